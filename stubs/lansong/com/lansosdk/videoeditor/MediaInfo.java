// Stand-in for the LanSo video editor (com.lansosdk.videoeditor): media information. Nothing is decoded here, so prepare
// answers false and the sizes stay 0.
package com.lansosdk.videoeditor;

public class MediaInfo {
    public final String filePath;
    private int mWidth;
    private int mHeight;

    public MediaInfo(String path) {
        filePath = path;
    }

    public boolean prepare() {
        return false;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
