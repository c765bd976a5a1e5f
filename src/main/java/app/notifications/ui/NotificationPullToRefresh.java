/*
 * Content placed inside the pull-to-refresh box: it reads the current notification list from state
 * and draws either an empty-state column or a lazy column. The empty state builds a layout node by
 * hand, setting a column measure policy, composition locals, key hash and modifier, then emits an
 * icon, a spacer and two texts into it. The non-empty branch remembers the list content object,
 * rebuilding it only when the state holder, scope, container or open callback change, and passes
 * it to LazyColumn.
 */
package app.notifications.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.actions.StringAppender;

import kotlin.Unit;

import app.core.AppContainer;
import app.ui.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationPullToRefresh implements Function3 {
    public final State notificationsState;
    public final CoroutineScope scope;
    public final AppContainer repository;
    public final Function1 onOpen;
    public final MutableState loadFailed;

    public NotificationPullToRefresh(State mutableStateHolder, CoroutineScope coroutineScope, AppContainer appContainer, Function1 notificationCallback, MutableState mutableStateCell) {
        this.notificationsState = mutableStateHolder;
        this.scope = coroutineScope;
        this.repository = appContainer;
        this.onOpen = notificationCallback;
        this.loadFailed = mutableStateCell;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Only the 16 and 0 flags are checked: the body is skipped when 16 is set, bit 0 is clear
        // and the composer allows skipping; the box scope itself is never compared.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (((List) this.notificationsState.getValue()).isEmpty()) {
            // Empty state: icon, message and hint laid out in a column
            composer.startReplaceGroup(148626024);
            // The fill modifier from ComposeBridge.FillMaxSize, then padded with 32 by ComposeBridge.padding.
            Modifier columnModifier = ComposeBridge.padding(ComposeBridge.FillMaxSize, 32);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A reusable node is opened: on first composition a new one is created from the
            // factory, on later passes the existing node is reused, and the setters below update
            // it either way.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is only rewritten when the node is being inserted or the remembered
            // hash differs, so an unchanged key costs no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringAppender.setCompositeHash(keyHash, composer, keyHash, hashSetter);
            }
            ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            ImageVector icon = NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
            CompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
            // The icon tint and both text colours come from the theme colours read out of the same
            // composition local.
            long tint = ComposeBridge.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal));
            Modifier.Companion base = Modifier.Companion;
            // A 48-unit icon with no content description, followed by a 6-unit spacer.
            ComposeBridge.Icon(icon, null, ComposeBridge.size(base, 48), tint, composer, 432, 0);
            SpacerKt.Spacer(ComposeBridge.padding(base, 6), composer, 0);
            // The first line depends on the boolean in loadFailed: true shows the couldn't-load
            // message, false the no-notifications message.
            ComposeBridge.Text(((Boolean) this.loadFailed.getValue()).booleanValue() ? "Couldn't load notifications. Pull down to try again." : "No notifications yet.", null, ComposeBridge.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            TextStyle hintStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            ComposeBridge.Text("New trips and trip reminders show up here.", null, ComposeBridge.onSurfaceVariant((ColorScheme) composer.consume(colorsLocal)), 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
            // end(true) closes the column node opened above and end(false) closes the replace
            // group, so the two ends must mirror the starts in reverse order.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(149325353);
            Modifier fillElement = ComposeBridge.FillMaxSize;
            PaddingValues contentPadding = ComposeBridge.paddingValues(0.0F, 4, 1);
            composer.startReplaceGroup(-1934842555);
            State notificationsState = this.notificationsState;
            CoroutineScope coroutineScope = this.scope;
            AppContainer appContainer = this.repository;
            Function1 notificationCallback = this.onOpen;
            // The list content is rebuilt only when one of its inputs changed
            boolean inputsChanged = ((composer.changed(notificationsState) | composer.changedInstance(coroutineScope)) | composer.changedInstance(appContainer)) | composer.changed(notificationCallback);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (inputsChanged || remembered == empty) {
                remembered = new TripListLambda(notificationsState, coroutineScope, appContainer, notificationCallback);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // The list fills the box through the same FillElement the empty state starts from,
            // with the content padding built above.
            ComposeBridge.LazyColumn(fillElement, null, contentPadding, null, null, null, false, (Function1) remembered, composer, 390, 250);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
