// Stand-in for the LanSo video editor (com.lansosdk.videoeditor): the editor. No native encoder runs here: each
// operation writes its output file in LanSongFileUtil.DEFAULT_DIR as a placeholder (an MP4 file-type box with no
// tracks; nothing is encoded), reports 100 percent to the progress listener on the main thread and answers its path.
package com.lansosdk.videoeditor;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;

public class VideoEditor {
    private static final byte[] PLACEHOLDER = {0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0};

    protected onVideoEditorProgressListener mProgressListener;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        mProgressListener = listener;
    }

    public String executePcmEncodeAac(String srcPcm, int sampleRate, int channels) {
        return placeholder(".m4a");
    }

    public String executeVideoMergeAudio(String video, String audio) {
        return placeholder(".mp4");
    }

    private String placeholder(String suffix) {
        String path = LanSongFileUtil.DEFAULT_DIR + System.nanoTime() + suffix;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(PLACEHOLDER);
        } catch (IOException e) {
            return null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mProgressListener != null) mProgressListener.onProgress(this, 100);
        });
        return path;
    }
}
