package app.takephoto;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.CommonDialog;

import java.util.List;

import app.navigation2.ActivityNavigator;
import app.permission.PermissionCallback;
import permission.PermissionRequester;
import rationale.PermissionRationale;

/**
 * The camera-or-album sheet of the answer-sheet photo screens. The camera result comes back to the
 * activity under request code 10001, the album pick under 10003.
 */
public class TakePhotoDialogHelper {

    public void showTakePhotoDialog(Activity activity, final TakePhotoCallback callback) {
        final CommonDialog dialog = new CommonDialog.Builder(activity)
                .setContentView(R.layout.exercise_layout_header_select)
                .setStyleRes(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setCancelableOnTouchOutside(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        dialog.findTextView(R.id.tv_play_photo).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onTakePhoto();
        });
        dialog.findTextView(R.id.tv_album_select).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onPickFromAlbum();
        });
        dialog.findTextView(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Starts the camera into filePath once the camera permission is granted. */
    public void requestCameraPermission(final String filePath, final Activity activity) {
        PermissionRequester.with(activity)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean isAllGranted) {
                        if (isAllGranted) {
                            ActivityNavigator.startImageCapture(activity, filePath);
                        }
                    }
                });
    }

    /** Opens the album once the storage permission is granted. */
    public void requestStoragePermission(final Activity activity) {
        PermissionRequester.with(activity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean isAllGranted) {
                        if (isAllGranted) {
                            ActivityNavigator.openAlbum(activity);
                        }
                    }
                });
    }
}
