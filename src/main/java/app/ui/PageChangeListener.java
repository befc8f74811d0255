package app.ui;

import androidx.annotation.Px;

/**
 * ViewPager页面切换回调事件
 */
public interface PageChangeListener {

    /**
     * 滚动状态改变
     */
    void onPageScrollStateChanged(int state);

    /**
     * 滚动中
     */
    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

    /**
     * 被选中
     */
    void onPageSelected(int position);
}
