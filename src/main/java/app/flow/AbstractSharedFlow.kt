/*
 * Hands out reusable subscriber slots from a growable array under the flow's lock, and keeps an
 * optional subscription counter in step with the number of slots in use. allocateSlot and freeSlot
 * mutate the shared array, cursor and count inside synchronized(this). They update the counter,
 * and freeSlot resumes waiting continuations, only after the lock is released.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPE_PARAMETER_BOUND")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.update

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    var _slots: Array<S?>? = null
    var _nextIndex = 0
    var _subscriptionCount: MutableStateFlow<Int>? = null

    /**
     * Number of slots currently taken; both allocation and freeing change it only under the lock.
     */
    var allocatedCount = 0

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        val slot: S
        val subscriptionCount: MutableStateFlow<Int>?
        synchronized(this) {
            val existing = _slots
            // When every slot is taken the array doubles; for example, size 2 with allocatedCount
            // 2 becomes size 4 with empty entries at 2 and 3.
            val currentSlots: Array<S?> = when {
                existing == null -> createSlotArray().also { _slots = it }
                allocatedCount >= existing.size -> existing.copyOf(existing.size * 2).also { _slots = it }
                else -> existing
            }
            // Walk the slots round-robin from the last position until one can be taken.
            var index = _nextIndex
            var candidate: S
            // Empty entries are filled with new slots as the search reaches them, and the index
            // wraps to 0 at the end of the array.
            do {
                candidate = currentSlots[index] ?: createSlot().also { currentSlots[index] = it }
                index++
                if (index >= currentSlots.size) {
                    index = 0
                }
            } while (!(candidate as AbstractSharedFlowSlot<Any>).allocateLocked(this))
            // The next search starts just after the slot that was taken.
            _nextIndex = index
            allocatedCount++
            subscriptionCount = _subscriptionCount
            slot = candidate
        }
        subscriptionCount?.update { it + 1 }
        return slot
    }

    fun freeSlot(slot: S) {
        val continuations: Array<Continuation<Unit>?>
        val subscriptionCount: MutableStateFlow<Int>?
        synchronized(this) {
            allocatedCount--
            subscriptionCount = _subscriptionCount
            if (allocatedCount == 0) {
                // With no slots in use, the cursor restarts at the beginning.
                _nextIndex = 0
            }
            continuations = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Continuations returned by freeLocked are resumed outside the lock.
        continuations.forEach { continuation ->
            continuation?.resume(Unit)
        }
        subscriptionCount?.update { it - 1 }
    }

    /**
     * Creates the counter on first request and seeds it with the current allocatedCount, so later
     * +1 and -1 updates keep it accurate. (The library's own counter flow is private to it: a
     * MutableStateFlow holds the count.)
     */
    fun getSubscriptCount(): StateFlow<Int> =
        synchronized(this) {
            _subscriptionCount
                ?: MutableStateFlow(allocatedCount).also {
                    _subscriptionCount = it
                }
        }
}
