// Stand-in for the LanSo video editor (com.lansosdk.videoeditor): the editor. No native encoder runs here, so every
// operation answers null (no output file).
package com.lansosdk.videoeditor;

public class VideoEditor {
    protected onVideoEditorProgressListener mProgressListener;

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        mProgressListener = listener;
    }

    public String executePcmEncodeAac(String srcPcm, int sampleRate, int channels) {
        return null;
    }

    public String executeVideoMergeAudio(String video, String audio) {
        return null;
    }
}
