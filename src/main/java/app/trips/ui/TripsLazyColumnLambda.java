/*
 * Fills the trips LazyColumn from state that has already been read: an offline banner, an optional
 * message, then either a loading item or the lists of the selected tab. Items are added in that
 * fixed order, so the banner and message always sit above the trips. Every group goes through
 * TripHelpers.addGroupedItems with the same onTripClick callback, and the loading and empty-state
 * items come from TripsComposableSingletons.
 */
package app.trips.ui;

import app.loader.ButtonLabelLambda;
import app.trip2.TripHelpers;

import com.lansavex.driver.data.api.TripList;

import java.util.ArrayList;
import java.util.List;

import m0.i2_2;
import m0.y0_2;

import q5.y_2;

import u.f_2;

public final class TripsLazyColumnLambda implements d6.c_2 {
    public final TripList trips;
    public final d6.c_2 onTripClick;
    public final ArrayList awaitingProof;
    public final Integer scheduledCount;
    public final ArrayList recentlyCompleted;
    public final i2_2 pendingUpdates;
    public final i2_2 pendingLocationPoints;
    public final y0_2 message;
    public final y0_2 selectedTab;

    public TripsLazyColumnLambda(TripList trips, d6.c_2 onTripClick, Integer scheduledCount, ArrayList awaitingProof, ArrayList recentlyCompleted, y0_2 message, y0_2 selectedTab, i2_2 pendingUpdates, i2_2 pendingLocationPoints) { this.trips = trips; this.onTripClick = onTripClick; this.awaitingProof = awaitingProof; this.scheduledCount = scheduledCount; this.recentlyCompleted = recentlyCompleted; this.pendingUpdates = pendingUpdates; this.pendingLocationPoints = pendingLocationPoints; this.message = message; this.selectedTab = selectedTab; }

    @Override
    public final Object m(Object obj) { f_2 listScope = (f_2) obj; e6.i_2.f(listScope, "$this$LazyColumn");

        // Offline banner while updates or location points are still queued.
        i2_2 updates = pendingUpdates;
        // Either condition is enough: with no queued updates but 3 location points the banner
        // still appears, and only with both at zero is it left out.
        if ((!((List) updates.getValue()).isEmpty()) || ((Number) pendingLocationPoints.getValue()).intValue() > 0) {
            // Variant 0 of TripsItemLambda expects the updates list as first and the points count
            // as second.
            f_2.L0(listScope, new u0.a_2(5302386, new TripsItemLambda(updates, 0, pendingLocationPoints), true));
        }
        String messageText = (String) message.getValue();
        if (messageText != null) {
            f_2.L0(listScope, new u0.a_2(1759889911, new ButtonLabelLambda(3, messageText), true));
        }
        TripList tripList = trips;
        // A null list means the trips are not loaded yet, so only the loading item follows the
        // banner and message.
        if (tripList == null) {
            f_2.L0(listScope, TripsComposableSingletons.loadingItem);
        } else if (((TripTab) selectedTab.getValue()) == TripTab.Scheduled) {
            TripHelpers.addGroupedItems(listScope, "On the road", tripList.inProgress, onTripClick);
            TripHelpers.addGroupedItems(listScope, "Waiting for proof of delivery", awaitingProof, onTripClick);
            TripHelpers.addGroupedItems(listScope, "Upcoming", tripList.upcoming, onTripClick);
            Integer count = scheduledCount;
            // A null count adds no empty-state item; only a count of exactly 0 does.
            if (count != null && count == 0) {
                f_2.L0(listScope, TripsComposableSingletons.noScheduledTripsItem);
            }
        } else {
            ArrayList completed = recentlyCompleted;
            TripHelpers.addGroupedItems(listScope, "Last 14 days", completed, onTripClick);
            if (completed.isEmpty()) {
                f_2.L0(listScope, TripsComposableSingletons.noCompletedTripsItem);
            }
        }
        return y_2.a;
    }
}
