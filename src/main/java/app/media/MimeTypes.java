package app.media;

/**
 * 媒体类型集合类
 */
public class MimeTypes {

    //文本
    public static final String TEXT_PLAIN = "text/plain";

    //图片
    public static final String IMAGE_ANY = "image/*";

    //声音
    public static final String AUDIO_ANY = "audio/*";

    //视频
    public static final String VIDEO_ANY = "video/*";

    //任意文件
    public static final String ANY_TYPE = "*/*";

    /**
     * An exact type, unlike the wildcard entries above that match any subtype.
     */
    public static final String APPLICATION_PDF = "application/pdf";
}
