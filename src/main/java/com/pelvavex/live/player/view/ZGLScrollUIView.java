/*
 * Shows feedback for a scroll gesture as an icon or a text label above a seek bar, all inflated
 * from a layout into this RelativeLayout. Callers should call setType before setProgress, because
 * setProgress branches on the stored type. For SEEKBAR it updates the text, and for VOLUME it
 * swaps between the muted and the normal icon. For BRIGHT it only moves the bar.
 */
package com.pelvavex.live.player.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.pelvavex.live.player.R;

/**
 * 手势滑动的UI
 */
public class ZGLScrollUIView extends RelativeLayout {
    public ImageView mIvType;
    public TextView mTvType;
    public SeekBar mSeekBar;
    public ZGLEnumScrollType mScrollType;

    public ZGLScrollUIView(Context context) {
        super(context);
        init();
    }

    public ZGLScrollUIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZGLScrollUIView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ZGLScrollUIView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        // Inflating with a null root drops the layout's own root params, so wrap_content params
        // are supplied when adding it; every child lookup below goes through this inflated view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zgp_view_scroll_ui, null);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, lp);
        mIvType = view.findViewById(R.id.iv_scroll_type);
        mTvType = view.findViewById(R.id.tv_scroll_type);
        mSeekBar = view.findViewById(R.id.seek_bar_scrollui);
    }

    public void setProgress(int progress,String progressText){
        mSeekBar.setProgress(progress);
        if (ZGLEnumScrollType.SEEKBAR == mScrollType) {
            mTvType.setText(progressText);
        } else if (ZGLEnumScrollType.VOLUME == mScrollType) {
            // A progress of 0 or below shows the muted volume icon; any positive value restores
            // the normal one.
            if (progress <= 0) {
                mIvType.setImageResource(R.mipmap.zgl_ic_scrolltype_volume_no);
            } else {
                mIvType.setImageResource(R.mipmap.zgl_ic_scrolltype_volume);
            }
        }
    }

    public int getProgress(){
        return mSeekBar.getProgress();
    }

    public void setType(ZGLEnumScrollType type){
        mScrollType = type;
        int res = ZGLEnumScrollType.getDrawableRes(mScrollType);
        // -1 comes back only for SEEKBAR or a null type, so those show the text label and hide the
        // icon; BRIGHT and VOLUME show their icon instead.
        if (res == -1) {
            mTvType.setVisibility(View.VISIBLE);
            mIvType.setVisibility(View.GONE);
        } else {
            mIvType.setVisibility(View.VISIBLE);
            mTvType.setVisibility(View.GONE);
            mIvType.setImageResource(res);
        }
    }
}
