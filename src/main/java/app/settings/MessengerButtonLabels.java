/*
 * Three button captions that depend on a state holder, picked by variant: a Messenger link caption
 * derived from a Me value, and two progress captions driven by Boolean flags. Each branch emits
 * its caption through ComposeBridge.Text unless (flags & 17) == 16 and composer.getSkipping() is true, in which case it
 * calls composer.skipToGroupEnd(). The scope argument is unused.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.ComposeBridge;

import com.lansavex.driver.data.api.Me;
import com.lansavex.driver.data.api.MessengerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MessengerButtonLabels implements Function3 {
    public final int variant;
    /**
     * Holds a Me or null for variant 0, and a Boolean for the others. The same field is cast
     * differently per variant.
     */
    public final MutableState state;

    public MessengerButtonLabels(int i, MutableState state) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Me me = (Me) this.state.getValue();
                    // "Link again" appears only when messenger info exists and is linked. A null
                    // Me, a null messenger or linked == false all give "Link Messenger".
                    MessengerState messengerState = me != null ? me.messenger : null;
                    ComposeBridge.Text((messengerState == null || !messengerState.linked) ? "Link Messenger" : "Link again", null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Unboxing means the holder must contain a non-null Boolean here, or a
                    // NullPointerException is thrown. True shows "Sending…", false shows "Send
                    // now".
                    ComposeBridge.Text(((Boolean) this.state.getValue()).booleanValue() ? "Sending…" : "Send now", null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Any variant other than 0 and 1 gives the update-check caption, with the same
            // non-null Boolean requirement. True shows "Checking…", false shows "Check for
            // updates".
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeBridge.Text(((Boolean) this.state.getValue()).booleanValue() ? "Checking…" : "Check for updates", null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
