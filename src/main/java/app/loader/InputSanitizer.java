/*
 * Input-change callback that writes edited text into a target state and clears the error state.
 * Mode 0 first drops every line feed and keeps the first 190 characters of the rest, so "ab\ncd"
 * is stored as "abcd". Other modes store the text unchanged.
 */
package app.loader;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InputSanitizer implements Function1 {
    public final int mode;
    public final MutableState target;
    public final MutableState errorState;

    public InputSanitizer(MutableState target, MutableState errorState, int i) {
        this.mode = i;
        this.target = target;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "value");
                    StringBuilder stringBuilder = new StringBuilder();
                    // Only line feeds are removed. Carriage returns and all other characters pass
                    // through in their original order.
                    for (int i = 0; i < value.length(); i++) {
                        char c = value.charAt(i);
                        if (c != '\n') {
                            stringBuilder.append(c);
                        }
                    }
                    String sanitized = StringsKt.take(stringBuilder.toString(), 190);
                    this.target.setValue(sanitized);
                    // Both modes clear the error on every edit, so a stale message goes away as
                    // soon as the text changes.
                    this.errorState.setValue(null);
                    return Unit.INSTANCE;
                default:
                    String value2 = (String) obj;
                    Intrinsics.checkNotNullParameter(value2, "it");
                    this.target.setValue(value2);
                    this.errorState.setValue(null);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // A null value fails the not-null check and reaches the caller as the same throwable.
            // The declared RuntimeException return type only lets this throw statement compile.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
