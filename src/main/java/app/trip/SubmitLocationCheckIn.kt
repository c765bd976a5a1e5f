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
import app.trip2.fetchTripDetail
import java.io.File

/**
 * Submits a check-in: gets the current location and runs [submitAction] with it.
 * The outcome is shown in a snackbar (a blocked move shows the server detail), then
 * the trip is refreshed.
 */
suspend fun submitLocationCheckIn(
    context: Context,
    dataSource: AppContainer,
    loading: MutableState<Boolean>,
    errorState: MutableState<Any?>,
    tripId: String,
    details: MutableState<Any?>,
    photos: MutableState<Any?>,
    successMessage: String,
    submitAction: suspend (Location) -> SendStatus,
    messenger: SnackbarHostState,
) {
    loading.value = true
    val location = LocationProvider.getBestLocation(context)
    val outcome = submitAction(location)
    loading.value = false
    // errorState is cleared whatever the outcome, including BLOCKED.
    errorState.value = null
    val feedback = when (outcome) {
        SendStatus.SENT -> successMessage
        SendStatus.QUEUED ->
            "Saved on the phone — it's sent when you're back online."
        // BLOCKED shows the repository's error text, or a fixed message when that text is null.
        SendStatus.BLOCKED -> dataSource.repo().lastSubmissionError ?: "Not accepted."
    }
    messenger.showSnackbar(feedback)
    // The reload runs only after showSnackbar returns, which suspends until the snackbar is
    // dismissed or times out.
    fetchTripDetail(dataSource, tripId, details, photos)
}
