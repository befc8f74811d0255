package com.pelvavex.cache.utils;

import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** An intent that opens a downloaded file in an app that shows its type. */
public class FileOpenUtils {
    public static Intent getOpenIntent(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        return new Intent(Intent.ACTION_VIEW).setDataAndType(UriUtils.file2Uri(new File(path)), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
