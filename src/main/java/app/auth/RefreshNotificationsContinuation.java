/*
 * Suspension state for NotificationRepository.refreshNotifications, carrying a repository
 * reference and the step label. invokeSuspend saves the awaited outcome and calls
 * refreshNotifications again with this object to continue.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshNotificationsContinuation extends ContinuationImpl {

    /**
     * Separate from owner: owner is fixed at construction, while this field is public and can be
     * reassigned.
     */
    public NotificationRepository repository;

    public Object result;
    public int label;

    public final NotificationRepository owner;

    public RefreshNotificationsContinuation(NotificationRepository notificationRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshNotifications(this);
    }
}
