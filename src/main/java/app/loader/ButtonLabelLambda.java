/*
 * Produces the text inside four kinds of buttons and list items, chosen by kind and built from a
 * single captured value: a resend countdown, a version check, a trip's photo count or a caption
 * string. Every branch checks its receiver, may call composer.L() instead of emitting, and returns
 * Unit.
 */
package app.loader;

import app.actions.StringAppender;

import com.lansavex.driver.data.api.AppRelease;
import com.lansavex.driver.data.api.TripDetail;
import com.lansavex.driver.data.api.VersionCheck;

import app.driver.ui.DriverUi;
import app.theme.CaptionTokens;

import i0.h6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import m0.c1_2;
import m0.p_2;

import t.e1_2;

public final class ButtonLabelLambda implements Function3 {
    public final int kind;
    /**
     * This is a c1_2 for kind 0, a VersionCheck for 1, a TripDetail for 2 and a String otherwise;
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
                e1_2 rowScope = (e1_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                c1_2 countdown = (c1_2) this.value;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Above zero the count is joined between "Resend in " and "s"; a count of 0 or
                    // below shows "Resend code".
                    h6_2.b(countdown.g() > 0 ? StringAppender.join(countdown.g(), "Resend in ", "s") : "Resend code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                e1_2 rowScope = (e1_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // latest may be null, and Java string concatenation then appends "null",
                    // giving "Download version null".
                    AppRelease appRelease = ((VersionCheck) this.value).latest;
                    h6_2.b("Download version " + (appRelease != null ? appRelease.versionName : null), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                e1_2 rowScope = (e1_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    int photoCount = ((TripDetail) this.value).pickupPhotos;
                    // With 0 photos the label is "Add photos of the load"; with 3, the 3 is joined
                    // between "Add load photos (" and " of 5 saved)". The 5 is fixed text that is
                    // never compared with photoCount.
                    h6_2.b(photoCount == 0 ? "Add photos of the load" : StringAppender.join(photoCount, "Add load photos (", " of 5 saved)"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                u.b_2 itemScope = (u.b_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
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
