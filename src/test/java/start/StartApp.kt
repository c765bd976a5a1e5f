/*
 * The host's part of the start command (README, "Start"): the backend stand-in on localhost, the
 * app pointed at it (driver.api.baseUrl), and Robolectric starting DriverApp and MainActivity as a
 * phone would. What the screen then shows goes to target/start/screen.png, its text to
 * target/start/screen.txt. With -Dstart.login=<login> the phone holds that driver's stored session
 * first: signed in with the code the stand-in sends, past the onboarding steps.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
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
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import com.lansavex.driver.data.api.CodeRequest
import com.lansavex.driver.data.api.SignedIn
import com.lansavex.driver.data.api.VerifyRequest
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private val backend = DriverBackend()

        /** Before DriverApp is created, so that its container talks to the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("driver.api.baseUrl", backend.start())
        }
    }

    @Test
    fun start() {
        // What androidx.startup's provider does as the app starts on a phone, and Robolectric leaves out.
        if (!WorkManager.isInitialized()) WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
        System.getProperty("start.login")?.let(::storeSession)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main looper runs the frames; the store and the network answer on other threads.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "screen.txt").writeText(texts(root).joinToString("\n", postfix = "\n"))
        println("[start] the screen: ${out.absolutePath}/screen.png and screen.txt")
    }

    private fun storeSession(login: String) = runBlocking {
        val app = ApplicationProvider.getApplicationContext<DriverApp>()
        val api = app.container.api
        requestOrThrow { api.requestCode(CodeRequest(login)) }
        val verify = VerifyRequest(login, backend.codeSentTo(login)!!, "Robolectric")
        val token = (requestOrThrow { api.verifyCode(verify) }.data as SignedIn).token
        app.container.companyRepository.selectCompany(token, login)
        TripStoreKt.getStore(app).edit {
            it[AuthKeys.CONSENT_AT_KEY] = System.currentTimeMillis()
            it[AuthKeys.ONBOARDED_KEY] = true
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
