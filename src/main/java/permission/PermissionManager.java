/*
 * Checks and requests Android permissions and reports each outcome through PermissionCallback.
 * Runtime requests go through a PermissionOperator. createPermissionOperator records it as
 * currentOperator, and request asks the system under REQUEST_STORAGE_PERMISSION. The hosting
 * Activity must pass its onRequestPermissionsResult here so the operator can resolve its callback.
 * Overlay and write-settings access instead open a system settings screen for a result and keep
 * one pending callback each in static fields, which the Activity's onActivityResult must feed back
 * through onOverlayPermissionResult or onWriteSettingsResult. All state is static, so a newer
 * request of a kind replaces the pending one.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

/**
 * 权限管理
 */
public class PermissionManager {

    public static final String DDEFAULT = "a";

    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    public static final String READ_CONTACTS_PERMISSION = Manifest.permission.READ_CONTACTS;
    public static final String ACCESS_FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String RECORD_AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO;
    public static final String READ_PHONE_STATE_PERMISSION = Manifest.permission.READ_PHONE_STATE;
    public static final String CALL_PHONE_PERMISSION = Manifest.permission.CALL_PHONE;
    public static final String SEND_SMS_PERMISSION = Manifest.permission.SEND_SMS;
    public static final String READ_SMS_PERMISSION = Manifest.permission.READ_SMS;
    public static final String RECEIVE_SMS_PERMISSION = Manifest.permission.RECEIVE_SMS;
    public static final String READ_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Request codes matched by the result handlers; 1001 is used for every PermissionOperator
     * request, not only storage ones.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 1001;
    public static final int REQUEST_OVERLAY_PERMISSION = 1002;
    public static final int REQUEST_WRITE_SETTINGS_PERMISSION = 1003;
    
    /**
     * Process-wide fallback for prohibited permissions, used when an operator has no listener of
     * its own.
     */
    public static PermissionProhibitedListener listener;
    /**
     * Operator that the next REQUEST_STORAGE_PERMISSION result is routed to; it is cleared once
     * that result is dispatched.
     */
    public static PermissionOperator currentOperator;
    public static PermissionCallback overlayCallback;
    public static PermissionCallback writeSettingsCallback;


    /**
     * API 23 is where runtime permissions, Settings.canDrawOverlays and Settings.System.canWrite
     * exist; the request methods treat access as granted below it.
     */
    public static boolean isMarshmallerOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * True only if every permission is granted, and true for an empty list. After one failure, &&
     * short-circuits, so later permissions are not queried.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        boolean hasPermission = true;
        for (String permission : permissions) {
            hasPermission = hasPermission &&
                    (PackageManager.PERMISSION_GRANTED== ContextCompat.checkSelfPermission(context, permission));
        }

