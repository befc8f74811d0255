/*
 * Hosts a ZGLSCCallView that fills this layout, together with a fullscreen icon and a bottom info
 * container, and starts the call view under a NOSTREAM cover. A tap on the cover or a single click
 * on the call view is passed to the listener as onSingleClick. The fullscreen icon and a double
 * click both go through actionFull, which calls onFull only when the call view has a surface
 * render view. The view never changes mode on its own: mIsFullNow flips only in resetState, so the
 * host calls it after handling onFull, and onFull always receives the mode in force before the
 * toggle.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverState;
import com.pelvavex.live.util.ZGLSmallClassCallViewClickListener;

import app.util7.CommonUtils;

/**
 *
 * 描述: 小班课教师区域
 * <p>
 */
public class ZGLSCPPTView extends RelativeLayout {
    private static final String TAG = ZGLSCPPTView.class.getSimpleName();
    public ZGLSCCallView mCallView;
    public RelativeLayout mContainerInfo;
    public ImageView mIvFull;
    /**
     * Starts false, meaning the normal layout; only resetState changes it.
     */
    private boolean mIsFullNow;
    /**
     * May be null; every callback checks it before use.
     */
    private OnSmallClassTeacherClickListener mClickListener;

    public ZGLSCPPTView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLSCPPTView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSCPPTView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSCPPTView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Common to all constructors; the inflated layout fills this view in both directions, and the
     * children are looked up on it directly.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_smallclass_ppt, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mCallView = view.findViewById(R.id.call_view);
        mContainerInfo = view.findViewById(R.id.container_info);
        mIvFull = view.findViewById(R.id.iv_full);

        // Taps for which CommonUtils.isFastDoubleClick reports true are dropped before reaching
        // actionFull.
        mIvFull.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isFastDoubleClick()) {
                    actionFull();
                }
            }
        });

        // The call view starts covered with the NOSTREAM state before any stream is shown.
        mCallView.getCoverView().showStateCover(true, ZGLEnumCoverState.NOSTREAM, 2);

        // A double click leads to the same toggle path as the fullscreen icon, while a single
        // click goes straight to the listener.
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

        // Taps on the state cover are forwarded exactly like single clicks on the call view.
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
     * Without a surface render view the request is dropped and the listener is not called;
     * otherwise the listener gets the current mode, for example false while in the normal layout.
     */
    private void actionFull() {
        if (!mCallView.hasSurfaceRenderView()) {
            return;
        }

        if (mClickListener != null) {
            mClickListener.onFull(mIsFullNow);
        }
    }

    /**
     * Toggles rather than sets, so each call must pair with one onFull, and two calls return to
     * the start. In fullscreen the icon is hidden; back in normal mode it shows again with the
     * zgl_ic_video_full image.
     */
    public void resetState() {
        mIsFullNow = !mIsFullNow;

        if (mIsFullNow) {
            mIvFull.setVisibility(GONE);
        } else {
            mIvFull.setVisibility(VISIBLE);
            mIvFull.setImageResource(R.mipmap.zgl_ic_video_full);
        }
    }

    public ZGLSCCallView getCallView() {
        return mCallView;
    }

    public boolean getIsFullNow() {
        return mIsFullNow;
    }

    /**
     * Replaces any earlier listener; passing null stops all forwarding.
     */
    public void setListener(OnSmallClassTeacherClickListener listener) {
        mClickListener = listener;
    }

    public void showBottomInfo(boolean isShow) {
        mContainerInfo.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * onFull receives the mode before the toggle, not the requested one.
     */
    public interface OnSmallClassTeacherClickListener {
        void onSingleClick();

        void onFull(boolean isFullMode);
    }

    public void onDestroy() {

    }
}
