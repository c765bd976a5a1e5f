/*
 * Renders five different UI fragments from one class. The constructor stores three untyped
 * captured values and an index, and k picks a body by that index, casting the captures to the
 * types that body needs. Index 0 chooses between a loading box, sign-in, onboarding and the
 * navigation host, based on the auth state; 1 lays out a section card; 2 builds the sign-out
 * warning text; 3 shows a full-screen pager with a counter; any other index draws the update
 * button. Every body follows the same pattern: a skip check on the flags, groups opened with
 * composer.R and closed with composer.p, and objects cached across calls through composer.G and
 * composer.b0.
 */
package app.ui.session;

import app.database.z_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.StringAppender;
import app.actions.SuspendTask;

import app.auth.AuthState;

import app.core.AppContainer;

import app.driver.ui.DriverUi;

import app.screens.DriverNavHost;
import app.screens.SignInScreen;

import app.theme.AppColors;

import app.trip.CloseButtonComposable;
import app.trip.PageTextContent;

import app.update.UpdateActions;

import app.updateui.UpdateButtonContent;

import com.lansavex.driver.data.api.VersionCheck;

import f1.l0_2;
import f1.v_2;

import i0.b4_2;
import i0.h6_2;
import i0.j2_2;
import i0.k6_2;
import i0.l6_2;

import java.util.Arrays;
import java.util.List;

import m0.i2_2;
import m0.j1_2;
import m0.p_2;
import m0.s0_2;
import m0.y0_2;

import q.i1_2;

import q5.Unit;

import s6.e0_2;

import t.c1_2;
import t.d1_2;
import t.i0_2;
import t.n_2;
import t.q_2;
import t.r_2;

import v.m0_2;

import v0.m_2;

import v1.f0;

import x1.h_2;
import x1.i_2;

import x3.b0_2;
import x3.k0_2;

import y0.l_2;
import y0.o_2;

/**
 * One instance holds the captures for exactly one body, chosen by index. The meaning and type of
 * each capture depends on that index, so the same field holds an AuthState in case 0 but a Context
 * in the default case.
 */
