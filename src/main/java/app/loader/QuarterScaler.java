/*
 * Maps an Integer to a quarter of it, or of its negation in any nonzero mode, times factor.
 * Integer division truncates toward zero: 10 gives 2*factor, and in the other mode 7 gives
 * -1*factor.
 */
package app.loader;

import kotlin.jvm.functions.Function1;

public final class QuarterScaler implements Function1 {
    public final int mode;
    public final int factor;

    public QuarterScaler(int i, int i2) {
        this.mode = i2;
        this.factor = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        switch (this.mode) {
            case 0:
                return Integer.valueOf((intValue / 4) * this.factor);
            default:
                return Integer.valueOf((-intValue / 4) * this.factor);
        }
    }
}
