/*
 * Runs a permission request through the launcher given at construction. Kind 0 asks for fine and
 * coarse location together, and any other kind asks to post notifications. Each call returns
 * y_2.a.
 */
package app.ui.onboarding;

import d.g_2;

import q5.y_2;

public final class PermissionRequestAction implements d6.a_2 {
    public final int kind;
    public final g_2 permissionLauncher;

    public PermissionRequestAction(g_2 permissionLauncher, int kind) {
        this.kind = kind;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object c() {
        // Kind 0 passes a two-element array so both location permissions go in one Z call. Every
        // other kind passes the single notification permission string.
        switch (this.kind) {
            case 0:
                this.permissionLauncher.Z(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                break;
            default:
                this.permissionLauncher.Z("android.permission.POST_NOTIFICATIONS");
                break;
        }
        return y_2.a;
    }
}
