/*
 * Decoded photo previews kept in memory, so that paging back to a photo doesn't decode it again.
 */
package app.images

import android.graphics.Bitmap
import android.util.LruCache

object ImageCache {
    /** Keyed by url@size; holds at most an eighth of the heap, counted in bytes. */
    val bitmaps = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount
    }
}
