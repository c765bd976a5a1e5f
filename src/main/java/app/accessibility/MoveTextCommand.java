/*
 * Empty abstract CommandArguments subclass; AccessibilityActionCompat attaches its class to ids
 * 256 and 512.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class MoveTextCommand extends CommandArguments {
}
