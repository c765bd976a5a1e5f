/*
 * Holds the resume state of the suspending sendStopEvent call. Each resume stores the result,
 * flags the label and re-enters sendStopEvent with this object, so the call continues from its
 * saved label.
 */
package app.auth;

import w5.c_2;

public final class SendContinuation extends c_2 {
    public Object result;
    public int label;
    public final TripRepository repository;

    public SendContinuation(TripRepository tripRepository, c_2 completion) {
        super(completion);
        this.repository = tripRepository;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendStopEvent(null, this);
    }
}
