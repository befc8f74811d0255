/*
 * Holds one piece of text to draw: its x and y position, color, the text itself, a page and a text
 * size, each kept as a String.
 */
package com.pelvavex.live.bean;

public class LivingText {

    public String x;
    public String y;
    public String color;
    public String text;
    public String page;
    public String textSize;

    /**
     * Stores every argument unchanged. No numeric or color parsing happens here, so malformed
     * values pass through untouched.
     */
    public LivingText(String x, String y, String color, String text, String page, String textSize) {
        this.x = x;
        this.y = y;
        this.color = color;
        this.text = text;
        this.page = page;
        this.textSize = textSize;
    }

    public String getColor() {
        return color;
    }

    public String getPage() {
        return page;
    }

    public String getText() {
        return text;
    }

    public String getTextSize() {
        return textSize;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

    /**
     * Omits page and textSize. Two items that differ only in those fields therefore print
     * identically in logs.
     */
    @Override
    public String toString() {
        return "LivingText{" +
                "x='" + x + '\'' +
                ", y='" + y + '\'' +
                ", color='" + color + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
