/*
 * Stores the driver's company sessions in the app's DataStore and publishes the session state read
 * from the stored keys. A session is known by its token: the current one is under TOKEN_KEY, and
 * all of them are a JSON list under COMPANIES_KEY. The edits run as CompanySessionAction and
 * SetStringKeyAction; selectCompany, storeCompanyId and restoreCompanyId first complete their edit
 * and only then set currentToken. The read helpers each take a single snapshot of the current
 * preferences with first().
 */
package app.auth

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.lansavex.driver.data.CompanySession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import app.api.errors.json
import app.prefs.SetFlagAction
import kotlin.jvm.internal.Ref

class CompanyRepository(val app: Application) {
    /**
     * The current session's token, set only by the three methods below, after their DataStore
     * edit; it stays null until one of them runs, or when restoreCompanyId finds no session left.
     */
    @Volatile
    var currentToken: String? = null
        private set

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val sessionSerializer = ListSerializer(CompanySession.Companion.serializer() as KSerializer<CompanySession>)

    private val store = TripStoreKt.getStore(app)

    /** The session as the screens and workers read it, again on every preferences change. */
    val sessionFlow: Flow<AuthState> = store.data.map {
        val token = it[AuthKeys.TOKEN_KEY]
        val sessions = readSessions(it)
        AuthState(
            token,
            it[AuthKeys.NAME_KEY],
            it[AuthKeys.LOGIN_KEY],
            it[AuthKeys.CONSENT_AT_KEY] != null,
            it[AuthKeys.ONBOARDED_KEY] == true,
            it[AuthKeys.TRACKING_TRIP_KEY],
            sessions,
            sessions.firstOrNull { session -> session.token == token }?.company,
            it[AuthKeys.ADDING_COMPANY_KEY] == true,
        )
    }

    // Removes the keys that belong to the current company, when another session becomes current.
    fun clearCurrentSessionKeys(preferences: MutablePreferences) {
        // The caller passes the MutablePreferences of its own edit block, so these removals are
        // committed together with that edit.
        preferences.remove(AuthKeys.TOKEN_KEY)
        preferences.remove(AuthKeys.TRACKING_TRIP_KEY)
        preferences.remove(AuthKeys.NAME_KEY)
        preferences.remove(AuthKeys.LAST_NOTIFICATION_KEY)
    }

    // Saved sessions, with the current token appended when it is not listed yet.
    fun readSessions(preferences: Preferences): List<CompanySession> {
        val savedSessions = preferences[AuthKeys.COMPANIES_KEY]
            ?.let { jsonText ->
                runCatching {
                    json.decodeFromString(sessionSerializer, jsonText)
                }.getOrNull()
            }
            .orEmpty()
        val activeToken = preferences[AuthKeys.TOKEN_KEY]
        val activeLogin = preferences[AuthKeys.LOGIN_KEY]
        return if (activeToken != null) {
            // Example: with saved sessions [A, B] and current token C, the result is [A, B, C],
            // where C has the stored login or an empty one and nulls for the other two fields;
            // with token A, the list is returned unchanged.
            if (savedSessions.any { it.token == activeToken }) {
                savedSessions
            } else {
                savedSessions + CompanySession(activeToken, activeLogin.orEmpty(), null, null)
            }
        } else {
            savedSessions
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(action: Function2<*, *, *>) = store.edit(action as suspend (MutablePreferences) -> Unit)

    suspend fun readLastNotificationId() = store.data.first()[AuthKeys.LAST_NOTIFICATION_KEY]

    suspend fun matchesStoredCompany(expected: String): Boolean {
        val stored = store.data.first()[AuthKeys.TOKEN_KEY]
        // Returns false when no company is stored, because null never equals a String.
        return stored == expected
    }

    /** Signs in: stores the token and login as a session and makes it the current one. */
    suspend fun selectCompany(token: String, login: String): Preferences {
        // edit returns the preferences as they are after the write, and that value is passed back
        // to the caller.
        val preferences = edit(CompanySessionAction(this, token, login, null, 1))
        currentToken = token
        return preferences
    }

    /** Drops the current session; true when another one is left and became current. */
    suspend fun restoreCompanyId(): Boolean {
        val id = Ref.ObjectRef<String?>()
        edit(CompanySessionAction(this, id, null, null, 2))
        // No session left clears currentToken and makes the method return false.
        currentToken = id.element
        return id.element != null
    }

    /** Makes the stored session with this token the current one. */
    suspend fun storeCompanyId(id: String): Preferences {
        val preferences = edit(CompanySessionAction(this, id, null, null, 3))
        currentToken = id
        return preferences
    }

    /** Stamps the driver's account id and company name on the current session. */
    suspend fun setDriverAccount(accountId: String?, company: String?) =
        edit(CompanySessionAction(this, accountId, company, null, 0))

    suspend fun setDriverName(name: String?) = edit(SetStringKeyAction(1, name, null))

    /** The trip on the road; null ends it. */
    suspend fun setTrackingTrip(tripId: String?) = edit(SetStringKeyAction(2, tripId, null))

    /** While true, the session screen shows sign-in for another company. */
    suspend fun setAddingCompany(adding: Boolean) = store.edit(SetFlagAction(adding, null))

    suspend fun readTrackingTrip() = store.data.first()[AuthKeys.TRACKING_TRIP_KEY]

    /** Whether the trip's low battery was already reported. */
    suspend fun lowBatteryAlertSent(tripId: String) = store.data.first()[AuthKeys.LOW_BATTERY_TRIP_KEY] == tripId
}
