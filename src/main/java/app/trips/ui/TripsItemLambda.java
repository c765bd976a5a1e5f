/*
 * Renders two kinds of list items chosen by variant: variant 0 builds the offline caption from the
 * pending update and location point counts, and any other variant shows a section header with a
 * title and an item count. What first and second hold depends on the variant, so callers must pass
 * matching types or the casts throw.
 */
package app.trips.ui;

import app.actions.x0_2;

import app.driver.ui.DriverUi;

import java.util.List;

import m0.i2_2;
import m0.p_2;

import q5.y_2;

public final class TripsItemLambda implements d6.f_2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public TripsItemLambda(Object first, int variant, Object second) { this.variant = variant; this.first = first; this.second = second; }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        y_2 unit = y_2.a;
        int kind = variant;
        p_2 composer = (p_2) obj2;
        int changed = ((Number) obj3).intValue();
        switch(kind) {
            case 0:
                u.b_2 bannerScope = (u.b_2) obj;
                e6.i_2.f(bannerScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    i2_2 pendingUpdates = (i2_2) first;
                    i2_2 pendingPoints = (i2_2) second;
                    StringBuilder sb = new StringBuilder("Waiting for a connection: ");
                    Number updateCount = Integer.valueOf(((List) pendingUpdates.getValue()).size());
                    // A count of zero or less becomes null so no text piece is made for it; with 2
                    // updates and 0 points, updatesText is 2 update(s) and pointsText is null.
                    if (updateCount.intValue() <= 0) {
                        updateCount = null;
                    }
                    String updatesText = updateCount != null ? updateCount.intValue() + " update(s)" : null;
                    Number pointValue = (Number) pendingPoints.getValue();
                    Number pointCount = Integer.valueOf(pointValue.intValue());
                    if (pointValue.intValue() <= 0) {
                        pointCount = null;
                    }
                    String pointsText = pointCount != null ? pointCount.intValue() + " location point(s)" : null;
                    // Both pieces, either of which may be null, go through r5.k_2.m0 and are
                    // joined by r5.l_2.F0 with and between them, then combined with the prefix
                    // builder and the closing sentence by x0_2.o to form the caption text.
                    DriverUi.Caption(x0_2.o(sb, r5.l_2.F0(r5.k_2.m0(new String[]{updatesText, pointsText}), " and ", null, null, null, 62), ". They're sent automatically."), l5.b_2.d, null, composer, 48);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                u.b_2 headerScope = (u.b_2) obj;
                e6.i_2.f(headerScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // first is the title and second the list being counted, so Upcoming with three
                    // trips reads Upcoming (3).
                    DriverUi.SectionHeader(((String) first) + " (" + ((List) second).size() + ")", androidx.compose.foundation.layout.a_2.l(y0.l_2.a, 0.0f, 4, 0.0f, 0.0f, 13), composer, 48, 0);
                    break;
                } else {
                    composer.L();
                    break;
                }
        }
        return unit;
    }
}
