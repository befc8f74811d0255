/*
 * A row of student controls for a small class: a stage button plus microphone, camera and convert
 * buttons. Taps do no work themselves; they are passed to an OnSmallClassActionClickListener along
 * with the current state, and the host then calls setStageState, setAudioState or setCameraState
 * to apply a change. The audio and camera setters change the icon and the call manager's audio or
 * video, then report the full microphone, camera and speaker state to the server, undoing the
 * local change if that report fails. mStageState and mIsAllowMic together decide whether the stage
 * button can be tapped.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLSmallClassEquipPostBean;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLSmallClassCallManager;
import com.pelvavex.live.util.ZGLUserInfoHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import permission.PermissionManager;

import app.util7.CommonUtils;

public class ZGLSCActionView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = ZGLSCActionView.class.getSimpleName();
    /**
     * Stays null until setOnTeacherClickListener is called; until then every tap is dropped.
     */
    private OnSmallClassActionClickListener mClickListener;
    public TextView mTvActionStage;
    public ImageView mIvActionCamera;
    public ImageView mIvActionAudio;
    public ImageView mIvActionConvert;
    //是否允许上台
    private boolean mIsAllowMic = true;
    /**
     * Both flags start false and stay false until checkPermission, setAudioCameraState or one of
     * the setters runs.
     */
    private boolean mIsAudioEnabled;
    private boolean mIsCameraEnabled;

    public ZGLSCActionView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLSCActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSCActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument View constructor only exists from API 21, so this overload is limited to
     * that level.
     */
    @RequiresApi(api = 21)
    public ZGLSCActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated with no parent, so the XML root's layout params are dropped; the
        // explicit MATCH_PARENT/WRAP_CONTENT params on the next line stand in for them.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_smallclass_action, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTvActionStage = (TextView) view.findViewById(R.id.tv_off);
        mIvActionAudio = (ImageView) view.findViewById(R.id.iv_audio);
        mIvActionCamera = (ImageView) view.findViewById(R.id.iv_camera);
        mIvActionConvert = (ImageView) view.findViewById(R.id.iv_convert);
        mTvActionStage.setOnClickListener(this);
        // Listeners go on the containers rather than the icons, so onClick matches these container
        // ids.
        view.findViewById(R.id.container_audio).setOnClickListener(this);
        view.findViewById(R.id.container_camera).setOnClickListener(this);
        view.findViewById(R.id.container_convert).setOnClickListener(this);
    }

    /**
     * 1-已上台(显示下台),2-未上台(显示上台),3-上台中
     */
    public void setStageState(int stage) {
        // The value is stored before the label changes. A value other than 1, 2 or 3 changes only
        // isOnNow and leaves the button as it was.
        mStageState = stage;
        if (stage == 1) {
            mTvActionStage.setText("下台");
            mTvActionStage.setTextSize(14);
            mTvActionStage.setEnabled(true);
        } else if (stage == 2) {
            mTvActionStage.setText("上台");
            mTvActionStage.setTextSize(14);
            // On the "go on stage" label, the button can only be tapped while the mic is allowed.
            // The other two states ignore mIsAllowMic.
            mTvActionStage.setEnabled(mIsAllowMic);
        } else if (stage == 3) {
            mTvActionStage.setText("上台中");
            mTvActionStage.setTextSize(12);
            mTvActionStage.setEnabled(false);
        }
    }

    /**
     * Starts at 0, which is none of the three documented states, so isOnNow is false until
     * setStageState is called.
     */
    private int mStageState;

    public void setOnTeacherClickListener(OnSmallClassActionClickListener listener) {
        mClickListener = listener;
    }

    public void onDestroy() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_off) {
            if (!CommonUtils.isFastDoubleClick()) {
                // A stage request needs the MQTT connection to be up; otherwise the user gets a
                // toast saying the connection is still starting and the tap is dropped.
                if (!ZGLMqttManager.getInstance(getContext()).isOn()) {
                    CommonUtils.showToast(getContext(), "长连接初始化中，请稍候再试");
                } else if (mClickListener != null) {
                    // Passes whether the student is on stage now (state 1), so the listener can
                    // choose between leaving and joining.
                    mClickListener.onStage(isOnNow());
                }
            }
        } else if (i == R.id.container_camera) {
            if (!CommonUtils.isFastDoubleClick() && mClickListener != null) {
                // Passes the current camera flag, not the wanted one; the listener decides what to
                // do and calls setCameraState. Audio works the same way below.
                mClickListener.onCamera(mIsCameraEnabled);
            }
        } else if (i == R.id.container_convert) {
            // Unlike the other buttons, convert has no fast double-click guard.
            if (mClickListener != null) {
                mClickListener.onConvert();
            }
        } else if (i == R.id.container_audio) {
            if (!CommonUtils.isFastDoubleClick() && mClickListener != null) {
                mClickListener.onAudio(mIsAudioEnabled);
            }
        }
    }

    /**
     * flag tells the error handler what to undo: 0 for both devices, 1 for audio only, 2 for
     * camera only. A successful response changes nothing.
     */
    private void postState(ZGLSmallClassEquipPostBean postBean, int flag) {
        Map<String, ZGLSmallClassEquipPostBean> stringObjectMap = new HashMap<>();
        stringObjectMap.put("equipment", postBean);
        // Work is subscribed on the io scheduler and observed on the main thread, so onError may
        // touch the views.
        ZGLRetrofitManager.getInstance(getContext()).postSmallClassEquipState(stringObjectMap).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ZGLProgressSubscriber<Object>(getContext()) {
            @Override
            public void onResponse(Object response) {
            }

            @Override
            public boolean onError(int code, String msg) {
                // 上报失败时回滚本地状态
                if (flag == 0) {
                    // The rollback inverts the flag as it is when the error arrives. Example:
                    // audio goes from true to false, the post fails, and audio flips back to true.
                    // It calls the ResAndState methods, so the rollback does not post again.
                    setAudioStateResAndState(!mIsAudioEnabled);
                    setCameraStateResAndState(!mIsCameraEnabled);
                } else if (flag == 1) {
                    setAudioStateResAndState(!mIsAudioEnabled);
                } else if (flag == 2) {
                    setCameraStateResAndState(!mIsCameraEnabled);
                }
                return true;
            }
        });
    }

    public void setActionStageEnabled(boolean enabled) {
        // While the mic is not allowed, this call is ignored and the button keeps its current
        // enabled state.
        if (mIsAllowMic) {
            mTvActionStage.setEnabled(enabled);
        }
    }

    public void setAllowMic(boolean enabled) {
        mIsAllowMic = enabled;
        // When the student is on stage, the button reads "leave stage" and stays enabled whatever
        // the mic permission is.
        if (!isOnNow()) {
            mTvActionStage.setEnabled(enabled);
        }
    }

    public void checkPermission(OnActionViewPermissionCallback callback) {
        // The runtime permissions for RECORD_AUDIO and CAMERA become the first audio and camera
        // states and are reported at once.
        setAudioCameraState(PermissionManager.hasPermissions(getContext(), "android.permission.RECORD_AUDIO"),
                PermissionManager.hasPermissions(getContext(), "android.permission.CAMERA"), callback);
    }

    public void setAudioCameraState(boolean mAudioEnabled, boolean mCameraEnabled, OnActionViewPermissionCallback callback) {
        setAudioStateResAndState(mAudioEnabled);
        setCameraStateResAndState(mCameraEnabled);
        ZGLSmallClassEquipPostBean.MicrophoneBean micBean = new ZGLSmallClassEquipPostBean.MicrophoneBean();
        micBean.id = "1";
        micBean.enabled = mAudioEnabled ? 1 : 0;
        ZGLSmallClassEquipPostBean.CameraBean cameraBean = new ZGLSmallClassEquipPostBean.CameraBean();
        cameraBean.id = "1";
        cameraBean.enabled = mCameraEnabled ? 1 : 0;
        ZGLSmallClassEquipPostBean.SpeakerBean speakerBean = new ZGLSmallClassEquipPostBean.SpeakerBean();
        speakerBean.id = "1";
        // The speaker is always reported as enabled, and every device uses id "1".
        speakerBean.enabled = 1;
        ZGLSmallClassEquipPostBean postBean = new ZGLSmallClassEquipPostBean();
        postBean.microphone = micBean;
        postBean.camera = cameraBean;
        postBean.speaker = speakerBean;
        postBean.clientid = ZGLUserInfoHelper.getInstance().getUserInfo(getContext()).uuid;
        postBean.platform = "ZgLiveStudent";
        postState(postBean, 0);
        // The callback runs at once with the bean that was sent, before any server response and
        // before any rollback.
        if (callback != null) callback.callback(postBean);
    }

    public void setAudioState(boolean enabled) {
        setAudioStateResAndState(enabled);
        ZGLSmallClassEquipPostBean.MicrophoneBean micBean = new ZGLSmallClassEquipPostBean.MicrophoneBean();
        micBean.id = "1";
        micBean.enabled = enabled ? 1 : 0;
        ZGLSmallClassEquipPostBean.CameraBean cameraBean = new ZGLSmallClassEquipPostBean.CameraBean();
        cameraBean.id = "1";
        // Only the microphone changes here; the camera keeps its current value so the report stays
        // complete.
        cameraBean.enabled = mIsCameraEnabled ? 1 : 0;
        ZGLSmallClassEquipPostBean.SpeakerBean speakerBean = new ZGLSmallClassEquipPostBean.SpeakerBean();
        speakerBean.id = "1";
        speakerBean.enabled = 1;
        ZGLSmallClassEquipPostBean postBean = new ZGLSmallClassEquipPostBean();
        postBean.microphone = micBean;
        postBean.camera = cameraBean;
        postBean.speaker = speakerBean;
        postBean.clientid = ZGLUserInfoHelper.getInstance().getUserInfo(getContext()).uuid;
        postBean.platform = "ZgLiveStudent";
        postState(postBean, 1);
    }

    /**
     * Changes the flag, the icon and the call manager's audio, but reports nothing to the server.
     * This is why the rollback and setAudioCameraState use it.
     */
    public void setAudioStateResAndState(boolean enabled) {
        mIsAudioEnabled = enabled;
        if (enabled) {
            mIvActionAudio.setImageResource(R.mipmap.zgl_ic_smallclass_stu_audio);
        } else {
            mIvActionAudio.setImageResource(R.mipmap.zgl_ic_smallclass_stu_audio_off);
        }
        ZGLSmallClassCallManager.getInstance(getContext()).enabledAudio(mIsAudioEnabled);
    }

    public void setCameraState(boolean enabled) {
        setCameraStateResAndState(enabled);
        ZGLSmallClassEquipPostBean.MicrophoneBean micBean = new ZGLSmallClassEquipPostBean.MicrophoneBean();
        micBean.id = "1";
        // The microphone keeps its current value; only the camera is taken from the argument.
        micBean.enabled = mIsAudioEnabled ? 1 : 0;
        ZGLSmallClassEquipPostBean.CameraBean cameraBean = new ZGLSmallClassEquipPostBean.CameraBean();
        cameraBean.id = "1";
        cameraBean.enabled = enabled ? 1 : 0;
        ZGLSmallClassEquipPostBean.SpeakerBean speakerBean = new ZGLSmallClassEquipPostBean.SpeakerBean();
        speakerBean.id = "1";
        speakerBean.enabled = 1;
        ZGLSmallClassEquipPostBean postBean = new ZGLSmallClassEquipPostBean();
        postBean.camera = cameraBean;
        postBean.microphone = micBean;
        postBean.speaker = speakerBean;
        postBean.clientid = ZGLUserInfoHelper.getInstance().getUserInfo(getContext()).uuid;
        postBean.platform = "ZgLiveStudent";
        postState(postBean, 2);
    }

    /**
     * The camera counterpart of setAudioStateResAndState: flag, icon and call-manager video, with
     * no report.
     */
    public void setCameraStateResAndState(boolean enabled) {
        mIsCameraEnabled = enabled;
        if (enabled) {
            mIvActionCamera.setImageResource(R.mipmap.zgl_ic_smallclass_stu_camera);
        } else {
            mIvActionCamera.setImageResource(R.mipmap.zgl_ic_smallclass_stu_camera_off);
        }
        ZGLSmallClassCallManager.getInstance(getContext()).enabledVideo(mIsCameraEnabled);
    }

    public boolean isAllowMic() {
        return mIsAllowMic;
    }

    public boolean isOnNow() {
        return mStageState == 1;
    }

    public boolean isAudioEnabled() {
        return mIsAudioEnabled;
    }

    public boolean isCameraEnabled() {
        return mIsCameraEnabled;
    }

    /**
     * Gets the equipment bean that setAudioCameraState has just posted.
     */
    public interface OnActionViewPermissionCallback {
        void callback(ZGLSmallClassEquipPostBean postBean);
    }

    /**
     * Each isOn argument is the state at tap time: on-stage for onStage, and the current camera or
     * audio flag for the others.
     */
    public interface OnSmallClassActionClickListener {
        void onStage(boolean isOn);

        void onCamera(boolean isOn);

        void onAudio(boolean isOn);

        void onConvert();
    }
}
