/*
 * Submits either a proof of delivery or an incident report, chosen by kind. The four untyped
 * arguments of invoke are cast to three strings and a photo list, wrapped in a ReportIncident, and
 * handed to TripHelpers.runTripAction on the held scope. Both branches share the same
 * container, trip detail, snackbar host, submitting, stage, trip and error states. They differ
 * only in the labels given to Intrinsics.checkNotNullParameter, the last ReportIncident argument and the success message.
 */
package app.trip;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.core.AppContainer;
import app.trip2.TripHelpers;

import com.lansavex.driver.data.api.TripDetail;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class DeliverySubmitAction implements Function4 {

    /**
     * 0 selects proof of delivery; every other value falls to the incident report branch.
     */
    public final int kind;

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

    public DeliverySubmitAction(AppContainer appContainer, TripDetail tripDetail, CoroutineScope scope, Context context, SnackbarHostState snackbarHostState, MutableState submittingState, MutableState stageState, String tripId, MutableState tripState, MutableState errorState, int kind) {
        this.kind = kind;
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
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // A wrong argument type fails at the casts below with ClassCastException before any branch
        // runs.
        int kind = this.kind;
        String label = (String) first;
        String details = (String) second;
        // extra is never passed to Intrinsics.checkNotNullParameter in either branch, so it reaches ReportIncident
        // unchecked, possibly null.
        String extra = (String) third;
        List photos = (List) fourth;
        switch (kind) {
            case 0:
                {
                    // Proof of delivery
                    Intrinsics.checkNotNullParameter(label, "receivedBy");
                    Intrinsics.checkNotNullParameter(details, "condition");
                    Intrinsics.checkNotNullParameter(photos, "photos");
                    AppContainer container = appContainer;
                    // The final argument is 0 here and 1 in the incident branch; it is the only
                    // ReportIncident argument that tells the two cases apart.
                    ReportIncident submission = new ReportIncident(container, tripDetail, label, details, extra, photos, null, 0);
                    TripHelpers.runTripAction(scope, context, snackbarHostState, container, submittingState, stageState, tripId, tripState, errorState, "Proof of delivery sent. Thank you!", submission);
                    break;
                }
            default:
                {
                    // Incident report
                    Intrinsics.checkNotNullParameter(label, "type");
                    Intrinsics.checkNotNullParameter(details, "description");
                    Intrinsics.checkNotNullParameter(photos, "photos");
                    AppContainer container = appContainer;
                    ReportIncident submission = new ReportIncident(container, tripDetail, label, details, extra, photos, null, 1);
                    // Apart from the message, this call is the same as in the proof of delivery
                    // branch, so both submissions update the same submitting, error, sheet and
                    // trip states.
                    TripHelpers.runTripAction(scope, context, snackbarHostState, container, submittingState, stageState, tripId, tripState, errorState, "Reported to dispatch.", submission);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
