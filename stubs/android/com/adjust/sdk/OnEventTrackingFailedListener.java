// Stand-in for com.adjust.sdk.OnEventTrackingFailedListener (Adjust SDK), which no reachable registry serves.
package com.adjust.sdk;

public interface OnEventTrackingFailedListener {
    void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData);
}
