package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelvavex.live.R;

/**
 * The gift panel: the gift grid (ZGLGiftContentView) with a close button.
 */
public class ZGLGiftWrapperView extends FrameLayout {

    public interface OnGiftViewClickListener {
        void onClose();
    }

    private OnGiftViewClickListener mListener;

    public ZGLGiftWrapperView(Context context) {
        this(context, null);
    }

    public ZGLGiftWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.zgl_view_gift_wrapper, this);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mListener != null) mListener.onClose();
        });
    }

    public void setOnGiftViewClickListener(OnGiftViewClickListener listener) {
        mListener = listener;
    }
}
