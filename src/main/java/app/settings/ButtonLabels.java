/*
 * Provides six fixed button captions as three-argument lambdas invoke(scope, composer, flags), each
 * shared instance choosing its caption by the variant it was built with. The scope argument is
 * never read; only the composer and the flag bits matter. SettingsComposables wraps these
 * instances, and CompanyList passes the wrapped switch and add-company entries to its button calls.
 * Every branch either hands its caption to ComposeBridge.Text or calls composer.skipToGroupEnd(), and returns Unit.INSTANCE either
 * way.
 */
package app.settings;

import androidx.compose.runtime.Composer;

import app.theme.ThemeColors;
import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLabels implements Function3 {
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
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Object unit;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        switch (this.variant) {
            case 0:
                // The mask here is 17 rather than the 3 used by the two-argument lambdas. The
                // caption is emitted unless (flags & 17) == 16 and composer.getSkipping() is true. So flags
                // 16 with getSkipping() true goes to skipToGroupEnd(), while flags 17 or 0 always emit.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    ComposeBridge.Text("Switch", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            case 1:
                if (((intValue & 17) != 16) || !composer.getSkipping()) {
                    ComposeBridge.Text("Add company", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            case 2:
                if (((intValue & 17) != 16) || !composer.getSkipping()) {
                    ComposeBridge.Text("Don't optimise this app", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131070);
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            case 3:
                if (((intValue & 17) != 16) || !composer.getSkipping()) {
                    ComposeBridge.Text("App settings (permissions, autostart)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 131070);
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            case 4:
                if (((intValue & 17) != 16) || !composer.getSkipping()) {
                    // Only this caption passes a colour, ThemeColors.error, in the third argument.
                    // Its two integer arguments also differ from the other captions: 390 and
                    // 131066 instead of 6 and 131070.
                    ComposeBridge.Text("Sign out", null, ThemeColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0,
                            131066);
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            // Cancel caption. Reached by variant 5 and by every value outside 0 to 4.
            default:
                if (((intValue & 17) != 16) || !composer.getSkipping()) {
                    ComposeBridge.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
        }
        return unit;
    }
}
