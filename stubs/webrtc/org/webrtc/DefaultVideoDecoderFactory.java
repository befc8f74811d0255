// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): the default decoder factory; nothing is decoded here.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext, boolean hardwareDecode) {
    }
}
