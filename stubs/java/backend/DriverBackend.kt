/*
 * Stands in for the driver backend that app.api.errors.DriverApi calls (https://api.fleet.example/api/v1/).
 * An okhttp MockWebServer whose dispatcher serves every DriverApi route from state kept in memory,
 * loaded from backend/driver-backend.json with its times moved so that the file's "anchor" is now.
 * Each driver account sees the trips of its own companies. Sign-in codes are written to its log
 * (standard output). It is also the realtime server: a Pusher-protocol WebSocket at /app/<key> that
 * pushes each notification added by addNotification to the driver's subscribed sockets. The app
 * reaches it with -Ddriver.api.baseUrl=<the URL that start returns>.
 */
package backend

import java.net.ServerSocket
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.Buffer

private const val API = "/api/v1/"
private typealias Trip = MutableMap<String, JsonElement>

class DriverBackend : Dispatcher() {
    private var server = MockWebServer()
    private val random = SecureRandom()
    private val data = javaClass.getResource("/backend/driver-backend.json")!!.readText().let(Json::parseToJsonElement).jsonObject
        .let { shift(it, Duration.between(Instant.parse(it.str("anchor")!!), now())).jsonObject }
    private val drivers = data["drivers"]!!.jsonArray.map { Driver(it.jsonObject) }
    /** One-time codes by login, with the time each stops working. */
    private val codes = HashMap<String, Pair<String, Instant>>()
    /** The login that each live token signed in with. */
    private val sessions = HashMap<String, String>()
    private val logouts = ArrayList<String>()
    /** Messenger link refs: the driver, and the login that asked to sign in through Messenger (null to link the account). */
    private val messengerRefs = HashMap<String, Pair<Driver, String?>>()
    private val files = ArrayList<ByteArray>()
    private val realtimeKey = randomHex(8)
    private val realtimeSecret = randomHex(16)
    /** The open sockets that subscribed, with their channel. */
    private val subscribers = HashMap<WebSocket, String>()

    /** While true the stand-in is down, as when it isn't running: each connection is dropped unanswered. */
    @Volatile
    var down = false

    /** The lowest version code that driver-app/latest still accepts; -Dstub.minVersionCode or the file's. */
    @Volatile
    var minVersionCode = System.getProperty("stub.minVersionCode")?.toInt() ?: data.num("min_version_code")!!.toInt()
    private val trips: Map<String, Trip> = data["trips"]!!.jsonArray.associate { element ->
        val trip = element.jsonObject.toMutableMap()
        trip["stops"]?.jsonArray?.lastOrNull { it.num("lat") != null }?.let { stop ->
            trip["tracking"] = JsonObject(trip.obj("tracking") + ("destination" to latLng(stop.num("lat")!!, stop.num("lng")!!)))
        }
        val cargo = trip["cargo"]?.jsonArray.orEmpty()
        trip["totals"] = buildJsonObject {
            put("quantity", cargo.sumOf { it.num("quantity") ?: 0.0 }.toInt())
            put("weight", cargo.sumOf { it.num("weight") ?: 0.0 })
            put("cbm", cargo.sumOf { it.num("cbm") ?: 0.0 })
        }
        trip["budget"]?.let { trip["budget"] = budget(it.jsonObject, 0.0) }
        trip.str("id")!! to trip
    }

    /**
     * Starts serving on [port] (0 picks a free one) and returns the base URL to give the app. After
     * stop, a start on the same port serves again what the stand-in holds (a backend that was down).
     */
    fun start(port: Int = 0): String {
        server = MockWebServer().also { it.dispatcher = this }
        // A port named even for 0: MockWebServer makes only such a socket reusable by a later start.
        server.start(if (port == 0) ServerSocket(0).use { it.localPort } else port)
        return server.url(API).toString()
    }

    fun stop() = server.shutdown()

    /** The code last written to the log for [login], as the person running the stand-in reads it. */
    @Synchronized
    fun codeSentTo(login: String): String? = codes[login]?.first

