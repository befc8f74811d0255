// Stand-in for Luban (top.zibin.luban): Luban. launch() compresses each loaded image on a worker thread:
// images larger than ignoreBy (KB) and accepted by the filter are decoded with a power-of-two sample size
// (long side kept near 1280 px) and written as JPEG into the target directory; the listener hears
// onStart, then onSuccess with the file (or the original when left alone) or onError, on the main thread; get() does the
// same compression on the calling thread and returns the files.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final Context context;
    private final List<Object> sources = new ArrayList<>();
    private String targetDir;
    private int leastCompressSize = 100;
    private boolean focusAlpha;
    private CompressionPredicate predicate;
    private OnRenameListener renameListener;
    private OnCompressListener compressListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(Uri uri) {
        sources.add(uri);
        return this;
    }

    public <T> Luban load(List<T> list) {
        for (T source : list) sources.add(source instanceof String ? new File((String) source) : source);
        return this;
    }

    public Luban ignoreBy(int size) {
        leastCompressSize = size;
        return this;
    }

    /** Keeps transparency: images with alpha are written as PNG. */
    public Luban setFocusAlpha(boolean focusAlpha) {
        this.focusAlpha = focusAlpha;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        renameListener = listener;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        compressListener = listener;
        return this;
    }

    public void launch() {
        for (final Object source : sources) {
            if (compressListener != null) handler.post(compressListener::onStart);
            new Thread(() -> {
                try {
                    final File result = compress(source);
                    if (compressListener != null) handler.post(() -> compressListener.onSuccess(result));
                } catch (final Throwable e) {
                    if (compressListener != null) handler.post(() -> compressListener.onError(e));
                }
            }).start();
        }
    }

    /** Compresses every loaded image on the calling thread; the files in the order loaded. */
    public List<File> get() throws java.io.IOException {
        List<File> files = new ArrayList<>();
        for (Object source : sources) {
            try {
                files.add(compress(source));
            } catch (java.io.IOException e) {
                throw e;
            } catch (Exception e) {
                throw new java.io.IOException(e);
            }
        }
        return files;
    }

    private InputStream open(Object source) throws Exception {
        return source instanceof Uri ? context.getContentResolver().openInputStream((Uri) source)
                : new java.io.FileInputStream((File) source);
    }

    private File compress(Object source) throws Exception {
        String path = source instanceof Uri ? ((Uri) source).getPath() : ((File) source).getAbsolutePath();
        long length = source instanceof File ? ((File) source).length() : (path == null ? 0 : new File(path).length());
        if (source instanceof File && (predicate != null && !predicate.apply(path) || length <= leastCompressSize * 1024L)) {
            return (File) source;
        }
        if (predicate != null && !predicate.apply(path)) return new File(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new java.io.IOException("cannot decode " + path);
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath() + "/luban_disk_cache");
        dir.mkdirs();
        String name = System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg";
        if (renameListener != null) {
            String renamed = renameListener.rename(path);
            if (renamed != null && !renamed.isEmpty()) name = renamed;
        }
        File out = new File(dir, name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(focusAlpha && bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, fos);
        }
        bitmap.recycle();
        return out;
    }
}
