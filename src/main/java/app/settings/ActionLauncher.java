/*
 * Click handler that starts an UpdateCheckTask in the stored scope through BuildersKt.launch. Mode 0 creates the
 * task with mode 1, and any other mode creates it with mode 2. The three state cells are passed to
 * the task unchanged, so the task and the UI that built this launcher share them.
 */
package app.settings;

import app.core.AppContainer;
import app.ui.ComposeBridge;
import app.tasks.UpdateCheckTask;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a {@link UpdateCheckTask} in the given scope; the mode selects which task runs.
 */
public final class ActionLauncher implements Function0 {
    public final int mode;
    public final MutableState linkedState;
    /**
     * The third state cell given to the constructor; it is passed to UpdateCheckTask as the fourth
     * argument.
     */
    public final MutableState navigator;
    public final MutableState pendingState;
    public final CoroutineScope scope;
    public final AppContainer session;

    public ActionLauncher(CoroutineScope scope, AppContainer appContainer, MutableState stateCell, MutableState stateCell2, MutableState stateCell3, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.session = appContainer;
        this.linkedState = stateCell;
        this.pendingState = stateCell2;
        this.navigator = stateCell3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ComposeBridge.launch(this.scope, null, 0, new UpdateCheckTask(this.session, this.linkedState, this.pendingState, this.navigator, null, 1), 3);
                return Unit.INSTANCE;
            default:
                ComposeBridge.launch(this.scope, null, 0, new UpdateCheckTask(this.session, this.linkedState, this.pendingState, this.navigator, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