    /** The logins whose sessions logged out, in order. */
    @Synchronized
    fun logouts(): List<String> = logouts.toList()

    /** The trip as the stand-in holds it (with the records, events and points it received). */
    @Synchronized
    fun trip(id: String) = JsonObject(trips[id]!!)

    /** How many open sockets are subscribed to a driver's channel. */
    @Synchronized
    fun subscribedSockets() = subscribers.size

    /** Adds a notification for [login]'s driver: listed, and pushed to the driver's subscribed sockets. */
    @Synchronized
    fun addNotification(login: String, type: String, title: String, body: String, tripId: String? = null): JsonObject {
        val driver = driverFor(login)!!
        val notification = buildJsonObject {
            put("id", drivers.flatMap { it.notifications }.maxOf { it.num("id")!! }.toLong() + 1)
            put("type", type)
            put("key", tripId?.let { "trip:$it" } ?: type)
            put("title", title)
            put("body", body)
            tripId?.let { put("trip_id", it) }
            put("read", false)
            put("created_at", now().toString())
        }
        driver.notifications += notification.toMutableMap()
        subscribers.filterValues { it == driver.channel }.keys.forEach { it.send(event(EVENT, notification, driver.channel)) }
        return notification
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        if (down) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix(API)
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        val open = path.startsWith("/") || path == "driver-app/latest" || path in listOf("driver/auth/code", "driver/auth/verify", "driver/auth/messenger")
        if (!open && token !in sessions) return error(401, "Unauthenticated.")
        val driver by lazy { driverFor(sessions[token]!!)!! }
        return when ("${request.method} $path") {
            "POST driver/auth/code" -> sendCode(body(request).str("login")?.trim().orEmpty(), "sms")
            "POST driver/auth/verify" -> verify(body(request))
            "POST driver/auth/logout" -> ok().also { logouts += sessions.remove(token!!)!! }
            "POST driver/auth/messenger" -> body(request).str("login")?.trim().orEmpty().let { login ->
                driverFor(login)?.let { ok(messengerLink(it, login)) } ?: unknownLogin()
            }
            "POST driver/messenger/link" -> ok(messengerLink(driver, null))
            "GET driver/me" -> ok(JsonObject(driver.me))
            "POST driver/privacy/accept" ->
                if (body(request).str("company_id") != driver.me["privacy"].str("company_id")) error(422, "There is no notice to accept for this company.", "company_id")
                else { driver.me.remove("privacy"); ok(JsonObject(driver.me)) }
            "GET driver/trips" -> ok(buildJsonObject {
                // Each trip as in its detail, with its company as the operator the lists show.
                val summaries = trips.values.filter { it.str("company") in driver.companies }
                    .groupBy({ it.str("status") }) { JsonObject(detail(it) + mapOf("operator_name" to it["company"]!!, "operator_type" to it["as"]!!)) }
                mapOf("active" to "in_transit", "upcoming" to "scheduled", "recent" to "delivered").forEach { (list, status) -> put(list, JsonArray(summaries[status].orEmpty())) }
                put("server_time", now().toString())
            })
            "GET driver/notifications" -> {
                val after = url.queryParameter("after")?.toLongOrNull() ?: 0L
                val limit = url.queryParameter("limit")?.toIntOrNull() ?: 50
                ok(buildJsonObject {
                    put("items", JsonArray(driver.notifications.filter { it.num("id")!! > after }.take(limit).map(::JsonObject)))
                    put("unread", driver.unread())
                })
            }
            "POST driver/notifications/read" -> {
                val ids = body(request)["ids"]?.jsonArray?.map { it.num("")!! }.orEmpty()
                driver.notifications.filter { ids.isEmpty() || it.num("id") in ids }.forEach { it["read"] = JsonPrimitive(true) }
                ok(buildJsonObject { put("unread", driver.unread()) })
            }
            "GET driver/realtime" -> ok(buildJsonObject {
                put("enabled", true)
                put("key", realtimeKey)
                put("host", server.hostName)
                put("port", server.port)
                put("scheme", "http")
                put("channel", driver.channel)
                put("event", EVENT)
            })
            // The one answer outside the envelope, as Pusher's client expects it.
            "POST driver/broadcasting/auth" -> form(request).let { form ->
                val socketId = form["socket_id"].orEmpty()
                if (socketId.isEmpty() || form["channel_name"] != driver.channel) error(403, "This channel is not yours.")
                else json(200, buildJsonObject { put("auth", channelAuth(socketId, driver.channel)) })
            }
            "GET driver-app/latest" -> {
                val code = url.queryParameter("version_code")?.toIntOrNull() ?: 0
                val latest = data["release"]!!.jsonObject
                ok(buildJsonObject {
                    put("latest", latest)
                    put("update_available", code < latest.num("version_code")!!)
                    put("update_required", code < minVersionCode)
                    put("download_page", data.str("download_page"))
                })
            }
            else -> when {
                path.startsWith("driver/trips/") -> path.removePrefix("driver/trips/").split('/').let { tripAction(request, driver, it[0], it.getOrNull(1)) }
                path == "/app/$realtimeKey" -> MockResponse().withWebSocketUpgrade(Connection())
                path.startsWith("/files/") -> files.getOrNull(path.substringAfterLast('/').toIntOrNull() ?: -1)
                    ?.let { MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(it)) } ?: error(404, "Not found.")
                // What Messenger does when the driver opens a link: a sign-in ref sends a code there, a link ref links the account.
                path.startsWith("/messenger/") -> messengerRefs.remove(path.substringAfterLast('/')).let { ref ->
                    val (linking, login) = ref ?: return error(404, "This link has expired.")
                    if (login != null) return sendCode(login, "messenger")
                    linking.me["messenger"] = JsonObject(linking.me["messenger"]!!.jsonObject + ("linked" to JsonPrimitive(true)))
                    MockResponse().setBody("Messenger is linked.")
                }
                else -> error(404, "Not found.")
            }
        }
    }

    private fun sendCode(login: String, channel: String): MockResponse {
        val driver = driverFor(login) ?: return unknownLogin()
        val code = (random.nextInt(900_000) + 100_000).toString()
        codes[login] = code to now().plus(10, ChronoUnit.MINUTES)
        println("[backend] sign-in code for $login: $code")
        val linked = driver.me["messenger"].str("linked") == "true"
        return ok(buildJsonObject {
            put("channel", if ('@' in login) "email" else channel)
            put("sent_to", login.take(3) + "***" + login.takeLast(2))
            put("messenger", linked)
        })
    }

    private fun verify(body: JsonObject): MockResponse {
        val login = body.str("phone")?.trim().orEmpty()
        val (code, until) = codes[login] ?: (null to now())
        if (code == null || code != body.str("code")?.trim() || now().isAfter(until)) {
            return error(422, "The code is wrong or has expired.", "code")
        }
        codes.remove(login)
        val token = randomHex(24)
        sessions[token] = login
        return ok(buildJsonObject { put("token", token); put("expires_in_days", 30) })
    }

    private fun driverFor(login: String) = drivers.firstOrNull { it.uses(login) }

    private fun unknownLogin() = error(422, "No driver account uses this phone number or email.", "login")

    private fun messengerLink(driver: Driver, login: String?): JsonObject {
        val ref = randomHex(8)
        messengerRefs[ref] = driver to login
        return buildJsonObject { put("url", server.url("/messenger/$ref").toString()) }
    }

    private fun randomHex(bytes: Int) = hex(ByteArray(bytes).also(random::nextBytes))

    /** Pusher's channel auth: the key and the HMAC-SHA256 of "socket id:channel" under the secret. */
    private fun channelAuth(socketId: String, channel: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(realtimeSecret.toByteArray(), "HmacSHA256")) }
        return "$realtimeKey:" + hex(mac.doFinal("$socketId:$channel".toByteArray()))
    }

    private fun tripAction(request: RecordedRequest, driver: Driver, id: String, action: String?): MockResponse {
        val trip = trips[id]?.takeIf { it.str("company") in driver.companies } ?: return error(404, "Trip not found.")
        if (action == null) return ok(detail(trip))
        val flag = ACTIONS[action] ?: return error(404, "Not found.")
        if (flag.isNotEmpty() && can(trip)[flag] != true) return error(422, "This trip can't take that now.")
        val now = JsonPrimitive(now().toString())
        when (action) {
            "start", "deliver" -> {
                val body = body(request)
                track(trip, listOf(body))
                if (action == "deliver") deliver(trip, now) else { trip["status"] = JsonPrimitive("in_transit"); trip["departed_at"] = now }
                body["odometer"]?.let { trip["${action}_odometer"] = it }
                return ok(detail(trip))
            }
            "events" -> append(trip, "events", JsonObject(body(request) + ("received_at" to now)))
            "locations" -> body(request)["points"]!!.jsonArray.let { points ->
                track(trip, points.map { it.jsonObject })
                trip["points"] = JsonArray(trip["points"]?.jsonArray.orEmpty() + points)
            }
            else -> {
                val (fields, photos) = multipart(request)
                val missing = REQUIRED[action].orEmpty().firstOrNull { fields[it].isNullOrBlank() }
                    ?: "amount".takeIf { action in listOf("fuel", "receipts") && fields["amount"]?.toDoubleOrNull() == null }
                if (missing != null) return error(422, "The ${missing.replace('_', ' ')} field is required.", missing)
                val urls = photos.map { files += it; JsonPrimitive(server.url("/files/${files.size - 1}").toString()) }
                val record = JsonObject(fields.mapValues { JsonPrimitive(it.value) } + ("photo_urls" to JsonArray(urls)) + ("received_at" to now))
                when (action) {
                    "pod" -> {
                        trip["pod"] = JsonObject(record + ("photos" to JsonPrimitive(urls.size)))
                        if (trip.str("status") == "in_transit") deliver(trip, now)
                    }
                    "pickup-photos" -> {
                        trip["pickup_photo_urls"] = JsonArray(trip["pickup_photo_urls"]?.jsonArray.orEmpty() + urls)
                        trip["pickup_photos"] = JsonPrimitive(trip["pickup_photo_urls"]!!.jsonArray.size)
                    }
                    else -> {
                        val budget = trip["budget"]?.jsonObject
                        if (budget != null && (action == "fuel" || fields["from_budget"] == "1")) {
                            trip["budget"] = budget(budget, fields["amount"]!!.toDouble())
                        }
                        append(trip, action, record)
                    }
                }
            }
        }
        return ok()
    }

    private fun deliver(trip: Trip, now: JsonPrimitive) {
        trip["status"] = JsonPrimitive("delivered")
        trip["arrived_at"] = now
        val arrived = mapOf("state" to JsonPrimitive("arrived"), "progress" to JsonPrimitive(100), "remaining_km" to JsonPrimitive(0))
        trip["tracking"] = JsonObject(trip.obj("tracking") + arrived)
    }

    /** The trip as the app reads it: its stored state with what the driver may do next. */
    private fun detail(trip: Trip) = JsonObject(trip + ("can" to JsonObject(can(trip).mapValues { JsonPrimitive(it.value) })))

    private fun can(trip: Trip): Map<String, Boolean> {
        val status = trip.str("status")
        val going = status == "in_transit"
        return mapOf(
            "start" to (status == "scheduled"), "pickup_photos" to (status == "scheduled" || going),
            "deliver" to going, "track" to going, "fuel" to going, "incident" to going,
            "pod" to ((going || status == "delivered") && trip["pod"] == null), "receipt" to (status != "scheduled"),
        )
    }

    private fun budget(budget: JsonObject, spend: Double): JsonObject {
        val spent = (budget.num("spent") ?: 0.0) + spend
        return JsonObject(budget + mapOf("spent" to JsonPrimitive(spent), "left" to JsonPrimitive(budget.num("amount")!! - spent)))
    }

    /** Moves the trip's tracking on by the positions in [points] (those without lat/lng are skipped). */
    private fun track(trip: Trip, points: List<JsonObject>) {
        val fixes = points.mapNotNull { p -> p.num("lat")?.let { lat -> p.num("lng")?.let { latLng(lat, it) } } }
        if (fixes.isEmpty()) return
        val tracking = trip.obj("tracking")
        var travelled = tracking.num("travelled_km") ?: 0.0
        tracking["position"]?.let { travelled += km(it, fixes[0]) }
        travelled += fixes.zipWithNext(::km).sum()
        val remaining = tracking["destination"]?.let { km(fixes.last(), it) }
        trip["tracking"] = JsonObject(tracking + buildJsonObject {
            put("state", "live")
            put("position", fixes.last())
            put("travelled_km", round1(travelled))
            if (remaining != null) {
                put("remaining_km", round1(remaining))
                put("progress", round1(if (travelled + remaining == 0.0) 100.0 else 100 * travelled / (travelled + remaining)))
                // At an average of 50 km/h.
                put("eta_at", now().plusSeconds((remaining / 50 * 3600).toLong()).toString())
            }
        })
    }

    private fun append(trip: Trip, key: String, record: JsonObject) {
        trip[key] = JsonArray(trip[key]?.jsonArray.orEmpty() + record)
    }

    /** A driver account: what driver/me answers (account, companies, privacy notice, Messenger) and its notifications. */
    private class Driver(entry: JsonObject) {
        val me = entry.filterKeys { it != "notifications" }.toMutableMap()
        val notifications = entry["notifications"]!!.jsonArray.mapTo(ArrayList()) { it.jsonObject.toMutableMap() }
        private val account = entry["account"]!!.jsonObject
        val companies = entry["companies"]!!.jsonArray.map { it.str("company") }
        val channel = "private-driver.${account.str("id")}"

        fun uses(login: String) = login.isNotEmpty() && (login == account.str("phone") || login.equals(account.str("email"), ignoreCase = true))

        fun unread() = notifications.count { it.str("read") != "true" }
    }

    /** One realtime socket, speaking the Pusher protocol: it names its socket id, then takes a signed subscription. */
    private inner class Connection : WebSocketListener() {
        private val socketId = "${random.nextInt(1_000_000)}.${random.nextInt(1_000_000)}"

        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send(event("pusher:connection_established", buildJsonObject { put("socket_id", socketId); put("activity_timeout", 120) }))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = Json.parseToJsonElement(text).jsonObject
            if (message.str("event") != "pusher:subscribe") return
            val data = message["data"]!!.jsonObject
            val channel = data.str("channel").orEmpty()
            synchronized(this@DriverBackend) {
                if (data.str("auth") != channelAuth(socketId, channel)) {
                    webSocket.send(event("pusher:error", buildJsonObject { put("code", 4009); put("message", "The subscription's auth is not valid.") }))
                } else {
                    subscribers[webSocket] = channel
                    webSocket.send(event("pusher_internal:subscription_succeeded", JsonObject(emptyMap()), channel))
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(this@DriverBackend) { subscribers.remove(webSocket) }
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(this@DriverBackend) { subscribers.remove(webSocket) }
        }
    }

    private fun multipart(request: RecordedRequest): Pair<Map<String, String>, List<ByteArray>> {
        val fields = LinkedHashMap<String, String>()
        val photos = ArrayList<ByteArray>()
        val boundary = request.getHeader("Content-Type")!!.toMediaType().parameter("boundary")!!
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                if ("filename=" in disposition) photos += part.body.readByteArray()
                else fields[Regex("name=\"([^\"]+)\"").find(disposition)!!.groupValues[1]] = part.body.readUtf8()
            }
        }
        return fields to photos
    }

    private companion object {
        /** Trip actions and the `can` flag each needs ("" for none). */
        val ACTIONS = mapOf(
            "start" to "start", "deliver" to "deliver", "pod" to "pod", "pickup-photos" to "pickup_photos", "locations" to "track",
            "fuel" to "fuel", "incidents" to "incident", "receipts" to "receipt", "events" to "",
        )
        val REQUIRED = mapOf("pod" to listOf("received_by", "condition"), "incidents" to listOf("type", "description"), "receipts" to listOf("category"))
        /** The realtime event that carries a new notification. */
        const val EVENT = "notification.created"

        fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)

        fun body(request: RecordedRequest) = Json.parseToJsonElement(request.body.readUtf8().ifEmpty { "{}" }).jsonObject

        /** A form-encoded body's fields. */
        fun form(request: RecordedRequest) = request.body.readUtf8().split('&').filter { '=' in it }
            .associate { field -> field.split('=', limit = 2).map { URLDecoder.decode(it, Charsets.UTF_8) }.let { it[0] to it[1] } }

        /** A Pusher message: [data] travels as JSON text. */
        fun event(name: String, data: JsonElement, channel: String? = null) = buildJsonObject {
            put("event", name)
            channel?.let { put("channel", it) }
            put("data", data.toString())
        }.toString()

        fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        fun ok(data: JsonElement = JsonObject(emptyMap())) = json(200, buildJsonObject { put("success", true); put("data", data) })

        /** The backend's error shape (ErrorBody): a message, and per field the same message when [field] is given. */
        fun error(code: Int, message: String, field: String? = null) = json(code, buildJsonObject {
            put("message", message)
            if (field != null) put("errors", buildJsonObject { put(field, JsonArray(listOf(JsonPrimitive(message)))) })
        })

        fun json(code: Int, body: JsonElement) =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

        fun Any?.str(key: String) = ((this as? Map<*, *>)?.get(key) as? JsonPrimitive)?.contentOrNull

        /** The number under [key], or this element itself as a number when [key] is "". */
        fun Any?.num(key: String) = ((if (key.isEmpty()) this else (this as? Map<*, *>)?.get(key)) as? JsonPrimitive)?.doubleOrNull

        fun Trip.obj(key: String) = (this[key] as? JsonObject).orEmpty().toMutableMap()

        fun latLng(lat: Double, lng: Double) = buildJsonObject { put("lat", lat); put("lng", lng) }

        fun round1(value: Double) = (value * 10).roundToInt() / 10.0

        /** Great-circle distance in km between two {lat, lng} objects. */
        fun km(a: JsonElement, b: JsonElement): Double {
            val (lat1, lat2) = Math.toRadians(a.num("lat")!!) to Math.toRadians(b.num("lat")!!)
            val dLng = Math.toRadians(b.num("lng")!! - a.num("lng")!!)
            val h = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin(dLng / 2).pow(2)
            return 2 * 6371 * asin(sqrt(h))
        }

        /** Moves every timestamp (and date) in [element] by [by]. */
        fun shift(element: JsonElement, by: Duration): JsonElement = when (element) {
            is JsonObject -> JsonObject(element.mapValues { shift(it.value, by) })
            is JsonArray -> JsonArray(element.map { shift(it, by) })
            else -> element.jsonPrimitive.takeIf { it.isString }?.content?.let {
                when {
                    Regex("\\d{4}-\\d\\d-\\d\\dT.*Z").matches(it) -> JsonPrimitive(Instant.parse(it).plus(by).toString())
                    Regex("\\d{4}-\\d\\d-\\d\\d").matches(it) -> JsonPrimitive(LocalDate.parse(it).plusDays(by.toDays()).toString())
                    else -> null
                }
            } ?: element
        }
    }
}

/** Runs the stand-in alone on -Dstub.port (8080 by default) until stopped. */
fun main() {
    val url = DriverBackend().start(System.getProperty("stub.port", "8080").toInt())
    println("[backend] driver backend stand-in at $url (start the app with -Ddriver.api.baseUrl=$url)")
    Thread.currentThread().join()
}
