/*
 * Empty abstract CommandArguments subclass; AccessibilityActionCompat attaches its class to id
 * 2097152.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class ShowTooltipCommand extends CommandArguments {

}
