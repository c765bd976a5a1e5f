/*
 * Renders one of eight small composer bodies, chosen by a kind code fixed at construction, for a
 * payload whose type must match that kind. The payload types, in kind order, are a privacy notice,
 * an Android Context, a z4_2, a budget, a proof of delivery, a trip summary and an i2_2; any other
 * kind gets a version check. A mismatched payload throws ClassCastException only when k runs.
 * Every branch first tests the low two bits of the changed value together with composer.x(). When
 * both hold it calls composer.L() instead of drawing, and it always returns the shared y_2.a
 * value.
 */
package app.driver.screens;

import app.actions.x0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.driver.ui.DriverUi;

import app.settings.AccountBadgeContent;
import app.settings.SettingsComposables;

import app.trips.ui.TripsComposableSingletons;

import app.ui.onboarding.BatteryOptimisationAction;

import com.lansavex.driver.data.api.AppRelease;
import com.lansavex.driver.data.api.Budget;
import com.lansavex.driver.data.api.Pod;
import com.lansavex.driver.data.api.PrivacyNotice;
import com.lansavex.driver.data.api.TripSummary;
import com.lansavex.driver.data.api.VersionCheck;

import format.DateFormatting;

import g2.i0_2;

import gallery.PhotoGallery;

import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.j2_2;
import i0.k6_2;
import i0.l6_2;
import i0.w_2;
import i0.z4_2;

import java.time.format.DateTimeFormatter;
import java.util.List;

import m0.i2_2;
import m0.j1_2;
import m0.l_2;
import m0.p_2;
import m0.s0_2;

import m6.q_2;

import q5.y_2;

import t.c1_2;
import t.d1_2;
import t.i_2;

import x1.h_2;
import x1.j_2;

import y0.o_2;

/**
 * Both fields are final, so one instance always runs the same branch against the same payload
 * object on every call to k.
 */
public final class DriverScreenLambda implements d6.e_2 {
   /**
    * Values 0 to 6 pick a specific body; any other value, negative ones included, falls to the
    * version-check body in the default branch.
    */
   public final int kind;
   /**
    * The payload is cast in k without a null check, so a null payload fails at the first field
    * read in branches 0, 3, 4, 5 and the default.
    */
   public final Object payload;

