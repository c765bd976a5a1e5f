/*
 * Holds coroutine helpers for press interactions, location recording and a start-from-zero
 * animation. pressAt and delayedPress emit a press into an optional interaction source and also
 * keep that press in state, so releasePress can later end it. pressAt cancels any stored press
 * first, so the state holds at most one press. delayedPress first searches the node's ancestors
 * and then the Android view parents to decide whether to wait before pressing. recordLocation
 * turns one Location into a PointRow and inserts it into the points table.
 */
package app.actions

import android.location.Location
import android.os.Build
import android.view.ViewGroup
import android.view.ViewParent
import com.lansavex.driver.data.db.PointRow
import com.lansavex.driver.location.TrackingService
import kotlinx.coroutines.delay

// Cancels a press that is still in progress, then starts a new one at the given position.
suspend fun pressAt(pressState: m0.y0_2<s.k_2?>, position: e1.c_2, interactionSource: s.i_2?) {
    // When a press is still stored, a cancel built from it is emitted and the state is cleared
    // before the new press, so listeners never see two overlapping presses.
    val oldPress = pressState.value
    if (oldPress != null) {
        val cancel = s.j_2(oldPress)
        interactionSource?.a(cancel)
        pressState.value = null
    }
    // The new press is emitted and then stored, which lets releasePress find it later; with a null
    // interactionSource only the state changes.
    val press = s.k_2(position)
    interactionSource?.a(press)
    pressState.value = press
}

suspend fun TrackingService.recordLocation(tripId: String, location: Location, recordedAtMillis: Long) {
    val points = container.value.database.pointDao()
    // Accuracy, speed and bearing become null when the Location reports it has none. The mock flag
    // uses isMock on API 31 and later and isFromMockProvider before that. recordedAt falls back to
    // recordedAtMillis when location.time is 0 or negative, so a time of 0 stores
    // recordedAtMillis.
    points.insert(
        PointRow(
            id = 0L,
            tripId = tripId,
            lat = location.latitude,
            lng = location.longitude,
            accuracy = if (location.hasAccuracy()) location.accuracy else null,
            speed = if (location.hasSpeed()) location.speed else null,
            heading = if (location.hasBearing()) location.bearing else null,
            battery = batteryPercent(),
            isMock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else @Suppress("DEPRECATION") location.isFromMockProvider,
            recordedAt = location.time.takeIf { it > 0L } ?: recordedAtMillis
        )
    )
}

// Starts a press, waiting first when the node sits in a scrollable container
// or under a view that delays the pressed state of its children.
suspend fun delayedPress(node: o.o_2, position: e1.c_2, interactionSource: s.i_2) {
    // The head must be attached; otherwise the call throws before any walking starts.
    val head = node.d_3
    if (!head.p) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }
    var current: y0.n_2? = head.h
    var layoutNode: x1.d0_2? = x1.f_2.v(node)
    var inScrollableContainer = false
    // Climbs the layout nodes through s(), scanning each level's chain along h links, and skips
    // levels whose aggregate g lacks the 0x40000 bit.
    ancestors@ while (layoutNode != null) {
        if ((layoutNode.y.f as y0.n_2).g and 0x40000 != 0) {
            while (current != null) {
                if (current.f and 0x40000 != 0) {
                    var candidate: y0.n_2? = current
                    var pending: o0.d_2? = null
                    while (candidate != null) {
                        if (candidate is x1.o1_2) {
                            // An o1_2 whose u() equals q.r0_2.r ORs its q flag into the result,
                            // and the first true value ends the whole search.
                            if (q.r0_2.r == candidate.u()) {
                                inScrollableContainer = inScrollableContainer || (candidate as q.r0_2).q
                                if (inScrollableContainer) {
                                    break@ancestors
                                }
                            }
                        } else if (candidate.f and 0x40000 != 0 && candidate is x1.n_2) {
                            var child = candidate.r
                            var matches = 0
                            while (child != null) {
                                if (child.f and 0x40000 != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = child
                                    } else {
                                        // On a second match the stack is created with room for 16,
                                        // and the earlier candidate is pushed too, so no match is
                                        // lost.
                                        if (pending == null) {
                                            pending = o0.d_2(arrayOfNulls<y0.n_2>(16))
                                        }
                                        if (candidate != null) {
                                            pending.b(candidate)
                                            candidate = null
                                        }
                                        pending.b(child)
                                    }
                                }
                                child = child.i
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        // With zero or several matches, the next candidate comes from pending.
                        candidate = x1.f_2.f(pending)
                    }
                }
                current = current.h
            }
        }
        layoutNode = layoutNode.s()
        current = layoutNode?.y?.e as x1.m1_2?
    }
    // When no scrollable container is found, the code falls back to the Android view hierarchy;
    // any ViewGroup ancestor that delays its children's pressed state is enough.
    var delayPress = inScrollableContainer
    if (!delayPress) {
        var parent: ViewParent? = x1.f_2.x(node).parent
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
        delay(o.p_2.a)
    }
    val press = s.k_2(position)
    interactionSource.a(press)
    node.C = press
}

suspend fun q.g1_2.animateFromZero(state: q.j1_2, velocity: Long, remaining: e6.q_2) {
    val target = state.f(velocity)
    n.d_2.e(0f, target, null, a0.l0_2(remaining, state, this, 4))
}
