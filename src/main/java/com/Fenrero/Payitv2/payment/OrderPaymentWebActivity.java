/*
 * Runs an order payment inside a WebView. defaultLoad builds a payment-page URL from the intent's
 * FinalTelecomEntity track ID, the stored JWT, language, IDFA and country code, and initControls
 * loads it. The WebViewClient reacts to each navigation. A URL containing gs.FakeLink triggers
 * receiptSet, whose presenter result comes back through setReceipt and opens ReceiptActivity. A
 * URL with the authorize flag opens a biometric prompt, and its outcome rebuilds url and calls
 * initControls again. doUpdateVisitedHistory copies query values from payment-page URLs into
 * SecurePreferences, and a logout=True URL leads through a dialog to Logout, which clears them;
 * the fields url, statusJWTToken, currentLoadingUrl and dialog are shared by these callbacks.
 */
package com.Fenrero.Payitv2.payment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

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
import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yariksoffice.lingver.Lingver;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Implements ReceiptContract.View, so the ReceiptPresenter created in defaultLoad reports back
 * through setReceipt, setErrorDialogue and setErrorDialogueLogout; the other view callbacks are
 * empty here.
 */
public class OrderPaymentWebActivity extends AppCompatActivity implements ReceiptContract.View {
    WebView activity_main_webview;

    TextView toolbar_title;
    /**
     * Static so startIntent can use it without an instance; it is fetched again there because no
     * activity may have set it yet.
     */
    static GlobalState gs;
    /**
     * Progress dialog from gs.showDialog, shown at every onPageStarted and dismissed when a page
     * finishes, when a receipt is requested or when the biometric prompt opens.
     */
    Dialog dialog;
    /**
     * Starts true and is cleared by the first onPageStarted; onPageFinished dismisses the dialog
     * only once it is false.
     */
    boolean first=true;
    FinalTelecomEntity FTE;
    private ReceiptContract.presenter presenter;
    public String orderRef="";
    /**
     * Empty until doUpdateVisitedHistory runs, so before the first navigation both back paths take
     * the confirmation branch rather than the logout=True branch.
     */
    String currentLoadingUrl="";
    String tokenData="";
    SecurePreferences securePreferences;
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    Context mContext;
    /**
     * The page initControls loads; defaultLoad and both biometric outcomes overwrite it before
     * calling initControls.
     */
    String url;
    /**
     * Read in defaultLoad and re-read on every history update, so the URLs built after biometric
     * authentication carry the most recent token.
     */
    String statusJWTToken;
    /**
     * Holds the last sss query value; onAuthenticationSucceeded declares a local of the same name
     * taken from gs.getPLogin, so that callback never reads this field.
     */
    String pLogin= "";
    String IDFA="";
    BiometricPrompt biometricPrompt;
    Executor executor;
    WalletBinding binding;

    void initialise(){
        toolbar_title=binding.relativeHome.toolbarTitle;
        activity_main_webview=binding.activityMainWebview;
    }

