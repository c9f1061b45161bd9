/*
 * Starts the app from its launcher intent under Robolectric and checks where the splash screen
 * leads: home, an update dialog or an error dialog. Each test first seeds the stored preferences
 * or the installed version name. launch then waits for either a started activity or an alert
 * dialog and returns whichever appears first.
 */
package com.Fenrero.Payitv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {
    /**
     * Opens the same encrypted preferences the app uses, with GlobalState's name and keys, so
     * tests can seed values and read back what the app stored.
     */
    static SecurePreferences prefs() {
        GlobalState gs = GlobalState.GetGlobalState();
        return new SecurePreferences(RuntimeEnvironment.getApplication(), gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
    }

    /** Starts the app from its launcher as the given installed version; returns the next screen or dialog. */
    static Object launch(String version) {
        Application app = RuntimeEnvironment.getApplication();
        // Overwrites the version name the package manager reports for the app, so one build can
        // act as any installed version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = version;
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Object[] next = new Object[1];
        // The one-element array lets the lambda hand back what it found. A started activity is
        // checked before the latest dialog.
        waitFor(() -> (next[0] = nextStarted()) != null || (next[0] = ShadowAlertDialog.getLatestAlertDialog()) != null);
        return next[0];
    }

    @Test
    public void launcherGoesFromSplashToHome() {
        // A saved login, which the assertions below expect the first start to clear.
        prefs().put(Constant.LoginInfo, "{\"userid\":\"7\"}");
        Intent next = (Intent) launch("1.0");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", next.getStringExtra("display"));
        // first install: the saved login is cleared and the push token cached
        assertEquals("", prefs().getString(Constant.LoginInfo));
        assertFalse(prefs().getString(Constant.FCMTOKEN).isEmpty());
    }

    @Test
    public void olderVersionGetsUpdateDialog() {
        // below the server's minimum version: only OK, which opens the store
        AlertDialog dialog = (AlertDialog) launch("0.8");
        // The negative button is hidden, so the only way out of this dialog is OK.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted before the test reads the next started activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        // below the latest only: Cancel goes home
        ShadowAlertDialog.reset();
        dialog = (AlertDialog) launch("0.9");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void serverErrorOrNoServerShowsErrorDialog() {
        // a key the server does not know: the server's own error text
        prefs().put(Constant.Key, "0123456789abcdef");
        AlertDialog dialog = (AlertDialog) launch("1.0");
        assertEquals("Your session could not be verified. Please restart the app.", shadowOf(dialog).getMessage().toString());
        ShadowAlertDialog.reset();
        // With the server stopped the call fails, and the app falls back to its general error
        // string.
        StubServer.stop();
        dialog = (AlertDialog) launch("1.0");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ERRSomeProblemOccured), shadowOf(dialog).getMessage().toString());
    }
}
