/*
 * The parts of the home screen that TripHelpers.renderHomeScreen puts together: the trips in two
 * tabs under pull-to-refresh, and the send that waits for a connection.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRow
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.AppContainer
import app.notifications.ui.ContentLambda
import app.sync.Outbox
import app.trip2.loadTrips
import app.trips.ui.TripsLazyColumnLambda
import app.trips.ui.TripsTab
import com.lansavex.driver.data.api.TripList
import com.lansavex.driver.data.api.TripSummary
import com.lansavex.driver.data.db.PendingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The trips in two tabs. Scheduled: those on the road, those waiting for their proof of delivery
 * (back from the road but not delivered) and the upcoming ones; completed: the delivered ones the
 * server still lists (the last 14 days). Pulling down sends what waits and loads the trips again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun HomeContent(
    padding: PaddingValues,
    trips: MutableState<TripList?>,
    scope: CoroutineScope,
    container: AppContainer,
    selectedTab: MutableState<TripsTab>,
    refreshing: MutableState<Boolean>,
    error: MutableState<String?>,
    pendingActions: State<List<PendingItem>>,
    pointCount: State<Int>,
    onOpen: (String) -> Unit,
) {
    val list = trips.value
    val (recentlyCompleted, awaitingProof) = (list?.recent as List<TripSummary>? ?: emptyList()).partition { it.status == "delivered" }
    val scheduledCount = list?.let { it.active.size + awaitingProof.size + it.upcoming.size }
    Column(Modifier.padding(padding)) {
        TabRow(
            selectedTabIndex = selectedTab.value.ordinal,
            tabs = ContentLambda(scheduledCount, list, selectedTab, ArrayList(recentlyCompleted), 3) as @Composable () -> Unit,
        )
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
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = TripsLazyColumnLambda(
                    list, onOpen, scheduledCount, ArrayList(awaitingProof), ArrayList(recentlyCompleted),
                    error, selectedTab, pendingActions, pointCount,
                ) as LazyListScope.() -> Unit,
            )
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
