/*
 * Draws the body of the sign-in screen for one step of an animated transition. p receives the
 * content scope, the step number and the composer, then emits one layout node holding a title, a
 * description and one input field. On step 1 the field edits the code input state through a
 * newline-stripping sanitizer and submits through a KeyboardActionHandler. Every other step shows
 * SignInForm.codeField bound to the email state, with a SubmitAction as its action. Callbacks are
 * remembered in the composer and rebuilt only when their keys change.
 */
package app.loader;

import app.actions.h1_2;
import app.actions.i1_2;
import app.actions.x0_2;

import androidx.compose.foundation.layout.FillElement;

import app.core.AppContainer;
import app.signin.SignInForm;

import e6.Intrinsics;

import g2.i0_2;

import i0.f1_2;
import i0.h6_2;
import i0.k6_2;
import i0.l6_2;
import i0.r3_2;

import m0.c1_2;
import m0.j1_2;
import m0.j2_2;
import m0.s0_2;
import m0.y0_2;

import q5.Unit;

public final class SignInScreenContent implements d6.g_2 {
    public final boolean hasCompany;
    public final f1_2 themeColors;
    public final boolean enabled;
    public final y0_2 nameInput;
    public final u6.e_2 scope;
    public final AppContainer container;
    public final y0_2 codeInput;
    public final y0_2 companyName;
    public final y0_2 signInMethod;
    public final y0_2 phoneInput;
    public final y0_2 emailInput;
    public final y0_2 errorState;
    public final y0_2 resendState;
    public final c1_2 actionState;

