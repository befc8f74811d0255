/*
 * Holds two string keys, one for a file path and one for a content type.
 */
package app.media;

/**
 * 媒体相关类的常量
 */
public class ExtraKeys {

    public static final String FILE_PATH = "file_path";
    public static final String CONTENT_TYPE = "content_type";
}
