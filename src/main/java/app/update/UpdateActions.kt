/*
 * What the buttons of the update offer do.
 */
package app.update

import android.content.Context
import androidx.compose.runtime.MutableState
import app.settings.AppUpdateOpener
import com.lansavex.driver.data.api.VersionCheck

/** Kind 2, the offer's Update button: closes the offer (its [shown] state) and opens the download. */
class UpdateActions(
    private val context: Context,
    private val check: VersionCheck,
    private val shown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        AppUpdateOpener(context, check, 0).invoke()
    }
}
