/*
 * Runs as a foreground location service. It requests fixes from the LocationManager, filters them,
 * classifies the device as MOVING or STILL, and passes each accepted fix with the battery level to
 * the sync manager on a background scope. onStartCommand goes foreground first. On its scope it
 * then syncs (after a system restart) and startTracking finds the trip; startLocationUpdates
 * registers for provider changes, applies MOVING, which requests updates delivered to this
 * listener on the main looper, and starts the upload loop. Each fix may switch movement,
 * which re-requests updates with that movement's time and distance limits and refreshes the
 * notification. onDestroy removes the updates, the receiver and the scope, and clears the flag
 * read by isRunning. startSharing starts it for a trip with that trip's notice; stopSharing stops
 * it.
 */
package com.lansavex.driver.location

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.BatteryManager
import android.os.PowerManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.actions.startTracking
import app.database.TrackingCoroutine
import app.location.BatterySaverUpdateJob
import app.location.GpsStateUpdateJob
import app.permissions.LocationPermissions
import com.lansavex.driver.DriverApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notifications.TrackingNotifications
import tracking.Movement

/**
 * Foreground service that shares the device location with dispatch.
 *
 * State machine: MOVING ↔ STILL. GPS updates are always requested; the network
 * provider is added while STILL or while location is off.
 */
class TrackingService : Service(), LocationListener {

