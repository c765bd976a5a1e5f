/*
 * A single suspend function that runs one of many unrelated coroutine bodies, chosen by an integer
 * kind. Each body reads its inputs from four untyped slots, which the secondary constructors fill
 * in fixed positions. invoke casts those slots back to the types its branch expects, so a
 * constructor and the branch it selects must agree on slot order. The branches include a Room flow
 * query, mutex-guarded work, a boot-time trip resume notice, the tracking service's upload loop,
 * trip polling, shared-flow start strategies, worker foreground updates and a runner that cancels
 * the previous run. Most branches return Unit, and several loop until their coroutine is
 * cancelled.
 */
package app.database

import app.actions.p0_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.os.CancellationSignal
import android.view.ScrollCaptureSession
import androidx.lifecycle.m0_2
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.lansavex.driver.DriverApp
import com.lansavex.driver.data.api.TripDetail
import com.lansavex.driver.location.TrackingService
import app.core.AppContainer
import f1.l0_2
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import m0.y0_2
import motion.MotionState
import n.e0_2
import n.f0
import n.k0_2
import n.l1_2
import n.t0_2
import points.PointDaoCallable
import q.i1_2
import q.r1_2
import q.v1_2
import app.auth.TripRepository
import app.auth.TripStoreKt
import repo.SessionEdit
import s6.d0_2
import s6.n0_2
import s6.q0_2
import s6.r0_2
import ui.TripPolling
import app.sync.Outbox
import y1.m1_2
import y1.o0_2

