/*
 * The trip's action sheets, opened from its detail screen by the stage its buttons set. Their
 * forms are the trip-actions issues' to bring ("part 1" the start and load photos, "part 2" the
 * delivery, proof of delivery, incident, fuel and receipt): until then each sheet shows nothing.
 */
package widgets

import androidx.compose.runtime.Composable
import java.io.File

@Suppress("UNUSED_PARAMETER")
object Assertions {
    @JvmStatic
    @Composable
    fun DeliveryDialog(
        tripId: String, notCarrier: Boolean, canPickupPhotos: Boolean, busy: Boolean,
        onDismiss: () -> Unit, onConfirm: (Int?, List<File>) -> Unit,
    ) {
    }

    @JvmStatic
    @Composable
    fun PhotoUploadDialog(max: Int, busy: Boolean, onDismiss: () -> Unit, onSave: (List<File>) -> Unit) {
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
}
