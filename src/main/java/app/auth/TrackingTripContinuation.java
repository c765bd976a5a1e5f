/*
 * Suspension state for CompanyRepository.readTrackingTrip, holding only the awaited outcome and the
 * step label. invokeSuspend records the outcome and calls readTrackingTrip again with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackingTripContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final CompanyRepository owner;

    public TrackingTripContinuation(CompanyRepository companyRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = companyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readTrackingTrip(this);
    }
}
