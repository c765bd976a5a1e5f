/*
 * Draws the body of one settings section, picked by the constructor that was used: mode 0 is the
 * Messenger sign-in code text with a link button, and mode 1 is the app version text with either a
 * download button or a check button. Both modes read the y0_2 cells given by the caller each time
 * k runs, so the same object redraws whatever those cells hold now. Click handlers are kept
 * through the composer's G/b0 slot and are rebuilt only when the scope, container, context or
 * version check passed in is reported changed.
 */
package app.settings;

import android.content.Context;

import app.core.AppContainer;
import app.loader.ButtonLabelLambda;
import app.theme.AppColors;

import com.lansavex.driver.data.api.Me;
import com.lansavex.driver.data.api.MessengerState;
import com.lansavex.driver.data.api.VersionCheck;

import g2.i0_2;

import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.j2_2;
import i0.k6_2;
import i0.l6_2;

import m0.s0_2;
import m0.y0_2;

import q5.y_2;

/**
 * Mode 0 renders the Messenger sign-in code section, mode 1 the app version section.
 */
public final class SettingsItemContent implements d6.e_2 {
    /**
     * Only 0 or 1 is ever stored here, and k treats any value other than 0 as the version section.
     */
    public final int mode;
    public final Context context;
    /**
     * Read as a Boolean busy flag in both modes; the main button gets its negation as the enabled
     * argument, so it is disabled while this is true.
     */
    public final y0_2 expandedState;
    public final u6.e_2 navigator;
    public final AppContainer session;
    /**
     * What these two cells hold depends on the mode: in mode 0 statusState holds a Me and
     * textState an optional message String; in mode 1 statusState holds an optional status String
     * and textState a VersionCheck.
     */
    public final y0_2 statusState;
    public final y0_2 textState;

    /**
     * Mode 0 constructor; its cells are, in order, the Me cell, the message cell and the busy
     * flag.
     */
    public SettingsItemContent(u6.e_2 scope, AppContainer appContainer, Context context, y0_2 stateCell, y0_2 stateCell2, y0_2 stateCell3) {
        this.mode = 0;
        this.navigator = scope;
        this.session = appContainer;
        this.context = context;
        this.statusState = stateCell;
        this.textState = stateCell2;
        this.expandedState = stateCell3;
    }

    /**
     * Mode 1 constructor; its first two parameters are swapped relative to mode 0 so the two
     * overloads have different signatures.
     */
    public SettingsItemContent(Context context, u6.e_2 scope, AppContainer appContainer, y0_2 stateCell, y0_2 stateCell2, y0_2 stateCell3) {
        this.mode = 1;
        this.context = context;
        this.navigator = scope;
        this.session = appContainer;
        this.statusState = stateCell;
        this.textState = stateCell2;
        this.expandedState = stateCell3;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        m0.p_2 composer = (m0.p_2) composerArg;
        switch (this.mode) {
            case 0: {
                // The whole body is bypassed through L only when the low two bits of changedArg
                // equal 2 and composer.x() is true; otherwise the section is drawn in full.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    y0_2 stateCell = this.statusState;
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
                    h6_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    String message = (String) this.textState.getValue();
                    // The optional message sits between R and p(false), so the bracketing calls
                    // run whether or not the message is drawn; it uses the accent colour and style
                    // l from the l6_2.a local.
                    composer.R(1932836910);
                    if (message != null) {
                        i0_2 style = ((k6_2) composer.k(l6_2.a)).l;
                        h6_2.b(message, null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 65530);
                    }
                    composer.p(false);
                    composer.R(1932842019);
                    u6.e_2 scope = this.navigator;
                    boolean scopeChanged = composer.h(scope);
                    AppContainer appContainer = this.session;
                    // The three h results are combined with a non-short-circuit OR, so every key
                    // is checked on each pass; expandedState and textState go into the action, so
                    // the action and this content share those cells.
                    boolean changed = scopeChanged | composer.h(appContainer) | composer.h(this.context);
                    Object action = composer.G();
                    if (changed || action == m0.l_2.a) {
                        action = new SettingsAction(scope, this.expandedState, this.textState, appContainer, this.context);
                        composer.b0(action);
                    }
                    d6.a_2 onClick = (d6.a_2) action;
                    composer.p(false);
                    // The label comes from MessengerButtonLabels mode 0 over the Me cell, so it
                    // follows the link state as the Me value changes.
                    j2_2.i(onClick, null, !(Boolean) this.expandedState.getValue(), null, null, null, null,
                            u0.f_2.b(-483231179, new MessengerButtonLabels(0, stateCell), composer), composer, 805306368, 506);
                }
                return y_2.a;
            }
            default: {
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    h6_2.b("Version 1.3.1", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);
                    String status = (String) this.statusState.getValue();
                    composer.R(1932930766);
                    if (status != null) {
                        i0_2 style = ((k6_2) composer.k(l6_2.a)).l;
                        // The status line uses colour f from the h1_2.a local rather than the
                        // accent colour used by the Messenger message.
                        h6_2.b(status, null, ((f1_2) composer.k(h1_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                                0, 0, 65530);
                    }
                    composer.p(false);
                    VersionCheck check = (VersionCheck) this.textState.getValue();
                    // Only offer the download when a newer release is known.
                    if (check == null || !check.updateAvailable || check.latest == null) {
                        // For example, a check with updateAvailable true but latest null ends up
                        // here, so the check button is shown instead of a download button.
                        check = null;
                    }
                    s0_2 empty = m0.l_2.a;
                    if (check != null) {
                        // Each branch opens its own R key and closes it with a second p(false), so
                        // the download and check buttons never share a bracket.
                        composer.R(-208452517);
                        composer.R(1932939503);
                        Context context = this.context;
                        // f is applied to the VersionCheck itself, so a new check result produces
                        // a new AppUpdateOpener bound to it.
                        boolean changed = composer.h(context) | composer.f(check);
                        Object action = composer.G();
                        if (changed || action == empty) {
                            action = new AppUpdateOpener(context, check, 0);
                            composer.b0(action);
                        }
                        d6.a_2 onClick = (d6.a_2) action;
                        composer.p(false);
                        j2_2.b(onClick, null, false, null, null, null, null, null,
                                u0.f_2.b(-204978962, new ButtonLabelLambda(1, check), composer), composer, 805306368, 510);
                        composer.p(false);
                    } else {
                        composer.R(-208261743);
                        composer.R(1932946602);
                        u6.e_2 scope = this.navigator;
                        boolean scopeChanged = composer.h(scope);
                        AppContainer appContainer = this.session;
                        boolean changed = scopeChanged | composer.h(appContainer);
                        Object action = composer.G();
                        if (changed || action == empty) {
                            // ActionLauncher mode 0 receives the busy flag, the VersionCheck cell
                            // and the status cell, which are the same cells this branch reads
                            // back.
                            ActionLauncher launcher = new ActionLauncher(scope, appContainer, this.expandedState, this.textState, this.statusState, 0);
                            composer.b0(launcher);
                            action = launcher;
                        }
                        d6.a_2 onClick = (d6.a_2) action;
                        composer.p(false);
                        y0_2 busyState = this.expandedState;
                        // The check button is disabled while the busy flag is true, and
                        // MessengerButtonLabels mode 2 builds its label from that same flag.
                        j2_2.i(onClick, null, !(Boolean) busyState.getValue(), null, null, null, null,
                                u0.f_2.b(336535289, new MessengerButtonLabels(2, busyState), composer), composer, 805306368, 506);
                        composer.p(false);
                    }
                }
                return y_2.a;
            }
        }
    }
}
