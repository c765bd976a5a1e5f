/*
 * Composes the trip detail body from shared state cells. With no TripDetail in tripState it fills
 * a box with the errorState message in error color, or with a circular progress indicator when
 * that message is null. With a trip it builds one padded column: an optional message caption, a
 * status-colored header, action buttons picked by the trip's Can flags, and sections for each
 * non-empty list plus the budget and proof of delivery. After the column it reads stageState and
 * composes at most one dialog, whose handlers are remembered objects built from every cell, the
 * scope, the session, the context and the data store.
 */
package app.trip;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.actions.StringAppender;
import app.core.AppContainer;
import app.driver.screens.DriverScreenLambda;
import app.driver.ui.DriverUi;
import app.loader.ButtonLabelLambda;
import app.settings.SettingsActionButton;
import app.settings.StateSetter;
import app.theme.StatusColors;
import app.theme.ThemeColors;
import app.trip2.TripHelpers;
import app.ui.ComposeBridge;

import com.lansavex.driver.data.api.Budget;
import com.lansavex.driver.data.api.Can;
import com.lansavex.driver.data.api.Pod;
import com.lansavex.driver.data.api.TripDetail;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import widgets.TripSheets;

/**
 * Trip detail body: the loaded trip with its action buttons and sections, or a message or
 * progress indicator while no trip is loaded, plus the dialog for the current stage.
 */
public final class TripDetailScreen implements Function3 {
    /**
     * Given to every dialog handler and used as one of their remember keys, so a different scope
     * instance makes the handlers be rebuilt.
     */
    public final CoroutineScope scope;
    /**
     * A remember key for both the start-trip camera action and every dialog handler, compared by
     * instance.
     */
    public final Context context;
    /**
     * Passed into the dialog handlers and checked by instance, so a new session object rebuilds
     * them on the next composition.
     */
    public final AppContainer container;
    /**
     * Checked with changed rather than changedInstance, so it is compared by equality: an equal
     * string in a new object keeps the remembered handlers.
     */
    public final String tripId;
    /**
     * Holds the TripDetail or null; null selects the placeholder box instead of the column and
     * dialogs.
     */
    public final MutableState tripState;
    /**
     * Holds an optional message shown in error color, as box text when no trip is loaded or as a
     * caption above the header otherwise. When no trip is loaded, null here means the progress
     * indicator is shown instead.
     */
    public final MutableState errorState;
    /**
     * Only used by the start-trip CameraCaptureAction, and is one of its two remember keys.
     */
    public final ManagedActivityResultLauncher permissionLauncher;
    /**
     * Only read when building the header content, where it travels with the trip.
     */
    public final boolean sharingEnabled;
    /**
     * Read through TripHelpers.readFlag; true is passed to the loading buttons and dialogs,
     * and disables the plain buttons, which get the negated value as enabled.
     */
    public final MutableState loadingState;
    /**
     * Holds a TripStage or null, where null means no dialog. Every button callback, dismiss
     * callback and dialog handler receives this same cell.
     */
    public final MutableState stageState;
    /**
     * Passed to the dialog handlers but not among their remember keys, so a handler keeps the
     * store it was built with until one of its keys changes.
     */
    public final SnackbarHostState snackbarHostState;

