/*
 * Callback that, when invoked, starts a background task on the given scope through BuildersKt.launch and
 * returns Unit.INSTANCE immediately without waiting. The constructor chosen decides the task. Argument
 * order (scope, state, container) builds a ScreenTask, while (scope, container, state) builds a
 * TaskLambda with code 17.
 */
package app.settings;

import app.actions.TaskLambda;
import app.core.AppContainer;
import app.ui.ComposeBridge;
import app.driver.screens.ScreenTask;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchEffectAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState state;
    public final AppContainer container;

    public LaunchEffectAction(CoroutineScope scope, MutableState state, AppContainer container) {
        this.variant = 0;
        this.scope = scope;
        this.state = state;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ComposeBridge.launch(this.scope, null, 0, new ScreenTask(this.state, null, this.container), 3);
                break;
            default:
                ComposeBridge.launch(this.scope, null, 0, new TaskLambda(this.container, this.state, null, 17), 3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same parameter types as the first constructor in a different order. Swapping the arguments
     * at a call site silently changes which task runs.
     */
    public LaunchEffectAction(CoroutineScope scope, AppContainer container, MutableState state) {
        this.variant = 1;
        this.scope = scope;
        this.container = container;
        this.state = state;
    }
}
