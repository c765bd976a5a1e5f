/*
 * Suspension state for CompanyRepository.readLastNotificationId, holding only the awaited outcome and the
 * step label. invokeSuspend records the outcome and calls readLastNotificationId again with this object to
 * continue.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LastNotificationIdContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final CompanyRepository owner;

    public LastNotificationIdContinuation(CompanyRepository companyRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = companyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readLastNotificationId((ContinuationImpl) this);
    }
}
