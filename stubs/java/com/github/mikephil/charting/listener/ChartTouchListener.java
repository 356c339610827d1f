// Stand-in for the MPAndroidChart touch listener, holding the gesture type its callbacks name.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture {
    }
}
