/*
 * Reports a permission request's outcome as either granted or denied.
 */
package permission;

public interface PermissionCallback {
    void onGranted();
    void onDenied();
}
