/*
 * Suspension state for NotificationRepository.syncNotifications, carrying a repository reference,
 * a saved Long and the step label. On resume, invokeSuspend stores the awaited outcome and calls
 * syncNotifications again with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncNotificationsContinuation extends ContinuationImpl {

    public NotificationRepository repository;

    public Long savedValue;

    /**
     * Holds the awaited outcome, which may be a value or a failure, for the re-entered method to
     * check.
     */
    public Object result;
    public int label;

    public final NotificationRepository owner;

    public SyncNotificationsContinuation(NotificationRepository notificationRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncNotifications(this);
    }
}
