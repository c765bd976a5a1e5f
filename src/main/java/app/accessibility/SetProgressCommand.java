/*
 * Empty abstract CommandArguments subclass; AccessibilityActionCompat attaches its class to the
 * set-progress action.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetProgressCommand extends CommandArguments {

}
