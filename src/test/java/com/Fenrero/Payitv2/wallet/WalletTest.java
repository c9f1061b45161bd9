/*
 * Robolectric tests of the wallet web pages inside WalletV2Activity. Each test signs in through
 * JobwalletSteps, then steers the app by opening URLs in the wallet WebView. Those URLs are made
 * by rewriting the last loaded Wallet/Index address into other pages or actions. The tests check
 * the activities started, the dialogs, toasts and clipboard, and the stored session. scan() hands
 * a QR code's text to the scanner view as a preview frame; ShadowZBarScannerView turns that frame
 * into a result posted to the main looper, and idling the looper delivers it.
 */
package com.Fenrero.Payitv2.wallet;

import static com.Fenrero.Payitv2.JobwalletSteps.home;
import static com.Fenrero.Payitv2.JobwalletSteps.open;
import static com.Fenrero.Payitv2.JobwalletSteps.pay;
import static com.Fenrero.Payitv2.JobwalletSteps.signIn;
import static com.Fenrero.Payitv2.JobwalletSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.payment.OrderPaymentWebActivity;
import com.Fenrero.Payitv2.slidemenu.transaction.TransactionActivity;
import com.Fenrero.Payitv2.utility.GlobalState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTest {
    @Test
    public void signInStoresTheSessionHomeShows() throws Exception {
        // After sign-in, backing out of the wallet starts MainActivity, whose header shows the
        // stored name and whose session holds the signed-in mobile number.
        WalletV2Activity w = signIn(home());
        w.onBackPressed();
        MainActivity m = launch(started());
        assertEquals("Fahad Saleh", ((TextView) m.findViewById(R.id.txtName)).getText().toString());
        assertEquals(View.VISIBLE, m.findViewById(R.id.recyclerSlide).getVisibility());
        assertEquals("99001122", GlobalState.GetGlobalState().getMobileNumber(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void walletPagesReceiptShareViewAllLogout() throws Exception {
        WalletV2Activity w = signIn(home());
        String track = pay("ZAIN-X", "55512345", "5");
        WebView web = w.findViewById(R.id.activity_main_webview);
        // Each later step swaps the Wallet/Index? part of this URL for another page and keeps the
        // old query after the new parameters, so "…/Wallet/Index?lan=en" becomes
        // "…/Receipt?rptrackid=T&lan=en" for track T.
        String at = shadowOf(web).getLastLoadedUrl();
        // a history row's receipt: built from Wallet/TransactionDetails into the invoice template
        open(web, at.replace("Wallet/Index?", "Receipt?rptrackid=" + track + "&"));
        // receiptWebView is a private field set while the receipt is built; waiting for both the
        // field and its loaded data avoids reading a view that holds nothing yet.
        waitFor(() -> ReflectionHelpers.getField(w, "receiptWebView") != null
                && shadowOf((WebView) ReflectionHelpers.getField(w, "receiptWebView")).getLastLoadDataWithBaseURL() != null);
        WebView pdf = ReflectionHelpers.getField(w, "receiptWebView");
        // The receipt goes into a separate WebView, while the page WebView stays the activity's
        // webView.
        assertSame(web, ReflectionHelpers.getField(w, "webView"));
        assertTrue(shadowOf(pdf).getLastLoadDataWithBaseURL().data.contains("55512345"));
        // The receipt text holds the transNo label, a space, the track id from pay and another
        // space.
        assertTrue(shadowOf(pdf).getLastLoadDataWithBaseURL().data.contains(w.getString(R.string.transNo) + " " + track + " "));
        String link = StubServer.baseUrl() + "/wallet/PayMe/Pay?RefID=W99001122";
        // PayMe's share link: a chooser whose extra choice copies the link
        open(web, at.replace("Wallet/Index?", "PayMe/Index?mAction=Sharelink&paymeLink=" + android.net.Uri.encode(link) + "&"));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's first initial intent is the copy choice, and launching it puts the link on
        // the clipboard.
        Intent copy = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        launch(copy);
        assertEquals(link, ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // the history's "all transactions" link opens the app's transactions
        open(web, at.replace("Wallet/Index?", "History/Index?action=viewall&"));
        assertEquals(TransactionActivity.class.getName(), started().getComponent().getClassName());
        // signing out clears the session
        open(web, StubServer.baseUrl() + "/wallet/login/Index?lan=en&cou=KW");
        // Opening the login page ends the session, leaving the stored JWT as an empty string.
        assertEquals("", GlobalState.GetGlobalState().getJWTToken(RuntimeEnvironment.getApplication()));
    }

    /** The wallet page's scan-and-pay link opens the scanner; the stand-in camera shows it the code's text. */
    static FragmentActivity scan(WalletV2Activity w, String code) throws Exception {
        WebView web = w.findViewById(R.id.activity_main_webview);
        // The camera permission is granted first, so the ScanPay link starts the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        open(web, shadowOf(web).getLastLoadedUrl().replace("Wallet/Index?", "Wallet/Index?maction=ScanPay&"));
        FragmentActivity s = launch(started());
        // The scanner is the activity's first fragment, and its view is the ZBarScannerView whose
        // shadow turns the frame bytes back into the code text.
        WalletSimpleScannerFragment f = (WalletSimpleScannerFragment) s.getSupportFragmentManager().getFragments().get(0);
        ((me.dm7.barcodescanner.zbar.ZBarScannerView) f.getView()).onPreviewFrame(code.getBytes(StandardCharsets.UTF_8), null);
        // The shadow posts the result to the main looper, so idling it runs the result handler
        // before scan returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return s;
    }

    @Test
    public void scannedOrderReachesOrderPayment() throws Exception {
        WalletV2Activity w = signIn(home());
        // without the camera yet: the grant opens the pay scanner the link asked for
        WebView web = w.findViewById(R.id.activity_main_webview);
        // Without the camera permission the link does not start the scanner at once; calling
        // onRequestPermissionsResult with request code 102 plays the system's answer, and the
        // scanner then starts with scanType "transfer".
        open(web, shadowOf(web).getLastLoadedUrl().replace("Wallet/Index?", "Wallet/Index?maction=ScanPay&"));
        w.onRequestPermissionsResult(102, new String[]{android.Manifest.permission.CAMERA}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertEquals("transfer", started().getStringExtra("scanType"));
        scan(w, "https://business.payments.example/a/p/k/ORD1001");
        // The payment link's code starts a WalletV2Activity, which starts OrderPaymentWebActivity
        // and finishes itself.
        WalletV2Activity order = launch(started());
        assertEquals(OrderPaymentWebActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(order.isFinishing());
    }

    @Test
    public void unreadableOrUnknownQr() throws Exception {
        WalletV2Activity w = signIn(home());
        // neither a payment link nor an encrypted wallet code
        FragmentActivity s = scan(w, "hello");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.QRError), ShadowToast.getTextOfLatestToast());
        assertTrue(s.isFinishing());
        // a payment link to an order the server doesn't know: the server's error
        scan(w, "https://business.payments.example/a/p/k/ORD9999");
        launch(started());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Order ORD9999 was not found.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
