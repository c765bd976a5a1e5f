package app.screens

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendRule
import testing.screenNodes
import testing.screenTexts
import testing.startWorkManager
import testing.texts
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun newInstallSignsInWithTheCodeSent() {
        val login = "+15550100"
        val app = ApplicationProvider.getApplicationContext<DriverApp>()
        startWorkManager()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            fun nodes() = screenNodes(activity.window.decorView)
            fun enter(text: String) = nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            fun press(label: String) = nodes().last { SemanticsActions.OnClick in it.config && label in it.texts() }.config[SemanticsActions.OnClick].action!!()

            assertTrue("Sign in" in screenTexts(activity.window.decorView))
            enter(login)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            press("Send code")
            assertTrue(waitFor { "Enter your code" in screenTexts(activity.window.decorView) })
            enter(server.backend.codeSentTo(login)!!)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            press("Sign in")
            assertTrue(waitFor { runBlocking { app.container.companyRepository.sessionFlow.first().token } != null })
        } finally {
            // The session store outlives the test in the process: later tests start signed out.
            runBlocking { app.container.companyRepository.restoreCompanyId() }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
