/*
 * Implements ImageLoader on Glide, bound to the application context so requests are not tied to
 * one activity's lifecycle. Each URL load method skips an empty URL and trims it, then builds
 * fresh options (fit or crop, an optional placeholder and error drawable, and optionally one of
 * the two nested transformations). It wraps the caller's PictureSaveCallback in an
 * ImageLoadListener and loads the image into the view. CircleTransformation and
 * RoundedCornersTransformation redraw a bitmap as a circle or a rounded rectangle through a
 * BitmapShader. saveImage writes raw bytes to external storage, then calls insertToGallery so the
 * media scanner indexes the file.
 */
package com.quanoto.image.glide;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

import app.image2.ImageLoadListener;

import picture.ImageLoader;
import picture.PictureSaveCallback;

public class ImageGlide implements ImageLoader {
    /**
     * The application context serves the transformations, toasts, the FileProvider lookup and
     * media scanning, so no activity is held.
     */
    public Context appContext;

    public RequestManager glide;
    /**
     * Each load method sets fresh options here, so a placeholder, error image, transform or size
     * set by one call is not carried into later calls.
     */
    public RequestOptions options;
    /**
     * Any context works, because only its application context is kept.
     */
    public ImageGlide(Context context) {
        appContext = context.getApplicationContext();

        glide = Glide.with(context.getApplicationContext());

        options = new RequestOptions();
    }

    @Override
    public void loadImageSized(ImageView view, String url, int avatarSize, int defaultRes, PictureSaveCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        options = new RequestOptions().centerCrop().override(avatarSize).placeholder(defaultRes).error(defaultRes).transform(new ImageGlide.CircleTransformation(appContext));
        glide.load(url.trim()).listener(new ImageLoadListener(callback)).apply(options).into(view);
    }

