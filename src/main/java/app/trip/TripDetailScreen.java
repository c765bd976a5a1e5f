/*
 * Composes the trip detail body from shared state cells. With no TripDetail in tripState it fills
 * a box with the titleState message in error color, or with a circular progress indicator when
 * that message is null. With a trip it builds one padded column: an optional message caption, a
 * status-colored header, action buttons picked by the trip's Can flags, and sections for each
 * non-empty list plus the budget and proof of delivery. After the column it reads stageState and
 * composes at most one dialog, whose handlers are remembered objects built from every cell, the
 * scope, the session, the context and the data store.
 */
package app.trip;

import android.content.Context;

import com.lansavex.driver.data.api.Budget;
import com.lansavex.driver.data.api.Can;
import com.lansavex.driver.data.api.Pod;
import com.lansavex.driver.data.api.TripDetail;

import activity.Navigator;

import app.actions.StringAppender;
import app.driver.screens.DriverScreenLambda;
import app.driver.ui.DriverUi;
import app.loader.ButtonLabelLambda;
import app.settings.DismissButtonContent;
import app.settings.StateSetter;
import app.trip2.TripHelpers;

import app.core.AppContainer;

import core.Unit;

import coroutines.CoroutineScope;

import errors.NoWhenBranchException;

import functions.ActionCallback;
import functions.ContentSlot;
import functions.NotificationCallback;
import functions.ReportCallback;
import functions.StateCallback;
import functions.SubmitCallback;
import functions.SuspendFn2;

import graphics.ColorValue;

import intrinsics.Intrinsics;

import lambdas.ComposableLambdaFactory;

import layout.Alignments;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Spacing;

import material.Buttons;
import material.ProgressIndicator;
import material.TextDisplay;
import material.TripDataStore;

import measure.MeasurePolicy;

import node.Comparators;
import node.LayoutNode;
import node.Setter;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.MutableStateCell;
import runtime.MutableStateHolder;
import runtime.TextLayoutHolder;
import runtime.Updater;

import app.theme.StatusColors;
import app.theme.ThemeColors;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import widgets.Assertions;

/**
 * Trip detail body: the loaded trip with its action buttons and sections, or a message or
 * progress indicator while no trip is loaded, plus the dialog for the current stage.
 */
public final class TripDetailScreen implements ContentSlot {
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
    public final AppContainer driverSession;
    /**
     * Checked with changed rather than changedInstance, so it is compared by equality: an equal
     * string in a new object keeps the remembered handlers.
     */
    public final String title;
    /**
     * Holds the TripDetail or null; null selects the placeholder box instead of the column and
     * dialogs.
     */
    public final MutableStateCell tripState;
    /**
     * Holds an optional message shown in error color, as box text when no trip is loaded or as a
     * caption above the header otherwise. When no trip is loaded, null here means the progress
     * indicator is shown instead.
     */
    public final MutableStateCell titleState;
    /**
     * Only used by the start-trip CameraCaptureAction, and is one of its two remember keys.
     */
    public final Navigator navigator;
    /**
     * Only read when building the header content, where it travels with the trip.
     */
    public final boolean deliveryEnabled;
    /**
     * Read through TripHelpers.getBooleanState; true is passed to the loading buttons and dialogs,
     * and disables the plain buttons, which get the negated value as enabled.
     */
    public final MutableStateCell loadingState;
    /**
     * Holds a TripStageStates or null, where null means no dialog. Every button callback, dismiss
     * callback and dialog handler receives this same cell.
     */
    public final MutableStateCell stageState;
    /**
     * Passed to the dialog handlers but not among their remember keys, so a handler keeps the
     * store it was built with until one of its keys changes.
     */
    public final TripDataStore dataStore;

