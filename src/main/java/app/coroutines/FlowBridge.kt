/*
 * A single FlowCollector whose emit behaviour is picked by kind, with the three untyped fields
 * reinterpreted for each kind. Kind 0 replaces a running job per value, kind 1 writes a computed
 * boolean into a state holder, kind 2 drops leading values while a predicate holds, and kind 3
 * forwards each value to withContextUndispatched with a stored context. Any other kind handles
 * BackEventCompat events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.RestartableBlock
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

/**
 * The primary constructor takes its fields in the order state, flowRef, collectorRef, kind, and
 * every cast in emit depends on that pairing.
 */
class FlowBridge(
    state: Any?, flowRef: Any?,
    collectorRef: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @JvmField
    val collectorRef: Any? = collectorRef

    @JvmField
    val flowRef: Any? = flowRef

    @JvmField
    val state: Any? = state

    /**
     * Builds kind 2, with the matched flag in state, the downstream collector in flowRef and the
     * predicate in collectorRef.
     */
    constructor(
        matched: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(matched, collector, predicate, 2)

    /**
     * Builds kind 3, with the context in state, threadContextElements(context) in flowRef and a
     * block emitting to the collector in collectorRef.
     */
    constructor(
        collector: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(context, threadContextElements(context), collector::emit, 3)

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Cancel the previous job and wait for it before starting a new one
                val previous = (this.state as Ref.ObjectRef<*>).element as Job?
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    // Joining before the launch makes the old job finish first, so two jobs
                    // started by this bridge never overlap.
                    previous.join()
                }
                val jobRef = this.state as Ref.ObjectRef<Job?>
                val scope = this.flowRef as CoroutineScope
                // UNDISPATCHED starts the block on the current thread and runs it up to its first
                // suspension before emit returns.
                jobRef.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = RestartableBlock(this.collectorRef as Function2<*, *, *>, value, scope)
                )
            }

            1 -> {
                val booleanValue = value as Boolean
                val transition = this.flowRef as Transition<Any?>
                (this.state as MutableState<Boolean>).value =
                    if (booleanValue) {
                        ((this.collectorRef as State<*>).value as Function2<Any?, Any?, Any?>)
                            .invoke(transition.currentState, transition.targetState) as Boolean
                    } else {
                        // A false input gives false without calling the stored function.
                        false
                    }
            }

            2 -> {
                // Drop values while the predicate holds, then pass everything through
                val matched = this.state as Ref.BooleanRef
                // Once the flag is set, every later value goes straight downstream and the
                // predicate is never called again.
                if (matched.element) {
                    val collector = this.flowRef as FlowCollector<Any?>
                    collector.emit(value)
                    return
                }
                val predicate = this.collectorRef as suspend (Any?) -> Boolean
                val ok = predicate(value)
                // The first value that fails the predicate sets the flag and is emitted itself.
                // For example, with a predicate of x < 3, the input 1, 2, 5, 1 emits 5, 1.
                if (ok) return else matched.element = true
                val collector = this.flowRef as FlowCollector<Any?>
                collector.emit(value)
            }

            3 -> {
                val context = this.state as CoroutineContext
                val emitRef = this.collectorRef as suspend (Any?) -> Unit
                withContextUndispatched(context, value, this.flowRef, emitRef)
            }

            else -> {
                val event = value as BackEventCompat
                // The event is only acted on when the list holds more than one element. In that
                // case flowRef is set to true and the event's progress goes into collectorRef.
                if (((this.state as State<*>).value as List<*>).size > 1) {
                    (this.flowRef as MutableState<Boolean>).value = true
                    (this.collectorRef as MutableFloatState).floatValue = event.progress
                }
            }
        }
    }
}
