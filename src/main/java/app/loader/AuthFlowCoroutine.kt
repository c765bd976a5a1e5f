/*
 * Requests run from sign-in and settings with a busy flag and an error line: the code step's
 * resend, settings' switch to another company and (SignInCoroutine) the code on Messenger. Busy is
 * set while one runs; a refusal's message lands in the error line.
 */
package app.loader

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.api.errors.ApiException
import app.core.AppContainer
import com.lansavex.driver.data.CompanySession
import com.lansavex.driver.data.api.CodeSent
import com.lansavex.driver.data.api.Me
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

open class AuthFlowCoroutine protected constructor(
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val request: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    /** Resend: a new code for the login the last one went to; the code field empties and the countdown starts again. */
    constructor(
        container: AppContainer, busy: MutableState<Boolean>, error: MutableState<String?>, login: MutableState<String>,
        lastSent: MutableState<CodeSent?>, sentTo: MutableState<String?>, channel: MutableState<String?>,
        code: MutableState<String>, countdown: MutableIntState,
    ) : this(busy, error, {
        val sent = container.tripRepository.requestSignInCode(login.value)
        lastSent.value = sent
        sentTo.value = sent?.sentTo
        channel.value = sent?.channel
        code.value = ""
        countdown.intValue = RESEND_SECONDS
    })

    /** Settings' switch: [session] becomes the current one once nothing waits to send, its driver loaded into [me]. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        busy: MutableState<Boolean>, error: MutableState<String?>, container: AppContainer, session: CompanySession,
        onSwitch: () -> Unit, me: MutableState<Me?>, completion: Continuation<Any?>?,
    ) : this(busy, error, {
        container.tripRepository.unlinkDevice(session.token)
        me.value = container.tripRepository.fetchCurrentDriver()
        onSwitch()
    })

    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        error.value = null
        try {
            request()
        } catch (e: ApiException) {
            error.value = e.message
        } finally {
            busy.value = false
        }
    }

    companion object {
        /** Seconds before another code can be asked for. */
        const val RESEND_SECONDS = 30
    }
}

/** The code on Messenger: the link that has it sent there for [login] is opened, and the code typed so far empties. */
@Suppress("UNUSED_PARAMETER")
class SignInCoroutine(
    container: AppContainer, busy: MutableState<Boolean>, error: MutableState<String?>, login: MutableState<String>,
    context: Context, code: MutableState<String>, completion: Continuation<Any?>?,
) : AuthFlowCoroutine(busy, error, {
    container.tripRepository.fetchMessengerSignInUrl(login.value)?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    code.value = ""
})
