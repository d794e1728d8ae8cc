/*
 * Draws a grey track, a green segment between the two selected values and a thumb at each. Values
 * map to x positions across the width less one thumb radius at each end. A touch down picks the
 * nearer thumb, and later moves drag it until the finger lifts. The setters keep minValue ≤ low ≤
 * high ≤ maxValue, so the thumbs never cross.
 */
package com.app.globalfitanywhere.utility.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with two thumbs that picks a range from android:min (default 0) to android:max (default 100); the values
 * are read and set through getSelectedMinValue / setSelectedMinValue and the max pair.
 */
public class SeekBarRangedView extends View {
    private final float minValue;
    private final float maxValue;
    private final float radius;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint range = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float low;
    private float high;
    private int dragging;

    public SeekBarRangedView(Context context) {
        this(context, null);
    }

    public SeekBarRangedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the TypedArray reads android:max and index 1 reads android:min, following the
        // order of this array.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.max, android.R.attr.min});
        maxValue = a.getInt(0, 100);
        minValue = a.getInt(1, 0);
        a.recycle();
        // Both thumbs start at the ends of the range.
        low = minValue;
        high = maxValue;
        float density = getResources().getDisplayMetrics().density;
        // The 10dp thumb radius also sets the track insets and, times three, the preferred height.
        radius = 10 * density;
        track.setColor(0xFFBDBDBD);
        track.setStrokeWidth(4 * density);
        range.setColor(0xFF2E7D32);
        range.setStrokeWidth(4 * density);
        thumb.setColor(0xFF2E7D32);
    }

    public float getSelectedMinValue() {
        return low;
    }

    public float getSelectedMaxValue() {
        return high;
    }

    public void setSelectedMinValue(float value) {
        // The min thumb is clamped between minValue and the current high; for example, with high
        // at 60, a call with 80 gives 60.
        low = Math.max(minValue, Math.min(value, high));
        invalidate();
    }

    public void setSelectedMaxValue(float value) {
        // Clamped between low and maxValue, so asking for a value below low leaves both thumbs
        // equal.
        high = Math.max(low, Math.min(value, maxValue));
        invalidate();
    }

    private float xOf(float value) {
        // Maps minValue to x = radius and maxValue to width − radius. With width 220, radius 10
        // and range 0–100, the value 50 lands at 10 + 200 × 0.5 = 110.
        return radius + (getWidth() - 2 * radius) * (value - minValue) / (maxValue - minValue);
    }

    private float valueOf(float x) {
        // Inverse of xOf, clamped so that touches beyond either end of the track give that end's
        // value.
        float v = minValue + (x - radius) / (getWidth() - 2 * radius) * (maxValue - minValue);
        return Math.max(minValue, Math.min(v, maxValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is three thumb radii, which leaves room for the thumbs above and
        // below the track, unless the parent's spec forces another size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (3 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(radius, y, getWidth() - radius, y, track);
        canvas.drawLine(xOf(low), y, xOf(high), y, range);
        canvas.drawCircle(xOf(low), y, radius, thumb);
        canvas.drawCircle(xOf(high), y, radius, thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 1 is the min thumb and 2 the max thumb; on an equal distance the min thumb is
                // chosen.
                dragging = Math.abs(value - low) <= Math.abs(value - high) ? 1 : 2;
                // Stops a scrolling parent from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared before the update below, so the position where the finger lifts is not
                // applied, and moves without a new down move no thumb.
                dragging = 0;
                break;
            default:
                break;
        }
        if (dragging == 1) setSelectedMinValue(value);
        else if (dragging == 2) setSelectedMaxValue(value);
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
