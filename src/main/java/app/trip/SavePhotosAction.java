/*
 * Saves load photos for the trip held at construction. m receives the photo list and builds a
 * TrackingCoroutine from the repository, trip and photos. It hands that coroutine to
 * TripHelpers.runTripAction with the shared scope, context, snackbar, tripId and state holders,
 * and "Load photos saved." as the message.
 */
package app.trip;

import android.content.Context;

import com.lansavex.driver.data.api.TripDetail;

import app.core.AppContainer;
import app.database.TrackingCoroutine;
import app.trip2.TripHelpers;

import i0.z4_2;

import java.util.List;

import m0.y0_2;

public final class SavePhotosAction implements d6.c_2 {

    public final Context context;
    public final TripDetail trip;
    public final z4_2 snackbarState;
    public final String tripId;
    public final y0_2 categoryState;
    public final y0_2 amountState;
    public final y0_2 photosState;
    public final y0_2 noteState;
    public final u6.e_2 scope;
    public final AppContainer repository;

    public SavePhotosAction(Context context, TripDetail trip, z4_2 snackbarState, String tripId, y0_2 categoryState, y0_2 amountState, y0_2 photosState, y0_2 noteState, u6.e_2 scope, AppContainer repository) {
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
    public final Object m(Object p1) {
        List photos = (List) p1;
        // The list is passed to e6.i_2.f before use. An empty list is passed on unchanged.
        e6.i_2.f(photos, "photos");
        AppContainer appContainer = repository;
        // The trailing 9 differs from the 7 that ReceiptPhotoCleanup passes to the same class.
        TrackingCoroutine coroutine = new TrackingCoroutine(appContainer, trip, photos, null, 9);
        TripHelpers.runTripAction(scope, context, snackbarState, appContainer, categoryState, amountState, tripId, photosState, noteState, "Load photos saved.", coroutine);
        return q5.y_2.a;
    }
}
