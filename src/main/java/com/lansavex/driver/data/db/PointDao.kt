/*
 * Recorded positions waiting for upload, per trip and in the order they were recorded.
 */
package com.lansavex.driver.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PointDao {
    @Insert
    suspend fun insert(point: PointRow)

    @Query("SELECT COUNT(*) FROM points")
    suspend fun count(): Int

    @Query("SELECT COUNT(*) FROM points")
    fun observeCount(): Flow<Int>

    @Query("SELECT DISTINCT tripId FROM points")
    suspend fun tripIdsWithPoints(): List<String>

    @Query("SELECT * FROM points WHERE tripId = :tripId ORDER BY recordedAt, id LIMIT :limit")
    suspend fun nextPoints(tripId: String, limit: Int): List<PointRow>

    @Query("DELETE FROM points WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    /** Drops every point of a trip that the server refused for good. */
    @Query("DELETE FROM points WHERE tripId = :tripId")
    suspend fun abandonTrip(tripId: String)

    @Query("DELETE FROM points")
    suspend fun clear()
}
