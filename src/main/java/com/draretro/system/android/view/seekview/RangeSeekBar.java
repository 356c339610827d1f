/*
 * Holds one clamped float value and draws it as the filled stretch of a horizontal track, ending
 * in a round thumb. Both setProgress and finger drags go through setValue, which clamps the value,
 * redraws and notifies the listener; fromUser tells the two apart. onDraw and track compute the
 * same inset track ends, so a touch at the thumb's drawn position maps back to the same value.
 */
package com.draretro.system.android.view.seekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A single-thumb seek bar over the temperature range 5..35. The thumb is the left value; the
 * right value reported is the top of the range.
 */
public class RangeSeekBar extends View {

    /**
     * Endpoints of the value range. Every stored value is clamped into it, and the listener always
     * receives MAX as its second value.
     */
    private static final float MIN = 5, MAX = 35;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per density-independent pixel, read once in the constructor; all sizes below are
     * scaled by it.
     */
    private final float dp;
    private float value = MIN;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        // Round caps give rounded ends to both the grey track and the filled part.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Code-set values report fromUser false, so a listener can tell them apart from drags.
     */
    public void setProgress(float value) {
        setValue(value, false);
    }

    private void setValue(float v, boolean fromUser) {
        // Clamping example: 40 becomes 35 and 2 becomes 5. The listener is called even when the
        // value did not change.
        value = Math.max(MIN, Math.min(MAX, v));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, MAX, fromUser);
        }
    }

    /**
     * Thumb radius of 10 dp. It is also the inset of both track ends from the padding, so the
     * thumb stays inside the view at either end.
     */
    private float thumb() {
        return 10 * dp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 200 x 30 dp; resolveSize returns that unless the parent's spec is exact or
        // smaller.
        setMeasuredDimension(resolveSize((int) (200 * dp), widthMeasureSpec), resolveSize((int) (30 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 240 px, no padding and dp 1 give left 10 and right 230.
        float left = getPaddingLeft() + thumb(), right = getWidth() - getPaddingRight() - thumb();
        // On that track, value 20 gives x = 10 + 220 * 15 / 30 = 120.
        float y = getHeight() / 2f, x = left + (right - left) * (value - MIN) / (MAX - MIN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * dp);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.parseColor("#0077FE"));
        canvas.drawLine(left, y, x, y, paint);
        // Switching to fill lets the filled-part color paint the whole thumb; the white circle of
        // half the radius drawn on top turns it into a ring.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, thumb(), paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, thumb() / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture once a drag starts here.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                // DOWN also sets the value, so a tap makes the thumb jump to the finger.
                track(event);
                break;
            case MotionEvent.ACTION_MOVE:
                track(event);
                break;
            case MotionEvent.ACTION_UP:
                // UP records the final position before the stop notification; CANCEL only sends
                // the stop notification.
                track(event);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                break;
        }
        // Returning true for every event keeps MOVE and UP coming for the rest of the gesture.
        return true;
    }

    private void track(MotionEvent event) {
        float left = getPaddingLeft() + thumb(), right = getWidth() - getPaddingRight() - thumb();
        // Inverse of the onDraw mapping. A touch at x 175 on the 10..230 track gives 5 + 165 / 220
        // * 30 = 27.5. Touches past either end are clamped by setValue.
        setValue(MIN + (event.getX() - left) / (right - left) * (MAX - MIN), true);
    }
}
