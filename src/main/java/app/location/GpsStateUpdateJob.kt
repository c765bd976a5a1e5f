/*
 * Runs one of two actions for a GPS on/off change, chosen by the public constructor used. Kind 0
 * reports the state as gps_on or gps_off on a channel, together with the last location. Kind 1
 * animates an Animatable toward a scale. The private constructor reuses target and label for different types
 * per kind, so the public constructors keep each pair consistent.
 */
package app.location

import com.lansavex.driver.location.TrackingService
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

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
            val container = service.container.value.tripRepository

            container.recordEvent(
                label as String,
                if (enabled) "gps_on" else "gps_off",
                service.lastLocation,
                emptyMap(),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val anim = target as Animatable<Float, AnimationVector1D>
            val scale = if (enabled) 1.0f else 0.8f
            @Suppress("UNCHECKED_CAST")
            val animation = label as AnimationSpec<Float>
            anim.animateTo(scale, animation)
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
        anim: Animatable<Float, AnimationVector1D>,
        gpsEnabled: Boolean,
        anim2: AnimationSpec<Float>,
    ) : this(1, anim, anim2, gpsEnabled)
}
