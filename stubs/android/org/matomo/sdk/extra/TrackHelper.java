// Stand-in for org.matomo.sdk.extra.TrackHelper (Matomo Android SDK), which no reachable registry serves:
// builds an event hit and hands it to the tracker, which keeps it in memory.
package org.matomo.sdk.extra;

import org.matomo.sdk.Tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackHelper {
    private final Map<String, String> hit = new LinkedHashMap<>();

    private TrackHelper() {}

    public static TrackHelper track() { return new TrackHelper(); }

    public TrackHelper event(String category, String action) { return put("e_c", category).put("e_a", action); }

    public TrackHelper name(String name) { return put("e_n", name); }

    public TrackHelper value(Float value) { return put("e_v", value == null ? null : value.toString()); }

    public void with(Tracker tracker) { tracker.track(hit); }

    private TrackHelper put(String key, String value) {
        hit.put(key, value);
        return this;
    }
}
