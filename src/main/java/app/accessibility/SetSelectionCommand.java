/*
 * Empty abstract CommandArguments subclass; AccessibilityActionCompat attaches its class to id
 * 131072.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetSelectionCommand extends CommandArguments {

}
