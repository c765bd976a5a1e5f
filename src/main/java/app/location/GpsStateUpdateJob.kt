/*
 * Runs one of two actions for a GPS on/off change, chosen by the public constructor used. Kind 0
 * reports the state as gps_on or gps_off on a channel, together with the last location. Kind 1
 * animates c_2 toward a scale. The private constructor reuses target and label for different types
 * per kind, so the public constructors keep each pair consistent.
 */
package app.location

import app.di.AppContainer
import com.lansavex.driver.location.TrackingService
import kotlinx.coroutines.CoroutineScope
import n.c_2
import n.q1_2

class GpsStateUpdateJob private constructor(
    private val kind: Int,
    private val target: Any,
    private val label: Any,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 takes the animation branch.
        if (kind == 0) {
            val service = target as TrackingService
            val container = (service.appContainer.value as AppContainer).tripRepository()

            container.sendEvent(
                label as String,
                if (enabled) "gps_on" else "gps_off",
                service.lastLocation,
                r5.u_2.d,
            )
        } else {
            val anim = target as c_2
            val scale = if (enabled) 1.0f else 0.8f
            val animation = label as q1_2
            c_2.c(anim, scale, animation, null, 12)
        }
    }

    /**
     * Reports a GPS state change event.
     */
    constructor(service: TrackingService, channelId: String, gpsEnabled: Boolean) : this(
        0,
        service,
        channelId,
        gpsEnabled,
    )

    /**
     * Animates to 1 or 0.8 depending on the GPS state.
     */
    constructor(
        anim: c_2,
        gpsEnabled: Boolean,
        anim2: q1_2,
    ) : this(1, anim, anim2, gpsEnabled)
}
