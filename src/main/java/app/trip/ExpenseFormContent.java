/*
 * Draws the expense form into the composer passed to invoke as p1, reading each input's current value
 * from the MutableState holders given to the constructor. Each input also gets a FieldCallback tied to that
 * same holder, so edits go back into the caller's holders. The order is fixed: two chip rows that
 * share categoryState, then the amount, title and note fields, then the budget checkbox row only
 * when showBudgetToggle is true, and finally a receipt picker that allows one photo. Every setter
 * goes through the same rememberedValue/updateRememberedValue caching step before it is passed on.
 */
package app.trip;

import androidx.compose.foundation.text.KeyboardOptions;
import app.actions.StringAppender;

import androidx.compose.ui.Modifier;

import app.photos.PhotoPickerKt;
import app.ui.chips.ChoiceChipsKt;
import app.ui.onboarding.FieldCallback;

import app.ui.ComposeBridge;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.foundation.layout.Arrangement;

import java.util.List;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Expense form body: two category chip rows, three text fields, the optional
 * "paid from my trip budget" row and the receipt photo picker.
 */
public final class ExpenseFormContent implements Function2 {

    /**
     * Fixed at construction, so the budget row appears on every pass of this instance or on none.
     */
    public final boolean showBudgetToggle;
    public final MutableState categoryState;
    public final MutableState amountState;
    public final MutableState titleState;
    public final MutableState noteState;
    public final MutableState paidFromBudgetState;
    public final MutableState photosState;

