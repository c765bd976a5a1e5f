/*
 * Runs a driver's trip lifecycle against the server. Start, delivery and proof of delivery all go
 * through submitOrQueue, which stores each submission as an outbox row, syncs at once and then
 * checks whether the row is still there to report sent, queued or refused. The trip on the road is
 * kept in the session through setTrackingTrip and readTrackingTrip, and start, delivery, revocation
 * checks and sign-out read or clear it together with TrackingService. Sign-in stores the session
 * before scheduling a unique periodic "trip-check" job, and sign-out and unlink flush or check
 * pending work before cancelling scheduled work.
 */
package app.auth

import android.content.Context
import android.location.Location
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.api.errors.ApiException
import app.api.errors.DriverApi
import app.api.errors.requestOrThrow
import app.permissions.LocationPermissions
import app.sync.Outbox
import app.sync.SyncManager
import app.trip2.scheduleUpcomingReminders
import com.lansavex.driver.data.api.CodeRequest
import com.lansavex.driver.data.api.CodeSent
import com.lansavex.driver.data.api.CompanyLink
import com.lansavex.driver.data.api.Me
import com.lansavex.driver.data.api.MessengerLink
import com.lansavex.driver.data.api.SignedIn
import com.lansavex.driver.data.api.TripDetail
import com.lansavex.driver.data.api.TripList
import com.lansavex.driver.data.api.TripSummary
import com.lansavex.driver.data.api.VerifyRequest
import com.lansavex.driver.data.db.AppDatabase
import com.lansavex.driver.data.db.PendingItem
import com.lansavex.driver.location.TrackingService
import com.lansavex.driver.sync.TripCheckWorker
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Trip actions, sign-in and account state. Trip submissions go through the outbox so they survive
 * a missing connection.
 */
