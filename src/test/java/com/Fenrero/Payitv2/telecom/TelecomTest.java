/*
 * Robolectric tests that walk the telecom top-up flow from the home circle or a services tile to
 * the payment page. next() and launch() follow each started intent. tab() waits for the operator
 * fragment to load its services, and the tests then type a number and an amount. The fragment's
 * private isValid flag is read by reflection as the sign that the number passed its check. Each
 * test ends by checking the FinalTelecomEntity extra handed to PaymentWebActivity. OTP codes are
 * read from the static otps map of stubserver.Api, so tests that verify a number share that map's
 * state.
 */
package com.Fenrero.Payitv2.telecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.CountryChangeTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.services.ServicesTest;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.telecom.ooredo.OoredoFragment;
import com.Fenrero.Payitv2.telecom.viva.VivaFragment;
import com.Fenrero.Payitv2.telecom.zain.ZainFragment;
import com.Fenrero.Payitv2.utility.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TelecomTest extends AppTest {
    /**
     * The array lets the lambda keep the intent it saw. The wait ends only on an intent that names
     * a component, so an implicit one is never returned by next().
     */
    private static Intent next() {
        Intent[] n = new Intent[1];
        waitFor(() -> (n[0] = nextStarted()) != null && n[0].getComponent() != null);
        return n[0];
    }

    /** From the start to home, then taps service button n of the home telecom circle and opens what it starts. */
    private static TelecomTabActivity fromCircle(int n) throws Exception {
        // Setting up the splash with ACTION_MAIN starts the app as a launcher would, and the next
        // component intent it starts is the home activity.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Activity home = launch(next());
        ViewGroup circle = home.findViewById(R.id.ftmTelecomtran);
        // The circle's buttons are added asynchronously, so this waits until index n exists: n = 1
        // needs at least two children.
        waitFor(() -> circle.getChildCount() > n);
        circle.getChildAt(n).performClick();
        return launch(next());
    }

    /** The operator tab's fragment once its services have come (the tab opens on postpaid). */
    private static Fragment tab(TelecomTabActivity activity, Class<?> c) {
        // On each wait step every fragment of the manager is checked, so a later matching instance
        // of c overwrites an earlier one. The cast assumes R.id.postpaid in the fragment's layout
        // is a RadioButton.
        Fragment[] f = new Fragment[1];
        waitFor(() -> {
            for (Fragment g : activity.getSupportFragmentManager().getFragments()) {
                if (c.isInstance(g) && ((RadioButton) g.requireView().findViewById(R.id.postpaid)).isChecked()) {
                    f[0] = g;
                }
            }
            return f[0] != null;
        });
        return f[0];
    }

    /**
     * setText sets the text directly, with no key or focus events, though the field's text
     * watchers still fire.
     */
    private static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    /**
     * getDeclaredField looks only at the fragment's own class, not its superclasses. A class
     * without an isValid field ends the test with IllegalStateException instead of returning
     * false.
     */
    private static boolean valid(Fragment f) {
        try {
            java.lang.reflect.Field v = f.getClass().getDeclaredField("isValid");
            v.setAccessible(true);
            return v.getBoolean(f);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Assumes an alert dialog has already been shown, since it reads the message of the latest
     * one.
     */
    private static String alert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Takes the next component intent, asserts that it targets PaymentWebActivity, and returns the
     * entity stored under Constant.FTE.
     */
    private static FinalTelecomEntity payment() {
        Intent p = next();
        assertEquals(PaymentWebActivity.class.getName(), p.getComponent().getClassName());
        return (FinalTelecomEntity) p.getSerializableExtra(Constant.FTE);
    }

    @Test
    public void prepaidTopUpFromHomeReachesPayment() throws Exception {
        // Child 1 of the home circle opens the operator tabs on Zain; the index follows the
        // circle's child order.
        Fragment zain = tab(fromCircle(1), ZainFragment.class);
        View v = zain.requireView();
        assertEquals("Prepaid", ((TextView) v.findViewById(R.id.prepaid)).getText().toString());
        // the postpaid service it opens on has a long info: a finger on its icon shows it
        touch(v.findViewById(R.id.relativeamountinfo));
        Dialog info = ShadowDialog.getLatestDialog();
        // The info dialog shows its text in a WebView through loadDataWithBaseURL, so the shadow's
        // last loaded data is what gets searched.
        assertTrue(shadowOf((WebView) info.findViewById(R.id.text)).getLastLoadDataWithBaseURL().data.contains("balance is due"));
        touch(info.findViewById(R.id.cancel)); // the dialog is wide enough for its Cancel to take a finger
        assertFalse(info.isShowing());
        // Switching to prepaid and typing an eight-digit number; the wait for valid(zain) lets the
        // fragment's check finish before Next is clicked.
        v.findViewById(R.id.prepaid).performClick();
        type(v, R.id.edtMobile, "12345678");
        waitFor(() -> valid(zain));
        v.findViewById(R.id.btn_next).performClick();
        FinalTelecomEntity fte = payment();
        // No amount was typed, so prepaid Zain's 1.000 and its code ZAIN-X both come from the
        // selected service.
        assertEquals("ZAIN-X", fte.servicecode);
        assertEquals("1.000", fte.amount);
        assertFalse(fte.TrackID.isEmpty());
    }

    @Test
    public void numberCheckOnVivaPostpaid() throws Exception {
        TelecomTabActivity activity = fromCircle(3);
        Fragment viva = tab(activity, VivaFragment.class);
        View v = viva.requireView();
        // A seven-digit number is refused on Next right away, with no wait before the alert is
        // read.
        type(v, R.id.edtMobile, "5566778");
        v.findViewById(R.id.btn_next).performClick();
        assertEquals(activity.getString(R.string.ERRNotValidMobileNumber), alert());
        // An eight-digit number with no bill on the server brings the server's own message, and
        // Next still refuses it.
        type(v, R.id.edtMobile, "55667799");
        waitFor(() -> alert().equals("No bill was found for 55667799."));
        v.findViewById(R.id.btn_next).performClick();
        assertEquals(activity.getString(R.string.ERRNotValidMobileNumber), alert());
        // With a number that has a bill the fragment turns valid; the postpaid amount is typed,
        // and "15" reaches fte.amount unchanged.
        type(v, R.id.edtMobile, "55667788");
        waitFor(() -> valid(viva));
        type(v, R.id.edt_post_paid_amount, "15");
        v.findViewById(R.id.btn_next).performClick();
        FinalTelecomEntity fte = payment();
        assertEquals("Viva-P", fte.servicecode);
        assertEquals("15", fte.amount);
        assertFalse(fte.TrackID.isEmpty());
    }

    @Test
    public void otpInArabicVerifiesTheNumberWithTheAsciiCodeSent() throws Exception {
        // Switches the app to Arabic before launch, so the OTP popup runs under the Arabic locale
        // while the code sent stays ASCII digits.
        CountryChangeTest.arabic();
        TelecomTabActivity activity = fromCircle(1);
        Fragment zain = tab(activity, ZainFragment.class);
        type(zain.requireView(), R.id.edtMobile, "99887766");
        // Typing a number that needs verification opens a popup with an otp field, and the
        // fragment stays invalid until a code is accepted.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.otp) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertFalse(valid(zain));
        // The otp field is found through the window's decor view; the wrong code "x" gives the
        // invalid-code alert and leaves the popup open.
        type(popup.getWindow().getDecorView(), R.id.otp, "x");
        popup.findViewById(R.id.ok).performClick();
        assertEquals(activity.getString(R.string.ERRInvalidCode), alert());
        assertTrue(sentCode().matches("[0-9]{4}")); // typed on a digits keyboard
        type(popup.getWindow().getDecorView(), R.id.otp, sentCode());
        popup.findViewById(R.id.ok).performClick();
        waitFor(() -> valid(zain));
        assertFalse(popup.isShowing());
        // Once the right code is accepted, the pending-code map is empty.
        assertTrue(sentCodes().isEmpty());
    }

    @Test
    public void guestIsOfferedRegistrationOncePerDay() throws Exception {
        Fragment viva = tab(fromCircle(3), VivaFragment.class);
        View v = viva.requireView();
        // A guest paying prepaid Viva: the first Next opens a sheet holding a WebView instead of
        // going to payment.
        v.findViewById(R.id.prepaid).performClick();
        type(v, R.id.edtMobile, "55443322");
        waitFor(() -> valid(viva));
        v.findViewById(R.id.btn_next).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && sheet.findViewById(R.id.webview) != null);
        touch(sheet.findViewById(R.id.sheetCloseNew));
        v.findViewById(R.id.btn_next).performClick(); // the day's one showing is used: on to payment
        FinalTelecomEntity fte = payment();
        // Prepaid Viva is sent as servicecode Viva-X.
        assertEquals("Viva-X", fte.servicecode);
        assertFalse(fte.TrackID.isEmpty());
    }

    @Test
    public void ooredooFromTheHomeCircleReachesPostpaidPaymentByFingerAndTheRadiosOfServicesNotOfferedStayDisabled() throws Exception {
        // Same start as fromCircle, but the telecom header and circle child 2 are touched rather
        // than clicked.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Activity home = launch(next());
        ViewGroup circle = home.findViewById(R.id.ftmTelecomtran);
        waitFor(() -> circle.getChildCount() > 2);
        touch(home.findViewById(R.id.ftmTelecom));
        touch(circle.getChildAt(2));
        Fragment ooredoo = tab(launch(next()), OoredoFragment.class);
        View v = ooredoo.requireView();
        // the logo keeps a logo's size, leaving the form its room
        assertTrue(v.findViewById(R.id.serviceImage).getHeight() < v.getHeight() / 4);
        assertTrue(v.findViewById(R.id.prepaid).isEnabled());
        // Ooredoo offers neither vouchers nor mynet, so each radio is disabled, ignores a touch
        // and stays unchecked.
        for (int id : new int[]{R.id.vouchers, R.id.mynet}) {
            RadioButton radio = v.findViewById(id);
            assertFalse(radio.isEnabled());
            touch(radio);
            assertFalse(radio.isChecked());
        }
        touch(v.findViewById(R.id.edtMobile));
        type(v, R.id.edtMobile, "66554433");
        waitFor(() -> valid(ooredoo));
        touch(v.findViewById(R.id.edt_post_paid_amount));
        type(v, R.id.edt_post_paid_amount, "9.500");
        touch(v.findViewById(R.id.btn_next));
        FinalTelecomEntity fte = payment();
        // Ooredoo's postpaid code is Wataniya-P, and the typed amount 9.500 is kept as text,
        // trailing zeros included.
        assertEquals("Wataniya-P 9.500", fte.servicecode + " " + fte.amount);
    }

    @Test
    public void friendiAndVirginTilesReachPaymentWithATypedAmount() throws Exception {
        // Each row pairs a services tile name with the service code expected for it, and both rows
        // run the same prepaid steps.
        for (String[] operator : new String[][]{{"friendi", "FRIENDI-X"}, {"virginmobile", "VIRGINMOBILE-X"}}) {
            View v = launch(ServicesTest.openTile(operator[0])).getWindow().getDecorView();
            RadioButton prepaid = v.findViewById(R.id.prepaid);
            // prepaid becomes enabled once the tile's services load, while postpaid stays disabled
            // for these operators.
            waitFor(prepaid::isEnabled);
            assertFalse(v.findViewById(R.id.postpaid).isEnabled());
            touch(prepaid);
            type(v, R.id.edtMobile, "55512345");
            type(v, R.id.edt_post_paid_amount, "3");
            // The condition never holds, so the call lasts its whole limit of 500 and lets queued
            // work run before Next is clicked.
            waitFor(() -> false, 500);
            v.findViewById(R.id.btn_next).performClick();
            FinalTelecomEntity fte = payment();
            // Joins servicecode, mobileno and amount with spaces, for example "FRIENDI-X 55512345
            // 3".
            assertEquals(operator[1] + " 55512345 3", fte.servicecode + " " + fte.mobileno + " " + fte.amount);
        }
    }

    /** The stand-in server's pending codes (a phone would get the code by SMS). */
    @SuppressWarnings("unchecked")
    public static Map<String, String> sentCodes() throws Exception {
        // get(null) works because otps is static, and it returns the server's map itself, so later
        // changes by the server show through it.
        java.lang.reflect.Field f = Class.forName("stubserver.Api").getDeclaredField("otps");
        f.setAccessible(true);
        return (Map<String, String>) f.get(null);
    }

    /**
     * Gives the first code in the map's iteration order, so with several codes pending the one
     * picked depends on the map type. An empty map throws NoSuchElementException.
     */
    public static String sentCode() throws Exception {
        return sentCodes().values().iterator().next();
    }
}
