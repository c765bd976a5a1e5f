/*
 * A form field's change: the new value is written into the field's state. The kind tells the
 * fields apart (2 the consent box, 8 to 11 the incident form's); each writes the same way.
 */
package app.ui.onboarding

import androidx.compose.runtime.MutableState

class FieldCallback(val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
