// Stand-in for the MPAndroidChart pie chart view: draws one slice per entry by its share of the total.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues, drawCenterText = true;
    private CharSequence centerText;
    private float centerTextSize, rotationAngle = 270f, transparentCircleRadius, holeRadius;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /**
     * No hole, transparent circle, centre text, slice labels or percent values are drawn here,
     * while MPAndroidChart draws a hole by default and applies those settings.
     */
    @Override
    protected void drawData(Canvas canvas, RectF area, PieData data) {
        float total = 0f, angle = rotationAngle, radius = Math.min(area.width(), area.height()) / 2;
        for (PieDataSet set : data.getDataSets()) for (PieEntry e : set.getValues()) total += e.getValue();
        if (total <= 0f) return;
        RectF oval = new RectF(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
        paint.setStyle(Paint.Style.FILL);
        for (PieDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getValues().size(); i++) {
                float sweep = 360f * set.getValues().get(i).getValue() / total;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, paint);
                angle += sweep;
            }
        }
    }
}
