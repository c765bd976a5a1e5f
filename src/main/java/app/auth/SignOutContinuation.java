/*
 * Suspension state for TripRepository.signOut, which takes only a continuation. invokeSuspend
 * stores the awaited outcome, flags the label and calls signOut again with this object to continue
 * at the saved step.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutContinuation extends ContinuationImpl {

    public TripRepository repository;

    public Object result;
    public int label;

    public final TripRepository owner;

    public SignOutContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signOut(this);
    }
}
