/*
 * Renders the trip detail header from one TripDetail: a row with the route text and status chip,
 * an optional leg line, labeled company, truck and schedule fields, and, for trips in transit, a
 * progress view and a location-sharing line. invoke takes the composer and a flags integer and
 * draws these in a fixed order. sharingEnabled is fixed in the constructor, while
 * TrackingService.isRunning is read again on every pass.
 */
package app.trip;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.actions.StringAppender;
import app.driver.ui.DriverUi;
import app.theme.SharingColors;
import app.ui.ComposeBridge;
import app.util.DateFormatting;

import com.lansavex.driver.data.api.TripDetail;
import com.lansavex.driver.data.api.TripLeg;
import com.lansavex.driver.data.api.Vehicle;
import com.lansavex.driver.location.TrackingService;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TripHeaderContent implements Function2 {
    public final TripDetail trip;
    public final boolean sharingEnabled;

    public TripHeaderContent(TripDetail trip, boolean sharingEnabled) {
        this.trip = trip;
        this.sharingEnabled = sharingEnabled;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        
        // When the low two bits of the flags equal 2 and composer.getSkipping() returns true, only
        // composer.skipToGroupEnd() runs and nothing is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, vertical, composer, 54);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap textLayoutHolder = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillElement);
            Function0 comparators = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Exactly one of createNode(comparators) or useNode() runs, chosen by
            // composer.getInserting(); then the row policy, textLayoutHolder and modifier are
            // stored through the ComposeUiNode setters.
            if (composer.getInserting()) {
                composer.createNode(comparators);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer);
            ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), textLayoutHolder, composer);
            Function2 compositeKeyHashVar = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // i2 was read from the compound key hash before materializing, and it is written again
            // only while inserting or when the stored value differs from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                StringAppender.setCompositeHash(i2, composer, i2, compositeKeyHashVar);
            }
            ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), materialize, composer);
            
            // Origin and destination are joined with " → " as the separator, the missing ones left
            // out; when the result is blank, "Route not set" is shown instead.
            String route = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[] { trip.origin, trip.destination }), " → ", "", "", -1, "...", null);
            String strBlankTo = StringsKt.isBlank(route) ? "Route not set" : route;
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            ComposeBridge.Text(strBlankTo, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65532);
            DriverUi.StatusChip(trip.status, null, composer, 0);
            composer.endNode();
            TripLeg tripLeg = trip.leg;
            // The startReplaceGroup(260209858) and endReplaceGroup pair encloses the leg block even
            // when leg is null, so it stays balanced on both paths.
            composer.startReplaceGroup(260209858);
            if (tripLeg != null) {
                int sequence = tripLeg.sequence;
                int of = tripLeg.of;
                String strBlankTo2 = tripLeg.label;
                // Null parts get defaults, "Road" for the label and "?" for either end; with
                // sequence 2, of 3, a null label, from "Yard" and a null to, the builder holds
                // "Leg 2 of 3 · ", StringAppender.appendFields gets "Road", ": ", "Yard", " → ", and
                // "?" is appended last.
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
                StringAppender.appendFields(sb, strBlankTo2, ": ", from, " → ");
                String text = sb.append(text_).toString();
                TextStyle textStyle2 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                long textColors2 = ComposeBridge.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                ComposeBridge.Text(text, null, textColors2, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 196608, 0, 65498);
            }
            composer.endReplaceGroup();
            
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
            // Each timestamp is formatted only when present, so DateFormatting.formatDateTime never
            // gets null here.
            DriverUi.LabeledText("Departs", sdAt != null ? DateFormatting.formatDateTime(sdAt) : null, composer, 6);
            String saAt = trip.scheduledArrivalAt;
            DriverUi.LabeledText("Arrives", saAt != null ? DateFormatting.formatDateTime(saAt) : null, composer, 6);
            String depAt = trip.departedAt;
            DriverUi.LabeledText("Left", depAt != null ? DateFormatting.formatDateTime(depAt) : null, composer, 6);
            String arrAt = trip.arrivedAt;
            DriverUi.LabeledText("Delivered", arrAt != null ? DateFormatting.formatDateTime(arrAt) : null, composer, 6);
            
            if (Intrinsics.areEqual(trip.status, "in_transit")) {
                // trip.tracking is dereferenced unchecked, so it must be non-null for in_transit
                // trips; a null destination shows the hint under its own group key instead of
                // TrackingProgress.
                ComposeBridge.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                if (trip.tracking.destination != null) {
                    composer.startReplaceGroup(260244693);
                    DriverUi.TrackingProgress(trip.tracking, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-522288781);
                    TextStyle textStyle3 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long textColors3 = ComposeBridge.secondary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    ComposeBridge.Text("Progress shows once dispatch sets the destination point.", null, textColors3, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer, 6, 0, 65530);
                    composer.endReplaceGroup();
                }
                
                String txt;
                // Text and color share one rule: the active text in SharingColors.Active appears
                // only when sharingEnabled is true and TrackingService.isRunning reads true, and
                // otherwise the off text appears in SharingColors.Inactive.
                if (sharingEnabled) {
                    txt = TrackingService.Companion.isRunning() ? "● Sharing location with dispatch" : "Location sharing is off on this phone";
                } else {
                    txt = "Location sharing is off on this phone";
                }
                long color;
                if (sharingEnabled) {
                    color = TrackingService.Companion.isRunning() ? SharingColors.Active : SharingColors.Inactive;
                } else {
                    color = SharingColors.Inactive;
                }
                TextStyle textStyle4 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                ComposeBridge.Text(txt, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer, 0, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
