package app.floating;

public interface PermissionCallback {
    void permissionResult(boolean result);
}
