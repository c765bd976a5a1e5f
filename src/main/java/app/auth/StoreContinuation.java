/*
 * Suspension state for the static RealtimeClient.connect, holding a client reference and the step
 * label. invokeSuspend stores the awaited outcome and calls connect with the owning client and
 * this object.
 */
package app.auth;

import coroutines.ContinuationCallback;

public final class StoreContinuation extends ContinuationCallback {

    public RealtimeClient client;

    public Object result;
    public int label;

    public final RealtimeClient owner;

    public StoreContinuation(RealtimeClient realtimeClient, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = realtimeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The call is static, so owner goes in as an explicit argument.
        return RealtimeClient.connect(this.owner, (ContinuationCallback) this);
    }
}
