/*
 * Opens individual service screens from the services list against the stub server and fills them
 * in up to the payment page, checking the FinalTelecomEntity the app passes to PaymentWebActivity.
 * Most screen fields are reached through their private field names by reflection (get, view, type,
 * click). Choices in bottom sheets are made with a tap on the sheet's RecyclerView (pick), and
 * alert messages are read through error. paid marks the payment's track id captured on the server
 * and keeps the opened page in payPage, so a test can then pass a return URL to receiptAfter.
 * verificationRequired edits the server's service table so a lookup asks for a code.
 */
package com.Fenrero.Payitv2.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.CountryChangeTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.response.CatogoryList;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.payment.PayFlow;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.payment.ReceiptActivity;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.telecom.TelecomTest;
import com.Fenrero.Payitv2.utility.Constant;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

/** Bill, recharge and special payment screens, each opened from its service tile, paid up to the payment page. */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentsTest extends AppTest {
    @Before
    public void toHome() {
        // Each test starts at the splash with a launcher intent and waits until the splash has
        // started another activity before the test opens its own screens.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        waitFor(() -> nextStarted() != null);
    }

    /** The screen the services list opens for the tile with this code, once it has its service details. */
    static Activity open(String code) throws Exception {
        // A new services list is built on every call, and the tile is searched in its response
        // once getOtherServicesResponseObj holds one.
        ServicesActivity list = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        waitFor(() -> list.getOtherServicesResponseObj.getResponse() != null);
        for (CatogoryList c : list.getOtherServicesResponseObj.getResponse().getCategories())
            for (ServiceData s : c.getServices())
                if (s.getServiceCode().equals(code)) {
                    // setServiceClick is called with the matching ServiceData instead of tapping a
                    // tile; the screen it starts is launched, and the helper waits until its
                    // selectedServiceData field is set.
                    list.setServiceClick(s);
                    Activity a = launch(nextStarted());
                    waitFor(() -> get(a, "selectedServiceData") != null);
                    return a;
                }
        // No tile carries this code, so the test fails with the code as the message.
        throw new AssertionError(code);
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static TextView view(Activity a, String name) {
        return get(a, name);
    }

    /**
     * The named field must be a TextView; setting its text lets any text watchers react as they
     * would to typing.
     */
    static void type(Activity a, String name, String text) {
        view(a, name).setText(text);
        waitFor(() -> true);
    }

    static void blur(TextView v) {
        // Calls the field's focus listener directly with hasFocus false, as if focus had left the
        // field; a field with no listener throws NullPointerException.
        v.getOnFocusChangeListener().onFocusChange(v, false);
    }

    static void click(Activity a, String name) {
        ((View) get(a, name)).performClick();
    }

    static void next(Activity a) {
        a.findViewById(R.id.btn_next).performClick();
    }

    /** Taps row pos of the list in the bottom sheet that is showing. */
    static void pick(int pos) {
        // Idling first lets the sheet show, and the sheet's RecyclerView is then found in the
        // latest dialog's decor view.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // An exact 480 by 4000 px measure and layout gives the rows views, so findViewByPosition
        // can return the row at pos.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        View row = rv.getLayoutManager().findViewByPosition(pos);
        // The tap lands 5 px from the row's left at half its height, as a down event and an up
        // event 50 ms apart; the last idle runs what the tap posted.
        float x = row.getLeft() + 5, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView find(View v) {
        // Searches depth-first: returns the view itself if it is a RecyclerView, otherwise the
        // first one found in child order, or null when the tree has none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The payment page the app opened: its track id is the server's, its amount the one shown. */
    static FinalTelecomEntity paid(String amount) throws Exception {
        Intent[] i = new Intent[1];
        // The next started intent must target PaymentWebActivity, and its FTE extra carries the
        // track id and the amount.
        waitFor(() -> (i[0] = nextStarted()) != null);
        assertEquals(PaymentWebActivity.class.getName(), i[0].getComponent().getClassName());
        FinalTelecomEntity fte = (FinalTelecomEntity) i[0].getSerializableExtra(Constant.FTE);
        // The track id is marked captured on the server, which must know it, before the page is
        // launched; the amount is compared as an exact string, so "15" and "15.000" differ.
        assertTrue(StubServer.markCaptured(fte.TrackID));
        assertEquals(amount, fte.amount);
        payPage = launch(i[0]);
        WebView page = get(payPage, "activity_main_webview");
        assertTrue(shadowOf(page).getLastLoadedUrl().contains(fte.TrackID));
        return fte;
    }

    /** The pay page that paid() opened last. */
    static Activity payPage;

    static void error(String message) {
        // Waits for an AlertDialog and compares its message exactly, then resets ShadowAlertDialog
        // so a later error call cannot match this dialog again.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.reset();
    }

    @Test
    public void rechargePaymentPaysTheBillShown() throws Exception {
        Activity a = open("MEW-B");
        type(a, "edtMobile", "100200300");
        view(a, "edtMobile").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search fills the amount from the looked-up bill and locks the field, and the same
        // string 12.500 reaches the payment entity.
        waitFor(() -> view(a, "edt_amount").getText().toString().equals("12.500"));
        assertFalse(view(a, "edt_amount").isEnabled());
        next(a);
        paid("12.500");
    }

    @Test
    public void rechargeSpecialReadsTheCardThenItsProducts() throws Exception {
        Activity a = open("DATA-RS");
        type(a, "edtCardNumber", "890012345678901234");
        waitFor(() -> view(a, "desc").getText().toString().contains("12/2027"));
        click(a, "btAmount");
        // Row 1 of the product sheet is the 25 GB item, which pays 6.000 under product code
        // DATA25.
        pick(1);
        assertEquals("25 GB", view(a, "btAmount").getText().toString());
        next(a);
        assertEquals("DATA25", paid("6.000").product);
    }

    @Test
    public void rechargeScreensVerifyTheNumberWithTheCodeSent() throws Exception {
        // sentCodes is the server's map of codes sent out; this test treats it as non-empty while
        // a code waits to be verified and empty once it is.
        Map<String, String> sent = TelecomTest.sentCodes();
        verificationRequired("DATA-RS");
        Activity a = open("DATA-RS");
        type(a, "edtCardNumber", "890012345678901234");
        View popup = codePopup();
        ((TextView) popup.findViewById(R.id.otp)).setText("x");
        popup.findViewById(R.id.ok).performClick();
        // A wrong code brings the invalid-code error and leaves the sent code pending, so the
        // popup stays usable for the right code.
        error(a.getString(R.string.ERRInvalidCode));
        assertFalse(sent.isEmpty());
        ((TextView) popup.findViewById(R.id.otp)).setText(TelecomTest.sentCode());
        popup.findViewById(R.id.ok).performClick();
        waitFor(sent::isEmpty);
        // the recharge payment screen tells the server too, once the right code is typed
        verificationRequired("INET-R");
        Activity b = open("INET-R");
        type(b, "edtMobile", "99001122");
        view(b, "edtMobile").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View popup2 = codePopup();
        ((TextView) popup2.findViewById(R.id.otp)).setText(TelecomTest.sentCode());
        popup2.findViewById(R.id.ok).performClick();
        waitFor(sent::isEmpty);
    }

    /** Has the stand-in server ask for a code sent to the number before it answers for this service. */
    @SuppressWarnings("unchecked")
    static void verificationRequired(String code) throws Exception {
        // Sets both verification flags to the string True on the JsonObject for this service in
        // the server's static services map, keyed by the lower-cased code; an unknown code makes
        // service null and addProperty throws.
        Field f = Class.forName("stubserver.Api").getDeclaredField("services");
        f.setAccessible(true);
        JsonObject service = ((Map<String, JsonObject>) f.get(null)).get(code.toLowerCase());
        service.addProperty("iSVerificationReq", "True");
        service.addProperty("iSVerificationReqForAll", "True");
    }

    /** The code popup that the account lookup opened. */
    static View codePopup() {
        // The popup is recognised by its otp view, because another dialog may be the latest; its
        // decor view is returned so both otp and ok can be found in it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.otp) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void paymentSpecialMultipliesItemByQuantity() throws Exception {
        Activity a = open("SCHOOL-PS");
        type(a, "edtMobile", "99001122");
        waitFor(() -> get(a, "isValid"));
        type(a, "edt_Email", "fahad@example.com");
        type(a, "address", "Omar Ahmad");
        click(a, "btItemCatogory");
        pick(0);
        click(a, "btQuantity");
        pick(1);
        // Item row 0 costs 150.000 and quantity row 1 is 2, so the line reads 150.000 KWD * 2 =
        // 300.000 KWD, and the payment amount is 300.000 without the currency.
        assertEquals("150.000 KWD * 2 = 300.000 KWD", view(a, "qtytext").getText().toString());
        next(a);
        paid("300.000");
    }

    @Test
    public void zakatPaysForTheChosenProject() throws Exception {
        Activity a = open("ZAKAT-Z");
        // Before a project is picked the row shows the default Project label; picking row 0 fills
        // in the sub-project name.
        assertEquals("Project", view(a, "tv_Project").getText().toString());
        click(a, "relProject");
        pick(0);
        assertEquals("Education", view(a, "subProject").getText().toString());
        type(a, "edtMobile", "99001122");
        type(a, "edt_Email", "fahad@example.com");
        type(a, "edt_amount", "15");
        next(a);
        // The typed amount 15 is passed on exactly as entered, and the entity carries the project
        // name and info2 11.
        FinalTelecomEntity fte = paid("15");
        assertEquals("Orphans care", fte.projectName);
        assertEquals("11", fte.info2);
        // its receipt shows the project rows with their values
        String back = StubServer.baseUrl() + "/pages/paymentreturn?trackid=" + fte.TrackID + "&result=CAPTURED";
        ReceiptActivity r = PayFlow.receiptAfter(payPage, back);
        assertTrue(r.findViewById(R.id.projectname).isShown() && r.findViewById(R.id.subprojectname).isShown());
        assertEquals("Orphans care Education", PayFlow.text(r, R.id.tv_projectname) + " " + PayFlow.text(r, R.id.tv_subprojectname));
        // in Arabic it shows them from the Arabic names the app sent (the project has no translation)
        CountryChangeTest.arabic();
        // After the language switch, receiptAfter opens a new receipt with the same return URL.
        ReceiptActivity ar = PayFlow.receiptAfter(payPage, back);
        assertTrue(ar.findViewById(R.id.projectname).isShown() && ar.findViewById(R.id.subprojectname).isShown());
        assertEquals("Orphans care Education", PayFlow.text(ar, R.id.tv_projectname) + " " + PayFlow.text(ar, R.id.tv_subprojectname));
    }

    @Test
    public void noorPrefillsTheDueAmount() throws Exception {
        Activity a = open("Noor-IP");
        click(a, "relProject");
        pick(1);
        type(a, "edtMobile", "59999999");
        // The account lookup runs when the number field loses focus, which blur triggers; an
        // unknown number gets the server's not-found message.
        blur(view(a, "edtMobile"));
        error("No account was found for 59999999.");
        type(a, "edtMobile", "51234567");
        blur(view(a, "edtMobile"));
        waitFor(() -> view(a, "edt_amount").getText().toString().equals("20.000"));
        assertFalse(view(a, "edt_amount").isEnabled());
        next(a);
        // Picking row 1 of the project sheet reaches the entity as product "2".
        assertEquals("2", paid("20.000").product);
    }

    @Test
    public void mintrouteSendsItsFieldsAsJson() throws Exception {
        Activity a = open("STEAM-M");
        ((TextView[]) get(a, "edtTextField"))[0].setText("PLAYER1");
        ((View[]) get(a, "relmint"))[0].performClick();
        // edtTextField and relmint are arrays of views: the first text field gets free text, and
        // the first picker takes row 1 of its sheet.
        pick(1);
        type(a, "edtMobile", "99001122");
        waitFor(() -> get(a, "isValid"));
        next(a);
        String info = paid("1.550").info1;
        // info1 holds the fields as JSON with each value under parameterValue, so both the typed
        // text and the picked option must appear in it.
        assertTrue(info, info.contains("\"parameterValue\":\"PLAYER1\"") && info.contains("\"parameterValue\":\"Europe\""));
    }

    @Test
    public void internationalRechargeTakesTheAmountFromTheAccount() throws Exception {
        Activity a = open("INTL-I");
        click(a, "btCountry");
        pick(0);
        type(a, "edtLocalMobile", "99001122");
        type(a, "edtMobile", "9876543210");
        view(a, "edtMobile").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search looks up the number and puts the account's amount, with its KWD price, on the
        // amount button.
        waitFor(() -> view(a, "btAmount").getText().toString().equals("5 USD (1.550 KWD)"));
        // another country drops the lookup, which was for the first country's number
        click(a, "btCountry");
        pick(1);
        next(a);
        // After the country change, next is refused with the fill-details error until the first
        // country is picked again and the lookup is run again.
        error(a.getString(R.string.ERRFillProperDetials));
        click(a, "btCountry");
        pick(0);
        view(a, "edtMobile").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> view(a, "btAmount").getText().toString().equals("5 USD (1.550 KWD)"));
        next(a);
        // The number sent is the country's prefix followed by the typed number: 91 + 9876543210 =
        // 919876543210.
        assertEquals("919876543210", paid("1.550").mobileno);
    }

    @Test
    public void otherInternationalRechargeUsesTheCountryCode() throws Exception {
        Activity a = open("IR-OI");
        click(a, "btCountry");
        pick(1);
        type(a, "edtMobile", "12345678");
        next(a);
        // The country code is prefixed to the typed number: 355 + 12345678 = 35512345678.
        assertEquals("35512345678", paid("2.000").mobileno);
    }

    /** From the biller list to its detail screen, with the account number and extra key filled in. */
    static Activity fawry() throws Exception {
        Activity list = open("ELEC-FEG");
        RecyclerView rv = get(list, "fawryservices_recyclerView");
        // The biller list is measured and laid out by hand so its first row has a view holder that
        // can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity a = launch(nextStarted());
        type(a, "edtMobile", "0123456789");
        ((TextView[]) get(a, "edtTextField"))[0].setText("Cairo");
        next(a);
        // next on the detail screen fetches the bill, and the helper returns once the amount field
        // shows 320.50.
        waitFor(() -> view(a, "editAmount").getText().toString().equals("320.50"));
        return a;
    }

    @Test
    public void fawryShowsTheDueAmountWithItsFeeAndPays() throws Exception {
        Activity a = fawry();
        assertEquals("Due amount: 320.50 EGP", view(a, "infotextDueAmount").getText().toString());
        next(a);
        // The denomination is the bill amount as a double string, 320.5, while the paid amount
        // adds the fee: 320.5 + 5.0 = 325.5.
        assertEquals("320.5", paid("325.5").denomination);
    }

    @Test
    public void fawryFeeTiers() throws Exception {
        Activity a = fawry();
        // Each case is amount, fee and total, and the fee steps with the amount: 550 + 6.0 = 556.0
        // and 10000 + 50.0 = 10050.0.
        String[][] cases = {{"320.5", "5.0", "325.5"}, {"600", "6.0", "606.0"}, {"550", "6.0", "556.0"}, {"10000", "50.0", "10050.0"}};
        for (String[] c : cases) {
            type(a, "editAmount", c[0]);
            // The amount is printed through Double.parseDouble, so "600" is expected as 600.0;
            // trim allows whitespace around the shown text.
            assertEquals(Double.parseDouble(c[0]) + " EGP + " + c[1] + " EGP (Fees) = " + c[2] + " EGP",
                    view(a, "infoAMountquaantity").getText().toString().trim());
        }
    }

    @Test
    public void missingOrWrongFieldShowsTheAppsError() throws Exception {
        Activity a = open("INET-R");
        // The local mobile row stays hidden until a lookup on the number shows it.
        assertFalse(view(a, "edtLocalMobile").isShown() || view(a, "txtLocalMobile").isShown());
        type(a, "edtMobile", "99887766");
        view(a, "edtMobile").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> view(a, "edtLocalMobile").isShown());
        type(a, "edt_amount", "3");
        // The 4-digit local number 9900 fails the mobile-number check when next is pressed.
        type(a, "edtLocalMobile", "9900");
        next(a);
        error(a.getString(R.string.ERRNotValidMobileNumber));
        Activity b = open("DATA-RS");
        // A 17-digit card number is refused on next with the valid-card error; the 18-digit one
        // below goes to the server, which answers with its not-found message.
        type(b, "edtCardNumber", "89001234567890123");
        next(b);
        error(a.getString(R.string.pleaseentervalidCard));
        type(b, "edtCardNumber", "890012345678901239");
        error("No bill was found for 890012345678901239.");
    }
}
