/*
 * Saves a receipt for the trip held at construction. invoke receives the six receipt values, wraps them
 * in a SaveReceiptEntry with the container and trip, and hands it to TripHelpers.runTripAction.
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
    public final SnackbarHostState snackbarHostState;
    public final String tripId;
    public final MutableState loadingState;
    public final MutableState stageState;
    public final MutableState tripState;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final AppContainer container;

    /**
     * The arguments are stored under matching field names; only the assignment order differs from
     * the parameter order.
     */
    public SaveReceiptAction(Context context, TripDetail trip, SnackbarHostState snackbarHostState, String tripId, MutableState loadingState, MutableState stageState, MutableState tripState, MutableState errorState, CoroutineScope scope, AppContainer container) {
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
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // Callers must supply the six arguments in this order: category, amount, description, payee
        // name, budget flag and receipt file. A swap fails at these casts.
        String category = (String) p1;
        String amount = (String) p2;
        String description = (String) p3;
        String vendor = (String) p4;
        // A null budget flag throws a NullPointerException when it is unboxed.
        boolean fromBudget = ((Boolean) p5).booleanValue();
        File receipt = (File) p6;
        // Only category and amount are passed to Intrinsics.checkNotNullParameter; description, vendor and receipt go on
        // unchecked.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(amount, "amount");
        AppContainer appContainer = container;
        SaveReceiptEntry entry = new SaveReceiptEntry(appContainer, trip, category, amount, description, vendor, fromBudget, receipt, null);
        TripHelpers.runTripAction(scope, context, snackbarHostState, appContainer, loadingState, stageState, tripId, tripState, errorState, "Receipt saved.", entry);
        return Unit.INSTANCE;
    }
}
