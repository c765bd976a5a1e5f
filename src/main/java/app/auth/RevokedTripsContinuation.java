/*
 * Suspension state for TripRepository.checkRevokedTrips, keeping a repository reference, a saved
 * list and the step label. invokeSuspend saves the awaited outcome and re-enters checkRevokedTrips
 * with this object.
 */
package app.auth;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RevokedTripsContinuation extends ContinuationImpl {

    public TripRepository repository;

    /**
     * A raw ArrayList, so its element type is not checked at compile time.
     */
    public ArrayList savedList;

    public Object result;
    public int label;

    public final TripRepository owner;

    public RevokedTripsContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkRevokedTrips(null, this);
    }
}
