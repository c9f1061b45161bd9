/*
 * Asks the Play age-signals service about the current user and reports the outcome through a
 * two-method callback. The caller's context is held weakly. checkUserAge returns silently if that
 * context is gone or belongs to a finishing or destroyed activity, and the asynchronous listeners
 * repeat that check before answering. Unavailable Play Services, a null result, a failed request
 * or a thrown exception all resolve to onAllowed with a short reason string. A real result goes to
 * handleStatus, which maps its status code to onBlocked with a localized string or to onAllowed.
 */
package com.Fenrero.Payitv2.utility;

import android.app.Activity;
import android.content.Context;

import com.Fenrero.Payitv2.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.agesignals.AgeSignalsManager;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;

import java.lang.ref.WeakReference;

public class AgeComplianceManager {

    private static final String TAG = "AgeCompliance";
    /**
     * Held weakly so a pending request does not keep an activity alive; every use re-reads it and
     * treats null as a reason to stop.
     */
    private final WeakReference<Context> contextRef;

    public interface AgeCheckCallback {
        void onAllowed(String logMessage);
        void onBlocked(String blockMessage);
    }

    public AgeComplianceManager(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Answers synchronously on the fallback paths and from a listener otherwise; with a null
     * callback or an unusable context nothing is called.
     */
    public void checkUserAge(final AgeCheckCallback callback) {
        if (callback == null) return;

        Context context = contextRef.get();
        if (context == null || isActivityDestroyed(context)) return;

        // 1. Check Google Play Services Availability (Required for the AgeSignals API)
        int isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Any code other than SUCCESS, such as service missing or update required, takes the allow
        // path without attempting the request.
        if (isAvailable != ConnectionResult.SUCCESS) {
            callback.onAllowed("Play Services Unavailable");
            return;
        }

        // 2. Execute the API Request and attach Listeners
        try {
            AgeSignalsManager manager = AgeSignalsManagerFactory.create(context);

            AgeSignalsRequest request = AgeSignalsRequest.builder().build();

            manager.checkAgeSignals(request)
                    .addOnSuccessListener(result -> {
                        // Ignore the result once the context is gone
                        if (isActivityDestroyed(contextRef.get())) return;

                        if (result == null) {
                            callback.onAllowed("Null result - Defaulting to Allow");
                            return;
                        }
                        handleStatus(result.userStatus(), callback);
                    })
                    .addOnFailureListener(e -> {
                        // 3. If the API fails, fall back to the standard flow
                        if (isActivityDestroyed(contextRef.get())) return;
                        callback.onAllowed("API Error - Fallback to Standard Flow");
                    });
        } catch (Exception e) {
            // Fall back to the standard flow on any exception
            callback.onAllowed("Exception - Fallback");
        }
    }

    /**
     * For example, status 2 calls onBlocked with the casetwo string, while status 7 falls to the
     * default allow; context is read fresh here, right after the listener's check.
     */
    private void handleStatus(int userStatus, AgeCheckCallback callback) {
        Context context = contextRef.get();

        // 0 allows, 1-3 block with a status-specific message, anything else allows
        switch (userStatus) {
            case 2:
                callback.onBlocked(context.getString(R.string.casetwo));
                break;

            case 1:
                callback.onBlocked(context.getString(R.string.caseone));
                break;

            case 3:
                callback.onBlocked(context.getString(R.string.casethree));
                break;

            case 0:
                callback.onAllowed("Verified Adult");
                break;

            default:
                callback.onAllowed("Status Unknown - Regional Fallback");
                break;
        }
    }

    /**
     * A non-activity context, such as the application context, counts as destroyed only when it is
     * null.
     */
    private boolean isActivityDestroyed(Context context) {
        return context == null || context instanceof Activity &&
                (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
