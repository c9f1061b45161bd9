// Stand-in for com.freshchat.consumer.sdk.FreshchatCallbackStatus (Freshchat SDK), which no reachable
// registry serves.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS
}
