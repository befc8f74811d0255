/*
 * Pages a fixed list of prebuilt views, using each view as its own page key.
 */
package com.pelvavex.live.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 表情viewpager适配器
 */
public class ZGLEmotionPagerAdapter extends PagerAdapter {

    // 界面列表
    private List<View> pageViews;

    public ZGLEmotionPagerAdapter(List<View> pageViews) {
        super();
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        // The page count is the size of the list passed in. The list is held by reference, not
        // copied.
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so matching by identity is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default returns POSITION_UNCHANGED, so pages are not rebuilt when data
        // changes.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        return pageViews.get(position);
    }
}
