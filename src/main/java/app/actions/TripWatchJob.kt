package app.actions

import kotlinx.coroutines.launch

// Emits a press when the gesture starts and a release or cancel once it ends.
fun pressHandler(
    scope: u6.e_2,
    pressState: m0.y0_2<s.k_2?>,
    interactionSource: s.i_2?
): suspend q.p0_2.(e1.c_2) -> Unit = { position ->
    scope.launch { pressAt(pressState, position, interactionSource) }
    val released = b()
    scope.launch { releasePress(pressState, released, interactionSource) }
}
