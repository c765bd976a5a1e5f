/*
 * Sign-in's own request run from the code step (its states: the form's, and the countdown).
 * What it asks for is the sign-in issue's to bring ("the rest of sign-in: resend"): until then it
 * asks for nothing.
 */
package app.loader

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.core.AppContainer
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER", "unused")
class AuthFlowCoroutine(
    container: AppContainer,
    loading: MutableState<*>, error: MutableState<*>, busy: MutableState<*>, result: MutableState<*>,
    fifth: MutableState<*>, sixth: MutableState<*>, seventh: MutableState<*>, countdown: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
