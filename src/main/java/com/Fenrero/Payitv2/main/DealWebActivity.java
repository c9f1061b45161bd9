package com.Fenrero.Payitv2.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LayoutDealWebBinding;
import com.Fenrero.Payitv2.deal.moredeals.MoreDealsActivity;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.payment.ReceiptContract;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.yariksoffice.lingver.Lingver;

public class DealWebActivity extends AppCompatActivity {
    ImageView back_arrow;
    TextView tv_moredeal, txtTittle;
    ServiceData dealofTheDay;
    String fromScreen;
    WebView wv;
    LayoutDealWebBinding binding;
    private ReceiptContract.presenter presenter;
    Dialog dialog;
    Context mContext;
    /**
     * Static, so the GlobalState reference is shared by all instances of this activity; it is set
     * at the start of onCreate before anything uses it.
     */
    static GlobalState gs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gs = GlobalState.GetGlobalState();
        mContext = this;
        // Runs before inflation so the layout's strings come from the chosen language.
        Lingver.getInstance().setLocale(mContext, gs.getLanguage(mContext));
        binding = LayoutDealWebBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        wv = binding.activityMainWebview;
        defaultLoad();

        ImageView chatbotImg = findViewById(R.id.ogBot);
        Glide.with(this)
                .asGif()
                .load(R.mipmap.chat)
                .into(chatbotImg);
        // This GIF view is the same ogBot view that clcikEvents makes clickable.
        gs.isChatBootEnabled(mContext, chatbotImg);
        clcikEvents();

    }

    public void defaultLoad() {
        try {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            int flags = window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
            flags = 0;
            getWindow().getDecorView().setSystemUiVisibility(flags);
            back_arrow = findViewById(R.id.back_arrow);
            tv_moredeal = findViewById(R.id.tv_moredeal);
            txtTittle = findViewById(R.id.txtTittle);


            // Both extras are required: if either is missing, its first use below throws, the
            // catch prints it, and the page is never loaded.
            dealofTheDay = (ServiceData) getIntent().getSerializableExtra("CLICKED_DEAL_OBJECT_INFO");

            fromScreen = getIntent().getStringExtra("FromScreen");

            // From the main screen the header shows a home icon and the more-deals link; from any
            // other screen it shows a back arrow and no link. Either icon just finishes the
            // activity.
            if (fromScreen.equalsIgnoreCase("MAIN")) {
                back_arrow.setImageDrawable(getResources().getDrawable(R.mipmap.home));
                tv_moredeal.setVisibility(View.VISIBLE);
            } else {
                back_arrow.setImageDrawable(getResources().getDrawable(R.mipmap.back_arrow));
                tv_moredeal.setVisibility(View.GONE);
            }

            back_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            if (dealofTheDay.getServiceName() != null) {
                txtTittle.setText(dealofTheDay.getServiceName());
            }

            tv_moredeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, MoreDealsActivity.class);
                    startActivity(i);
                }
            });

            InitWebpage(dealofTheDay.getServiceURL());

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back presses: one step back in page history while there is any, otherwise close
        // the screen.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (wv.canGoBack()) {
                wv.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog left showing by a page that never finished loading from
        // outliving the activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    void InitWebpage(String adUrl) {

        // Kept in the field so the WebViewClient callbacks and onDestroy show and dismiss the same
        // dialog.
        dialog = gs.showDialog(mContext);

        // Picks how to join the user parameter: a URL with no query string gets "?User=name", one
        // that already carries "?id=5" gets "&User=name".
        String sep = adUrl.contains("?") ? "&" : "?";
        // Any URL containing "pdf" anywhere is opened through the Google Docs viewer, with the
        // full URL, user parameter included, encoded as the viewer's url parameter.
        if (adUrl.contains("pdf")) {
            wv.loadUrl("https://docs.google.com/viewer?url=" + Uri.encode(adUrl + sep + "User=" + gs.APPUSERNAME));

        } else {
            wv.loadUrl(adUrl + sep + "User=" + gs.APPUSERNAME);
        }

        if (GlobalState.LOG)
            Log.i("WEBPAGEURL", adUrl + "?User=" + gs.APPUSERNAME);

        // JavaScript and DOM storage let script-driven deal pages run; with multiple windows off,
        // links asking for a new window load in this view.
        wv.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = wv.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        // Requests focus on press and release so text fields in the page can take keyboard input;
        // returning false leaves the touch itself to the WebView.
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
        // Overview mode with a wide viewport fits the page width to the screen; built-in zoom
        // controls stay off.
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setDomStorageEnabled(true);

        wv.setWebViewClient(new WebViewClient() {
            // The dialog is shown at each page start and dismissed at each page finish, so it
            // reappears for every new page loaded in this view.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (dialog != null) {
                    dialog.show();
                }
            }

            public void onPageFinished(WebView view, String url) {
                if (GlobalState.LOG)
                    Log.i("PAGEFINISHED", url);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                String url = request.getUrl().toString();
                if (url.startsWith("market://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                if (GlobalState.LOG)
                    Log.i("onReceivedSslError", "SSLERROR");

                // The default implementation cancels the load, so a page with a certificate error
                // is not shown; the log line is written only when GlobalState.LOG is on.
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    public void clcikEvents() {
        // Errors from opening the chat bot are printed and otherwise ignored.
        binding.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
