/*
 * Builds the field list for a receipt and passes it, with the optional receipt file, to the
 * repository's submit-or-queue path under the kind "receipt".
 * The class SaveReceiptEntry is that receipt as the submit path runs it.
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
 * Submits or queues a receipt. `from_budget` is sent as `"1"`/`"0"`; description and
 * vendor only when non-blank. The receipt file, if any, is sent as a photo.
 * Category and amount are always present.
 */
suspend fun saveReceiptEntry(
    container: AppContainer,
    trip: TripDetail,
    category: String,
    amount: String,
    description: String?,
    vendor: String?,
    fromBudget: Boolean,
    receipt: File?,
    location: Location?,
): SendStatus {
    // Fields go in this order: location fields, category, amount, from_budget, then any non-blank
    // description and vendor. from_budget is always included, so a false fromBudget still sends
    // "0" rather than leaving the key out.
    return container.tripRepository.submitOrQueue(
        tripId = trip.id, kind = "receipt",
        fields = TripRepository.locationFields(location) +
                ("category" to category) + ("amount" to amount) +
                (if (fromBudget) "1" else "0").let { "from_budget" to it } +
                listOfNotNull(
                    description?.takeIf(String::isNotBlank)?.let { "description" to it },
                    vendor?.takeIf(String::isNotBlank)?.let { "vendor" to it },
                ),
        photos = listOfNotNull(receipt),
    )
}

class SaveReceiptEntry(
    private val container: AppContainer,
    private val trip: TripDetail,
    private val category: String,
    private val amount: String,
    private val description: String?,
    private val vendor: String?,
    private val fromBudget: Boolean,
    private val receipt: File?,
    /** The continuation of the compiled lambda's form: not needed. */
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (Location?) -> SendStatus {
    override suspend fun invoke(location: Location?): SendStatus =
        saveReceiptEntry(container, trip, category, amount, description, vendor, fromBudget, receipt, location)
}
