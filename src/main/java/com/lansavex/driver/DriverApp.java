/*
 * Sets up process-wide state when the app starts: it builds the AppContainer, registers two
 * notification channels, then launches a startup coroutine in the container's scope. The container
 * field is assigned once in onCreate, so getContainer must not be called before that.
 */
package com.lansavex.driver;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import common.CoroutineBlocks;

import app.core.AppContainer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Application — the dependency container lives here so it is created
// once for the whole process and survives Activity recreation.
public final class DriverApp extends Application {
    public AppContainer container;

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when called before
     * onCreate has assigned the container.
     */
    public final AppContainer getContainer() {
        AppContainer current = container;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        return current;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Built first because the launch at the end of onCreate reads its scope through
        // getContainer.
        container = new AppContainer(this);

        // Notification channels: a quiet one for location tracking and a
        // high-importance one for trip events.
        NotificationManager nm = getSystemService(NotificationManager.class);
        NotificationChannel tracking = new NotificationChannel(
                "tracking", getString(R.string.channel_tracking), NotificationManager.IMPORTANCE_LOW);
        tracking.setDescription(getString(R.string.channel_tracking_desc));
        tracking.setShowBadge(false);
        // Creating a channel whose id already exists on a later start leaves the importance the
        // user or system already set.
        nm.createNotificationChannel(tracking);

        NotificationChannel trips = new NotificationChannel(
                "trips", getString(R.string.channel_trips), NotificationManager.IMPORTANCE_HIGH);
        trips.setDescription(getString(R.string.channel_trips_desc));
        nm.createNotificationChannel(trips);

        // Start the launch-time coroutine in the container's scope.
        BuildersKt.launch(getContainer().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CoroutineBlocks(this, null, 9));
    }
}
