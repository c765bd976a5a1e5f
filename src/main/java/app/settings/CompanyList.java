/*
 * Renders the company-membership section of settings from the current AuthState held in
 * sessionState. It shows a summary sentence, then one row per CompanySession with either a Current
 * marker or a switch button, then an optional error line from errorMessage, then an add-company
 * button. Button callbacks are cached in composer slots and rebuilt only when their captured
 * inputs change: SignInSubmitTask for switching, LaunchEffectAction variant 0 for adding. Both
 * buttons take the negated value of the busy state, so that holder must never contain null.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.actions.StringAppender;
import app.auth.AuthState;
import app.loader.SignInSubmitTask;
import app.core.AppContainer;
import app.theme.ThemeColors;
import app.ui.ComposeBridge;

import com.lansavex.driver.data.CompanySession;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class CompanyList implements Function2 {
    public final CoroutineScope coroutineScope;
    public final MutableState busy;
    public final MutableState errorMessage;
    public final State sessionState;
    public final MutableState me;
    public final AppContainer container;
    public final Function0 onSwitch;

    public CompanyList(CoroutineScope coroutineScope, AppContainer appContainer, State sessionState, Function0 onSwitch, MutableState busy, MutableState errorMessage, MutableState me) {
        this.coroutineScope = coroutineScope;
        this.container = appContainer;
        this.sessionState = sessionState;
        this.onSwitch = onSwitch;
        this.busy = busy;
        this.errorMessage = errorMessage;
        this.me = me;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            State sessionHolder = this.sessionState;
            AuthState authState = (AuthState) sessionHolder.getValue();
            List companies = authState != null ? authState.companies : null;
            // A null AuthState and a null companies list both fall back to CollectionsKt.emptyList(). This lets the
            // loop and the size test below work on that value instead of failing.
            if (companies == null) {
                companies = CollectionsKt.emptyList();
            }
            // With more than one company, the count is passed to StringAppender.concat between the
            // two fixed fragments (for example, size 3). With zero or one company, the add-another
            // prompt is shown instead.
            ComposeBridge.Text(companies.size() > 1 ? StringAppender.concat("You're signed in to ", companies.size(), " companies. Trips, notifications and location go only to the company you're in.") : "Drive for another Trukora company too? Add it with the code from that company's office.", null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            // Each composer.startReplaceGroup call here is closed by a composer.endReplaceGroup() later in the same pass;
            // this one closes after the loop. Keep them paired when adding or removing branches.
            composer.startReplaceGroup(1932755788);
            for (Object item : companies) {
                CompanySession session = (CompanySession) item;
                String companyId = session.token;
                AuthState currentAuth = (AuthState) sessionHolder.getValue();
                // A row is current when its session token equals the active AuthState's token.
                // With no AuthState, the comparison is against null.
                boolean areEqual = Intrinsics.areEqual(companyId, currentAuth != null ? currentAuth.token : null);
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                int i = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillWidth);
                Function0 comparators = ComposeBridge.Constructor;
                // Opens the row that the composer.endNode() at the end of the loop body closes.
                // Everything up to that call, including the name and the Current label or switch
                // button, belongs to this row.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(comparators);
                } else {
                    composer.useNode();
                }
                ComposeBridge.set(ComposeBridge.SetMeasurePolicy, columnPolicy, composer);
                ComposeBridge.set(ComposeBridge.SetResolvedCompositionLocals, localMap, composer);
                Function2 resetBlock = ComposeBridge.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                    StringAppender.setCompositeHash(i, composer, i, resetBlock);
                }
                ComposeBridge.set(ComposeBridge.SetModifier, materialize, composer);
                String companyName = session.company;
                // A session without a company name is listed as "Company".
                if (companyName == null) {
                    companyName = "Company";
                }
                // Weight SemiBold marks the current row and Normal the others. The same areEqual also decides
                // between the Current label and the switch button below.
                FontWeight textWeight = areEqual ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
                ComposeBridge.Text(companyName, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 0L, 0L, textWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131036);
                if (areEqual) {
                    composer.startReplaceGroup(-1764166657);
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    ComposeBridge.Text("Current", null, ComposeBridge.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1763981339);
                    composer.startReplaceGroup(912931175);
                    // The cached SignInSubmitTask is replaced when the scope, container, this
                    // session or onSwitch changes, or when the slot still holds the empty
                    // sentinel. All four checks run because | does not short-circuit.
                    boolean changed = composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.container) | composer.changed(session);
                    Function0 actionCallback = this.onSwitch;
                    boolean changedInstance = changed | composer.changed(actionCallback);
                    Object nextSlot = composer.rememberedValue();
                    if (changedInstance || nextSlot == ComposeBridge.Empty) {
                        nextSlot = new SignInSubmitTask(this.coroutineScope, this.busy, this.errorMessage, this.container, session, actionCallback, this.me);
                        composer.updateRememberedValue(nextSlot);
                    }
                    composer.endReplaceGroup();
                    // The switch button's boolean argument is the negation of the busy state's
                    // value, read again on every pass.
                    ComposeBridge.TextButton((Function0) nextSlot, null, !((Boolean) this.busy.getValue()).booleanValue(), null, null, null, SettingsComposables.switchButton, composer, 805306368, 506);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            composer.endReplaceGroup();
            MutableState errorState = this.errorMessage;
            String error = (String) errorState.getValue();
            composer.startReplaceGroup(1932803694);
            // No error line is emitted while errorMessage holds null. The surrounding R/p pair
            // still runs either way.
            if (error != null) {
                TextStyle textStyle2 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                ComposeBridge.Text(error, null, ThemeColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 384, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1932808235);
            // Keyed only on scope and container, so the cached action keeps the errorMessage
            // holder it was first built with.
            boolean changed = composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.container);
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == ComposeBridge.Empty) {
                nextSlot = new LaunchEffectAction(this.coroutineScope, errorState, this.container);
                composer.updateRememberedValue(nextSlot);
            }
            composer.endReplaceGroup();
            ComposeBridge.OutlinedButton((Function0) nextSlot, null, !((Boolean) this.busy.getValue()).booleanValue(), null, null, null, null, SettingsComposables.addCompanyButton, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
