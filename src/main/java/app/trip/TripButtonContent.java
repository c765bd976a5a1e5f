/*
 * Provides the button labels for the trip screen as six shared instances. Each instance differs
 * only in labelIndex, which h uses to pick one fixed text. Every case casts p1 to the e1_2
 * receiver and p2 to the composer, then passes the receiver and its parameter name to e6.i_2.f. It
 * then either leaves early through the changed-flags check or draws its text with h6_2.b. Cases 0
 * and 4 and the default name the receiver TextButton; cases 1 to 3 name it OutlinedButton.
 */
package app.trip;

import i0.h6_2;

import t.e1_2;

public final class TripButtonContent implements d6.f_2 {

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
    public final Object h(Object p1, Object p2, Object p3) {
        switch (labelIndex) {
            case 0: {
                e1_2 TextButton = (e1_2) p1;
                m0.p_2 composer = (m0.p_2) p2;
                int $changed = ((Number) p3).intValue();
                e6.i_2.f(TextButton, "$this$TextButton");
                // The mask 0x11 keeps bits 0 and 4. With $changed = 16 the result is 16, so the
                // label is skipped if composer.x() is true. With $changed = 17 the result is 17
                // and the label is always drawn.
                if (($changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                    return q5.y_2.a;
                }
                // The button texts pass null for the color argument, where the form bodies pass a
                // theme color.
                h6_2.b("Mark delivered without the receipt photo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                return q5.y_2.a;
            }
            case 1: {
                e1_2 OutlinedButton = (e1_2) p1;
                m0.p_2 composer = (m0.p_2) p2;
                int $changed = ((Number) p3).intValue();
                e6.i_2.f(OutlinedButton, "$this$OutlinedButton");
                if (($changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                    return q5.y_2.a;
                }
                h6_2.b("Report incident", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                return q5.y_2.a;
            }
            case 2: {
                e1_2 OutlinedButton = (e1_2) p1;
                m0.p_2 composer = (m0.p_2) p2;
                int $changed = ((Number) p3).intValue();
                e6.i_2.f(OutlinedButton, "$this$OutlinedButton");
                if (($changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                    return q5.y_2.a;
                }
                h6_2.b("Log fuel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                return q5.y_2.a;
            }
            case 3: {
                e1_2 OutlinedButton = (e1_2) p1;
                m0.p_2 composer = (m0.p_2) p2;
                int $changed = ((Number) p3).intValue();
                e6.i_2.f(OutlinedButton, "$this$OutlinedButton");
                if (($changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                    return q5.y_2.a;
                }
                h6_2.b("Add a receipt (toll, parking…)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070);
                return q5.y_2.a;
            }
            case 4: {
                e1_2 TextButton = (e1_2) p1;
                m0.p_2 composer = (m0.p_2) p2;
                int $changed = ((Number) p3).intValue();
                e6.i_2.f(TextButton, "$this$TextButton");
                if (($changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                    return q5.y_2.a;
                }
                // "Delivered" and the case 0 text both go on TextButton receivers; they differ
                // only in text.
                h6_2.b("Delivered", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return q5.y_2.a;
            }
            default: {
                e1_2 TextButton = (e1_2) p1;
                m0.p_2 composer = (m0.p_2) p2;
                int $changed = ((Number) p3).intValue();
                e6.i_2.f(TextButton, "$this$TextButton");
                if (($changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                    return q5.y_2.a;
                }
                h6_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                return q5.y_2.a;
            }
        }
    }
}
