/*
 * Draws the dispatch info body into the composer passed to k. The location notice always appears
 * first. A text field bound to locationState follows only when locationShare is true, and a photo
 * picker for up to five photos follows only when showPhotos is true. Both inputs write back
 * through StateSetter objects tied to the constructor's holders. The setters are cached with the
 * same G/b0 step the expense form uses.
 */
package app.trip;

import app.actions.i1_2;

import androidx.compose.foundation.layout.FillElement;

import app.photos.PhotoPickerKt;
import app.ui.onboarding.StateSetter;

import i0.h6_2;
import i0.k6_2;
import i0.l6_2;
import i0.r3_2;

import java.util.List;

import m0.y0_2;

/**
 * Dispatch info body: the location notice, an optional number field and the
 * optional load photo picker.
 */
public final class DispatchInfoContent implements d6.e_2 {

    public final boolean locationShare;
    public final boolean showPhotos;
    public final y0_2 locationState;
    public final y0_2 photosState;

    public DispatchInfoContent(boolean locationShare, boolean showPhotos, y0_2 locationState, y0_2 photosState) {
        this.locationShare = locationShare;
        this.showPhotos = showPhotos;
        this.locationState = locationState;
        this.photosState = photosState;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        m0.p_2 Column = (m0.p_2) p1;
        // With p2 = 2 and Column.x() true, Column.L() runs and nothing is drawn; with p2 = 0 the
        // notice is always drawn.
        if (((((Number) p2).intValue() & 3) == 2) && Column.x()) {
            Column.L();
            return q5.y_2.a;
        }
        k6_2 themeColors = (k6_2) Column.k(l6_2.a);
        // The notice is colored with field k of the theme value read through l6_2.a.
        h6_2.b("Dispatch sees the truck's location until the trip is delivered.", null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, themeColors.k, Column, 6, 0, 65534);
        // This R call is closed by the p(false) after the locationShare block, so the pair is
        // there even when the field is skipped. The showPhotos block has no such pair.
        Column.R(-2078422942);
        m0.s0_2 empty = m0.l_2.a;
        if (locationShare) {
            String by = (String) locationState.getValue();
            // The arguments differ from the expense amount field's (9, 0, 123) only in the first
            // value. The label comes from ExpenseFormLambdas.numberFieldLabel.
            i1_2 labelInteraction = new i1_2(3, 0, 123);
            FillElement $dirty = androidx.compose.foundation.layout.c_2.a;
            Column.R(-2078420350);
            Object rememberedValue = Column.G();
            if (rememberedValue == empty) {
                rememberedValue = new StateSetter(24, locationState);
                Column.b0(rememberedValue);
            }
            Column.p(false);
            r3_2.a(by, (d6.c_2) rememberedValue, $dirty, false, null,
                    ExpenseFormLambdas.numberFieldLabel, null, null, false, null, labelInteraction,
                    null, true, 0, 0, null, null, Column, 1573296, 12779520, 8224696);
        }
        Column.p(false);
        if (showPhotos) {
            List by2 = (List) photosState.getValue();
            Column.R(-2078404702);
            Object rememberedValue2 = Column.G();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateSetter(25, photosState);
                Column.b0(rememberedValue2);
            }
            Column.p(false);
            // The limit of 5 matches the "up to 5" in the title. Changing one without the other
            // makes the shown text wrong.
            PhotoPickerKt.PhotoPicker("Photos of the load (optional, up to 5)", by2, 5, (d6.c_2) rememberedValue2,
                    Column, 3456);
        }
        return q5.y_2.a;
    }
}
