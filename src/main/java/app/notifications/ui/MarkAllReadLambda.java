/*
 * Three-argument callback that draws the text "Mark all read" inside a TextButton
 * scope, shared as a singleton.
 */
package app.notifications.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.theme.AppColors;
import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MarkAllReadLambda implements Function3 {
    public static final MarkAllReadLambda INSTANCE = new MarkAllReadLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final RowScope $this$TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int n = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The mask here is 17 and the skip value is 16. With n = 16 and composer.getSkipping() true, only
        // skipToGroupEnd() runs; with n = 17 the text is drawn.
        if ((n & 17) != 16 || !composer.getSkipping()) {
            ComposeBridge.Text("Mark all read", null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public MarkAllReadLambda() {
    }
}
