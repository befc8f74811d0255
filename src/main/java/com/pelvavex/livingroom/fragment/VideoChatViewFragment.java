/*
 * Runs a live video broadcast through the Agora RTC engine on behalf of the hosting activity.
 * startChat creates the engine, sets up video and audio as a broadcaster, puts a local preview
 * surface into the activity's videoFm container, then joins the channel named by LivingRoomData.
 * The event handler reports join and leave back to the activity, stateHandler and roomData. On the
 * liveCamera and liveAudio views, selected means muted: configuration reads this state and the
 * toggle methods flip it. leaveLiveRoom tears the engine down, and onDestroy calls it after
 * setting destroyed so that the leave callback skips UI work.
 */
package com.pelvavex.livingroom.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.LivingRoomImVideoActivity;
import com.pelvavex.livingroom.R;

import live.sdk.core.state.AnswerSubmitter;
import live.sdk.core.util.LiveRoomManager;
import live.sdk.core.util.ToastUtil;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class VideoChatViewFragment extends Fragment {
    public boolean videoEnabled;

    public LivingRoomImVideoActivity activity;

    public AnswerSubmitter stateHandler;

    public RtcEngine rtcEngine;

    public boolean destroyed;

    public LivingRoomData roomData;

    /**
     * On join, this marks roomData muted and notifies the activity and stateHandler; on leave it
     * undoes each of these unless the fragment is being destroyed.
     */
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            activity.onLiveJoined();
            stateHandler.onChannelJoined();
            roomData.setMuted(true);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            Log.e("VideoChatViewFragment", "onLeaveChannel");
            super.onLeaveChannel(stats);
            // Skip UI updates once the fragment is being destroyed
            if (destroyed)
                return;
            stateHandler.onChannelLeft();
            activity.onLiveLeft();
            roomData.setMuted(false);
        }
    };

    private void initRtcEngine() throws Exception {
        // The engine is bound to this handler, so activity, stateHandler and roomData must be set
        // before startChat; a failure here is caught by startChat.
        rtcEngine = RtcEngine.create(activity, "YOUR_AGORA_APP_ID", rtcEventHandler);
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void configureVideo() {
        rtcEngine.enableVideo();
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                -1,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        rtcEngine.setAudioProfile(2, 2);

        // Because selected means muted, the initial mute state follows the control views; calling
        // updateControlStates beforehand makes that state reflect permissions and videoEnabled.
        rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        rtcEngine.muteLocalAudioStream(activity.findViewById(R.id.liveAudio).isSelected());
        rtcEngine.muteLocalVideoStream(activity.findViewById(R.id.liveCamera).isSelected());
    }

    private void setupLocalView() {
        FrameLayout surfaceContainer = activity.findViewById(R.id.videoFm);

        // Without the container, no local video canvas is set up at all.
        if (surfaceContainer == null)
            return;

        surfaceContainer.removeAllViews();
        SurfaceView surface = RtcEngine.CreateRendererView(activity);
        View closeview = LayoutInflater.from(activity).inflate(R.layout.livingroom_live_camera_close, null);
        surfaceContainer.addView(surface);
        surfaceContainer.addView(closeview);
        // The tags let toggleCamera find these two children again by lookup.
        surface.setTag("surfaceView");
        closeview.setTag("live_camera_close");
        surface.setZOrderMediaOverlay(true);
        if (activity.findViewById(R.id.liveCamera).isSelected()) {
            surface.setVisibility(View.GONE);
            closeview.setVisibility(View.VISIBLE);
        } else {
            closeview.setVisibility(View.GONE);
            surface.setVisibility(View.VISIBLE);
        }

        activity.findViewById(R.id.videoView).setVisibility(View.VISIBLE);

        // The canvas uses the same numeric uid that joinChannel passes. A non-numeric getZid
        // throws NumberFormatException, which startChat catches, and the created engine is then
        // left unjoined.
        rtcEngine.setupLocalVideo(new VideoCanvas(surface, 2, Integer.parseInt(LivingRoomData.getInstance().getZid())));
    }

    private void joinChannel() {
        rtcEngine.startPreview();
        rtcEngine.enableDualStreamMode(true);
        // Joins with no token. Success arrives later through onJoinChannelSuccess, not as a return
        // value.
        rtcEngine.joinChannel(null, LivingRoomData.getInstance().getCid(), null, Integer.parseInt(LivingRoomData.getInstance().getZid()));
    }

    public void toggleCamera(View v) {
        toggleCamera(v, true);
    }

    /**
     * Without camera permission, a toast is shown and the view is left untouched. Otherwise the
     * selected state flips and video is muted to match; for example, going from unselected to
     * selected mutes the stream and shows the closed placeholder instead of the surface.
     */
    public void toggleCamera(View v, boolean notify) {
        if (!hasCameraPermission()) {
            new ToastUtil("\u8bf7\u6dfb\u52a0\u76f8\u673a\u6743\u9650");
            return;
        }
        if (rtcEngine != null) {
            v.setSelected(!v.isSelected());
            if (notify)
                onMediaToggled();
            rtcEngine.muteLocalVideoStream(v.isSelected());
            FrameLayout surfaceContainer = activity.findViewById(R.id.videoFm);
            // These lookups depend on setupLocalView having added both tagged children to videoFm.
            SurfaceView surface = (SurfaceView) surfaceContainer.findViewWithTag("surfaceView");
            LinearLayout close = (LinearLayout) surfaceContainer.findViewWithTag("live_camera_close");
            if (v.isSelected()) {
                surface.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.GONE);
                surface.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setHost(boolean isHost) {
        this.host = isHost;
    }

    /**
     * Called after a toggle only when notify is true; it does nothing here, so a subclass can
     * override it.
     */
    public void onMediaToggled() {
    }

    public void toggleMicrophone(View v) {
        toggleMicrophone(v, true);
    }

    /**
     * Only the mute state changes here. The hook runs after muting here, but before muting in
     * toggleCamera.
     */
    public void toggleMicrophone(View v, boolean notify) {
        if (!hasMicPermission()) {
            new ToastUtil("\u8bf7\u6dfb\u52a0\u9ea6\u514b\u98ce\u6743\u9650");
            return;
        }
        if (rtcEngine != null) {
            v.setSelected(!v.isSelected());
            rtcEngine.muteLocalAudioStream(v.isSelected());
            if (notify)
                onMediaToggled();
        }
    }

    /**
     * Nothing happens when no engine exists, so repeated calls are harmless. The views are
     * removed, the channel is left, and the preview is stopped before the engine is destroyed and
     * the field is cleared.
     */
    public void leaveLiveRoom() {
        if (rtcEngine != null) {
            FrameLayout surfaceContainer = activity.findViewById(R.id.videoFm);
            if (surfaceContainer != null)
                surfaceContainer.removeAllViews();
            rtcEngine.leaveChannel();
            rtcEngine.stopPreview();
            RtcEngine.destroy();
            rtcEngine = null;
            notifyLeft();
        }
    }

    /**
     * Each step uses the engine that initRtcEngine created, so the order matters. Any exception
     * skips the remaining steps and is only printed.
     */
    public void startChat() {
        try {
            initRtcEngine();
            configureVideo();
            setupLocalView();
            joinChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the camera as muted when video is disabled or camera permission is missing, and marks
     * the audio as muted when microphone permission is missing.
     */
    public void updateControlStates() {
        if (!videoEnabled || !hasCameraPermission())
            activity.findViewById(R.id.liveCamera).setSelected(true);
        else
            activity.findViewById(R.id.liveCamera).setSelected(false);
        if (hasMicPermission())
            activity.findViewById(R.id.liveAudio).setSelected(false);
        else
            activity.findViewById(R.id.liveAudio).setSelected(true);
    }

    public boolean hasMicPermission() {
        return hasPermission(Manifest.permission.RECORD_AUDIO);
    }

    public boolean hasCameraPermission() {
        return hasPermission(Manifest.permission.CAMERA);
    }

    /**
     * Clears the shared living flag before the activity refreshes; leaveLiveRoom calls this after
     * teardown.
     */
    public void notifyLeft() {
        LiveRoomManager.getInstance().setLiving(false);
        activity.refreshLiveState();
    }

    public void notifyJoined() {
        LiveRoomManager.getInstance().setLiving(true);
        activity.refreshLiveState();
    }

    public boolean host;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set before leaving so that onLeaveChannel, if it is delivered, returns
        // before touching the activity or stateHandler.
        destroyed = true;
        leaveLiveRoom();
    }
}