    companion object {
        /**
         * Volatile because it is set from a Default-dispatcher coroutine and cleared in onDestroy
         * on the main thread, while workers read it from other threads.
         */
        @Volatile private var running: Boolean = false

        /** True from the start of tracking until [onDestroy]. */
        val isRunning: Boolean get() = running

        /** Starts sharing the location for [tripId] in the foreground, under the notice [title]. */
        fun startSharing(context: Context, tripId: String, title: String) {
            ContextCompat.startForegroundService(
                context,
                Intent(context, TrackingService::class.java).putExtra("trip", tripId).putExtra("title", title),
            )
        }

        /** Stops sharing the location; the service's notice goes with it. */
        fun stopSharing(context: Context) {
            context.stopService(Intent(context, TrackingService::class.java))
        }

        /**
         * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the
         * last broadcast without subscribing. Example: level 45 of scale 50 gives 45 * 100 / 50 =
         * 90. A missing intent, a negative level or a non-positive scale yields null, which also
         * rules out division by zero.
         */
        fun batteryPercent(service: TrackingService): Int? {
            val intent = service.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            )
            val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            if (level < 0 || scale <= 0) return null
            // Integer division truncates, so level 1 of scale 3 reports 33.
            return level * 100 / scale
        }
    }

    /**
     * Lazy, so the container is read on first use rather than at construction; the sync manager is
     * the flow's value at that moment and is kept for the service's lifetime.
     */
    private val syncManager by lazy { (application as DriverApp).container.syncManager }

    /** The app's container, for the jobs that report on this trip (read as `container.value`). */
    val container = lazy { (application as DriverApp).container }

    private lateinit var locations: LocationManager
    /** The trip whose location is shared; set from the start intent or, after a restart, the session. */
    var tripId: String? = null
    var movement: Movement? = null
        private set
    /** When the upload loop last sent the stored points, in epoch milliseconds. */
    var lastUploadAt: Long = 0L
    /**
     * The last fix counted as movement; the STILL timer runs from movementAnchorTime.
     */
    private var movementAnchor: Location? = null
    private var movementAnchorTime: Long = 0L
    /**
     * The most recent fix that passed the filters; used to suppress network fixes that follow soon
     * after a GPS fix.
     */
    var lastLocation: Location? = null
        private set
    private var lastLocationTime: Long = 0L
    /**
     * Changed only by locationReceiver, so it stays true until a provider-change broadcast
     * arrives.
     */
    private var locationEnabled: Boolean = true
    private var wasSharing: Boolean = false
    private var sharePaused: Boolean = false
    /**
     * SupervisorJob keeps one failing child from cancelling the scope or its other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var title: String = "Trip on the road"

    // Flips the notification / sync state the moment the user turns location off
    // or back on, instead of waiting for the next location fix.
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Battery saver turning on is reported on the trip, with the last fix.
            if (intent.action == PowerManager.ACTION_POWER_SAVE_MODE_CHANGED) {
                val trip = tripId
                if (trip != null && (getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode) {
                    scope.launch { BatterySaverUpdateJob(this@TrackingService, trip, 0)(this) }
                }
                return
            }
            // Re-queries the LocationManager instead of reading broadcast extras; a change is
            // reported on the trip as gps_on or gps_off.
            val enabled = LocationManagerCompat.isLocationEnabled(locations)
            val trip = tripId
            if (enabled != locationEnabled && trip != null) scope.launch { GpsStateUpdateJob(this@TrackingService, trip, enabled)(this) }
            locationEnabled = enabled
            updateNotification()
            // When location turns off, a full sync runs on the background scope.
            if (!locationEnabled) scope.launch { syncManager.syncAll() }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // locations is lateinit and is used by onDestroy and every listener path, so it must be
        // set here before any other callback.
        locations = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without the extras, the previous trip and title are kept; after a restart, the title is
        // the default. Read first, so that the foreground notice shows the trip.
        intent?.getStringExtra("trip")?.let { tripId = it }
        intent?.getStringExtra("title")?.let { title = it }

        // Goes foreground before the permission check, because a service started as a foreground
        // service must call startForeground promptly even when it is about to stop.
        val notification = TrackingNotifications.build(this, tripId, title, "Sharing location with dispatch")
        startForegroundCompat(notification)

        // START_NOT_STICKY keeps the system from restarting a service that cannot track.
        if (!LocationPermissions.hasLocationPermission(this)) {
            stopSelf()
            return START_NOT_STICKY
        }

        // A null intent means the system restarted the sticky service.
        val isStartup = intent == null

        // After a restart the stored points are synced first; startTracking then finds the trip
        // (without one there is nothing to share) and starts the updates.
        scope.launch {
            if (isStartup) syncManager.syncAll()
            startTracking(intent, this@TrackingService, isStartup)
        }
        // START_STICKY lets the system restart the service with a null intent, which is handled as
        // isStartup.
        return START_STICKY
    }

    /**
     * Registration and the first request, once the trip is known; updates arrive on the main
     * looper, which is passed explicitly. running becomes true only after both steps, and the
     * upload loop runs while the service tracks.
     */
    fun startLocationUpdates() {
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        registerReceiver(locationReceiver, filter)
        // movement starts as null, so this first MOVING always passes the guard and requests
        // updates.
        applyMovement(Movement.MOVING)
        if (!running) scope.launch { TrackingCoroutine(this@TrackingService)(this) }
        running = true
    }

    override fun onDestroy() {
        running = false
        locations.removeUpdates(this)
        // unregisterReceiver throws if the receiver was never registered, for example when the
        // service stopped for missing permission before its coroutine ran.
        runCatching { unregisterReceiver(locationReceiver) }
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        scope.cancel()
        super.onDestroy()
    }

    private fun startForegroundCompat(notification: Notification) {
        val sdk = Build.VERSION.SDK_INT
        // Foreground service types exist from API 29; below that, 0 is passed. Id 1 matches
        // updateNotification, so refreshes replace the foreground notification.
        val needsType = sdk >= 29
        val id = 1
        val type = if (needsType) ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
        ServiceCompat.startForeground(this, id, notification, type)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Re-requests location updates for [newMovement]; does nothing if it is already
     * the current movement. All previous requests are removed first.
     */
    private fun applyMovement(newMovement: Movement) {
        // Keeps each MOVING fix from re-registering updates while already MOVING.
        if (movement == newMovement) return
        movement = newMovement
        // Clearing both providers first stops old limits from stacking with the new request.
        locations.removeUpdates(this)
        if (locations.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locations.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                newMovement.minTime,
                newMovement.minDistance,
                this,
                Looper.getMainLooper(),
            )
        }
        // Also request the network provider if STILL or location is disabled.
        if (newMovement == Movement.STILL || !locationEnabled) {
            if (locations.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locations.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    newMovement.minTime,
                    newMovement.minDistance,
                    this,
                    Looper.getMainLooper(),
                )
            }
        }
        updateNotification()
    }

    override fun onLocationChanged(location: Location) {
        val trip = tripId ?: return // not started yet — drop
        // Fixes with reported accuracy worse than 500 m are dropped; fixes without accuracy pass.
        if (location.hasAccuracy() && location.accuracy > 500f) return
        // Skip a network fix that arrives less than a minute after a GPS fix.
        val prev = lastLocation
        // Compares the fixes' own timestamps. Example: GPS at t = 0 and network at t = 45 s is
        // skipped; network at t = 70 s is accepted.
        if (prev != null && location.provider == LocationManager.NETWORK_PROVIDER
            && prev.provider == LocationManager.GPS_PROVIDER
            && location.time - prev.time < 60_000L
        ) {
            return
        }
        lastLocation = location

        // Wall-clock receipt time, separate from location.time; it drives the STILL timer and goes
        // to the sync manager.
        val observedAt = System.currentTimeMillis()

        // Movement state machine. A fix that is >60m from the anchor, OR one reporting
        // a speed of at least 2 m/s, is movement and (re)sets the anchor. STILL is only
        // declared when neither is true for more than 3 min.
        val anchor = movementAnchor
        // With no anchor yet, the first accepted fix always counts as movement.
        val outsideDrift = anchor == null || location.distanceTo(anchor) > 60f
        val reportedMoving = location.hasSpeed() && location.speed >= 2f
        if (outsideDrift || reportedMoving) {
            movementAnchor = location
            movementAnchorTime = observedAt
            applyMovement(Movement.MOVING)
        } else if (observedAt - movementAnchorTime > 180_000L) {
            applyMovement(Movement.STILL)
        }

        scope.launch {
            // Battery is read for every fix; trip is the non-null value captured above.
            syncManager.bufferLocationAndSync(trip, location, observedAt, batteryPercent(this@TrackingService))
        }
    }

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    private fun updateNotification() {
        // Location off takes priority; a null movement shows the on-the-road text.
        val message = when {
            !locationEnabled -> "Location is off — turn it on so dispatch can see the truck"
            movement == Movement.STILL -> "Stopped · sharing location with dispatch"
            else -> "On the road · sharing location with dispatch"
        }
        // On API 33+ without POST_NOTIFICATIONS the refresh is skipped, and the notification given
        // to startForeground stays as it was.
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        NotificationManagerCompat.from(this).notify(
            1,
            TrackingNotifications.build(this, tripId, title, message),
        )
    }
}
