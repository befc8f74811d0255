/*
 * Shows a scroll-driven indicator: a seek bar plus either a text label or an icon, chosen by the
 * ZGLEnumScrollType given to setType. setType decides which of the two is visible, and setProgress
 * then moves the bar and updates whichever one the current type uses, so setType is expected
 * before setProgress. While mScrollType is still null, setProgress moves only the bar.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLEnumScrollType;

public class ZGLScrollUIView extends RelativeLayout {


    public SeekBar mSeekBar;
    public ZGLEnumScrollType mScrollType;

    public TextView mTvType;
    public ImageView mIvType;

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

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.zgl_view_scroll_ui, null);
        // The inflated content is added with WRAP_CONTENT because a null root drops the layout's
        // own root parameters.
        this.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // findView
        mIvType = view.findViewById(R.id.iv_scroll_type);
        mTvType = view.findViewById(R.id.tv_scroll_type);
        mSeekBar = view.findViewById(R.id.seek_bar_scrollui);

    }

    /**
     * The text is shown only for the SEEKBAR type; VOLUME switches between the muted and normal
     * icon, with zero or negative progress counting as muted; any other type leaves label and icon
     * unchanged.
     */
    public void setProgress(int progress, String text) {
        mSeekBar.setProgress(progress);

        if (ZGLEnumScrollType.SEEKBAR == mScrollType) {
            mTvType.setText(text);
        } else if (ZGLEnumScrollType.VOLUME == mScrollType) {
            if (progress <= 0) {
                mIvType.setImageResource(R.mipmap.zgl_ic_scrolltype_volume_no);
            } else {
                mIvType.setImageResource(R.mipmap.zgl_ic_scrolltype_volume);
            }
        }


    }

    public int getProgress() {
        return mSeekBar.getProgress();
    }


    public void setType(ZGLEnumScrollType type) {
        mScrollType = type;

        // A result of -1 means the type has no icon, so the text label is shown instead; otherwise
        // the icon is shown and set to that resource.
        int res = ZGLEnumScrollType.getDrawableRes(mScrollType);
        if (res == -1) {
            mTvType.setVisibility(VISIBLE);
            mIvType.setVisibility(View.GONE);
        } else {
            mIvType.setVisibility(VISIBLE);
            mTvType.setVisibility(View.GONE);
            mIvType.setImageResource(res);
        }


    }
}
