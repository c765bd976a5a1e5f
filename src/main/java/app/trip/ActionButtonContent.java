/*
 * Adapts a fixed set of action-button arguments to a two-argument composable function. On
 * invocation it forwards the label, description, enabled and selected flags, both click callbacks
 * and the icon to Assertions.ActionButton, with the Composer it is given.
 */
package app.trip;

import core.Unit;

import functions.ActionCallback;
import functions.SuspendFn2;

import lambdas.ComposableLambda;

import runtime.Composer;
import runtime.Updater;

import widgets.Assertions;

public final class ActionButtonContent implements SuspendFn2 {

    public final String label;
    public final String contentDescription;
    public final boolean enabled;
    public final boolean selected;
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    public final ComposableLambda icon;
    public final int changedBits;

    public ActionButtonContent(String label, String contentDescription, boolean enabled, boolean selected, ActionCallback onClick, ActionCallback onLongClick, ComposableLambda icon, int changedBits) {
        this.label = label;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.icon = icon;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The stored flags with bit 1 set are passed through Updater.updateChangedFlags and used
        // as the changed flags for ActionButton.
        int composer2 = Updater.updateChangedFlags(changedBits | 1);
        Assertions.ActionButton(label, contentDescription, enabled, selected, onClick, onLongClick, icon, (Composer) composer, composer2);
        return Unit.INSTANCE;
    }
}
