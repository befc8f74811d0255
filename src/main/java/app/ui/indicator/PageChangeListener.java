/*
 * Indicator callbacks that mirror pager scroll events and also receive the PositionData list of
 * the titles.
 */
package app.ui.indicator;

import java.util.List;

import com.ui.libui.pageindicator.commonnavigator.model.PositionData;
public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPositionDataProvide(List<PositionData> dataList);
}
