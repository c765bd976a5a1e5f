/*
 * The onboarding's "Accept": the privacy notice that driver/me gave ([me]) is accepted for its
 * company, and then the consent is stored; a refusal's message lands in [error].
 */
package app.flows

import androidx.compose.runtime.MutableState
import app.api.errors.ApiException
import app.api.errors.requestOrThrow
import app.auth.CompanyApiCall
import app.core.AppContainer
import app.loader.ClickAction
import com.lansavex.driver.data.api.Me
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class AcceptPrivacyCoroutine(
    private val container: AppContainer, private val me: MutableState<Me?>, private val error: MutableState<String?>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val notice = me.value?.privacy ?: return
        try {
            requestOrThrow { CompanyApiCall(container.tripRepository, notice.companyId, 0).invokeSuspend() }
            ClickAction(scope, container, 2)()
        } catch (e: ApiException) {
            error.value = e.message
        }
    }
}
