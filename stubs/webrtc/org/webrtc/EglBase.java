// Stand-in for WebRTC (org.webrtc, the vendor build the project's RtcFactory is written against): the GL context holder.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context mContext = new Context() { };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return mContext;
    }

    public void release() {
    }
}
