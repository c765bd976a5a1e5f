/*
 * Defers handing an intent and its start id to a SystemAlarmDispatcher: the three values are fixed
 * at construction, and run() forwards them unchanged to add.
 */
package app.intent;

import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

public final class IntentDispatcher implements Runnable {
    public final SystemAlarmDispatcher listener;
    public final Intent intent;
    public final int requestCode;

    public IntentDispatcher(int requestCode, Intent intent, SystemAlarmDispatcher listener) {
        this.listener = listener; this.intent = intent; this.requestCode = requestCode;
    }
    @Override public void run() { listener.add(intent, requestCode); }
}
