package com.lansavex.driver

import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.api.errors.requestOrThrow
import app.auth.AuthKeys
import app.auth.TripStoreKt
import backend.DriverBackend
import com.lansavex.driver.data.api.CodeRequest
import com.lansavex.driver.data.api.SignedIn
import com.lansavex.driver.data.api.VerifyRequest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        private const val LOGIN = "+15550100"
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

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tripExtraOfTheLaunchOpensThatTrip() {
        val app = ApplicationProvider.getApplicationContext<DriverApp>()
        runBlocking {
            requestOrThrow { app.container.api.requestCode(CodeRequest(LOGIN)) }
            val verify = VerifyRequest(LOGIN, backend.codeSentTo(LOGIN)!!, "Test device")
            val token = (requestOrThrow { app.container.api.verifyCode(verify) }.data as SignedIn).token
            app.container.companyRepository.selectCompany(token, LOGIN)
            TripStoreKt.getStore(app).edit {
                it[AuthKeys.CONSENT_AT_KEY] = 1L
                it[AuthKeys.ONBOARDED_KEY] = true
            }
        }
        val launch = Intent(app, MainActivity::class.java).putExtra("trip", "T-1042")
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        // The launch's trip was taken, and the NavHost went from home to a second destination: its
        // back handler is on. Any route other than one of the graph's would have thrown.
        assertNull(activity.pendingTrip.value)
        assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun realtimeClientRunsWhileTheActivityIsStarted() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val client = (controller.get().application as DriverApp).container.realtimeClient
        assertTrue(client.active)
        controller.stop()
        assertFalse(client.active)
    }
}
