/*
 * The onboarding's session-store edits, by kind: 3 records when the driver accepted the company's
 * privacy notice (consent_at), 4 that the onboarding steps are done.
 */
package app.steps

import androidx.datastore.preferences.core.MutablePreferences
import app.auth.AuthKeys
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class LoadStep(arity: Int, completion: Continuation<Any?>?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(store: MutablePreferences) {
        if (kind == 3) store[AuthKeys.CONSENT_AT_KEY] = System.currentTimeMillis() else store[AuthKeys.ONBOARDED_KEY] = true
    }
}
