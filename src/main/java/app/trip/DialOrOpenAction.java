/*
 * Runs one of two platform intents for a string target when invoke is called. Kind 0 dials the target
 * as a phone number. Any other kind opens the target as a URI through a view intent and catches
 * any throwable from parsing or starting it.
 */
package app.trip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialOrOpenAction implements Function0 {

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
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // With target "5551234" the URI becomes "tel:5551234". This branch has no try, so
                // an exception from startActivity reaches the caller.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + target));
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                String target = this.target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));
                    context.startActivity(intent);
                } catch (Throwable t) {
                    // The failure is wrapped into a result and otherwise ignored.
                    ResultKt.createFailure(t);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
