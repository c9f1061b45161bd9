// Stand-in for com.android.installreferrer.api.InstallReferrerStateListener (Play Install Referrer
// library), which no reachable registry serves.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
