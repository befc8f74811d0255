package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLSCCallBean;
import com.pelvavex.live.bean.ZGLSCEquipGetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The students on stage in a small class (normal mode): one call window each, up to maxPush, with
 * one loading/error cover over the strip.
 */
public class ZGLSCStuView extends FrameLayout {
    private final LinearLayout mContainer;
    private final ZGLSCCallCoverView mCallCoverView;
    private final List<ZGLSCCallBean> mItems = new ArrayList<>();
    private final List<ZGLSCCallView> mViews = new ArrayList<>();
    private int mMaxPush = Integer.MAX_VALUE;
    private ZGLSCPPTView.OnSmallClassTeacherClickListener mListener;

    public ZGLSCStuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.zgl_view_sc_stu, this);
        mContainer = findViewById(R.id.container_stu);
        mCallCoverView = findViewById(R.id.call_cover_view);
    }

    public ZGLSCCallCoverView getCallCoverView() {
        return mCallCoverView;
    }

    public void setListener(ZGLSCPPTView.OnSmallClassTeacherClickListener listener) {
        mListener = listener;
    }

    public void setMaxPush(int maxPush) {
        mMaxPush = maxPush;
    }

    public boolean isOverMaxPush() {
        return mItems.size() >= mMaxPush;
    }

    public int getCount() {
        return mItems.size();
    }

    /**
     * A student already on stage gets the new render in the same window.
     */
    public void addItem(ZGLSCCallBean bean) {
        int index = mItems.indexOf(bean);
        ZGLSCCallView view;
        if (index >= 0) {
            mItems.set(index, bean);
            view = mViews.get(index);
            view.removeSurfaceViewRender();
        } else {
            view = new ZGLSCCallView(getContext());
            view.setOnClickListener(v -> {
                if (mListener != null) mListener.onSingleClick();
            });
            mItems.add(bean);
            mViews.add(view);
            mContainer.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (bean.callRender != null) {
            view.addSurfaceViewRender(bean.callRender);
        }
    }

    public void removeItem(ZGLSCCallBean bean) {
        int index = mItems.indexOf(bean);
        if (index < 0) return;
        ZGLSCCallView view = mViews.remove(index);
        mItems.remove(index);
        view.onDestroy();
        mContainer.removeView(view);
    }

    public void clear() {
        for (ZGLSCCallView view : mViews) view.onDestroy();
        mViews.clear();
        mItems.clear();
        mContainer.removeAllViews();
    }

    public void resetState() {
        mCallCoverView.hideErrorCover();
        mCallCoverView.showLoading(false);
    }

    /**
     * Keeps each student's devices (microphone, camera) with the student on stage.
     */
    public void updateEquipState(List<ZGLSCEquipGetBean> list) {
        for (ZGLSCEquipGetBean bean : list) updateEquipStateBean(bean);
    }

    public void updateEquipStateBean(ZGLSCEquipGetBean bean) {
        for (ZGLSCCallBean item : mItems) {
            if (bean.equipment.getClientid().equals(item.callUuid)) {
                item.equipBean = bean.equipment;
            }
        }
    }

    public void onDestroy() {
        clear();
    }
}
