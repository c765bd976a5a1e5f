/*
 * Builds two pieces of UI for queued uploads, picked by mode. Mode 0 summarises the pending update
 * list and the location point count, shows when the first already-tried item was last tried, and
 * offers a send button while anything is queued. Mode 1 draws a text button whose handler is a
 * SettingsAction built from the scope, container, callback and two cells. The same fields hold
 * different types in each mode, so the constructor used decides how k casts them.
 */
package app.settings;

import app.core.AppContainer;
import com.lansavex.driver.data.db.PendingItem;

import g2.i0_2;

import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.j2_2;
import i0.k6_2;
import i0.l6_2;

import java.util.Iterator;
import java.util.List;

import m0.i2_2;
import m0.y0_2;

import q5.y_2;

/**
 * Mode 0 renders the "Waiting to send" section, mode 1 a button that runs an action on the container.
 */
public final class PendingSyncContent implements d6.e_2 {
    public final int mode;
    public final u6.e_2 navigator;
    /**
     * Holds an i2_2 point count in mode 0 and the d6.a_2 callback in mode 1; k casts it to match
     * the mode.
     */
    public final Object pendingCount;
    /**
     * Holds an i2_2 List of PendingItem in mode 0 and the y0_2 given as the second constructor
     * argument in mode 1.
     */
    public final i2_2 pendingList;
    public final AppContainer session;
    /**
     * In mode 0 this is the busy flag for sending; the send button is disabled while it is true.
     */
    public final y0_2 expandedState;

    /**
     * Mode 1 constructor; its parameter order differs from mode 0, which keeps the two overloads
     * apart.
     */
    public PendingSyncContent(u6.e_2 scope, y0_2 stateCell, AppContainer appContainer, d6.a_2 actionCallback, y0_2 stateCell2) {
        this.mode = 1;
        this.navigator = scope;
        this.pendingList = stateCell;
        this.session = appContainer;
        this.pendingCount = actionCallback;
        this.expandedState = stateCell2;
    }

    public PendingSyncContent(u6.e_2 scope, AppContainer appContainer, i2_2 stateHolder, i2_2 stateHolder2, y0_2 stateHolder3) {
        this.mode = 0;
        this.navigator = scope;
        this.session = appContainer;
        this.pendingList = stateHolder;
        this.pendingCount = stateHolder2;
        this.expandedState = stateHolder3;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                m0.p_2 composer = (m0.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                i2_2 countState = (i2_2) this.pendingCount;
                if ((intValue & 3) != 2 || !composer.x()) {
                    i2_2 listState = this.pendingList;
                    // Example: an empty list and a count of 0 give "Everything is sent."; 2 items
                    // and 15 points give "2 update(s), 15 location point(s). …". Each use reads
                    // the holders again instead of keeping the values.
                    h6_2.b(((List) listState.getValue()).isEmpty() && ((Number) countState.getValue()).intValue() == 0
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
                    composer.R(1932878471);
                    if (pendingItem != null) {
                        String text = "Last try: " + pendingItem.lastTry;
                        i0_2 style = ((k6_2) composer.k(l6_2.a)).l;
                        h6_2.b(text, null, ((f1_2) composer.k(h1_2.a)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                                0, 65530);
                    }
                    composer.p(false);
                    // This is the negation of the "Everything is sent." test, so an empty list
                    // with 3 points still shows the button.
                    if (!((List) listState.getValue()).isEmpty() || ((Number) countState.getValue()).intValue() > 0) {
                        composer.R(1932886352);
                        u6.e_2 scope = this.navigator;
                        boolean scopeChanged = composer.h(scope);
                        AppContainer appContainer = this.session;
                        boolean changed = scopeChanged | composer.h(appContainer);
                        Object action = composer.G();
                        y0_2 sendingState = this.expandedState;
                        // The SendPendingAction is reused across passes unless h reports a changed
                        // scope or container, or G returns m0.l_2.a.
                        if (changed || action == m0.l_2.a) {
                            action = new SendPendingAction(scope, appContainer, sendingState);
                            composer.b0(action);
                        }
                        d6.a_2 onClick = (d6.a_2) action;
                        composer.p(false);
                        // The button is enabled only while the sending flag is false, and
                        // MessengerButtonLabels mode 1 uses the same cell for its label.
                        j2_2.i(onClick, null, !(Boolean) sendingState.getValue(), null, null, null, null,
                                u0.f_2.b(-1768094445, new MessengerButtonLabels(1, sendingState), composer), composer, 805306368, 506);
                    }
                } else {
                    composer.L();
                }
                return y_2.a;
            }
            default: {
                m0.p_2 composer = (m0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.R(-606144085);
                    u6.e_2 scope = this.navigator;
                    // f checks the list cell and the callback while h checks the scope and
                    // container; any reported change, or G returning m0.l_2.a, builds a fresh
                    // SettingsAction.
                    boolean changed = composer.h(scope) | composer.f(this.pendingList);
                    AppContainer appContainer = this.session;
                    boolean changedAll = changed | composer.h(appContainer) | composer.f((d6.a_2) this.pendingCount);
                    d6.a_2 onDone = (d6.a_2) this.pendingCount;
                    Object action = composer.G();
                    if (changedAll || action == m0.l_2.a) {
                        action = new SettingsAction(scope, this.expandedState, appContainer, onDone, this.pendingList);
                        composer.b0(action);
                    }
                    d6.a_2 onClick = (d6.a_2) action;
                    composer.p(false);
                    // The label is the shared SettingsComposables.confirmLabel, so this button
                    // never shows state-dependent text.
                    j2_2.k(onClick, null, false, null, null, null, SettingsComposables.confirmLabel, composer, 805306368, 510);
                }
                return y_2.a;
            }
        }
    }
}
