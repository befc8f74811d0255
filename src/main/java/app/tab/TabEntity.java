package app.tab;

import androidx.annotation.DrawableRes;

/**
 * 描述：自定义 TabEntity
 */
public interface TabEntity {

    /**
     * @return 用于显示的Tab文本
     */
    String getTabTitle();

    /**
     * @return Tab选中时的图标
     */
    @DrawableRes
    int getTabSelectedIcon();

    /**
     * @return Tab未选中时的图标
     */
    @DrawableRes
    int getTabUnselectedIcon();
}
