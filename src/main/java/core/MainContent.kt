/*
 * What MainActivity shows: the app's theme around the session screen, fed with the stored session
 * and the trip that a launch or a notification asked to open. When the backend's start-up check
 * says this version must be updated, the forced-update screen stands in its place (while a trip
 * is on the road, the offer says to finish it first); a newer version is offered in a dialog.
 */
package core

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.auth.AuthState
import app.core.AppContainer
import app.driver.screens.DriverScreenLambda
import app.settings.AppUpdateOpener
import app.theme.DriverTheme
import app.ui.onboarding.ScreenBlocks
import app.ui.session.SessionContent
import com.lansavex.driver.MainActivity

@Composable
fun MainContent(container: AppContainer, activity: MainActivity) {
    // Null until the store is first read: the session screen shows its loading state meanwhile.
    val session = container.companyRepository.sessionFlow.collectAsState(null as AuthState?).value
    val check = container.versionCheck.collectAsState().value
    DriverTheme {
        if (check != null && check.updateRequired && session?.trackingTrip == null) {
            (ScreenBlocks(check, UPDATE_REQUIRED, AppUpdateOpener(activity, check, 1)) as @Composable () -> Unit)()
            return@DriverTheme
        }
        SessionContent(session, container, activity.pendingTrip, 0).invoke(currentComposer, 0)
        if (check != null && (check.updateAvailable || check.updateRequired)) {
            val shown = remember(check) { mutableStateOf(true) }
            if (shown.value) {
                AlertDialog(
                    onDismissRequest = { shown.value = false },
                    confirmButton = SessionContent(activity, check, shown, UPDATE_BUTTON) as @Composable () -> Unit,
                    text = DriverScreenLambda(UPDATE_TEXT, check) as @Composable () -> Unit,
                )
            }
        }
    }
}

/** The kinds of the shared screen blocks that draw the update screens. */
private const val UPDATE_REQUIRED = 7
private const val UPDATE_BUTTON = 4
private const val UPDATE_TEXT = 7
