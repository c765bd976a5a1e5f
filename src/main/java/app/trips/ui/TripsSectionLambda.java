/*
 * Stores the container, title, body and the two side callbacks, and on k forwards them with the
 * composer and the value from m0.d_2.W(1) to TripHelpers.renderHomeScreen, always returning y_2.a.
 */
package app.trips.ui;

import app.core.AppContainer;
import app.trip2.TripHelpers;

import m0.p_2;

import q5.y_2;

public final class TripsSectionLambda implements d6.e_2 {
    public final AppContainer style;
    public final String title;
    public final d6.c_2 body;
    public final d6.a_2 leading;
    public final d6.a_2 trailing;

    public TripsSectionLambda(AppContainer style, String title, d6.c_2 body,
                       d6.a_2 leading, d6.a_2 trailing, int flags) {
        this.style = style; this.title = title; this.body = body;
        this.leading = leading; this.trailing = trailing;
    }

    @Override public Object k(Object p1, Object p2) {
        // p1 must be the p_2 composer; any other value throws ClassCastException here.
        p_2 content = (p_2) p1;
        ((Integer) p2).intValue();
        int tag = m0.d_2.W(1);
        TripHelpers.renderHomeScreen(style, title, body, leading, trailing, content, tag);
        return y_2.a;
    }
}
