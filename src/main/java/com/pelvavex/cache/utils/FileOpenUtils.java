package com.pelvavex.cache.utils;

import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.Locale;

/** An intent that opens a downloaded file in an app that shows its type. */
public class FileOpenUtils {
    public static Intent getOpenIntent(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return new Intent(Intent.ACTION_VIEW).setDataAndType(UriUtils.file2Uri(new File(path)), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
