package com.dalrotia.picture.util;

import com.dalrotia.picture.constant.DoodleFileType;

import java.io.File;
import java.util.Locale;

/** Kind and size of a file attached to an answer. */
public class FileUtils {
    /** Attachments up to 50 MB are accepted. */
    public static final long MAX_SIZE = 50L * 1024 * 1024;

    public static boolean isSizeAllowed(String path) {
        return new File(path).length() <= MAX_SIZE;
    }

    /** The kind by the name's extension; null for any other kind. */
    public static DoodleFileType getFileType(String path) {
        int dot = path.lastIndexOf('.');
        String ext = dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return DoodleFileType.TYPE_IMAGE;
            case "mp4": case "3gp": case "mov": case "avi": case "mkv":
                return DoodleFileType.TYPE_VIDEO;
            case "mp3": case "aac": case "wav": case "m4a": case "amr":
                return DoodleFileType.TYPE_RECORD;
            case "doc": case "docx":
                return DoodleFileType.TYPE_WORD;
            case "xls": case "xlsx":
                return DoodleFileType.TYPE_EXCEL;
            case "ppt": case "pptx":
                return DoodleFileType.TYPE_PPT;
            case "pdf":
                return DoodleFileType.TYPE_PDF;
            case "zip": case "rar": case "7z":
                return DoodleFileType.TYPE_ZIP;
            default:
                return null;
        }
    }
}
