// Stand-in for MPAndroidChart 3.0.x: data.RadarData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }
}
