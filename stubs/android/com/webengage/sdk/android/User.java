// Stand-in for com.webengage.sdk.android.User (WebEngage SDK), which no reachable registry serves:
// the user's attributes, kept in memory.
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public class User {
    private final Map<String, Object> attributes = new HashMap<>();

    User() {}

    public void setAttribute(String key, String value) { attributes.put(key, value); }
}
