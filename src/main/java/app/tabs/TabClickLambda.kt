/*
 * A tab's click: selects its tab in the state that the tab row reads.
 */
package app.tabs

import androidx.compose.runtime.MutableState

class TabClickLambda(private val tab: Any, private val selected: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selected.value = tab
    }
}
