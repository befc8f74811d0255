// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): a video track; no frames flow here, so sinks are only kept.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> mSinks = new ArrayList<>();

    public void addSink(VideoSink sink) {
        if (sink != null && !mSinks.contains(sink)) mSinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        mSinks.remove(sink);
    }
}
