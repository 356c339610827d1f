// Stand-in for the MPAndroidChart y axis; keeps its settings, not drawn.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