/** Suspend blocks selected by [kind]; the captured values are kept in [first] to [fourth]. */
@Suppress("UNCHECKED_CAST")
class TrackingCoroutine private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 4 puts the tracking service in the fourth slot, where the upload loop in invoke reads
     * it.
     */
    constructor(service: TrackingService) : this(4, null, null, null, service)

    /**
     * Kind 18 puts transform in the second slot, where it builds a value from the scope. The
     * reference goes in the third slot and holds the running entry, and block goes in the fourth
     * slot and receives the built value.
     */
    constructor(
        transform: (Any?) -> Any?,
        reference: AtomicReference<Any?>,
        block: suspend (Any?) -> Any?,
    ) : this(18, null, transform, reference, block)

    /**
     * This form fills all four slots in order and then takes the kind. Branches that read the
     * first slot, such as 6, 7, 8, 10, 12 and 17, need it.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * This form leaves the first slot null, so it only suits kinds whose branch never reads the
     * first slot.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, second, third, fourth)

    /**
     * Kind 11 puts the state in the third slot and f2 in the fourth; both are handed to the frame
     * callback built on every pass.
     */
    constructor(state: y0_2, f2: f0) : this(11, null, null, state, f2)

    /**
     * Kind 14 builds a gesture handler from block and transform and installs it on pointerScope.
     */
    constructor(
        pointerScope: r1.x_2,
        block: (Any?, Any?, Any?) -> Any?,
        transform: (Any?) -> Any?,
    ) : this(14, null, pointerScope, block, transform)

    /**
     * Kind 15 runs once per start command passed as param, with the upstream, the shared target
     * and the initial value in slots two to four.
     */
    constructor(upstream: Flow<Any?>, shared: d0_2, initial: Any?) :
        this(15, null, upstream, shared, initial)

    /**
     * Kind 16 keeps initial in the first slot because branch 16 hands it to the kind-15 instance
     * it builds for the command-driven case.
     */
    constructor(started: r0_2, upstream: Flow<Any?>, shared: d0_2, initial: Any?) :
        this(16, initial, started, upstream, shared)

    /**
     * Kind 1 puts the mutex in the third slot and block in the fourth.
     */
    constructor(mutex: Mutex, block: suspend (Any?) -> Any?) : this(1, null, null, mutex, block)

    /**
     * param depends on kind: it may be a FlowCollector, a CoroutineScope, a Location or a start
     * command. A value of another type fails at its cast with ClassCastException.
     */
    override suspend fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                val collector = param as FlowCollector<Any?>
                // The child scope makes this branch return only after all the query work launched
                // for the collector has completed.
                coroutineScope(
                    a0.t_2(
                        second as RoomDatabase,
                        collector,
                        third as Array<String>,
                        fourth as Callable<Any?>,
                        null,
                        3,
                    ) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }
            1 -> {
                val mutex = third as Mutex
                val block = fourth
                // The lock is held for the whole child scope, so another caller on the same mutex
                // waits until every coroutine launched inside has completed.
                mutex.withLock {
                    coroutineScope(p0_2(block, null, 1) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            2 -> {
                // This branch never returns normally: once the child scope completes, it throws.
                coroutineScope(
                    a0.t_2(
                        param as o0_2,
                        second as (Any?) -> Any?,
                        third as c0.d_2,
                        fourth as c0.s_2,
                        null,
                        5,
                    ) as suspend CoroutineScope.() -> Any?
                )
                throw c2.e_2()
            }
            3 -> {
                val context = second as Context
                val pendingResult = fourth as BroadcastReceiver.PendingResult
                // The try/finally makes sure the broadcast's pending result is finished even if
                // the session lookup or event logging throws.
                try {
                    val app = context.applicationContext as DriverApp
                    val tripId = app.container.session.activeTripId()
                    // Nothing is logged or shown when no trip is active.
                    if (tripId != null) {
                        val events = app.container.events()
                        val action = (third as Intent).action
                        // A null intent action is recorded as "boot", so the event always carries
                        // a reason string.
                        val reason = action ?: "boot"
                        events.logEvent(tripId, "app_restarted", null, mapOf("reason" to reason))
                        o7.l_2.k0(
                            context,
                            7,
                            "Resume location sharing",
                            "Your trip is still on the road. Tap to keep sharing the truck's location with dispatch.",
                            tripId,
                        )
                    }
                } finally {
                    pendingResult.finish()
                }
                Unit
            }
            4 -> {
                val service = fourth as TrackingService
                val container = service.container
                val scope = param as CoroutineScope
                // The loop ticks every 30 seconds until the scope is cancelled. A tick with no
                // trip id only sleeps.
                while (scope.isActive) {
                    val tripId = service.tripId
                    if (tripId != null) {
                        // When this check fails, the service stops itself and the loop returns
                        // instead of waiting for cancellation.
                        if (!l4.t_2.x(service)) {
                            service.stopSelf()
                            return Unit
                        }
                        val battery = TrackingService.batteryLevel(service)
                        // For example, a reading of 15 triggers the alert and 16 does not. A null
                        // reading skips the alert entirely.
                        if (battery != null && battery <= 15) {
                            // The session flag is checked first, so the low-battery event is
                            // logged only while the flag is unset for this trip.
                            if (!container.value.session.lowBatteryAlertSent(tripId)) {
                                val session = container.value.session
                                g6.a_2.u(TripStoreKt.getStore(session.context), SessionEdit(0, tripId, null))
                                val events = container.value.events()
                                val location = service.lastLocation
                                events.logEvent(tripId, "low_battery", location, mapOf("battery" to battery.toString()))
                            }
                        }
                        // If there is no motion reading yet, the moving interval is used.
                        val motionState = service.motionState ?: MotionState.MOVING
                        val interval = motionState.uploadIntervalMs
                        // Suppose the interval is 60000 ms and the last upload was 45 s ago. The
                        // check fails on this tick and passes on the next one, at 75 s, because
                        // the loop sleeps 30 s between ticks.
                        if (System.currentTimeMillis() - service.lastUploadAt >= interval) {
                            val dao = container.value.database.pointDao()
                            // Stored points are counted so an upload is attempted only when
                            // something is queued. When the table is empty, lastUploadAt stays
                            // unchanged and the check repeats on the next tick.
                            val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM points", 0)
                            val signal = CancellationSignal()
                            val count = CoroutinesRoom.execute(dao.db, false, signal, PointDaoCallable(dao, query, 0))
                            if ((count as Number).toInt() > 0) {
                                // The timestamp is set before uploading, so after a failed upload
                                // the loop still waits a full interval before trying again itself.
                                // The scheduled sync covers the gap.
                                service.lastUploadAt = System.currentTimeMillis()
                                val uploader = container.value.pointUploader.value
                                if (!uploader.upload()) {
                                    Outbox.requestImmediateFlush(service)
                                }
                            }
                        }
                    }
                    delay(30000L)
                }
                Unit
            }
            5 -> {
                // When the flag read from the second slot is false, the block is never run.
                if (!(second as d.j_2).a) {
                    return Unit
                }
                // collected is passed to the wrapper around the channel flow, and the check below
                // treats it as proof that the flow was collected.
                val collected = Ref.BooleanRef()
                val block = third as suspend (Any?) -> Any?
                val channel = (fourth as d.i_2).c as ReceiveChannel<Any?>
                // Because consumeAsFlow is used, the progress flow can be collected only once.
                val progress = s6.n_2(channel.consumeAsFlow(), d.h_2(collected, null, 0))
                block(progress)
                if (!collected.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }
            6 -> {
                // The rect's four edges are copied into a new value in left, top, right, bottom
                // order before the call.
                val rect = third as Rect
                val result = d2.d_2.a(
                    first as d2.d_2,
                    second as ScrollCaptureSession,
                    s2.i_2(rect.left, rect.top, rect.right, rect.bottom),
                ) as s2.i_2
                (fourth as Consumer<Any?>).accept(l0_2.v(result))
                Unit
            }
            7 -> {
                // The file work runs on the IO dispatcher. A null result leaves the list untouched
                // and the callback is not called.
                val file = withContext(
                    Dispatchers.IO,
                    a4.e_2(third as Context, fourth as String, null, 4) as suspend CoroutineScope.() -> File?,
                )
                // The callback receives a new list with the file appended at the end; the list in
                // the second slot is not modified.
                if (file != null) {
                    (first as (List<File>) -> Any?)((second as List<File>) + file)
                }
                Unit
            }
            8 -> {
                val container = first as AppContainer
                val tripId = second as String
                val tripState = third as y0_2
                val otherState = fourth as y0_2
                // The loop runs until cancelled. Each pass refreshes first, then sleeps 60 s while
                // the trip status is in_transit and 120 s otherwise, including when no trip is
                // loaded.
                while (true) {
                    t4.e_2.m(container, tripId, tripState, otherState)
                    val trip = tripState.value as TripDetail?
                    delay(if (trip?.status == "in_transit") 60000L else 120000L)
                }
            }
            9 -> {
                val location = param as Location
                val events = (second as AppContainer).events()
                val trip = third as TripDetail
                val photos = fourth as List<Any?>
                // The pickup photos are submitted under the trip id, with location fields taken
                // from the Location passed as param. The submit call's result becomes the branch's
                // result.
                events.submitPhotos(trip.id, "pickup_photos", TripRepository.locationFields(location), photos)
            }
            10 -> {
                val animatable = second as n.c_2
                // The animation is skipped when the target in the first slot already equals the
                // current value.
                if (first == animatable.e.value) {
                    return Unit
                }
                // The spec and the listener are read from their states at run time, so the latest
                // values apply.
                val spec = (third as y0_2).value as n.i_2
                n.c_2.c(animatable, first, spec, null, 12)
                val listener = (fourth as y0_2).value as ((Any?) -> Any?)?
                listener?.invoke(animatable.d())
                Unit
            }
            11 -> {
                val scope = param as CoroutineScope
                val scale = Ref.FloatRef()
                scale.element = 1.0f
                // scale starts at 1 and is shared with every frame callback. When it equals
                // exactly 0, the extra step below runs before the next frame is requested.
                while (true) {
                    val onFrame = a0.x_2(third as y0_2, fourth as f0, scale, scope, 3)
                    if (coroutineContext[m1_2.d] != null) {
                        throw ClassCastException()
                    }
                    m0.d_2.F(coroutineContext).d(onFrame)
                    if (scale.element == 0.0f) {
                        s6.l0_2.k(m0.d_2.T(a0.o_2(20, scope)), e0_2(2, null))
                    }
                }
            }
            12 -> {
                val owner = first as androidx.lifecycle.t_2
                m0_2.i(owner, TripPolling(second as AppContainer, third as y0_2, fourth as y0_2, null))
                Unit
            }
            13 -> {
                val node = second as q.j_2
                val tracker = node.u
                val job = (param as CoroutineScope).coroutineContext.job
                var cancellation: CancellationException? = null
                // z is true only while the work below runs. The finally block resets z and x and
                // passes the tracker the caught CancellationException, or null after normal
                // completion.
                try {
                    node.z = true
                    node.r.e(o.n0_2.Default, a0.t_2(third as v1_2, node, fourth as q.e_2, job, null, 13))
                    tracker.e()
                } catch (e: CancellationException) {
                    cancellation = e
                    // The exception is rethrown so cancellation still propagates after it has been
                    // recorded.
                    throw e
                } finally {
                    node.z = false
                    tracker.b(cancellation)
                    node.x = false
                }
                Unit
            }
            14 -> {
                val pointerScope = second as r1.x_2
                val scope = param as CoroutineScope
                val gestures = r1_2(
                    scope,
                    third as (Any?, Any?, Any?) -> Any?,
                    fourth as (Any?) -> Any?,
                    q.p0_2(pointerScope),
                    null,
                )
                // The gesture handler is built around the caller's scope, the two lambdas and the
                // pointer scope, then handed to o7.l_2.B with that pointer scope.
                o7.l_2.B(pointerScope, gestures)
                Unit
            }
            15 -> {
                val shared = third
                // The command's ordinal decides the action. With 0, upstream is copied into the
                // shared target, and this call suspends while that collect runs. With 2,
                // shared.a() is called when initial is the sentinel from s6.l0_2.a, and
                // shared.b(initial) otherwise. Any other ordinal does nothing.
                val ordinal = (param as n0_2).ordinal
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        val initial = fourth
                        if (initial === s6.l0_2.a) {
                            (shared as d0_2).a()
                        } else {
                            (shared as d0_2).b(initial)
                        }
                    }
                } else {
                    (second as Flow<Any?>).collect(shared as FlowCollector<Any?>)
                }
                Unit
            }
            16 -> {
                val upstream = third as Flow<Any?>
                val shared = fourth as t6.b_2
                val started = second as r0_2
                // There are three start modes. The first sentinel collects upstream immediately.
                // The second sentinel first runs the call below on shared's subscription count,
                // then collects. Any other strategy turns its commands into a distinct flow, and
                // each command reaches a kind-15 instance built from the same upstream, shared
                // target and initial value.
                if (started === s6.o0_2.a) {
                    upstream.collect(shared as FlowCollector<Any?>)
                } else if (started !== s6.o0_2.b) {
                    val subscriptionCount = shared.i()
                    val commands = q0_2(started, null)
                    val context = EmptyCoroutineContext
                    val commandFlow = t6.k_2(commands, subscriptionCount, context, -2, 1)
                    val distinct = s6.l0_2.i(s6.l0_2.i(s6.p_2(commandFlow, 2, k3.p_2(2, null, 2))))
                    val sharing = TrackingCoroutine(upstream, shared as d0_2, first)
                    val latest = s6.w_2(sharing, null)
                    s6.l0_2.f(t6.k_2(latest, distinct, context, -2, 1), 0).collect(t6.t_2.d)
                } else {
                    s6.l0_2.k(shared.i(), s6.b0_2(2, null))
                    upstream.collect(shared as FlowCollector<Any?>)
                }
                Unit
            }
            17 -> {
                val workerClassName = (second as t4.m_2).c
                val worker = first as k4.v_2
                // If the worker provides no ForegroundInfo, this throws IllegalStateException
                // naming the worker class.
                val foregroundInfo = l4.f0.a(worker.a(), worker) as k4.l_2?
                    ?: throw IllegalStateException(
                        m2.p_2.c("Worker was marked important (", workerClassName, ") but did not provide ForegroundInfo")
                    )
                k4.w_2.d().a(u4.l_2.a, "Updating notification for $workerClassName")
                val updater = third as u4.m_2
                val context = fourth as Context
                val id = worker.b.a
                val executor = updater.a.a
                val setForeground = g5.j_2(updater, id, foregroundInfo, context, 2)
                val future = l4.t_2.r(k4.o_2(executor, setForeground))
                // A future that is already done is read directly, and an ExecutionException is
                // unwrapped to its cause so the caller sees the underlying failure. Otherwise the
                // coroutine suspends until the listener resumes it, and cancelling the coroutine
                // runs the handler built around the future.
                if (future.isDone) {
                    try {
                        return w2.h_2.f(future)
                    } catch (e: ExecutionException) {
                        throw e.cause!!
                    }
                }
                suspendCancellableCoroutine<Any?> { continuation ->
                    future.a(l4.l_2(future, continuation, 1), w2.m_2.INSTANCE)
                    continuation.invokeOnCancellation(i1_2(10, future) as (Throwable?) -> Unit)
                }
            }
            18 -> {
                val reference = third as AtomicReference<Any?>
                val scope = param as CoroutineScope
                // Each run pairs its scope's Job with the value transform builds from the scope,
                // then swaps that pair into the reference. The reference therefore holds the most
                // recent run's entry.
                val current = y0.q_2(scope.coroutineContext.job, (second as (Any?) -> Any?)(scope))
                val previous = reference.getAndSet(current) as y0.q_2?
                if (previous != null) {
                    val job = previous.a
                    job.cancel(null)
                    job.join()
                }
                try {
                    (fourth as suspend (Any?) -> Any?)(current.b)
                } finally {
                    // Clear the slot only while it still holds this run's entry.
                    while (!reference.compareAndSet(current, null) && reference.get() === current) {
                    }
                }
            }
            else -> {
                val target = third as x3.k_2
                val state = second as t0_2
                val scope = param as CoroutineScope
                val current = state.c
                val progress = state.h
                // When the state's current value differs from target, the transition is launched
                // through k0_2.a, if there is one. When the value already matches, the progress
                // fraction is animated down to 0 over a matching share of the duration.
                if (current.value != target) {
                    val transition: l1_2? = state.e
                    if (transition != null) {
                        k0_2.a(state.k, n.n0_2(transition, state, target, null))
                    }
                } else {
                    // Duration is held in nanoseconds.
                    val durationMillis = ((fourth as l1_2).l.value as Number).toLong() / 1000000
                    val fraction = progress.g()
                    // For example, 300000000 ns becomes 300 ms, and a fraction of 0.5 gives the
                    // spec 150 ms to run from 0.5 to 0.
                    val spec = n.d_2.q((progress.g() * durationMillis).toInt(), 6, null)
                    val block = a0.l0_2(scope, state, target, 8)
                    n.d_2.e(fraction, 0.0f, spec, block, 4)
                }
                Unit
            }
        }
    }
}
