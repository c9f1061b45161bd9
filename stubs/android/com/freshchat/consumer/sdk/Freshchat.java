// Stand-in for com.freshchat.consumer.sdk.Freshchat (Freshchat SDK), which no reachable registry serves:
// keeps config, push token, user and the count of chat messages handed in by push, in memory;
// a handled message is announced with the SDK's local MessageCountChanged broadcast. No network.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

public class Freshchat {
    private static final Freshchat instance = new Freshchat();
    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private String pushToken;
    private FreshchatUser user = new FreshchatUser();
    private int unreadCount;

    public static Freshchat getInstance(Context context) {
        return instance;
    }

    public void init(FreshchatConfig config) { this.config = config; }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) { this.notificationConfig = notificationConfig; }

    public void setPushRegistrationToken(String token) { pushToken = token; }

    public FreshchatUser getUser() { return user; }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unreadCount);
    }

    public static void resetUser(Context context) {
        instance.user = new FreshchatUser();
        instance.unreadCount = 0;
    }

    public static void notifyAppLocaleChange(Context context) {
    }

    // The conversation screen talks to Freshchat's servers; the stand-in has none to show.
    public static void showConversations(Context context) {
    }

    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return "freshchat".equals(remoteMessage.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage remoteMessage) {
        instance.unreadCount++;
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.freshchat.consumer.sdk.MessageCountChanged"));
    }
}
