// Stand-in for org.matomo.sdk.Tracker (Matomo Android SDK), which no reachable registry serves: keeps the
// tracked hits in memory and sends nothing.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String apiUrl;
    private final int siteId;
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public synchronized void track(Map<String, String> hit) { hits.add(hit); }
}
