// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): the audio device; no device is opened here.
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();

    void openRecord();

    void setMicrophoneMute(boolean mute);

    void setSpeakerMute(boolean mute);
}
