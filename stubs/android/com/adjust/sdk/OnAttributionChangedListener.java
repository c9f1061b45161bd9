// Stand-in for com.adjust.sdk.OnAttributionChangedListener (Adjust SDK), which no reachable registry serves.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
