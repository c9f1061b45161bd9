/*
 * Shows a service's web page in a WebView and handles the native work that page asks for. onCreate
 * reads the chosen ServiceData from the intent and loads its localized help address with the app
 * user name appended; initControls sets up the WebView, its file chooser, link interception and
 * download hand-off. File picks and camera captures share the pending file_path callback and
 * cam_file_data, set in onShowFileChooser and answered in onImagePicked. Receipts follow
 * webTransactionDetails, then setResponse, then mainDownload, which fills an HTML template into
 * receiptWebView for savePdf to print or save. authCheck runs a biometric prompt and reloads a
 * transfer or change-mobile page with the outcome.
 */
package com.Fenrero.Payitv2.services.exchange;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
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
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.fcm.SubscribeService;
import com.Fenrero.Payitv2.fcm.UnSubscribeService;
import com.Fenrero.Payitv2.main.MainActivity;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.TransactionDetailsInput;
import com.Fenrero.Payitv2.model.request.TransactionDetailsRequest;
import com.Fenrero.Payitv2.model.response.ContactUsModel;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.ReceiptResponseObj;
import com.Fenrero.Payitv2.model.response.SecretKeyApiUrls;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.model.response.TransactionDetailsResponse;
import com.Fenrero.Payitv2.payment.OrderPaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.WalletContract;
import com.Fenrero.Payitv2.wallet.WalletPresenter;
import com.Fenrero.Payitv2.wallet.WalletSimpleScannerFragmentActivity;
import com.bumptech.glide.Glide;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yariksoffice.lingver.Lingver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

public class OgCardsActivity extends AppCompatActivity implements WalletContract.View {
    private static final int RESULT_PICK_CONTACT = 80;
    private static final int RESULT_SCAN = 0;
    /**
     * Main page view, configured by initControls; back navigation uses its history, and savePdf
     * falls back to it when no receipt view exists.
     */
    WebView webView;
    /**
     * Off-screen view created by mainDownload; null until a receipt has been built, and savePdf
     * prints it in preference to the main page.
     */
    WebView receiptWebView;
    TextView toolbar_title;
    GlobalState gs;
    String webUrl;
    /**
     * Checked by the biometric callbacks in authCheck to decide which page to reload; it starts
     * empty, so neither reload branch matches until it holds an address.
     */
    String currentLoadingUrl = "";
    SecurePreferences securePreferences;
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    String paymentref = "";
    ServiceData serviceData;
    String tokenData = "";
    String pLogin = "";
    String payMeLink = "";
    Context mContext;
    /**
     * Cleared in onPageStarted; onPageFinished dismisses the progress dialog only after this is
     * false, so a finish event with no start before it leaves the dialog alone.
     */
    boolean first = true;
    ContactUsModel contactUsModel;
    /**
     * Refreshed from GlobalState by initControls and by each link builder, so the most recent
     * builder call decides its value.
     */
    String statusJWTToken = "";
    /**
     * Mobile number and country code passed by authCheck to linkChangeMobile; the country code
     * also fills both the code and mcode parameters in linkMobile.
     */
    String walletTransferMobileNumber = "";
    String walletCountryCode = "";
    String walletCode = "";
    LinearLayout linearBack;
    /**
     * Sent as the tid and tab query parameters by linkTransferAfterAuth.
     */
    String tid = "";
    String tab = "";
    final int REQUEST_CAMERA = 2;
    final int SELECT_FILE = 1;
    final int SELECT_Qr = 3;
    final int SELECT_FILE_PROFILE = 4;
    BiometricPrompt biometricPrompt;
    Executor executor;
    String IDFA = "";
    /**
     * Progress dialog from GlobalState; onPageStarted shows it and onPageFinished dismisses it.
     */
    Dialog dialog;


    private static final String TAG = "MainActivity";

    /**
     * Pending WebView file-chooser callback: set in onShowFileChooser, answered and cleared in
     * onImagePicked, or answered with null when the camera launch throws.
     */
    private ValueCallback<Uri[]> file_path;
    private final static int file_req_code = 1;
    /**
     * MIME type given to the ACTION_GET_CONTENT picker, whatever accept types the page asked for.
     */
    private static String file_type = "image/*";
    /**
     * Holds "file:" plus the capture file's absolute path; onImagePicked falls back to it when the
     * result intent carries no data.
     */
    private String cam_file_data = null;        // for storing camera file information
    private ValueCallback<Uri> file_data;       // data/header received after file selection
    private boolean multiple_files = true;      // set "true" if multiple file selection is allowed

    public final static String KEY_IMAGE_STORAGE_PATH = "image_path";

    public final static String IMAGE_EXTENSION = "jpg";
    /**
     * Static, so every instance shares it; onRestoreInstanceState refills it from the saved
     * bundle.
     */
    private static String imageStoragePath;

