/*
 * Opens a payment web page from a deep link and shows it in a WebView. onCreate reads the incoming
 * URI and replaces its language query parameter with the app's language. It then appends the
 * stored JWT token, the encoded username and IDFA, and OS markers, and loads the result. A
 * progress dialog shown at start is closed when a page finishes loading, when setup throws, or
 * when the activity is destroyed.
 */
package com.Fenrero.Payitv2.paymewebdeep;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.Set;

public class PaymWebDeep extends AppCompatActivity {

    Dialog dialog;
    GlobalState gs;
    Context mContext;

    SecurePreferences securePreferences;
    boolean first = true;
    String currentLoadingUrl = "";
    LoginReponseModel loginReponseModel = new LoginReponseModel();

    String paymeLinkNew ;
    String IDFA = "";
    /**
     * Set to the incoming URI's scheme and host followed by a slash.
     */
    String originalHost = "";
    String statusJWTToken;

    WebView webView;
    LinearLayout linearBack;
    TextView toolbar_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webdeep);
        mContext = this;
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(PaymWebDeep.this);
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        // The dialog stays up until one of the three dismissDialog calls runs.
        dialog = gs.showDialog(mContext);

        statusJWTToken = gs.getJWTToken(mContext);

        webView = findViewById(R.id.activity_main_webview);
        // Setting a WebViewClient keeps link navigation inside this WebView; dismissal runs after
        // every finished page, which is harmless because dismissDialog checks isShowing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissDialog();
            }
        });
        linearBack = findViewById(R.id.linearBack);
        toolbar_title = findViewById(R.id.toolbar_title);
        // Only the language code "ar", in any case, picks the Arabic title; any other value gets
        // the default string.
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            toolbar_title.setText(getResources().getString(R.string.receivear));
        } else {
            toolbar_title.setText(getResources().getString(R.string.receive));
        }

        // A missing data URI reaches replaceUriParameter as null and throws, so the catch closes
        // the dialog and leaves the page blank.
        try {
            Intent intent = getIntent();

            intent.getAction();
            Uri data = intent.getData();
            IDFA = securePreferences .getString(Constant.IDFA);
            Uri localizedUri = replaceUriParameter(data, "language", gs.getLanguage(PaymWebDeep.this));
            // The extra parameters are joined with "&" after the rebuilt query; username and IDFA
            // are percent-encoded, while the token is appended as returned.
            paymeLinkNew = localizedUri.toString()+"&token="+ statusJWTToken +"&ud="+ Uri.encode(securePreferences.getString(gs.APPUSERNAME))+"&os=android"+"&idfa="+Uri.encode(IDFA)+"&deviceos=android";
            originalHost = data.getScheme() + "://" + data.getHost() + "/";
            webView.loadUrl(paymeLinkNew);

        } catch (Exception e) {
            dismissDialog();
        }

    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    /**
     * The null and isShowing checks let this run from onPageFinished, the catch block and
     * onDestroy in any order.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }



    // Rebuilds the query, swapping the value of paramName for newValue and keeping the others.
    private static Uri replaceUriParameter(Uri uri, String paramName, String newValue) {
        final Set<String> params = uri.getQueryParameterNames();
        // clearQuery keeps the scheme, host, path and fragment and drops every parameter, so the
        // loop re-adds each one.
        final Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (final String param : params)
        {
            // For "?language=en&x=1&x=2" with "ar" this yields "?language=ar&x=1&x=2"; a repeated
            // language key collapses to one entry, and an absent key is not added.
            if (param.equals(paramName)) {
                newUri.appendQueryParameter(param, newValue);
            } else {
                for (final String value : uri.getQueryParameters(param)) {
                    newUri.appendQueryParameter(param, value);
                }
            }
        }
        return newUri.build();
    }



}
