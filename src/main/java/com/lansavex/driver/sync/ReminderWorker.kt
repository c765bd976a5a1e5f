/*
 * Posts a trip reminder notification from WorkManager input data, but only when the stored session
 * has a token. A missing session token, trip id or type ends the work as success, so WorkManager
 * does not retry it; title and text default to empty strings. The notification id is computed from
 * the trip id and type with AuthKeys.keyHash, and the trip id is passed along with the
 * notification.
 */
package com.lansavex.driver.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lansavex.driver.DriverApp
import kotlinx.coroutines.flow.first
import notifications.TrackingNotifications
import app.auth.AuthKeys

/**
 * Posts the notification for a scheduled trip reminder while a driver is signed in.
 */
class ReminderWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = (applicationContext as DriverApp).container
        val repo = container.companyRepository
        // first() reads the session once instead of observing it.
        val session = repo.sessionFlow.first()
        if (session.token == null) return Result.success()

        val tripId = inputData.getString("trip") ?: return Result.success()
        val type = inputData.getString("type") ?: return Result.success()

        val title = inputData.getString("title") ?: ""
        val text = inputData.getString("text") ?: ""
        val id = AuthKeys.keyHash(tripId, type, "")
        TrackingNotifications.post(
            applicationContext,
            id,
            title,
            text,
            tripId,
        )
        return Result.success()
    }
}
