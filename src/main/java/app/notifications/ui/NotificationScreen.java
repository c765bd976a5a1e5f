/*
 * Body of a padded screen slot that hosts the notifications inside a pull-to-refresh box. Each
 * time it runs it reads the refreshing flag, builds a modifier that applies the incoming padding
 * and then fills the space, and wraps a new NotificationPullToRefresh in a remembered composable
 * lambda. That content, the flag and onRefresh are then handed to PullToRefreshBox, so the refresh
 * callback passes straight through.
 */
package app.notifications.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.core.AppContainer;
import app.ui.ComposeBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationScreen implements Function3 {
    public final Function0 onRefresh;
    public final MutableState refreshing;
    public final State notificationsState;
    public final CoroutineScope scope;
    public final AppContainer repository;
    public final Function1 onOpen;
    public final MutableState loadFailed;

    /**
     * notificationsCell is stored as the state holder for the list, and loadFailed is passed on
     * unchanged, as the flag that the child content reads to show its load failure.
     */
    public NotificationScreen(Function0 actionCallback, MutableState mutableStateCell, State notificationsCell, CoroutineScope coroutineScope, AppContainer appContainer, Function1 notificationCallback, MutableState loadFailed) {
        this.onRefresh = actionCallback;
        this.refreshing = mutableStateCell;
        this.notificationsState = notificationsCell;
        this.scope = coroutineScope;
        this.repository = appContainer;
        this.onOpen = notificationCallback;
        this.loadFailed = loadFailed;
    }

    @Override // Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Padding flags are resolved as in the other slots, 4 for changed and 2 for unchanged; the
        // body is skipped only when the masked value is 18, meaning padding unchanged, the 16 flag
        // set and bit 0 clear.
        if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean refreshingNow = ((Boolean) this.refreshing.getValue()).booleanValue();
            Modifier modifierElement = PaddingKt.padding(Modifier.Companion, padding).then(ComposeBridge.FillMaxSize);
            Function3 content = ComposableLambdas.rememberLambda(-1210564476, new NotificationPullToRefresh(this.notificationsState, this.scope, this.repository, this.onOpen, this.loadFailed), composer);
            ComposeBridge.PullToRefreshBox(refreshingNow, this.onRefresh, modifierElement, null, null, null, content, composer, 1572864);
        }
        return Unit.INSTANCE;
    }
}
