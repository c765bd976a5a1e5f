/*
 * Asks WorkManager to send the outbox: one SyncWorker run, unique by name, as soon as a network
 * is connected.
 */
package app.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.lansavex.driver.sync.SyncWorker

object Outbox {
    /**
     * Enqueues a SyncWorker run that waits for a connection. It follows a run already queued or
     * running, so a row queued while a pass is running is sent by the next.
     */
    @JvmStatic
    fun requestImmediateFlush(context: Context) {
        WorkManager.getInstance(context).enqueueUniqueWork(
            "outbox",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequestBuilder<SyncWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build(),
        )
    }
}
