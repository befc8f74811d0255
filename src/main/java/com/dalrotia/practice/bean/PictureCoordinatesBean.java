/*
 * Holds the four corner points of a region, each in its own bean type, and is carried inside
 * PictureAnswerPartBean. According to the example in the class comment, each corner arrives as an
 * object with x and y values, and the key order varies between corners.
 */
package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * Describe ：坐标集合
 */
public class PictureCoordinatesBean implements Serializable {
    /**
     * top_left : {"x":4026.48518,"y":1342.19495}
     * bottom_left : {"x":4026.48518,"y":1342.19495}
     * top_right : {"y":1342.19495,"x":4026.48518}
     * bottom_right : {"x":4026.48518,"y":1342.19495}
     */

    private BottomLeftBean bottom_left;
    /**
     * Each corner has a distinct type, so one corner's object cannot be passed to another corner's
     * setter.
     */
    private BottomRightBean bottom_right;
    private TopLeftBean top_left;
    private TopRightBean top_right;

    public BottomLeftBean getBottom_left() {
        return bottom_left;
    }

    public BottomRightBean getBottom_right() {
        return bottom_right;
    }

    public TopLeftBean getTop_left() {
        return top_left;
    }

    public TopRightBean getTop_right() {
        return top_right;
    }

    public void setBottom_left(BottomLeftBean bottom_left) {
        this.bottom_left = bottom_left;
    }

    public void setBottom_right(BottomRightBean bottom_right) {
        this.bottom_right = bottom_right;
    }

    public void setTop_left(TopLeftBean top_left) {
        this.top_left = top_left;
    }

    public void setTop_right(TopRightBean top_right) {
        this.top_right = top_right;
    }
}
