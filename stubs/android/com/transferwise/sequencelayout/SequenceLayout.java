// Stand-in for com.transferwise.sequencelayout.SequenceLayout (SequenceLayout library), which no reachable
// registry serves: a FrameLayout that stacks the SequenceSteps put in it one under another.
package com.transferwise.sequencelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SequenceLayout extends FrameLayout {
    private final LinearLayout steps;

    public SequenceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        steps = new LinearLayout(context);
        steps.setOrientation(LinearLayout.VERTICAL);
        super.addView(steps, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof SequenceStep) {
            steps.addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
