/*
 * Supplies a Random per calling thread by reading a ThreadLocalFactory of kind 0, so threads never
 * share one instance.
 */
package app.util.threading;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    public final ThreadLocalFactory random = new ThreadLocalFactory(0);

    @Override // kotlin.random.AbstractPlatformRandom
    public final Random getImpl() {
        Object value = this.random.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