class TripRepository(
    private val context: Context,
    val api: DriverApi,
    private val database: AppDatabase,
    val session: CompanyRepository,
    private val sync: SyncManager,
) {

    /**
     * The server's reason for the last submission that [submitOrQueue] reported as refused.
     */
    var lastSubmissionError: String? = null
        /**
         * Only submitOrQueue writes it, so callers should read it right after receiving
         * SendStatus.Refused.
         */
        private set

    companion object {
        /**
         * The location as form fields; empty when there is no location.
         */
        @JvmStatic
        fun locationFields(location: Location?): List<Pair<String, String>> =
            listOfNotNull(
                location?.let { "lat" to it.latitude.toString() },
                location?.let { "lng" to it.longitude.toString() },
                location?.takeIf { it.hasAccuracy() }?.let { "accuracy" to it.accuracy.toString() },
            )
    }

    /**
     * Writes the submission to the outbox, tries to send it at once and reports what became of it:
     * sent, still queued, or refused by the server with [lastSubmissionError] set.
     */
    suspend fun submitOrQueue(
        tripId: String,
        kind: String,
        fields: List<Pair<String, String>>,
        photos: List<File>,
    ): SendStatus {
        // Cleared first so that a reason left over from an earlier call never sticks to a
        // submission that was sent or queued.
        lastSubmissionError = null
        val dao = database.outboxDao()
        // Fields become a flat JSON object of string values and files become a JSON array of
        // paths; a location at 1.5, 2.0 without accuracy and no files gives payload
        // {"lat":"1.5","lng":"2.0"} and files [].
        val pending = PendingItem(
            tripId = tripId,
            type = kind,
            payload = JsonObject(fields.associate { it.first to JsonPrimitive(it.second) }).toString(),
            files = JsonArray(photos.map { JsonPrimitive(it.path) }).toString(),
        )

        // The id returned here is the only link to the row once the sync below has run.
        val id = dao.enqueue(pending)
        // syncAll runs inline, so when it returns the row has either been removed or is still
        // pending.
        sync.syncAll()

        // The row is looked up by its id; a row that is gone was either sent or refused.
        val row = dao.pendingItems().firstOrNull { it.id == id }
        // A row that has vanished counts as refused only when sync.failures holds a reason under
        // its id; without such an entry it is treated as sent.
        if (row == null) sync.failures[id]?.let { refused ->
            lastSubmissionError = refused
            return SendStatus.Refused
        }

        // A row that is still pending was not delivered now, so an outbox flush is requested and
        // Queued is returned.
        return if (row == null) SendStatus.Sent else { Outbox.requestImmediateFlush(context); SendStatus.Queued }
    }

    /**
     * Ends the trip on the road when the server no longer lists it, and otherwise makes sure it is
     * still being tracked or that the missing location access is reported.
     */
    suspend fun checkRevokedTrips(ids: ArrayList<String>) {
        // With no trip on the road there is nothing to check.
        val tripId = session.readTrackingTrip() ?: return
        // ids holds the trips the server still lists; when the current trip is missing it is ended
        // locally, which also stops tracking.
        if (tripId !in ids) { endTripIfActive(tripId); return }
        // If tracking is already running, no action is needed.
        if (TrackingService.isRunning) return

        // Tracking is off. Without location access an event is queued so the server learns of it;
        // otherwise the trip notice is posted again.
        if (!LocationPermissions.hasLocationPermission(context)) {
            recordEvent(tripId, "permission_revoked")
        } else {
            TrackingService.startSharing(context, tripId, "Trip on the road")
        }
    }

    /**
     * A response without data becomes an ApiException with status 404, so callers handle a single
     * error type.
     */
    suspend fun fetchTripDetail(id: String): TripDetail =
        requestOrThrow { api.getTrip(id) }.data as TripDetail? ?: throw ApiException(404, "Trip not found.", emptyMap<String, List<String>>())

    /**
     * Completes a trip; the trip on the road ends unless the server refused the delivery.
     */
    suspend fun markDelivered(trip: TripDetail, location: Location?): SendStatus =
        submitOrQueue(trip.id, "deliver", locationFields(location), emptyList()).also {
            // Both Sent and Queued end the trip, so a delivery that is held offline still stops
            // tracking on the device.
            if (it != SendStatus.Refused) endTripIfActive(trip.id)
        }

    /**
     * Submits the proof of delivery with its photos; the trip on the road ends unless the server
     * refused it. Blank remarks are left out.
     */
    suspend fun submitProofOfDelivery(
        trip: TripDetail,
        location: Location?,
        receivedBy: String,
        condition: String,
        remarks: String?,
        photos: List<File>,
    ): SendStatus {
        // Field order is the location fields, then received_by and condition, then remarks; a
        // remarks value of "  " is blank and left out.
        val fields = locationFields(location) +
            listOf("received_by" to receivedBy, "condition" to condition) +
            listOfNotNull(remarks?.takeIf { !it.isBlank() }?.let { "remarks" to it })
        return submitOrQueue(trip.id, "pod", fields, photos).also {
            if (it != SendStatus.Refused) endTripIfActive(trip.id)
        }
    }

    /**
     * Starts the trip, puts it on the road and starts tracking. The pickup photos follow as their
     * own submission; when the start is refused they are deleted instead.
     */
    suspend fun startTrip(trip: TripDetail, location: Location?, odometer: Int?, photos: List<File>): SendStatus {
        // A null odometer leaves the field out; 12000 becomes "odometer" to "12000".
        val fields = locationFields(location) + listOfNotNull(odometer?.let { "odometer" to it.toString() })
        // The start is sent without files; the photos follow in their own submission only after it
        // is known not to be refused.
        val status = submitOrQueue(trip.id, "start", fields, emptyList())
        if (status == SendStatus.Refused) {
            // Photos are deleted only on refusal. When the start is queued they are kept for the
            // pickup_photos submission.
            photos.forEach { it.delete() }
            return status
        }

        // This is set even when the start is only queued, so the trip counts as on the road and
        // findBlockingReason blocks unlinking until the trip ends.
        session.setTrackingTrip(trip.id)
        // The notice shows the trip's code and the destination separated by a middle dot, and uses
        // "on the road" when there is no destination.
        TrackingService.startSharing(context, trip.id, "${trip.code} \u00b7 ${trip.destination ?: "on the road"}")
        if (photos.isNotEmpty()) {
            // The status of this second submission is ignored; only the start's status is
            // returned.
            submitOrQueue(trip.id, "pickup_photos", locationFields(location), photos)
        }
        return status
    }

    /** The Messenger link through which [login] signs in. */
    suspend fun fetchMessengerSignInUrl(login: String): String? =
        (requestOrThrow { api.requestMessengerLink(CodeRequest(login.trim())) }.data as MessengerLink?)?.url

    /** The Messenger link that links the signed-in account. */
    suspend fun fetchMessengerLinkUrl(): String? =
        (requestOrThrow { api.createMessengerLink() }.data as MessengerLink?)?.url

    /**
     * Queues an event for the trip, with the location and any extra details under `meta`.
     */
    suspend fun recordEvent(tripId: String, type: String, location: Location? = null, meta: Map<String, String> = emptyMap()) {
        // Unlike submitOrQueue, the type is part of the body itself, and meta is a nested object
        // added only when it has entries.
        val fields = buildMap<String, JsonElement> {
            put("type", JsonPrimitive(type))
            locationFields(location).forEach { (key, value) -> put(key, JsonPrimitive(value)) }
            if (meta.isNotEmpty()) put("meta", JsonObject(meta.mapValues { JsonPrimitive(it.value) }))
        }

        val dao = database.outboxDao()
        // The row is queued as type "event" with no inline sync, so this method never learns
        // whether the server accepted it.
        dao.enqueue(PendingItem(
            tripId = tripId,
            type = "event",
            payload = JsonObject(fields).toString(),
        ))

        // The flush request is what sends the event; nothing here waits for it to finish.
        Outbox.requestImmediateFlush(context)
    }

    /**
     * Requests a sign-in code by email; when the server answers with a token right away, signs in
     * with it.
     */
    suspend fun requestSignInCode(email: String): CodeSent? {
        val sent = requestOrThrow { api.requestCode(CodeRequest(email)) }.data as CodeSent?
        // The email is passed as signIn's phone argument, so it is trimmed and handed to
        // selectCompany.
        if (sent != null) sent.token?.let { token -> signIn(token, email) }
        return sent
    }

    /**
     * Signs in with the code that was sent to the phone or email, naming this device.
     */
    suspend fun verifyCodeAndSignIn(phone: String, code: String) {
        val request = VerifyRequest(
            phone.trim(),
            code.trim(),
            buildString {
                // If MODEL is blank, the trailing space is removed by trim, and the name is capped
                // at 190 characters.
                append(android.os.Build.MANUFACTURER)
                append(' ')
                append(android.os.Build.MODEL)
            }.trim().take(190),
        )
        // A response without data is reported as an ApiException with status 500 and a message
        // asking the driver to retry.
        val signedIn = requestOrThrow { api.verifyCode(request) }.data as SignedIn?
            ?: throw ApiException(500, "Sign-in failed. Try again.", emptyMap<String, List<String>>())
        signIn(signedIn.token, phone)
    }

    /**
     * Stops tracking, makes a last attempt to send and to sign out at the server, then discards all
     * local trip data. When an earlier link can be restored the driver is reloaded, otherwise the
     * periodic trip check is cancelled.
     */
    suspend fun signOut() {
        // Tracking stops first so that no new points are recorded while the pending data is
        // flushed.
        TrackingService.stopSharing(context)
        // Failures of the final sync and of the server sign-out are swallowed, and rows still
        // pending after this attempt are cleared below regardless.
        runCatching { sync.syncAll() }
        runCatching { requestOrThrow { api.logout() } }

        cancelOutboxAndReminders()
        database.pointDao().clear()
        database.outboxDao().clear()

        // mkdirs makes sure the directory exists before listing it; listFiles can still return
        // null, hence the safe call.
        val outbox = File(context.filesDir, "outbox")
        outbox.mkdirs()
        outbox.listFiles()?.forEach { it.delete() }

        // When restoreCompanyId returns false, the trip check is cancelled by name and the driver
        // is not reloaded.
        if (!session.restoreCompanyId()) {
            WorkManager.getInstance(context).cancelUniqueWork("trip-check")
            return
        }

        // A failure to reload the driver is ignored, so sign-out still completes.
        runCatching { fetchCurrentDriver() }
    }

    /**
     * Stores the session, loads the driver and schedules the periodic trip check.
     */
    suspend fun signIn(activationToken: String, phone: String) {
        // The session must be stored before fetchCurrentDriver runs, because that method writes
        // the account into it.
        session.selectCompany(activationToken, phone.trim())
        runCatching { fetchCurrentDriver() }

        // KEEP leaves an existing trip-check schedule in place, so a repeated sign-in does not
        // reset the 15-minute period; the job runs only with a network connection.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "trip-check",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<TripCheckWorker>(15, TimeUnit.MINUTES)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                    .build(),
            )
    }

    /**
     * Throws when something still blocks an unlink; otherwise records that the check passed.
     */
    suspend fun verifyNothingPending() {
        // The reason becomes a 409 error message, and the gate flag is set only when nothing
        // blocks.
        findBlockingReason()?.let { throw ApiException(409, it, emptyMap<String, List<String>>()) }
        session.setAddingCompany(true)
    }

    /**
     * Stops tracking and clears the trip on the road, if it is the given trip.
     */
    suspend fun endTripIfActive(tripId: String) {
        // Only the trip on the road is ended; any other id leaves tracking as it is.
        if (session.readTrackingTrip() != tripId) return
        TrackingService.stopSharing(context)
        session.setTrackingTrip(null)
    }

    /** Why local data cannot be discarded yet, or null when nothing is pending. */
    suspend fun findBlockingReason(): String? {
        // Checks run in this order: a trip on the road, pending outbox rows, stored points. The
        // first match decides the message.
        if (session.readTrackingTrip() != null) return "Finish the trip on the road first."
        if (database.outboxDao().pendingItems().isNotEmpty()) {
            return "Some updates are still waiting to send. Connect to the internet and try again."
        }
        // Stored location points also count as unsent updates and give the same message as pending
        // outbox rows.
        if (database.pointDao().count() > 0) {
            return "Some updates are still waiting to send. Connect to the internet and try again."
        }
        return null
    }

    /** The work that a sign-out or a switch ends: the outbox's upload and the trip reminders. */
    private fun cancelOutboxAndReminders() {
        WorkManager.getInstance(context).run { cancelUniqueWork("outbox"); cancelAllWorkByTag("trip-reminder") }
    }

    /**
     * Unlinks the device once nothing is pending, cancels the outbox and reminder work and reloads the driver.
     */
    suspend fun unlinkDevice(companyId: String) {
        // The same check as in verifyNothingPending runs again here, so unlinking does not rely on
        // an earlier gate result.
        findBlockingReason()?.let { throw ApiException(409, it, emptyMap<String, List<String>>()) }

        // The outbox and reminder work is cancelled; the trip check goes on for the company switched to.
        cancelOutboxAndReminders()
        session.storeCompanyId(companyId)
        runCatching { fetchCurrentDriver() }
    }

    /**
     * Loads the trip list and reschedules the reminders for the upcoming trips.
     */
    suspend fun getTripList(): TripList {
        // A response without data falls back to a default TripList, whose upcoming trips are still
        // passed to the reminder scheduler.
        val list = requestOrThrow { api.getTrips() }.data as TripList? ?: TripList()

        @Suppress("UNCHECKED_CAST")
        scheduleUpcomingReminders(context, list.upcoming as List<TripSummary>)
        return list
    }

    suspend fun fetchTrip(tripId: String) =
        requestOrThrow { api.getTrip(tripId) }.data as TripDetail?

    /**
     * Loads the driver and stores the account's name, id and first company in the session.
     */
    suspend fun fetchCurrentDriver(): Me? {
        // When there is no data, null is returned and the session is not touched.
        val account = requestOrThrow { api.getMe() }.data as Me? ?: return null
        session.setDriverName(account.account.name)
        // Only the first company's name is stored; it is null when the account has no companies.
        session.setDriverAccount(account.account.id, (account.companies.firstOrNull() as CompanyLink?)?.company)
        return account
    }
}
