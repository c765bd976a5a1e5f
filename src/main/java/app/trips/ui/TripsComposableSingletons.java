/*
 * Holds one u0.a_2 wrapper per lambda variant, each built once when the class loads with a fixed
 * integer key and false as its last argument; TripsLazyColumnLambda reuses the loading and
 * empty-state wrappers instead of allocating new ones on every pass.
 */
package app.trips.ui;

public abstract class TripsComposableSingletons {
    public static final u0.a_2 logoMark = new u0.a_2(-473664320, HeaderIconLambda.LOGO, false);
    public static final u0.a_2 notificationsIcon = new u0.a_2(-1984312230, TripsStateLambda.NOTIFICATIONS_ICON, false);
    public static final u0.a_2 settingsIcon = new u0.a_2(-1814629557, HeaderIconLambda.SETTINGS_ICON, false);
    public static final u0.a_2 loadingItem = new u0.a_2(1048700137, TripsStateLambda.LOADING_ITEM, false);
    public static final u0.a_2 noScheduledTripsItem = new u0.a_2(-428954003, TripsStateLambda.NO_SCHEDULED_TRIPS_ITEM, false);
    public static final u0.a_2 noCompletedTripsItem = new u0.a_2(-1562880115, TripsStateLambda.NO_COMPLETED_TRIPS_ITEM, false);
}
