/*
 * Wraps a location-based trip action with a loading flag, user feedback and then a trip reload, in
 * that order. It writes into the caller's Compose state holders.
 */
package app.trip

import android.content.Context
import android.location.Location
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.auth.SendStatus
import app.core.AppContainer
import app.location.LocationProvider
import app.trip2.loadTrip
import com.lansavex.driver.data.api.TripDetail

/**
 * Submits a trip action: gets the current location and runs [action] with it.
 * The outcome is shown in a snackbar (a blocked move shows the server detail), then
 * the trip is refreshed.
 */
suspend fun submitTripAction(
    context: Context,
    container: AppContainer,
    busy: MutableState<Boolean>,
    stage: MutableState<TripStage?>,
    tripId: String,
    trip: MutableState<TripDetail?>,
    error: MutableState<String?>,
    successMessage: String,
    action: suspend (Location?) -> SendStatus,
    snackbarHostState: SnackbarHostState,
) {
    busy.value = true
    val location = LocationProvider.getBestLocation(context)
    val outcome = action(location)
    busy.value = false
    // stage is cleared whatever the outcome, including Refused.
    stage.value = null
    val feedback = when (outcome) {
        SendStatus.Sent -> successMessage
        SendStatus.Queued ->
            "Saved on the phone — it's sent when you're back online."
        // Refused shows the repository's error text, or a fixed message when that text is null.
        SendStatus.Refused -> container.tripRepository.lastSubmissionError ?: "Not accepted."
    }
    snackbarHostState.showSnackbar(feedback)
    // The reload runs only after showSnackbar returns, which suspends until the snackbar is
    // dismissed or times out.
    loadTrip(container, tripId, trip, error)
}
