/*
 * Lays out the settings screen as a scrolling column of DriverUi.Section blocks inside the padding
 * given to invoke, followed by a full-width button labelled from the account state. Each section gets
 * its own content object built from the state cells and actions passed to the constructor, so
 * sections share cells such as the Me cell instead of copying values. The Messenger section
 * appears only for accounts where it is enabled; the other sections always appear in a fixed
 * order.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.actions.StringAppender;
import app.core.AppContainer;
import app.driver.screens.DriverScreenLambda;
import app.driver.ui.DriverUi;
import app.ui.ComposeBridge;
import app.ui.onboarding.ScreenBlocks;
import app.theme.AppColors;

import com.lansavex.driver.data.api.Me;
import com.lansavex.driver.data.api.MessengerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Scrollable body of the settings screen.
 */
public final class SettingsScreen implements Function3 {
    public final MutableState me;
    public final MutableState messengerMessage;
    public final State session;
    public final Context context;
    public final State pending;
    public final MutableState messengerBusy;
    public final MutableState companiesBusy;
    public final CoroutineScope scope;
    public final State points;
    public final MutableState companiesError;
    public final AppContainer container;
    public final Function0 onCompanyChanged;
    public final MutableState updateStatus;
    public final MutableState checking;
    public final MutableState versionCheck;
    public final MutableState signOutAsked;
    public final MutableState sending;

