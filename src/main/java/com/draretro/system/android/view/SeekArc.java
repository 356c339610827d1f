/*
 * Draws a grey track, a coloured progress arc and a round thumb at the arc's end. Canvas angles
 * start pointing right and grow clockwise, so the track runs from 120 degrees (lower left) to 60
 * degrees (lower right). setProgress, setMax and drags all go through one private setter that
 * clamps, redraws and tells the listener whether the user caused the change; the listener also
 * hears when a drag starts and stops.
 */
package com.draretro.system.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An arc-shaped seek bar: a 300 degree arc open at the bottom, running clockwise from 0 to max.
 * Dragging along the arc sets the progress; a disabled arc ignores touch and keeps the colour its caller set.
 */
public class SeekArc extends View {

    private static final float START = 120, SWEEP = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dp;
    private int max = 100;
    private float progress;
    private int progressColor = Color.parseColor("#0077FE");
    private OnSeekArcChangeListener listener;

    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc seekArc, float progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.max = max;
        // Re-clamps the current progress to the new max and reports it as a change not made by the
        // user.
        setProgress(progress, false);
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    private void setProgress(float value, boolean fromUser) {
        // Example: with max 100, a value of 130 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (200 * dp);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float thumb = 10 * dp;
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - thumb;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        rect.set(cx - r, cy - r, cx + r, cy + r);
        // A max of 0 or less draws no progress and avoids dividing by zero. Example: progress 25
        // of 100 sweeps 75 degrees.
        float sweep = max > 0 ? progress / max * SWEEP : 0;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * dp);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawArc(rect, START, SWEEP, false, paint);
        paint.setColor(progressColor);
        canvas.drawArc(rect, START, sweep, false, paint);

        // The thumb sits at the end of the progress arc: 120 + 75 = 195 degrees in the example
        // above.
        double a = Math.toRadians(START + sweep);
        float tx = cx + (float) (r * Math.cos(a)), ty = cy + (float) (r * Math.sin(a));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(tx, ty, thumb, paint);
        paint.setColor(Color.WHITE);
        // The smaller white circle leaves a ring in the progress colour.
        canvas.drawCircle(tx, ty, thumb / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                track(event);
                break;
            case MotionEvent.ACTION_MOVE:
                track(event);
                break;
            case MotionEvent.ACTION_UP:
                // The lift also sets the progress, then falls through to report the end of
                // tracking.
                track(event);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        // Returning true keeps the later move and up events coming to this view.
        return true;
    }

    /** Turns the touch angle around the centre into progress; the gap snaps to the nearer end. */
    private void track(MotionEvent event) {
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        double angle = Math.toDegrees(Math.atan2(event.getY() - cy, event.getX() - cx));
        // The angle is measured from the track start and folded into 0 to 360. A touch straight
        // above the centre gives atan2 -90 and rel 150, which is half of max.
        double rel = ((angle - START) % 360 + 360) % 360;
        if (rel > SWEEP) {
            // The gap runs from 300 to 360; rel above its middle, 330, maps to 0 and the rest maps
            // to max. A touch straight below gives exactly 330, so max.
            rel = rel > SWEEP + (360 - SWEEP) / 2 ? 0 : SWEEP;
        }
        setProgress((float) (rel / SWEEP * max), true);
    }
}
