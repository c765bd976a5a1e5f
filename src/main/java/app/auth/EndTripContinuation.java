package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EndTripContinuation extends ContinuationImpl {

    public TripRepository repository;

    public String savedText;

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final TripRepository owner;

    public EndTripContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.endTripIfActive(null, this);
    }
}
