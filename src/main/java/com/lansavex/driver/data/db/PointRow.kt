/*
 * One recorded position of a trip, kept until it is uploaded. accuracy is in metres, speed in
 * metres per second, heading in degrees; recordedAt is epoch milliseconds.
 */
package com.lansavex.driver.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "points")
data class PointRow(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val tripId: String,
    val lat: Double,
    val lng: Double,
    val accuracy: Float?,
    val speed: Float?,
    val heading: Float?,
    val battery: Int?,
    val isMock: Boolean,
    val recordedAt: Long,
)
