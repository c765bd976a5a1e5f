/*
 * Content placed inside the pull-to-refresh box: it reads the current notification list from state
 * and draws either an empty-state column or a lazy column. The empty state builds a layout node by
 * hand, setting a column measure policy, composition locals, key hash and modifier, then emits an
 * icon, a spacer and two texts into it. The non-empty branch remembers the list content object,
 * rebuilding it only when the state holder, scope, container or open callback change, and passes
 * it to lazyColumn.
 */
package app.notifications.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.actions.StringAppender;

import core.Unit;

import app.core.AppContainer;

import functions.ContentSlot;
import functions.NotificationCallback;

import icons.AppIcons;

import internal.Intrinsics;

import java.util.List;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.FixedPaddingValues;
import layout.Spacers;

import material.ColorSchemes;
import material.IconComposables;
import material.TextComposables;
import material.ThemeColors;
import material.TypeScale;
import material.Typographies;

import node.ComposeUiNode;
import node.HashSetter;
import node.NodeFactory;
import node.NodeSetters;

import runtime.ComposerConstants;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableStateCell;
import runtime.MutableStateHolder;
import runtime.Updaters;

import scopes.CoroutineScope;

import shared.UiFunctions;

import text.TextStyle;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;

import vector.ImageVector;

public final class NotificationPullToRefresh implements ContentSlot {
    public final MutableStateHolder notificationsState;
    public final CoroutineScope scope;
    public final AppContainer repository;
    public final NotificationCallback onOpen;
    public final MutableStateCell isRefreshing;

    public NotificationPullToRefresh(MutableStateHolder mutableStateHolder, CoroutineScope coroutineScope, AppContainer appContainer, NotificationCallback notificationCallback, MutableStateCell mutableStateCell) {
        this.notificationsState = mutableStateHolder;
        this.scope = coroutineScope;
        this.repository = appContainer;
        this.onOpen = notificationCallback;
        this.isRefreshing = mutableStateCell;
    }

    @Override // functions.ContentSlot
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Only the 16 and 0 flags are checked: the body is skipped when 16 is set, bit 0 is clear
        // and the composer allows skipping; the box scope itself is never compared.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (((List) this.notificationsState.getValue()).isEmpty()) {
            // Empty state: icon, message and hint laid out in a column
            composer.startReplaceGroup(148626024);
            // The fill modifier from SizeKt.c, then padded with 32 by PaddingKt.i.
            Modifier columnModifier = PaddingKt.i(SizeKt.c, 32);
            ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // A reusable node is opened: on first composition a new one is created from the
            // factory, on later passes the existing node is reused, and the setters below update
            // it either way.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.setMeasurePolicy, measurePolicy, composer);
            Updaters.set(NodeSetters.setLocals, localMap, composer);
            HashSetter hashSetter = NodeSetters.setCompositeKeyHash;
            // The key hash is only rewritten when the node is being inserted or the remembered
            // hash differs, so an unchanged key costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringAppender.setCompositeHash(keyHash, composer, keyHash, hashSetter);
            }
            Updaters.set(NodeSetters.setModifier, materialized, composer);
            ImageVector icon = AppIcons.notificationsIcon();
            CompositionLocal colorsLocal = ColorSchemes.localColors;
            // The icon tint and both text colours come from the theme colours read out of the same
            // composition local.
            long tint = ((ThemeColors) composer.consume(colorsLocal)).iconTint;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A 48-unit icon with no content description, followed by a 6-unit spacer.
            IconComposables.icon(icon, null, SizeKt.i(base, 48), tint, composer, 432, 0);
            Spacers.spacer(composer, PaddingKt.i(base, 6));
            // The first line depends on the boolean in isRefreshing: true shows the couldn't-load
            // message, false the no-notifications message.
            TextComposables.text(((Boolean) this.isRefreshing.getValue()).booleanValue() ? "Couldn't load notifications. Pull down to try again." : "No notifications yet.", null, ((ThemeColors) composer.consume(colorsLocal)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            TextStyle hintStyle = ((TypeScale) composer.consume(Typographies.localTypography)).hintStyle;
            TextComposables.text("New trips and trip reminders show up here.", null, ((ThemeColors) composer.consume(colorsLocal)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
            // end(true) closes the column node opened above and end(false) closes the replace
            // group, so the two ends must mirror the starts in reverse order.
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(149325353);
            FillElement fillElement = SizeKt.c;
            FixedPaddingValues contentPadding = PaddingKt.a(0.0F, 4, 1);
            composer.startReplaceGroup(-1934842555);
            MutableStateHolder notificationsState = this.notificationsState;
            CoroutineScope coroutineScope = this.scope;
            AppContainer appContainer = this.repository;
            NotificationCallback notificationCallback = this.onOpen;
            // The list content is rebuilt only when one of its inputs changed
            boolean inputsChanged = ((composer.changed(notificationsState) | composer.changedInstance(coroutineScope)) | composer.changedInstance(appContainer)) | composer.changed(notificationCallback);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new TripListLambda(notificationsState, coroutineScope, appContainer, notificationCallback);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            // The list fills the box through the same FillElement the empty state starts from,
            // with the content padding built above.
            UiFunctions.lazyColumn(fillElement, null, contentPadding, null, null, null, false, (NotificationCallback) remembered, composer, 390, 250);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
