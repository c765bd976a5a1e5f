/*
 * Lays out the settings screen as a scrolling column of DriverUi.Section blocks inside the padding
 * given to h, followed by a full-width button labelled from the account state. Each section gets
 * its own content object built from the state cells and actions passed to the constructor, so
 * sections share cells such as the Me cell instead of copying values. The Messenger section
 * appears only for accounts where it is enabled; the other sections always appear in a fixed
 * order.
 */
package app.settings;

import android.content.Context;

import app.core.AppContainer;
import app.driver.screens.DriverScreenLambda;
import app.driver.ui.DriverUi;
import app.ui.onboarding.ScreenBlocks;
import app.theme.AppColors;

import com.lansavex.driver.data.api.Me;
import com.lansavex.driver.data.api.MessengerState;

import f1.v_2;

import i0.a0_2;
import i0.b0_2;
import i0.f1_2;
import i0.h1_2;
import i0.j2_2;

import m0.i2_2;
import m0.j1_2;
import m0.y0_2;

import q5.y_2;

import t.q_2;
import t.r_2;
import t.x0_2;

/**
 * Scrollable body of the settings screen.
 */
public final class SettingsScreen implements d6.f_2 {
    public final y0_2 accountState;
    public final y0_2 codeState;
    public final i2_2 companyState;
    public final Context context;
    public final i2_2 countState;
    public final y0_2 linkedState;
    public final y0_2 messengerLinkState;
    public final u6.e_2 navigator;
    public final i2_2 pendingCountState;
    public final y0_2 pendingState;
    public final AppContainer session;
    public final d6.a_2 signOutAction;
    public final y0_2 updateState;
    public final y0_2 versionAppState;
    public final y0_2 versionCheckState;
    public final y0_2 versionInfoState;
    public final y0_2 versionState;

    /**
     * The arguments are stored one for one: stateCell2 and stateCell3 feed the Messenger section,
     * countState and stateCell4 the pending section, updateState, versionCheckState and stateCell5
     * the version section, and stateCell6 the bottom button.
     */
    public SettingsScreen(y0_2 accountState, y0_2 companyState, u6.e_2 navigator, AppContainer appContainer, d6.a_2 actionCallback, y0_2 messengerLinkState, y0_2 stateCell, Context context, y0_2 stateCell2, y0_2 stateCell3, y0_2 countState, y0_2 stateCell4, y0_2 versionState, y0_2 updateState, y0_2 versionCheckState, y0_2 stateCell5, y0_2 stateCell6) {
        this.accountState = accountState;
        this.companyState = companyState;
        this.navigator = navigator;
        this.session = appContainer;
        this.signOutAction = actionCallback;
        this.messengerLinkState = messengerLinkState;
        this.pendingState = stateCell;
        this.context = context;
        this.codeState = stateCell2;
        this.linkedState = stateCell3;
        this.countState = countState;
        this.pendingCountState = stateCell4;
        this.versionState = versionState;
        this.updateState = updateState;
        this.versionCheckState = versionCheckState;
        this.versionAppState = stateCell5;
        this.versionInfoState = stateCell6;
    }

