/*
 * The outbox: submissions waiting to be sent, oldest first.
 */
package com.lansavex.driver.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface OutboxDao {
    /** Returns the id of the new row. */
    @Insert
    suspend fun enqueue(item: PendingItem): Long

    @Query("SELECT * FROM outbox ORDER BY createdAt, id")
    suspend fun pendingItems(): List<PendingItem>

    @Query("SELECT * FROM outbox ORDER BY createdAt, id")
    fun observeAll(): Flow<List<PendingItem>>

    @Query("UPDATE outbox SET lastTry = :reason WHERE id = :id")
    suspend fun markFailed(id: Long, reason: String)

    @Query("DELETE FROM outbox WHERE id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM outbox")
    suspend fun clear()
}
