/*
 * Loads one web page of the wallet site into a WebView with JavaScript and DOM storage on, and
 * shows a progress dialog from each page start until it finishes. Subclasses change only the title
 * resource and the page path through tittle and page, which onCreate reads. With no network the
 * dialog is dismissed and an error is shown instead of loading. The back key first steps back
 * through the page's own history before leaving.
 */
package com.Fenrero.Payitv2.slidemenu;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.TermsandconditionsBinding;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;

/**
 * Drawer screen that shows the terms and conditions page of the wallet pages site, in the
 * language the app uses. FAQActivity shows another page the same way.
 */
public class TermsandConditionsActivity extends AppCompatActivity {

    TermsandconditionsBinding binding;
    GlobalState gs;
    Context mContext;
    Dialog dialog;

    /**
     * Overridden by subclasses, so the title is resolved at runtime from whichever screen is open.
     */
    int tittle() {
        return R.string.termsabndcondition;
    }

    /**
     * The path ends with "?" so the query parameters can be appended directly.
     */
    String page() {
        return "Home/TermsAndConditions?";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TermsandconditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        binding.tab.toolbarTitle.setText(getResources().getString(tittle()));
        Glide.with(this).asGif().load(R.mipmap.chat).into(binding.tab.ogBot);
        // The chat bot view is passed in; GlobalState decides, from its own settings, whether the
        // bot shows.
        gs.isChatBootEnabled(mContext, binding.tab.ogBot);
        binding.tab.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tab.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A failure to open the chat bot is only printed; the screen stays open.
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        WebView wv = binding.activityMainWebview;
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        // The dialog is created before the client is set, so onPageStarted and onPageFinished
        // always have it.
        dialog = gs.showDialog(mContext);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
            }
        });
        if (gs.isNetworkAvailable(mContext)) {
            // The URL is the wallet base, then the page, then the query: for FAQ, base +
            // "Home/FAQ?lan=" + language + "&cou=" + country code.
            wv.loadUrl(gs.getWalletPages(mContext) + page() + "lan=" + gs.getLanguage(mContext) + "&cou=" + gs.getCountryCode(mContext));
        } else {
            dialog.dismiss();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves inside the page history while there is any; only after that does it fall
        // through and close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.activityMainWebview.canGoBack()) {
            binding.activityMainWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
