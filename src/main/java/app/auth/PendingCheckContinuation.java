/*
 * Suspension state for TripRepository.verifyNothingPending, carrying a repository reference and
 * the step label. invokeSuspend stores the awaited outcome and re-enters verifyNothingPending with
 * this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingCheckContinuation extends ContinuationImpl {

    public TripRepository repository;

    public Object result;
    public int label;

    public final TripRepository owner;

    public PendingCheckContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyNothingPending(this);
    }
}
