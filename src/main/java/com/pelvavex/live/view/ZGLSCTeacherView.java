/*
 * Shows the lecturer's video tile in a small-class layout: it inflates a layout holding a call
 * view and a bottom info bar with the name, full-screen and audio icons, and starts the call
 * view's cover in the no-stream state. Taps on the full-screen icon and double taps on the call
 * view both go through actionFull, which reports onFull to the listener only once the call view
 * has a surface render view. Single taps on the call view or on its state cover report
 * onSingleClick. Those taps never change the full-screen flag; the owner calls resetState after
 * handling onFull, so the flag passed to onFull and returned by getIsFullNow is the state before
 * the switch.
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

/**
 * 小班课老师View
 */

public class ZGLSCTeacherView extends RelativeLayout {
    private static final String TAG = ZGLSCTeacherView.class.getSimpleName();


    public ZGLSCCallView mCallView;

    public LinearLayout mContainerInfo;

    public TextView mTvName;
    public ImageView mIvFull;
    public ImageView mIvAudio;

    private ZGLSCPPTView.OnSmallClassTeacherClickListener mClickListener;

    /**
     * Full-screen flag; starts false and changes only in resetState.
     */
    private boolean mIsFullNow;

    public ZGLSCTeacherView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLSCTeacherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSCTeacherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSCTeacherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent, so the root's own layout params are dropped; the MATCH_PARENT
        // params given to addView make it fill this view instead.
        View root = LayoutInflater.from(context).inflate(R.layout.zgl_view_smallclass_teacher, null);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mCallView = root.findViewById(R.id.call_view);
        mContainerInfo = root.findViewById(R.id.container_info);
        mTvName = root.findViewById(R.id.tv_name);
        mIvFull = root.findViewById(R.id.iv_full);
        mIvAudio = root.findViewById(R.id.iv_audio);

        mIvFull.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps that CommonUtils.isFastDoubleClick reports as too close together, so
                // one quick gesture does not request full screen twice.
                if (CommonUtils.isFastDoubleClick()) return;
                actionFull();
            }
        });

        // The tile starts covered in the no-stream state before any stream is bound to the call
        // view.
        mCallView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 1);

        mCallView.setOnClickListener(new ZGLSmallClassCallViewClickListener() {
            @Override
            public void onDoubleClick(View v) {
                if (CommonUtils.isFastDoubleClick()) return;
                actionFull();
            }

            @Override
            public void onSingleClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onSingleClick();
                }
            }

        });

        // A clickable cover takes the touch instead of the call view under it, so it needs its own
        // handler for taps to still reach onSingleClick.
        mCallView.getCoverView().getContainerStateCover().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onSingleClick();
                }
            }
        });

    }

    /**
     * Without a surface render view the tap does nothing, so full screen is never requested for a
     * tile with no video; the flag passed is the current one, false when asking to enter and true
     * when asking to leave.
     */
    private void actionFull() {
        if (mCallView.hasSurfaceRenderView()) {
            if (mClickListener != null) {
                mClickListener.onFull(mIsFullNow);
            }
        }
    }

    /**
     * Flips the flag: entering full screen hides the icon (GONE), leaving shows it again with the
     * full-screen image; two calls return to the starting state.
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
     * A null or empty name shows the bare label, otherwise the label, a colon and the name, e.g.
     * "abc" gives "讲师:abc"; either way the info bar is made visible.
     */
    public void setName(String name) {
        if (CollectionUtils.isEmpty(name)) {
            mTvName.setText("讲师");
        } else {
            mTvName.setText(String.format("讲师:%s", name));
        }
        showBottomInfo(true);
    }

    public ZGLSCCallView getCallView() {
        return mCallView;
    }

    public boolean getIsFullNow() {
        return mIsFullNow;
    }

    /**
     * Only swaps the icon between the on and off images; the audio stream itself is not touched
     * here.
     */
    public void setAudioEnabled(boolean enabled) {
        mIvAudio.setImageResource(enabled ? R.mipmap.zgl_ic_smallclass_stu_audio : R.mipmap.zgl_ic_smallclass_stu_audio_off);
    }

    public void showBottomInfo(boolean show) {
        mContainerInfo.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onDestroy() {
    }

    public void setListener(ZGLSCPPTView.OnSmallClassTeacherClickListener listener) {
        mClickListener = listener;
    }

    public interface OnSmallClassTeacherClickListener {
        void onSingleClick();

        void onFull(boolean isFull);
    }

}
