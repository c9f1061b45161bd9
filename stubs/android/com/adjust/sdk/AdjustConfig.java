// Stand-in for com.adjust.sdk.AdjustConfig (Adjust SDK), which no reachable registry serves: holds the
// settings and listeners the app gives Adjust.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";
    final Context context;
    final String appToken;
    final String environment;
    long[] appSecret;
    LogLevel logLevel;
    boolean sendInBackground;
    OnAttributionChangedListener onAttributionChangedListener;
    OnEventTrackingSucceededListener onEventTrackingSucceededListener;
    OnEventTrackingFailedListener onEventTrackingFailedListener;
    OnSessionTrackingSucceededListener onSessionTrackingSucceededListener;
    OnSessionTrackingFailedListener onSessionTrackingFailedListener;
    OnDeeplinkResponseListener onDeeplinkResponseListener;

    /**
     * Stores the arguments without any check, unlike the real AdjustConfig, which validates the
     * app token and environment and marks the config invalid when either is wrong.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        appSecret = new long[]{secretId, info1, info2, info3, info4};
    }

    public void setLogLevel(LogLevel logLevel) { this.logLevel = logLevel; }

    public void setSendInBackground(boolean sendInBackground) { this.sendInBackground = sendInBackground; }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) { onAttributionChangedListener = listener; }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) { onEventTrackingSucceededListener = listener; }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) { onEventTrackingFailedListener = listener; }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) { onSessionTrackingSucceededListener = listener; }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) { onSessionTrackingFailedListener = listener; }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) { onDeeplinkResponseListener = listener; }
}
