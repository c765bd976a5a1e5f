/*
 * Empty abstract TripHelpers subclass; AccessibilityActionCompat attaches its class to id 2097152.
 */
package app.accessibility;

import app.trip2.TripHelpers;

public abstract class ShowTooltipCommand extends TripHelpers {

}
