/*
 * A process-wide singleton that lets the user take or pick a photo, crop it to a square and
 * compress it. showDialog must come first, because it stores the activity that the crop and
 * compress steps use. Each dialog option requests permissions, then starts either a camera capture
 * into photoPath or the crop library's image picker. The host activity must forward results: the
 * image URI to cropImage, then the crop result to handleCropResult. handleCropResult compresses
 * the image with Luban into the photo directory and hands the file to the listener.
 */
package app.photo;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.widget.CommonDialog;
import com.soundcloud.android.crop.Crop;

import app.config3.StoragePaths;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class PhotoPicker {
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static PhotoPicker instance;
    /**
     * Set only by showDialog. Until then it is null, and cropImage does nothing.
     */
    private Activity activity;
    public String photoPath;

    public interface OnPhotoSelectedListener {
        void onPhotoSelected(File file);
    }

    public static PhotoPicker getInstance() {
        if (instance == null) {
            instance = new PhotoPicker();
        }
        return instance;
    }

    public void cropImage(Uri source) {
        if (activity != null) {
            // The destination is named by the current millisecond in the cache directory, so each
            // crop writes a fresh file.
            Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "" + System.currentTimeMillis()));
            Crop.of(source, destination).asSquare().start(activity);
        }
    }

    private String getCropDirectory() {
        String rootPath = StoragePaths.photoDir;
        File rootDir = new File(rootPath);
        rootDir.mkdirs();
        return rootPath;
    }

    public void handleCropResult(int resultCode, Intent result, OnPhotoSelectedListener listener) {
        if (resultCode == Activity.RESULT_OK) {
            // Any result code other than RESULT_OK, such as a cancelled crop, returns without
            // calling the listener.
            Uri uri = Crop.getOutput(result);
            Luban.with(activity)
                    .load(uri)
                    .ignoreBy(100)
                    .setTargetDir(getCropDirectory())
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Paths that are empty or end in .gif are excluded from compression.
                            // Lower-casing makes .GIF match too.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            try {
                                // The output is named by the MD5 of the source path in base 32, so
                                // the same source path always gives the same name. A 128-bit
                                // digest yields at most 26 base-32 characters.
                                MessageDigest md = MessageDigest.getInstance("MD5");
                                md.update(filePath.getBytes());
                                BigInteger i = new BigInteger(1, md.digest());
                                return i.toString(32);
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                                return "";
                            }
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // With a null listener the compressed file is produced but not
                            // delivered.
                            if (listener != null) {
                                listener.onPhotoSelected(file);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    })
                    .launch();
        }
    }

    /**
     * Kept as a field so the click listeners, which are built before create() returns, can dismiss
     * the dialog when clicked.
     */
    private CommonDialog dialog = null;

    public void showDialog(final Activity activity) {
        // Stores the activity for the later cropImage and handleCropResult calls.
        this.activity = activity;

        dialog = new CommonDialog.Builder(activity)
                .setContentView(R.layout.exercise_layout_header_select)
                .setStyleRes(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setCancelableOnTouchOutside(true)
                .setSize(MATCH_PARENT, WRAP_CONTENT)
                //拍照
                .setClickableText(R.id.tv_play_photo, activity.getResources().getString(R.string.exercise_play_photo), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the permission request, so the prompt is
                        // not shown over it.
                        dialog.dismiss();
                        requestCamera(activity);
                    }
                })
                //相册选择
                .setClickableText(R.id.tv_album_select, activity.getResources().getString(R.string.exercise_album_select), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        requestAlbum(activity);
                    }
                })
                //取消
                .setClickableText(R.id.tv_cancel, activity.getResources().getString(R.string.exercise_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    //权限请求
    private void requestAlbum(final Activity activity) {
        PermissionRequester.with(activity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean isAllGranted) {
                        // A partial grant aborts silently, and no picker opens.
                        if (!isAllGranted) {
                            return;
                        }
                        // Starts the crop library's picker for a result. The host passes the
                        // returned URI to cropImage.
                        Crop.pickImage(activity);
                    }
                });
    }

    //发起拍照
    private void takePhoto(Activity activity) {
        // Saved in the shared Pictures directory under a millisecond timestamp; the path is kept in
        // photoPath.
        photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";
        // The Pictures directory is created if missing, so the camera has a folder to write into.
        File photoFile = new File(photoPath);
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdirs();
        }

        //判断当前系统
        Uri photoURI;
        // Before Android N a file URI can be handed to the camera app. From N on, exposing file
        // URIs to other apps throws, so a MediaStore entry is inserted with DATA set to the file
        // path and its content URI is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoURI = Uri.fromFile(photoFile);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
            photoURI = activity.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // The host's onActivityResult must match this request code to recognise the camera result.
        activity.startActivityForResult(intent, 0x2711);
    }

    //权限请求
    private void requestCamera(final Activity activity) {
        PermissionRequester.with(activity)
                .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale())
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(@androidx.annotation.NonNull List<String> permissions, boolean isAllGranted) {
                        // Unless both camera and storage permissions are granted, no photo is
                        // taken.
                        if (!isAllGranted) {
                            return;
                        }
                        takePhoto(activity);
                    }
                });

    }
}
