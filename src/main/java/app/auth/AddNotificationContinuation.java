/*
 * Suspension state for NotificationRepository.addNotification, keeping a saved time, a
 * CompanyRepository reference and the step label. invokeSuspend stores the awaited outcome and
 * re-enters addNotification with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddNotificationContinuation extends ContinuationImpl {

    /**
     * Kept as a primitive long, so it survives the suspension without boxing.
     */
    public long savedTime;

    public CompanyRepository companyRepository;

    public Object result;
    public int label;

    public final NotificationRepository owner;

    public AddNotificationContinuation(NotificationRepository notificationRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addNotification(null, this);
    }
}
