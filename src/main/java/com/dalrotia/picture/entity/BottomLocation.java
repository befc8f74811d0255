package com.dalrotia.picture.entity;

import java.io.Serializable;

/** One corner of a sticker on an answer picture, in the picture's pixels. */
public class BottomLocation implements Serializable {
    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
