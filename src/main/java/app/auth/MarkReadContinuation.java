/*
 * Suspension state for NotificationRepository.markAsRead. invokeSuspend records the outcome of the
 * awaited step and re-enters markAsRead with this object, which carries the step label and a
 * repository reference.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkReadContinuation extends ContinuationImpl {

    public NotificationRepository repository;

    /**
     * Outcome of the awaited call, stored before the label is flagged.
     */
    public Object result;
    public int label;

    public final NotificationRepository owner;

    public MarkReadContinuation(NotificationRepository notificationRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.markAsRead(null, this);
    }
}
