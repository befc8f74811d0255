// Stand-in for the video cache's playlist segment: its URL and index.
package com.pelvavex.videocache.m3u8;

public class M3U8Seg {
    private final String mUrl;
    private final int mSegIndex;

    public M3U8Seg(String url, int segIndex) {
        mUrl = url;
        mSegIndex = segIndex;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getSegIndex() {
        return mSegIndex;
    }
}
