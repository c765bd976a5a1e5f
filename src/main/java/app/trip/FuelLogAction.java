/*
 * Submits a fuel log entry. invoke receives an amount, three more strings and a receipt File. It wraps
 * them with the held container and trip detail in a TripEffect. It then hands that to
 * TripHelpers.runTripAction together with the shared submitting, error, sheet and trip states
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

    public final MutableState errorState;

    public final String tripId;

    public final MutableState sheetState;

    public final MutableState tripState;

    /**
     * The parameter order differs from the field order, with context first and appContainer last,
     * so callers must follow this signature rather than the field list.
     */
    public FuelLogAction(Context context, TripDetail tripDetail, SnackbarHostState snackbarHostState, String tripId, MutableState submittingState, MutableState errorState, MutableState sheetState, MutableState tripState, CoroutineScope scope, AppContainer appContainer) {
        this.appContainer = appContainer;
        this.tripDetail = tripDetail;
        this.scope = scope;
        this.context = context;
        this.snackbarHostState = snackbarHostState;
        this.submittingState = submittingState;
        this.errorState = errorState;
        this.tripId = tripId;
        this.sheetState = sheetState;
        this.tripState = tripState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        String amount = (String) first;
        String secondValue = (String) second;
        String thirdValue = (String) third;
        String fourthValue = (String) fourth;
        File receipt = (File) fifth;
        // Only amount goes through Intrinsics.checkNotNullParameter; the other three strings and the receipt are forwarded
        // as received, and a wrong argument type fails at the casts above with ClassCastException.
        Intrinsics.checkNotNullParameter(amount, "amount");
        AppContainer container = this.appContainer;
        // The last two arguments are always null and 0 here, whatever the user entered.
        TripEffect tripEffect = new TripEffect(container, this.tripDetail, amount, secondValue, thirdValue, fourthValue, receipt, null, 0);
        TripHelpers.runTripAction(this.scope, this.context, this.snackbarHostState, container, this.submittingState, this.errorState, this.tripId, this.sheetState, this.tripState, "Fuel logged.", tripEffect);
        return Unit.INSTANCE;
    }
}
