/*
 * Walks the sign-in flow of MainActivity under Robolectric, against the backend of a class-wide
 * BackendRule. The first test clears the consent and onboarding keys. It then goes through sending
 * a code, a refused code, going back, the external code link and the resend countdown. It finishes
 * with signing in, the consent dialog and the location step, then starts the activity again to
 * find home directly. The second test starts signed in and turns on adding mode through
 * CompanyRepository. It checks that cancelling keeps the session, while signing in replaces it.
 * After each test every stored session is removed and the main looper idled.
 */
package app.screens

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthKeys
import app.auth.TripStoreKt
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.BackendRule
import testing.press
import testing.screenNodes
import testing.screenTexts
import testing.startWorkManager
import testing.storeSession
import testing.texts
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<DriverApp>()

    /**
     * Blocks for the current value of sessionFlow, so assertions see what is stored at that
     * moment.
     */
    private fun session() = runBlocking { app.container.companyRepository.sessionFlow.first() }

    @Before
    fun startWork() = startWorkManager()

    @After
    fun signOut() {
        // The session store outlives the test in the process: later tests start signed out.
        runBlocking { while (app.container.companyRepository.restoreCompanyId()) continue }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newInstallSignsInAndGoesThroughOnboarding() {
        val login = "+15550100"
        // Without both keys the app treats this as a first run, so consent and onboarding come
        // after sign-in.
        runBlocking { TripStoreKt.getStore(app).edit { it.remove(AuthKeys.CONSENT_AT_KEY); it.remove(AuthKeys.ONBOARDED_KEY) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun nodes() = screenNodes(activity.window.decorView)
        fun texts() = screenTexts(activity.window.decorView)
        // single throws unless exactly one text field is on screen, so each step must show one
        // field.
        fun field() = nodes().single { SemanticsActions.SetText in it.config }
        fun enter(text: String) {
            // Sets the text through the field's SetText action, then advances the main looper by
            // 100 ms so the change is composed.
            field().config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // One step at a time: the other's field has slid away.
        fun codeStep() = waitFor { "Enter your code" in texts() && nodes().count { SemanticsActions.SetText in it.config } == 1 }

        assertTrue("Sign in" in texts())
        enter(login)
        press(activity, "Send code")
        assertTrue(codeStep())
        // A newly sent code starts a 30 s countdown before resend is offered.
        assertTrue("Resend in 30s" in texts())
        // A wrong code is refused, and the code step stays.
        enter("000000")
        press(activity, "Sign in")
        assertTrue(waitFor { "The code is wrong or has expired." in texts() })
        assertTrue("Enter your code" in texts())
        // Back: the login step, its error gone; the next code step starts with an empty field.
        press(activity, "Back")
        assertTrue(waitFor { "Send code" in texts() && "Enter your code" !in texts() })
        assertFalse("The code is wrong or has expired." in texts())
        press(activity, "Send code")
        assertTrue(codeStep())
        assertEquals("", field().config[SemanticsProperties.EditableText].text)
        // The code on Messenger: the stand-in's link opens.
        press(activity, "Get code on Messenger")
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val messenger = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, messenger.action)
        // The link starts with the base URL cut before api/v1/, followed by messenger/.
        assertTrue(messenger.dataString!!.startsWith(System.getProperty("driver.api.baseUrl")!!.substringBefore("api/v1/") + "messenger/"))
        // After the countdown a new code is sent, and it signs in.
        val earlier = server.backend.codeSentTo(login)
        // A 40 s wait covers the 30 s countdown with 10 s to spare.
        assertTrue(waitFor(40_000) { "Resend code" in texts() })
        press(activity, "Resend code")
        // A different recorded code and a restarted countdown together show that resend happened.
        assertTrue(waitFor { server.backend.codeSentTo(login) != earlier && "Resend in 30s" in texts() })
        enter(server.backend.codeSentTo(login)!!)
        press(activity, "Sign in")

        // The company's notice, which can't be accepted before its box is ticked.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        assertTrue(waitFor { dialog()?.let { "2026-01: privacy notice" in screenTexts(it) } == true })
        // Signed in before consent: a token exists while consented is still false.
        assertTrue(session().token != null && !session().consented)
        fun accept() = screenNodes(dialog()!!).last { "Accept" in it.texts() && SemanticsActions.OnClick in it.config }
        assertTrue(SemanticsProperties.Disabled in accept().config)
        // The box is the only toggleable node; running its click action ticks it.
        screenNodes(dialog()!!).single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        assertTrue(waitFor { SemanticsProperties.Disabled !in accept().config })
        accept().config[SemanticsActions.OnClick].action!!()
        assertTrue(waitFor { session().consented && dialog() == null })
        // The permissions: location, once granted, shows as allowed.
        assertTrue("Before your first trip" in texts())
        // Granted before the press, so the screen can show location as allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        press(activity, "Allow location")
        assertTrue(waitFor { "Location allowed" in texts() })
        press(activity, "Continue")
        assertTrue(waitFor { "My trips" in texts() })
        // After the notice was accepted, the driver record from the backend carries no privacy
        // value.
        assertNull(runBlocking { app.container.tripRepository.fetchCurrentDriver() }!!.privacy)
        // A new start opens on home.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { "My trips" in screenTexts(again.window.decorView) })
        assertFalse("Before your first trip" in screenTexts(again.window.decorView))
    }

    @Test
    fun addingModeIsLeftOrAddsTheSessionSignedIn() {
        // Starts signed in; first keeps that token to compare after each branch.
        server.backend.storeSession("+15550100")
        val first = session().token
        // Set before the activity starts, so it opens on the add-a-company screen.
        runBlocking { app.container.companyRepository.setAddingCompany(true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun texts() = screenTexts(activity.window.decorView)
        assertTrue(waitFor { "Add a company" in texts() })
        // Leaving: home on the same session.
        press(activity, "Cancel")
        assertTrue(waitFor { "My trips" in texts() })
        assertEquals(first, session().token)
        // Signing in while adding: that session becomes the current one.
        runBlocking { app.container.companyRepository.setAddingCompany(true) }
        assertTrue(waitFor { "Add a company" in texts() })
        val login = "dana.reyes@example.com"
        // The same text entry as the other test's enter: the SetText action, then 100 ms of looper
        // time.
        screenNodes(activity.window.decorView).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(login))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        press(activity, "Send code")
        // Waits both for the backend to record a code and for the screen to reach the code step.
        assertTrue(waitFor { server.backend.codeSentTo(login) != null && "Enter your code" in texts() })
        // Waits until the login field is gone, so single() below finds the code field.
        assertTrue(waitFor { screenNodes(activity.window.decorView).count { SemanticsActions.SetText in it.config } == 1 })
        screenNodes(activity.window.decorView).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(server.backend.codeSentTo(login)!!))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        press(activity, "Sign in")
        assertTrue(waitFor { "My trips" in texts() })
        assertNotEquals(first, session().token)
        assertEquals(login, session().login)
        // Signing in also turns adding mode off.
        assertFalse(session().adding)
    }
}
