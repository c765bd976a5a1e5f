/*
 * Draws a text button through j2_2.k whose handler is a StateSetter over the one stored cell. The
 * mode picks both the StateSetter mode (2, 18 or 19) and the label, taken from the settings, sheet
 * or panel composables. Each handler is created on the first pass, when G returns m0.l_2.a, and
 * kept afterwards because no key it depends on is checked for change.
 */
package app.settings;

import app.ui.panels.PanelComposables;
import app.ui.sheets.SheetComposables;

import i0.j2_2;

import m0.y0_2;

import q5.y_2;

/**
 * Text button whose click updates the given state; the mode selects the action and label.
 */
public final class SettingsActionButton implements d6.e_2 {
    public final int mode;
    /**
     * The only cell the StateSetter changes; the button itself does not read it.
     */
    public final y0_2 stateHolder;

    public SettingsActionButton(int mode, y0_2 stateCell) {
        this.mode = mode;
        this.stateHolder = stateCell;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                m0.p_2 composer = (m0.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body is bypassed through L only when the low two bits of changedArg equal 2
                // and composer.x() is true; the other two modes apply the same test.
                if ((intValue & 3) != 2 || !composer.x()) {
                    composer.R(-606131743);
                    Object action = composer.G();
                    if (action == m0.l_2.a) {
                        // Mode 0 pairs StateSetter mode 2 with SettingsComposables.dismissLabel.
                        action = new StateSetter(2, this.stateHolder);
                        composer.b0(action);
                    }
                    d6.a_2 onClick = (d6.a_2) action;
                    composer.p(false);
                    j2_2.k(onClick, null, false, null, null, null, SettingsComposables.dismissLabel, composer, 805306374, 510);
                } else {
                    composer.L();
                }
                return y_2.a;
            }
            case 1: {
                m0.p_2 composer2 = (m0.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.x()) {
                    composer2.R(-153787577);
                    Object action2 = composer2.G();
                    if (action2 == m0.l_2.a) {
                        // Mode 1 pairs StateSetter mode 18 with the sheet's dismiss label.
                        action2 = new StateSetter(18, this.stateHolder);
                        composer2.b0(action2);
                    }
                    d6.a_2 onClick2 = (d6.a_2) action2;
                    composer2.p(false);
                    j2_2.k(onClick2, null, false, null, null, null, SheetComposables.dismissLabel, composer2, 805306374, 510);
                } else {
                    composer2.L();
                }
                return y_2.a;
            }
            default: {
                m0.p_2 composer3 = (m0.p_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) != 2 || !composer3.x()) {
                    composer3.R(-165978310);
                    Object action3 = composer3.G();
                    if (action3 == m0.l_2.a) {
                        // Any mode other than 0 or 1 pairs StateSetter mode 19 with the panel's
                        // dismiss label.
                        action3 = new StateSetter(19, this.stateHolder);
                        composer3.b0(action3);
                    }
                    d6.a_2 onClick3 = (d6.a_2) action3;
                    composer3.p(false);
                    j2_2.k(onClick3, null, false, null, null, null, PanelComposables.dismissLabel, composer3, 805306374, 510);
                } else {
                    composer3.L();
                }
                return y_2.a;
            }
        }
    }
}
