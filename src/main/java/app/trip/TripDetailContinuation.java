/*
 * Holds the suspended state of TripHelpers.loadTrip: the two state-cell references, the last
 * result and the label.
 */
package app.trip;

import androidx.compose.runtime.MutableState;

import app.trip2.TripHelpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for {@link TripHelpers#loadTrip}.
 */
public final class TripDetailContinuation extends ContinuationImpl {
    public MutableState errorMessageRef;
    public MutableState tripStateRef;
    public Object result;
    public int label;

    public TripDetailContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks the call as a resume, and loadTrip is re-entered with nulls
        // plus this object.
        this.label |= Integer.MIN_VALUE;
        return TripHelpers.loadTrip(
                null,
                null,
                null,
                null,
                this);
    }

}
