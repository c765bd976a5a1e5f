/*
 * What the Robolectric tests and the start command share: the backend stand-in for a test class,
 * a driver signed in through the app's own API, WorkManager as a phone starts it, and the texts on
 * the Compose screen.
 */
package testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import com.lansavex.driver.data.api.CodeRequest
import com.lansavex.driver.data.api.SignedIn
import com.lansavex.driver.data.api.VerifyRequest
import common.CoroutineBlocks
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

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
