/*
 * Runs the container's TripRepository against one DriverBackend shared by the class, whose address
 * goes into driver.api.baseUrl before any test. The test signs in with the code the backend
 * recorded. It shows that a start the server refuses leaves the outbox empty. It then stops the
 * backend, so a second start is queued as outbox work that waits for a network. Finally it builds
 * the TrackingService that the start requested and waits until a location ends up in the point
 * table. The server is stopped inside the test, so the class teardown only clears the property.
 */
package app.auth

import android.Manifest
import android.app.Notification
import android.location.Location
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkManager
import backend.DriverBackend
import com.lansavex.driver.DriverApp
import com.lansavex.driver.location.TrackingService
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.startWorkManager
import testing.waitFor

/** The container's TripRepository against the backend stand-in, and the tracking it starts. */
@RunWith(RobolectricTestRunner::class)
class TripRepositoryTest {
    companion object {
        private const val LOGIN = "dana.reyes@example.com"
        private val backend = DriverBackend()

        @BeforeClass @JvmStatic
        fun start() { System.setProperty("driver.api.baseUrl", backend.start()) }

        @AfterClass @JvmStatic
        fun stop() { System.clearProperty("driver.api.baseUrl") }
    }

    private val app = ApplicationProvider.getApplicationContext<DriverApp>()

    // The session store outlives the test in this process: the next tests start signed out.
    @After
    fun signOut() {
        runBlocking { TripStoreKt.getStore(app).edit { it.clear() } }
    }

    @Test
    fun refusedStartQueuesNothingAndAnUnreachableOneIsQueuedWithTheTripSharedOnTheRoad() = runBlocking<Unit> {
        // WorkManager must be ready before startTrip, which enqueues the outbox work checked
        // below.
        startWorkManager()
        val container = app.container
        val repo = container.tripRepository
        repo.requestSignInCode(LOGIN)
        repo.verifyCodeAndSignIn(LOGIN, backend.codeSentTo(LOGIN)!!)

        // Refused means the server answered with a rejection: its text is kept in
        // lastSubmissionError, and no outbox item is written.
        assertEquals(SendStatus.Refused, repo.startTrip(repo.fetchTripDetail("trp-1998"), null, 5, emptyList()))
        assertEquals("This trip can't take that now.", repo.lastSubmissionError)
        assertEquals(0, container.database.outboxDao().pendingItems().size)

        // The detail is fetched while the server is still up, because it is stopped on the next
        // line.
        val trip = repo.fetchTripDetail("trp-2002")
        backend.stop()
        // With the server unreachable the start is Queued, yet the trip is still recorded as the
        // one being tracked.
        assertEquals(SendStatus.Queued, repo.startTrip(trip, null, 12000, emptyList()))
        assertEquals("trp-2002", container.companyRepository.readTrackingTrip())
        // single() asserts that exactly one work named outbox exists; its constraint holds it
        // until a connection is available.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("outbox").get().single()
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)

        // The service the start asked for shares the trip's fixes under its notice.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The intent startTrip used to start the service; building the service from it gives the
        // service the trip its notice shows.
        val intent = shadowOf(app).nextStartedService
        val controller = Robolectric.buildService(TrackingService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        val notice = shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE)
        assertEquals("TR-2002 · Batangas Industrial Park", notice)
        // The updates start on the main looper.
        assertTrue(waitFor { TrackingService.isRunning })
        service.onLocationChanged(Location("gps").apply { latitude = 13.9; longitude = 121.1; time = System.currentTimeMillis() })
        // Checks every 20 ms, for up to 5 s, until the location has been stored as a point.
        withTimeout(5_000) { while (container.database.pointDao().count() == 0) delay(20) }
        controller.destroy()
    }
}
