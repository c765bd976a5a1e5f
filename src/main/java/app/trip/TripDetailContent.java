/*
 * Renders one section of trip detail, chosen by the number given at construction. The sections are
 * stops, containers, cargo with totals, dangerous goods, and helpers, days, pay and notes; any
 * other value shows the pickup photo grid. Each invoke call casts its first argument to the
 * composer. When the low two bits of the second argument equal 2 and composer.getSkipping() is
 * true, it calls composer.skipToGroupEnd() instead of drawing. Otherwise it reads the held TripDetail and builds text lines
 * joined with a middle dot, passing null for absent parts or substituting default words.
 */
package app.trip;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.driver.ui.DriverUi;
import app.trip2.TripHelpers;
import app.ui.ComposeBridge;
import app.ui.SharedViews;
import app.util.DateFormatting;

import com.lansavex.driver.data.api.Cargo;
import com.lansavex.driver.data.api.DangerousGood;
import com.lansavex.driver.data.api.Stop;
import com.lansavex.driver.data.api.Totals;
import com.lansavex.driver.data.api.TripContainer;
import com.lansavex.driver.data.api.TripDetail;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class TripDetailContent implements Function2 {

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
    public final Object invoke(Object first, Object second) {
        switch (this.section) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    // Example: a second argument of 6 has low bits 2, so if composer.getSkipping()
                    // is true the section goes through composer.skipToGroupEnd(); 7 always
                    // renders.
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Iterator iterator = this.tripDetail.stops.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Stop stop = (Stop) next;
                            // startReplaceGroup here and the endReplaceGroup below bracket the
                            // optional divider for each stop, so keep them together when editing.
                            composer.startReplaceGroup(260330008);
                            // Divider between consecutive stops
                            if (index > 0) {
                                // Only stops after the first get a divider, so three stops draw
                                // two dividers.
                                ComposeBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                            }
                            composer.endReplaceGroup();
                            TripHelpers.renderStopCard(stop, composer, 0);
                            index = nextIndex;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Iterator iterator = this.tripDetail.containers.iterator();
                        while (iterator.hasNext()) {
                            String[] idParts = new String[2];
                            TripContainer container = (TripContainer) iterator.next();
                            idParts[0] = container.number;
                            idParts[1] = container.sizeType;
                            // The container number comes first and the size type second, joined
                            // with the middle dot.
                            String title = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(idParts), " \u00b7 ", "", "", -1, "...", null);
                            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                            ComposeBridge.Text(title, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                            String seal = container.sealNumber;
                            // "Seal " is prefixed only when sealNumber is non-null; otherwise a
                            // null element is passed alongside status.
                            String subtitle = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{seal != null ? "Seal ".concat(seal) : null,
                                    container.status}), " \u00b7 ", "", "", -1, "...", null);
                            TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            // The subtitle passes the scheme's secondary colour as the third
                            // argument, where the title passes 0L.
                            ComposeBridge.Text(subtitle, null, ComposeBridge.secondary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0,
                                    0, 65530);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Matched by endReplaceGroup() after the loop, so the totals row is drawn
                        // outside this bracket.
                        composer.startReplaceGroup(260361897);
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
                            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                            ComposeBridge.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 0, 0,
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
                            String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{booking, weightText, cbmText}), " \u00b7 ", "", "", -1, "...", null);
                            TextStyle detailStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            ComposeBridge.Text(details, null, ComposeBridge.secondary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                    0, 65530);
                        }
                        composer.endReplaceGroup();
                        Totals totals = tripDetail.totals;
                        // The totals row appears only when totals is present, after all cargo
                        // lines.
                        if (totals != null) {
                            DriverUi.LabeledText("Total",
                                    String.format(totals.quantity + " pcs \u00b7 %.0f kg \u00b7 %.2f cbm",
                                    Arrays.copyOf(new Object[]{Double.valueOf(totals.weight), Double.valueOf(totals.cbm)}, 2)), composer, 6);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        for (DangerousGood good : (List<DangerousGood>) this.tripDetail.dangerousGoods) {
                            String title = good.description;
                            if (title == null) {
                                // Goods without a description are titled "Hazardous cargo".
                                title = "Hazardous cargo";
                            }
                            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                            // The title passes the scheme's error colour as the third argument,
                            // where the detail line below passes 0L.
                            ComposeBridge.Text(title, null, ComposeBridge.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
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
                            ComposeBridge.Text(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{unNumber, classText, packingGroupText, good.properShippingName}), " \u00b7 ", "", "", -1, "...", null), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0,
                                    0, 65534);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TripDetail tripDetail = this.tripDetail;
                        List helpers = tripDetail.helpers;
                        String helpersText = CollectionsKt.joinToString(helpers, ", ", "", "", -1, "...", null);
                        // When the joined helper text is blank, null is passed instead of the
                        // text.
                        DriverUi.LabeledText("Helpers", StringsKt.isBlank(helpersText) ? null : helpersText, composer, 6);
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
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reached for section 5 and for any other value outside 0 to 4.
                        SharedViews.PhotoUrlGrid(this.tripDetail.pickupPhotoUrls, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
