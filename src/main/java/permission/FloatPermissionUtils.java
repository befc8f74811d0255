package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.floating.PermissionCallback;

/**
 * Overlay (floating window) permission: asks in the system settings and reports whether it is granted.
 */
public class FloatPermissionUtils {

    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void requestPermission(Activity activity, PermissionCallback callback) {
        if (!hasPermission(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        }
        callback.permissionResult(hasPermission(activity));
    }
}
