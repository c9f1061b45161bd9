package com.Fenrero.Payitv2.wallet;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.fcm.SubscribeService;
import com.Fenrero.Payitv2.fcm.UnSubscribeService;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.TransactionDetailsInput;
import com.Fenrero.Payitv2.model.request.TransactionDetailsRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.ContactUsModel;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.ReceiptCommissions;
import com.Fenrero.Payitv2.model.response.ReceiptResponseObj;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.model.response.TransactionDetailsResponse;
import com.Fenrero.Payitv2.payment.OrderPaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.slidemenu.transaction.TransactionActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.webengage.sdk.android.bridge.WebEngageMobileBridge;
import com.yariksoffice.lingver.Lingver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements WalletContract.View. WalletPresenter is created in onCreate with this activity as
 * both its context and its view, and returns transaction details through setResponse and errors
 * through setErrorDialogue.
 */
public class WalletV2Activity extends AppCompatActivity implements WalletContract.View {
    /**
     * The tag comes from MainActivity's simple name, so log lines written here appear under that
     * activity's tag.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Key in the saved-instance bundle. onRestoreInstanceState reads imageStoragePath back from
     * it, and because that field is static, every instance sees the restored value.
     */
    public static final String KEY_IMAGE_STORAGE_PATH = "image_path";
    /**
     * Package id appended to the Play Store details link when a "pacimid" URL finds no installed
     * app to handle it.
     */
    private static final String APP_PACKAGE_ID = "kw.gov.paci.PACIMobileID";
    private static String imageStoragePath;
    private static final int RESULT_SCAN = 0;
    /**
     * URL of the current history entry, set in doUpdateVisitedHistory. The biometric callbacks and
     * backclickedUrl route by substring tests on it. It starts as an empty string rather than
     * null, so every contains check is false before the first page loads.
     */
    String currentLoadingUrl = "";
    /**
     * Replaced in decoded by the model parsed from the token payload; until then it holds an empty
     * model.
     */
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    private static final int RESULT_PICK_CONTACT = 80;
    String paymentref = "";
    String tokenData = "";
    String pLogin = "";
    String payMeLink = "";
    Context mContext;
    /**
     * Cleared on the first onPageStarted. onPageFinished dismisses the loading dialog only once
     * this is false, so a finish event that arrives before any start leaves the dialog alone.
     */
    boolean first = true;
    /**
     * Re-read from gs by initControls and by every link builder. Null or empty means there is no
     * session: the builders then choose the login page and leave out the sss and token parameters.
     */
    String statusJWTToken = "";
    SecurePreferences securePreferences;
    TextView toolbar_title;
    LinearLayout linearBack;
    WebView webView;
    Dialog dialog;
    GlobalState gs;
    String webUrl;
    BiometricPrompt biometricPrompt;
    /**
     * These values are captured from an authorization URL just before authCheck runs. The
     * biometric callbacks replay the mobile number and country code into linkChangeMobile, and the
     * code, tid and tab into linkTransferAfterAuth.
     */
    String walletTransferMobileNumber = "";
    String walletCountryCode = "";
    String walletCode = "";
    String tid = "";
    String tab = "";
    /**
     * Main-thread executor created in onCreate. BiometricPrompt delivers its callbacks on it, so
     * those callbacks can call initControls and touch views directly.
     */
    Executor executor;
    final int REQUEST_CAMERA = 2;
    private static final int file_req_code = 1;
    private ValueCallback<Uri> file_data;
    /**
     * Pending callback from the WebView's file chooser. onShowFileChooser stores it, and the
     * activity-result callback must answer it through onReceiveValue and then set it back to null.
     */
    private ValueCallback<Uri[]> file_path;
    final int SELECT_FILE = 1;
    final int SELECT_Qr = 3;
    final int SELECT_FILE_PROFILE = 4;
    String IDFA = "";
    /**
     * "file:" URIs of the files that the camera image and video intents write to.
     * onShowFileChooser resets both each time, and capturedFileData falls back to them when the
     * chooser result carries no data.
     */
    private String cam_file_data = null;
    private String cam_video_data = null;
    /**
     * Kept so that a later initControls call can detach the previous keyboard listener before
     * attaching a new one. Without it, every reload would add another scrolling listener to the
     * same view tree.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Off-screen view holding the receipt HTML built by mainDownload. Once it exists, savePdf
     * prints it in preference to the visible webView.
     */
    private WebView receiptWebView;
    /**
     * When true, EXTRA_ALLOW_MULTIPLE is added to the content picker, so the result may arrive as
     * ClipData holding several items.
     */
    private boolean multiple_files = true;
    private static String file_type = "*/*";
    /**
     * Records which URL action asked for the camera permission, so that a grant for request code
     * 102 opens the matching scanner. Any value other than "ScanPay" opens the inner-transfer
     * scanner.
     */
    String scanPlace = "";
    /**
     * Track id read from the support URL's rptrackid parameter. It is placed in the support email
     * body when present.
     */
    String mailTransactionNo = "";
    TransactionDetailsResponse transactionDetailsResponse;
    ReceiptResponseObj receiptResponseObj;
    /**
     * Request code 0, used only by savePdf when asking for storage permission.
     * onRequestPermissionsResult reruns the save when that permission is granted.
     */
    private int PERMISSION_REQUEST = 0;
    /**
     * Gate that lets only one savePdf run at a time. It is set back to true by the PdfPrint
     * callbacks, by a storage grant and by onResume.
     */
    private boolean allowSave = true;
    private WalletContract.presenter presenter;
    /**
     * Set when PrintTheWebPage starts a system print job, so that onResume reports the job's
     * completion once and then clears the flag.
     */
    boolean printBtnPressed = false;
    ContactUsModel contactUsModel;
    /**
     * Most recent system print job. onResume checks its state after the print dialog closes.
     */
    PrintJob printJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces the font scale to 1 before the layout is inflated, so text sizes ignore the
        // system font-size setting.
        adjustFontScale(getResources().getConfiguration());

