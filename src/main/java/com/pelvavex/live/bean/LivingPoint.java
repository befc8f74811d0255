package com.pelvavex.live.bean;

/** One point of a stroke drawn on the board: its coordinates and the stroke's colour (hex), as the room sends them. */
public class LivingPoint {
    public String x;
    public String y;
    public String color;

    public LivingPoint() {
    }

    public LivingPoint(String x, String y, String color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getColor() {
        return color;
    }
}
