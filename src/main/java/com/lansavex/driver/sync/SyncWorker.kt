/*
 * Checks the stored session and, when a token exists, runs a full sync through the sync manager
 * current at run time. A false result maps to Result.retry, so WorkManager reschedules the work
 * with its backoff.
 */
package com.lansavex.driver.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.lansavex.driver.DriverApp
import kotlinx.coroutines.flow.first

/**
 * Runs the sync manager for the signed-in driver and asks WorkManager to retry
 * when the sync fails.
 */
class SyncWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = (applicationContext as DriverApp).container
        val repository = container.companyRepository
        val session = repository.sessionFlow.first()

        if (session.token == null) {
            // Not signed in — skip without error; nothing to sync.
            return Result.success()
        }

        // The container's sync manager at the time the work runs.
        val syncManager = container.syncManager
        val ok = syncManager.syncAll()
        return if (ok) Result.success() else Result.retry()
    }
}
