/*
 * One-argument callback run on a LazyColumn scope. It reads the current list of sections from
 * state and registers that many items, each with a key lambda, a NotificationListCallback and
 * content built from the sections, location, trips container and selection callback.
 */
package app.notifications.ui;

import app.core.AppContainer;

import app.keys.KeySelectorLambda;

import app.lists.IndexedKeyLambda;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class TripListLambda implements Function1 {
    public final State state;
    public final CoroutineScope location;
    public final AppContainer trips;
    public final Function1 onTripSelected;

    public TripListLambda(final State state, final CoroutineScope location, final AppContainer rideFares, final Function1 onTripSelected) {
        this.state = state;
        this.location = location;
        this.trips = rideFares;
        this.onTripSelected = onTripSelected;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyListScope $this$LazyColumn = (LazyListScope)o;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // Read once per call, so every item reflects the list as it was at that moment.
        final List sections = (List)this.state.getValue();
        final KeySelectorLambda keySelector = new KeySelectorLambda(3);
        // size comes from the same list handed to the key, callback and content lambdas, so the
        // item count always matches them.
        final int size = sections.size();
        final IndexedKeyLambda keyLambda = new IndexedKeyLambda(keySelector, 8, sections);
        final NotificationListCallback notificationListCallback = new NotificationListCallback(0, sections);
        final NotificationListContent content = new NotificationListContent(sections, this.location, this.trips, this.onTripSelected);
        final Function4 itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, content);
        // All items are added in one call: the count, then the key, callback and content lambdas
        // handed to LazyListScope.items.
        $this$LazyColumn.items(size, keyLambda, notificationListCallback, itemContent);
        return Unit.INSTANCE;
    }
}
