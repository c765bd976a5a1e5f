/*
 * A photo that a form took, as its strip shows it.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.media.PhotoImage
import app.theme.AppColors
import app.trip.RemoveButtonComposable
import java.io.File

object PhotoViews {
    /** The photo in [file] as a tile, with a button in its corner that runs [onDelete]. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun PhotoPreview(file: File, onDelete: () -> Unit) {
        Box(Modifier.size(88.dp).clip(MaterialTheme.shapes.small)) {
            PhotoImage.Photo(file.path, 200, ContentScale.Crop, Modifier.fillMaxSize(), AppColors.background)
            IconButton(
                onDelete,
                Modifier.align(Alignment.TopEnd).size(32.dp),
                colors = IconButtonDefaults.iconButtonColors(containerColor = Color.Black.copy(alpha = 0.5f)),
                content = RemoveButtonComposable.content as @Composable () -> Unit,
            )
        }
    }
}
