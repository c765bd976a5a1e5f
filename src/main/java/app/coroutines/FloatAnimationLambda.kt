/*
 * Runs a float animation from the holder's current offset toward the position that exceptionState
 * reports for the given value, and does nothing when that position is NaN. The spec comes from the
 * holder, and a block built from codeSubmitAction and a shared FloatRef is passed to n.d_2.c.
 */
package app.coroutines

import app.draggable.DataStoreHolder
import kotlin.jvm.internal.Ref

class FloatAnimationLambda(
    @JvmField val stateHolder: DataStoreHolder,
    @JvmField val sensitivity: Float
) : suspend (CodeSubmitAction, ExceptionState, Any?) -> Unit {

    override suspend fun invoke(
        codeSubmitAction: CodeSubmitAction,
        exceptionState: ExceptionState,
        any: Any?
    ) {
        val target: Float = exceptionState.positionOf(any)
        // A NaN target means no position is available, so no animation is started.
        if (!java.lang.Float.isNaN(target)) {
            val previous = Ref.FloatRef()
            val holder = this.stateHolder
            // Start from the current offset, or from zero while it is still unset
            val start: Float = if (java.lang.Float.isNaN((holder.offsetState as m0.b1_2).g())) {
                0.0f
            } else {
                (holder.offsetState as m0.b1_2).g()
            }
            // The shared FloatRef is seeded with the start value before the block that captures it
            // is built.
            previous.element = start
            val spec = holder.animationSpec as n.i_2
            val block = i0.h0_2(codeSubmitAction, 4, previous)
            n.d_2.c(start, target, this.sensitivity, spec, block)
        }
    }
}
