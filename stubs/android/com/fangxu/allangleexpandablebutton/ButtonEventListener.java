// Stand-in for com.fangxu.allangleexpandablebutton.ButtonEventListener (AllAngleExpandableButton library),
// which no reachable registry serves.
package com.fangxu.allangleexpandablebutton;

public interface ButtonEventListener {
    void onButtonClicked(int index);

    void onExpand();

    void onCollapse();
}
