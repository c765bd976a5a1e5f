/*
 * Renders two kinds of list items chosen by variant: variant 0 builds the offline caption from the
 * pending update and location point counts, and any other variant shows a section header with a
 * title and an item count. What first and second hold depends on the variant, so callers must pass
 * matching types or the casts throw.
 */
package app.trips.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.actions.StringAppender;
import app.driver.ui.DriverUi;
import app.theme.CaptionTokens;
import app.ui.ComposeBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TripsItemLambda implements Function3 {
    public final int variant;
    public final Object first;
    public final Object second;

    public TripsItemLambda(Object first, int variant, Object second) { this.variant = variant; this.first = first; this.second = second; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int kind = variant;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        switch(kind) {
            case 0:
                LazyItemScope bannerScope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(bannerScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    State pendingUpdates = (State) first;
                    State pendingPoints = (State) second;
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
                    // Both pieces, either of which may be null, go through listOfNotNull and are
                    // joined with and between them, then combined with the prefix builder and the
                    // closing sentence to form the caption text.
                    DriverUi.Caption(StringAppender.appendClose(sb, CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{updatesText, pointsText}), " and ", "", "", -1, "...", null), ". They're sent automatically."), CaptionTokens.SECTION, null, composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                LazyItemScope headerScope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(headerScope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // first is the title and second the list being counted, so Upcoming with three
                    // trips reads Upcoming (3).
                    DriverUi.SectionHeader(((String) first) + " (" + ((List) second).size() + ")", ComposeBridge.padding(Modifier.Companion, 0.0f, 4, 0.0f, 0.0f), composer, 48, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