public final class SessionContent implements d6.e_2 {
    /**
     * Selects the body in k: 0 to 3 pick a case, and every other value, including negatives, falls
     * through to the update button.
     */
    public final int index;
    public final Object thirdCapture;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The third capture is passed before index but after the first two. Callers must keep this
     * order, because a swapped pair is only caught later, by a ClassCastException inside k.
     */
    public SessionContent(Object firstCapture, Object secondCapture, Object thirdCapture, int index) {
        this.index = index;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        z_2 shape = l0_2.a_3;
        l_2 baseModifier = l_2.a;
        // emptyValue is the sentinel that composer.G() is compared against. A slot equal to it has
        // never been filled, so the cached object must be built even when no input changed.
        s0_2 emptyValue = m0.l_2.a;
        Unit unit = Unit.a;
        Object third = this.thirdCapture;
        Object first = this.firstCapture;
        Object second = this.secondCapture;
        // Each index is a separate composable lambda body
        switch (this.index) {
            case 0:
                {
                    // Session root: loading, sign-in, onboarding or the navigation host
                    p_2 composer = (p_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    e0_2 routeFlow = (e0_2) third;
                    AppContainer appContainer = (AppContainer) second;
                    AuthState authState = (AuthState) first;
                    // When the low two bits of the flags equal 2 and composer.x() returns true,
                    // only composer.L() runs and nothing below is emitted. For example, flags 6
                    // gives 6 & 3 = 2, so x() decides; flags 7 gives 3, so the body always runs.
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else if (authState == null) {
                        composer.R(-398250405);
                        o_2 modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                                AppColors.background, null, 6);
                        f0 measurePolicy = n_2.e(y0.b_2.h, false);
                        int keyHash = composer.P;
                        j1_2 locals = composer.m();
                        o_2 materialized = y0.a_2.c(composer, modifier);
                        i_2 factory = x1.j_2.b;
                        // Node emission order: V() first, then either l(factory) when composer.O
                        // is true or e0() otherwise, then the setters for measure policy, locals,
                        // key hash and modifier. The same sequence is repeated for every container
                        // in this class.
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        m0.d_2.S(x1.j_2.f, measurePolicy, composer);
                        m0.d_2.S(x1.j_2.e, locals, composer);
                        h_2 setKeyHash = x1.j_2.g;
                        // The key hash is written only when composer.O is true or the stored value
                        // differs from keyHash, so an unchanged hash costs no write.
                        if (composer.O || !e6.i_2.a(composer.G(), keyHash)) {
                            StringAppender.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        m0.d_2.S(x1.j_2.d, materialized, composer);
                        b4_2.a(null, AppColors.accent, 0.0F, 0L, 0, composer, 48, 29);
                        // The p(true) closes the box node opened by V(); the following p(false)
                        // closes the group opened by R(-398250405).
                        composer.p(true);
                        composer.p(false);
                    } else {
                        boolean adding = authState.adding;
                        String token = authState.token;
                        // Example: token "abc" with adding false reaches the consent check, while
                        // token "abc" with adding true goes to sign-in, because adding takes
                        // priority over an existing token.
                        if (token != null && !adding) {
                            // Both flags must be true; a user who has consented but is not
                            // onboarded still sees the onboarding step.
                            if (authState.consented && authState.onboarded) {
                                composer.R(539556812);
                                k0_2[] navigators = new k0_2[0];
                                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                                Object[] inputs = Arrays.copyOf(navigators, 0);
                                i1_2 restore = new i1_2(19, context);
                                t4.b_2 defaultSaver = m_2.a;
                                t4.b_2 saver = new t4.b_2(y3.o_2.e, restore);
                                // The init lambda for the saveable controller is rebuilt only when
                                // context changes or the slot is empty, so the same Context keeps
                                // the cached m0_2.
                                boolean contextChanged = composer.h(context);
                                Object cachedInit = composer.G();
                                if (contextChanged || cachedInit == emptyValue) {
                                    cachedInit = new m0_2(16, context);
                                    composer.b0(cachedInit);
                                }
                                // inputs is an empty array, so nothing but the saver and the init
                                // lambda feed the remembered controller.
                                b0_2 navController = (b0_2) DriverUi.rememberSaveable2(inputs, saver,
                                        (d6.a_2) cachedInit, composer, 0, 4);
                                y0_2 routeState = m0.d_2.v(routeFlow, composer);
                                String route = (String) routeState.getValue();
                                composer.R(-398233674);
                                // The | operator, not ||, is used so that every composer.f and
                                // composer.h call runs even after one returns true. This keeps the
                                // number of calls the same on every pass.
                                boolean effectChanged = composer.f(routeState) | composer.h(navController)
                                        | composer.h(routeFlow);
                                Object cachedEffect = composer.G();
                                if (effectChanged || cachedEffect == emptyValue) {
                                    // The effect is rebuilt when the route state, controller or
                                    // flow changes. It receives all three, and the trailing 1
                                    // selects its behaviour inside SuspendTask.
                                    cachedEffect = new SuspendTask(routeState, navController, routeFlow, null, 1);
                                    composer.b0(cachedEffect);
                                }
                                d6.e_2 effect = (d6.e_2) cachedEffect;
                                composer.p(false);
                                // The effect is handed to m0.d_2.e together with the current route
                                // string read from routeState.
                                m0.d_2.e(effect, route, composer);
                                composer.R(-398224397);
                                boolean graphChanged = composer.h(appContainer) | composer.h(authState)
                                        | composer.h(navController);
                                Object cachedGraph = composer.G();
                                if (graphChanged || cachedGraph == emptyValue) {
                                    // The graph builder captures appContainer, authState and
                                    // navController, so a new AuthState instance rebuilds it even
                                    // if only a field such as adding changed.
                                    cachedGraph = new SessionGraphBuilder(appContainer, authState, navController, 0);
                                    composer.b0(cachedGraph);
                                }
                                d6.c_2 graphBuilder = (d6.c_2) cachedGraph;
                                composer.p(false);
                                DriverNavHost.NavHost(navController, null, null, null, null, null, null, graphBuilder,
                                        composer, 48);
                                composer.p(false);
                            } else {
                                composer.R(-398240149);
                                DriverUi.OnboardingStep(appContainer, composer, 0);
                                composer.p(false);
                            }
                        } else {
                            composer.R(-398244232);
                            // The second argument is true only when a token exists and adding is
                            // set, so a first sign-in with a null token passes false.
                            SignInScreen.Content(appContainer, token != null && adding, composer, 0);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Row with an optional colored bar, then a column with an optional header and the content
                    p_2 composer = (p_2) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        o_2 rowModifier = androidx.compose.foundation.layout.a_2.g();
                        v_2 barColor = (v_2) first;
                        String title = (String) second;
                        u0.a_2 content = (u0.a_2) third;
                        // Builds the row container with the same node sequence as case 0. The
                        // factory and the four setters are kept in locals here because the nested
                        // column reuses them.
                        d1_2 rowPolicy = c1_2.b(t.i_2.a, y0.b_2.m, composer, 0);
                        int rowKeyHash = composer.P;
                        j1_2 rowLocals = composer.m();
                        o_2 rowMaterialized = y0.a_2.c(composer, rowModifier);
                        i_2 factory = x1.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        h_2 setPolicy = x1.j_2.f;
                        m0.d_2.S(setPolicy, rowPolicy, composer);
                        h_2 setLocals = x1.j_2.e;
                        m0.d_2.S(setLocals, rowLocals, composer);
                        h_2 setKeyHash = x1.j_2.g;
                        if (composer.O || !e6.i_2.a(composer.G(), rowKeyHash)) {
                            StringAppender.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        h_2 setModifier = x1.j_2.d;
                        m0.d_2.S(setModifier, rowMaterialized, composer);
                        composer.R(1301854050);
                        // With a null barColor the row holds only the column. The R(1301854050)
                        // group is still opened and closed, so the group structure stays the same
                        // whether or not the bar is drawn.
                        if (barColor != null) {
                            long colorValue = barColor.a;
                            n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.l(5)
                                    .j(androidx.compose.foundation.layout.c_2.b), colorValue, shape), composer, 0);
                        }
                        composer.p(false);
                        o_2 columnModifier = androidx.compose.foundation.layout.a_2.i(baseModifier, 16);
                        r_2 columnPolicy = q_2.a(t.i_2.g(8), y0.b_2.p, composer, 6);
                        int columnKeyHash = composer.P;
                        j1_2 columnLocals = composer.m();
                        o_2 columnMaterialized = y0.a_2.c(composer, columnModifier);
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        m0.d_2.S(setPolicy, columnPolicy, composer);
                        m0.d_2.S(setLocals, columnLocals, composer);
                        if (composer.O || !e6.i_2.a(composer.G(), columnKeyHash)) {
                            StringAppender.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        m0.d_2.S(setModifier, columnMaterialized, composer);
                        composer.R(-2130109337);
                        // A null title skips the header but keeps its group; content.k always
                        // runs, so the content is drawn even without a title.
                        if (title != null) {
                            DriverUi.SectionHeader(title, null, composer, 0, 2);
                        }
                        composer.p(false);
                        content.k(composer, 0);
                        // The first p(true) closes the column and the second closes the row, in
                        // reverse order of opening, so the row's node must not be closed first.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    // Explains what signing out will do
                    p_2 composer = (p_2) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        i2_2 authStateHolder = (i2_2) first;
                        i2_2 pendingUpdates = (i2_2) second;
                        i2_2 pendingCount = (i2_2) third;
                        StringBuilder sb = new StringBuilder();
                        // The three captures are read through getValue() each time this body runs,
                        // and the auth state is read twice, once for the trip check and once for
                        // the companies check. A null state counts as having no trip and zero
                        // companies.
                        AuthState authState = (AuthState) authStateHolder.getValue();
                        if ((authState != null ? authState.trackingTrip : null) != null) {
                            sb.append("Your trip is still on the road: dispatch will stop seeing the truck. ");
                        }
                        // Either a non-empty pending list or a positive count triggers the
                        // warning. For example, an empty list with a count of 3 still appends the
                        // sentence.
                        if (!((List) pendingUpdates.getValue()).isEmpty()
                                || ((Number) pendingCount.getValue()).intValue() > 0) {
                            sb.append("Updates not sent yet are sent now if possible, otherwise they're lost. ");
                        }
                        AuthState authState2 = (AuthState) authStateHolder.getValue();
                        // Exactly one company adds nothing; two or more add the sentence.
                        if ((authState2 != null ? authState2.companies.size() : 0) > 1) {
                            sb.append("You stay signed in to your other companies. ");
                        }
                        // The fallback text appears only when none of the three sentences was
                        // appended. With a tracked trip and two companies, the result is the trip
                        // sentence followed by the companies sentence, each ending in a space.
                        if (sb.length() == 0) {
                            sb.append("You can sign in again with a new code.");
                        }
                        h6_2.b(sb.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    }
                    return unit;
                }
            case 3:
                {
                    // Full-screen pager with a close button and a page counter
                    p_2 composer = (p_2) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        o_2 boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, v_2.b, shape);
                        // The first capture serves both as the pager state passed to t4.e_2.d and,
                        // through pagerPosition, as the source of the counter's current page.
                        w.d_2 pagerState = (w.d_2) first;
                        d6.a_2 onClose = (d6.a_2) second;
                        List pages = (List) third;
                        y0.g_2 startAlignment = y0.b_2.d;
                        f0 boxPolicy = n_2.e(startAlignment, false);
                        int keyHash = composer.P;
                        j1_2 locals = composer.m();
                        o_2 materialized = y0.a_2.c(composer, boxModifier);
                        i_2 factory = x1.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        m0.d_2.S(x1.j_2.f, boxPolicy, composer);
                        m0.d_2.S(x1.j_2.e, locals, composer);
                        h_2 setKeyHash = x1.j_2.g;
                        if (composer.O || !e6.i_2.a(composer.G(), keyHash)) {
                            StringAppender.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        m0.d_2.S(x1.j_2.d, materialized, composer);
                        // Each page is drawn by a PageTextContent built from the whole pages list,
                        // wrapped in a u0.f_2.b call keyed by a fixed number.
                        t4.e_2.d(pagerState, fillMaxSize, null, null, 0.0F, null, null, false, null, null,
                                u0.f_2.b(-1476608159, new PageTextContent(pages), composer), composer, 48);
                        w.y_2 pagerPosition = pagerState;
                        y0.g_2 endAlignment = y0.b_2.f;
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // The close button sits at endAlignment inside the box. It has 8 passed as
                        // padding and the same i0_2(3, 7) argument that the counter uses.
                        j2_2.g(onClose, androidx.compose.foundation.layout.a_2.i(
                                y0.a_2.a(boxScope.a(baseModifier, endAlignment), new i0_2(3, 7)), 8),
                                false, null, CloseButtonComposable.content, composer, 196608, 28);
                        composer.R(979572261);
                        // A single page or an empty list shows no counter, but the R(979572261)
                        // group is still opened and closed.
                        if (pages.size() > 1) {
                            // The addition runs left to right, so j() + 1 is summed as numbers
                            // before the text is appended. If j() returns 2 with 4 pages, the
                            // counter reads "3 / 4" rather than "21 / 4".
                            String counter = pagerPosition.j() + 1 + " / " + pages.size();
                            long textColor = v_2.c;
                            g2.i0_2 textStyle = ((k6_2) composer.k(l6_2.a)).m;
                            o_2 counterModifier = y0.a_2.a(boxScope.a(baseModifier, startAlignment), new i0_2(3, 7));
                            // The same padding of 20 is passed for both directions of the counter,
                            // placed at startAlignment, which is opposite the close button.
                            float padding = 20;
                            h6_2.b(counter, androidx.compose.foundation.layout.a_2.j(counterModifier, padding, padding),
                                    textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0,
                                    65528);
                        }
                        composer.p(false);
                        // p(false) closes the counter group and p(true) closes the box node opened
                        // by V().
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Update button
                    p_2 composer = (p_2) arg1;
                    int changed = ((Number) arg2).intValue();
                    VersionCheck versionCheck = (VersionCheck) second;
                    Context context = (Context) first;
                    if ((changed & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        composer.R(-165982497);
                        // Only context and versionCheck are checked; a different dialogState alone
                        // does not rebuild the cached handler. The check still uses | so both
                        // calls always run.
                        boolean inputsChanged = composer.h(context) | composer.f(versionCheck);
                        y0_2 dialogState = (y0_2) third;
                        Object cachedClick = composer.G();
                        if (inputsChanged || cachedClick == emptyValue) {
                            // The handler receives the context, the version check and the dialog
                            // state, and the trailing 2 selects its behaviour inside
                            // UpdateActions.
                            cachedClick = new UpdateActions(context, versionCheck, dialogState, 2);
                            composer.b0(cachedClick);
                        }
                        d6.a_2 onClick = (d6.a_2) cachedClick;
                        composer.p(false);
                        // The cached handler is passed as the click action, and
                        // UpdateButtonContent.content is passed as the button's content.
                        j2_2.k(onClick, null, false, null, null, null, UpdateButtonContent.content, composer, 805306368,
                                510);
                    }
                    return unit;
                }
        }
    }
}
