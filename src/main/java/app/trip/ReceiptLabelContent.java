/*
 * Supplies eighteen fixed pieces of UI: shared singleton instances each carry an index, and invoke
 * switches on it to draw one icon or one text label. Indexes 0, 1, 13, 14 and 15 draw icons with a
 * content description and the rest draw plain text; index 17, and any index not listed, falls to
 * the default message. Every case uses the same skip test. The Call and LocationOn icon vectors
 * come from the material icons, which build each on first use and keep it.
 */
package app.trip;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CallKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances differ only in index, so the constants below are the values to use; a new index
 * outside 0 to 16 always shows the default message.
 */
public final class ReceiptLabelContent implements Function2 {
    public static final ReceiptLabelContent removeButtonLabel = new ReceiptLabelContent(0);
    public static final ReceiptLabelContent closeButtonLabel = new ReceiptLabelContent(1);
    public static final ReceiptLabelContent odometerOptionalLabel = new ReceiptLabelContent(2);
    public static final ReceiptLabelContent odometerLabel = new ReceiptLabelContent(3);
    public static final ReceiptLabelContent stationLabel = new ReceiptLabelContent(4);
    public static final ReceiptLabelContent receivedByLabel = new ReceiptLabelContent(5);
    public static final ReceiptLabelContent damageDescriptionLabel = new ReceiptLabelContent(6);
    public static final ReceiptLabelContent incidentDescriptionLabel = new ReceiptLabelContent(7);
    public static final ReceiptLabelContent expenseAmountLabel = new ReceiptLabelContent(8);
    public static final ReceiptLabelContent expensePurposeLabel = new ReceiptLabelContent(9);
    public static final ReceiptLabelContent paidToLabel = new ReceiptLabelContent(10);
    public static final ReceiptLabelContent fuelAmountLabel = new ReceiptLabelContent(11);
    public static final ReceiptLabelContent litersLabel = new ReceiptLabelContent(12);
    public static final ReceiptLabelContent backButtonLabel = new ReceiptLabelContent(13);
    public static final ReceiptLabelContent callButtonLabel = new ReceiptLabelContent(14);
    public static final ReceiptLabelContent directionsButtonLabel = new ReceiptLabelContent(15);
    public static final ReceiptLabelContent markDeliveredTitle = new ReceiptLabelContent(16);
    public static final ReceiptLabelContent markDeliveredMessage = new ReceiptLabelContent(17);
    /**
     * Chooses the case in invoke and never changes after construction.
     */
    public final int index;

    public ReceiptLabelContent(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each case casts obj to the composer and reads obj2 as the flag word; the same two
        // arguments arrive for every index.
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                // This skip test is shared by all cases: with flag 2 (2 & 3 == 2) and getSkipping()
                // true, skipToGroupEnd() is called and nothing is drawn, while flag 0 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Tint comes from the colour scheme's onPrimary, unlike the Close icon, which
                    // uses the fixed color ComposeBridge.White.
                    ComposeBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Remove", null, ComposeBridge.onPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Unlike index 0, this passes the fixed tint ComposeBridge.White and flag 3120
                    // rather than 48.
                    ComposeBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, ComposeBridge.White, composer2, 3120, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // A plain label with every styling argument left at its default; flag 6 and
                    // mask 131070 repeat unchanged in every text case.
                    ComposeBridge.Text("Odometer (km, optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Same label as index 2 without the optional note, so callers pick index 2 or
                    // 3 depending on whether the odometer entry is optional.
                    ComposeBridge.Text("Odometer (km)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    ComposeBridge.Text("Station", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // The trailing asterisk is literal text, shared with indexes 6, 7, 8 and 11.
                    ComposeBridge.Text("Received by *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    ComposeBridge.Text("What was damaged or missing? *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    ComposeBridge.Text("What happened? *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ComposeBridge.Text("Amount paid (\u20b1) *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    ComposeBridge.Text("What for", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    ComposeBridge.Text("Paid to", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    // Same text as index 8 but a separate instance, so the fuel and expense amount
                    // labels can diverge independently.
                    ComposeBridge.Text("Amount paid (\u20b1) *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    ComposeBridge.Text("Liters", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    // Passes 0L for tint and mask 12, so no color is read from the colour scheme here,
                    // unlike indexes 0, 14 and 15.
                    ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    // The Filled.Call icon, built once by the library
                    ImageVector phoneIcon = CallKt.getCall(Icons.Filled.INSTANCE);
                    ComposeBridge.Icon(phoneIcon, "Call", null, ComposeBridge.primary((ColorScheme) composer15.consume(ColorSchemeKt.getLocalColorScheme())), composer15, 48, 4);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    // The Filled.LocationOn icon, built once by the library
                    ImageVector locationIcon = LocationOnKt.getLocationOn(Icons.Filled.INSTANCE);
                    ComposeBridge.Icon(locationIcon, "Directions", null, ComposeBridge.primary((ColorScheme) composer16.consume(ColorSchemeKt.getLocalColorScheme())), composer16, 48, 4);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    // Title text for index 16; index 17 is reached through default, not through a
                    // case of its own.
                    ComposeBridge.Text("Mark delivered?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches index 17 and every index not listed; for example, 18 or -1 both show this
            // message.
            default:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    ComposeBridge.Text("Location sharing stops. You can still send the proof of delivery after.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
