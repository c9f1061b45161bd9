// Stand-in for com.webengage.sdk.android.bridge.WebEngageMobileBridge (WebEngage SDK), which no reachable
// registry serves: the object the app adds to its WebViews as the page scripts' bridge; the app calls
// nothing on it, so it offers the pages no methods.
package com.webengage.sdk.android.bridge;

import android.content.Context;

public class WebEngageMobileBridge {
    public WebEngageMobileBridge(Context context) {}
}
