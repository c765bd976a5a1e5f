/*
 * A suspend function with two modes. Kind 0 runs a stored SuspendTask2 on the ContinueAction held
 * by a SuspendInvoker. Kind 1 reduces an array of p4.c_2 values to a single emission on the
 * collector passed as the first argument.
 */
package app.coroutines

import app.actions.SuspendTask2
import app.draggable.SuspendInvoker
import kotlinx.coroutines.flow.FlowCollector

class SuspendInvocation private constructor(
    private val kind: Int,
    val input: Any?,
    val extra: Any?
) : suspend (Any?, Any?) -> Unit {

    constructor(invoker: SuspendInvoker, action: SuspendTask2) : this(0, invoker, action)

    /**
     * Kind 1 keeps no state, and all its inputs arrive as invoke arguments.
     */
    constructor() : this(1, null, null)

    override suspend fun invoke(first: Any?, second: Any?) {
        if (this.kind == 0) {
            val target = (this.input as SuspendInvoker).action as ContinueAction
            val action = this.extra as SuspendTask2
            action.invoke(target)
            return
        }
        val collector = first as FlowCollector<Any?>
        val values = second as Array<p4.c_2?>
        // Emit the first value that differs from the default, or the default itself
        var fallback: p4.c_2 = p4.a_2.a
        var picked: p4.c_2? = null
        // For example, [default, X, Y] emits X. An empty array, or one holding only defaults,
        // emits the default.
        for (element in values) {
            fallback = p4.a_2.a
            if (element != fallback) {
                picked = element
                break
            }
        }
        val result = picked ?: fallback
        collector.emit(result)
    }
}
