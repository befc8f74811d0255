// Stand-in for X5's QbSdk.openFileReader (com.tencent.smtt.sdk), which the served tbssdk lacks: no document
// reader of its own runs here, so, as the host does on a device without one, the file is handed to the device's
// viewer (ACTION_VIEW through the app's FileProvider, <package>.fileprovider) and opening answers 0 (handed on to
// another app); with no viewer on the device it answers -1 and the callback is told "not available".
package com.tencent.smtt.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;

public final class QbFileReader {
    public static int openFileReader(Context context, String filePath, HashMap<String, String> extraParams,
                                     ValueCallback<String> callback) {
        File file = new File(filePath);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase());
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
            return 0;
        } catch (ActivityNotFoundException e) {
            if (callback != null) callback.onReceiveValue("not available");
            return -1;
        }
    }
}
