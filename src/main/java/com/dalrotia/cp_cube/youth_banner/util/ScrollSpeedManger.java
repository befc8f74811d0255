/*
 * Sets how long a ViewPager2 page change inside a Banner takes by swapping in a layout manager
 * whose smooth scrolls last the banner's scroll time. applyScrollSpeed replaces the inner
 * RecyclerView's layout manager. It then uses reflection to point ViewPager2 and its page
 * transformer and scroll event helpers at the same new instance, so all of them read one manager.
 * After that, each smoothScrollToPosition call builds a LinearSmoothScroller whose deceleration
 * time is read from the banner.
 */
package com.dalrotia.cp_cube.youth_banner.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

import java.lang.reflect.Field;

public class ScrollSpeedManger extends LinearLayoutManager {

    public Banner banner;

    public ScrollSpeedManger(Banner banner, LinearLayoutManager layoutManager) {
        super(banner.getContext(), layoutManager.getOrientation(), false);
        this.banner = banner;
    }

    /**
     * 给viewpager2加滑动速度控制
     *
     * @param banner
     */
    public static void applyScrollSpeed(Banner banner) {
        // Scroll times below 100 leave ViewPager2's own layout manager and speed untouched. For
        // example, 80 returns here and nothing is replaced.
        if (banner.getScrollTime()<100){
            return;
        }
        try {
            ViewGroup viewPager2 = banner.getViewPager2();
            // ViewPager2 hosts its pages in a RecyclerView as its first child. If that child is
            // anything else, the cast throws, and the catch below handles it.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // The new manager copies the old one's orientation, so horizontal and vertical banners
            // keep their direction. Reverse layout is always off.
            ScrollSpeedManger scrollSpeedManger = new ScrollSpeedManger(banner, (LinearLayoutManager) recyclerView.getLayoutManager());
            recyclerView.setLayoutManager(scrollSpeedManger);

            // ViewPager2 keeps its own private reference to the layout manager. Without repointing
            // it, ViewPager2 would go on reading the manager that was just replaced.
            Field layoutManagerField = ViewPager2.class.getDeclaredField("mLayoutManager");
            layoutManagerField.setAccessible(true);
            layoutManagerField.set(viewPager2, scrollSpeedManger);

            // The page transformer helper and the scroll event helper each hold a further
            // reference. Each is repointed only when present, so all of them end up reading the
            // same manager.
            Field pageTransformerAdapterField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            pageTransformerAdapterField.setAccessible(true);
            Object mPageTransformerAdapter = pageTransformerAdapterField.get(viewPager2);
            if (mPageTransformerAdapter != null) {
                Class<?> mAdapter = mPageTransformerAdapter.getClass();
                Field layoutManager = mAdapter.getDeclaredField("mLayoutManager");
                layoutManager.setAccessible(true);
                layoutManager.set(mPageTransformerAdapter, scrollSpeedManger);
            }
            Field scrollEventAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            scrollEventAdapterField.setAccessible(true);
            Object mScrollEventAdapter = scrollEventAdapterField.get(viewPager2);
            if (mScrollEventAdapter != null) {
                Class<?> mAdapter = mScrollEventAdapter.getClass();
                Field layoutManager = mAdapter.getDeclaredField("mLayoutManager");
                layoutManager.setAccessible(true);
                layoutManager.set(mScrollEventAdapter, scrollSpeedManger);
            }
        } catch (Exception e) {//保持运行正常
            e.printStackTrace();
        }
    }

    /**
     * 平滑滚动的时候被计时调用
     *
     * @param recyclerView
     * @param state
     * @param position
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            /**
             *
             * @param dx 需要滚动的距离
             * @return 时间
             */
            @Override
            public int calculateTimeForDeceleration(int dx) {
                // The banner's scroll time is read on every call, so a later change applies to the
                // next page change without reapplying. dx is ignored, so every distance gets the
                // same time.
                return getBanner(ScrollSpeedManger.this).getScrollTime();
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public static Banner getBanner(ScrollSpeedManger scrollSpeedManger) {
        return scrollSpeedManger.banner;
    }
}
