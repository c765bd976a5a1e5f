/*
 * Drives TrackingService under Robolectric with simulated GPS fixes and a sticky battery
 * broadcast. It then reads what the BackendRule backend recorded for the trip: uploaded points,
 * latest position and events. The first test starts the trip through the repository, feeds fixes,
 * restarts the service with a null intent, and finally withdraws the location permission. The
 * second test sends boot broadcasts with and without a tracked trip. Both tests rely on the
 * session store being cleared after each test.
 */
package com.lansavex.driver.location

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.SendStatus
import app.auth.TripStoreKt
import app.database.TrackingCoroutine
import com.lansavex.driver.DriverApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendRule
import testing.startTestWorkManager
import testing.storeSession
import testing.waitFor

private const val LOGIN = "+15550100"
private const val TRIP = "trp-2002"

/** Location sharing for a started trip, against the stand-in: the service, its upload loop and the boot notice. */
@RunWith(RobolectricTestRunner::class)
class TrackingServiceTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<DriverApp>()
    private val container get() = app.container
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        startTestWorkManager()
        // Fine location and notifications are granted before each test; the first test later
        // denies fine location itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    }

    // The session store outlives a test in the process: the next test starts signed out.
    @After
    fun signOut() {
        runBlocking { TripStoreKt.getStore(app).edit { it.clear() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Counts the fixes made so far. JUnit builds a new instance per test, so the count restarts at
     * zero in each test.
     */
    private var fixes = 0

    /** A GPS fix 15 s after the last one: the location manager holds back fixes that come sooner than a request's interval. */
    private fun fix(lat: Double, lng: Double, accuracy: Float, speed: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        this.accuracy = accuracy
        this.speed = speed
        time = System.currentTimeMillis()
        // The first fix gets 15 s, the second 30 s, and so on, in nanoseconds (15_000_000_000 ns
        // is 15 s).
        elapsedRealtimeNanos = (++fixes) * 15_000_000_000L
    }

    /**
     * The number of points still held in the local database, not yet uploaded.
     */
    private fun storedPoints() = runBlocking { container.database.pointDao().count() }

    /**
     * Returns null when the key is absent. content gives a JSON number as text, which is why the
     * battery level is compared with "15".
     */
    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content

    @Test
    fun fixesReachTheStandInLowBatteryOnceTheRestartGoesOnAndAWithdrawnPermissionStopsIt() = runBlocking<Unit> {
        server.backend.storeSession(LOGIN)
        // A sticky broadcast stays with the system, so a later registration for battery changes
        // still reads level 15 of scale 100.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 15).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val repo = container.tripRepository
        // Starting the trip is what starts TrackingService; nextStartedService picks up that start
        // intent below.
        assertEquals(SendStatus.Sent, repo.startTrip(repo.fetchTripDetail(TRIP), null, null, emptyList()))
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // startCommand(0, 1) delivers the recorded start intent with start id 1; the restart below
        // uses id 2.
        val first = Robolectric.buildService(TrackingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The upload loop's first tick reports the battery at 15 %, with no points to send yet.
        val outbox = container.database.outboxDao()
        // The loop's first report landing in the outbox shows that the loop has run.
        assertTrue(waitFor { runBlocking { outbox.pendingItems() }.isNotEmpty() })
        // A condition that never holds just lets 500 ms pass.
        waitFor(500) { false }

        // Moving: the first fix goes at once; worse than 500 m: dropped; standing still: stored
        // for the next pass.
        fun received() = server.backend.trip(TRIP)["points"]?.jsonArray?.size ?: 0
        locations.simulateLocation(fix(14.5869, 120.9650, 10f, 12f))
        // Besides one received point, the outbox must have drained and the sync manager's state
        // turned false, so the battery report was sent as well.
        assertTrue(waitFor { received() == 1 && runBlocking { outbox.pendingItems() }.isEmpty() && !container.syncManager.state.value })
        // A far-off fix with 800 m accuracy, followed by a fix with speed 0.
        locations.simulateLocation(fix(15.9, 122.4, 800f, 12f))
        locations.simulateLocation(fix(14.5870, 120.9651, 8f, 0f))
        assertTrue(waitFor { storedPoints() == 1 })

        // The system restarts the service: the stored fix goes first, then sharing goes on.
        first.destroy()
        val restarted = Robolectric.buildService(TrackingService::class.java).create()
        // The null intent matches what the system passes when it recreates a sticky service; this
        // uses start id 2.
        restarted.get().onStartCommand(null, 0, 2)
        assertTrue(waitFor { TrackingService.isRunning })
        // By the time the service reports running, the stored point must already be gone.
        assertEquals(0, storedPoints())
        locations.simulateLocation(fix(14.5880, 120.9660, 8f, 3f))
        // Either the new fix is stored or it has already arrived as the third point; syncAll then
        // flushes whatever remains.
        assertTrue(waitFor { storedPoints() == 1 || received() == 3 })
        container.syncManager.syncAll()

        val trip = server.backend.trip(TRIP)
        val points = trip["points"]!!.jsonArray.map { point -> listOf("lat", "lng").map { point.jsonObject.str(it)!!.toDouble() } }
        // Exactly three points arrive in order, and the 800 m fix is not among them.
        assertEquals(listOf(listOf(14.5869, 120.9650), listOf(14.5870, 120.9651), listOf(14.5880, 120.9660)), points)
        assertEquals(points.last(), listOf("lat", "lng").map { trip["tracking"]!!.jsonObject["position"]!!.jsonObject.str(it)!!.toDouble() })
        val events = trip["events"]!!.jsonArray.map { it.jsonObject }
        // The battery warning from the first tick comes first, then the restart report.
        assertEquals(listOf("low_battery", "app_restarted"), events.map { it.str("type") })
        assertEquals("15", events[0]["meta"]!!.jsonObject.str("battery"))

        // The upload loop's next tick finds the location permission withdrawn.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Runs one pass of the loop directly in this coroutine instead of waiting for its next
        // tick.
        TrackingCoroutine(restarted.get()).invoke(this)
        // isStoppedBySelf shows the service stopped itself after finding the permission gone.
        assertTrue(shadowOf(restarted.get()).isStoppedBySelf)
        restarted.destroy()
    }

    @Test
    fun bootWithATripOnTheRoadReportsTheRestartAndAsksToResumeWithoutOneNothing() = runBlocking<Unit> {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        app.sendBroadcast(boot)
        // With no tracked trip, a second passes without any notice or queued event.
        waitFor(1_000) { false }
        assertEquals(0, notifications.allNotifications.size)
        assertEquals(0, container.database.outboxDao().pendingItems().size)

        // Once a tracked trip is stored, the same broadcast must post notice 7 and queue a restart
        // event.
        container.companyRepository.setTrackingTrip(TRIP)
        app.sendBroadcast(boot)
        assertTrue(waitFor { notifications.getNotification(7) != null })
        val notice = notifications.getNotification(7)
        assertEquals("Resume location sharing", notice.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(notice.contentIntent).savedIntent
        // The notice opens MainActivity with the trip id in its "trip" extra, the same extra
        // MainActivity takes at launch.
        assertEquals(listOf("com.lansavex.driver.MainActivity", TRIP), listOf(opens.component!!.className, opens.getStringExtra("trip")))
        // single() also requires that the two boots together queued exactly one item.
        val event = Json.parseToJsonElement(container.database.outboxDao().pendingItems().single().payload).jsonObject
        assertEquals(listOf("app_restarted", Intent.ACTION_BOOT_COMPLETED), listOf(event.str("type"), event["meta"]!!.jsonObject.str("reason")))
    }
}
