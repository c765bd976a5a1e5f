/*
 * Runs one of several suspend actions chosen by kind, casting the receiver, first and second to
 * the types each branch needs. The branches cover tracking a view's screen position each frame,
 * running a gesture loop inside its own scope, bringing a node's child into view, waiting for a
 * recomposer to end, collecting the animation scale into its state, resetting app state, and
 * adding a driver notification. A cast fails with ClassCastException when kind and arguments do
 * not match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import android.view.View
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.findBringIntoViewParent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.R
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import androidx.compose.ui.window.PopupLayout
import app.auth.RealtimeClient
import app.core.AppContainer
import app.realtime.DataStoreCollector
import app.sync.Outbox
import com.lansavex.driver.data.api.DriverNotificationDto
import com.lansavex.driver.data.api.Me
import com.lansavex.driver.location.TrackingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive

/**
 * Suspend actions sharing one class; [kind] selects the body. Kinds 0, 1 and 3 work on the
 * receiver passed to [invoke], the others on [first] and [second].
 */
class SuspendActionLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) {
    /**
     * Leaves first null, so it suits kinds whose body reads only second and the receiver.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> (second as suspend (Any?) -> Unit).invoke(receiver)
            1 -> {
                val scope = receiver as CoroutineScope
                val host = second as PopupLayout
                // Polls once per frame until the scope is cancelled, so this branch only ends
                // through cancellation.
                while (scope.isActive) {
                    withInfiniteAnimationFrameNanos {}
                    // The popup compares the view's coordinates on screen with those it stored and
                    // relayouts when they differ (it keeps both private).
                    host.pollForLocationOnScreenChange()
                }
            }
            2 -> {
                val state = second as PagerState
                (first as PointerInputScope).awaitEachGesture {
                    val downEvent = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    var upEventOrCancellation: PointerInputChange? = null
                    state.upDownDifference = Offset.Zero
                    while (upEventOrCancellation == null) {
                        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                        if (event.changes.all { it.changedToUp() }) upEventOrCancellation = event.changes[0]
                    }
                    state.upDownDifference = upEventOrCancellation.position - downEvent.position
                }
            }
            3 -> {
                val repoDependency = receiver as PointerInputScope
                val holder = second as PagerState
                // coroutineScope makes this branch return only after everything the kind 2 body
                // started has finished.
                coroutineScope {
                    SuspendActionLambda(repoDependency, holder, 2).invoke(this)
                }
            }
            4 -> {
                val root = first as BringIntoViewResponderNode
                if (root.isAttached) {
                    // The nearest responder above, or the view's own parent when there is none; if
                    // the node is detached, nothing is applied.
                    root.findBringIntoViewParent()
                        ?.bringChildIntoView(root.requireLayoutCoordinates(), second as () -> Rect?)
                }
            }
            6 -> {
                val composeHost = first as Recomposer
                val container = second as View
                try {
                    composeHost.join()
                } finally {
                    // The tag is cleared only while it still maps to this host, so a host
                    // registered on the view later is kept.
                    if (container.compositionContext === composeHost) {
                        container.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
            7 -> (first as Flow<Any?>).collect(DataStoreCollector(5, second as MutableFloatState))
            8 -> {
                val container = second as AppContainer
                val context = container.app
                // Disconnects the realtime client before sync work is queued and the points and
                // outbox DAO calls run.
                container.realtimeClient.stop()
                Outbox.requestImmediateFlush(context)
                TrackingService.stopSharing(context)
                container.database.pointDao().clear()
                container.database.outboxDao().clear()
                // The current driver is fetched only when another company session is left, and any
                // exception from that fetch is discarded.
                if (container.companyRepository.restoreCompanyId()) {
                    // Failures while loading the driver are ignored.
                    runCatching { container.tripRepository.fetchCurrentDriver() as Me }
                }
            }
            else -> (first as RealtimeClient)
                .notifications
                .addNotification(second as DriverNotificationDto)
        }
    }
}
