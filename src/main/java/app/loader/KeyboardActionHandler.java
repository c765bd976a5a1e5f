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
    public final MutableState codeState;
    public final CoroutineScope scope;
    public final AppContainer container;
    public final MutableState emailState;
    public final MutableState phoneState;
    public final MutableState nameState;
    public final MutableState companyState;
    public final MutableState passwordState;
    public final MutableState otpState;
    public final MutableIntState actionState;
    public final MutableState errorState;

    /**
     * Arguments are stored by position, and the field names only mark positions. Whatever a caller
     * passes fifth lands in emailState and reaches submitAuthStep fifth.
     */
    public KeyboardActionHandler(boolean z, MutableState mutableState, CoroutineScope coroutineScope, AppContainer appContainer, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState actionState, MutableState mutableState8) {
        this.enabled = z;
        this.codeState = mutableState;
        this.scope = coroutineScope;
        this.container = appContainer;
        this.emailState = mutableState2;
        this.phoneState = mutableState3;
        this.nameState = mutableState4;
        this.companyState = mutableState5;
        this.passwordState = mutableState6;
        this.otpState = mutableState7;
        this.actionState = actionState;
        this.errorState = mutableState8;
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
        SignInForm.submitAuthStep(this.enabled, this.codeState, this.scope, this.container, this.emailState, this.phoneState, this.nameState, this.companyState, this.passwordState, this.otpState, this.actionState, this.errorState);
        return Unit.INSTANCE;
    }
}
