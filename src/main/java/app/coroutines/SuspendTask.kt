/*
 * Runs one of three suspending jobs chosen by kind. Kind 0 runs a drag block on an anchored
 * draggable state with its latest anchors. Kinds 2 and 3 fetch notifications, or mark them read,
 * through the DriverApi taken from the repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import app.auth.NotificationRepository
import com.lansavex.driver.data.api.ReadBody

class SuspendTask(
    val receiver: Any?,
    val argument: Any?,
    private val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val holder = this.receiver as AnchoredDraggableState<Any?>
                // material3 keeps the restartable drag on the latest anchors private to the
                // state: anchoredDrag runs the block that way.
                val drag = this.argument as suspend AnchoredDragScope.(DraggableAnchors<Any?>) -> Unit
                holder.anchoredDrag(block = drag)
                return Unit
            }

            2 -> {
                val api = (this.receiver as NotificationRepository).api()
                val id = this.argument as Long?
                val since = id ?: 0L
                return api.getNotifications(since, NotificationRepository.PAGE)
            }

            else -> {
                val api = (this.receiver as NotificationRepository).api()
                val body = ReadBody(this.argument as List<Long>?)
                return api.markNotificationsRead(body)
            }
        }
    }
}
