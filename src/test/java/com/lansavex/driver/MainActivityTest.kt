package com.lansavex.driver

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.BackendRule
import testing.press
import testing.screenTexts
import testing.startWorkManager
import testing.storeSession
import testing.waitFor

private const val LOGIN = "+15550100"

/** A phone tall enough for the home screen's two trips. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class MainActivityTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Before
    fun startWork() = startWorkManager()

    @After
    fun signOut() {
        // The session store outlives a test in the process: the next test starts signed out.
        runBlocking { ApplicationProvider.getApplicationContext<DriverApp>().container.companyRepository.restoreCompanyId() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    @Test
    fun storedSessionOpensOnTheDriversTrips() {
        server.backend.storeSession(LOGIN)
        val activity = start().get()
        fun texts() = screenTexts(activity.window.decorView)
        assertTrue(waitFor { "TR-2002" in texts() })
        // The bell's unread count, the tabs' counts, and the stand-in's trip on the road and its
        // upcoming one, each under its section.
        assertTrue("2" in texts())
        assertEquals(
            listOf("Scheduled (2)", "Completed (1)", "On the road (1)", "TR-2001", "Upcoming (1)", "TR-2002"),
            texts().filter { it.startsWith("TR-") || it.matches(Regex(".* \\(\\d+\\)")) },
        )
        // Each card: its status, plate and time.
        val upcoming = texts().dropWhile { it != "TR-2002" }
        assertEquals(listOf("TR-2002", "Scheduled", "Manila Port  →  Batangas Industrial Park", "NBC 4821"), upcoming.take(4))
        assertTrue(upcoming[4].startsWith("Departs "))
        assertTrue(texts().dropWhile { it != "TR-2001" }.any { it.startsWith("Left ") })
        // The other tab: the delivered trip.
        press(activity, "Completed (1)")
        assertTrue(waitFor { "TR-1998" in texts() && "TR-2001" !in texts() })
    }

    @Test
    fun tripExtraOfTheLaunchOpensThatTrip() {
        server.backend.storeSession(LOGIN)
        val app = ApplicationProvider.getApplicationContext<DriverApp>()
        val activity = start(Intent(app, MainActivity::class.java).putExtra("trip", "trp-2002")).get()
        fun texts() = screenTexts(activity.window.decorView)
        // The trip's own screen, its code in the top bar, in place of the home screen's list.
        assertTrue(waitFor { "TR-2002" in texts() && "My trips" !in texts() })
        assertNull(activity.pendingTrip.value)
        assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun realtimeClientRunsWhileTheActivityIsStarted() {
        val controller = start()
        val client = (controller.get().application as DriverApp).container.realtimeClient
        assertTrue(client.active)
        controller.stop()
        assertFalse(client.active)
    }
}
