// Stand-in for com.webengage.sdk.android.WebEngageConfig (WebEngage SDK), which no reachable registry serves.
package com.webengage.sdk.android;

public class WebEngageConfig {
    final String webEngageKey;
    final LocationTrackingStrategy locationTrackingStrategy;
    final boolean debugMode;

    private WebEngageConfig(Builder builder) {
        webEngageKey = builder.webEngageKey;
        locationTrackingStrategy = builder.locationTrackingStrategy;
        debugMode = builder.debugMode;
    }

    public static class Builder {
        private String webEngageKey;
        private LocationTrackingStrategy locationTrackingStrategy;
        private boolean debugMode;

        public Builder setWebEngageKey(String webEngageKey) {
            this.webEngageKey = webEngageKey;
            return this;
        }

        public Builder setLocationTrackingStrategy(LocationTrackingStrategy strategy) {
            locationTrackingStrategy = strategy;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public WebEngageConfig build() { return new WebEngageConfig(this); }
    }
}
