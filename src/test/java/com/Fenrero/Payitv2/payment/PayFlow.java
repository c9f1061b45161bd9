package com.Fenrero.Payitv2.payment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.Fenrero.Payitv2.AppTest;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.utility.Constant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.StubServer;

/** Steps the payment and quick pay tests share: start the app, buy a voucher, leave the pay page. */
public abstract class PayFlow extends AppTest {
    /** The next screen of the app the app started (system requests such as permissions are passed over). */
    public static Intent next() {
        Intent[] n = new Intent[1];
        waitFor(() -> (n[0] = nextStarted()) != null && n[0].getComponent() != null);
        return n[0];
    }

    /** Runs the splash against the server (keys, country, contact details) and returns home's intent. */
    public static Intent startApp() {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        return next();
    }

    /** Buys a PlayStation voucher on the voucher screen; returns the payment page the app opened. */
    public static PaymentWebActivity buyVoucher() throws Exception {
        startApp();
        ServiceData sd = new ServiceData();
        sd.setServiceCode("PSN-O");
        sd.setServiceType("PIN");
        Activity v = launch(new Intent(RuntimeEnvironment.getApplication(), VoucherActivity.class).putExtra(Constant.CategoryServiceEntity, sd));
        waitFor(() -> ((TextView) v.findViewById(R.id.txtTittle)).length() > 0);
        ((EditText) v.findViewById(R.id.edtMobile)).setText("55512345");
        waitFor(() -> false, 500);
        v.findViewById(R.id.btn_next).performClick();
        return launch(next());
    }

    public static WebView web(Activity a) {
        return a.findViewById(R.id.activity_main_webview);
    }

    /** Pays on the page the WebView loaded (the card form) and returns where the server sends the WebView. */
    public static String payOnPage(Activity a) throws Exception {
        String page = shadowOf(web(a)).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
        String html = new String(c.getInputStream().readAllBytes());
        String track = Uri.parse(page).getQueryParameter("trackid");
        if (!html.contains("action=\"/pages/Pay\"")) throw new AssertionError(html);
        c = (HttpURLConnection) new URL(StubServer.baseUrl() + "/pages/Pay?card=4111&trackid=" + track).openConnection();
        c.setInstanceFollowRedirects(false);
        return c.getHeaderField("Location");
    }

    /** Lets the app's WebViewClient see the URL start loading, then opens the receipt it asks for. */
    public static ReceiptActivity receiptAfter(Activity a, String url) throws Exception {
        shadowOf(web(a)).getWebViewClient().onPageStarted(web(a), url, null);
        return launch(next());
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
