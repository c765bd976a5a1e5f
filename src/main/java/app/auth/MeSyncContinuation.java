/*
 * Keeps TripRepository.fetchCurrentDriver able to pause and continue. The previous and fetched Me
 * values, a saved value and the step label wait here between steps, and invokeSuspend hands this
 * object back to fetchCurrentDriver so it can go on.
 */
package app.auth;

import com.lansavex.driver.data.api.Me;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeSyncContinuation extends ContinuationImpl {

    public Object savedValue;

    public Me previousMe;

    public Me fetchedMe;

    public Object result;
    /**
     * Step to resume at, with the sign bit used as the resume flag.
     */
    public int label;

    public final TripRepository owner;

    public MeSyncContinuation(TripRepository tripRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCurrentDriver(this);
    }
}
