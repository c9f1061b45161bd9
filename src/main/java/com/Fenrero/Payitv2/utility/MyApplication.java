/*
 * Sets up process-wide services when the application process starts: locale, UXCam, Adjust,
 * WebEngage, Firebase Messaging token forwarding, Freshchat and Matomo tracking. onCreate runs
 * each setup in a fixed order and stores the application context in a static field that getContext
 * returns. Two activity lifecycle callbacks are registered, one forwarding resume and pause to
 * Adjust and one from WebEngage. Two local broadcast receivers react to Freshchat events until
 * onTerminate unregisters them. GlobalState.LOG switches both Adjust and Matomo between test and
 * production targets, and getResources pins the font scale to 1.
 */
package com.Fenrero.Payitv2.utility;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.Fenrero.Payitv2.R;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.OnSessionTrackingSucceededListener;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.freshchat.consumer.sdk.UnreadCountCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.uxcam.UXCam;
import com.uxcam.datamodel.UXConfig;
import com.webengage.sdk.android.LocationTrackingStrategy;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;
import com.yariksoffice.lingver.Lingver;

import org.matomo.sdk.TrackerBuilder;
import org.matomo.sdk.extra.MatomoApplication;

public class MyApplication extends MatomoApplication {

    /**
     * LANGUAGE_ENGLISH is the default language passed to Lingver.init in onCreate.
     */
    String LANGUAGE_ENGLISH = "en";
    String LANGUAGE_ARAB = "ar";
    /**
     * Set in onCreate to the application context, so getContext returns null until onCreate has
     * run and then a context that lives as long as the process.
     */
    private static Context mContext;
    private static final String UXCAM_APP_KEY = "YOUR_UXCAM_APP_KEY";
    @Override
    public void onCreate() {
        super.onCreate();


        mContext = getApplicationContext();

        // Creating a WebView can reset the process locale on Android, so one is built and
        // destroyed here, before Lingver.init sets English as the default.
        new WebView(this).destroy();
        Lingver.init(this, LANGUAGE_ENGLISH);
        // Any exception while starting UXCam is caught, so the Adjust, WebEngage and Freshchat
        // setup below still runs.
        try {
            UXConfig config = new UXConfig.Builder(UXCAM_APP_KEY)
                    .enableAutomaticScreenNameTagging(true)
                    .enableImprovedScreenCapture(true)
                    .build();
            UXCam.startWithConfiguration(config);
        }catch (Exception e){
            e.getMessage();
        }

        String appToken = "YOUR_ADJUST_APP_TOKEN";
        // GlobalState.LOG picks the Adjust sandbox environment when true and production otherwise;
        // the same flag chooses the Matomo URL in onCreateTrackerConfig.
        String environment = GlobalState.LOG ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);

        config.setAppSecret(0,
                0,
                0,
                0,
                0);
        config.setLogLevel(LogLevel.VERBOSE);

        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
            }
        });

        config.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
            @Override
            public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
            }
        });
        config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
            @Override
            public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
            }
        });
        config.setOnSessionTrackingSucceededListener(new OnSessionTrackingSucceededListener() {
            @Override
            public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
            }
        });
        config.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
            @Override
            public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData) {
            }
        });
        // Returning true lets the Adjust SDK open the deferred deep link it received.
        config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri deeplink) {
                return true;
            }
        });
        // Allows the SDK to send tracking data while the app is in the background.
        config.setSendInBackground(true);

