package app.trip

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.api.errors.requestOrThrow
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.BackendRule
import testing.openTrip
import testing.press
import testing.screenNodes
import testing.screenTexts
import testing.startWorkManager
import testing.storeSession
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class TripDetailScreenTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<DriverApp>()

    @Before
    fun signIn() {
        startWorkManager()
        server.backend.storeSession("+15550100")
    }

    private val launched = ArrayList<ActivityController<MainActivity>>()

    @After
    fun signOut() {
        // The screens go (their polls with them), and the session store, which outlives a test in
        // the process, is left signed out for the next test.
        launched.forEach { it.pause().stop().destroy() }
        runBlocking { app.container.companyRepository.restoreCompanyId() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A launch that opens [tripId], once its sections show. */
    private fun open(tripId: String): Activity = openTrip(tripId, launched)

    @Test
    fun tripOnTheRoadShowsItsSectionsAndButtonsAndIsPolled() {
        val activity = open("trp-2001")
        fun texts() = screenTexts(activity.window.decorView)
        // The header, then the buttons that the trip's can allows (on the road: no start).
        val header = listOf("Valenzuela Depot → Calamba Distribution Center", "On the road", "Leg 1 of 2 · Outbound: Valenzuela → Calamba", "Company", "Northwind Haulage", "Truck", "NBC 4821")
        assertEquals(header, texts().take(header.size))
        val buttons = listOf(
            "Arrived — record delivery", "Send proof of delivery", "Mark delivered without the receipt photo",
            "Add photos of the load", "Report incident", "Log fuel", "Add a receipt (toll, parking…)",
        )
        assertEquals(buttons, texts().dropWhile { it != buttons[0] }.take(buttons.size))
        assertFalse("Start trip" in texts())
        // Its sections in order, with the containers, the cargo total and the budget.
        assertEquals(listOf("Stops", "Containers", "Cargo", "Trip", "Trip budget"), texts().filter { it in listOf("Stops", "Containers", "Cargo", "Dangerous goods", "Trip", "Trip budget", "Proof of delivery") })
        listOf("TGHU 482113 0 · 40HC", "18 pcs · 9400 kg · 32.40 cbm", "Marco Tan", "1,850.00", "3,500.00").forEach { assertTrue(it, it in texts()) }
        // The drop-off's Call dials its contact; its Navigate opens its place on a map.
        press(activity, "Call")
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:+15550188", it.dataString)
        }
        press(activity, "Navigate")
        assertEquals("geo:14.2117,121.1653?q=14.2117,121.1653(Calamba%20Distribution%20Center)", shadowOf(activity).nextStartedActivity.dataString)

        // Photos of the load reach the stand-in from elsewhere: the screen shows them within a minute.
        runBlocking {
            val photos = (1..2).map { MultipartBody.Part.createFormData("photos[]", "load-$it.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())) }
            requestOrThrow { app.container.api.uploadPickupPhotos("trp-2001", emptyMap(), photos) }
        }
        // The poll's minute runs on the phone's clock.
        assertTrue(waitFor(70_000) { "Load photos" in texts() && "Add load photos (2 of 5 saved)" in texts() })
        // A tap on the second photo (a tile, where the back arrow is a button) opens the viewer on it.
        val tiles = screenNodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Role !in it.config }
        tiles[1].config[SemanticsActions.OnClick].action!!()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { "2 / 2" in screenTexts(it) } == true })
    }

    @Test
    fun tripsShowTheirDangerousGoodsAndProofOfDelivery() {
        val upcoming = screenTexts(open("trp-2002").window.decorView)
        assertTrue("Start trip" in upcoming)
        assertEquals(listOf("Dangerous goods", "Resin solution", "UN1866 · Class 3 · PG III · RESIN SOLUTION, flammable"), upcoming.dropWhile { it != "Dangerous goods" }.take(3))
        // A delivered trip: its proof of delivery, and no budget, as it has none.
        val delivered = screenTexts(open("trp-1998").window.decorView)
        assertEquals(listOf("Proof of delivery", "Received by", "R. Castillo"), delivered.dropWhile { it != "Proof of delivery" }.take(3))
        assertTrue("good" in delivered)
        assertFalse("Trip budget" in delivered)
    }
}
