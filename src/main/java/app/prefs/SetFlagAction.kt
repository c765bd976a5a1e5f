/*
 * The session store's edit of the adding-company flag: while it is true, the session screen shows
 * sign-in for another company.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import app.auth.AuthKeys
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class SetFlagAction(private val adding: Boolean, completion: Continuation<Any?>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(store: MutablePreferences) {
        store[AuthKeys.ADDING_COMPANY_KEY] = adding
    }
}
