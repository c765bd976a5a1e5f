/*
 * Empty abstract TripHelpers subclass; AccessibilityActionCompat attaches its class to ids 1024
 * and 2048.
 */
package app.accessibility;

import app.trip2.TripHelpers;

public abstract class SetTextCommand extends TripHelpers {

}
