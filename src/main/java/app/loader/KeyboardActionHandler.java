/*
 * Keyboard-action callback for the sign-in form. When invoked, it forwards the enabled flag,
 * scope, container, action state and eight captured state holders to SignInForm.submitAuthStep.
 */
package app.loader;

import app.actions.g1_2;

import app.core.AppContainer;
import app.signin.SignInForm;

import e6.Intrinsics;

import m0.c1_2;
import m0.y0_2;

import q5.Unit;

public final class KeyboardActionHandler implements d6.c_2 {
    public final boolean enabled;
    public final y0_2 codeState;
    public final u6.e_2 scope;
    public final AppContainer container;
    public final y0_2 emailState;
    public final y0_2 phoneState;
    public final y0_2 nameState;
    public final y0_2 companyState;
    public final y0_2 passwordState;
    public final y0_2 otpState;
    public final c1_2 actionState;
    public final y0_2 errorState;

    /**
     * Arguments are stored by position, and the field names only mark positions. Whatever a caller
     * passes fifth lands in emailState and reaches submitAuthStep fifth.
     */
    public KeyboardActionHandler(boolean z, y0_2 mutableState, u6.e_2 coroutineScope, AppContainer appContainer, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, y0_2 mutableState5, y0_2 mutableState6, y0_2 mutableState7, c1_2 actionState, y0_2 mutableState8) {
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
    public final Object m(Object obj) {
        // Throws if the receiver is null and otherwise ignores it. The outcome depends only on the
        // captured values, and the method always returns Unit.
        Intrinsics.checkNotNullParameter((g1_2) obj, "$this$KeyboardActions");
        SignInForm.submitAuthStep(this.enabled, this.codeState, this.scope, this.container, this.emailState, this.phoneState, this.nameState, this.companyState, this.passwordState, this.otpState, this.actionState, this.errorState);
        return Unit.INSTANCE;
    }
}
