/*
 * Replays locally stored trip points and queued driver actions to the server through DriverApi, and
 * deletes each local row once it has been sent or dropped. syncAll is the entry point; the tracking
 * service hands its fixes to bufferLocationAndSync, and state tells the home screen that a pass is
 * running. syncAll walks the outbox in the order pendingItems returns, pushes a trip's buffered
 * points ahead of each item, then sweeps the point buffer for trips without a queued start. Both
 * upload paths catch ApiException. A permanent client error is swallowed after its data is
 * discarded, and any other error is rethrown so that syncAll ends the pass and returns false. The
 * mutex, the failures map and the DAOs are the state shared across passes.
 */
package app.sync

import android.content.Context
import android.location.Location
import android.os.Build
import android.util.Log
import app.api.errors.ApiException
import app.api.errors.DriverApi
import app.api.errors.json
import app.api.errors.requestOrThrow
import com.lansavex.driver.data.api.PositionBody
import com.lansavex.driver.data.db.AppDatabase
import com.lansavex.driver.data.db.PendingItem
import com.lansavex.driver.data.db.PointRow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import notifications.TrackingNotifications

/**
 * Turns local truth into server truth.
 *
 *  1. TRIP POINTS are uploaded in requests of at most 300, oldest first.
 *  2. QUEUE ITEMS are replayed in FIFO order, each with its trip's leading
 *     points uploaded in front of it (except for a `start`).
 *
 * On a permanent error the item is dropped, not retried: point errors drop
 * their trip's buffer, queue items notify the driver per type and record the
 * server's reason in [failures]. On a transient failure the outbox item keeps
 * its slot and the pass stops; the [Mutex] keeps passes from overlapping.
 */
