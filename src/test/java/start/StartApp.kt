/*
 * The host's part of the start command (README, "Start"): the backend stand-in on localhost, the
 * app pointed at it (driver.api.baseUrl), and Robolectric starting DriverApp and MainActivity as a
 * phone would. What the screen then shows goes to target/start/screen.png, its text (and a dialog's
 * over it) to target/start/screen.txt. With -Dstart.login=<login> the phone holds that driver's stored session
 * first: signed in with the code the stand-in sends, past the onboarding steps.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.lansavex.driver.MainActivity
import java.io.File
import java.time.Duration
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.BackendRule
import testing.screenTexts
import testing.startWorkManager
import testing.storeSession

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        /** Before DriverApp is created, so that its container talks to the stand-in. */
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun start() {
        startWorkManager()
        System.getProperty("start.login")?.let(server.backend::storeSession)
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
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::screenTexts).orEmpty()
        File(out, "screen.txt").writeText((screenTexts(root) + dialog).joinToString("\n", postfix = "\n"))
        println("[start] the screen: ${out.absolutePath}/screen.png and screen.txt")
    }
}
