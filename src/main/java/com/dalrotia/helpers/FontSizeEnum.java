package com.dalrotia.helpers;

/** Text sizes of the practice screens; size_px is what the "font" preference stores (half of it is the text size). */
public enum FontSizeEnum {
    SMALL(30), MIDDLE(33), BIG(37), SUPER_BIG(41);

    public final int size_px;

    FontSizeEnum(int sizePx) {
        this.size_px = sizePx;
    }
}
