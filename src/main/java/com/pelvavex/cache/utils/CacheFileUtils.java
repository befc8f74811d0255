package com.pelvavex.cache.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.io.IOException;

/** Files of the offline cache: deleted, or a downloaded material made readable beside it under its own name. */
public class CacheFileUtils {
    public static void deleteFile(String path) {
        FileUtils.delete(path);
    }

    /** Copies the material to a file named name in the same folder. */
    public static void extractFile(File file, String name) {
        FileUtils.copy(file, new File(file.getParentFile(), name));
    }

    /** Unpacks the zipped material into a folder named name in the same folder; false if it could not. */
    public static boolean decompressFile(File file, String name) {
        try {
            ZipUtils.unzipFile(file, new File(file.getParentFile(), name));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
