/*
 * Draws the body of a permission row: location for kind 0, notifications for any other kind. Each
 * row shows a fixed explanation and then reads grantedState. When it is true, the row shows a done
 * banner. Otherwise it shows a button whose click runs a PermissionRequestAction of the matching
 * kind through the stored launcher. Nothing here writes grantedState, so the banner appears only
 * once other code sets it.
 */
package app.ui.onboarding;

import app.driver.ui.DriverUi;

import d.g_2;

import i0.h6_2;
import i0.j2_2;

import m0.p_2;
import m0.y0_2;

import q5.y_2;

public final class PermissionRowContent implements d6.e_2 {
    /**
     * Selects the row: 0 is location, and every other value is notifications.
     */
    public final int kind;
    /**
     * Boolean holder that picks between the banner and the button. A null value fails on unboxing.
     */
    public final y0_2 grantedState;
    public final g_2 permissionLauncher;

    public PermissionRowContent(g_2 permissionLauncher, y0_2 grantedState, int kind) {
        this.kind = kind;
        this.permissionLauncher = permissionLauncher;
        this.grantedState = grantedState;
    }

    @Override
    public final Object k(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                // Same skip test as the other blocks: when the low two bits equal 2 and
                // composer.x() is true, only L is called.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    h6_2.b("Choose \"While using the app\" and keep \"Precise\" on. A notification shows whenever location is shared \u2014 only during a trip.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if ((Boolean) this.grantedState.getValue()) {
                        composer.R(1680644470);
                        DriverUi.CompletedBanner("Location allowed", composer, 6);
                        composer.p(false);
                    } else {
                        // The outer R pairs with the last p(false) and the inner R with the
                        // p(false) after caching, so groups stay balanced in both branches.
                        composer.R(1680645917);
                        composer.R(1680646416);
                        boolean launcherChanged = composer.h(this.permissionLauncher);
                        Object remembered = composer.G();
                        // The request action is rebuilt only when composer.h reports a different
                        // launcher or the slot holds m0.l_2.a, so redraws reuse one instance per
                        // launcher.
                        if (launcherChanged || remembered == m0.l_2.a) {
                            remembered = new PermissionRequestAction(this.permissionLauncher, 0);
                            composer.b0(remembered);
                        }
                        d6.a_2 onClick = (d6.a_2) remembered;
                        composer.p(false);
                        j2_2.b(onClick, null, false, null, null, null, null, null, ComposableSingletons.locationButtonLabel, composer, 805306368, 510);
                        composer.p(false);
                    }
                }
                return y_2.a;
            }
            default: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    h6_2.b("For new trips, and the notice while your location is shared.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if ((Boolean) this.grantedState.getValue()) {
                        composer.R(1680657531);
                        DriverUi.CompletedBanner("Notifications allowed", composer, 6);
                        composer.p(false);
                    } else {
                        composer.R(1680659215);
                        composer.R(1680659709);
                        // Same caching as the location row, keyed on the launcher alone.
                        boolean launcherChanged = composer.h(this.permissionLauncher);
                        Object remembered = composer.G();
                        if (launcherChanged || remembered == m0.l_2.a) {
                            // Kind 1 makes the action request POST_NOTIFICATIONS. Any row kind
                            // other than 0 reaches this branch and uses 1.
                            remembered = new PermissionRequestAction(this.permissionLauncher, 1);
                            composer.b0(remembered);
                        }
                        d6.a_2 onClick = (d6.a_2) remembered;
                        composer.p(false);
                        j2_2.b(onClick, null, false, null, null, null, null, null, ComposableSingletons.notificationButtonLabel, composer, 805306368, 510);
                        composer.p(false);
                    }
                }
                return y_2.a;
            }
        }
    }
}
