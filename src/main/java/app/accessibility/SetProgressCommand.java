/*
 * Empty abstract TripHelpers subclass; AccessibilityActionCompat attaches its class to the
 * set-progress action.
 */
package app.accessibility;

import app.trip2.TripHelpers;

public abstract class SetProgressCommand extends TripHelpers {

}
