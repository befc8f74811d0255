package com.pelvavex.downloadvideo.util;

import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.util.Arrays;

/** Packs a folder's files into one zip file, at its top (the player unpacks them beside the lesson's playlist). */
public class ZipHelper {
    public void zip(String folder, String zipPath) throws Exception {
        File[] files = new File(folder).listFiles();
        if (files == null || !ZipUtils.zipFiles(Arrays.asList(files), new File(zipPath))) throw new java.io.IOException("zip failed: " + folder);
    }
}
