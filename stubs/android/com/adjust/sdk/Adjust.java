// Stand-in for com.adjust.sdk.Adjust (Adjust SDK), which no reachable registry serves: accepts the
// attribution calls and keeps what it is given in memory; it reaches no network.
package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Adjust {
    private static final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();
    private static final Map<String, String> sessionPartnerParameters = new LinkedHashMap<>();
    private static final List<AdjustEvent> events = new ArrayList<>();
    private static AdjustConfig config;
    private static String pushToken;
    private static boolean resumed;

    private Adjust() {}

    /**
     * Only keeps the config, so a second call replaces the first; the real Adjust starts the SDK
     * here and refuses a second onCreate with an error log.
     */
    public static void onCreate(AdjustConfig adjustConfig) { config = adjustConfig; }

    public static void onResume() { resumed = true; }

    public static void onPause() { resumed = false; }

    public static void trackEvent(AdjustEvent event) { events.add(event); }

    public static void setPushToken(String token, Context context) { pushToken = token; }

    public static void addSessionCallbackParameter(String key, String value) { sessionCallbackParameters.put(key, value); }

    public static void addSessionPartnerParameter(String key, String value) { sessionPartnerParameters.put(key, value); }

    public static void removeSessionCallbackParameter(String key) { sessionCallbackParameters.remove(key); }

    public static void removeSessionPartnerParameter(String key) { sessionPartnerParameters.remove(key); }

    public static void resetSessionCallbackParameters() { sessionCallbackParameters.clear(); }

    public static void resetSessionPartnerParameters() { sessionPartnerParameters.clear(); }
}
