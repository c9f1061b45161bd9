// Stand-in for com.webengage.sdk.android.WebEngage (WebEngage SDK), which no reachable registry serves:
// keeps the config, push registration id, user attributes and received push payloads in memory. No network.
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebEngage {
    private static final WebEngage instance = new WebEngage();
    private final User user = new User();
    private final List<Map<String, String>> received = new ArrayList<>();
    WebEngageConfig config;
    private String registrationId;

    private WebEngage() {}

    public static WebEngage get() { return instance; }

    public User user() { return user; }

    public void setRegistrationID(String registrationId) { this.registrationId = registrationId; }

    public void receive(Map<String, String> data) { received.add(data); }
}
