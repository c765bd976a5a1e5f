/*
 * Sends a queued PendingItem to the API call for its kind. The JSON payload becomes multipart form
 * parts or a request body, and files are attached under the part name each endpoint expects. The
 * two x_2 extensions come after it. The first reads a value and version into Ref holders. The
 * second runs a transform in a given context and passes the result to i only when it differs from
 * the current value.
 */
package app.sync

import app.api.errors.ApiException
import com.lansavex.driver.data.api.EventBody
import com.lansavex.driver.data.db.PendingItem
import java.io.File
import k3.b_2
import k3.x_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * The result is whatever the chosen call returns, and unknown kinds return Unit without a request.
 * For "event", a missing type falls back to "app_restarted", and unparsable lat or lng become
 * null.
 */
suspend fun SyncManager.runPendingItem(item: PendingItem, payload: JsonObject, files: List<File>): Any? =
    when (item.type) {
        "pickup_photos" -> api().uploadPickupPhotos(
            id = item.tripId,
            form = payload.toPartMap(),
            photos = files.map { it.createFilePart("photos[]") },
        )
        "pod" -> {
            val driverApi = api()
            val form = payload.toPartMap()
            // The form is built before this check, so a delivery with no files throws a 422
            // ApiException without sending anything.
            if (files.isEmpty()) {
                throw ApiException(422, "The delivery photo is missing.", emptyMap())
            }
            driverApi.uploadPod(
                id = item.tripId,
                form = form,
                photos = files.map { it.createFilePart("photos[]") },
            )
        }
        "fuel" -> api().uploadFuel(
            id = item.tripId,
            form = payload.toPartMap(),
            receipt = files.map { it.createFilePart("receipt") },
        )
        "incident" -> api().uploadIncidents(
            id = item.tripId,
            form = payload.toPartMap(),
            photos = files.map { it.createFilePart("photos[]") },
        )
        "event" -> api().postTripEvent(
            id = item.tripId,
            body = EventBody(
                type = payload.formValue("type") ?: "app_restarted",
                lat = payload.formValue("lat")?.toDoubleOrNull(),
                lng = payload.formValue("lng")?.toDoubleOrNull(),
                meta = payload["meta"] as? JsonObject,
            ),
        )
        "start" -> api().startTrip(item.tripId, payload.toPositionBody())
        "receipt" -> api().uploadTripReceipts(
            tripId = item.tripId,
            form = payload.toPartMap(),
            photos = files.map { it.createFilePart("receipt") },
        )
        "deliver" -> api().deliverTrip(item.tripId, payload.toPositionBody())
        else -> Unit
    }

/**
 * On success, data gets h() and version gets e().a(). If b_2 is thrown, data keeps its previous
 * element and version takes the value i returns for it.
 */
suspend fun <T> x_2<T>.readDataAndVersion(data: Ref.ObjectRef<T>, version: Ref.IntRef) {
    try {
        data.element = h()
        version.element = e().a()
    } catch (ex: b_2) {
        // Corrupted data: write the last value back and take the new version.
        version.element = i(data.element, true)
    }
}

suspend fun <T> x_2<T>.transformAndWrite(context: CoroutineContext, transform: suspend (T) -> T): T {
    // current.b is the value given to transform, and current.c is the hash compared against it
    // afterwards.
    val current = d(true)
    val newData = withContext(context) { transform(current.b) }
    // The stored hash code detects mutation of the cached value.
    if ((current.b?.hashCode() ?: 0) != current.c) {
        // The check runs after transform, so a transform that changed its input in place is caught
        // here even though it returned normally.
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Equal results skip i, so a transform such as { it } writes nothing and returns the same
    // value.
    if (current.b != newData) {
        i(newData, true)
    }
    return newData
}
