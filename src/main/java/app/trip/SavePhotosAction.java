/*
 * Saves load photos for the trip held at construction. invoke receives the photo list and builds a
 * TrackingCoroutine from the container, trip and photos. It hands that coroutine to
 * TripHelpers.runTripAction with the shared scope, context, snackbar, tripId and state holders,
 * and "Load photos saved." as the message.
 */
package app.trip;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.core.AppContainer;
import app.database.TrackingCoroutine;
import app.trip2.TripHelpers;

import com.lansavex.driver.data.api.TripDetail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SavePhotosAction implements Function1 {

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

    public SavePhotosAction(Context context, TripDetail trip, SnackbarHostState snackbarHostState, String tripId, MutableState loadingState, MutableState stageState, MutableState tripState, MutableState errorState, CoroutineScope scope, AppContainer container) {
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
    public final Object invoke(Object p1) {
        List photos = (List) p1;
        // The list is checked for null before use. An empty list is passed on unchanged.
        Intrinsics.checkNotNullParameter(photos, "photos");
        AppContainer appContainer = container;
        // The trailing 9 differs from the 7 that ReceiptPhotoCleanup passes to the same class.
        Function2 coroutine = new TrackingCoroutine(appContainer, trip, photos, null, 9);
        TripHelpers.runTripAction(scope, context, snackbarHostState, appContainer, loadingState, stageState, tripId, tripState, errorState, "Load photos saved.", coroutine);
        return Unit.INSTANCE;
    }
}
