/*
 * A suspend function with two modes. Kind 0 runs a stored drag block on the DragScope of an
 * anchored draggable state (that state's own holder of the scope is private to material3). Kind 1
 * reduces an array of ConstraintsState values to a single emission on the collector passed as the
 * first argument.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import androidx.compose.foundation.gestures.DragScope
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

class SuspendInvocation private constructor(
    private val kind: Int,
    val input: Any?,
    val extra: Any?
) : suspend (Any?, Any?) -> Unit {

    constructor(invoker: DragScope, action: suspend DragScope.() -> Unit) : this(0, invoker, action)

    /**
     * Kind 1 keeps no state, and all its inputs arrive as invoke arguments.
     */
    constructor() : this(1, null, null)

    override suspend fun invoke(first: Any?, second: Any?) {
        if (this.kind == 0) {
            val target = this.input as DragScope
            val action = this.extra as suspend DragScope.() -> Unit
            action.invoke(target)
            return
        }
        val collector = first as FlowCollector<Any?>
        val values = second as Array<ConstraintsState?>
        // Emit the first value that differs from the default, or the default itself
        var fallback: ConstraintsState = ConstraintsState.ConstraintsMet
        var picked: ConstraintsState? = null
        // For example, [default, X, Y] emits X. An empty array, or one holding only defaults,
        // emits the default.
        for (element in values) {
            fallback = ConstraintsState.ConstraintsMet
            if (element != fallback) {
                picked = element
                break
            }
        }
        val result = picked ?: fallback
        collector.emit(result)
    }
}
