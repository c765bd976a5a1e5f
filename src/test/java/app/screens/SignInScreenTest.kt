package app.screens

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.DriverBackend
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    companion object {
        private val backend = DriverBackend()

        // Before the application (and its container's api) is built for the test.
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

    @Test
    fun newInstallSignsInWithTheCodeSent() {
        val login = "+15550100"
        val app = ApplicationProvider.getApplicationContext<DriverApp>()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
            fun nodes(node: SemanticsNode = (compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
                listOf(node) + node.children.flatMap(::nodes)
            fun SemanticsNode.texts(): List<String> = nodes(this).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            // Frames run until the condition holds, 10 s at most: the stand-in answers on other threads.
            fun waitFor(condition: () -> Boolean): Boolean {
                val until = System.currentTimeMillis() + 10_000
                while (!condition() && System.currentTimeMillis() < until) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(50)
                }
                return condition()
            }
            fun enter(text: String) = nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
            fun press(label: String) = nodes().last { SemanticsActions.OnClick in it.config && label in it.texts() }.config[SemanticsActions.OnClick].action!!()

            assertTrue("Sign in" in nodes().first().texts())
            enter(login)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            press("Send code")
            assertTrue(waitFor { "Enter your code" in nodes().first().texts() })
            enter(backend.codeSentTo(login)!!)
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
