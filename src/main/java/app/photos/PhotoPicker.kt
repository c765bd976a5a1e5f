/*
 * The photos a form takes with the camera, up to a number. Its strip and camera are the
 * trip-actions issue's ("part 1: photos") to bring: until then it shows the title alone.
 */
package app.photos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.io.File

@Composable
@Suppress("UNUSED_PARAMETER")
fun PhotoPicker(title: String, photos: List<File>, max: Int, onChange: (List<File>) -> Unit) {
    Text(title)
}
