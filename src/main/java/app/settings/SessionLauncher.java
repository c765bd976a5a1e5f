/*
 * Click callback with two modes chosen by constructor. Variant 0 launches a DatabaseCall with both
 * state holders, the container and an Android Context. Variant 1 clears its flag and launches a
 * SessionTask with the container, a callback and the session state. Both launch on the given scope
 * via p6.y_2.s and return q5.y_2.a without waiting for the task.
 */
package app.settings;

import android.content.Context;

import app.actions.DatabaseCall;
import app.core.AppContainer;

import m0.i2_2;
import m0.y0_2;

import p6.y_2;

public final class SessionLauncher implements d6.a_2 {
    public final int variant;
    public final u6.e_2 scope;
    public final y0_2 flagState;
    /**
     * The types of this field and contextOrSession depend on the constructor used: a y0_2 and a
     * Context for variant 0, a d6.a_2 and an i2_2 for variant 1. c() casts them back according to
     * variant, which each constructor sets to match.
     */
    public final Object stateOrCallback;
    public final AppContainer container;
    public final Object contextOrSession;

    public SessionLauncher(u6.e_2 scope, y0_2 flagState, y0_2 otherState, AppContainer container, Context context) {
        this.variant = 0;
        this.scope = scope;
        this.flagState = flagState;
        this.stateOrCallback = otherState;
        this.container = container;
        this.contextOrSession = context;
    }

    public SessionLauncher(u6.e_2 scope, y0_2 flagState, AppContainer container, d6.a_2 callback, i2_2 sessionState) {
        this.variant = 1;
        this.scope = scope;
        this.flagState = flagState;
        this.container = container;
        this.stateOrCallback = callback;
        this.contextOrSession = sessionState;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                y0_2 otherState = (y0_2) this.stateOrCallback;
                Context context = (Context) this.contextOrSession;
                y_2.s(this.scope, null, 0, new DatabaseCall(this.flagState, otherState, this.container, context, null, 8), 3);
                break;
            default:
                d6.a_2 callback = (d6.a_2) this.stateOrCallback;
                i2_2 sessionState = (i2_2) this.contextOrSession;
                // The flag is set to FALSE before the task is launched. It has therefore already
                // changed when any of SessionTask's work begins.
                this.flagState.setValue(Boolean.FALSE);
                y_2.s(this.scope, null, 0, new SessionTask(this.container, callback, sessionState, null), 3);
                break;
        }
        return q5.y_2.a;
    }
}
