/*
 * Renders four fixed pieces of the trips screen, picked by variant: a notifications icon inside a
 * badged box, a loading text in a padded box, and empty-state banners for the scheduled and
 * completed lists. Every branch first passes its receiver scope to Intrinsics.checkNotNullParameter with the receiver's
 * name, then guards drawing on the changed bits, masking with 17 here rather than 3.
 * TripsComposableSingletons wraps each shared instance once, and invoke always returns Unit.
 */
package app.trips.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.actions.StringAppender;
import app.trip2.TripHelpers;
import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TripsStateLambda implements Function3 {
    public static final TripsStateLambda NOTIFICATIONS_ICON = new TripsStateLambda(0);
    public static final TripsStateLambda LOADING_ITEM = new TripsStateLambda(1);
    public static final TripsStateLambda NO_SCHEDULED_TRIPS_ITEM = new TripsStateLambda(2);
    public static final TripsStateLambda NO_COMPLETED_TRIPS_ITEM = new TripsStateLambda(3);
    /**
     * 0 is the notifications icon, 1 the loading item, 2 the scheduled empty state, and anything
     * else, including 3, the completed empty state.
     */
    public final int variant;

    public TripsStateLambda(int variant) { this.variant = variant; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int kind = variant;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        switch(kind) {
            case 0:
                BoxScope badgedBoxScope = (BoxScope) obj;
                Intrinsics.checkNotNullParameter(badgedBoxScope, "$this$BadgedBox");
                // The body is skipped only when changed & 17 equals 16 and composer.getSkipping()
                // is true; for changed = 16 getSkipping() decides, while for changed = 17 the masked value is 17 and
                // drawing always runs.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeBridge.Icon(NotificationsKt.getNotifications(Icons.Filled.INSTANCE), "Notifications", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                LazyItemScope loadingScope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(loadingScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Centered Box layout node holding the loading text.
                    Modifier boxModifier = ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 32);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // These calls must keep their order: startReusableNode(), then createNode with
                    // the node constructor when composer.getInserting() is true or useNode()
                    // otherwise, then the measure policy, local map, key hash and modifier, then
                    // the text, and finally endNode(), so the text is emitted inside the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when composer.getInserting() is true or the
                    // remembered value differs from compositeKeyHash, so an unchanged hash causes
                    // no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        StringAppender.setCompositeHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), materializedModifier, composer);
                    ComposeBridge.Text("Loading\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                LazyItemScope scheduledScope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(scheduledScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Both empty-state banners pass the same flag value 54 to
                    // TripHelpers.renderBanner together with a title and a one-line explanation.
                    TripHelpers.renderBanner("No scheduled trips", "Trips your company assigns to you show up here. Pull down to check.", composer, 54);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                LazyItemScope completedScope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(completedScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TripHelpers.renderBanner("No completed trips yet", "Trips you've delivered in the last 14 days show up here.", composer, 54);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
