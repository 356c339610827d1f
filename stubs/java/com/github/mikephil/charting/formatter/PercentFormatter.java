// Stand-in for the MPAndroidChart percent value formatter; kept by the chart data, the stand-in charts draw no value labels.
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}
