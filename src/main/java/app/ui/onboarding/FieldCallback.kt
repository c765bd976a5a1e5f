/*
 * A form field's change: the new value is written into the field's state. The kind tells the
 * fields apart (2 the consent box, 8 to 11 the incident form's, 13 to 16 the proof of delivery's,
 * 17 to 23 the receipt's, 24 and 25 the start's); each writes the same way.
 */
package app.ui.onboarding

import androidx.compose.runtime.MutableState

class FieldCallback(val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
