/*
 * The sign-in screen that SessionContent shows without a session, or while a company is being
 * added: the step's title, text and field (SignInScreenContent), its error, and the button that
 * sends the code (step 1) or signs in with it (step 2). The code step can ask for the code again
 * once its countdown has run, have it sent on Messenger, or go back; adding mode can be left.
 */
package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.core.AppContainer
import app.loader.AuthFlowCoroutine
import app.loader.ButtonLabelLambda
import app.loader.ClickAction
import app.loader.DeliveryMarkTask
import app.loader.QuarterScaler
import app.loader.SignInScreenContent
import app.loader.SignInSubmitTask
import app.loader.WorkForegroundTask
import app.signin.SignInForm
import com.lansavex.driver.data.api.CodeSent
import kotlinx.coroutines.delay

object SignInScreen {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun Content(container: AppContainer, adding: Boolean) {
        val colors = MaterialTheme.colorScheme
        val scope = rememberCoroutineScope()
        // Every piece of the screen's state is remembered, so it lasts across recompositions, but
        // plain remember does not keep it across configuration changes.
        val busy = remember { mutableStateOf(false) }
        val login = remember { mutableStateOf("") }
        val sentTo = remember { mutableStateOf<String?>(null) }
        val channel = remember { mutableStateOf<String?>(null) }
        val codeLogin = remember { mutableStateOf("") }
        val code = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        val lastSent = remember { mutableStateOf<CodeSent?>(null) }
        // 1 is the login step and 2 is the code step, as the button texts and the countdown show.
        val step = remember { mutableIntStateOf(1) }
        // It starts full, so on reaching the code step resend stays off for RESEND_SECONDS, which
        // is 30 seconds.
        val countdown = remember { mutableIntStateOf(AuthFlowCoroutine.RESEND_SECONDS) }
        val context = LocalContext.current
        // Step 1 needs a login and step 2 needs a code; a text of only spaces counts as blank, so
        // "  " keeps the button off.
        val enabled = (if (step.intValue == 1) login.value else code.value).isNotBlank()
        // The lambda takes enabled and the state holders as they are at this composition and
        // passes them on together.
        val submit = { SignInForm.submitAuthStep(enabled, busy, scope, container, lastSent, error, login, sentTo, channel, codeLogin, step, code) }
        val body = SignInScreenContent(adding, colors, enabled, busy, scope, container, login, sentTo, channel, codeLogin, code, error, lastSent, step)
        // The same action serves both the system back gesture and the Back button.
        val back = WorkForegroundTask(step, code, error, busy, 0) as () -> Unit
        // The resend countdown runs while the code step shows, a second at a time.
        LaunchedEffect(step.intValue, countdown.intValue) {
            // Each decrement changes a key, which restarts the effect for another second, and
            // leaving step 2 cancels a pending delay; from 30 it reaches 0 after about 30 seconds.
            if (step.intValue == 2 && countdown.intValue > 0) { delay(1_000); countdown.intValue -= 1 }
        }
        // Back is intercepted only on the code step; on the login step it goes to the default
        // handling.
        BackHandler(step.intValue == 2, back)
        Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
            // During the transition the old and new steps are both drawn, each by body with its
            // own step number.
            AnimatedContent(step.intValue, transitionSpec = {
                // The next step slides in from the right, a quarter of the width; back, from the left.
                val direction = if (targetState > initialState) 1 else -1
                (slideInHorizontally(initialOffsetX = QuarterScaler(direction, 0) as (Int) -> Int) + fadeIn()) togetherWith
                    (slideOutHorizontally(targetOffsetX = QuarterScaler(direction, 1) as (Int) -> Int) + fadeOut())
            }, label = "sign-in step") { shown -> body.invoke(this, shown, currentComposer, 0) }
            // Nothing is shown while error is null.
            error.value?.let { Text(it, Modifier.padding(top = 8.dp), color = colors.error) }
            Spacer(Modifier.height(20.dp))
            // The button is disabled while busy, so a second tap cannot start a request while one
            // is running.
            Button(submit, Modifier.fillMaxWidth(), enabled = enabled && !busy.value) {
                // The spinner takes onPrimary so it stands out on the button's fill, and it
                // replaces the label until busy clears.
                if (busy.value) CircularProgressIndicator(Modifier.size(22.dp), colors.onPrimary, 2.dp)
                else Text(if (step.intValue == 1) "Send code" else "Sign in", style = MaterialTheme.typography.titleMedium)
            }
            if (step.intValue == 2) {
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
                    val resend = DeliveryMarkTask(scope, container, busy, error, codeLogin, lastSent, sentTo, channel, code, countdown) as () -> Unit
                    // Resend opens only once the countdown is at 0 and nothing is running, and its
                    // label is built from the countdown.
                    TextButton(resend, enabled = countdown.intValue == 0 && !busy.value, content = ButtonLabelLambda(0, countdown) as @Composable RowScope.() -> Unit)
                    // Unlike resend, the Messenger button waits for no countdown, only for busy to
                    // clear.
                    TextButton(SignInSubmitTask(scope, container, busy, error, codeLogin, context, code) as () -> Unit, enabled = !busy.value) { Text("Get code on Messenger") }
                }
                // This is the same action as the system back handled above.
                TextButton(back) { Text("Back") }
            }
            // This button shows only in adding mode, and ClickAction case 0 leaves adding mode.
            if (adding) TextButton(ClickAction(scope, container, 0)) { Text("Cancel") }
        }
    }
}
