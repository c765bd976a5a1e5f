/*
 * The signed-in navigation graph that SessionContent hands to NavHost: the home screen, a trip's
 * detail (trip/<id>), notifications and settings. A switch to another company, or a sign-out that
 * leaves one, goes back home.
 */
package app.ui.session

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.auth.AuthState
import app.core.AppContainer
import app.driver.ui.DriverUi
import app.settings.renderSettingsScreen
import app.trip2.renderDetailScreen
import app.trip2.renderHomeScreen

/** [kind] 0 is the only graph there is. */
class SessionGraphBuilder(
    private val container: AppContainer,
    private val session: AuthState,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(graph: NavGraphBuilder) {
        graph.composable(HOME) {
            renderHomeScreen(
                container,
                session.company ?: session.name ?: "",
                onOpen = { navController.navigate("trip/$it") },
                onSettings = { navController.navigate(SETTINGS) },
                onNotifications = { navController.navigate(NOTIFICATIONS) },
            )
        }
        graph.composable(TRIP) { renderDetailScreen(container, it.arguments?.getString("id")!!, navController::popBackStack) }
        graph.composable(NOTIFICATIONS) {
            DriverUi.NotificationsScreen(container, navController::popBackStack) { navController.navigate("trip/$it") }
        }
        graph.composable(SETTINGS) { renderSettingsScreen(container, navController::popBackStack) { navController.popBackStack(HOME, false) } }
    }

    companion object {
        const val HOME = "home"
        const val TRIP = "trip/{id}"
        const val NOTIFICATIONS = "notifications"
        const val SETTINGS = "settings"
    }
}
