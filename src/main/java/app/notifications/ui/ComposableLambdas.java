/*
 * Holds the shared ComposableLambda wrappers around BackIconLambda and MarkAllReadLambda, each
 * created with a fixed integer.
 */
package app.notifications.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda BackIconStyle = ComposableLambdaKt.composableLambdaInstance(1352882682, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda MarkAllReadStyle = ComposableLambdaKt.composableLambdaInstance(1674272302, false, MarkAllReadLambda.INSTANCE);

    /**
     * A composable lambda over block, remembered in the composer under key (rememberComposableLambda,
     * tracked), as the function type that the caller's parameter takes.
     */
    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
