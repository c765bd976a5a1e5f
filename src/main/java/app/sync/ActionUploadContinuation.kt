/*
 * Sends a queued PendingItem to the API call for its kind: SyncManager's one dispatcher. The JSON
 * payload becomes multipart form parts or a request body, and files are attached under the part
 * name each endpoint expects.
 */
package app.sync

import app.api.errors.ApiException
import com.lansavex.driver.data.api.EventBody
import com.lansavex.driver.data.db.PendingItem
import java.io.File
import kotlinx.serialization.json.JsonObject

/**
 * The result is whatever the chosen call returns, and unknown kinds return Unit without a request.
 * For "event", a missing type falls back to "app_restarted", and unparsable lat or lng become
 * null.
 */
suspend fun SyncManager.runPendingItem(item: PendingItem, payload: JsonObject, files: List<File>): Any? =
    when (item.type) {
        "pickup_photos" -> api().uploadPickupPhotos(
            item.tripId,
            partMap(payload),
            files.map { filePart("photos[]", it) },
        )
        "pod" -> {
            val driverApi = api()
            val form = partMap(payload)
            // The form is built before this check, so a delivery with no files throws a 422
            // ApiException without sending anything.
            if (files.isEmpty()) {
                throw ApiException(422, "The delivery photo is missing.", emptyMap<String, List<String>>())
            }
            driverApi.uploadPod(
                item.tripId,
                form,
                files.map { filePart("photos[]", it) },
            )
        }
        "fuel" -> api().uploadFuel(
            item.tripId,
            partMap(payload),
            files.map { filePart("receipt", it) },
        )
        "incident" -> api().uploadIncidents(
            item.tripId,
            partMap(payload),
            files.map { filePart("photos[]", it) },
        )
        "event" -> api().postTripEvent(
            item.tripId,
            EventBody(
                payload.stringField("type") ?: "app_restarted",
                payload.stringField("lat")?.toDoubleOrNull(),
                payload.stringField("lng")?.toDoubleOrNull(),
                payload["meta"] as? JsonObject,
            ),
        )
        "start" -> api().startTrip(item.tripId, parsePosition(payload))
        "receipt" -> api().uploadTripReceipts(
            item.tripId,
            partMap(payload),
            files.map { filePart("receipt", it) },
        )
        "deliver" -> api().deliverTrip(item.tripId, parsePosition(payload))
        else -> Unit
    }
