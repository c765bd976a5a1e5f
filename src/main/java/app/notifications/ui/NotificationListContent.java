/*
 * Renders one row of a notification list for a given index: it looks up the notification, builds
 * or reuses its click handler and draws the item followed by a divider. The click handler lives in
 * the composer's remembered slot, so the same NotificationOpenAction instance survives
 * recompositions until the scope, the notification, the container or the open callback differs.
 */
package app.notifications.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.driver.ui.DriverUi;

import com.lansavex.driver.data.api.DriverNotificationDto;

import kotlin.Unit;

import app.core.AppContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ui.ComposeBridge;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationListContent extends Lambda implements Function4 {
    public final List notifications;
    public final CoroutineScope scope;
    public final AppContainer repository;
    public final Function1 onOpen;

    public NotificationListContent(List list, CoroutineScope coroutineScope, AppContainer appContainer, Function1 notificationCallback) {
        super(4);
        this.notifications = list;
        this.scope = coroutineScope;
        this.repository = appContainer;
        this.onOpen = notificationCallback;
    }

    @Override // Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left the item bits undecided, the composer is asked: 4 marks the scope
        // as changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(item) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal 146: the 2 flag (item unchanged), the 16 flag
        // (index unchanged, set the same way with 32 for changed), the 128 flag as supplied, and
        // bit 0 clear; any other combination redraws the row.
        if ((((changed & 48) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the caller and must lie inside notifications, or List.get
            // throws.
            DriverNotificationDto driverNotificationDto = (DriverNotificationDto) this.notifications.get(index);
            composer.startReplaceGroup(1887998343);
            composer.startReplaceGroup(-216190606);
            Function1 notificationCallback = this.onOpen;
            // The click handler is rebuilt only when one of its inputs changed
            boolean inputsChanged = ((composer.changedInstance(this.scope) | composer.changed(driverNotificationDto)) | composer.changedInstance(this.repository)) | composer.changed(notificationCallback);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (inputsChanged || remembered == empty) {
                Object notificationOpenAction = new NotificationOpenAction(this.scope, driverNotificationDto, notificationCallback, this.repository);
                composer.updateRememberedValue(notificationOpenAction);
                remembered = notificationOpenAction;
            }
            composer.endReplaceGroup();
            DriverUi.NotificationItem(driverNotificationDto, (Function0) remembered, composer, 0);
            ComposeBridge.HorizontalDivider(null, 0.0f, 0L, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
