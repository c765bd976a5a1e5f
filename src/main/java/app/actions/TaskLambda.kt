/*
 * Runs one of many small suspend bodies through a single SuspendLambda, chosen by the integer kind
 * fixed at construction. Each call site builds a template instance with its captured values in
 * first and second. invoke asks create for a fresh copy bound to the caller's continuation, and
 * for most kinds to the receiver as well, then starts it with invokeSuspend. Each kind branch is a
 * resumable state machine: label records where to pick up, a step sets label before calling a
 * suspending function, and it returns COROUTINE_SUSPENDED if that function did. On resumption
 * result.getOrThrow() rethrows any failure before the next step runs. Kinds 3, 5 and 27 report
 * suspension right after starting their call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalCoroutinesApi::class)

package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.platform.establishTextInputSession
import androidx.datastore.core.Data
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataMigrationInitializer
import androidx.datastore.core.InitializerApi
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import app.auth.NotificationRepository
import app.core.AppContainer
import app.realtime.DataStoreCollector
import com.lansavex.driver.data.api.DriverNotificationDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Suspend block shared by several coroutine call sites; [kind] selects which body runs.
 * [first] holds a captured value or the receiver, [second] a captured value.
 */
class TaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the first step, then the value set just before
     * each suspending call, so the next invokeSuspend skips finished steps. A label that a kind
     * has no arm for throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch of invokeSuspend and how create copies this instance; it is never
     * reassigned, so each copy runs the same body as its template.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because create stores the invocation receiver here for kinds not captured up front;
     * other kinds only read it.
     */
    @JvmField
    var first: Any?

    @JvmField
    val second: Any?

    constructor(block: Function2<*, *, *>, store: Data<*>, completion: Continuation<Any?>?) : super(2, completion) {
        // Used only for kind 15; create rebuilds that kind through this same constructor, so the
        // block and the DataStore Data keep their casts in every copy.
        kind = 15
        first = block
        second = store
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        // General constructor for kinds whose two values are both captured up front; create copies
        // them unchanged into each fresh instance.
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        // Leaves first empty for create to fill with the receiver.
        this.kind = kind
        this.first = null
        this.second = second
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Starts a fresh copy rather than this instance, so the template's label stays 0 and it
        // can be invoked again. The copy begins with a successful Unit result, which each branch's
        // first getOrThrow accepts.
        val outcome = (create(value, completion as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
        // Kinds 4 and 5 never finish normally, so they always report suspension.
        return if (kind == 4 || kind == 5) COROUTINE_SUSPENDED else outcome
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val parent = completion as Continuation<Any?>
        // Example: a kind 7 template invoked with receiver R yields a copy whose first is R and
        // whose second is the template's second, so branch 7 reads R as its PointerInputScope. Kinds on the
        // first arm ignore the receiver entirely.
        val copy = when (kind) {
            3, 4, 5, 10, 11, 13, 17, 18, 19, 20, 24, 27 -> TaskLambda(first, second, parent, kind)
            15 -> TaskLambda(first as Function2<*, *, *>, second as Data<*>, parent)
            // The remaining kinds run on the receiver they are invoked with.
            else -> TaskLambda(second, parent, kind).also { it.first = value }
        }
        return copy as Continuation<Unit>
    }

    /**
     * Runs a suspending call with this lambda as its continuation, as the compiled calls did:
     * COROUTINE_SUSPENDED, or the call's result when it finished without suspending.
     */
    private fun call(body: suspend () -> Any?): Any? = body.startCoroutineUninterceptedOrReturn(this)

    private fun NotificationRepository.markAsRead(ids: List<Long>?, continuation: TaskLambda) = continuation.call { markAsRead(ids) }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every branch follows one pattern: read the captured values, set label, call the
        // suspending function, and return COROUTINE_SUSPENDED if it suspended. A resumption
        // re-enters here with the same kind and jumps by label.
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as PointerInputScope
                        // Kind 0 passes the pointer receiver and a lambda wrapping second to detectTapGestures,
                        // then returns Unit once that call finishes, either directly or after
                        // resuming at label 1.
                        val handler = second as TextFieldSelectionManager
                        label = 1
                        if (call { pointerScope.detectTapGestures(onTap = { handler.showSelectionToolbar() }) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = second as Function2<Any?, Any?, Any?>
                        label = 1
                        // Kind 1 calls the block held in second with first as its argument;
                        // because create puts the receiver in first, the block runs on whatever
                        // value invoke was given.
                        if (block.invoke(first, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 3 first waits on the frame clock from this coroutine's context and
                        // withFrameMillis; only after that step, directly or via label 1, does it ask
                        // first for a flow (the text input adapter keeps its stylus handwriting
                        // trigger private, so the caller hands in the flow).
                        label = 1
                        if (call { withFrameMillis { } } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When there is no trigger there is nothing to collect, and the branch completes
                // with Unit right away.
                val flow = first as MutableSharedFlow<Any?>?
                if (flow != null) {
                    val collector = DataStoreCollector(0, second as InputMethodManager)
                    // Label is set to 2 before the call so that any resumption lands in the arm
                    // that throws KotlinNothingValueException; this branch therefore has no normal completion once
                    // collection starts.
                    label = 2
                    // Collecting a shared flow never completes normally.
                    call { flow.collect(collector) }
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            4 -> {
                // The cursor is read outside the label switch because every resume point needs it
                // for the 0.0f reset in the catch blocks (the cursor's animation state keeps its
                // alpha private, so the caller hands in that state).
                val cursor = second as MutableFloatState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Cancel the previous job and wait for it before blinking again.
                        val previous = first as kotlinx.coroutines.Job?
                        if (previous != null) {
                            label = 1
                            previous.cancel(null)
                            if (call { previous.join() } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Label 1 resumes after the previous job ended; like a null previous at label
                    // 0, it falls through to the first 1.0f step of the loop.
                    1 -> result.getOrThrow()
                    // Resuming at label 2 means the 1.0f half of a cycle ended, so the value
                    // switches to 0.0f and another 500 ms wait starts under label 3.
                    2 -> try {
                        result.getOrThrow()
                        cursor.floatValue = 0.0f
                        label = 3
                        if (call { delay(500L) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        cursor.floatValue = 0.0f
                        throw e
                    }
                    // Label 3 means the 0.0f half ended; falling through restarts the loop at
                    // 1.0f.
                    3 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        cursor.floatValue = 0.0f
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each cycle is 500 ms at 1.0f, then 500 ms at 0.0f, so one full blink takes 1000
                // ms. The while condition itself performs the second delay, and the loop is left
                // only when that delay suspends, returning COROUTINE_SUSPENDED with label 3.
                try {
                    do {
                        cursor.floatValue = 1.0f
                        label = 2
                        if (call { delay(500L) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        cursor.floatValue = 0.0f
                        label = 3
                    } while (call { delay(500L) } !== COROUTINE_SUSPENDED)
                    COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // On any failure, cancellation thrown from a delay included, the value is
                    // reset to 0.0f before the throwable propagates, so a stopped loop never
                    // leaves it at 1.0f.
                    cursor.floatValue = 0.0f
                    throw e
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 5 calls establishTextInputSession with both captured values and reports suspension
                        // whatever that call returns. Its only resumption arm, label 1, throws
                        // KotlinNothingValueException, so the branch never yields a value.
                        label = 1
                        val node = first as PlatformTextInputModifierNode
                        call { node.establishTextInputSession(second as suspend PlatformTextInputSession.() -> Nothing) }
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as PointerInputScope
                        // Kind 7 hands every motion event of the pointer receiver's initial pass to
                        // the watcher in second, through awaitPointerEventScope directly, unlike
                        // kind 23, which goes through awaitEachGesture.
                        val handler = second as (android.view.MotionEvent) -> Unit
                        label = 1
                        if (call { pointerScope.awaitPointerEventScope { while (true) awaitPointerEvent(PointerEventPass.Initial).motionEvent?.let(handler) } } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 10 animates the ripple's alpha in first (its state layer keeps it
                        // private, so the caller hands in the Animatable) to 0.0f with the spec
                        // from second.
                        val animatable = first as Animatable<Float, *>
                        val spec = second as AnimationSpec<Float>
                        label = 1
                        if (call { animatable.animateTo(0.0f, spec) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            11 -> {
                val notification = first as DriverNotificationDto
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Unread notifications are marked as read on the server.
                        if (!notification.read) {
                            val repository = (second as AppContainer).notificationRepository
                            val id = notification.notificationId
                            // The single id is wrapped by listOf into the ids argument of
                            // markAsRead. An already-read notification skips the call and
                            // completes with Unit at once.
                            val ids = listOf(id)
                            label = 1
                            if (repository.markAsRead(ids, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as PointerInputScope
                        // Kind 12 uses the same detectTapGestures entry as kind 0, but with an onTap
                        // built from the function in second.
                        val handler = second as () -> Unit
                        label = 1
                        if (call { pointerScope.detectTapGestures { handler() } } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                // A null snackbar ends the branch with Unit before any delay, so nothing is
                // dismissed.
                val snackbar = first as SnackbarData?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        if (snackbar == null) {
                            return Unit
                        }
                        val accessibilityManager = second as AccessibilityManager?
                        val duration = snackbar.visuals.duration
                        var timeout = Long.MAX_VALUE
                        val baseTimeout = when (duration) {
                            SnackbarDuration.Short -> 4000L
                            SnackbarDuration.Long -> 10000L
                            SnackbarDuration.Indefinite -> Long.MAX_VALUE
                        }
                        // Let the system's accessibility settings stretch the timeout when available.
                        if (accessibilityManager != null) {
                            // An adjusted value is requested only when the base fits in an Int and
                            // the SDK is 29 or later; a recommended value of Int.MAX_VALUE leaves
                            // timeout at Long.MAX_VALUE. Example: base 4000 on SDK 29 uses
                            // whatever calculateRecommendedTimeoutMillis returns for 4000, while base Long.MAX_VALUE, or
                            // any base on SDK 28, is used unchanged.
                            timeout = accessibilityManager.calculateRecommendedTimeoutMillis(baseTimeout, true, true, false)
                        } else {
                            timeout = baseTimeout
                        }
                        label = 1
                        if (call { delay(timeout) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the wait, the snackbar is dismissed (its result becomes Dismissed while it
                // is still shown). The !! holds because a null snackbar returned before label 1
                // was ever set.
                snackbar!!.dismiss()
                Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = first as InitializerApi<Any?>
                        val migrations = second as List<DataMigration<Any?>>
                        label = 1
                        // Kind 14 passes the list in second and the receiver from first to
                        // runMigrations and completes with Unit once that call returns.
                        if (call { DataMigrationInitializer.getInitializer(migrations).invoke(target) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Unlike the other branches, kind 15 returns whatever the block returns,
                        // COROUTINE_SUSPENDED included. On resumption at label 1 it returns the
                        // resumed value itself rather than Unit.
                        val block = first as Function2<Any?, Any?, Any?>
                        val data = (second as Data<*>).value
                        label = 1
                        block.invoke(data, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            17 -> {
                val loading = second as MutableState<Boolean>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The loading value is set to true before sync and back to false only
                        // after sync returns normally; a failure rethrown at label 1 skips the
                        // reset.
                        loading.value = true
                        val syncManager = (first as AppContainer).syncManager
                        label = 1
                        if (call { syncManager.syncAll() } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                loading.value = false
                Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = first as Flow<Any?>
                        // Collects the Flow in first with a FlowCollector wrapping second and
                        // completes when the collection returns.
                        val collector = FlowCollector<Any?> { (second as MutableState<Any?>).value = it }
                        label = 1
                        if (call { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kinds 19 and 20 differ only in the interaction cast from second;
                        // both call emit on the interaction source with it and finish with Unit.
                        val source = first as MutableInteractionSource
                        val interaction = second as Interaction
                        label = 1
                        if (call { source.emit(interaction) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Same step as kind 19, with another interaction.
                        val source = first as MutableInteractionSource
                        val interaction = second as Interaction
                        label = 1
                        if (call { source.emit(interaction) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as PointerInputScope
                        val gestures = second as ClickableNode
                        label = 1
                        // The clickable node in second detects its presses and taps on the
                        // receiver (its press and click handlers are its own).
                        if (call { with(gestures) { pointerScope.clickPointerInput() } } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = first as PointerInputScope
                        // Each gesture that ends in an up, consumed or not, runs the function in
                        // second.
                        val callback = second as () -> Unit
                        label = 1
                        if (call { pointerScope.awaitEachGesture { waitForUpOrCancellation()?.let { callback() } } } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            24 -> {
                // The timeout is first (the controller's own field in newer WorkManager versions)
                // and is read once before the switch, so the log message after resumption reports
                // the same value that was waited on.
                val timeout = first as Long
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (call { delay(timeout) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if the delay finished without cancellation; the branch then logs
                // and sends ConstraintsNotMet(7) through trySend on the producer in second.
                // Example: with a timeout of 1000, the message ends with "after 1000 ms".
                Logger.get()
                    .debug(
                        Logger.tagWithPrefix("NetworkRequestConstraintController"),
                        "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " +
                            timeout + " ms"
                    )
                (second as ProducerScope<Any?>).trySend(ConstraintsState.ConstraintsNotMet(7))
                Unit
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactions = ArrayList<Any?>()
                        // A new ArrayList is made on every run, so the list given to the FlowCollector
                        // collector with the MutableState always starts empty. As in kind 3, the branch
                        // reports suspension after starting collect.
                        val flow = (first as MutableInteractionSource).interactions
                        val isFocused = second as MutableState<Boolean>
                        val collector = FlowCollector<Interaction> { interaction ->
                            when (interaction) {
                                is FocusInteraction.Focus -> interactions.add(interaction)
                                is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                            }
                            isFocused.value = interactions.isNotEmpty()
                        }
                        label = 1
                        call { flow.collect(collector) }
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = first as ProducerScope<Any?>
                        val channelFlow = second as ChannelFlow<Any?>
                        label = 1
                        // Kind 28 calls collectToFun on the ChannelFlow from second with the ProducerScope receiver.
                        if (call { channelFlow.collectToFun.invoke(producer) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Every kind above 28 lands here: collect on the Flow in second is called with
                        // the FlowCollector receiver from first (a channel flow operator's own
                        // flowCollect is protected; collect reaches it).
                        val collector = first as FlowCollector<Any?>
                        val channelFlow = second as Flow<Any?>
                        label = 1
                        if (call { channelFlow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