    /**
     * Only stores references; invoke reads the cells on each composition, so the values are never
     * cached here.
     */
    public TripDetailScreen(CoroutineScope scope, Context context, AppContainer driverSession,
            String title, MutableStateCell tripState, MutableStateCell titleState,
            Navigator navigator, boolean deliveryEnabled, MutableStateCell loadingState,
            MutableStateCell stageState, TripDataStore dataStore) {
        this.scope = scope;
        this.context = context;
        this.driverSession = driverSession;
        this.title = title;
        this.tripState = tripState;
        this.titleState = titleState;
        this.navigator = navigator;
        this.deliveryEnabled = deliveryEnabled;
        this.loadingState = loadingState;
        this.stageState = stageState;
        this.dataStore = dataStore;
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
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MutableStateHolder titleHolder = titleState;
            if (state == null) {
                // Nothing loaded yet: a box with the message, or a progress indicator.
                Modifier box = androidx.compose.foundation.layout.a_2.h(modifierCompanion, padding)
                        .then(androidx.compose.foundation.layout.c_2.c);
                MeasurePolicy boxPolicy = Alignments.columnMeasure(Alignment.topStart, false);
                int hash = c.compoundKeyHash;
                TextLayoutHolder localMap = c.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(c, box);
                Comparators factory = LayoutNode.Constructor;
                // Standard node emission: a new node is created only while inserting, otherwise
                // the existing one is reused. Then policy, composition locals, key hash and
                // modifier are written, in that order.
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(factory);
                } else {
                    c.useNode();
                }
                Updater.set(LayoutNode.SetMeasurePolicy, boxPolicy, c);
                Updater.set(LayoutNode.SetCompositionLocalMap, localMap, c);
                Setter hashSetter = LayoutNode.SetCompositeKeyHash;
                // The key hash is written only on insertion or when the remembered hash differs,
                // so an unchanged hash costs no write on recomposition.
                if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), hash)) {
                    StringAppender.setKeyHash(hash, c, hash, hashSetter);
                }
                Updater.set(LayoutNode.SetModifier, materialized, c);
                // A non-null message takes precedence over the spinner. The value is read again
                // below for the text itself.
                if ((String) titleHolder.getValue() != null) {
                    // The text and the spinner use different group keys, so switching between them
                    // replaces the content instead of reusing slots that do not match.
                    c.startReplaceGroup(-154096495);
                    String titleText = (String) titleHolder.getValue();
                    TextDisplay.Text(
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
                    ProgressIndicator.circular(
                            null,
                            0L,
                            0.0f,
                            0L,
                            0,
                            c,
                            0,
                            31);
                }
                // Closes the text or spinner group, then the box node (true marks a node end),
                // then the outer replace group.
                c.endGroup(false);
                c.endGroup(true);
                c.endGroup(false);
            } else {
                // The trip's budget and Can flags are captured once for the buttons, sections and
                // receipt dialog below.
                Budget budget = state.budget;
                Can can = state.can;
                c.endGroup(false);
                Modifier body = androidx.compose.foundation.layout.a_2.i(
                        Assertions.withInsets(
                                androidx.compose.foundation.layout.a_2.h(modifierCompanion, padding)
                                        .then(androidx.compose.foundation.layout.c_2.c),
                                Assertions.insets(c)),
                        16);
                // The column puts 12 between children and aligns them to the start.
                ColumnMeasurePolicy policy = ColumnPolicies.measure(
                        Arrangement.spacedBy(
                                12),
                        Alignment.start,
                        c,
                        6);
                int hash = c.compoundKeyHash;
                TextLayoutHolder densityMap = c.getCurrentCompositionLocalMap();
                Modifier modifierChain = ModifierMaterializer.materialize(c, body);
                Comparators factory = LayoutNode.Constructor;
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(factory);
                } else {
                    c.useNode();
                }
                // The setters stay in locals so the incident and fuel row node further down reuses
                // them with the same factory.
                Setter setterFn = LayoutNode.SetMeasurePolicy;
                Updater.set(setterFn, policy, c);
                Setter densitySetter = LayoutNode.SetCompositionLocalMap;
                Updater.set(densitySetter, densityMap, c);
                Setter hashSetter = LayoutNode.SetCompositeKeyHash;
                if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), hash)) {
                    StringAppender.setKeyHash(hash, c, hash, hashSetter);
                }
                Setter modifierSet = LayoutNode.SetModifier;
                Updater.set(modifierSet, modifierChain, c);
                String errorText = (String) titleHolder.getValue();
                // The group is opened even when there is no message, so the slot layout stays the
                // same whether or not the caption appears.
                c.startReplaceGroup(-154085970);
                if (errorText != null) {
                    DriverUi.Caption(errorText, ThemeColors.error, null, c, 0x30);
                }
                c.endGroup(false);
                // The header color comes from the trip status through StatusColors.colorFor;
                // TripHeaderContent gets the trip and deliveryEnabled.
                long statusColor = StatusColors.colorFor(state.status);
                ColorValue paint = new ColorValue(statusColor);
                boolean enabled = this.deliveryEnabled;
                DriverUi.Section(
                        null,
                        null,
                        paint,
                        null,
                        ComposableLambdaFactory.create(179825533, new TripHeaderContent(state, enabled), c),
                        c,
                        0x6000,
                        0xB);
                c.startReplaceGroup(-154008682);
                // The locals are named differently from their flags: isStarted is can.start,
                // canDelivery is can.fuel, canUpload is can.incident and canPod is can.deliver.
                // The conditions below follow the flags.
                boolean isStarted = can.start;
                boolean canDelivery = can.fuel;
                boolean canUpload = can.incident;
                boolean canPod = can.deliver;
                if (isStarted) {
                    boolean anyLoading = TripHelpers.getBooleanState(this.loadingState);
                    c.startReplaceGroup(-154006743);
                    // The camera action is keyed on context and navigator. The non-short-circuit |
                    // makes sure both checks run on every pass, so each keeps reading its own
                    // remembered slot.
                    boolean changedCtx = c.changedInstance(this.context);
                    boolean changedClient = changedCtx | c.changedInstance(this.navigator);
                    Object cached = c.rememberedValue();
                    // ComposerEmpty in the slot means nothing was stored yet. Either case builds a
                    // fresh action and stores it, and later passes reuse that instance.
                    if (changedClient || cached == ComposerEmpty.INSTANCE) {
                        cached = new CameraCaptureAction(
                                this.context, this.navigator, this.stageState, 1);
                        c.updateRememberedValue(cached);
                    }
                    ActionCallback callback = (ActionCallback) cached;
                    c.endGroup(false);
                    // The loading button gets the raw loading flag, unlike the plain buttons
                    // further down, which receive it negated as enabled.
                    TripHelpers.LoadingButton(
                            "Start trip",
                            anyLoading,
                            callback,
                            c,
                            6);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153998294);
                if (canPod) {
                    boolean anyLoading = TripHelpers.getBooleanState(this.loadingState);
                    c.startReplaceGroup(-153996372);
                    Object cached = c.rememberedValue();
                    // There are no keys, so the first StateSetter built here is kept for the life
                    // of this slot, even if a different stageState cell is passed later.
                    if (cached == ComposerEmpty.INSTANCE) {
                        cached = new StateSetter(5, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    ActionCallback callback = (ActionCallback) cached;
                    c.endGroup(false);
                    TripHelpers.LoadingButton(
                            "Arrived — record delivery",
                            anyLoading,
                            callback,
                            c,
                            390);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153995229);
                // Read straight from can.sendPod, without a local, unlike the other flags.
                if (can.sendPod) {
                    boolean anyLoading = TripHelpers.getBooleanState(this.loadingState);
                    c.startReplaceGroup(-153993524);
                    Object cached = c.rememberedValue();
                    if (cached == ComposerEmpty.INSTANCE) {
                        cached = new StateSetter(6, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    ActionCallback callback = (ActionCallback) cached;
                    c.endGroup(false);
                    TripHelpers.LoadingButton(
                            "Send proof of delivery",
                            anyLoading,
                            callback,
                            c,
                            390);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153992272);
                // The same can.deliver flag as the delivery button above, so that flag always
                // brings both the loading button and this outlined button.
                if (canPod) {
                    c.startReplaceGroup(-153990640);
                    Object cached = c.rememberedValue();
                    if (cached == ComposerEmpty.INSTANCE) {
                        cached = new StateSetter(7, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    ActionCallback callback = (ActionCallback) cached;
                    c.endGroup(false);
                    Buttons.outlinedButton(
                            callback,
                            androidx.compose.foundation.layout.c_2.a,
                            false,
                            null,
                            null,
                            null,
                            TripScreenLambdas.secondaryDeliveryLabel,
                            c,
                            0x30000036,
                            0x1FC);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153985758);
                // Shown only when start is not offered. For example, with can.start and
                // can.statusUpdate both true, only the Start trip button appears.
                if (can.statusUpdate && !can.start) {
                    c.startReplaceGroup(-153983563);
                    Object cached = c.rememberedValue();
                    if (cached == ComposerEmpty.INSTANCE) {
                        cached = new StateSetter(8, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    ActionCallback callback = (ActionCallback) cached;
                    c.endGroup(false);
                    Buttons.button(
                            callback,
                            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 48),
                            !TripHelpers.getBooleanState(this.loadingState),
                            null,
                            null,
                            null,
                            null,
                            ComposableLambdaFactory.create(1289608926, new ButtonLabelLambda(2, state), c),
                            c,
                            0x30000036,
                            0x1F8);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153973603);
                // Incident and fuel share one row node, emitted only when at least one of them
                // applies, with 8 between the buttons.
                if (canUpload || canDelivery) {
                    // Incident and fuel buttons share one row.
                    RowMeasurePolicy rowPolicy = RowPolicies.measure(
                            Arrangement.spacedBy(8), Alignment.centerVertically, c, 6);
                    int rowHash = c.compoundKeyHash;
                    TextLayoutHolder rowDensityMap = c.getCurrentCompositionLocalMap();
                    // The row modifier comes from the bare companion, without the column's
                    // padding.
                    Modifier rowMod = ModifierMaterializer.materialize(
                            c,
                            modifierCompanion);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    Updater.set(
                            setterFn,
                            rowPolicy,
                            c);
                    Updater.set(
                            densitySetter,
                            rowDensityMap,
                            c);
                    if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), rowHash)) {
                        StringAppender.setKeyHash(
                                rowHash,
                                c,
                                rowHash,
                                hashSetter);
                    }
                    Updater.set(
                            modifierSet,
                            rowMod,
                            c);
                    c.startReplaceGroup(260305559);
                    // Each button inside the row has its own always-opened group, so either one
                    // can appear alone without shifting the other's remembered callback.
                    if (canUpload) {
                        c.startReplaceGroup(260306800);
                        Object cached = c.rememberedValue();
                        if (cached == ComposerEmpty.INSTANCE) {
                            cached = new StateSetter(9, this.stageState);
                            c.updateRememberedValue(cached);
                        }
                        ActionCallback callback = (ActionCallback) cached;
                        c.endGroup(false);
                        Buttons.button(
                                callback,
                                androidx.compose.foundation.layout.c_2.b(Spacing.defaultSpacing(), 48),
                                !TripHelpers.getBooleanState(this.loadingState),
                                null,
                                null,
                                null,
                                null,
                                TripScreenLambdas.incidentLabel,
                                c,
                                0x30000006,
                                0x1F8);
                    }
                    c.endGroup(false);

                    c.startReplaceGroup(260311368);
                    if (canDelivery) {
                        c.startReplaceGroup(260312492);
                        Object cached = c.rememberedValue();
                        if (cached == ComposerEmpty.INSTANCE) {
                            cached = new StateSetter(10, this.stageState);
                            c.updateRememberedValue(cached);
                        }
                        ActionCallback callback = (ActionCallback) cached;
                        c.endGroup(false);
                        Buttons.button(
                                callback,
                                androidx.compose.foundation.layout.c_2.b(Spacing.defaultSpacing(), 48),
                                !TripHelpers.getBooleanState(this.loadingState),
                                null,
                                null,
                                null,
                                null,
                                TripScreenLambdas.fuelLabel,
                                c,
                                0x30000006,
                                0x1F8);
                    }
                    c.endGroup(false);
                    // Closes the row node, then the surrounding replace group closes with it.
                    c.endGroup(true);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153957911);
                // The receipt button spans the row like the status button and is disabled while
                // loading.
                if (can.receipt) {
                    c.startReplaceGroup(-153956176);
                    Object cached = c.rememberedValue();
                    if (cached == ComposerEmpty.INSTANCE) {
                        cached = new StateSetter(11, this.stageState);
                        c.updateRememberedValue(cached);
                    }
                    ActionCallback callback = (ActionCallback) cached;
                    c.endGroup(false);
                    Buttons.button(
                            callback,
                            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 48),
                            !TripHelpers.getBooleanState(this.loadingState),
                            null,
                            null,
                            null,
                            null,
                            TripScreenLambdas.receiptLabel,
                            c,
                            0x30000036,
                            0x1F8);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153950656);
                // List sections show only for non-empty lists. TripDetailContent's second
                // argument, 0 to 5, selects which part of the trip it renders.
                if (!state.stops.isEmpty()) {
                    DriverUi.Section(
                            "Stops",
                            null,
                            null,
                            null,
                            ComposableLambdaFactory.create(-1466203691, new TripDetailContent(state, 0), c),
                            c,
                            0x6006,
                            0xE);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153940290);
                if (!state.containers.isEmpty()) {
                    DriverUi.Section(
                            "Containers",
                            null,
                            null,
                            null,
                            ComposableLambdaFactory.create(349283798, new TripDetailContent(state, 1), c),
                            c,
                            0x6006,
                            0xE);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153916958);
                if (!state.cargo.isEmpty()) {
                    DriverUi.Section(
                            "Cargo",
                            null,
                            null,
                            null,
                            ComposableLambdaFactory.create(-2130196009, new TripDetailContent(state, 2), c),
                            c,
                            0x6006,
                            0xE);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153889718);
                if (!state.dangerousGoods.isEmpty()) {
                    DriverUi.Section(
                            "Dangerous goods",
                            null,
                            null,
                            null,
                            ComposableLambdaFactory.create(-1314825135, new TripDetailContent(state, 3), c),
                            c,
                            0x6006,
                            0xE);
                }
                c.endGroup(false);

                // The Trip section is always shown, so it needs no surrounding replace group.
                DriverUi.Section(
                        "Trip",
                        null,
                        null,
                        null,
                        ComposableLambdaFactory.create(1988773236, new TripDetailContent(state, 4), c),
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
                            ComposableLambdaFactory.create(1455950494, new DriverScreenLambda(3, budget), c),
                            c,
                            0x6006,
                            0xE);
                }
                c.endGroup(false);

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
                            ComposableLambdaFactory.create(-1531706347, new DriverScreenLambda(4, pod), c),
                            c,
                            0x6006,
                            0xE);
                }
                c.endGroup(false);

                c.startReplaceGroup(-153827923);
                // Load photos is the last section and uses TripDetailContent selector 5.
                if (!state.loadPhotos.isEmpty()) {
                    DriverUi.Section(
                            "Load photos",
                            null,
                            null,
                            null,
                            ComposableLambdaFactory.create(500662354, new TripDetailContent(state, 5), c),
                            c,
                            0x6006,
                            0xE);
                }
                c.endGroup(false);
                // Closes the column node, so the dialog below is composed after the column rather
                // than inside it.
                c.endGroup(true);

                // Dialog for the current stage, if any.
                TripStageStates stage = (TripStageStates) this.stageState.getValue();
                // The enum ordinal is mapped through the switch map to a branch number from 1 to
                // 7. A null stage becomes -1, which composes no dialog.
                int stageOrdinal = stage == null ? -1 : TripStageMapping.$SwitchMap$app$trip$TripStageStates[stage.ordinal()];
                switch (stageOrdinal) {
                    case -1:
                        // An empty group still takes a slot, so moving to or from a dialog stage
                        // replaces a group instead of shifting the slots around it.
                        c.startReplaceGroup(444899676);
                        c.endGroup(false);
                        break;
                    case 1: {
                        c.startReplaceGroup(444826304);
                        String tripIdDup = state.id;
                        // Intrinsics.areEqual accepts null, so a trip whose ownerType is null
                        // counts as not carrier.
                        boolean notCarrier = !Intrinsics.areEqual(state.ownerType, "carrier");
                        boolean canUpdateStatus = can.statusUpdate;
                        // The loading flag is what fills the dialog's fourth argument, here named
                        // error.
                        boolean error = TripHelpers.getBooleanState(this.loadingState);
                        c.startReplaceGroup(444829928);
                        Object dismiss = c.rememberedValue();
                        if (dismiss == ComposerEmpty.INSTANCE) {
                            dismiss = new StateSetter(12, this.stageState);
                            c.updateRememberedValue(dismiss);
                        }
                        ActionCallback onDismiss = (ActionCallback) dismiss;
                        c.endGroup(false);
                        c.startReplaceGroup(444830644);
                        boolean scopeChanged = c.changedInstance(this.scope);
                        // The non-short-circuit | runs every changed check each pass, so each
                        // keeps its own remembered slot; the trip itself is one of the keys, so a
                        // newly loaded trip rebuilds the handler.
                        boolean inputsChanged = c.changedInstance(this.context) | scopeChanged
                                | c.changedInstance(this.driverSession) | c.changed(this.title)
                                | c.changedInstance(state);
                        Object cached = c.rememberedValue();
                        if (inputsChanged || cached == ComposerEmpty.INSTANCE) {
                            // The handler receives every cell, the scope, the session and the data
                            // store, all of which it needs to submit for this trip.
                            StartTripAction action = new StartTripAction(
                                    this.context,
                                    state,
                                    this.dataStore,
                                    this.title,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripState,
                                    this.titleState,
                                    this.scope,
                                    this.driverSession);
                            c.updateRememberedValue(action);
                            cached = action;
                        }
                        SuspendFn2 callback2 = (SuspendFn2) cached;
                        c.endGroup(false);
                        Assertions.DeliveryDialog(
                                tripIdDup,
                                notCarrier,
                                canUpdateStatus,
                                error,
                                onDismiss,
                                callback2,
                                c,
                                0x6000);
                        c.endGroup(false);
                        break;
                    }

                    case 2: {
                        c.startReplaceGroup(444836844);
                        // Remaining photo slots, at least one.
                        int fuelCaptured = 5 - state.photoCount;
                        // For example, photoCount 2 gives 3 slots; photoCount 5 gives 0 and
                        // photoCount 7 gives -2, and both are raised to 1.
                        if (fuelCaptured < 1) {
                            fuelCaptured = 1;
                        }
                        // The loading flag, despite the local's name, is what the photo dialog
                        // receives as its second argument.
                        boolean pricePerLiter = TripHelpers.getBooleanState(this.loadingState);
                        c.startReplaceGroup(444839496);
                        Object availableQty = c.rememberedValue();
                        if (availableQty == ComposerEmpty.INSTANCE) {
                            availableQty = new StateSetter(13, this.stageState);
                            c.updateRememberedValue(availableQty);
                        }
                        ActionCallback onDismiss = (ActionCallback) availableQty;
                        c.endGroup(false);
                        c.startReplaceGroup(444840192);
                        boolean scopeChanged = c.changedInstance(this.scope);
                        boolean inputsChanged = c.changedInstance(this.context) | scopeChanged
                                | c.changedInstance(this.driverSession) | c.changed(this.title)
                                | c.changedInstance(state);
                        Object odometer = c.rememberedValue();
                        if (inputsChanged || odometer == ComposerEmpty.INSTANCE) {
                            // Rebuilt under the same five keys as the other dialog handlers; a
                            // remembered instance is reused until one of them changes.
                            odometer = new SavePhotosAction(
                                    this.context,
                                    state,
                                    this.dataStore,
                                    this.title,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripState,
                                    this.titleState,
                                    this.scope,
                                    this.driverSession);
                            c.updateRememberedValue(odometer);
                        }
                        NotificationCallback onSave = (NotificationCallback) odometer;
                        c.endGroup(false);
                        Assertions.PhotoUploadDialog(
                                fuelCaptured,
                                pricePerLiter,
                                onDismiss,
                                onSave,
                                c,
                                0x180);
                        c.endGroup(false);
                        break;
                    }

                    case 3: {
                        c.startReplaceGroup(444845869);
                        c.startReplaceGroup(444846920);
                        Object flags = c.rememberedValue();
                        if (flags == ComposerEmpty.INSTANCE) {
                            flags = new StateSetter(14, this.stageState);
                            c.updateRememberedValue(flags);
                        }
                        ActionCallback onDismiss = (ActionCallback) flags;
                        c.endGroup(false);
                        // The confirm content is built anew on every composition and not
                        // remembered. Only the dismiss callback comes from a slot.
                        Buttons.alertDialog(
                                onDismiss,
                                ComposableLambdaFactory.create(990932761, new ConfirmButtonContent(
                                        this.context,
                                        state,
                                        this.dataStore,
                                        this.title,
                                        this.loadingState,
                                        this.stageState,
                                        this.tripState,
                                        this.titleState,
                                        this.scope,
                                        this.driverSession), c),
                                null,
                                ComposableLambdaFactory.create(123005399, new DismissButtonContent(1, this.stageState), c),
                                TripScreenLambdas.confirmDialogIcon,
                                TripScreenLambdas.confirmDialogTitle,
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
                        c.endGroup(false);
                        break;
                    }

                    case 4: {
                        c.startReplaceGroup(444862496);
                        boolean error = TripHelpers.getBooleanState(this.loadingState);
                        c.startReplaceGroup(444863112);
                        Object updateState = c.rememberedValue();
                        if (updateState == ComposerEmpty.INSTANCE) {
                            updateState = new StateSetter(15, this.stageState);
                            c.updateRememberedValue(updateState);
                        }
                        ActionCallback onDismiss = (ActionCallback) updateState;
                        c.endGroup(false);
                        c.startReplaceGroup(444863891);
                        boolean scopeChanged = c.changedInstance(this.scope);
                        boolean inputsChanged = c.changedInstance(this.context) | scopeChanged
                                | c.changedInstance(this.driverSession) | c.changed(this.title)
                                | c.changedInstance(state);
                        Object locale = c.rememberedValue();
                        if (inputsChanged || locale == ComposerEmpty.INSTANCE) {
                            // ItemContent serves both the status dialog here, with selector 0, and
                            // the incident dialog, with selector 1.
                            locale = new ItemContent(
                                    this.driverSession,
                                    state,
                                    this.scope,
                                    this.context,
                                    this.dataStore,
                                    this.loadingState,
                                    this.stageState,
                                    this.title,
                                    this.tripState,
                                    this.titleState,
                                    0);
                            c.updateRememberedValue(locale);
                        }
                        SubmitCallback accessor = (SubmitCallback) locale;
                        c.endGroup(false);
                        // The status dialog receives only the loading flag, the dismiss callback
                        // and the submit handler.
                        Assertions.StatusDialog(
                                error,
                                onDismiss,
                                accessor,
                                c,
                                0x30);
                        c.endGroup(false);
                        break;
                    }

                    case 5: {
                        c.startReplaceGroup(444871915);
                        boolean error = TripHelpers.getBooleanState(this.loadingState);
                        c.startReplaceGroup(444872712);
                        Object updateState = c.rememberedValue();
                        if (updateState == ComposerEmpty.INSTANCE) {
                            updateState = new StateSetter(16, this.stageState);
                            c.updateRememberedValue(updateState);
                        }
                        ActionCallback onDismiss = (ActionCallback) updateState;
                        c.endGroup(false);
                        c.startReplaceGroup(444873465);
                        boolean scopeChanged = c.changedInstance(this.scope);
                        boolean inputsChanged = c.changedInstance(this.context) | scopeChanged
                                | c.changedInstance(this.driverSession) | c.changed(this.title)
                                | c.changedInstance(state);
                        Object addressVer = c.rememberedValue();
                        if (inputsChanged || addressVer == ComposerEmpty.INSTANCE) {
                            addressVer = new ItemContent(
                                    this.driverSession,
                                    state,
                                    this.scope,
                                    this.context,
                                    this.dataStore,
                                    this.loadingState,
                                    this.stageState,
                                    this.title,
                                    this.tripState,
                                    this.titleState,
                                    1);
                            c.updateRememberedValue(addressVer);
                        }
                        SubmitCallback accessor = (SubmitCallback) addressVer;
                        c.endGroup(false);
                        // Same shape as the status dialog, but with its own group keys and an
                        // ItemContent built with selector 1.
                        Assertions.IncidentDialog(error, onDismiss, accessor, c, 0x30);
                        c.endGroup(false);
                        break;
                    }

                    case 6: {
                        c.startReplaceGroup(444880550);
                        boolean error = TripHelpers.getBooleanState(this.loadingState);
                        c.startReplaceGroup(444881224);
                        Object updateState = c.rememberedValue();
                        if (updateState == ComposerEmpty.INSTANCE) {
                            updateState = new StateSetter(17, this.stageState);
                            c.updateRememberedValue(updateState);
                        }
                        ActionCallback onDismiss = (ActionCallback) updateState;
                        c.endGroup(false);
                        c.startReplaceGroup(444881976);
                        // Same five keys as the other handlers, listed in a different order. Every
                        // check still runs each pass because | does not short-circuit.
                        boolean required = c.changedInstance(this.scope) | c.changedInstance(this.context)
                                | c.changedInstance(this.driverSession) | c.changed(this.title)
                                | c.changedInstance(state);
                        Object commission = c.rememberedValue();
                        if (required || commission == ComposerEmpty.INSTANCE) {
                            FuelLogAction cached = new FuelLogAction(
                                    this.context,
                                    state,
                                    this.dataStore,
                                    this.title,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripState,
                                    this.titleState,
                                    this.scope,
                                    this.driverSession);
                            c.updateRememberedValue(cached);
                            commission = cached;
                        }
                        ReportCallback accessor = (ReportCallback) commission;
                        c.endGroup(false);
                        Assertions.FuelDialog(error, onDismiss, accessor, c, 0x30);
                        c.endGroup(false);
                        break;
                    }

                    case 7: {
                        c.startReplaceGroup(444889204);
                        boolean error = TripHelpers.getBooleanState(this.loadingState);
                        // Derived from the budget captured at the top, so it matches whether the
                        // Trip budget section is shown.
                        boolean hasBudget = budget != null;
                        c.startReplaceGroup(444891048);
                        Object updateState = c.rememberedValue();
                        if (updateState == ComposerEmpty.INSTANCE) {
                            // Selector 4 here, while the other dismiss setters use 12 to 17.
                            updateState = new StateSetter(4, this.stageState);
                            c.updateRememberedValue(updateState);
                        }
                        ActionCallback onDismiss = (ActionCallback) updateState;
                        c.endGroup(false);
                        c.startReplaceGroup(444891839);
                        boolean contextFinished = c.changedInstance(this.scope) | c.changedInstance(this.context)
                                | c.changedInstance(this.driverSession) | c.changed(this.title)
                                | c.changedInstance(state);
                        Object commission = c.rememberedValue();
                        if (contextFinished || commission == ComposerEmpty.INSTANCE) {
                            SaveReceiptAction cached = new SaveReceiptAction(
                                    this.context,
                                    state,
                                    this.dataStore,
                                    this.title,
                                    this.loadingState,
                                    this.stageState,
                                    this.tripState,
                                    this.titleState,
                                    this.scope,
                                    this.driverSession);
                            c.updateRememberedValue(cached);
                            commission = cached;
                        }
                        StateCallback onSave = (StateCallback) commission;
                        c.endGroup(false);
                        // The receipt dialog gets the loading flag, whether a budget exists, the
                        // dismiss callback and the save handler.
                        Assertions.ReceiptDialog(
                                error,
                                hasBudget,
                                onDismiss,
                                onSave,
                                c,
                                0x180);
                        c.endGroup(false);
                        break;
                    }

                    default:
                        // A branch number outside 1 to 7 still opens and closes its group before
                        // NoWhenBranchException is thrown.
                        c.startReplaceGroup(444827022);
                        c.endGroup(false);
                        throw new NoWhenBranchException();
                }
            }
        }
        // The result carries nothing; all output went to the composer.
        return Unit.INSTANCE;
    }

}
