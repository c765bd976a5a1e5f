/*
 * Provides the button labels for the trip screen as six shared instances. Each instance differs
 * only in labelIndex, which invoke uses to pick one fixed text. Every case casts p1 to the RowScope
 * receiver and p2 to the composer, then checks the receiver against its parameter name. It then
 * either leaves early through the changed-flags check or draws its text. Cases 0 and 4 and the
 * default name the receiver TextButton; cases 1 to 3 name it OutlinedButton.
 */
package app.trip;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TripButtonContent implements Function3 {

    public static final TripButtonContent markDeliveredButton = new TripButtonContent(0);
    public static final TripButtonContent reportIncidentButton = new TripButtonContent(1);
    public static final TripButtonContent logFuelButton = new TripButtonContent(2);
    public static final TripButtonContent addReceiptButton = new TripButtonContent(3);
    public static final TripButtonContent deliveredButton = new TripButtonContent(4);
    public static final TripButtonContent cancelButton = new TripButtonContent(5);

    /**
     * Values 0 to 4 each select their own case. Any other value, such as 7, falls to the default
     * and draws "Cancel".
     */
    public final int labelIndex;

    public TripButtonContent(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (labelIndex) {
            case 0: {
                RowScope TextButton = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // The mask 0x11 keeps bits 0 and 4. With $changed = 16 the result is 16, so the
                // label is skipped if composer.getSkipping() is true. With $changed = 17 the result is 17
                // and the label is always drawn.
                if (($changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The button texts pass null for the color argument, where the form bodies pass a
                // theme color.
                ComposeBridge.Text("Mark delivered without the receipt photo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope OutlinedButton = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (($changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeBridge.Text("Report incident", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope OutlinedButton = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (($changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeBridge.Text("Log fuel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope OutlinedButton = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (($changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeBridge.Text("Add a receipt (toll, parking…)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope TextButton = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (($changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // "Delivered" and the case 0 text both go on TextButton receivers; they differ
                // only in text.
                ComposeBridge.Text("Delivered", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            default: {
                RowScope TextButton = (RowScope) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (($changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeBridge.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            }
        }
    }
}
