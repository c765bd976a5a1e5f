/*
 * The app's parts, built once for the process by DriverApp and handed to every screen, worker and
 * service that asks for them.
 */
package app.core

import androidx.room.Room
import app.api.errors.DriverApi
import app.api.errors.DriverApiFactory
import app.auth.CompanyRepository
import app.auth.NotificationRepository
import app.auth.RealtimeClient
import app.auth.TripRepository
import app.sync.SyncManager
import com.lansavex.driver.DriverApp
import com.lansavex.driver.data.api.VersionCheck
import com.lansavex.driver.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppContainer(val app: DriverApp) {
    /** App-wide work that outlives any screen; one failed job doesn't cancel the others. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val companyRepository = CompanyRepository(app)

    private val sessionEnd = Mutex()

    private suspend fun token() = companyRepository.sessionFlow.first().token

    /**
     * The backend, asked with the current session's token (read on OkHttp's threads). A 401 means the backend ended that
     * session: it is dropped, and the next one left, if any, becomes current. Calls that fail
     * together drop it once.
     */
    val api: DriverApi = DriverApiFactory({ runBlocking { token() } }) {
        val ended = runBlocking { token() }
        scope.launch { sessionEnd.withLock { if (token() == ended) companyRepository.restoreCompanyId() } }
    }.api

    /** What the backend said at start-up about this version, for the update screens. */
    val versionCheck = MutableStateFlow<VersionCheck?>(null)

    val database: AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "driver.db").build()

    /** Sends what the outbox holds and the recorded positions. */
    val syncManager = SyncManager(app, api, database)

    val notificationRepository = NotificationRepository(companyRepository) { api }

    /** Notifications pushed while the app is on screen (MainActivity starts and stops it). */
    val realtimeClient = RealtimeClient({ api }, notificationRepository, scope)

    /** Trip actions, sign-in and account state; the one TripRepository of the process. */
    val tripRepository = TripRepository(app, api, database, companyRepository, syncManager)
}