class SyncManager(
    private val context: Context,
    private val api: DriverApi,
    private val db: AppDatabase,
) {
    /** True while a pass runs; the home screen shows it. */
    val state = MutableStateFlow(false)

    /** When bufferLocationAndSync last started a pass, in epoch milliseconds. */
    private var lastPassAt = 0L

    fun api(): DriverApi = api

    /**
     * Held for the whole of syncAll, so a second caller suspends until the running pass ends
     * instead of uploading the same rows a second time.
     */
    private val mutex = Mutex()

    /** The server's reason for each outbox item it permanently rejected, keyed by item id. */
    val failures = ConcurrentHashMap<Long, String>()

    /** One collection lap: point uploads and the outbox in FIFO order. */
    suspend fun syncAll(): Boolean = mutex.withLock {
        state.value = true
        // A rethrown ApiException from either loop lands in the catch below, so every row after
        // the failing one waits for the next pass.
        try {
            for (item in db.outboxDao().pendingItems()) {
                // a trip's points go ahead of its queued item, except for a start
                if (item.type != "start") uploadTripPoints(item.tripId)
                uploadQueuedItem(item)
            }
            // remaining buffered points, skipping trips whose start is still queued
            val started = db.outboxDao().pendingItems()
                .filter { it.type == "start" }.map { it.tripId }.toSet()
            // This line is reached only when every item read above was sent or dropped, so the
            // re-read outbox holds only starts queued while this pass was running.
            for (tripId in db.pointDao().tripIdsWithPoints()) {
                if (tripId !in started) uploadTripPoints(tripId)
            }
            // Items dropped for permanent errors still count toward a true result.
            true
        } catch (e: ApiException) {
            // Only ApiException is caught here. Other exceptions, such as a payload that fails to
            // parse, leave syncAll, and withLock still releases the mutex.
            Log.i("Sync", "sync stopped: ${e.code} ${e.message}")
            false
        } finally {
            state.value = false
        }
    }

    /**
     * Stores a fix of the trip on the road and, when the last pass it started is a minute old or
     * more, runs a pass that sends it with everything else that waits.
     */
    suspend fun bufferLocationAndSync(tripId: String, location: Location, observedAt: Long, battery: Int?) {
        db.pointDao().insert(
            PointRow(
                tripId = tripId,
                lat = location.latitude,
                lng = location.longitude,
                accuracy = if (location.hasAccuracy()) location.accuracy else null,
                speed = if (location.hasSpeed()) location.speed else null,
                heading = if (location.hasBearing()) location.bearing else null,
                battery = battery,
                isMock = if (Build.VERSION.SDK_INT >= 31) location.isMock else @Suppress("DEPRECATION") location.isFromMockProvider,
                recordedAt = location.time.takeIf { it > 0L } ?: observedAt,
            ),
        )
        if (observedAt - lastPassAt < 60_000L) return
        lastPassAt = observedAt
        syncAll()
    }

    /** Uploads all of a trip's unsent points, oldest first, 300 a request. */
    private suspend fun uploadTripPoints(tripId: String) {
        while (true) {
            // Only the ids of these fetched rows are deleted after success, so points buffered
            // during the request are sent by the next round.
            val points = db.pointDao().nextPoints(tripId, limit = 300)
            if (points.isEmpty()) return
            try {
                requestOrThrow { uploadTripPoints(tripId, points) }
                db.pointDao().deleteByIds(points.map { it.id })
            } catch (e: ApiException) {
                // A non-permanent error keeps the points buffered and is passed up so that syncAll
                // stops the pass.
                if (!e.isPermanentClientError()) throw e
                // rejected for good: drop the trip's buffered points, which also ends the loop
                db.pointDao().abandonTrip(tripId)
            }
        }
    }

    /** A JPEG file as a multipart form part. */
    internal fun filePart(name: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(IMAGE_JPEG))

    /** Builds the text-only form fields of a payload, leaving out `meta` and null values. */
    internal fun partMap(row: JsonObject): Map<String, RequestBody> =
        row.filterKeys { it != "meta" }
            .mapNotNull { (key, element) ->
                element.jsonPrimitive.contentOrNull?.let { key to it.toRequestBody(TEXT_PLAIN) }
            }
            .toMap()

    /** Re-creates a payload's position as the wire body; unparsable fields become null. */
    internal fun parsePosition(row: JsonObject) = PositionBody(
        row.stringField("lat")?.toDoubleOrNull(),
        row.stringField("lng")?.toDoubleOrNull(),
        row.stringField("accuracy")?.toDoubleOrNull(),
        row.stringField("odometer")?.toDoubleOrNull()?.toInt(),
    )

    /**
     * Returns null for a missing key, a JSON null, or a nested object or array, so parsePosition
     * treats all of these as absent fields.
     */
    internal fun JsonObject.stringField(name: String): String? =
        (this[name] as? JsonPrimitive)?.contentOrNull

    /**
     * Replays one outbox item.
     *
     * On a transient failure the item is marked failed with the server's reason,
     * its files stay on disk for the retry and the error propagates. On a
     * permanent error the item is dropped and, if it has been queued for more
     * than a minute, the driver is notified. A sent or dropped item is deleted
     * together with its files.
     */
    private suspend fun uploadQueuedItem(item: PendingItem) {
        // The payload and the file list are both stored as JSON text. The file list is an array of
        // paths, and its JSON null entries are skipped.
        val payload = json.parseToJsonElement(item.payload).jsonObject
        val files = json.parseToJsonElement(item.files).jsonArray
            .mapNotNull { it.jsonPrimitive.contentOrNull }
            .map(::File)
        try {
            // An unrecognised type sends nothing and completes normally, so the item is deleted
            // below like a sent one.
            requestOrThrow { runPendingItem(item, payload, files) }
        } catch (e: ApiException) {
            val reason = e.message
            if (!e.isPermanentClientError()) {
                db.outboxDao().markFailed(item.id, reason)
                throw e
            }
            Log.w("Sync", "dropped ${item.type} for ${item.tripId}: $reason")
            // The entry outlives the row deleted below, so a caller can still read why that item
            // id was dropped.
            failures[item.id] = reason
            // Both values are epoch milliseconds. An item rejected within 60000 ms of being
            // queued, such as one replayed right after it was created, produces no notification.
            if (System.currentTimeMillis() - item.createdAt > 60000L) {
                notifyRejected(item.type, reason)
            }
        }
        // Reached only after success or a permanent drop, because a transient failure has already
        // thrown.
        db.outboxDao().delete(item.id)
        // Files are removed only after their row is gone. A stop between the two steps leaves
        // files without a row, never a row pointing at deleted photos.
        files.forEach { it.delete() }
    }

    /** Tells the driver that a queued action of [type] was rejected for [reason]. */
    private fun notifyRejected(type: String, reason: String) {
        // An unlisted type returns here without showing anything.
        val label = when (type) {
            "pod" -> "The proof of delivery"
            "fuel" -> "The fuel log"
            "incident" -> "The incident report"
            "start" -> "Starting the trip"
            "deliver" -> "Marking delivered"
            "pickup_photos" -> "The pickup photos"
            "receipt" -> "The receipt"
            else -> null
        } ?: return
        // The id comes from the type string, so every rejection of the same type passes the same
        // id.
        TrackingNotifications.post(context, type.hashCode(), label + " wasn't accepted", reason, null)
    }

    /**
     * The media types are parsed once and shared by filePart and partMap.
     */
    companion object {
        private val TEXT_PLAIN = "text/plain".toMediaType()
        private val IMAGE_JPEG = "image/jpeg".toMediaType()
    }
}
