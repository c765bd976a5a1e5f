/*
 * Draws one of eight onboarding and driver content blocks, and the kind field decides in k which
 * branch runs. Each instance carries two loosely typed values, input and extra, which the chosen
 * branch casts to what it needs, such as a Context, a state holder, a PrivacyNotice or a
 * VersionCheck. Those values must match the kind, or the cast throws ClassCastException. Every
 * branch first checks the flags to see whether it can skip drawing, and every branch returns
 * y_2.a. Click actions are stored with composer.b0, read back with composer.G, and rebuilt only
 * when their key input changes.
 */
package app.ui.onboarding;

import app.actions.x0_2;

import android.content.Context;

import com.lansavex.driver.data.api.AppRelease;
import com.lansavex.driver.data.api.CompanyLink;
import com.lansavex.driver.data.api.Me;
import com.lansavex.driver.data.api.PrivacyNotice;
import com.lansavex.driver.data.api.TripDetail;
import com.lansavex.driver.data.api.VersionCheck;

import app.auth.AuthState;

import app.driver.ui.DriverUi;

import app.notifications.ui.ScreenLambda;

import app.trips.ui.TripDayItem;

import app.update.ui.UpdateComposableSingletons;

import f1.v_2;

import g2.i0_2;

import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.j2_2;
import i0.k6_2;
import i0.l6_2;
import i0.q1_2;
import i0.w0_2;

import m0.i2_2;
import m0.j1_2;
import m0.p_2;
import m0.y0_2;

import q5.y_2;

import t.c1_2;
import t.d1_2;
import t.q_2;
import t.r_2;

import v1.f0;

import y0.o_2;

// Composable content blocks; kind selects which block is drawn.
public final class ScreenBlocks implements d6.e_2 {
    /**
     * Selects the branch in k. Values 0 through 6 each have a case, and every other value,
     * negatives included, falls to the update-required block.
     */
    public final int kind;
    /**
     * Primary value for the branch, typed by kind: a state holder in kinds 0, 2, 3 and 5, a String
     * in kind 1, a content lambda in kind 4, a TripDayItem in kind 6 and the update click action
     * in the default block.
     */
    public final Object input;
    /**
     * Secondary value, also typed by kind: a Context in kinds 0 and 1, the PrivacyNotice in kind
     * 2, a second state holder in kind 3, the color scheme in kind 4, a click action in kind 5, a
     * count in kind 6 and the VersionCheck by default.
     */
    public final Object extra;

    /**
     * overloadMarker is never read. Both constructors set the same three fields, only with a
     * different parameter order.
     */
    public ScreenBlocks(int kind, Object input, Object extra, boolean overloadMarker) {
        this.kind = kind;
        this.input = input;
        this.extra = extra;
    }

