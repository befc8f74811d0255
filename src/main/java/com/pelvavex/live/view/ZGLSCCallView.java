/*
 * Hosts a WebRTC video renderer inside a container, next to a ZGLSCCallCoverView found in the same
 * inflated layout. Every attach and removal goes through a handler on the main looper, so callers
 * may request them from any thread. addSurfaceViewRender sets the current renderer reference at
 * once and posts an attach, which hides the cover and puts the renderer into the container.
 * removeSurfaceViewRender posts a message that empties the container. hasSurfaceRenderView
 * combines the container's child count with the state the cover last recorded.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumCoverState;

import org.webrtc.SurfaceViewRenderer;

public class ZGLSCCallView extends RelativeLayout {
    private static final String TAG = ZGLSCCallView.class.getSimpleName();

    /**
     * Holds the current renderer. The add methods and setSurfaceViewNull write it on the caller's
     * thread, and message 1 compares against it on the main thread.
     */
    private SurfaceViewRenderer mAddedView;
    public ZGLSCCallCoverView mCoverView;
    public RelativeLayout mContainerRender;

    /**
     * The main-looper handler applies view changes in the order they were posted, whatever thread
     * posts them. what 1 attaches the renderer it carries if still current, 0 empties the container, and 2 drops the reference.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A renderer replaced or dropped since this message was posted is not attached.
                    if (msg.obj != mAddedView) {
                        break;
                    }
                    // The cover is hidden when a renderer is attached; emptying the container with
                    // message 0 does not make it visible again.
                    mCoverView.setVisibility(GONE);
                    // Clearing first keeps at most one renderer in the container.
                    mContainerRender.removeAllViews();
                    RelativeLayout.LayoutParams fillParent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    fillParent.addRule(CENTER_IN_PARENT);
                    if (mAddedView != null) {
                        mAddedView.setLayoutParams(fillParent);
                        // A view can have only one parent, so the renderer is detached from any
                        // previous container before it is added here.
                        if (mAddedView.getParent() != null) {
                            ((ViewGroup) mAddedView.getParent()).removeView(mAddedView);
                        }
                        mContainerRender.addView(mAddedView);
                    }
                    break;
                case 0:
                    mContainerRender.removeAllViews();
                    break;
                case 2:
                    mAddedView = null;
                    break;
                default:
                    break;
            }
        }
    };

    public ZGLSCCallView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ZGLSCCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLSCCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLSCCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.zgl_view_smallclass_call, null);
        addView(rootView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The lookups go through rootView, so both fields are set before any public method can
        // run.
        mContainerRender = (RelativeLayout) rootView.findViewById(R.id.container_render);
        mCoverView = (ZGLSCCallCoverView) rootView.findViewById(R.id.call_cover_view);
    }

    /**
     * 添加渲染视图
     */
    public void addSurfaceViewRender(SurfaceViewRenderer sfv) {
        if (sfv == null) {
            return;
        }
        // The reference is set now; message 1 carries this renderer and attaches it only if it is
        // still the current one when it runs.
        this.mAddedView = sfv;
        handler.obtainMessage(1, sfv).sendToTarget();
    }

    /**
     * 添加渲染视图并置于媒体层之上
     */
    public void addSurfaceViewRender(SurfaceViewRenderer sfv, boolean isBefore) {
        if (sfv == null) {
            return;
        }
        addSurfaceViewRender(sfv);
        // The overlay flag is set right away on the calling thread, before the queued attach runs.
        mAddedView.setZOrderMediaOverlay(true);
    }

    //移除渲染视图
    public void removeSurfaceViewRender() {
        // Removal is queued behind any pending attach, so it runs after that attach. mAddedView is
        // kept, so getAddedView still returns the renderer.
        handler.sendEmptyMessage(0);
    }

    //获取SF
    public SurfaceViewRenderer getAddedView() {
        return mAddedView;
    }

    public void setSurfaceViewNull() {
        // Clears the reference at once on the caller's thread, so an attach message still pending
        // finds a mismatch and does nothing.
        mAddedView = null;
    }

    public void onDestroy() {

    }

    //获取封面view
    public ZGLSCCallCoverView getCoverView() {
        return mCoverView;
    }

    public boolean hasSurfaceRenderView() {
        // True if a renderer is in the container, or if the cover's last leadless state was
        // HASSTREAM or OFFLINE. That state survives hiding the cover, so this can return true
        // while the container is empty.
        if (mContainerRender.getChildCount() > 0 || mCoverView.mEnumCoverState == ZGLEnumCoverState.HASSTREAM || mCoverView.mEnumCoverState == ZGLEnumCoverState.OFFLINE)
            return true;
        else return false;
    }

}
