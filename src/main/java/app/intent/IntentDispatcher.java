/*
 * Defers handing an intent and its request code to a CodeSubmitAction: the three values are fixed
 * at construction, and run() forwards them unchanged to handleIntent.
 */
package app.intent;

import android.content.Intent;

public final class IntentDispatcher implements Runnable {
    public final CodeSubmitAction listener;
    public final Intent intent;
    public final int requestCode;

    public IntentDispatcher(int requestCode, Intent intent, CodeSubmitAction listener) {
        this.listener = listener; this.intent = intent; this.requestCode = requestCode;
    }
    @Override public void run() { listener.handleIntent(intent, requestCode); }
}
