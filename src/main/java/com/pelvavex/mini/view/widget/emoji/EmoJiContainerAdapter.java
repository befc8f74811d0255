/*
 * Pages a fixed list of prebuilt views through a ViewPager. Each page's view is attached when the
 * pager asks for it and detached when it is dropped, and the view itself serves as the page key.
 */
package com.pelvavex.mini.view.widget.emoji;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 表情适配器，用于在 ViewPager 中显示各页表情 view
 */
public class EmoJiContainerAdapter extends PagerAdapter {

    public List<View> views;

    public EmoJiContainerAdapter(List<View> views){
        this.views = views;
    }

    @Override
    public Object instantiateItem(View container, int position){
        ((ViewPager)container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object){
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount(){
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object){

        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;

    }
}
