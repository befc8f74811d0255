package com.pelvavex.mini.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.ui.libui.pageindicator.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A pager title whose colour blends between the normal and selected colours as the pager swipes, and whose selected
 * title is bold.
 */
public class BoldTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public BoldTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT);
    }
}
