/*
 * Turns local trip data into API calls: stored points become one uploaded batch, channel
 * authorization is forwarded, and phone sign-in sends a trimmed phone, code and device name.
 * moveToTarget sets the store's target before handing a currentTarget getter and the block to
 * a_2.a.
 */
package app.sync

import androidx.compose.material3.internal.a_2
import app.auth.RealtimeClient
import app.auth.TripRepository
import com.lansavex.driver.data.db.PointRow
import app.trip2.TripStore
import com.lansavex.driver.data.api.PointBatch
import com.lansavex.driver.data.api.PointDto
import com.lansavex.driver.data.api.VerifyRequest

suspend fun SyncManager.uploadTripPoints(tripId: String, points: List<PointRow>) =
    api().uploadLocations(
        tripId,
        PointBatch(
            points.map {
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

suspend fun TripStore.moveToTarget(target: Any?, block: suspend (TripStore, Any?) -> Unit) {
    // The target is set first, so reads through the currentTarget getter below already see it.
    setTarget(target)
    a_2.a({ currentTarget }, { input -> block(this, input) })
}

suspend fun RealtimeClient.authorizeChannel(socketId: String, channelName: String) =
    api().authorizeBroadcast(socketId, channelName)

suspend fun TripRepository.verifyCodeAndSignIn(phone: String, code: String) =
    authApi().verifyCode(
        VerifyRequest(
            phone = phone.trim(),
            code = code.trim(),
            deviceName = buildString {
                // If MODEL is blank, the trailing space is removed by trim, and the name is capped
                // at 190 characters.
                append(android.os.Build.MANUFACTURER)
                append(' ')
                append(android.os.Build.MODEL)
            }.trim().take(190),
        ),
    )
