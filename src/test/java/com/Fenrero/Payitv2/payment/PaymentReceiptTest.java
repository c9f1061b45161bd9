/*
 * Checks the receipt screen end to end against the stub server. Each test buys a voucher through
 * PayFlow, then hands a return URL to the payment page's WebViewClient and inspects the
 * ReceiptActivity that opens. One test pays on the card form and gets the not-captured receipt. It
 * then sets a reminder and a quick pay favourite, and reopens the same receipt to see both
 * recorded. Another marks the track id captured on the server first, then checks the PIN, the
 * campaign dialog and the receipt's navigation. The last checks the wallet return link and the
 * confirmation that back shows before cancelling.
 */
package com.Fenrero.Payitv2.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentReceiptTest extends PayFlow {
    /**
     * Returns the message of the newest AlertDialog, or an empty string when none has been shown
     * yet, so waitFor conditions can poll it before any dialog exists.
     */
    static String lastMessage() {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? "" : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void payingOnThePageShowsTheNotCapturedReceiptWithReminderQuickPayAndPdf() throws Exception {
        PaymentWebActivity pay = buyVoucher();
        String page = shadowOf(web(pay)).getLastLoadedUrl();
        // The track id read from the loaded page's query is the value the receipt's reference, its
        // HTML and the reopened receipt are all matched against.
        String track = Uri.parse(page).getQueryParameter("trackid");
        // The page URL must begin with the pages path, the track id and a token parameter; the
        // token's value itself is not checked.
        assertTrue(page, page.startsWith(StubServer.baseUrl() + "/pages/?trackid=" + track + "&token="));
        // payOnPage submits the card to the server and returns the redirect target without
        // following it, so the app sees that URL only when receiptAfter passes it to
        // onPageStarted.
        String back = payOnPage(pay);
        ReceiptActivity r = receiptAfter(pay, back);
        // Paying on the form leaves the server's record not captured, so the receipt shows the
        // not-captured and failed texts and the PIN row is gone.
        assertEquals(r.getString(R.string.notCaptured), text(r, R.id.tv_capturedstatus));
        assertEquals(r.getString(R.string.failR), text(r, R.id.tv_ServiceStatusVal));
        assertEquals("55512345", text(r, R.id.txtMobilenumber));
        assertTrue(text(r, R.id.txtReference).endsWith(track));
        assertEquals(View.GONE, r.findViewById(R.id.tv_pin).getVisibility());
        // a voucher is no Zakat project: the project rows stay hidden
        assertFalse(r.findViewById(R.id.projectname).isShown() || r.findViewById(R.id.subprojectname).isShown());
        // The receipt's WebView is loaded with HTML data that must carry the track id and the
        // number and contain no leftover "##".
        String html = shadowOf(r.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(track) && html.contains("55512345"));
        assertFalse(html, html.contains("##"));

        // Tapping the reminder row opens a dialog, and its weekly option saves the reminder;
        // success shows only as the message of an AlertDialog, which is why the test polls
        // lastMessage.
        r.findViewById(R.id.linearRemainder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvweekly).performClick();
        waitFor(() -> lastMessage().equals(r.getString(R.string.remindersetSuccess)));
        r.findViewById(R.id.linearaddtoQuickpay).performClick();
        waitFor(() -> lastMessage().equals(r.getString(R.string.AddedToFavourite)));
        // The server now holds both: the same receipt opened again offers neither.
        ReceiptActivity again = receiptAfter(pay, back);
        // receiptAfter builds a new ReceiptActivity from the same URL, which shows the
        // reminder-added text and a disabled quick pay row.
        assertEquals(r.getString(R.string.remainderadded), text(again, R.id.tv_statusRemainder));
        assertFalse(again.findViewById(R.id.linearaddtoQuickpay).isEnabled());
    }

    @Test
    public void capturedPaymentShowsSuccessAndThePin() throws Exception {
        PaymentWebActivity pay = buyVoucher();
        String track = Uri.parse(shadowOf(web(pay)).getLastLoadedUrl()).getQueryParameter("trackid");
        // Marking the track id captured before the return URL reaches the app turns the same
        // voucher into the success case; the assert also requires the server to know this id.
        assertTrue(StubServer.markCaptured(track));
        ReceiptActivity r = receiptAfter(pay, StubServer.baseUrl() + "/pages/paymentreturn?trackid=" + track + "&result=CAPTURED");
        assertEquals(r.getString(R.string.captured), text(r, R.id.tv_capturedstatus));
        assertEquals("Receipt", text(r, R.id.toolbar_title));
        assertEquals(r.getString(R.string.success), text(r, R.id.tv_ServiceStatusVal));
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_pinStatusVal).getVisibility());
        // The PIN must be exactly 16 digits.
        assertTrue(text(r, R.id.tv_pinStatusVal).matches("\\d{16}"));
        assertFalse(r.findViewById(R.id.tv_downloadpolicy).isShown()); // a voucher has no policy to download
        // the voucher has a campaign: a second later its dialog loads the stand-in's campaign page for this payment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.app.Dialog campaign = ShadowDialog.getLatestDialog();
        WebView page = campaign.findViewById(R.id.activity_main_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StubServer.baseUrl() + "/pages/campaign?userId=") && url.contains("&trackId=" + track + "&"));
        String html = new String(new URL(url).openStream().readAllBytes());
        // The regex keeps just one href value, and the greedy leading .* makes it the last one in
        // the page; (?s) lets the dots cross line breaks.
        String link = html.replaceAll("(?s).*href=\"([^\"]*)\".*", "$1");
        assertTrue(html, html.contains(track) && link.contains("paymentreturn"));
        // The close control needs a real touch; after it the dialog is hidden, yet its WebView's
        // client still handles the link below.
        touch(campaign.findViewById(R.id.sheetCloseNew));
        assertFalse(campaign.isShowing());
        // its link back carries the pay-return marker: the wallet opens
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, StubServer.baseUrl() + link);
        assertEquals(WalletV2Activity.class.getName(), next().getComponent().getClassName());
        // a finger on "Contact support" opens the contact sheet; on the home icon it goes home
        touch(r.findViewById(R.id.contactogsupport));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && sheet.findViewById(R.id.relativecall) != null);
        sheet.dismiss();
        touch(r.findViewById(R.id.imageHome));
        assertEquals(com.Fenrero.Payitv2.main.MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeCancellingThePaymentAndTheWalletLinkOpensTheWallet() throws Exception {
        PaymentWebActivity pay = buyVoucher();
        String track = Uri.parse(shadowOf(web(pay)).getLastLoadedUrl()).getQueryParameter("trackid");
        // A walletreturn URL opens the wallet while the payment page keeps running, which the back
        // checks below rely on.
        shadowOf(web(pay)).getWebViewClient().onPageStarted(web(pay), StubServer.baseUrl() + "/pages/walletreturn?trackid=" + track, null);
        assertEquals(WalletV2Activity.class.getName(), next().getComponent().getClassName());
        // Back shows the userCancel confirmation: its negative button only dismisses it, while the
        // toolbar back row followed by the positive button finishes the page.
        pay.onBackPressed();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(pay.getString(R.string.userCancel), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !d.isShowing());
        assertFalse(pay.isFinishing());
        pay.findViewById(R.id.linearBack).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(pay::isFinishing);
    }
}
