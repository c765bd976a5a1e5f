/*
 * Suspension state for TripRepository.unlinkDevice, keeping a repository reference, a saved string
 * and the step label. invokeSuspend records the awaited outcome and re-enters unlinkDevice with
 * this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnlinkDeviceContinuation extends ContinuationImpl {

    public TripRepository repository;

    public String savedText;

    public Object result;
    public int label;

    public final TripRepository owner;

    public UnlinkDeviceContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.unlinkDevice(null, this);
    }
}
