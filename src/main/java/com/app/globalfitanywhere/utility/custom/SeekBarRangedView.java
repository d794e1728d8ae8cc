package com.app.globalfitanywhere.utility.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with two thumbs that picks a range from 0 to android:max (default 100); the values
 * are read and set through getSelectedMinValue / getSelectedMaxValue and their setters.
 */
public class SeekBarRangedView extends View {
    private final float maxValue;
    private final float radius;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint range = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float selectedMinValue;
    private float selectedMaxValue;
    private int dragging;

    public SeekBarRangedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max});
        maxValue = a.getInt(0, 100);
        a.recycle();
        selectedMaxValue = maxValue;
        float density = getResources().getDisplayMetrics().density;
        radius = 10 * density;
        track.setColor(0xFFBDBDBD);
        track.setStrokeWidth(4 * density);
        range.setColor(0xFF2E7D32);
        range.setStrokeWidth(4 * density);
    }

    public float getSelectedMinValue() {
        return selectedMinValue;
    }

    public void setSelectedMinValue(float value) {
        selectedMinValue = Math.max(0, Math.min(value, selectedMaxValue));
        invalidate();
    }

    public float getSelectedMaxValue() {
        return selectedMaxValue;
    }

    public void setSelectedMaxValue(float value) {
        selectedMaxValue = Math.max(selectedMinValue, Math.min(value, maxValue));
        invalidate();
    }

    private float xOf(float value) {
        return radius + (getWidth() - 2 * radius) * value / maxValue;
    }

    private float valueOf(float x) {
        return Math.max(0, Math.min(maxValue, (x - radius) / (getWidth() - 2 * radius) * maxValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (3 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(radius, y, getWidth() - radius, y, track);
        canvas.drawLine(xOf(selectedMinValue), y, xOf(selectedMaxValue), y, range);
        canvas.drawCircle(xOf(selectedMinValue), y, radius, range);
        canvas.drawCircle(xOf(selectedMaxValue), y, radius, range);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the thumb nearer to the finger follows it
                dragging = Math.abs(value - selectedMinValue) <= Math.abs(value - selectedMaxValue) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
            default:
                break;
        }
        if (dragging == 1) setSelectedMinValue(value);
        else if (dragging == 2) setSelectedMaxValue(value);
        return true;
    }
}
