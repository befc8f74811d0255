// Stand-in for the LanSo video editor (com.lansosdk.videoeditor): the folder its output files go to.
package com.lansosdk.videoeditor;

public class LanSongFileUtil {
    public static String DEFAULT_DIR = "/sdcard/lansongBox/";

    public static void setFileDir(String dir) {
        DEFAULT_DIR = dir.endsWith("/") ? dir : dir + "/";
    }
}
