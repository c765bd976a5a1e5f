/*
 * Empty abstract CommandArguments subclass; AccessibilityActionCompat attaches its class to ids
 * 1024 and 2048.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetTextCommand extends CommandArguments {

}
