/*
 * Draws the expense form into the composer passed to k as p1, reading each input's current value
 * from the y0_2 holders given to the constructor. Each input also gets a StateSetter tied to that
 * same holder, so edits go back into the caller's holders. The order is fixed: two chip rows that
 * share categoryState, then the amount, title and note fields, then the budget checkbox row only
 * when showBudgetToggle is true, and finally a receipt picker that allows one photo. Every setter
 * goes through the same G/b0 caching step before it is passed on.
 */
package app.trip;

import app.actions.i1_2;
import app.actions.x0_2;

import androidx.compose.foundation.layout.FillElement;

import app.photos.PhotoPickerKt;
import app.ui.chips.ChoiceChipsKt;
import app.ui.onboarding.StateSetter;

import i0.h6_2;
import i0.k6_2;
import i0.l6_2;
import i0.r3_2;
import i0.w0_2;

import java.util.List;

import m0.j1_2;
import m0.y0_2;

import t.c1_2;
import t.d1_2;

/**
 * Expense form body: two category chip rows, three text fields, the optional
 * "paid from my trip budget" row and the receipt photo picker.
 */
public final class ExpenseFormContent implements d6.e_2 {

    /**
     * Fixed at construction, so the budget row appears on every pass of this instance or on none.
     */
    public final boolean showBudgetToggle;
    public final y0_2 categoryState;
    public final y0_2 amountState;
    public final y0_2 titleState;
    public final y0_2 noteState;
    public final y0_2 paidFromBudgetState;
    public final y0_2 photosState;

