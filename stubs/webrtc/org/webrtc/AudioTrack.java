// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): an audio track; no sound flows here.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private double mVolume = 1;

    public void setVolume(double volume) {
        mVolume = volume;
    }

    public void addSink() {
    }

    public int getRemoteVolumeValue() {
        return 0;
    }
}