   public DriverScreenLambda(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // Only the default branch assigns this, and it stays null when the release notes are null or
      // fail the m6.j_2.o0 test.
      String notes = null;
      // Every branch returns this, whether it drew or skipped, so callers get the same result
      // either way.
      y_2 unit = y_2.a;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            {
               p_2 composer = (p_2) composerArg;
               // Skip when the composer reports nothing changed
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                  composer.L();
               } else {
                  // The text is the version followed by ": privacy notice", so version "v2" gives
                  // "v2: privacy notice" and a null version gives "null: privacy notice".
                  h6_2.b(((PrivacyNotice) payload).version + ": privacy notice", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070);
               }
               return unit;
            }
         case 1:
            {
               p_2 composer = (p_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               Context context = (Context) payload;
               if ((changed & 3) == 2 && composer.x()) {
                  composer.L();
               } else {
                  h6_2.b(DriverUi.isBatteryOptimizationIgnored(context) ? "Battery optimisation is off for this app. Good."
                        : "This phone may stop the app on the road to save battery.", null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                  // Each composer.R call in this branch is matched by a later composer.p(false),
                  // whichever side of the if runs; adding or removing one without its partner
                  // breaks that pairing.
                  composer.R(1932901445);
                  // The battery check is asked again here rather than reusing the answer that
                  // chose the message above.
                  boolean ignored = DriverUi.isBatteryOptimizationIgnored(context);
                  s0_2 empty = l_2.a;
                  // The first button appears only while optimisation is not ignored, the same case
                  // that shows the warning message.
                  if (!ignored) {
                     composer.R(1932903330);
                     boolean contextChanged = composer.h(context);
                     Object action = composer.G();
                     // The object read from composer.G() is kept unless h reports the context as
                     // changed or the read returned l_2.a; otherwise a new
                     // BatteryOptimisationAction with argument 2 is built and handed to b0.
                     if (contextChanged || action == empty) {
                        action = new BatteryOptimisationAction(context, 2);
                        composer.b0(action);
                     }
                     // Whatever sits at this position must be a d6.a_2, since the read-back object
                     // is cast to it.
                     d6.a_2 onClick = (d6.a_2) action;
                     composer.p(false);
                     j2_2.i(onClick, null, false, null, null, null, null, SettingsComposables.disableOptimisationLabel,
                           composer, 805306368, 510);
                  }
                  composer.p(false);
                  composer.R(1932906917);
                  boolean contextChanged = composer.h(context);
                  Object action = composer.G();
                  // Same keep-or-rebuild rule as above, with argument 3; this second button is
                  // built whatever the battery state.
                  if (contextChanged || action == empty) {
                     action = new BatteryOptimisationAction(context, 3);
                     composer.b0(action);
                  }
                  d6.a_2 onClick = (d6.a_2) action;
                  composer.p(false);
                  j2_2.i(onClick, null, false, null, null, null, null, SettingsComposables.batterySettingsLabel, composer,
                        805306368, 510);
               }
               return unit;
            }
         case 2:
            {
               p_2 composer = (p_2) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                  composer.L();
               } else {
                  // The only branch that forwards its payload unchanged instead of reading fields
                  // from it, so a null z4_2 reaches j2_2.j as null.
                  j2_2.j((z4_2) payload, null, null, composer, 6);
               }
               return unit;
            }
         case 3:
            {
               p_2 composer = (p_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               Budget budget = (Budget) payload;
               if ((changed & 3) == 2 && composer.x()) {
                  composer.L();
               } else {
                  DateTimeFormatter formatter = DateFormatting.displayFormatter;
                  // The three amounts pass through formatAmount, while liquidateBy is shown as its
                  // raw string with no formatting.
                  DriverUi.LabeledText("Given", DateFormatting.formatAmount(budget.given), composer, 6);
                  DriverUi.LabeledText("Receipts", DateFormatting.formatAmount(budget.receipts), composer, 6);
                  DriverUi.LabeledText("Left", DateFormatting.formatAmount(budget.left), composer, 6);
                  DriverUi.LabeledText("Liquidate by", budget.liquidateBy, composer, 6);
               }
               return unit;
            }
         case 4:
            {
               p_2 composer = (p_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               Pod pod = (Pod) payload;
               if ((changed & 3) == 2 && composer.x()) {
                  composer.L();
               } else {
                  String receivedBy = pod.receivedBy;
                  List photoUrls = pod.photos;
                  DriverUi.LabeledText("Received by", receivedBy, composer, 6);
                  String timestamp = pod.receivedAt;
                  // formatTimestamp is called only for a present receivedAt; a missing one passes
                  // null as the text.
                  DriverUi.LabeledText("Received", timestamp != null ? DateFormatting.formatTimestamp(timestamp) : null,
                        composer, 6);
                  String condition = pod.condition;
                  // A null condition passes null; otherwise the value goes through q_2.Z with '_'
                  // and ' ' before display.
                  DriverUi.LabeledText("Condition", condition != null ? q_2.Z(condition, '_', ' ') : null, composer, 6);
                  DriverUi.LabeledText("Remarks", pod.remarks, composer, 6);
                  // photos must not be null, since isEmpty is called on it; the gallery is skipped
                  // only for an empty list.
                  if (!photoUrls.isEmpty()) {
                     PhotoGallery.show(photoUrls, composer, 0);
                  }
               }
               return unit;
            }
         case 5:
            {
               p_2 composer = (p_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               TripSummary summary = (TripSummary) payload;
               if ((3 & changed) == 2 && composer.x()) {
                  composer.L();
               } else {
                  // Header row: reference and status chip
                  FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                  // Both rows follow the same fixed sequence: read composer.P and m(), call V,
                  // then l(nodeFactory) when composer.O is set or e0() otherwise, then write
                  // policy, locals, key hash and modifier through the j_2 setters.
                  d1_2 rowPolicy = c1_2.b(i_2.f, y0.b_2.n, composer, 54);
                  int rowKeyHash = composer.P;
                  j1_2 rowLocals = composer.m();
                  o_2 rowModifier = y0.a_2.c(composer, fillMaxWidth);
                  x1.i_2 nodeFactory = j_2.b;
                  composer.V();
                  if (composer.O) {
                     composer.l(nodeFactory);
                  } else {
                     composer.e0();
                  }
                  h_2 setPolicy = j_2.f;
                  m0.d_2.S(setPolicy, rowPolicy, composer);
                  h_2 setLocals = j_2.e;
                  m0.d_2.S(setLocals, rowLocals, composer);
                  h_2 setKeyHash = j_2.g;
                  // The key hash is written through x0_2.s only when composer.O is set or e6.i_2.a
                  // finds G's value different from it.
                  if (composer.O || !e6.i_2.a(composer.G(), rowKeyHash)) {
                     x0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                  }
                  h_2 setModifier = j_2.d;
                  m0.d_2.S(setModifier, rowModifier, composer);
                  String reference = summary.reference;
                  String status = summary.status;
                  l2.k_2 weight = l2.k_2.i;
                  m0.j2_2 localColors = h1_2.a;
                  long primaryColor = ((f1_2) composer.k(localColors)).a;
                  // Origin and destination are filled after the header row's p(true), then joined
                  // by r5.l_2.F0 with the arrow separator.
                  String[] places = new String[2];
                  h6_2.b(reference, null, primaryColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608,
                        0, 131034);
                  DriverUi.StatusChip(status, null, composer, 0);
                  composer.p(true);
                  places[0] = summary.origin;
                  places[1] = summary.destination;
                  String joined = r5.l_2.F0(r5.k_2.m0(places), "  \u2192  ", null, null, null, 62);
                  // When the joined text passes m6.j_2.o0, the fixed fallback is shown instead;
                  // the default branch applies the same test to release notes.
                  String route = m6.j_2.o0(joined) ? "Route not set" : joined;
                  m0.j2_2 localTypography = l6_2.a;
                  h6_2.b(route, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                        ((k6_2) composer.k(localTypography)).j, composer, 0, 3120, 55294);
                  // Details row: vehicle and timing
                  d1_2 detailsPolicy = c1_2.b(i_2.g(12), y0.b_2.m, composer, 6);
                  int detailsKeyHash = composer.P;
                  j1_2 detailsLocals = composer.m();
                  o_2 detailsModifier = y0.a_2.c(composer, y0.l_2.a);
                  composer.V();
                  if (composer.O) {
                     composer.l(nodeFactory);
                  } else {
                     composer.e0();
                  }
                  m0.d_2.S(setPolicy, detailsPolicy, composer);
                  m0.d_2.S(setLocals, detailsLocals, composer);
                  if (composer.O || !e6.i_2.a(composer.G(), detailsKeyHash)) {
                     x0_2.s(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                  }
                  m0.d_2.S(setModifier, detailsModifier, composer);
                  String vehicle = summary.vehicle;
                  // The R and p(false) around the vehicle text keep the same calls on both paths
                  // whether or not vehicle is null.
                  composer.R(-488657778);
                  if (vehicle != null) {
                     i0_2 smallStyle = ((k6_2) composer.k(localTypography)).l;
                     h6_2.b(vehicle, null, ((f1_2) composer.k(localColors)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                           smallStyle, composer, 0, 0, 65530);
                  }
                  composer.p(false);
                  String timing;
                  // status must not be null, since equals is called on it. "scheduled" uses
                  // departsAt and "in_transit" uses departedAt; any other status, unknown ones
                  // included, uses arrivedAt. For example, "delivered" with arrivedAt set gives
                  // "Arrived " plus the formatted time, and a missing timestamp leaves timing
                  // null, so no line is drawn.
                  if (status.equals("scheduled")) {
                     String departsAt = summary.departsAt;
                     if (departsAt != null) {
                        timing = "Departs ".concat(DateFormatting.formatTimestamp(departsAt));
                     } else {
                        timing = null;
                     }
                  } else if (status.equals("in_transit")) {
                     String departedAt = summary.departedAt;
                     if (departedAt != null) {
                        timing = "Left ".concat(DateFormatting.formatTimestamp(departedAt));
                     } else {
                        timing = null;
                     }
                  } else {
                     String arrivedAt = summary.arrivedAt;
                     if (arrivedAt != null) {
                        timing = "Arrived ".concat(DateFormatting.formatTimestamp(arrivedAt));
                     } else {
                        timing = null;
                     }
                  }
                  composer.R(-488643506);
                  if (timing != null) {
                     i0_2 smallStyle = ((k6_2) composer.k(localTypography)).l;
                     h6_2.b(timing, null, ((f1_2) composer.k(localColors)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                           smallStyle, composer, 0, 0, 65530);
                  }
                  composer.p(false);
                  // This second p(true) matches the details row's opening sequence; the operator
                  // line and progress are emitted after it.
                  composer.p(true);
                  String operatorName = summary.operatorName;
                  composer.R(-1727140666);
                  if (operatorName != null) {
                     // operatorType is passed to e6.i_2.a as it is, null included; only a match
                     // with "carrier" adds the " (subcontracted)" suffix to the name.
                     String operatorLabel = e6.i_2.a(summary.operatorType, "carrier")
                           ? operatorName.concat(" (subcontracted)") : operatorName;
                     i0_2 smallStyle = ((k6_2) composer.k(localTypography)).l;
                     h6_2.b(operatorLabel, null, ((f1_2) composer.k(localColors)).f, 0L, null, 0L, null, 0L, 0, false, 0,
                           0, smallStyle, composer, 0, 0, 65530);
                  }
                  composer.p(false);
                  // Progress is drawn only for "in_transit", the same status that selects the
                  // departedAt timing above.
                  if (status.equals("in_transit")) {
                     DriverUi.TrackingProgress(summary.progress, composer, 0);
                  }
               }
               return unit;
            }
         case 6:
            {
               p_2 composer = (p_2) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                  composer.L();
               } else {
                  // The i2_2 payload is wrapped in an AccountBadgeContent with argument 2, passed
                  // through u0.f_2.b with a fixed key, and handed to w_2.b together with 390.
                  u0.a_2 badgeContent = u0.f_2.b(2020310428, new AccountBadgeContent((i2_2) payload, 2), composer);
                  u0.a_2 logo = TripsComposableSingletons.logoComposable;
                  w_2.b(390, composer, badgeContent, null);
               }
               return unit;
            }
         default:
            {
               p_2 composer = (p_2) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                  composer.L();
               } else {
                  VersionCheck check = (VersionCheck) payload;
                  AppRelease latest = check.latest;
                  StringBuilder builder = new StringBuilder();
                  // A null latest still builds the sentence, giving "Version null of the driver
                  // app is ready", because string concatenation turns null into that text.
                  builder.append("Version " + (latest != null ? latest.versionName : null)
                        + " of the driver app is ready (you have 1.3.1).");
                  if (latest != null) {
                     String releaseNotes = latest.releaseNotes;
                     if (releaseNotes != null) {
                        // notes is set only when the release notes are present and o0 returns
                        // false, so the "What's new" paragraph never holds a null value.
                        if (!m6.j_2.o0(releaseNotes)) {
                           notes = releaseNotes;
                        }
                        if (notes != null) {
                           builder.append("\n\nWhat's new: ".concat(notes));
                        }
                     }
                  }
                  // The required paragraph is appended last, after any notes, and it depends only
                  // on check.required, even when latest is null.
                  if (check.required) {
                     builder.append("\n\nThis update is required. Finish your trip on the road, then update.");
                  }
                  h6_2.b(builder.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070);
               }
               return unit;
            }
      }
   }
}