    void onClick() {
        binding.relativeHome.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClick(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =WalletBinding.inflate(getLayoutInflater());
        setContentView((binding.getRoot()));
        // The main-thread executor makes the BiometricPrompt callbacks run on the UI thread, where
        // they change url and reload the WebView.
        executor = ContextCompat.getMainExecutor(this);
        // Binds the views before defaultLoad, which sets toolbar_title and, through initControls,
        // configures activity_main_webview.
        initialise();
        onClick();
        // mContext must be set before SecurePreferences, the presenter and the gs calls in
        // defaultLoad, all of which take it.
        mContext=this;
        gs=GlobalState.GetGlobalState();
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        IDFA=securePreferences.getString(Constant.IDFA);

        // Runs after IDFA is read because the payment URL embeds it.
        defaultLoad();

//****************************ogbot***********************************
        ImageView ogBot = findViewById(R.id.ogBot);
        Glide.with(OrderPaymentWebActivity.this).asGif().load(R.mipmap.chat).into(ogBot);
        gs.isChatBootEnabled(mContext, ogBot);
        ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botClick(v);
            }
        });

    }
    public void botClick(View v) {
        // Any exception while opening the chat bot is printed and otherwise ignored, leaving the
        // payment page as it is.
        try{
            gs.openChatBot(mContext);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void backClick(View v){
        if (currentLoadingUrl.contains("logout=True")){
            Intent i = new Intent(OrderPaymentWebActivity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }else {
            back();
        }
    }

    /**
     * Entry point for other screens: the entity travels as a Serializable extra under
     * Constant.FTE, which defaultLoad reads back. If starting the activity throws, an error dialog
     * is shown on the caller's context instead.
     */
    public static void startIntent(FinalTelecomEntity fte, Context context) {
        try {
            final Intent intent = new Intent(context, OrderPaymentWebActivity.class);
            intent.putExtra(Constant.FTE, fte);
            context.startActivity(intent);
        } catch (Exception e) {
         gs = GlobalState.GetGlobalState();
            gs.ShowErrorDialogStringfinish(context.getResources().getString(R.string.ERRSomeProblemOccured),context);
        }
    }
    public void defaultLoad(){

        presenter = new ReceiptPresenter(OrderPaymentWebActivity.this,mContext);
        // Without the extra, FTE is null and building the URL below throws a NullPointerException.
        FTE=(FinalTelecomEntity) getIntent().getSerializableExtra(Constant.FTE);
        gs=GlobalState.GetGlobalState();
        dialog=gs.showDialog(mContext);
        gs.fullScreen(this);
        toolbar_title.setText(getResources().getString(R.string.app_name));
        statusJWTToken=gs.getJWTToken(mContext);
        // The URL is the payment-pages base plus the orderPayPage resource, the track ID, the
        // tokenD resource and the token, then fixed parameters. For track ID 123 and language en
        // the tail reads 123, tokenD, token, &language=en&os=android&idfa=, the IDFA,
        // &deviceos=android&cou= and the country code.
        url=gs.getPaymentPages(mContext)+getResources().getString(R.string.orderPayPage)+FTE.TrackID +getResources().getString(R.string.tokenD)+statusJWTToken+"&language="+gs.getLanguage(mContext)+"&os=android&idfa="+IDFA+"&deviceos=android&cou="+gs.getCountryCode(mContext);
        initControls();
    }

    /**
     * Shows a biometric prompt and reloads the WebView whatever the outcome. An error, including a
     * tap on the negative button, which BiometricPrompt reports as an error, sends v=invalid. A
     * success sends v with gs.getPLogin. An unrecognised biometric only calls
     * onAuthenticationFailed, which leaves the prompt open for another try.
     */
    void authCheck(){
        biometricPrompt=new BiometricPrompt(OrderPaymentWebActivity.this, executor, new BiometricPrompt.AuthenticationCallback()
        {
            //error call back
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString)
            {
                super.onAuthenticationError(errorCode, errString);

                // Unlike the URL in defaultLoad, both biometric URLs are built without the cou
                // parameter.
                url=gs.getPaymentPages(mContext)+getResources().getString(R.string.payOrder)+getResources().getString(R.string.authorisedQuickPay)+"&v=invalid"+getResources().getString(R.string.tokenD)+statusJWTToken+"&language="+gs.getLanguage(mContext)+"&os=android&idfa="+IDFA+"&deviceos=android";
                initControls();

            }

            //success call back
            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result)
            {
                super.onAuthenticationSucceeded(result);
                String pLogin=gs.getPLogin(mContext);
                url=gs.getPaymentPages(mContext)+getResources().getString(R.string.payOrder)+getResources().getString(R.string.authorisedQuickPay)+"&v="+pLogin+getResources().getString(R.string.tokenD)+statusJWTToken+"&language="+gs.getLanguage(mContext)+"&os=android&idfa="+IDFA+"&deviceos=android";
                initControls();
            }

            //failure call back, called when the
            //biometric is valid but not recognised
            @Override
            public void onAuthenticationFailed()
            {
                super.onAuthenticationFailed();
            }
        });


        //prompt builder which will be shown as an authentication dialogue
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.spl_ogmoney))
                .setSubtitle(getString(R.string.spl_oneapp))
                .setNegativeButtonText(getString(R.string.biometric_negative_button_text)).build();
        biometricPrompt.authenticate(promptInfo);
    }


    /**
     * Every call installs a new WebViewClient, reapplies the settings and loads url, so this
     * method serves both the first load and each reload after biometric authentication.
     */
    private void initControls() {

        activity_main_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView and true is returned, so navigation
                // stays in the app and each hop passes through onPageStarted and
                // doUpdateVisitedHistory.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError er) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                String message = "SSL Certificate error.";
                // Error codes not listed below keep the generic message set above.
                switch (er.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED :
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED :
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH :
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }

                // invalid certificates are never accepted; the user is only informed
                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling the handler stops the load of the page that raised the error.
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            // Overrides WebViewClient.onPageStarted without the annotation; a null url or a
            // missing authorize parameter throws, and the empty catch below drops it.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
           // The query is stripped before logging, so tokens and other parameters in the URL do
           // not reach the log.
           if(GlobalState.LOG)         Log.d("WebLog",""+(url == null ? null : Uri.parse(url).buildUpon().clearQuery().build()));
                    first=false;
                    if (dialog!=null) {
                        dialog.show();
                    }
                    // The URL is lowercased before the test, so gs.FakeLink can only match as a
                    // lowercase string.
                    if (url.toLowerCase().contains(gs.FakeLink)){
                        receiptSet();
                        if (dialog!=null) {
                            dialog.dismiss();
                        }
                    }
                    if (url.contains(gs.authorise)){
                        Uri urll = Uri.parse(url);
                        // Returns null when the parameter is absent; the null then throws inside
                        // this try and is ignored.
                        String authorise=urll.getQueryParameter("authorize");
                        if (authorise.equalsIgnoreCase("authorize")) {
                            authCheck();
                            if (dialog!=null) {
                                dialog.dismiss();
                            }
                        }
                    }
                }catch (Exception e){

                }
            }
            public void onPageFinished(WebView view, String url) {
                try{
                    // A page titled with masterpass.com shows a fixed toolbar title; any other
                    // page shows its own title.
                    if (view.getTitle().contains("masterpass.com")){
                        toolbar_title.setText("Masterpass");
                    }
                    else {
                        toolbar_title.setText(view.getTitle());
                    }
                    // The test looks at the finished url, but the title is read from
                    // currentLoadingUrl, which doUpdateVisitedHistory set for this navigation.
                    if (url.contains("title")) {
                        Uri uri = Uri.parse(currentLoadingUrl);
                        String title = uri.getQueryParameter("title");
                        toolbar_title.setText(title);
                    }
                    if (!first){
                        if (dialog!=null) {
                            dialog.dismiss();
                        }
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                currentLoadingUrl =view.getUrl();
                statusJWTToken=gs.getJWTToken(mContext);
                Uri data = Uri.parse(currentLoadingUrl);
                boolean fromPaymentPages = isPaymentPageUrl(data);
                if (fromPaymentPages && currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = data.getQueryParameter("token");
                    try {
                        // When the URL has no token parameter, tokenData is null and isEmpty
                        // throws; the catch prints it and nothing is stored.
                        if (!tokenData.isEmpty() && tokenData!=null){
                            securePreferences.put(Constant.JWTTOKEN,tokenData);

                            decoded(tokenData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (currentLoadingUrl.contains("logout=True")){
                    String faildReason=data.getQueryParameter("error");
                    // A missing error parameter gives null, which the dialog's TextView shows as
                    // empty text.
                    CommissionDialogue(faildReason);
                }
                if (fromPaymentPages && currentLoadingUrl.contains("sss")){
                    pLogin = data.getQueryParameter("sss");
                    try {
                        // An empty sss value stores an empty Password; a missing one throws on
                        // isEmpty, and the catch leaves the stored value unchanged.
                        if (!pLogin.isEmpty() && pLogin!=null){
                            securePreferences.put(Constant.Password,pLogin);
                        }
                        else {
                            securePreferences.put(Constant.Password,"");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (fromPaymentPages && currentLoadingUrl.contains("token")){
                    tokenData = data.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData!=null){
                            securePreferences.put(Constant.JWTTOKEN,tokenData);
                            if (currentLoadingUrl.contains("sss")) {
                                decoded(tokenData);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (fromPaymentPages && currentLoadingUrl.contains("tokenUpdate=true")){
                    tokenData = data.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData!=null){
                            securePreferences.put(Constant.JWTTOKEN,tokenData);

                            decoded(tokenData);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                if (fromPaymentPages && currentLoadingUrl.contains("csasd")){
                    String walletUsername = data.getQueryParameter("csasd");
                    // Stored without any null or empty check, unlike the token and sss values.
                    securePreferences.put(Constant.CSASD,walletUsername);
                }
                if (fromPaymentPages && currentLoadingUrl.contains("asasd")){
                    String walletPassword = data.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD,walletPassword);
                }
            }
        });
        // Settings are reapplied on every initControls call; built-in zoom ends up enabled because
        // the later true call wins.
        activity_main_webview.getSettings().setJavaScriptEnabled(true);
        activity_main_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        activity_main_webview.getSettings().setBuiltInZoomControls(false);
        activity_main_webview.getSettings().setDomStorageEnabled(true);
        activity_main_webview.getSettings().setDomStorageEnabled(true);
        activity_main_webview.getSettings().setJavaScriptEnabled(true);
        activity_main_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        activity_main_webview.getSettings().setLoadWithOverviewMode(true);
        activity_main_webview.getSettings().setUseWideViewPort(true);
        activity_main_webview.getSettings().setBuiltInZoomControls(true);
        activity_main_webview.setWebChromeClient(new WebChromeClient());
        activity_main_webview.getSettings().setDomStorageEnabled(true);
        // Third-party cookies are accepted for this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(activity_main_webview,true);
        CookieSyncManager.getInstance().startSync();


        // When offline, only a static error page is shown and url is not requested until
        // initControls runs again.
        if(!gs.isNetworkAvailable(this))  //Check Internet Connection
        {
            activity_main_webview.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
        }
        else
        {
            // The placeholder page is replaced as soon as loadUrl starts the real request.
            activity_main_webview.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
            activity_main_webview.loadUrl(url);
        }

        // Downloads are handed to whatever app handles ACTION_VIEW for the URL; without such an
        // app startActivity throws ActivityNotFoundException.
        activity_main_webview.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (currentLoadingUrl.contains("logout=True")){
            Intent i = new Intent(OrderPaymentWebActivity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }else {
            back();
        }
    }

    /**
     * Requests the receipt for the current track ID; getSecure receives the request after input
     * and param are set, so it sees the complete request.
     */
    public void receiptSet(){
        ReceiptRequestInput ReceiptinputClass = new ReceiptRequestInput();
        ReceiptinputClass.setTrackid(FTE.TrackID);
        ReceiptRequest request = new ReceiptRequest();
        request.setInput(ReceiptinputClass);
        request.setParam(gs.getGlobalParamObject(mContext));
        request.setSecure(gs.getSecure(request, mContext));
        presenter.ReceiptCall(request);
    }


    @Override
    public void addquickpayservice(QuickPayUserServicesResponse quickPayUserServicesResponse) {

    }

    @Override
    public void remainderservice(ReceiptResponse receiptResponse) {

    }

    /**
     * If the logout dialog itself throws, a generic error dialog is shown instead.
     */
    @Override
    public void setErrorDialogueLogout(String error) {
        try {
            GlobalState.ShowErrorDialogLogOut(error,mContext);
        }catch (Exception e)
        {
            if(GlobalState.printStackTrace) e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),mContext);
        }
    }

    @Override
    public void quickSuccess() {

    }

    @Override
    public void setErrorDialogue(String error) {
        try {
            gs.ShowErrorDialogString(error,mContext);
        }catch (Exception e)
        {
            if(GlobalState.printStackTrace) e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),mContext);
        }
    }

    @Override
    public void setReceipt(ReceiptResponse receiptResponse) {
        FinalTelecomEntity finalTelecomEntity = new FinalTelecomEntity();
        finalTelecomEntity.payCaptureData=true;
        ReceiptActivity.startIntent(receiptResponse,mContext,"Default", finalTelecomEntity);
    }

    /**
     * Not cancelable, so the user must choose: Yes finishes this activity and No only closes the
     * dialog.
     */
    public void back() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // Chain together various setter methods to set the dialog characteristics
        builder.setMessage(R.string.userCancel).setTitle("");
        builder.setMessage(getResources().getString(R.string.userCancel)).setCancelable(false).setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        OrderPaymentWebActivity.this.finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        // Create the AlertDialog object and show it
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Starts SubscribeService, stores the raw token under TokenInfo, then decodes the payload, the
     * second dot-separated segment. For aaa.bbb.ccc, getJson gets bbb. A token with no dot leaves
     * split with one element, and the ArrayIndexOutOfBoundsException propagates to the caller's
     * catch. Only UnsupportedEncodingException is caught here.
     */
    public void decoded(String JWTEncoded) throws Exception {
        try {
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo,JWTEncoded);
            String[] split = JWTEncoded.split("\\.");
            String data = getJson(split[1]);
            Gson gson=new GsonBuilder().create();
            loginReponseModel=gson.fromJson(data, LoginReponseModel.class);
            Gson dataJSON=new GsonBuilder().create();
            // Re-serialising through LoginReponseModel keeps only the fields the model declares,
            // since Gson ignores unknown JSON members.
            String loginData = dataJSON.toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, loginData);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Only host and scheme are compared, case-insensitively; path, port and query are ignored. A
     * URL with the same host in different case matches, while the same host over another scheme
     * does not. If either host is null the result is false.
     */
    private boolean isPaymentPageUrl(Uri uri) {
        Uri base = Uri.parse(gs.getPaymentPages(mContext));
        String host = uri.getHost();
        String scheme = uri.getScheme();
        return host != null && scheme != null
                && host.equalsIgnoreCase(base.getHost())
                && scheme.equalsIgnoreCase(base.getScheme());
    }
    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        // URL_SAFE decoding matches the base64url alphabet of JWT segments.
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }
    @Override
    protected void onStop() {
        setLanguage(gs.getLanguage(mContext));
        super.onStop();
    }
    /**
     * Persists the language, then updates the default locale, the resources configuration and
     * Lingver; any exception is printed and the remaining steps are skipped.
     */
    private void setLanguage(String language) {
        try {
            securePreferences.put(Constant.Language, language);
            Locale locale = new Locale( language );
            Locale.setDefault( locale );
            Resources resources = mContext.getResources();
            Configuration configuration = new Configuration( resources.getConfiguration() );
            configuration.locale = locale;
            configuration.setLayoutDirection( locale );
            resources.updateConfiguration( configuration, resources.getDisplayMetrics() );
            configuration.setLocale( locale );
            mContext.createConfigurationContext( configuration );
            Lingver.getInstance().setLocale(this, language);
        } catch ( Exception ignored ) {ignored.printStackTrace();}
    }
    /**
     * Both buttons call Logout, and the dialog cannot be cancelled otherwise, so the user leaves
     * this screen through logout. The local dialog hides the progress dialog field.
     */
    private void CommissionDialogue(String error) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        TextView tv = (TextView) dialog.findViewById(R.id.textSummery);
        tv.setText(error);
        Button transfer = (Button) dialog.findViewById(R.id.scancel);
        transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logout();
                dialog.cancel();
            }
        });
        Button cancel =(Button) dialog.findViewById(R.id.sSubmit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logout();
                dialog.cancel();
            }
        });
        dialog.show();
    }
    /**
     * Resets the chat user and unsubscribes with the user ID before clearing the stored token,
     * login info and the Password, CSASD and ASASD entries, then returns to MainActivity. An
     * exception at any step stops the rest, leaving this activity open.
     */
    void Logout() {
        try {
            Freshchat.resetUser(mContext);
            UnSubscribeService.start(mContext, gs.getUserId(mContext));

            securePreferences.put(Constant.JWTTOKEN,"");
            securePreferences.put(Constant.LoginInfo,"");
            securePreferences.put(Constant.Password, "");
            securePreferences.put(Constant.CSASD, "");
            securePreferences.put(Constant.ASASD, "");
            Intent i = new Intent(OrderPaymentWebActivity.this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
