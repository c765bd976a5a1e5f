/*
 * Draws the body of one settings section, picked by the constructor that was used: mode 0 is the
 * Messenger sign-in code text with a link button, and mode 1 is the app version text with either a
 * download button or a check button. Both modes read the MutableState cells given by the caller each time
 * invoke runs, so the same object redraws whatever those cells hold now. Click handlers are kept
 * through the composer's rememberedValue/updateRememberedValue slot and are rebuilt only when the scope, container, context or
 * version check passed in is reported changed.
 */
package app.settings;

import android.content.Context;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import app.core.AppContainer;
import app.loader.ButtonLabelLambda;
import app.theme.AppColors;
import app.ui.ComposeBridge;

import com.lansavex.driver.data.api.Me;
import com.lansavex.driver.data.api.MessengerState;
import com.lansavex.driver.data.api.VersionCheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Mode 0 renders the Messenger sign-in code section, mode 1 the app version section.
 */
public final class SettingsItemContent implements Function2 {
    /**
     * Only 0 or 1 is ever stored here, and invoke treats any value other than 0 as the version section.
     */
    public final int mode;
    public final Context context;
    /**
     * Read as a Boolean busy flag in both modes; the main button gets its negation as the enabled
     * argument, so it is disabled while this is true.
     */
    public final MutableState busy;
    public final CoroutineScope scope;
    public final AppContainer container;
    /**
     * What these two cells hold depends on the mode: in mode 0 statusState holds a Me and
     * textState an optional message String; in mode 1 statusState holds an optional status String
     * and textState a VersionCheck.
     */
    public final MutableState statusState;
    public final MutableState textState;

    /**
     * Mode 0 constructor; its cells are, in order, the Me cell, the message cell and the busy
     * flag.
     */
    public SettingsItemContent(CoroutineScope scope, AppContainer appContainer, Context context, MutableState stateCell, MutableState stateCell2, MutableState stateCell3) {
        this.mode = 0;
        this.scope = scope;
        this.container = appContainer;
        this.context = context;
        this.statusState = stateCell;
        this.textState = stateCell2;
        this.busy = stateCell3;
    }

    /**
     * Mode 1 constructor; its first two parameters are swapped relative to mode 0 so the two
     * overloads have different signatures.
     */
    public SettingsItemContent(Context context, CoroutineScope scope, AppContainer appContainer, MutableState stateCell, MutableState stateCell2, MutableState stateCell3) {
        this.mode = 1;
        this.context = context;
        this.scope = scope;
        this.container = appContainer;
        this.statusState = stateCell;
        this.textState = stateCell2;
        this.busy = stateCell3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.mode) {
            case 0: {
                // The whole body is bypassed through skipToGroupEnd only when the low two bits of changedArg
                // equal 2 and composer.getSkipping() is true; otherwise the section is drawn in full.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState stateCell = this.statusState;
                    Me me = (Me) stateCell.getValue();
                    // A null Me, or a Me without a messenger entry, counts as not linked, so the
                    // invitation text is shown.
                    MessengerState messengerState = me != null ? me.messenger : null;
                    String text;
                    if (messengerState == null || !messengerState.linked) {
                        text = "Get your sign-in code on Messenger instead of asking the office. Link your Messenger once: tap the button, then tap Get Started or send any message.";
                    } else {
                        text = "Linked. Next time you sign in, tap \"Get code on Messenger\" and your code comes to your Messenger.";
                    }
                    ComposeBridge.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    String message = (String) this.textState.getValue();
                    // The optional message sits between startReplaceGroup and endReplaceGroup, so the bracketing calls
                    // run whether or not the message is drawn; it uses the accent colour and style
                    // bodySmall from the typography local.
                    composer.startReplaceGroup(1932836910);
                    if (message != null) {
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        ComposeBridge.Text(message, null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1932842019);
                    CoroutineScope scope = this.scope;
                    boolean scopeChanged = composer.changedInstance(scope);
                    AppContainer appContainer = this.container;
                    // The three changedInstance results are combined with a non-short-circuit OR, so every key
                    // is checked on each pass; busy and textState go into the action, so
                    // the action and this content share those cells.
                    boolean changed = scopeChanged | composer.changedInstance(appContainer) | composer.changedInstance(this.context);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposeBridge.Empty) {
                        action = new SettingsAction(scope, this.busy, this.textState, appContainer, this.context);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    composer.endReplaceGroup();
                    // The label comes from MessengerButtonLabels mode 0 over the Me cell, so it
                    // follows the link state as the Me value changes.
                    ComposeBridge.OutlinedButton(onClick, null, !(Boolean) this.busy.getValue(), null, null, null, null,
                            ComposeBridge.rememberComposableLambda(-483231179, new MessengerButtonLabels(0, stateCell), composer), composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text("Version 1.3.1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                    String status = (String) this.statusState.getValue();
                    composer.startReplaceGroup(1932930766);
                    if (status != null) {
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        // The status line uses colour secondary from the ColorScheme local rather than the
                        // accent colour used by the Messenger message.
                        ComposeBridge.Text(status, null, ComposeBridge.secondary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                                0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    VersionCheck check = (VersionCheck) this.textState.getValue();
                    // Only offer the download when a newer release is known.
                    if (check == null || !check.updateAvailable || check.latest == null) {
                        // For example, a check with updateAvailable true but latest null ends up
                        // here, so the check button is shown instead of a download button.
                        check = null;
                    }
                    Object empty = ComposeBridge.Empty;
                    if (check != null) {
                        // Each branch opens its own startReplaceGroup key and closes it with a second endReplaceGroup, so
                        // the download and check buttons never share a bracket.
                        composer.startReplaceGroup(-208452517);
                        composer.startReplaceGroup(1932939503);
                        Context context = this.context;
                        // changed is applied to the VersionCheck itself, so a new check result produces
                        // a new AppUpdateOpener bound to it.
                        boolean changed = composer.changedInstance(context) | composer.changed(check);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new AppUpdateOpener(context, check, 0);
                            composer.updateRememberedValue(action);
                        }
                        Function0 onClick = (Function0) action;
                        composer.endReplaceGroup();
                        ComposeBridge.Button(onClick, null, false, null, null, null, null, null,
                                ComposeBridge.rememberComposableLambda(-204978962, new ButtonLabelLambda(1, check), composer), composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-208261743);
                        composer.startReplaceGroup(1932946602);
                        CoroutineScope scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        AppContainer appContainer = this.container;
                        boolean changed = scopeChanged | composer.changedInstance(appContainer);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            // ActionLauncher mode 0 receives the busy flag, the VersionCheck cell
                            // and the status cell, which are the same cells this branch reads
                            // back.
                            ActionLauncher launcher = new ActionLauncher(scope, appContainer, this.busy, this.textState, this.statusState, 0);
                            composer.updateRememberedValue(launcher);
                            action = launcher;
                        }
                        Function0 onClick = (Function0) action;
                        composer.endReplaceGroup();
                        MutableState busyState = this.busy;
                        // The check button is disabled while the busy flag is true, and
                        // MessengerButtonLabels mode 2 builds its label from that same flag.
                        ComposeBridge.OutlinedButton(onClick, null, !(Boolean) busyState.getValue(), null, null, null, null,
                                ComposeBridge.rememberComposableLambda(336535289, new MessengerButtonLabels(2, busyState), composer), composer, 805306368, 506);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
