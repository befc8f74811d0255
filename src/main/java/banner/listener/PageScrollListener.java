/*
 * Receives a pager's scroll state changes, its scroll progress as both a fraction and pixels, and
 * page selection.
 */
package banner.listener;

import androidx.annotation.Px;

public interface PageScrollListener {

    void onPageScrollStateChanged(int state);
    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);
    void onPageSelected(int position);
}
