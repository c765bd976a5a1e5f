/*
 * The settings destination: a Scaffold with the Settings top bar (back) around SettingsScreen's
 * sections, and the sign-out dialog that the screen's last button opens. The screen's cells live
 * here: the driver (driver/me, again whenever the current company changes), the session, what
 * waits to send, and each section's busy flags and message lines.
 */
package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.api.errors.ApiException
import app.auth.AuthState
import app.core.AppContainer
import app.notifications.ui.ScreenLambda
import app.ui.session.SessionContent
import com.lansavex.driver.data.api.Me
import com.lansavex.driver.data.api.VersionCheck

/** [onBack] leaves settings; [onCompanyChanged] runs once another company became current or this one was signed out of. */
@Composable
fun renderSettingsScreen(container: AppContainer, onBack: () -> Unit, onCompanyChanged: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val session = container.companyRepository.sessionFlow.collectAsState(null as AuthState?)
    val pending = container.database.outboxDao().observeAll().collectAsState(emptyList())
    val points = container.database.pointDao().observeCount().collectAsState(0)
    val me = remember { mutableStateOf<Me?>(null) }
    LaunchedEffect(session.value?.token) {
        try {
            me.value = container.tripRepository.fetchCurrentDriver()
        } catch (_: ApiException) {
        }
    }
    val companiesBusy = remember { mutableStateOf(false) }
    val companiesError = remember { mutableStateOf<String?>(null) }
    val messengerMessage = remember { mutableStateOf<String?>(null) }
    val messengerBusy = remember { mutableStateOf(false) }
    val sending = remember { mutableStateOf(false) }
    val updateStatus = remember { mutableStateOf<String?>(null) }
    val versionCheck = remember { mutableStateOf<VersionCheck?>(null) }
    val checking = remember { mutableStateOf(false) }
    val signOutAsked = remember { mutableStateOf(false) }

    Scaffold(topBar = ScreenLambda(2, onBack) as @Composable () -> Unit) { padding ->
        (SettingsScreen(
            me, session, scope, container, onCompanyChanged, companiesBusy, companiesError, context, messengerMessage,
            messengerBusy, pending, points, sending, updateStatus, versionCheck, checking, signOutAsked,
        ) as @Composable (PaddingValues) -> Unit)(padding)
    }
    if (signOutAsked.value) {
        AlertDialog(
            onDismissRequest = { signOutAsked.value = false },
            confirmButton = PendingSyncContent(scope, session, container, onCompanyChanged, signOutAsked) as @Composable () -> Unit,
            dismissButton = SettingsActionButton(0, signOutAsked) as @Composable () -> Unit,
            title = SettingsComposables.signOutDialogLambda as @Composable () -> Unit,
            text = SessionContent(session, pending, points, 2) as @Composable () -> Unit,
        )
    }
}
