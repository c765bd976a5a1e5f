/*
 * Saves a receipt for the trip held at construction. invoke receives the six receipt values, wraps them
 * in a SaveReceiptEntry with the repository and trip, and hands it to TripHelpers.runTripAction.
 * That call also gets the scope, context, snackbar, tripId and the form's state holders, with
 * "Receipt saved." as the message. StartTripAction and SavePhotosAction use the same pattern with
 * a different payload and message.
 */
package app.trip;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.core.AppContainer;
import app.trip2.TripHelpers;

import com.lansavex.driver.data.api.TripDetail;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SaveReceiptAction implements Function6 {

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

    /**
     * The arguments are stored under matching field names; only the assignment order differs from
     * the parameter order.
     */
    public SaveReceiptAction(Context context, TripDetail trip, SnackbarHostState snackbarState, String tripId, MutableState categoryState, MutableState amountState, MutableState photosState, MutableState noteState, CoroutineScope scope, AppContainer repository) {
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
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Callers must supply the six arguments in this order: category, amount, vendor, photo
        // path, budget flag and receipt file. A swap fails at these casts.
        String category = (String) p1;
        String amount = (String) p2;
        String vendor = (String) p3;
        String photoPath = (String) p4;
        // A null budget flag throws a NullPointerException when it is unboxed.
        boolean useBudget = ((Boolean) p5).booleanValue();
        File receipt = (File) p6;
        // Only category and amount are passed to Intrinsics.checkNotNullParameter; vendor, photoPath and receipt go on
        // unchecked.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(amount, "amount");
        AppContainer appContainer = repository;
        SaveReceiptEntry entry = new SaveReceiptEntry(appContainer, trip, category, amount, vendor, photoPath, useBudget, receipt, null);
        TripHelpers.runTripAction(scope, context, snackbarState, appContainer, categoryState, amountState, tripId, photosState, noteState, "Receipt saved.", entry);
        return Unit.INSTANCE;
    }
}
