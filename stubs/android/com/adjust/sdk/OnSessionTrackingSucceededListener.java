// Stand-in for com.adjust.sdk.OnSessionTrackingSucceededListener (Adjust SDK), which no reachable registry serves.
package com.adjust.sdk;

public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData);
}
