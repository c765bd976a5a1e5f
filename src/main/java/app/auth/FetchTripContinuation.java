/*
 * Holds the resume state of the suspending TripRepository.fetchTrip call. Each resume stores the
 * result, flags the label and re-enters fetchTrip with this object, so the call continues from its
 * saved label.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTripContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TripRepository repository;

    public FetchTripContinuation(TripRepository tripRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTrip(null, this);
    }
}