    @Override
    public final Object h(Object paddingArg, Object composerArg, Object changedArg) {
        x0_2 padding = (x0_2) paddingArg;
        m0.p_2 composer = (m0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When bits 6 carry nothing for the padding, f(padding) decides the bits instead: 4 when
        // it reports a change and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(padding) ? 4 : 2;
        }
        // The body is bypassed through L only when intValue & 19 equals 18 and composer.x() is
        // true.
        if ((intValue & 19) != 18 || !composer.x()) {
            // The outer a_2.i call adds 16 around the padded, scrolled content, and the column
            // spaces its children with t.i_2.g(12).
            y0.o_2 modifier = androidx.compose.foundation.layout.a_2.i(p1.c_2.M(androidx.compose.foundation.layout.a_2.h(y0.l_2.a,
                    padding).j(androidx.compose.foundation.layout.c_2.c), p1.c_2.E(composer)), 16);
            r_2 measurePolicy = q_2.a(t.i_2.g(12), y0.b_2.p, composer, 6);
            int compositeKey = composer.P;
            j1_2 locals = composer.m();
            y0.o_2 materialized = y0.a_2.c(composer, modifier);
            x1.i_2 factory = x1.j_2.b;
            // The node is opened with V, then either l(factory) when O is true or e0 otherwise,
            // followed by the S calls; the p(true) at the end of the body is paired with this
            // opening.
            composer.V();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            m0.d_2.S(x1.j_2.f, measurePolicy, composer);
            m0.d_2.S(x1.j_2.e, locals, composer);
            x1.h_2 setCompositeKey = x1.j_2.g;
            // The composite key is written only when O is true or the value from G differs from
            // compositeKey.
            if (composer.O || !e6.i_2.a(composer.G(), Integer.valueOf(compositeKey))) {
                a0.x0_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            m0.d_2.S(x1.j_2.d, materialized, composer);
            y0_2 stateCell = this.accountState;
            i2_2 stateHolder = this.companyState;
            DriverUi.Section("Account", null, null, null, u0.f_2.b(1345721086, new ScreenBlocks(3, stateCell, stateHolder, false), composer), composer, 24582, 14);
            u6.e_2 scope = this.navigator;
            AppContainer appContainer = this.session;
            DriverUi.Section("Companies", null, null, null, u0.f_2.b(1955786983, new CompanyList(scope, appContainer, stateHolder, this.signOutAction, this.messengerLinkState, this.pendingState, stateCell), composer), composer, 24582, 14);
            composer.R(-1684837738);
            Me me = (Me) stateCell.getValue();
            Context context = this.context;
            MessengerState messengerState;
            // The Messenger section is only shown when the feature is enabled for this account.
            if (me != null && (messengerState = me.messenger) != null && messengerState.enabled) {
                // The Me cell also serves as the status cell of SettingsItemContent mode 0, so the
                // link text follows the same Me value tested here.
                SettingsItemContent messengerContent = new SettingsItemContent(scope, appContainer, context, stateCell, this.codeState, this.linkedState);
                DriverUi.Section("Sign-in codes on Messenger", null, null, null, u0.f_2.b(-1169863613, messengerContent, composer), composer, 24582, 14);
            }
            composer.p(false);
            // The pending section uses countState as its list, pendingCountState as its point
            // count and versionState as its sending flag.
            DriverUi.Section("Waiting to send", null, null, null, u0.f_2.b(-1745691642, new PendingSyncContent(scope, appContainer, this.countState, this.pendingCountState, this.versionState), composer), composer, 24582, 14);
            DriverUi.Section("Battery & background", null, null, null, u0.f_2.b(-1152202971, new DriverScreenLambda(1, context), composer), composer, 24582, 14);
            DriverUi.Section("Privacy", null, null, null, SettingsComposables.privacyContent, composer, 24582, 14);
            // The version section uses the mode 1 constructor with updateState as the status
            // String, versionCheckState as the VersionCheck and versionAppState as the busy flag.
            DriverUi.Section("App version", null, null, null, u0.f_2.b(34774371, new SettingsItemContent(context, scope, appContainer, this.updateState, this.versionCheckState, this.versionAppState), composer), composer, 24582, 14);
            long containerColor = AppColors.accent;
            long contentColor = v_2.g;
            a0_2 defaults = b0_2.a((f1_2) composer.k(h1_2.a));
            // 16L is the unspecified color; fall back to the theme's button colors.
            long resolvedContainer = containerColor == 16L ? defaults.a : containerColor;
            // The content, disabled container and disabled content colours all take contentColor
            // unless it is 16L; in that case each falls back to defaults b, c or d in turn.
            long resolvedContent = contentColor != 16L ? contentColor : defaults.b;
            long resolvedDisabledContainer = contentColor != 16L ? contentColor : defaults.c;
            if (contentColor == 16L) {
                contentColor = defaults.d;
            }
            a0_2 colors = new a0_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, contentColor);
            y0.o_2 buttonModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 52);
            composer.R(-1684683457);
            Object action = composer.G();
            // The StateSetter mode 1 over versionInfoState is created only when G returns
            // m0.l_2.a, because it depends on no key that could change.
            if (action == m0.l_2.a) {
                action = new StateSetter(1, this.versionInfoState);
                composer.b0(action);
            }
            d6.a_2 onClick = (d6.a_2) action;
            composer.p(false);
            // The label is AccountBadgeContent mode 0 over the company holder, so an account with
            // several companies sees the company name on the sign-out button.
            j2_2.b(onClick, buttonModifier, false, null, colors, null, null, null, u0.f_2.b(1674188084, new AccountBadgeContent(stateHolder, 0), composer), composer, 805306422, 492);
            composer.p(true);
        } else {
            composer.L();
        }
        return y_2.a;
    }
}
