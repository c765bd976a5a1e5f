/*
 * Whether the truck is moving or standing still, as TrackingService decides it from its fixes:
 * each has the time (ms) and distance (m) limits that location updates are requested with, and
 * how long the upload loop lets stored points wait (the minute the sync manager waits too).
 */
package tracking

enum class Movement(val minTime: Long, val minDistance: Float) {
    MOVING(10_000L, 10f),
    STILL(60_000L, 0f);

    val uploadIntervalMs: Long get() = 60_000L
}
