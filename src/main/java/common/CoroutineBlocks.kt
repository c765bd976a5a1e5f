/*
 * Coroutine bodies that the app launches, chosen by kind. Kind 9 is the start-up work that DriverApp
 * launches in the container's scope (the calls app/sync/StartupContinuation.kt names).
 */
package common

import app.api.errors.requestOrThrow
import app.sync.checkForcedUpdate
import app.sync.preloadTrips
import app.sync.syncNotificationState
import com.lansavex.driver.DriverApp
import com.lansavex.driver.data.api.VersionCheck
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CoroutineBlocks(
    private val app: DriverApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 9: a signed-in driver's trips and notifications are fetched, and the backend is asked whether this version must be updated. Each may fail offline; the app starts all the same. */
    override suspend fun invoke(scope: CoroutineScope) {
        val container = app.container
        if (container.companyRepository.sessionFlow.first().token != null) {
            runCatching { requestOrThrow { app.preloadTrips() } }
            runCatching { container.notificationRepository.syncNotificationState() }
        }
        runCatching { requestOrThrow { container.checkForcedUpdate() }.data as VersionCheck? }
            .getOrNull()?.let { container.versionCheck.value = it }
    }
}
