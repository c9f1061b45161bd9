// Stand-in for com.adjust.sdk.OnSessionTrackingFailedListener (Adjust SDK), which no reachable registry serves.
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
    void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData);
}
