/*
 * Fills a Compose produceState scope with a preview bitmap, taken from the cache or freshly
 * loaded.
 */
package app.trip

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import app.images.ImageCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the bitmap for [url] at [size], from the in-memory cache when present, else
 *  off the main thread into the cache, and publishes it as a success or a failure. The cache key
 *  ignores the query string. */
suspend fun loadCachedBitmap(
    scope: ProduceStateScope<Result<Bitmap?>?>,
    url: String,
    size: Int,
) {
    // For example, "a.jpg?t=1" at size 200 gives the key "a.jpg@200". The same URL with different
    // query strings shares one entry, while each size gets its own.
    val key = "${url.substringBefore('?')}@$size"
    val bitmap = ImageCache.bitmaps.get(key) ?: withContext(Dispatchers.IO) {
        PhotoStore.preview(url, size)
    }?.also { ImageCache.bitmaps.put(key, it) }
    scope.value = if (bitmap != null) Result.success(bitmap) else Result.failure(Exception())
}
