// Stand-in for the video cache's parsed playlist: its segments in order.
package com.pelvavex.videocache.m3u8;

import java.util.ArrayList;
import java.util.List;

public class M3U8 {
    private final List<M3U8Seg> mSegList = new ArrayList<>();

    public List<M3U8Seg> getSegList() {
        return mSegList;
    }
}
