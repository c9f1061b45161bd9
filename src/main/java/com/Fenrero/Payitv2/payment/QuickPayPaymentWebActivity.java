/*
 * Opens the quick pay page for the track id in a WebView and follows where the page goes.
 * startIntent passes the FinalTelecomEntity, onCreate opens the preferences and reads the IDFA,
 * and defaultLoad reads the entity, builds the URL and calls initControls, which sets up the
 * WebView client and loads the page. The client reacts to page starts: the fake return link
 * fetches the receipt through the presenter, which answers in setReceipt, and an authorize link
 * runs the biometric prompt, whose result reloads the authorised page. Each history update records
 * the current URL, handles logout and stores session values, and onBackPressed uses that URL to
 * choose between restarting MainActivity and asking to cancel.
 */
package com.Fenrero.Payitv2.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.WalletBinding;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.request.ReceiptRequestInput;
import com.Fenrero.Payitv2.model.response.QuickPayUserServicesResponse;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;

/**
 * Pays the selected quick pay entries on the quick pay page of the payment pages, then shows the
 * receipt of the track id, as PaymentWebActivity does for a single service.
 */
public class QuickPayPaymentWebActivity extends AppCompatActivity implements ReceiptContract.View {
    WebView activity_main_webview;
    TextView toolbar_title;
    /**
     * Static so startIntent can show an error before any instance exists; onCreate assigns it
     * again.
     */
    static GlobalState gs;
    Dialog dialog;
    /**
     * Read from the intent in defaultLoad; its TrackID feeds both the page URL and the receipt
     * request.
     */
    FinalTelecomEntity FTE;
    private ReceiptContract.presenter presenter;
    /**
     * Starts empty so onBackPressed can call contains before any page has reached the history.
     */
    String currentLoadingUrl = "";
    SecurePreferences securePreferences;
    Context mContext;
    String url;
    /**
     * Read once in defaultLoad; authorised reuses this field rather than reading the preferences
     * again.
     */
    String statusJWTToken;
    String IDFA = "";
    WalletBinding binding;

