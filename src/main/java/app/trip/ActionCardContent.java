/*
 * Holds a title, three booleans, a click callback and inner content, and on invocation composes
 * Assertions.DeliveryDialog with them in that order.
 */
package app.trip;

import core.Unit;

import functions.ActionCallback;
import functions.SuspendFn2;

import runtime.Composer;
import runtime.Updater;

import widgets.Assertions;

public final class ActionCardContent implements SuspendFn2 {

    public final String title;
    public final boolean loading;
    public final boolean error;
    public final boolean completed;
    public final ActionCallback onClick;
    public final SuspendFn2 content;

    /**
     * The flags argument is not stored.
     */
    public ActionCardContent(String title, boolean loading, boolean error, boolean completed, ActionCallback onClick, SuspendFn2 content, int flags) {
        this.title = title;
        this.loading = loading;
        this.error = error;
        this.completed = completed;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // A fixed 24577 is passed through Updater.updateChangedFlags each time, whatever this
        // instance holds.
        int composer2 = Updater.updateChangedFlags(24577);
        Assertions.DeliveryDialog(title, loading, error, completed, onClick, content, (Composer) composer, composer2);
        return Unit.INSTANCE;
    }
}
