/*
 * Suspension state for TripRepository.requestSignInCode, carrying a saved value, a saved string
 * and the step label. On resume, invokeSuspend stores the outcome and re-enters requestSignInCode
 * with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInCodeContinuation extends ContinuationImpl {

    public Object savedValue;

    public String savedText;

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final TripRepository owner;

    public SignInCodeContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestSignInCode(null, this);
    }
}
