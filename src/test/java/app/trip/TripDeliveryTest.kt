/*
 * Starts a trip on the phone, then files an incident, a fuel log, a budget receipt and the proof
 * of delivery through the trip screen's sheets, checking after each what the shared backend
 * records. startOnThePhone, open and confirm give every step the same shape. Each step waits for
 * the button on the reloaded screen with no dialog up, presses it and waits for the sheet's title.
 * It then fills the sheet, taps its action once enabled, and waits for the message to appear and
 * then go. sharingStopped checks both that TrackingService was stopped and that no tracking trip
 * remains stored.
 */
package app.trip

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import com.lansavex.driver.location.TrackingService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.BackendRule
import testing.openTrip
import testing.clickable
import testing.dialogView
import testing.dismissUpdateOffer
import testing.forgetFileRoots
import testing.locate
import testing.press
import testing.screenNodes
import testing.screenTexts
import testing.startWorkManager
import testing.storeSession
import testing.takePhoto
import testing.tap
import testing.type
import testing.waitFor

/** A trip started on the phone, then its reports and its delivery, driven on the trip screen against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TripDeliveryTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<DriverApp>()
    private val launched = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        forgetFileRoots()
        startWorkManager()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun signOut() {
        // Tears down each launched activity in lifecycle order, then idles the main looper so
        // queued work finishes before the next test.
        launched.forEach { it.pause().stop().destroy() }
        runBlocking { app.container.companyRepository.restoreCompanyId() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(activity: Activity) = screenTexts(activity.window.decorView)

    /** [login]'s trip [tripId], started on the phone through its sheet. */
    private fun startOnThePhone(login: String, tripId: String): Activity {
        server.backend.storeSession(login)
        val activity = openTrip(tripId, launched, "Start trip")
        dismissUpdateOffer()
        press(activity, "Start trip")
        // Waits until the start dialog shows its Start action.
        assertTrue(waitFor { dialogView()?.let { "Start" in screenTexts(it) } == true })
        locate()
        tap(dialogView()!!, "Start")
        // Allowed 20 s, since the start has to reach the backend.
        assertTrue(waitFor(20_000) { "Trip started. Drive safe!" in texts(activity) })
        return activity
    }

    /** The sheet (or dialog) that [button] opens once the reloaded trip offers it, when it shows [title]. */
    private fun open(activity: Activity, button: String, title: String): View {
        // Both must hold: the button is on screen and no dialog is left from the previous step.
        assertTrue(waitFor(20_000) { button in texts(activity) && dialogView() == null })
        press(activity, button)
        assertTrue(waitFor { dialogView()?.let { title in screenTexts(it) } == true })
        return dialogView()!!
    }

    /** Confirms the open sheet with [label] once it is enabled, then waits for [message] and for the snackbar to go (the trip reloads after it). */
    private fun confirm(activity: Activity, label: String, message: String) {
        // Actions stay disabled until the form is valid, and tapping earlier would do nothing.
        assertTrue(waitFor { enabled(label) })
        tap(dialogView()!!, label)
        assertTrue(waitFor(20_000) { message in texts(activity) })
        // A successful action closes the sheet.
        assertNull(dialogView())
        // Without this wait, the next open could press a button on the screen from before the
        // reload.
        assertTrue(waitFor(20_000) { message !in texts(activity) })
    }

    /**
     * Enabled means the node that clickable finds for the label in the dialog has no Disabled
     * property.
     */
    private fun enabled(label: String) = SemanticsProperties.Disabled !in clickable(dialogView()!!, label).config

    /**
     * count is the total expected after this photo, not the number to add; a second photo on the
     * same sheet would pass 2.
     */
    private fun photo(activity: Activity, count: Int) {
        tap(dialogView()!!, "Photo")
        takePhoto(activity)
        assertTrue(waitFor { screenNodes(dialogView()!!).count { "Remove" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } == count })
    }

    private fun JsonObject.text(key: String) = get(key)!!.jsonPrimitive.content

    /**
     * Drains the queue of stopped services looking for TrackingService, then also requires that
     * the repository holds no tracking trip.
     */
    private fun sharingStopped() = generateSequence { shadowOf(app).nextStoppedService }.any { it.component?.className == TrackingService::class.java.name } &&
        runBlocking { app.container.companyRepository.readTrackingTrip() } == null

    @Test
    fun incidentFuelAndABudgetReceiptReachDispatchThenTheProofOfDeliveryEndsTheTrip() {
        val activity = startOnThePhone("+15550100", "trp-2002")

        open(activity, "Report incident", "What happened? *")
        tap(dialogView()!!, "Breakdown")
        type(dialogView()!!, "What happened? *", "Flat tyre on the expressway")
        tap(dialogView()!!, "Moderate")
        // The Moderate choice reaches the backend as severity medium.
        confirm(activity, "Report", "Reported to dispatch.")

        open(activity, "Log fuel", "Liters")
        type(dialogView()!!, "Amount paid (₱) *", "1500")
        type(dialogView()!!, "Liters", "30")
        photo(activity, 1)
        confirm(activity, "Save", "Fuel logged.")

        open(activity, "Add a receipt (toll, parking…)", "Paid from my trip budget")
        tap(dialogView()!!, "Toll")
        type(dialogView()!!, "Amount paid (₱) *", "250")
        type(dialogView()!!, "Paid to", "NLEX")
        // The first toggleable node is the trip-budget checkbox; its OnClick ticks it, and it
        // reaches the backend as from_budget 1.
        screenNodes(dialogView()!!).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        confirm(activity, "Save", "Receipt saved.")

        val reported = server.backend.trip("trp-2002")
        reported["incidents"]!!.jsonArray.single().jsonObject.let {
            assertEquals(listOf("breakdown", "Flat tyre on the expressway", "medium", "14.0"), listOf(it.text("type"), it.text("description"), it.text("severity"), it.text("lat")))
        }
        reported["fuel"]!!.jsonArray.single().jsonObject.let {
            assertEquals(listOf("1500", "30"), listOf(it.text("amount"), it.text("liters")))
            assertEquals(1, it["photo_urls"]!!.jsonArray.size)
        }
        reported["receipts"]!!.jsonArray.single().jsonObject.let {
            assertEquals(listOf("toll", "250", "1", "NLEX"), listOf(it.text("category"), it.text("amount"), it.text("from_budget"), it.text("vendor")))
        }
        // The budget's 4,000 less the fuel and the toll.
        val budget = listOf("Trip budget", "Given", "4,000.00", "Receipts", "1,750.00", "Left", "2,250.00")
        // The wait's result is ignored; if it times out, the assertion below reports the texts
        // actually shown.
        waitFor(20_000) { texts(activity).dropWhile { it != "Trip budget" }.take(budget.size) == budget }
        // Seven texts from the Trip budget heading on: 1,500 + 250 = 1,750 in receipts and 4,000 −
        // 1,750 = 2,250 left.
        assertEquals(budget, texts(activity).dropWhile { it != "Trip budget" }.take(budget.size))

        // The proof of delivery needs a photo and who received the cargo.
        open(activity, "Arrived — record delivery", "Received by *")
        // Send stays disabled with no photo, and still disabled with a photo but no receiver.
        assertFalse(enabled("Send"))
        photo(activity, 1)
        assertFalse(enabled("Send"))
        type(dialogView()!!, "Received by *", "J. Santos")
        tap(dialogView()!!, "Good")
        confirm(activity, "Send", "Proof of delivery sent. Thank you!")
        val delivered = server.backend.trip("trp-2002")
        assertEquals("delivered", delivered.text("status"))
        // The single photo is counted as 1.
        delivered["pod"]!!.jsonObject.let { assertEquals(listOf("J. Santos", "good", "1"), listOf(it.text("received_by"), it.text("condition"), it.text("photos"))) }
        // Delivery ends location sharing.
        assertTrue(sharingStopped())
    }

    @Test
    fun markedDeliveredWithoutTheProofThenTheProofFollows() {
        val activity = startOnThePhone("+15550111", "trp-3001")

        // This path marks the trip delivered without a proof of delivery.
        open(activity, "Mark delivered without the receipt photo", "Mark delivered?")
        assertTrue("Location sharing stops. You can still send the proof of delivery after." in screenTexts(dialogView()!!))
        confirm(activity, "Delivered", "Marked delivered.")
        server.backend.trip("trp-3001").let {
            assertEquals("delivered", it.text("status"))
            // No pod yet: it arrives later through its own sheet.
            assertNull(it["pod"])
        }
        // Sharing stops here too, even though no proof of delivery has been sent.
        assertTrue(sharingStopped())

        // Damaged cargo: what was damaged is asked for too.
        open(activity, "Send proof of delivery", "Received by *")
        photo(activity, 1)
        type(dialogView()!!, "Received by *", "M. Reyes")
        // Choosing Damaged adds a required field, so Send stays disabled until it is filled.
        tap(dialogView()!!, "Damaged")
        assertTrue(waitFor { "What was damaged or missing? *" in screenTexts(dialogView()!!) })
        assertFalse(enabled("Send"))
        type(dialogView()!!, "What was damaged or missing? *", "Two cartons crushed")
        confirm(activity, "Send", "Proof of delivery sent. Thank you!")
        server.backend.trip("trp-3001")["pod"]!!.jsonObject.let {
            // The damage description is stored as the pod's remarks.
            assertEquals(listOf("M. Reyes", "damaged", "Two cartons crushed"), listOf(it.text("received_by"), it.text("condition"), it.text("remarks")))
        }
    }
}
