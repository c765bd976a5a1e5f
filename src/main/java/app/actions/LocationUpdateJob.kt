/*
 * Holds coroutine helpers for press interactions, location recording and a start-from-zero
 * animation. pressAt and delayedPress emit a press into an optional interaction source and also
 * keep that press in state, so releasePress can later end it. pressAt cancels any stored press
 * first, so the state holds at most one press. delayedPress first searches the node's ancestors
 * and then the Android view parents to decide whether to wait before pressing. recordLocation
 * hands one Location to the sync manager, which stores it as a PointRow in the points table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.actions

import android.location.Location
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.animation.core.animate
import androidx.compose.foundation.TapIndicationDelay
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireView
import com.lansavex.driver.location.TrackingService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Cancels a press that is still in progress, then starts a new one at the given position.
suspend fun pressAt(pressState: MutableState<PressInteraction.Press?>, position: Offset, interactionSource: MutableInteractionSource?) {
    // When a press is still stored, a cancel built from it is emitted and the state is cleared
    // before the new press, so listeners never see two overlapping presses.
    val oldPress = pressState.value
    if (oldPress != null) {
        val cancel = PressInteraction.Cancel(oldPress)
        interactionSource?.emit(cancel)
        pressState.value = null
    }
    // The new press is emitted and then stored, which lets releasePress find it later; with a null
    // interactionSource only the state changes.
    val press = PressInteraction.Press(position)
    interactionSource?.emit(press)
    pressState.value = press
}

suspend fun TrackingService.recordLocation(tripId: String, location: Location, recordedAtMillis: Long) {
    // The sync manager writes the PointRow (accuracy, speed, bearing, mock flag, and recordedAt
    // falling back to recordedAtMillis) with the battery level, and syncs a minute after its last
    // pass.
    container.value.syncManager.bufferLocationAndSync(tripId, location, recordedAtMillis, TrackingService.batteryPercent(this))
}

// Starts a press, waiting first when the node sits in a scrollable container
// or under a view that delays the pressed state of its children.
suspend fun delayedPress(node: DelegatableNode, pressState: MutableState<PressInteraction.Press?>, position: Offset, interactionSource: MutableInteractionSource) {
    // The head must be attached; otherwise the call throws before any walking starts.
    val head = node.node
    if (!head.isAttached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: Modifier.Node? = head.parent
    var layoutNode: LayoutNode? = node.requireLayoutNode()
    var inScrollableContainer = false
    // Climbs the layout nodes through parent, scanning each level's chain along parent links, and
    // skips levels whose aggregate child kinds lack the traversable bit (0x40000).
    ancestors@ while (layoutNode != null) {
        if (layoutNode.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
            while (current != null) {
                if (current.kindSet and 0x40000 != 0) {
                    var candidate: Modifier.Node? = current
                    var pending: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is TraversableNode) {
                            // A scrollable container's node ORs its enabled flag into the result,
                            // and the first true value ends the whole search.
                            if (ScrollableContainerNode.TraverseKey == candidate.traverseKey) {
                                inScrollableContainer = inScrollableContainer || (candidate as ScrollableContainerNode).enabled
                                if (inScrollableContainer) {
                                    break@ancestors
                                }
                            }
                        } else if (candidate.kindSet and 0x40000 != 0 && candidate is DelegatingNode) {
                            var child = candidate.delegate
                            var matches = 0
                            while (child != null) {
                                if (child.kindSet and 0x40000 != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = child
                                    } else {
                                        // On a second match the stack is created with room for 16,
                                        // and the earlier candidate is pushed too, so no match is
                                        // lost.
                                        if (pending == null) {
                                            pending = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                        }
                                        if (candidate != null) {
                                            pending.add(candidate)
                                            candidate = null
                                        }
                                        pending.add(child)
                                    }
                                }
                                child = child.child
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        // With zero or several matches, the next candidate comes from pending.
                        candidate = if (pending == null || pending.isEmpty()) null else pending.removeAt(pending.size - 1)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
    // When no scrollable container is found, the code falls back to the Android view hierarchy;
    // any ViewGroup ancestor that delays its children's pressed state is enough.
    var delayPress = inScrollableContainer
    if (!delayPress) {
        var parent: ViewParent? = node.requireView().parent
        while (parent is ViewGroup) {
            if (parent.shouldDelayChildPressedState()) {
                delayPress = true
                break
            }
            parent = parent.parent
        }
    }
    if (delayPress) {
        // If the coroutine is cancelled during this wait, no press is emitted or stored.
        delay(TapIndicationDelay)
    }
    val press = PressInteraction.Press(position)
    interactionSource.emit(press)
    pressState.value = press
}

suspend fun ScrollScope.animateFromZero(state: ScrollingLogic, offset: Offset, remaining: Ref.FloatRef) {
    val target = with(state) { offset.toFloat() }
    // remaining holds the distance scrolled so far; each frame scrolls the rest of the way to
    // the animated value.
    animate(0f, target) { value, _ ->
        remaining.element += with(state) { scrollBy((value - remaining.element).reverseIfNeeded()).reverseIfNeeded() }
    }
}
