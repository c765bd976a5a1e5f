/*
 * Callback that writes the fixed int value into state each time invoke() runs.
 */
package app.trip;

import androidx.compose.runtime.MutableState;

public final class SetValueAction implements kotlin.jvm.functions.Function0 {

    public final int value;

    public final MutableState state;

    public SetValueAction(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
