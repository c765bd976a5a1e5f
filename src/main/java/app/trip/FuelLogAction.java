/*
 * Submits a fuel log entry. invoke receives an amount, three more strings and a receipt File. It wraps
 * them with the held container and trip detail in a SaveFuelEntry. It then hands that to
 * TripHelpers.runTripAction together with the shared submitting, stage, trip and error states
 * and the message "Fuel logged.".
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
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class FuelLogAction implements Function5 {

    public final AppContainer appContainer;

    public final TripDetail tripDetail;

    public final CoroutineScope scope;

    public final Context context;

    public final SnackbarHostState snackbarHostState;

    public final MutableState submittingState;

    public final MutableState stageState;

    public final String tripId;

    public final MutableState tripState;

    public final MutableState errorState;

    /**
     * The parameter order differs from the field order, with context first and appContainer last,
     * so callers must follow this signature rather than the field list.
     */
    public FuelLogAction(Context context, TripDetail tripDetail, SnackbarHostState snackbarHostState, String tripId, MutableState submittingState, MutableState stageState, MutableState tripState, MutableState errorState, CoroutineScope scope, AppContainer appContainer) {
        this.appContainer = appContainer;
        this.tripDetail = tripDetail;
        this.scope = scope;
        this.context = context;
        this.snackbarHostState = snackbarHostState;
        this.submittingState = submittingState;
        this.stageState = stageState;
        this.tripId = tripId;
        this.tripState = tripState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        String amount = (String) first;
        String liters = (String) second;
        String odometer = (String) third;
        String vendor = (String) fourth;
        File receipt = (File) fifth;
        // Only amount goes through Intrinsics.checkNotNullParameter; the other three strings and the receipt are forwarded
        // as received, and a wrong argument type fails at the casts above with ClassCastException.
        Intrinsics.checkNotNullParameter(amount, "amount");
        AppContainer container = this.appContainer;
        // The last two arguments are always null and 0 here, whatever the user entered.
        SaveFuelEntry entry = new SaveFuelEntry(container, this.tripDetail, amount, liters, odometer, vendor, receipt, null, 0);
        TripHelpers.runTripAction(this.scope, this.context, this.snackbarHostState, container, this.submittingState, this.stageState, this.tripId, this.tripState, this.errorState, "Fuel logged.", entry);
        return Unit.INSTANCE;
    }
}
