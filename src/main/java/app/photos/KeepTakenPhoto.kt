/*
 * The photo that the camera app was asked to write at a path, once the camera is back: a written
 * one is kept where the outbox keeps the files it still has to send (files/outbox, which sign-out
 * empties), an empty one is deleted. Kind 4 is the forms' camera; it runs on the caller's
 * dispatcher (TrackingCoroutine kind 7 gives it IO).
 */
package app.photos

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class KeepTakenPhoto(
    private val context: Context,
    private val path: String,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (CoroutineScope) -> File? {
    /** The kept file, or null when the camera wrote nothing. */
    override suspend fun invoke(scope: CoroutineScope): File? {
        val taken = File(path)
        if (taken.length() == 0L) {
            taken.delete()
            return null
        }
        val kept = File(File(context.filesDir, "outbox").apply { mkdirs() }, taken.name)
        return if (taken.renameTo(kept)) kept else taken
    }
}
