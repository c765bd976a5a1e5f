/*
 * Draws the arrow-back icon with the content description "Back" through e2_2.b.
 */
package app.notifications.ui;

import app.widgets.AppIcons;

import i0.e2_2;

import m0.p_2;

import q5.y_2;

public final class BackIconLambda implements d6.e_2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object k(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Only composer.L() runs when the low two bits of the flag equal 2 and composer.x() is
        // true. For example, a flag of 2 skips drawing and a flag of 3 draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            e2_2.b(AppIcons.arrowBack(), "Back", null, 0L, composer, 48, 12);
        } else {
            composer.L();
        }
        return y_2.a;
    }

    public BackIconLambda() {
    }
}
