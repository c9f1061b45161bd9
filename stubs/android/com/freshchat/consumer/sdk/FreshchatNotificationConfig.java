// Stand-in for com.freshchat.consumer.sdk.FreshchatNotificationConfig (Freshchat SDK), which no reachable
// registry serves.
package com.freshchat.consumer.sdk;

import android.net.Uri;

/**
 * Only stores the settings; the real SDK applies them to its chat notifications.
 */
public class FreshchatNotificationConfig {
    boolean soundEnabled;
    Uri sound;
    int importance;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
        return this;
    }

    public FreshchatNotificationConfig setNotificationSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public FreshchatNotificationConfig setImportance(int importance) {
        this.importance = importance;
        return this;
    }
}
