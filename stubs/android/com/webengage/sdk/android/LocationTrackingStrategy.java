// Stand-in for com.webengage.sdk.android.LocationTrackingStrategy (WebEngage SDK), which no reachable
// registry serves.
package com.webengage.sdk.android;

public enum LocationTrackingStrategy {
    ACCURACY_CITY
}