    /**
     * The arguments are stored one for one: messengerMessage and messengerBusy feed the Messenger section,
     * pending and points the pending section, updateStatus, versionCheck and checking
     * the version section, and signOutAsked the bottom button.
     */
    public SettingsScreen(MutableState me, State session, CoroutineScope scope, AppContainer container, Function0 onCompanyChanged, MutableState companiesBusy, MutableState companiesError, Context context, MutableState messengerMessage, MutableState messengerBusy, State pending, State points, MutableState sending, MutableState updateStatus, MutableState versionCheck, MutableState checking, MutableState signOutAsked) {
        this.me = me;
        this.session = session;
        this.scope = scope;
        this.container = container;
        this.onCompanyChanged = onCompanyChanged;
        this.companiesBusy = companiesBusy;
        this.companiesError = companiesError;
        this.context = context;
        this.messengerMessage = messengerMessage;
        this.messengerBusy = messengerBusy;
        this.pending = pending;
        this.points = points;
        this.sending = sending;
        this.updateStatus = updateStatus;
        this.versionCheck = versionCheck;
        this.checking = checking;
        this.signOutAsked = signOutAsked;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When bits 6 carry nothing for the padding, changed(padding) decides the bits instead: 4 when
        // it reports a change and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // The body is bypassed through skipToGroupEnd only when intValue & 19 equals 18 and composer.getSkipping() is
        // true.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            // The outer padding call adds 16 around the padded, scrolled content, and the column
            // spaces its children with ComposeBridge.spacedBy(12).
            Modifier modifier = ComposeBridge.padding(ScrollKt.verticalScroll(PaddingKt.padding(Modifier.Companion,
                    padding).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeBridge.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeBridge.Constructor;
            // The node is opened with startReusableNode, then either createNode(factory) when getInserting is true or useNode otherwise,
            // followed by the set calls; the endNode() at the end of the body is paired with this
            // opening.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(ComposeBridge.SetMeasurePolicy, measurePolicy, composer);
            ComposeBridge.set(ComposeBridge.SetResolvedCompositionLocals, locals, composer);
            Function2 setCompositeKey = ComposeBridge.SetCompositeKeyHash;
            // The composite key is written only when getInserting is true or the value from rememberedValue differs from
            // compositeKey.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                StringAppender.setCompositeHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposeBridge.set(ComposeBridge.SetModifier, materialized, composer);
            MutableState meState = this.me;
            State sessionState = this.session;
            DriverUi.Section("Account", null, null, null, ComposeBridge.rememberComposableLambda(1345721086, new ScreenBlocks(3, meState, sessionState, false), composer), composer, 24582, 14);
            CoroutineScope scope = this.scope;
            AppContainer container = this.container;
            DriverUi.Section("Companies", null, null, null, ComposeBridge.rememberComposableLambda(1955786983, new CompanyList(scope, container, sessionState, this.onCompanyChanged, this.companiesBusy, this.companiesError, meState), composer), composer, 24582, 14);
            composer.startReplaceGroup(-1684837738);
            Me me = (Me) meState.getValue();
            Context context = this.context;
            MessengerState messengerState;
            // The Messenger section is only shown when the feature is enabled for this account.
            if (me != null && (messengerState = me.messenger) != null && messengerState.enabled) {
                // The Me cell also serves as the status cell of SettingsItemContent mode 0, so the
                // link text follows the same Me value tested here.
                SettingsItemContent messengerContent = new SettingsItemContent(scope, container, context, meState, this.messengerMessage, this.messengerBusy);
                DriverUi.Section("Sign-in codes on Messenger", null, null, null, ComposeBridge.rememberComposableLambda(-1169863613, messengerContent, composer), composer, 24582, 14);
            }
            composer.endReplaceGroup();
            // The pending section uses pending as its list, points as its point
            // count and sending as its sending flag.
            DriverUi.Section("Waiting to send", null, null, null, ComposeBridge.rememberComposableLambda(-1745691642, new PendingSyncContent(scope, container, this.pending, this.points, this.sending), composer), composer, 24582, 14);
            DriverUi.Section("Battery & background", null, null, null, ComposeBridge.rememberComposableLambda(-1152202971, new DriverScreenLambda(1, context), composer), composer, 24582, 14);
            DriverUi.Section("Privacy", null, null, null, SettingsComposables.privacyText, composer, 24582, 14);
            // The version section uses the mode 1 constructor with updateStatus as the status
            // String, versionCheck as the VersionCheck and checking as the busy flag.
            DriverUi.Section("App version", null, null, null, ComposeBridge.rememberComposableLambda(34774371, new SettingsItemContent(context, scope, container, this.updateStatus, this.versionCheck, this.checking), composer), composer, 24582, 14);
            long containerColor = AppColors.accent;
            long contentColor = ComposeBridge.White;
            ButtonColors defaults = ButtonDefaults.INSTANCE.buttonColors(composer, 0);
            // 16L is the unspecified color; fall back to the theme's button colors.
            long resolvedContainer = containerColor == 16L ? ComposeBridge.containerColor(defaults) : containerColor;
            // The content, disabled container and disabled content colours all take contentColor
            // unless it is 16L; in that case each falls back to defaults b, c or d in turn.
            long resolvedContent = contentColor != 16L ? contentColor : ComposeBridge.contentColor(defaults);
            long resolvedDisabledContainer = contentColor != 16L ? contentColor : ComposeBridge.disabledContainerColor(defaults);
            if (contentColor == 16L) {
                contentColor = ComposeBridge.disabledContentColor(defaults);
            }
            ButtonColors colors = ComposeBridge.ButtonColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, contentColor);
            Modifier buttonModifier = ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 52);
            composer.startReplaceGroup(-1684683457);
            Object action = composer.rememberedValue();
            // The StateSetter mode 1 over signOutAsked is created only when rememberedValue returns
            // Composer.Empty, because it depends on no key that could change.
            if (action == ComposeBridge.Empty) {
                action = new StateSetter(1, this.signOutAsked);
                composer.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            composer.endReplaceGroup();
            // The label is AccountBadgeContent mode 0 over the company holder, so an account with
            // several companies sees the company name on the sign-out button.
            ComposeBridge.Button(onClick, buttonModifier, false, null, colors, null, null, null, ComposeBridge.rememberComposableLambda(1674188084, new AccountBadgeContent(sessionState, 0), composer), composer, 805306422, 492);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
