// Stand-in for an MPAndroidChart highlight (a selected value); the stand-in charts select nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
