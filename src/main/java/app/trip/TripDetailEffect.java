/*
 * Builds a DeliveryMarkTask from the trip, its id, context, scope, container, snackbarHostState and four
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
    public final CoroutineScope scope;
    public final Context context;
    public final AppContainer container;
    public final String tripId;
    public final TripDetail trip;
    public final SnackbarHostState snackbarHostState;
    public final MutableState loadingState;
    public final MutableState stageState;
    public final MutableState tripState;
    public final MutableState errorState;

    public TripDetailEffect(Context context, TripDetail trip, SnackbarHostState snackbarHostState, String tripId, MutableState loadingState, MutableState stageState, MutableState tripState, MutableState errorState, CoroutineScope scope, AppContainer container) {
        this.scope = scope;
        this.context = context;
        this.container = container;
        this.tripId = tripId;
        this.trip = trip;
        this.snackbarHostState = snackbarHostState;
        this.loadingState = loadingState;
        this.stageState = stageState;
        this.tripState = tripState;
        this.errorState = errorState;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-153792821);
            
            // The checks use | rather than ||, so all five composer calls run on every pass. snackbarHostState
            // and the four slots are not checked, so a change to only them keeps the earlier task.
            boolean changed = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(container) | composer.changed(tripId) | composer.changedInstance(trip);
            Object rememberedValue = composer.rememberedValue();
            // A task is also built when the stored value equals ComposeBridge.Empty.
            if (changed || rememberedValue == ComposeBridge.Empty) {
                
                DeliveryMarkTask task = new DeliveryMarkTask(context, trip, snackbarHostState, tripId, loadingState, stageState, tripState, errorState, scope, container);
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
