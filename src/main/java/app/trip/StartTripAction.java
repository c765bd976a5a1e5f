/*
 * Starts the trip held at construction. invoke receives an optional odometer reading and the photo list and
 * builds a TripRepositoryCall with the container and trip. It passes that call to
 * TripHelpers.runTripAction with the shared scope, context, snackbar, tripId and form state
 * holders, using "Trip started. Drive safe!" as the message.
 */
package app.trip;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.actions.TripRepositoryCall;
import app.core.AppContainer;
import app.trip2.TripHelpers;

import com.lansavex.driver.data.api.TripDetail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class StartTripAction implements Function2 {

    public final Context context;
    public final TripDetail trip;
    public final SnackbarHostState snackbarHostState;
    public final String tripId;
    public final MutableState loadingState;
    public final MutableState stageState;
    public final MutableState tripState;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final AppContainer container;

    public StartTripAction(Context context, TripDetail trip, SnackbarHostState snackbarHostState, String tripId, MutableState loadingState, MutableState stageState, MutableState tripState, MutableState errorState, CoroutineScope scope, AppContainer container) {
        this.container = container;
        this.trip = trip;
        this.scope = scope;
        this.context = context;
        this.snackbarHostState = snackbarHostState;
        this.loadingState = loadingState;
        this.stageState = stageState;
        this.tripId = tripId;
        this.tripState = tripState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The odometer stays a boxed Integer and is never unboxed here, so null passes straight
        // into TripRepositoryCall.
        Integer odometer = (Integer) p1;
        List photos = (List) p2;
        // Only the photo list is checked for null.
        Intrinsics.checkNotNullParameter(photos, "photos");
        AppContainer appContainer = container;
        // The trailing 11 is passed as given; the other form actions pass their own ints to their
        // coroutine types.
        TripRepositoryCall coroutine = new TripRepositoryCall(appContainer, trip, odometer, photos, null, 11);
        TripHelpers.runTripAction(scope, context, snackbarHostState, appContainer, loadingState, stageState, tripId, tripState, errorState, "Trip started. Drive safe!", coroutine);
        return Unit.INSTANCE;
    }
}
