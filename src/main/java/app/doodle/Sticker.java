/*
 * A placed doodle item that is both an overlay and transformable, and that exposes its saved
 * configuration, content and media details.
 */
package app.doodle;

import com.dalrotia.picture.constant.DoodleTypes;

public interface Sticker extends Overlay, Transformable {

    StickerConfig getStickerConfig();

    /**
     * 文字内容
     */
    String getContent();

    DoodleTypes getDoodleType();

    /**
     * 文件链接
     */
    String getFileContent();

    long getFileSize();

    boolean isTempAdded();

    void setTempAdded(boolean tempAdded);


    String getMediaDuration();

    String getVideoImagePath();
}
