/*
 * A NestedScrollView that refreshes its scroll state on each touch-down before the normal
 * interception check runs.
 */
package com.Fenrero.Payitv2.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class WorkaroundNestedScrollView extends NestedScrollView {

    public WorkaroundNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // On ACTION_DOWN, computeScroll runs before super decides whether to intercept the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            computeScroll();

        return super.onInterceptTouchEvent(event);
    }
}
