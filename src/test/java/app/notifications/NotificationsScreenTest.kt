/*
 * Drives MainActivity under Robolectric through its notifications screen, against the backend of a
 * class-wide BackendRule. Phone starts the activity with a session the backend stored, waits for
 * home, then taps the bell. Its end method tears the activity down and drops the session. The
 * tests check what the screen shows, what the backend recorded after taps, and that the realtime
 * socket subscribes while the app runs and unsubscribes once it stops. A separate class with its
 * own rule stops the backend first, to show the load error.
 */
package app.notifications

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.api.errors.requestOrThrow
import app.auth.NotificationRepository
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import com.lansavex.driver.data.api.DriverNotificationDto
import com.lansavex.driver.data.api.NotificationList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendRule
import testing.press
import testing.screenNodes
import testing.screenTexts
import testing.startWorkManager
import testing.storeSession
import testing.waitFor

/** Taps the button around the icon described as [description] (the bell, the back arrow). */
private fun tapIcon(activity: Activity, description: String) {
    // Takes the first semantics node whose content description contains the text; first() throws
    // if none does.
    var node: SemanticsNode? = screenNodes(activity.window.decorView)
        .first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    // The described icon itself may lack a click action, so the loop climbs parents until one has
    // OnClick; it throws at the root if none has it.
    while (SemanticsActions.OnClick !in node!!.config) node = node.parent
    node.config[SemanticsActions.OnClick].action!!()
}

/**
 * A getter, so each use asks ApplicationProvider again instead of holding one instance.
 */
private val app get() = ApplicationProvider.getApplicationContext<DriverApp>()

/** The app started with a stored session, on its notifications screen (the bell's). */
private class Phone {
    // setup() takes the activity through create, start and resume, so its screen composes.
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: Activity = controller.get()

    init {
        // Home must show first; tapping earlier would find no bell.
        assertTrue(waitFor { "My trips" in texts() })
        tapIcon(activity, "Notifications")
        // Also waits for home's title to go, so the texts read later belong to the notifications
        // screen alone.
        assertTrue(waitFor { "Notifications" in texts() && "My trips" !in texts() })
    }

    fun texts() = screenTexts(activity.window.decorView)

    /** Ends the screens (a trip's poll with them) and leaves the session store signed out for the next test. */
    fun end() {
        controller.pause().stop().destroy()
        // Drops the session opened by storeSession, so the next test starts signed out.
        runBlocking { app.container.companyRepository.restoreCompanyId() }
        // Runs the main looper's queued work, so nothing left from this test runs in the next.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    /**
     * Set by open, so the After method ends the phone of whichever test ran; stays null if none
     * was opened.
     */
    private var phone: Phone? = null

    @Before
    fun startWork() = startWorkManager()

    @After
    fun end() {
        phone?.end()
    }

    /**
     * The session is stored first, so the activity Phone starts opens signed in to login.
     */
    private fun open(login: String): Phone {
        server.backend.storeSession(login)
        return Phone().also { phone = it }
    }

    /** The stand-in's notifications of the signed-in driver, through the app's API. */
    private fun onStandIn() = runBlocking { requestOrThrow { app.container.api.getNotifications(null, NotificationRepository.PAGE) }.data as NotificationList }

    @Test
    fun tapMarksReadAndOpensTheTripAndMarkAllReadClearsTheCount() {
        val phone = open("+15550100")
        // The unread count appears once the list has loaded, so the test waits for it before
        // reading the rows.
        assertTrue(waitFor { "2 unread" in phone.texts() })
        // Newest first, each with its body and time.
        assertEquals(listOf("Dispatch", "TR-2001 updated", "New trip TR-2002"), phone.texts().filter { it in listOf("Dispatch", "TR-2001 updated", "New trip TR-2002") })
        assertTrue("A second stop was added in Calamba." in phone.texts())

        press(phone.activity, "TR-2001 updated")
        assertTrue(waitFor { "Stops" in phone.texts() && "TR-2001" in phone.texts() })
        // Opening the row also marked it read on the backend, leaving only id 33 unread.
        assertEquals(listOf(33L), onStandIn().items.map { it as DriverNotificationDto }.filterNot { it.read }.map { it.notificationId })

        tapIcon(phone.activity, "Back")
        assertTrue(waitFor { "1 unread" in phone.texts() })
        press(phone.activity, "Mark all read")
        // Both the button and the count disappear once nothing is unread.
        assertTrue(waitFor { "Mark all read" !in phone.texts() && "1 unread" !in phone.texts() })
        // The backend's own count shows that mark all read reached the server.
        assertEquals(0, onStandIn().unread)
    }

    @Test
    fun pushedNotificationShowsWithoutAPullAndTheSocketClosesWhenTheAppStops() {
        val phone = open("+15550111")
        // One subscribed socket shows that the realtime connection is open before anything is
        // pushed.
        assertTrue(waitFor { "No notifications yet." in phone.texts() && server.backend.subscribedSockets() == 1 })

        // Added on the backend only, with no refresh from the app, so the row can arrive only over
        // the socket.
        server.backend.addNotification("+15550111", "message", "Gate change", "Use gate 4 at Pasig Hub.")
        assertTrue(waitFor { "Gate change" in phone.texts() && "1 unread" in phone.texts() })
        // Back home, the bell counts it.
        tapIcon(phone.activity, "Back")
        assertTrue(waitFor { "My trips" in phone.texts() && "1" in phone.texts() })

        // Paused and stopped but not destroyed; the socket must still close and the client turn
        // inactive.
        phone.controller.pause().stop()
        assertTrue(waitFor { server.backend.subscribedSockets() == 0 })
        assertFalse(app.container.realtimeClient.active)
    }
}

/** With the stand-in stopped, the screen says that the list couldn't load. */
@RunWith(RobolectricTestRunner::class)
class NotificationsOfflineTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private var phone: Phone? = null

    @After
    fun end() {
        phone?.end()
    }

    @Test
    fun unreachableBackendShowsTheLoadFailure() {
        startWorkManager()
        // The driver without notifications: nothing listed from before.
        server.backend.storeSession("+15550111")
        // Stopped after the session is stored and before the activity starts, so the first load
        // fails.
        server.backend.stop()
        val phone = Phone().also { phone = it }
        assertTrue(waitFor { "Couldn't load notifications. Pull down to try again." in phone.texts() })
        // A failed load must not show the empty-list text.
        assertFalse("No notifications yet." in phone.texts())
    }
}
