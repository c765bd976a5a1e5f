/*
 * Sends a battery_saver event on the given channel through the trip repository taken from the
 * service's app container, attaching the service's last location.
 */
package app.location

import com.lansavex.driver.location.TrackingService
import kotlinx.coroutines.CoroutineScope

class BatterySaverUpdateJob(
    private val service: TrackingService,
    private val channelId: String,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val container = service.container.value.tripRepository
        container.recordEvent(
            channelId,
            "battery_saver",
            service.lastLocation,
            emptyMap(),
        )
    }
}
