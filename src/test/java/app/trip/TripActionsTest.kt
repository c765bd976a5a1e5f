/*
 * Drives MainActivity's trip screen under Robolectric against one backend that BackendRule
 * provides for the whole class. Each test stores a session, opens a trip and presses buttons
 * through the testing helpers, waiting for texts in the dialog or window before checking what the
 * backend holds. takePhoto and answerLocationRequest play the camera's part and the system's part:
 * each takes the next activity started for a result, checks its intent and feeds a result back.
 * signOut tears down every launched activity, restores the company id and drains the main looper,
 * so the next test starts from an idle app.
 */
package app.trip

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import com.lansavex.driver.location.TrackingService
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import testing.BackendRule
import testing.openTrip
import testing.dialogView
import testing.dismissUpdateOffer
import testing.forgetFileRoots
import testing.locate
import testing.press
import testing.screenNodes
import testing.screenTexts
import testing.startWorkManager
import testing.storeSession
import testing.tap
import testing.waitFor

/**
 * These are the extras a permission request carries: the names asked for and, in the reply, one
 * result per name; answerLocationRequest builds its reply with the same keys.
 */
private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"

/** A trip's start and its load photos, driven on the trip screen against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TripActionsTest {
    companion object {
        /**
         * As a class rule it is started once and serves every test here, which use different
         * trips.
         */
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<DriverApp>()
    /**
     * Every activity openTrip opens is added here, so signOut can take each one through pause,
     * stop and destroy.
     */
    private val launched = ArrayList<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        forgetFileRoots()
        startWorkManager()
    }

    @After
    fun signOut() {
        // Tears down each launched activity in lifecycle order, then idles the main looper so that
        // queued main-thread work finishes before the next test.
        launched.forEach { it.pause().stop().destroy() }
        runBlocking { app.container.companyRepository.restoreCompanyId() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Any update offer is dismissed right after opening, so that the trip screen's buttons can be
     * pressed.
     */
    private fun open(tripId: String): Activity = openTrip(tripId, launched).also { dismissUpdateOffer() }

    private fun sheet() = dialogView()

    /**
     * Counts attached photos by their remove buttons: each node whose content description contains
     * "Remove" counts once.
     */
    private fun photosIn(view: View) = screenNodes(view).count { "Remove" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The camera app's part: it writes a JPEG where the app's Uri points, or is cancelled. */
    private fun takePhoto(activity: Activity, taken: Boolean = true) {
        // Takes the capture intent the app started most recently.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // EXTRA_OUTPUT is the content Uri the camera is expected to write into.
        val uri = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The file behind the Uri, as res/xml/file_paths maps "photos" (the app's cache, photos/).
        assertEquals(listOf("com.lansavex.driver.files", "photos"), listOf(uri.authority, uri.pathSegments[0]))
        // An 8×8 RGB image saved as JPEG under cache/photos, named by the Uri's last segment, so
        // that the app finds a real file there; a cancelled capture writes nothing.
        if (taken) ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", File(app.cacheDir, "photos/" + uri.lastPathSegment))
        // The result code tells the app whether a photo was taken.
        shadowOf(activity).receiveResult(request.intent, if (taken) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }

    /** The system's part in a location request: the driver's answer. */
    private fun answerLocationRequest(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val names = request.intent.getStringArrayExtra(PERMISSION_NAMES)!!
        // Fine location must be among the permissions asked for.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in names)
        // On a grant, every requested permission is also granted on the app, so later permission
        // checks pass and not just this callback.
        if (granted) shadowOf(app).grantPermissions(*names)
        // One result per name, all granted or all denied; two names granted give [GRANTED,
        // GRANTED].
        val results = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results))
    }

    /**
     * Reads the trip from the backend itself, not through the app's screens.
     */
    private fun trip(id: String) = server.backend.trip(id)

    @Test
    fun startAsksForLocationThenStartsWithLoadPhotosAndMorePhotosFollow() {
        server.backend.storeSession("+15550100")
        val activity = open("trp-2002")
        // Refused, the start waits for nothing and the driver is told why.
        press(activity, "Start trip")
        answerLocationRequest(activity, granted = false)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Location access is needed to share the trip's location." })
        // A denied request opens no sheet: the start goes no further.
        assertNull(sheet())
        // Granted, the sheet opens: the notice and the load photos, no odometer for a carrier's trip.
        press(activity, "Start trip")
        answerLocationRequest(activity, granted = true)
        assertTrue(waitFor { sheet()?.let { "Photos of the load (optional, up to 5)" in screenTexts(it) } == true })
        assertTrue("Dispatch sees the truck's location until the trip is delivered." in screenTexts(sheet()!!))
        // This trip's sheet has no odometer field.
        assertFalse("Odometer (km, optional)" in screenTexts(sheet()!!))
        // A capture given up adds nothing; three taken, one removed, leave two.
        tap(sheet()!!, "Photo")
        // A cancelled capture; the loop then expects counts of 1, 2 and 3, which shows the cancel
        // added nothing.
        takePhoto(activity, taken = false)
        repeat(3) {
            tap(sheet()!!, "Photo")
            takePhoto(activity)
            assertTrue(waitFor { photosIn(sheet()!!) == it + 1 })
        }
        // Removes one of the three photos.
        tap(sheet()!!, "Remove")
        assertTrue(waitFor { photosIn(sheet()!!) == 2 })

        locate()
        tap(sheet()!!, "Start")
        // Allowed 20 s, since the start goes to the backend together with its photos.
        assertTrue(waitFor(20_000) { "Trip started. Drive safe!" in screenTexts(activity.window.decorView) })
        assertNull(sheet())
        val started = trip("trp-2002")
        assertEquals("in_transit", started["status"]!!.jsonPrimitive.content)
        // Two photos reached the backend, matching the two left on the sheet.
        assertEquals(2, started["pickup_photos"]!!.jsonPrimitive.content.toInt())
        // Drains the services started on the app until generateSequence meets null, and passes if
        // any of them is TrackingService.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == TrackingService::class.java.name })

        // One more photo of the load, saved on its own: the count follows once the trip reloads.
        assertTrue(waitFor(20_000) { "Add load photos (2 of 5 saved)" in screenTexts(activity.window.decorView) })
        press(activity, "Add load photos (2 of 5 saved)")
        // With 2 of 5 saved, this sheet offers up to 3 more.
        assertTrue(waitFor { sheet()?.let { "Photos (up to 3)" in screenTexts(it) } == true })
        tap(sheet()!!, "Photo")
        takePhoto(activity)
        assertTrue(waitFor { photosIn(sheet()!!) == 1 })
        tap(sheet()!!, "Save photos")
        assertTrue(waitFor(20_000) { "Load photos saved." in screenTexts(activity.window.decorView) })
        assertTrue(waitFor(20_000) { "Add load photos (3 of 5 saved)" in screenTexts(activity.window.decorView) })
        // 2 + 1 = 3 photos now held for the trip.
        assertEquals(3, trip("trp-2002")["pickup_photos"]!!.jsonPrimitive.content.toInt())
    }

    @Test
    fun startWhileTheStandInIsDownIsKeptAndTheNextSyncSendsItWithTheOdometer() {
        server.backend.storeSession("+15550111")
        // Granted before opening, so no location prompt appears on Start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = open("trp-3001")
        press(activity, "Start trip")
        // The driver drives for the company here: the sheet asks for the odometer.
        assertTrue(waitFor { sheet()?.let { "Odometer (km, optional)" in screenTexts(it) } == true })
        // The first node that accepts SetText is the odometer field; its action enters 12000.
        val field = screenNodes(sheet()!!).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("12000"))

        // Keeps the port so that the backend can come back on the same address the app is already
        // using.
        val port = URI(System.getProperty("driver.api.baseUrl")).port
        // The backend goes down before Start is tapped.
        server.backend.stop()
        locate()
        tap(sheet()!!, "Start")
        // Allowed 30 s, since the start first has to fail against the stopped backend before it is
        // kept on the phone.
        assertTrue(waitFor(30_000) { "Saved on the phone — it's sent when you're back online." in screenTexts(activity.window.decorView) })
        // The backend still has the trip as scheduled.
        assertEquals("scheduled", trip("trp-3001")["status"]!!.jsonPrimitive.content)

        server.backend.start(port)
        // The app's own SyncManager sends the kept start, and 12000 arrives as start_odometer.
        assertTrue(runBlocking { app.container.syncManager.syncAll() })
        val started = trip("trp-3001")
        assertEquals("in_transit", started["status"]!!.jsonPrimitive.content)
        assertEquals("12000", started["start_odometer"]!!.jsonPrimitive.content)
    }
}
