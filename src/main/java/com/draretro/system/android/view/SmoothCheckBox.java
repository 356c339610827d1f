/*
 * Keeps one checked flag that onDraw paints from; performClick flips it and setChecked sets it
 * directly, each followed by a redraw.
 */
package com.draretro.system.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A drawn round check box: a grey ring when unchecked, a filled circle with a white tick when
 * checked. A tap toggles it.
 */
public class SmoothCheckBox extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets taps reach performClick even when no click listener is set.
        setClickable(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setChecked(boolean checked, boolean animate) {
        // Takes the same path as the one-argument form and redraws straight away in the new state.
        setChecked(checked);
    }

    @Override
    public boolean performClick() {
        // The flag flips before super runs any click listener, so that listener reads the new
        // state.
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to a 20 dp square when the parent gives no exact size.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 20 px box gives c = 10 and a 2 px stroke.
        float s = Math.min(getWidth(), getHeight()), c = s / 2, stroke = s / 10;
        paint.setStrokeWidth(stroke);
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#0077FE"));
            canvas.drawCircle(c, c, c, paint);
            tick.reset();
            // The tick's points are fractions of s; at 20 px they run from (5.4, 10) to (8.8,
            // 13.4) to (15, 7).
            tick.moveTo(s * 0.27f, s * 0.5f);
            tick.lineTo(s * 0.44f, s * 0.67f);
            tick.lineTo(s * 0.75f, s * 0.35f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#BBBBBB"));
            // A radius of c minus half the stroke keeps the ring inside the bounds.
            canvas.drawCircle(c, c, c - stroke / 2, paint);
        }
    }
}
