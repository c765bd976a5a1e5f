/*
 * Stores the driver's company choice and the saved company sessions in the app's DataStore, and
 * keeps the chosen company id in memory. sessionFlow decodes the stored JSON list again on every
 * preferences change and adds the active company when it is missing from that list. selectCompany,
 * storeCompanyId and restoreCompanyId first write or read STORED_COMPANY and only then set
 * companyId, so the field changes only after the edit has completed. The read helpers each take a
 * single snapshot of the current preferences with first().
 */
package app.auth

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.api.ApiClient
import com.lansavex.driver.DriverApp
import com.lansavex.driver.data.CompanySession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer

class CompanyRepository(private val app: DriverApp) {
    /**
     * Set only by the three methods below, after their DataStore edit; it stays null until one of
     * them runs, or when restoreCompanyId finds nothing stored.
     */
    @Volatile
    var companyId: String? = null
        private set

    private val sessionSerializer = ListSerializer(CompanySession.serializer())

    val sessionFlow: Flow<List<CompanySession>> = app.dataStore.data.map { readSessions(it) }

    // Removes the keys of the signed-in session.
    fun saveSession(preferences: MutablePreferences) {
        // The caller passes the MutablePreferences of its own edit block, so these removals are
        // committed together with that edit.
        preferences.remove(AuthKeys.SESSION_TOKEN)
        preferences.remove(AuthKeys.LAST_SESSION)
        preferences.remove(AuthKeys.SESSION_USER)
        preferences.remove(AuthKeys.SELECTION)
        preferences.remove(AuthKeys.STORED_COMPANY)
    }

    // Saved sessions, with the active company appended when it is not listed yet.
    private fun readSessions(preferences: Preferences): List<CompanySession> {
        val savedSessions = preferences[AuthKeys.COMPANY_SESSIONS]
            ?.let { jsonText ->
                runCatching {
                    ApiClient.json.decodeFromString(sessionSerializer, jsonText)
                }.getOrNull()
            }
            .orEmpty()
        val activeId = preferences[AuthKeys.ACTIVE_COMPANY_ID]
        val activeName = preferences[AuthKeys.ACTIVE_COMPANY_NAME]
        return if (activeId != null) {
            // Example: with saved sessions [A, B] and active id C, the result is [A, B, C], where
            // C has the stored name or an empty name and nulls for the other two fields; with
            // active id A, the list is returned unchanged.
            if (savedSessions.any { it.id == activeId }) {
                savedSessions
            } else {
                savedSessions + CompanySession(activeId, activeName.orEmpty(), null, null)
            }
        } else {
            savedSessions
        }
    }

    suspend fun readSelection() = app.dataStore.data.first()[AuthKeys.SELECTION]

    suspend fun matchesStoredCompany(expected: String): Boolean {
        val stored = app.dataStore.data.first()[AuthKeys.STORED_COMPANY]
        // Returns false when no company is stored, because null never equals a String.
        return stored == expected
    }

    suspend fun selectCompany(id: String, session: String): Preferences {
        // edit returns the preferences as they are after the write, and that value is passed back
        // to the caller.
        val preferences = app.dataStore.edit {
            it[AuthKeys.STORED_COMPANY] = id
            it[AuthKeys.LAST_SESSION] = session
        }
        companyId = id
        return preferences
    }

    suspend fun restoreCompanyId(): Boolean {
        var id: String? = null
        // Reads the value through an edit block that writes nothing, instead of through
        // data.first().
        app.dataStore.edit { id = it[AuthKeys.STORED_COMPANY] }
        // A missing key clears companyId and makes the method return false.
        companyId = id
        return id != null
    }

    suspend fun storeCompanyId(id: String): Preferences {
        val preferences = app.dataStore.edit { it[AuthKeys.STORED_COMPANY] = id }
        companyId = id
        return preferences
    }

    suspend fun readLastSession() = app.dataStore.data.first()[AuthKeys.LAST_SESSION]
}
