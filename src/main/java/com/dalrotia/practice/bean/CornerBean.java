package com.dalrotia.practice.bean;

import java.io.Serializable;

/** A corner of a sticker on a picture answer, as sent to the server (the four corners' beans). */
public class CornerBean implements Serializable {
    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
