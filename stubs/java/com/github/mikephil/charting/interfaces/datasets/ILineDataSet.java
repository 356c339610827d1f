// Stand-in for the MPAndroidChart line data set interface: what the stand-in line chart reads to draw a set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    int getColor(int index);

    float getLineWidth();

    LineDataSet.Mode getMode();
}
