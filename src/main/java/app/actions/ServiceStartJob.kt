/*
 * Ends presses, starts trip tracking and animates a toggle. startTracking takes the trip id from
 * the intent or the stored active trip, stops the service when neither exists, logs an event after
 * a restart, and launches location updates on the main dispatcher without waiting for them.
 */
package app.actions

import android.content.Intent
import com.lansavex.driver.location.TrackingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Ends the current press as a release, or as a cancel when it did not complete.
suspend fun releasePress(pressState: m0.y0_2<s.k_2?>, released: Boolean, interactionSource: s.i_2?) {
    // With no stored press, nothing is emitted.
    val press = pressState.value ?: return
    val interaction: s.h_2 = if (released) s.l_2(press) else s.j_2(press)
    interactionSource?.a(interaction)
    pressState.value = null
}

suspend fun CoroutineScope.startTracking(intent: Intent?, service: TrackingService, restarted: Boolean) {
    val container = service.container
    // Falls back to the stored trip when the intent carries none.
    val tripId = intent?.getStringExtra("trip") ?: container.value.trips.activeTripId()
    if (tripId == null) {
        service.stopSelf()
        return
    }
    // The trip id is set before updates start.
    service.tripId = tripId
    if (restarted) {
        container.value.events().log(tripId, "app_restarted", service.lastLocation, emptyMap())
    }
    launch(Dispatchers.Main) { service.startLocationUpdates() }
}

suspend fun animateToggle(animatable: n.c_2, checked: Boolean, spec: n.q1_2, onFinished: d6.a_2) {
    animatable.c(if (checked) 1f else 0f, spec)
    // onFinished runs only after c returns.
    onFinished.c()
}
