/*
 * Empty abstract TripHelpers subclass; AccessibilityActionCompat attaches its class to the
 * scroll-to-position action.
 */
package app.accessibility;

import app.trip2.TripHelpers;

public abstract class ScrollToPositionCommand extends TripHelpers {

}
