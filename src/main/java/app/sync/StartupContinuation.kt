/*
 * Thin suspend wrappers that each forward one startup call to an API client: trip preload,
 * forced-update check, notification sync and realtime config.
 */
package app.sync

import app.auth.NotificationRepository
import app.auth.RealtimeClient
import app.core.AppContainer
import com.lansavex.driver.DriverApp

suspend fun DriverApp.preloadTrips() = container.api.getTrips()

suspend fun runDeferred(action: suspend () -> Any?): Any? = action()

suspend fun AppContainer.checkForcedUpdate() = api.getLatestVersion(5)

suspend fun NotificationRepository.syncNotificationState() = syncNotifications()

suspend fun RealtimeClient.loadConfig() = api().getRealtimeConfig()
