// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): the default encoder factory; nothing is encoded here.
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    private boolean mEnabled = true;

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder,
                                      boolean enableH264HighProfile, boolean hardwareEncode) {
    }

    @Override
    public void enableEncode(boolean enable) {
        mEnabled = enable;
    }
}
