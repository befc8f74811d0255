// Stand-in for Agora RTC (io.agora.rtc): no media server is reached here. Joining answers
// onJoinChannelSuccess with the channel and uid the code sent, leaving answers onLeaveChannel; nobody else
// joins, and the renderer view shows nothing.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine sInstance;
    private final IRtcEngineEventHandler mHandler;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private boolean mInChannel;

    private RtcEngine(IRtcEngineEventHandler handler) {
        mHandler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        sInstance = new RtcEngine(handler);
        return sInstance;
    }

    public static synchronized void destroy() {
        sInstance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        mInChannel = true;
        mMain.post(() -> mHandler.onJoinChannelSuccess(channelName, uid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (mInChannel) {
            mInChannel = false;
            mMain.post(() -> mHandler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        return 0;
    }

    public int setChannelProfile(int profile) { return 0; }
    public int setClientRole(int role) { return 0; }
    public int enableVideo() { return 0; }
    public int enableDualStreamMode(boolean enabled) { return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return 0; }
    public int setAudioProfile(int profile, int scenario) { return 0; }
    public int muteLocalAudioStream(boolean muted) { return 0; }
    public int muteLocalVideoStream(boolean muted) { return 0; }
    public int setupLocalVideo(VideoCanvas canvas) { return 0; }
    public int startPreview() { return 0; }
    public int stopPreview() { return 0; }
}
