/*
 * Draws the receipt fields: a picker for up to 5 receipt photos, a full-width cargo note, a
 * four-option condition chooser and, when showDamageNote was true at construction, a damage note
 * field. Each input reads its current value from its own y0_2 state and gets a StateUpdater built
 * with that state and a code from 13 to 16.
 */
package app.trip;

import androidx.compose.foundation.layout.FillElement;

import i0.h6_2;
import i0.k6_2;
import i0.l6_2;
import i0.r3_2;

import java.util.List;

import app.ui.onboarding.StateUpdater;
import app.ui.photos.PhotoPickerKt;

import m0.y0_2;

public final class ReceiptFieldsSection implements d6.e_2 {
    public final y0_2 cargoNote;
    public final y0_2 conditionState;
    public final y0_2 damagedNote;
    public final boolean showDamageNote;
    public final y0_2 receiptPhotos;

    public ReceiptFieldsSection(boolean showDamageNote, y0_2 receiptPhotos, y0_2 cargoNote, y0_2 conditionState, y0_2 damagedNote) {
        this.showDamageNote = showDamageNote;
        this.receiptPhotos = receiptPhotos;
        this.cargoNote = cargoNote;
        this.conditionState = conditionState;
        this.damagedNote = damagedNote;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        m0.p_2 composer = (m0.p_2) obj;
        // Same skip test as the other sections: flag bits equal to 2 with x() true call L() and
        // draw nothing.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            y0_2 photosState = receiptPhotos;
            List<Object> list = (List) photosState.getValue();
            composer.R(-461718657);
            Object photosCallback = composer.G();
            if (photosCallback == m0.l_2.a) {
                photosCallback = new StateUpdater(13, photosState);
                composer.b0(photosCallback);
            }
            composer.p(false);
            // The limit is fixed at 5 here, and the "1 to 5" wording is only text; the picker is
            // given no minimum.
            PhotoPickerKt.PhotoPicker("Signed delivery receipt and the cargo (1 to 5 photos) *", list, 5, (d6.c_2) photosCallback, composer, 3456);
            y0_2 noteState = cargoNote;
            String str = (String) noteState.getValue();
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.R(-461716925);
            Object noteCallback = composer.G();
            if (noteCallback == m0.l_2.a) {
                noteCallback = new StateUpdater(14, noteState);
                composer.b0(noteCallback);
            }
            composer.p(false);
            // The cargo note field fills the width and takes cargoNoteLabel; its true argument
            // differs from the false passed to the damage field below.
            r3_2.a(str, (d6.c_2) noteCallback, fillElement, false, null, ReceiptFieldLabels.cargoNoteLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            h6_2.b("Condition of the cargo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2) composer.k(l6_2.a)).m, composer, 6, 0, 65534);
            // Each pair holds a code and its text, for example "short" with "Short / missing"; the
            // list order is the order passed to p1.c_2.a.
            List conditions = r5.m_2.o0(new q5.i_2[]{new q5.i_2("good", "Good"), new q5.i_2("damaged", "Damaged"), new q5.i_2("short", "Short / missing"), new q5.i_2("damaged_short", "Damaged & short")});
            y0_2 conditionValueState = conditionState;
            String str2 = (String) conditionValueState.getValue();
            composer.R(-461706078);
            Object conditionCallback = composer.G();
            if (conditionCallback == m0.l_2.a) {
                conditionCallback = new StateUpdater(15, conditionValueState);
                composer.b0(conditionCallback);
            }
            composer.p(false);
            p1.c_2.a(conditions, str2, (d6.c_2) conditionCallback, composer, 390);
            // Visibility comes from the constructor flag, not the current condition value, so
            // picking "damaged" does not by itself show this field until a section is built with
            // showDamageNote true.
            if (showDamageNote) {
                y0_2 damageState = damagedNote;
                String str3 = (String) damageState.getValue();
                composer.R(-461703328);
                Object damageCallback = composer.G();
                if (damageCallback == m0.l_2.a) {
                    damageCallback = new StateUpdater(16, damageState);
                    composer.b0(damageCallback);
                }
                composer.p(false);
                // Reached only inside the branch, so when showDamageNote is false damagedNote is
                // never read.
                r3_2.a(str3, (d6.c_2) damageCallback, fillElement, false, null, ReceiptFieldLabels.damagedNoteLabel, null, null, false, null, null, null, false, 0, 3, null, null, composer, 1573296, 805306368, 7864248);
            }
        } else {
            composer.L();
        }
        return q5.y_2.a;
    }
}
