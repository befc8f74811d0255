package bus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * After a permission was denied for good: says which permissions are needed and offers the app's
 * settings page, the only place left to grant them.
 */
public class PermissionSkipUtils {

    private static final PermissionSkipUtils INSTANCE = new PermissionSkipUtils();

    public static PermissionSkipUtils getInstance() {
        return INSTANCE;
    }

    public void showPermissionDialog(String message, Context context) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .show();
    }
}
