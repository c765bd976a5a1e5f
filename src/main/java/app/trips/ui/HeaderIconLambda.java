/*
 * Draws one of two fixed header pieces chosen by the variant number: variant 0 shows the logo
 * drawable with a text label inside a padded, rounded, fixed-height modifier chain, and any other
 * variant shows a settings icon. The shared instances LOGO and SETTINGS_ICON carry variants 0 and
 * 1, and TripsComposableSingletons wraps each of them once. Both branches share the same guard on
 * the changed bits and always return y_2.a, so only the drawing inside differs.
 */
package app.trips.ui;

import com.lansavex.driver.R;

import f1.s0_2;
import f1.v_2;

import g7.n_2;

import i0.e2_2;

import java.util.ArrayList;

import l1.h0_2;

import l4.t_2;

import m0.p_2;

import q5.y_2;

public final class HeaderIconLambda implements d6.e_2 {
    public static final HeaderIconLambda LOGO = new HeaderIconLambda(0);
    public static final HeaderIconLambda SETTINGS_ICON = new HeaderIconLambda(1);
    /**
     * Selects the branch in k: 0 gives the logo, and every other value, including 1, falls through
     * to the settings branch.
     */
    public final int variant;

    public HeaderIconLambda(int variant) { this.variant = variant; }

    @Override
    public final Object k(Object obj, Object obj2) {
        y_2 unit = y_2.a;
        int kind = variant;
        p_2 composer = (p_2) obj;
        int changed = ((Number) obj2).intValue();
        switch(kind) {
            case 0:
                // Drawing runs unless the low two bits of changed equal 2 and composer.x() returns
                // true; for changed = 6, 6 & 3 = 2, so x() decides, while for changed = 0 the body
                // always runs and composer.L() is never reached.
                if ((changed & 3) != 2 || !composer.x()) {
                    k1.b_2 logoPainter = p1.c_2.D(R.drawable.logo_mark, composer);
                    // The same gap of 4 is used as one padding value in a_2.l and again as the
                    // second value passed to a_2.j.
                    float gap = 4;
                    o7.l_2.f(logoPainter, "RouteDeck", androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.l(y0.l_2.a, 12, 0.0f, gap, 0.0f, 10), v_2.c, z.e_2.a(10)), 6, gap), 26), null, null, 0.0f, composer, 48, 120);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                if ((changed & 3) != 2 || !composer.x()) {
                    // t_2.f is a static field, so the built icon is shared by every call of this
                    // variant and construction happens only while the field is still null.
                    l1.f_2 settingsIcon = t_2.f;
                    // Build the Filled.Settings vector once and cache it.
                    if (settingsIcon == null) {
                        l1.e_2 iconBuilder = new l1.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = h0_2.a;
                        s0_2 fill = new s0_2(v_2.b);
                        n_2 pathBuilder = new n_2(1);
                        pathBuilder.l(19.14f, 12.94f);
                        pathBuilder.h(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder.h(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder.k(2.03f, -1.58f);
                        pathBuilder.h(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder.k(-1.92f, -3.32f);
                        pathBuilder.h(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder.k(-2.39f, 0.96f);
                        pathBuilder.h(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder.j(14.4f, 2.81f);
                        pathBuilder.h(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder.i(-3.84f);
                        pathBuilder.h(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder.j(9.25f, 5.35f);
                        pathBuilder.g(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        pathBuilder.j(5.24f, 5.33f);
                        pathBuilder.h(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder.j(2.74f, 8.87f);
                        pathBuilder.g(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        pathBuilder.k(2.03f, 1.58f);
                        pathBuilder.g(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        pathBuilder.m(0.02f, 0.64f, 0.07f, 0.94f);
                        pathBuilder.k(-2.03f, 1.58f);
                        pathBuilder.h(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder.k(1.92f, 3.32f);
                        pathBuilder.h(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder.k(2.39f, -0.96f);
                        pathBuilder.h(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder.k(0.36f, 2.54f);
                        pathBuilder.h(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder.i(3.84f);
                        pathBuilder.h(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder.k(0.36f, -2.54f);
                        pathBuilder.h(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder.k(2.39f, 0.96f);
                        pathBuilder.h(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder.k(1.92f, -3.32f);
                        pathBuilder.h(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder.j(19.14f, 12.94f);
                        pathBuilder.f();
                        pathBuilder.l(12.0f, 15.6f);
                        pathBuilder.h(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathBuilder.m(1.62f, -3.6f, 3.6f, -3.6f);
                        pathBuilder.m(3.6f, 1.62f, 3.6f, 3.6f);
                        // The last segment is added straight to pathBuilder.a rather than through
                        // a builder method, and it has to be added after the m calls and before
                        // the closing f() so it follows the preceding nodes in the list.
                        l1.p_2 closingCurve = new l1.p_2(13.98f, 15.6f, 12.0f, 15.6f);
                        ArrayList pathNodes = pathBuilder.a;
                        pathNodes.add(closingCurve);
                        pathBuilder.f();
                        // The finished node list and the fill made from v_2.b are handed to
                        // l1.e_2.a, after which iconBuilder.b() produces the object that gets
                        // cached.
                        l1.e_2.a(iconBuilder, pathNodes, fill);
                        settingsIcon = iconBuilder.b();
                        t_2.f = settingsIcon;
                    }
                    // Whether built just now or read from the cache, the same icon object is drawn
                    // with the label Settings.
                    e2_2.b(settingsIcon, "Settings", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
        return unit;
    }
}
