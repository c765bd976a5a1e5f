/*
 * Renders one row of a notification list for a given index: it looks up the notification, builds
 * or reuses its click handler and draws the item followed by a divider. The click handler lives in
 * the composer's remembered slot, so the same NotificationOpenAction instance survives
 * recompositions until the scope, the notification, the container or the open callback differs.
 */
package app.notifications.ui;

import app.driver.ui.DriverUi;

import com.lansavex.driver.data.api.DriverNotificationDto;

import core.Unit;

import app.core.AppContainer;

import functions.ActionCallback;
import functions.ItemContent;
import functions.NotificationCallback;

import internal.Lambda;

import java.util.List;

import lazylist.LazyItemScope;

import material.Dividers;

import runtime.ComposerConstants;
import runtime.ComposerImpl;

import scopes.CoroutineScope;

public final class NotificationListContent extends Lambda implements ItemContent {
    public final List notifications;
    public final CoroutineScope scope;
    public final AppContainer repository;
    public final NotificationCallback onOpen;

    public NotificationListContent(List list, CoroutineScope coroutineScope, AppContainer appContainer, NotificationCallback notificationCallback) {
        super(4);
        this.notifications = list;
        this.scope = coroutineScope;
        this.repository = appContainer;
        this.onOpen = notificationCallback;
    }

    @Override // functions.ItemContent
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left the item bits undecided, the composer is asked: 4 marks the scope
        // as changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(item) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal 146: the 2 flag (item unchanged), the 16 flag
        // (index unchanged, set the same way with 32 for changed), the 128 flag as supplied, and
        // bit 0 clear; any other combination redraws the row.
        if ((((changed & 48) == 0 ? changed | (composer.changedInt(index) ? 32 : 16) : changed) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index comes from the caller and must lie inside notifications, or List.get
            // throws.
            DriverNotificationDto driverNotificationDto = (DriverNotificationDto) this.notifications.get(index);
            composer.startReplaceGroup(1887998343);
            composer.startReplaceGroup(-216190606);
            NotificationCallback notificationCallback = this.onOpen;
            // The click handler is rebuilt only when one of its inputs changed
            boolean inputsChanged = ((composer.changedInstance(this.scope) | composer.changed(driverNotificationDto)) | composer.changedInstance(this.repository)) | composer.changed(notificationCallback);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerConstants.EMPTY) {
                Object notificationOpenAction = new NotificationOpenAction(this.scope, driverNotificationDto, notificationCallback, this.repository);
                composer.updateRememberedValue(notificationOpenAction);
                remembered = notificationOpenAction;
            }
            composer.end(false);
            DriverUi.NotificationItem(driverNotificationDto, (ActionCallback) remembered, composer, 0);
            Dividers.divider(null, 0.0f, 0L, composer, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
