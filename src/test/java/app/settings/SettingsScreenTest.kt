/*
 * Drives the settings screen of MainActivity against the backend of a class-wide BackendRule, on a
 * screen tall enough for every section to compose. Each test stores sessions on the backend and
 * starts the activity through start(), which records its controller. Most tests then reach
 * settings through home's gear. After each test the launched activities are torn down, all
 * sessions removed, and the backend's minimum version and down flag put back, since tests change
 * them. The tests cover the update prompt, account rows and links, adding and switching companies,
 * signing out, and sending updates queued while the backend was down.
 */
package app.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import common.CoroutineBlocks
import java.time.Duration
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.BackendRule
import testing.press
import testing.screenNodes
import testing.screenTexts
import testing.startTestWorkManager
import testing.storeSession
import testing.texts
import testing.waitFor

private const val LOGIN = "+15550100"
private const val OTHER_LOGIN = "+15550111"
/**
 * The download address the tests compare the opened intents with.
 */
private const val DOWNLOAD = "https://downloads.fleet.example/driver-1.4.0.apk"

/** A phone tall enough for every section of settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SettingsScreenTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<DriverApp>()

    private fun session() = runBlocking { app.container.companyRepository.sessionFlow.first() }

    @Before
    fun startWork() = startTestWorkManager()

    /**
     * Every controller that start() builds, so the After method can end each activity of the test.
     */
    private val launched = ArrayList<ActivityController<MainActivity>>()

    @After
    fun signOut() {
        // The screens go, and the session store, which outlives the test in the process, is left
        // signed out for later tests.
        launched.forEach { it.pause().stop().destroy() }
        runBlocking { while (app.container.companyRepository.restoreCompanyId()) continue }
        // Puts back the minimum version that startUpOffersTheUpdateOrRequiresIt raises to 6.
        server.backend.minVersionCode = 4
        // Puts the backend back in reach after sendsWhatWaitedWhileTheBackendWasDown takes it
        // down.
        server.backend.down = false
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Added to launched before setup, so the teardown still has the controller even if setup
     * fails.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).also { launched += it }.setup().get()

    private fun MainActivity.texts() = screenTexts(window.decorView)

    /** The settings of the signed-in driver, opened with home's gear. */
    private fun MainActivity.openSettings() {
        assertTrue(waitFor { "My trips" in texts() })
        // Collects descriptions from the node and all its descendants, so a clickable node counts
        // when the gear's description sits on one of its children.
        fun descriptions(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::descriptions)
        // Of the clickable nodes whose subtree mentions Settings, the last one is clicked.
        screenNodes(window.decorView).last { SemanticsActions.OnClick in it.config && "Settings" in descriptions(it) }
            .config[SemanticsActions.OnClick].action!!()
        assertTrue(waitFor { "App version" in texts() })
    }

    private fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /**
     * Clicks the last clickable node under view whose texts include label, so a dialog's button is
     * pressed inside the dialog's own view.
     */
    private fun pressIn(view: View, label: String) = screenNodes(view)
        .last { SemanticsActions.OnClick in it.config && label in it.texts() }.config[SemanticsActions.OnClick].action!!()

    /**
     * Waits for a started activity and consumes its intent; returns null if none starts in time,
     * which the !! at the call sites turns into a failure.
     */
    private fun Activity.opened(): Intent? = if (waitFor { shadowOf(this).peekNextStartedActivity() != null }) shadowOf(this).nextStartedActivity else null

    @Test
    fun startUpOffersTheUpdateOrRequiresIt() {
        server.backend.storeSession(LOGIN)
        val activity = start()
        // The optional update comes as a dialog when the activity starts.
        assertTrue(waitFor { dialog()?.let { "Version 1.4.0 of the driver app is ready (you have 1.3.1).\n\nWhat's new: Receipts from the trip screen." in screenTexts(it) } == true })
        pressIn(dialog()!!, "Update")
        assertEquals(DOWNLOAD, activity.opened()!!.dataString)
        assertTrue(waitFor { dialog() == null && "My trips" in activity.texts() })
        // Below the stand-in's minimum version, the next start shows only the required update.
        server.backend.minVersionCode = 6
        runBlocking { CoroutineBlocks(app, null, 9)(this) }
        assertTrue(waitFor { "Please update the app" in activity.texts() })
        // Home must be gone: the required update stands in front of the rest of the app.
        assertFalse("My trips" in activity.texts())
        assertTrue("Version 1.4.0 is required to keep using the driver app (you have 1.3.1)." in activity.texts())
        press(activity, "Update")
        assertEquals(DOWNLOAD, activity.opened()!!.dataString)
    }

    @Test
    fun showsTheAccountLinksMessengerAndChecksForUpdates() {
        server.backend.storeSession(LOGIN)
        val activity = start()
        activity.openSettings()
        val shown = listOf("Dana Reyes", "Northwind Haulage", "Harbor Line Logistics via Reyes Trucking", "Current", "Everything is sent.", "Version 1.3.1")
        assertTrue(waitFor { activity.texts().containsAll(shown) })
        val texts = activity.texts()
        // Each relation label is the text just before the company name it describes.
        assertEquals("Driver for", texts[texts.indexOf("Northwind Haulage") - 1])
        assertEquals("Carrier for", texts[texts.indexOf("Harbor Line Logistics via Reyes Trucking") - 1])
        // Messenger: the stand-in's link for this account opens.
        press(activity, "Link Messenger")
        val link = activity.opened()!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!.startsWith(System.getProperty("driver.api.baseUrl")!!.substringBefore("api/v1/") + "messenger/"))
        // The backend's latest release, offered for download.
        press(activity, "Check for updates")
        assertTrue(waitFor { "Download version 1.4.0" in activity.texts() })
        press(activity, "Download version 1.4.0")
        assertEquals(DOWNLOAD, activity.opened()!!.dataString)
    }

    /** The rows of the Companies section: each company's name, then Current or Switch. */
    private fun companies(activity: MainActivity) = activity.texts().dropWhile { it != "Companies" }.takeWhile { it != "Add company" }
        .filter { it in listOf("Northwind Haulage", "Coastal Freight Lines", "Current", "Switch") }

    @Test
    fun addsACompanyAndSwitchesOnceNothingWaits() {
        server.backend.storeSession(LOGIN)
        val first = session().token
        val activity = start()
        activity.openSettings()
        press(activity, "Add company")
        assertTrue(waitFor { "Add a company" in activity.texts() })
        fun enter(text: String) {
            screenNodes(activity.window.decorView).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        enter(OTHER_LOGIN)
        press(activity, "Send code")
        // A single text field shows the login field has gone, so enter reaches the code field.
        assertTrue(waitFor { "Enter your code" in activity.texts() && screenNodes(activity.window.decorView).count { SemanticsActions.SetText in it.config } == 1 })
        enter(server.backend.codeSentTo(OTHER_LOGIN)!!)
        press(activity, "Sign in")
        // Signing in returns home, so settings is opened again.
        activity.openSettings()
        // The added company is now current and the first one offers Switch.
        assertTrue(waitFor { companies(activity) == listOf("Northwind Haulage", "Switch", "Coastal Freight Lines", "Current") })
        assertTrue("You're signed in to 2 companies. Trips, notifications and location go only to the company you're in." in activity.texts())
        // With a trip on the road the switch is refused; once it's delivered, the other company is the current one.
        runBlocking { app.container.companyRepository.setTrackingTrip("trp-3001") }
        press(activity, "Switch")
        assertTrue(waitFor { "Finish the trip on the road first." in activity.texts() })
        runBlocking { app.container.companyRepository.setTrackingTrip(null) }
        press(activity, "Switch")
        // The first token being current again shows the switch happened.
        assertTrue(waitFor { session().token == first && "My trips" in activity.texts() })
        activity.openSettings()
        assertTrue(waitFor { companies(activity) == listOf("Northwind Haulage", "Current", "Coastal Freight Lines", "Switch") })
    }

    @Test
    fun signsOutOfEachCompany() {
        server.backend.storeSession(OTHER_LOGIN)
        // Stored last, so LOGIN's company is the current one.
        server.backend.storeSession(LOGIN)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A tracked trip makes the sign-out dialog warn that dispatch stops seeing the truck.
        runBlocking { app.container.companyRepository.setTrackingTrip("trp-2001") }
        val activity = start()
        activity.openSettings()
        // Of two companies, the current one; the dialog says what signing out does.
        assertTrue(waitFor { "Sign out of Northwind Haulage" in activity.texts() })
        press(activity, "Sign out of Northwind Haulage")
        assertTrue(waitFor { dialog()?.let { "Sign out?" in screenTexts(it) } == true })
        assertEquals(
            "Your trip is still on the road: dispatch will stop seeing the truck. You stay signed in to your other companies. ",
            screenTexts(dialog()!!)[1],
        )
        pressIn(dialog()!!, "Sign out")
        assertTrue(waitFor { session().company == "Coastal Freight Lines" && "My trips" in activity.texts() })
        // Only the other company's session remains.
        assertEquals(1, session().companies.size)
        // The last company: sign-in.
        activity.openSettings()
        assertTrue(waitFor { "Sign out" in activity.texts() })
        press(activity, "Sign out")
        assertTrue(waitFor { dialog()?.let { "You can sign in again with a new code." in screenTexts(it) } == true })
        pressIn(dialog()!!, "Sign out")
        assertTrue(waitFor { "Send code" in activity.texts() })
        // The last two logouts the backend recorded are for both logins, the first company's
        // first.
        assertEquals(listOf(LOGIN, OTHER_LOGIN), server.backend.logouts().takeLast(2))
    }

    @Test
    fun sendsWhatWaitedWhileTheBackendWasDown() {
        server.backend.storeSession(LOGIN)
        // With down set, the recorded event stays queued and syncAll cannot deliver it.
        server.backend.down = true
        runBlocking {
            app.container.tripRepository.recordEvent("trp-2001", "note")
            app.container.syncManager.syncAll()
        }
        val activity = start()
        activity.openSettings()
        // The counts of waiting items: one event and no location points.
        assertTrue(waitFor { "1 update(s), 0 location point(s). Sent automatically when there's a connection." in activity.texts() })
        assertTrue("Last try: Can't reach the server. Check the connection and try again." in activity.texts())
        server.backend.down = false
        press(activity, "Send now")
        assertTrue(waitFor { "Everything is sent." in activity.texts() })
        // The last event stored for the trip has type note, its quotes trimmed from the JSON
        // string, so Send now delivered the queued event.
        assertEquals("note", server.backend.trip("trp-2001")["events"]!!.let { it as kotlinx.serialization.json.JsonArray }.last().let { (it as kotlinx.serialization.json.JsonObject)["type"].toString().trim('"') })
    }
}
