/*
 * Wraps three sign-in actions chosen by mode and run from invoke(). Mode 0 builds a SignInCoroutine
 * from the container, three states, a context and a fourth state. Mode 1 builds an
 * AuthFlowCoroutine from two states, the container, a CompanySession, a callback and a third
 * state. Both modes hand their coroutine, with the scope, to launch. Mode 2 reads six states and
 * calls the handler's invoke with their values. The Object fields change type by mode, so each case's
 * casts hold only for its own constructor.
 */
package app.loader;

import android.content.Context;

import app.core.AppContainer;

import com.lansavex.driver.data.CompanySession;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SignInSubmitTask implements Function0 {
    public final int mode;
    public final Object target;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final Object holder;
    public final Object extra;
    public final Object extraK;

    /**
     * Mode 2 constructor. Here target is the handler, and holder, extra and extraK are states
     * rather than the session, container or context used by the other modes.
     */
    public SignInSubmitTask(Function6 handler, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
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
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) target;
                AppContainer container = (AppContainer) extra;
                Context ctx = (Context) extraK;
                MutableState holderState = (MutableState) holder;
                SignInCoroutine submit = new SignInCoroutine(container, stateA, stateB, stateC, ctx, holderState, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submit);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) target;
                AppContainer httpClient = (AppContainer) extra;
                CompanySession sess = (CompanySession) holder;
                Function0 code = (Function0) extraK;
                AuthFlowCoroutine submit = new AuthFlowCoroutine(stateA, stateB, httpClient, sess, code, stateC, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submit);
                return Unit.INSTANCE;
            }
            default: {
                Function6 mine = (Function6) target;
                State holderState = (MutableState) holder;
                State extraState = (MutableState) extra;
                State extraKState = (MutableState) extraK;
                // The first four states must hold a String or null. Anything else throws
                // ClassCastException here, before the handler is reached.
                String value = (String) stateA.getValue();
                String value1 = (String) stateB.getValue();
                String value2 = (String) stateC.getValue();
                String value3 = (String) holderState.getValue();
                Boolean value4 = (Boolean) extraState.getValue();
                // Fails on a null flag before the handler runs.
                value4.booleanValue();
                // The sixth state's List goes through CollectionsKt.toList before reaching the handler. It
                // follows the four strings and the flag, which are passed in state order.
                mine.invoke(value, value1, value2, value3, value4, CollectionsKt.toList((List) extraKState.getValue()));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 constructor. holder takes the session, extraK takes the callback, and the last state
     * is stored in stateC.
     */
    public SignInSubmitTask(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, AppContainer appContainer, CompanySession session, Function0 callback, MutableState mutableState3) {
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
    public SignInSubmitTask(CoroutineScope coroutineScope, AppContainer appContainer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, MutableState mutableState4) {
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
