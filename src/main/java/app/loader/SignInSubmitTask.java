/*
 * Wraps three sign-in actions chosen by mode and run from c(). Mode 0 builds a SignInCoroutine
 * from the container, three states, a context and a fourth state. Mode 1 builds an
 * AuthFlowCoroutine from two states, the container, a CompanySession, a callback and a third
 * state. Both modes hand their coroutine, with the scope, to y_2.s. Mode 2 reads six states and
 * calls the handler's f with their values. The Object fields change type by mode, so each case's
 * casts hold only for its own constructor.
 */
package app.loader;

import android.content.Context;

import app.core.AppContainer;

import com.lansavex.driver.data.CompanySession;

import java.util.List;

import m0.i2_2;
import m0.y0_2;

import p6.y_2;

import q5.Unit;

public final class SignInSubmitTask implements d6.a_2 {
    public final int mode;
    public final Object target;
    public final y0_2 stateA;
    public final y0_2 stateB;
    public final y0_2 stateC;
    public final Object holder;
    public final Object extra;
    public final Object extraK;

    /**
     * Mode 2 constructor. Here target is the handler, and holder, extra and extraK are states
     * rather than the session, container or context used by the other modes.
     */
    public SignInSubmitTask(d6.i_2 handler, y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, y0_2 mutableState5, y0_2 mutableState6) {
        this.mode = 2;
        this.target = handler;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.holder = mutableState4;
        this.extra = mutableState5;
        this.extraK = mutableState6;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0: {
                u6.e_2 scope = (u6.e_2) target;
                AppContainer container = (AppContainer) extra;
                Context ctx = (Context) extraK;
                y0_2 holderState = (y0_2) holder;
                SignInCoroutine submit = new SignInCoroutine(container, stateA, stateB, stateC, ctx, holderState, null);
                y_2.s(scope, null, 0, submit, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                u6.e_2 scope = (u6.e_2) target;
                AppContainer httpClient = (AppContainer) extra;
                CompanySession sess = (CompanySession) holder;
                d6.a_2 code = (d6.a_2) extraK;
                AuthFlowCoroutine submit = new AuthFlowCoroutine(stateA, stateB, httpClient, sess, code, stateC, null);
                y_2.s(scope, null, 0, submit, 3);
                return Unit.INSTANCE;
            }
            default: {
                d6.i_2 mine = (d6.i_2) target;
                i2_2 holderState = (y0_2) holder;
                i2_2 extraState = (y0_2) extra;
                i2_2 extraKState = (y0_2) extraK;
                // The first four states must hold a String or null. Anything else throws
                // ClassCastException here, before the handler is reached.
                String value = (String) stateA.getValue();
                String value1 = (String) stateB.getValue();
                String value2 = (String) stateC.getValue();
                String value3 = (String) holderState.getValue();
                Boolean value4 = (Boolean) extraState.getValue();
                // Fails on a null flag before the handler runs.
                value4.booleanValue();
                // The sixth state's List goes through r5.l_2.A0 before reaching the handler. It
                // follows the four strings and the flag, which are passed in state order.
                mine.f(value, value1, value2, value3, value4, r5.l_2.A0((List) extraKState.getValue()));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 constructor. holder takes the session, extraK takes the callback, and the last state
     * is stored in stateC.
     */
    public SignInSubmitTask(u6.e_2 coroutineScope, y0_2 mutableState, y0_2 mutableState2, AppContainer appContainer, CompanySession session, d6.a_2 callback, y0_2 mutableState3) {
        this.mode = 1;
        this.target = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.extra = appContainer;
        this.holder = session;
        this.extraK = callback;
        this.stateC = mutableState3;
    }

    /**
     * Mode 0 constructor. extraK takes the context and holder takes the fourth state, which case 0
     * reads back as a state.
     */
    public SignInSubmitTask(u6.e_2 coroutineScope, AppContainer appContainer, y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, Context context, y0_2 mutableState4) {
        this.mode = 0;
        this.target = coroutineScope;
        this.extra = appContainer;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.extraK = context;
        this.holder = mutableState4;
    }
}
