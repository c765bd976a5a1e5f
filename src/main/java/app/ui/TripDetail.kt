/*
 * The parts of a trip's detail screen that TripHelpers.renderDetailScreen puts together. The
 * content is a plain view of the trip until the detail screen itself (app/trip/TripDetailScreen)
 * joins the build.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.AppContainer
import app.trip2.renderStopCard
import com.lansavex.driver.data.api.Stop
import com.lansavex.driver.data.api.TripDetail
import kotlinx.coroutines.CoroutineScope

/** The trip's code, with the way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DetailTopBar(trip: TripDetail?, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(trip?.code ?: "Trip") },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
    )
}

/** The trip's route and stops, with the last error above them. */
@Composable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TripDetailContent(
    padding: PaddingValues,
    scope: CoroutineScope,
    context: Context,
    container: AppContainer,
    tripId: String,
    trip: MutableState<TripDetail?>,
    error: MutableState<String?>,
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    isTracking: Boolean,
    busy: MutableState<Boolean>,
    pendingAction: MutableState<String?>,
    snackbarHostState: SnackbarHostState,
) {
    val detail = trip.value
    LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        error.value?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
        if (detail == null) {
            item { CircularProgressIndicator() }
        } else {
            item { Text(listOfNotNull(detail.origin, detail.destination).joinToString(" → "), style = MaterialTheme.typography.titleMedium) }
            items(detail.stops as List<Stop>) { renderStopCard(it) }
        }
    }
}

/**
 * The answer to the location request that starting a trip waits on: granted, the start stays
 * pending and goes ahead; refused, nothing waits and the driver is told why.
 */
fun handlePermissionResult(context: Context, pendingAction: MutableState<String?>, result: Map<String, Boolean>) {
    if (result.values.none { it }) {
        pendingAction.value = null
        Toast.makeText(context, "Location access is needed to share the trip's location.", Toast.LENGTH_LONG).show()
    }
}
