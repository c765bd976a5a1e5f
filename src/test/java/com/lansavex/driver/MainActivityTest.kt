package com.lansavex.driver

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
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
import org.junit.Before
import org.junit.Assert.assertEquals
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

    // What androidx.startup's provider does as the app starts on a phone, and Robolectric leaves out.
    @Before
    fun startWork() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
    }

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun storeSession(app: DriverApp) = runBlocking {
        requestOrThrow { app.container.api.requestCode(CodeRequest(LOGIN)) }
        val verify = VerifyRequest(LOGIN, backend.codeSentTo(LOGIN)!!, "Test device")
        val token = (requestOrThrow { app.container.api.verifyCode(verify) }.data as SignedIn).token
        app.container.companyRepository.selectCompany(token, LOGIN)
        TripStoreKt.getStore(app).edit {
            it[AuthKeys.CONSENT_AT_KEY] = 1L
            it[AuthKeys.ONBOARDED_KEY] = true
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun storedSessionOpensOnTheDriversTrips() {
        storeSession(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        fun texts() = texts((compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The list comes from the stand-in on other threads: frames run until it is shown, 10 s at most.
        val until = System.currentTimeMillis() + 10_000
        while ("TR-2002" !in texts() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        // The stand-in's trip on the road and its upcoming one, each under its section.
        assertEquals(listOf("On the road (1)", "TR-2001", "Upcoming (1)", "TR-2002"), texts().filter { it.startsWith("TR-") || "(" in it })
    }

    @Test
    fun tripExtraOfTheLaunchOpensThatTrip() {
        val app = ApplicationProvider.getApplicationContext<DriverApp>()
        storeSession(app)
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
