/*
 * Suspension state for TripRepository.getTripDetail, holding only the awaited outcome and the step
 * label. invokeSuspend records the outcome and re-enters getTripDetail with this object.
 */
package app.auth;

import app.api.errors.ApiException;

import coroutines.ContinuationCallback;

public final class TripDetailContinuation extends ContinuationCallback {

    public Object result;
    public int label;

    public final TripRepository owner;

    public TripDetailContinuation(TripRepository tripRepository, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTripDetail(null, this);
    }
}
