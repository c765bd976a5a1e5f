/*
 * The sign-in form's code field and its one submit step: the first step asks the server for a
 * one-time code for the login, the second verifies the code and signs in.
 */
package app.signin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.api.errors.ApiException
import app.core.AppContainer
import com.lansavex.driver.data.api.CodeSent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SignInForm {
    @JvmStatic
    @Composable
    fun codeField(value: String, onValueChange: (String) -> Unit, isError: Boolean, onDone: () -> Unit) {
        OutlinedTextField(
            value, onValueChange, Modifier.fillMaxWidth(),
            label = { Text("Sign-in code") },
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            singleLine = true,
            shape = RoundedCornerShape(14),
        )
    }

    /**
     * Step 1 requests a code for [login] (signing in at once when the answer carries a token) and
     * moves to step 2, where [code] is verified for the login the code went to ([codeLogin]).
     * [busy] is set while a request runs; a failure's message lands in [error].
     */
    @JvmStatic
    fun submitAuthStep(
        enabled: Boolean, busy: MutableState<Boolean>, scope: CoroutineScope, container: AppContainer,
        lastSent: MutableState<CodeSent?>, error: MutableState<String?>, login: MutableState<String>,
        sentTo: MutableState<String?>, channel: MutableState<String?>, codeLogin: MutableState<String>,
        step: MutableIntState, code: MutableState<String>,
    ) {
        if (!enabled || busy.value) return
        busy.value = true
        scope.launch {
            try {
                if (step.intValue == 1) {
                    val sent = container.tripRepository.requestSignInCode(login.value.trim())
                    lastSent.value = sent
                    if (sent?.token == null) {
                        codeLogin.value = login.value.trim()
                        sentTo.value = sent?.sentTo
                        channel.value = sent?.channel
                        step.intValue = 2
                    }
                } else {
                    container.tripRepository.verifyCodeAndSignIn(codeLogin.value, code.value)
                }
            } catch (e: ApiException) {
                error.value = e.message
            } finally {
                busy.value = false
            }
        }
    }
}