    public SignInScreenContent(boolean z, f1_2 themeColors, boolean z2, y0_2 mutableState, u6.e_2 coroutineScope, AppContainer appContainer, y0_2 mutableState2, y0_2 mutableState3, y0_2 mutableState4, y0_2 mutableState5, y0_2 mutableState6, y0_2 mutableState7, y0_2 mutableState8, c1_2 actionState) {
        this.hasCompany = z;
        this.themeColors = themeColors;
        this.enabled = z2;
        this.nameInput = mutableState;
        this.scope = coroutineScope;
        this.container = appContainer;
        this.codeInput = mutableState2;
        this.companyName = mutableState3;
        this.signInMethod = mutableState4;
        this.phoneInput = mutableState5;
        this.emailInput = mutableState6;
        this.errorState = mutableState7;
        this.resendState = mutableState8;
        this.actionState = actionState;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        m.i_2 contentScope = (m.i_2) obj;
        // The second argument is the step being shown. Only 1 and 2 are tested, and any other
        // value takes the non-step-1 paths below.
        int step = ((Number) obj2).intValue();
        m0.p_2 composer = (m0.p_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        t.r_2 measurePolicy = t.q_2.a(t.i_2.c, y0.b_2.p, composer, 0);
        int compositeHash = composer.P;
        j1_2 compositionContext = composer.m();
        y0.l_2 modifier = y0.l_2.a;
        y0.o_2 materialized = y0.a_2.c(composer, modifier);
        x1.k_2.c.getClass();
        x1.i_2 nodeConstructor = x1.j_2.b;
        // When composer.O is set, a fresh node is built with nodeConstructor; otherwise
        // composer.e0() is called. The property writes below run in either case.
        composer.V();
        if (composer.O) {
            composer.l(nodeConstructor);
        } else {
            composer.e0();
        }
        m0.d_2.S(x1.j_2.f, measurePolicy, composer);
        m0.d_2.S(x1.j_2.e, compositionContext, composer);
        x1.h_2 setCompositeKey = x1.j_2.g;
        // The composite hash is rewritten only when composer.O is set or the stored value differs
        // from it.
        if (composer.O || !Intrinsics.areEqual(composer.G(), compositeHash)) {
            x0_2.s(compositeHash, composer, compositeHash, setCompositeKey);
        }
        m0.d_2.S(x1.j_2.d, materialized, composer);
        boolean hasCompanyLocal = this.hasCompany;
        // Step 2 takes precedence over hasCompany, so someone adding a company still sees "Enter
        // your code" on that step.
        String title = step == 2 ? "Enter your code" : hasCompanyLocal ? "Add a company" : "Sign in";
        j2_2 typographyLocal = l6_2.a;
        i0_2 it = ((k6_2) composer.k(typographyLocal)).f;
        h6_2.b(title, null, 0L, 0L, l2.k_2.i, 0L, null, 0L, 0, false, 0, 0, it, composer, 196608, 0, 65502);
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 6));
        y0_2 companyNameLocal = this.companyName;
        y0_2 signInMethodLocal = this.signInMethod;
        String description;
        // Step 1 chooses between the add-company wording and the first sign-in wording. Other
        // steps show the office text when signInMethod holds "office", and the emailed-code text
        // otherwise.
        if (step == 1 && hasCompanyLocal) {
            description = "Drive for another company too? Enter the email or mobile number that company registered, then the code from that company's office.";
        } else if (step == 1) {
            description = "Use the email or mobile number your company registered for you. Then enter the one-time code we email you, or one from your office.";
        } else if (Intrinsics.areEqual((String) signInMethodLocal.getValue(), "office")) {
            description = "Enter the 6-digit sign-in code from your office. No code yet? Ask your dispatcher for one.";
        } else {
            String companyValue = (String) companyNameLocal.getValue();
            String companySuffix;
            // With no stored company name, the middle part passed to m2.p_2.c is empty. With a
            // name such as Acme, that part is " to Acme".
            if (companyValue == null || (companySuffix = " to ".concat(companyValue)) == null) {
                companySuffix = "";
            }
            description = m2.p_2.c("We emailed a 6-digit code", companySuffix, ". A code from your office works too.");
        }
        i0_2 bodyLarge = ((k6_2) composer.k(typographyLocal)).k;
        h6_2.b(description, null, this.themeColors.f, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 65530);
        t.b_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 20));
        s0_2 emptySlot = m0.l_2.a;
        boolean enabledLocal = this.enabled;
        y0_2 nameInputLocal = this.nameInput;
        u6.e_2 scopeLocal = this.scope;
        AppContainer containerLocal = this.container;
        y0_2 codeInputState = this.codeInput;
        y0_2 phoneInputLocal = this.phoneInput;
        y0_2 emailInputLocal = this.emailInput;
        y0_2 errorStateLocal = this.errorState;
        y0_2 resendStateLocal = this.resendState;
        c1_2 actionStateLocal = this.actionState;
        // Each branch opens its own composer.R group and closes it with composer.p(false). Each
        // remembered callback sits in an inner R/p pair, so adding or removing a call unbalances
        // the groups.
        if (step == 1) {
            composer.R(1458877536);
            String value = (String) codeInputState.getValue();
            // The field is flagged whenever errorState holds any message. The sanitizer clears
            // that message on the next edit.
            boolean skippableVariant = (String) errorStateLocal.getValue() != null;
            z.d_2 shape = z.e_2.a(14);
            i1_2 options = new i1_2(6, 4, 115);
            composer.R(462730820);
            // The keyboard handler is rebuilt only when one of these nine values changes or the
            // slot is still empty. resendState, errorState and actionState are not keys, so a new
            // instance of one of them keeps the handler built earlier.
            boolean cacheNested = composer.g(enabledLocal) | composer.f(nameInputLocal) | composer.h(scopeLocal) | composer.h(containerLocal) | composer.f(codeInputState) | composer.f(companyNameLocal) | composer.f(signInMethodLocal) | composer.f(phoneInputLocal) | composer.f(emailInputLocal);
            Object composerValue = composer.G();
            if (cacheNested || composerValue == emptySlot) {
                // Arguments are positional. The handler's fifth to eighth fields receive the
                // resend, error, code and company states, and submitAuthStep sees them in exactly
                // this order.
                composerValue = new KeyboardActionHandler(enabledLocal, nameInputLocal, scopeLocal, containerLocal, resendStateLocal, errorStateLocal, codeInputState, companyNameLocal, signInMethodLocal, phoneInputLocal, actionStateLocal, emailInputLocal);
                composer.b0(composerValue);
            }
            d6.c_2 keyboardCallback = (d6.c_2) composerValue;
            composer.p(false);
            h1_2 actions = new h1_2(null, keyboardCallback, 31);
            FillElement modifierLocal = androidx.compose.foundation.layout.c_2.a;
            composer.R(462706563);
            boolean cacheHit = composer.f(codeInputState);
            Object v = composer.G();
            if (cacheHit || v == emptySlot) {
                // Mode 0 strips line feeds before storing into the code input state. It is
                // remembered against that state alone.
                v = new InputSanitizer(codeInputState, errorStateLocal, 0);
                composer.b0(v);
            }
            d6.c_2 callback = (d6.c_2) v;
            composer.p(false);
            r3_2.a(value, callback, modifierLocal, false, null, SignInComposables.labelContent, SignInComposables.placeholderContent, SignInComposables.leadingIconContent, skippableVariant, null, options, actions, true, 0, 0, shape, null, composer, 114819456, 12779520, 6053432);
            composer.p(false);
        } else {
            composer.R(1459918857);
            String value = (String) emailInputLocal.getValue();
            composer.R(462740339);
            boolean cacheHit = composer.f(emailInputLocal);
            Object v = composer.G();
            if (cacheHit || v == emptySlot) {
                // Mode 1 stores the text exactly as typed and clears the error.
                v = new InputSanitizer(emailInputLocal, errorStateLocal, 1);
                composer.b0(v);
            }
            d6.c_2 callback = (d6.c_2) v;
            composer.p(false);
            boolean skippableVariant = (String) errorStateLocal.getValue() != null;
            composer.R(462744644);
            // Uses the same nine keys as the step 1 branch, so SubmitAction is recreated under the
            // same conditions as the keyboard handler.
            boolean cacheNested = composer.g(enabledLocal) | composer.f(nameInputLocal) | composer.h(scopeLocal) | composer.h(containerLocal) | composer.f(codeInputState) | composer.f(companyNameLocal) | composer.f(signInMethodLocal) | composer.f(phoneInputLocal) | composer.f(emailInputLocal);
            Object composerValue = composer.G();
            if (cacheNested || composerValue == emptySlot) {
                // SubmitAction receives the same twelve values, in the same order as the keyboard
                // handler, with mode 1.
                SubmitAction handler = new SubmitAction(enabledLocal, nameInputLocal, scopeLocal, containerLocal, resendStateLocal, errorStateLocal, codeInputState, companyNameLocal, signInMethodLocal, phoneInputLocal, actionStateLocal, emailInputLocal, 1);
                composer.b0(handler);
                composerValue = handler;
            }
            d6.a_2 actionCallback = (d6.a_2) composerValue;
            composer.p(false);
            SignInForm.codeField(value, callback, skippableVariant, actionCallback, composer, 0);
            composer.p(false);
        }
        // Called last, after both branches have closed their groups with p(false), to finish the
        // node begun before the title.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
