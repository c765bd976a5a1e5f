/*
 * A click that runs its case of SuspendLoadAction on the screen's scope: 0 leaves adding mode,
 * 1 marks every notification read, 2 and 3 record the onboarding's consent and its end, any other
 * case loads the notifications again.
 */
package app.loader

import app.core.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClickAction(private val scope: CoroutineScope, private val container: AppContainer, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch(block = SuspendLoadAction(container, null, kind) as suspend CoroutineScope.() -> Unit)
    }
}
