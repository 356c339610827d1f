// Stand-in for the MPAndroidChart bar chart view: draws a bar per entry, one slot per x step.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, RectF area, BarData data) {
        float slot = area.width() / (data.getXMax() - data.getXMin() + 1);
        float base = yPixel(area, data, 0f);
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                // This stub gives each bar a fixed 0.8 of its x slot, unlike the library, which
                // centres bars on x using BarData's bar width.
                float left = area.left + (e.getX() - data.getXMin() + 0.1f) * slot, y = yPixel(area, data, e.getY());
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(y, base), left + 0.8f * slot, Math.max(y, base), paint);
            }
        }
    }
}
