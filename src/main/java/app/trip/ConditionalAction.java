/*
 * Wraps another ActionCallback so that invoking it runs that action only when the stored condition
 * is false, and always returns Unit.
 */
package app.trip;

import core.Unit;

import functions.ActionCallback;

/** Runs the wrapped action only while the condition is false. */
public final class ConditionalAction implements ActionCallback {

    public final boolean condition;
    public final ActionCallback action;

    public ConditionalAction(boolean condition, ActionCallback action) {
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The condition is fixed at construction, so the wrapper's behavior never changes after
        // that.
        if (!condition) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
