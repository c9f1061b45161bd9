/*
 * Shows a web page in a full-screen activity that uses the wallet layout. onCreate reads a URL and
 * a title from the launching intent's extras, puts the title in the toolbar, then passes the URL
 * to initControls, which configures the WebView and starts loading it. A dialog from gs.showDialog
 * is shared with the WebViewClient callbacks: it is shown when a page starts and dismissed when it
 * finishes. Tapping the back area finishes the activity.
 */
package com.Fenrero.Payitv2.services.gift;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.GlobalState;

public class KnowMoreActicvity extends AppCompatActivity {
    Dialog dialog;
    LinearLayout linearBack;
    TextView toolbar_title;
    GlobalState gs;
    private String url;
    String tittle;
    WebView webView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gs = GlobalState.GetGlobalState();
        setContentView(R.layout.wallet);
        gs.fullScreen(this);
        linearBack = findViewById(R.id.linearBack);
        toolbar_title = findViewById(R.id.toolbar_title);
        linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KnowMoreActicvity.this.finish();

            }
        });
        // This must be assigned before initControls runs, because the page callbacks installed
        // there call show and dismiss on this field.
        dialog=gs.showDialog(KnowMoreActicvity.this);
        try {
            // The extras are looked up with key strings held on GlobalState, so the caller must
            // put them under those same keys.
            url = getIntent().getStringExtra(gs.knowmore);
            tittle = getIntent().getStringExtra(gs.knowmoreTittle);
            toolbar_title.setText(tittle);
        }
        catch(Exception e){
            // If reading the extras throws, the URL becomes an empty string and initControls still
            // runs with it.
            url="";
        }
        initControls(url);
    }

    //initialize activity_main controls with view
    private void initControls(String url) {
        webView = findViewById(R.id.activity_main_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // The cache is cleared before loading, so each visit fetches the page again rather than
        // showing a stored copy.
        webView.clearCache(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient());
        // This client replaces the plain WebViewClient set just above, so only these callbacks run
        // for page events.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the dialog, including redirects and links followed inside
                // the view, and each finish dismisses it again.
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
            }

            // Load errors are received here and nothing is done with them.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

    }
}
