/*
 * Settings' sign-out, once its dialog is confirmed: the current company's session ends on the phone
 * and at the backend (TripRepository.signOut), then onDone runs.
 */
package app.settings

import androidx.compose.runtime.State
import app.core.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class SessionTask(
    private val container: AppContainer,
    private val onDone: () -> Unit,
    session: State<*>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.tripRepository.signOut()
        onDone()
    }
}
