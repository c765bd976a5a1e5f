/*
 * Suspension state for TripRepository.fetchTripDetail, holding the awaited outcome, the step label
 * and two values kept across a suspension. invokeSuspend records the outcome and re-enters
 * fetchTripDetail with this object.
 */
package app.auth;

import com.lansavex.driver.data.api.TripDetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripDetailContinuation extends ContinuationImpl {

    /**
     * These two fields keep values across a suspension, so they are still there on resume.
     */
    public Object savedValue;

    public TripDetail tripDetail;

    public Object result;
    public int label;

    public final TripRepository owner;

    public TripDetailContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTripDetail(null, this);
    }
}