    @Override
    public void loadImageWithPlaceholder(ImageView view, String url, int defaultRes, PictureSaveCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Same placeholder and error handling as loadImageSized, but with the 4 dp rounded-corner
        // transformation instead of the circle.
        options = new RequestOptions().centerCrop().placeholder(defaultRes).error(defaultRes).transform(new ImageGlide.RoundedCornersTransformation(appContext));
        glide.load(url.trim()).listener(new ImageLoadListener(callback)).apply(options).into(view);
    }
    /**
     * 展示图片
     * @param imageView 显示图片view
     * @param imageUrl 下载地址
     */
    @Override
    public void loadImage(ImageView imageView, String imageUrl, PictureSaveCallback callback) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        options = new RequestOptions().fitCenter();//不裁剪，适配ImageView,图片可以按比例缩放
        glide.load(imageUrl.trim()).listener(new ImageLoadListener(callback)).apply(options).into(imageView);
    }

    @Override
    public void loadCircleImage(ImageView view, String url, PictureSaveCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        options = new RequestOptions().centerCrop();
        glide.load(url.trim()).listener(new ImageLoadListener(callback)).apply(options).into(view);
    }

    @Override
    public void loadRoundImage(ImageView view, String url, PictureSaveCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        options = new RequestOptions().centerCrop().transform(new ImageGlide.CircleTransformation(appContext));
        glide.load(url.trim()).listener(new ImageLoadListener(callback)).apply(options).into(view);
    }

    @Override
    public void loadImageWithError(ImageView view, String url, int defaultRes, PictureSaveCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // fitCenter keeps the whole image visible, unlike the centerCrop methods.
        options = new RequestOptions().fitCenter().placeholder(defaultRes).error(defaultRes);
        glide.load(url.trim()).listener(new ImageLoadListener(callback)).apply(options).into(view);
    }

    @Override
    public void loadImageWithLoading(ImageView view, String url, int defaultRes, PictureSaveCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        options = new RequestOptions().centerCrop().placeholder(defaultRes).error(defaultRes);
        glide.load(url.trim()).listener(new ImageLoadListener(callback)).apply(options).into(view);
    }

    @Override
    public void loadImageWithFallback(ImageView view, String url, int res, PictureSaveCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        options = new RequestOptions().centerCrop().placeholder(res).error(res).transform(new ImageGlide.CircleTransformation(appContext));
        glide.load(url.trim()).listener(new ImageLoadListener(callback)).apply(options).into(view);
    }

    @Override
    public void loadResourceImage(ImageView view, int resource, PictureSaveCallback callback) {
        // No empty check is needed, because the source is a resource id rather than a URL.
        options = new RequestOptions().centerCrop();
        glide.load(resource).listener(new ImageLoadListener(callback)).apply(options).into(view);
    }

    @Override
    public Bitmap loadBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        try {
            // Requests a 100 by 100 bitmap, and get blocks until Glide delivers it, so the calling
            // thread waits on the cache or network.
            return glide.asBitmap().load(url.trim()).into(100, 100).get();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Crops the centre square of the source and draws it as a circle; the output size ignores
     * outWidth and outHeight.
     */
    public static class CircleTransformation extends BitmapTransformation {
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }

        /**
         * For example, a 300 by 200 source gives a size of 200, x of 50 and y of 0, so the middle
         * 200 by 200 square is taken and drawn as a circle of radius 100 centred at (100, 100);
         * nothing is drawn outside that circle.
         */
        public final Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // Reuses a pooled bitmap of the square's size when the pool yields one; otherwise it
            // allocates a new one.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return circleCrop(pool, toTransform);
        }

        public CircleTransformation(Context context) {
        }

        public String cacheKeyId(){
         return getClass().getName();
        }
    }

    /**
     * Redraws the whole source as a rectangle with corners of radius pixels; the result keeps the
     * source's size and ignores outWidth and outHeight.
     */
    public static class RoundedCornersTransformation extends BitmapTransformation {

        /**
         * Corner radius in pixels, which the constructors set from a dp value.
         */
        public float radius = 0f;

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }

        public final Bitmap roundCorners(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return result;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            return roundCorners(pool, source);
        }

        /**
         * Defaults to a 4 dp radius.
         */
        public RoundedCornersTransformation(Context context) {
            this(context, 4);
        }

        public RoundedCornersTransformation(Context context, int dp) {
            // Converts dp to pixels with the system display density; for example, at density 3.0,
            // 4 dp gives a 12 px radius.
            this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
        }

        public String cacheKeyId(){
            // Appends the rounded radius, so different radii give different ids; for example, a 12
            // px radius appends 12.
            return getClass().getName() + Math.round(radius);
        }
    }

    public void loadWithoutAnimate(final ImageView view, String url, PictureSaveCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // SIZE_ORIGINAL loads the image at its full pixel size rather than the view's size, and
        // dontAnimate shows it without Glide's default transition.
        options = new RequestOptions().fitCenter()
               .dontAnimate()
               .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        glide.load(url.trim()).listener(new ImageLoadListener(callback)).apply(options).into(view);
    }

    @Override
    public void downloadImage(String url, final String path, final String mImageName) {
        TextUtils.isEmpty(mImageName);
    }


    public final void saveImage(String path, String mImageName, byte[] by) {
        // Writes only when external storage is mounted; otherwise it shows a toast asking the user
        // to check the SD card.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File storageDir = null;
            if (TextUtils.isEmpty(path)) {
                // An empty path falls back to a Pictures folder at the external storage root, and
                // the success toast reports this resolved path.
                path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures";
            }
            storageDir = new File(path);

            if (!storageDir.exists()){
                // mkdirs also creates any missing parent directories.
                storageDir.mkdirs();
            }

            if (TextUtils.isEmpty(mImageName)) {
                // An empty name becomes the current time in milliseconds plus .jpg, so repeated
                // saves get distinct names unless two land in the same millisecond.
                mImageName = (System.currentTimeMillis() + ".jpg");// 保存成功后的名字
            }
            File image = new File(storageDir, mImageName);
            // Deletes any existing file with the same name first, so the new bytes replace it.
            if (image.exists()) {
                image.delete();
            }

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(image);
                fos.write(by);
                // The gallery scan and the success toast run only after the write succeeds; an
                // IOException skips both and is only logged.
                insertToGallery(mImageName, image);
                Toast.makeText(appContext, "图片已保存到" + path, Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Once the stream is open, it is closed in every case, and a failure to close is
                // logged.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(appContext, "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
        }
    }


    @TargetApi(Build.VERSION_CODES.FROYO)
    public final void insertToGallery(String mImageName, File image) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(appContext, appContext.getPackageName()+".fileprovider", image);
        } else {
            uri =  Uri.fromFile(image);
        }
        appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        MediaScannerConnection.scanFile(appContext,
                new String[]{image.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    /**
                     * Called when the media scanner has finished scanning a set of files.
                     *
                     * @param path Path of the file that was scanned.
                     * @param uri  The content:// URI for the scanned file.
                     */
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }


}
