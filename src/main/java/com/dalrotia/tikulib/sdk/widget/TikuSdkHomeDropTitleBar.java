/*
 * Inflates the title-bar layout into this frame and keeps its title text, arrow, search and scan
 * icons. Setters let the drop-down menu change the title, flip or hide the arrow, and attach click
 * handlers.
 */
package com.dalrotia.tikulib.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrotia.tikulib.R;

public class TikuSdkHomeDropTitleBar extends FrameLayout {

    public ImageView scanIcon;
    public ImageView searchIcon;
    public ImageView arrowIcon;
    public TextView titleText;

    public TikuSdkHomeDropTitleBar(Context context) {
        super(context);
        initViews(context);
    }

    public TikuSdkHomeDropTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TikuSdkHomeDropTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {

        // With this frame as root, the layout's views attach to it, and the returned rootView is
        // this frame itself.
        View rootView = View.inflate(context, R.layout.tikusdk_home_drop_title_bar, this);

        titleText = rootView.findViewById(R.id.tv_title);
        arrowIcon = rootView.findViewById(R.id.choose_exam_arrow);
        searchIcon = rootView.findViewById(R.id.iv_text_search);
        scanIcon = rootView.findViewById(R.id.iv_to_scan);
    }

    public void setTitle(String itemName) {
        titleText.setText(itemName);
    }

    /**
     * Each arrow call also makes the arrow visible again, undoing hideArrow.
     */
    public void showArrowUp() {
        arrowIcon.setVisibility(VISIBLE);
        arrowIcon.setImageResource(R.mipmap.tikusdk_ic_choose_exam_arrow_upward);
    }

    public void showArrowDown() {
        arrowIcon.setVisibility(VISIBLE);
        arrowIcon.setImageResource(R.mipmap.tikusdk_ic_choose_exam_arrow_downward);
    }

    public void hideArrow() {
        arrowIcon.setVisibility(GONE);
    }

    /**
     * Only the title text gets this listener, so the arrow and icons do not toggle the menu
     * through it.
     */
    public void setMiddleClickListener(View.OnClickListener listener) {
        titleText.setOnClickListener(listener);
    }

    public void setScanListener(View.OnClickListener listener) {
        scanIcon.setOnClickListener(listener);
    }

    public void setSearchListener(View.OnClickListener listener) {
        searchIcon.setOnClickListener(listener);
    }
}
