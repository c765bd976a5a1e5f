/*
 * Keeps a WebSocket to the realtime server open while active is true. connect fetches the realtime
 * config through api and builds a ws or wss URL from it. It then opens the socket with a
 * RealtimeListener that receives this client and the config. If the config cannot be fetched,
 * scheduleReconnect launches a delayed coroutine on scope that calls connect again. stop clears
 * active, cancels any pending retry and closes the socket, so callers must set active to true
 * before calling connect.
 */
package app.auth

import app.api.errors.DriverApi
import app.api.errors.requestOrThrow
import app.realtime.RealtimeListener
import com.lansavex.driver.data.api.RealtimeConfig
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class RealtimeClient(
    val api: () -> DriverApi,
    val notifications: NotificationRepository,
    val scope: CoroutineScope
) {
    private val httpClient = OkHttpClient.Builder()
        .pingInterval(30, TimeUnit.SECONDS)
        .build()
    var webSocket: WebSocket? = null
    var reconnectJob: Job? = null
    var reconnectAttempts = 0
    /**
     * connect and scheduleReconnect both return early when this is false, so setting it to false
     * ends any retry loop at its next check.
     */
    @Volatile var active = false

    fun stop() {
        active = false
        reconnectJob?.cancel()
        // 1000 is the WebSocket normal-closure status code.
        webSocket?.close(1000, null)
        webSocket = null
    }

    suspend fun authorizeChannel(socketId: String, channelName: String) =
        api().authorizeBroadcast(socketId, channelName)

    suspend fun connect() {
        if (!active) return
        // An exception from the call or a null data field both give a null config, which counts as
        // a failure and is retried.
        val config = runCatching { requestOrThrow { api().getRealtimeConfig() }.data as RealtimeConfig? }.getOrNull()
        if (config == null) {
            scheduleReconnect()
            return
        }
        // A stop during the fetch, or a disabled or incomplete config, returns without scheduling a
        // retry, so the client stays idle until connect is called again.
        if (!active || !config.enabled || config.key.isNullOrBlank() || config.host.isNullOrBlank() || config.channel.isNullOrBlank()) return
        // Only the exact string "https" selects wss; any other value, including null, gives ws.
        val scheme = if (config.scheme == "https") "wss" else "ws"
        val httpUrl = "$scheme://${config.host}:${config.port}/app/${config.key}?protocol=7&client=driverapp-android&version=1.0&flash=false"
        val request = Request.Builder().url(httpUrl).build()
        webSocket = httpClient.newWebSocket(request, RealtimeListener(this, config))
    }

    fun scheduleReconnect() {
        if (!active) return
        // Exponential backoff starting at 2 s, capped at 60 s.
        val delayMs = min(60_000L, 2_000L shl min(reconnectAttempts, 5))
        reconnectAttempts++
        reconnectJob = scope.launch {
            // If stop runs during this wait, it cancels the job, and connect also rechecks active.
            delay(delayMs)
            connect()
        }
    }
}
