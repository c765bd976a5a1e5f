/*
 * Suspension state for TripRepository.recordEvent. invokeSuspend saves the awaited outcome, flags
 * the label and calls recordEvent again with this object, which carries the step label and a
 * repository reference.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordEventContinuation extends ContinuationImpl {

    public TripRepository repository;

    /**
     * Outcome of the awaited step, which may be a failure.
     */
    public Object result;
    public int label;

    public final TripRepository owner;

    public RecordEventContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordEvent(null, null, null, null, this);
    }
}
