/*
 * Builds the field list for a fuel entry and passes it to the repository's submit-or-queue path,
 * returning that SendStatus unchanged.
 * SaveFuelEntry is that entry as the submit path runs it.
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
 * Submits or queues a fuel entry. Amount is always sent; liters, odometer and vendor
 * only when non-blank. The receipt file, if any, is sent as a photo.
 */
suspend fun saveFuelEntry(
    container: AppContainer,
    trip: TripDetail,
    amount: String,
    liters: String?,
    odometer: String?,
    vendor: String?,
    receipt: File?,
    location: Location?,
): SendStatus {
    // listOfNotNull drops each optional field that is null or blank. With liters "", odometer "  "
    // and vendor "X", only the vendor pair is added. A null receipt gives an empty photo list.
    return container.tripRepository.submitOrQueue(
        tripId = trip.id, kind = "fuel",
        fields = TripRepository.locationFields(location) + ("amount" to amount) +
                listOfNotNull(
                    liters?.takeIf(String::isNotBlank)?.let { "liters" to it },
                    odometer?.takeIf(String::isNotBlank)?.let { "odometer" to it },
                    vendor?.takeIf(String::isNotBlank)?.let { "vendor" to it },
                ),
        photos = listOfNotNull(receipt),
    )
}

class SaveFuelEntry(
    private val container: AppContainer,
    private val trip: TripDetail,
    private val amount: String,
    private val liters: String?,
    private val odometer: String?,
    private val vendor: String?,
    private val receipt: File?,
    /** The continuation and kind of the compiled lambda's form: not needed. */
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Location?) -> SendStatus {
    override suspend fun invoke(location: Location?): SendStatus =
        saveFuelEntry(container, trip, amount, liters, odometer, vendor, receipt, location)
}
