/*
 * Supplies eighteen fixed pieces of UI: shared singleton instances each carry an index, and k
 * switches on it to draw one icon or one text label. Indexes 0, 1, 13, 14 and 15 draw icons with a
 * content description and the rest draw plain text; index 17, and any index not listed, falls to
 * the default message. Every case uses the same skip test. The Call and LocationOn icon vectors
 * are built on first use and then cached in static fields shared by all instances.
 */
package app.trip;

import i0.e2_2;
import i0.f1_2;
import i0.h1_2;
import i0.h6_2;

import java.util.ArrayList;

/**
 * Instances differ only in index, so the constants below are the values to use; a new index
 * outside 0 to 16 always shows the default message.
 */
public final class ReceiptLabelContent implements d6.e_2 {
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
     * Chooses the case in k and never changes after construction.
     */
    public final int index;

    public ReceiptLabelContent(int index) {
        this.index = index;
    }

    @Override
    public Object k(Object obj, Object obj2) {
        // Each case casts obj to the composer and reads obj2 as the flag word; the same two
        // arguments arrive for every index.
        switch (index) {
            case 0:
                m0.p_2 composer = (m0.p_2) obj;
                // This skip test is shared by all cases: with flag 2 (2 & 3 == 2) and x() true,
                // L() is called and nothing is drawn, while flag 0 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // Tint comes from field b of the value read through h1_2.a, unlike the Close
                    // icon, which uses the fixed color f1.v_2.c.
                    e2_2.b(o7.l_2.V(), "Remove", null, ((f1_2) composer.k(h1_2.a)).b, composer, 48, 4);
                } else {
                    composer.L();
                }
                return q5.y_2.a;
            case 1:
                m0.p_2 composer2 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    // Unlike index 0, this passes the fixed tint f1.v_2.c and flag 3120 rather
                    // than 48.
                    e2_2.b(o7.l_2.V(), "Close", null, f1.v_2.c, composer2, 3120, 4);
                } else {
                    composer2.L();
                }
                return q5.y_2.a;
            case 2:
                m0.p_2 composer3 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    // A plain label with every styling argument left at its default; flag 6 and
                    // mask 131070 repeat unchanged in every text case.
                    h6_2.b("Odometer (km, optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.L();
                }
                return q5.y_2.a;
            case 3:
                m0.p_2 composer4 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    // Same label as index 2 without the optional note, so callers pick index 2 or
                    // 3 depending on whether the odometer entry is optional.
                    h6_2.b("Odometer (km)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.L();
                }
                return q5.y_2.a;
            case 4:
                m0.p_2 composer5 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.x()) {
                    h6_2.b("Station", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.L();
                }
                return q5.y_2.a;
            case 5:
                m0.p_2 composer6 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.x()) {
                    // The trailing asterisk is literal text, shared with indexes 6, 7, 8 and 11.
                    h6_2.b("Received by *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.L();
                }
                return q5.y_2.a;
            case 6:
                m0.p_2 composer7 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.x()) {
                    h6_2.b("What was damaged or missing? *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.L();
                }
                return q5.y_2.a;
            case 7:
                m0.p_2 composer8 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.x()) {
                    h6_2.b("What happened? *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.L();
                }
                return q5.y_2.a;
            case 8:
                m0.p_2 composer9 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.x()) {
                    h6_2.b("Amount paid (\u20b1) *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.L();
                }
                return q5.y_2.a;
            case 9:
                m0.p_2 composer10 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.x()) {
                    h6_2.b("What for", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                } else {
                    composer10.L();
                }
                return q5.y_2.a;
            case 10:
                m0.p_2 composer11 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.x()) {
                    h6_2.b("Paid to", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.L();
                }
                return q5.y_2.a;
            case 11:
                m0.p_2 composer12 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.x()) {
                    // Same text as index 8 but a separate instance, so the fuel and expense amount
                    // labels can diverge independently.
                    h6_2.b("Amount paid (\u20b1) *", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.L();
                }
                return q5.y_2.a;
            case 12:
                m0.p_2 composer13 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.x()) {
                    h6_2.b("Liters", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.L();
                }
                return q5.y_2.a;
            case 13:
                m0.p_2 composer14 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.x()) {
                    // Passes 0L for tint and mask 12, so no color is read through h1_2.a here,
                    // unlike indexes 0, 14 and 15.
                    e2_2.b(o7.l_2.U(), "Back", null, 0L, composer14, 48, 12);
                } else {
                    composer14.L();
                }
                return q5.y_2.a;
            case 14:
                m0.p_2 composer15 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.x()) {
                    // Build the Filled.Call icon once and cache it
                    l1.f_2 phoneIcon = l4.t_2.e;
                    if (phoneIcon == null) {
                        // The four 24.0F values size the icon, and the absolute coordinates in the
                        // path below stay within that 24 range.
                        l1.e_2 phoneBuilder = new l1.e_2("Filled.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int phoneFillType = l1.h0_2.a;
                        f1.s0_2 phoneFill = new f1.s0_2(f1.v_2.b);
                        g7.n_2 phonePath = new g7.n_2(1);
                        phonePath.l(20.01F, 15.38F);
                        phonePath.h(-1.23F, 0.0F, -2.42F, -0.2F, -3.53F, -0.56F);
                        phonePath.h(-0.35F, -0.12F, -0.74F, -0.03F, -1.01F, 0.24F);
                        phonePath.k(-1.57F, 1.97F);
                        phonePath.h(-2.83F, -1.35F, -5.48F, -3.9F, -6.89F, -6.83F);
                        phonePath.k(1.95F, -1.66F);
                        phonePath.h(0.27F, -0.28F, 0.35F, -0.67F, 0.24F, -1.02F);
                        phonePath.h(-0.37F, -1.11F, -0.56F, -2.3F, -0.56F, -3.53F);
                        phonePath.h(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
                        // This node is appended straight to the list phonePath.a between path
                        // calls, so it must keep this position to keep the outline's command
                        // order.
                        l1.l_2 phoneNode = new l1.l_2(4.19F);
                        ArrayList phoneNodes = phonePath.a;
                        phoneNodes.add(phoneNode);
                        phonePath.g(3.65F, 3.0F, 3.0F, 3.24F, 3.0F, 3.99F);
                        phonePath.g(3.0F, 13.28F, 10.73F, 21.0F, 20.01F, 21.0F);
                        phonePath.h(0.71F, 0.0F, 0.99F, -0.63F, 0.99F, -1.18F);
                        phonePath.p(-3.45F);
                        phonePath.h(0.0F, -0.54F, -0.45F, -0.99F, -0.99F, -0.99F);
                        // The node list is complete only after f() here; it is then passed to
                        // l1.e_2.a with phoneFill, and b() produces the icon that gets cached.
                        phonePath.f();
                        l1.e_2.a(phoneBuilder, phoneNodes, phoneFill);
                        phoneIcon = phoneBuilder.b();
                        l4.t_2.e = phoneIcon;
                    }
                    // The Call icon's tint is field a of the h1_2.a value, as for Directions,
                    // while Remove uses field b.
                    e2_2.b(phoneIcon, "Call", null, ((f1_2) composer15.k(h1_2.a)).a, composer15, 48, 4);
                } else {
                    composer15.L();
                }
                return q5.y_2.a;
            case 15:
                m0.p_2 composer16 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.x()) {
                    // Build the Filled.LocationOn icon once and cache it
                    l1.f_2 locationIcon = a.a_2.a;
                    // Same lazy pattern as the Call icon but cached in the static a.a_2.a; the
                    // outline is two closed subpaths, starting at (12, 2) and at (12, 11.5).
                    if (locationIcon == null) {
                        l1.e_2 locationBuilder = new l1.e_2("Filled.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int locationFillType = l1.h0_2.a;
                        f1.s0_2 locationFill = new f1.s0_2(f1.v_2.b);
                        g7.n_2 locationPath = new g7.n_2(1);
                        locationPath.l(12.0F, 2.0F);
                        locationPath.g(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                        locationPath.h(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                        locationPath.m(7.0F, -7.75F, 7.0F, -13.0F);
                        locationPath.h(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                        locationPath.f();
                        locationPath.l(12.0F, 11.5F);
                        locationPath.h(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                        locationPath.m(1.12F, -2.5F, 2.5F, -2.5F);
                        locationPath.m(2.5F, 1.12F, 2.5F, 2.5F);
                        locationPath.m(-1.12F, 2.5F, -2.5F, 2.5F);
                        locationPath.f();
                        // Passes locationPath.a directly because no extra node is inserted, unlike
                        // in the Call icon.
                        l1.e_2.a(locationBuilder, locationPath.a, locationFill);
                        locationIcon = locationBuilder.b();
                        a.a_2.a = locationIcon;
                    }
                    e2_2.b(locationIcon, "Directions", null, ((f1_2) composer16.k(h1_2.a)).a, composer16, 48, 4);
                } else {
                    composer16.L();
                }
                return q5.y_2.a;
            case 16:
                m0.p_2 composer17 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.x()) {
                    // Title text for index 16; index 17 is reached through default, not through a
                    // case of its own.
                    h6_2.b("Mark delivered?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.L();
                }
                return q5.y_2.a;
            // Catches index 17 and every index not listed; for example, 18 or -1 both show this
            // message.
            default:
                m0.p_2 composer18 = (m0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.x()) {
                    h6_2.b("Location sharing stops. You can still send the proof of delivery after.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.L();
                }
                return q5.y_2.a;
        }
    }
}
