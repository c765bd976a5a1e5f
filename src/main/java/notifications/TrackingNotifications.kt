/*
 * The app's notifications to the driver (reminders, paused location sharing, refused submissions):
 * one helper, in the "trips" channel that DriverApp creates; TrackingService's notice of the trip on
 * the road is built here too, in the quiet "tracking" channel. A tap opens MainActivity, with the
 * trip's id as the "trip" extra when there is one.
 */
package notifications

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object TrackingNotifications {
    /** Posts a notification, replacing the one with the same [id]; without permission nothing shows. */
    @JvmStatic
    fun post(context: Context, id: Int, title: String, text: String, tripId: String?) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        NotificationManagerCompat.from(context).notify(id, build(context, tripId, title, text, "trips", id))
    }

    /** The notification itself; TrackingService shows it while it shares the location. */
    fun build(context: Context, tripId: String?, title: String, text: String, channel: String = "tracking", id: Int = 1): Notification {
        // By class name: the activity is the app's own, opened in a new task or brought to front.
        val open = Intent().setClassName(context, "com.lansavex.driver.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("trip", tripId)
        return NotificationCompat.Builder(context, channel)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
    }
}
