/*
 * Shows the payment web pages for one transaction in a WebView and copies values the pages send
 * back into SecurePreferences. defaultLoad builds the start URL from the FinalTelecomEntity track
 * ID, the stored JWT, the language, IDFA and country, then initControls installs the clients and
 * loads it. Each navigation is checked for query parameters, which are stored after a host check.
 * Marker URLs open the receipt (receiptSet, then ReceiptPresenter, then setReceipt), open the
 * wallet, or start a biometric prompt that rebuilds url and calls initControls again. Web file
 * inputs are served through camera and content pickers whose result returns through an
 * ActivityResultLauncher, and Logout clears the stored credentials.
 */
package com.Fenrero.Payitv2.payment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.WalletBinding;
import com.Fenrero.Payitv2.fcm.SubscribeService;
import com.Fenrero.Payitv2.fcm.UnSubscribeService;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.request.ReceiptRequestInput;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.QuickPayUserServicesResponse;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.GsonBuilder;
import com.webengage.sdk.android.bridge.WebEngageMobileBridge;
import com.yariksoffice.lingver.Lingver;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;

public class PaymentWebActivity extends AppCompatActivity implements ReceiptContract.View {

    /**
     * The single WebView for the whole screen; each initControls call replaces its clients and
     * starts a new load.
     */
    WebView activity_main_webview;
    /**
     * Static so that the static startIntent can assign it; onCreate and defaultLoad assign it
     * again from GetGlobalState.
     */
    static GlobalState globalState;
    TextView toolbar_title;
    Context mContext;

    FinalTelecomEntity FTE;

    /**
     * Starts true and is set false by the first onPageStarted; onPageFinished only dismisses the
     * progress dialog once it is false.
     */
    boolean first = true;
      /**
       * Address loaded by initControls; defaultLoad sets the payment-page form and the biometric
       * callbacks replace it with the authorised-page form before calling initControls again.
       */
      String url;
    /**
     * Set from the WebView in doUpdateVisitedHistory and read by the back handlers and the title
     * lookup; while it is still empty, no marker matches.
     */
    String currentLoadingUrl = "";
    /**
     * Last token and sss values read from a query string.
     */
    String tokenData = "", pLogin = "";
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    /**
     * Read once in onCreate and appended as the idfa parameter to every URL this class builds.
     */
    String IDFA = "";
    SecurePreferences securePreferences;
    /**
     * Progress dialog from globalState.showDialog; it is shown at each page start and dismissed at
     * page finish or when a receipt or wallet marker is seen.
     */
    Dialog dialog;
    private ValueCallback<Uri> file_data;
    /**
     * Pending callback of the current web file chooser; the result launcher answers it and then
     * sets it to null.
     */
    private ValueCallback<Uri[]> file_path;
    /**
     * Read in defaultLoad and read again on each history update, so the biometric callbacks build
     * their URL with the latest stored token.
     */
    String statusJWTToken;
    WalletBinding binding;
    BiometricPrompt biometricPrompt;
    /**
     * Main-thread executor, so the biometric callbacks can change url and touch the WebView
     * directly.
     */
    Executor executor;

    /**
     * Request code sent with both permission requests in file_permission.
     */
    private final static int file_req_code = 1;
    private static String file_type = "*/*";
    /**
     * file: paths of the temp files made for camera capture; both are reset to null each time a
     * chooser opens, so a capture from an earlier chooser is not returned.
     */
    private String cam_file_data = null;
    private String cam_video_data = null;
    /**
     * When true, the content picker may return several files, which then arrive as ClipData.
     */
    private boolean multiple_files = true;


    /**  Initialization**/

    void initialise(){
        // Reads its views from binding, so it has to run after binding is inflated.
        toolbar_title=binding.relativeHome.toolbarTitle;
        activity_main_webview=binding.activityMainWebview;

    }

