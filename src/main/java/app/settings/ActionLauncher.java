/*
 * Click handler that starts a SessionTask in the stored scope through p6.y_2.s. Mode 0 creates the
 * task with mode 1, and any other mode creates it with mode 2. The three state cells are passed to
 * the task unchanged, so the task and the UI that built this launcher share them.
 */
package app.settings;

import app.core.AppContainer;
import app.tasks.SessionTask;

import m0.y0_2;

import p6.y_2;

/**
 * Launches a {@link SessionTask} in the given scope; the mode selects which task runs.
 */
public final class ActionLauncher implements d6.a_2 {
    public final int mode;
    public final y0_2 linkedState;
    /**
     * The third state cell given to the constructor; it is passed to SessionTask as the fourth
     * argument.
     */
    public final y0_2 navigator;
    public final y0_2 pendingState;
    public final u6.e_2 scope;
    public final AppContainer session;

    public ActionLauncher(u6.e_2 scope, AppContainer appContainer, y0_2 stateCell, y0_2 stateCell2, y0_2 stateCell3, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.session = appContainer;
        this.linkedState = stateCell;
        this.pendingState = stateCell2;
        this.navigator = stateCell3;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                y_2.s(this.scope, null, 0, new SessionTask(this.session, this.linkedState, this.pendingState, this.navigator, null, 1), 3);
                return q5.y_2.a;
            default:
                y_2.s(this.scope, null, 0, new SessionTask(this.session, this.linkedState, this.pendingState, this.navigator, null, 2), 3);
                return q5.y_2.a;
        }
    }
}
