/*
 * The trip's action sheets, opened from its detail screen by the stage its buttons set: each is a
 * sheet with a title, its form and one button (ReceiptSheetContent), which can't be dismissed
 * while its action runs: the start and the load photos, the proof of delivery, an incident, a fuel
 * stop and a receipt.
 */
package widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.notifications.ui.ContentLambda
import app.photos.PhotoPicker
import app.trip.ActionCardContent
import app.trip.ConditionalAction
import app.trip.DispatchInfoContent
import app.trip.ExpenseFormContent
import app.trip.ExpenseFormLambdas
import app.trip.PhotosSection
import app.trip.ReceiptFieldsSection
import app.trip.ReceiptSheetContent
import java.io.File

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object TripSheets {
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
    fun StartTripDialog(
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

    /**
     * The proof of delivery: one to five photos, who received the cargo and its condition, and
     * what was damaged or missing when it isn't good (the fields follow the condition chosen).
     */
    @JvmStatic
    @Composable
    fun ProofOfDeliveryDialog(busy: Boolean, onDismiss: () -> Unit, onSubmit: (String, String, String?, List<File>) -> Unit) {
        val photos = remember { mutableStateOf(emptyList<File>()) }
        val receivedBy = remember { mutableStateOf("") }
        val condition = remember { mutableStateOf("good") }
        val remarks = remember { mutableStateOf("") }
        val good = condition.value == "good"
        val filled = photos.value.isNotEmpty() && receivedBy.value.isNotBlank() && (good || remarks.value.isNotBlank())
        Sheet(
            "Proof of delivery", busy, filled, "Send", onDismiss,
            { onSubmit(receivedBy.value.trim(), condition.value, remarks.value.trim().takeUnless { good }, photos.value) },
            ReceiptFieldsSection(!good, photos, receivedBy, condition, remarks),
        )
    }

    /** An incident: its type, what happened, how serious (optional) and up to six photos. */
    @JvmStatic
    @Composable
    fun IncidentDialog(busy: Boolean, onDismiss: () -> Unit, onSubmit: (String, String, String?, List<File>) -> Unit) {
        val type = remember { mutableStateOf<String?>(null) }
        val description = remember { mutableStateOf("") }
        val severity = remember { mutableStateOf<String?>(null) }
        val photos = remember { mutableStateOf(emptyList<File>()) }
        Sheet(
            "Report incident", busy, type.value != null && description.value.isNotBlank(), "Report", onDismiss,
            { onSubmit(type.value!!, description.value.trim(), severity.value, photos.value) },
            ContentLambda(type, description, severity, photos, 1),
        )
    }

    /** A fuel stop: the amount paid, then the liters, the odometer, the station and the receipt's photo if the driver has them. */
    @JvmStatic
    @Composable
    fun FuelDialog(busy: Boolean, onDismiss: () -> Unit, onSave: (String, String?, String?, String?, File?) -> Unit) {
        val amount = remember { mutableStateOf("") }
        val liters = remember { mutableStateOf("") }
        val odometer = remember { mutableStateOf("") }
        val station = remember { mutableStateOf("") }
        val receipt = remember { mutableStateOf(emptyList<File>()) }
        val fields: @Composable () -> Unit = {
            Field(amount, ExpenseFormLambdas.fallbackLong, KeyboardType.Decimal)
            Field(liters, ExpenseFormLambdas.titleSpans, KeyboardType.Decimal)
            Field(odometer, ExpenseFormLambdas.noteRef, KeyboardType.Number)
            Field(station, ExpenseFormLambdas.secondaryLabel, KeyboardType.Text)
            PhotoPicker("Receipt photo", receipt.value, 1) { receipt.value = it }
        }
        Sheet(
            "Log fuel", busy, amount.value.trim().toDoubleOrNull() != null, "Save", onDismiss,
            { onSave(amount.value.trim(), liters.value.trim(), odometer.value.trim(), station.value.trim(), receipt.value.firstOrNull()) },
            fields as Function2<Composer, Int, Any?>,
        )
    }

    /** An expense: its category, the amount, what for and to whom, whether the trip budget paid it (when there is one) and a photo. */
    @JvmStatic
    @Composable
    fun ReceiptDialog(
        busy: Boolean, hasBudget: Boolean, onDismiss: () -> Unit,
        onSave: (String, String, String?, String?, Boolean, File?) -> Unit,
    ) {
        val category = remember { mutableStateOf<String?>(null) }
        val amount = remember { mutableStateOf("") }
        val whatFor = remember { mutableStateOf("") }
        val paidTo = remember { mutableStateOf("") }
        val fromBudget = remember { mutableStateOf(false) }
        val photo = remember { mutableStateOf(emptyList<File>()) }
        Sheet(
            "Add a receipt", busy, category.value != null && amount.value.trim().toDoubleOrNull() != null, "Save", onDismiss,
            { onSave(category.value!!, amount.value.trim(), whatFor.value.trim(), paidTo.value.trim(), hasBudget && fromBudget.value, photo.value.firstOrNull()) },
            ExpenseFormContent(hasBudget, category, amount, whatFor, paidTo, fromBudget, photo),
        )
    }

    /** A one-line text field over [state] that fills the width, under [label]. */
    @Composable
    private fun Field(state: MutableState<String>, label: Function2<*, *, *>, keyboardType: KeyboardType) {
        OutlinedTextField(
            state.value, { state.value = it }, Modifier.fillMaxWidth(), label = label as @Composable () -> Unit,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType), singleLine = true,
        )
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
