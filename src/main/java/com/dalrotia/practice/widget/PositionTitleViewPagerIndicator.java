package com.dalrotia.practice.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

/** Shows which page of a question pager is on screen, as "current/total". */
public class PositionTitleViewPagerIndicator extends AppCompatTextView {
    private ViewPager viewPager;

    public PositionTitleViewPagerIndicator(Context context) {
        super(context);
    }

    public PositionTitleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        showPosition(pager.getCurrentItem());
    }

    private void showPosition(int position) {
        int total = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        setText((position + 1) + "/" + total);
    }
}
