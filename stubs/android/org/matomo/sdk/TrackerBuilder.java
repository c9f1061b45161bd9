// Stand-in for org.matomo.sdk.TrackerBuilder (Matomo Android SDK), which no reachable registry serves.
package org.matomo.sdk;

public class TrackerBuilder {
    private final String apiUrl;
    private final int siteId;

    private TrackerBuilder(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) { return new TrackerBuilder(apiUrl, siteId); }

    public Tracker build() { return new Tracker(apiUrl, siteId); }
}
