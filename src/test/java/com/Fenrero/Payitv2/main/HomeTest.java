/*
 * Tests the home screen as a guest and as a signed-in user. It covers what the server's answers
 * fill in and where taps on banners, lists, category circles, toolbar icons and the side menu
 * lead. It also covers the popup and profile sheet shown at start, routing of a service by type
 * and code, and the back-press exit guard. home launches the screen the splash starts, and loaded
 * waits until every home call has answered, then drains started intents so later checks see only
 * their own. route reduces a started intent to its short class name plus any telecom tab, tap
 * sends a finger's down and up to a list row, and paidBefore pays through the presenter so recent
 * payments exist.
 */
package com.Fenrero.Payitv2.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    /** The home screen as the splash opens it, once the presenter's calls came back. */
    static MainActivity home() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return loaded(launch(next[0]), false);
    }

    /** Waits for every home call: with data, recents and pending payments are listed, else their sections are hidden. */
    static MainActivity loaded(MainActivity a, boolean data) {
        // shown is the visibility the recents section must reach: VISIBLE with data and GONE for a
        // guest; without data, the pending-payments section must also be GONE.
        int shown = data ? View.VISIBLE : View.GONE;
        // the lists show placeholder rows until their answers come back
        waitFor(() -> a.pager.getAdapter() != null && a.recyclerRecomemnded.getAdapter() instanceof MainRecommendationAdapter
                && a.view_pagercategory.getAdapter() != null && a.relativeRecent.getVisibility() == shown
                && (data ? a.pagernew.getAdapter() != null && a.recyclerRecent.getAdapter() instanceof MainRecentAdapter
                : a.linearMyPayment.getVisibility() == View.GONE));
        while (nextStarted() != null) ;
        // The drain just above leaves the started-intent queue empty, so a caller's next
        // nextStarted sees only what that caller triggered.
        return a;
    }

    static String started() {
        // Returns null when nothing was started, because route maps a null intent to null, which
        // lets callers poll with it.
        return route(nextStarted());
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the circles' buttons and the panel's top show below the promos
    public void guestHomeShowsServerDataAndTapsReachTheirScreens() throws Exception {
        MainActivity a = home();
        assertEquals("Telecom", a.txtTelecom.getText().toString());
        assertEquals("Vouchers", a.txtVoucher.getText().toString());
        assertTrue(a.pager.getAdapter().getCount() > 0 && a.recyclerRecomemnded.getAdapter().getItemCount() > 0);
        // A guest's side menu has nine rows, against ten once signed in.
        assertEquals(9, a.recyclerSlidewithoutLogin.getAdapter().getItemCount());
        // a new device has no recents and a guest no pending payments: both empty answers hide their sections
        assertEquals(View.GONE, a.relativeRecent.getVisibility());
        assertEquals(View.GONE, a.linearMyPayment.getVisibility());

        a.pager.getChildAt(0).performClick();
        assertEquals("VoucherActivity", started());
        tap(a.recyclerRecomemnded, 0);
        assertEquals("VoucherActivity", started());
        // Tapping a banner or recommendation routes straight to a screen without opening the
        // category overlay.
        assertEquals(View.GONE, a.findViewById(R.id.shadowView).getVisibility());
        // a finger on a circle opens its panel and its buttons; the circle again, or the overlay beside the panel, closes them
        View overlay = a.findViewById(R.id.shadowView);
        touch(a.ftmTelecom);
        assertEquals(View.VISIBLE, a.relativeCategoriesShadowTelecom.getVisibility());
        touch(a.ftmTelecom);
        assertEquals(View.GONE, overlay.getVisibility());
        // After the second touch closes the panel, the button at child index 1 of the telecom
        // layer is gone as well.
        assertEquals(View.GONE, a.ftmTelecomtran.getChildAt(1).getVisibility());
        touch(a.ftmTelecom);
        int[] at = new int[2];
        overlay.getLocationInWindow(at);
        // at receives the overlay's window position, and the touch goes to the root 4 pixels in
        // from the overlay's top-right corner, a point beside the panel.
        touchAt(overlay.getRootView(), at[0] + overlay.getWidth() - 4, at[1] + 4);
        assertEquals(View.GONE, overlay.getVisibility());
        touch(a.ftmTelecom);
        touch(a.ftmTelecomtran.getChildAt(2));
        // Child 2 of the telecom panel opens the telecom tabs on tab 1, and the overlay closes as
        // that screen starts.
        assertEquals("TelecomTabActivity 1", route(nextStarted()));
        assertEquals(View.GONE, overlay.getVisibility());

        touch(a.ftmvouchers);
        touch(a.ftmvoucherstrans.getChildAt(1));
        assertEquals("VoucherActivity", route(nextStarted()));
        touch(a.ftmTravelmate);
        assertEquals(View.VISIBLE, a.relativeCategoriesShadowTravel.getVisibility());
        touch(a.ftmTravelmateTrans.getChildAt(1));
        assertEquals("ExchangeActivity", route(nextStarted()));

        // the toolbar's search icon and flag take a finger: search opens the services search, the flag the country choice
        touch(a.findViewById(R.id.imgSearch));
        assertEquals("search", nextStarted().getStringExtra("from"));
        touch(a.findViewById(R.id.imgFlag));
        String[] country = new String[1];
        // The country screen starts later than the touch, so started() is polled until it returns
        // a name.
        waitFor(() -> (country[0] = started()) != null);
        assertEquals("CountryActivity", country[0]);
        // in English the language mark "ع" shows beside the flag and leads to the same choice
        assertEquals("ع", ((TextView) a.findViewById(R.id.languageFlag)).getText().toString());
        touch(a.findViewById(R.id.languageFlag));
        waitFor(() -> (country[0] = started()) != null);
        assertEquals("CountryActivity", country[0]);
        a.findViewById(R.id.imgMenu).performClick();
        // row 5 opens the chat; row 2 last, as its screen waits for the countries call
        String[] screens = {"TransactionActivity", "MyPaymentsRemaindersTab", "OgSupportMulticountryActivity", "FAQActivity",
                "TermsandConditionsActivity", "AboutusActivity", "ContactUsActivity", "CountryActivity"};
        // rows[r] must lead to screens[r], so a change to the menu order needs both arrays changed
        // together.
        int[] rows = {0, 1, 3, 4, 6, 7, 8, 2};
        for (int r = 0; r < rows.length; r++) {
            tap(a.recyclerSlidewithoutLogin, rows[r]);
            String[] s = new String[1];
            waitFor(() -> (s[0] = started()) != null);
            assertEquals(screens[r], s[0]);
        }
    }

    @Test
    public void signedInHomeListsPendingAndRecentPaymentsAndLogoutReloadsGuestHome() throws Exception {
        MainActivity a = home();
        // payments made earlier, through the presenter's own last step of a repeat
        paidBefore(a, "FX-E", "Exchange", "");
        paidBefore(a, "ZAIN-X", "Telecom", "99001122");

        // relSignBack starts the wallet login, and the sign-in itself is done below by requesting
        // the server's submit URL directly.
        a.relSignBack.performClick();
        WalletV2Activity w = launch(nextStarted());
        WebView web = w.findViewById(R.id.activity_main_webview);
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl()
                + "/wallet/login/Submit?mobile=99001122&password=Pass1234&lan=en&cou=KW").openConnection();
        // Redirects are not followed, so the Location header, the page the server sends after a
        // good sign-in, can be read and loaded into the wallet's web view.
        c.setInstanceFollowRedirects(false);
        String url = c.getHeaderField("Location");
        web.loadUrl(url);
        // The URL is passed by hand to the wallet's own WebViewClient, as a real navigation would
        // pass it.
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, url, false);
        // Going back from the wallet starts a new home screen, which loaded then waits on with
        // data expected.
        w.onBackPressed();
        MainActivity b = loaded(launch(nextStarted()), true);
        assertEquals("Fahad Saleh", b.txtLoginName.getText().toString());
        assertEquals(10, b.recyclerSlide.getAdapter().getItemCount());
        // the catalogue's pending orders for this mobile, and the two payments, newest first
        assertTrue(b.pagernew.getAdapter().getCount() > 0 && b.recyclerRecent.getAdapter().getItemCount() >= 2);

        b.pagernew.getChildAt(0).performClick();
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = nextStarted()) != null);
        assertTrue(i[0].getComponent().getClassName().endsWith(".OrderPaymentWebActivity"));
        tap(b.recyclerRecent, 0);
        waitFor(() -> (i[0] = nextStarted()) != null);
        FinalTelecomEntity again = (FinalTelecomEntity) i[0].getSerializableExtra(Constant.FTE);
        // The first recent row is the ZAIN-X payment made last, and repeating it carries its
        // mobile, the amount of 1.000 and a new track id.
        assertEquals("ZAIN-X 99001122 1.000", again.servicecode + " " + again.mobileno + " " + again.amount);
        assertTrue(again.TrackID.length() > 0);
        tap(b.recyclerRecent, 1);
        // The second recent row, the FX-E exchange payment, opens the exchange screen.
        assertEquals("ExchangeActivity", started());

        b.findViewById(R.id.imgMenu).performClick();
        // Row 9, the last of the ten signed-in rows, asks to log out, and the dialog's positive
        // button confirms.
        tap(b.recyclerSlide, 9);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After logout the guest home returns, with pending payments hidden, sign-in shown and
        // nine menu rows.
        waitFor(() -> b.linearMyPayment.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, b.relSignBack.getVisibility());
        assertEquals(9, b.recyclerSlidewithoutLogin.getAdapter().getItemCount());
    }

    @Test
    public void serverPopupAndStoredProfileSheetShowWithinTheirCountsAndThePopupButtonOpensItsPage() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        // the update check hands out the popup: twice a day, with a button to its offer and a Close
        launch(next[0]);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("See the offer", ((TextView) popup.findViewById(R.id.btn_one)).getText().toString());
        touch(popup.findViewById(R.id.btn_one));
        Intent i = nextStarted();
        assertTrue(i.getComponent().getClassName().endsWith(".PromoWebActivity"));
        assertEquals(StubServer.baseUrl() + "/pages/promo/P3", i.getParcelableExtra(Constant.AdURL).toString());
        // The popup's button closes the popup as it starts the promo page.
        assertFalse(popup.isShowing());

        launch(next[0]);
        // A second launch shows a new popup, the second of the two a day.
        assertTrue(ShadowDialog.getLatestDialog() != popup);
        popup = ShadowDialog.getLatestDialog();
        touch(popup.findViewById(R.id.sheetCloseNew)); // the popup allows closing: its Close takes a finger
        assertFalse(popup.isShowing());
        launch(next[0]);
        // A third launch shows none, because the latest dialog is still the closed second popup.
        assertEquals(popup, ShadowDialog.getLatestDialog());

        GlobalState gs = GlobalState.GetGlobalState();
        // This opens the same preference store the app reads, using the global state's name and
        // keys.
        SecurePreferences prefs = new SecurePreferences(RuntimeEnvironment.getApplication(), gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        // The window runs from one day (86400000 ms) before now to one day after, so the stored
        // entry is current whenever the test runs.
        String window = "\"startDate\":\"" + f.format(new Date(System.currentTimeMillis() - 86400000L)) + "\",\"endDate\":\""
                + f.format(new Date(System.currentTimeMillis() + 86400000L)) + "\",\"occuranceType\":\"2\",\"occurrenceCount\":";
        // The entry asks for the profile sheet with an occurrence count of 1 and points it at the
        // wallet's profile page.
        prefs.put(Constant.PBINFO, "{\"showProfileBuilding\":true,\"pbParams\":{" + window + "\"1\",\"url\":\""
                + StubServer.baseUrl() + "/wallet/Profile/Index\"}}");
        launch(next[0]);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        // Showing the sheet empties the stored entry.
        assertEquals("", prefs.getString(Constant.PBINFO));
    }

    @Test
    public void tappedServiceOpensTheScreenItsTypeAndCodeName() throws Exception {
        MainActivity a = home();
        // viva routes to telecom tab 2, while ZAIN-X starts nothing from here, so route returns
        // null.
        assertEquals("TelecomTabActivity 2", route(a, "Telecom", "viva", "", false));
        assertNull(route(a, "Telecom", "ZAIN-X", "", false));
        assertEquals("GiftingActivity", route(a, "PIN", "OGM-G", "", true));
        // The same OgCards-E code goes to the exchange screen when its help carries
        // isLoginRequired=true, and to the cards screen otherwise.
        assertEquals("ExchangeActivity", route(a, "Exchange", "OgCards-E", "x?isLoginRequired=true", false));
        assertEquals("OgCardsActivity", route(a, "Exchange", "OgCards-E", "", false));
        assertNull(route(a, "FawryEG", "ELEC", "", false));
        assertEquals("OtherInternationalRechargeActivity", route(a, "Intl Recharge", "IR-OI", "", false));
    }

    static String route(MainActivity a, String type, String code, String help, boolean gift) {
        ServiceData s = new ServiceData();
        s.setServiceType(type);
        s.setServiceCode(code);
        s.setServiceHelp(help);
        s.setGiftingService(gift);
        s.setOgMoneyVoucher(gift);
        // setClickedService starts the screen itself, and the intent is read back straight after,
        // so the start must happen during this call.
        a.setClickedService(s);
        Intent i = nextStarted();
        // Any intent without a telecom tab must carry the tapped service under
        // CategoryServiceEntity, with the same code.
        if (i != null && !i.hasExtra(Constant.TELTYPE)) {
            assertEquals(code, ((ServiceData) i.getSerializableExtra(Constant.CategoryServiceEntity)).getServiceCode());
        }
        return route(i);
    }

    /** The started screen's name, with the telecom tab it opens on. */
    static String route(Intent i) {
        if (i == null) return null;
        // The short class name may keep a package prefix, so everything up to the last dot is
        // dropped; for example, .main.MainActivity becomes MainActivity.
        String name = i.getComponent().getShortClassName().replaceAll(".*\\.", "");
        // A telecom intent adds its TELTYPE tab, so TelecomTabActivity with tab 1 gives
        // "TelecomTabActivity 1".
        return i.hasExtra(Constant.TELTYPE) ? name + " " + i.getIntExtra(Constant.TELTYPE, -1) : name;
    }

    static void paidBefore(MainActivity a, String code, String type, String mobile) {
        FinalTelecomEntity paid = new FinalTelecomEntity();
        paid.servicecode = code;
        paid.servicetype = type;
        paid.mobileno = mobile;
        // One unit at 1.000 serves as both amount and denomination, and this amount is what the
        // repeated recent row is expected to show.
        paid.amount = paid.denomination = "1.000";
        paid.quantity = "1";
        // verifyDetails runs the presenter's last step before payment, and the wait below consumes
        // the payment screen it starts, so that intent never reaches the test's later checks.
        new MainPresenter(a, a).verifyDetails(paid);
        waitFor(() -> "PaymentWebActivity".equals(started()));
    }

    /** A finger's tap on the list's row, as RecyclerItemClickListener reads it. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Half a second of main-looper time lets the scroll settle, so the row is laid out and
        // findViewByPosition returns it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View row = list.getLayoutManager().findViewByPosition(position);
        // The touch point is the row's centre in the list's coordinates; for example, a row at y
        // 200 with height 80 is touched at y 240.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart and with meta state 0, form a tap for a
        // touch-based click listener.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }


    @Test
    public void backAsksOnceMoreBeforeLeaving() throws Exception {
        MainActivity m = home();
        // The first back press only warns with a toast and keeps the screen open.
        m.onBackPressed();
        assertFalse(m.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // The immediate second back press finishes the screen.
        m.onBackPressed();
        assertTrue(m.isFinishing());
    }
}