    public ExpenseFormContent(boolean showBudgetToggle,
                              y0_2 categoryState,
                              y0_2 amountState,
                              y0_2 titleState,
                              y0_2 noteState,
                              y0_2 paidFromBudgetState,
                              y0_2 photosState) {
        this.showBudgetToggle = showBudgetToggle;
        this.categoryState = categoryState;
        this.amountState = amountState;
        this.titleState = titleState;
        this.noteState = noteState;
        this.paidFromBudgetState = paidFromBudgetState;
        this.photosState = photosState;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        m0.p_2 Column = (m0.p_2) p1;
        // With p2 = 2 the masked value is 2; if Column.x() is also true, Column.L() runs and
        // nothing below is drawn. With p2 = 0 or 3 the form is always drawn.
        if (((((Number) p2).intValue() & 3) == 2) && Column.x()) {
            Column.L();
            return q5.y_2.a;
        }
        // Each pair holds a stored key such as "toll" and its shown text "Toll". The current
        // category is matched against the keys.
        List by = r5.m_2.o0(new q5.i_2[]{
                new q5.i_2("toll", "Toll"),
                new q5.i_2("parking", "Parking"),
                new q5.i_2("ferry_fares", "Ferry")
        });
        // The same categoryState value is given to both chip rows. A key from either list can be
        // the current value.
        String by2 = (String) categoryState.getValue();
        // This R call, with a fixed int key, is closed by the p(false) call just below, around the
        // setter lookup. Every setter below uses the same R ... p(false) pair, and each key is
        // distinct.
        Column.R(-1983687346);
        Object rememberedValue = Column.G();
        m0.s0_2 empty = m0.l_2.a;
        // G() returns the stored object. A new StateSetter is built and passed to b0 only when G()
        // returns the m0.l_2.a object. Otherwise the object G() returned is used as the setter.
        if (rememberedValue == empty) {
            rememberedValue = new StateSetter(17, categoryState);
            Column.b0(rememberedValue);
        }
        Column.p(false);
        ChoiceChipsKt.ChoiceChips(by, by2, (d6.c_2) rememberedValue, Column, 390);
        // The second row also writes to categoryState. Picking "other" here replaces a "toll"
        // picked in the first row, because both rows share one value.
        List by3 = r5.m_2.o0(new q5.i_2[]{
                new q5.i_2("permits_fees", "Permit / fee"),
                new q5.i_2("other", "Other")
        });
        String by4 = (String) categoryState.getValue();
        Column.R(-1983683986);
        Object rememberedValue2 = Column.G();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new StateSetter(18, categoryState);
            Column.b0(rememberedValue2);
        }
        Column.p(false);
        ChoiceChipsKt.ChoiceChips(by3, by4, (d6.c_2) rememberedValue2, Column, 390);
        String by5 = (String) amountState.getValue();
        // Only the amount field gets labelInteraction; the title and note fields pass null in the
        // same argument slot.
        i1_2 labelInteraction = new i1_2(9, 0, 123);
        // All three text fields are given this one FillElement from
        // androidx.compose.foundation.layout.c_2.a.
        FillElement $dirty = androidx.compose.foundation.layout.c_2.a;
        Column.R(-1983682284);
        Object rememberedValue3 = Column.G();
        if (rememberedValue3 == empty) {
            rememberedValue3 = new StateSetter(19, amountState);
            Column.b0(rememberedValue3);
        }
        Column.p(false);
        r3_2.a(by5, (d6.c_2) rememberedValue3, $dirty, false, null,
                ExpenseFormLambdas.amountLabel, null, null, false, null, labelInteraction,
                null, true, 0, 0, null, null, Column, 1573296, 12779520, 8224696);
        String by6 = (String) titleState.getValue();
        Column.R(-1983673935);
        Object rememberedValue4 = Column.G();
        if (rememberedValue4 == empty) {
            rememberedValue4 = new StateSetter(20, titleState);
            Column.b0(rememberedValue4);
        }
        Column.p(false);
        r3_2.a(by6, (d6.c_2) rememberedValue4, $dirty, false, null,
                ExpenseFormLambdas.titleLabel, null, null, false, null, null, null, true, 0, 0, null, null, Column,
                1573296, 12582912, 8257464);
        String by7 = (String) noteState.getValue();
        Column.R(-1983669428);
        Object rememberedValue5 = Column.G();
        if (rememberedValue5 == empty) {
            rememberedValue5 = new StateSetter(21, noteState);
            Column.b0(rememberedValue5);
        }
        Column.p(false);
        r3_2.a(by7, (d6.c_2) rememberedValue5, $dirty, false, null,
                ExpenseFormLambdas.noteLabel, null, null, false, null, null, null, true, 0, 0, null, null, Column,
                1573296, 12582912, 8257464);
        // This R call is closed by the p(false) after the if block. The pair therefore wraps the
        // budget row whether or not the row is drawn.
        Column.R(-1983665669);
        if (showBudgetToggle) {
            y0.f_2 verticalAlignment = y0.b_2.n;

            // The row's measure value is taken from t.i_2.a and the vertical alignment y0.b_2.n.
            d1_2 rowMeasure = c1_2.b(t.i_2.a, verticalAlignment, Column, 48);
            int compositeKeyHash = Column.P;
            j1_2 compositionLocalMap = Column.m();
            y0.o_2 rowElement = y0.a_2.c(Column, y0.l_2.a);
            x1.k_2.c.getClass();
            x1.i_2 rowApply = x1.j_2.b;

            // V() is matched by the p(true) at the end of this block. Column.O decides whether
            // rowApply goes to l() or e0() is called instead.
            Column.V();
            if (Column.O) {
                Column.l(rowApply);
            } else {
                Column.e0();
            }

            // The row is set up in a fixed order: rowMeasure, then compositionLocalMap, then the
            // composite key hash, then rowElement.
            m0.d_2.S(x1.j_2.f, rowMeasure, Column);
            m0.d_2.S(x1.j_2.e, compositionLocalMap, Column);

            x1.h_2 setCompositeKeyHash = x1.j_2.g;
            // The key hash is written only when Column.O is true or the value from G() differs
            // from compositeKeyHash.
            if (Column.O || !e6.i_2.a(Column.G(), Integer.valueOf(compositeKeyHash))) {
                x0_2.s(compositeKeyHash, Column, compositeKeyHash, setCompositeKeyHash);
            }
            m0.d_2.S(x1.j_2.d, rowElement, Column);

            // paidFromBudgetState must hold a non-null Boolean. A null value throws a
            // NullPointerException when it is unboxed here.
            boolean by8 = ((Boolean) paidFromBudgetState.getValue()).booleanValue();
            Column.R(-1105499665);
            Object rememberedValue6 = Column.G();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new StateSetter(22, paidFromBudgetState);
                Column.b0(rememberedValue6);
            }
            Column.p(false);
            w0_2.a(by8, (d6.c_2) rememberedValue6, null, false, null, Column, 48);
            k6_2 themeColors = (k6_2) Column.k(l6_2.a);
            // The label text takes its color from field k of the theme value read through l6_2.a.
            h6_2.b("Paid from my trip budget", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    themeColors.k, Column, 6, 0, 65534);

            Column.p(true);
        }
        Column.p(false);
        // photosState is read as a List of the photos chosen so far.
        List by9 = (List) photosState.getValue();
        Column.R(-1983655060);
        Object rememberedValue7 = Column.G();
        if (rememberedValue7 == empty) {
            rememberedValue7 = new StateSetter(23, photosState);
            Column.b0(rememberedValue7);
        }
        Column.p(false);
        // The third argument is the photo limit, so only one receipt photo is allowed here.
        PhotoPickerKt.PhotoPicker("Receipt photo", by9, 1, (d6.c_2) rememberedValue7, Column, 3462);
        return q5.y_2.a;
    }
}
