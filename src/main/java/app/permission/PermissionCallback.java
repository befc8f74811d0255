package app.permission;

import androidx.annotation.NonNull;

import java.util.List;

/** Outcome of a PermissionRequester request: the granted permissions (all = every one asked), then the denied ones. */
public interface PermissionCallback {
    void onGranted(@NonNull List<String> permissions, boolean all);

    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
