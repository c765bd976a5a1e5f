/*
 * Keyboard-action callback for the sign-in form, and the code field's action. When invoked, it forwards the enabled flag,
 * scope, container, action state and eight captured state holders to SignInForm.submitAuthStep.
 */
package app.loader;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.core.AppContainer;
import app.signin.SignInForm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class KeyboardActionHandler implements Function1, Function0 {
    public final boolean enabled;
    public final MutableState busy;
    public final CoroutineScope scope;
    public final AppContainer container;
    public final MutableState lastSent;
    public final MutableState error;
    public final MutableState login;
    public final MutableState sentTo;
    public final MutableState channel;
    public final MutableState codeLogin;
    public final MutableIntState step;
    public final MutableState code;

    /**
     * Arguments are stored by position, in the order of submitAuthStep's parameters. Whatever a caller
     * passes fifth lands in lastSent and reaches submitAuthStep fifth.
     */
    public KeyboardActionHandler(boolean enabled, MutableState busy, CoroutineScope scope, AppContainer container, MutableState lastSent, MutableState error, MutableState login, MutableState sentTo, MutableState channel, MutableState codeLogin, MutableIntState step, MutableState code) {
        this.enabled = enabled;
        this.busy = busy;
        this.scope = scope;
        this.container = container;
        this.lastSent = lastSent;
        this.error = error;
        this.login = login;
        this.sentTo = sentTo;
        this.channel = channel;
        this.codeLogin = codeLogin;
        this.step = step;
        this.code = code;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the receiver is null and otherwise ignores it. The outcome depends only on the
        // captured values, and the method always returns Unit.
        Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        return invoke();
    }

    @Override
    public final Object invoke() {
        SignInForm.submitAuthStep(this.enabled, this.busy, this.scope, this.container, this.lastSent, this.error, this.login, this.sentTo, this.channel, this.codeLogin, this.step, this.code);
        return Unit.INSTANCE;
    }
}
