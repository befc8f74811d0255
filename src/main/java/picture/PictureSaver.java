/*
 * Downloads an image, or uses an already held bitmap, writes it as a JPEG under the public
 * Pictures directory and reports the outcome in a toast. All state lives in static fields shared
 * by every call. startSave stores the context, URL and folder name, then runs saveRunnable on a
 * new thread. The runnable decodes the URL into currentBitmap and calls saveBitmapToGallery, which
 * sets saveMessage and triggers media scanning; it then posts to messageHandler, which shows
 * saveMessage.
 */
package picture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class PictureSaver {
    public static Context appContext;
    public static String imageUrl;
    public static String folderName;
    public static Bitmap currentBitmap;
    public static String saveMessage = "图片保存失败";
    public static final String TAG = "PictureActivity";

    public static Runnable saveRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // With an empty URL there is no download, and whatever currentBitmap already holds
                // is saved. A null bitmap from a failed decode makes compress throw, which ends in
                // the catch below.
                if (!TextUtils.isEmpty(getImageUrl())) {
                    URL url = new URL(getImageUrl());
                    InputStream in = url.openStream();
                    setCurrentBitmap(BitmapFactory.decodeStream(in));
                    in.close();
                }
                saveBitmapToGallery(getCurrentBitmap());
            } catch (IOException e) {
                // Every failure resets the failure text. Either way the toast message below is
                // still posted.
                setSaveMessage("图片保存失败");
                e.printStackTrace();
            } catch (Exception e) {
                setSaveMessage("图片保存失败");
                e.printStackTrace();
            }
            getMessageHandler().sendMessage(getMessageHandler().obtainMessage());
        }
    };
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * initialises this class, and the toast runs there rather than on the worker thread.
     */
    public static Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Toast.makeText(getAppContext(), getSaveMessage(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * The fields must be set before the thread starts, because the runnable reads them through the
     * getters.
     */
    public static void startSave(Context context, String imageUrl, String folderName) {
        PictureSaver.appContext = context;
        PictureSaver.imageUrl = imageUrl;
        PictureSaver.folderName = folderName;
        new Thread(saveRunnable).start();
    }

    /**
     * 保存图片到图库
     *
     * @param bitmap 图片
     * @throws IOException 图片保存失败异常
     */
    public static void saveBitmapToGallery(Bitmap bitmap) throws IOException {
        // The file always goes to Pictures/sampleapp/download with a millisecond-timestamp name;
        // folderName changes only the message text.
        String appFolderName = "sampleapp/download";
        String fileName = System.currentTimeMillis() + ".jpg";

        File appDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES),
                appFolderName);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        File file = new File(appDir, fileName);

        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        boolean written = false;
        // If compress or flush throws, written stays false, so finally closes the stream and
        // deletes the partial file; the exception still propagates.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            written = true;
        } finally {
            bos.close();
            if (!written) {
                file.delete();
            }
        }
        // 需要自定文件夹
        if (TextUtils.isEmpty(folderName)) {
            saveMessage = "图片保存成功";
        } else {
            saveMessage = String.format("已保存到：%s 文件夹", folderName);
        }
        // 成功通知
        notifyMediaScanner(appContext, fileName, file);
    }

    /**
     * 保存完成后通知系统文件夹
     *
     * @param context
     * @param fileName
     * @param file
     */
    public static void notifyMediaScanner(Context context, String fileName, File file) {

        Uri imgUri = null;
        // FileProvider获取URI（兼容android 7.0）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(context, context.getPackageName() + ".imageModuleProvider",
                    file);
        } else {
            imgUri = Uri.fromFile(file);
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                imgUri);
        // Both the scan broadcast and MediaScannerConnection are used; the scan-completed callback
        // does nothing.
        context.sendBroadcast(mediaScanIntent);
        MediaScannerConnection.scanFile(context,
                new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    public static String getImageUrl() {
        return imageUrl;
    }

    public static Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    /**
     * Setters return the value they assign.
     */
    public static Bitmap setCurrentBitmap(Bitmap currentBitmap) {
        return PictureSaver.currentBitmap = currentBitmap;
    }

    public static String getSaveMessage() {
        return saveMessage;
    }

    public static String setSaveMessage(String saveMessage) {
        return PictureSaver.saveMessage = saveMessage;
    }

    public static Handler getMessageHandler() {
        return messageHandler;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
