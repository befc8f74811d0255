package permission;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionCallback;
import rationale.PermissionRationale;

/**
 * Asks for runtime permissions and reports the granted and denied ones to a PermissionCallback.
 * MANAGE_EXTERNAL_STORAGE stands for the read/write storage permissions (the app targets API 29).
 */
public class PermissionRequester {
    private static final String MANAGE_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private PermissionRationale rationale;

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public static PermissionRequester with(Fragment fragment) {
        return new PermissionRequester(fragment.getActivity());
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : expand(permissions)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionRequester permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public PermissionRequester permissions(String... names) {
        return permission(names);
    }

    public PermissionRequester interceptor(PermissionRationale rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequester rationale(PermissionRationale rationale) {
        return interceptor(rationale);
    }

    public void callback(PermissionCallback callback) {
        request(callback);
    }

    public void request(PermissionCallback callback) {
        List<String> asked = expand(permissions.toArray(new String[0]));
        List<String> missing = new ArrayList<>();
        for (String permission : asked) {
            if (!hasPermissions(context, permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            callback.onGranted(asked, true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            callback.onDenied(missing, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.asked = asked;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionRequester").commitAllowingStateLoss();
    }

    private static List<String> expand(String[] names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            if (MANAGE_STORAGE.equals(name)) {
                if (!list.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (!list.contains(name)) {
                list.add(name);
            }
        }
        return list;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that makes the system request and hands the result on. */
    public static class RequestFragment extends Fragment {
        List<String> asked;
        PermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    never |= !shouldShowRequestPermissionRationale(names[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }
    }
}
