/*
 * Opens the phone's settings that keep the app running on the road: kinds 0 and 2 ask to stop
 * optimising this app's battery use, 1 and 3 open the app's own settings (permissions, autostart).
 */
package app.ui.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class BatteryOptimisationAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val action = if (kind % 2 == 0) Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS else Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        context.startActivity(Intent(action, Uri.parse("package:" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
