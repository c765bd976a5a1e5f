/*
 * A photo, loaded off the main thread (through loadCachedBitmap) and drawn when it arrives.
 */
package app.media

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.trip.loadCachedBitmap

object PhotoImage {
    /** The photo at [url], decoded to about [size] px and fitted by [contentScale] on [background]. */
    @JvmStatic
    @Composable
    fun Photo(url: String, size: Int, contentScale: ContentScale, modifier: Modifier = Modifier, background: Long) {
        val photo = produceState<Result<Bitmap?>?>(null, url, size) { loadCachedBitmap(this, url, size) }.value
        Box(modifier.background(Color(background.toULong())), contentAlignment = Alignment.Center) {
            val bitmap = photo?.getOrNull()
            when {
                bitmap != null -> Image(bitmap.asImageBitmap(), null, contentScale = contentScale)
                photo == null -> CircularProgressIndicator()
                else -> MaterialText("This photo can't be shown.", color = Color.White)
            }
        }
    }
}
