/*
 * Callback that, when invoked, starts a background task on the given scope through p6.y_2.s and
 * returns q5.y_2.a immediately without waiting. The constructor chosen decides the task. Argument
 * order (scope, state, container) builds a ScreenTask, while (scope, container, state) builds a
 * TaskLambda with code 17.
 */
package app.settings;

import app.actions.TaskLambda;
import app.core.AppContainer;
import app.driver.screens.ScreenTask;

import m0.y0_2;

import p6.y_2;

public final class LaunchEffectAction implements d6.a_2 {
    public final int variant;
    public final u6.e_2 scope;
    public final y0_2 state;
    public final AppContainer container;

    public LaunchEffectAction(u6.e_2 scope, y0_2 state, AppContainer container) {
        this.variant = 0;
        this.scope = scope;
        this.state = state;
        this.container = container;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                y_2.s(this.scope, null, 0, new ScreenTask(this.state, null, this.container), 3);
                break;
            default:
                y_2.s(this.scope, null, 0, new TaskLambda(this.container, this.state, null, 17), 3);
                break;
        }
        return q5.y_2.a;
    }

    /**
     * Same parameter types as the first constructor in a different order. Swapping the arguments
     * at a call site silently changes which task runs.
     */
    public LaunchEffectAction(u6.e_2 scope, AppContainer container, y0_2 state) {
        this.variant = 1;
        this.scope = scope;
        this.container = container;
        this.state = state;
    }
}
