/*
 * Holds one shared u0.a_2 built from removeButtonLabel, -1650009414 and false.
 */
package app.trip;

public abstract class RemoveButtonComposable {
    public static final u0.a_2 content = new u0.a_2(-1650009414, ReceiptLabelContent.removeButtonLabel, false);
}
