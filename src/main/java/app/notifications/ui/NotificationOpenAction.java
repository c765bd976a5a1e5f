/*
 * Click handler for one notification: invoking it launches a coroutine in the given scope built
 * from the notification and the container, then hands the notification's trip id to the open
 * callback when there is one. The launch only schedules the task, so the callback can run before
 * that task has finished.
 */
package app.notifications.ui;

import app.actions.TaskLambda;

import com.lansavex.driver.data.api.DriverNotificationDto;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.core.AppContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationOpenAction implements Function0 {
    public final CoroutineScope scope;
    public final DriverNotificationDto notification;
    public final Function1 onOpen;
    public final AppContainer repository;

    public NotificationOpenAction(CoroutineScope coroutineScope, DriverNotificationDto driverNotificationDto, Function1 notificationCallback, AppContainer appContainer) {
        this.scope = coroutineScope;
        this.notification = driverNotificationDto;
        this.onOpen = notificationCallback;
        this.repository = appContainer;
    }

    @Override // Function0
    public final Object invoke() {
        // Starts the background task for this notification, then opens its trip if it has one
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskLambda(this.notification, this.repository, null, 11));
        // Launch returns right away, so a notification without a trip id still starts the task but
        // opens nothing.
        String tripId = this.notification.tripId;
        if (tripId != null) {
            this.onOpen.invoke(tripId);
        }
        return Unit.INSTANCE;
    }
}
