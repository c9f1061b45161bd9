/*
 * Buys vouchers and gift cards starting from the launcher, the home screen and its expandable
 * voucher circle. Each test gets its screen from tile(), fills it, and ends either on a validation
 * alert or at paymentPage(), which reads the FinalTelecomEntity the payment screen was started
 * with and checks its track id against StubServer. settle() waits for the latest progress dialog
 * to close, so server checks finish before the next click. next() skips started intents that have
 * no component.
 */
package com.Fenrero.Payitv2.services.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.services.rulesgovt.LayoutWithoutLogin;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Vouchers and gift cards bought from the home screen's voucher circle, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class GiftsTest extends AppTest {
    /** The next screen the app started (the home screen's permission prompt is passed over). */
    static Intent next() {
        Intent[] n = new Intent[1];
        // An intent without a component does not satisfy the condition, so it is dropped and the
        // wait continues with the next one.
        waitFor(() -> (n[0] = nextStarted()) != null && n[0].getComponent() != null);
        return n[0];
    }

    /** Launcher, home, then the voucher circle's button in this slot (1 PlayStation, 2 Amazon, 3 Money Gift, 4 more). */
    static <T extends Activity> T tile(int slot) throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Activity home = launch(next());
        AllAngleExpandableButton circle = home.findViewById(R.id.ftmvoucherstrans);
        // The circle fills its buttons later; this waits until index slot exists.
        waitFor(() -> circle.getChildCount() > slot);
        // The voucher button is clicked before the circle's child is.
        home.findViewById(R.id.ftmvouchers).performClick();
        circle.getChildAt(slot).performClick();
        return launch(next());
    }

    /** Waits until the app's progress dialog closes: its call came back. */
    static void settle() {
        // Takes whatever dialog was shown last at the time of the call and waits for it to close;
        // it expects a dialog to have been shown.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    static void tap(RecyclerView list, int position) {
        // Waits for the row to be laid out, then touches its centre with a down and an up 10 ms
        // apart.
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getX() + item.getWidth() / 2f, y = item.getY() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * setText runs the field's text watchers, which is how typing a number can start a server
     * check that settle() then waits for.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Sets fixed names and the two numbers, waits for any check on those numbers to return, then
     * presses Next.
     */
    static void gift(Activity a, String sender, String receiver) {
        type(a, R.id.edtReceiverName, "Mona Saad");
        type(a, R.id.edtSenderName, "Ahmad Ali");
        type(a, R.id.edtSenderMobileNumber, sender);
        type(a, R.id.edtReceiverMobileNumbner, receiver);
        settle();
        a.findViewById(R.id.btn_next).performClick();
    }

    /** The payment page is opened for a track id the server gave. */
    static FinalTelecomEntity paymentPage() {
        Intent pay = next();
        assertEquals(PaymentWebActivity.class.getName(), pay.getComponent().getClassName());
        FinalTelecomEntity fte = (FinalTelecomEntity) pay.getSerializableExtra(Constant.FTE);
        // StubServer must know the track id, which shows it came from the server and was not made
        // up by the app.
        assertTrue(StubServer.markCaptured(fte.TrackID));
        return fte;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text exactly; returns
     * the first match in child order, or null.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void voucherForMe() throws Exception {
        Activity v = tile(1);
        // Second denomination row and second quantity row, which gives the x2 in the expected
        // line.
        tap(v.findViewById(R.id.recyclerViewDenomination), 1);
        tap(v.findViewById(R.id.recyclerQuantity), 1);
        type(v, R.id.edtMobile, "51234567");
        settle();
        v.findViewById(R.id.btn_next).performClick();
        FinalTelecomEntity fte = paymentPage();
        assertEquals("PSN-O 51234567 20 USD x2 = 12.400", fte.servicecode + " " + fte.mobileno + " " + fte.denominationtext + " x" + fte.quantity + " = " + fte.amount);
    }

    @Test
    public void moneyGiftToOtherWithOccasionAndAiMessage() throws Exception {
        Activity g = tile(3);
        waitFor(() -> g.findViewById(R.id.giftothers).getVisibility() == View.VISIBLE);
        g.findViewById(R.id.giftothers).performClick();
        g.findViewById(R.id.relativeOcasions).performClick();
        // Picks the first occasion in the dialog's list.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.recycleItemsNew), 0);
        // each occasion is a service of its own
        waitFor(() -> ((TextView) g.findViewById(R.id.txtTittle)).getText().toString().endsWith("Birthday"));
        gift(g, "51234567", "55667788");
        // Next on the gift form opens the message screen.
        Activity message = launch(next());
        message.findViewById(R.id.knowmore).performClick();
        // The know-more intent carries a URL under the server's base address for this service's
        // page.
        assertTrue(next().getStringExtra(GlobalState.GetGlobalState().knowmore).startsWith(StubServer.baseUrl() + "/pages/knowmore/OGM-G"));
        EditText text = message.findViewById(R.id.edtMsg);
        // The first AI tap fills the message; the test waits for it before tapping again.
        message.findViewById(R.id.btn_AI).performClick();
        waitFor(() -> text.length() > 0);
        message.findViewById(R.id.btn_AI).performClick();
        assertEquals("Wishing you a wonderful year ahead.", text.getText().toString());
        // The counter shows the message length against the limit: "Wishing you a wonderful year
        // ahead." is 35 characters, hence 35/200.
        assertEquals("35/200", ((TextView) message.findViewById(R.id.txtNO)).getText().toString());
        message.findViewById(R.id.btn_next).performClick();
        FinalTelecomEntity fte = paymentPage();
        assertEquals("BDAY gift 1 Mona Saad 55667788 from 51234567 5.000", fte.servicecode + " " + fte.purchase_mode + " " + fte.giftingOccasions.giftingOccasionID
                + " " + fte.receiverName + " " + fte.receivermobileNumber + " from " + fte.mobileno + " " + fte.amount);
    }

    @Test
    public void receiverNumberIsChecked() throws Exception {
        Activity g = tile(2);
        waitFor(() -> g.findViewById(R.id.giftothers).getVisibility() == View.VISIBLE);
        g.findViewById(R.id.giftothers).performClick();
        // the server's check, as soon as 8 characters are in
        type(g, R.id.edtReceiverMobileNumbner, "+9655566");
        settle();
        assertEquals("Please enter a valid 8 digit mobile number.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After refusing the number the app also clears the field.
        assertEquals("", ((TextView) g.findViewById(R.id.edtReceiverMobileNumbner)).getText().toString());
        // the app's own: the receiver must not be the sender
        gift(g, "51234567", "51234567");
        assertEquals(g.getString(R.string.recsendermatch), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void identityCheckedVoucherSendsGuestToSignIn() throws Exception {
        // Slot 4 opens the full services list, where the tile is found by its text.
        Activity services = tile(4);
        waitFor(() -> find(services.getWindow().getDecorView(), "Google Play") != null);
        find(services.getWindow().getDecorView(), "Google Play").performClick();
        Activity v = launch(next());
        // With no signed-in user, the voucher screen starts sign-in right away and finishes.
        assertEquals(LayoutWithoutLogin.class.getName(), next().getComponent().getClassName());
        assertTrue(v.isFinishing());
    }
}
