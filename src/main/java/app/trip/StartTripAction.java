/*
 * Starts the trip held at construction. invoke receives an optional trailer id and the photo list and
 * builds a DatabaseCall with the repository and trip. It passes that call to
 * TripHelpers.runTripAction with the shared scope, context, snackbar, tripId and form state
 * holders, using "Trip started. Drive safe!" as the message.
 */
package app.trip;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.actions.DatabaseCall;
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
    public final SnackbarHostState snackbarState;
    public final String tripId;
    public final MutableState categoryState;
    public final MutableState amountState;
    public final MutableState photosState;
    public final MutableState noteState;
    public final CoroutineScope scope;
    public final AppContainer repository;

    public StartTripAction(Context context, TripDetail trip, SnackbarHostState snackbarState, String tripId, MutableState categoryState, MutableState amountState, MutableState photosState, MutableState noteState, CoroutineScope scope, AppContainer repository) {
        this.repository = repository;
        this.trip = trip;
        this.scope = scope;
        this.context = context;
        this.snackbarState = snackbarState;
        this.categoryState = categoryState;
        this.amountState = amountState;
        this.tripId = tripId;
        this.photosState = photosState;
        this.noteState = noteState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The odometer stays a boxed Integer and is never unboxed here, so null passes straight
        // into DatabaseCall.
        Integer trailerId = (Integer) p1;
        List photos = (List) p2;
        // Only the photo list is checked for null.
        Intrinsics.checkNotNullParameter(photos, "photos");
        AppContainer appContainer = repository;
        // The trailing 11 is passed as given; the other form actions pass their own ints to their
        // coroutine types.
        DatabaseCall coroutine = new DatabaseCall(appContainer, trip, trailerId, photos, null, 11);
        TripHelpers.runTripAction(scope, context, snackbarState, appContainer, categoryState, amountState, tripId, photosState, noteState, "Trip started. Drive safe!", coroutine);
        return Unit.INSTANCE;
    }
}
