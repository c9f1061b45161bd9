/*
 * Advances a ViewPager by one page on a main-thread Handler timer. scrollTask reposts itself while
 * autoScroll is true. startAutoScroll sets that flag and arms the timer, and detaching from the
 * window drops the pending task while the flag stays set. Attaching again then restarts the timer.
 */
package com.Fenrero.Payitv2.utility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that moves to the next page every interval once startAutoScroll is called. With cycle
 * on, the last page is followed by the first.
 */
public class AutoScrollViewPager extends ViewPager {
    private long interval = 1500;
    private boolean cycle;
    private boolean autoScroll;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The next post reads interval afresh, so a setInterval call takes effect from the following
     * tick.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            if (autoScroll) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Any pending task is removed before posting, so repeated calls or reattachment never
        // leave two timers running at once.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next < adapter.getCount()) {
            setCurrentItem(next, true);
        } else if (cycle) {
            // With 3 pages and page 2 showing, next is 3, so the pager jumps to page 0 without
            // animation. Without cycle it stays on page 2, but the timer keeps firing.
            setCurrentItem(0, false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the Handler would keep posting to a detached view.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
