// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): util.Utils (window size; joining files end to end).
package com.zhaoss.weixinrecorded.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void mergeFile(String[] paths, String outPath) throws IOException {
        try (OutputStream out = new FileOutputStream(outPath)) {
            byte[] buffer = new byte[8192];
            for (String path : paths) {
                try (InputStream in = new FileInputStream(path)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                }
            }
        }
    }
}
