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
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.os.CancellationSignal
import android.view.ScrollCaptureCallback
import android.view.ScrollCaptureSession
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.await
import androidx.work.impl.model.WorkSpec
import com.lansavex.driver.DriverApp
import com.lansavex.driver.data.api.TripDetail
import com.lansavex.driver.location.TrackingService
import app.core.AppContainer
import app.permissions.LocationPermissions
import app.photos.KeepTakenPhoto
import app.trip2.loadTrip
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.auth.SetStringKeyAction
import app.auth.TripRepository
import app.auth.TripStoreKt
import app.sync.Outbox
import notifications.TrackingNotifications
import tracking.Movement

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
     * first slot, such as 6, 7, 8, 10, 12 and 17, need it. Kind 12 takes the trip's id as param.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /** The form that also takes a continuation, which the blocks don't need (kind 7). */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * This form leaves the first slot null, so it only suits kinds whose branch never reads the
     * first slot.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, second, third, fourth)

    /**
     * Kind 14 builds a gesture handler from block and transform and installs it on pointerScope.
     */
    constructor(
        pointerScope: PointerInputScope,
        block: (Any?, Any?, Any?) -> Any?,
        transform: (Any?) -> Any?,
    ) : this(14, null, pointerScope, block, transform)

    /**
     * Kind 15 runs once per start command passed as param, with the upstream, the shared target
     * and the initial value in slots two to four.
     */
    constructor(upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initial: Any?) :
        this(15, null, upstream, shared, initial)

    /**
     * Kind 16 keeps initial in the first slot because branch 16 hands it to the kind-15 instance
     * it builds for the command-driven case.
     */
    constructor(started: SharingStarted, upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initial: Any?) :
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
                CoroutinesRoom.createFlow(
                    second as RoomDatabase,
                    false,
                    third as Array<String>,
                    fourth as Callable<Any?>,
                ).collect(collector)
                Unit
            }
            1 -> {
                val mutex = third as Mutex
                val block = fourth
                // The lock is held for the whole child scope, so another caller on the same mutex
                // waits until every coroutine launched inside has completed.
                mutex.withLock {
                    coroutineScope { (block as suspend (Any?) -> Any?)(this) }
                }
                Unit
            }
            3 -> {
                val context = second as Context
                val pendingResult = fourth as BroadcastReceiver.PendingResult
                // The try/finally makes sure the broadcast's pending result is finished even if
                // the session lookup or event logging throws.
                try {
                    val app = context.applicationContext as DriverApp
                    val tripId = app.container.companyRepository.readTrackingTrip()
                    // Nothing is logged or shown when no trip is active.
                    if (tripId != null) {
                        val events = app.container.tripRepository
                        val action = (third as Intent).action
                        // A null intent action is recorded as "boot", so the event always carries
                        // a reason string.
                        val reason = action ?: "boot"
                        events.recordEvent(tripId, "app_restarted", null, mapOf("reason" to reason))
                        TrackingNotifications.post(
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
                        if (!LocationPermissions.hasLocationPermission(service)) {
                            service.stopSelf()
                            return Unit
                        }
                        val battery = TrackingService.batteryPercent(service)
                        // For example, a reading of 15 triggers the alert and 16 does not. A null
                        // reading skips the alert entirely.
                        if (battery != null && battery <= 15) {
                            // The session flag is checked first, so the low-battery event is
                            // logged only while the flag is unset for this trip.
                            if (!container.value.companyRepository.lowBatteryAlertSent(tripId)) {
                                val session = container.value.companyRepository
                                TripStoreKt.getStore(session.app).edit(SetStringKeyAction(0, tripId, null) as suspend (MutablePreferences) -> Unit)
                                val events = container.value.tripRepository
                                val location = service.lastLocation
                                events.recordEvent(tripId, "low_battery", location, mapOf("battery" to battery.toString()))
                            }
                        }
                        // If there is no motion reading yet, the moving interval is used.
                        val motionState = service.movement ?: Movement.MOVING
                        val interval = motionState.uploadIntervalMs
                        // Suppose the interval is 60000 ms and the last upload was 45 s ago. The
                        // check fails on this tick and passes on the next one, at 75 s, because
                        // the loop sleeps 30 s between ticks.
                        if (System.currentTimeMillis() - service.lastUploadAt >= interval) {
                            val dao = container.value.database.pointDao()
                            // Stored points are counted so an upload is attempted only when
                            // something is queued. When the table is empty, lastUploadAt stays
                            // unchanged and the check repeats on the next tick.
                            val count = dao.count()
                            if (count > 0) {
                                // The timestamp is set before uploading, so after a failed upload
                                // the loop still waits a full interval before trying again itself.
                                // The scheduled sync covers the gap.
                                service.lastUploadAt = System.currentTimeMillis()
                                val uploader = container.value.syncManager
                                if (!uploader.syncAll()) {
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
                if (!(second as OnBackPressedCallback).isEnabled) {
                    return Unit
                }
                // collected is passed to the wrapper around the channel flow, and the check below
                // treats it as proof that the flow was collected.
                val collected = Ref.BooleanRef()
                val block = third as suspend (Any?) -> Any?
                val channel = fourth as ReceiveChannel<Any?>
                // Because consumeAsFlow is used, the progress flow can be collected only once.
                val progress = channel.consumeAsFlow().onCompletion { collected.element = true }
                block(progress)
                if (!collected.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }
            6 -> {
                // The callback's own image request: it captures the rect and hands the captured
                // area to the consumer.
                val rect = third as Rect
                (first as ScrollCaptureCallback).onScrollCaptureImageRequest(
                    second as ScrollCaptureSession,
                    CancellationSignal(),
                    rect,
                    fourth as Consumer<Rect>,
                )
                Unit
            }
            7 -> {
                // The file work runs on the IO dispatcher. A null result leaves the list untouched
                // and the callback is not called.
                val file = withContext(
                    Dispatchers.IO,
                    KeepTakenPhoto(third as Context, fourth as String, null, 4) as suspend CoroutineScope.() -> File?,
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
                val tripState = third as MutableState<TripDetail?>
                val otherState = fourth as MutableState<String?>
                // The loop runs until cancelled. Each pass refreshes first, then sleeps 60 s while
                // the trip status is in_transit and 120 s otherwise, including when no trip is
                // loaded.
                while (true) {
                    loadTrip(container, tripId, tripState, otherState)
                    val trip = tripState.value
                    delay(if (trip?.status == "in_transit") 60000L else 120000L)
                }
            }
            9 -> {
                val location = param as Location?
                val events = (first as AppContainer).tripRepository
                val trip = second as TripDetail
                val photos = third as List<File>
                // The pickup photos are submitted under the trip id, with location fields taken
                // from the Location passed as param. The submit call's result becomes the branch's
                // result.
                events.submitOrQueue(trip.id, "pickup_photos", TripRepository.locationFields(location), photos)
            }
            10 -> {
                val animatable = second as Animatable<Any?, *>
                // The animation is skipped when the target in the first slot already equals the
                // animatable's target.
                if (first == animatable.targetValue) {
                    return Unit
                }
                // The spec and the listener are read from their states at run time, so the latest
                // values apply.
                val spec = (third as State<*>).value as AnimationSpec<Any?>
                animatable.animateTo(first, spec)
                val listener = (fourth as State<*>).value as ((Any?) -> Any?)?
                listener?.invoke(animatable.value)
                Unit
            }
            12 -> {
                val owner = first as LifecycleOwner
                // While the screen is started, kind 8 polls the trip whose id is param.
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) { TrackingCoroutine(second as AppContainer, param, third, fourth, 8)(this) }
                Unit
            }
            14 -> {
                val pointerScope = second as PointerInputScope
                // Each gesture on the pointer scope reports its press and, once released, its tap.
                pointerScope.detectTapGestures(
                    onPress = third as suspend PressGestureScope.(Offset) -> Unit,
                    onTap = fourth as (Offset) -> Unit,
                )
                Unit
            }
            15 -> {
                val shared = third
                // The command's ordinal decides the action. With 0, upstream is copied into the
                // shared target, and this call suspends while that collect runs. With 2,
                // the replay cache is reset when initial is the NO_VALUE sentinel, and initial is
                // emitted otherwise. Any other ordinal does nothing.
                val ordinal = (param as SharingCommand).ordinal
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        val initial = fourth
                        if (initial === NO_VALUE) {
                            (shared as MutableSharedFlow<Any?>).resetReplayCache()
                        } else {
                            (shared as MutableSharedFlow<Any?>).tryEmit(initial)
                        }
                    }
                } else {
                    (second as Flow<Any?>).collect(shared as FlowCollector<Any?>)
                }
                Unit
            }
            16 -> {
                val upstream = third as Flow<Any?>
                val shared = fourth as MutableSharedFlow<Any?>
                val started = second as SharingStarted
                // There are three start modes. Eagerly collects upstream immediately. Lazily
                // first waits for shared's first subscriber, then collects. Any other strategy turns its commands into a distinct flow, and
                // each command reaches a kind-15 instance built from the same upstream, shared
                // target and initial value.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                } else if (started !== SharingStarted.Lazily) {
                    val subscriptionCount = shared.subscriptionCount
                    val distinct = started.command(subscriptionCount).distinctUntilChanged()
                    val sharing = TrackingCoroutine(upstream, shared, first)
                    distinct.collectLatest { sharing(it) }
                } else {
                    shared.subscriptionCount.first { it > 0 }
                    upstream.collect(shared)
                }
                Unit
            }
            17 -> {
                val workerClassName = (second as WorkSpec).workerClassName
                val worker = first as ListenableWorker
                // If the worker provides no ForegroundInfo, this throws IllegalStateException
                // naming the worker class.
                val foregroundInfo = worker.foregroundInfoAsync.await()
                    ?: throw IllegalStateException(
                        "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
                    )
                Logger.get().debug(Logger.tagWithPrefix("WorkForegroundRunnable"), "Updating notification for $workerClassName")
                val updater = third as ForegroundUpdater
                val context = fourth as Context
                val id = worker.id
                // A failed update is passed on with its own cause, and cancelling the coroutine
                // cancels the wait.
                updater.setForegroundAsync(context, id, foregroundInfo).await()
            }
            18 -> {
                val reference = third as AtomicReference<Any?>
                val scope = param as CoroutineScope
                // Each run pairs its scope's Job with the value transform builds from the scope,
                // then swaps that pair into the reference. The reference therefore holds the most
                // recent run's entry.
                val current = Pair(scope.coroutineContext.job, (second as (Any?) -> Any?)(scope))
                val previous = reference.getAndSet(current) as Pair<*, *>?
                if (previous != null) {
                    val job = previous.first as kotlinx.coroutines.Job
                    job.cancelAndJoin()
                }
                try {
                    (fourth as suspend (Any?) -> Any?)(current.second)
                } finally {
                    // Clear the slot only while it still holds this run's entry.
                    while (!reference.compareAndSet(current, null) && reference.get() === current) {
                    }
                }
            }
            else -> {
                val target = third as NavBackStackEntry
                val state = second as SeekableTransitionState<NavBackStackEntry>
                val scope = param as CoroutineScope
                val current = state.currentState
                // When the state's current value differs from target, the transition is animated
                // there. When the value already matches, the progress fraction is animated down
                // to 0 over a matching share of the duration.
                if (current != target) {
                    state.animateTo(target)
                } else {
                    // Duration is held in nanoseconds.
                    val durationMillis = (fourth as Transition<*>).totalDurationNanos / 1000000
                    val fraction = state.fraction
                    // For example, 300000000 ns becomes 300 ms, and a fraction of 0.5 gives the
                    // spec 150 ms to run from 0.5 to 0.
                    val spec = tween<Float>((state.fraction * durationMillis).toInt())
                    animate(fraction, 0.0f, animationSpec = spec) { value, _ ->
                        scope.launch {
                            if (value > 0) state.seekTo(value)
                            if (value == 0f) state.snapTo(target)
                        }
                    }
                }
                Unit
            }
        }
    }
}
