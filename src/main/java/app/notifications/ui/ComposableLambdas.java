/*
 * Holds the shared u0.a_2 wrappers around BackIconLambda and MarkAllReadLambda, each created with
 * a fixed integer.
 */
package app.notifications.ui;

public abstract class ComposableLambdas {
    public static final u0.a_2 BackIconStyle = new u0.a_2(1352882682, BackIconLambda.INSTANCE, false);
    public static final u0.a_2 MarkAllReadStyle = new u0.a_2(1674272302, MarkAllReadLambda.INSTANCE, false);
}
