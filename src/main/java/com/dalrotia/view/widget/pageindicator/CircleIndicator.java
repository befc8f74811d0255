package com.dalrotia.view.widget.pageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 圆点页码指示器：每页一个点，当前页的点用 selectedDrawable
 */
public class CircleIndicator extends LinearLayout {
    public Drawable selectedDrawable;
    private ViewPager viewPager;
    private final int dotSize;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            createDots();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = (int) (6 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(observer);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        createDots();
    }

    private void createDots() {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.leftMargin = lp.rightMargin = dotSize / 2;
            addView(dot, lp);
        }
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            if (i == position && selectedDrawable != null) {
                dot.setBackground(selectedDrawable);
            } else {
                GradientDrawable normal = new GradientDrawable();
                normal.setShape(GradientDrawable.OVAL);
                normal.setColor(i == position ? 0xFF3C7CFC : 0xFFD8D8D8);
                dot.setBackground(normal);
            }
        }
    }
}
