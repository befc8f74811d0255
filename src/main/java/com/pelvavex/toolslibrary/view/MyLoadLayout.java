/*
 * Footer view for the tkrefreshlayout pull-up: it inflates R.layout.myloadlayout into itself and,
 * on startAnim, starts the frame animation of the iv_loading image. getView hands back this
 * layout, and the other callbacks do nothing.
 */
package com.pelvavex.toolslibrary.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelvavex.toolslibrary.R;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class MyLoadLayout extends FrameLayout implements IBottomView {

    public ImageView  imageView;

    public MyLoadLayout(Context context) {
        this(context,null);
    }

    public MyLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The one- and two-argument constructors both chain here, so the layout is inflated and
        // added once per instance.
        final View inflate = View.inflate(getContext(), R.layout.myloadlayout, null);
        imageView = inflate.findViewById(R.id.iv_loading);
        this.addView(inflate);
    }


    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        // The iv_loading drawable must be an AnimationDrawable; any other drawable makes this cast
        // throw ClassCastException.
        AnimationDrawable animationDrawable= (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reset() {

    }

    @Override
    public View getView() {
        return this;
    }


}
