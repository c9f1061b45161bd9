// Stand-in for com.adjust.sdk.AdjustEvent (Adjust SDK), which no reachable registry serves: an event token.
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) { this.eventToken = eventToken; }
}
