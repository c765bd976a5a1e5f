/*
 * The inside of a sheet's full-width button, by kind: kind 0 shows the label, or a small spinner
 * while the sheet's action runs.
 */
package app.trip;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetButtonContent implements Function3 {

    public final int kind;
    public final String label;
    public final boolean busy;

    public SheetButtonContent(int kind, String label, boolean busy) {
        this.kind = kind;
        this.label = label;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope Button = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (busy) {
            composer.startReplaceGroup(-493748211);
            ComposeBridge.CircularProgressIndicator(ComposeBridge.size(Modifier.Companion, 22), 0L, 2, 0L, 0, composer, 390, 26);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-493746090);
            ComposeBridge.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
