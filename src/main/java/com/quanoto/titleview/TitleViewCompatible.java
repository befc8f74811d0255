package com.quanoto.titleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds a TitleView, for layouts that place the bar inside a frame. */
public class TitleViewCompatible extends FrameLayout {
    private final TitleView mTitleView;

    public TitleViewCompatible(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleView = new TitleView(context);
        addView(mTitleView);
    }

    public TitleView getTitleView() {
        return mTitleView;
    }
}
