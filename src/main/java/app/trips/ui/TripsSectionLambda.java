/*
 * Stores the container, title, body and the two side callbacks, and on invoke forwards them with
 * the composer and the value from updateChangedFlags(1) to TripHelpers.renderHomeScreen, always
 * returning Unit.
 */
package app.trips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.AppContainer;
import app.trip2.TripHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TripsSectionLambda implements Function2 {
    public final AppContainer style;
    public final String title;
    public final Function1 body;
    public final Function0 leading;
    public final Function0 trailing;

    public TripsSectionLambda(AppContainer style, String title, Function1 body,
                       Function0 leading, Function0 trailing, int flags) {
        this.style = style; this.title = title; this.body = body;
        this.leading = leading; this.trailing = trailing;
    }

    @Override public Object invoke(Object p1, Object p2) {
        // p1 must be the Composer; any other value throws ClassCastException here.
        Composer content = (Composer) p1;
        ((Integer) p2).intValue();
        int tag = RecomposeScopeImplKt.updateChangedFlags(1);
        TripHelpers.renderHomeScreen(style, title, body, leading, trailing, content, tag);
        return Unit.INSTANCE;
    }
}
