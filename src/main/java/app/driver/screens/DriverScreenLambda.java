/*
 * Renders one of eight small composer bodies, chosen by a kind code fixed at construction, for a
 * payload whose type must match that kind. The payload types, in kind order, are a privacy notice,
 * an Android Context, a SnackbarHostState, a budget, a proof of delivery, a trip summary and a State; any other
 * kind gets a version check. A mismatched payload throws ClassCastException only when invoke runs.
 * Every branch first tests the low two bits of the changed value together with composer.getSkipping(). When
 * both hold it calls composer.skipToGroupEnd() instead of drawing, and it always returns the shared Unit.INSTANCE
 * value.
 */
package app.driver.screens;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.actions.StringAppender;
import app.driver.ui.DriverUi;
import app.settings.AccountBadgeContent;
import app.settings.SettingsComposables;
import app.trips.ui.TripsComposableSingletons;
import app.ui.ComposeBridge;
import app.ui.SharedViews;
import app.ui.onboarding.BatteryOptimisationAction;
import app.util.DateFormatting;

import com.lansavex.driver.data.api.AppRelease;
import com.lansavex.driver.data.api.Budget;
import com.lansavex.driver.data.api.Pod;
import com.lansavex.driver.data.api.PrivacyNotice;
import com.lansavex.driver.data.api.TripSummary;
import com.lansavex.driver.data.api.VersionCheck;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Both fields are final, so one instance always runs the same branch against the same payload
 * object on every call to invoke.
 */
public final class DriverScreenLambda implements Function2 {
   /**
    * Values 0 to 6 pick a specific body; any other value, negative ones included, falls to the
    * version-check body in the default branch.
    */
   public final int kind;
   /**
    * The payload is cast in invoke without a null check, so a null payload fails at the first field
    * read in branches 0, 3, 4, 5 and the default.
    */
   public final Object payload;

