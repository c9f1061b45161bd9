// Stand-in for org.matomo.sdk.extra.MatomoApplication (Matomo Android SDK), which no reachable registry
// serves: an Application whose tracker is built, on first use, from onCreateTrackerConfig().
package org.matomo.sdk.extra;

import android.app.Application;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

public abstract class MatomoApplication extends Application {
    private Tracker tracker;

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = onCreateTrackerConfig().build();
        }
        return tracker;
    }

    public abstract TrackerBuilder onCreateTrackerConfig();
}
