/*
 * Builds a DeliveryMarkTask from the trip, its label, context, handler, tracker, state and four
 * slots, and keeps it through the composer. The task is passed as a Function0 to j2_2.k together
 * with TripScreenLambdas.lambda5.
 */
package app.trip;

import android.content.Context;

import com.lansavex.driver.data.api.TripDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import i0.j2_2;
import i0.z4_2;

import m0.y0_2;

import app.loader.DeliveryMarkTask;

import app.core.AppContainer;

public final class TripDetailEffect implements Function2 {
    public final u6.e_2 handler;
    public final Context context;
    public final AppContainer tracker;
    public final String tripLabel;
    public final TripDetail trip;
    public final z4_2 state;
    public final y0_2 firstSlot;
    public final y0_2 secondSlot;
    public final y0_2 thirdSlot;
    public final y0_2 fourthSlot;

    public TripDetailEffect(Context context, TripDetail trip, z4_2 state, String tripLabel, y0_2 firstSlot, y0_2 secondSlot, y0_2 thirdSlot, y0_2 fourthSlot, u6.e_2 handler, AppContainer tracker) {
        this.handler = handler;
        this.context = context;
        this.tracker = tracker;
        this.tripLabel = tripLabel;
        this.trip = trip;
        this.state = state;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        m0.p_2 composer = (m0.p_2) obj;
        int i = ((Number) obj2).intValue();
        
        if ((i & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.R(-153792821);
            
            // The checks use | rather than ||, so all five composer calls run on every pass. state
            // and the four slots are not checked, so a change to only them keeps the earlier task.
            boolean changed = composer.h(handler) | composer.h(context) | composer.h(tracker) | composer.f(tripLabel) | composer.h(trip);
            Object rememberedValue = composer.G();
            // A task is also built when the stored value equals m0.l_2.a.
            if (changed || rememberedValue == m0.l_2.a) {
                
                DeliveryMarkTask task = new DeliveryMarkTask(context, trip, state, tripLabel, firstSlot, secondSlot, thirdSlot, fourthSlot, handler, tracker);
                composer.b0(task);
                rememberedValue = task;
            }
            Function0 callback = (Function0) rememberedValue;
            composer.p(false);
            
            j2_2.k(callback, null, false, null, null, null, TripScreenLambdas.lambda5, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
