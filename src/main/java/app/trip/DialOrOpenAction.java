/*
 * Runs one of two platform intents for a string target when c is called. Kind 0 dials the target
 * as a phone number. Any other kind opens the target as a URI through a view intent and catches
 * any throwable from parsing or starting it.
 */
package app.trip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DialOrOpenAction implements d6.a_2 {

    public final int kind;
    public final Context context;
    public final String target;

    /**
     * The constructor takes context, target and kind in that order, which differs from the field
     * order.
     */
    public DialOrOpenAction(Context context, String target, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                // With target "5551234" the URI becomes "tel:5551234". This branch has no try, so
                // an exception from startActivity reaches the caller.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + target));
                context.startActivity(intent);
                return q5.y_2.a;
            }
            default: {
                Context context = this.context;
                String target = this.target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));
                    context.startActivity(intent);
                } catch (Throwable t) {
                    // The failure is wrapped into a result and otherwise ignored.
                    q5.a_2.b(t);
                }
                return q5.y_2.a;
            }
        }
    }
}
