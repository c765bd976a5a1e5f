/*
 * Holds one shared u0.a_2 built from removeButtonLabel, -1650009414 and false.
 */
package app.trip;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RemoveButtonComposable {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1650009414, false, ReceiptLabelContent.removeButtonLabel);
}
