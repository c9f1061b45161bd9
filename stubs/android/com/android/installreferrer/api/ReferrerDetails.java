// Stand-in for com.android.installreferrer.api.ReferrerDetails (Play Install Referrer library), which no
// reachable registry serves: the answer InstallReferrerClient gives.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;
    private final long referrerClickTimestampSeconds;
    private final long installBeginTimestampSeconds;

    ReferrerDetails(String installReferrer, long referrerClickTimestampSeconds, long installBeginTimestampSeconds) {
        this.installReferrer = installReferrer;
        this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
    }

    public String getInstallReferrer() { return installReferrer; }

    public long getReferrerClickTimestampSeconds() { return referrerClickTimestampSeconds; }

    public long getInstallBeginTimestampSeconds() { return installBeginTimestampSeconds; }

    /**
     * This always returns false, while the real class reports whether the install came from a
     * Google Play Instant experience.
     */
    public boolean getGooglePlayInstantParam() { return false; }
}
