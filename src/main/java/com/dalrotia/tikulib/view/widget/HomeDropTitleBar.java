/*
 * Inflates a title bar holding a title text and a more icon, and exposes setters for the title,
 * the click handlers and the title's arrow state. The arrow is the title's right compound
 * drawable, switched by drawable level.
 */
package com.dalrotia.tikulib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.tikulib.R;

/**
 * title bar
 */
public class HomeDropTitleBar extends FrameLayout {

    public TextView titleText;
    public ImageView moreIcon;

    /**
     * Each constructor inflates the layout right after super, so the public views are set before
     * any setter can be called.
     */
    public HomeDropTitleBar(Context context) {
        super(context);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating with this as root attaches the layout to this FrameLayout.
        View inflateView = inflate(context, R.layout.layout_home_dropmenu_titlebar, this);
        titleText = inflateView.findViewById(R.id.tv_title);
        moreIcon = inflateView.findViewById(R.id.iv_show_more);
    }

    public HomeDropTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeDropTitleBar(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Sets level 0 on the title's right compound drawable; the layout must give tv_title a right
     * drawable, or this throws NullPointerException.
     */
    public void setArrowDown() {
        titleText.getCompoundDrawables()[2].setLevel(0);
    }

    /**
     * Same drawable as setArrowDown, at level 1; the look changes only if that drawable picks its
     * image by level.
     */
    public void setArrowUp() {
        titleText.getCompoundDrawables()[2].setLevel(1);
    }

    public void setMiddleClickListener(OnClickListener listener) {
        titleText.setOnClickListener(listener);
    }

    public void setMoreListener(OnClickListener listener) {
        moreIcon.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

}
