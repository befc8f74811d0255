/*
 * A pager tab title that switches its text color in one step, once scrolling passes a set
 * fraction, instead of blending, and shows the selected tab in bold.
 */
package com.dalrotia.cp_navigation.view.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.ui.libui.pageindicator.commonnavigator.titles.SimplePagerTitleView;
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * The fraction of a scroll at which the color flips, defaulting to halfway.
     */
    public float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // For example, with 0.5 a tab that is 60% entered takes the selected color, and one at 40%
        // keeps the normal color.
        if (enterPercent >= changePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirrors onEnter: a leaving tab keeps the selected color until leavePercent reaches
        // changePercent.
        if (leavePercent >= changePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    public float getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(float changePercent) {
        this.changePercent = changePercent;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Selection changes only the text weight; color is left to onEnter and onLeave.
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

}
