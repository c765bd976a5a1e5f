/*
 * Returns a device location, preferring a fresh fix and falling back to a recent cached one. It
 * returns null when permission is missing or no provider is enabled.
 */
package app.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import app.actions.currentLocation
import app.permissions.LocationPermissions
import kotlinx.coroutines.withTimeoutOrNull

object LocationProvider {

    @Suppress("MissingPermission")
    suspend fun getBestLocation(
        context: Context,
    ): Location? {
        if (!LocationPermissions.hasLocationPermission(context)) return null

        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = listOf(
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
        ).firstOrNull(locationManager::isProviderEnabled) ?: return null

        // On API 30 and later a single fix is requested. After 10 s the wait is cancelled, which
        // also cancels the platform request. A null or timed-out result falls through to the
        // cache.
        if (Build.VERSION.SDK_INT >= 30) {
            val fresh = withTimeoutOrNull(10_000L) { locationManager.currentLocation(provider, context) }
            if (fresh != null) {
                return fresh
            }
        }

        // A failure from any provider is ignored. Fixes 15 minutes old or older are dropped, and
        // the one with the smallest accuracy radius wins, with fixes lacking accuracy ranked last.
        val bestCandidate = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .mapNotNull { runCatching { locationManager.getLastKnownLocation(it) }.getOrNull() }
            .filter { System.currentTimeMillis() - it.time < 900_000L } // < 15 min old
            .minByOrNull { if (it.hasAccuracy()) it.accuracy else Float.MAX_VALUE }

        return bestCandidate
    }
}
