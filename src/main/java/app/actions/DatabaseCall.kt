/*
 * A trip's action as the submit path runs it, with the phone's location: kind 11 starts the trip
 * with its odometer and load photos, kind 18 marks it delivered.
 */
package app.actions

import android.location.Location
import app.auth.SendStatus
import app.core.AppContainer
import com.lansavex.driver.data.api.TripDetail
import java.io.File
import kotlin.coroutines.Continuation

class DatabaseCall private constructor(
    private val container: AppContainer,
    private val trip: TripDetail,
    private val odometer: Int?,
    private val photos: List<File>,
    private val kind: Int,
) : suspend (Location?) -> SendStatus {
    /** The start's form: its odometer and load photos, and a continuation that it doesn't need. */
    @Suppress("UNUSED_PARAMETER")
    constructor(container: AppContainer, trip: TripDetail, odometer: Int?, photos: List<File>, completion: Continuation<Any?>?, kind: Int) :
        this(container, trip, odometer, photos, kind)

    /** The form of the kinds that take nothing but the trip. */
    constructor(container: AppContainer, trip: TripDetail, kind: Int) : this(container, trip, null, emptyList(), kind)

    override suspend fun invoke(location: Location?): SendStatus = when (kind) {
        11 -> container.tripRepository.startTrip(trip, location, odometer, photos)
        else -> container.tripRepository.markDelivered(trip, location)
    }
}
