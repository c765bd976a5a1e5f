/*
 * Runs SyncManager against an in-process DriverBackend and an in-memory Room database, so queued
 * outbox items and recorded points travel over real HTTP. Each test fills the outbox or point
 * table through the DAOs and runs syncAll or bufferLocationAndSync. It then checks three things:
 * what is left in the database, what the backend now holds for the trip (read by trip with the
 * same bearer token), and the uploadLocations calls that the proxy from apiAt records in batches.
 * The token is set in @Before after the api is built, so the api's token lambda reads the field
 * rather than a value captured at construction.
 */
package app.sync

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.location.Location
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.errors.DriverApi
import app.api.errors.DriverApiFactory
import backend.DriverBackend
import com.lansavex.driver.data.api.PointBatch
import com.lansavex.driver.data.db.AppDatabase
import com.lansavex.driver.data.db.PendingItem
import com.lansavex.driver.data.db.PointRow
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.signIn

/** SyncManager sending the outbox and the recorded points to the backend stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A new test instance per test (JUnit's rule) means a new in-memory database each time, so the
     * outbox and point tables start empty; stop closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val backend = DriverBackend()
    /**
     * start returns the base URL that both apiAt and trip build their requests from.
     */
    private val url = backend.start()
    /**
     * Null until signIn runs; the lambda passed to DriverApiFactory returns the field's current
     * value, so setting it later still reaches that lambda.
     */
    private var token: String? = null
    /** Each points request: its trip and how many points it carried. */
    private val batches = ArrayList<Pair<String, Int>>()
    private val api = apiAt(url)

    /** DriverApiFactory's api at [base], counting the points requests. */
    private fun apiAt(base: String): DriverApi {
        // Set right before the factory is built so that its api points at base; stop clears it
        // again so later tests don't inherit an address.
        System.setProperty("driver.api.baseUrl", base)
        val real = DriverApiFactory({ token }, {}).api
        // A dynamic proxy over the DriverApi interface forwards every call to the real api
        // unchanged and only records uploadLocations.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DriverApi::class.java)) { _, method, args ->
            if (method.name == "uploadLocations") batches += args[0] as String to (args[1] as PointBatch).points.size
            // Method.invoke wraps whatever the real call throws in InvocationTargetException;
            // rethrowing the target gives SyncManager the same exception it would see without the
            // proxy, and orEmpty covers calls with no arguments.
            try { method.invoke(real, *args.orEmpty()) } catch (e: InvocationTargetException) { throw e.targetException }
        } as DriverApi
    }

    @Before
    fun signIn() = runBlocking {
        // The token returned here is what every api call and trip send as the bearer.
        token = backend.signIn(api, LOGIN)
    }

    @After
    fun stop() {
        // Stops the backend, closes the database, then clears the base URL property.
        backend.stop()
        db.close()
        System.clearProperty("driver.api.baseUrl")
    }

    /**
     * The id is 0 and the DAO assigns the real one. files are stored as a bracketed list of quoted
     * paths, e.g. ["/cache/pickup.jpg"], and createdAt can be backdated. The result of enqueue is
     * returned, and the refusal test uses it as the key into failures.
     */
    private fun queue(tripId: String, type: String, payload: String, files: List<File> = emptyList(), createdAt: Long = System.currentTimeMillis()) =
        runBlocking { db.outboxDao().enqueue(PendingItem(0, tripId, type, payload, files.joinToString(",", "[", "]") { "\"$it\"" }, createdAt)) }

    /** The trip as the stand-in now holds it. */
    private fun trip(id: String): JsonObject {
        // Reads the trip directly over OkHttp rather than through DriverApi, so the proxy records
        // nothing; a missing body or data key fails on the non-null assertion.
        val request = Request.Builder().url(url + "driver/trips/$id").header("Authorization", "Bearer $token").build()
        return Json.parseToJsonElement(OkHttpClient().newCall(request).execute().body!!.string()).jsonObject["data"]!!.jsonObject
    }

    /**
     * Takes the primitive's content as text, so a number such as pickup_photos 1 compares as "1".
     */
    private fun JsonObject.str(key: String) = this[key]!!.jsonPrimitive.content

    @Test
    fun startQueuedWhileUnreachableKeepsItsReasonAndGoesWithTheNextSync() = runBlocking {
        queue("trp-2002", "start", """{"odometer":"12000"}""")
        // A backend started and then stopped at once gives a URL that nothing listens on, so the
        // first pass cannot connect.
        val unreachable = DriverBackend().run { start().also { stop() } }
        // A failed pass returns false and keeps the item, with lastTry holding the user-facing
        // reason.
        assertFalse(SyncManager(app, apiAt(unreachable), db).syncAll())
        assertEquals(
            listOf("Can't reach the server. Check the connection and try again."),
            db.outboxDao().pendingItems().map { it.lastTry },
        )

        // Same database with the reachable api: the kept start goes through, the outbox empties
        // and the trip becomes in_transit.
        assertTrue(SyncManager(app, api, db).syncAll())
        assertEquals(emptyList<PendingItem>(), db.outboxDao().pendingItems())
        assertEquals("in_transit", trip("trp-2002").str("status"))
    }

    @Test
    fun refusalDropsTheItemWithTheServersReasonAndNotifiesOnlyWhenItWaitedAMinute() = runBlocking {
        // Grants the notification permission so that the assertion below tests the age rule and
        // not the permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Backdated 61 000 ms, just past a minute; fresh is queued with the current time.
        val old = queue("trp-1998", "start", "{}", createdAt = System.currentTimeMillis() - 61_000)
        val fresh = queue("trp-1998", "deliver", "{}")
        val sync = SyncManager(app, api, db)
        // The pass still reports true when the server refuses items: refused items are dropped,
        // not kept for a retry.
        assertTrue(sync.syncAll())

        assertEquals(emptyList<PendingItem>(), db.outboxDao().pendingItems())
        // failures is keyed by the id that queue returned, and both items carry the server's
        // reason.
        assertEquals("This trip can't take that now.", sync.failures[old])
        assertEquals("This trip can't take that now.", sync.failures[fresh])
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Only the older start posts a notification; the deliver item, under a minute old, posts
        // none.
        assertEquals(listOf("Starting the trip wasn't accepted"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    @Test
    fun eventPickupPhotosAndReceiptEachReachTheirRoute() = runBlocking {
        // Small real files in the cache directory, so there is something to upload and later to
        // delete.
        val photo = File(app.cacheDir, "pickup.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val receipt = File(app.cacheDir, "receipt.jpg").apply { writeBytes(byteArrayOf(4, 5)) }
        // meta is a nested object, checked below through its battery value.
        queue("trp-2001", "event", """{"type":"gps_off","lat":"1.5","lng":"2.0","meta":{"battery":"40"}}""")
        queue("trp-2001", "pickup_photos", "{}", listOf(photo))
        queue("trp-2001", "receipt", """{"category":"parking","amount":"12.5","from_budget":"0"}""", listOf(receipt))
        assertTrue(SyncManager(app, api, db).syncAll())

        val trip = trip("trp-2001")
        val event = trip["events"]!!.jsonArray.single().jsonObject
        assertEquals(listOf("gps_off", "40"), listOf(event.str("type"), event["meta"]!!.jsonObject.str("battery")))
        // The backend counts pickup photos, so the one uploaded photo reads "1".
        assertEquals("1", trip.str("pickup_photos"))
        val stored = trip["receipts"]!!.jsonArray.single().jsonObject
        assertEquals(listOf("parking", "1"), listOf(stored.str("category"), stored["photo_urls"]!!.jsonArray.size.toString()))
        assertEquals(emptyList<PendingItem>(), db.outboxDao().pendingItems())
        // Once their items go through, both files are deleted from the cache.
        assertFalse(photo.exists() || receipt.exists())
    }

    @Test
    fun pointsGoThreeHundredARequestAndARefusedTripsAreDropped() = runBlocking {
        val points = db.pointDao()
        // 700 points for one trip and 5 for another, with timestamps one second apart.
        repeat(700) { points.insert(point("trp-2001", it)) }
        repeat(5) { points.insert(point("trp-2002", it)) }
        assertTrue(SyncManager(app, api, db).syncAll())

        // 700 points split in order as 300 + 300 + 100.
        assertEquals(listOf(300, 300, 100), batches.filter { it.first == "trp-2001" }.map { it.second })
        assertEquals("live", trip("trp-2001")["tracking"]!!.jsonObject.str("state"))
        // No rows remain, so trp-2002's five points are cleared along with the 700 that were sent.
        assertEquals(0, points.count())
    }

    @Test
    fun aBufferedFixIsSentAtOnceAndTheNextAMinuteAfterTheLastPass() = runBlocking {
        val sync = SyncManager(app, api, db)
        // The same fix is used twice; the third argument is the current time passed in,
        // 1_700_000_000_000 and then 30 000 ms later.
        val fix = Location("gps").apply { latitude = 14.6; longitude = 121.0; time = 1_700_000_000_000 }
        sync.bufferLocationAndSync("trp-2001", fix, 1_700_000_000_000, 77)
        sync.bufferLocationAndSync("trp-2001", fix, 1_700_000_030_000, 77)
        // The first call sends its point at once. The second comes 30 s later, within a minute of
        // that pass, so no second request is made.
        assertEquals(listOf("trp-2001" to 1), batches)
        // The second fix stays buffered, leaving one row.
        assertEquals(1, db.pointDao().count())
    }

    /**
     * Each index moves the latitude by 0.0001 and the time by 1 000 ms, e.g. i = 10 gives 14.501
     * at 1_700_000_010_000.
     */
    private fun point(tripId: String, i: Int) =
        PointRow(0, tripId, 14.5 + i / 10_000.0, 121.0, 5f, 10f, 90f, 80, false, 1_700_000_000_000 + i * 1_000L)

    private companion object {
        const val LOGIN = "dana.reyes@example.com"
    }
}
