/*
 * Renders a sheet body inside a t.s_2 receiver: a padded, full-width column holding the title,
 * then the caller's content, then a full-width button whose action is onDismiss. The constructor
 * fixes all six inputs and h only reads them, so each instance draws one sheet configuration.
 */
package app.trip;

import app.actions.StringAppender;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.notifications.ui.ComposableLambdas;
import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptSheetContent implements Function3 {

    public final String title;
    public final Function2 content;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final Function0 onDismiss;
    public final String sheetId;

    public ReceiptSheetContent(String title, Function2 content, boolean isEnabled, boolean isReadOnly, Function0 onDismiss, String sheetId) {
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
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope ModalBottomSheet = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(ModalBottomSheet, "$this$ModalBottomSheet");
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier padding = ComposeBridge.padding(ComposeBridge.padding(WindowInsetsPadding_androidKt.imePadding(ScrollKt.verticalScroll(fillMaxWidth, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false)), 20, 0.0f), 0.0f, 0.0f, 0.0f, 24);
            // The column arrangement comes from t.i_2.g(12); fillMaxWidth is reused below, so the
            // button shares the column's width element.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
            // Emit the column layout node: measure policy, locals, key hash and modifier
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeBridge.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(ComposeBridge.SetMeasurePolicy, columnMeasurePolicy, composer);
            ComposeBridge.set(ComposeBridge.SetResolvedCompositionLocals, localMap, composer);
            Function2 setCompositeKeyHash = ComposeBridge.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringAppender.setCompositeHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.set(ComposeBridge.SetModifier, materializedModifier, composer);
            String str = title;
            TextStyle titleSmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            FontWeight titleStyle = FontWeight.Companion.getSemiBold();
            ComposeBridge.Text(str, null, 0L, 0L, titleStyle, 0L, null, 0L, 0, false, 0, 0, titleSmall, composer, 196608, 0, 65502);
            // Content runs after the title and before the button, so its output sits between them
            // in the column.
            content.invoke(composer, 0);
            boolean enabled = isEnabled;
            boolean readOnly = isReadOnly;
            // With isEnabled true and isReadOnly true this is false, so a read-only sheet always
            // gets a disabled button.
            boolean buttonEnabled = enabled && !readOnly;
            Modifier buttonModifier = ComposeBridge.height(fillMaxWidth, 52);
            // sheetId and readOnly are passed to SheetButtonContent, so the button's inner content
            // can differ per sheet and per read-only state.
            Function3 buttonContent = ComposableLambdas.rememberLambda(-493750044, new SheetButtonContent(0, sheetId, readOnly), composer);
            ButtonKt.Button(onDismiss, buttonModifier, buttonEnabled, null, null, null, null, null, null, buttonContent, composer, 805306416, 504);
            // Must stay after the title, content and button calls so that all three are emitted
            // between V() above and this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
