/*
 * Runs a float animation from the holder's current offset toward the position that the anchors
 * report for the given value, and does nothing when that position is NaN. The spec comes from the
 * holder, and a block built from the drag scope and a shared FloatRef is passed to animate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.coroutines

import androidx.compose.animation.core.animate
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import kotlin.jvm.internal.Ref

class FloatAnimationLambda(
    @JvmField val stateHolder: AnchoredDraggableState<Any?>,
    @JvmField val sensitivity: Float
) : suspend (AnchoredDragScope, DraggableAnchors<Any?>, Any?) -> Unit {

    override suspend fun invoke(
        dragScope: AnchoredDragScope,
        anchors: DraggableAnchors<Any?>,
        latestTarget: Any?
    ) {
        val target: Float = anchors.positionOf(latestTarget)
        // A NaN target means no position is available, so no animation is started.
        if (!java.lang.Float.isNaN(target)) {
            val previous = Ref.FloatRef()
            val holder = this.stateHolder
            // Start from the current offset, or from zero while it is still unset
            val start: Float = if (java.lang.Float.isNaN(holder.offset)) {
                0.0f
            } else {
                holder.offset
            }
            // The shared FloatRef is seeded with the start value before the block that captures it
            // is built.
            previous.element = start
            val spec = holder.animationSpec
            animate(start, target, this.sensitivity, spec) { value, velocity ->
                dragScope.dragTo(value, velocity)
                previous.element = value
            }
        }
    }
}