    public static void startIntent(FinalTelecomEntity fte, Context context) {
        // Any failure building or starting the intent shows the generic error dialog instead of
        // throwing to the caller.
        try {
            Intent intent = new Intent(context, QuickPayPaymentWebActivity.class);
            intent.putExtra(Constant.FTE, fte);
            context.startActivity(intent);
        } catch (Exception e) {
            gs = GlobalState.GetGlobalState();
            gs.ShowErrorDialogStringfinish(context.getResources().getString(R.string.ERRSomeProblemOccured), context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar_title = binding.relativeHome.toolbarTitle;
        activity_main_webview = binding.activityMainWebview;
        mContext = this;
        gs = GlobalState.GetGlobalState();
        // Opened before defaultLoad because the IDFA read here goes into the page URL.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        IDFA = securePreferences.getString(Constant.IDFA);
        binding.relativeHome.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClick(v);
            }
        });
        ImageView ogBot = binding.relativeHome.ogBot;
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);
        gs.isChatBootEnabled(mContext, ogBot);
        ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botClick(v);
            }
        });
        defaultLoad();
    }

    public void botClick(View v) {
        try {
            gs.openChatBot(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void backClick(View v) {
        onBackPressed();
    }

    public void defaultLoad() {
        presenter = new ReceiptPresenter(this, mContext);
        // FTE must be read before the URL below, which takes its TrackID.
        FTE = (FinalTelecomEntity) getIntent().getSerializableExtra(Constant.FTE);
        // The loading dialog is made once here, then shown and dismissed by the WebView client on
        // every page.
        dialog = gs.showDialog(mContext);
        gs.fullScreen(this);
        toolbar_title.setText(getResources().getString(R.string.app_name));
        statusJWTToken = gs.getJWTToken(mContext);
        // Built as payment pages base, quick pay path, TrackID, token part and JWT, then the query
        // values; for language en the tail reads
        // &language=en&os=android&idfa=<IDFA>&deviceos=android&cou=<country code>.
        url = gs.getPaymentPages(mContext) + getResources().getString(R.string.quickpayPage) + FTE.TrackID + getResources().getString(R.string.tokenD) + statusJWTToken + "&language=" + gs.getLanguage(mContext) + "&os=android&idfa=" + IDFA + "&deviceos=android&cou=" + gs.getCountryCode(mContext);
        initControls();
    }

    /**
     * The page asks for the user's biometric before an authorised payment; either outcome reloads
     * the authorised quick pay page, with v=invalid when it failed.
     */
    void authCheck() {
        // Callbacks run on the main executor, so they can load into the WebView directly.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Any error, including the user pressing the negative button, sends invalid; a
                // single unmatched attempt goes to onAuthenticationFailed, which is not
                // overridden, so the prompt stays up for another try.
                authorised("invalid");
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // On success the value from gs.getPLogin is sent as v.
                authorised(gs.getPLogin(mContext));
            }
        });
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.spl_ogmoney))
                .setSubtitle(getString(R.string.spl_oneapp))
                .setNegativeButtonText(getString(R.string.biometric_negative_button_text)).build();
        biometricPrompt.authenticate(promptInfo);
    }

    void authorised(String v) {
        // Uri.encode keeps v from breaking the query; unlike the first URL, this one carries no
        // track id and no cou value.
        url = gs.getPaymentPages(mContext) + getResources().getString(R.string.authorisedQuickPay) + "&v=" + Uri.encode(v) + getResources().getString(R.string.tokenD) + statusJWTToken + "&language=" + gs.getLanguage(mContext) + "&os=android&idfa=" + IDFA + "&deviceos=android";
        activity_main_webview.loadUrl(url);
    }

    private void initControls() {
        // JavaScript and DOM storage are on for the payment pages; the wide viewport with overview
        // mode fits the page width to the screen.
        activity_main_webview.getSettings().setJavaScriptEnabled(true);
        activity_main_webview.getSettings().setDomStorageEnabled(true);
        activity_main_webview.getSettings().setLoadWithOverviewMode(true);
        activity_main_webview.getSettings().setUseWideViewPort(true);
        activity_main_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start shows the loading dialog, and onPageFinished dismisses it.
                dialog.show();
                // The gateway ends on the fake return link: the receipt of the track id follows.
                if (url.toLowerCase().contains(gs.FakeLink)) {
                    dialog.dismiss();
                    // The receipt is asked for by track id; the presenter answers through
                    // setReceipt or an error callback.
                    receiptSet();
                } else if (url.contains(gs.authorise) && "authorize".equalsIgnoreCase(Uri.parse(url).getQueryParameter("authorize"))) {
                    dialog.dismiss();
                    authCheck();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.dismiss();
                // getTitle can be null, and then the app name set in defaultLoad stays.
                if (view.getTitle() != null) {
                    toolbar_title.setText(view.getTitle());
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // The WebView's own URL is kept, not the url argument, so that onBackPressed can
                // tell whether the page ended in a logout.
                currentLoadingUrl = view.getUrl();
                Uri data = Uri.parse(currentLoadingUrl);
                // A logout page stops handling here: its error parameter goes to the logout dialog
                // and nothing is stored.
                if (currentLoadingUrl.contains("logout=True")) {
                    setErrorDialogueLogout(data.getQueryParameter("error"));
                    return;
                }
                // Session values that the payment pages hand back are kept, as the other pay
                // screens do.
                Uri base = Uri.parse(gs.getPaymentPages(mContext));
                // Only pages on the payment pages host can write preferences; e.g. a redirect to
                // another host carrying token= in its query stores nothing.
                if (data.getHost() != null && data.getHost().equalsIgnoreCase(base.getHost())) {
                    // Each pair maps a query parameter name to the preference key it is stored
                    // under.
                    String[][] keys = {{"token", Constant.JWTTOKEN}, {"sss", Constant.Password}, {"csasd", Constant.CSASD}, {"asasd", Constant.ASASD}};
                    for (String[] key : keys) {
                        String value = data.getQueryParameter(key[0]);
                        // Missing or empty values leave the stored ones unchanged.
                        if (value != null && !value.isEmpty()) {
                            securePreferences.put(key[1], value);
                        }
                    }
                }
            }
        });
        // Offline, the dialog is dismissed and no page is loaded, so the WebView stays blank.
        if (!gs.isNetworkAvailable(this)) {
            dialog.dismiss();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        } else {
            activity_main_webview.loadUrl(url);
        }
    }

    public void receiptSet() {
        ReceiptRequestInput input = new ReceiptRequestInput();
        input.setTrackid(FTE.TrackID);
        ReceiptRequest request = new ReceiptRequest();
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        // getSecure receives the filled request, so input and param are set before it.
        request.setSecure(gs.getSecure(request, mContext));
        presenter.ReceiptCall(request);
    }

    @Override
    public void onBackPressed() {
        // After a logout page, back restarts MainActivity with CLEAR_TOP instead of asking to
        // cancel.
        if (currentLoadingUrl.contains("logout=True")) {
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
            return;
        }
        // Leaving the page cancels the payment, so the user confirms it first.
        new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.userCancel)).setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int id) {
                        finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int id) {
                        d.cancel();
                    }
                }).create().show();
    }

    @Override
    public void setReceipt(ReceiptResponse receiptResponse) {
        // payCaptureData is set on FTE before the entity is passed to ReceiptActivity along with
        // the receipt.
        FTE.payCaptureData = true;
        ReceiptActivity.startIntent(receiptResponse, mContext, "Default", FTE);
    }

    /**
     * This callback and the next two of the receipt contract do nothing on this screen.
     */
    @Override
    public void remainderservice(ReceiptResponse receiptResponse) {
    }

    @Override
    public void addquickpayservice(QuickPayUserServicesResponse quickPayUserServicesResponse) {
    }

    @Override
    public void quickSuccess() {
    }

    @Override
    public void setErrorDialogue(String error) {
        gs.ShowErrorDialogString(error, mContext);
    }

    @Override
    public void setErrorDialogueLogout(String error) {
        GlobalState.ShowErrorDialogLogOut(error, mContext);
    }
}
