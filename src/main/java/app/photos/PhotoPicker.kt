/*
 * The photos a form takes with the camera, up to a number: its title, then a strip of the photos
 * taken (each with its remove button) and, while there is room, a tile that opens the camera.
 */
package app.photos

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.trip.PhotoSection
import app.trip.PhotoStripContent
import app.trip.ReceiptPhotoCleanup
import java.io.File

/**
 * [photos] and, once the camera is back with one, [onChange] given the list with the new photo.
 * Its recompositions go through PhotoSection.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@Suppress("UNCHECKED_CAST")
fun PhotoPicker(title: String, photos: List<File>, max: Int, onChange: (List<File>) -> Unit) {
    val composer = currentComposer.startRestartGroup(-1140227813)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The path that the camera app was given, until it answers.
    val pending = rememberSaveable { mutableStateOf<String?>(null) }
    val camera = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
        ReceiptPhotoCleanup(scope, pending, onChange, photos, context) as (Boolean) -> Unit,
    )
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.labelLarge)
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = PhotoStripContent(photos, max, onChange, context, pending, camera) as LazyListScope.() -> Unit,
        )
    }
    composer.endRestartGroup()?.updateScope(PhotoSection(title, photos, max, onChange, 0) as (Composer, Int) -> Unit)
}
