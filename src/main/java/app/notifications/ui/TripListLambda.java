/*
 * One-argument callback run on a LazyColumn scope. It reads the current list of sections from
 * state and registers that many items, each with a key lambda, a NotificationListCallback and
 * content built from the sections, location, trips container and selection callback.
 */
package app.notifications.ui;

import app.core.AppContainer;

import app.keys.KeySelectorLambda;

import app.lists.IndexedKeyLambda;

import java.util.List;

import m0.i2_2;

import q5.y_2;

public final class TripListLambda implements d6.c_2 {
    public final i2_2 state;
    public final u6.e_2 location;
    public final AppContainer trips;
    public final d6.c_2 onTripSelected;

    public TripListLambda(final i2_2 state, final u6.e_2 location, final AppContainer rideFares, final d6.c_2 onTripSelected) {
        this.state = state;
        this.location = location;
        this.trips = rideFares;
        this.onTripSelected = onTripSelected;
    }

    @Override
    public final Object m(final Object o) {
        final u.f_2 $this$LazyColumn = (u.f_2)o;
        e6.i_2.f($this$LazyColumn, "$this$LazyColumn");
        // Read once per call, so every item reflects the list as it was at that moment.
        final List sections = (List)this.state.getValue();
        final KeySelectorLambda keySelector = new KeySelectorLambda(3);
        // size comes from the same list handed to the key, callback and content lambdas, so the
        // item count always matches them.
        final int size = sections.size();
        final IndexedKeyLambda keyLambda = new IndexedKeyLambda(keySelector, 8, sections);
        final NotificationListCallback notificationListCallback = new NotificationListCallback(0, sections);
        final NotificationListContent content = new NotificationListContent(sections, this.location, this.trips, this.onTripSelected);
        final u0.a_2 itemContent = new u0.a_2(-632812321, content, true);
        // All items are added in one call: the count, then the key, callback and content lambdas
        // wrapped in u.e_2.
        $this$LazyColumn.b.b(size, new u.e_2(keyLambda, notificationListCallback, itemContent));
        return y_2.a;
    }
}
