/*
 * Drives the container's NotificationRepository against the backend of a class-wide BackendRule.
 * The app is signed in by selecting the token that the backend's signIn helper returns. The first
 * test follows notifications from the fetch, to the phone's notification shade, to read marks. The
 * second checks that RealtimeClient.connect opens no socket when the client is stopped while it is
 * still getting its config. After each test the session store is cleared.
 */
package app.auth

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.lansavex.driver.DriverApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendRule
import testing.signIn

/** The container's NotificationRepository against the backend stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<DriverApp>()
    private val repository = app.container.notificationRepository

    // The session store outlives the test in this process: the next tests start signed out.
    @After
    fun signOut() {
        runBlocking { TripStoreKt.getStore(app).edit { it.clear() } }
    }

    @Test
    fun notificationsAreListedShownOnThePhoneOnceAndMarkedRead() = runBlocking {
        app.container.companyRepository.selectCompany(server.backend.signIn(app.container.api, "+15550100"), "+15550100")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        repository.refreshNotifications()
        // refreshNotifications fills the list in descending notificationId order, and unread
        // counts the entries not yet read.
        assertEquals(listOf(33L, 32L, 31L), repository.notifications.value.map { it.notificationId })
        assertEquals(2, repository.unread.value)

        // syncNotifications posts the unread ones to the system; the titles are sorted so the
        // assertion doesn't depend on the shade's order.
        repository.syncNotifications()
        val phone = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(listOf("Dispatch", "TR-2001 updated"), shadowOf(phone).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE)!! }.sorted())
        // Dismissed on the phone, the newest comes again, as the realtime client hands it on.
        phone.cancelAll()
        // Handing on a notification the list already holds must neither post it again nor add an
        // entry, so the shade stays empty and the list keeps 3.
        repository.addNotification(repository.notifications.value.first())
        assertEquals(0, shadowOf(phone).allNotifications.size)
        assertEquals(3, repository.notifications.value.size)

        // Only id 32, the middle entry, is marked: its flag flips in place and unread drops from 2
        // to 1.
        repository.markAsRead(listOf(32L))
        assertEquals(listOf(false, true, true), repository.notifications.value.map { it.read })
        assertEquals(1, repository.unread.value)
    }

    @Test
    fun aStopWhileTheConfigIsFetchedOpensNoSocket() = runBlocking {
        app.container.companyRepository.selectCompany(server.backend.signIn(app.container.api, "+15550100"), "+15550100")
        // lateinit, so the supplier lambda can refer to the client it is passed to.
        lateinit var client: RealtimeClient
        // The app goes to the background while connect asks for driver/realtime.
        client = RealtimeClient({ client.stop(); app.container.api }, repository, this)
        // Marked active first, so only the stop inside the supplier can keep the socket from
        // opening.
        client.active = true
        client.connect()
        assertEquals(null, client.webSocket)
    }
}
