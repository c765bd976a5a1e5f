/*
 * Suspension state for TripRepository.verifyCodeAndSignIn, keeping a repository reference, a saved
 * string and the step label. invokeSuspend stores the awaited outcome and re-enters
 * verifyCodeAndSignIn with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyCodeContinuation extends ContinuationImpl {

    public TripRepository repository;

    public String savedText;

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final TripRepository owner;

    public VerifyCodeContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyCodeAndSignIn(null, null, this);
    }
}
