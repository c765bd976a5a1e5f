/*
 * What MainActivity shows: the app's theme around the session screen, fed with the stored session
 * and the trip that a launch or a notification asked to open.
 */
package core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.auth.AuthState
import app.core.AppContainer
import app.theme.DriverTheme
import app.ui.session.SessionContent
import com.lansavex.driver.MainActivity

@Composable
fun MainContent(container: AppContainer, activity: MainActivity) {
    // Null until the store is first read: the session screen shows its loading state meanwhile.
    val session = container.companyRepository.sessionFlow.collectAsState(null as AuthState?).value
    DriverTheme {
        SessionContent(session, container, activity.pendingTrip, 0).invoke(currentComposer, 0)
    }
}
