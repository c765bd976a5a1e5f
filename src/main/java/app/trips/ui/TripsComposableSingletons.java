/*
 * Holds one ComposableLambda per lambda variant, each built once when the class loads with a fixed
 * integer key and untracked; TripsLazyColumnLambda reuses the loading and
 * empty-state wrappers instead of allocating new ones on every pass.
 */
package app.trips.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TripsComposableSingletons {
    public static final ComposableLambda logoMark = ComposableLambdaKt.composableLambdaInstance(-473664320, false, HeaderIconLambda.LOGO);
    public static final ComposableLambda notificationsIcon = ComposableLambdaKt.composableLambdaInstance(-1984312230, false, TripsStateLambda.NOTIFICATIONS_ICON);
    public static final ComposableLambda settingsIcon = ComposableLambdaKt.composableLambdaInstance(-1814629557, false, HeaderIconLambda.SETTINGS_ICON);
    public static final ComposableLambda loadingItem = ComposableLambdaKt.composableLambdaInstance(1048700137, false, TripsStateLambda.LOADING_ITEM);
    public static final ComposableLambda noScheduledTripsItem = ComposableLambdaKt.composableLambdaInstance(-428954003, false, TripsStateLambda.NO_SCHEDULED_TRIPS_ITEM);
    public static final ComposableLambda noCompletedTripsItem = ComposableLambdaKt.composableLambdaInstance(-1562880115, false, TripsStateLambda.NO_COMPLETED_TRIPS_ITEM);
}
