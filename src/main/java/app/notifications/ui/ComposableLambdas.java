/*
 * Holds the shared ComposableLambda wrappers around BackIconLambda and MarkAllReadLambda, each
 * created with a fixed integer.
 */
package app.notifications.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda BackIconStyle = ComposableLambdaKt.composableLambdaInstance(1352882682, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda MarkAllReadStyle = ComposableLambdaKt.composableLambdaInstance(1674272302, false, MarkAllReadLambda.INSTANCE);
}
