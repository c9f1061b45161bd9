// Stand-in for com.freshchat.consumer.sdk.FreshchatUser (Freshchat SDK), which no reachable registry
// serves: the restore id comes from Freshchat's servers, which the stand-in never reaches, so it has none.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    public String getRestoreId() { return null; }
}
