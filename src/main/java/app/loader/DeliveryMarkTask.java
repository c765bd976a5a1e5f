/*
 * Holds the captured values for two delivery-screen actions, chosen by mode and run from c(). Mode
 * 0 builds an AuthFlowCoroutine from the container and eight states and hands it, with the scope,
 * to y_2.s. Any other mode passes the trip, context, host state, text and four states to t4.e_2.n
 * together with a "Marked delivered." message. The fields payload, auxiliary, tertiary and extra
 * hold different types in each mode, so each constructor's layout must match its own case.
 */
package app.loader;

import app.actions.q0_2;

import android.content.Context;

import app.core.AppContainer;

import com.lansavex.driver.data.api.TripDetail;

import i0.z4_2;

import m0.c1_2;
import m0.y0_2;

import p6.y_2;

import q5.Unit;

public final class DeliveryMarkTask implements d6.a_2 {
    public final int mode;
    public final AppContainer container;
    public final Object payload;
    public final u6.e_2 scope;
    public final Object auxiliary;
    public final Object tertiary;
    public final y0_2 loadingState;
    public final y0_2 errorState;
    public final Object extra;
    public final y0_2 busyState;
    public final y0_2 resultState;

    /**
     * Mode 1 constructor. payload gets the TripDetail, auxiliary the Context, tertiary the host
     * state and extra the text, and the default case casts them back in that layout.
     */
    public DeliveryMarkTask(Context context, TripDetail trip, z4_2 hostState, String text, y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, u6.e_2 coroutineScope, AppContainer appContainer) {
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
    public final Object c() {
        switch (this.mode) {
            case 0: {
                y0_2 tripState = (y0_2) payload;
                y0_2 auxiliaryState = (y0_2) auxiliary;
                y0_2 tertiaryState = (y0_2) tertiary;
                c1_2 actionState = (c1_2) extra;
                // The four named states come first and the three reused Object fields after them,
                // in the same order the mode 0 constructor filled them.
                AuthFlowCoroutine submit =
                        new AuthFlowCoroutine(container, loadingState, errorState, busyState, resultState,
                                tripState, auxiliaryState, tertiaryState, actionState, null);
                y_2.s(scope, null, 0, submit, 3);
                return Unit.INSTANCE;
            }
            default: {
                TripDetail trip = (TripDetail) payload;
                Context ctx = (Context) auxiliary;
                z4_2 hostState = (z4_2) tertiary;
                String text = (String) extra;
                AppContainer httpClient = container;
                // The q0_2 built from the container and the trip is passed last, after the fixed
                // success message.
                q0_2 invoke = new q0_2(httpClient, trip, null, 18);
                t4.e_2.n(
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
    public DeliveryMarkTask(u6.e_2 coroutineScope, AppContainer appContainer, y0_2 mutableState, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, y0_2 mutableState5, y0_2 mutableState6, y0_2 mutableState7, c1_2 actionState) {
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
