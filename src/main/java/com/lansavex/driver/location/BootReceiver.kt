/*
 * After the phone restarts, reports the trip still on the road and asks the driver to resume
 * sharing its location (TrackingCoroutine kind 3), on the app's scope while the broadcast is held
 * open.
 */
package com.lansavex.driver.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.database.TrackingCoroutine
import com.lansavex.driver.DriverApp
import kotlinx.coroutines.launch

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pending = goAsync()
        (context.applicationContext as DriverApp).container.scope.launch { TrackingCoroutine(context, intent, pending, 3)(this) }
    }
}
