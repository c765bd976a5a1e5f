/*
 * Exercises the Room DAOs against an in-memory database that each test instance builds and closes
 * after the test. It covers outbox ordering and the stored failure reason, plus point ordering,
 * batch reads and deletion.
 */
package com.lansavex.driver.data.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun outboxComesBackOldestFirstAndKeepsTheFailureReason() = runBlocking {
        val outbox = db.outboxDao()
        // enqueue returns the new row's id. The later item is inserted first, so ordering by
        // insertion would fail the check below.
        val later = outbox.enqueue(PendingItem(tripId = "t1", type = "deliver", payload = "{}", createdAt = 2_000))
        val earlier = outbox.enqueue(PendingItem(tripId = "t1", type = "start", payload = "{}", createdAt = 1_000))
        // Only the earlier item is marked failed, so its lastTry holds the reason while the other
        // stays null.
        outbox.markFailed(earlier, "Server unreachable")
        assertEquals(
            listOf(earlier to "Server unreachable", later to null),
            outbox.pendingItems().map { it.id to it.lastTry },
        )
    }

    @Test
    fun pointsComeBackInOrderAndAreDeletedByIdOrTrip() = runBlocking {
        val points = db.pointDao()
        for ((trip, at) in listOf("a" to 30L, "a" to 10L, "b" to 5L, "a" to 20L)) {
            points.insert(PointRow(tripId = trip, lat = 1.0, lng = 2.0, accuracy = null, speed = null, heading = null, battery = 50, isMock = false, recordedAt = at))
        }
        // Rows go in as 30, 10, 5 (trip b) and 20. Trip a's two oldest are therefore 10 and 20,
        // which shows the order comes from recordedAt and not from insertion.
        val oldest = points.nextPoints("a", limit = 2)
        assertEquals(listOf(10L, 20L), oldest.map { it.recordedAt })
        points.deleteByIds(oldest.map { it.id })
        assertEquals(listOf(30L), points.nextPoints("a", limit = 10).map { it.recordedAt })
        // abandonTrip removes trip a's remaining row, leaving only b's single point, hence a count
        // of 1.
        points.abandonTrip("a")
        assertEquals(listOf("b"), points.tripIdsWithPoints())
        assertEquals(1, points.count())
    }
}
