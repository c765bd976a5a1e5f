/*
 * Holds the suspended state of TripHelpers.fetchTripDetail: the two state-cell references, the
 * last result and the label.
 */
package app.trip;

import app.trip2.TripHelpers;

import continuation.Continuation;

import coroutineimpl.ContinuationCallback;

import runtime.MutableStateCell;

/**
 * Suspend state for {@link TripHelpers#fetchTripDetail}.
 */
public final class TripDetailContinuation extends ContinuationCallback {
    public MutableStateCell errorMessageRef;
    public MutableStateCell tripStateRef;
    public Object result;
    public int label;

    public TripDetailContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks the call as a resume, and fetchTripDetail is re-entered with
        // nulls plus this object.
        this.label |= Integer.MIN_VALUE;
        return TripHelpers.fetchTripDetail(
                null,
                null,
                null,
                null,
                this);
    }

}
