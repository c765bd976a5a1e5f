/*
 * Suspension state for TripRepository.fetchMessengerSignInUrl, holding just the awaited outcome and
 * the step label. invokeSuspend passes this object back to fetchMessengerSignInUrl so it can continue
 * from the saved step.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessengerSignInUrlContinuation extends ContinuationImpl {

    /**
     * Overwritten on every re-entry, so it holds the latest awaited outcome.
     */
    public Object result;
    public int label;

    public final TripRepository owner;

    public MessengerSignInUrlContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMessengerSignInUrl(null, this);
    }
}
