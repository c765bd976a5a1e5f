/*
 * Settings' "Add company": once nothing waits to send, sign-in opens in adding mode
 * (TripRepository.verifyNothingPending); otherwise the reason goes into the error line.
 */
package app.driver.screens

import androidx.compose.runtime.MutableState
import app.api.errors.ApiException
import app.core.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScreenTask(
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val container: AppContainer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.value = null
        try {
            container.tripRepository.verifyNothingPending()
        } catch (e: ApiException) {
            error.value = e.message
        }
    }
}
