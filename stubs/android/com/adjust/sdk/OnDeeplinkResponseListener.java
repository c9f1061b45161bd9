// Stand-in for com.adjust.sdk.OnDeeplinkResponseListener (Adjust SDK), which no reachable registry serves.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
