/*
 * Draws the body of the sign-in screen for one step of an animated transition. p receives the
 * content scope, the step number and the composer, then emits one layout node holding a title, a
 * description and one input field. On step 1 the field edits the code input state through a
 * newline-stripping sanitizer and submits through a KeyboardActionHandler. Every other step shows
 * SignInForm.codeField bound to the email state, with a SubmitAction as its action. Callbacks are
 * remembered in the composer and rebuilt only when their keys change.
 */
package app.loader;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.actions.StringAppender;
import app.core.AppContainer;
import app.signin.SignInForm;
import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class SignInScreenContent implements Function4 {
    public final boolean hasCompany;
    public final ColorScheme themeColors;
    public final boolean enabled;
    public final MutableState nameInput;
    public final CoroutineScope scope;
    public final AppContainer container;
    public final MutableState codeInput;
    public final MutableState companyName;
    public final MutableState signInMethod;
    public final MutableState phoneInput;
    public final MutableState emailInput;
    public final MutableState errorState;
    public final MutableState resendState;
    public final MutableIntState actionState;

    public SignInScreenContent(boolean z, ColorScheme themeColors, boolean z2, MutableState mutableState, CoroutineScope coroutineScope, AppContainer appContainer, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableIntState actionState) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        // The second argument is the step being shown. Only 1 and 2 are tested, and any other
        // value takes the non-step-1 paths below.
        int step = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int compositeHash = composer.getCompoundKeyHash();
        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
        Modifier.Companion modifier = Modifier.Companion;
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        // When composer.getInserting() is set, a fresh node is built with nodeConstructor; otherwise
        // composer.useNode() is called. The property writes below run in either case.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeBridge.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
        ComposeBridge.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer);
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite hash is rewritten only when composer.getInserting() is set or the stored value differs
        // from it.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
            StringAppender.setCompositeHash(compositeHash, composer, compositeHash, setCompositeKey);
        }
        ComposeBridge.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
        boolean hasCompanyLocal = this.hasCompany;
        // Step 2 takes precedence over hasCompany, so someone adding a company still sees "Enter
        // your code" on that step.
        String title = step == 2 ? "Enter your code" : hasCompanyLocal ? "Add a company" : "Sign in";
        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
        TextStyle it = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
        ComposeBridge.Text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, it, composer, 196608, 0, 65502);
        SpacerKt.Spacer(ComposeBridge.height(modifier, 6), composer, 0);
        MutableState companyNameLocal = this.companyName;
        MutableState signInMethodLocal = this.signInMethod;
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
            // With no stored company name, the middle part is empty. With a name such as Acme, that
            // part is " to Acme".
            if (companyValue == null || (companySuffix = " to ".concat(companyValue)) == null) {
                companySuffix = "";
            }
            description = "We emailed a 6-digit code" + companySuffix + ". A code from your office works too.";
        }
        TextStyle bodyLarge = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
        ComposeBridge.Text(description, null, ComposeBridge.onSurfaceVariant(this.themeColors), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 65530);
        SpacerKt.Spacer(ComposeBridge.height(modifier, 20), composer, 0);
        Object emptySlot = Composer.Companion.getEmpty();
        boolean enabledLocal = this.enabled;
        MutableState nameInputLocal = this.nameInput;
        CoroutineScope scopeLocal = this.scope;
        AppContainer containerLocal = this.container;
        MutableState codeInputState = this.codeInput;
        MutableState phoneInputLocal = this.phoneInput;
        MutableState emailInputLocal = this.emailInput;
        MutableState errorStateLocal = this.errorState;
        MutableState resendStateLocal = this.resendState;
        MutableIntState actionStateLocal = this.actionState;
        // Each branch opens its own replace group and closes it with composer.endReplaceGroup(). Each
        // remembered callback sits in an inner start/end pair, so adding or removing a call unbalances
        // the groups.
        if (step == 1) {
            composer.startReplaceGroup(1458877536);
            String value = (String) codeInputState.getValue();
            // The field is flagged whenever errorState holds any message. The sanitizer clears
            // that message on the next edit.
            boolean skippableVariant = (String) errorStateLocal.getValue() != null;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(14);
            KeyboardOptions options = ComposeBridge.keyboardOptions(6, 4);
            composer.startReplaceGroup(462730820);
            // The keyboard handler is rebuilt only when one of these nine values changes or the
            // slot is still empty. resendState, errorState and actionState are not keys, so a new
            // instance of one of them keeps the handler built earlier.
            boolean cacheNested = composer.changed(enabledLocal) | composer.changed(nameInputLocal) | composer.changedInstance(scopeLocal) | composer.changedInstance(containerLocal) | composer.changed(codeInputState) | composer.changed(companyNameLocal) | composer.changed(signInMethodLocal) | composer.changed(phoneInputLocal) | composer.changed(emailInputLocal);
            Object composerValue = composer.rememberedValue();
            if (cacheNested || composerValue == emptySlot) {
                // Arguments are positional. The handler's fifth to eighth fields receive the
                // resend, error, code and company states, and submitAuthStep sees them in exactly
                // this order.
                composerValue = new KeyboardActionHandler(enabledLocal, nameInputLocal, scopeLocal, containerLocal, resendStateLocal, errorStateLocal, codeInputState, companyNameLocal, signInMethodLocal, phoneInputLocal, actionStateLocal, emailInputLocal);
                composer.updateRememberedValue(composerValue);
            }
            Function1 keyboardCallback = (Function1) composerValue;
            composer.endReplaceGroup();
            KeyboardActions actions = new KeyboardActions(null, null, null, null, null, keyboardCallback);
            Modifier modifierLocal = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(462706563);
            boolean cacheHit = composer.changed(codeInputState);
            Object v = composer.rememberedValue();
            if (cacheHit || v == emptySlot) {
                // Mode 0 strips line feeds before storing into the code input state. It is
                // remembered against that state alone.
                v = new InputSanitizer(codeInputState, errorStateLocal, 0);
                composer.updateRememberedValue(v);
            }
            Function1 callback = (Function1) v;
            composer.endReplaceGroup();
            OutlinedTextFieldKt.OutlinedTextField(value, callback, modifierLocal, true, false, null, SignInComposables.labelContent, SignInComposables.placeholderContent, SignInComposables.leadingIconContent, null, null, null, null, skippableVariant, null, options, actions, true, 0, 0, null, shape, null, composer, 0, 0, 0, 6053432);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1459918857);
            String value = (String) emailInputLocal.getValue();
            composer.startReplaceGroup(462740339);
            boolean cacheHit = composer.changed(emailInputLocal);
            Object v = composer.rememberedValue();
            if (cacheHit || v == emptySlot) {
                // Mode 1 stores the text exactly as typed and clears the error.
                v = new InputSanitizer(emailInputLocal, errorStateLocal, 1);
                composer.updateRememberedValue(v);
            }
            Function1 callback = (Function1) v;
            composer.endReplaceGroup();
            boolean skippableVariant = (String) errorStateLocal.getValue() != null;
            composer.startReplaceGroup(462744644);
            // Uses the same nine keys as the step 1 branch, so the handler is recreated under the
            // same conditions as the keyboard handler.
            boolean cacheNested = composer.changed(enabledLocal) | composer.changed(nameInputLocal) | composer.changedInstance(scopeLocal) | composer.changedInstance(containerLocal) | composer.changed(codeInputState) | composer.changed(companyNameLocal) | composer.changed(signInMethodLocal) | composer.changed(phoneInputLocal) | composer.changed(emailInputLocal);
            Object composerValue = composer.rememberedValue();
            if (cacheNested || composerValue == emptySlot) {
                // The field's action is the keyboard handler itself, with the same twelve values in
                // the same order.
                KeyboardActionHandler handler = new KeyboardActionHandler(enabledLocal, nameInputLocal, scopeLocal, containerLocal, resendStateLocal, errorStateLocal, codeInputState, companyNameLocal, signInMethodLocal, phoneInputLocal, actionStateLocal, emailInputLocal);
                composer.updateRememberedValue(handler);
                composerValue = handler;
            }
            Function0 actionCallback = (Function0) composerValue;
            composer.endReplaceGroup();
            SignInForm.codeField(value, callback, skippableVariant, actionCallback, composer, 0);
            composer.endReplaceGroup();
        }
        // Called last, after both branches have closed their groups, to finish the
        // node begun before the title.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
