/*
 * Either asks for notification permission or, once it is held, creates a default notification
 * channel and subscribes to the Firebase Messaging topic "default".
 */
package com.Fenrero.Payitv2.utility;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.google.firebase.messaging.FirebaseMessaging;

public class NotificationHelper {
    private static final int NOTIFICATION_ID = 1;


    /**
     * On Android 13 and later without POST_NOTIFICATIONS, the context is cast to Activity for the
     * permission request, so it must be one. The channel and subscription are then skipped until a
     * later call finds the permission granted. Below Android 8 the channel stays null and only the
     * subscription runs.
     */
    public static void enableFirebase(Context context) {
        NotificationChannel channel = null;
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_ID);
        }
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                channel = new NotificationChannel("default", "Default", importance);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel.setDescription("This is the default notification channel");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(channel);
            }
            FirebaseMessaging.getInstance().subscribeToTopic("default");
        }
    }
}
