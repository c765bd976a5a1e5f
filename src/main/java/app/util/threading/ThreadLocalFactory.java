/*
 * ThreadLocal whose initial value depends on kind, so each thread lazily gets its own instance on
 * its first get: a Random for 0, a GMT date formatter for 1, and a UI dispatcher combined with its
 * frame clock for any other value.
 */
package app.util.threading;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.util.concurrent.TimeZoneHolder;

import compat.PermissionUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import platform.UiDispatcher;

import shared.UiFunctions;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Random();
            case 1:
                // Strict parsing in GMT with a US locale; SimpleDateFormat is not thread-safe,
                // which is why one is made per thread.
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZoneHolder.GMT);
                return simpleDateFormat;
            default:
                Object companion = UiDispatcher.COMPANION;
                Choreographer choreographer = Choreographer.getInstance();
                // The dispatcher needs the calling thread's Looper, so a thread without one gets
                // an IllegalStateException from get().
                Looper myLooper = Looper.myLooper();
                if (myLooper != null) {
                    Handler handler = PermissionUtils.createHandler(myLooper);
                    UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                    return UiFunctions.plus(dispatcher, dispatcher.frameClock);
                }
                throw new IllegalStateException("no Looper on this thread");
        }
    }
}
