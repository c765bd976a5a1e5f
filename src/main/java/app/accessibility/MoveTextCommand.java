/*
 * Empty abstract TripHelpers subclass; AccessibilityActionCompat attaches its class to ids 256 and
 * 512.
 */
package app.accessibility;

import app.trip2.TripHelpers;

public abstract class MoveTextCommand extends TripHelpers {
}
