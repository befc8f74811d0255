package com.ui.libui.pageindicator.abs;

/**
 * What a MagicIndicator hosts: it is told when it is attached or detached and gets the pager's
 * callbacks.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
