// Stand-in for com.adjust.sdk.OnEventTrackingSucceededListener (Adjust SDK), which no reachable registry serves.
package com.adjust.sdk;

public interface OnEventTrackingSucceededListener {
    void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData);
}
