/*
 * Supplies three fixed pieces of settings-screen content through one invoke(composer, flags) entry
 * point, selected by the variant stored at construction. The three shared instances (0, 1, 2) are
 * the ones SettingsComposables wraps. Each branch either hands its content to ComposeBridge.Icon or ComposeBridge.Text,
 * or, when the flag test says so, calls composer.skipToGroupEnd() instead. Both paths return Unit.INSTANCE.
 */
package app.settings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public static final SettingsContent backBar = new SettingsContent(0);
    public static final SettingsContent privacyNote = new SettingsContent(1);
    public static final SettingsContent signOutDialog = new SettingsContent(2);
    /**
     * Fixed at construction and read on every invoke call. Values other than 0 and 1, including
     * negative ones, all behave like 2.
     */
    public final int variant;

    public SettingsContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Object unit;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        switch (this.variant) {
            case 0:
                // Content is emitted unless the low two flag bits equal 2 and composer.getSkipping() is
                // true. For example, flags 2 with getSkipping() true goes to skipToGroupEnd(), while flags 3 or 0 always
                // emit.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridge.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            case 1:
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    // Only this branch passes a style: the bodySmall field of the Typography read from
                    // composer.consume(LocalTypography). The other text branches pass null in that position.
                    ComposeBridge.Text("Location is shared only while a trip you started is on the road, and stops when it's delivered. The company you drive for can show you, correct or delete your data (Data Privacy Act, RA 10173).",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 6, 0,
                            65534);
                    unit = Unit.INSTANCE;
                    break;
                } else {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    break;
                }
            // Sign-out dialog title. Also reached by any unexpected variant value.
            default:
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridge.Text("Sign out?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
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
