// Stand-in for MPAndroidChart 3.0.x: data.RadarEntry (one value of a radar web).
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }
}