    public ExpenseFormContent(boolean showBudgetToggle,
                              MutableState categoryState,
                              MutableState amountState,
                              MutableState titleState,
                              MutableState noteState,
                              MutableState paidFromBudgetState,
                              MutableState photosState) {
        this.showBudgetToggle = showBudgetToggle;
        this.categoryState = categoryState;
        this.amountState = amountState;
        this.titleState = titleState;
        this.noteState = noteState;
        this.paidFromBudgetState = paidFromBudgetState;
        this.photosState = photosState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer Column = (Composer) p1;
        // With p2 = 2 the masked value is 2; if Column.getSkipping() is also true, Column.skipToGroupEnd() runs and
        // nothing below is drawn. With p2 = 0 or 3 the form is always drawn.
        if (((((Number) p2).intValue() & 3) == 2) && Column.getSkipping()) {
            Column.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each pair holds a stored key such as "toll" and its shown text "Toll". The current
        // category is matched against the keys.
        List by = CollectionsKt.listOf(new Pair[]{
                new Pair("toll", "Toll"),
                new Pair("parking", "Parking"),
                new Pair("ferry_fares", "Ferry")
        });
        // The same categoryState value is given to both chip rows. A key from either list can be
        // the current value.
        String by2 = (String) categoryState.getValue();
        // This startReplaceGroup call, with a fixed int key, is closed by the endReplaceGroup call just below, around the
        // setter lookup. Every setter below uses the same startReplaceGroup ... endReplaceGroup pair, and each key is
        // distinct.
        Column.startReplaceGroup(-1983687346);
        Object rememberedValue = Column.rememberedValue();
        Object empty = ComposeBridge.Empty;
        // rememberedValue() returns the stored object. A new FieldCallback is built and passed to updateRememberedValue only when rememberedValue()
        // returns the ComposeBridge.Empty object. Otherwise the object rememberedValue() returned is used as the setter.
        if (rememberedValue == empty) {
            rememberedValue = new FieldCallback(17, categoryState);
            Column.updateRememberedValue(rememberedValue);
        }
        Column.endReplaceGroup();
        ChoiceChipsKt.ChoiceChips(by, by2, (Function1) rememberedValue, Column, 390);
        // The second row also writes to categoryState. Picking "other" here replaces a "toll"
        // picked in the first row, because both rows share one value.
        List by3 = CollectionsKt.listOf(new Pair[]{
                new Pair("permits_fees", "Permit / fee"),
                new Pair("other", "Other")
        });
        String by4 = (String) categoryState.getValue();
        Column.startReplaceGroup(-1983683986);
        Object rememberedValue2 = Column.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new FieldCallback(18, categoryState);
            Column.updateRememberedValue(rememberedValue2);
        }
        Column.endReplaceGroup();
        ChoiceChipsKt.ChoiceChips(by3, by4, (Function1) rememberedValue2, Column, 390);
        String by5 = (String) amountState.getValue();
        // Only the amount field gets labelInteraction; the title and note fields pass null in the
        // same argument slot.
        KeyboardOptions labelInteraction = ComposeBridge.keyboardOptions(9, -1);
        // All three text fields are given this one Modifier from
        // ComposeBridge.FillMaxWidth.
        Modifier $dirty = ComposeBridge.FillMaxWidth;
        Column.startReplaceGroup(-1983682284);
        Object rememberedValue3 = Column.rememberedValue();
        if (rememberedValue3 == empty) {
            rememberedValue3 = new FieldCallback(19, amountState);
            Column.updateRememberedValue(rememberedValue3);
        }
        Column.endReplaceGroup();
        ComposeBridge.OutlinedTextField(by5, (Function1) rememberedValue3, $dirty, false, null,
                ExpenseFormLambdas.amountLabel, null, null, false, null, labelInteraction,
                null, true, 0, 0, null, null, Column, 1573296, 12779520, 8224696);
        String by6 = (String) titleState.getValue();
        Column.startReplaceGroup(-1983673935);
        Object rememberedValue4 = Column.rememberedValue();
        if (rememberedValue4 == empty) {
            rememberedValue4 = new FieldCallback(20, titleState);
            Column.updateRememberedValue(rememberedValue4);
        }
        Column.endReplaceGroup();
        ComposeBridge.OutlinedTextField(by6, (Function1) rememberedValue4, $dirty, false, null,
                ExpenseFormLambdas.titleLabel, null, null, false, null, null, null, true, 0, 0, null, null, Column,
                1573296, 12582912, 8257464);
        String by7 = (String) noteState.getValue();
        Column.startReplaceGroup(-1983669428);
        Object rememberedValue5 = Column.rememberedValue();
        if (rememberedValue5 == empty) {
            rememberedValue5 = new FieldCallback(21, noteState);
            Column.updateRememberedValue(rememberedValue5);
        }
        Column.endReplaceGroup();
        ComposeBridge.OutlinedTextField(by7, (Function1) rememberedValue5, $dirty, false, null,
                ExpenseFormLambdas.noteLabel, null, null, false, null, null, null, true, 0, 0, null, null, Column,
                1573296, 12582912, 8257464);
        // This startReplaceGroup call is closed by the endReplaceGroup after the if block. The pair therefore wraps the
        // budget row whether or not the row is drawn.
        Column.startReplaceGroup(-1983665669);
        if (showBudgetToggle) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();

            // The row's measure value is taken from Arrangement.Start and the vertical alignment CenterVertically.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, Column, 48);
            int compositeKeyHash = Column.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = Column.getCurrentCompositionLocalMap();
            Modifier rowElement = ComposedModifierKt.materializeModifier(Column, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 rowApply = ComposeBridge.Constructor;

            // startReusableNode() is matched by the endNode() at the end of this block. Column.inserting decides whether
            // rowApply goes to createNode() or useNode() is called instead.
            Column.startReusableNode();
            if (Column.getInserting()) {
                Column.createNode(rowApply);
            } else {
                Column.useNode();
            }

            // The row is set up in a fixed order: rowMeasure, then compositionLocalMap, then the
            // composite key hash, then rowElement.
            ComposeBridge.set(ComposeBridge.SetMeasurePolicy, rowMeasure, Column);
            ComposeBridge.set(ComposeBridge.SetResolvedCompositionLocals, compositionLocalMap, Column);

            Function2 setCompositeKeyHash = ComposeBridge.SetCompositeKeyHash;
            // The key hash is written only when Column.inserting is true or the value from rememberedValue() differs
            // from compositeKeyHash.
            if (Column.getInserting() || !Intrinsics.areEqual(Column.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                StringAppender.setCompositeHash(compositeKeyHash, Column, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.set(ComposeBridge.SetModifier, rowElement, Column);

            // paidFromBudgetState must hold a non-null Boolean. A null value throws a
            // NullPointerException when it is unboxed here.
            boolean by8 = ((Boolean) paidFromBudgetState.getValue()).booleanValue();
            Column.startReplaceGroup(-1105499665);
            Object rememberedValue6 = Column.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new FieldCallback(22, paidFromBudgetState);
                Column.updateRememberedValue(rememberedValue6);
            }
            Column.endReplaceGroup();
            CheckboxKt.Checkbox(by8, (Function1) rememberedValue6, null, false, null, null, Column, 48, 60);
            Typography themeColors = (Typography) Column.consume(TypographyKt.getLocalTypography());
            // The label text takes its style from field bodyMedium of the theme value read through getLocalTypography.
            ComposeBridge.Text("Paid from my trip budget", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    themeColors.getBodyMedium(), Column, 6, 0, 65534);

            Column.endNode();
        }
        Column.endReplaceGroup();
        // photosState is read as a List of the photos chosen so far.
        List by9 = (List) photosState.getValue();
        Column.startReplaceGroup(-1983655060);
        Object rememberedValue7 = Column.rememberedValue();
        if (rememberedValue7 == empty) {
            rememberedValue7 = new FieldCallback(23, photosState);
            Column.updateRememberedValue(rememberedValue7);
        }
        Column.endReplaceGroup();
        // The third argument is the photo limit, so only one receipt photo is allowed here.
        PhotoPickerKt.PhotoPicker("Receipt photo", by9, 1, (Function1) rememberedValue7, Column, 3462);
        return Unit.INSTANCE;
    }
}
