/*
 * Suspends until the location manager delivers one fix from the given provider, then resumes with
 * that location, which may be null. Cancelling the coroutine also cancels the pending request.
 */
package app.actions

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import androidx.core.location.LocationManagerCompat
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun LocationManager.currentLocation(provider: String, context: Context): Location? =
    suspendCancellableCoroutine { cont ->
        // The location callback is delivered on the main thread.
        val executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.mainExecutor
        } else {
            // Before P, commands are posted through a main-looper Handler, so the callback still
            // runs on the main thread.
            val handler = Handler(context.mainLooper)
            Executor { command -> handler.post(command) }
        }
        val signal = CancellationSignal()
        // Registered before the request starts, so a cancelled coroutine also stops the pending
        // platform request.
        cont.invokeOnCancellation {
            signal.cancel()
        }
        LocationManagerCompat.getCurrentLocation(this, provider, signal, executor) { location ->
            cont.resume(location)
        }
    }
