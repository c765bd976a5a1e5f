/*
 * A single FlowCollector whose emit behaviour is picked by kind, with the three untyped fields
 * reinterpreted for each kind. Kind 0 replaces a running job per value, kind 1 writes a computed
 * boolean into a state holder, kind 2 drops leading values while a predicate holds, and kind 3
 * forwards each value to t6.c_2.a with a stored context. Any other kind handles c.b_2 events.
 */
package app.coroutines

import app.actions.SuspendTask2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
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
     * Builds kind 3, with the context in state, u6.a_2.k(context) in flowRef and a t6.b0_2
     * wrapping the collector in collectorRef.
     */
    constructor(
        collector: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(context, u6.a_2.k(context), t6.b0_2(collector, null, 0), 3)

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
                    block = SuspendTask2(this.collectorRef as Function2<*, *, *>, value, scope, null)
                )
            }

            1 -> {
                val booleanValue = value as Boolean
                val transition = this.flowRef as n.l1_2
                (this.state as m0.k1_2).value =
                    if (booleanValue) {
                        ((this.collectorRef as m0.y0_2).value as Function2<Any?, Any?, Any?>)
                            .invoke(transition.a.a(), transition.d.value) as Boolean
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
                val emitRef = this.collectorRef as t6.b0_2
                t6.c_2.a(context, value, this.flowRef, emitRef)
            }

            else -> {
                val event = value as c.b_2
                // The event is only acted on when the list holds more than one element. In that
                // case flowRef is set to true and event.c_3 is passed to h.
                if (((this.state as m0.y0_2).value as List<*>).size > 1) {
                    (this.flowRef as m0.y0_2).value = true
                    (this.collectorRef as m0.b1_2).h(event.c_3)
                }
            }
        }
    }
}
