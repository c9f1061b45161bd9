/*
 * Tests three things: how the app's messaging service turns incoming messages into notifications
 * whose tap opens a screen, how a new token is subscribed on StubServer and then removed on
 * logout, and how view links given to the splash screen route to screens. Each test first starts
 * the app from its splash screen. tapOn builds a message bundle, clears earlier notifications,
 * delivers the message and returns the intent saved in the single notification posted. assertOpens
 * checks that intent's target class and that launching it does not finish at once. Under
 * Robolectric, started services are only recorded, so runStartedServices takes each one and runs
 * it.
 */
package com.Fenrero.Payitv2.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.JobwalletSteps;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.payment.ReceiptActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders.MyPaymentsRemaindersTab;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.telecom.TelecomTabActivity;
import com.Fenrero.Payitv2.telecom.ooredo.OoredoFragment;
import com.Fenrero.Payitv2.utility.Constant;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {
    /**
     * This service JSON is used as a Service message's value and is also nested as the service of
     * an Offer message, and both are expected to open the voucher screen.
     */
    private static final String PIN_SERVICE = "{\"serviceCode\":\"PSN-O\",\"serviceType\":\"PIN\",\"serviceName\":\"PlayStation Store\"}";

    /** Starts the app from its launcher until the home screen is asked for, as a user does. */
    private static void startApp() {
        // setup runs create, start and resume so the splash performs its start logic, and the test
        // only waits for the next screen to be requested without launching it.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        waitFor(() -> nextStarted() != null);
    }

    /** Hands a message to the app's messaging service and returns what a tap on its notification opens. */
    private static Intent tapOn(String key, String value) {
        Bundle message = new Bundle();
        // RemoteMessage reads the gcm.notification keys as the notification's title and body,
        // while the routing data travels under key as a plain data entry.
        message.putString("gcm.notification.title", "Payments");
        message.putString("gcm.notification.body", "A message for " + key);
        message.putString(key, value);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Clearing first makes the count below equal exactly what this message posted, so get(0)
        // is that notification.
        notifications.cancelAll();
        // setupService runs the service through its lifecycle, and the message is then handed to
        // it directly, without any real delivery.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        // The content intent is a PendingIntent, and its shadow returns the Intent it wraps, which
        // is what a tap would start.
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent tap) throws Exception {
        assertEquals(screen.getName(), tap.getComponent().getClassName());
        // Launching the intent checks that the screen accepts the extras the tap carries, because
        // a screen that finishes during setup fails this check.
        assertFalse(launch(tap).isFinishing());
    }

    @Test
    public void reminderServiceAndOfferMessagesOpenTheirScreens() throws Exception {
        startApp();
        Intent reminder = tapOn("reminder", "{\"isreminder\":\"True\",\"merchantName\":\"Wataniya-P\",\"serviceType\":\"Telecom\","
                + "\"serviceName\":\"Ooredoo Postpaid\",\"customerMobile\":\"55123456\"}");
        // The reminder's merchantName travels as the service-code extra and its customerMobile as
        // the mobile extra.
        assertEquals("Wataniya-P", reminder.getStringExtra(Constant.SERVICECODE));
        assertEquals("55123456", reminder.getStringExtra(Constant.MOBILE));
        assertOpens(TelecomTabActivity.class, reminder);
        // on Ooredoo postpaid, which the server offers, with the reminder's number
        TelecomTabActivity tabs = launch(reminder);
        // The tab screen fills in asynchronously, so this polls until one fragment of the expected
        // type has its postpaid button checked and enabled and its mobile field set to the
        // reminder's number.
        waitFor(() -> tabs.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OoredoFragment
                && ((RadioButton) f.requireView().findViewById(R.id.postpaid)).isChecked() && f.requireView().findViewById(R.id.postpaid).isEnabled()
                && ((TextView) f.requireView().findViewById(R.id.edtMobile)).getText().toString().equals("55123456")));
        // a second message's tap carries its own data, not the first one's
        Intent second = tapOn("reminder", "{\"isreminder\":\"True\",\"merchantName\":\"ZAIN-P\",\"serviceType\":\"Telecom\","
                + "\"serviceName\":\"Zain Postpaid\",\"customerMobile\":\"99887700\"}");
        // Both extras are joined so one assertion checks them together, and leftover data from the
        // first reminder would show up here as its values.
        assertEquals("ZAIN-P 99887700", second.getStringExtra(Constant.SERVICECODE) + " " + second.getStringExtra(Constant.MOBILE));
        assertOpens(VoucherActivity.class, tapOn("Service", PIN_SERVICE));
        assertOpens(VoucherActivity.class, tapOn("Offer", "{\"ServiceType\":\"Offer\",\"service\":" + PIN_SERVICE + "}"));
        // a message with a title and no body still posts its notification
        Bundle titleOnly = new Bundle();
        titleOnly.putString("gcm.notification.title", "Payments");
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        notifications.cancelAll();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(titleOnly));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void newTokenSubscribesAndLogoutUnsubscribes() throws Exception {
        startApp();
        runStartedServices(); // the start's own (first-install logout, the cached token), as a device runs them at once
        // onNewToken only starts services, so the subscription reaches the server only once the
        // following drain runs them.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-42");
        runStartedServices();
        // StubServer records subscribed tokens, so polling it shows whether the subscribe request
        // arrived.
        waitFor(() -> StubServer.isSubscribed("token-42"));
        // Logout is a static call on the splash activity with the application as context, and its
        // unsubscribe also goes through a started service, which is why the next drain is needed.
        SplashActivity.Logout(RuntimeEnvironment.getApplication());
        runStartedServices();
        waitFor(() -> !StubServer.isSubscribed("token-42"));
    }

    @SuppressWarnings("unchecked")
    private static void runStartedServices() throws ClassNotFoundException {
        Intent started;
        // The loop pops recorded service starts until none are left, so services started while
        // another one runs are picked up by the same loop.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // The class is loaded from the intent's component name, and the unchecked cast only
            // satisfies the builder's generic parameter.
            Class<SubscribeService> service = (Class<SubscribeService>) Class.forName(started.getComponent().getClassName());
            // create followed by startCommand, with flags 0 and start id 1, runs onCreate and
            // onStartCommand as they would run for a fresh start.
            Robolectric.buildService(service, started).create().startCommand(0, 1);
        }
    }

    @Test
    public void linksRouteToTheirScreens() throws Exception {
        startApp();
        // Each link goes to a new splash instance, as an opened link would, while the home screen
        // from startApp is already present.
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://staging.example/service?st=service&sc=PSN-O"))).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertOpens(VoucherActivity.class, next[0]);
        Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://staging.example/service?st=myPayments"))).setup();
        // One myPayments link starts two screens, and both are checked: the payments screen and
        // the home screen meant to sit below it.
        assertOpens(MyPaymentsRemaindersTab.class, nextStarted());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName()); // below it
        // A payment is made first, so both links carry a track id that the server knows.
        String track = JobwalletSteps.pay("ZAIN-X", "55512345", "5");
        for (String link : new String[]{"linktype=pay&ti=", "st=receipt&tid="}) {
            Robolectric.buildActivity(SplashActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://staging.example/service?" + link + track))).setup();
            // linktype=pay links must reach the payment web screen, and st=receipt links must
            // reach the receipt screen.
            String screen = (link.startsWith("linktype") ? PaymentWebActivity.class : ReceiptActivity.class).getName();
            // Other intents may be started before the expected one, so each is popped and
            // discarded until one names the expected screen, and that one is launched.
            waitFor(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null
                    && screen.equals(next[0].getComponent().getClassName()));
            assertFalse(launch(next[0]).isFinishing());
        }
    }
}
