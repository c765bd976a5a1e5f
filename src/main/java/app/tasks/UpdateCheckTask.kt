/*
 * Settings' "Check for updates": the backend's latest release for this version (code 5) goes into
 * the VersionCheck cell, busy while it is asked for; a failure's message, or that nothing newer
 * exists, goes into the status line.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import app.api.errors.requestOrThrow
import app.core.AppContainer
import app.loader.AuthFlowCoroutine
import app.sync.checkForcedUpdate
import com.lansavex.driver.data.api.VersionCheck
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class UpdateCheckTask(
    container: AppContainer, busy: MutableState<Boolean>, check: MutableState<VersionCheck?>, status: MutableState<String?>,
    completion: Continuation<Any?>?, kind: Int,
) : AuthFlowCoroutine(busy, status, {
    check.value = requestOrThrow { container.checkForcedUpdate() }.data as VersionCheck?
    if (check.value?.updateAvailable != true) status.value = "This is the latest version."
})
