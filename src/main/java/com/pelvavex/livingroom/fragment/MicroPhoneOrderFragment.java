/*
 * Shows the student microphone queue of a live room and drives the local camera and microphone
 * controls while the user holds the mic. State changes arrive as MicOrderChangedEvent posts on the
 * main thread. Each one re-reads the shared room data, prompts once when the user gets the mic,
 * calls leaveLiveRoom when they lose it, and refreshes the list and control icons. Prompt answers
 * and button clicks are sent to the server as an audio/video pair through stateHandler. The reply
 * decides between starting the chat and showing a camera-off placeholder. Views must be bound, as
 * flagged by viewCreated, before any refresh runs.
 */
package com.pelvavex.livingroom.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.live.data.LivingRoomData;
import com.pelvavex.livingroom.LivingRoomImVideoActivity;
import com.pelvavex.livingroom.R;
import com.pelvavex.livingroom.adapter.LivingRoomMicroPhoneAdapter;
import com.pelvavex.livingroom.utils.WrapContentLinearLayoutManager;

import lib.live.core.LiveEvents.MicOrderChangedEvent;
import lib.live.core.api.AnswerSubmitter;
import lib.live.core.dialog.ConfirmDialog;
import lib.live.core.util.LiveRoomManager;
import lib.live.core.util.MicOrderUtil;
import lib.live.core.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MicroPhoneOrderFragment extends VideoChatViewFragment {

    @BindView(R.id.student_recyclerview)
    public RecyclerView studentRecyclerview;
    @BindView(R.id.queshengye)
    public RelativeLayout queshengye;
    @BindView(R.id.queshengye_weidenglu)
    public RelativeLayout queshengyeNoLogin;
    @BindView(R.id.noValidLinearLayout)
    public LinearLayout noValidLinearLayout;
    /**
     * The selected state of these two controls is the media choice sent to the server. While media
     * is disabled, their tags hold the selection saved by toggleMicControls.
     */
    @BindView(R.id.liveCamera)
    public LinearLayout liveCamera;
    @BindView(R.id.liveAudio)
    public LinearLayout liveAudio;

    /**
     * Icons and labels that refreshMicView switches between open, selector and closed images.
     */
    @BindView(R.id.iv_camera)
    public ImageView iv_camera;
    @BindView(R.id.iv_audio)
    public ImageView iv_audio;
    @BindView(R.id.tv_camera)
    public TextView tv_camera;
    @BindView(R.id.tv_audio)
    public TextView tv_audio;

    /**
     * Set once the views are bound in onCreateView. Until then, initRtcEngine and onHiddenChanged
     * do nothing, since their refreshes touch bound views.
     */
    public boolean viewCreated = false;
    /**
     * True from the on-mic event that showed the camera prompt until an event finds the user off
     * the mic, so the prompt appears once per turn on the mic.
     */
    public boolean promptShown;


    /**
     * Inflating with a null parent means inflate does not apply the root's XML layout parameters.
     * Registration is checked first because EventBus rejects registering the same subscriber
     * twice. viewCreated is set before initRtcEngine so that call actually refreshes the views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.livingroom_fragment_microphoneorder, null);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        roomData = LivingRoomData.getInstance();
        stateHandler = AnswerSubmitter.with(activity);
        activity = (LivingRoomImVideoActivity) getActivity();
        viewCreated = true;
        initRtcEngine();
        return view;
    }


    /**
     * Each time the fragment is shown again, the list and mic controls are rebuilt from the
     * current room data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (viewCreated && !hidden) {
            refreshMicView();
            toggleMicControls();
        }
    }

    /**
     * Gaining the mic while promptShown is false opens the camera question once; its answer goes
     * to setRequesting and its key presses go to onDialogKey. Losing the mic after a prompt resets
     * the flag and restores the controls. It then warns only if the room manager still reports a
     * connection, and leaves the room. host follows membership in the queue, so the removal toast
     * appears only when host goes from true to false, not from false to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicOrderChangedEvent statusEvent) {
        if (MicOrderUtil.isOnMic(roomData)) {
            if (!promptShown) {
                promptShown = true;
                new ConfirmDialog().show(getContext(),
                        "准备发言了，是否开启摄像头？",
                        (enabled) -> setRequesting(enabled),
                        (dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
            }
        } else if (promptShown) {
            promptShown = false;
            toggleMicControls();
            if (LiveRoomManager.getInstance().isConnected()) {
                new ToastUtil("发言结束，已断开连接");
            }
            leaveLiveRoom();
        }
        if (MicOrderUtil.isInMicOrder(roomData)) {
            host = true;
        } else {
            if (host) {
                new ToastUtil("已被老师移出麦序");
            }
            host = false;
        }
        refreshMicView();
        if (rtcEngine != null) {
            toggleMicControls();
        }
    }

    // Back key closes the prompt and continues without video.
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Every key returns true, so the dialog consumes all keys. Only the first back press, with
        // repeat count 0, acts; held-key repeats are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dialog.dismiss();
            videoEnabled = false;
            configureVideo();
        }
        return true;
    }

    /**
     * Stores the user's answer to the prompt and applies it through configureVideo.
     */
    private void setRequesting(boolean requesting) {
        videoEnabled = requesting;
        configureVideo();
    }

    /**
     * Parses the server reply to a media-state submission. A "status" of "y" starts the chat and
     * syncs the controls. Any other value falls back to joinChannel, as do a missing status
     * (optString gives an empty string) and unparseable JSON.
     */
    private void handleStatusResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (TextUtils.equals("y", json.optString("status"))) {
                startChat();
                toggleMicControls();
            } else {
                joinChannel();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            joinChannel();
        }
    }

    /**
     * The on-mic check is repeated when the answer arrives. If the user is no longer on the mic,
     * only a toast and a list refresh follow, and no state is submitted.
     */
    private void configureVideo() {
        if (MicOrderUtil.isOnMic(roomData)) {
            updateControlStates();
            notifyJoined();
            setupLocalView();
        } else {
            new ToastUtil("已有其他同学连麦，暂无法上麦");
            refreshMicView();
        }
    }

    private void setupLocalView() {
        // A selected control is sent as "0" and an unselected one as "1". For example, camera
        // selected and audio not gives audio "1" and video "0". handleStatusResponse handles the
        // reply.
        String audio = liveAudio.isSelected() ? "0" : "1";
        String video = liveCamera.isSelected() ? "0" : "1";
        stateHandler.submitMediaState(audio, video, response -> handleStatusResponse(response));
    }

    /**
     * Fallback when the chat did not start. While on the mic, both controls are marked selected,
     * the control bar is shown, and the video frame's content is replaced by the camera-off
     * layout. If the frame lookup returns null, only the controls change.
     */
    private void joinChannel() {
        if (MicOrderUtil.isOnMic(roomData)) {
            liveAudio.setSelected(true);
            liveCamera.setSelected(true);
            noValidLinearLayout.setVisibility(View.VISIBLE);
            FrameLayout videoFrameLayout = (FrameLayout) activity.findViewById(R.id.videoFm);
            if (videoFrameLayout != null) {
                videoFrameLayout.removeAllViews();
                videoFrameLayout.addView(LayoutInflater.from(activity).inflate(R.layout.livingroom_live_camera_close, null));
            }
        } else {
            noValidLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one of three screens. Not logged in shows the no-login page. Logged in with no queue
     * shows the empty page and hides the controls. Otherwise the list is shown with a new adapter
     * over the room's current queue.
     */
    private void refreshMicView() {
        if (AccountUtil.isLogin()) {
            if (MicOrderUtil.hasMicOrder(roomData)) {
                studentRecyclerview.setVisibility(View.VISIBLE);
                queshengye.setVisibility(View.GONE);
                queshengyeNoLogin.setVisibility(View.GONE);
                LivingRoomMicroPhoneAdapter adapter = new LivingRoomMicroPhoneAdapter(activity, roomData.getRobMicroBeans(), roomData);
                studentRecyclerview.setAdapter(adapter);
                studentRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(activity));
                // Icons change only while on the mic. Disabled media forces both closed icons and
                // livingroom_color_6 labels. Otherwise the selector icons are used, each replaced
                // by its closed icon when the matching permission is missing.
                if (MicOrderUtil.isOnMic(roomData)) {
                    if (MicOrderUtil.isMediaDisabled(roomData)) {
                        iv_camera.setImageResource(R.drawable.livingroom_live_camera_close);
                        iv_audio.setImageResource(R.drawable.livingroom_mute_close);
                        tv_camera.setTextColor(getResources().getColor(R.color.livingroom_color_6));
                        tv_audio.setTextColor(getResources().getColor(R.color.livingroom_color_6));
                    } else {
                        iv_audio.setImageResource(R.drawable.livingroom_selector_live_mute);
                        iv_camera.setImageResource(R.drawable.livingroom_selector_live_camera);
                        if (!hasMicPermission()) {
                            iv_audio.setImageResource(R.drawable.livingroom_mute_close);
                        }
                        if (!hasCameraPermission()) {
                            iv_camera.setImageResource(R.drawable.livingroom_live_camera_close);
                        }
                    }
                }
            } else {
                studentRecyclerview.setVisibility(View.GONE);
                queshengye.setVisibility(View.VISIBLE);
                queshengyeNoLogin.setVisibility(View.GONE);
                noValidLinearLayout.setVisibility(View.GONE);
            }
        } else {
            queshengye.setVisibility(View.GONE);
            studentRecyclerview.setVisibility(View.GONE);
            noValidLinearLayout.setVisibility(View.GONE);
            queshengyeNoLogin.setVisibility(View.VISIBLE);
        }
    }

    // The view tags keep the selection from before media was disabled.
    private void toggleMicControls() {
        // While media is disabled, the first call saves each control's selection in its tag,
        // forces both off and reports the result. Later calls return at once because a tag is set,
        // so the forced values never overwrite the saved ones. Once media is allowed again, a
        // control whose saved tag is false gets its toggle call with false. The new state is
        // reported if anything was saved, and the tags are cleared, which also re-enables clicks
        // in onViewClicked.
        if (MicOrderUtil.isOnMic(roomData)) {
            noValidLinearLayout.setVisibility(View.VISIBLE);
            if (MicOrderUtil.isMediaDisabled(roomData)) {
                if (liveAudio.getTag() != null || liveCamera.getTag() != null) return;
                liveCamera.setTag(liveCamera.isSelected());
                liveAudio.setTag(liveAudio.isSelected());
                liveCamera.setSelected(false);
                liveAudio.setSelected(false);
                toggleCamera(liveCamera, false);
                toggleMicrophone(liveAudio, false);
                onMediaToggled();
            } else {
                if (liveAudio.getTag() != null && !(boolean) liveAudio.getTag()) {
                    toggleMicrophone(liveAudio, false);
                }
                if (liveCamera.getTag() != null && !(boolean) liveCamera.getTag()) {
                    toggleCamera(liveCamera, false);
                }
                if (liveCamera.getTag() != null || liveAudio.getTag() != null) {
                    onMediaToggled();
                }
                liveCamera.setTag(null);
                liveAudio.setTag(null);
            }
        } else {
            noValidLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Public entry point that refreshes the list and controls. It does nothing until the views
     * exist.
     */
    public void initRtcEngine() {
        if (viewCreated) {
            refreshMicView();
            toggleMicControls();
        }
    }

    /**
     * Unregistering here means the subscription spans from onCreateView to onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clicks are ignored while media is disabled. With an engine present, the control toggles
     * through the engine only when no tag is saved, that is, outside the disabled-state handling
     * in toggleMicControls. Without an engine, the selection is flipped and submitted through
     * setupLocalView.
     */
    @OnClick({R.id.liveCamera, R.id.liveAudio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.liveAudio: {
                if (MicOrderUtil.isMediaDisabled(roomData)) break;
                if (rtcEngine != null) {
                    if (liveAudio.getTag() == null) {
                        toggleMicrophone(liveAudio);
                    }
                    break;
                }
                liveAudio.setSelected(!liveAudio.isSelected());
                setupLocalView();
                break;
            }
            case R.id.liveCamera: {
                if (MicOrderUtil.isMediaDisabled(roomData)) break;
                if (rtcEngine != null) {
                    if (liveCamera.getTag() == null) {
                        toggleCamera(liveCamera);
                    }
                    break;
                }
                liveCamera.setSelected(!liveCamera.isSelected());
                setupLocalView();
                break;
            }
        }
    }

    /**
     * Reports the current selection with the same "0"/"1" encoding as setupLocalView but discards
     * the server's reply.
     */
    @Override
    public void onMediaToggled() {
        String audio = liveAudio.isSelected() ? "0" : "1";
        String video = liveCamera.isSelected() ? "0" : "1";
        stateHandler.submitMediaState(audio, video, response -> {
        });
    }
}
