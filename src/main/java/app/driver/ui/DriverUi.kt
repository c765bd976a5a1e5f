/*
 * The app's shared composables, called from the Java screens as DriverUi.*.
 */
package app.driver.ui

import android.content.Context
import android.os.PowerManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.api.errors.ApiException
import app.core.AppContainer
import app.driver.screens.DriverScreenLambda
import app.loader.ClickAction
import app.loader.WorkForegroundTask
import app.notifications.ui.ContentLambda
import app.notifications.ui.NotificationScreen
import app.permissions.LocationPermissions
import app.theme.SharingColors
import app.theme.StatusColors
import app.ui.onboarding.PermissionRowContent
import app.ui.onboarding.ScreenBlocks
import app.ui.session.SessionContent
import app.util.DateFormatting
import com.lansavex.driver.data.api.DriverNotificationDto
import com.lansavex.driver.data.api.Me
import com.lansavex.driver.data.api.Tracking
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

object DriverUi {
    /** The title above a group of rows or cards. */
    @JvmStatic
    @Composable
    fun SectionHeader(title: String, modifier: Modifier = Modifier) {
        Text(title, modifier, style = MaterialTheme.typography.titleSmall)
    }

    /** A line of small print in [color] (a packed colour), such as a status or an error. */
    @JvmStatic
    @Composable
    fun Caption(text: String, color: Long, modifier: Modifier?) {
        Text(text, modifier ?: Modifier, Color(color.toULong()), style = MaterialTheme.typography.bodySmall)
    }

    /** Whether the phone lets this app run in the background without saving battery on it. */
    @JvmStatic
    fun isBatteryOptimizationIgnored(context: Context): Boolean =
        context.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(context.packageName)

