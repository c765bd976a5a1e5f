/*
 * RestartableBlock, the block that FlowBridge kind 0 (the collector of material3's restartable drag)
 * launches for each new input: it runs the drag block on that input, then cancels the restartable
 * scope so that the drag ends there. (CurrentLocation.kt beside it holds the app's currentLocation.)
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.internal.ChildCancelledException

class RestartableBlock(
    private val block: Function2<*, *, *>,
    private val input: Any?,
    private val scope: CoroutineScope,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        (block as suspend (Any?) -> Unit)(input)
        scope.cancel(ChildCancelledException())
    }
}
