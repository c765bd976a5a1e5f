/*
 * Listens on the realtime WebSocket that RealtimeClient opens (a Pusher-protocol server). Once the
 * server names this connection's socket id, the config's channel is subscribed with an auth token
 * from the backend; each message of the config's event carries a notification, handed to the
 * client's NotificationRepository. A close other than the normal one, or a failure, makes the
 * client reconnect.
 */
package app.realtime

import app.api.errors.json
import app.api.errors.requestOrThrow
import app.auth.RealtimeClient
import com.lansavex.driver.data.api.DriverNotificationDto
import com.lansavex.driver.data.api.RealtimeConfig
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class RealtimeListener(private val client: RealtimeClient, private val config: RealtimeConfig) : WebSocketListener() {

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = json.parseToJsonElement(text).jsonObject
        // Pusher sends each event's data as a JSON text inside the message.
        val data = message["data"]?.jsonPrimitive?.content ?: return
        when (message["event"]?.jsonPrimitive?.content) {
            "pusher:connection_established" -> {
                client.reconnectAttempts = 0
                val socketId = json.parseToJsonElement(data).jsonObject["socket_id"]?.jsonPrimitive?.content ?: return
                client.scope.launch { subscribeChannel(webSocket, socketId) }
            }
            config.event -> {
                @Suppress("UNCHECKED_CAST")
                val notification = json.decodeFromString(DriverNotificationDto.Companion.serializer() as KSerializer<DriverNotificationDto>, data)
                client.scope.launch { client.notifications.addNotification(notification) }
            }
        }
    }

    suspend fun subscribeChannel(
        webSocket: WebSocket,
        socketId: String,
    ) {
        val name = config.channel ?: return
        // Any authorization failure becomes null, so nothing is sent and nothing is thrown.
        val token = runCatching {
            requestOrThrow { client.authorizeChannel(socketId, name) }.auth
        }.getOrNull()

        if (token != null) {
            val message = buildJsonObject {
                put("event", "pusher:subscribe")
                put("data", buildJsonObject {
                    put("auth", token)
                    put("channel", name)
                })
            }.toString()
            webSocket.send(message)
        }
    }

    // The server's close is answered, which ends in onClosed with the server's code.
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }

    // 1006: closed abnormally, without a close frame.
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = onClosed(webSocket, 1006, "")

    override fun onClosed(websocket: WebSocket, code: Int, reason: String) {
        // The client's socket is cleared only if it is the one that closed, so a newer socket
        // stays in place.
        if (client.webSocket == websocket) {
            client.webSocket = null
        }
        // 1000 is the normal WebSocket closure code. Any other code triggers a reconnect.
        if (code != 1000) {
            client.scheduleReconnect()
        }
    }
}
