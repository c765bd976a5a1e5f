/*
 * Two-argument callback whose $order picks what it draws. Three branches draw an IconButton with
 * the stored callback and a different icon lambda, and branch 2 draws DriverUi.TopBar titled
 * "Settings". Every branch applies the same flag test: when the low two bits are 2 and
 * composer.getSkipping() is true, it runs composer.skipToGroupEnd() instead.
 */
package app.notifications.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.driver.ui.DriverUi;
import app.settings.SettingsComposables;
import app.trip.TripScreenLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; {@code $order} selects the button or top bar it draws.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Order 0 uses BackIconStyle, 1 uses SettingsComposables.backBarLambda, 2 draws the Settings
     * card, and any other value uses TripScreenLambdas.backButton.
     */
    public final int $order;
    /**
     * The click of the IconButton in every icon branch, and handed to the nested
     * order-1 lambda in branch 2.
     */
    public final Function0 $onMarkAllRead;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$order) {
            case 0: {
                final Composer composer = (Composer) obj;
                int n = ((Number) obj2).intValue();
                if ((n & 0x3) != 2 || !composer.getSkipping()) {
                    final ComposableLambda composableLambda = ComposableLambdas.BackIconStyle;
                    IconButtonKt.IconButton(this.$onMarkAllRead, null, false, null, null, (Function2) composableLambda, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer stepIndicatorContent = (Composer) obj;
                if ((((Number) obj2).intValue() & 0x3) != 2 || !stepIndicatorContent.getSkipping()) {
                    IconButtonKt.IconButton(this.$onMarkAllRead, null, false, null, null, (Function2) SettingsComposables.backBarLambda, stepIndicatorContent, 196608, 30);
                } else {
                    stepIndicatorContent.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer stepIndicatorContent2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0x3) != 2 || !stepIndicatorContent2.getSkipping()) {
                    // The card's content is a new ScreenLambda of order 1 that shares the same
                    // callback, so case 1 of this class draws it.
                    DriverUi.TopBar("Settings", null, (Function2) ComposableLambdaKt.rememberComposableLambda(1775913991, true, new ScreenLambda(1, this.$onMarkAllRead), stepIndicatorContent2, 54), null, stepIndicatorContent2, 390, 10);
                } else {
                    stepIndicatorContent2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any order below 0 or above 2 draws this branch.
            default: {
                Composer stepIndicatorContent3 = (Composer) obj;
                int n2 = ((Number) obj2).intValue();
                if ((n2 & 0x3) != 2 || !stepIndicatorContent3.getSkipping()) {
                    IconButtonKt.IconButton(this.$onMarkAllRead, null, false, null, null, (Function2) TripScreenLambdas.backButton, stepIndicatorContent3, 196608, 30);
                } else {
                    stepIndicatorContent3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenLambda(final int $order, final Function0 $onMarkAllRead) {
        this.$order = $order;
        this.$onMarkAllRead = $onMarkAllRead;
    }
}
