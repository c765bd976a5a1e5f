/*
 * Suspension state for TotalsCompanion.load, holding the awaited outcome and the step label.
 * invokeSuspend records the outcome and re-enters load on the owning companion with this object.
 */
package app.auth;

import ui.TotalsCompanion;

import continuations.Continuation;

import coroutines.ContinuationCallback;

public final class DeviceContinuation extends ContinuationCallback {
    public Object result;
    public int label;

    public final TotalsCompanion owner;

    /**
     * Takes a plain Continuation, unlike the classes beside it, which take a ContinuationCallback.
     */
    public DeviceContinuation(final TotalsCompanion totalsCompanion, final Continuation continuation) {
        super(continuation);
        this.owner = totalsCompanion;
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        this.result = resultValue;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, (ContinuationCallback) this);
    }
}
