/*
 * Holds the resume state of the suspending syncTripsJson call. u stores the result, flags the
 * label and calls syncTripsJson again with this object.
 */
package app.auth;

import w5.c_2;

public final class TripSyncContinuation extends c_2 {
    /**
     * These two fields keep a repository and a long value across a suspension, so they are still
     * there on resume.
     */
    public TripRepository savedRepository;
    public long savedLong;
    public Object result;
    public int label;
    public final TripRepository repository;

    public TripSyncContinuation(TripRepository tripRepository, c_2 completion) {
        super(completion);
        this.repository = tripRepository;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncTripsJson(null, null, null, null, this);
    }
}
