package com.dalrotia.picture.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;

import app.util.FileUtil;

/**
 * Opens answer files in an app that can show them. The picture editor that a new picture answer
 * would open is not part of this tree, so open() shows an existing picture only.
 */
public class FileOpenHelper {
    public static final FileOpenHelper INSTANCE = new FileOpenHelper();

    /** Shows the picture at path under title; an empty path (a new answer) opens nothing. */
    public void open(String path, Activity activity, boolean editable, String title, boolean answer) {
        if (!TextUtils.isEmpty(path)) {
            Opener.open(activity, path);
        }
    }

    public void openFile(Context context, String path) {
        Opener.open(context, path);
    }

    public static class Opener {
        public static void open(Context context, String path) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(FileUtil.getFileUri(context, new File(path)), FileUtil.getMimeType(path));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
