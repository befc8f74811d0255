package com.ui.libui.pageindicator.commonnavigator.model;

/**
 * Where one title sits in the navigator: its outer edges and the edges of its content.
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
