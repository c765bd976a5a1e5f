/*
 * Hosts the driver app's Compose UI and exposes a pending trip id, taken from the launch intent or
 * later intents, through the activity reference passed to MainContent. It also ties the shared
 * realtime client to the started state: onStart sets it active and launches its connect once,
 * guarded by that flag, and onStop stops it.
 */
package com.lansavex.driver

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import core.MainContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    // Trip id passed with the launching intent, if any.
    val pendingTrip = MutableStateFlow<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Assigned unconditionally, so a launch intent without a "trip" extra leaves the value
        // null.
        pendingTrip.value = intent?.getStringExtra("trip")

        // The cast requires the application class to be DriverApp; any other type throws
        // ClassCastException.
        val container = (application as DriverApp).container
        setContent {
            MainContent(container = container, activity = this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a new intent that carries a trip replaces the pending one.
        intent.getStringExtra("trip")?.let { pendingTrip.value = it }
    }

    // The realtime client runs only while the activity is started: it is launched
    // here (once) and shut down in [onStop].
    override fun onStart() {
        super.onStart()
        val container = (application as DriverApp).container
        val client = container.realtimeClient
        // Repeated onStart calls launch no second connect while the active flag remains set.
        if (client.active) return
        client.active = true
        client.reconnectJob = container.scope.launch { client.connect() }
    }

    override fun onStop() {
        (application as DriverApp).container.realtimeClient.stop()
        super.onStop()
    }
}
