/*
 * A click that hands its value to a callback, such as a chip's key to the choice it belongs to.
 */
package app.callbacks

class CallbackAction(private val callback: (Any?) -> Any?, private val value: Any?) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}
