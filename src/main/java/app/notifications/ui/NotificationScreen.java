/*
 * Body of a padded screen slot that hosts the notifications inside a pull-to-refresh box. Each
 * time it runs it reads the refreshing flag, builds a modifier that applies the incoming padding
 * and then fills the space, and wraps a new NotificationPullToRefresh in a remembered composable
 * lambda. That content, the flag and onRefresh are then handed to PullToRefreshBox, so the refresh
 * callback passes straight through.
 */
package app.notifications.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import composables.ComposableLambda;
import composables.ComposableLambdas;

import core.Unit;

import app.core.AppContainer;

import functions.ActionCallback;
import functions.ContentSlot;
import functions.NotificationCallback;

import internal.Intrinsics;

import layout.PaddingValues;

import refresh.PullToRefresh;

import runtime.ComposerImpl;
import runtime.MutableStateCell;
import runtime.MutableStateHolder;

import scopes.CoroutineScope;

import ui.EmptyModifier;
import ui.Modifier;

public final class NotificationScreen implements ContentSlot {
    public final ActionCallback onRefresh;
    public final MutableStateCell refreshing;
    public final MutableStateHolder notificationsState;
    public final CoroutineScope scope;
    public final AppContainer repository;
    public final NotificationCallback onOpen;
    public final MutableStateCell topBarState;

    /**
     * notificationsCell is stored as the state holder for the list, and mutableStateCell2 becomes
     * topBarState, which the child content reads as its isRefreshing flag.
     */
    public NotificationScreen(ActionCallback actionCallback, MutableStateCell mutableStateCell, MutableStateCell notificationsCell, CoroutineScope coroutineScope, AppContainer appContainer, NotificationCallback notificationCallback, MutableStateCell mutableStateCell2) {
        this.onRefresh = actionCallback;
        this.refreshing = mutableStateCell;
        this.notificationsState = notificationsCell;
        this.scope = coroutineScope;
        this.repository = appContainer;
        this.onOpen = notificationCallback;
        this.topBarState = mutableStateCell2;
    }

    @Override // functions.ContentSlot
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Padding flags are resolved as in the other slots, 4 for changed and 2 for unchanged; the
        // body is skipped only when the masked value is 18, meaning padding unchanged, the 16 flag
        // set and bit 0 clear.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean refreshingNow = ((Boolean) this.refreshing.getValue()).booleanValue();
            Modifier modifierElement = PaddingKt.h(EmptyModifier.INSTANCE, padding).then(SizeKt.c);
            ComposableLambda content = ComposableLambdas.rememberLambda(-1210564476, new NotificationPullToRefresh(this.notificationsState, this.scope, this.repository, this.onOpen, this.topBarState), composer);
            PullToRefresh.PullToRefreshBox(refreshingNow, this.onRefresh, modifierElement, null, null, null, content, composer, 1572864);
        }
        return Unit.INSTANCE;
    }
}
