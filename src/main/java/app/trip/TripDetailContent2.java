/*
 * Renders the trip detail header from one TripDetail: a row with the route text and status chip,
 * an optional leg line, labeled company, truck and schedule fields, and, for trips in transit, a
 * progress view and a location-sharing line. invoke takes the composer and a flags integer and
 * draws these in a fixed order. sharingEnabled is fixed in the constructor, while
 * TrackingService.running is read again on every pass.
 */
package app.trip;

import app.actions.StringAppender;

import androidx.compose.foundation.layout.FillElement;

import com.lansavex.driver.data.api.TripDetail;
import com.lansavex.driver.data.api.TripLeg;
import com.lansavex.driver.data.api.Vehicle;
import com.lansavex.driver.location.TrackingService;

import app.driver.ui.DriverUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.k6_2;
import i0.l6_2;

import app.theme.SharingColors;

import m0.j1_2;

import app.format.DateFormatting;

import t.c1_2;
import t.d1_2;
import t.e1_2;

public final class TripDetailContent2 implements Function2 {
    public final TripDetail trip;
    public final boolean sharingEnabled;

    public TripDetailContent2(TripDetail trip, boolean sharingEnabled) {
        this.trip = trip;
        this.sharingEnabled = sharingEnabled;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        m0.p_2 composer = (m0.p_2) obj;
        int i = ((Number) obj2).intValue();
        
        // When the low two bits of the flags equal 2 and composer.x() returns true, only
        // composer.L() runs and nothing is drawn.
        if ((i & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            t.d_2 horizontalArrangement = t.i_2.f;
            y0.f_2 vertical = y0.b_2.n;
            d1_2 rowMeasurePolicy = c1_2.b(horizontalArrangement, vertical, composer, 54);
            int i2 = composer.P;
            j1_2 textLayoutHolder = composer.m();
            y0.o_2 materialize = y0.a_2.c(composer, fillElement);
            x1.k_2.c.getClass();
            x1.i_2 comparators = x1.j_2.b;
            composer.V();
            // Exactly one of composer.l(comparators) or composer.e0() runs, chosen by composer.O;
            // then the row policy, textLayoutHolder and modifier are stored under the x1.j_2 keys.
            if (composer.O) {
                composer.l(comparators);
            } else {
                composer.e0();
            }
            m0.d_2.S(x1.j_2.f, rowMeasurePolicy, composer);
            m0.d_2.S(x1.j_2.e, textLayoutHolder, composer);
            x1.h_2 compositeKeyHashVar = x1.j_2.g;
            // i2 was read from composer.P before materializing, and it is written again only when
            // composer.O is set or the stored value differs from it.
            if (composer.O || !Intrinsics.areEqual(composer.G(), i2)) {
                StringAppender.setCompositeKey(i2, composer, i2, compositeKeyHashVar);
            }
            m0.d_2.S(x1.j_2.d, materialize, composer);
            
            // Origin and destination go through r5.k_2.m0 and r5.l_2.F0 with " → " as the
            // separator; when m6.j_2.o0 accepts the result, "Route not set" is shown instead.
            String route = r5.l_2.F0(r5.k_2.m0(new String[] { trip.origin, trip.destination }), " → ", null, null, null, 62);
            String strBlankTo = m6.j_2.o0(route) ? "Route not set" : route;
            g2.i0_2 textStyle = ((k6_2) composer.k(l6_2.a)).h;
            h6_2.b(strBlankTo, e1_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65532);
            DriverUi.StatusChip(trip.status, null, composer, 0);
            composer.p(true);
            TripLeg tripLeg = trip.leg;
            // The composer.R(260209858) and composer.p(false) pair encloses the leg block even
            // when leg is null, so it stays balanced on both paths.
            composer.R(260209858);
            if (tripLeg != null) {
                int sequence = tripLeg.sequence;
                int of = tripLeg.of;
                String strBlankTo2 = tripLeg.label;
                // Null parts get defaults, "Road" for the label and "?" for either end; with
                // sequence 2, of 3, a null label, from "Yard" and a null to, the builder holds
                // "Leg 2 of 3 · ", StringAppender.append gets "Road", ": ", "Yard", " → ", and "?"
                // is appended last.
                if (strBlankTo2 == null) {
                    strBlankTo2 = "Road";
                }
                String from = tripLeg.from;
                if (from == null) from = "?";
                String text_ = tripLeg.to;
                if (text_ == null) text_ = "?";
                StringBuilder sb = new StringBuilder("Leg ");
                sb.append(sequence);
                sb.append(" of ");
                sb.append(of);
                sb.append(" · ");
                StringAppender.append(sb, strBlankTo2, ": ", from, " → ");
                String text = sb.append(text_).toString();
                g2.i0_2 textStyle2 = ((k6_2) composer.k(l6_2.a)).k;
                long textColors2 = ((f1_2) composer.k(h1_2.a)).a;
                h6_2.b(text, null, textColors2, 0L, l2.k_2.h, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 196608, 0, 65498);
            }
            composer.p(false);
            
            String company = trip.company;
            // A null company stays null; role "carrier" turns "ABC" into "ABC (subcontracted)",
            // and any other role keeps the name unchanged.
            DriverUi.LabeledText("Company", company != null ? Intrinsics.areEqual(trip.role, "carrier") ? company.concat(" (subcontracted)") : company : null, composer, 6);
            Vehicle vehicle = trip.vehicle;
            String truck = null;
            if (vehicle != null) {
                truck = vehicle.plateNumber;
            }
            // The vehicle plate takes priority, trip.plateNumber is used when it is missing, and a
            // null result is still passed on.
            if (truck == null) truck = trip.plateNumber;
            DriverUi.LabeledText("Truck", truck, composer, 6);
            String sdAt = trip.scheduledDepartureAt;
            // Each timestamp is formatted only when present, so DateFormatting.format never gets
            // null here.
            DriverUi.LabeledText("Departs", sdAt != null ? DateFormatting.format(sdAt) : null, composer, 6);
            String saAt = trip.scheduledArrivalAt;
            DriverUi.LabeledText("Arrives", saAt != null ? DateFormatting.format(saAt) : null, composer, 6);
            String depAt = trip.departedAt;
            DriverUi.LabeledText("Left", depAt != null ? DateFormatting.format(depAt) : null, composer, 6);
            String arrAt = trip.arrivedAt;
            DriverUi.LabeledText("Delivered", arrAt != null ? DateFormatting.format(arrAt) : null, composer, 6);
            
            if (Intrinsics.areEqual(trip.status, "in_transit")) {
                // trip.tracking is dereferenced unchecked, so it must be non-null for in_transit
                // trips; a null point shows the hint under its own composer.R key instead of
                // TrackingProgress.
                i0.j2_2.f(null, 0.0f, 0L, composer, 0);
                if (trip.tracking.point != null) {
                    composer.R(260244693);
                    DriverUi.TrackingProgress(trip.tracking, composer, 0);
                    composer.p(false);
                } else {
                    composer.R(-522288781);
                    g2.i0_2 textStyle3 = ((k6_2) composer.k(l6_2.a)).l;
                    long textColors3 = ((f1_2) composer.k(h1_2.a)).f;
                    h6_2.b("Progress shows once dispatch sets the destination point.", null, textColors3, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 6, 0, 65530);
                    composer.p(false);
                }
                
                String txt;
                // Text and color share one rule: the active text in SharingColors.Active appears
                // only when sharingEnabled is true and TrackingService.running reads true, and
                // otherwise the off text appears in SharingColors.Inactive.
                if (sharingEnabled) {
                    boolean active = TrackingService.running;
                    txt = TrackingService.running ? "● Sharing location with dispatch" : "Location sharing is off on this phone";
                } else {
                    txt = "Location sharing is off on this phone";
                }
                long color;
                if (sharingEnabled) {
                    boolean active2 = TrackingService.running;
                    color = TrackingService.running ? SharingColors.Active : SharingColors.Inactive;
                } else {
                    color = SharingColors.Inactive;
                }
                g2.i0_2 textStyle4 = ((k6_2) composer.k(l6_2.a)).l;
                h6_2.b(txt, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 0, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
