/*
 * Two-argument callback whose $order picks what it draws. Three branches call j2_2.g with the
 * stored callback and a different icon lambda, and branch 2 calls DriverUi.infoCard titled
 * "Settings". Every branch applies the same flag test: when the low two bits are 2 and
 * composer.x() is true, it runs composer.L() instead.
 */
package app.notifications.ui;

import i0.j2_2;

import app.driver.ui.DriverUi;

import app.settings.PaginationDefaults;

import app.trip.TripScreenLambdas;

import m0.p_2;

import q5.y_2;

/**
 * Composable content lambda; {@code $order} selects the button or top bar it draws.
 */
public final class ScreenLambda implements d6.e_2 {
    /**
     * Order 0 uses BackIconStyle, 1 uses PaginationDefaults.backIcon, 2 draws the Settings card,
     * and any other value uses TripScreenLambdas.backIcon.
     */
    public final int $order;
    /**
     * Passed as the first argument of j2_2.g in every icon branch, and handed to the nested
     * order-1 lambda in branch 2.
     */
    public final d6.a_2 $onMarkAllRead;

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.$order) {
            case 0: {
                final p_2 composer = (p_2) obj;
                int n = ((Number) obj2).intValue();
                if ((n & 0x3) != 2 || !composer.x()) {
                    final u0.a_2 composableLambda = ComposableLambdas.BackIconStyle;
                    j2_2.g(this.$onMarkAllRead, null, false, null, composableLambda, composer, 196608, 30);
                } else {
                    composer.L();
                }
                return y_2.a;
            }
            case 1: {
                p_2 stepIndicatorContent = (p_2) obj;
                if ((((Number) obj2).intValue() & 0x3) != 2 || !stepIndicatorContent.x()) {
                    j2_2.g(this.$onMarkAllRead, null, false, null, PaginationDefaults.backIcon, stepIndicatorContent, 196608, 30);
                } else {
                    stepIndicatorContent.L();
                }
                return y_2.a;
            }
            case 2: {
                p_2 stepIndicatorContent2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 0x3) != 2 || !stepIndicatorContent2.x()) {
                    // The card's content is a new ScreenLambda of order 1 that shares the same
                    // callback, so case 1 of this class draws it.
                    DriverUi.infoCard("Settings", null, u0.f_2.b(1775913991, new ScreenLambda(1, this.$onMarkAllRead), stepIndicatorContent2), null, stepIndicatorContent2, 390, 10);
                } else {
                    stepIndicatorContent2.L();
                }
                return y_2.a;
            }
            // Any order below 0 or above 2 draws this branch.
            default: {
                p_2 stepIndicatorContent3 = (p_2) obj;
                int n2 = ((Number) obj2).intValue();
                if ((n2 & 0x3) != 2 || !stepIndicatorContent3.x()) {
                    j2_2.g(this.$onMarkAllRead, null, false, null, TripScreenLambdas.backIcon, stepIndicatorContent3, 196608, 30);
                } else {
                    stepIndicatorContent3.L();
                }
                return y_2.a;
            }
        }
    }

    public ScreenLambda(final int $order, final d6.a_2 $onMarkAllRead) {
        this.$order = $order;
        this.$onMarkAllRead = $onMarkAllRead;
    }
}
