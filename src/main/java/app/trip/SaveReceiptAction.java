/*
 * Saves a receipt for the trip held at construction. f receives the six receipt values, wraps them
 * in a SaveReceiptEntry with the repository and trip, and hands it to TripHelpers.runTripAction.
 * That call also gets the scope, context, snackbar, tripId and the form's state holders, with
 * "Receipt saved." as the message. StartTripAction and SavePhotosAction use the same pattern with
 * a different payload and message.
 */
package app.trip;

import android.content.Context;

import com.lansavex.driver.data.api.TripDetail;

import app.core.AppContainer;
import app.trip2.TripHelpers;

import i0.z4_2;

import java.io.File;

import m0.y0_2;

public final class SaveReceiptAction implements d6.i_2 {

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

    /**
     * The arguments are stored under matching field names; only the assignment order differs from
     * the parameter order.
     */
    public SaveReceiptAction(Context context, TripDetail trip, z4_2 snackbarState, String tripId, y0_2 categoryState, y0_2 amountState, y0_2 photosState, y0_2 noteState, u6.e_2 scope, AppContainer repository) {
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
    public final Object f(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Callers must supply the six arguments in this order: category, amount, vendor, photo
        // path, budget flag and receipt file. A swap fails at these casts.
        String category = (String) p1;
        String amount = (String) p2;
        String vendor = (String) p3;
        String photoPath = (String) p4;
        // A null budget flag throws a NullPointerException when it is unboxed.
        boolean useBudget = ((Boolean) p5).booleanValue();
        File receipt = (File) p6;
        // Only category and amount are passed to e6.i_2.f; vendor, photoPath and receipt go on
        // unchecked.
        e6.i_2.f(category, "category");
        e6.i_2.f(amount, "amount");
        AppContainer appContainer = repository;
        SaveReceiptEntry entry = new SaveReceiptEntry(appContainer, trip, category, amount, vendor, photoPath, useBudget, receipt, null);
        TripHelpers.runTripAction(scope, context, snackbarState, appContainer, categoryState, amountState, tripId, photosState, noteState, "Receipt saved.", entry);
        return q5.y_2.a;
    }
}
