/*
 * The sign-in screen that SessionContent shows without a session, or while a company is being
 * added: the step's title, text and field (SignInScreenContent), its error, and the button that
 * sends the code (step 1) or signs in with it (step 2).
 */
package app.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.AppContainer
import app.loader.SignInScreenContent
import app.signin.SignInForm
import com.lansavex.driver.data.api.CodeSent

object SignInScreen {
    @JvmStatic
    @Composable
    fun Content(container: AppContainer, adding: Boolean) {
        val colors = MaterialTheme.colorScheme
        val scope = rememberCoroutineScope()
        val busy = remember { mutableStateOf(false) }
        val login = remember { mutableStateOf("") }
        val sentTo = remember { mutableStateOf<String?>(null) }
        val channel = remember { mutableStateOf<String?>(null) }
        val codeLogin = remember { mutableStateOf("") }
        val code = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        val lastSent = remember { mutableStateOf<CodeSent?>(null) }
        val step = remember { mutableIntStateOf(1) }
        val enabled = (if (step.intValue == 1) login.value else code.value).isNotBlank()
        val submit = { SignInForm.submitAuthStep(enabled, busy, scope, container, lastSent, error, login, sentTo, channel, codeLogin, step, code) }
        val body = SignInScreenContent(adding, colors, enabled, busy, scope, container, login, sentTo, channel, codeLogin, code, error, lastSent, step)
        Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
            AnimatedContent(step.intValue, label = "sign-in step") { shown -> body.invoke(this, shown, currentComposer, 0) }
            error.value?.let { Text(it, Modifier.padding(top = 8.dp), color = colors.error) }
            Spacer(Modifier.height(20.dp))
            Button(submit, Modifier.fillMaxWidth(), enabled = enabled && !busy.value) {
                if (busy.value) CircularProgressIndicator(Modifier.size(22.dp), colors.onPrimary, 2.dp)
                else Text(if (step.intValue == 1) "Send code" else "Sign in", style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
