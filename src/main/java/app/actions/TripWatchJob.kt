package app.actions

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Emits a press when the gesture starts and a release or cancel once it ends.
fun pressHandler(
    scope: CoroutineScope,
    pressState: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource?
): suspend PressGestureScope.(Offset) -> Unit = { position ->
    scope.launch { pressAt(pressState, position, interactionSource) }
    val released = tryAwaitRelease()
    scope.launch { releasePress(pressState, released, interactionSource) }
}
