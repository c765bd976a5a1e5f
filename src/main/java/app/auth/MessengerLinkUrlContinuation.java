/*
 * Suspension state for TripRepository.fetchMessengerLinkUrl, which takes nothing but this
 * continuation. invokeSuspend records the awaited outcome and calls the method again so it resumes
 * at the stored step.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessengerLinkUrlContinuation extends ContinuationImpl {

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final TripRepository owner;

    public MessengerLinkUrlContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMessengerLinkUrl(this);
    }
}
