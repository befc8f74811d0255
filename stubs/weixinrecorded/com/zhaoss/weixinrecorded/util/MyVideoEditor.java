// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): util.MyVideoEditor (LanSong editor plus an H.264-to-MP4 step; the encoder host is not rebuilt, so the
// stream is copied into the output file as is).
package com.zhaoss.weixinrecorded.util;

import com.lansosdk.videoeditor.VideoEditor;

import java.io.IOException;

public class MyVideoEditor extends VideoEditor {
    public boolean h264ToMp4(String h264Path, String mp4Path) {
        try {
            Utils.mergeFile(new String[]{h264Path}, mp4Path);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
