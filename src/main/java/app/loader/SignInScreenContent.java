/*
 * Draws the body of the sign-in screen for one step of an animated transition. p receives the
 * content scope, the step number and the composer, then emits one layout node holding a title, a
 * description and one input field. On step 1 the field edits the login input state through a
 * newline-stripping sanitizer and submits through a KeyboardActionHandler. Every other step shows
 * SignInForm.codeField bound to the code state, with a SubmitAction as its action. Callbacks are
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
    public final boolean adding;
    public final ColorScheme themeColors;
    public final boolean enabled;
    public final MutableState busy;
    public final CoroutineScope scope;
    public final AppContainer container;
    public final MutableState login;
    public final MutableState sentTo;
    public final MutableState channel;
    public final MutableState codeLogin;
    public final MutableState code;
    public final MutableState errorState;
    public final MutableState lastSent;
    public final MutableIntState step;

    public SignInScreenContent(boolean adding, ColorScheme themeColors, boolean enabled, MutableState busy, CoroutineScope scope, AppContainer container, MutableState login, MutableState sentTo, MutableState channel, MutableState codeLogin, MutableState code, MutableState error, MutableState lastSent, MutableIntState step) {
        this.adding = adding;
        this.themeColors = themeColors;
        this.enabled = enabled;
        this.busy = busy;
        this.scope = scope;
        this.container = container;
        this.login = login;
        this.sentTo = sentTo;
        this.channel = channel;
        this.codeLogin = codeLogin;
        this.code = code;
        this.errorState = error;
        this.lastSent = lastSent;
        this.step = step;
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
        boolean addingLocal = this.adding;
        // Step 2 takes precedence over adding, so someone adding a company still sees "Enter
        // your code" on that step.
        String title = step == 2 ? "Enter your code" : addingLocal ? "Add a company" : "Sign in";
        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
        TextStyle it = ((Typography) composer.consume(typographyLocal)).getHeadlineSmall();
        ComposeBridge.Text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, it, composer, 196608, 0, 65502);
        SpacerKt.Spacer(ComposeBridge.height(modifier, 6), composer, 0);
        MutableState sentToLocal = this.sentTo;
        MutableState channelLocal = this.channel;
        String description;
        // Step 1 chooses between the add-company wording and the first sign-in wording. Other
        // steps show the office text when channel holds "office", and the emailed-code text
        // otherwise.
        if (step == 1 && addingLocal) {
            description = "Drive for another company too? Enter the email or mobile number that company registered, then the code from that company's office.";
        } else if (step == 1) {
            description = "Use the email or mobile number your company registered for you. Then enter the one-time code we email you, or one from your office.";
        } else if (Intrinsics.areEqual((String) channelLocal.getValue(), "office")) {
            description = "Enter the 6-digit sign-in code from your office. No code yet? Ask your dispatcher for one.";
        } else {
            String companyValue = (String) sentToLocal.getValue();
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
        MutableState busyLocal = this.busy;
        CoroutineScope scopeLocal = this.scope;
        AppContainer containerLocal = this.container;
        MutableState loginLocal = this.login;
        MutableState codeLoginLocal = this.codeLogin;
        MutableState codeLocal = this.code;
        MutableState errorStateLocal = this.errorState;
        MutableState lastSentLocal = this.lastSent;
        MutableIntState stepLocal = this.step;
        // Each branch opens its own replace group and closes it with composer.endReplaceGroup(). Each
        // remembered callback sits in an inner start/end pair, so adding or removing a call unbalances
        // the groups.
        if (step == 1) {
            composer.startReplaceGroup(1458877536);
            String value = (String) loginLocal.getValue();
            // The field is flagged whenever errorState holds any message. The sanitizer clears
            // that message on the next edit.
            boolean skippableVariant = (String) errorStateLocal.getValue() != null;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(14);
            KeyboardOptions options = ComposeBridge.keyboardOptions(6, 4);
            composer.startReplaceGroup(462730820);
            // The keyboard handler is rebuilt only when one of these nine values changes or the
            // slot is still empty. lastSent, errorState and step are not keys, so a new
            // instance of one of them keeps the handler built earlier.
            boolean cacheNested = composer.changed(enabledLocal) | composer.changed(busyLocal) | composer.changedInstance(scopeLocal) | composer.changedInstance(containerLocal) | composer.changed(loginLocal) | composer.changed(sentToLocal) | composer.changed(channelLocal) | composer.changed(codeLoginLocal) | composer.changed(codeLocal);
            Object composerValue = composer.rememberedValue();
            if (cacheNested || composerValue == emptySlot) {
                // Arguments are positional. The handler's fifth to eighth fields receive the
                // resend, error, code and company states, and submitAuthStep sees them in exactly
                // this order.
                composerValue = new KeyboardActionHandler(enabledLocal, busyLocal, scopeLocal, containerLocal, lastSentLocal, errorStateLocal, loginLocal, sentToLocal, channelLocal, codeLoginLocal, stepLocal, codeLocal);
                composer.updateRememberedValue(composerValue);
            }
            Function1 keyboardCallback = (Function1) composerValue;
            composer.endReplaceGroup();
            KeyboardActions actions = new KeyboardActions(null, null, null, null, null, keyboardCallback);
            Modifier modifierLocal = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(462706563);
            boolean cacheHit = composer.changed(loginLocal);
            Object v = composer.rememberedValue();
            if (cacheHit || v == emptySlot) {
                // Mode 0 strips line feeds before storing into the code input state. It is
                // remembered against that state alone.
                v = new InputSanitizer(loginLocal, errorStateLocal, 0);
                composer.updateRememberedValue(v);
            }
            Function1 callback = (Function1) v;
            composer.endReplaceGroup();
            OutlinedTextFieldKt.OutlinedTextField(value, callback, modifierLocal, true, false, null, SignInComposables.labelContent, SignInComposables.placeholderContent, SignInComposables.leadingIconContent, null, null, null, null, skippableVariant, null, options, actions, true, 0, 0, null, shape, null, composer, 0, 0, 0, 6053432);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1459918857);
            String value = (String) codeLocal.getValue();
            composer.startReplaceGroup(462740339);
            boolean cacheHit = composer.changed(codeLocal);
            Object v = composer.rememberedValue();
            if (cacheHit || v == emptySlot) {
                // Mode 1 stores the text exactly as typed and clears the error.
                v = new InputSanitizer(codeLocal, errorStateLocal, 1);
                composer.updateRememberedValue(v);
            }
            Function1 callback = (Function1) v;
            composer.endReplaceGroup();
            boolean skippableVariant = (String) errorStateLocal.getValue() != null;
            composer.startReplaceGroup(462744644);
            // Uses the same nine keys as the step 1 branch, so the handler is recreated under the
            // same conditions as the keyboard handler.
            boolean cacheNested = composer.changed(enabledLocal) | composer.changed(busyLocal) | composer.changedInstance(scopeLocal) | composer.changedInstance(containerLocal) | composer.changed(loginLocal) | composer.changed(sentToLocal) | composer.changed(channelLocal) | composer.changed(codeLoginLocal) | composer.changed(codeLocal);
            Object composerValue = composer.rememberedValue();
            if (cacheNested || composerValue == emptySlot) {
                // The field's action is the keyboard handler itself, with the same twelve values in
                // the same order.
                KeyboardActionHandler handler = new KeyboardActionHandler(enabledLocal, busyLocal, scopeLocal, containerLocal, lastSentLocal, errorStateLocal, loginLocal, sentToLocal, channelLocal, codeLoginLocal, stepLocal, codeLocal);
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
