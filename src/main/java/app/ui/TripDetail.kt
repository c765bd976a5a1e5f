/*
 * What TripHelpers.renderDetailScreen does with the answer to the location request of a trip's
 * screen.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.trip.TripStage

/**
 * The answer to the location request that starting a trip waits on: granted, the start's sheet
 * opens; refused, nothing waits and the driver is told why.
 */
fun handlePermissionResult(context: Context, pendingAction: MutableState<TripStage?>, result: Map<String, Boolean>) {
    if (result.values.any { it }) {
        pendingAction.value = TripStage.Start
    } else {
        pendingAction.value = null
        Toast.makeText(context, "Location access is needed to share the trip's location.", Toast.LENGTH_LONG).show()
    }
}
