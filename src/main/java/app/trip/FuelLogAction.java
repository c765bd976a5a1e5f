/*
 * Submits a fuel log entry. n receives an amount, three more strings and a receipt File. It wraps
 * them with the held container and trip detail in a TripEffect. It then hands that to
 * TripHelpers.launchTripEffect together with the shared submitting, error, sheet and trip states
 * and the message "Fuel logged.".
 */
package app.trip;

import android.content.Context;

import app.core.AppContainer;
import app.trip2.TripHelpers;

import com.lansavex.driver.data.api.TripDetail;

import i0.z4_2;

import java.io.File;

import m0.y0_2;

public final class FuelLogAction implements d6.h_2 {

    public final AppContainer appContainer;

    public final TripDetail tripDetail;

    public final u6.e_2 scope;

    public final Context context;

    public final z4_2 snackbarHostState;

    public final y0_2 submittingState;

    public final y0_2 errorState;

    public final String tripId;

    public final y0_2 sheetState;

    public final y0_2 tripState;

    /**
     * The parameter order differs from the field order, with context first and appContainer last,
     * so callers must follow this signature rather than the field list.
     */
    public FuelLogAction(Context context, TripDetail tripDetail, z4_2 snackbarHostState, String tripId, y0_2 submittingState, y0_2 errorState, y0_2 sheetState, y0_2 tripState, u6.e_2 scope, AppContainer appContainer) {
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
    public final Object n(Object first, Object second, Object third, Object fourth, Object fifth) {
        String amount = (String) first;
        String secondValue = (String) second;
        String thirdValue = (String) third;
        String fourthValue = (String) fourth;
        File receipt = (File) fifth;
        // Only amount goes through e6.i_2.f; the other three strings and the receipt are forwarded
        // as received, and a wrong argument type fails at the casts above with ClassCastException.
        e6.i_2.f(amount, "amount");
        AppContainer container = this.appContainer;
        // The last two arguments are always null and 0 here, whatever the user entered.
        TripEffect tripEffect = new TripEffect(container, this.tripDetail, amount, secondValue, thirdValue, fourthValue, receipt, null, 0);
        TripHelpers.launchTripEffect(this.scope, this.context, this.snackbarHostState, container, this.submittingState, this.errorState, this.tripId, this.sheetState, this.tripState, "Fuel logged.", tripEffect);
        return q5.y_2.a;
    }
}
