/*
 * Renders four fixed pieces of the trips screen, picked by variant: a notifications icon inside a
 * badged box, a loading text in a padded box, and empty-state banners for the scheduled and
 * completed lists. Every branch first passes its receiver scope to e6.i_2.f with the receiver's
 * name, then guards drawing on the changed bits, masking with 17 here rather than 3.
 * TripsComposableSingletons wraps each shared instance once, and h always returns y_2.a.
 */
package app.trips.ui;

import app.actions.x0_2;

import app.trip2.TripHelpers;

import i0.e2_2;
import i0.h6_2;

import m0.j1_2;
import m0.p_2;

import q5.y_2;

import t.n_2;

import v1.f0;

import y0.o_2;

public final class TripsStateLambda implements d6.f_2 {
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
    public final Object h(Object obj, Object obj2, Object obj3) {
        y_2 unit = y_2.a;
        int kind = variant;
        p_2 composer = (p_2) obj2;
        int changed = ((Number) obj3).intValue();
        switch(kind) {
            case 0:
                androidx.compose.foundation.layout.b_2 badgedBoxScope = (androidx.compose.foundation.layout.b_2) obj;
                e6.i_2.f(badgedBoxScope, "$this$BadgedBox");
                // The body is skipped only when changed & 17 equals 16 and composer.x() is true;
                // for changed = 16 x() decides, while for changed = 17 the masked value is 17 and
                // drawing always runs.
                if ((changed & 17) != 16 || !composer.x()) {
                    e2_2.b(g6.a_2.z(), "Notifications", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                u.b_2 loadingScope = (u.b_2) obj;
                e6.i_2.f(loadingScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Centered Box layout node holding the loading text.
                    o_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 32);
                    f0 measurePolicy = n_2.e(y0.b_2.h, false);
                    int compositeKeyHash = composer.P;
                    j1_2 localMap = composer.m();
                    o_2 materializedModifier = y0.a_2.c(composer, boxModifier);
                    x1.k_2.c.getClass();
                    x1.i_2 nodeConstructor = x1.j_2.b;
                    // These calls must keep their order: V(), then l with the node constructor
                    // when composer.O is true or e0() otherwise, then the measure policy, local
                    // map, key hash and modifier, then the text, and finally p(true), so the text
                    // is emitted between V() and p(true).
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.e0();
                    }
                    m0.d_2.S(x1.j_2.f, measurePolicy, composer);
                    m0.d_2.S(x1.j_2.e, localMap, composer);
                    x1.h_2 setKeyHash = x1.j_2.g;
                    // The key hash is written only when composer.O is true or the value from
                    // composer.G() differs from compositeKeyHash, so an unchanged hash causes no
                    // write.
                    if (composer.O || !e6.i_2.a(composer.G(), compositeKeyHash)) {
                        x0_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    m0.d_2.S(x1.j_2.d, materializedModifier, composer);
                    h6_2.b("Loading\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    composer.p(true);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 2:
                u.b_2 scheduledScope = (u.b_2) obj;
                e6.i_2.f(scheduledScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // Both empty-state banners pass the same flag value 54 to
                    // TripHelpers.renderBanner together with a title and a one-line explanation.
                    TripHelpers.renderBanner("No scheduled trips", "Trips your company assigns to you show up here. Pull down to check.", composer, 54);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                u.b_2 completedScope = (u.b_2) obj;
                e6.i_2.f(completedScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    TripHelpers.renderBanner("No completed trips yet", "Trips you've delivered in the last 14 days show up here.", composer, 54);
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
        return unit;
    }
}
