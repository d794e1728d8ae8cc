// Stand-in for com.chauthai.swipereveallayout (swipe-reveal-layout), which no registry here serves:
// only what the app calls. The last child is the main layer; the first one lies behind it at the
// end edge and shows when the main layer is dragged (or opened) towards the start.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    interface StateListener {
        void onChanged(SwipeRevealLayout layout, boolean open);
    }

    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private boolean lockDrag;
    StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        // Only the touch slop is set up here; the library also reads layout attributes such as
        // dragEdge and mode, which this stub ignores, so the hidden layer always sits at the right
        // edge.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private float revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View secondary = getChildAt(0);
            int w = secondary.getMeasuredWidth();
            secondary.layout(right - left - w, secondary.getTop(), right - left, secondary.getBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 1) {
            ViewGroup.LayoutParams lp = getChildAt(0).getLayoutParams();
            lp.width = LayoutParams.WRAP_CONTENT;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
        if (lock) close(false);
    }

    public boolean isOpened() {
        View main = mainView();
        return main != null && main.getTranslationX() < 0;
    }

    public void open(boolean animation) {
        moveTo(-revealWidth(), animation);
        if (stateListener != null) stateListener.onChanged(this, true);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
        if (stateListener != null) stateListener.onChanged(this, false);
    }

    /**
     * The main layer moves by translationX, while the library shifts its layout position through a
     * ViewDragHelper, so the main view's left stays 0 here even when the row is open.
     */
    private void moveTo(float x, boolean animation) {
        View main = mainView();
        if (main == null) return;
        if (animation) main.animate().translationX(x).start();
        else main.setTranslationX(x);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || getChildCount() < 2) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startTranslation = mainView().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || getChildCount() < 2) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = mainView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = Math.max(-revealWidth(), Math.min(0, startTranslation + ev.getX() - downX));
                mainView().setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (mainView().getTranslationX() < -revealWidth() / 2) open(true);
                else close(true);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
