/*
 * Starts the trip held at construction. k receives an optional trailer id and the photo list and
 * builds a DatabaseCall with the repository and trip. It passes that call to
 * TripHelpers.runTripAction with the shared scope, context, snackbar, tripId and form state
 * holders, using "Trip started. Drive safe!" as the message.
 */
package app.trip;

import android.content.Context;

import com.lansavex.driver.data.api.TripDetail;

import app.actions.DatabaseCall;
import app.core.AppContainer;
import app.trip2.TripHelpers;

import i0.z4_2;

import java.util.List;

import m0.y0_2;

public final class StartTripAction implements d6.e_2 {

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

    public StartTripAction(Context context, TripDetail trip, z4_2 snackbarState, String tripId, y0_2 categoryState, y0_2 amountState, y0_2 photosState, y0_2 noteState, u6.e_2 scope, AppContainer repository) {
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
    public final Object k(Object p1, Object p2) {
        // The trailer id stays a boxed Integer and is never unboxed here, so null passes straight
        // into DatabaseCall.
        Integer trailerId = (Integer) p1;
        List photos = (List) p2;
        // Only the photo list goes through e6.i_2.f.
        e6.i_2.f(photos, "photos");
        AppContainer appContainer = repository;
        // The trailing 11 is passed as given; the other form actions pass their own ints to their
        // coroutine types.
        DatabaseCall coroutine = new DatabaseCall(appContainer, trip, trailerId, photos, null, 11);
        TripHelpers.runTripAction(scope, context, snackbarState, appContainer, categoryState, amountState, tripId, photosState, noteState, "Trip started. Drive safe!", coroutine);
        return q5.y_2.a;
    }
}
