package picture;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Image loading abstraction; ImageLoaderHolder supplies the single shared instance. Methods that
 * load into an ImageView report through PictureSaveCallback. loadBitmap hands back the image and
 * downloadImage reports nothing, so these two are the only ones usable without a view. The int ids
 * (holderId, errorId, placeholderId, loadingId, resourceId) are Android resource ids.
 */
public interface ImageLoader {
    /**
     * 加载图片
     * @param iv 目标图片视图控件
     * @param url 远程图片路径
     */
    void loadImage(ImageView iv, String url,PictureSaveCallback callback);

    /**
     * 加载圆角图片
     * @param iv 目标图片视图控件
     * @param url 远程图片路径
     */
    void loadRoundImage(ImageView iv, String url,PictureSaveCallback callback);

    /**
     * 加载CIRCLE裁剪图片
     * @param iv 目标图片视图控件
     * @param url 远程图片路径
     */
    void loadCircleImage(ImageView iv, String url,PictureSaveCallback callback);

    /**
     * 加载图片显示缩放后的指定大小
     * @param iv 目标图片视图控件
     * @param url 远程图片路径
     * @param width 图片显示宽度
     * @param height 图片显示高度
     */
    void loadImageSized(ImageView iv, String url, int width, int height,PictureSaveCallback callback);

    /**
     * 加载图片显示缩放后的指定大小
     * @param iv 目标图片视图控件
     * @param url 远程图片路径
     * @param holderId 占位border图显示
     */
    void loadImageWithPlaceholder(ImageView iv, String url, int holderId,PictureSaveCallback callback);

    /**
     * 加载图片错误
     * @param iv 目标图片视图控件
     * @param url 远程图片路径
     * @param errorId 错误时显示的图片
     */
    void loadImageWithError(ImageView iv, String url, int errorId,PictureSaveCallback callback);

    /**
     * 加载图片失败
     * @param iv 目标图片视图控件
     * @param url 远程图片路径
     * @param placeholderId 加载失败图片占位符
     */
    void loadImageWithFallback(ImageView iv, String url, int placeholderId,PictureSaveCallback callback);

    /**
     * 加载资源图片
     * @param iv 目标图片视图控件
     * @param resourceId 资源文件中的图片路径
     */
    void loadResourceImage(ImageView iv, int resourceId,PictureSaveCallback callback);

    /**
     * 加载指定路径的图片
     * @param url 远程图片路径
     * @return 加载的图片
     */
    Bitmap loadBitmap(String url);

    /**
     * 保存图片到目标文件夹
     * @param url 远程图片路径
     * @param folderName 图片文件保存的文件夹名称
     * @param savePath
     */
    void downloadImage(String url, String folderName, String savePath);

    /**
     * 加载视图loading的显示
     * @param iv 目标图片视图控件
     * @param url 远程图片路径
     * @param loadingId 加载中显示的图片
     */
    void loadImageWithLoading(ImageView iv, String url,int loadingId,PictureSaveCallback callback);
}