// add session callback parameters
        Adjust.addSessionCallbackParameter("sc_foo", "sc_bar");
        Adjust.addSessionCallbackParameter("sc_key", "sc_value");

        // add session partner parameters
        Adjust.addSessionPartnerParameter("sp_foo", "sp_bar");
        Adjust.addSessionPartnerParameter("sp_key", "sp_value");

        // remove session callback parameters
        Adjust.removeSessionCallbackParameter("sc_foo");

        // remove session partner parameters
        Adjust.removeSessionPartnerParameter("sp_key");

        // reset session callback parameters
        Adjust.resetSessionCallbackParameters();

        // reset session partner parameters
        Adjust.resetSessionPartnerParameters();
        // After the two resets, none of the callback or partner parameters added above remain, so
        // the session starts with none. Adjust.onCreate comes after every setter, since it starts
        // the SDK with the config in its final state.
        Adjust.onCreate(config);


        // Adjust tracks sessions from activity resume and pause, and this one registration
        // forwards those events for every activity.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        WebEngageConfig webEngageConfig = new WebEngageConfig.Builder()
                .setWebEngageKey("YOUR_WEBENGAGE_LICENSE_KEY")
                .setLocationTrackingStrategy(LocationTrackingStrategy.ACCURACY_CITY)
                .setDebugMode(false)
                .build();

        // WebEngage's own lifecycle callbacks take the config built above, which turns debug mode
        // off and tracks location only to city accuracy.
        registerActivityLifecycleCallbacks(new WebEngageActivityLifeCycleCallbacks(this, webEngageConfig));

        // Fetches the FCM token asynchronously and hands it to WebEngage. getResult throws if the
        // task failed; that exception is only printed, so WebEngage gets no registration ID from
        // this call.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        try {
                            String firebaseToken = task.getResult();
                            WebEngage.get().setRegistrationID(firebaseToken);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Freshchat is initialised before the receivers for its broadcasts are registered.
        initialiseFreshchat();
        registerBroadcastReceiver();
    }

    @Override
    public TrackerBuilder onCreateTrackerConfig() {
        // Both branches pass 3 as the second argument, so only the server URL depends on
        // GlobalState.LOG.
        if (GlobalState.LOG) {
            return TrackerBuilder.createDefault(GlobalState.STAGING_MATOMOLINK, 3);
        } else {
            // for production
            return TrackerBuilder.createDefault(GlobalState.Production_MATOMOLINK, 3);
        }
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Only resume and pause do anything; they call Adjust.onResume and Adjust.onPause for
     * whichever activity changed state.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstance) {
        }
        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }
        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }
        @Override
        public void onActivityStarted(Activity activity) {}
        @Override
        public void onActivityStopped(Activity activity) {}
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        @Override
        public void onActivityDestroyed(Activity activity) {}
    }


    /**
     * Forces fontScale back to 1 before returning, so text ignores the system font size setting.
     * For example, a user scale of 1.3 triggers updateConfiguration, and later calls find 1 and
     * skip the update until the configuration changes again.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            if (resources.getConfiguration().fontScale != 1) {
                Configuration configuration = resources.getConfiguration();
                configuration.fontScale = 1;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    /**
     * Cached by getFreshchatInstance and null until it is first requested.
     */
    private Freshchat freshchat;


    private void initialiseFreshchat() {
        try {
            // A failing init is caught and ignored, and the notification config below is still
            // applied.
            FreshchatConfig config = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
            config.setDomain("msdk.freshchat.com");
             getFreshchatInstance(this.getApplicationContext()).init(config);
        } catch (Exception e) {

        }


        //Set enabled if you need sound for notifications
        Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.musical003);
        // The sound URI points at a raw resource in this app's package by its resource id;
        // IMPORTANCE_MAX is the highest notification importance level.
        FreshchatNotificationConfig notificationConfig = new FreshchatNotificationConfig()
                .setNotificationSoundEnabled(true)
                //Here is an example on how to set your custom sound
                .setNotificationSound(sound)
                .setImportance(NotificationManager.IMPORTANCE_MAX);

        getFreshchatInstance(this.getApplicationContext()).setNotificationConfig(notificationConfig);
    }

    /**
     * Creates the Freshchat instance on first call and returns the cached one afterwards; there is
     * no locking, and here it is only called from onCreate's thread.
     */
    private Freshchat getFreshchatInstance(Context context) {
        if (freshchat == null)
            freshchat = Freshchat.getInstance(context);
        return freshchat;
    }


    /**
     * Both receivers go through the local broadcast manager, so they only get broadcasts sent
     * inside this process with these two Freshchat action names.
     */
    private void registerBroadcastReceiver() {
        IntentFilter freshchatMessageCountIntentFilter = new IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged");
        IntentFilter freshchatRestoreIdIntentFilter = new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");

        getLocalBroadcastManager().registerReceiver(restoreIdReceiver, freshchatRestoreIdIntentFilter);
        getLocalBroadcastManager().registerReceiver(unreadCountChangeReceiver, freshchatMessageCountIntentFilter);
    }


    /**
     * Field initialisers run when the application object is constructed, before onCreate, so both
     * receivers already exist when registerBroadcastReceiver runs.
     */
    BroadcastReceiver unreadCountChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each count-change broadcast starts an asynchronous query for the current unread
            // message count.
            Freshchat.getInstance(getApplicationContext()).getUnreadCountAsync(new UnreadCountCallback() {
                @Override
                public void onResult(FreshchatCallbackStatus status, int messageCount) {
                }
            });
        }
    };

    BroadcastReceiver restoreIdReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Freshchat freshchat = Freshchat.getInstance(getApplicationContext());
            String restoreId = freshchat.getUser().getRestoreId();
        }
    };

    /**
     * Removes the same two receiver instances that registerBroadcastReceiver added.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        this.getLocalBroadcastManager().unregisterReceiver(this.unreadCountChangeReceiver);
        this.getLocalBroadcastManager().unregisterReceiver(this.restoreIdReceiver);
    }

    /**
     * LocalBroadcastManager.getInstance returns one manager per process, so registration and
     * unregistration here reach the same instance.
     */
    public LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance((this.getApplicationContext()));
    }
}
