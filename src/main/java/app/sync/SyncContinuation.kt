/*
 * Turns local trip data into API calls: stored points become one uploaded batch.
 */
package app.sync

import com.lansavex.driver.data.db.PointRow
import com.lansavex.driver.data.api.PointBatch
import com.lansavex.driver.data.api.PointDto

suspend fun SyncManager.uploadTripPoints(tripId: String, points: List<PointRow>) =
    api().uploadLocations(
        tripId,
        PointBatch(
            points.mapTo(ArrayList()) {
                // Nullable float readings widen to Double and stay null; recordedAt is epoch
                // milliseconds written as an ISO-8601 UTC string, e.g. 0 becomes
                // 1970-01-01T00:00:00Z.
                PointDto(
                    it.lat,
                    it.lng,
                    it.accuracy?.toDouble(),
                    it.speed?.toDouble(),
                    it.heading?.toDouble(),
                    it.battery,
                    it.isMock,
                    java.time.Instant.ofEpochMilli(it.recordedAt).toString(),
                )
            },
        ),
    )
