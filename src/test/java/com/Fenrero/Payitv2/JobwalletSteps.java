package com.Fenrero.Payitv2;

import static com.Fenrero.Payitv2.AppTest.launch;
import static com.Fenrero.Payitv2.AppTest.nextStarted;
import static com.Fenrero.Payitv2.AppTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.splash.SplashActivity;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/** Steps the wallet, transactions, my payments and support tests share. */
public final class JobwalletSteps {
    private JobwalletSteps() {
    }

    /** From the launcher to the home screen. */
    public static MainActivity home() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        return launch(started());
    }

    /** The next screen of the app the app started (passing over permission requests). */
    public static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** A finger tap on the row at pos of a list that reads touches (RecyclerItemClickListener). */
    public static void tap(RecyclerView rv, int pos) {
        View v = rv.getLayoutManager().findViewByPosition(pos);
        float x = v.getLeft() + 2, y = v.getTop() + 2;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row at pos of a RecyclerView, built and bound by its adapter. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    /** The visible texts under a view, joined by '|'. */
    public static String text(View view) {
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(View view, StringBuilder b) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) b.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), b);
    }

    /** Where a stand-in page's form or link leads (the address its redirect names). */
    public static String follow(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
        c.setInstanceFollowRedirects(false);
        c.getResponseCode();
        return c.getHeaderField("Location");
    }

    /** The web view goes to url as a page would lead it, through the screen's own WebViewClient. */
    public static void open(WebView web, String url) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, url);
        client.doUpdateVisitedHistory(web, url, false);
        client.onPageFinished(web, url);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the wallet from the home screen's wallet button. */
    public static WalletV2Activity wallet(MainActivity home) throws Exception {
        home.findViewById(R.id.ftmWallet).performClick();
        return launch(started());
    }

    /** Signs in on the wallet's sign-in page with the stand-in's wallet user. */
    public static WalletV2Activity signIn(MainActivity home) throws Exception {
        WalletV2Activity w = wallet(home);
        WebView web = w.findViewById(R.id.activity_main_webview);
        String cou = android.net.Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("cou");
        open(web, follow("/wallet/login/Submit?mobile=99001122&password=Pass1234&lan=en&cou=" + cou));
        return w;
    }

    /** A payment begun earlier in the run (verified by the server, then left on its payment page). */
    public static String pay(String service, String mobile, String amount) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        GlobalState gs = GlobalState.GetGlobalState();
        VerifyServiceDetailsInput in = new VerifyServiceDetailsInput();
        in.setServicecode(service);
        in.setMobileno(mobile);
        in.setAmount(amount);
        in.setQuantity("1");
        in.setCountrycode(gs.getCountryCode(c));
        in.setUseridentifier(gs.getUserId(c));
        VerifyServiceDetailsRequest r = new VerifyServiceDetailsRequest();
        r.setInput(in);
        r.setParam(gs.getGlobalParamObject(c));
        r.setSecure(gs.getSecure(r, c));
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(c)).client(gs.getClient(c)).addConverterFactory(GsonConverterFactory.create()).build();
        return retrofit.create(ProductApi.class).verifyServiceDetails(r).execute().body().getResponse().getTrackid();
    }
}
