/*
 * Empty abstract TripHelpers subclass; AccessibilityActionCompat attaches its class to the
 * move-window action.
 */
package app.accessibility;

import app.trip2.TripHelpers;

public abstract class MoveWindowCommand extends TripHelpers {

}
