package com.dalrotia.cp_navigation.view.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title whose colour flips once the swipe passes changePercent, and which turns bold when
 * selected.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    public float changePercent = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // At exactly changePercent, an entering title already takes colour a.
        if (enterPercent >= changePercent) {
            setTextColor(a);
        } else {
            setTextColor(b_3);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Mirrors onEnter, so with the default 0.5 the entering and leaving titles swap colours at
        // the same point of the swipe.
        if (leavePercent >= changePercent) {
            setTextColor(b_3);
        } else {
            setTextColor(a);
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
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

}
