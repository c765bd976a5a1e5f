/*
 * Suspension state for RealtimeListener.subscribeChannel, keeping a WebSocket, a saved string and
 * the step label. invokeSuspend records the awaited outcome and calls subscribeChannel on the
 * owning adapter with this object.
 */
package app.auth;

import app.realtime.RealtimeListener;

import okhttp3.WebSocket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeChannelContinuation extends ContinuationImpl {

    public WebSocket webSocket;

    public String savedText;

    public Object result;
    public int label;

    public final RealtimeListener owner;

    public SubscribeChannelContinuation(RealtimeListener listener, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = listener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.subscribeChannel(null, null, this);
    }
}