    /**
     * Only stores references; invoke reads the cells on each composition, so the values are never
     * cached here.
     */
    public TripDetailScreen(CoroutineScope scope, Context context, AppContainer container,
            String tripId, MutableState tripState, MutableState errorState,
            ManagedActivityResultLauncher permissionLauncher, boolean sharingEnabled, MutableState loadingState,
            MutableState stageState, SnackbarHostState snackbarHostState) {
        this.scope = scope;
        this.context = context;
        this.container = container;
        this.tripId = tripId;
        this.tripState = tripState;
        this.errorState = errorState;
        this.permissionLauncher = permissionLauncher;
        this.sharingEnabled = sharingEnabled;
        this.loadingState = loadingState;
        this.stageState = stageState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object innerPadding, Object composer, Object changed) {
        PaddingValues padding = (PaddingValues) innerPadding;
        Composer c = (Composer) composer;
        int iv = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // The lowest bits describe whether padding changed. 0 means the caller did not know, so
        // the composer is asked: 4 means changed, 2 means the same.
        if ((iv & 6) == 0) {
            iv |= c.changed(padding) ? 4 : 2;
        }
        // 19 masks bits 1, 2 and 16. For example, if changed arrives as 16 and padding is
        // unchanged, iv becomes 18, 18 & 19 is 18, and a skipping composer jumps over the whole
        // body.
        if ((iv & 19) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Read once, so both branches and every dialog use this one snapshot of the trip.
            TripDetail state = (TripDetail) tripState.getValue();
            // This group is closed at the end of the placeholder branch, but right away in the
            // loaded branch, so the loaded column and the dialogs sit outside it.
            c.startReplaceGroup(444546113);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            State titleHolder = errorState;
            if (state == null) {
                // Nothing loaded yet: a box with the message, or a progress indicator.
                Modifier box = PaddingKt.padding(modifierCompanion, padding)
                        .then(SizeKt.fillMaxSize(modifierCompanion, 1.0F));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hash = c.getCompoundKeyHash();
                CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(c, box);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Standard node emission: a new node is created only while inserting, otherwise
                // the existing one is reused. Then policy, composition locals, key hash and
                // modifier are written, in that order.
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode(factory);
                } else {
                    c.useNode();
                }
                ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, c);
                ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, c);
                Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered hash differs,
                // so an unchanged hash costs no write on recomposition.
                if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), hash)) {
                    StringAppender.setCompositeHash(hash, c, hash, hashSetter);
                }
                ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), materialized, c);
                // A non-null message takes precedence over the spinner. The value is read again
                // below for the text itself.
                if ((String) titleHolder.getValue() != null) {
                    // The text and the spinner use different group keys, so switching between them
                    // replaces the content instead of reusing slots that do not match.
                    c.startReplaceGroup(-154096495);
                    String titleText = (String) titleHolder.getValue();
                    ComposeBridge.Text(
                            titleText,
                            null,
                            ThemeColors.error,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            c,
                            384,
                            0,
                            131066);
                } else {
                    c.startReplaceGroup(-154095470);
                    ComposeBridge.CircularProgressIndicator(
                            null,
                            0L,
                            0.0f,
                            0L,
                            0,
                            c,
                            0,
                            31);
                }
                // Closes the text or spinner group, then the box node, then the outer replace
                // group.
                c.endReplaceGroup();
                c.endNode();
                c.endReplaceGroup();
            } else {
                // The trip's budget and Can flags are captured once for the buttons, sections and
                // receipt dialog below.
                Budget budget = state.budget;
                Can can = state.can;
                c.endReplaceGroup();
                Modifier body = ComposeBridge.padding(
                        ScrollKt.verticalScroll(
                                PaddingKt.padding(modifierCompanion, padding)
                                        .then(SizeKt.fillMaxSize(modifierCompanion, 1.0F)),
                                ScrollKt.rememberScrollState(0, c, 0, 1), true, null, false),
                        16);
                // The column puts 12 between children and aligns them to the start.
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                        ComposeBridge.spacedBy(
                                12),
                        Alignment.Companion.getStart(),
                        c,
                        6);
                int hash = c.getCompoundKeyHash();
                CompositionLocalMap densityMap = c.getCurrentCompositionLocalMap();
                Modifier modifierChain = ComposedModifierKt.materializeModifier(c, body);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode(factory);
                } else {
                    c.useNode();
                }
                // The setters stay in locals so the incident and fuel row node further down reuses
                // them with the same factory.
                Function2 setterFn = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeBridge.set(setterFn, policy, c);
                Function2 densitySetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeBridge.set(densitySetter, densityMap, c);
                Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), hash)) {
                    StringAppender.setCompositeHash(hash, c, hash, hashSetter);
                }
                Function2 modifierSet = ComposeUiNode.Companion.getSetModifier();
                ComposeBridge.set(modifierSet, modifierChain, c);
                String errorText = (String) titleHolder.getValue();
                // The group is opened even when there is no message, so the slot layout stays the
                // same whether or not the caption appears.
                c.startReplaceGroup(-154085970);
                if (errorText != null) {
                    DriverUi.Caption(errorText, ThemeColors.error, null, c, 0x30);
                }
                c.endReplaceGroup();
                // The header color comes from the trip status through StatusColors.colorFor;
                // TripHeaderContent gets the trip and sharingEnabled.
                long statusColor = StatusColors.colorFor(state.status);
                Long paint = statusColor;
                boolean sharingEnabled = this.sharingEnabled;
                DriverUi.Section(
                        null,
                        null,
                        paint,
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(179825533, true, new TripHeaderContent(state, sharingEnabled), c, 54),
                        c,
                        0x6000,
                        0xB);
                c.startReplaceGroup(-154008682);
                // The locals are named just like their flags: canStart is can.start,
                // canFuel is can.fuel, canIncident is can.incident and canDeliver is can.deliver.
                // The conditions below follow the flags.
                boolean canStart = can.start;
                boolean canFuel = can.fuel;
                boolean canIncident = can.incident;
                boolean canDeliver = can.deliver;
                if (canStart) {
                    boolean anyLoading = TripHelpers.readFlag(this.loadingState);
                    c.startReplaceGroup(-154006743);
                    // The camera action is keyed on context and permissionLauncher. The non-short-circuit |
                    // makes sure both checks run on every pass, so each keeps reading its own
                    // remembered slot.
                    boolean changedCtx = c.changedInstance(this.context);
                    boolean changedClient = changedCtx | c.changedInstance(this.permissionLauncher);
                    Object cached = c.rememberedValue();
                    // The empty marker in the slot means nothing was stored yet. Either case builds a
                    // fresh action and stores it, and later passes reuse that instance.
                    if (changedClient || cached == Composer.Companion.getEmpty()) {
                        cached = new CameraCaptureAction(
                                this.context, this.permissionLauncher, this.stageState, 1);
                        c.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    c.endReplaceGroup();
                    // The loading button gets the raw loading flag, unlike the plain buttons
                    // further down, which receive it negated as enabled.
                    TripHelpers.renderLoadingButton(
                            "Start trip",
                            anyLoading,
                            callback,
                            c,
                            6);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153998294);
                if (canDeliver) {
                    boolean anyLoading = TripHelpers.readFlag(this.loadingState);
                    c.startReplaceGroup(-153996372);
                    Object cached = c.rememberedValue();
                    // There are no keys, so the first StateSetter built here is kept for the life
                    // of this slot, even if a different stageState cell is passed later.
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new StateSetter(5, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    c.endReplaceGroup();
                    TripHelpers.renderLoadingButton(
                            "Arrived — record delivery",
                            anyLoading,
                            callback,
                            c,
                            390);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153995229);
                // Read straight from can.pod, without a local, unlike the other flags.
                if (can.pod) {
                    boolean anyLoading = TripHelpers.readFlag(this.loadingState);
                    c.startReplaceGroup(-153993524);
                    Object cached = c.rememberedValue();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new StateSetter(6, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    c.endReplaceGroup();
                    TripHelpers.renderLoadingButton(
                            "Send proof of delivery",
                            anyLoading,
                            callback,
                            c,
                            390);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153992272);
                // The same can.deliver flag as the delivery button above, so that flag always
                // brings both the loading button and this outlined button.
                if (canDeliver) {
                    c.startReplaceGroup(-153990640);
                    Object cached = c.rememberedValue();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new StateSetter(7, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    c.endReplaceGroup();
                    ButtonKt.OutlinedButton(
                            callback,
                            SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            (Function3) TripScreenLambdas.markDeliveredButtonRef,
                            c,
                            0x30000036,
                            0x1FC);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153985758);
                // Shown only when start is not offered. For example, with can.start and
                // can.pickupPhotos both true, only the Start trip button appears.
                if (can.pickupPhotos && !can.start) {
                    c.startReplaceGroup(-153983563);
                    Object cached = c.rememberedValue();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new StateSetter(8, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    c.endReplaceGroup();
                    ButtonKt.Button(
                            callback,
                            ComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48),
                            !TripHelpers.readFlag(this.loadingState),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1289608926, true, new ButtonLabelLambda(2, state), c, 54),
                            c,
                            0x30000036,
                            0x1F8);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153973603);
                // Incident and fuel share one row node, emitted only when at least one of them
                // applies, with 8 between the buttons.
                if (canIncident || canFuel) {
                    // Incident and fuel buttons share one row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                            ComposeBridge.spacedBy(8), Alignment.Companion.getCenterVertically(), c, 6);
                    int rowHash = c.getCompoundKeyHash();
                    CompositionLocalMap rowDensityMap = c.getCurrentCompositionLocalMap();
                    // The row modifier comes from the bare companion, without the column's
                    // padding.
                    Modifier rowMod = ComposedModifierKt.materializeModifier(
                            c,
                            modifierCompanion);
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeBridge.set(
                            setterFn,
                            rowPolicy,
                            c);
                    ComposeBridge.set(
                            densitySetter,
                            rowDensityMap,
                            c);
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), rowHash)) {
                        StringAppender.setCompositeHash(
                                rowHash,
                                c,
                                rowHash,
                                hashSetter);
                    }
                    ComposeBridge.set(
                            modifierSet,
                            rowMod,
                            c);
                    c.startReplaceGroup(260305559);
                    // Each button inside the row has its own always-opened group, so either one
                    // can appear alone without shifting the other's remembered callback.
                    if (canIncident) {
                        c.startReplaceGroup(260306800);
                        Object cached = c.rememberedValue();
                        if (cached == Composer.Companion.getEmpty()) {
                            cached = new StateSetter(9, this.stageState);
                            c.updateRememberedValue(cached);
                        }
                        Function0 callback = (Function0) cached;
                        c.endReplaceGroup();
                        ButtonKt.Button(
                                callback,
                                ComposeBridge.height(RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 48),
                                !TripHelpers.readFlag(this.loadingState),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                (Function3) TripScreenLambdas.reportIncidentButton,
                                c,
                                0x30000006,
                                0x1F8);
                    }
                    c.endReplaceGroup();

                    c.startReplaceGroup(260311368);
                    if (canFuel) {
                        c.startReplaceGroup(260312492);
                        Object cached = c.rememberedValue();
                        if (cached == Composer.Companion.getEmpty()) {
                            cached = new StateSetter(10, this.stageState);
                            c.updateRememberedValue(cached);
                        }
                        Function0 callback = (Function0) cached;
                        c.endReplaceGroup();
                        ButtonKt.Button(
                                callback,
                                ComposeBridge.height(RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 48),
                                !TripHelpers.readFlag(this.loadingState),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                (Function3) TripScreenLambdas.logFuelButton,
                                c,
                                0x30000006,
                                0x1F8);
                    }
                    c.endReplaceGroup();
                    // Closes the row node, then the surrounding replace group closes with it.
                    c.endNode();
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153957911);
                // The receipt button spans the row like the status button and is disabled while
                // loading.
                if (can.receipt) {
                    c.startReplaceGroup(-153956176);
                    Object cached = c.rememberedValue();
                    if (cached == Composer.Companion.getEmpty()) {
                        cached = new StateSetter(11, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    Function0 callback = (Function0) cached;
                    c.endReplaceGroup();
                    ButtonKt.Button(
                            callback,
                            ComposeBridge.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 48),
                            !TripHelpers.readFlag(this.loadingState),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            (Function3) TripScreenLambdas.addReceiptButton,
                            c,
                            0x30000036,
                            0x1F8);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153950656);
                // List sections show only for non-empty lists. TripDetailContent's second
                // argument, 0 to 5, selects which part of the trip it renders.
                if (!state.stops.isEmpty()) {
                    DriverUi.Section(
                            "Stops",
                            null,
                            null,
                            null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1466203691, true, new TripDetailContent(state, 0), c, 54),
                            c,
                            0x6006,
                            0xE);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153940290);
                if (!state.containers.isEmpty()) {
                    DriverUi.Section(
                            "Containers",
                            null,
                            null,
                            null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(349283798, true, new TripDetailContent(state, 1), c, 54),
                            c,
                            0x6006,
                            0xE);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153916958);
                if (!state.cargo.isEmpty()) {
                    DriverUi.Section(
                            "Cargo",
                            null,
                            null,
                            null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-2130196009, true, new TripDetailContent(state, 2), c, 54),
                            c,
                            0x6006,
                            0xE);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153889718);
                if (!state.dangerousGoods.isEmpty()) {
                    DriverUi.Section(
                            "Dangerous goods",
                            null,
                            null,
                            null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1314825135, true, new TripDetailContent(state, 3), c, 54),
                            c,
                            0x6006,
                            0xE);
                }
                c.endReplaceGroup();

                // The Trip section is always shown, so it needs no surrounding replace group.
                DriverUi.Section(
                        "Trip",
                        null,
                        null,
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1988773236, true, new TripDetailContent(state, 4), c, 54),
                        c,
                        0x6006,
                        0xE);

                c.startReplaceGroup(-153855357);
                // A missing budget hides this section. The receipt dialog also learns through
                // hasBudget whether one exists.
                if (budget != null) {
                    DriverUi.Section(
                            "Trip budget",
                            null,
                            null,
                            null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1455950494, true, new DriverScreenLambda(3, budget), c, 54),
                            c,
                            0x6006,
                            0xE);
                }
                c.endReplaceGroup();

                // The proof-of-delivery section depends on state.pod, the pod loaded with the
                // trip.
                Pod pod = state.pod;
                c.startReplaceGroup(-153842750);
                if (pod != null) {
                    DriverUi.Section(
                            "Proof of delivery",
                            null,
                            null,
                            null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1531706347, true, new DriverScreenLambda(4, pod), c, 54),
                            c,
                            0x6006,
                            0xE);
                }
                c.endReplaceGroup();

                c.startReplaceGroup(-153827923);
                // Load photos is the last section and uses TripDetailContent selector 5.
                if (!state.pickupPhotoUrls.isEmpty()) {
                    DriverUi.Section(
                            "Load photos",
                            null,
                            null,
                            null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(500662354, true, new TripDetailContent(state, 5), c, 54),
                            c,
                            0x6006,
                            0xE);
                }
                c.endReplaceGroup();
                // Closes the column node, so the dialog below is composed after the column rather
                // than inside it.
                c.endNode();

                // Dialog for the current stage, if any.
                TripStage stage = (TripStage) this.stageState.getValue();
                // The enum ordinal is mapped through the switch map to a branch number from 1 to
                // 7. A null stage becomes -1, which composes no dialog.
                int stageOrdinal = stage == null ? -1 : TripStageOrdinals.$SwitchMap$app$trip$TripStage[stage.ordinal()];
                switch (stageOrdinal) {
                    case -1:
                        // An empty group still takes a slot, so moving to or from a dialog stage
                        // replaces a group instead of shifting the slots around it.
                        c.startReplaceGroup(444899676);
                        c.endReplaceGroup();
                        break;
                    case 1: {
                        c.startReplaceGroup(444826304);
                        String tripIdDup = state.id;
                        // Intrinsics.areEqual accepts null, so a trip whose role is null counts as
                        // not carrier.
                        boolean notCarrier = !Intrinsics.areEqual(state.role, "carrier");
                        boolean canUpdateStatus = can.pickupPhotos;
                        // The loading flag is what fills the dialog's fourth argument, here named
                        // error.
                        boolean error = TripHelpers.readFlag(this.loadingState);
                        c.startReplaceGroup(444829928);
                        Object dismiss = c.rememberedValue();
                        if (dismiss == Composer.Companion.getEmpty()) {
                            dismiss = new StateSetter(12, this.stageState);
                            c.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        c.endReplaceGroup();
                        c.startReplaceGroup(444830644);
                        boolean scopeChanged = c.changedInstance(this.scope);
                        // The non-short-circuit | runs every changed check each pass, so each
                        // keeps its own remembered slot; the trip itself is one of the keys, so a
                        // newly loaded trip rebuilds the handler.
                        boolean inputsChanged = c.changedInstance(this.context) | scopeChanged
                                | c.changedInstance(this.container) | c.changed(this.tripId)
                                | c.changedInstance(state);
                        Object cached = c.rememberedValue();
                        if (inputsChanged || cached == Composer.Companion.getEmpty()) {
                            // The handler receives every cell, the scope, the session and the data
                            // store, all of which it needs to submit for this trip.
                            StartTripAction action = new StartTripAction(
                                    this.context,
                                    state,
                                    this.snackbarHostState,
                                    this.tripId,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripState,
                                    this.errorState,
                                    this.scope,
                                    this.container);
                            c.updateRememberedValue(action);
                            cached = action;
                        }
                        Function2 callback2 = (Function2) cached;
                        c.endReplaceGroup();
                        TripSheets.StartTripDialog(
                                tripIdDup,
                                notCarrier,
                                canUpdateStatus,
                                error,
                                onDismiss,
                                callback2,
                                c,
                                0x6000);
                        c.endReplaceGroup();
                        break;
                    }

                    case 2: {
                        c.startReplaceGroup(444836844);
                        // Remaining photo slots, at least one.
                        int fuelCaptured = 5 - state.pickupPhotos;
                        // For example, 2 photos give 3 slots; 5 give 0 and 7 give -2, and both
                        // are raised to 1.
                        if (fuelCaptured < 1) {
                            fuelCaptured = 1;
                        }
                        // The loading flag, despite the local's name, is what the photo dialog
                        // receives as its second argument.
                        boolean pricePerLiter = TripHelpers.readFlag(this.loadingState);
                        c.startReplaceGroup(444839496);
                        Object availableQty = c.rememberedValue();
                        if (availableQty == Composer.Companion.getEmpty()) {
                            availableQty = new StateSetter(13, this.stageState);
                            c.updateRememberedValue(availableQty);
                        }
                        Function0 onDismiss = (Function0) availableQty;
                        c.endReplaceGroup();
                        c.startReplaceGroup(444840192);
                        boolean scopeChanged = c.changedInstance(this.scope);
                        boolean inputsChanged = c.changedInstance(this.context) | scopeChanged
                                | c.changedInstance(this.container) | c.changed(this.tripId)
                                | c.changedInstance(state);
                        Object odometer = c.rememberedValue();
                        if (inputsChanged || odometer == Composer.Companion.getEmpty()) {
                            // Rebuilt under the same five keys as the other dialog handlers; a
                            // remembered instance is reused until one of them changes.
                            odometer = new SavePhotosAction(
                                    this.context,
                                    state,
                                    this.snackbarHostState,
                                    this.tripId,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripState,
                                    this.errorState,
                                    this.scope,
                                    this.container);
                            c.updateRememberedValue(odometer);
                        }
                        Function1 onSave = (Function1) odometer;
                        c.endReplaceGroup();
                        TripSheets.PhotoUploadDialog(
                                fuelCaptured,
                                pricePerLiter,
                                onDismiss,
                                onSave,
                                c,
                                0x180);
                        c.endReplaceGroup();
                        break;
                    }

                    case 3: {
                        c.startReplaceGroup(444845869);
                        c.startReplaceGroup(444846920);
                        Object flags = c.rememberedValue();
                        if (flags == ComposeBridge.Empty) {
                            flags = new StateSetter(14, this.stageState);
                            c.updateRememberedValue(flags);
                        }
                        Function0 onDismiss = (Function0) flags;
                        c.endReplaceGroup();
                        // The confirm content is built anew on every composition and not
                        // remembered. Only the dismiss callback comes from a slot.
                        ComposeBridge.AlertDialog(
                                onDismiss,
                                ComposeBridge.rememberComposableLambda(990932761, new TripDetailEffect(
                                        this.context,
                                        state,
                                        this.snackbarHostState,
                                        this.tripId,
                                        this.loadingState,
                                        this.stageState,
                                        this.tripState,
                                        this.errorState,
                                        this.scope,
                                        this.container), c),
                                null,
                                ComposeBridge.rememberComposableLambda(123005399, new SettingsActionButton(1, this.stageState), c),
                                TripScreenLambdas.headerContent,
                                TripScreenLambdas.bodyContent,
                                null,
                                0L,
                                0L,
                                0L,
                                0L,
                                0.0F,
                                null,
                                c,
                                1772598,
                                16276);
                        c.endReplaceGroup();
                        break;
                    }

                    case 4: {
                        c.startReplaceGroup(444862496);
                        boolean error = TripHelpers.readFlag(this.loadingState);
                        c.startReplaceGroup(444863112);
                        Object updateState = c.rememberedValue();
                        if (updateState == ComposeBridge.Empty) {
                            updateState = new StateSetter(15, this.stageState);
                            c.updateRememberedValue(updateState);
                        }
                        Function0 onDismiss = (Function0) updateState;
                        c.endReplaceGroup();
                        c.startReplaceGroup(444863891);
                        boolean scopeChanged = c.changedInstance(this.scope);
                        boolean inputsChanged = c.changedInstance(this.context) | scopeChanged
                                | c.changedInstance(this.container) | c.changed(this.tripId)
                                | c.changedInstance(state);
                        Object locale = c.rememberedValue();
                        if (inputsChanged || locale == ComposeBridge.Empty) {
                            // DeliverySubmitAction serves both the status dialog here, with selector 0, and
                            // the incident dialog, with selector 1.
                            locale = new DeliverySubmitAction(
                                    this.container,
                                    state,
                                    this.scope,
                                    this.context,
                                    this.snackbarHostState,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripId,
                                    this.tripState,
                                    this.errorState,
                                    0);
                            c.updateRememberedValue(locale);
                        }
                        Function4 accessor = (Function4) locale;
                        c.endReplaceGroup();
                        // The status dialog receives only the loading flag, the dismiss callback
                        // and the submit handler.
                        TripSheets.ProofOfDeliveryDialog(
                                error,
                                onDismiss,
                                accessor,
                                c,
                                0x30);
                        c.endReplaceGroup();
                        break;
                    }

                    case 5: {
                        c.startReplaceGroup(444871915);
                        boolean error = TripHelpers.readFlag(this.loadingState);
                        c.startReplaceGroup(444872712);
                        Object updateState = c.rememberedValue();
                        if (updateState == ComposeBridge.Empty) {
                            updateState = new StateSetter(16, this.stageState);
                            c.updateRememberedValue(updateState);
                        }
                        Function0 onDismiss = (Function0) updateState;
                        c.endReplaceGroup();
                        c.startReplaceGroup(444873465);
                        boolean scopeChanged = c.changedInstance(this.scope);
                        boolean inputsChanged = c.changedInstance(this.context) | scopeChanged
                                | c.changedInstance(this.container) | c.changed(this.tripId)
                                | c.changedInstance(state);
                        Object addressVer = c.rememberedValue();
                        if (inputsChanged || addressVer == ComposeBridge.Empty) {
                            addressVer = new DeliverySubmitAction(
                                    this.container,
                                    state,
                                    this.scope,
                                    this.context,
                                    this.snackbarHostState,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripId,
                                    this.tripState,
                                    this.errorState,
                                    1);
                            c.updateRememberedValue(addressVer);
                        }
                        Function4 accessor = (Function4) addressVer;
                        c.endReplaceGroup();
                        // Same shape as the status dialog, but with its own group keys and an
                        // DeliverySubmitAction built with selector 1.
                        TripSheets.IncidentDialog(error, onDismiss, accessor, c, 0x30);
                        c.endReplaceGroup();
                        break;
                    }

                    case 6: {
                        c.startReplaceGroup(444880550);
                        boolean error = TripHelpers.readFlag(this.loadingState);
                        c.startReplaceGroup(444881224);
                        Object updateState = c.rememberedValue();
                        if (updateState == ComposeBridge.Empty) {
                            updateState = new StateSetter(17, this.stageState);
                            c.updateRememberedValue(updateState);
                        }
                        Function0 onDismiss = (Function0) updateState;
                        c.endReplaceGroup();
                        c.startReplaceGroup(444881976);
                        // Same five keys as the other handlers, listed in a different order. Every
                        // check still runs each pass because | does not short-circuit.
                        boolean required = c.changedInstance(this.scope) | c.changedInstance(this.context)
                                | c.changedInstance(this.container) | c.changed(this.tripId)
                                | c.changedInstance(state);
                        Object commission = c.rememberedValue();
                        if (required || commission == ComposeBridge.Empty) {
                            FuelLogAction cached = new FuelLogAction(
                                    this.context,
                                    state,
                                    this.snackbarHostState,
                                    this.tripId,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripState,
                                    this.errorState,
                                    this.scope,
                                    this.container);
                            c.updateRememberedValue(cached);
                            commission = cached;
                        }
                        Function5 accessor = (Function5) commission;
                        c.endReplaceGroup();
                        TripSheets.FuelDialog(error, onDismiss, accessor, c, 0x30);
                        c.endReplaceGroup();
                        break;
                    }

                    case 7: {
                        c.startReplaceGroup(444889204);
                        boolean error = TripHelpers.readFlag(this.loadingState);
                        // Derived from the budget captured at the top, so it matches whether the
                        // Trip budget section is shown.
                        boolean hasBudget = budget != null;
                        c.startReplaceGroup(444891048);
                        Object updateState = c.rememberedValue();
                        if (updateState == ComposeBridge.Empty) {
                            // Selector 4 here, while the other dismiss setters use 12 to 17.
                            updateState = new StateSetter(4, this.stageState);
                            c.updateRememberedValue(updateState);
                        }
                        Function0 onDismiss = (Function0) updateState;
                        c.endReplaceGroup();
                        c.startReplaceGroup(444891839);
                        boolean contextFinished = c.changedInstance(this.scope) | c.changedInstance(this.context)
                                | c.changedInstance(this.container) | c.changed(this.tripId)
                                | c.changedInstance(state);
                        Object commission = c.rememberedValue();
                        if (contextFinished || commission == ComposeBridge.Empty) {
                            SaveReceiptAction cached = new SaveReceiptAction(
                                    this.context,
                                    state,
                                    this.snackbarHostState,
                                    this.tripId,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripState,
                                    this.errorState,
                                    this.scope,
                                    this.container);
                            c.updateRememberedValue(cached);
                            commission = cached;
                        }
                        Function6 onSave = (Function6) commission;
                        c.endReplaceGroup();
                        // The receipt dialog gets the loading flag, whether a budget exists, the
                        // dismiss callback and the save handler.
                        TripSheets.ReceiptDialog(
                                error,
                                hasBudget,
                                onDismiss,
                                onSave,
                                c,
                                0x180);
                        c.endReplaceGroup();
                        break;
                    }

                    default:
                        // A branch number outside 1 to 7 still opens and closes its group before
                        // NoWhenBranchMatchedException is thrown.
                        c.startReplaceGroup(444827022);
                        c.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // The result carries nothing; all output went to the composer.
        return Unit.INSTANCE;
    }

}
