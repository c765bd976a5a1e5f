/*
 * The parts of the home screen that TripHelpers.renderHomeScreen puts together: the top bar, the
 * trips in two tabs under pull-to-refresh, and the send that waits for a connection; and AppCard,
 * the card the trip lists are made of.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.AppContainer
import app.sync.Outbox
import app.trip2.loadTrips
import app.trip2.tripsSection
import com.lansavex.driver.data.api.TripList
import com.lansavex.driver.data.api.TripSummary
import com.lansavex.driver.data.db.PendingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "My trips" over [title], a spinner while a sync pass runs, then notifications and settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(title: String, onNotifications: () -> Unit, onSettings: () -> Unit, syncing: State<Boolean>) {
    TopAppBar(
        title = {
            Column {
                Text("My trips")
                Text(title, style = MaterialTheme.typography.bodySmall)
            }
        },
        actions = {
            if (syncing.value) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            IconButton(onClick = onNotifications) { Icon(Icons.Filled.Notifications, "Notifications") }
            IconButton(onClick = onSettings) { Icon(Icons.Filled.Settings, "Settings") }
        },
    )
}

/**
 * The trips in two tabs, scheduled and completed; pulling down sends what waits and loads the
 * trips again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun HomeContent(
    padding: PaddingValues,
    trips: MutableState<TripList?>,
    scope: CoroutineScope,
    container: AppContainer,
    showCompleted: MutableState<Boolean>,
    refreshing: MutableState<Boolean>,
    error: MutableState<String?>,
    pendingActions: State<List<PendingItem>>,
    pointCount: State<Int>,
    onOpen: (String) -> Unit,
) {
    Column(Modifier.padding(padding)) {
        TabRow(selectedTabIndex = if (showCompleted.value) 1 else 0) {
            Tab(!showCompleted.value, { showCompleted.value = false }, text = { Text("Scheduled") })
            Tab(showCompleted.value, { showCompleted.value = true }, text = { Text("Completed") })
        }
        PullToRefreshBox(
            isRefreshing = refreshing.value,
            onRefresh = {
                scope.launch {
                    refreshing.value = true
                    container.syncManager.syncAll()
                    loadTrips(container, trips, error)
                    refreshing.value = false
                }
            },
            modifier = Modifier.fillMaxSize(),
        ) {
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val list = trips.value
                error.value?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
                if (list == null) {
                    item { Text("Loading…") }
                } else if (!showCompleted.value) {
                    tripsSection("On the road", list.active as List<TripSummary>, onOpen)
                    tripsSection("Upcoming", list.upcoming as List<TripSummary>, onOpen)
                } else {
                    tripsSection("Last 14 days", list.recent as List<TripSummary>, onOpen)
                }
            }
        }
    }
}

/** While the outbox holds something, a send is queued that waits for a connection. */
@Composable
fun HomeSyncEffect(container: AppContainer) {
    val waiting = container.database.outboxDao().observeAll().collectAsState(emptyList()).value.isNotEmpty()
    LaunchedEffect(waiting) {
        if (waiting) Outbox.requestImmediateFlush(container.app)
    }
}

/** A card with an optional strip of [accent] (a packed colour) on its left; [onClick] makes it tappable. */
@Composable
fun AppCard(accent: Long? = null, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)) {
        Row(Modifier.height(IntrinsicSize.Min)) {
            if (accent != null) Box(Modifier.width(4.dp).fillMaxHeight().background(Color(accent.toULong())))
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp), content = content)
        }
    }
}
