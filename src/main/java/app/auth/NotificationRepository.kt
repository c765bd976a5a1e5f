/*
 * The driver's notifications. Here only the types of the trip reminders the app schedules itself
 * (TripHelpers.scheduleUpcomingReminders): AuthKeys.keyHash gives each trip one notification id
 * per reminder type.
 */
package app.auth

class NotificationRepository {
    companion object {
        @JvmField
        val reminderTypes = setOf("trip_tomorrow", "trip_today")
    }
}
