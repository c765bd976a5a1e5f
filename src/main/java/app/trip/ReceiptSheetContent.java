/*
 * Renders a sheet body inside a t.s_2 receiver: a padded, full-width column holding the title,
 * then the caller's content, then a full-width button whose action is onDismiss. The constructor
 * fixes all six inputs and h only reads them, so each instance draws one sheet configuration.
 */
package app.trip;

import app.actions.x0_2;

import androidx.compose.foundation.layout.FillElement;

import i0.h6_2;
import i0.j2_2;
import i0.k6_2;
import i0.l6_2;

import m0.j1_2;

public final class ReceiptSheetContent implements d6.f_2 {

    public final String title;
    public final u0.a_2 content;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final d6.a_2 onDismiss;
    public final String sheetId;

    public ReceiptSheetContent(String title, u0.a_2 content, boolean isEnabled, boolean isReadOnly, d6.a_2 onDismiss, String sheetId) {
        this.title = title;
        this.content = content;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.onDismiss = onDismiss;
        this.sheetId = sheetId;
    }

    /**
     * Draws only when (intValue & 17) differs from 16 or composer.x() is false; for example, a
     * flag of 16 with x() true goes to L() and draws nothing.
     */
    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        t.s_2 ModalBottomSheet = (t.s_2) obj;
        m0.p_2 composer = (m0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        e6.i_2.f(ModalBottomSheet, "$this$ModalBottomSheet");
        if ((intValue & 17) != 16 || !composer.x()) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            y0.o_2 padding = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.k(y0.a_2.a(p1.c_2.M(fillMaxWidth, p1.c_2.E(composer)), new t.i0_2(3, 3)), 20, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
            // The column arrangement comes from t.i_2.g(12); fillMaxWidth is reused below, so the
            // button shares the column's width element.
            t.r_2 columnMeasurePolicy = t.q_2.a(t.i_2.g(12), y0.b_2.p, composer, 6);
            // Emit the column layout node: measure policy, locals, key hash and modifier
            int compositeKeyHash = composer.P;
            j1_2 localMap = composer.m();
            y0.o_2 materializedModifier = y0.a_2.c(composer, padding);
            x1.k_2.c.getClass();
            x1.i_2 nodeFactory = x1.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            m0.d_2.S(x1.j_2.f, columnMeasurePolicy, composer);
            m0.d_2.S(x1.j_2.e, localMap, composer);
            x1.h_2 setCompositeKeyHash = x1.j_2.g;
            if (composer.O || !e6.i_2.a(composer.G(), compositeKeyHash)) {
                x0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            m0.d_2.S(x1.j_2.d, materializedModifier, composer);
            String str = title;
            g2.i0_2 titleSmall = ((k6_2) composer.k(l6_2.a)).g;
            l2.k_2 titleStyle = l2.k_2.i;
            h6_2.b(str, null, 0L, 0L, titleStyle, 0L, null, 0L, 0, false, 0, 0, titleSmall, composer, 196608, 0, 65502);
            // Content runs after the title and before the button, so its output sits between them
            // in the column.
            content.k(composer, 0);
            boolean enabled = isEnabled;
            boolean readOnly = isReadOnly;
            // With isEnabled true and isReadOnly true this is false, so a read-only sheet always
            // gets a disabled button.
            boolean buttonEnabled = enabled && !readOnly;
            y0.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 52);
            // sheetId and readOnly are passed to SheetButtonContent, so the button's inner content
            // can differ per sheet and per read-only state.
            u0.a_2 buttonContent = u0.f_2.b(-493750044, new SheetButtonContent(0, sheetId, readOnly), composer);
            j2_2.b(onDismiss, buttonModifier, buttonEnabled, null, null, null, null, null, buttonContent, composer, 805306416, 504);
            // Must stay after the title, content and button calls so that all three are emitted
            // between V() above and this call.
            composer.p(true);
        } else {
            composer.L();
        }
        return q5.y_2.a;
    }
}
