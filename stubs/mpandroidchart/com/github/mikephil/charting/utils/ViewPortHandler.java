// Stand-in for MPAndroidChart 3.0.x: utils.ViewPortHandler (zoom of the content).
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float mScaleX = 1f;
    private float mScaleY = 1f;

    public void setZoom(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
    }
}
