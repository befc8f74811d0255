package com.pelvavex.live.view;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Contract for page indicators driven by a ViewPager2. Page events are forwarded as
 * OnPageChangeCallback.
 */
public interface ZGLPageIndicator{

    void setViewPager(ViewPager2 view);

    void setViewPager(ViewPager2 view, int initialPosition);

    /**
     * <p>Set the current page of both the ViewPager and indicator.</p>
     */
    void setCurrentItem(int item);

    /**
     * Set a page change listener which will receive forwarded events.
     */
    void setOnPageChangeListener(ViewPager2.OnPageChangeCallback listener);

    /**
     * Notify the indicator that the fragment list has changed.
     */
    void notifyDataSetChanged();

}
