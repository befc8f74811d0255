package com.dalrotia.practice.event;

/**
 * 隐藏或显示做题页的标题栏和底栏
 */
public class TitleBottomBarHideEvent {
    public final boolean hide;

    public TitleBottomBarHideEvent(boolean hide) {
        this.hide = hide;
    }
}
