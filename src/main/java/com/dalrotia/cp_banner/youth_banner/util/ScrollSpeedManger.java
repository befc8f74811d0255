/*
 * Replaces the layout manager inside a Banner's ViewPager2 with one whose smooth scrolls use a
 * fixed deceleration time taken from the banner. applyScrollSpeed builds the new manager from the
 * orientation of the existing one and installs it on the inner RecyclerView. It then uses
 * reflection to point ViewPager2's own mLayoutManager field, and the mLayoutManager fields of its
 * page-transformer and scroll-event helpers, at that same instance. After that,
 * smoothScrollToPosition runs each page change through a LinearSmoothScroller whose deceleration
 * phase lasts banner.getScrollTime() milliseconds.
 */
package com.dalrotia.cp_banner.youth_banner.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

import java.lang.reflect.Field;

public class ScrollSpeedManger extends LinearLayoutManager {

    //基础属性
    public Banner banner;

    /**
     * Only the orientation is taken from the existing manager; reverseLayout is forced to false,
     * and the banner's context is used in place of the RecyclerView's.
     */
    public ScrollSpeedManger(Banner banner, LinearLayoutManager baseLayoutManager) {
        super(banner.getContext(), baseLayoutManager.getOrientation(), false);
        this.banner = banner;
    }



    /**
     * 2.1 控制滚动的速度
     *
     * @param recyclerView
     * @param state
     * @param position
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    //减速阶段的时长固定为 banner 的滚动时间
                    @Override
                    public int calculateTimeForDeceleration(int dx) {
                        // dx is ignored, so every deceleration lasts the same time whatever the
                        // distance; the banner is read each time a scroll decelerates.
                        return getBanner(ScrollSpeedManger.this).getScrollTime();
                    }

                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    /**
     * 利用反射设置 layoutmanager
     *
     * @param banner
     */
    public static void applyScrollSpeed(Banner banner) {

        // Scroll times below 100 leave the ViewPager2 unchanged with its default scrolling; for
        // example 50 returns here, while 100 goes on.
        if (banner.getScrollTime() < 100) {
            return;
        }

        try {
            RecyclerView myRecyclerView;
            LinearLayoutManager myLayoutManager;
            // The first child of the ViewPager2 is cast to RecyclerView, so the replacement
            // depends on the RecyclerView being child 0.
            ViewPager2 viewPager2 = banner.getViewPager2();

            //1. 获取viewPager2中的RecyclerView
            myRecyclerView = (RecyclerView) viewPager2.getChildAt(0);
            //取消 Androidsdk EdgeEffect 样式
            myRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

            //2.1 创建自己的LayoutManager
            myLayoutManager =
                    new ScrollSpeedManger(banner, (LinearLayoutManager) myRecyclerView.getLayoutManager());

            //2.1.1 绑定RecyclerView,
            myRecyclerView.setLayoutManager(myLayoutManager);

            //2.1.2 绑定ViewPager2
            Field mLayoutManager = ViewPager2.class.getDeclaredField("mLayoutManager");
            mLayoutManager.setAccessible(true);
            // ViewPager2 keeps its own reference to the layout manager; overwriting it makes that
            // reference match the manager just set on the RecyclerView.
            mLayoutManager.set(viewPager2, myLayoutManager);
            //3. PageTransformerAdapter 反射

            Field mPageTransformerAdapter = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            mPageTransformerAdapter.setAccessible(true);
            Object mPageTransformerAdapterObject = mPageTransformerAdapter.get(viewPager2);
            // The page-transformer helper may be null; its layout manager reference is replaced
            // only when the helper exists.
            if (mPageTransformerAdapterObject != null) {
                Class<?> mPageTransformerAdapterClass = mPageTransformerAdapterObject.getClass();
                Field mLayoutManagerOfPageTransformerAdapter = mPageTransformerAdapterClass.getDeclaredField("mLayoutManager");
                mLayoutManagerOfPageTransformerAdapter.setAccessible(true);
                mLayoutManagerOfPageTransformerAdapter.set(mPageTransformerAdapterObject, myLayoutManager);
            }

            //4. ScrollEventAdapter反射
            Field mScrollEventAdapter = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            mScrollEventAdapter.setAccessible(true);
            Object mScrollEventAdapterObject = mScrollEventAdapter.get(viewPager2);
            // Same replacement for the scroll-event helper, again only when it is not null.
            if (mScrollEventAdapterObject != null) {
                Class<?> mScrollEventAdapterClass = mScrollEventAdapterObject.getClass();
                Field mLayoutManagerOfScrollEventAdapter = mScrollEventAdapterClass.getDeclaredField("mLayoutManager");
                mLayoutManagerOfScrollEventAdapter.setAccessible(true);
                mLayoutManagerOfScrollEventAdapter.set(mScrollEventAdapterObject, myLayoutManager);

            }

        } catch (Exception e) {
            // Any failure, such as a missing private field, is printed and swallowed, so the
            // banner keeps working; steps that ran before the failure stay applied, for example
            // the RecyclerView keeps the new manager even if step 4 fails.
            e.printStackTrace();
        }
    }

    /**
     * 获取 banner
     *
     * @param self
     * @return
     */
    public static Banner getBanner(ScrollSpeedManger self) {
        // Static accessor that lets the anonymous scroller reach the enclosing manager's banner.
        return self.banner;
    }
}
