/*
 * One-argument callback whose behaviour is picked by mode: modes 0 to 2 treat the argument as an
 * index into items, and any other mode treats items as a list of callbacks and fans the argument
 * out to each of them in order.
 */
package app.notifications.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class NotificationListCallback extends Lambda implements Function1 {
    public final int mode;
    public final List items;

    public NotificationListCallback(int mode, List list) {
        super(1);
        this.mode = mode;
        this.items = list;
    }

    @Override // Function1
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                // The argument must be a Number; the element is read and discarded and the call
                // returns null, so an index outside the list throws from List.get.
                int firstIndex = ((Number) argument).intValue();
                this.items.get(firstIndex);
                return null;
            case 1:
                int secondIndex = ((Number) argument).intValue();
                this.items.get(secondIndex);
                return null;
            case 2:
                int thirdIndex = ((Number) argument).intValue();
                this.items.get(thirdIndex);
                return null;
            default:
                // Forwards the argument to every callback in the list
                List list = this.items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ((Function1) list.get(i)).invoke(argument);
                }
                return Unit.INSTANCE;
        }
    }
}
