package com.dalrotia.picture.entity;

import java.io.Serializable;

/** The four corners of a sticker on an answer picture. */
public class PointData implements Serializable {
    private BottomLocation top_left;
    private BottomLocation top_right;
    private BottomLocation bottom_left;
    private BottomLocation bottom_right;

    public BottomLocation getTop_left() {
        return top_left;
    }

    public BottomLocation getTop_right() {
        return top_right;
    }

    public BottomLocation getBottom_left() {
        return bottom_left;
    }

    public BottomLocation getBottom_right() {
        return bottom_right;
    }
}