    /** A step that is done: [text] with a check, in the colour of things that work. */
    @JvmStatic
    @Composable
    fun CompletedBanner(text: String) {
        val done = Color(SharingColors.Active.toULong())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(Icons.Filled.CheckCircle, null, tint = done)
            Text(text, color = done)
        }
    }

    /**
     * What a signed-in driver goes through before the first trip: the company's privacy notice (from
     * driver/me) until it is accepted, and the location, notification and battery settings that
     * sharing on the road needs; "Continue" ends it.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun OnboardingStep(container: AppContainer) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val consented = container.companyRepository.sessionFlow.collectAsState(null).value?.consented == true
        val me = remember { mutableStateOf<Me?>(null) }
        val error = remember { mutableStateOf<String?>(null) }
        val agreed = remember { mutableStateOf(false) }
        val location = remember { mutableStateOf(LocationPermissions.hasLocationPermission(context)) }
        val notifications = remember { mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled()) }
        val battery = remember { mutableStateOf(isBatteryOptimizationIgnored(context)) }
        val locationRequest = rememberLauncherForActivityResult(RequestMultiplePermissions()) { location.value = true in it.values }
        val notificationRequest = rememberLauncherForActivityResult(RequestPermission()) { notifications.value = it }
        // Back from the phone's battery settings, the block shows what was chosen there.
        LifecycleResumeEffect(Unit) { battery.value = isBatteryOptimizationIgnored(context); onPauseOrDispose {} }
        LaunchedEffect(Unit) {
            try {
                me.value = container.tripRepository.fetchCurrentDriver()
                // No notice left to accept: the driver accepted it before, on this phone or another.
                if (me.value?.privacy == null) ClickAction(scope, container, 2)()
            } catch (e: ApiException) {
                error.value = e.message
            }
        }
        Column(
            Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("Before your first trip", style = MaterialTheme.typography.headlineSmall)
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Section("Location") { Show(PermissionRowContent(locationRequest, location, 0)) }
            Section("Notifications") { Show(PermissionRowContent(notificationRequest, notifications, 1)) }
            Section("Battery") { Show(ScreenBlocks(0, battery, context, false)) }
            val phoneSettings = "Some phones also stop apps through settings of their own, such as autostart: allow this app there too."
            Section("Phone settings") { Show(ScreenBlocks(1, phoneSettings, context, false)) }
            Button(ClickAction(scope, container, 3), Modifier.fillMaxWidth(), enabled = consented) { Text("Continue") }
        }
        val notice = me.value?.privacy
        if (!consented && notice != null) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    Button(WorkForegroundTask(scope, container, me, error) as () -> Unit, enabled = agreed.value) { Text("Accept") }
                },
                title = DriverScreenLambda(0, notice) as @Composable () -> Unit,
                text = ScreenBlocks(2, agreed, notice, false) as @Composable () -> Unit,
            )
        }
    }

    /** A Java block of a screen (a composable function of the composer and its flags), drawn here. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun Show(block: Any) = (block as @Composable () -> Unit)()

    /**
     * A card holding [content] under an optional [title], with a strip of [accent] (a packed colour)
     * on its left; [onClick] makes the whole card tappable.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun Section(
        title: String? = null,
        modifier: Modifier = Modifier,
        accent: Long? = null,
        onClick: (() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        Card(modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)) {
            (SessionContent(accent?.let { Color(it.toULong()) }, title, content, 1) as @Composable () -> Unit)()
        }
    }

    /** [label] and its [value] on one line; nothing when there is no value. */
    @JvmStatic
    @Composable
    fun LabeledText(label: String, value: String?) {
        if (value == null) return
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(label, Modifier.width(110.dp), MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** A trip's status as a small tag in the status's colour. */
    @JvmStatic
    @Composable
    fun StatusChip(status: String?, modifier: Modifier?) {
        val label = when (status) {
            "scheduled" -> "Scheduled"
            "in_transit" -> "On the road"
            "delivered" -> "Delivered"
            else -> status.orEmpty().replace('_', ' ').replaceFirstChar { it.uppercase() }
        }
        Surface(modifier ?: Modifier, MaterialTheme.shapes.small, Color(StatusColors.colorFor(status).toULong()), Color.White) {
            Text(label, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelMedium)
        }
    }

    /** The app's top bar: [title] over an optional [subtitle], with its navigation icon and actions. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBar(
        title: String,
        subtitle: String? = null,
        navigationIcon: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit = {},
    ) {
        TopAppBar(
            title = {
                Column {
                    Text(title)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            },
            navigationIcon = navigationIcon,
            actions = actions,
        )
    }

    /** How far a trip on the road has come: a bar of its progress, the distance driven and left, the arrival time. */
    @JvmStatic
    @Composable
    fun TrackingProgress(tracking: Tracking?) {
        if (tracking == null) return
        val progress = tracking.progress
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            LinearProgressIndicator({ ((progress ?: 0.0) / 100).toFloat().coerceIn(0f, 1f) }, Modifier.fillMaxWidth())
            val details = listOfNotNull(
                progress?.let { "${it.roundToInt()}%" },
                tracking.travelledKm?.let { "%.1f km driven".format(it) },
                tracking.remainingKm?.let { "%.1f km to go".format(it) },
                tracking.etaAt?.let { "arrives " + DateFormatting.formatDateTime(it) },
            )
            Text(details.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * The notifications: newest first under the unread count, loaded again on entry and by a pull;
     * a tap marks one read and opens its trip ([onOpen] with the trip's id).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun NotificationsScreen(container: AppContainer, onBack: () -> Unit, onOpen: (String) -> Unit) {
        val repository = container.notificationRepository
        val notifications = repository.notifications.collectAsState()
        val unread = repository.unread.collectAsState()
        val scope = rememberCoroutineScope()
        val refreshing = remember { mutableStateOf(false) }
        val loadFailed = remember { mutableStateOf(false) }
        val refresh = {
            scope.launch {
                refreshing.value = true
                loadFailed.value = try {
                    repository.refreshNotifications()
                    false
                } catch (e: ApiException) {
                    true
                }
                refreshing.value = false
            }
            Unit
        }
        LaunchedEffect(Unit) { refresh() }
        Scaffold(
            topBar = ContentLambda(unread, onBack, scope, container, 0) as @Composable () -> Unit,
            content = NotificationScreen(refresh, refreshing, notifications, scope, container, onOpen, loadFailed) as @Composable (PaddingValues) -> Unit,
        )
    }

    /** One notification: its title (bold and dotted while unread), body and time; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun NotificationItem(notification: DriverNotificationDto, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val dot = if (notification.read) Color.Transparent else MaterialTheme.colorScheme.primary
            Box(Modifier.padding(top = 6.dp).size(8.dp).background(dot, CircleShape))
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(notification.title, fontWeight = if (notification.read) FontWeight.Normal else FontWeight.Bold)
                notification.body?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                notification.createdAt?.let {
                    Text(DateFormatting.formatDateTime(it), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
