// Stand-in for com.android.installreferrer.api.InstallReferrerClient (Play Install Referrer library), which
// no reachable registry serves: without the Play Store (com.android.vending) installed it answers
// SERVICE_UNAVAILABLE; with it, an organic Play install with the app's first install time.
package com.android.installreferrer.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

public class InstallReferrerClient {
    private final Context context;
    private ReferrerDetails details;

    private InstallReferrerClient(Context context) { this.context = context; }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public void startConnection(InstallReferrerStateListener listener) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo("com.android.vending", 0);
            PackageInfo app = pm.getPackageInfo(context.getPackageName(), 0);
            // The referrer string and the zero click time are fixed here, while the real client
            // reads the referrer that Play recorded for this install through the Play Store's
            // service.
            details = new ReferrerDetails("utm_source=google-play&utm_medium=organic", 0, app.firstInstallTime / 1000);
            // The listener runs before startConnection returns, while the real client answers
            // asynchronously once the Play Store service connects.
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
        }
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (details == null) {
            throw new RemoteException("Install referrer service not connected");
        }
        return details;
    }

    public void endConnection() { details = null; }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) { this.context = context; }

        public InstallReferrerClient build() { return new InstallReferrerClient(context); }
    }

    public static final class InstallReferrerResponse {
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int OK = 0;
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {}
    }
}
