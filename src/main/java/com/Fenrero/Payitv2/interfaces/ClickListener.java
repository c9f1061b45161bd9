/*
 * Callbacks for a tap and a long press, each given the view and its position.
 */
package com.Fenrero.Payitv2.interfaces;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
