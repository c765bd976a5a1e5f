/*
 * Submits either a proof of delivery or an incident report, chosen by kind. The four untyped
 * arguments of p are cast to three strings and a photo list, wrapped in a ReportIncident, and
 * handed to TripHelpers.launchTripEffect on the held scope. Both branches share the same
 * container, trip detail, snackbar host, submitting, error, sheet and trip states. They differ
 * only in the labels given to e6.i_2.f, the last ReportIncident argument and the success message.
 */
package app.trip;

import android.content.Context;

import app.core.AppContainer;
import app.trip2.TripHelpers;

import com.lansavex.driver.data.api.TripDetail;

import i0.z4_2;

import java.util.List;

import m0.y0_2;

public final class DeliverySubmitAction implements d6.g_2 {

    /**
     * 0 selects proof of delivery; every other value falls to the incident report branch.
     */
    public final int kind;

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

    public DeliverySubmitAction(AppContainer appContainer, TripDetail tripDetail, u6.e_2 scope, Context context, z4_2 snackbarHostState, y0_2 submittingState, y0_2 errorState, String tripId, y0_2 sheetState, y0_2 tripState, int kind) {
        this.kind = kind;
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
    public final Object p(Object first, Object second, Object third, Object fourth) {
        // A wrong argument type fails at the casts below with ClassCastException before any branch
        // runs.
        int kind = this.kind;
        String label = (String) first;
        String details = (String) second;
        // extra is never passed to e6.i_2.f in either branch, so it reaches ReportIncident
        // unchecked, possibly null.
        String extra = (String) third;
        List photos = (List) fourth;
        switch (kind) {
            case 0:
                {
                    // Proof of delivery
                    e6.i_2.f(label, "receivedBy");
                    e6.i_2.f(details, "condition");
                    e6.i_2.f(photos, "photos");
                    AppContainer container = appContainer;
                    // The final argument is 0 here and 1 in the incident branch; it is the only
                    // ReportIncident argument that tells the two cases apart.
                    ReportIncident submission = new ReportIncident(container, tripDetail, label, details, extra, photos, null, 0);
                    TripHelpers.launchTripEffect(scope, context, snackbarHostState, container, submittingState, errorState, tripId, sheetState, tripState, "Proof of delivery sent. Thank you!", submission);
                    break;
                }
            default:
                {
                    // Incident report
                    e6.i_2.f(label, "type");
                    e6.i_2.f(details, "description");
                    e6.i_2.f(photos, "photos");
                    AppContainer container = appContainer;
                    ReportIncident submission = new ReportIncident(container, tripDetail, label, details, extra, photos, null, 1);
                    // Apart from the message, this call is the same as in the proof of delivery
                    // branch, so both submissions update the same submitting, error, sheet and
                    // trip states.
                    TripHelpers.launchTripEffect(scope, context, snackbarHostState, container, submittingState, errorState, tripId, sheetState, tripState, "Reported to dispatch.", submission);
                    break;
                }
        }
        return q5.y_2.a;
    }
}
