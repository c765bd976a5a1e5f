/*
 * ThreadLocal whose initial value depends on kind, so each thread lazily gets its own instance on
 * its first get: a Random for 0, a GMT date formatter for 1, and a UI dispatcher combined with its
 * frame clock for any other value.
 */
package app.util.threading;

import android.os.Looper;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import okhttp3.internal.Util;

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
                simpleDateFormat.setTimeZone(Util.UTC);
                return simpleDateFormat;
            default:
                // The dispatcher needs the calling thread's Looper, so a thread without one gets
                // an IllegalStateException from get().
                Looper myLooper = Looper.myLooper();
                if (myLooper != null) {
                    // AndroidUiDispatcher's constructor is private: its own context for this
                    // thread, a dispatcher on this Looper plus its frame clock, is the same value.
                    return AndroidUiDispatcher.Companion.getCurrentThread();
                }
                throw new IllegalStateException("no Looper on this thread");
        }
    }
}
