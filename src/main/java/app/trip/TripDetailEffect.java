/*
 * Builds a DeliveryMarkTask from the trip, its label, context, handler, tracker, state and four
 * slots, and keeps it through the composer. The task is passed as a Function0 to ComposeBridge.TextButton together
 * with TripScreenLambdas.deliveredButton.
 */
package app.trip;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.core.AppContainer;
import app.loader.DeliveryMarkTask;
import app.ui.ComposeBridge;

import com.lansavex.driver.data.api.TripDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TripDetailEffect implements Function2 {
    public final CoroutineScope handler;
    public final Context context;
    public final AppContainer tracker;
    public final String tripLabel;
    public final TripDetail trip;
    public final SnackbarHostState state;
    public final MutableState firstSlot;
    public final MutableState secondSlot;
    public final MutableState thirdSlot;
    public final MutableState fourthSlot;

    public TripDetailEffect(Context context, TripDetail trip, SnackbarHostState state, String tripLabel, MutableState firstSlot, MutableState secondSlot, MutableState thirdSlot, MutableState fourthSlot, CoroutineScope handler, AppContainer tracker) {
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
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-153792821);
            
            // The checks use | rather than ||, so all five composer calls run on every pass. state
            // and the four slots are not checked, so a change to only them keeps the earlier task.
            boolean changed = composer.changedInstance(handler) | composer.changedInstance(context) | composer.changedInstance(tracker) | composer.changed(tripLabel) | composer.changedInstance(trip);
            Object rememberedValue = composer.rememberedValue();
            // A task is also built when the stored value equals ComposeBridge.Empty.
            if (changed || rememberedValue == ComposeBridge.Empty) {
                
                DeliveryMarkTask task = new DeliveryMarkTask(context, trip, state, tripLabel, firstSlot, secondSlot, thirdSlot, fourthSlot, handler, tracker);
                composer.updateRememberedValue(task);
                rememberedValue = task;
            }
            Function0 callback = (Function0) rememberedValue;
            composer.endReplaceGroup();
            
            ComposeBridge.TextButton(callback, null, false, null, null, null, TripScreenLambdas.deliveredButton, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
