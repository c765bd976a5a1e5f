/*
 * Produces the text inside four kinds of buttons and list items, chosen by kind and built from a
 * single captured value: a resend countdown, a version check, a trip's photo count or a caption
 * string. Every branch checks its receiver, may call composer.skipToGroupEnd() instead of emitting, and returns
 * Unit.
 */
package app.loader;

import app.actions.StringAppender;

import com.lansavex.driver.data.api.AppRelease;
import com.lansavex.driver.data.api.TripDetail;
import com.lansavex.driver.data.api.VersionCheck;

import app.driver.ui.DriverUi;
import app.theme.CaptionTokens;

import app.ui.ComposeBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelLambda implements Function3 {
    public final int kind;
    /**
     * This is a MutableIntState for kind 0, a VersionCheck for 1, a TripDetail for 2 and a String otherwise;
     * a mismatch only fails as a ClassCastException inside invoke.
     */
    public final Object value;

    public ButtonLabelLambda(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                MutableIntState countdown = (MutableIntState) this.value;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Above zero the count is joined between "Resend in " and "s"; a count of 0 or
                    // below shows "Resend code".
                    ComposeBridge.Text(countdown.getIntValue() > 0 ? StringAppender.concat("Resend in ", countdown.getIntValue(), "s") : "Resend code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // latest may be null, and Java string concatenation then appends "null",
                    // giving "Download version null".
                    AppRelease appRelease = ((VersionCheck) this.value).latest;
                    ComposeBridge.Text("Download version " + (appRelease != null ? appRelease.versionName : null), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    int photoCount = ((TripDetail) this.value).pickupPhotos;
                    // With 0 photos the label is "Add photos of the load"; with 3, the 3 is joined
                    // between "Add load photos (" and " of 5 saved)". The 5 is fixed text that is
                    // never compared with photoCount.
                    ComposeBridge.Text(photoCount == 0 ? "Add photos of the load" : StringAppender.join(photoCount, "Add load photos (", " of 5 saved)"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any kind above 2 lands here, showing the captured string as a SECTION
                    // caption.
                    DriverUi.Caption((String) this.value, CaptionTokens.SECTION, null, composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
