/*
 * A FrameLayout that takes over a horizontal drag once it passes a tenth of its width. When the
 * finger lifts, it slides the last child left by the first child's width to open, or back to zero
 * to close. Only the translation changes, and mIsOpened records the result.
 */
package com.zalmera.sign2.approval;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 왼쪽으로 밀면 뒤에 깔린 버튼(첫 번째 자식)이 드러나는 줄 (두 번째 자식이 앞면)
 */
public class SwipeRevealLayout extends FrameLayout {

    private float mDownX;
    private boolean mIsOpened;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // For example, at a width of 1000 px the drag is taken once it moves more than 100 px
            // in either direction; vertical movement is not checked.
            return Math.abs(ev.getX() - mDownX) > getWidth() / 10f;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // A release left of the touch-down point opens the row, and any other release,
            // including at the same x, closes it.
            if (ev.getX() < mDownX) open();
            else close();
        }
        // Returning true claims the whole gesture once this view handles it.
        return true;
    }

    /**
     * 뒤쪽 버튼 드러내기
     */
    public void open() {
        View main = getMainView();
        // Opening needs at least two children; with one child nothing moves and the state stays
        // closed.
        View secondary = getChildCount() > 1 ? getChildAt(0) : null;
        if (main != null && secondary != null) {
            main.setTranslationX(-secondary.getWidth());
            mIsOpened = true;
        }
    }

    public void close() {
        View main = getMainView();
        if (main != null) {
            main.setTranslationX(0);
        }
        mIsOpened = false;
    }

    public boolean isOpened() {
        return mIsOpened;
    }

    private View getMainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }
}
