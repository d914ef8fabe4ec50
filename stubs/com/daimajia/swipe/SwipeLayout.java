package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe row of com.daimajia.swipe:library (AndroidSwipeLayout), which the Maven
 * registry does not serve. The view bindings SwipeAccountItemBinding and SwipeNoAccountItemBinding
 * only need the type (their root view, a FrameLayout like the real one); no swiping.
 */
public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
