/*
 * Packs several unrelated roles into one class, and the constructor used picks the role. Each role
 * casts primary and secondary to the types it needs, and kind changes only toString. The realtime
 * role subscribes a WebSocket to a channel and reacts when it closes. The other roles cap list
 * entries per key, attach emoji spans, decode HTTP bodies, guard a p1_2 node set and supply an
 * InputMethodManager. Calling a method meant for another role fails on its casts.
 */
package app.realtime

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.auth.RealtimeClient
import app.network.ApiCalls
import com.lansavex.driver.data.api.ChannelAuth
import com.lansavex.driver.data.api.RealtimeConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.ResponseBody
import okhttp3.WebSocket
import retrofit2.Converter
import v1.a1_2
import v1.z0_2
import x1.c1_2
import x1.d0_2
import x1.p1_2

class ComposeAdapter(
    var primary: Any?,
    val kind: Int,
    var secondary: Any?,
) : p3.o_2<Any?>, a1_2, Converter<ResponseBody, Any?> {

    suspend fun subscribeChannel(
        webSocket: WebSocket,
        socketId: String,
    ) {
        val target = primary as RealtimeConfig
        val name = target.channel ?: return
        val client = secondary as RealtimeClient
        // Any authorization failure becomes null, including a response that is not a ChannelAuth,
        // so nothing is sent and nothing is thrown.
        val token = runCatching {
            (ApiCalls.execute { client.authorizeChannel(socketId, name) } as ChannelAuth).auth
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

    override fun b(values: z0_2) {
        @Suppress("UNCHECKED_CAST")
        val frequencies = secondary as LinkedHashMap<Any?, Int>
        // Counts start fresh on every call. Entries past the seventh for a key are removed in
        // iteration order, so nine values sharing one key keep the first seven.
        frequencies.clear()

        val iterator = values.d.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            val key = (primary as v.t_2).b(value)
            val count = frequencies[key] ?: 0
            // At most 7 slots are retained per key.
            if (count == 7) {
                iterator.remove()
            } else {
                frequencies[key] = count + 1
            }
        }
    }

    /**
     * Two values match when the selector maps them to equal keys.
     */
    override fun d(obj: Any?, obj2: Any?): Boolean {
        val selector = primary as v.t_2
        return selector.b(obj) == selector.b(obj2)
    }

    override fun a(): Any? = primary as p3.w_2?

    override fun e(sequence: CharSequence, start: Int, end: Int, emoji: p3.t_2): Boolean {
        // When the 4 flag is set, the match is accepted without adding a span.
        if ((emoji.c and 4) > 0) {
            return true
        }
        if (primary as p3.w_2? == null) {
            // The wrapper is created once and reused by later calls. A Spannable input is passed
            // directly, and any other input is converted to a SpannableString first.
            primary = p3.w_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        // Throws when secondary is not set.
        secondary as a4.z_2
        val span = p3.u_2(emoji)
        (primary as p3.w_2).setSpan(span, start, end, 33)
        return true
    }

    override fun convert(value: ResponseBody): Any? {
        val serializer = secondary as o2.h_2
        val loader = primary as KSerializer<*>
        // Reading the body as a string consumes it, so it cannot be read again afterwards.
        val string = value.string()
        return (serializer.e as d7.c_2).a(string, loader)
    }

    fun addNode(element: d0_2) {
        // The node must report D() as true. Otherwise K is called with a message and a
        // NullPointerException is thrown.
        if (!element.D()) {
            p1.c_2.K("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (primary as p1_2).add(element)
    }

    fun getInputMethodManager(): InputMethodManager =
        (secondary as Lazy<*>).value as InputMethodManager

    override fun toString(): String = when (kind) {
        6 -> (primary as p1_2).toString()
        else -> super.toString()
    }

    constructor(view: View) : this(view, 0, null) {
        // LazyThreadSafetyMode.NONE does no locking, so first access from several threads could
        // resolve the service more than once.
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    fun removeNode(node: d0_2): Boolean {
        if (!node.D()) {
            p1.c_2.K("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (primary as p1_2).remove(node)
    }

    constructor(client: RealtimeClient, config: RealtimeConfig) : this(config, 8, client)

    constructor(kind: Int) : this(null, kind, null) {
        when (kind) {
            3 -> {
                primary = a4.z_2(21)
                secondary = k2.b_2()
            }
            6 -> {
                secondary = lazy(LazyThreadSafetyMode.NONE, x1.i_2.g)
                primary = p1_2(c1_2(1))
            }
            else -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
        }
    }

    constructor(value: v.t_2) : this(value, 5, LinkedHashMap<Any?, Int>())

    fun onSocketClosed(websocket: WebSocket, code: Int, reason: String) {
        val client = secondary as RealtimeClient
        // The client's socket is cleared only if it is the one that closed, so a newer socket
        // stays in place.
        if (client.webSocket == websocket) {
            client.webSocket = null
        }
        // 1000 is the normal WebSocket closure code. Any other code triggers a reconnect.
        if (code != 1000) {
            client.reconnect()
        }
    }
}
