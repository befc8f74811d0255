/*
 * Embeds a compact announcement list in a layout, with a close icon that reports to an optional
 * listener instead of hiding the view itself. Every constructor runs init, which inflates the
 * content, attaches it as the only child and sets up a vertical list. The list's adapter is
 * switched to the new-announcement type. onMeasure caps the height, and setData replaces the list
 * contents.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.live.R;
import com.pelvavex.live.adapter.ZGLLiveAnnounceAdapter;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLEnumMqttType;
import com.pelvavex.live.view.ZGLLinearLayoutManagerWrapper;

import java.util.List;

import app.util7.CommonUtils;

public class ZGLAnnounceNewView extends RelativeLayout implements View.OnClickListener {

    public RecyclerView mRecyclerView;
    public ZGLLiveAnnounceAdapter mAdapter;
    public ImageView mIvClose;

    /**
     * Plain flag kept for callers; nothing in this view reads it to change visibility.
     */
    public boolean isGone;
    private OnNewAnnounceCloseListener mOnNewAnnounceCloseListener;

    public interface OnNewAnnounceCloseListener {
        void onClose();
    }

    public ZGLAnnounceNewView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {

        // Inflated without a parent and then added, so layout_ attributes on the inflated root are
        // not applied and addView gives it default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.zgl_view_annouce_new, null);
        addView(view);

        mRecyclerView = view.findViewById(R.id.recycler_view);

        mIvClose = view.findViewById(R.id.iv_close);

        mIvClose.setOnClickListener(this);

        // ZGLLinearLayoutManagerWrapper is used in place of a plain LinearLayoutManager, then set
        // vertical like one.
        LinearLayoutManager linearLayoutManager = new ZGLLinearLayoutManagerWrapper(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ZGLLiveAnnounceAdapter(context);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setEnumMqttType(ZGLEnumMqttType.NEWAnnounce);

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        // Only the close icon reaches this branch; with no listener set, tapping it does nothing.
        if (id == R.id.iv_close) {
            if (mOnNewAnnounceCloseListener != null) {
                mOnNewAnnounceCloseListener.onClose();
            }

        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caps the height with AT_MOST at the value CommonUtils.dpToPx gives for 100. If that is
        // 300, the view is at most 300 px tall, or shorter if its content is. A negative result
        // leaves the parent's spec unchanged.
        int h = CommonUtils.dpToPx(getContext(), 100);
        if (-1 < h) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setData(List<ZGLAnnounceBean> list) {
        // Clears first so each call replaces the shown list instead of adding to it.
        mAdapter.clear();
        mAdapter.addAll(list);
    }

    public ZGLAnnounceNewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLAnnounceNewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLAnnounceNewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public boolean isGone() {
        return isGone;
    }

    public void setGone(boolean gone) {
        isGone = gone;
    }

    public void setOnNewAnnounceCloseListener(OnNewAnnounceCloseListener onNewAnnounceCloseListener) {
        mOnNewAnnounceCloseListener = onNewAnnounceCloseListener;
    }
}