    /**
     * composerArg must be a p_2 and flagsArg a Number in every branch, or the casts throw.
     */
    @Override
    public final Object k(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                // Skip test shared by all branches: when the low two bits of flags equal 2 and
                // composer.x() returns true, only composer.L() runs. For example, flags 6 gives 6
                // & 3 = 2 and may skip, while flags 7 gives 3 and always draws.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    h6_2.b("The app uses little battery: GPS is asked less when the truck stands still, and nothing runs when you're off duty. But some phones stop apps to save battery, which cuts dispatch off mid-trip.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    Context context = (Context) this.extra;
                    // The holder's Boolean picks between a done banner and an action button. A
                    // null value would fail on unboxing.
                    if ((Boolean) ((y0_2) this.input).getValue()) {
                        composer.R(1157066154);
                        DriverUi.CompletedBanner("Battery optimisation is off for this app", composer, 6);
                        composer.p(false);
                    } else {
                        // Two R calls open nested groups here, matched by the two p(false) calls
                        // below, so each branch of the if keeps its calls balanced. The inner pair
                        // wraps only the cached click action.
                        composer.R(1157068266);
                        composer.R(1157068756);
                        boolean contextChanged = composer.h(context);
                        Object remembered = composer.G();
                        // A new EmailEntryAction with mode 0 is built only when composer.h reports
                        // the context changed, or when the slot read back holds the m0.l_2.a
                        // marker. Otherwise the stored instance is reused across redraws.
                        if (contextChanged || remembered == m0.l_2.a) {
                            remembered = new EmailEntryAction(context, 0);
                            composer.b0(remembered);
                        }
                        d6.a_2 onClick = (d6.a_2) remembered;
                        composer.p(false);
                        j2_2.b(onClick, null, false, null, null, null, null, null, ComposableSingletons.batteryButtonLabel, composer, 805306368, 510);
                        composer.p(false);
                    }
                }
                return y_2.a;
            }
            case 1: {
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Context context = (Context) this.extra;
                if ((flags & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Draws the input as body text, so input must be a String for this kind.
                    h6_2.b((String) this.input, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.R(-1246707971);
                    boolean contextChanged = composer.h(context);
                    Object remembered = composer.G();
                    // Same caching as kind 0, but the EmailEntryAction is built with mode 1, so
                    // the two kinds hand out different actions for the same context.
                    if (contextChanged || remembered == m0.l_2.a) {
                        remembered = new EmailEntryAction(context, 1);
                        composer.b0(remembered);
                    }
                    d6.a_2 onClick = (d6.a_2) remembered;
                    composer.p(false);
                    // Unlike kind 0, this kind has no done banner and always shows the j2_2.i
                    // button with linkButtonLabel.
                    j2_2.i(onClick, null, false, null, null, null, null, ComposableSingletons.linkButtonLabel, composer, 805306368, 510);
                }
                return y_2.a;
            }
            case 2: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The 420 held in maxHeight goes to c_2.d with a zero first float. The result
                    // is passed to p1.c_2.M together with the value from p1.c_2.E to form the
                    // column's modifier.
                    float maxHeight = 420;
                    y0.l_2 modifierCompanion = y0.l_2.a;
                    o_2 scrollModifier = p1.c_2.M(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.0f, maxHeight, 1), p1.c_2.E(composer));
                    PrivacyNotice privacyNotice = (PrivacyNotice) this.extra;
                    y0_2 consentState = (y0_2) this.input;
                    // Column node setup: V opens the node, and O chooses between l(constructor)
                    // and e0. The measure policy, local map, key hash and modifier are then
                    // applied in that fixed order. The row below and the default box repeat the
                    // same sequence.
                    r_2 columnMeasure = q_2.a(t.i_2.c, y0.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    j1_2 localMap = composer.m();
                    o_2 columnModifier = y0.a_2.c(composer, scrollModifier);
                    x1.k_2.c.getClass();
                    x1.i_2 constructor = x1.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    x1.h_2 setMeasurePolicy = x1.j_2.f;
                    m0.d_2.S(setMeasurePolicy, columnMeasure, composer);
                    x1.h_2 setLocalMap = x1.j_2.e;
                    m0.d_2.S(setLocalMap, localMap, composer);
                    x1.h_2 setKeyHash = x1.j_2.g;
                    // The key hash is written only when composer.O is set or the value read back
                    // differs from keyHash, so an unchanged hash is not written again.
                    if (composer.O || !e6.i_2.a(composer.G(), Integer.valueOf(keyHash))) {
                        x0_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    m0.d_2.S(x1.j_2.d, columnModifier, composer);
                    String text = privacyNotice.text;
                    m0.j2_2 typographyLocal = l6_2.a;
                    h6_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2) composer.k(typographyLocal)).k, composer, 0, 0, 65534);
                    String dpo = privacyNotice.dpoEmail;
                    composer.R(-1516465523);
                    // The officer line appears only when dpoEmail is non-null, prefixed with the
                    // fixed label and drawn in style l with color f of the scheme. The R before
                    // the if and the p(false) after it group this optional line whether it is
                    // shown or not.
                    if (dpo != null) {
                        String dpoLine = "Data Protection Officer: ".concat(dpo);
                        i0_2 smallStyle = ((k6_2) composer.k(typographyLocal)).l;
                        h6_2.b(dpoLine, null, ((f1_2) composer.k(h1_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // Row for the consent checkbox and its sentence, built with the same node
                    // sequence as the column above.
                    y0.f_2 rowAlignment = y0.b_2.n;
                    d1_2 rowMeasure = c1_2.b(t.i_2.a, rowAlignment, composer, 48);
                    int rowKeyHash = composer.P;
                    j1_2 rowLocalMap = composer.m();
                    o_2 rowModifier = y0.a_2.c(composer, modifierCompanion);
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    m0.d_2.S(setMeasurePolicy, rowMeasure, composer);
                    m0.d_2.S(setLocalMap, rowLocalMap, composer);
                    if (composer.O || !e6.i_2.a(composer.G(), Integer.valueOf(rowKeyHash))) {
                        x0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    m0.d_2.S(x1.j_2.d, rowModifier, composer);
                    boolean agreed = (Boolean) consentState.getValue();
                    composer.R(1742064054);
                    Object remembered = composer.G();
                    // The ConsentCallback is built only when the slot holds m0.l_2.a and is not
                    // keyed on consentState, so later redraws reuse the first instance.
                    if (remembered == m0.l_2.a) {
                        remembered = new ConsentCallback(2, consentState);
                        composer.b0(remembered);
                    }
                    d6.c_2 onCheckedChange = (d6.c_2) remembered;
                    composer.p(false);
                    // The checkbox shows the current agreed value and hands changes to the cached
                    // callback built around consentState.
                    w0_2.a(agreed, onCheckedChange, null, false, null, composer, 48);
                    h6_2.b("I have read this notice and agree to the use of my personal data as described.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2) composer.k(typographyLocal)).l, composer, 6, 0, 65534);
                    // These two p(true) calls balance the two V calls above, the row's first and
                    // then the column's. Dropping either leaves the calls unbalanced.
                    composer.p(true);
                    composer.p(true);
                }
                return y_2.a;
            }
            case 3: {
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                i2_2 meState = (y0_2) this.input;
                if ((flags & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Me me = (Me) meState.getValue();
                    // The name comes from me.account.name. Only when that is null (me, account or
                    // name missing) does it fall back to the AuthState name from extra, and the
                    // result may still be null.
                    String name = me != null && me.account != null ? me.account.name : null;
                    String shownName = name;
                    if (name == null) {
                        AuthState authState = (AuthState) ((i2_2) this.extra).getValue();
                        shownName = authState != null ? authState.name : null;
                    }
                    DriverUi.LabeledText("Name", shownName, composer, 6);
                    Me me2 = (Me) meState.getValue();
                    // Mobile and email read the state again for each field and pass null when me
                    // or its account is missing.
                    DriverUi.LabeledText("Mobile", me2 != null && me2.account != null ? me2.account.phone : null, composer, 6);
                    Me me3 = (Me) meState.getValue();
                    DriverUi.LabeledText("Email", me3 != null && me3.account != null ? me3.account.email : null, composer, 6);
                    Me me4 = (Me) meState.getValue();
                    // Each CompanyLink adds one labeled row. A null list and an empty list both
                    // draw none.
                    Iterable<CompanyLink> companies = me4 != null ? me4.companies : null;
                    if (companies != null) {
                        for (CompanyLink companyLink : companies) {
                            // The label is "Carrier for" when e6.i_2.a(role, "carrier") is true,
                            // else "Driver for". The value is an array of the company and either
                            // "via " plus the carrier or null when carrier is null, passed through
                            // r5.k_2.m0 and r5.l_2.F0 with a space separator.
                            DriverUi.LabeledText(e6.i_2.a(companyLink.role, "carrier") ? "Carrier for" : "Driver for", r5.l_2.F0(r5.k_2.m0(new String[]{companyLink.company, companyLink.carrier != null ? "via ".concat(companyLink.carrier) : null}), " ", null, null, null, 62), composer, 0);
                        }
                    }
                }
                return y_2.a;
            }
            case 4: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    m0.y_2 contentColorLocal = q1_2.a;
                    // Field o of the color scheme in extra is wrapped in v_2 and provided through
                    // q1_2.a, with the content lambda from input drawn under it.
                    long primary = ((f1_2) this.extra).o;
                    m0.d_2.a(contentColorLocal.a(new v_2(primary)), (u0.a_2) this.input, composer, 8);
                }
                return y_2.a;
            }
            case 5: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    TripDetail tripDetail = (TripDetail) ((y0_2) this.input).getValue();
                    // The title is the trip code, or "Trip" when the detail or its code is null.
                    String title = tripDetail != null ? tripDetail.code : null;
                    if (title == null) {
                        title = "Trip";
                    }
                    // The card body is a ScreenLambda of kind 3 wrapping the click action from
                    // extra, created through u0.f_2.b with a fixed key.
                    DriverUi.InfoCard(title, null, u0.f_2.b(1518085716, new ScreenLambda(3, (d6.a_2) this.extra), composer), null, composer, 384, 10);
                }
                return y_2.a;
            }
            case 6: {
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) flagsArg).intValue();
                TripDayItem tripDayItem = (TripDayItem) this.input;
                Integer count = (Integer) this.extra;
                if ((flags & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    String label = tripDayItem.label;
                    // The count is appended only when non-null and above zero. For example, label
                    // Mon with count 3 gives "Mon (3)", while count 0 or null leaves Mon
                    // unchanged.
                    if (count != null && count.intValue() > 0) {
                        label = ((Object) label) + " (" + count + ')';
                    }
                    h6_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return y_2.a;
            }
            default: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // A box with padding 24 around c_2.c and y0.b_2.h alignment holds a column
                    // whose children are spaced by t.i_2.g(14). Both nodes use the same setup
                    // sequence as kind 2.
                    o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, 24);
                    y0.g_2 boxAlignment = y0.b_2.h;
                    VersionCheck versionCheck = (VersionCheck) this.extra;
                    d6.a_2 onUpdate = (d6.a_2) this.input;
                    f0 boxMeasure = t.n_2.e(boxAlignment, false);
                    int keyHash = composer.P;
                    j1_2 localMap = composer.m();
                    o_2 boxModifier = y0.a_2.c(composer, paddedModifier);
                    x1.k_2.c.getClass();
                    x1.i_2 constructor = x1.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    m0.d_2.S(x1.j_2.f, boxMeasure, composer);
                    m0.d_2.S(x1.j_2.e, localMap, composer);
                    x1.h_2 setKeyHash = x1.j_2.g;
                    if (composer.O || !e6.i_2.a(composer.G(), Integer.valueOf(keyHash))) {
                        x0_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    m0.d_2.S(x1.j_2.d, boxModifier, composer);
                    y0.e_2 columnAlignment = y0.b_2.q;
                    r_2 columnMeasure = q_2.a(t.i_2.g(14), columnAlignment, composer, 54);
                    int columnKeyHash = composer.P;
                    j1_2 columnLocalMap = composer.m();
                    o_2 columnModifier = y0.a_2.c(composer, y0.l_2.a);
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    m0.d_2.S(x1.j_2.f, columnMeasure, composer);
                    m0.d_2.S(x1.j_2.e, columnLocalMap, composer);
                    if (composer.O || !e6.i_2.a(composer.G(), Integer.valueOf(columnKeyHash))) {
                        x0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    m0.d_2.S(x1.j_2.d, columnModifier, composer);
                    m0.j2_2 typographyLocal = l6_2.a;
                    i0_2 headingStyle = ((k6_2) composer.k(typographyLocal)).f;
                    // versionCheck must be non-null or this field access throws. latest itself may
                    // be null, and then the version line passes a null versionName.
                    AppRelease appRelease = versionCheck.latest;
                    h6_2.b("Please update the app", null, 0L, 0L, l2.k_2.i, 0L, new r2.i_2(3), 0L, 0, false, 0, 0, headingStyle, composer, 196614, 0, 64990);
                    h6_2.b(m2.p_2.c("Version ", appRelease != null ? appRelease.versionName : null, " is required to keep using the driver app (you have 1.3.1)."), null, 0L, 0L, null, 0L, new r2.i_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130558);
                    String notes;
                    // Notes become null when there is no release, no notes, or m6.j_2.o0 returns
                    // true for them, and then the "What's new" line is skipped.
                    if (appRelease == null || (notes = appRelease.notes) == null || m6.j_2.o0(notes)) {
                        notes = null;
                    }
                    composer.R(633621406);
                    if (notes != null) {
                        String notesLine = "What's new: ".concat(notes);
                        i0_2 notesStyle = ((k6_2) composer.k(typographyLocal)).l;
                        f1_2 colorScheme = (f1_2) composer.k(h1_2.a);
                        h6_2.b(notesLine, null, colorScheme.f, 0L, null, 0L, new r2.i_2(3), 0L, 0, false, 0, 0, notesStyle, composer, 0, 0, 65018);
                    }
                    composer.p(false);
                    // The download button runs onUpdate from input. It is drawn whether or not
                    // release details exist.
                    j2_2.b(onUpdate, androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 52), false, null, null, null, null, null, UpdateComposableSingletons.downloadButtonLabel, composer, 805306416, 508);
                    f1_2 colorScheme2 = (f1_2) composer.k(h1_2.a);
                    i0_2 hintStyle = ((k6_2) composer.k(typographyLocal)).l;
                    h6_2.b("After it downloads, open the file and tap Install. Your trips and sign-in stay.", null, colorScheme2.f, 0L, null, 0L, new r2.i_2(3), 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65018);
                    // Balances the column's V call and then the box's, inner first.
                    composer.p(true);
                    composer.p(true);
                }
                return y_2.a;
            }
        }
    }

    /**
     * Second constructor, with extra first and kind in the middle. It assigns the same fields as
     * the first.
     */
    public ScreenBlocks(Object extra, int kind, Object input) {
        this.kind = kind;
        this.extra = extra;
        this.input = input;
    }
}
