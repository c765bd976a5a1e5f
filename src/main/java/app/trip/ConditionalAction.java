/*
 * Wraps another ActionCallback so that invoking it runs that action only when the stored condition
 * is false, and always returns Unit.
 */
package app.trip;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Runs the wrapped action only while the condition is false. */
public final class ConditionalAction implements Function0 {

    public final boolean condition;
    public final Function0 action;

    public ConditionalAction(boolean condition, Function0 action) {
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
