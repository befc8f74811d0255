package com.dalrotia.tikulib.utils;

import com.bumptech.glide.Glide;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;

public class ImageLoader {

    /**
     * Frees the images held in memory; call on the main thread.
     */
    public static void clear() {
        Glide.get(TikuSdkUtil.getApplication()).clearMemory();
    }
}
