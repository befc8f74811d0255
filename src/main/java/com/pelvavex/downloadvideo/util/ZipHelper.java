package com.pelvavex.downloadvideo.util;

import com.blankj.utilcode.util.ZipUtils;

/** Packs a folder into one zip file. */
public class ZipHelper {
    public void zip(String folder, String zipPath) throws Exception {
        if (!ZipUtils.zipFile(folder, zipPath)) throw new java.io.IOException("zip failed: " + folder);
    }
}
