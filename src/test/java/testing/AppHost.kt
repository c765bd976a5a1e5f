/*
 * What the Robolectric tests and the start command share: the backend stand-in for a test class,
 * a driver signed in through the app's own API, WorkManager as a phone starts it, and the texts on
 * the Compose screen.
 */
package testing

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.api.errors.DriverApi
import app.api.errors.requestOrThrow
import app.auth.AuthKeys
import app.auth.TripStoreKt
import backend.DriverBackend
import com.lansavex.driver.DriverApp
import com.lansavex.driver.MainActivity
import com.lansavex.driver.data.api.CodeRequest
import com.lansavex.driver.data.api.SignedIn
import com.lansavex.driver.data.api.VerifyRequest
import common.CoroutineBlocks
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The stand-in on localhost for a test class, the app's API pointed at it before the app starts. */
class BackendRule : ExternalResource() {
    val backend = DriverBackend()

    override fun before() {
        System.setProperty("driver.api.baseUrl", backend.start())
    }

    override fun after() {
        backend.stop()
        System.clearProperty("driver.api.baseUrl")
    }
}

/** Signs [login] in with the code the stand-in sent; the session's token. */
suspend fun DriverBackend.signIn(api: DriverApi, login: String): String {
    requestOrThrow { api.requestCode(CodeRequest(login)) }
    val verify = VerifyRequest(login, codeSentTo(login)!!, "Test device")
    return (requestOrThrow { api.verifyCode(verify) }.data as SignedIn).token
}

/**
 * The phone holds [login]'s session, past the onboarding steps, as when the app starts: the
 * start-up work that DriverApp ran before the session was there runs again with it.
 */
fun DriverBackend.storeSession(login: String) = runBlocking {
    val app = ApplicationProvider.getApplicationContext<DriverApp>()
    app.container.companyRepository.selectCompany(signIn(app.container.api, login), login)
    TripStoreKt.getStore(app).edit {
        it[AuthKeys.CONSENT_AT_KEY] = System.currentTimeMillis()
        it[AuthKeys.ONBOARDED_KEY] = true
    }
    CoroutineBlocks(app, null, 9)(this)
}

/** What androidx.startup's provider does as the app starts on a phone, and Robolectric leaves out. */
fun startWorkManager() {
    if (!WorkManager.isInitialized()) WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
}

/** WorkManager under its test driver: work runs once a test says that its constraints and delays are met. */
fun startTestWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(
    ApplicationProvider.getApplicationContext(), Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
)

/** The semantics nodes of every Compose view under [view]. */
fun screenNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { screenNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

fun SemanticsNode.texts(): List<String> = nodes(this).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the last clickable node of the activity's screen that shows [label]. */
fun press(activity: Activity, label: String) = screenNodes(activity.window.decorView)
    .last { SemanticsActions.OnClick in it.config && label in it.texts() }.config[SemanticsActions.OnClick].action!!()

fun screenTexts(view: View): List<String> = screenNodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Runs frames until [condition] holds, [millis] at most: the store and the stand-in answer on other threads. */
fun waitFor(millis: Long = 10_000, condition: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + millis
    while (!condition() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
    return condition()
}

/**
 * The open dialog's or sheet's window, laid out as the compose test rule does: Compose lays out a
 * change that keeps the window's size when the window draws, and Robolectric draws no dialog window.
 */
fun dialogView(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.also(::layOut)

/** Puts the start-up offer of a newer version aside, as the driver's back does. */
fun dismissUpdateOffer() {
    assertTrue(waitFor { dialogView() != null })
    (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
    assertTrue(waitFor { dialogView() == null })
}

@OptIn(ExperimentalComposeUiApi::class)
private fun layOut(view: View) {
    if (view is ViewRootForTest) view.measureAndLayoutForTest()
    if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
}

/** What a node shows or is described by, its children's too. */
fun SemanticsNode.labels(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + children.flatMap { it.labels() }

/** The last clickable node under [view] that shows [label] or is described by it. */
fun clickable(view: View, label: String) = screenNodes(view).last { SemanticsActions.OnClick in it.config && label in it.labels() }

fun tap(view: View, label: String) = clickable(view, label).config[SemanticsActions.OnClick].action!!()

/** Types [text] into the field under [view] labelled [label]. */
fun type(view: View, label: String, text: String) = screenNodes(view).first { SemanticsActions.SetText in it.config && label in it.labels() }
    .config[SemanticsActions.SetText].action!!(AnnotatedString(text))

/** The camera app's part, once the app asked it for a photo: it writes a JPEG where the app's Uri points. */
fun takePhoto(activity: Activity) {
    val request = shadowOf(activity).nextStartedActivityForResult
    val uri = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", File(activity.cacheDir, "photos/" + uri.lastPathSegment))
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
}

/** A launch that opens [tripId], kept in [launched], once [shown] is on its screen. */
fun openTrip(tripId: String, launched: MutableList<ActivityController<MainActivity>>, shown: String = "Stops"): Activity {
    val app = ApplicationProvider.getApplicationContext<DriverApp>()
    val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("trip", tripId))
    val activity = controller.setup().get().also { launched += controller }
    assertTrue(waitFor { shown in screenTexts(activity.window.decorView) })
    return activity
}

/** A fresh fix where the phone is. */
fun locate() = shadowOf(ApplicationProvider.getApplicationContext<DriverApp>().getSystemService(LocationManager::class.java)).simulateLocation(
    Location(LocationManager.GPS_PROVIDER).apply { latitude = 14.0; longitude = 121.0; accuracy = 5f; time = System.currentTimeMillis() },
)

/** FileProvider keeps each authority's folders for the life of the process, where Robolectric gives each test its own. */
fun forgetFileRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
