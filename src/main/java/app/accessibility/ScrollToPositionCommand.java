/*
 * Empty abstract CommandArguments subclass; AccessibilityActionCompat attaches its class to the
 * scroll-to-position action.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class ScrollToPositionCommand extends CommandArguments {

}
