/*
 * Provides six fixed button captions as three-argument lambdas h(scope, composer, flags), each
 * shared instance choosing its caption by the variant it was built with. The scope argument is
 * never read; only the composer and the flag bits matter. SettingsComposables wraps these
 * instances, and CompanyList passes the wrapped switch and add-company entries to its j2_2 calls.
 * Every branch either hands its caption to h6_2.b or calls composer.L(), and returns y_2.a either
 * way.
 */
package app.settings;

import app.theme.ThemeColors;

import i0.h6_2;

import q5.y_2;

public final class ButtonLabels implements d6.f_2 {
    public static final ButtonLabels switchLabel = new ButtonLabels(0);
    public static final ButtonLabels addCompanyLabel = new ButtonLabels(1);
    public static final ButtonLabels optimiseLabel = new ButtonLabels(2);
    public static final ButtonLabels appSettingsLabel = new ButtonLabels(3);
    public static final ButtonLabels signOutLabel = new ButtonLabels(4);
    public static final ButtonLabels cancelLabel = new ButtonLabels(5);
    /**
     * 0 is switch, 1 add company, 2 optimise, 3 app settings and 4 sign out. Any other value,
     * including a negative one, gives the cancel caption.
     */
    public final int variant;

    public ButtonLabels(int i) {
        this.variant = i;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object flagsArg) {
        Object unit;
        m0.p_2 composer = (m0.p_2) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        switch (this.variant) {
            case 0:
                // The mask here is 17 rather than the 3 used by the two-argument lambdas. The
                // caption is emitted unless (flags & 17) == 16 and composer.x() is true. So flags
                // 16 with x() true goes to L(), while flags 17 or 0 always emit.
                if ((intValue & 17) != 16 || !composer.x()) {
                    h6_2.b("Switch", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    unit = y_2.a;
                    break;
                } else {
                    composer.L();
                    unit = y_2.a;
                    break;
                }
            case 1:
                if (((intValue & 17) != 16) || !composer.x()) {
                    h6_2.b("Add company", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    unit = y_2.a;
                    break;
                } else {
                    composer.L();
                    unit = y_2.a;
                    break;
                }
            case 2:
                if (((intValue & 17) != 16) || !composer.x()) {
                    h6_2.b("Don't optimise this app", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131070);
                    unit = y_2.a;
                    break;
                } else {
                    composer.L();
                    unit = y_2.a;
                    break;
                }
            case 3:
                if (((intValue & 17) != 16) || !composer.x()) {
                    h6_2.b("App settings (permissions, autostart)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 131070);
                    unit = y_2.a;
                    break;
                } else {
                    composer.L();
                    unit = y_2.a;
                    break;
                }
            case 4:
                if (((intValue & 17) != 16) || !composer.x()) {
                    // Only this caption passes a colour, ThemeColors.error, in the third argument.
                    // Its two integer arguments also differ from the other captions: 390 and
                    // 131066 instead of 6 and 131070.
                    h6_2.b("Sign out", null, ThemeColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                            131066);
                    unit = y_2.a;
                    break;
                } else {
                    composer.L();
                    unit = y_2.a;
                    break;
                }
            // Cancel caption. Reached by variant 5 and by every value outside 0 to 4.
            default:
                if (((intValue & 17) != 16) || !composer.x()) {
                    h6_2.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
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
