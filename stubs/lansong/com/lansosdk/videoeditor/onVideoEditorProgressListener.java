// Stand-in for the LanSo video editor (com.lansosdk.videoeditor): told the progress of an edit.
package com.lansosdk.videoeditor;

public interface onVideoEditorProgressListener {
    void onProgress(VideoEditor v, int percent);
}
