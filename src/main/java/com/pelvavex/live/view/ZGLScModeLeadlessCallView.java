/*
 * Builds a small-class call tile that wraps a ZGLSCCallView and a bottom strip holding a name, a
 * count, an audio icon, a volume view and a full-screen button. Single taps, double taps and taps
 * on the cover are all sent to one listener set by setListener. Full-screen requests go out only
 * once the call view has a surface render view. The mIsFullNow flag is shared: actionFull reports
 * it, and resetState flips it and updates the button. The state setters (setName, setNameLoading,
 * setNameOffline) show the bottom strip first and only then adjust the icons and the cover, so the
 * order of steps inside them matters.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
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
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.util.ZGLSmallClassCallViewClickListener;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;

public class ZGLScModeLeadlessCallView extends RelativeLayout {
    private static final String TAG = ZGLScModeLeadlessCallView.class.getSimpleName();

    /**
     * 通话中
     */
    public RelativeLayout mContainerInfo;
    public TextView mTvName;
    public TextView mTvNum;
    public ImageView mIvAudio;
    public ImageView mIvFull;
    public ZGLAudioVolumeView mVolumeView;
    public ZGLSCCallView mCallView;

    /**
     * Starts false and is changed only by resetState; actionFull reads it but never changes it.
     */
    private boolean mIsFullNow;
    private ZGLSCPPTView.OnSmallClassTeacherClickListener mClickListener;

    public interface OnSmallClassTeacherClickListener{
        void onFull(boolean isFullNow);
        void onSingleClick();//单击回调
    }

    public void onDestroy() {
    }

    public ZGLScModeLeadlessCallView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLScModeLeadlessCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLScModeLeadlessCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLScModeLeadlessCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null root drops the layout_ attributes of the XML root, so the child is
        // added with this RelativeLayout's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_sc_mode_leadless_call_view, null);
        addView(view);

        mCallView = view.findViewById(R.id.call_view);

        mContainerInfo = view.findViewById(R.id.container_info);
        mTvName = view.findViewById(R.id.tv_name);
        mIvFull = view.findViewById(R.id.iv_full);
        mIvAudio = view.findViewById(R.id.iv_audio);
        mTvNum = view.findViewById(R.id.tv_num);
        mVolumeView = view.findViewById(R.id.volume_view);

        // Taps that CommonUtils.isFastDoubleClick flags as too quick are ignored, so a burst of
        // taps does not send repeated onFull calls.
        mIvFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不是快速点击
                if (!CommonUtils.isFastDoubleClick()) {
                    actionFull();
                }
            }
        });

        // A single tap on the video goes straight to the listener, while a double tap takes the
        // same guarded path as the full-screen button.
        mCallView.setOnClickListener(new ZGLSmallClassCallViewClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onSingleClick();
                }
            }

            @Override
            public void onDoubleClick(View v) {
                //不是快速点击
                if (!CommonUtils.isFastDoubleClick()) {
                    actionFull();
                }
            }
        });

        // Taps on the cover's state container are forwarded as a single click too, just like a
        // single tap on the call view.
        mCallView.getCoverView().getContainerStateCover().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onSingleClick();
                }
            }
        });
    }

    private void actionFull() {
        //surfaceRenderView存在时才能点击全屏
        if (mCallView.hasSurfaceRenderView() && mClickListener != null) {
            mClickListener.onFull(mIsFullNow);
        }
    }

    /**
     * Each call flips the flag, so two calls return to the starting state. In full screen the
     * button is hidden; otherwise it is shown again with the full-screen icon.
     */
    public void resetState() {
        mIsFullNow = !mIsFullNow;
        if (mIsFullNow) {
            mIvFull.setVisibility(View.GONE);
        } else {
            mIvFull.setVisibility(View.VISIBLE);
            mIvFull.setImageResource(R.mipmap.zgl_ic_video_full);
        }
    }

    /**
     * 显示名字和底部信息
     */
    public void setName(String name) {
        mTvName.setText(name);
        showBottomInfo(true);
    }

    /**
     * 显示loading
     */
    public void setNameLoading(String name, int callViewStudentNum) {
        // If CollectionUtils.isEmpty reports the name as empty, the previous text stays.
        if (!CollectionUtils.isEmpty(name)) mTvName.setText(name);
        showBottomInfo(true);
        mTvName.setVisibility(View.VISIBLE);

        // showBottomInfo(true) just made the audio icon visible, so it must be hidden after that
        // call. Swapping the order would leave the icon showing during loading.
        mIvAudio.setVisibility(View.GONE);
        showVolumeView(false);
        setNum(callViewStudentNum);

        mCallView.getCoverView().setVisibility(View.VISIBLE);
        mCallView.getCoverView().showLoadingIconOnly(true);
    }

    /**
     * 显示[离线]状态
     */
    public void setNameOffline() {
        mCallView.getCoverView().setVisibility(View.VISIBLE);
        mCallView.getCoverView().showScLeadlessStateCover(true, ZGLEnumCoverState.OFFLINE, "离线", 6);
        showBottomInfo(true);

        // As in setNameLoading, the audio icon that showBottomInfo turned on is hidden afterwards.
        mIvAudio.setVisibility(View.GONE);
        showVolumeView(false);
    }

    public void setListener(ZGLSCPPTView.OnSmallClassTeacherClickListener onSmallClassTeacherClickListener) {
        mClickListener = onSmallClassTeacherClickListener;
    }

    /**
     * 显示/隐藏音量视图
     */
    public void showVolumeView(boolean show) {
        if (show) {
            mVolumeView.setVisibility(VISIBLE);
        } else {
            mVolumeView.setVisibility(GONE);
        }
    }

    /**
     * 切换音频开/关图标
     */
    public void setAudioEnabled(boolean isEnabled) {
        if (isEnabled) {
            mIvAudio.setImageResource(R.mipmap.zgl_ic_smallclass_stu_audio);
        } else {
            mIvAudio.setImageResource(R.mipmap.zgl_ic_smallclass_stu_audio_off);
        }
    }

    /**
     * 提升人数
     */
    public void setNum(int callViewStudentNum) {
        // For example, 3 shows "3". The count is also made visible, which undoes an earlier
        // hideNum.
        mTvNum.setText(String.valueOf(callViewStudentNum));
        showNum();
    }

    /**
     * 是否显示提升人数
     */
    public void showNum() {
        mTvNum.setVisibility(VISIBLE);
    }
    public void hideNum() {
        mTvNum.setVisibility(GONE);
    }

    //true -> 显示控件.  false: 不显示
    public void showBottomInfo(boolean isShow) {
        // Showing the strip also shows the audio icon, but hiding the strip leaves the icon's own
        // visibility unchanged.
        mContainerInfo.setVisibility(isShow ? VISIBLE : GONE);
        if (isShow) mIvAudio.setVisibility(VISIBLE);
    }

    public boolean isCallingNow() {
        // Being in a call is read from the bottom strip's visibility. It becomes true after
        // setName, setNameLoading or setNameOffline, and false only after showBottomInfo(false).
        return mContainerInfo.getVisibility() == VISIBLE;
    }

    public ZGLSCCallView getCallView() {
        return mCallView;
    }

    public boolean isVolumeViewShowing() {
        return mVolumeView.getVisibility() == VISIBLE;
    }

    public boolean getIsFullNow() {
        return mIsFullNow;
    }
}
