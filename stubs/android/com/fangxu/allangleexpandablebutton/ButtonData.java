// Stand-in for com.fangxu.allangleexpandablebutton.ButtonData (AllAngleExpandableButton library), which no
// reachable registry serves: one button's icon, icon padding and round background colour; a change shows
// at once on the button it is set on.
package com.fangxu.allangleexpandablebutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public class ButtonData {
    private Drawable icon;
    private float iconPaddingDp;
    private int backgroundColor;
    ImageView view;

    public static ButtonData buildIconButton(Context context, int iconResId, float iconPaddingDp) {
        ButtonData data = new ButtonData();
        data.icon = context.getDrawable(iconResId);
        data.iconPaddingDp = iconPaddingDp;
        return data;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        show();
    }

    public void setIconPaddingDp(float iconPaddingDp) {
        this.iconPaddingDp = iconPaddingDp;
        show();
    }

    public void setBackgroundColorId(Context context, int colorResId) {
        backgroundColor = context.getColor(colorResId);
        show();
    }

    void show() {
        if (view == null) {
            return;
        }
        view.setImageDrawable(icon);
        int padding = (int) (iconPaddingDp * view.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(backgroundColor);
        view.setBackground(background);
    }
}
