/*
 * Signs in through the repository against the BackendRule backend, then drives the periodic
 * "trip-check" unique work with WorkManager's test driver. It inspects the reminders enqueued
 * under the "trip-reminder" tag. The first test recomputes each upcoming trip's reminder times
 * from its departure and compares them with the scheduled run times. It then fires one reminder
 * and ends the token, to see the check finish without a retry. The second test links two logins
 * and checks that the periodic work stays enqueued until the last sign-out cancels it.
 */
package com.lansavex.driver.sync

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import app.api.errors.requestOrThrow
import app.auth.TripStoreKt
import com.lansavex.driver.DriverApp
import com.lansavex.driver.data.CompanySession
import com.lansavex.driver.data.api.TripSummary
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendRule
import testing.startTestWorkManager
import testing.waitFor

private const val LOGIN = "dana.reyes@example.com"

/** The periodic trip check and the reminders it schedules, run by WorkManager's test driver against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TripCheckWorkerTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<DriverApp>()

    @Before
    fun setUp() {
        startTestWorkManager()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    // The session store outlives a test in the process: the next test starts signed out.
    @After
    fun signOut() {
        runBlocking { TripStoreKt.getStore(app).edit { it.clear() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun checkSchedulesTheUpcomingTripsRemindersAndEndsWithoutRetryOnceTheTokenEnded() = runBlocking<Unit> {
        val repo = app.container.tripRepository
        repo.requestSignInCode(LOGIN)
        // codeSentTo returns the code the backend issued for this login.
        repo.verifyCodeAndSignIn(LOGIN, server.backend.codeSentTo(LOGIN)!!)
        val work = WorkManager.getInstance(app)
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // single() requires exactly one "trip-check" entry to exist after sign-in.
        val check = work.getWorkInfosForUniqueWork("trip-check").get().single().id
        fun checkInfo() = work.getWorkInfoById(check).get()!!
        // Marking the constraints met lets the test driver run the check.
        driver.setAllConstraintsMet(check)

        // "Tomorrow" at 18:00 the day before departure; "Today" at 06:00 or two hours before, not before 04:00.
        val now = LocalDateTime.now()
        @Suppress("UNCHECKED_CAST")
        val expected = (repo.getTripList().upcoming as List<TripSummary>).flatMap { trip ->
            val departs = OffsetDateTime.parse(trip.scheduledDepartureAt).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            val day = departs.toLocalDate()
            // Today is the earlier of 06:00 and two hours before departure, but not before 04:00.
            // A 07:30 departure gives 05:30, 09:00 gives 06:00, and 05:00 gives 04:00.
            listOf(
                "Tomorrow: trip ${trip.code}" to day.minusDays(1).atTime(18, 0),
                "Today: trip ${trip.code}" to maxOf(minOf(day.atTime(6, 0), departs.minusHours(2)), day.atTime(4, 0)),
            )
        }.filter { it.second.isAfter(now) }
        // Past times are filtered out above, so this guards against test data whose reminders have
        // all passed.
        assertTrue(expected.isNotEmpty())
        val specs = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        // Only enqueued reminders count. Each one's WorkSpec supplies the input data and the
        // calculateNextRunTime used below.
        fun reminders() = work.getWorkInfosByTag("trip-reminder").get().filter { it.state == WorkInfo.State.ENQUEUED }.mapNotNull { specs.getWorkSpec(it.id.toString()) }
        assertTrue(waitFor { reminders().size == expected.size && checkInfo().state == WorkInfo.State.ENQUEUED })
        // Maps each title to its next run time; a title names both the kind of reminder and the
        // trip code, so titles do not collide.
        val scheduled = reminders().associate { it.input.getString("title") to it.calculateNextRunTime() }
        // Each expected time, converted to epoch millis, must lie within 5 s of the scheduled one.
        expected.forEach { (title, at) ->
            assertEquals(title, at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble(), scheduled[title]!!.toDouble(), 5_000.0)
        }

        // The reminder's notification opens its trip.
        val reminder = reminders().first()
        // Marking the initial delay met makes the driver run this reminder now.
        driver.setInitialDelayMet(UUID.fromString(reminder.id))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun notice() = posted.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == reminder.input.getString("title") }
        assertTrue(waitFor { notice() != null })
        // The notification's content intent carries the reminder's trip id in its "trip" extra.
        assertEquals(reminder.input.getString("trip"), shadowOf(notice()!!.contentIntent).savedIntent.getStringExtra("trip"))

        // The stand-in ends the token: the next check gets a 401 and ends as done, not to be retried.
        requestOrThrow { app.container.api.logout() }
        // The constraints and the period delay are both marked met so that the driver runs the
        // periodic check again.
        driver.setAllConstraintsMet(check)
        driver.setPeriodDelayMet(check)
        // After the 401 the stored token is null, and the periodic check is back to ENQUEUED for
        // its next period.
        assertTrue(waitFor { runBlocking { app.container.companyRepository.sessionFlow.first().token } == null && checkInfo().state == WorkInfo.State.ENQUEUED })
        // A retried run would count an attempt, so 0 shows the check did not ask for a retry.
        assertEquals(0, checkInfo().runAttemptCount)
    }

    @Test
    fun theCheckGoesOnWhileACompanyStaysLinked() = runBlocking<Unit> {
        val repo = app.container.tripRepository
        // Each login signs in with its own code, leaving two companies in the session.
        for (login in listOf("+15550111", LOGIN)) {
            repo.requestSignInCode(login)
            repo.verifyCodeAndSignIn(login, server.backend.codeSentTo(login)!!)
        }
        fun check() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("trip-check").get().single().state
        // A switch, then signing out of one of two companies; the last sign-out ends the check.
        repo.unlinkDevice((app.container.companyRepository.sessionFlow.first().companies.first() as CompanySession).token)
        assertEquals(WorkInfo.State.ENQUEUED, check())
        repo.signOut()
        assertEquals(WorkInfo.State.ENQUEUED, check())
        // The second sign-out leaves no company, and the unique work must then be cancelled.
        repo.signOut()
        assertEquals(WorkInfo.State.CANCELLED, check())
    }
}
