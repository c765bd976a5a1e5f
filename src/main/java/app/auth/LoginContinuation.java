/*
 * Suspension state for ComposeAdapter.subscribeChannel, keeping a WebSocket, a saved string and
 * the step label. invokeSuspend records the awaited outcome and calls subscribeChannel on the
 * owning adapter with this object.
 */
package app.auth;

import app.realtime.ComposeAdapter;

import okhttp3.WebSocket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {

    public WebSocket webSocket;

    public String savedText;

    public Object result;
    public int label;

    public final ComposeAdapter owner;

    public LoginContinuation(ComposeAdapter composeAdapter, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = composeAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.subscribeChannel(null, null, this);
    }
}
