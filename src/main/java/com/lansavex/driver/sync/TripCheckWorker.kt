/*
 * Performs trip housekeeping for a signed-in driver: fetch trips, sync notifications, schedule
 * reminders for upcoming trips, and then reconcile the stored last trip with the active list. A
 * missing token or null trip data ends as success before any later step runs.
 */
package com.lansavex.driver.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lansavex.driver.DriverApp
import com.lansavex.driver.location.TrackingService
import kotlinx.coroutines.flow.first
import app.api.errors.ApiException
import app.api.errors.requestOrThrow
import app.trip2.scheduleUpcomingReminders
import com.lansavex.driver.data.api.TripList
import com.lansavex.driver.data.api.TripSummary
import notifications.TrackingNotifications

/**
 * Fetches the driver's trips, syncs notifications and schedules upcoming trip
 * reminders. A last trip that is no longer active is forgotten; a last trip that
 * is still active while the tracking service isn't running gets a notification
 * asking the driver to resume location sharing.
 */
class TripCheckWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val app = applicationContext as DriverApp
        val container = app.container
        val repository = container.companyRepository
        val session = repository.sessionFlow.first()
        if (session.token == null) return Result.success()

        val trips = try {
            requestOrThrow { app.container.api.getTrips() }.data as TripList? ?: return Result.success()
        } catch (e: ApiException) {
            // A 401 ends as success, so WorkManager does not keep retrying a request the current
            // token cannot pass; any other ApiException retries, and other exception types
            // propagate out of doWork.
            if (e.code == 401) {
                return Result.success()
            }
            return Result.retry()
        }

        container.notificationRepository.syncNotifications()

        val context = applicationContext
        @Suppress("UNCHECKED_CAST")
        scheduleUpcomingReminders(context, trips.upcoming as List<TripSummary>)

        val lastTripId = repository.readTrackingTrip()
        // Example: last trip "A" with active trips [A, B] is still active; with active trips [B],
        // its stored key is removed.
        val stillActive = lastTripId != null && trips.active.any { (it as TripSummary).id == lastTripId }
        if (lastTripId != null && !stillActive) {
            // The last trip is no longer active: stop sharing its location and forget it.
            TrackingService.stopSharing(context)
            // Removes only the last-trip key from the preferences DataStore.
            repository.setTrackingTrip(null)
        }

        // isRunning reads the service's volatile flag in this process. The fixed id 7 makes
        // repeated runs replace one notification rather than stack new ones.
        if (lastTripId != null && stillActive && !TrackingService.isRunning) {
            // The trip is still active but its location isn't being shared.
            TrackingNotifications.post(
                context,
                7,
                "Location sharing is paused",
                "Open the app to resume sharing the truck's location with dispatch.",
                lastTripId,
            )
        }
        return Result.success()
    }
}
