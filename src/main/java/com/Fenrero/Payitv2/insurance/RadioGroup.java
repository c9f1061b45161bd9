/*
 * link walks the tree once after inflation. It gives id-less RadioButtons generated ids and
 * attaches one shared listener to each. check, getCheckedRadioButtonId and
 * setOnCheckedChangeListener are overridden to use this class's own checkedId and listener. When a
 * button turns on, the listener unchecks the previous one under protectFromCheckedChange, then
 * records the new id and notifies.
 */
package com.Fenrero.Payitv2.insurance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * RadioGroup whose RadioButtons may sit inside nested layouts. The framework group only links its
 * direct children, so this one links every RadioButton below it and keeps one checked.
 */
public class RadioGroup extends android.widget.RadioGroup {
    /**
     * Id of the checked button, or NO_ID when none; getCheckedRadioButtonId returns this, not the
     * superclass's value.
     */
    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener listener;
    /**
     * True while this class itself unchecks a button, so the resulting callback is ignored.
     */
    private boolean protectFromCheckedChange;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Uncheck callbacks are ignored; only a button turning on changes the selection.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            // Example: with button 5 checked, tapping 7 unchecks 5 with its callback ignored, then
            // sets checkedId to 7 and notifies once.
            if (checkedId != View.NO_ID && checkedId != button.getId()) {
                setCheckedState(checkedId, false);
            }
            protectFromCheckedChange = false;
            setCheckedId(button.getId());
        }
    };

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        link(this);
    }

    private void link(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                // Ids are required because the selection is stored and looked up by id;
                // generateViewId gives ids that do not clash with resource ids.
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                button.setOnCheckedChangeListener(childListener);
                // A button checked in XML becomes the selection. If several are checked, the last
                // one in walk order wins and the earlier ones are unchecked.
                if (button.isChecked()) {
                    childListener.onCheckedChanged(button, true);
                }
            } else if (child instanceof ViewGroup) {
                link((ViewGroup) child);
            }
        }
    }

    @Override
    public void check(int id) {
        // Checking the already checked id does nothing and sends no notification. check(NO_ID)
        // always goes on, so it clears.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (id != View.NO_ID) {
            // The check goes through setChecked, so childListener does the swap and the
            // notification. An id that is not found, or is not a RadioButton, changes nothing.
            setCheckedState(id, true);
        } else {
            if (checkedId != View.NO_ID) {
                // Guarded so the uncheck callback does not run the selection logic.
                protectFromCheckedChange = true;
                setCheckedState(checkedId, false);
                protectFromCheckedChange = false;
            }
            // Clearing always notifies with NO_ID, even when nothing was checked.
            setCheckedId(View.NO_ID);
        }
    }

    @Override
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Kept in this class and called only from setCheckedId; the superclass's listener is never
        // set.
        this.listener = listener;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    private void setCheckedState(int id, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found.
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }
}
