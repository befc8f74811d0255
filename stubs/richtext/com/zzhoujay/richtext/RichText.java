// Stand-in for RichText (com.zzhoujay.richtext): the members the app calls.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {
    private static File cacheDir;

    /** Sets the folder where rich-text images are cached. */
    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }
}
