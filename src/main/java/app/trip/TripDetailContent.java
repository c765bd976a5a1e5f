/*
 * Renders one section of trip detail, chosen by the number given at construction. The sections are
 * stops, containers, cargo with totals, dangerous goods, and helpers, days, pay and notes; any
 * other value shows the pickup photo grid. Each k call casts its first argument to the composer.
 * When the low two bits of the second argument equal 2 and composer.x() is true, it calls
 * composer.L() instead of drawing. Otherwise it reads the held TripDetail and builds text lines
 * joined with a middle dot, passing null for absent parts or substituting default words.
 */
package app.trip;

import app.driver.ui.DriverUi;
import app.trip2.TripHelpers;
import app.ui.SharedViews;
import app.util.DateFormatting;

import com.lansavex.driver.data.api.Cargo;
import com.lansavex.driver.data.api.DangerousGood;
import com.lansavex.driver.data.api.Stop;
import com.lansavex.driver.data.api.Totals;
import com.lansavex.driver.data.api.TripContainer;
import com.lansavex.driver.data.api.TripDetail;

import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.j2_2;
import i0.k6_2;
import i0.l6_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TripDetailContent implements d6.e_2 {

    /**
     * 0 stops, 1 containers, 2 cargo, 3 dangerous goods, 4 helpers, days, pay and notes; any other
     * value shows pickup photos.
     */
    public final int section;

    public final TripDetail tripDetail;

    public TripDetailContent(TripDetail tripDetail, int section) {
        this.section = section;
        this.tripDetail = tripDetail;
    }

    @Override
    public final Object k(Object first, Object second) {
        switch (this.section) {
            case 0:
                {
                    m0.p_2 composer = (m0.p_2) first;
                    // Example: a second argument of 6 has low bits 2, so if composer.x() is true
                    // the section goes through composer.L(); 7 always renders.
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        Iterator iterator = this.tripDetail.stops.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                r5.m_2.q0();
                                throw null;
                            }
                            Stop stop = (Stop) next;
                            // composer.R here and the composer.p(false) below bracket the optional
                            // divider for each stop, so keep them together when editing.
                            composer.R(260330008);
                            // Divider between consecutive stops
                            if (index > 0) {
                                // Only stops after the first get a divider, so three stops draw
                                // two dividers.
                                j2_2.f(null, 0.0F, 0L, composer, 0);
                            }
                            composer.p(false);
                            TripHelpers.renderStopCard(stop, composer, 0);
                            index = nextIndex;
                        }
                    }
                    return q5.y_2.a;
                }
            case 1:
                {
                    m0.p_2 composer = (m0.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        Iterator iterator = this.tripDetail.containers.iterator();
                        while (iterator.hasNext()) {
                            String[] idParts = new String[2];
                            TripContainer container = (TripContainer) iterator.next();
                            idParts[0] = container.number;
                            idParts[1] = container.sizeType;
                            // The container number comes first and the size type second, joined
                            // with the middle dot.
                            String title = r5.l_2.F0(r5.k_2.m0(idParts), " \u00b7 ", null, null, null, 62);
                            m0.j2_2 typographyLocal = l6_2.a;
                            g2.i0_2 titleStyle = ((k6_2) composer.k(typographyLocal)).k;
                            h6_2.b(title, null, 0L, 0L, l2.k_2.h, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                            String seal = container.sealNumber;
                            // "Seal " is prefixed only when sealNumber is non-null; otherwise a
                            // null element is passed alongside status.
                            String subtitle = r5.l_2.F0(r5.k_2.m0(new String[]{seal != null ? "Seal ".concat(seal) : null,
                                    container.status}), " \u00b7 ", null, null, null, 62);
                            g2.i0_2 subtitleStyle = ((k6_2) composer.k(typographyLocal)).l;
                            // The subtitle passes the f field of composer.k(h1_2.a) as the third
                            // argument, where the title passes 0L.
                            h6_2.b(subtitle, null, ((f1_2) composer.k(h1_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0,
                                    0, 65530);
                        }
                    }
                    return q5.y_2.a;
                }
            case 2:
                {
                    m0.p_2 composer = (m0.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Matched by composer.p(false) after the loop, so the totals row is drawn
                        // outside this bracket.
                        composer.R(260361897);
                        TripDetail tripDetail = this.tripDetail;
                        for (Cargo cargo : (List<Cargo>) tripDetail.cargo) {
                            int quantity = cargo.quantity;
                            String description = cargo.description;
                            if (description == null) {
                                // A missing description falls back to Item, so quantity 3 with no
                                // description reads "3 × Item".
                                description = "Item";
                            }
                            String title = quantity + " \u00d7 " + description;
                            m0.j2_2 typographyLocal = l6_2.a;
                            h6_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2) composer.k(typographyLocal)).k, composer, 0, 0,
                                    65534);
                            String booking = cargo.booking;
                            double weight = cargo.weight;
                            Number weightValue = weight;
                            String cbmText = null;
                            // The negated comparison treats zero, negative and NaN weights as
                            // absent, leaving weightText null.
                            if (!(weight > 0.0)) {
                                weightValue = null;
                            }
                            // %.0f rounds to whole kilograms in the default locale: 1250.6 becomes
                            // "1251 kg".
                            String weightText = weightValue != null
                                    ? String.format("%.0f kg",
                                    Arrays.copyOf(new Object[]{Double.valueOf(weightValue.doubleValue())}, 1)) : null;
                            double cbm = cargo.cbm;
                            Number cbmValue = cbm;
                            if (!(cbm > 0.0)) {
                                cbmValue = null;
                            }
                            if (cbmValue != null) {
                                // Volumes keep two decimals, so 2.5 becomes "2.50 cbm"; the same
                                // negated test drops zero, negative and NaN values.
                                cbmText = String.format("%.2f cbm",
                                        Arrays.copyOf(new Object[]{Double.valueOf(cbmValue.doubleValue())}, 1));
                            }
                            String details = r5.l_2.F0(r5.k_2.m0(new String[]{booking, weightText, cbmText}), " \u00b7 ", null, null, null, 62);
                            g2.i0_2 detailStyle = ((k6_2) composer.k(typographyLocal)).l;
                            h6_2.b(details, null, ((f1_2) composer.k(h1_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                    0, 65530);
                        }
                        composer.p(false);
                        Totals totals = tripDetail.totals;
                        // The totals row appears only when totals is present, after all cargo
                        // lines.
                        if (totals != null) {
                            DriverUi.LabeledText("Total",
                                    String.format(totals.quantity + " pcs \u00b7 %.0f kg \u00b7 %.2f cbm",
                                    Arrays.copyOf(new Object[]{Double.valueOf(totals.weight), Double.valueOf(totals.cbm)}, 2)), composer, 6);
                        }
                    }
                    return q5.y_2.a;
                }
            case 3:
                {
                    m0.p_2 composer = (m0.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        for (DangerousGood good : (List<DangerousGood>) this.tripDetail.dangerousGoods) {
                            String title = good.description;
                            if (title == null) {
                                // Goods without a description are titled "Hazardous cargo".
                                title = "Hazardous cargo";
                            }
                            m0.j2_2 typographyLocal = l6_2.a;
                            g2.i0_2 titleStyle = ((k6_2) composer.k(typographyLocal)).k;
                            // The title passes the w field of composer.k(h1_2.a) as the third
                            // argument, where the detail line below passes 0L.
                            h6_2.b(title, null, ((f1_2) composer.k(h1_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                                    0, 65530);
                            String unNumber = good.unNumber;
                            String dgClass = good.dgClass;
                            String packingGroupText = null;
                            // Class and packing group get their prefixes only when present, so
                            // class 3 and group II read "Class 3" and "PG II".
                            String classText = dgClass != null ? "Class ".concat(dgClass) : null;
                            String packingGroup = good.packingGroup;
                            if (packingGroup != null) {
                                packingGroupText = "PG ".concat(packingGroup);
                            }
                            // Parts are ordered UN number, class, packing group, then proper
                            // shipping name.
                            h6_2.b(r5.l_2.F0(r5.k_2.m0(new String[]{unNumber, classText, packingGroupText, good.properShippingName}), " \u00b7 ", null, null, null,
                                    62), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2) composer.k(typographyLocal)).l, composer, 0,
                                    0, 65534);
                        }
                    }
                    return q5.y_2.a;
                }
            case 4:
                {
                    m0.p_2 composer = (m0.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        TripDetail tripDetail = this.tripDetail;
                        List helpers = tripDetail.helpers;
                        String helpersText = r5.l_2.F0(helpers, ", ", null, null, null, 62);
                        // When m6.j_2.o0 is true for the joined helper text, null is passed
                        // instead of the text.
                        DriverUi.LabeledText("Helpers", m6.j_2.o0(helpersText) ? null : helpersText, composer, 6);
                        Number tripDays = tripDetail.tripDays;
                        String daysText;
                        if (tripDays != null) {
                            // Example: 3.0 has remainder 0 and shows as "3", while 2.5 shows as
                            // "2.5".
                            double days = tripDays.doubleValue();
                            // Whole numbers are shown without a decimal part.
                            daysText = days % 1.0 == 0.0 ? String.valueOf((int) days)
                                    : String.valueOf(days);
                        } else {
                            daysText = null;
                        }
                        DriverUi.LabeledText("Days", daysText, composer, 6);
                        Double myPay = tripDetail.myPay;
                        // DateFormatting.formatMoney is applied only when myPay is present;
                        // otherwise null is passed.
                        DriverUi.LabeledText("My pay", myPay != null ? DateFormatting.formatMoney(myPay) : null, composer, 6);
                        // Notes are passed as stored, null included.
                        DriverUi.LabeledText("Notes", tripDetail.notes, composer, 6);
                    }
                    return q5.y_2.a;
                }
            default:
                {
                    m0.p_2 composer = (m0.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Reached for section 5 and for any other value outside 0 to 4.
                        SharedViews.PhotoUrlGrid(this.tripDetail.pickupPhotoUrls, composer, 0);
                    }
                    return q5.y_2.a;
                }
        }
    }
}
