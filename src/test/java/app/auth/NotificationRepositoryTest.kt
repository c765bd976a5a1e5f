package app.auth

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.api.errors.requestOrThrow
import backend.DriverBackend
import com.lansavex.driver.DriverApp
import com.lansavex.driver.data.api.CodeRequest
import com.lansavex.driver.data.api.SignedIn
import com.lansavex.driver.data.api.VerifyRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The container's NotificationRepository against the backend stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryTest {
    companion object {
        private val backend = DriverBackend()

        @BeforeClass
        @JvmStatic
        fun start() {
            System.setProperty("driver.api.baseUrl", backend.start())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            backend.stop()
            System.clearProperty("driver.api.baseUrl")
        }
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
        val api = app.container.api
        requestOrThrow { api.requestCode(CodeRequest("+15550100")) }
        val verify = VerifyRequest("+15550100", backend.codeSentTo("+15550100")!!, "Test device")
        app.container.companyRepository.selectCompany((requestOrThrow { api.verifyCode(verify) }.data as SignedIn).token, "+15550100")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        repository.refreshNotifications()
        assertEquals(listOf(33L, 32L, 31L), repository.notifications.value.map { it.notificationId })
        assertEquals(2, repository.unread.value)

        repository.syncNotifications()
        val phone = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(listOf("Dispatch", "TR-2001 updated"), shadowOf(phone).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE)!! }.sorted())
        // Dismissed on the phone, the newest comes again, as the realtime client hands it on.
        phone.cancelAll()
        repository.addNotification(repository.notifications.value.first())
        assertEquals(0, shadowOf(phone).allNotifications.size)
        assertEquals(3, repository.notifications.value.size)

        repository.markAsRead(listOf(32L))
        assertEquals(listOf(false, true, true), repository.notifications.value.map { it.read })
        assertEquals(1, repository.unread.value)
    }
}
