// Stand-in for com.fangxu.allangleexpandablebutton.AllAngleExpandableButton (AllAngleExpandableButton
// library), which no reachable registry serves: a row of round image buttons built from ButtonData. Button 0
// is the main button, which this app draws transparent over its own circle and expands and collapses from
// that circle: it keeps its data but takes no room. The others show while expanded. Clicks go to the
// listener as onButtonClicked(index); a click collapses the buttons.
package com.fangxu.allangleexpandablebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AllAngleExpandableButton extends LinearLayout {
    private final List<ButtonData> buttonDatas = new ArrayList<>();
    private ButtonEventListener listener;
    private boolean expanded;

    public AllAngleExpandableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setButtonDatas(List<ButtonData> datas) {
        for (ButtonData data : buttonDatas) {
            data.view = null;
        }
        removeAllViews();
        buttonDatas.clear();
        buttonDatas.addAll(datas);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            final int index = i;
            ImageView button = new ImageView(getContext());
            button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            button.setVisibility(i > 0 && expanded ? VISIBLE : GONE);
            button.setOnClickListener(v -> onButtonClick(index));
            addView(button, new LayoutParams(size, size));
            datas.get(i).view = button;
            datas.get(i).show();
        }
    }

    public List<ButtonData> getButtonDatas() {
        return buttonDatas;
    }

    public void setButtonEventListener(ButtonEventListener listener) {
        this.listener = listener;
    }

    public void expand() {
        if (!expanded) {
            showSubButtons(true);
            if (listener != null) {
                listener.onExpand();
            }
        }
    }

    public void collapse() {
        if (expanded) {
            showSubButtons(false);
            if (listener != null) {
                listener.onCollapse();
            }
        }
    }

    private void showSubButtons(boolean show) {
        expanded = show;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void onButtonClick(int index) {
        if (listener != null) {
            listener.onButtonClicked(index);
        }
        collapse();
    }
}
