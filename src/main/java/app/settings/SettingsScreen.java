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
    public final MutableState accountState;
    public final MutableState codeState;
    public final State companyState;
    public final Context context;
    public final State countState;
    public final MutableState linkedState;
    public final MutableState messengerLinkState;
    public final CoroutineScope navigator;
    public final State pendingCountState;
    public final MutableState pendingState;
    public final AppContainer session;
    public final Function0 signOutAction;
    public final MutableState updateState;
    public final MutableState versionAppState;
    public final MutableState versionCheckState;
    public final MutableState versionInfoState;
    public final MutableState versionState;

    /**
     * The arguments are stored one for one: stateCell2 and stateCell3 feed the Messenger section,
     * countState and stateCell4 the pending section, updateState, versionCheckState and stateCell5
     * the version section, and stateCell6 the bottom button.
     */
    public SettingsScreen(MutableState accountState, State companyState, CoroutineScope navigator, AppContainer appContainer, Function0 actionCallback, MutableState messengerLinkState, MutableState stateCell, Context context, MutableState stateCell2, MutableState stateCell3, State countState, State stateCell4, MutableState versionState, MutableState updateState, MutableState versionCheckState, MutableState stateCell5, MutableState stateCell6) {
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
            MutableState stateCell = this.accountState;
            State stateHolder = this.companyState;
            DriverUi.Section("Account", null, null, null, ComposeBridge.rememberComposableLambda(1345721086, new ScreenBlocks(3, stateCell, stateHolder, false), composer), composer, 24582, 14);
            CoroutineScope scope = this.navigator;
            AppContainer appContainer = this.session;
            DriverUi.Section("Companies", null, null, null, ComposeBridge.rememberComposableLambda(1955786983, new CompanyList(scope, appContainer, stateHolder, this.signOutAction, this.messengerLinkState, this.pendingState, stateCell), composer), composer, 24582, 14);
            composer.startReplaceGroup(-1684837738);
            Me me = (Me) stateCell.getValue();
            Context context = this.context;
            MessengerState messengerState;
            // The Messenger section is only shown when the feature is enabled for this account.
            if (me != null && (messengerState = me.messenger) != null && messengerState.enabled) {
                // The Me cell also serves as the status cell of SettingsItemContent mode 0, so the
                // link text follows the same Me value tested here.
                SettingsItemContent messengerContent = new SettingsItemContent(scope, appContainer, context, stateCell, this.codeState, this.linkedState);
                DriverUi.Section("Sign-in codes on Messenger", null, null, null, ComposeBridge.rememberComposableLambda(-1169863613, messengerContent, composer), composer, 24582, 14);
            }
            composer.endReplaceGroup();
            // The pending section uses countState as its list, pendingCountState as its point
            // count and versionState as its sending flag.
            DriverUi.Section("Waiting to send", null, null, null, ComposeBridge.rememberComposableLambda(-1745691642, new PendingSyncContent(scope, appContainer, this.countState, this.pendingCountState, this.versionState), composer), composer, 24582, 14);
            DriverUi.Section("Battery & background", null, null, null, ComposeBridge.rememberComposableLambda(-1152202971, new DriverScreenLambda(1, context), composer), composer, 24582, 14);
            DriverUi.Section("Privacy", null, null, null, SettingsComposables.privacyText, composer, 24582, 14);
            // The version section uses the mode 1 constructor with updateState as the status
            // String, versionCheckState as the VersionCheck and versionAppState as the busy flag.
            DriverUi.Section("App version", null, null, null, ComposeBridge.rememberComposableLambda(34774371, new SettingsItemContent(context, scope, appContainer, this.updateState, this.versionCheckState, this.versionAppState), composer), composer, 24582, 14);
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
            // The StateSetter mode 1 over versionInfoState is created only when rememberedValue returns
            // Composer.Empty, because it depends on no key that could change.
            if (action == ComposeBridge.Empty) {
                action = new StateSetter(1, this.versionInfoState);
                composer.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            composer.endReplaceGroup();
            // The label is AccountBadgeContent mode 0 over the company holder, so an account with
            // several companies sees the company name on the sign-out button.
            ComposeBridge.Button(onClick, buttonModifier, false, null, colors, null, null, null, ComposeBridge.rememberComposableLambda(1674188084, new AccountBadgeContent(stateHolder, 0), composer), composer, 805306422, 492);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
