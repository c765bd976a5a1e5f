/*
 * Holds one shared u0.a_2 built from closeButtonLabel, -88744826 and false.
 */
package app.trip;

public abstract class CloseButtonComposable {
    public static final u0.a_2 content = new u0.a_2(-88744826, ReceiptLabelContent.closeButtonLabel, false);
}
