/*
 * Empty abstract TripHelpers subclass; AccessibilityActionCompat attaches its class to id 131072.
 */
package app.accessibility;

import app.trip2.TripHelpers;

public abstract class SetSelectionCommand extends TripHelpers {

}
