/*
 * Tile for one call participant in small-class mode: a call view with a no-stream cover, plus a
 * bottom bar with name, audio icon and volume meter, and a full-screen button. Taps on the call
 * view or its state cover go to the listener's onSingleClick; the full button and double taps go
 * through actionFull to onFull. The full-screen flag changes only when resetState is called, so
 * the owner drives it after handling onFull. setName and setNameOffline fill the bottom bar, whose
 * visibility doubles as the calling indicator.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.util.ZGLSmallClassCallViewClickListener;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;

public class ZGLScModeLeadCallView extends RelativeLayout {

    private static final String TAG = ZGLScModeLeadCallView.class.getSimpleName();

    public ZGLSCCallView mCallView;
    public LinearLayout mContainerInfo;

    public TextView mTvName;
    public ImageView mIvFull;
    public ImageView mIvAudio;

    public ZGLAudioVolumeView mVolumeView;

    private boolean mIsFullNow;//当前是否处于被全屏的状态

    /**
     * Typed as ZGLSCPPTView's listener interface, not the one nested in this class; set through
     * setListener and possibly null, so each call checks it first.
     */
    private ZGLSCPPTView.OnSmallClassTeacherClickListener mClickListener;

    public ZGLScModeLeadCallView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLScModeLeadCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLScModeLeadCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLScModeLeadCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        View wrapper = LayoutInflater.from(context).inflate(R.layout.zgl_sc_mode_lead_call_view, null);
        addView(wrapper);

        mCallView = wrapper.findViewById(R.id.call_view);
        mContainerInfo = wrapper.findViewById(R.id.container_info);
        mTvName = wrapper.findViewById(R.id.tv_name);
        mIvFull = wrapper.findViewById(R.id.iv_full);
        mIvAudio = wrapper.findViewById(R.id.iv_audio);
        mVolumeView = wrapper.findViewById(R.id.volume_view);

        mIvFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps on the full button are dropped before reaching actionFull.
                if (!CommonUtils.isFastDoubleClick()) {
                    actionFull();
                }

            }
        });

        // The tile starts with the NOSTREAM cover showing, so it shows that state until the cover
        // is changed elsewhere.
        mCallView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 3);

        // The listener splits taps: a double tap toggles full screen like the button, a single tap
        // goes to the owner.
        mCallView.setOnClickListener(new ZGLSmallClassCallViewClickListener() {

            @Override
            public void onDoubleClick(View v) {
                if (!CommonUtils.isFastDoubleClick()) {
                    actionFull();
                }
            }

            @Override
            public void onSingleClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onSingleClick();
                }
            }

        });

        // Taps on the state cover are forwarded the same way as single taps on the video.
        mCallView.getCoverView().getContainerStateCover().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onSingleClick();
                }
            }

        });
    }

    public void onDestroy() {

    }

    public ZGLSCCallView getCallView() {
        return mCallView;
    }

    public boolean getIsFullNow() {
        return mIsFullNow;
    }

    /**
     * Showing the bar also shows the audio icon; hiding it leaves the icon's visibility as it was.
     */
    public void showBottomInfo(boolean isShow) {
        mContainerInfo.setVisibility(isShow ? VISIBLE : GONE);
        if (isShow) {
            mIvAudio.setVisibility(VISIBLE);
        }

    }

    public boolean isVolumeViewShowing() {
        return mVolumeView.getVisibility() == VISIBLE;
    }

    public void showVolumeView(boolean isShow) {
        mVolumeView.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Reads the bottom bar's visibility, so it turns true after setName or setNameOffline and
     * false only after showBottomInfo(false).
     */
    public boolean isCallingNow() {
        return mContainerInfo.getVisibility() == VISIBLE;
    }

    /**
     * Forwards the current flag unchanged, and does nothing when mCallView reports no surface
     * render view or no listener is set.
     */
    private void actionFull() {
        if (mCallView.hasSurfaceRenderView()) {
            if (mClickListener != null) {
                mClickListener.onFull(mIsFullNow);
            }
        }
    }

    public void resetState() {
        // Flips the flag; while full, the full button is hidden, so leaving full screen relies on
        // the double tap, and on return the button gets its full icon back.
        mIsFullNow = !mIsFullNow;

        if (mIsFullNow) {
            mIvFull.setVisibility(View.GONE);
        } else {
            mIvFull.setVisibility(View.VISIBLE);
            mIvFull.setImageResource(R.mipmap.zgl_ic_video_full);
        }
    }

    public void setAudioEnabled(boolean enabled) {
        mIvAudio.setImageResource(enabled ? R.mipmap.zgl_ic_smallclass_stu_audio : R.mipmap.zgl_ic_smallclass_stu_audio_off);
    }

    public void setName(String name) {
        mTvName.setText(name);
        showBottomInfo(true);
    }

    public void setNameOffline(String name) {
        // An empty name appends the suffix to the current text unless the text already ends with
        // it.
        if (CollectionUtils.isEmpty(name)) {
            // For example, text " Ann " with an empty name becomes "Ann(离线)" after trimming; a
            // second call leaves it as is; a name "Ann" gives "Ann(离线)" regardless of the current
            // text.
            String current = mTvName.getText().toString().trim();
            mTvName.setText(current.endsWith("(离线)") ? current : current + "(离线)");
        } else {
            mTvName.setText(name + "(离线)");
        }
        showBottomInfo(true);
        // Must follow showBottomInfo(true), which would otherwise show the audio icon again;
        // offline hides both the icon and the volume meter.
        mIvAudio.setVisibility(View.GONE);
        showVolumeView(false);
    }

    public void setListener(ZGLSCPPTView.OnSmallClassTeacherClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface OnSmallClassTeacherClickListener {
        void onSingleClick();

        void onFull(boolean hasShowOverlay);
    }

}
