/*
 * Supplies three fixed pieces of settings-screen content through one k(composer, flags) entry
 * point, selected by the variant stored at construction. The three shared instances (0, 1, 2) are
 * the ones SettingsComposables wraps. Each branch either hands its content to e2_2.b or h6_2.b,
 * or, when the flag test says so, calls composer.L() instead. Both paths return y_2.a.
 */
package app.settings;

import i0.e2_2;
import i0.h6_2;
import i0.k6_2;
import i0.l6_2;

import q5.y_2;

public final class SettingsContent implements d6.e_2 {
    public static final SettingsContent backBar = new SettingsContent(0);
    public static final SettingsContent privacyNote = new SettingsContent(1);
    public static final SettingsContent signOutDialog = new SettingsContent(2);
    /**
     * Fixed at construction and read on every k call. Values other than 0 and 1, including
     * negative ones, all behave like 2.
     */
    public final int variant;

    public SettingsContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object k(Object composerArg, Object flagsArg) {
        Object unit;
        m0.p_2 composer = (m0.p_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        switch (this.variant) {
            case 0:
                // Content is emitted unless the low two flag bits equal 2 and composer.x() is
                // true. For example, flags 2 with x() true goes to L(), while flags 3 or 0 always
                // emit.
                if ((flags & 3) != 2 || !composer.x()) {
                    e2_2.b(o7.l_2.U(), "Back", null, 0L, composer, 48, 12);
                    unit = y_2.a;
                    break;
                } else {
                    composer.L();
                    unit = y_2.a;
                    break;
                }
            case 1:
                if ((flags & 3) != 2 || !composer.x()) {
                    // Only this branch passes a style: the l field of the k6_2 read from
                    // composer.k(l6_2.a). The other text branches pass null in that position.
                    h6_2.b("Location is shared only while a trip you started is on the road, and stops when it's delivered. The company you drive for can show you, correct or delete your data (Data Privacy Act, RA 10173).",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2) composer.k(l6_2.a)).l, composer, 6, 0,
                            65534);
                    unit = y_2.a;
                    break;
                } else {
                    composer.L();
                    unit = y_2.a;
                    break;
                }
            // Sign-out dialog title. Also reached by any unexpected variant value.
            default:
                if ((flags & 3) != 2 || !composer.x()) {
                    h6_2.b("Sign out?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    unit = y_2.a;
                    break;
                } else {
                    composer.L();
                    unit = y_2.a;
                    break;
                }
        }
        return unit;
    }
}
