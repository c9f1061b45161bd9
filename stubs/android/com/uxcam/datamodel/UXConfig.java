// Stand-in for com.uxcam.datamodel.UXConfig (UXCam session-replay SDK), which no reachable registry serves.
package com.uxcam.datamodel;

public class UXConfig {
    final String appKey;
    final boolean automaticScreenNameTagging;
    final boolean improvedScreenCapture;

    private UXConfig(Builder builder) {
        appKey = builder.appKey;
        automaticScreenNameTagging = builder.automaticScreenNameTagging;
        improvedScreenCapture = builder.improvedScreenCapture;
    }

    public static class Builder {
        private final String appKey;
        private boolean automaticScreenNameTagging;
        private boolean improvedScreenCapture;

        public Builder(String appKey) { this.appKey = appKey; }

        public Builder enableAutomaticScreenNameTagging(boolean enable) {
            automaticScreenNameTagging = enable;
            return this;
        }

        public Builder enableImprovedScreenCapture(boolean enable) {
            improvedScreenCapture = enable;
            return this;
        }

        public UXConfig build() { return new UXConfig(this); }
    }
}