   public DriverScreenLambda(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // Only the default branch assigns this, and it stays null when the release notes are null or
      // fail the StringsKt.isBlank test.
      String notes = null;
      // Every branch returns this, whether it drew or skipped, so callers get the same result
      // either way.
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            {
               Composer composer = (Composer) composerArg;
               // Skip when the composer reports nothing changed
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The text is the version followed by ": privacy notice", so version "v2" gives
                  // "v2: privacy notice" and a null version gives "null: privacy notice".
                  ComposeBridge.Text(((PrivacyNotice) payload).version + ": privacy notice", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070);
               }
               return unit;
            }
         case 1:
            {
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               Context context = (Context) payload;
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ComposeBridge.Text(DriverUi.isBatteryOptimizationIgnored(context) ? "Battery optimisation is off for this app. Good."
                        : "This phone may stop the app on the road to save battery.", null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                  // Each startReplaceGroup call in this branch is matched by a later endReplaceGroup,
                  // whichever side of the if runs; adding or removing one without its partner
                  // breaks that pairing.
                  composer.startReplaceGroup(1932901445);
                  // The battery check is asked again here rather than reusing the answer that
                  // chose the message above.
                  boolean ignored = DriverUi.isBatteryOptimizationIgnored(context);
                  Object empty = ComposeBridge.Empty;
                  // The first button appears only while optimisation is not ignored, the same case
                  // that shows the warning message.
                  if (!ignored) {
                     composer.startReplaceGroup(1932903330);
                     boolean contextChanged = composer.changedInstance(context);
                     Object action = composer.rememberedValue();
                     // The object read from composer.rememberedValue() is kept unless changedInstance reports the context as
                     // changed or the read returned Empty; otherwise a new
                     // BatteryOptimisationAction with argument 2 is built and handed to updateRememberedValue.
                     if (contextChanged || action == empty) {
                        action = new BatteryOptimisationAction(context, 2);
                        composer.updateRememberedValue(action);
                     }
                     // Whatever sits at this position must be a Function0, since the read-back object
                     // is cast to it.
                     Function0 onClick = (Function0) action;
                     composer.endReplaceGroup();
                     ComposeBridge.OutlinedButton(onClick, null, false, null, null, null, null, SettingsComposables.optimiseButton,
                           composer, 805306368, 510);
                  }
                  composer.endReplaceGroup();
                  composer.startReplaceGroup(1932906917);
                  boolean contextChanged = composer.changedInstance(context);
                  Object action = composer.rememberedValue();
                  // Same keep-or-rebuild rule as above, with argument 3; this second button is
                  // built whatever the battery state.
                  if (contextChanged || action == empty) {
                     action = new BatteryOptimisationAction(context, 3);
                     composer.updateRememberedValue(action);
                  }
                  Function0 onClick = (Function0) action;
                  composer.endReplaceGroup();
                  ComposeBridge.OutlinedButton(onClick, null, false, null, null, null, null, SettingsComposables.appSettingsButton, composer,
                        805306368, 510);
               }
               return unit;
            }
         case 2:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The only branch that forwards its payload unchanged instead of reading fields
                  // from it, so a null SnackbarHostState reaches SnackbarHost as null.
                  SnackbarHostKt.SnackbarHost((SnackbarHostState) payload, null, null, composer, 6, 6);
               }
               return unit;
            }
         case 3:
            {
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               Budget budget = (Budget) payload;
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  DateTimeFormatter formatter = DateFormatting.dateTimeFormatter;
                  // The three amounts pass through formatMoney, while dueOn is shown as its
                  // raw string with no formatting.
                  DriverUi.LabeledText("Given", DateFormatting.formatMoney(budget.amount), composer, 6);
                  DriverUi.LabeledText("Receipts", DateFormatting.formatMoney(budget.spent), composer, 6);
                  DriverUi.LabeledText("Left", DateFormatting.formatMoney(budget.left), composer, 6);
                  DriverUi.LabeledText("Liquidate by", budget.dueOn, composer, 6);
               }
               return unit;
            }
         case 4:
            {
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               Pod pod = (Pod) payload;
               if ((changed & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  String receivedBy = pod.receivedBy;
                  List photoUrls = pod.photoUrls;
                  DriverUi.LabeledText("Received by", receivedBy, composer, 6);
                  String timestamp = pod.receivedAt;
                  // formatDateTime is called only for a present receivedAt; a missing one passes
                  // null as the text.
                  DriverUi.LabeledText("Received", timestamp != null ? DateFormatting.formatDateTime(timestamp) : null,
                        composer, 6);
                  String condition = pod.condition;
                  // A null condition passes null; otherwise the value goes through replace with '_'
                  // and ' ' before display.
                  DriverUi.LabeledText("Condition", condition != null ? condition.replace('_', ' ') : null, composer, 6);
                  DriverUi.LabeledText("Remarks", pod.remarks, composer, 6);
                  // photoUrls must not be null, since isEmpty is called on it; the gallery is skipped
                  // only for an empty list.
                  if (!photoUrls.isEmpty()) {
                     SharedViews.PhotoUrlGrid(photoUrls, composer, 0);
                  }
               }
               return unit;
            }
         case 5:
            {
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               TripSummary summary = (TripSummary) payload;
               if ((3 & changed) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Header row: reference and status chip
                  Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                  // Both rows follow the same fixed sequence: read the compound key hash and the
                  // composition locals, start a reusable node, then createNode(nodeFactory) while
                  // inserting or useNode() otherwise, then write policy, locals, key hash and
                  // modifier through the ComposeUiNode setters.
                  MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                  int rowKeyHash = composer.getCompoundKeyHash();
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                  Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposeBridge.set(setPolicy, rowPolicy, composer);
                  Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposeBridge.set(setLocals, rowLocals, composer);
                  Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // The key hash is written through setCompositeHash only while inserting or when
                  // the remembered value differs from it.
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                     StringAppender.setCompositeHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                  }
                  Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  ComposeBridge.set(setModifier, rowModifier, composer);
                  String reference = summary.code;
                  String status = summary.status;
                  FontWeight weight = FontWeight.Companion.getSemiBold();
                  ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                  long primaryColor = ComposeBridge.primary((ColorScheme) composer.consume(localColors));
                  // Origin and destination are filled after the header row's endNode, then joined
                  // with the arrow separator.
                  String[] places = new String[2];
                  ComposeBridge.Text(reference, null, primaryColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608,
                        0, 131034);
                  DriverUi.StatusChip(status, null, composer, 0);
                  composer.endNode();
                  places[0] = summary.origin;
                  places[1] = summary.destination;
                  String joined = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(places), "  \u2192  ", "", "", -1, "...", null);
                  // When the joined text is blank, the fixed fallback is shown instead; the
                  // default branch applies the same test to release notes.
                  String route = StringsKt.isBlank(joined) ? "Route not set" : joined;
                  ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                  ComposeBridge.Text(route, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                        ((Typography) composer.consume(localTypography)).getBodyLarge(), composer, 0, 3120, 55294);
                  // Details row: vehicle and timing
                  MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
                  int detailsKeyHash = composer.getCompoundKeyHash();
                  CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                  Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeBridge.set(setPolicy, detailsPolicy, composer);
                  ComposeBridge.set(setLocals, detailsLocals, composer);
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                     StringAppender.setCompositeHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
                  }
                  ComposeBridge.set(setModifier, detailsModifier, composer);
                  String vehicle = summary.plateNumber;
                  // The group around the vehicle text keeps the same calls on both paths whether
                  // or not vehicle is null.
                  composer.startReplaceGroup(-488657778);
                  if (vehicle != null) {
                     TextStyle smallStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                     ComposeBridge.Text(vehicle, null, ComposeBridge.secondary((ColorScheme) composer.consume(localColors)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                           smallStyle, composer, 0, 0, 65530);
                  }
                  composer.endReplaceGroup();
                  String timing;
                  // status must not be null, since equals is called on it. "scheduled" uses
                  // scheduledDepartureAt and "in_transit" uses departedAt; any other status, unknown ones
                  // included, uses arrivedAt. For example, "delivered" with arrivedAt set gives
                  // "Arrived " plus the formatted time, and a missing timestamp leaves timing
                  // null, so no line is drawn.
                  if (status.equals("scheduled")) {
                     String departsAt = summary.scheduledDepartureAt;
                     if (departsAt != null) {
                        timing = "Departs ".concat(DateFormatting.formatDateTime(departsAt));
                     } else {
                        timing = null;
                     }
                  } else if (status.equals("in_transit")) {
                     String departedAt = summary.departedAt;
                     if (departedAt != null) {
                        timing = "Left ".concat(DateFormatting.formatDateTime(departedAt));
                     } else {
                        timing = null;
                     }
                  } else {
                     String arrivedAt = summary.arrivedAt;
                     if (arrivedAt != null) {
                        timing = "Arrived ".concat(DateFormatting.formatDateTime(arrivedAt));
                     } else {
                        timing = null;
                     }
                  }
                  composer.startReplaceGroup(-488643506);
                  if (timing != null) {
                     TextStyle smallStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                     ComposeBridge.Text(timing, null, ComposeBridge.secondary((ColorScheme) composer.consume(localColors)), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                           smallStyle, composer, 0, 0, 65530);
                  }
                  composer.endReplaceGroup();
                  // This second endNode matches the details row's opening sequence; the operator
                  // line and progress are emitted after it.
                  composer.endNode();
                  String operatorName = summary.operatorName;
                  composer.startReplaceGroup(-1727140666);
                  if (operatorName != null) {
                     // operatorType is compared as it is, null included; only a match with
                     // "carrier" adds the " (subcontracted)" suffix to the name.
                     String operatorLabel = Intrinsics.areEqual(summary.operatorType, "carrier")
                           ? operatorName.concat(" (subcontracted)") : operatorName;
                     TextStyle smallStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                     ComposeBridge.Text(operatorLabel, null, ComposeBridge.secondary((ColorScheme) composer.consume(localColors)), 0L, null, 0L, null, 0L, 0, false, 0,
                           0, smallStyle, composer, 0, 0, 65530);
                  }
                  composer.endReplaceGroup();
                  // Progress is drawn only for "in_transit", the same status that selects the
                  // departedAt timing above.
                  if (status.equals("in_transit")) {
                     DriverUi.TrackingProgress(summary.tracking, composer, 0);
                  }
               }
               return unit;
            }
         case 6:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The State payload is wrapped in an AccountBadgeContent with argument 2, kept
                  // under a fixed key, and drawn as the badge over the notifications icon.
                  ComposableLambda badgeContent = ComposableLambdaKt.rememberComposableLambda(2020310428, true, new AccountBadgeContent((State) payload, 2), composer, 54);
                  ComposableLambda icon = TripsComposableSingletons.notificationsIcon;
                  BadgeKt.BadgedBox((Function3) badgeContent, null, (Function3) icon, composer, 390, 2);
               }
               return unit;
            }
         default:
            {
               Composer composer = (Composer) composerArg;
               if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  VersionCheck check = (VersionCheck) payload;
                  AppRelease latest = check.latest;
                  StringBuilder builder = new StringBuilder();
                  // A null latest still builds the sentence, giving "Version null of the driver
                  // app is ready", because string concatenation turns null into that text.
                  builder.append("Version " + (latest != null ? latest.versionName : null)
                        + " of the driver app is ready (you have 1.3.1).");
                  if (latest != null) {
                     String releaseNotes = latest.notes;
                     if (releaseNotes != null) {
                        // notes is set only when the release notes are present and isBlank returns
                        // false, so the "What's new" paragraph never holds a null value.
                        if (!StringsKt.isBlank(releaseNotes)) {
                           notes = releaseNotes;
                        }
                        if (notes != null) {
                           builder.append("\n\nWhat's new: ".concat(notes));
                        }
                     }
                  }
                  // The required paragraph is appended last, after any notes, and it depends only
                  // on check.updateRequired, even when latest is null.
                  if (check.updateRequired) {
                     builder.append("\n\nThis update is required. Finish your trip on the road, then update.");
                  }
                  ComposeBridge.Text(builder.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070);
               }
               return unit;
            }
      }
   }
}
