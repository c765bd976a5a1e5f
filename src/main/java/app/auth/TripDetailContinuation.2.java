/*
 * Holds the resume state of the suspending syncTripDetail call. Each resume stores the result,
 * flags the label and re-enters syncTripDetail with this object as its continuation.
 */
package app.auth;

import com.lansavex.driver.data.api.TripDetail;

import w5.c_2;

public final class TripDetailContinuation extends c_2 {
    /**
     * These two fields keep values across a suspension, so they are still there on resume.
     */
    public Object savedValue;
    public TripDetail tripDetail;
    public Object result;
    public int label;
    public final TripRepository repository;

    public TripDetailContinuation(TripRepository tripRepository, c_2 completion) {
        super(completion);
        this.repository = tripRepository;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncTripDetail(null, null, this);
    }
}
