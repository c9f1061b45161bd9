// Stand-in for com.transferwise.sequencelayout.SequenceStep (SequenceLayout library), which no reachable
// registry serves: a row with a dot, a title (the layout's android:text) and a subtitle; setActive marks
// the row activated, fills its dot with the theme's accent colour and bolds the title.
package com.transferwise.sequencelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SequenceStep extends LinearLayout {
    private final GradientDrawable dot = new GradientDrawable();
    private final TextView title;
    private final TextView subtitle;
    private final int activeColor;

    public SequenceStep(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        TypedValue accent = new TypedValue();
        activeColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) ? accent.data : 0xFF2E7D32;
        dot.setShape(GradientDrawable.OVAL);
        View dotView = new View(context);
        dotView.setBackground(dot);
        LayoutParams dotParams = new LayoutParams((int) (12 * density), (int) (12 * density));
        dotParams.setMarginEnd((int) (16 * density));
        addView(dotView, dotParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        title = new TextView(context);
        title.setText(a.getText(0));
        a.recycle();
        subtitle = new TextView(context);
        subtitle.setVisibility(GONE);
        texts.addView(title);
        texts.addView(subtitle);
        addView(texts);
        setActive(false);
    }

    public void setActive(boolean active) {
        setActivated(active);
        dot.setColor(active ? activeColor : 0xFFBDBDBD);
        title.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setSubtitle(CharSequence text) {
        subtitle.setText(text);
        subtitle.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
