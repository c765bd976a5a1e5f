/*
 * Draws the receipt fields: a picker for up to 5 receipt photos, a full-width cargo note, a
 * four-option condition chooser and, when showDamageNote was true at construction, a damage note
 * field. Each input reads its current value from its own MutableState cell and gets a FieldCallback built
 * with that state and a code from 13 to 16.
 */
package app.trip;

import androidx.compose.ui.Modifier;

import app.ui.ComposeBridge;
import app.ui.chips.ChoiceChipsKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import java.io.File;
import java.util.List;

import app.ui.onboarding.FieldCallback;
import app.photos.PhotoPickerKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReceiptFieldsSection implements Function2 {
    public final MutableState cargoNote;
    public final MutableState conditionState;
    public final MutableState damagedNote;
    public final boolean showDamageNote;
    public final MutableState receiptPhotos;

    public ReceiptFieldsSection(boolean showDamageNote, MutableState receiptPhotos, MutableState cargoNote, MutableState conditionState, MutableState damagedNote) {
        this.showDamageNote = showDamageNote;
        this.receiptPhotos = receiptPhotos;
        this.cargoNote = cargoNote;
        this.conditionState = conditionState;
        this.damagedNote = damagedNote;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip test as the other sections: flag bits equal to 2 with getSkipping() true call skipToGroupEnd() and
        // draw nothing.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            MutableState photosState = receiptPhotos;
            List<File> list = (List) photosState.getValue();
            composer.startReplaceGroup(-461718657);
            Object photosCallback = composer.rememberedValue();
            if (photosCallback == ComposeBridge.Empty) {
                photosCallback = new FieldCallback(13, photosState);
                composer.updateRememberedValue(photosCallback);
            }
            composer.endReplaceGroup();
            // The limit is fixed at 5 here, and the "1 to 5" wording is only text; the picker is
            // given no minimum.
            PhotoPickerKt.PhotoPicker("Signed delivery receipt and the cargo (1 to 5 photos) *", list, 5, (Function1) photosCallback, composer, 3456);
            MutableState noteState = cargoNote;
            String str = (String) noteState.getValue();
            Modifier fillElement = ComposeBridge.FillMaxWidth;
            composer.startReplaceGroup(-461716925);
            Object noteCallback = composer.rememberedValue();
            if (noteCallback == ComposeBridge.Empty) {
                noteCallback = new FieldCallback(14, noteState);
                composer.updateRememberedValue(noteCallback);
            }
            composer.endReplaceGroup();
            // The cargo note field fills the width and takes receivedByLabel; its true argument
            // differs from the false passed to the damage field below.
            ComposeBridge.OutlinedTextField(str, (Function1) noteCallback, fillElement, false, null, ReceiptLabelContent.receivedByLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            ComposeBridge.Text("Condition of the cargo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 65534);
            // Each pair holds a code and its text, for example "short" with "Short / missing"; the
            // list order is the order passed to ChoiceChipsKt.ChoiceChips.
            List conditions = CollectionsKt.listOf(new Pair[]{new Pair("good", "Good"), new Pair("damaged", "Damaged"), new Pair("short", "Short / missing"), new Pair("damaged_short", "Damaged & short")});
            MutableState conditionValueState = conditionState;
            String str2 = (String) conditionValueState.getValue();
            composer.startReplaceGroup(-461706078);
            Object conditionCallback = composer.rememberedValue();
            if (conditionCallback == ComposeBridge.Empty) {
                conditionCallback = new FieldCallback(15, conditionValueState);
                composer.updateRememberedValue(conditionCallback);
            }
            composer.endReplaceGroup();
            ChoiceChipsKt.ChoiceChips(conditions, str2, (Function1) conditionCallback, composer, 390);
            // Visibility comes from the constructor flag, not the current condition value, so
            // picking "damaged" does not by itself show this field until a section is built with
            // showDamageNote true.
            if (showDamageNote) {
                MutableState damageState = damagedNote;
                String str3 = (String) damageState.getValue();
                composer.startReplaceGroup(-461703328);
                Object damageCallback = composer.rememberedValue();
                if (damageCallback == ComposeBridge.Empty) {
                    damageCallback = new FieldCallback(16, damageState);
                    composer.updateRememberedValue(damageCallback);
                }
                composer.endReplaceGroup();
                // Reached only inside the branch, so when showDamageNote is false damagedNote is
                // never read.
                ComposeBridge.OutlinedTextField(str3, (Function1) damageCallback, fillElement, false, null, ReceiptLabelContent.damageDescriptionLabel, null, null, false, null, null, null, false, 0, 3, null, null, composer, 1573296, 805306368, 7864248);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
