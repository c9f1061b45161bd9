/*
 * onCreate inflates the binding, makes the back row call finish, and calls defaultLoad.
 * defaultLoad colours the status bar, sets the title and passes the link to InitWebpage.
 * InitWebpage creates a progress dialog, enables JavaScript and DOM storage, and installs a client
 * that shows the dialog when each page starts and dismisses it when each page finishes.
 */
package com.Fenrero.Payitv2.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LayoutPromosWebInternalBinding;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

/**
 * Shows a promo or an internal link in a WebView. The title comes in the TITTLE extra and the
 * link in AdURL (a String or a Uri).
 */
public class PromoWebActivity extends AppCompatActivity {
    /**
     * Set in onCreate and used by defaultLoad and InitWebpage; they are null until onCreate runs.
     */
    TextView txtTittle;
    WebView wv;
    LayoutPromosWebInternalBinding binding;
    Dialog dialog;
    Context mContext;
    GlobalState gs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gs = GlobalState.GetGlobalState();
        mContext = this;
        binding = LayoutPromosWebInternalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        txtTittle = binding.txtTittle;
        wv = binding.activityMainWebview;
        binding.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        defaultLoad();
    }

    public void onBackClick(View v) {
        finish();
    }

    public void defaultLoad() {
        Window window = getWindow();
        // The translucent flag is cleared and system-bar drawing is enabled, because
        // setStatusBarColor has no effect without both.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // A missing TITTLE extra sets null, which leaves the title empty.
        txtTittle.setText(getIntent().getStringExtra(Constant.TITTLE));
        // MainActivity sends the link as a Uri, the other callers as a String.
        Object adUrl = getIntent().getExtras().get(Constant.AdURL);
        // String.valueOf gives the text of either type. A missing AdURL extra becomes the string
        // "null", which is then loaded.
        InitWebpage(String.valueOf(adUrl));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first, then closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("SetJavaScriptEnabled")
    void InitWebpage(String adUrl) {
        // Held in a field so the client callbacks can reuse it for every page loaded in this
        // WebView, including redirects.
        dialog = gs.showDialog(mContext);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        // Overview mode with a wide viewport zooms out so the page's full width fits the screen.
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        // With a WebViewClient set, links open inside this WebView and are not handed to another
        // app.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog can be null, so each callback checks it before using it.
                if (dialog != null) {
                    dialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        wv.loadUrl(adUrl);
    }
}
