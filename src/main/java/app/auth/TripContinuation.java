/*
 * Suspension state for TripRepository.submitProofOfDelivery, keeping a saved value, the TripDetail
 * in use and the step label. invokeSuspend stores the awaited outcome and re-enters
 * submitProofOfDelivery, passing this object as its seventh argument.
 */
package app.auth;

import com.lansavex.driver.data.api.TripDetail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripContinuation extends ContinuationImpl {

    public Object savedValue;

    public TripDetail tripDetail;

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final TripRepository owner;

    public TripContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitProofOfDelivery(null, null, null, null, null, null, this);
    }
}
