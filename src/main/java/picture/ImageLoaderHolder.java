/*
 * Lazily creates one process-wide ImageLoader, an ImageGlide built from the first caller's
 * context, using double-checked locking on a volatile field. Later calls return that same instance
 * and ignore the context they pass.
 */
package picture;

import android.content.Context;

import com.quanoto.image.glide.ImageGlide;

public class ImageLoaderHolder {
    public static volatile ImageLoader imageLoader;

    /**
     * 获取{@link ImageLoader}实例,单例模式
     * @param context ApplicationContext
     * @return {@link ImageLoader}实例
     */
    public static ImageLoader getImageLoader(Context context) {

        if (imageLoader == null) {
            synchronized (ImageLoaderHolder.class) {
                if (imageLoader == null) {
                    imageLoader = new ImageGlide(context);
                }
            }
        }

        return imageLoader;
    }
}
