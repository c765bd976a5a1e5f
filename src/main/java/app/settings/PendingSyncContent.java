/*
 * Builds two pieces of UI for queued uploads, picked by mode. Mode 0 summarises the pending update
 * list and the location point count, shows when the first already-tried item was last tried, and
 * offers a send button while anything is queued. Mode 1 draws a text button whose handler is a
 * SettingsAction built from the scope, container, callback and two cells. The same fields hold
 * different types in each mode, so the constructor used decides how invoke casts them.
 */
package app.settings;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import app.core.AppContainer;
import app.ui.ComposeBridge;

import com.lansavex.driver.data.db.PendingItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Mode 0 renders the "Waiting to send" section, mode 1 a button that runs an action on the container.
 */
public final class PendingSyncContent implements Function2 {
    public final int mode;
    public final CoroutineScope scope;
    /**
     * Holds a State point count in mode 0 and the Function0 callback in mode 1; invoke casts it to match
     * the mode.
     */
    public final Object pendingCount;
    /**
     * Holds a State List of PendingItem in mode 0 and the State given as the second constructor
     * argument in mode 1.
     */
    public final State pendingList;
    public final AppContainer container;
    /**
     * In mode 0 this is the busy flag for sending; the send button is disabled while it is true.
     */
    public final MutableState flagState;

    /**
     * Mode 1 constructor; its parameter order differs from mode 0, which keeps the two overloads
     * apart.
     */
    public PendingSyncContent(CoroutineScope scope, State stateCell, AppContainer appContainer, Function0 actionCallback, MutableState stateCell2) {
        this.mode = 1;
        this.scope = scope;
        this.pendingList = stateCell;
        this.container = appContainer;
        this.pendingCount = actionCallback;
        this.flagState = stateCell2;
    }

    public PendingSyncContent(CoroutineScope scope, AppContainer appContainer, State stateHolder, State stateHolder2, MutableState stateHolder3) {
        this.mode = 0;
        this.scope = scope;
        this.container = appContainer;
        this.pendingList = stateHolder;
        this.pendingCount = stateHolder2;
        this.flagState = stateHolder3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                State countState = (State) this.pendingCount;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    State listState = this.pendingList;
                    // Example: an empty list and a count of 0 give "Everything is sent."; 2 items
                    // and 15 points give "2 update(s), 15 location point(s). …". Each use reads
                    // the holders again instead of keeping the values.
                    ComposeBridge.Text(((List) listState.getValue()).isEmpty() && ((Number) countState.getValue()).intValue() == 0
                            ? "Everything is sent."
                            : ((List) listState.getValue()).size() + " update(s), " + ((Number) countState.getValue()).intValue()
                            + " location point(s). Sent automatically when there's a connection.", null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    // First pending item that has already been tried.
                    Iterator iterator = ((List) listState.getValue()).iterator();
                    Object candidate;
                    do {
                        // An exhausted iterator sets candidate to null, so an empty list, or a
                        // list with no item that has a lastTry, draws no "Last try" line.
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((PendingItem) candidate).lastTry == null);
                    PendingItem pendingItem = (PendingItem) candidate;
                    composer.startReplaceGroup(1932878471);
                    if (pendingItem != null) {
                        String text = "Last try: " + pendingItem.lastTry;
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        ComposeBridge.Text(text, null, ComposeBridge.secondary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                                0, 65530);
                    }
                    composer.endReplaceGroup();
                    // This is the negation of the "Everything is sent." test, so an empty list
                    // with 3 points still shows the button.
                    if (!((List) listState.getValue()).isEmpty() || ((Number) countState.getValue()).intValue() > 0) {
                        composer.startReplaceGroup(1932886352);
                        CoroutineScope scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        AppContainer appContainer = this.container;
                        boolean changed = scopeChanged | composer.changedInstance(appContainer);
                        Object action = composer.rememberedValue();
                        MutableState sendingState = this.flagState;
                        // The LaunchEffectAction is reused across passes unless changedInstance reports a changed
                        // scope or container, or rememberedValue returns Composer.Empty.
                        if (changed || action == ComposeBridge.Empty) {
                            action = new LaunchEffectAction(scope, appContainer, sendingState);
                            composer.updateRememberedValue(action);
                        }
                        Function0 onClick = (Function0) action;
                        composer.endReplaceGroup();
                        // The button is enabled only while the sending flag is false, and
                        // MessengerButtonLabels mode 1 uses the same cell for its label.
                        ComposeBridge.OutlinedButton(onClick, null, !(Boolean) sendingState.getValue(), null, null, null, null,
                                ComposeBridge.rememberComposableLambda(-1768094445, new MessengerButtonLabels(1, sendingState), composer), composer, 805306368, 506);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-606144085);
                    CoroutineScope scope = this.scope;
                    // changed checks the list cell and the callback while changedInstance checks the scope and
                    // container; any reported change, or rememberedValue returning Composer.Empty, builds a fresh
                    // SettingsAction.
                    boolean changed = composer.changedInstance(scope) | composer.changed(this.pendingList);
                    AppContainer appContainer = this.container;
                    boolean changedAll = changed | composer.changedInstance(appContainer) | composer.changed((Function0) this.pendingCount);
                    Function0 onDone = (Function0) this.pendingCount;
                    Object action = composer.rememberedValue();
                    if (changedAll || action == ComposeBridge.Empty) {
                        action = new SettingsAction(scope, this.flagState, appContainer, onDone, this.pendingList);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    composer.endReplaceGroup();
                    // The label is the shared SettingsComposables.signOutButton, so this button
                    // never shows state-dependent text.
                    ComposeBridge.TextButton(onClick, null, false, null, null, null, SettingsComposables.signOutButton, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
