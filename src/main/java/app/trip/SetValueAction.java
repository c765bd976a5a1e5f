/*
 * Callback that writes the fixed int value into state each time c() runs.
 */
package app.trip;

import m0.y0_2;

public final class SetValueAction implements d6.a_2 {

    public final int value;

    public final y0_2 state;

    public SetValueAction(int value, y0_2 state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object c() {
        this.state.setValue(this.value);
        return q5.y_2.a;
    }
}
