/*
 * Empty abstract CommandArguments subclass; AccessibilityActionCompat attaches its class to the
 * move-window action.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class MoveWindowCommand extends CommandArguments {

}
