/*
 * Shows a service's help page in a WebView, with the service taken from the launching intent.
 * onCreate binds the layout, then defaultLoad reads the ServiceData extra, sets the translated
 * title and passes the translated help URL to InitWebpage. InitWebpage appends the app user name
 * as a User query parameter and routes PDFs through the Google Docs viewer. It also installs a
 * client that shows a loading dialog while each page loads, hands market links and share links to
 * other apps, and replaces the title with the page's own. The back key and the back button both
 * step through page history before finishing.
 */
package com.Fenrero.Payitv2.services.exchange;

import static com.Fenrero.Payitv2.utility.GlobalState.LOG;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LayoutExchangeBinding;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.payment.ReceiptContract;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;

public class WebViewActivity extends AppCompatActivity {

    LayoutExchangeBinding binding;

    Context mContext;

    TextView txtTittle;

    /**
     * Static, so every instance shares it; it is assigned in defaultLoad, and onCreate relies on
     * that having run before it uses gs.
     */
    static GlobalState gs;

    WebView wv;

    /**
     * Loading dialog created once per InitWebpage call, shown in onPageStarted and dismissed in
     * onPageFinished.
     */
    Dialog dialog;

    /**
     * Read from the intent in defaultLoad; stays null if the extra is missing, which onBack checks
     * for.
     */
    ServiceData serviceData;

    private ReceiptContract.presenter presenter;

    void initialse() {
        txtTittle = binding.ltTittle.txtTittle;
        wv = binding.activityMainWebview;

    }



    void onClicks() {
        binding.ltTittle.ogBot.setOnClickListener(v -> botClick(v));
        binding.ltTittle.relBack.setOnClickListener(v -> onBackClick(v));
    }

    @SuppressLint({"SourceLockedOrientationActivity", "JavascriptInterface", "NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialse must run before defaultLoad, because defaultLoad writes to txtTittle and loads
        // into wv.
        binding = LayoutExchangeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initialse();
        defaultLoad();
        onClicks();

        ImageView gifImageView = (ImageView) findViewById(R.id.ogBot);
        Glide.with(this)
                .asGif()
                .load(R.mipmap.chat)
                .into(gifImageView);
        // gs is non-null here only because defaultLoad assigned it above.
        gs.isChatBootEnabled(mContext, gifImageView);

        // Clears translucent and fullscreen modes so the window draws its own status bar
        // background in colorPrimary.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        int flags = window.getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Exceptions from opening the chat bot are printed and dropped, so a failed open leaves the
     * screen unchanged.
     */
    public void botClick(View view) {
        try {
            gs.openChatBot(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void defaultLoad() {
        try {
            // If the extra is missing or not a ServiceData, the exception is caught below, and the
            // title and page are never loaded.
            gs = GlobalState.GetGlobalState();
            mContext = this;
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            txtTittle.setText(gs.getString(WebViewActivity.this, serviceData.getServiceName(), serviceData.getTranslations()));
            InitWebpage(gs.getString(mContext, serviceData.getServiceHelp(), serviceData.getTranslations()));

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Consumes only the back key on ACTION_DOWN, returning true in both branches; every other key
     * falls through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (wv.canGoBack()) {
                        wv.goBack();

                    } else {
                        finish();

                    }

                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    void InitWebpage(String Url) {
        // Created before loadUrl so it exists when onPageStarted fires for this load.
        dialog = gs.showDialog(mContext);
        if (Url.contains("pdf")) {
            String sep = Url.contains("?") ? "&" : "?";
            wv.loadUrl("https://docs.google.com/viewer?url=" + Uri.encode(Url + sep + "User=" + gs.APPUSERNAME));

        } else if (Url.contains("?")) {
            wv.loadUrl(Url + "&User=" + gs.APPUSERNAME);

        } else {
            wv.loadUrl(Url + "?User=" + gs.APPUSERNAME);
        }
        // The logged text always uses "?User=", so for the PDF and existing-query branches it
        // differs from the URL actually loaded.
        if (LOG)
            Log.i("WEBPAGEURL", Url + "?User=" + gs.APPUSERNAME);
        // Gives the WebView focus on each press and release; returning false still lets the
        // WebView handle the touch itself.
        wv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        // Overview mode and a wide viewport make the page lay out at its declared width and zoom
        // out to fit the screen.
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setDatabaseEnabled(true);
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                if (dialog != null) {
                    dialog.show();
                }
            }

            public void onPageFinished(WebView view, String url) {
                try {

                    // Shows the page's own title. A title containing "https" is replaced with
                    // "Payment", and a null title throws inside the try, leaving the previous
                    // title in place.
                    txtTittle.setText(view.getTitle());
                    if (view.getTitle().contains("https")) {
                        txtTittle.setText("Payment");
                    }
                } catch (Exception e) {

                }
                if (LOG)
                    Log.i("PAGEFINISHED", url);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Store links are opened by another app, and returning true keeps the WebView from
                // loading them itself.
                String requestUrl = request.getUrl() != null ? request.getUrl().toString() : null;
                if (requestUrl != null && requestUrl.startsWith("market://")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)));
                    return true;
                } else if (requestUrl != null && requestUrl.contains("share")) {
                    Uri uri = Uri.parse(requestUrl);
                    String share = uri.getQueryParameter("share");
                    try {
                        if (share.equalsIgnoreCase("yes")) {
                            String Content = uri.getQueryParameter("content");
                            String Subject = uri.getQueryParameter("subject");
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            String shareBody = Content;
                            String shareSub = Subject;
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                            startActivity(Intent.createChooser(sharingIntent, "Voyage Hub"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // This returns the default result, so the WebView still loads the request after
                // the share hand-off.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, android.net.http.SslError error) {
                if (LOG)
                    Log.i("onReceivedSslError", "SSLERROR");
                // The default handler cancels the load, so pages with certificate errors are
                // logged but not shown.
                super.onReceivedSslError(view, handler, error);
            }

        });

    }

    /**
     * Same behavior as the hardware back key: go back in page history, otherwise close the
     * activity.
     */
    public void onBackClick(View view) {
        if (wv.canGoBack()) {
            wv.goBack();

        } else {
            finish();

        }
    }

    /**
     * Only the three listed service codes, matched ignoring case, ask for confirmation before
     * leaving. Any other code, or a missing service or code, finishes at once.
     */
    public void onBack() {
        if(serviceData != null && serviceData.getServiceCode() != null && !serviceData.getServiceCode().isEmpty()) {
            if (serviceData.getServiceCode().equalsIgnoreCase("TmHoliday-E") || serviceData.getServiceCode().equalsIgnoreCase("TmHotel-E") || serviceData.getServiceCode().equalsIgnoreCase("TmFlight-E")) {
                back();
            } else {
                finish();
            }
        }else{
            finish();
        }
    }

    /**
     * Not cancelable, so the user must choose: Yes finishes the activity and No only closes the
     * dialog.
     */
    public void back() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(R.string.ogtravelback).setTitle("");
        builder.setMessage(getResources().getString(R.string.ogtravelback))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }
}
