/*
 * Suspension state for the static ComposeAdapter.subscribeChannel, keeping a WebSocket, a saved
 * string and the step label. invokeSuspend records the awaited outcome and calls subscribeChannel
 * with the owning adapter and this object.
 */
package app.auth;

import app.realtime.ComposeAdapter;

import net.WebSocket;

import coroutines.ContinuationCallback;

public final class LoginContinuation extends ContinuationCallback {

    public WebSocket webSocket;

    public String savedText;

    public Object result;
    public int label;

    public final ComposeAdapter owner;

    public LoginContinuation(ComposeAdapter composeAdapter, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = composeAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The call is static, so the adapter is passed explicitly as its first argument.
        return ComposeAdapter.subscribeChannel(this.owner, null, null, this);
    }
}