    public final static String VIDEO_EXTENSION = "mp4";
    String scanPlace = "";
    private WalletContract.presenter presenter;
    TransactionDetailsResponse transactionDetailsResponse;
    ReceiptResponseObj receiptResponseObj;
    String mailTransactionNo = "";
    PrintJob printJob;
    /**
     * Set to true whenever PrintTheWebPage hands a job to the system print service.
     */
    boolean printBtnPressed = false;
    /**
     * Request code for the storage permission asked for by savePdf; onRequestPermissionsResult
     * matches on it to retry the save.
     */
    private int PERMISSION_REQUEST = 0;
    /**
     * Guards savePdf against overlapping runs: it becomes false as a save starts and is set back
     * to true by the PdfPrint callbacks or when the storage permission is granted.
     */
    private boolean allowSave = true;
    /**
     * One launcher serves both the direct camera capture and the chooser intent; every result goes
     * to onImagePicked.
     */
    private ActivityResultLauncher<Intent> imagePickerLauncher;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout inflates with a font scale of 1.
        adjustFontScale(getResources().getConfiguration());
        gs = GlobalState.GetGlobalState();
        setContentView(R.layout.wallet);
        executor = ContextCompat.getMainExecutor(this);
        ImageView btnchatchat = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(btnchatchat);
        gs.fullScreen(this);
        toolbar_title = findViewById(R.id.toolbar_title);
        mContext = this;
        gs.isChatBootEnabled(this, btnchatchat);
        // The intent must carry this extra; the next line calls methods on it straight away, so a
        // missing extra fails onCreate.
        serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
        toolbar_title.setText(gs.getString(this, serviceData.getServiceName(), serviceData.getTranslations()));
        toolbar_title = findViewById(R.id.toolbar_title);
        btnchatchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception er) {
                    er.printStackTrace();
                }
            }
        });

        // Created before any page loads so that onPageStarted has a dialog to show.
        dialog = gs.showDialog(mContext);
        // Every link builder and the logout path read or write through this store, so it must
        // exist before initControls runs.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        IDFA = securePreferences.getString(Constant.IDFA);
        presenter = new WalletPresenter(this, this);

        String CountryCodeS = securePreferences.getString(Constant.CountryCodeSNew);
        String contactUs = securePreferences.getString(Constant.CONTACTUS).trim();
        Gson gson = new GsonBuilder().create();
        // Parsed once; mainDownload reads the support email, number and address from it, and each
        // of those reads sits in its own try block in case this is null.
        contactUsModel = gson.fromJson(contactUs, ContactUsModel.class);
        try {
            Gson gson2 = new Gson();
            // Looks for API entries of type "walletweb" and, only while no JWT is stored, saves
            // each one's address under LOGIN_WALLET, so the last matching entry wins. A bad entry
            // is skipped by the inner catch; a parse failure skips the whole loop.
            CountryData countryData = gson2.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);

            for (int i = 0; i < countryData.getApiUrls().size(); i++) {
                try {
                    if ((((SecretKeyApiUrls) countryData.getApiUrls().get(i)).getType()).equalsIgnoreCase("walletweb")) {

                        if (gs.getJWTToken(mContext).isEmpty())
                            securePreferences.put(Constant.LOGIN_WALLET, ((SecretKeyApiUrls) countryData.getApiUrls().get(i)).getApi());

                    }
                } catch (Exception er) {
                }

            }
        } catch (Exception er) {
        }
        String featureType = "";
        try {
            featureType = getIntent().getStringExtra(Constant.WALLET_FEATURE_TYPE);
        } catch (Exception er) {
        }
        try {


            {

                // The localized help value is taken as the page address and ExchangeLink adds
                // "?User=" plus the app user name; a help value of "cards/page" becomes
                // "cards/page?User=" followed by that name.
                webUrl = ExchangeLink(gs.getString(mContext, serviceData.getServiceHelp(), serviceData.getTranslations()));
                if (GlobalState.LOG)
                    Log.d("pageurl", "" + webUrl);
                initControls(webUrl);
            }


        } catch (Exception er) {
            // Reached when building the address throws; webUrl may then still be null when it is
            // handed to initControls.
            initControls(webUrl);

        }

    }

    private void initControls(String url) {
        // Refreshes the cached token before any link builder or page load uses it.
        statusJWTToken = gs.getJWTToken(mContext);

        webView = findViewById(R.id.activity_main_webview);
        linearBack = findViewById(R.id.linearBack);
        // Both capture paths in onShowFileChooser launch through this launcher, so it has to be
        // registered before the chrome client can receive a chooser request.
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onImagePicked);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // Drops cached resources so the page and its assets are fetched again on this load.
        webView.clearCache(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // below line to allow loading
        // of local storage in webview.
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                boolean camera = false;
                boolean storage = false;
                // When a permission is missing, file_permission asks for it and returns false, so
                // the chooser is reported as unhandled and the page must open its file input again
                // once the user has answered.
                if (file_permission()) {

                    file_path = filePathCallback;

                    String[] MIME_TYPES = fileChooserParams.getAcceptTypes();
                    for (String MIME_TYPE : MIME_TYPES) {
                        for (String MIME_TYPES_Single : MIME_TYPE.split(", ?+")) {
                            switch (MIME_TYPES_Single) {
                                case "image/*":
                                    camera = true;
                                    break;
                                case "video/*":
                                    storage = true;
                                    break;
                                case "*/*":
                                    camera = true;
                                    storage = true;
                                    break;
                            }
                        }
                    }

                    // With no accept types, both capture kinds are enabled; types that match none
                    // of the three cases leave both flags false, so only the content picker is
                    // offered.
                    String[] ACCEPT_TYPES = fileChooserParams.getAcceptTypes();
                    if (ACCEPT_TYPES.length == 0) {
                        camera = true;
                        storage = true;
                    }

                    // Checking if user needs to be redirected to camera or not.
                    Intent takePictureIntent = null;
                    // Photo capture is launched on its own, not through the chooser. The output
                    // target is a FileProvider address when the target SDK is above M (API 23) and
                    // a plain file address otherwise.
                    if (camera) {
                        takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File photoFile = null;

                        try {
                            photoFile = OgCardsActivity.this.create_image();
                            takePictureIntent.putExtra("PhotoPath", cam_file_data);
                        } catch (IOException ex) {
                            Log.e(TAG, "Image file creation failed", ex);
                        }
                        try {
                            if (photoFile != null) {
                                // Remembered so that onImagePicked can return this file when the
                                // camera result carries no data intent.
                                cam_file_data = "file:" + photoFile.getAbsolutePath();
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        OgCardsActivity.this.getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M ?
                                                FileProvider.getUriForFile(OgCardsActivity.this, "com.Fenrero.Payitv2.provider", photoFile) :
                                                Uri.fromFile(photoFile));
                            } else {
                                cam_file_data = null;
                                takePictureIntent = null;
                            }
                            imagePickerLauncher.launch(takePictureIntent);
                        } catch (Exception e) {
                            Log.e(TAG, "Camera launch failed", e);
                            // Any exception while launching answers the page with null and clears
                            // the callback, so the page's file input is not left waiting.
                            file_path.onReceiveValue(null);
                            file_path = null;
                        }
                        // The camera branch always returns here, so the content chooser below is
                        // only built for video-only or unrecognized accept types.
                        return true;

                    }
                    // Checking if user needs to be redirected to videos or not.
                    else if (storage) {
                        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        if (takeVideoIntent.resolveActivity(OgCardsActivity.this.getPackageManager()) != null) {
                            File videoFile = null;
                            try {
                                videoFile = OgCardsActivity.this.create_video();
                            } catch (IOException ex) {
                                Log.e(TAG, "Video file creation failed", ex);
                            }
                            if (videoFile == null) {
                                cam_file_data = null;
                            } else {
                                cam_file_data = "file:" + videoFile.getAbsolutePath();
                                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        OgCardsActivity.this.getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M ?
                                                FileProvider.getUriForFile(OgCardsActivity.this, "com.Fenrero.Payitv2.provider", videoFile) :
                                                Uri.fromFile(videoFile));
                                takePictureIntent = takeVideoIntent;
                            }
                        } else
                            takePictureIntent = takeVideoIntent;
                    }

                    // Main chooser target: any openable item of file_type, several at once when
                    // multiple_files is true, with the capture intent, if one was built, listed
                    // beside it as an initial choice.
                    Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    contentSelectionIntent.setType(file_type);
                    if (OgCardsActivity.this.multiple_files) {
                        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }

                    Intent[] intentArray;
                    if (takePictureIntent != null) {
                        intentArray = new Intent[]{takePictureIntent};
                    } else {
                        intentArray = new Intent[0];
                    }
                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");
                    imagePickerLauncher.launch(chooserIntent);

                    return true;
                } else {
                    return false;
                }
            }
        });

        // Accepts third-party cookies in this WebView and starts the legacy cookie sync.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieSyncManager.getInstance().startSync();
        webSettings.setBuiltInZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(dialIntent);
                    return true;
                } else if (url.contains("mailto:")) {
                    Context context = view.getContext();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(browserIntent);

                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Pages whose certificate fails validation are never loaded
                handler.cancel();
            }

            // The WebResourceRequest overload handles market: and share addresses, then passes the
            // request to super, whose default sends it on to the String overload above.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl = request.getUrl().toString();
                if (requestUrl.startsWith("market://")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)));
                    return true;

                } else if (requestUrl.contains("share")) {
                    // expects share=yes together with subject and content query parameters
                    Uri uri = Uri.parse(requestUrl);
                    String shareYes = uri.getQueryParameter("share");
                    try {
                        if (shareYes.equalsIgnoreCase("yes")) {
                            String content = uri.getQueryParameter("content");
                            String subject = uri.getQueryParameter("subject");
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                            startActivity(Intent.createChooser(sendIntent, "Share"));

                        }
                    } catch (Exception er) {
                        er.printStackTrace();
                    }

                }
                return super.shouldOverrideUrlLoading(view, request);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                try {
                    // Marks that a load has begun, which allows onPageFinished to dismiss the
                    // dialog shown here.
                    first = false;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception er) {

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    try {
                        // The page title becomes the toolbar title, and a title containing "https"
                        // is shown as "Payment" instead.
                        toolbar_title.setText(view.getTitle());
                        if (view.getTitle().contains("https")) {
                            toolbar_title.setText(("Payment"));
                        }

                        if (!first && dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception er) {

                    }
                } catch (Exception er) {

                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });


        // With no active network, an error page is shown; otherwise a loading placeholder is shown
        // first and the real address then replaces it.
        if (!isNetworkConnected()) {
            webView.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
        } else {
            webView.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
            webView.loadUrl(url);
        }
        // Downloads are not saved by the WebView; the address is handed to whichever app handles
        // ACTION_VIEW for it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {


                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

            }
        });
        // The toolbar back control behaves the same as the system back key.
        linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backclickedUrl();
            }
        });
    }

    /**
     * True whenever any network is active; it does not test whether a server can actually be
     * reached.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
    /**
     * Opens the wallet scanner in "transfer" mode, marked as coming from the wallet page.
     */
    private void CallQR() {
        try {
            Intent scanIntent = new Intent(this, WalletSimpleScannerFragmentActivity.class);
            scanIntent.putExtra("scanType", "transfer");
            scanIntent.putExtra("scanPlace", "walletpage");
            startActivity(scanIntent);
        } catch (Exception er) {
            er.printStackTrace();
        }
    }


    /**
     * Creates a temporary .3gp file in the app's external Pictures folder; createTempFile adds
     * random digits to the "file_" prefix, so names never collide.
     */
    private File create_video() throws IOException {
        @SuppressLint("SimpleDateFormat") String file_name = new SimpleDateFormat("yyyy_mm_ss").format(new Date());
        String new_name = "file_" + file_name + "_";
        File sd_directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(new_name, ".3gp", sd_directory);
    }

    /**
     * Opens the scanner in "innerTransfer" mode; onRequestPermissionsResult calls this once
     * request code 102 is granted.
     */
    private void CallQRInnerTransfer() {
        try {

            Intent scanIntent = new Intent(this, WalletSimpleScannerFragmentActivity.class);
            scanIntent.putExtra("scanType", "innerTransfer");
            scanIntent.putExtra("scanPlace", "walletpage");
            startActivity(scanIntent);
        } catch (Exception er) {
            er.printStackTrace();
        }
    }

    /**
     * A token that differs from the stored one starts SubscribeService before the new one is
     * saved. The payload, the second dot-separated part, is decoded into LoginReponseModel and
     * stored again as LoginInfo JSON. A token with fewer than two parts throws out of this method.
     */
    public void decoded(String JWTEncoded) throws Exception {
        try {

            if (!securePreferences.getString(Constant.TokenInfo).equals(JWTEncoded)) {
                SubscribeService.start(mContext);
            }
            securePreferences.put(Constant.TokenInfo, JWTEncoded);
            String[] split = JWTEncoded.split("\\.");
            String payloadJson = getJson(split[1]);
            Gson gson = new GsonBuilder().create();
            loginReponseModel = gson.fromJson(payloadJson, LoginReponseModel.class);
            Gson gson2 = new GsonBuilder().create();
            String loginInfoJson = gson2.toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, loginInfoJson);

            if (GlobalState.LOG) {
                Log.d("Email is", loginReponseModel.getEmail());
                Log.d("Ful Name is ", loginReponseModel.getFullname());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        // Decodes with the URL-safe alphabet that JWT parts use, then reads the bytes as UTF-8
        // text.
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Puts the camera file path saved under KEY_IMAGE_STORAGE_PATH back into the shared static
        // field.
        imageStoragePath = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);
    }


    @Override
    protected void onStop() {
        // Reapplies the user's stored language each time the activity stops.
        setLanguage(gs.getLanguage(mContext));
        super.onStop();
    }

    /**
     * Saves the language, makes it the JVM default locale, updates this context's resources,
     * including layout direction so that "ar" lays out right to left, and passes the language to
     * Lingver as well. Any failure is only printed.
     */
    private void setLanguage(String str) {
        try {
            Resources resources;
            Configuration configuration;
            Locale locale;
            securePreferences.put(Constant.Language, str);
            locale = new Locale(str);
            Locale.setDefault(locale);
            resources = mContext.getResources();

            configuration = new Configuration(resources.getConfiguration());
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            configuration.setLocale(locale);


            mContext.createConfigurationContext(configuration);
            Lingver.getInstance().setLocale(this, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Modal dialog that shows the given text; it cannot be dismissed by back or an outside touch,
     * and both buttons log the user out before closing.
     */
    private void CommissionDialogue(String translatebase) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        TextView textamount = (TextView) dialog.findViewById(R.id.textSummery);

        textamount.setText(translatebase);
        Button button_sub = (Button) dialog.findViewById(R.id.sSubmit);
        Button button_cancel = (Button) dialog.findViewById(R.id.scancel);

        button_cancel.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                LogoutPass();
                dialog.cancel();
            }
        });

        button_sub.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                LogoutPass();
                dialog.cancel();
            }
        });


        dialog.show();
    }

    /**
     * Resets the chat user, unsubscribes the user's pushes, blanks the stored token, login info,
     * password and two other stored keys, then opens MainActivity with CLEAR_TOP and NEW_TASK.
     */
    void LogoutPass() {
        try {
            Freshchat.resetUser(this);
            UnSubscribeService.start(this, gs.getUserId(mContext));
            securePreferences.put(Constant.JWTTOKEN, "");
            securePreferences.put(Constant.LoginInfo, "");
            securePreferences.put(Constant.Password, "");
            securePreferences.put(Constant.CSASD, "");
            securePreferences.put(Constant.ASASD, "");

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);


        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Override
    public void setErrorDialogue(String mesg) {
        // Presenter error messages are shown through GlobalState's shared error dialog.
        gs.ShowErrorDialogString(mesg, mContext);
    }


    /**
     * finish() only schedules this activity's end, so mContext can still start the payment screen
     * with the returned track id.
     */
    public void trackIdSuccess(TrackIdResponse mData1) {
        finish();
        FinalTelecomEntity telecomEntity = new FinalTelecomEntity();
        telecomEntity.TrackID = mData1.getResponse().getTrackid();
        OrderPaymentWebActivity.startIntent(telecomEntity, mContext);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Works on a copy so the configuration passed in is not changed, and applies the
        // font-scale reset through the application context.
        Configuration overrideConfiguration = new Configuration(newConfig);
        adjustFontScale(getApplicationContext(), overrideConfiguration);
    }


    /**
     * Acts only when the system font scale is not 1. For density 2.0 with font scale 1.3,
     * scaledDensity becomes 2.0 instead of 2.6, so sp sizes match dp sizes.
     */
    public static void adjustFontScale(Context context, Configuration configuration) {
        if (configuration.fontScale != 1) {
            configuration.fontScale = (float) 1;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    /**
     * Unlike the static form, this always resets the scale and updates the base context's
     * resources; onCreate calls it before any view is inflated.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Rebuilds the query with one key's value swapped: "a=1&b=2" with key "b" and "9" gives
     * "a=1&b=9". A key with repeated values keeps only its first, and a key that is absent leaves
     * the query unchanged.
     */
    private static Uri replaceUriParameter(Uri uri, String key, String newValue) {
        final Set<String> params = uri.getQueryParameterNames();
        final Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (final String param : params) {
            newUri.appendQueryParameter(param, param.equals(key) ? newValue : uri.getQueryParameter(param));
        }
        return newUri.build();
    }

    public String ExchangeLink(String pageName) {
        // Always appends "?User=" and the raw user name, with no encoding of the value.
        return pageName + "?User=" + gs.APPUSERNAME;
    }

    /**
     * Parameters are appended directly after pageName, so pageName must already end in "?" or "&",
     * as in "login/Index?". With a token, sss (the stored password) and token come first; without
     * one, the string starts at lan. Every value goes through Uri.encode.
     */
    public String commonLink(String pageName) {
        String webUrl;
        statusJWTToken = gs.getJWTToken(mContext);
        if (statusJWTToken != null && !statusJWTToken.isEmpty())
            webUrl = gs.getWalletPages(mContext) + pageName + "sss="
                    + Uri.encode(securePreferences.getString(Constant.Password)) + "&token=" + Uri.encode(statusJWTToken) + "&lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android" + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID)) + "&cou=" + Uri.encode(gs.getCountryCode(mContext));
        else
            webUrl = gs.getWalletPages(mContext) + pageName + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android" + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID)) + "&cou=" + Uri.encode(gs.getCountryCode(mContext));

        if (GlobalState.LOG)
            Log.d("testlink", "" + pageName);
        return webUrl;
    }

    /**
     * With a token the first appended piece is "&token=", so pageName needs an open query in that
     * branch; without a token it starts at "lan=" and leaves out the mobile and code values.
     */
    public String linkMobile(String pageName, String walletTransferMobileNumber, String walletCountryCode) {
        String webUrl;
        statusJWTToken = gs.getJWTToken(mContext);
        if (statusJWTToken != null && !statusJWTToken.isEmpty())
            webUrl = gs.getWalletPages(mContext) + pageName + "&token="
                    + Uri.encode(statusJWTToken) + "&lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android" + "&code=" + Uri.encode(walletCountryCode) + "&mobile=" + Uri.encode(walletTransferMobileNumber) + "&mcode=" + Uri.encode(walletCountryCode) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
        else
            webUrl = gs.getWalletPages(mContext) + pageName + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android" + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));

        if (GlobalState.LOG)
            Log.d("testlink", "" + pageName);
        return webUrl;
    }

    /**
     * Without a token this falls back to the login page built by commonLink. With one,
     * "authorized" adds the v value from getPLogin, while any other auth value leaves v out and
     * starts with "&lan=". The local pLogin hides the field of the same name.
     */
    public String linkTransferAfterAuth(String pageName, String auth) {
        String webUrl;
        statusJWTToken = gs.getJWTToken(mContext);
        if (statusJWTToken != null && !statusJWTToken.isEmpty()) {
            String pLogin = gs.getPLogin(mContext);

            if (auth.equalsIgnoreCase("authorized"))
                webUrl = gs.getWalletPages(mContext) + pageName + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&auth=" + Uri.encode(auth) + "&code=" + Uri.encode(walletCode) + "&v=" + Uri.encode(pLogin) + "&token=" + Uri.encode(statusJWTToken) + "&idfa=" + Uri.encode(IDFA) + "&os=android" + "&tid=" + Uri.encode(tid) + "&tab=" + Uri.encode(tab) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
            else
                webUrl = gs.getWalletPages(mContext) + pageName + "&lan=" + Uri.encode(gs.getLanguage(mContext)) + "&auth=" + Uri.encode(auth) + "&code=" + Uri.encode(walletCode) + "&token=" + Uri.encode(statusJWTToken) + "&idfa=" + Uri.encode(IDFA) + "&os=android" + "&tid=" + Uri.encode(tid) + "&tab=" + Uri.encode(tab) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
        } else
            webUrl = commonLink("login/Index?");

        if (GlobalState.LOG)
            Log.d("testlink", "" + pageName);
        return webUrl;
    }

    /**
     * Same pattern as linkTransferAfterAuth: no token gives the login page, and only "authorized"
     * adds v; both token branches carry the mobile number and country code.
     */
    public String linkChangeMobile(String pageName, String walletTransferMobileNumber, String auth, String walletCountryCode) {
        String webUrl;
        statusJWTToken = gs.getJWTToken(mContext);
        if (statusJWTToken != null && !statusJWTToken.isEmpty()) {

            String pLogin = gs.getPLogin(mContext);
            if (auth.equalsIgnoreCase("authorized"))
                webUrl = gs.getWalletPages(mContext) + pageName + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&idfa=" + Uri.encode(IDFA) + "&os=android&auth=" + Uri.encode(auth) + "&v=" + Uri.encode(pLogin) + "&token=" + Uri.encode(statusJWTToken) + "&mobile=" + Uri.encode(walletTransferMobileNumber) + "&mcode=" + Uri.encode(walletCountryCode) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));

            else
                webUrl = gs.getWalletPages(mContext) + pageName + "lan=" + Uri.encode(gs.getLanguage(mContext)) + "&auth=" + Uri.encode(auth) + "&token=" + Uri.encode(statusJWTToken) + "&idfa=" + Uri.encode(IDFA) + "&os=android" + "&mobile=" + Uri.encode(walletTransferMobileNumber) + "&mcode=" + Uri.encode(walletCountryCode) + "&uid=" + Uri.encode(securePreferences.getString(gs.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));

        } else
            webUrl = commonLink("login/Index?");

        if (GlobalState.LOG)
            Log.d("testlink", "" + pageName);
        return webUrl;
    }


    // Hands the picked or captured files back to the page's file chooser
    private void onImagePicked(ActivityResult result) {
        Uri[] results = null;
        try {
            if (result.getResultCode() == RESULT_CANCELED && result.getResultCode() == RESULT_FIRST_USER) {
                file_path.onReceiveValue(null);
                return;
            }
            // Only RESULT_OK fills results; any other code leaves it null, and the final block
            // sends that null so the page learns nothing was picked.
            if (result.getResultCode() == RESULT_OK) {
                if (file_path == null) {
                    return;
                }
                ClipData clipData;
                String dataString = null;
                try {
                    // A camera capture written to EXTRA_OUTPUT can return no data intent; the call
                    // then throws and is caught, clipData becomes null and dataString stays null,
                    // so the stored capture path is used.
                    clipData = result.getData().getClipData();
                    dataString = result.getData().getDataString();
                } catch (Exception e) {
                    clipData = null;
                }
                // Order of preference: the capture path when the intent holds no address, then
                // every item of a multi-select clip, otherwise the single data address.
                if (clipData == null && dataString == null && cam_file_data != null) {
                    results = new Uri[]{Uri.parse(cam_file_data)};
                } else if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                } else {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // The callback is cleared after it is answered, so the next chooser request starts
            // from an empty slot.
            file_path.onReceiveValue(results);
            file_path = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes a temporary .jpg named "img_" plus a timestamp and random digits in the app's external
     * Pictures folder, used as the photo capture target.
     */
    private File create_image() throws IOException {
        @SuppressLint("SimpleDateFormat") String file_name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String new_name = "img_" + file_name + "_";
        File sd_directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(new_name, ".jpg", sd_directory);
    }

    /**
     * Below Android Q both storage write and camera permissions are needed; from Q on only camera
     * is checked. Missing ones are requested with code 1 and false is returned;
     * onRequestPermissionsResult does not act on that code.
     */
    public boolean file_permission() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, file_req_code);
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, file_req_code);
            return false;
        }
        return true; //already permitted
    }

    @Override
    public void onBackPressed() {
        backclickedUrl();
    }

    /**
     * Steps back through the WebView's history first and leaves the activity only when there is
     * nothing left to go back to.
     */
    public void backclickedUrl() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bottom sheet of support channels read from secure preferences; a channel with an empty or
     * missing value is dimmed and disabled. The dialer number gets a "+" prefix.
     */
    void supportDialogue() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext);
        mBottomSheetDialog.setContentView(R.layout.dialogue_contactus);
        RelativeLayout relativemail = mBottomSheetDialog.findViewById(R.id.relativemail);
        RelativeLayout relativewhatsapp = mBottomSheetDialog.findViewById(R.id.relativewhatsapp);
        RelativeLayout relativecall = mBottomSheetDialog.findViewById(R.id.relativecall);
        final String supportNumber = securePreferences.getString(Constant.SUPPORT);
        final String whatsappSupport = securePreferences.getString(Constant.WHATSAPPSUPPORT);
        final String supportEmail = securePreferences.getString(Constant.SUPPORTEMAIL);
        if (whatsappSupport == null || whatsappSupport.isEmpty()) {
            relativewhatsapp.setEnabled(false);
            relativewhatsapp.setAlpha(0.5f);
        }
        if (supportEmail == null || supportEmail.isEmpty()) {
            relativemail.setEnabled(false);
            relativemail.setAlpha(0.5f);
        }
        if (supportNumber == null || supportNumber.isEmpty()) {
            relativecall.setEnabled(false);
            relativecall.setAlpha(0.5f);
        }

        relativecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + supportNumber));
                mContext.startActivity(dialIntent);
            }
        });
        relativemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a transaction number is known, the mail body is prefilled with it;
                // otherwise the subject alone is set.
                if (mailTransactionNo != null && !mailTransactionNo.isEmpty()) {
                    Intent Email = new Intent(Intent.ACTION_VIEW);
                    Email.setData(Uri.parse("mailto:" + supportEmail +
                            "?subject=" + OgCardsActivity.this.getResources().getString(R.string.app_name) + "&body=" + mContext.getResources().getText(R.string.transactionid) + ": " + mailTransactionNo));
                    startActivity(Email);
                } else {
                    Intent Email = new Intent(Intent.ACTION_VIEW);
                    Email.setData(Uri.parse("mailto:" + supportEmail +
                            "?subject=" + OgCardsActivity.this.getResources().getString(R.string.app_name) + "&body="));
                    startActivity(Email);
                }

            }
        });
        relativewhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://api.whatsapp.com/send?phone=" + whatsappSupport;
                try {
                    PackageManager pm = mContext.getPackageManager();
                    // getPackageInfo throws NameNotFoundException when WhatsApp is absent, which
                    // turns into a toast instead of opening the send page.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(mContext, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        mBottomSheetDialog.show();
    }

    /**
     * Sends the track id with the shared web parameters to the presenter, whose reply arrives in
     * setResponse; without a network the error dialog is shown and nothing is sent.
     */
    public void webTransactionDetails(String trackId) {
        TransactionDetailsRequest transactionDetailsRequest = new TransactionDetailsRequest();
        TransactionDetailsInput transactionDetailsRequestInput = new TransactionDetailsInput();
        transactionDetailsRequestInput.setId(trackId);
        transactionDetailsRequest.setInput(transactionDetailsRequestInput);
        transactionDetailsRequest.setParam(gs.getWebGlobalParamObject(mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.transactionDetails(transactionDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    @Override
    public void setResponse(TransactionDetailsResponse body) {
        transactionDetailsResponse = body;
        // The response body holds the receipt as a JSON string, which is parsed here before
        // mainDownload builds the HTML from both objects.
        receiptResponseObj = new Gson().fromJson(body.getResponse(), ReceiptResponseObj.class);
        mainDownload();
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private String getPrimaryStorageVolumeForAndroid11AndAbove() {
        final StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        StorageVolume primaryStorageVolume = storageManager.getPrimaryStorageVolume();
        return primaryStorageVolume.getDirectory().getPath();
    }

    public void savePdf() {
        if (allowSave) {
            allowSave = false;
            // A built receipt is printed when one exists; otherwise the visible page is.
            WebView printView = receiptWebView != null ? receiptWebView : webView;
            // On R and later the system print dialog is used, so no storage permission is needed;
            // earlier versions write a PDF directly once storage write access is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (printView != null) {
                    PrintTheWebPage(printView);
                }
            } else {
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The file name comes from the current time in US digits with a .pdf
                    // extension, so each save gets its own file down to the second.
                    @SuppressLint("SimpleDateFormat") String FILE_NAME = String.format("%s.pdf", new SimpleDateFormat("dd_MM_yyyyHH_mm_ss", Locale.US).format(new Date()));
                    PrintDocumentAdapter printDocumentAdapter = printView.createPrintDocumentAdapter(FILE_NAME);
                    PrintAttributes pdfPrintAttrs = new PrintAttributes.Builder()
                            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                            .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                            .build();
                    // The PDF goes to a "Receipts" folder at the root of external storage, which
                    // is created if missing.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Receipts");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    PdfPrint pdfPrint = new PdfPrint(pdfPrintAttrs);
                    pdfPrint.print(printDocumentAdapter, file, FILE_NAME, new PdfPrint.CallbackPrint() {
                        @Override
                        public void onSuccess(String path) {
                            allowSave = true;
                            Toast.makeText(getApplicationContext(), String.format(mContext.getResources().getString(R.string.yourfilesavedin) + "%s", path), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFailure(Exception e) {
                            allowSave = true;
                            Toast.makeText(getApplicationContext(), String.format("Exception while saving the file and the exception is %s", e.getMessage()), Toast.LENGTH_LONG).show();
                        }
                    });
                } else ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Sends the view to the system print service with default attributes, under a job name made of
     * the app name and a timestamp; the returned job is kept in printJob.
     */
    private void PrintTheWebPage(WebView mWebView) {
        printBtnPressed = true;
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + "_" + String.format("%s", new SimpleDateFormat("dd_MM_yyyyHH_mm_ss", Locale.US).format(new Date()));
        PrintDocumentAdapter printAdapter = mWebView.createPrintDocumentAdapter(jobName);
        printJob = printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST) {
            // Looks up the storage permission by name rather than assuming it is first, and
            // retries the save only when that entry was granted.
            int storageIndex = Arrays.asList(permissions).indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (storageIndex >= 0 && storageIndex < grantResults.length && grantResults[storageIndex] == PackageManager.PERMISSION_GRANTED) {
                allowSave = true;
                savePdf();
            }
        } else if (requestCode == 102) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CallQRInnerTransfer();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Builds the header cell with the user's name, mobile and email; text alignment is left for
     * Arabic and right otherwise, and a null name becomes an empty string. Values are inserted as
     * given, not escaped.
     */
    public String getMarkupTagWithUserDetails() {
        String result = "";
        String txt = "";
        if (gs.getName(mContext) != null)
            txt = gs.getName(mContext);
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            result = "<th class=\"text-left\">"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"text-primary\">" + txt + "</span>"
                    + "</div>"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"text-left\">" + gs.getMobileNumber(mContext) + "</span>"
                    + "</div>"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"text-left\">" + gs.getEmail(mContext) + "</span>"
                    + "</div>"
                    + "</th>";
        } else {
            result = "<th class=\"text-right\">"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"text-primary\">" + txt + "</span>"
                    + "</div>"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"text-right\">" + gs.getMobileNumber(mContext) + "</span>"
                    + "</div>"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"text-right\">" + gs.getEmail(mContext) + "</span>"
                    + "</div>"
                    + "</th>";
        }

        return result;
    }

    /**
     * Needs both transactionDetailsResponse and receiptResponseObj to be set by setResponse first;
     * if either is null this throws, and mainDownload then leaves its placeholder in place.
     */
    public String getMarkupTagWithTransactionDetails() {
        String result = "";
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            result = "<th style=\"border: 0px;\" class=\"text-right\">"
                    + "<div class=\"row\">"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"kt-widget5__title text-mute text-dark\">" + getResources().getString(R.string.receiptnew) + "</span>"
                    + "</div>"
                    + "<div class=\"col-lg-12 kt-margin-10\"></div>"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"\">" + getResources().getString(R.string.transNo) + " " + transactionDetailsResponse.getTrackId() + " </span>"
                    + "</div>"
                    + "</div>"
                    + "</th>"
                    + "<th style=\"border: 0px;\" class=\"text-left\">"
                    + "<span class=\"value text-mute\">" + receiptResponseObj.getPaymentDate() + "</span>"
                    + "<span class=\"kt-small text-primary\"></span>"
                    + "</th>";
        } else {
            result = "<th style=\"border: 0px;\" class=\"text-left\">"
                    + "<div class=\"row\">"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"kt-widget5__title text-mute text-dark\">" + getResources().getString(R.string.receiptnew) + "</span>"
                    + "</div>"
                    + "<div class=\"col-lg-12 kt-margin-10\"></div>"
                    + "<div class=\"col-lg-12\">"
                    + "<span class=\"\">" + getResources().getString(R.string.transNo) + " " + transactionDetailsResponse.getTrackId() + " </span>"
                    + "</div>"
                    + "</div>"
                    + "</th>"
                    + "<th style=\"border: 0px;\" class=\"text-right\">"
                    + "<span class=\"value text-mute\">" + receiptResponseObj.getPaymentDate() + "</span>"
                    + "<span class=\"kt-small text-primary\"></span>"
                    + "</th>";
        }
        return result;
    }

    public String createMarkupTagWithOrder() {
        String mobileNumber = "";
        try {
            mobileNumber = receiptResponseObj.getMobileNumber();
        } catch (Exception er) {
        }

        String productname = "";
        try {
            productname = gs.getString(mContext, receiptResponseObj.getPaymentServiceName(), transactionDetailsResponse.getTranslations());
        } catch (Exception er) {
        }

        String demonationval = "";
        String quantity = "";
        String received = "";
        String result = "";
        try {
            // The displayed denomination wins over the raw one; in Arabic the Arabic display text
            // is used when present. A left-to-right mark is prefixed and the value is wrapped by
            // BidiFormatter in an Arabic context.
            if (receiptResponseObj != null && receiptResponseObj.getDenominationDisplay() != null && !receiptResponseObj.getDenominationDisplay().isEmpty()) {
                TextView txt = new TextView(this);
                txt.setTextDirection(View.TEXT_DIRECTION_LTR);

                String s = "";
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    if (receiptResponseObj != null && receiptResponseObj.getDenominationDisplayAr() != null && !receiptResponseObj.getDenominationDisplayAr().isEmpty()) {
                        s = "\u200e" + receiptResponseObj.getDenominationDisplayAr();
                    } else {
                        s = "\u200e" + receiptResponseObj.getDenominationDisplay();
                    }


                } else s = "\u200e" + receiptResponseObj.getDenominationDisplay();

                Resources resources = mContext.getResources();
                demonationval = BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(s, TextDirectionHeuristics.RTL);


            } else if (receiptResponseObj.getDenomination() != null && !receiptResponseObj.getDenomination().isEmpty()) {
                try {
                    demonationval = receiptResponseObj.getDenomination();
                } catch (Exception er) {
                }
            }


            // Quantity stays empty when missing; each field has its own try so one failure does
            // not blank the whole row.
            try {
                if ((receiptResponseObj.getQuantity()) != null && !receiptResponseObj.getQuantity().isEmpty()) {
                    quantity = receiptResponseObj.getQuantity();
                }
            } catch (Exception er) {
            }

            // Received is normally the total amount, but when info4 ends with "-M" it is the
            // denomination: with info4 "X-M", total 12 and denomination 10, the row shows 10.
            try {
                received = receiptResponseObj.getTotalAmount();
                if (receiptResponseObj != null && receiptResponseObj.getInfo4() != null) {
                    if (receiptResponseObj.getInfo4().endsWith("-M")) {
                        received = receiptResponseObj.getDenomination();
                    }
                }

            } catch (Exception er) {
            }
            // The Arabic row adds inline ltr styling to the denomination cell; otherwise both rows
            // hold the same five cells in the same order.
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                result = "<tr>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"kt-widget5__title text-mute text-dark\">" + mobileNumber + "</span>"
                        + "<span class=\"kt-small\"></span>"
                        + "</th>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"value text-mute\">" + productname + "</span>"
                        + "<span class=\"kt-small text-primary\"></span>"
                        + "</th>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"value text-mute\" style=\"display: block;/ position: absolute; /direction: ltr;\">" + demonationval + "</span>"
                        + "<span class=\"kt-small text-primary\"></span>"
                        + "</th>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"value text-mute\">" + quantity + "</span>"
                        + "<span class=\"kt-small text-primary\"></span>"
                        + "</th>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"value text-mute\">" + received + "</span>"
                        + "<span class=\"kt-small text-primary\"></span>"
                        + "</th>"
                        + "</tr> \n";
            } else {
                result = "<tr>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"kt-widget5__title text-mute text-dark\">" + mobileNumber + "</span>"
                        + "<span class=\"kt-small\"></span>"
                        + "</th>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"value text-mute\">" + productname + "</span>"
                        + "<span class=\"kt-small text-primary\"></span>"
                        + "</th>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"value text-mute\">" + demonationval + "</span>"
                        + "<span class=\"kt-small text-primary\"></span>"
                        + "</th>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"value text-mute\">" + quantity + "</span>"
                        + "<span class=\"kt-small text-primary\"></span>"
                        + "</th>"
                        + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                        + "<span class=\"value text-mute\">" + received + "</span>"
                        + "<span class=\"kt-small text-primary\"></span>"
                        + "</th>"
                        + "</tr> \n";
            }
        } catch (Exception er) {
        }
        // Returns an empty string if anything outside the inner try blocks throws.
        return result;
    }

    /**
     * Builds the payment row from channel, received amount, charges, discount, coupon label and
     * final amount. Unlike the other builders nothing is caught here, so a null receipt throws to
     * mainDownload, which prints it and keeps the placeholder.
     */
    String getMarkupTagWithPaymnetDetails() {
        String output = "";
        String couponcode = "";

        String txt = "";
        //check if null or empty
        if (receiptResponseObj.getCoupenCode() != null && !receiptResponseObj.getCoupenCode().isEmpty()) {
            txt = receiptResponseObj.getCoupenCode();
            //Set AR or EN
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar"))
                couponcode = "الرمز: " + txt;
            else
                couponcode = "Code: " + txt;
        }

        String received = "";
        // Same rule as in createMarkupTagWithOrder: an info4 ending in "-M" swaps the total for
        // the denomination.
        received = receiptResponseObj.getTotalAmount();
        if (receiptResponseObj != null && receiptResponseObj.getInfo4() != null) {
            if (receiptResponseObj.getInfo4().endsWith("-M")) {
                received = receiptResponseObj.getDenomination();
            }
        }
        String txt2 = "";
        if (receiptResponseObj != null && receiptResponseObj.getDiscountAmount() != null) {
            txt2 = receiptResponseObj.getDiscountAmount();
        }
        //Set AR or EN
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            String templateAR = "<tr>" + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                    + "<span class=\"kt-widget5__title text-mute text-dark\">" + receiptResponseObj.getPaymentChannel() + "</span>"
                    + "<span class=\"kt-small\"></span>"
                    + "</th>"
                    + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                    + "<span class=\"value text-mute\">" + received + "</span>"
                    + "<span class=\"kt-small text-primary\"></span>"
                    + "</th>"
                    + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                    + "<span class=\"value text-mute\">" + receiptResponseObj.getTransactionCharges() + " " + "</span>"
                    + "<span class=\"kt-small text-primary\"></span>"
                    + "</th>"
                    + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                    + "<span class=\"value text-mute\">" + txt2 + "</span>"
                    + "<span class=\"kt-small text-primary\">" + couponcode + "</span>"
                    + "</th>"
                    + "<th class=\"text-center\">"
                    + "<span class=\"value text-mute\" style=\"font-weight: 400;\">" + receiptResponseObj.getAmount() + " " + "</span>"
                    + "<span class=\"kt-small text-primary\"></span>"
                    + "</th>"
                    + "</tr>"
                    + "";

            output = templateAR;
            return output;
        } else {
            output =
                    "<tr>" + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                            + "<span class=\"kt-widget5__title text-mute text-dark\">" + receiptResponseObj.getPaymentChannel() + "</span>"
                            + "<span class=\"kt-small\"></span>"
                            + "</th>"
                            + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                            + "<span class=\"value text-mute\">" + received + " " + "</span>"
                            + "<span class=\"kt-small text-primary\"></span>"
                            + "</th>"
                            + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                            + "<span class=\"value text-mute\">" + receiptResponseObj.getTransactionCharges() + " " + "</span>"
                            + "<span class=\"kt-small text-primary\"></span>"
                            + "</th>"
                            + "<th class=\"text-center\" style=\"font-weight: 400;\">"
                            + "<span class=\"value text-mute\">" + txt2 + "</span>"
                            + "<span class=\"kt-small text-primary\">" + couponcode + "</span>"
                            + "</th>"
                            + "<th class=\"text-center\">"
                            + "<span class=\"value text-mute\" style=\"font-weight: 400;\">" + receiptResponseObj.getAmount() + " " + "</span>"
                            + "<span class=\"kt-small text-primary\"></span>"
                            + "</th>"
                            + "</tr>"
                            + "";
            return output;
        }

    }


    /**
     * Reads the Arabic or default invoice template from assets, replaces each placeholder with
     * generated markup or contact details, and loads the result into a new off-screen WebView for
     * savePdf to print.
     */
    public void mainDownload() {

        StringBuilder buf = new StringBuilder();
        InputStream json = null;
        BufferedReader in = null;
        try {
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                json = getAssets().open("invoice_ar.html");
            } else {
                json = getAssets().open("invoice.html");
            }

            in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;

            // Lines are joined without line breaks, so the template is treated as one continuous
            // string.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                json.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String Html = buf.toString();
        String htmlfile = Html;

        try {
            StringBuilder buf1 = new StringBuilder();
            buf1.append(buf);
            htmlfile = Html;
            // Every replacement has its own try, so a failing builder or a null contact model
            // leaves only its placeholder unreplaced.
            try {
                htmlfile = htmlfile.replace("####USERDETAILS####", getMarkupTagWithUserDetails());
            } catch (Exception er) {
            }
            try {
                htmlfile = htmlfile.replace("####TRANSACTIONDETAILS####", getMarkupTagWithTransactionDetails());
            } catch (Exception er) {
            }
            try {
                htmlfile = htmlfile.replace("####SERIVCEDETAILS####", createMarkupTagWithOrder());
            } catch (Exception er) {

            }
            try {
                htmlfile = htmlfile.replace("####PAYMENTDETAILS####", getMarkupTagWithPaymnetDetails());
            } catch (Exception er) {
                er.printStackTrace();
            }


            try {
                htmlfile = htmlfile.replace("##EMAIL##", contactUsModel.getSupportEmail());
            } catch (Exception er) {
                er.printStackTrace();
            }
            try {
                htmlfile = htmlfile.replace("##CUSTSUPPORT##", contactUsModel.getSupportNumber());
            } catch (Exception er) {
                er.printStackTrace();
            }

            // The address placeholder uses the Arabic address in Arabic and the default address
            // otherwise.
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                try {
                    htmlfile = htmlfile.replace("##ADDRESS##", contactUsModel.getAddressar());
                } catch (Exception er) {
                    er.printStackTrace();
                }
            } else {
                try {
                    htmlfile = htmlfile.replace("##ADDRESS##", contactUsModel.getAddress());
                } catch (Exception er) {
                    er.printStackTrace();
                }
            }

            // A new view replaces any earlier receipt view; it is never added to the layout and
            // exists only to be printed.
            receiptWebView = new WebView(this);
            receiptWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }
            });
            // Loads with no base URL, so the template can only refer to absolute or inline
            // resources.
            receiptWebView.loadDataWithBaseURL(null, htmlfile, "text/HTML", "UTF-8", null);

        } catch (Exception ef) {
            ef.printStackTrace();

        }

    }


    /**
     * The error and success callbacks reload the page whose address matches: "auth=authorization"
     * leads to the transfer page and "auth=cmauthorization" to change-mobile, and the two never
     * overlap because "cm" sits between "auth=" and "authorization". An error sends
     * "notauthorized" and success sends "authorized".
     */
    void authCheck() {
        biometricPrompt = new BiometricPrompt(OgCardsActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Toast.makeText(getApplicationContext(),
                        "Error: " + errString, Toast.LENGTH_SHORT)
                        .show();
                // Dismisses the prompt after an error before the page is reloaded.
                biometricPrompt.cancelAuthentication();
                if (currentLoadingUrl.contains("auth=authorization")) {
                    String authorizedUrlTransferAfterAuth = linkTransferAfterAuth("Transfer/Index?", "notauthorized");
                    initControls(authorizedUrlTransferAfterAuth);
                } else if (currentLoadingUrl.contains("auth=cmauthorization")) {
                    String authorizedChangedMobile = linkChangeMobile("Profile/ChangeMobile?", walletTransferMobileNumber, "notauthorized", walletCountryCode);
                    initControls(authorizedChangedMobile);
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                if (currentLoadingUrl.contains("auth=authorization")) {
                    String authorizedUrlTransferAfterAuth = linkTransferAfterAuth("Transfer/Index?", "authorized");
                    initControls(authorizedUrlTransferAfterAuth);
                } else if (currentLoadingUrl.contains("auth=cmauthorization")) {
                    String authorizedChangedMobile = linkChangeMobile("Profile/ChangeMobile?", walletTransferMobileNumber, "authorized", walletCountryCode);
                    initControls(authorizedChangedMobile);
                }


            }

            @Override
            public void onAuthenticationFailed() {
                // A single failed match only shows a toast; the prompt stays open for another try,
                // and nothing is reloaded.
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(), "Authentication failed",
                        Toast.LENGTH_SHORT)
                        .show();
            }
        });

        // A negative button text is required by the biometric library when device credentials are
        // not allowed; pressing it arrives as an error and takes the "notauthorized" reload path.
        BiometricPrompt.PromptInfo promptInfo =
                new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.spl_ogmoney))
                        .setSubtitle(getString(R.string.spl_oneapp))
                        .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
                        .build();

        // The prompt runs on the main executor created in onCreate, so the callbacks can update
        // views directly.
        biometricPrompt.authenticate(promptInfo);

    }
}
