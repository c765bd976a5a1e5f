/*
 * Draws the dispatch info body into the composer passed to k. The location notice always appears
 * first. A text field bound to locationState follows only when locationShare is true, and a photo
 * picker for up to five photos follows only when showPhotos is true. Both inputs write back
 * through StateSetter objects tied to the constructor's holders. The setters are cached with the
 * same G/b0 step the expense form uses.
 */
package app.trip;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.foundation.layout.SizeKt;

import app.photos.PhotoPickerKt;
import app.ui.onboarding.FieldCallback;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dispatch info body: the location notice, an optional number field and the
 * optional load photo picker.
 */
public final class DispatchInfoContent implements Function2 {

    public final boolean locationShare;
    public final boolean showPhotos;
    public final MutableState locationState;
    public final MutableState photosState;

    public DispatchInfoContent(boolean locationShare, boolean showPhotos, MutableState locationState, MutableState photosState) {
        this.locationShare = locationShare;
        this.showPhotos = showPhotos;
        this.locationState = locationState;
        this.photosState = photosState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer Column = (Composer) p1;
        // With p2 = 2 and Column.x() true, Column.L() runs and nothing is drawn; with p2 = 0 the
        // notice is always drawn.
        if (((((Number) p2).intValue() & 3) == 2) && Column.getSkipping()) {
            Column.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Typography themeColors = (Typography) Column.consume(TypographyKt.getLocalTypography());
        // The notice is colored with field k of the theme value read through l6_2.a.
        ComposeBridge.Text("Dispatch sees the truck's location until the trip is delivered.", null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, themeColors.getBodyMedium(), Column, 6, 0, 65534);
        // This R call is closed by the p(false) after the locationShare block, so the pair is
        // there even when the field is skipped. The showPhotos block has no such pair.
        Column.startReplaceGroup(-2078422942);
        Object empty = ComposeBridge.Empty;
        if (locationShare) {
            String by = (String) locationState.getValue();
            // The arguments differ from the expense amount field's (9, 0, 123) only in the first
            // value. The label comes from ExpenseFormLambdas.numberFieldLabel.
            KeyboardOptions labelInteraction = ComposeBridge.keyboardOptions(3, -1);
            Modifier $dirty = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Column.startReplaceGroup(-2078420350);
            Object rememberedValue = Column.rememberedValue();
            if (rememberedValue == empty) {
                rememberedValue = new FieldCallback(24, locationState);
                Column.updateRememberedValue(rememberedValue);
            }
            Column.endReplaceGroup();
            OutlinedTextFieldKt.OutlinedTextField(by, (Function1) rememberedValue, $dirty, true, false, null,
                    ExpenseFormLambdas.numberFieldLabel, null, null, null, null, null, null, false, null, labelInteraction,
                    null, true, 0, 0, null, null, null, Column, 0, 0, 0, 8224696);
        }
        Column.endReplaceGroup();
        if (showPhotos) {
            List by2 = (List) photosState.getValue();
            Column.startReplaceGroup(-2078404702);
            Object rememberedValue2 = Column.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new FieldCallback(25, photosState);
                Column.updateRememberedValue(rememberedValue2);
            }
            Column.endReplaceGroup();
            // The limit of 5 matches the "up to 5" in the title. Changing one without the other
            // makes the shown text wrong.
            PhotoPickerKt.PhotoPicker("Photos of the load (optional, up to 5)", by2, 5, (Function1) rememberedValue2,
                    Column, 3456);
        }
        return Unit.INSTANCE;
    }
}
