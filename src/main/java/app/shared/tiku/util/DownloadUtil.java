package app.shared.tiku.util;

import java.io.File;

/**
 * Checks on downloaded lesson videos.
 */
public class DownloadUtil {

    /**
     * A downloaded video can be played when its file is there and not empty (a download cut off before its first
     * bytes leaves an empty file).
     */
    public static boolean isVideoFileValid(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }
}
