/*
 * Holds the resume state of the suspending TripRepository.submitOrQueue call, which keeps the
 * repository and the queued row's id across the sync. invokeSuspend stores the result, flags the
 * label and calls submitOrQueue again with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitOrQueueContinuation extends ContinuationImpl {
    /**
     * These two fields keep a repository and a long value across a suspension, so they are still
     * there on resume.
     */
    public TripRepository savedRepository;
    public long savedLong;
    public Object result;
    public int label;
    public final TripRepository repository;

    public SubmitOrQueueContinuation(TripRepository tripRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = tripRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitOrQueue(null, null, null, null, this);
    }
}
