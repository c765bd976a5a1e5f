/*
 * Suspension state for RealtimeClient.connect, holding a client reference and the step label.
 * invokeSuspend stores the awaited outcome and calls connect on the owning client with this
 * object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {

    public RealtimeClient client;

    public Object result;
    public int label;

    public final RealtimeClient owner;

    public ConnectContinuation(RealtimeClient realtimeClient, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = realtimeClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(this);
    }
}
