/*
 * Holds one shared ComposableLambdaImpl built from closeButtonLabel, -88744826 and false.
 */
package app.trip;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public abstract class CloseButtonComposable {
    public static final Function2 content = new ComposableLambdaImpl(-88744826, false,
            ReceiptLabelContent.closeButtonLabel);
}
