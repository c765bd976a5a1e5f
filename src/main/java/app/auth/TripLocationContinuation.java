/*
 * Suspension state for TripRepository.startTrip, keeping a saved value, the TripDetail, an android
 * Location, a saved list, the SendStatus and the step label across suspensions. invokeSuspend
 * stores the awaited outcome and re-enters startTrip with this object.
 */
package app.auth;

import android.location.Location;

import com.lansavex.driver.data.api.TripDetail;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripLocationContinuation extends ContinuationImpl {
    public Object savedValue;

    public TripDetail tripDetail;

    public Location location;

    public List savedList;

    public SendStatus tripState;

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final TripRepository owner;

    public TripLocationContinuation(TripRepository tripRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startTrip(null, null, null, null, this);
    }
}
