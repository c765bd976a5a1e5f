/*
 * Holds the captured values for two delivery-screen actions, chosen by mode and run from invoke(). Mode
 * 0 builds an AuthFlowCoroutine from the container and eight states and hands it, with the scope,
 * to BuildersKt.launch. Any other mode passes the trip, context, host state, text and four states to TripHelpers.runTripAction
 * together with a "Marked delivered." message. The fields payload, auxiliary, tertiary and extra
 * hold different types in each mode, so each constructor's layout must match its own case.
 */
package app.loader;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.actions.TripRepositoryCall;
import app.core.AppContainer;
import app.trip2.TripHelpers;

import com.lansavex.driver.data.api.TripDetail;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class DeliveryMarkTask implements Function0 {
    public final int mode;
    public final AppContainer container;
    public final Object payload;
    public final CoroutineScope scope;
    public final Object auxiliary;
    public final Object tertiary;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Object extra;
    public final MutableState busyState;
    public final MutableState resultState;

    /**
     * Mode 1 constructor. payload gets the TripDetail, auxiliary the Context, tertiary the host
     * state and extra the text, and the default case casts them back in that layout.
     */
    public DeliveryMarkTask(Context context, TripDetail trip, SnackbarHostState hostState, String text, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope, AppContainer appContainer) {
        this.mode = 1;
        this.container = appContainer;
        this.payload = trip;
        this.scope = coroutineScope;
        this.auxiliary = context;
        this.tertiary = hostState;
        this.loadingState = mutableState;
        this.errorState = mutableState2;
        this.extra = text;
        this.busyState = mutableState3;
        this.resultState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MutableState tripState = (MutableState) payload;
                MutableState auxiliaryState = (MutableState) auxiliary;
                MutableState tertiaryState = (MutableState) tertiary;
                MutableIntState actionState = (MutableIntState) extra;
                // The four named states come first and the three reused Object fields after them,
                // in the same order the mode 0 constructor filled them.
                AuthFlowCoroutine submit =
                        new AuthFlowCoroutine(container, loadingState, errorState, busyState, resultState,
                                tripState, auxiliaryState, tertiaryState, actionState);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submit);
                return Unit.INSTANCE;
            }
            default: {
                TripDetail trip = (TripDetail) payload;
                Context ctx = (Context) auxiliary;
                SnackbarHostState hostState = (SnackbarHostState) tertiary;
                String text = (String) extra;
                AppContainer httpClient = container;
                // The TripRepositoryCall built from the container and the trip is passed last, after the fixed
                // success message.
                TripRepositoryCall invoke = new TripRepositoryCall(httpClient, trip, null, 18);
                TripHelpers.runTripAction(
                        scope,
                        ctx,
                        hostState,
                        httpClient,
                        loadingState, errorState, text, busyState, resultState,
                        "Marked delivered.",
                        invoke
                );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 0 constructor. payload, auxiliary and tertiary receive the fifth to seventh states and
     * extra receives the action state, and case 0 reads all of them back as states.
     */
    public DeliveryMarkTask(CoroutineScope coroutineScope, AppContainer appContainer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState actionState) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.container = appContainer;
        this.loadingState = mutableState;
        this.errorState = mutableState2;
        this.busyState = mutableState3;
        this.resultState = mutableState4;
        this.payload = mutableState5;
        this.auxiliary = mutableState6;
        this.tertiary = mutableState7;
        this.extra = actionState;
    }
}
