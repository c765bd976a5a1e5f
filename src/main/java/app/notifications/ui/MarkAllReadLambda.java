/*
 * Three-argument callback that draws the text "Mark all read" through h6_2.b inside a TextButton
 * scope, shared as a singleton.
 */
package app.notifications.ui;

import f1.v_2;

import i0.h6_2;

import m0.p_2;

import q5.y_2;

import t.e1_2;

public final class MarkAllReadLambda implements d6.f_2 {
    public static final MarkAllReadLambda INSTANCE = new MarkAllReadLambda();

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        final e1_2 $this$TextButton = (e1_2) obj;
        p_2 composer = (p_2) obj2;
        int n = ((Number) obj3).intValue();
        e6.i_2.f($this$TextButton, "$this$TextButton");
        // The mask here is 17 and the skip value is 16. With n = 16 and composer.x() true, only
        // L() runs; with n = 17 the text is drawn.
        if ((n & 17) != 16 || !composer.x()) {
            h6_2.b("Mark all read", null, v_2.c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
        } else {
            composer.L();
        }
        return y_2.a;
    }

    public MarkAllReadLambda() {
    }
}
