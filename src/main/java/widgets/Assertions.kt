/*
 * The trip's action sheets, opened from its detail screen by the stage its buttons set: each is a
 * sheet with a title, its form and one button (ReceiptSheetContent), which can't be dismissed
 * while its action runs. "Part 1" brought the start and the load photos; the delivery, proof of
 * delivery, incident, fuel and receipt forms are the second part's: until then those show nothing.
 */
package widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.trip.ActionCardContent
import app.trip.ConditionalAction
import app.trip.DispatchInfoContent
import app.trip.PhotosSection
import app.trip.ReceiptSheetContent
import java.io.File

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object Assertions {
    /**
     * The start: the notice, the odometer when the driver drives for the company (not as the
     * carrier) and up to five photos of the load when the trip takes them. The odometer goes to
     * [onConfirm] as a number, null when it is left blank. Its recompositions go through
     * ActionCardContent.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun DeliveryDialog(
        tripId: String, notCarrier: Boolean, canPickupPhotos: Boolean, busy: Boolean,
        onDismiss: () -> Unit, onConfirm: (Int?, List<File>) -> Unit,
    ) {
        val composer = currentComposer.startRestartGroup(-1950186374)
        val odometer = remember { mutableStateOf("") }
        val photos = remember { mutableStateOf(emptyList<File>()) }
        Sheet("Start trip", busy, true, "Start", onDismiss, { onConfirm(odometer.value.trim().toIntOrNull(), photos.value) }, DispatchInfoContent(notCarrier, canPickupPhotos, odometer, photos))
        composer.endRestartGroup()?.updateScope(
            ActionCardContent(tripId, notCarrier, canPickupPhotos, busy, onDismiss, onConfirm, 0) as (Composer, Int) -> Unit,
        )
    }

    /** Photos of the load, up to [max], saved together once there is one. */
    @JvmStatic
    @Composable
    fun PhotoUploadDialog(max: Int, busy: Boolean, onDismiss: () -> Unit, onSave: (List<File>) -> Unit) {
        val photos = remember { mutableStateOf(emptyList<File>()) }
        Sheet("Photos of the load", busy, photos.value.isNotEmpty(), "Save photos", onDismiss, { onSave(photos.value) }, PhotosSection(max, photos))
    }

    @JvmStatic
    @Composable
    fun StatusDialog(busy: Boolean, onDismiss: () -> Unit, onSubmit: (String, String, String?, List<File>) -> Unit) {
    }

    @JvmStatic
    @Composable
    fun IncidentDialog(busy: Boolean, onDismiss: () -> Unit, onSubmit: (String, String, String?, List<File>) -> Unit) {
    }

    @JvmStatic
    @Composable
    fun FuelDialog(busy: Boolean, onDismiss: () -> Unit, onSave: (String, String?, String?, String?, File?) -> Unit) {
    }

    @JvmStatic
    @Composable
    fun ReceiptDialog(
        busy: Boolean, hasBudget: Boolean, onDismiss: () -> Unit,
        onSave: (String, String, String?, String?, Boolean, File?) -> Unit,
    ) {
    }

    /** A sheet: [title], [content] (a composable body), then a full-width button [label] that runs [onConfirm] while [enabled]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Sheet(
        title: String, busy: Boolean, enabled: Boolean, label: String,
        onDismiss: () -> Unit, onConfirm: () -> Unit, content: Function2<Composer, Int, Any?>,
    ) {
        ModalBottomSheet(
            onDismissRequest = ConditionalAction(busy, onDismiss) as () -> Unit,
            content = ReceiptSheetContent(title, content, enabled, busy, onConfirm, label) as @Composable ColumnScope.() -> Unit,
        )
    }
}
