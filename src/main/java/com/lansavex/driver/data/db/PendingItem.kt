/*
 * One queued submission in the outbox: the trip, its kind (start, deliver, pod, event, ...), the
 * form fields as a JSON object and the attached files as a JSON array of paths. lastTry holds the
 * reason of the last failed send; createdAt is epoch milliseconds.
 */
package com.lansavex.driver.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "outbox")
data class PendingItem(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tripId: String,
    val type: String,
    val payload: String,
    val files: String = "[]",
    val createdAt: Long = System.currentTimeMillis(),
    @JvmField val lastTry: String? = null,
)
