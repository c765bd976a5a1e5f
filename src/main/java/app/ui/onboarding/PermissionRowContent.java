/*
 * Draws the body of a permission row: location for kind 0, notifications for any other kind. Each
 * row shows a fixed explanation and then reads grantedState. When it is true, the row shows a done
 * banner. Otherwise it shows a button whose click runs a PermissionRequestAction of the matching
 * kind through the stored launcher. Nothing here writes grantedState, so the banner appears only
 * once other code sets it.
 */
package app.ui.onboarding;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.driver.ui.DriverUi;
import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PermissionRowContent implements Function2 {
    /**
     * Selects the row: 0 is location, and every other value is notifications.
     */
    public final int kind;
    /**
     * Boolean holder that picks between the banner and the button. A null value fails on unboxing.
     */
    public final MutableState grantedState;
    public final ManagedActivityResultLauncher permissionLauncher;

    public PermissionRowContent(ManagedActivityResultLauncher permissionLauncher, MutableState grantedState, int kind) {
        this.kind = kind;
        this.permissionLauncher = permissionLauncher;
        this.grantedState = grantedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Same skip test as the other blocks: when the low two bits equal 2 and
                // composer.getSkipping() is true, only skipToGroupEnd is called.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text("Choose \"While using the app\" and keep \"Precise\" on. A notification shows whenever location is shared \u2014 only during a trip.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if ((Boolean) this.grantedState.getValue()) {
                        composer.startReplaceGroup(1680644470);
                        DriverUi.CompletedBanner("Location allowed", composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        // The outer startReplaceGroup pairs with the last endReplaceGroup and the inner startReplaceGroup with the
                        // endReplaceGroup after caching, so groups stay balanced in both branches.
                        composer.startReplaceGroup(1680645917);
                        composer.startReplaceGroup(1680646416);
                        boolean launcherChanged = composer.changedInstance(this.permissionLauncher);
                        Object remembered = composer.rememberedValue();
                        // The request action is rebuilt only when composer.changedInstance reports a different
                        // launcher or the slot holds Composer.Empty, so redraws reuse one instance per
                        // launcher.
                        if (launcherChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new PermissionRequestAction(this.permissionLauncher, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.locationButtonLabel, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Text("For new trips, and the notice while your location is shared.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if ((Boolean) this.grantedState.getValue()) {
                        composer.startReplaceGroup(1680657531);
                        DriverUi.CompletedBanner("Notifications allowed", composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1680659215);
                        composer.startReplaceGroup(1680659709);
                        // Same caching as the location row, keyed on the launcher alone.
                        boolean launcherChanged = composer.changedInstance(this.permissionLauncher);
                        Object remembered = composer.rememberedValue();
                        if (launcherChanged || remembered == Composer.Companion.getEmpty()) {
                            // Kind 1 makes the action request POST_NOTIFICATIONS. Any row kind
                            // other than 0 reaches this branch and uses 1.
                            remembered = new PermissionRequestAction(this.permissionLauncher, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.notificationButtonLabel, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
