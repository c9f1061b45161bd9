// Stand-in for com.freshchat.consumer.sdk.UnreadCountCallback (Freshchat SDK), which no reachable
// registry serves.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int messageCount);
}
