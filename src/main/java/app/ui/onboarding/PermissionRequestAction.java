/*
 * Runs a permission request through the launcher given at construction. Kind 0 asks for fine and
 * coarse location together, and any other kind asks to post notifications. Each call returns
 * Unit.INSTANCE.
 */
package app.ui.onboarding;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher permissionLauncher;

    public PermissionRequestAction(ManagedActivityResultLauncher permissionLauncher, int kind) {
        this.kind = kind;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes a two-element array so both location permissions go in one launch call. Every
        // other kind passes the single notification permission string.
        switch (this.kind) {
            case 0:
                this.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                break;
            default:
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                break;
        }
        return Unit.INSTANCE;
    }
}
