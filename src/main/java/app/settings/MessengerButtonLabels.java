/*
 * Three button captions that depend on a state holder, picked by variant: a Messenger link caption
 * derived from a Me value, and two progress captions driven by Boolean flags. Each branch emits
 * its caption through h6_2.b unless (flags & 17) == 16 and composer.x() is true, in which case it
 * calls composer.L(). The scope argument is unused.
 */
package app.settings;

import com.lansavex.driver.data.api.Me;
import com.lansavex.driver.data.api.MessengerState;

import i0.h6_2;

import m0.y0_2;

import q5.y_2;

public final class MessengerButtonLabels implements d6.f_2 {
    public final int variant;
    /**
     * Holds a Me or null for variant 0, and a Boolean for the others. The same field is cast
     * differently per variant.
     */
    public final y0_2 state;

    public MessengerButtonLabels(int i, y0_2 state) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                m0.p_2 composer = (m0.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                if ((intValue & 17) != 16 || !composer.x()) {
                    Me me = (Me) this.state.getValue();
                    // "Link again" appears only when messenger info exists and is linked. A null
                    // Me, a null messenger or linked == false all give "Link Messenger".
                    MessengerState messengerState = me != null ? me.messenger : null;
                    h6_2.b((messengerState == null || !messengerState.linked) ? "Link Messenger" : "Link again", null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return y_2.a;
                }
                composer.L();
                return y_2.a;
            }
            case 1: {
                m0.p_2 composer = (m0.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                if ((intValue & 17) != 16 || !composer.x()) {
                    // Unboxing means the holder must contain a non-null Boolean here, or a
                    // NullPointerException is thrown. True shows "Sending…", false shows "Send
                    // now".
                    h6_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Sending…" : "Send now", null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return y_2.a;
                }
                composer.L();
                return y_2.a;
            }
            // Any variant other than 0 and 1 gives the update-check caption, with the same
            // non-null Boolean requirement. True shows "Checking…", false shows "Check for
            // updates".
            default: {
                m0.p_2 composer = (m0.p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                if ((intValue & 17) != 16 || !composer.x()) {
                    h6_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Checking…" : "Check for updates", null,
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return y_2.a;
                }
                composer.L();
                return y_2.a;
            }
        }
    }
}
