/*
 * Draws a text button through ComposeBridge.TextButton whose handler is a StateSetter over the one stored cell. The
 * mode picks both the StateSetter mode (2, 18 or 19) and the label, taken from the settings, sheet
 * or settings composables. Each handler is created on the first pass, when rememberedValue returns ComposeBridge.Empty, and
 * kept afterwards because no key it depends on is checked for change.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.trip.TripScreenLambdas;
import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Text button whose click updates the given state; the mode selects the action and label.
 */
public final class SettingsActionButton implements Function2 {
    public final int mode;
    /**
     * The only cell the StateSetter changes; the button itself does not read it.
     */
    public final MutableState stateHolder;

    public SettingsActionButton(int mode, MutableState stateCell) {
        this.mode = mode;
        this.stateHolder = stateCell;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The body is bypassed through skipToGroupEnd only when the low two bits of changedArg equal 2
                // and composer.getSkipping() is true; the other two modes apply the same test.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-606131743);
                    Object action = composer.rememberedValue();
                    if (action == ComposeBridge.Empty) {
                        // Mode 0 pairs StateSetter mode 2 with SettingsComposables.cancelButton.
                        action = new StateSetter(2, this.stateHolder);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    composer.endReplaceGroup();
                    ComposeBridge.TextButton(onClick, null, false, null, null, null, SettingsComposables.cancelButton, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-153787577);
                    Object action2 = composer2.rememberedValue();
                    if (action2 == ComposeBridge.Empty) {
                        // Mode 1 pairs StateSetter mode 18 with the sheet's dismiss label.
                        action2 = new StateSetter(18, this.stateHolder);
                        composer2.updateRememberedValue(action2);
                    }
                    Function0 onClick2 = (Function0) action2;
                    composer2.endReplaceGroup();
                    ComposeBridge.TextButton(onClick2, null, false, null, null, null, TripScreenLambdas.cancelButton, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(-165978310);
                    Object action3 = composer3.rememberedValue();
                    if (action3 == ComposeBridge.Empty) {
                        // Any mode other than 0 or 1 pairs StateSetter mode 19 with the screen's
                        // cancel label.
                        action3 = new StateSetter(19, this.stateHolder);
                        composer3.updateRememberedValue(action3);
                    }
                    Function0 onClick3 = (Function0) action3;
                    composer3.endReplaceGroup();
                    ComposeBridge.TextButton(onClick3, null, false, null, null, null, SettingsComposables.cancelButton, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
