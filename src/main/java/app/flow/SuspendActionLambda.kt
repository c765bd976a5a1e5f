/*
 * Runs one of several suspend actions chosen by kind, casting the receiver, first and second to
 * the types each branch needs. The branches cover tracking a view's screen position each frame,
 * running a gesture loop inside its own scope, applying a node's observer handle, holding a
 * registry session until cancellation, waiting on a compose host's lock, collecting a data store
 * into an update target, resetting app state, and adding a driver notification. A cast fails with
 * ClassCastException when kind and arguments do not match.
 */
package app.flow

import app.database.QueryRunner
import app.database.RoomStore
import android.view.View
import app.tracking.MatchLoop
import b5.DaoCall
import app.realtime.IndexedCollector
import com.lansavex.driver.R
import com.lansavex.driver.data.api.DriverNotificationDto
import com.lansavex.driver.data.api.Me
import com.lansavex.driver.location.TrackingService
import i0.NodeScope
import k3.StatePredicate
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import l4.PermissionUtils
import app.sync.Outbox
import m0.ComposeHost
import m0.frameClockOf
import m2.ActiveSession
import o.IndexedLambda
import o7.repeatGestures
import r1.RouteRepo
import app.realtime.DataStoreCollector
import s6.SuspendInvoker
import s6.withNotificationLock
import v2.FrameCallbacks
import v2.ViewportHost
import w.ViewModelHolder
import x.DefaultObserverHandle
import x.ObserverHandle
import x.ScrollableNode
import x1.NodeUtils
import y1.FramePolicy
import y1.ProgressBinding
import y1.RepositoryHandle
import y1.UpdateTarget
import y1.ViewCompositionLookup
import app.core.AppContainer
import app.auth.RealtimeClient

/**
 * Suspend actions sharing one class; [kind] selects the body. Kinds 0, 1, 3 and 5 work on the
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
            0 -> (second as SuspendInvoker).invoke(receiver)
            1 -> {
                val scope = receiver as CoroutineScope
                val host = second as ViewportHost
                // Polls once per frame until the scope is cancelled, so this branch only ends
                // through cancellation.
                while (scope.isActive) {
                    // Frame policies in the context are not supported.
                    if (coroutineContext[FramePolicy] != null) throw ClassCastException()
                    frameClockOf(coroutineContext).withFrame(FrameCallbacks.onFrame)
                    val position = host.position
                    // The old coordinates are copied first because getLocationOnScreen writes into
                    // the same array; for example, stored (10, 20) followed by a new reading of
                    // (10, 25) makes oldY differ and triggers relayout.
                    val oldX = position[0]
                    val oldY = position[1]
                    host.view.getLocationOnScreen(position)
                    if (oldX != position[0] || oldY != position[1]) host.relayout()
                }
            }
            2 -> repeatGestures(first as RouteRepo, MatchLoop(second as ViewModelHolder, null, 2))
            3 -> {
                val repoDependency = receiver as RouteRepo
                val holder = second as ViewModelHolder
                // coroutineScope makes this branch return only after everything the kind 2 body
                // started has finished.
                coroutineScope {
                    SuspendActionLambda(repoDependency, holder, 2).invoke(this)
                }
            }
            4 -> {
                val root = first as ScrollableNode
                if (root.attached) {
                    var handlerRepository: ObserverHandle? = null
                    // Prefers an existing handler found under ScrollableNode.key and creates a
                    // DefaultObserverHandle only when none is found; if the inner node is
                    // detached, nothing is applied.
                    if (root.node.attached) {
                        handlerRepository = NodeUtils.findHandler(root, ScrollableNode.key) as ObserverHandle?
                        if (handlerRepository == null) {
                            handlerRepository = DefaultObserverHandle(root)
                        }
                    }
                    handlerRepository?.apply(NodeUtils.owner(root), second as NodeScope)
                }
            }
            5 -> {
                val binding = receiver as ProgressBinding
                val handle = second as RepositoryHandle
                // The Nothing type means this branch never resumes normally; it ends only when
                // cancelled, and the cancellation handler then receives the binding and handle.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val registry = handle.registry
                    val target = registry.target
                    target.begin()
                    // The active session is recorded after target.begin() and before the
                    // cancellation handler is registered.
                    registry.activeSession.set(ActiveSession(registry, target))
                    continuation.invokeOnCancellation(IndexedLambda(binding, 17, handle))
                }
            }
            6 -> {
                val composeHost = first as ComposeHost
                val container = second as View
                try {
                    withNotificationLock(composeHost.lock, StatePredicate(2, null, 1))
                } finally {
                    // The tag is cleared only while it still maps to this host, so a host
                    // registered on the view later is kept.
                    if (ViewCompositionLookup.get(container) === composeHost) {
                        container.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
            7 -> (first as DataStoreCollector).collect(IndexedCollector(5, second as UpdateTarget))
            8 -> {
                val container = second as AppContainer
                val context = container.app
                // Disconnects the realtime client before sync work is queued and the points and
                // outbox DAO calls run.
                container.realtimeClient.stop()
                Outbox.requestImmediateFlush(context)
                TrackingService.running
                PermissionUtils.refresh(context)
                val points = container.database.pointDao()
                QueryRunner.execute(points.database as RoomStore, DaoCall(1, points))
                val outbox = container.database.outboxDao()
                QueryRunner.execute(outbox.database as RoomStore, DaoCall(0, outbox))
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
