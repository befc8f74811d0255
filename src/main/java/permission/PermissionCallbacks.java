package permission;

import java.util.List;

import app.permission.PermissionCallback;

/** The default handling of a denial for PermissionCallback implementations: nothing more is done. */
public class PermissionCallbacks {
    public static void defaultOnDenied(PermissionCallback callback, List<String> permissions, boolean never) {
    }

    public static void handleDenied(PermissionCallback callback, List<String> permissions, boolean never) {
    }

    public static void notifyDenied(PermissionCallback callback, List<String> permissions, boolean never) {
    }

    public static void onDenied(PermissionCallback callback, List<String> permissions, boolean never) {
    }
}
