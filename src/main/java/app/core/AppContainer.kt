/*
 * The app's parts, built once for the process by DriverApp and handed to every screen, worker and
 * service that asks for them.
 */
package app.core

import com.lansavex.driver.DriverApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AppContainer(val app: DriverApp) {
    /** App-wide work that outlives any screen; one failed job doesn't cancel the others. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