        gs = gs.GetGlobalState();
        setContentView(R.layout.wallet);
        executor = ContextCompat.getMainExecutor(this);
        gs.fullScreen(WalletV2Activity.this);
        toolbar_title = findViewById(R.id.toolbar_title);
        mContext = WalletV2Activity.this;
        // Loading indicator that the WebViewClient shows when a page starts and dismisses when it
        // finishes.
        dialog = gs.showDialog(WalletV2Activity.this);
        // All session values are read and written through this instance: the JWT, password, login
        // info and the csasd/asasd values.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        IDFA = securePreferences.getString(Constant.IDFA);
        presenter = new WalletPresenter(this, this);
        ImageView chatbot2 = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(chatbot2);
        // gs decides whether the animated chat button is shown. A tap opens the chat bot through
        // botClick.
        gs.isChatBootEnabled(mContext, chatbot2);
        chatbot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botClick(v);
            }
        });

        // The return value is unused; the country data is read again inside the try block below.
        securePreferences.getString(Constant.CountryCodeSNew);
        // These contact details fill the support email, support number and address placeholders of
        // the receipt template in mainDownload.
        String json = securePreferences.getString(Constant.CONTACTUS).trim();
        Gson contactUs = new GsonBuilder().create();
        this.contactUsModel = contactUs.fromJson(json, ContactUsModel.class);

        // For each API URL entry of type "walletweb", its address is stored under LOGIN_WALLET
        // while no JWT is stored. A parse or null error in one entry is swallowed, so the loop and
        // startup continue.
        try {
            CountryData countryData = new Gson().fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
            for (int i = 0; i < countryData.getApiUrls().size(); i++) {
                try {
                    if (countryData.getApiUrls().get(i).getType().equalsIgnoreCase("walletweb")) {
                        String jwtToken = gs.getJWTToken(mContext);
                        if (jwtToken.isEmpty()) {
                            securePreferences.put(Constant.LOGIN_WALLET, countryData.getApiUrls().get(i).getApi());
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
        // When the extra is absent, getStringExtra returns null. The first equalsIgnoreCase below
        // then throws, and the outer catch loads the login page.
        String type = "";

        try {
            type = getIntent().getStringExtra(Constant.WALLET_FEATURE_TYPE);
        } catch (Exception e) {
            type = "";
        }

        String password = "";
        try {
            password = securePreferences.getString(Constant.Password);
            if (password.isEmpty() && password == null && !password.equals("")) {
                Logout();
                securePreferences.put(Constant.Password, "");
            } else {
                // Only whether a password is stored is logged, never its value.
                if (GlobalState.LOG)
                    Log.d("", "password present: " + !password.isEmpty());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            statusJWTToken = gs.getJWTToken(mContext);
            // Each feature type maps to one wallet page path. "home", "login" and the ORDER scan
            // choose the login page when no JWT is stored and the wallet home otherwise. The pages
            // built through linkMobile receive the wallet code from the intent.
            if (type.equalsIgnoreCase("home")) {

                if (statusJWTToken == null || statusJWTToken.isEmpty()) {
                    webUrl = commonLink("login/Index?");
                } else {
                    webUrl = commonLink("Wallet/Index?");
                }
            } else if (type.equalsIgnoreCase("receipt")) {
                // Receipt URLs arrive complete in the intent and are loaded without any added
                // parameters.
                webUrl = getIntent().getStringExtra(Constant.WALETURL_CREDIT);
            } else if (type.equalsIgnoreCase("addfund")) {
                String code = getIntent().getStringExtra(Constant.WALLET_WALLET);
                webUrl = linkMobile("AddMoney/Index?", "", code);
            } else if (type.equalsIgnoreCase("payme")) {
                String code = getIntent().getStringExtra(Constant.WALLET_WALLET);
                webUrl = linkMobile("PayMe/Index?", "", code);
            } else if (type.equalsIgnoreCase("history")) {
                String code = getIntent().getStringExtra(Constant.WALLET_WALLET);
                webUrl = linkMobile("History/Index?", "", code);
            } else if (type.equalsIgnoreCase("scan") && getIntent().getStringExtra(Constant.SCAN_TYPE).equalsIgnoreCase("ORDER")) {
                if (statusJWTToken == null || statusJWTToken.isEmpty()) {
                    webUrl = commonLink("login/Index?");
                } else {
                    webUrl = commonLink("Wallet/Index?");
                }
                verifyDetails(getIntent().getStringExtra("link"));
            } else if (type.equalsIgnoreCase("scan") && getIntent().getStringExtra(Constant.SCAN_TYPE).equalsIgnoreCase("WALLET")) {
                String mobile = getIntent().getStringExtra(Constant.WALLET_MOBILE);
                String code = getIntent().getStringExtra(Constant.WALLET_WALLET);
                webUrl = linkMobile("Transfer/Index?", mobile, code);
                initControls(webUrl);
            } else if (type.equalsIgnoreCase("userprofile")) {
                webUrl = commonLink("Profile/Index?");
            } else if (type.equalsIgnoreCase("login")) {
                if (statusJWTToken == null || statusJWTToken.isEmpty()) {
                    webUrl = commonLink("login/Index?");
                } else {
                    webUrl = commonLink("Wallet/Index?");
                }
            } else if (type.equalsIgnoreCase("register")) {
                webUrl = commonLink("Register/TermsAndConditions?");
            } else if (type.equals("kyc")) {
                webUrl = commonLink("kyc/KycLevels?");
                toolbar_title.setText(R.string.kyc);
            } else if (type.equals("kycMobId")) {
                webUrl = commonLink("kyc/Index?");
                toolbar_title.setText(R.string.kyc);
            } else {
                if (statusJWTToken != null) {
                    if (!statusJWTToken.isEmpty()) {
                    }
                }
            }

            if (GlobalState.LOG)
                Log.d("walletlog", "" + webUrl);
            initControls(webUrl);
        } catch (Exception e) {
            webUrl = commonLink("login/Index?");
            initControls(webUrl);
        }
    }

    /**
     * Shows a biometric prompt and reloads the page that asked for it with the outcome. A success
     * sends "authorized"; an error, including a tap on the negative button, sends "notauthorized".
     * The target is the transfer page when currentLoadingUrl contains auth=authorization and the
     * change-mobile page for auth=cmauthorization. onAuthenticationFailed does nothing, so the
     * prompt stays open for another attempt.
     */
    void authCheck() {
        biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                if (currentLoadingUrl.contains("auth=authorization")) {
                    String url = linkTransferAfterAuth("Transfer/Index?", "notauthorized");
                    initControls(url);
                } else if (currentLoadingUrl.contains("auth=cmauthorization")) {
                    String url = linkChangeMobile("Profile/ChangeMobile?", walletTransferMobileNumber, "notauthorized", walletCountryCode);
                    initControls(url);
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                if (currentLoadingUrl.contains("auth=authorization")) {
                    String url = linkTransferAfterAuth("Transfer/Index?", "authorized");
                    initControls(url);
                } else if (currentLoadingUrl.contains("auth=cmauthorization")) {
                    String url = linkChangeMobile("Profile/ChangeMobile?", walletTransferMobileNumber, "authorized", walletCountryCode);
                    initControls(url);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });
        // PromptInfo.Builder requires a negative button text when device credentials are not
        // allowed, otherwise build throws. Tapping that button arrives as onAuthenticationError.
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.spl_ogmoney))
                .setSubtitle(getString(R.string.spl_oneapp))
                .setNegativeButtonText(getString(R.string.biometric_negative_button_text)).build();

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Re-binds the WebView's settings, clients and listeners, then loads url. Native navigation
     * calls it again with each new URL, so every step must stay repeatable. statusJWTToken is
     * refreshed from gs first.
     */
    private void initControls(String url) {

        statusJWTToken = gs.getJWTToken(mContext);
        this.webView = (WebView) findViewById(R.id.activity_main_webview);
        linearBack = (LinearLayout) findViewById(R.id.linearBack);
        // Several settings are applied more than once with the same values. The exception is
        // built-in zoom, which is switched on here and off again before the WebViewClient is set.
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        // Exposes the WebEngage bridge to page scripts under this global name. It is re-added on
        // every initControls call.
        webView.addJavascriptInterface(new WebEngageMobileBridge(this), "__WEBENGAGE_MOBILE_BRIDGE__");
        this.webView.setWebChromeClient(new WebChromeClient() {
            // When file_permission has just requested permissions, this returns false without
            // keeping the callback, so the user must tap the file input again after granting.
            // Otherwise the accept types decide which camera intents join the content picker in
            // one chooser.
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                if (file_permission()) {
                    final String FILE_TYPE_IMAGE = "image/*";
                    final String FILE_TYPE_VIDEO = "video/*";
                    final String TYPE_ALL = "*/*";

                    // Earlier capture paths are cleared so that a result cannot return a file
                    // created for a previous chooser.
                    file_path = filePath;
                    cam_file_data = null;
                    cam_video_data = null;
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    boolean cameraImage = false;
                    boolean cameraVideo = false;

                    for (String acceptType : acceptTypes) {
                        String[] split = acceptType.split(", ?+"); // although it's an array,
                        // it still seems to be the whole value; split it out into chunks
                        for (String fileType : split) {
                            switch (fileType) {
                                case FILE_TYPE_IMAGE:
                                    cameraImage = true;
                                    break;
                                case FILE_TYPE_VIDEO:
                                    cameraVideo = true;
                                    break;
                                case TYPE_ALL:
                                    cameraImage = true;
                                    cameraVideo = true;
                                    break;
                            }
                        }
                    }

                    // A file input without accept types offers both camera image and camera video.
                    if (fileChooserParams.getAcceptTypes().length == 0) {
                        cameraImage = true;
                        cameraVideo = true;
                    }

                    // setup the intents
                    Intent cameraImageIntent = null;
                    if (cameraImage) {

                        cameraImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        try {
                            // create the file where the photo should go
                            File photoFile = null;
                            try {
                                photoFile = create_image();
                                cameraImageIntent.putExtra("PhotoPath", cam_file_data);
                            } catch (IOException ex) {
                                Log.e(TAG, "Image file creation failed", ex);
                            }
                            if (photoFile != null) {

                                // The path is kept as a "file:" URI string so that
                                // capturedFileData and the result callback can parse it back into
                                // a Uri.
                                cam_file_data = "file:" + photoFile.getAbsolutePath();

                                Uri fileUri;
                                if (getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M) {
                                    fileUri = FileProvider.getUriForFile(WalletV2Activity.this, "com.Fenrero.Payitv2.provider", photoFile);
                                } else {
                                    fileUri = Uri.fromFile(photoFile);
                                }

                                cameraImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

                            } else {
                                // When no file could be created, the image-capture option is
                                // dropped from the chooser.
                                cam_file_data = null;
                                cameraImageIntent = null;
                            }
                        } catch (Exception e) {
                        }
                    }

                    Intent cameraVideoIntent = null;
                    if (cameraVideo) {
                        cameraVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

                        // The video option is offered only when some app handles video capture;
                        // the image intent is not checked this way.
                        if (cameraVideoIntent.resolveActivity(getPackageManager()) != null) {

                            // create the file where the video should go
                            File videoFile = null;
                            try {
                                videoFile = create_video();
                            } catch (IOException ex) {
                                Log.e(TAG, "Video file creation failed", ex);
                            }
                            if (videoFile == null) {
                                cam_video_data = null;
                                cameraVideoIntent = null;
                            } else {
                                // the file location is kept for the result callback
                                cam_video_data = "file:" + videoFile.getAbsolutePath();

                                // addition of the file with intent
                                cameraVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(WalletV2Activity.this, "com.Fenrero.Payitv2.provider", videoFile));
                            }
                        }
                    }

                    // setup the actual picker Intent
                    Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    contentSelectionIntent.setType(file_type);
                    if (multiple_files) {
                        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }

                    // put together and show the intent chooser that gets shown to the user
                    // when the file input is clicked
                    Intent[] intentArray;
                    // Whichever camera intents survived become extra chooser entries next to the
                    // picker. When none survived, the chooser shows only the picker.
                    if (cameraImageIntent != null && cameraVideoIntent != null) {
                        intentArray = new Intent[]{cameraImageIntent, cameraVideoIntent};
                    } else if (cameraImageIntent != null) {
                        intentArray = new Intent[]{cameraImageIntent};
                    } else if (cameraVideoIntent != null) {
                        intentArray = new Intent[]{cameraVideoIntent};
                    } else {
                        intentArray = new Intent[]{};
                    }
                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");

                    // The chooser result returns in the startActivityForResult callback at the end
                    // of the class, which answers file_path.
                    startActivityForResult.launch(chooserIntent);
                    return true;
                } else {
                    return false;
                }
            }
        });


        // Third-party cookies are accepted for this WebView, and cookie syncing is started.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        CookieSyncManager.getInstance().startSync();

        // Final zoom setting for this WebView.
        webSettings.setBuiltInZoomControls(false);
        this.webView.setWebViewClient(new WebViewClient() {
            // The default WebViewClient implementation of this overload forwards to the String
            // overload below, so on newer API levels both paths end in the same URL routing.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Shows the primary SSL error in a dialog. Both buttons call handler.cancel(), so a
            // page with a certificate error is not loaded.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                String message = "SSL Certificate error.";
                switch (e.getPrimaryError()) {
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

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Phone links open the dialer, mail links open a mail app and "pacimid" links open
                // an external app. All three return true, so the WebView itself does not load
                // them.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                if (url.contains("mailto:")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Reaching the login page clears the local session through Logout and appends the
                // country code before the page loads.
                if (url.contains("login/Index?") || url.contains("Login/Index?")) {
                    Logout();
                    String country = gs.getCountryCode(mContext);
                    url = url + "&cou=" + country;
                }
                // When no app handles the link, its Play Store page opens and the WebView steps
                // back from the page that triggered it.
                if (url.contains("pacimid")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + APP_PACKAGE_ID)));
                        webView.goBack();
                        return true;
                    }
                }
                // Any other URL is loaded in this same WebView and true is returned, so ordinary
                // links stay inside the activity.
                view.loadUrl(url);
                return true;
            }

            // Every page start shows the shared loading dialog and clears first.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    first = false;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception e) {

                }
            }

            // The toolbar shows the page title. A title containing "https" is replaced by
            // "Payment".
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    toolbar_title.setText(view.getTitle());
                    if (view.getTitle().contains("https")) {
                        toolbar_title.setText("Payment");
                    }
                    if (!first) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                }
            }

            // Runs for each history update and turns query parameters of the new URL into native
            // actions. The checks are independent substring tests, so one URL can trigger several.
            // For example, a wallet URL carrying tokenUpdate=true, token and sss is stored and
            // decoded by the first block, sets the password in the sss block, and is stored again
            // by the token block.
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

                // The stored language is re-applied on every navigation.
                setLanguage(gs.getLanguage(mContext));
                // The WebView's own current URL is used rather than the url argument.
                currentLoadingUrl = view.getUrl();
                if (GlobalState.LOG)
                    Log.d("Walletlogssss", "" + currentLoadingUrl);
                statusJWTToken = gs.getJWTToken(mContext);

                Uri uri = Uri.parse(currentLoadingUrl);
                // Host and scheme must match the configured wallet pages before any token,
                // password or csasd/asasd value is stored.
                boolean fromWalletPages = isWalletPage(uri);

                // Stores the new token and decodes it, which refreshes the stored login info and
                // subscribes when the token has changed. A null token throws inside the try and is
                // only logged.
                if (fromWalletPages && currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An authorization URL that does not mention "password" starts the biometric
                // prompt after its transfer fields are captured. The contains tests match
                // substrings; for example "mcode=" also satisfies contains("code").
                // getQueryParameter then reads the exact key, which may give null.
                if (!currentLoadingUrl.contains("password") && (currentLoadingUrl.contains("auth=authorization") || currentLoadingUrl.contains("auth=cmauthorization"))) {
                    if (currentLoadingUrl.contains("mobile")) {
                        walletTransferMobileNumber = uri.getQueryParameter("mobile");
                    }
                    if (currentLoadingUrl.contains("mcode")) {
                        walletCountryCode = uri.getQueryParameter("mcode");
                    }
                    if (currentLoadingUrl.contains("code")) {
                        walletCode = uri.getQueryParameter("code");
                    }
                    if (currentLoadingUrl.contains("tid")) {
                        tid = uri.getQueryParameter("tid");
                    }
                    if (currentLoadingUrl.contains("tab")) {
                        tab = uri.getQueryParameter("tab");
                    }
                    authCheck();
                }

                // A non-empty sss value resets the chat user and is stored as the password; an
                // empty one clears the stored password.
                if (fromWalletPages && currentLoadingUrl.contains("sss")) {
                    pLogin = uri.getQueryParameter("sss");
                    try {
                        if (!pLogin.isEmpty() && pLogin != null) {
                            Freshchat.resetUser(WalletV2Activity.this);
                            securePreferences.put(Constant.Password, pLogin);
                        } else {
                            securePreferences.put(Constant.Password, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A logout URL shows its error parameter in a dialog. Both of that dialog's
                // buttons clear the session and return to MainActivity.
                if (currentLoadingUrl.contains("logout=True")) {
                    String msg = uri.getQueryParameter("error");
                    CommissionDialogue(msg);
                }
                // A receipt track id fetches the transaction details through the presenter.
                // setResponse then builds the receipt view that a later DownloadPdf action prints.
                if (currentLoadingUrl.contains("rptrackid")) {
                    String rptrackid = uri.getQueryParameter("rptrackid");
                    if (rptrackid != null && !rptrackid.isEmpty()) {
                        webTransactionDetails(rptrackid);
                    }
                }
                // savePdf prints receiptWebView when it exists, and otherwise the visible page.
                if (currentLoadingUrl.contains("maction=DownloadPdf")) {
                    savePdf();
                }
                // The support sheet places this track id in the email body.
                if (currentLoadingUrl.contains("maction=OpenContactOgSupport")) {
                    mailTransactionNo = uri.getQueryParameter("rptrackid");
                    supportDialogue();
                }
                // The share action first steps back so the action URL does not stay in history,
                // then shares the decoded paymeLink. Setting RefID to its own value rebuilds the
                // query through Uri.Builder, which re-encodes every parameter.
                if (currentLoadingUrl.contains("mAction=Sharelink")) {
                    webView.goBack();
                    if (currentLoadingUrl.contains("paymeLink")) {
                        payMeLink = uri.getQueryParameter("paymeLink");
                        Uri decodedUri = Uri.parse(Uri.decode(payMeLink));
                        String RefIDData = decodedUri.getQueryParameter("RefID");
                        Uri shareUri = replaceUriParameter(decodedUri, "RefID", RefIDData);
                        String msg = shareUri.toString();
                        String shareBody;
                        // The message names the stored user and falls back to the mobile number
                        // when the name is empty or reading it throws. The app language is
                        // appended as a query parameter.
                        try {
                            gs = gs.GetGlobalState();
                            if (!gs.getName(mContext).isEmpty()) {
                                shareBody = "You have received a Payment request from " + gs.getName(mContext) + ".Pay Using: " + msg + "&language=" + gs.getLanguage(mContext);
                            } else {
                                shareBody = "You have received a Payment request from " + gs.getMobileNumber(mContext) + ".Pay Using: " + msg + "&language=" + gs.getLanguage(mContext);
                            }
                        } catch (Exception e) {
                            shareBody = "You have received a Payment request from " + gs.getMobileNumber(mContext) + ".Pay Using: " + msg + "&language=" + gs.getLanguage(mContext);
                        }
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        Context context = mContext;
                        // CopyToClipboardActivity is offered as an extra chooser target and
                        // receives the still-encoded link as its data.
                        Intent intent = new Intent(context, CopyToClipboardActivity.class);
                        intent.setData(Uri.parse(payMeLink));
                        Intent chooser = Intent.createChooser(shareIntent, "Share with");
                        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{intent});
                        startActivity(chooser);

                    }
                }
                // viewall leaves the web page and opens the native transaction list.
                if (currentLoadingUrl.contains("action=viewall")) {
                    webView.goBack();
                    webView.stopLoading();
                    Intent intent = new Intent(WalletV2Activity.this, TransactionActivity.class);
                    startActivity(intent);
                }

                // Any wallet URL containing "token" stores the token, but it is decoded only when
                // sss is also present. The substring also matches tokenUpdate, so such URLs pass
                // through both blocks.
                if (fromWalletPages && currentLoadingUrl.contains("token")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);

                            if (currentLoadingUrl.contains("sss")) {
                                decoded(tokenData);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A scan action needs the camera. Without the permission, it is requested with
                // code 102 and scanPlace records which scanner to open once it is granted.
                if (currentLoadingUrl.contains("maction=ScanPay")) {
                    try {

                        int permission = ContextCompat.checkSelfPermission(WalletV2Activity.this, Manifest.permission.CAMERA);
                        String[] PERMISSIONS_CAMERA = {
                                Manifest.permission.CAMERA
                        };
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            int REQUEST_CODE = 102;
                            scanPlace = "ScanPay";
                            ActivityCompat.requestPermissions(WalletV2Activity.this, PERMISSIONS_CAMERA, REQUEST_CODE);
                        } else {
                            CallQR();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Same permission flow, for the inner-transfer scanner.
                if (currentLoadingUrl.contains("action=InnerScanPay")) {
                    try {

                        int permission = ContextCompat.checkSelfPermission(WalletV2Activity.this, Manifest.permission.CAMERA);
                        String[] PERMISSIONS_CAMERA = {
                                Manifest.permission.CAMERA
                        };
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            int REQUEST_CODE = 102;
                            scanPlace = "InnerScanPay";
                            ActivityCompat.requestPermissions(WalletV2Activity.this, PERMISSIONS_CAMERA, REQUEST_CODE);
                        } else {
                            CallQRInnerTransfer();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The csasd and asasd values are stored exactly as received. Logout and LogoutPass
                // clear both, and verifyDetails sends values read back through gs.
                if (fromWalletPages && currentLoadingUrl.contains("csasd")) {
                    String walletUsername = uri.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD, walletUsername);
                }
                if (fromWalletPages && currentLoadingUrl.contains("asasd")) {
                    String walletPassword = uri.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD, walletPassword);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        // A placeholder page is shown before the real URL loads. Without an active network, only
        // an error page is loaded and url is not requested.
        if (isNetworkConnected()) {
            final String text = "<html><body style='text-align:center;'>"
                    + "<h1>Loading ...</h1>" + "</body></html>";
            webView.loadData(text, "text/html", null);
            webView.loadUrl(url);
        } else {
            final String text = "<html><body style='text-align:center;'>"
                    + "<h1>Connection Error ...</h1>"
                    + "<h2>Check Your Connection ... </h2>"
                    + "</body></html>";
            webView.loadData(text, "text/html", null);
        }
        // Downloads are handed to whichever app views the URL; a missing handler is caught and
        // logged.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Detaches the listener from an earlier initControls call before a new one is added.
        if (keyboardLayoutListener != null) {
            webView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Calculate the keyboard height
                Rect r = new Rect();
                webView.getWindowVisibleDisplayFrame(r);
                int screenHeight = webView.getRootView().getHeight();
                // Keyboard height is the root view height minus the bottom of the visible frame.
                // Example: a root of 2000 px with a visible bottom of 1200 px gives 800, which
                // exceeds 15% (300), so the page scrolls by 800. A height of 100 scrolls back to
                // the top. Each further layout pass with the keyboard open scrolls again.
                int keypadHeight = screenHeight - r.bottom;

                // If the keypad height exceeds a certain threshold, scroll upwards
                if (keypadHeight > screenHeight * 0.15) {
                    webView.scrollBy(0, keypadHeight);

                } else {
                    // Scroll back to the initial position when the keypad is hidden
                    webView.scrollTo(0, 0);
                }
            }
        };
        webView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
            }
        });

        // The toolbar back area routes the same way as the system back button.
        linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backclickedUrl();
            }
        });
    }

    /**
     * Counts the device as online whenever any active network exists; it does not test whether the
     * server is reachable.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * A URL counts as a wallet page when its host (compared case-insensitively) and its scheme
     * equal those of gs.getWalletPages; path, port and query are ignored. A base with scheme https
     * on some host therefore matches any https URL on that host, but not an http URL on it.
     */
    private boolean isWalletPage(Uri uri) {
        if (uri == null) {
            return false;
        }
        Uri base = Uri.parse(gs.getWalletPages(mContext));
        return base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme());
    }


    /**
     * Opens the scanner in "transfer" mode from the wallet page; a failure to start it is logged.
     */
    private void CallQR() {
        try {
            Intent intent = new Intent(WalletV2Activity.this, WalletSimpleScannerFragmentActivity.class);
            intent.putExtra("scanType", "transfer");
            intent.putExtra("scanPlace", "walletpage");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the same scanner in "innerTransfer" mode.
     */
    private void CallQRInnerTransfer() {
        try {
            Intent intent = new Intent(WalletV2Activity.this, WalletSimpleScannerFragmentActivity.class);
            intent.putExtra("scanType", "innerTransfer");
            intent.putExtra("scanPlace", "walletpage");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears the local session: resets the chat user, unsubscribes the user id, and empties the
     * JWT, login info, password, csasd and asasd. If any of that throws, it returns before the
     * walletweb loop, which re-stores the LOGIN_WALLET address as onCreate does.
     */
    void Logout() {
        try {
            Freshchat.resetUser(WalletV2Activity.this);
            UnSubscribeService.start(WalletV2Activity.this, gs.getUserId(mContext));
            securePreferences.put(Constant.JWTTOKEN, "");
            securePreferences.put(Constant.LoginInfo, "");
            securePreferences.put(Constant.Password, "");
            securePreferences.put(Constant.CSASD, "");
            securePreferences.put(Constant.ASASD, "");
            securePreferences.getString(Constant.CountryCodeSNew);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            CountryData countryData = new Gson().fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
            for (int i = 0; i < countryData.getApiUrls().size(); i++) {
                try {
                    if (countryData.getApiUrls().get(i).getType().equalsIgnoreCase("walletweb")) {
                        String jwtToken = gs.getJWTToken(mContext);
                        if (jwtToken.isEmpty()) {
                            securePreferences.put(Constant.LOGIN_WALLET, countryData.getApiUrls().get(i).getApi());
                        }
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs SubscribeService only when the token differs from the one last stored under TokenInfo,
     * then stores the token. The second dot-separated part is Base64url-decoded to JSON, parsed
     * into loginReponseModel, re-serialized into LoginInfo and passed to gs.webEnageUser. A token
     * with fewer than two parts, or with invalid Base64, throws an exception other than
     * UnsupportedEncodingException, so it reaches the callers, which catch it.
     */
    public void decoded(String jwtToken) throws Exception {
        try {

            String TokenInfo = securePreferences.getString(Constant.TokenInfo);
            if (!TokenInfo.equals(jwtToken)) {
                SubscribeService.start(mContext);
            }
            securePreferences.put(Constant.TokenInfo, jwtToken);

            String[] split = jwtToken.split("\\.");

            String payload = getJson(split[1]);
            Gson loginReponse = new GsonBuilder().create();
            loginReponseModel = loginReponse.fromJson(payload, LoginReponseModel.class);
            Gson user = new GsonBuilder().create();
            String emailData = user.toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, emailData);
            gs.webEnageUser(loginReponseModel, mContext);
            if (GlobalState.LOG)
                Log.d("Email is", emailData);
            if (GlobalState.LOG)
                Log.d("walletlogs", emailData);
            if (GlobalState.LOG)
                Log.d("walletlogs", loginReponseModel.getWalletCode());

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * URL_SAFE decoding expects '-' and '_' in place of '+' and '/'. Input that is not valid
     * Base64 throws IllegalArgumentException.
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
     * The bundle passed to this callback is non-null, so it is read directly.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        imageStoragePath = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);

    }

    /**
     * The stored language is applied again before the activity stops.
     */
    @Override
    protected void onStop() {
        setLanguage(gs.getLanguage(mContext));
        super.onStop();
    }

    /**
     * Persists the language, makes it the default Locale, and updates the resource configuration
     * including layout direction, so Arabic lays out right to left. It then hands the language to
     * Lingver. Any failure is logged and the current locale stays.
     */
    private void setLanguage(String language) {
        // update language according to the selected language code
        try {
            securePreferences.put(Constant.Language, language);
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            configuration.setLocale(locale);
            mContext.createConfigurationContext(configuration);
            Lingver.getInstance().setLocale(this, language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is not cancelable, so the user must press one of its two buttons, and both log
     * out through LogoutPass.
     */
    private void CommissionDialogue(String msg) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        TextView type = (TextView) dialog.findViewById(R.id.textSummery);
        type.setText(msg);

        Button cancel = (Button) dialog.findViewById(R.id.scancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogoutPass();
                dialog.cancel();
            }
        });
        Button submit = (Button) dialog.findViewById(R.id.sSubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogoutPass();
                dialog.cancel();
            }
        });
        dialog.show();

    }


    /**
     * Unlike Logout, this neither resets the chat user nor restores the LOGIN_WALLET address. It
     * goes straight to MainActivity with CLEAR_TOP, dropping any activities above it.
     */
    void LogoutPass() {
        try {
            UnSubscribeService.start(WalletV2Activity.this, gs.getUserId(mContext));
            securePreferences.put(Constant.JWTTOKEN, "");
            securePreferences.put(Constant.LoginInfo, "");
            securePreferences.put(Constant.Password, "");
            securePreferences.put(Constant.CSASD, "");
            securePreferences.put(Constant.ASASD, "");
            Intent intent = new Intent(WalletV2Activity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes this activity and opens the order payment screen with the returned track id; mContext
     * can still start it after finish has been called.
     */
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        finish();
        FinalTelecomEntity finalTelecomEntity = new FinalTelecomEntity();
        finalTelecomEntity.TrackID = trackIdResponse.getResponse().getTrackid();
        OrderPaymentWebActivity.startIntent(finalTelecomEntity, mContext);
    }

    /**
     * Only a copy is changed, so newConfig itself stays as the system delivered it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // make sure to apply the font scaling whenever the system reconfigures the app
        Configuration configuration = new Configuration(newConfig);
        adjustFontScale(getApplicationContext(), configuration);
    }

    /**
     * Acts only when the scale is not 1. It sets the scale to 1 and derives scaledDensity from
     * density. Example: density 2.75 with fontScale 1.3 gives scaledDensity 2.75 instead of 3.575.
     */
    public static void adjustFontScale(Context context, Configuration configuration) {
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    /**
     * Instance form used in onCreate. It sets the scale to 1 without checking, on the
     * configuration object passed in, and updates the base context's resources.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Rebuilds the query from scratch, giving key the new value and every other name its first
     * value, in order of first appearance. Repeated names collapse into one. Example:
     * "a=1&RefID=x&a=2" with RefID set to y gives "a=1&RefID=y".
     */
    private static Uri replaceUriParameter(Uri uri, String key, String newValue) {
        Set<String> params = uri.getQueryParameterNames();
        Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (String param : params) {
            newUri.appendQueryParameter(param, param.equals(key) ? newValue : uri.getQueryParameter(param));
        }
        return newUri.build();
    }

    /**
     * val must end in "?" or "&", because parameters are appended directly. Without a JWT the
     * query holds lan, idfa, os, uid, did and cou; with one it begins with sss and token. Each
     * value is Uri-encoded. Example: commonLink("Profile/Index?") in English gives the wallet base
     * plus "Profile/Index?sss=…&token=…&lan=en&…&cou=…".
     */
    public String commonLink(String val) {
        statusJWTToken = gs.getJWTToken(mContext);
        String value = "";
        if (statusJWTToken == null || statusJWTToken.isEmpty()) {
            value = gs.getWalletPages(mContext) + val + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID)) + "&cou=" + Uri.encode(gs.getCountryCode(mContext));
        } else {
            value = gs.getWalletPages(mContext) + val + "sss=" + Uri.encode(securePreferences.getString(Constant.Password)) + "&token=" + Uri.encode(statusJWTToken) + "&lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID)) + "&cou=" + Uri.encode(gs.getCountryCode(mContext));
        }
        if (GlobalState.LOG)
            Log.d("testlink", "" + value);
        return value;
    }

    /**
     * Like commonLink but without cou. With a JWT it adds token, code, mobile and mcode, using
     * code for both code and mcode, and its query begins with "&token=". Without a JWT, mobile and
     * code are not sent.
     */
    public String linkMobile(String val, String transferval, String code) {
        statusJWTToken = gs.getJWTToken(mContext);
        String value = "";
        if (statusJWTToken == null || statusJWTToken.isEmpty()) {
            value = gs.getWalletPages(mContext) + val + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
        } else {
            value = gs.getWalletPages(mContext) + val + "&token=" + Uri.encode(statusJWTToken) + "&lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android&code=" + Uri.encode(code) + "&mobile=" + Uri.encode(transferval) + "&mcode=" + Uri.encode(code) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
        }
        if (GlobalState.LOG)
            Log.d("testlink", "" + value);
        return value;
    }

    /**
     * Returns the login link when no JWT is stored. Otherwise it builds the transfer page with the
     * auth result and the walletCode, tid and tab captured from the authorization URL. Only
     * "authorized" adds v from gs.getPLogin.
     */
    public String linkTransferAfterAuth(String val, String auth) {
        statusJWTToken = gs.getJWTToken(mContext);
        String value = "";
        if (statusJWTToken == null || statusJWTToken.isEmpty()) {
            value = commonLink("login/Index?");
        } else {
            String pLogin = gs.getPLogin(mContext);
            if (auth.equalsIgnoreCase("authorized")) {
                value = gs.getWalletPages(mContext) + val + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&auth=" + Uri.encode(auth) + "&code=" + Uri.encode(walletCode) + "&v=" + Uri.encode(pLogin) + "&token=" + Uri.encode(statusJWTToken) + "&idfa=" + Uri.encode(IDFA) + "&os=android&tid=" + Uri.encode(tid) + "&tab=" + Uri.encode(tab) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
            } else {
                value = gs.getWalletPages(mContext) + val + "&lan=" + Uri.encode(gs.getLanguage(mContext)) + "&auth=" + Uri.encode(auth) + "&code=" + Uri.encode(walletCode) + "&token=" + Uri.encode(statusJWTToken) + "&idfa=" + Uri.encode(IDFA) + "&os=android&tid=" + Uri.encode(tid) + "&tab=" + Uri.encode(tab) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
            }
        }
        if (GlobalState.LOG)
            Log.d("testlink", "" + value);
        return value;
    }

    /**
     * Same pattern for the change-mobile page. The mobile number and country code passed in by the
     * biometric callback go into mobile and mcode, and only "authorized" adds v.
     */
    public String linkChangeMobile(String val, String mobile, String auth, String mcode) {
        statusJWTToken = gs.getJWTToken(mContext);
        String value = "";
        if (statusJWTToken == null || statusJWTToken.isEmpty()) {
            value = commonLink("login/Index?");
        } else {
            String pLogin = gs.getPLogin(mContext);
            if (auth.equalsIgnoreCase("authorized")) {
                value = gs.getWalletPages(mContext) + val + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android&auth=" + Uri.encode(auth) + "&v=" + Uri.encode(pLogin) + "&token=" + Uri.encode(statusJWTToken) + "&mobile=" + Uri.encode(mobile) + "&mcode=" + Uri.encode(mcode) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
            } else {
                value = gs.getWalletPages(mContext) + val + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&auth=" + Uri.encode(auth) + "&token=" + Uri.encode(statusJWTToken) + "&idfa=" + Uri.encode(IDFA) + "&os=android&mobile=" + Uri.encode(mobile) + "&mcode=" + Uri.encode(mcode) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
            }
        }
        if (GlobalState.LOG)
            Log.d("testlink", "" + value);
        return value;
    }

    /**
     * Creates a uniquely named empty .jpg in the app's external Pictures directory. createTempFile
     * inserts random digits between the timestamp prefix and the suffix, so two calls in the same
     * second still get different files.
     */
    private File create_image() throws IOException {
        @SuppressLint("SimpleDateFormat") String file = "img_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(file, ".jpg", storageDirectory);
    }

    /**
     * Below Android 10, both storage write and camera permissions are needed; from Android 10 on,
     * only the camera. Missing permissions are requested with file_req_code and false is returned.
     * The result handler only reports denials, so the chooser is not reopened.
     */
    public boolean file_permission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(WalletV2Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(WalletV2Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(WalletV2Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, file_req_code);
            return false;
        } else if (ContextCompat.checkSelfPermission(WalletV2Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(WalletV2Activity.this, new String[]{Manifest.permission.CAMERA}, file_req_code);
            return false;
        }
        return true;
    }

    /**
     * Creates an empty .3gp file with a formatted-date prefix in the same Pictures directory used
     * for photos.
     */
    @SuppressLint("SimpleDateFormat")
    private File create_video() throws IOException {
        String file = "file_" + new SimpleDateFormat("yyyy_mm_ss").format(new Date()) + "_";
        File storageDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(file, ".3gp", storageDirectory);
    }

    /**
     * Prefers the photo when its file is non-empty, otherwise the video path if one was set,
     * otherwise the photo path. Example: the user records a video, so the photo file created for
     * the chooser stays at 0 bytes and the video URI is returned.
     */
    private String capturedFileData() {
        if (cam_file_data != null && new File(Uri.parse(cam_file_data).getPath()).length() > 0) {
            return cam_file_data;
        }
        return cam_video_data != null ? cam_video_data : cam_file_data;
    }

    /**
     * The system back button follows the same page-based routing as the toolbar back area.
     */
    @Override
    public void onBackPressed() {
        backclickedUrl();
    }

    /**
     * Maps the current page to a back destination. Branch order matters because the tests overlap;
     * for example, "KYC/Index?" with info=initial is tested before the general KYC branch. Pages
     * outside the wallet base ask for confirmation, except the listed terms host, which steps
     * back. Wallet pages step back in history or finish. Any exception finishes the activity.
     */
    public void backclickedUrl() {
        try {
            if (currentLoadingUrl.contains("Register/OpenMobileIdApp")) {
                webView.goBack();
            } else if (currentLoadingUrl.contains("KYC/OpenMobileIdApp")) {
                webView.goBack();
            } else if (currentLoadingUrl.contains("Wallet/Index?")) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (currentLoadingUrl.contains("login/Index?") || currentLoadingUrl.contains("Login/Index?")) {
                Logout();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (currentLoadingUrl.contains("info=ChangePassword") || currentLoadingUrl.contains("info=ChangeEmail") || currentLoadingUrl.contains("info=ResetPassword") || currentLoadingUrl.contains("info=ChangeMobile")) {
                Logout();
                webUrl = commonLink("login/Index?");
                initControls(webUrl);
            } else if (currentLoadingUrl.contains("KYC/Index?") && currentLoadingUrl.contains("info=initial")) {
                webUrl = commonLink("Wallet/Index?info=initial&");
                initControls(webUrl);
            } else if ((currentLoadingUrl.contains("AddMoney/Index?") || currentLoadingUrl.contains("Transfer/Index?") || currentLoadingUrl.contains("Receipt?") || currentLoadingUrl.contains("PayMe/PaymeLink?") || currentLoadingUrl.contains("PayMe/Index?") || currentLoadingUrl.contains("History/Index?") || currentLoadingUrl.contains("History/TransactionDetails?") || currentLoadingUrl.contains("KYC/Index?") || currentLoadingUrl.contains("KYC/KycLevels?"))) {
                webUrl = commonLink("Wallet/Index?");
                initControls(webUrl);
            } else if (currentLoadingUrl.contains("Profile/ChangeMobile?") || currentLoadingUrl.contains("Profile/ChangeEmail?") || currentLoadingUrl.contains("Profile/ChangePassword?")) {
                webUrl = commonLink("Profile/Index?");
                initControls(webUrl);
            } else if (currentLoadingUrl.contains("Profile/ChangeMobileVerify?")) {
                webUrl = commonLink("Profile/ChangeMobile?");
                initControls(webUrl);
            } else if (currentLoadingUrl.contains("ForgotPassword/ForgotPasswordVerify?")) {
                webUrl = commonLink("ForgotPassword/Index?");
                initControls(webUrl);
            } else if (currentLoadingUrl.contains("Register/VerifyOTP")) {
                webUrl = commonLink("Register/Index?");
                initControls(webUrl);
            } else if (currentLoadingUrl.contains("Profile/Index?")) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (currentLoadingUrl.contains("Register/TermsAndConditions?") || currentLoadingUrl.contains("Register/Index?") || currentLoadingUrl.contains("ForgotPassword/Index?") || currentLoadingUrl.contains("ForgotPassword/ResetPassword?")) {
                webUrl = commonLink("login/Index?");
                initControls(webUrl);
            } else {
                // A plain substring test against the wallet base address.
                if (!currentLoadingUrl.contains(gs.getWalletPages(mContext))) {
                    if (currentLoadingUrl.contains("tos.wallet.example/")) {
                        webView.goBack();
                    } else {
                        back();
                    }
                } else {
                    if (webView != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Confirms leaving an external page: Yes reloads the wallet home, No keeps the current page.
     */
    public void back() {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(R.string.userCancel).setTitle("");
        builder.setMessage(this.getResources().getString(R.string.userCancel)).setCancelable(false).setPositiveButton(this.getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                webUrl = commonLink("Wallet/Index?");
                initControls(webUrl);
            }
        }).setNegativeButton(this.getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Offers call, email and messaging options built from stored support values. An empty value
     * dims and disables its row, and a disabled view does not fire its click listener.
     */
    void supportDialogue() {
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.dialogue_contactus);

        RelativeLayout mail = dialog.findViewById(R.id.relativemail);
        RelativeLayout whatsapp = dialog.findViewById(R.id.relativewhatsapp);
        RelativeLayout call = dialog.findViewById(R.id.relativecall);
        String support = securePreferences.getString(Constant.SUPPORT);
        String whatsappsupport = securePreferences.getString(Constant.WHATSAPPSUPPORT);
        String supportemail = securePreferences.getString(Constant.SUPPORTEMAIL);

        if (whatsappsupport == null || whatsappsupport.isEmpty()) {
            whatsapp.setEnabled(false);
            whatsapp.setAlpha(0.5f);
        }
        if (supportemail == null || supportemail.isEmpty()) {
            mail.setEnabled(false);
            mail.setAlpha(0.5f);
        }
        if (support == null || support.isEmpty()) {
            call.setEnabled(false);
            call.setAlpha(0.5f);
        }

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The stored support number is dialed with a leading "+".
                intent.setData(Uri.parse("tel:+" + support));
                mContext.startActivity(intent);
            }
        });

        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email body names the track id when one was captured from the support URL.
                if (mailTransactionNo != null && !mailTransactionNo.isEmpty()) {
                    Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                    String trackid = mContext.getResources().getText(R.string.transactionid).toString();
                    String uriText =
                            "mailto:" + supportemail +
                                    "?subject=" + getResources().getString(R.string.app_name) +
                                    "&body=" +
                                    trackid + ": " + mailTransactionNo;

                    Uri uri = Uri.parse(uriText);

                    emailIntent.setData(uri);
                    startActivity(emailIntent);
                } else {
                    Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                    String uriText =
                            "mailto:" + supportemail +
                                    "?subject=" + getResources().getString(R.string.app_name) +
                                    "&body=";
                    Uri uri = Uri.parse(uriText);

                    emailIntent.setData(uri);
                    startActivity(emailIntent);
                }
            }
        });

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the messaging app's send link for the stored support number. If that app
                // is absent, its Play Store page opens; other failures show a toast.
                String url = "https://api.whatsapp.com/send?phone=" + whatsappsupport;
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    try {
                        Objects.requireNonNull(WalletV2Activity.this).startActivity(i);
                    } catch (ActivityNotFoundException ex) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")));
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
    }

    /**
     * Asks the presenter for the transaction with this track id, using the web variant of the
     * global parameters. Offline, an error dialog is shown instead.
     */
    public void webTransactionDetails(String trackid) {
        TransactionDetailsRequest transactionDetailsRequest = new TransactionDetailsRequest();
        TransactionDetailsInput pendingRequestInput = new TransactionDetailsInput();
        pendingRequestInput.setId(trackid);
        transactionDetailsRequest.setInput(pendingRequestInput);
        transactionDetailsRequest.setParam(gs.getWebGlobalParamObject(mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.transactionDetails(transactionDetailsRequest);
        } else {
            String internet = this.getResources().getString(R.string.ERRInternet);
            gs.ShowErrorDialogString(internet, mContext);
        }
    }

    /**
     * The response field is a JSON string, parsed here into ReceiptResponseObj. Both objects are
     * kept for the markup builders before mainDownload renders them.
     */
    @Override
    public void setResponse(TransactionDetailsResponse transactionDetailsResponse) {
        this.transactionDetailsResponse = transactionDetailsResponse;
        Gson gson = new Gson();
        receiptResponseObj = gson.fromJson(transactionDetailsResponse.getResponse(), ReceiptResponseObj.class);
        mainDownload();
    }

    @Override
    public void setErrorDialogue(String errorMessage) {

    }

    private String getPrimaryStorageVolumeForAndroid11AndAbove() {
        StorageManager sm = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        return sm.getPrimaryStorageVolume().getDirectory().getPath();
    }

    /**
     * From Android 11 on, the system print dialog prints the page. Before that, with storage
     * permission, PdfPrint writes an A4 PDF and toasts the result; without it, the permission is
     * requested and the save reruns on grant. allowSave blocks a second call until a callback, a
     * grant or onResume clears it.
     */
    public void savePdf() {
        if (!allowSave)
            return;
        allowSave = false;
        WebView printView = receiptWebView != null ? receiptWebView : webView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (printView != null)
                PrintTheWebPage(printView);
        } else {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The name follows the "dd_MM_yyyyHH_mm_ss" pattern in the US locale, so its
                // digits are Western whatever the app language.
                String mFileName = String.format("%s.pdf", new SimpleDateFormat("dd_MM_yyyyHH_mm_ss", Locale.US).format(new Date()));

                PrintDocumentAdapter printAdapter = printView.createPrintDocumentAdapter(mFileName);

                // A4 page at 600 dpi with no margins.
                PrintAttributes printAttrs = (new PrintAttributes.Builder()).setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();


                // Files go to a "WalletReceipts" folder at the root of external storage, which is
                // created when absent.
                final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "WalletReceipts");
                if (!file.exists()) {
                    file.mkdirs();
                }
                PdfPrint pdfPrint = new PdfPrint(printAttrs);
                pdfPrint.print(printAdapter, file, mFileName, new PdfPrint.CallbackPrint() {
                    @Override
                    public void onSuccess(String path) {
                        allowSave = true;
                        Toast.makeText(getApplicationContext(), String.format(mContext.getResources().getString(R.string.yourfilesavedin) + "%s", path), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        allowSave = true;
                        Toast.makeText(getApplicationContext(), String.format("Exception while saving the file"), Toast.LENGTH_LONG).show();

                    }
                });

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Starts a system print job with default attributes, named after the app plus a timestamp.
     * printJob and printBtnPressed let onResume report the outcome after the dialog closes.
     */
    private void PrintTheWebPage(WebView webView) {
        printBtnPressed = true;
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + "_" + String.format("%s", new SimpleDateFormat("dd_MM_yyyyHH_mm_ss", Locale.US).format(new Date()));
        PrintAttributes attributes = new PrintAttributes.Builder().build();
        printJob = printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), attributes);
    }


    /**
     * Dispatches by request code: PERMISSION_REQUEST (0) for saving a PDF, 102 for the scanners
     * and file_req_code (1) for the file chooser.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        if (requestCode == PERMISSION_REQUEST) {
            // The grant is found by permission name, and the bounds check covers the empty result
            // arrays of an interrupted request.
            int index = Arrays.asList(permissions).indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (index >= 0 && index < grantResults.length && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                allowSave = true;
                savePdf();
            }
        } else if (requestCode == 102) {
            // scanPlace picks CallQR for "ScanPay" and the inner-transfer scanner for anything
            // else.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if ("ScanPay".equals(scanPlace)) {
                    CallQR();
                } else {
                    CallQRInnerTransfer();
                }
            }
        } else if (requestCode == file_req_code) {
            // Denied permissions are only reported in a toast; nothing is retried.
            for (int i = 0;i<grantResults.length;i++){
                if (grantResults[i] != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission denied: " + permissions[i], Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the user cell with name, mobile and email. The Arabic template aligns it left and the
     * others align it right, mirroring the page direction. A null name becomes an empty string.
     */
    public String getMarkupTagWithUserDetails() {
        String markup = "";
        String name = "";

        if (gs.getName(mContext) != null) {
            name = gs.getName(mContext);
        }
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            markup = "<th class=\"text-left\">" +
                    "<div class=\"col-lg-12\"><span class=\"text-primary\">" + name + "</span></div>" + "<div class=\"col-lg-12\"><span class=\"text-left\">" + gs.getMobileNumber(mContext) + "</span></div>" + "<div class=\"col-lg-12\"><span class=\"text-left\">" + gs.getEmail(mContext) + "</span></div>" + "</th>";
        } else {
            markup = "<th class=\"text-right\">" +
                    "<div class=\"col-lg-12\"><span class=\"text-primary\">" + name + "</span></div>" + "<div class=\"col-lg-12\"><span class=\"text-right\">" + gs.getMobileNumber(mContext) + "</span></div>" + "<div class=\"col-lg-12\"><span class=\"text-right\">" + gs.getEmail(mContext) + "</span></div>" + "</th>";
        }
        return markup;
    }

    /**
     * Header cells with the receipt title, transaction number and payment date. They need both
     * transactionDetailsResponse and receiptResponseObj; if either read throws, mainDownload
     * catches it and the placeholder stays in the HTML.
     */
    public String getMarkupTagWithTransactionDetails() {
        String markup = "";
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            markup = "<th style=\"border: 0px;\" class=\"text-right\">" +
                    "<div class=\"row\">" +
                    "<div class=\"col-lg-12\">" +
                    "<span class=\"kt-widget5__title text-mute text-dark\">" + getResources().getString(R.string.receiptnew) + "</span>" +
                    "</div>" +
                    "<div class=\"col-lg-12 kt-margin-10\">" +
                    "</div>" +
                    "<div class=\"col-lg-12\">" +
                    "<span class=\"\">" + getResources().getString(R.string.transNo) + " " + transactionDetailsResponse.getTrackId() + " " + "</span>" +
                    "</div>" +
                    "</div>" +
                    "</th>" +
                    "<th style=\"border: 0px;\" class=\"text-left\">" +
                    "<span class=\"value text-mute\">" + receiptResponseObj.getPaymentDate() + "</span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</th>";
        } else {
            markup = "<th style=\"border: 0px;\" class=\"text-left\">" +
                    "<div class=\"row\">" +
                    "<div class=\"col-lg-12\">" +
                    "<span class=\"kt-widget5__title text-mute text-dark\">" + getResources().getString(R.string.receiptnew) + "</span>" +
                    "</div>" +
                    "<div class=\"col-lg-12 kt-margin-10\">" +
                    "</div>" +
                    "<div class=\"col-lg-12\">" +
                    "<span class=\"\">" + getResources().getString(R.string.transNo) + " " + transactionDetailsResponse.getTrackId() + " " + "</span>" +
                    "</div>" +
                    "</div>" +
                    "</th>" +
                    "<th style=\"border: 0px;\" class=\"text-right\">" +
                    "<span class=\"value text-mute\">" + receiptResponseObj.getPaymentDate() + "</span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</th>";
        }

        return markup;

    }

    /**
     * One table row with mobile, translated payment service name, denomination, quantity and
     * amount. A value that fails to read stays empty, and a failure in the main block returns
     * whatever markup was built so far.
     */
    public String createMarkupTagWithOrder() {
        String markup = "";
        String mobile = "";
        String paymentChannel = "";

        try {
            mobile = receiptResponseObj.getMobileNumber();
        } catch (Exception e) {

        }
        try {
            paymentChannel = gs.getString(mContext, receiptResponseObj.getPaymentServiceName(), transactionDetailsResponse.getTranslations());
        } catch (Exception e) {

        }
        String denomination = "";
        String quantity = "";
        String amount = "";

        try {
            // The display denomination is preferred, in Arabic when the language is "ar" and a
            // translation exists. It gets a left-to-right mark and is wrapped by BidiFormatter for
            // a right-to-left context, so an amount and its currency keep their order inside
            // Arabic text.
            if (receiptResponseObj != null && receiptResponseObj.getDenominationDisplay() != null && !receiptResponseObj.getDenominationDisplay().isEmpty()) {
                TextView textView = new TextView(this);
                textView.setTextDirection(View.TEXT_DIRECTION_LTR);
                String value = "";
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    if (receiptResponseObj != null && (receiptResponseObj.getDenominationDisplayAr() != null && !receiptResponseObj.getDenominationDisplayAr().isEmpty())) {
                        value = "\u200e" + receiptResponseObj.getDenominationDisplayAr();
                    } else {
                        value = "\u200e" + receiptResponseObj.getDenominationDisplay();
                    }
                } else {
                    value = "\u200e" + receiptResponseObj.getDenominationDisplay();
                }
                Resources resources = mContext.getResources();
                Locale locale = new Locale("ar");
                denomination = BidiFormatter.getInstance(locale).unicodeWrap(value, TextDirectionHeuristics.RTL);
            } else {
                if (receiptResponseObj.getDenomination() != null && !receiptResponseObj.getDenomination().isEmpty()) {
                    try {
                        denomination = receiptResponseObj.getDenomination();
                    } catch (Exception e) {

                    }
                }
            }
            try {
                if (receiptResponseObj.getQuantity() != null && !receiptResponseObj.getQuantity().isEmpty()) {
                    quantity = receiptResponseObj.getQuantity();
                }
            } catch (Exception e) {

            }
            try {
                // Example: an info4 of "X-M" shows the denomination as the amount; any other
                // info4, or null, shows the total amount.
                if (receiptResponseObj != null && receiptResponseObj.getInfo4() != null && receiptResponseObj.getInfo4().endsWith("-M")) {
                    amount = receiptResponseObj.getDenomination();
                } else {
                    amount = receiptResponseObj.getTotalAmount();
                }
            } catch (Exception e) {

            }
            // The Arabic and default rows differ only in the inline style of the denomination
            // span.
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                markup += "<tr>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"kt-widget5__title text-mute text-dark\">" + mobile + "</span>" +
                        "<span class=\"kt-small\"></span>" +
                        "</th>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"value text-mute\">" + paymentChannel + "</span>" +
                        "<span class=\"kt-small text-primary\"></span>" +
                        "</th>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"value text-mute\" style=\"display: block;/ position: absolute; /direction: ltr;\">" + denomination + "</span>" +
                        "<span class=\"kt-small text-primary\"></span>" +
                        "</th>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"value text-mute\">" + quantity + "</span>" +
                        "<span class=\"kt-small text-primary\"></span>" +
                        "</th>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"value text-mute\">" + amount + "</span>" +
                        "<span class=\"kt-small text-primary\"></span>" +
                        "</th>" +
                        "</tr> \n";
            } else {
                markup += "<tr>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"kt-widget5__title text-mute text-dark\">" + mobile + "</span>" +
                        "<span class=\"kt-small\"></span>" +
                        "</th>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"value text-mute\">" + paymentChannel + "</span>" +
                        "<span class=\"kt-small text-primary\"></span>" +
                        "</th>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"value text-mute\">" + denomination + "</span>" +
                        "<span class=\"kt-small text-primary\"></span>" +
                        "</th>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"value text-mute\">" + quantity + "</span>" +
                        "<span class=\"kt-small text-primary\"></span>" +
                        "</th>" +
                        "<th class=\"text-center\" style=\"font-weight: 400;\">" +
                        "<span class=\"value text-mute\">" + amount + "</span>" +
                        "<span class=\"kt-small text-primary\"></span>" +
                        "</th>" +
                        "</tr> \n";
            }
        } catch (Exception e) {
        }
        return markup;
    }

    /**
     * Payment row with channel, amount (same "-M" rule as the order row), service and payment
     * commissions, discount amount with its coupon label, and final amount. A null receipt throws
     * into mainDownload's catch, which leaves the placeholder in place.
     */
    String getMarkupTagWithPaymnetDetails() {
        String markup = "";
        String serviceComm = "";
        String paymentComm = "";
        String discountCode = "";
        String denomination = "";
        String discountAmount = "";
        if (receiptResponseObj.getServiceCommission() != null && !receiptResponseObj.getServiceCommission().isEmpty()) {
            serviceComm = receiptResponseObj.getServiceCommission();
        }
        if (receiptResponseObj.getPaymentCommission() != null && !receiptResponseObj.getPaymentCommission().isEmpty()) {
            paymentComm = receiptResponseObj.getPaymentCommission();
        }

        // The coupon label is localized: "Code: " in English and the Arabic label for "ar".
        if (receiptResponseObj.getCoupenCode() != null && !receiptResponseObj.getCoupenCode().isEmpty()) {
            String tempCode = receiptResponseObj.getCoupenCode();
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                discountCode = "الرمز: " + tempCode;
            } else {
                discountCode = "Code: " + tempCode;
            }
        }
        if (receiptResponseObj != null && receiptResponseObj.getInfo4() != null && receiptResponseObj.getInfo4().endsWith("-M")) {
            denomination = receiptResponseObj.getDenomination();
        } else {
            denomination = receiptResponseObj.getTotalAmount();
        }
        if (receiptResponseObj != null && receiptResponseObj.getDiscountAmount() != null) {
            discountAmount = receiptResponseObj.getDiscountAmount();
        }
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            markup = "<tr style=\"background-color:#f2f2f2;\">" +
                    "<td class=\"text-center\">" +
                    "<span class=\"kt-widget5__title text-mute text-dark\">" + receiptResponseObj.getPaymentChannel() + "</span>" +
                    "<span class=\"kt-small\"></span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + denomination + "</span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + serviceComm + "</span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + paymentComm + " </span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + discountAmount + "</span>" +
                    "<span class=\"kt-small text-primary\"> " + discountCode + "</span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + receiptResponseObj.getAmount() + " </span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</td>" +
                    "</tr>";

        } else {
            markup = "<tr style=\"background-color:#f2f2f2;\">" +
                    "<td class=\"text-center\">" +
                    "<span class=\"kt-widget5__title text-mute text-dark\">" + receiptResponseObj.getPaymentChannel() + "</span>" +
                    "<span class=\"kt-small\"></span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + denomination + "</span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + serviceComm + "</span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + paymentComm + " </span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + discountAmount + "</span>" +
                    "<span class=\"kt-small text-primary\">" + discountCode + "</span>" +
                    "</td>" +
                    "<td class=\"text-center\">" +
                    "<span class=\"value text-mute\">" + receiptResponseObj.getAmount() + " </span>" +
                    "<span class=\"kt-small text-primary\"></span>" +
                    "</td>" +
                    "</tr>";
        }
        return markup;
    }

    /**
     * Concatenates one row per commission. An exception, including one from a null list, stops the
     * loop and returns the rows built so far.
     */
    public String getMarkupTagWithTaxDetails(ArrayList<ReceiptCommissions> receiptCommissions) {
        String markup = "";
        try {
            for (int i = 0; i < receiptCommissions.size(); i++) {
                markup = markup + createMarkupTagWithTax(receiptCommissions.get(i));
            }
        } catch (Exception e) {

        }
        return markup;
    }

    /**
     * A zero commission ("0 KWD" or "0", case-insensitive) prints the localized "included" text;
     * any other amount is printed as given, so "0.250 KWD" gives ": 0.250 KWD". The message is
     * translated through gs using the commission's own translations.
     */
    public String createMarkupTagWithTax(ReceiptCommissions reciptCommissions) {
        String markup = "";
        String commString = "";
        try {
            if (reciptCommissions.getCommissionAmount().equalsIgnoreCase("0 KWD") || reciptCommissions.getCommissionAmount().equalsIgnoreCase("0")) {
                commString = ": " + getResources().getString(R.string.included);
            } else {
                commString = ": " + reciptCommissions.getCommissionAmount();
            }
            String commTranslate = gs.getString(mContext, reciptCommissions.getCommissionMsg(), reciptCommissions.getTranslations());
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                markup = "<tr style=\"background-color:#f2f2f2;text-align:left;direction: rtl;\">" +
                        "<th >" +
                        "<span class=\"kt-widget5__title text-mute text-dark\"></span>" +
                        "<span class=\"value text-mute font-weight-normal\">" + commTranslate + commString + "</span>" +
                        "</th>" +
                        "</tr>";
            } else {
                markup = "<tr style=\"background-color:#f2f2f2;\">" +
                        "<th>" +
                        "<span class=\"kt-widget5__title text-mute text-dark\"></span>" +
                        "<span class=\"value text-mute font-weight-normal\">" + commTranslate + commString + "</span>" +
                        "</th>" +
                        "</tr>";
            }
        } catch (Exception e) {

        }
        return markup;
    }


    /**
     * Loads the Arabic or default invoice template from assets and replaces each placeholder in
     * its own try, so one failure leaves only that placeholder. The result is rendered in a fresh
     * off-screen receiptWebView for savePdf to print.
     */
    public void mainDownload() {
        StringBuilder buf = new StringBuilder();
        InputStream json = null;
        BufferedReader in = null;
        try {

            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                json = getAssets().open("invoice_nov2022_ar.html");
            } else {
                json = getAssets().open("invoice_nov2022.html");
            }
            in = new BufferedReader(new InputStreamReader(json, "UTF-8"));

            String str;
            // readLine drops line breaks, so the template is joined into a single line, which HTML
            // rendering tolerates.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                json.close();
            } catch (IOException v) {
                v.printStackTrace();
            }
        }

        try {
            StringBuilder builder = new StringBuilder(buf);
            String text;
            text = builder.toString();
            try {
                text = text.replace("####USERDETAILS####", getMarkupTagWithUserDetails());
            } catch (Exception e) {
            }
            try {
                text = text.replace("####TRANSACTIONDETAILS####", getMarkupTagWithTransactionDetails());
            } catch (Exception e) {
            }
            try {
                text = text.replace("####SERIVCEDETAILS####", createMarkupTagWithOrder());
            } catch (Exception e) {
            }
            try {
                text = text.replace("####PAYMENTDETAILS####", getMarkupTagWithPaymnetDetails());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                text = text.replace("####TAXDETAILS####", getMarkupTagWithTaxDetails(receiptResponseObj.getReceiptCommissions()));
            } catch (Exception e) {
                // On a failure the tax placeholder is replaced with nothing, so no placeholder
                // text reaches the receipt.
                text = text.replace("####TAXDETAILS####", "");
                e.printStackTrace();
            }
            try {
                text = text.replace("##EMAIL##", contactUsModel.getSupportEmail());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                text = text.replace("##CUSTSUPPORT##", contactUsModel.getSupportNumber());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    text = text.replace("##ADDRESS##", contactUsModel.getAddressar());
                } else {
                    text = text.replace("##ADDRESS##", contactUsModel.getAddress());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each call replaces receiptWebView with a new view that is not attached to any
            // layout.
            receiptWebView = new WebView(this);
            receiptWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }
            });


            receiptWebView.loadDataWithBaseURL(null, text, "text/HTML", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an "order" verification with the scanned link in info1, quantity 1, the user's
     * currency, country, mobile and id, and the stored csasd/asasd values. The secure field is set
     * last, after input and param are already on the request passed to gs.getSecure.
     */
    public void verifyDetails(String url) {
        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        input.setAmount("");
        input.setCid("");
        input.setCurrency(gs.getCurrencyCode(mContext));
        input.setTransCurrency(gs.getCurrencyCode(mContext));
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setDenomination("");
        input.setInfo1(url);
        input.setInfo2("");
        input.setLocalmobileno("");
        input.setMobileno(gs.getMobileNumber(mContext));
        input.setPaymentchannelcode("");
        input.setPromotionid("");
        input.setQuantity("1");
        input.setRlink(gs.FakeLink);
        input.setServicecode("order");
        input.setTrackid("");
        input.setUseridentifier(gs.getUserId(mContext));
        input.setWithdiscountamount("");
        input.setWalletAppUsername(gs.getCsasd(mContext));
        input.setWalletAppPassword(gs.getAsasd(mContext));
        input.setServicetype("");

        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(input);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));

        if (gs.isNetworkAvailable(mContext)) {
            verifyServiceDetails(verifyServiceDetailsRequest);
        } else {
            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
        }

    }

    /**
     * Posts the request with Retrofit to gs.getMainLink using gs's OkHttp client; the callbacks
     * run on the main thread. The progress dialog is cancelled first in every outcome. Status "0"
     * goes to trackIdSuccess; the sign-out, inactive and consecutive-error codes and "4" show gs's
     * QR error dialog; other statuses show their translated description. HTTP 500 shows the
     * finishing error dialog, and any other HTTP code shows a generic error.
     */
    public void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest) {
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        final ProductApi api = retrofit.create(ProductApi.class);
        api.verifyServiceDetails(verifyServiceDetailsRequest).enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            TrackIdResponse verifyServiceDetailsResponse = response.body();
                            if (verifyServiceDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                trackIdSuccess(verifyServiceDetailsResponse);
                            } else if ((verifyServiceDetailsResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)) || (verifyServiceDetailsResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)) || (verifyServiceDetailsResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) || (verifyServiceDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("4"))) {
                                String msg = verifyServiceDetailsResponse.getStatus().getStatusdescription();
                                gs.qRShowErrorDialogString(gs.getString(mContext, msg, verifyServiceDetailsResponse.getStatus().getTranslations()), mContext);
                            } else {
                                try {
                                    String msg = verifyServiceDetailsResponse.getStatus().getStatusdescription();
                                    gs.ShowErrorDialogString(gs.getString(mContext, msg, verifyServiceDetailsResponse.getStatus().getTranslations()), mContext);
                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                        }
                    } else {
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                } else if (response.code() == 500) {
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("walletlog", t.getMessage() + "");
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }


    /**
     * Re-enables saving. After a print started by PrintTheWebPage, it shows a toast if the job
     * completed and nothing for other states. printBtnPressed is then cleared so the message is
     * not repeated.
     */
    @Override
    protected void onResume() {
        super.onResume();
        allowSave = true;
        if (printJob != null) {
            if (printBtnPressed) {
                if (printJob.isCompleted()) {
                    Toast.makeText(this, getResources().getString(R.string.yourfilesaved), Toast.LENGTH_SHORT).show();
                } else if (printJob.isStarted()) {

                } else if (printJob.isBlocked()) {

                } else if (printJob.isCancelled()) {

                } else if (printJob.isFailed()) {

                } else if (printJob.isQueued()) {

                }
                printBtnPressed = false;
            }
        }
    }

    /**
     * Opens the chat bot through gs; any failure is logged.
     */
    public void botClick(View view) {
        try {
            gs.openChatBot(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. It answers the pending file_path callback
     * stored by onShowFileChooser.
     */
    ActivityResultLauncher<Intent> startActivityForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            try {
                Uri[] results = null;
                if (result.getResultCode() == RESULT_CANCELED && result.getResultCode() == RESULT_FIRST_USER) {
                    file_path.onReceiveValue(null);
                    return;
                }
                // On RESULT_OK, a result with no clip data and no data string while a capture path
                // is set means the camera wrote the file, so its URI is returned. ClipData means
                // several picks; otherwise the single data string is used.
                if (result.getResultCode() == RESULT_OK) {
                    if (null == file_path) {
                        return;
                    }
                    ClipData cData = null;
                    String strData = null;
                    try {
                        cData = result.getData().getClipData();
                        strData = result.getData().getDataString();
                    } catch (Exception e) {
                    }
                    if (cData == null && strData == null && (cam_file_data != null || cam_video_data != null)) {
                        // parse the default Uri
                        results = new Uri[]{Uri.parse(capturedFileData())};
                    } else if (cData != null) {
                        // get the number of data items in the Intent
                        int numSelectedFiles = cData.getItemCount();

                        // prepare the return Uri array
                        results = new Uri[numSelectedFiles];
                        // Example: picking two images gives ClipData with two items and a
                        // two-entry array.
                        for (int i = 0; i < cData.getItemCount(); i++) {
                            results[i] = cData.getItemAt(i).getUri();
                        }
                    } else {
                        results = new Uri[]{Uri.parse(strData)};

                    }
                }
                // Any other result code leaves results null, which tells the WebView the selection
                // was cancelled. The callback is then cleared so the next chooser can store its
                // own; if it is already null, the exception is caught and logged.
                file_path.onReceiveValue(results);
                file_path = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
}
