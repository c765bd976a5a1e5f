/*
 * The driver's notifications from the backend: the list the notifications screen shows, newest
 * first, and the unread count, both as the backend last answered. syncNotifications (start-up and
 * the trip check) and the realtime client hand on new ones; each unread one after the last seen id
 * (LAST_NOTIFICATION_KEY in the session store) is also shown on the phone, once. The types of the
 * trip reminders the app schedules itself (TripHelpers.scheduleUpcomingReminders) are here too:
 * AuthKeys.keyHash gives each trip one notification id per reminder type.
 */
package app.auth

import androidx.datastore.preferences.core.edit
import app.api.errors.DriverApi
import app.api.errors.requestOrThrow
import com.lansavex.driver.data.api.DriverNotificationDto
import com.lansavex.driver.data.api.NotificationList
import com.lansavex.driver.data.api.ReadBody
import com.lansavex.driver.data.api.UnreadCount
import kotlinx.coroutines.flow.MutableStateFlow
import notifications.TrackingNotifications

class NotificationRepository(private val session: CompanyRepository, val api: () -> DriverApi) {
    val notifications = MutableStateFlow<List<DriverNotificationDto>>(emptyList())
    val unread = MutableStateFlow(0)

    /** The screen's list: the latest page, replacing what was shown. */
    suspend fun refreshNotifications() {
        val page = requestOrThrow { api().getNotifications(null, PAGE) }.data as NotificationList? ?: return
        @Suppress("UNCHECKED_CAST")
        notifications.value = (page.items as List<DriverNotificationDto>).sortedByDescending { it.notificationId }
        unread.value = page.unread
    }

    /** What came after the last one seen, handed on as if it had just arrived. */
    suspend fun syncNotifications() {
        val page = requestOrThrow { api().getNotifications(session.readLastNotificationId() ?: 0L, PAGE) }.data as NotificationList? ?: return
        page.items.forEach { addNotification(it as DriverNotificationDto) }
        unread.value = page.unread
    }

    /** Marks [ids] read on the server, or all of them when null. */
    suspend fun markAsRead(ids: List<Long>?) {
        val count = requestOrThrow { api().markNotificationsRead(ReadBody(ids)) }.data as UnreadCount? ?: return
        notifications.value = notifications.value.map {
            if (it.read || (ids != null && it.notificationId !in ids)) it
            else DriverNotificationDto(it.notificationId, it.type, it.key, it.title, it.body, it.tripId, true, it.createdAt)
        }
        unread.value = count.unread
    }

    /** A new notification: listed and counted once; an unread one after the last seen is shown on the phone. */
    suspend fun addNotification(notification: DriverNotificationDto) {
        val id = notification.notificationId
        if (notifications.value.none { it.notificationId == id }) {
            notifications.value = (notifications.value + notification).sortedByDescending { it.notificationId }
            if (!notification.read) unread.value++
        }
        if (id <= (session.readLastNotificationId() ?: 0L)) return
        TripStoreKt.getStore(session.app).edit { it[AuthKeys.LAST_NOTIFICATION_KEY] = id }
        if (!notification.read) {
            // Notifications with one key (a trip's updates) replace each other on the phone.
            TrackingNotifications.post(session.app, AuthKeys.keyHash(null, notification.type, notification.key.ifEmpty { "$id" }),
                notification.title, notification.body.orEmpty(), notification.tripId)
        }
    }

    companion object {
        const val PAGE = 50

        @JvmField
        val reminderTypes = setOf("trip_tomorrow", "trip_today")
    }
}
