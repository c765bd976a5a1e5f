/*
 * Chooses between two repository paths for a trip event and returns the SendStatus from whichever
 * one ran. Both paths receive the same type, description, severity, photos and location.
 * ReportIncident is that choice as the submit path runs it: kind 0 the proof of delivery, 1 an
 * incident.
 */
package app.trip

import android.location.Location
import app.auth.SendStatus
import app.auth.TripRepository
import app.core.AppContainer
import com.lansavex.driver.data.api.TripDetail
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Reports an event on [trip] at [location]. A proof of delivery goes through the
 * repository's own call. Otherwise an incident is submitted or queued with its type,
 * description, optional severity and photos.
 */
suspend fun reportIncident(
    isProofOfDelivery: Boolean,
    container: AppContainer,
    trip: TripDetail,
    type: String,
    description: String,
    severity: String?,
    photos: List<File>,
    location: Location?,
): SendStatus {
    val repo = container.tripRepository
    return if (isProofOfDelivery) {
        repo.submitProofOfDelivery(trip, location, type, description, severity, photos)
    } else {
        // The incident path turns the location into form fields and appends type and description.
        // Severity becomes a one-pair list only when it is non-null, so a null severity adds no
        // field at all.
        repo.submitOrQueue(
            tripId = trip.id, kind = "incident",
            fields = TripRepository.locationFields(location) +
                    ("type" to type) + ("description" to description) +
                    (severity?.let { listOf("severity" to it) } ?: emptyList()),
            photos = photos,
        )
    }
}

class ReportIncident(
    private val container: AppContainer,
    private val trip: TripDetail,
    private val type: String,
    private val description: String,
    private val severity: String?,
    private val photos: List<File>,
    /** The continuation of the compiled lambda's form: not needed. */
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Location?) -> SendStatus {
    override suspend fun invoke(location: Location?): SendStatus =
        reportIncident(kind == 0, container, trip, type, description, severity, photos, location)
}
