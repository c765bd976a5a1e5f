/*
 * Click callback with two modes chosen by constructor. Variant 0 launches a TripRepositoryCall with both
 * state holders, the container and an Android Context. Variant 1 clears its flag and launches a
 * SessionTask with the container, a callback and the session state. Both launch on the given scope
 * via BuildersKt.launch and return Unit.INSTANCE without waiting for the task.
 */
package app.settings;

import android.content.Context;

import app.actions.TripRepositoryCall;
import app.core.AppContainer;
import app.ui.ComposeBridge;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState flagState;
    /**
     * The types of this field and contextOrSession depend on the constructor used: a MutableState and a
     * Context for variant 0, a Function0 and a State for variant 1. invoke() casts them back according to
     * variant, which each constructor sets to match.
     */
    public final Object stateOrCallback;
    public final AppContainer container;
    public final Object contextOrSession;

    public SettingsAction(CoroutineScope scope, MutableState flagState, MutableState otherState, AppContainer container, Context context) {
        this.variant = 0;
        this.scope = scope;
        this.flagState = flagState;
        this.stateOrCallback = otherState;
        this.container = container;
        this.contextOrSession = context;
    }

    public SettingsAction(CoroutineScope scope, MutableState flagState, AppContainer container, Function0 callback, State sessionState) {
        this.variant = 1;
        this.scope = scope;
        this.flagState = flagState;
        this.container = container;
        this.stateOrCallback = callback;
        this.contextOrSession = sessionState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState otherState = (MutableState) this.stateOrCallback;
                Context context = (Context) this.contextOrSession;
                ComposeBridge.launch(this.scope, null, 0, new TripRepositoryCall(this.flagState, otherState, this.container, context, null, 8), 3);
                break;
            default:
                Function0 callback = (Function0) this.stateOrCallback;
                State sessionState = (State) this.contextOrSession;
                // The flag is set to FALSE before the task is launched. It has therefore already
                // changed when any of SessionTask's work begins.
                this.flagState.setValue(Boolean.FALSE);
                ComposeBridge.launch(this.scope, null, 0, new SessionTask(this.container, callback, sessionState, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
