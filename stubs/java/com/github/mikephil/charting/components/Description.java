// Stand-in for the MPAndroidChart chart description; kept by the chart, not drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private float xOffset, yOffset;

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
