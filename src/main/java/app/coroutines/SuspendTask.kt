/*
 * Runs one of four suspending jobs chosen by kind. Kind 0 passes drag inputs and a drag task for a
 * DataStoreHolder to a helper. Kind 1 reads a k3.x_2 store and pairs the result with true. Kinds 2
 * and 3 fetch notifications, or mark them read, through the DriverApi taken from the repository.
 */
package app.coroutines

import app.actions.SuspendTask2
import app.api.errors.DriverApi
import app.auth.NotificationRepository
import app.draggable.DataStoreHolder
import com.lansavex.driver.data.api.ReadBody

class SuspendTask(
    val receiver: Any?,
    val argument: Any?,
    private val kind: Int
) : suspend () -> Any? {

    /**
     * Builds kind 1 with the store as argument and no receiver.
     */
    constructor(store: k3.x_2) : this(null, store, 1)

    override suspend fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val holder = this.receiver as DataStoreHolder
                val inputs = DragInputsLambda(holder, 0)
                val drag = SuspendTask2(this.argument as Function3<*, *, *, *>, holder, null, 9)
                androidx.compose.material3.internal.a_2.a(inputs, drag)
                return Unit
            }

            1 -> {
                val store = this.argument as k3.x_2
                // A failed read is reported together with the current version
                val state: k3.f0 = try {
                    k3.x_2.d(store, true) as k3.f0
                } catch (e: Throwable) {
                    k3.a0_2(store.e().a(), e)
                }
                // The second element is true whether or not the read failed.
                return Pair(state, true)
            }

            2 -> {
                val api = (this.receiver as NotificationRepository).api()
                val id = this.argument as Long?
                val since = id ?: 0L
                return api.getNotifications(since)
            }

            else -> {
                val api = (this.receiver as NotificationRepository).api()
                val body = ReadBody(this.argument as List<*>)
                return api.markNotificationsRead(body)
            }
        }
    }
}
