/*
 * Fills the trips LazyColumn from state that has already been read: an offline banner, an optional
 * message, then either a loading item or the lists of the selected tab. Items are added in that
 * fixed order, so the banner and message always sit above the trips. Every group goes through
 * TripHelpers.tripsSection with the same onTripClick callback, and the loading and empty-state
 * items come from TripsComposableSingletons.
 */
package app.trips.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.loader.ButtonLabelLambda;
import app.trip2.TripHelpers;

import com.lansavex.driver.data.api.TripList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TripsLazyColumnLambda implements Function1 {
    public final TripList trips;
    public final Function1 onTripClick;
    public final ArrayList awaitingProof;
    public final Integer scheduledCount;
    public final ArrayList recentlyCompleted;
    public final State pendingUpdates;
    public final State pendingLocationPoints;
    public final MutableState message;
    public final MutableState selectedTab;

    public TripsLazyColumnLambda(TripList trips, Function1 onTripClick, Integer scheduledCount, ArrayList awaitingProof, ArrayList recentlyCompleted, MutableState message, MutableState selectedTab, State pendingUpdates, State pendingLocationPoints) { this.trips = trips; this.onTripClick = onTripClick; this.awaitingProof = awaitingProof; this.scheduledCount = scheduledCount; this.recentlyCompleted = recentlyCompleted; this.pendingUpdates = pendingUpdates; this.pendingLocationPoints = pendingLocationPoints; this.message = message; this.selectedTab = selectedTab; }

    @Override
    public final Object invoke(Object obj) { LazyListScope listScope = (LazyListScope) obj; Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");

        // Offline banner while updates or location points are still queued.
        State updates = pendingUpdates;
        // Either condition is enough: with no queued updates but 3 location points the banner
        // still appears, and only with both at zero is it left out.
        if ((!((List) updates.getValue()).isEmpty()) || ((Number) pendingLocationPoints.getValue()).intValue() > 0) {
            // Variant 0 of TripsItemLambda expects the updates list as first and the points count
            // as second.
            listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(5302386, true, new TripsItemLambda(updates, 0, pendingLocationPoints)));
        }
        String messageText = (String) message.getValue();
        if (messageText != null) {
            listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1759889911, true, new ButtonLabelLambda(3, messageText)));
        }
        TripList tripList = trips;
        // A null list means the trips are not loaded yet, so only the loading item follows the
        // banner and message.
        if (tripList == null) {
            listScope.item(null, null, (Function3) TripsComposableSingletons.loadingItem);
        } else if (selectedTab.getValue() != TripsTab.Completed) {
            TripHelpers.tripsSection(listScope, "On the road", tripList.active, onTripClick);
            TripHelpers.tripsSection(listScope, "Waiting for proof of delivery", awaitingProof, onTripClick);
            TripHelpers.tripsSection(listScope, "Upcoming", tripList.upcoming, onTripClick);
            Integer count = scheduledCount;
            // A null count adds no empty-state item; only a count of exactly 0 does.
            if (count != null && count == 0) {
                listScope.item(null, null, (Function3) TripsComposableSingletons.noScheduledTripsItem);
            }
        } else {
            ArrayList completed = recentlyCompleted;
            TripHelpers.tripsSection(listScope, "Last 14 days", completed, onTripClick);
            if (completed.isEmpty()) {
                listScope.item(null, null, (Function3) TripsComposableSingletons.noCompletedTripsItem);
            }
        }
        return Unit.INSTANCE;
    }
}