    void onClicks(){
        // The toolbar back arrow follows the same rules as the system back key.
        binding.relativeHome.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                backClick(view);
            }
        });
    }

    // Biometric check before loading the authorised page
    void authCheck() {
        // A new prompt is built on each call. The error and success paths both rebuild url for the
        // authorised page and reload it through initControls. They differ only in the v parameter:
        // the literal "invalid" on error, or the stored PLogin value on success.
        biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int error, @NonNull CharSequence errString) {
                super.onAuthenticationError(error, errString);
                // Closes the prompt before the page is reloaded with the fallback value.
                biometricPrompt.cancelAuthentication();
                url = globalState.getPaymentPages(mContext) + getResources().getString(R.string.authorised) + "&v=" + "invalid"+ getResources().getString(R.string.tokenD) +
                        statusJWTToken + "&language=" + globalState.getLanguage(mContext) + "&os=android&idfa=" + IDFA+"&deviceos=android";
                initControls();
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                String pnwPassword = globalState.getPLogin(mContext);
                // Uri.encode keeps separators in the stored value from splitting the query; for
                // example "a&b" is sent as "a%26b".
                url = globalState.getPaymentPages(mContext) + getResources().getString(R.string.authorised) + "&v=" + Uri.encode(pnwPassword)+ getResources().getString(R.string.tokenD) +
                        statusJWTToken + "&language=" + globalState.getLanguage(mContext) + "&os=android&idfa=" + IDFA+"&deviceos=android";
                initControls();
            }

            @Override
            public void onAuthenticationFailed() {
                // An unrecognised attempt changes nothing here; the prompt stays open for another
                // try.
                super.onAuthenticationFailed();
            }
        });
        // BiometricPrompt's builder needs negative button text when device credentials are not
        // allowed, so build() depends on setNegativeButtonText.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.spl_ogmoney)).setSubtitle(getString(R.string.spl_oneapp))
                .setNegativeButtonText(getString(R.string.biometric_negative_button_text)).build();
        biometricPrompt.authenticate(promptInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated first because initialise and onClicks read their views from binding.
        binding= WalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialise();
        // Set before defaultLoad, because page-start callbacks reached from that load can call
        // authCheck, which uses the executor.
        executor = ContextCompat.getMainExecutor(this);
        onClicks();
        // Assigned before defaultLoad, which passes mContext to the presenter, globalState and the
        // preferences.
        mContext = this;
        globalState = globalState.GetGlobalState();
        // Every credential read and write in this class goes through this instance.
        securePreferences = new SecurePreferences(mContext, globalState.PREF_NAME, globalState.SHAREDKEY, globalState.KEYSEC);
        IDFA = securePreferences.getString(Constant.IDFA);

        try {
            // Any exception while reading or checking the stored value is printed and ignored, so
            // defaultLoad below still runs.
            String password  = securePreferences.getString(Constant.Password);

            if(password.isEmpty() && password==null  && !password.equals(""))
            {
                // Invalid Pwd
                Logout();
                securePreferences.put(Constant.Password,"");;
            }
            else
            {
                if (GlobalState.LOG)
                {
                    Log.d("",""+password.isEmpty());

                }
            }

        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Builds the payment URL and starts the first load.
        defaultLoad();


        ImageView image1 = (ImageView) findViewById(R.id.ogBot);
        // Opens the chat bot; exceptions are printed, so a failure leaves the screen as it is.
        image1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try
                {
                    globalState.openChatBot(mContext);
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }

            }
        });

        // Glide plays the GIF resource as the icon's animated image.
        Glide.with(this)
                .asGif()
                .load(R.mipmap.chat)
                .into(image1);

        globalState.isChatBootEnabled(mContext,image1);

    }



    /**
     * After a logout page or a payment timeout page, back returns to MainActivity with CLEAR_TOP
     * and NEW_TASK and finishes, with no confirmation. On any other page it asks the user to
     * confirm leaving, and it never steps back through the WebView history.
     */
    public void backClick(View view) {

        if (currentLoadingUrl.contains("logout=True")) {
            Intent intent = new Intent(PaymentWebActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else  if (currentLoadingUrl.contains("payment/timeout")) {
            Intent intent = new Intent(PaymentWebActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else {
            back();
        }
    }


    /**
     * Created in defaultLoad; receiptSet uses it, so it exists only after the first load has
     * started.
     */
    private ReceiptContract.presenter presenter;

    /**
     * Entry point for callers. The entity travels as a Serializable extra that defaultLoad reads
     * back. If starting fails, the generic error string is shown through
     * ShowErrorDialogStringfinish on the caller's context.
     */
    public static void startIntent(FinalTelecomEntity FTE, Context context) {
        try {
        Intent i = new Intent(context, PaymentWebActivity.class);
        i.putExtra(Constant.FTE, FTE);
        context.startActivity(i);
            globalState = globalState.GetGlobalState();
        } catch (Exception ex)
        {
            globalState = globalState.GetGlobalState();
            globalState.ShowErrorDialogStringfinish(context.getResources().getString(R.string.ERRSomeProblemOccured),
                    context);
        }

    }

    /*------------------------------ Web View -----------------------*/
    public void defaultLoad()
    {
        presenter = new ReceiptPresenter(this, mContext);
        // If the activity was started without this extra, FTE is null and building the URL below
        // throws.
        FTE = (FinalTelecomEntity) getIntent().getSerializableExtra(Constant.FTE);
        globalState = globalState.GetGlobalState();
        try {
            // Failures here are ignored, so the ServiceViewed call cannot stop the page from
            // loading.
            globalState.ServiceViewed(mContext, FTE);
        } catch (Exception ex) {
        }
        // Created before initControls so that onPageStarted already has a dialog to show.
        dialog = globalState.showDialog(mContext);
        globalState.fullScreen(this);
        toolbar_title.setText(getResources().getString(R.string.app_name));
        statusJWTToken = globalState.getJWTToken(mContext);
        // The query is the payPageSub string followed by the track ID, then the tokenD string and
        // the JWT, then language, os, idfa, deviceos and cou. For example, track ID 123 and
        // language en give ...payPageSub text + 123 + tokenD text + token +
        // &language=en&os=android&idfa=...&deviceos=android&cou=...
        url = globalState.getPaymentPages(mContext) + "?" + getResources().getString(R.string.payPageSub) + FTE.TrackID + getResources().getString(R.string.tokenD) +
                statusJWTToken + "&language=" + globalState.getLanguage(mContext) + "&os=android&idfa=" + IDFA+"&deviceos=android&cou="+globalState.getCountryCode(mContext);
        initControls();
    }


    /**
     * Installs the page client, the settings, the Chrome client, the touch and download handlers,
     * then loads url. The biometric callbacks call it again, which replaces these handlers and
     * reloads with the new url.
     */
    private void initControls() {
        activity_main_webview.setWebViewClient(new WebViewClient() {



            @Override
            public void onReceivedError(WebView view, int errorCode,String description, String failingUrl)
            {
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // URLs containing this marker go to an external app via ACTION_VIEW. If no app
                // handles them, the store listing opens instead and the WebView steps back so it
                // does not stay on the link it could not open.
                if (url.contains("pacimid")) {
                    Intent intent = null;
                    try {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        // PACI app not installed, open its store page instead
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=kw.gov.paci.PACIMobileID"));
                        startActivity(intent);

                        activity_main_webview.goBack();
                        return true;
                    }

                }
                else if (url != null && (url.startsWith("http://") || url.startsWith("https://")))
                {
                    view.loadUrl(url);
                    return true;
                }
                else {
                    view.loadUrl(url);
                    return true;
                }

            }

            // The load never continues after a certificate error: the message is chosen from the
            // primary error and both buttons call handler.cancel. For example, SSL_EXPIRED shows
            // "The certificate has expired. The page will not be loaded."
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                String message = "SSL Certificate error.";
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }
                // Appended in every case, including unlisted error codes, which keep the generic
                // first sentence.
                message += " The page will not be loaded.";

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // Applies the stored language again before each page, so the activity's locale
                // follows the value GlobalState holds.
                String mLang = globalState.getLanguage(mContext);
                setLanguage(mLang);
                try {
                    first = false;
                    if (GlobalState.LOG) {
                        // Only the part before '?' is logged, so the token and the other query
                        // values stay out of the log.
                        Log.d("PaymentWeb", String.valueOf(url).split("\\?")[0]);

                    }

                    if (dialog != null) {
                        dialog.show();
                    }
                    // The URL is lowercased before matching, so this matches only when FakeLink
                    // itself has no capital letters; a match requests the receipt and hides the
                    // progress dialog.
                    if (url.toLowerCase().contains(globalState.FakeLink)) {
                        PaymentWebActivity.this.receiptSet();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    // A case-sensitive match; it opens the wallet home screen and does not finish
                    // this activity.
                    if (url.contains(globalState.FakeLinkwallet)) {
                        Intent walletIntent = new Intent(PaymentWebActivity.this, WalletV2Activity.class);
                        walletIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        walletIntent.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                        startActivity(walletIntent);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    // Only an authorize parameter equal to "authorize", ignoring case, starts the
                    // biometric check. If the parameter is missing, the call on the null status
                    // throws and the catch below absorbs it.
                    if (url.contains(globalState.authorise))
                    {
                        Uri uri = Uri.parse(url);
                        String status = uri.getQueryParameter("authorize");
                        if(status.equalsIgnoreCase("authorize"))
                        {
                            authCheck();
                        }
                    }


                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }


            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
            {

                // Uses view.getUrl rather than the url argument, so the field holds the address
                // the WebView reports as current.
                currentLoadingUrl = view.getUrl();
                statusJWTToken = globalState.getJWTToken(mContext);

                Uri uri = Uri.parse(currentLoadingUrl);
                String pagesHost = Uri.parse(globalState.getPaymentPages(mContext)).getHost();
                String walletHost = Uri.parse(globalState.getWalletPages(mContext)).getHost();
                // Values are read only from pages whose host equals the payment-pages or
                // wallet-pages host, ignoring case. Any other host, or a URL with no host such as
                // the inline loading page, returns before anything is stored.
                if (uri.getHost() == null || !(uri.getHost().equalsIgnoreCase(pagesHost) || uri.getHost().equalsIgnoreCase(walletHost))) {
                    return;
                }

                // A token update saves the new JWT and decodes it, which refreshes the stored
                // profile.
                if(currentLoadingUrl.contains("tokenUpdate=true"))
                {
                    tokenData = uri.getQueryParameter("token");

                    try
                    {
                        if(!tokenData.isEmpty()&&tokenData!=null)
                        {
                            securePreferences.put(Constant.JWTTOKEN,tokenData);

                            decoded(tokenData);
                        }


                    }catch (Exception ex)
                    {

                        ex.printStackTrace();

                    }
                }

                // A logout page shows its error parameter in a dialog whose two buttons both log
                // out.
                if (currentLoadingUrl.contains("logout=True")) {

                    String logout = uri.getQueryParameter("error");

                    CommissionDialogue(logout);

                }


                // A substring test on the whole URL; the sss value is stored as the password, and
                // an empty value clears it.
                if (currentLoadingUrl.contains("sss"))
                {
                    pLogin = uri.getQueryParameter("sss");
                    try
                    {
                        if(!pLogin.isEmpty()&&pLogin!=null)
                        {
                            securePreferences.put(Constant.Password,pLogin);
                        }
                        else
                        {
                            securePreferences.put(Constant.Password,"");
                        }


                    }catch (Exception ex)
                    {

                        ex.printStackTrace();

                    }
                }

                // Also true for tokenUpdate URLs, so those store the token here as well. Here the
                // token is decoded only when an sss value comes with it.
                if(currentLoadingUrl.contains("token"))
                {
                    tokenData = uri.getQueryParameter("token");

                    try
                    {
                        if(!tokenData.isEmpty()&&tokenData!=null)
                        {
                            securePreferences.put(Constant.JWTTOKEN,tokenData);

                            if (currentLoadingUrl.contains("sss"))
                            {
                                decoded(tokenData);
                            }
                        }


                    }catch (Exception ex)
                    {

                        ex.printStackTrace();

                    }
                }


                // A tokenUpdate URL reaches this block after the two above, so the same token is
                // stored and decoded once more.
                if(currentLoadingUrl.contains("tokenUpdate=true"))
                {

                    tokenData = uri.getQueryParameter("token");

                    try
                    {
                        if(!tokenData.isEmpty()&&tokenData!=null)
                        {
                            securePreferences.put(Constant.JWTTOKEN,tokenData);

                            decoded(tokenData);
                        }


                    }catch (Exception ex)
                    {

                        ex.printStackTrace();

                    }

                }

                if(currentLoadingUrl.contains("csasd"))
                {
                    // The csasd and asasd values are stored under their own keys, and Logout
                    // blanks both.
                    String walletUsername = uri.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD,walletUsername);


                }

                if(currentLoadingUrl.contains("asasd"))
                {
                    String walletPassword = uri.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD,walletPassword);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Titles containing the checked domain get a fixed label, titles that are bare
                // URLs are blanked, and any other page title is shown as it is.
                if (view.getTitle().contains("masterpass.com")) {
                    toolbar_title.setText("Masterpass");
                } else if (view.getTitle().startsWith("http")) {
                    toolbar_title.setText("");
                } else {
                    toolbar_title.setText(view.getTitle());
                }
                // The test is on the url argument but the value is read from currentLoadingUrl;
                // for example ...?title=Pay shows "Pay" in place of the page title.
                if (url.contains("title")) {
                    Uri uri = Uri.parse(currentLoadingUrl);
                    toolbar_title.setText(uri.getQueryParameter("title"));
                }
                try {
                    // Dismisses only after some page has started, which matches the show in
                    // onPageStarted.
                    if (!first) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e)
                {

                }


            }
        });
        // JavaScript, DOM storage and script-opened multiple windows are on; wide viewport with
        // overview mode fits the page width to the screen, and zoom controls are off.
        activity_main_webview.getSettings().setJavaScriptEnabled(true);
        activity_main_webview.getSettings().setBuiltInZoomControls(false);
        activity_main_webview.getSettings().setDomStorageEnabled(true);
        activity_main_webview.getSettings().setJavaScriptEnabled(true);
        activity_main_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        activity_main_webview.getSettings().setLoadWithOverviewMode(true);
        activity_main_webview.getSettings().setUseWideViewPort(true);
        activity_main_webview.getSettings().setBuiltInZoomControls(false);
        activity_main_webview.getSettings().setSupportMultipleWindows(true);

        // Exposes the analytics bridge to page scripts under this global name.
        activity_main_webview.addJavascriptInterface(new WebEngageMobileBridge(this), "__WEBENGAGE_MOBILE_BRIDGE__");
        activity_main_webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            /**
             * This function responsible for opening the file
             * chooser dialogue
             * */
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams)
            {

                // When a permission is missing, file_permission requests it and this returns
                // false, which tells the WebView that no chooser was shown; the user has to tap
                // the input again after granting.
                if (file_permission()) {
                    String[] mime_types;

                    // Kept for the result launcher, which sends the picked URIs back to the page.
                    file_path = filePathCallback;
                    cam_file_data = null;
                    cam_video_data = null;
                    Intent takePictureIntent;
                    boolean includeVideo = false;
                    boolean includePhoto = false;

                    /*-- checking the accept parameter to determine which intent(s) to include --*/
                    paramCheck: for (String acceptTypes1 : fileChooserParams.getAcceptTypes()) {
                        mime_types = acceptTypes1.split(", ?+"); /*-- it can be multiple MIME types, separated by a comma --*/
                        for (String mime_type : mime_types) {

                            switch (mime_type){

                                case "image/*":
                                    includePhoto = true;
                                    break;

                                case "video/*":
                                    includeVideo = true;
                                    break;

                                // The wildcard turns on both captures and leaves both loops at
                                // once through the label.
                                case "*/*" :
                                    includeVideo = true;
                                    includePhoto = true;
                                    break paramCheck;
                            }
                        }
                    }
                    /*------------------END---------------*/

                    /*-- no accept types given: offer both photo and video capture --*/
                    if (fileChooserParams.getAcceptTypes().length == 0){
                        includeVideo = true;
                        includePhoto = true;
                    }

                    /*-- creating intents according to accept parameter to occurring respected to accept type --*/
                    if (includePhoto) {
                        // The camera writes the full image to the temp file passed as
                        // EXTRA_OUTPUT, and cam_file_data keeps its file: path for the result
                        // handler.
                        takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File photoFile = null;

                        try {
                            /*-- capture image path saving param --*/
                            try {
                                photoFile = create_image();
                                takePictureIntent.putExtra("PhotoPath", cam_file_data);
                            } catch (IOException ex) {
                                Log.e("TAG", "Image file creation failed", ex);
                            }
                            if (photoFile != null) {
                                cam_file_data = "file:" + photoFile.getAbsolutePath();

                                Uri fileUri = null;

                                // Apps targeting above M share the file as a content URI through
                                // FileProvider, whose authority must match the provider the app
                                // declares; older targets get a file URI.
                                if (getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M) {
                                    fileUri = FileProvider.getUriForFile(PaymentWebActivity.this, "com.Fenrero.Payitv2.provider", photoFile);
                                } else {
                                    fileUri = Uri.fromFile(photoFile);
                                }

                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            } else {
                                takePictureIntent = null;
                                cam_file_data = null;
                            }
                        } catch (Exception ex) {
                        }
                    } else{
                        takePictureIntent = null;
                    }


                    Intent takeVideoIntent = null;

                    if (includeVideo) {
                        takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // The video option is added only when some app can take the capture
                        // intent.
                        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
                            File videoFile = null;
                            try {
                                videoFile = create_video();
                            } catch (IOException ex) {
                                Log.e("TAG", "Video file creation failed", ex);
                            }
                            if (videoFile != null) {
                                cam_video_data = "file:" + videoFile.getAbsolutePath();
                                Uri videoUri = getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M
                                        ? FileProvider.getUriForFile(PaymentWebActivity.this, "com.Fenrero.Payitv2.provider", videoFile)
                                        : Uri.fromFile(videoFile);
                                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                            } else {
                                cam_video_data = null;
                                takeVideoIntent = null;
                            }
                        }
                    }

                    // The picker always uses file_type, whatever the page asked for; the camera
                    // intents only add extra options.
                    Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    contentSelectionIntent.setType(file_type);
                    if (multiple_files) {
                        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }

                    Intent[] intentArray;

                    /*-- checking the intent not equals to null --*/
                    if (takePictureIntent != null && takeVideoIntent != null) {
                        intentArray = new Intent[]{takePictureIntent, takeVideoIntent};
                    } else if (takePictureIntent != null) {
                        intentArray = new Intent[]{takePictureIntent};
                    } else if (takeVideoIntent != null) {
                        intentArray = new Intent[]{takeVideoIntent};
                    } else{
                        intentArray = new Intent[0];
                    }

                    /*-- pre set chooser settings --*/
                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");

                    /*-- launch intent --*/
                    startActivityForResult.launch(chooserIntent);
                    return true;
                }else {
                    return false;
                }
            }
        });



        // Touches focus the WebView, so that inputs in the page can get the keyboard; returning
        // false lets the WebView handle the touch itself.
        activity_main_webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!view.hasFocus()) {
                            view.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });


        activity_main_webview.getSettings().setDomStorageEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView only, alongside the shared cookie
        // store.
        cookieManager.setAcceptThirdPartyCookies(activity_main_webview,true);
        CookieSyncManager.getInstance().startSync();

        // Offline, the inline error page is shown and url is not loaded; online, the inline
        // loading page shows until url replaces it.
        if (!globalState.isNetworkAvailable(PaymentWebActivity.this)) {
            String connectionErrorHtml = "<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>";
            activity_main_webview.loadData(connectionErrorHtml, "text/html", null);
        } else {
            String loadingHtml = "<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>";
            activity_main_webview.loadData(loadingHtml, "text/html", null);
            activity_main_webview.loadUrl(url);
        }

        activity_main_webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
            {
                // Downloads are handed to whichever app handles the link, not saved by the
                // WebView.
                Intent i = new Intent( Intent.ACTION_VIEW, Uri.parse(url) );
                startActivity(i);
            }
        });
    }

     /*------------------------------ Web View -----------------------*/

    @Override
    public void onBackPressed() {
        // Same rules as backClick: logout or timeout pages return to MainActivity directly, and
        // every other page asks for confirmation.
        if(currentLoadingUrl.contains("logout=True")) {
            Intent intent = new Intent(PaymentWebActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else  if (currentLoadingUrl.contains("payment/timeout")) {
            Intent intent = new Intent(PaymentWebActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else {
            back();
        }

    }



    /**
     * Requests the receipt for this track ID; the presenter answers through setReceipt on success
     * or the error callbacks on failure.
     */
    public void receiptSet() {
        ReceiptRequestInput input = new ReceiptRequestInput();
        input.setTrackid(FTE.TrackID);
        ReceiptRequest request = new ReceiptRequest();
        request.setInput(input);
        request.setParam(globalState.getGlobalParamObject(mContext));
        // getSecure receives the request, so it runs only after the input and param are set.
        request.setSecure(globalState.getSecure(request, mContext));
        presenter.ReceiptCall(request);

    }

    /**
     * These three callbacks have nothing to do on this screen, but ReceiptContract.View requires
     * them.
     */
    @Override
    public void addquickpayservice(QuickPayUserServicesResponse response) {

    }

    @Override
    public void quickSuccess() {

    }


    @Override
    public void remainderservice(ReceiptResponse response) {

    }

    /**
     * If the logout dialog cannot be shown, the generic error string is shown instead.
     */
    @Override
    public void setErrorDialogueLogout(String message) {
        try {
            GlobalState.ShowErrorDialogLogOut(message, mContext);
        } catch (Exception ex) {

            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }

            globalState.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),
                    mContext);
        }

    }

    @Override
    public void setErrorDialogue(String message) {
        // Falls back to the generic error string if the given message cannot be shown.
        try {
            globalState.ShowErrorDialogString(message, mContext);
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
           globalState.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),
                    mContext);
        }

    }

    @Override
    public void setReceipt(ReceiptResponse response)
    {
        // The flag is set before the entity is passed on, so ReceiptActivity receives it with
        // payCaptureData true.
        FTE.payCaptureData = true;
        ReceiptActivity.startIntent(response,mContext,"Default",FTE);

    }


    /**
     * Decodes one URL-safe Base64 JWT segment to UTF-8 text; for example "eyJhIjoxfQ" becomes
     * {"a":1}.
     */
    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * The dialog cannot be dismissed by touching outside it; Yes finishes the activity and No just
     * closes the dialog.
     */
    public void back() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);


        // Chain together various setter methods to set the dialog characteristics
        builder.setMessage(R.string.userCancel).setTitle("");

        // Add the buttons
        builder.setMessage(getResources().getString(R.string.userCancel))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        androidx.appcompat.app.AlertDialog dialog = builder.create();

        dialog.show();

    }

    /**
     * Starts the subscribe service and stores the raw token, then parses the second dot-separated
     * segment (the JWT payload) into LoginReponseModel and stores it again as JSON. A token with
     * no dot throws ArrayIndexOutOfBoundsException, which is not caught here and reaches the
     * caller's catch.
     */
    public void decoded(String token) throws Exception {
        String[] split = null;

        try {
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo,token);
            split = token.split("\\.");
            // For "header.payload.sig", split[1] is "payload", which getJson decodes before Gson
            // reads it.
            loginReponseModel = new GsonBuilder().create().fromJson(getJson(split[1]), LoginReponseModel.class);
            String profileJson = new GsonBuilder().create().toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo,profileJson);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // The stored language is applied again as the activity stops, so screens opened later
        // start with it.
        String mLang = globalState.getLanguage(mContext);
        setLanguage(mLang);

        super.onStop();

    }

    /*------------------------------ Language Configuration -----------------------*/
    private void setLanguage(String languageData)
    {
        // Saves the language, makes it the JVM default, updates the resources configuration and
        // passes it to Lingver. Any exception is printed and the locale may be left partly
        // applied.
        try
        {
            securePreferences.put(Constant.Language, languageData);

            Locale locale = new Locale(languageData);
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.locale = locale;
            // Layout direction follows the locale; for example "ar" gives right-to-left layout.
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            configuration.setLocale(locale);
            mContext.createConfigurationContext(configuration);
            Lingver.getInstance().setLocale(this,languageData);
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /*------------------------------ Language Configuration -----------------------*/

    private void CommissionDialogue(String logout) {
        // The dialog cannot be cancelled and both of its buttons log out, so logging out is the
        // only way past it.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);


        TextView messageView = (TextView) dialog.findViewById(R.id.textSummery);

        messageView.setText(logout);



        Button button = (Button) dialog.findViewById(R.id.scancel);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Logout();
                dialog.cancel();


            }
        });

        button = (Button) dialog.findViewById(R.id.sSubmit);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Logout();
                dialog.cancel();


            }
        });


        dialog.show();

    }
    /**
     * Resets the chat user, unsubscribes messaging for the current user ID, blanks the five stored
     * credentials and returns to MainActivity with CLEAR_TOP and NEW_TASK. If any step throws, the
     * rest is skipped and the activity stays open.
     */
    void Logout() {
        try {
            Freshchat.resetUser(this);
            UnSubscribeService.start(PaymentWebActivity.this, globalState.getUserId(mContext));
            securePreferences.put(Constant.JWTTOKEN, "");
            securePreferences.put(Constant.LoginInfo, "");
            securePreferences.put(Constant.Password, "");
            securePreferences.put(Constant.CSASD, "");
            securePreferences.put(Constant.ASASD, "");

            Intent intent = new Intent(PaymentWebActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /*------------------------------ File Upload ----------------------*/
    private File create_image() throws IOException {
        // Prefix "img_" plus a second-level timestamp; createTempFile adds random characters, so
        // two captures in the same second still get different files.
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_"+timeStamp+"_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> startActivityForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {

                        if(result.getResultCode() == Activity.RESULT_CANCELED){
                            if (result.getResultCode() == Activity.RESULT_FIRST_USER) {
                                file_path.onReceiveValue(null);
                                return;
                            }
                        }
                        Uri[] results = null;
                        // Only RESULT_OK fills results; any other result leaves it null, and null
                        // is what the callback receives.
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            if (file_path == null) {
                                return;
                            }

                            String dataString = null;
                            ClipData clipData = null;
                            try {
                                clipData = result.getData().getClipData();
                                dataString = result.getData().getDataString();
                            }
                            catch (Exception e)
                            {
                            }
                            // A camera capture returns no data or ClipData, so the temp file
                            // recorded when the chooser opened is used.
                            if (clipData == null && dataString == null && (cam_file_data != null || cam_video_data != null)) {
                                results = new Uri[]{Uri.parse(capturedFileData())};
                            } else {
                                // Several picked files come back as ClipData items, one URI each;
                                // a single pick comes back as the data string.
                                if (clipData != null) { /*--check if multiple file selected or not--*/
                                    results = new Uri[clipData.getItemCount()];
                                    for (int i = 0; i < clipData.getItemCount(); i++) {
                                        ClipData.Item item = clipData.getItemAt(i);
                                        results[i] = item.getUri();
                                    }
                                } else {
                                    results = new Uri[]{Uri.parse(dataString)};

                                }

                            }
                        }
                        // The callback is answered once and then cleared; the next chooser sets it
                        // again.
                        file_path.onReceiveValue(results);
                        file_path = null;

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });

    private File create_video() throws IOException {
        // Same folder as photos, with a ".3gp" suffix and "file_" prefix; createTempFile keeps the
        // names distinct.
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyy_mm_ss").format(new Date());
        String imageFileName = "file_"+timeStamp+"_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".3gp", storageDir);
    }

    /**
     * Prefers the photo file when it holds data, otherwise the video path, otherwise the photo
     * path. For example, with both set and a 0-byte photo, the video path is returned.
     */
    private String capturedFileData() {
        if (cam_file_data != null && new File(Uri.parse(cam_file_data).getPath()).length() > 0) {
            return cam_file_data;
        }
        return cam_video_data != null ? cam_video_data : cam_file_data;
    }

    public boolean file_permission() {
        // Below Q, storage write and camera are both needed; from Q on only the camera is checked.
        // It returns true only when every permission needed for the running version is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(PaymentWebActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission((PaymentWebActivity.this), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(PaymentWebActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, file_req_code);
            return false;
        }else if(ContextCompat.checkSelfPermission((PaymentWebActivity.this), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PaymentWebActivity.this, new String[]{Manifest.permission.CAMERA}, file_req_code);
            return false;
        }else {
            return true;
        }
    }

    /*------------------------------ File Upload ----------------------*/


}
