/*
 * Renders the company-membership section of settings from the current AuthState held in
 * sessionState. It shows a summary sentence, then one row per CompanySession with either a Current
 * marker or a switch button, then an optional error line from errorMessage, then an add-company
 * button. Button callbacks are cached in composer slots and rebuilt only when their captured
 * inputs change: SignInSubmitTask for switching, LaunchEffectAction variant 0 for adding. Both
 * buttons take the negated value of the enabled state, so that holder must never contain null.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;

import app.actions.StringAppender;
import app.auth.AuthState;
import app.loader.SignInSubmitTask;
import app.core.AppContainer;
import app.theme.ThemeColors;

import com.lansavex.driver.data.CompanySession;

import g2.i0_2;

import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.j2_2;
import i0.k6_2;
import i0.l6_2;

import java.util.List;

import m0.i2_2;
import m0.j1_2;
import m0.y0_2;

import q5.y_2;

import r5.t_2;

import t.c1_2;
import t.d1_2;
import t.e1_2;

public final class CompanyList implements d6.e_2 {
    public final u6.e_2 coroutineScope;
    public final y0_2 enabled;
    public final y0_2 errorMessage;
    public final i2_2 sessionState;
    public final y0_2 busy;
    public final AppContainer repository;
    public final d6.a_2 onSwitch;

    public CompanyList(u6.e_2 coroutineScope, AppContainer appContainer, i2_2 sessionState, d6.a_2 onSwitch, y0_2 enabled, y0_2 errorMessage, y0_2 busy) {
        this.coroutineScope = coroutineScope;
        this.repository = appContainer;
        this.sessionState = sessionState;
        this.onSwitch = onSwitch;
        this.enabled = enabled;
        this.errorMessage = errorMessage;
        this.busy = busy;
    }

    @Override
    public final Object k(Object composerArg, Object flagsArg) {
        m0.p_2 composer = (m0.p_2) composerArg;
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.x()) {
            i2_2 sessionHolder = this.sessionState;
            AuthState authState = (AuthState) sessionHolder.getValue();
            List companies = authState != null ? authState.companies : null;
            // A null AuthState and a null companies list both fall back to t_2.d. This lets the
            // loop and the size test below work on that value instead of failing.
            if (companies == null) {
                companies = t_2.d;
            }
            // With more than one company, the count is passed to StringAppender.format between the
            // two fixed fragments (for example, size 3). With zero or one company, the add-another
            // prompt is shown instead.
            h6_2.b(companies.size() > 1 ? StringAppender.format(companies.size(), "You're signed in to ", " companies. Trips, notifications and location go only to the company you're in.") : "Drive for another Trukora company too? Add it with the code from that company's office.", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            // Each composer.R call here is closed by a composer.p(false) later in the same pass;
            // this one closes after the loop. Keep them paired when adding or removing branches.
            composer.R(1932755788);
            for (Object item : companies) {
                CompanySession session = (CompanySession) item;
                String companyId = session.token;
                AuthState currentAuth = (AuthState) sessionHolder.getValue();
                // A row is current when its session token equals the active AuthState's token.
                // With no AuthState, the comparison is against null.
                boolean areEqual = e6.i_2.a(companyId, currentAuth != null ? currentAuth.token : null);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                y0.f_2 alignment = y0.b_2.n;
                d1_2 columnPolicy = c1_2.b(t.i_2.a, alignment, composer, 48);
                int i = composer.P;
                j1_2 localMap = composer.m();
                y0.o_2 materialize = y0.a_2.c(composer, fillWidth);
                x1.i_2 comparators = x1.j_2.b;
                // Opens the row that the composer.p(true) at the end of the loop body closes.
                // Everything up to that call, including the name and the Current label or switch
                // button, belongs to this row.
                composer.V();
                if (composer.O) {
                    composer.l(comparators);
                } else {
                    composer.e0();
                }
                m0.d_2.S(x1.j_2.f, columnPolicy, composer);
                m0.d_2.S(x1.j_2.e, localMap, composer);
                x1.h_2 resetBlock = x1.j_2.g;
                if (composer.O || !e6.i_2.a(composer.G(), i)) {
                    StringAppender.resetNode(i, composer, i, resetBlock);
                }
                m0.d_2.S(x1.j_2.d, materialize, composer);
                String companyName = session.company;
                // A session without a company name is listed as "Company".
                if (companyName == null) {
                    companyName = "Company";
                }
                // Weight i marks the current row and f the others. The same areEqual also decides
                // between the Current label and the switch button below.
                l2.k_2 textWeight = areEqual ? l2.k_2.i : l2.k_2.f;
                h6_2.b(companyName, e1_2.a(), 0L, 0L, textWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131036);
                if (areEqual) {
                    composer.R(-1764166657);
                    i0_2 textStyle = ((k6_2) composer.k(l6_2.a)).n;
                    h6_2.b("Current", null, ((f1_2) composer.k(h1_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 65530);
                    composer.p(false);
                } else {
                    composer.R(-1763981339);
                    composer.R(912931175);
                    // The cached SignInSubmitTask is replaced when the scope, repository, this
                    // session or onSwitch changes, or when the slot still holds the m0.l_2.a
                    // sentinel. All four checks run because | does not short-circuit.
                    boolean changed = composer.h(this.coroutineScope) | composer.h(this.repository) | composer.f(session);
                    d6.a_2 actionCallback = this.onSwitch;
                    boolean changedInstance = changed | composer.f(actionCallback);
                    Object nextSlot = composer.G();
                    if (changedInstance || nextSlot == m0.l_2.a) {
                        nextSlot = new SignInSubmitTask(this.coroutineScope, this.enabled, this.errorMessage, this.repository, session, actionCallback, this.busy);
                        composer.b0(nextSlot);
                    }
                    composer.p(false);
                    // The switch button's boolean argument is the negation of the enabled state's
                    // value, read again on every pass.
                    j2_2.k((d6.a_2) nextSlot, null, !((Boolean) this.enabled.getValue()).booleanValue(), null, null, null, SettingsComposables.switchButton, composer, 805306368, 506);
                    composer.p(false);
                }
                composer.p(true);
            }
            composer.p(false);
            y0_2 errorState = this.errorMessage;
            String error = (String) errorState.getValue();
            composer.R(1932803694);
            // No error line is emitted while errorMessage holds null. The surrounding R/p pair
            // still runs either way.
            if (error != null) {
                i0_2 textStyle2 = ((k6_2) composer.k(l6_2.a)).l;
                h6_2.b(error, null, ThemeColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 384, 0, 65530);
            }
            composer.p(false);
            composer.R(1932808235);
            // Keyed only on scope and repository, so the cached action keeps the errorMessage
            // holder it was first built with.
            boolean changed = composer.h(this.coroutineScope) | composer.h(this.repository);
            Object nextSlot = composer.G();
            if (changed || nextSlot == m0.l_2.a) {
                nextSlot = new LaunchEffectAction(this.coroutineScope, errorState, this.repository);
                composer.b0(nextSlot);
            }
            composer.p(false);
            j2_2.i((d6.a_2) nextSlot, null, !((Boolean) this.enabled.getValue()).booleanValue(), null, null, null, null, SettingsComposables.addCompanyButton, composer, 805306368, 506);
        } else {
            composer.L();
        }
        return y_2.a;
    }
}
