/*
 * A top-bar click that runs its kind's store or server work on the screen's scope (kind 1: mark
 * all notifications read). That work is the notifications issue's to bring: until then a click
 * runs nothing.
 */
package app.loader

import app.core.AppContainer
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class ClickAction(scope: CoroutineScope, container: AppContainer, kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
