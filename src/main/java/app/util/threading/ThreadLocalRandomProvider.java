/*
 * Supplies a Random per calling thread by reading a ThreadLocalFactory of kind 0, so threads never
 * share one instance.
 */
package app.util.threading;

import internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends PlatformRandomBase {
    public final ThreadLocalFactory random = new ThreadLocalFactory(0);

    @Override // app.util.threading.PlatformRandomBase
    public final Random getImpl() {
        Object value = this.random.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