        return hasPermission;
    }

    public static boolean needsRuntimePermission() {
        return isMarshmallerOrLater();
    }

    /**
     * Must be called from the Activity's own onRequestPermissionsResult. currentOperator is
     * cleared even if it had no callback, so a repeated result for 1001 reaches nobody.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode,
                                                  @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION:
                if (null != currentOperator) {
                    currentOperator.onRequestResult(activity, requestCode, permissions, grantResults);
                }
                currentOperator = null;
                break;
            default:
                break;
        }
    }
    
    /**
     * 处理悬浮窗权限请求回调
     */
    public static void onOverlayPermissionResult(Activity activity, int requestCode) {
        if (requestCode != REQUEST_OVERLAY_PERMISSION) {
            return;
        }
        
        if (isMarshmallerOrLater()) {
            if (Settings.canDrawOverlays(activity)) {
                if (null != overlayCallback) {
                    overlayCallback.onGranted();
                }
            } else {
                if (null != overlayCallback) {
                    overlayCallback.onDenied();
                }
            }
            overlayCallback = null;
        }
    }
    
    /**
     * 处理系统设置写入权限请求回调
     */
    public static void onWriteSettingsResult(Activity activity, int requestCode) {
        if (requestCode != REQUEST_WRITE_SETTINGS_PERMISSION) {
            return;
        }
        
        if (isMarshmallerOrLater()) {
            if (Settings.System.canWrite(activity)) {
                if (null != writeSettingsCallback) {
                    writeSettingsCallback.onGranted();
                }
            } else {
                if (null != writeSettingsCallback) {
                    writeSettingsCallback.onDenied();
                }
            }
        }
        writeSettingsCallback = null;
    }
    
    /**
     * 请求悬浮窗权限
     */
    public static void requestOverlayPermission(Activity activity) {
        requestOverlayPermission(activity, null);
    }
    
    /**
     * 请求悬浮窗权限
     */
    public static void requestOverlayPermission(Activity activity, PermissionCallback callback) {
        if (isMarshmallerOrLater()) {
            if (!Settings.canDrawOverlays(activity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
                overlayCallback = callback;
            } else if (null != callback) {
                callback.onGranted();
            }
        } else if (null != callback) {
            callback.onGranted();
        }
    }
    
    /**
     * 请求系统设置写入权限
     */
    public static void requestWriteSettingsPermission(Activity activity) {
        requestWriteSettingsPermission(activity, null);
    }
    
    /**
     * 请求系统设置写入权限
     */
    public static void requestWriteSettingsPermission(Activity activity, PermissionCallback callback) {
        if (isMarshmallerOrLater()) {
            if (!Settings.System.canWrite(activity)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS_PERMISSION);
                writeSettingsCallback = callback;
            } else if (null != callback) {
                callback.onGranted();
            }
        } else if (null != callback) {
            callback.onGranted();
        }
    }
    
    public static void showProhibitedToast(Context context, String permission) {
        getPermissionGroupDescription(context, permission);
        Toast.makeText(context, "权限已被禁止", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the system label for the permission, or the permission name itself if it is unknown.
     */
    public static String getPermissionLabel(Context context, String permission) {
        PackageManager pm = context.getPackageManager();
        String permissionLabel = permission;
        try {
            PermissionInfo permissionInf = pm.getPermissionInfo(permission, 0);
            permissionLabel = permissionInf.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return permissionLabel;
    }

    /**
     * Returns the description of the permission's group, falling back to the permission name when
     * either lookup throws NameNotFoundException.
     */
    public static String getPermissionGroupDescription(Context context, String permission) {
        PackageManager pm = context.getPackageManager();
        String permissionDesc = permission;
        try {
            PermissionInfo permissionInfo = pm.getPermissionInfo(permission, 0);
            String permissionGroup = permissionInfo.group;
            PermissionGroupInfo permissionGroupInfo = pm.getPermissionGroupInfo(permissionGroup, 0);
            permissionDesc = permissionGroupInfo.loadDescription(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return permissionDesc;
    }

    public static PermissionProhibitedListener getProhibitedListener() {
        return listener;
    }

    /**
     * On API 30 and above, opens this app's all-files access page if that access is missing;
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it. Exceptions are swallowed, so
     * the caller learns nothing either way.
     */
    public static void openManageAllFilesSettings(Context context) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //判断是否为android11
                if (!Environment.isExternalStorageManager()) { //是否具有所有文件访问获取权限
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                }

            }
        }catch (Exception ignored){

        }
    }

    /**
     * One runtime request: the permissions, optional rationale text and listener, and the callback
     * that onRequestResult resolves. The setters return this for chaining before request.
     */
    public static class PermissionOperator {

        public String[] permissions;
        public PermissionProhibitedListener prohibitedListener;
        public PermissionCallback grantCallback;
        public String rationaleMessage = null;

        public PermissionOperator(String... permissions) {
            this.permissions = permissions;
        }

        /**
         * An empty grantResults counts as denial. The first non-granted entry decides the outcome.
         * If the system would show a rationale, onDenied runs. Otherwise the permission goes to
         * this operator's listener, or to the global one, and onDenied is not called. For example,
         * [GRANTED, DENIED] with no rationale calls onProhibited for the second permission.
         * grantCallback is kept unless every permission was granted.
         */
        public void onRequestResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            if (null == grantCallback) {
                return;
            }

            if (grantResults.length == 0) {
                grantCallback.onDenied();
                return;
            }

            for (int i = 0; i < grantResults.length; i++) {
                boolean isGranted = (PackageManager.PERMISSION_GRANTED== grantResults[i]);
                if (isGranted) {
                    continue;
                }

                String permission = permissions[i];
                boolean requestContinue =
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                if (requestContinue) {
                    grantCallback.onDenied();
                } else {
                    if (null != prohibitedListener) {
                        prohibitedListener.onProhibited(permission);
                    } else if (null != PermissionManager.getProhibitedListener()) {
                        PermissionManager.getProhibitedListener().onProhibited(permission);
                    }
                }

                // Later entries are never examined once one denial is reported.
                return;
            }

            grantCallback.onGranted();
            grantCallback = null;
        }

        /**
         * Null or empty permissions return without any callback; callback itself must be non-null.
         * The callback is stored before asking so the result can reach it, and the result only
         * arrives if this operator is still currentOperator.
         */
        public void request(Activity activity, PermissionCallback callback) {
            if (null == permissions || permissions.length == 0) {
                return;
            }

            if (PermissionManager.needsRuntimePermission()) {
                if (hasPermissions(activity, permissions)) {
                    callback.onGranted();
                } else {
                    // WRITE_EXTERNAL_STORAGE also opens the all-files page, and the runtime
                    // request still goes ahead.
                    if (Arrays.asList(permissions).contains(WRITE_EXTERNAL_STORAGE_PERMISSION)){
                        openManageAllFilesSettings(activity);
                    }
                    this.grantCallback = callback;

                    // With rationale text, the system request is sent only from the dialog
                    // button's click.
                    if (TextUtils.isEmpty(rationaleMessage)) {
                        ActivityCompat.requestPermissions(activity, permissions, REQUEST_STORAGE_PERMISSION);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(rationaleMessage);
                        builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(activity, permissions, REQUEST_STORAGE_PERMISSION);

                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }
            } else {
                callback.onGranted();
            }
        }

        public PermissionOperator setRationaleMessage(String rationaleMessage) {
            this.rationaleMessage = rationaleMessage;
            return this;
        }

        public PermissionOperator setProhibitedListener(PermissionProhibitedListener prohibitedListener) {
            this.prohibitedListener = prohibitedListener;
            return this;
        }
    }

    /**
     * Global fallback shared by all operators until replaced.
     */
    public static void setProhibitedListener(PermissionProhibitedListener listener) {
        PermissionManager.listener = listener;
    }

    /**
     * Makes the new operator the target of the next 1001 result, replacing any operator still
     * waiting.
     */
    public static  PermissionOperator  createPermissionOperator(String... permissions) {
        PermissionOperator operator = new PermissionOperator(permissions);
        currentOperator = operator;
        return operator;
    }


}
