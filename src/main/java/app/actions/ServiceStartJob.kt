/*
 * Ends presses, starts trip tracking and animates a toggle. startTracking takes the trip id from
 * the intent or the stored active trip, stops the service when neither exists, logs an event after
 * a restart, and launches location updates on the main dispatcher without waiting for them.
 */
package app.actions

import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.lansavex.driver.location.TrackingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Ends the current press as a release, or as a cancel when it did not complete.
suspend fun releasePress(pressState: MutableState<PressInteraction.Press?>, released: Boolean, interactionSource: MutableInteractionSource?) {
    // With no stored press, nothing is emitted.
    val press = pressState.value ?: return
    val interaction: Interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
    interactionSource?.emit(interaction)
    pressState.value = null
}

suspend fun CoroutineScope.startTracking(intent: Intent?, service: TrackingService, restarted: Boolean) {
    val container = service.container
    // Falls back to the stored trip when the intent carries none.
    val tripId = intent?.getStringExtra("trip") ?: container.value.companyRepository.readTrackingTrip()
    if (tripId == null) {
        service.stopSelf()
        return
    }
    // The trip id is set before updates start.
    service.tripId = tripId
    if (restarted) {
        container.value.tripRepository.recordEvent(tripId, "app_restarted", service.lastLocation, emptyMap())
    }
    launch(Dispatchers.Main) { service.startLocationUpdates() }
}

suspend fun animateToggle(animatable: Animatable<Float, AnimationVector1D>, checked: Boolean, spec: AnimationSpec<Float>, onFinished: () -> Unit) {
    animatable.animateTo(if (checked) 1f else 0f, spec)
    // onFinished runs only after animateTo returns.
    onFinished()
}
