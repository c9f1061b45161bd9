/*
 * Runs a web-based wallet or exchange service inside a WebView and reacts to the URLs that page
 * navigates to. onCreate builds a start URL from the service's help text plus stored session
 * values (token, language, device and country), and initControls loads it. Every intercepted
 * navigation passes through update(), which reads query parameters to store tokens and
 * credentials, decode the JWT payload, open QR scanning, share payment links, show support options
 * or fetch transaction details. setResponse fills an HTML invoice template into an off-screen
 * receiptWebView, which savePdf later prints. File requests from the page leave through
 * onShowFileChooser and return through imagePickerLauncher to onImagePicked.
 */
package com.Fenrero.Payitv2.services.exchange;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.webkit.WebStorage;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.WalletBinding;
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
import com.Fenrero.Payitv2.model.response.ReceiptResponseObj;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.model.response.TransactionDetailsResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.slidemenu.transaction.TransactionActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.wallet.CopyToClipboardActivity;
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
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ExchangeActivity extends AppCompatActivity implements WalletContract.View {
    /**
     * Package id used when a "pacimid" URL finds no app to handle it, so the store listing for
     * this id is opened instead.
     */
    private static final String APP_PACKAGE_ID = "kw.gov.paci.PACIMobileID";
    /**
     * Uses MainActivity's simple name, so log lines from this screen appear under that tag.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    private static final int RESULT_PICK_CONTACT = 80;
    private static final int RESULT_SCAN = 0;
    Context mContext;
    WebView webView;
    WebView receiptWebView;
    private ValueCallback<Uri> file_data;
    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until onImagePicked or
     * a launch failure answers it and sets it back to null.
     */
    private ValueCallback<Uri[]> file_path;
    GlobalState globalState;
    String currentLoadingUrl = "";
    LinearLayout linearBack;
    /**
     * Request code passed with the permission prompts that file_permission shows.
     */
    private final static int file_req_code = 1;
    /**
     * Progress dialog shown on every page start and dismissed on page finish by the WebViewClient.
     */
    Dialog dialog;
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    String paymentref = "";
    WalletBinding binding;
    String tokenData = "";
    String pLogin = "";
    String payMeLink = "";
    SecurePreferences securePreferences;
    /**
     * Cleared by the first onPageStarted; onPageFinished only dismisses the dialog once this is
     * false, so a finish that arrives before any start leaves the dialog alone.
     */
    boolean first = true;
    public static final String IMAGE_EXTENSION = "jpg";

    /**
     * Refreshed from GlobalState before each URL is built, so the link builders always see the
     * latest stored token.
     */
    String statusJWTToken = "";
    /**
     * These values are captured from authorization URLs in update() and replayed into the query by
     * linkTransferAfterAuth.
     */
    String walletTransferMobileNumber = "";
    String walletCountryCode = "";
    String walletCode = "";
    String tid = "";
    String tab = "";
    public static final String VIDEO_EXTENSION = "mp4";
    final int REQUEST_CAMERA = 2, SELECT_FILE = 1, SELECT_Qr = 3;
    final int SELECT_FILE_PROFILE = 4;
    String IDFA = "";

    /**
     * Start URL loaded by onCreate; isWalletPage accepts its host as one of the two hosts allowed
     * to hand over tokens and credentials.
     */
    String webUrl;

    private static String file_type = "image/*";  // set MIME type to filter

    private WalletContract.presenter presenter;
    /**
     * Restored from the saved state bundle under KEY_IMAGE_STORAGE_PATH.
     */
    private static String imageStoragePath;
    private ActivityResultLauncher<Intent> imagePickerLauncher;

    /**
     * Holds the capture target as a "file:" path string so onImagePicked can Uri.parse it when the
     * result carries no data of its own.
     */
    private String cam_file_data = null;
    /**
     * When true the picker is opened with EXTRA_ALLOW_MULTIPLE, and onImagePicked then reads every
     * ClipData item.
     */
    private boolean multiple_files = true;
    TextView toolbar_title;
    ServiceData serviceData;
    ContactUsModel contactUsModel;
    String scanPlace = "";
    /**
     * Set from the rptrackid parameter when support is opened, and written into the support mail
     * body.
     */
    String mailTransactionNo = "";
    /**
     * Both are set by setResponse before mainDownload runs; the invoice markup builders read them
     * directly.
     */
    TransactionDetailsResponse transactionDetailsResponse;
    ReceiptResponseObj receiptResponseObj;
    /**
     * Request code for the storage permission asked for by savePdf; onRequestPermissionsResult
     * matches on it to retry the save.
     */
    private int PERMISSION_REQUEST = 0;
    /**
     * Guard that stops a second save from starting while one is in progress; it is set back to
     * true by the PdfPrint callbacks, by a granted permission and by onResume.
     */
    private boolean allowSave = true;
    /**
     * Marks that a system print job was started, so onResume checks printJob's state exactly once
     * after returning from the print UI.
     */
    boolean printBtnPressed = false;
    PrintJob printJob;

    /**
     * Cookies and web storage are held app-wide by CookieManager and WebStorage, so this wipe
     * affects every WebView in the process, not only the one passed in.
     */
    public void clearWebViewData(Context context, WebView webView) {
        // Clear cookies
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookie removal is asynchronous and nothing waits on the callback; flush writes the
        // current cookie state to storage.
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                // Callback after cookies are removed
            }
        });
        cookieManager.flush(); // Persist the cookie changes

        // Clear web storage
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();

        // Clear WebView cache
        webView.clearCache(true);
        // History, form data and remembered SSL decisions are cleared along with the cache, so the
        // new session starts with no back stack.
        webView.clearHistory();
        webView.clearFormData();
        webView.clearSslPreferences();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forces a font scale of 1.0 before the layout is inflated, so text sizes ignore the
        // system font-size setting.
        adjustFontScale(getResources().getConfiguration());

        globalState = GlobalState.GetGlobalState();
        setContentView(R.layout.wallet);
        ImageView GotoBot = (ImageView) findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(GotoBot);
        globalState.fullScreen(this);

        toolbar_title = (TextView) findViewById(R.id.toolbar_title);

        mContext = this;

        globalState.isChatBootEnabled(this, GotoBot);

        // Callers must supply this ServiceData extra; the next line reads its name and
        // translations outside any try block.
        serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);

        // The toolbar shows the service name in the current language until the first page sets its
        // own title.
        toolbar_title.setText(globalState.getString(this, serviceData.getServiceName(), serviceData.getTranslations()));

        dialog = globalState.showDialog(mContext);

        // All stored session values read and written on this screen go through this
        // SecurePreferences instance, opened with GlobalState's name and keys.
        securePreferences = new SecurePreferences(mContext, globalState.PREF_NAME, globalState.SHAREDKEY, globalState.KEYSEC);

        IDFA = securePreferences.getString(Constant.IDFA);
        presenter = new WalletPresenter(this, this);

        securePreferences.getString(Constant.CountryCodeSNew);

        String contcatUsData = securePreferences.getString(Constant.CONTACTUS).trim();
        // The support contact details parsed here fill the email, phone and address placeholders
        // of the invoice.
        contactUsModel = new GsonBuilder().create().fromJson(contcatUsData, ContactUsModel.class);

        // Stores the API URL of every "walletweb" entry under LOGIN_WALLET, but only while no JWT
        // is stored; a failing entry is skipped without stopping the loop, and a failed parse
        // skips it entirely.
        try {
            CountryData countryData = new Gson().fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
            for (int i = 0; i < countryData.getApiUrls().size(); i++) {
                try {
                    if (countryData.getApiUrls().get(i).getType().equalsIgnoreCase("walletweb")) {
                        if (globalState.getJWTToken(mContext).isEmpty()) {
                            securePreferences.put(Constant.LOGIN_WALLET, countryData.getApiUrls().get(i).getApi());
                        }
                    }
                } catch (Exception s) {
                }
            }
        } catch (Exception exx) {
        }


        try {
            getIntent().getStringExtra(Constant.WALLET_FEATURE_TYPE);
        } catch (Exception e) {

        }
        // The start URL is the translated service help text with session parameters appended by
        // ExchangeLink; if anything throws, the login page built by commonLink is loaded instead.
        try {
            statusJWTToken = globalState.getJWTToken(mContext);

            webUrl = ExchangeLink(globalState.getString(mContext, serviceData.getServiceHelp(), serviceData.getTranslations()));

            initControls(webUrl);
        } catch (Exception ee) {
            webUrl = commonLink("login/Index?");
            initControls(webUrl);
        }
    }

    /**
     * Opens the chat bot when its icon is tapped; errors are only printed.
     */
    void onClicks() {
        binding.relativeHome.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    globalState.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each call looks up the WebView again, wipes its data, registers imagePickerLauncher again
     * and installs new clients, so a repeated call starts a fully fresh session view.
     */
    @SuppressLint({"SetJavaScriptEnabled", "WrongViewCast"})
    private void initControls(String web) {
        statusJWTToken = globalState.getJWTToken(mContext);

        webView = findViewById(R.id.activity_main_webview);
        // Wiping before the first load means the page gets its session only from the URL query,
        // not from leftover cookies or storage.
        clearWebViewData(mContext, webView);


        linearBack = findViewById(R.id.linearBack);
        // Results from both the camera capture and the file chooser come back to onImagePicked
        // through this launcher.
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onImagePicked);
        WebSettings webSettings = webView.getSettings();

        webSettings.setLoadsImagesAutomatically(true);
        // The wallet pages need JavaScript and DOM storage; several settings below are set more
        // than once with the same value.
        webSettings.setJavaScriptEnabled(true);
        webView.clearCache(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);

        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open new windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {

                // When permissions are missing, file_permission prompts for them and false is
                // returned, so the WebView treats the request as unhandled; the user has to pick
                // again after granting.
                if (file_permission()) {

                    file_path = filePath;
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();

                    boolean allowImages = false, allowVideo = false;
                    for (final String acceptType : acceptTypes) {
                        for (String tmpType : acceptType.split(", ?+")) {
                            switch (tmpType) {
                                case "image/*":
                                    allowImages = true;
                                    break;
                                case "video/*":
                                    allowVideo = true;
                                    break;
                                case "*/*":
                                    allowImages = true;
                                    allowVideo = true;
                            }
                        }
                    }

                    // A page with no accept types at all gets both images and video.
                    if (fileChooserParams.getAcceptTypes().length == 0) {
                        allowImages = true;
                        allowVideo = true;
                    }

                    Intent extraIntent = null;

                    // When images are allowed the camera is launched directly and the method
                    // returns here, so the general chooser below is only reached for video-only or
                    // other types.
                    if (allowImages) {
                        extraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // create the file where the photo should go

                        File photoFile = null;
                        try {
                            try {
                                // The capture target is a fresh temp file in app-specific storage;
                                // if creating it fails the error is logged and the intent is
                                // dropped below.
                                photoFile = create_image();
                                extraIntent.putExtra("PhotoPath", cam_file_data);
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                Log.e(TAG, "Image file creation failed", ex);
                            }
                            if (photoFile != null) {
                                // The "file:" prefix lets onImagePicked turn this string back into
                                // a Uri when the camera returns no data.
                                cam_file_data = "file:" + photoFile.getAbsolutePath();
                                // Apps targeting above API 23 must share the file through the
                                // FileProvider authority, which has to match the provider declared
                                // for this app; older targets pass a plain file Uri.
                                extraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M ?
                                                FileProvider.getUriForFile(ExchangeActivity.this, "com.Fenrero.Payitv2.provider", photoFile) :
                                                Uri.fromFile(photoFile));
                            } else {
                                cam_file_data = null;
                                // With the intent set to null, the launch below throws and the
                                // catch answers the page with null.
                                extraIntent = null;
                            }
                            imagePickerLauncher.launch(extraIntent);
                        } catch (Exception ex) {
                            Log.e(TAG, "Camera launch failed", ex);
                            // The page's callback is answered with null and cleared, so its file
                            // input is released instead of waiting forever.
                            file_path.onReceiveValue(null);
                            file_path = null;
                        }
                        return true;
                    } else if (allowVideo) {
                        // Video capture is offered only when some app can handle it; the intent
                        // then joins the chooser below as an extra option rather than being
                        // launched alone.
                        extraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        if (extraIntent.resolveActivity(getPackageManager()) != null) {
                            // create the file where the video should go
                            File videoFile = null;
                            try {
                                videoFile = create_video();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                                Log.e(TAG, "Video file creation failed", ex);
                            }
                            if (videoFile != null) {
                                cam_file_data = "file:" + videoFile.getAbsolutePath();
                                extraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.M ?
                                                FileProvider.getUriForFile(ExchangeActivity.this, "com.Fenrero.Payitv2.provider", videoFile) :
                                                Uri.fromFile(videoFile));
                            } else {
                                cam_file_data = null;
                                extraIntent = null;
                            }
                        }

                    }

                    // General picker for openable content; it becomes the main intent of the
                    // system chooser and the capture intent, if any, an initial extra choice.
                    Intent photoPicker = new Intent(Intent.ACTION_GET_CONTENT);
                    photoPicker.addCategory(Intent.CATEGORY_OPENABLE);
                    photoPicker.setType(file_type);
                    if (multiple_files) {
                        photoPicker.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }

                    Intent[] intentArray;
                    if (extraIntent != null) {
                        intentArray = new Intent[]{extraIntent};
                    } else {
                        intentArray = new Intent[0];
                    }

                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                    chooserIntent.putExtra(Intent.EXTRA_INTENT, photoPicker);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File chooser");

                    // Whatever the user picks returns to onImagePicked through the same launcher
                    // as the camera.
                    imagePickerLauncher.launch(chooserIntent);

                    return true;
                } else {
                    return false;
                }
            }
        });

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are turned on for this WebView only; CookieSyncManager sync is
        // started as well.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        CookieSyncManager.getInstance().startSync();

        webSettings.setBuiltInZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                update(url);

                // A URL containing "app/close" ends this screen instead of loading anything.
                if (url.contains("app/close")) {
                    finish();
                    return true;
                }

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

                // Reaching the login page clears the stored session through Logout and adds the
                // country code before the page loads.
                if (url.contains("login/Index?") || url.contains("Login/Index?")) {
                    Logout();
                    url += "&cou=" + globalState.getCountryCode(mContext);
                }
                // "pacimid" links are opened in an external app; without one, the store listing
                // for APP_PACKAGE_ID opens and the WebView goes back so it does not stay on that
                // link.
                if (url.contains("pacimid")) {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + APP_PACKAGE_ID));
                        startActivity(intent);
                        webView.goBack();
                        return true;
                    }
                } else {
                    // Every other URL is loaded in this same WebView, and true is returned because
                    // the load was started here.
                    view.loadUrl(url);
                    return true;
                }

            }

            // Any certificate failure cancels the load, so the page stays on what was shown
            // before.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Never load a page whose certificate failed validation
                handler.cancel();
            }

            // The default implementation of this overload forwards to the String overload above,
            // which is how newer WebView versions still reach update().
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }


            // Load errors are ignored; the progress dialog is closed only by onPageFinished.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
            }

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

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // The toolbar follows the page title; a title containing "https", such as a
                    // bare URL, is replaced with "Payment".
                    toolbar_title.setText(view.getTitle());
                    if(view.getTitle().contains("https")){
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

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            }
        });

        // Offline, only a local error page is shown; online, a local "Loading" page is shown first
        // and then replaced by the real URL.
        if (!isNetworkConnected()) {
            String summary = "<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>";
            webView.loadData(summary, "text/html", null);
        } else {
            String summary = "<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>";
            webView.loadData(summary, "text/html", null);
            webView.loadUrl(web);

        }
        // The first argument is the download URL; it is handed to whatever app views it, and the
        // other download details are not used.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(s));
                startActivity(i);
            }
        });

        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

            }
        });

        // The toolbar back area closes the screen rather than going back in the web history.
        linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backclickedUrl();
            }
        });

    }

    /**
     * Only checks that some network is active, not that it can reach the server.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Opens the scanner for a regular transfer; both scanner launches tag the scan place as
     * "walletpage".
     */
    private void CallQR() {
        try {
            Intent i = new Intent(this, WalletSimpleScannerFragmentActivity.class);
            i.putExtra("scanType", "transfer");
            i.putExtra("scanPlace", "walletpage");
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The date pattern gives year, minutes and seconds; createTempFile adds random digits after
     * the prefix, so two files made in the same second still get different names.
     */
    private File create_video() throws IOException {
        @SuppressLint("SimpleDateFormat")
        String file_name = new SimpleDateFormat("yyyy_mm_ss").format(new Date());
        String new_name = "file_" + file_name + "_";
        File sd_directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(new_name, ".3gp", sd_directory);
    }

    /**
     * Opens the scanner for an inner transfer; it is also what a granted camera permission with
     * code 102 leads to.
     */
    private void CallQRInnerTransfer() {
        try {
            Intent i = new Intent(this, WalletSimpleScannerFragmentActivity.class);
            i.putExtra("scanType", "innerTransfer");
            i.putExtra("scanPlace", "walletpage");
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the chat user, stops push subscriptions for the current user id and blanks every
     * stored credential; if any of that throws, the method returns before the LOGIN_WALLET
     * refresh.
     */
    void Logout() {
        try {
            Freshchat.resetUser(this);
            UnSubscribeService.start(this, globalState.getUserId(mContext));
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
        // The JWT was just blanked, so the token check passes and the "walletweb" URL is stored
        // under LOGIN_WALLET again.
        try {
            CountryData countryData = new Gson().fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
            for (int i = 0; i < countryData.getApiUrls().size(); i++) {
                try {
                    if (countryData.getApiUrls().get(i).getType().equalsIgnoreCase("walletweb")) {
                        if (globalState.getJWTToken(mContext).isEmpty()) {
                            securePreferences.put(Constant.LOGIN_WALLET, countryData.getApiUrls().get(i).getApi());
                        }
                    }
                } catch (Exception s) {
                }
            }
        } catch (Exception exx) {
        }
    }

    /**
     * Push subscription is started only when the token differs from the stored TokenInfo, so the
     * same token seen again does not subscribe twice.
     */
    public void decoded(String JWTEncoded) throws Exception {
        try {
            if (!securePreferences.getString(Constant.TokenInfo).equals(JWTEncoded)) {
                SubscribeService.start(mContext);
            }
            securePreferences.put(Constant.TokenInfo, JWTEncoded);
            // A JWT has three dot-separated parts and index 1 is the payload; a token without a
            // dot throws here and, not being an UnsupportedEncodingException, reaches the caller.
            String[] split = JWTEncoded.split("\\.");
            loginReponseModel = new GsonBuilder().create().fromJson(getJson(split[1]), LoginReponseModel.class);
            // The parsed model is serialized back to JSON so LoginInfo holds only the fields
            // LoginReponseModel maps.
            String data = new GsonBuilder().create().toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, data);
            // Email and name are logged only when GlobalState's LOG flag is on.
            if (globalState.LOG) {
                Log.d("Email is", loginReponseModel.getEmail());
                Log.d("Ful Name is ", loginReponseModel.getFullname());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        // The JWT payload uses the URL-safe Base64 alphabet ('-' and '_'), which is why URL_SAFE
        // is passed.
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore state members from saved instance
        imageStoragePath = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);
    }

    public static final String KEY_IMAGE_STORAGE_PATH = "image_path";

    @Override
    protected void onStop() {
        // Reapplies the stored language when the screen stops, so the app's resources follow it
        // after leaving.
        setLanguage(globalState.getLanguage(mContext));
        super.onStop();
    }

    /**
     * Saves the language, makes it the default JVM locale, updates the resource configuration
     * including layout direction, and lets Lingver apply it too; any failure is only printed.
     */
    private void setLanguage(String language) {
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
        } catch (Exception exx) {
            exx.printStackTrace();
        }
    }


    /**
     * Shows a non-cancelable message dialog; both of its buttons log the user out and return to
     * MainActivity.
     */
    private void CommissionDialogue(String error) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);

        TextView summaryView = dialog.findViewById(R.id.textSummery);
        summaryView.setText(error);

        final Button scancel = dialog.findViewById(R.id.scancel);
        scancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LogoutPass();

                dialog.cancel();
            }
        });
        final Button sSubmit = dialog.findViewById(R.id.sSubmit);
        sSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LogoutPass();

                dialog.cancel();
            }
        });


        dialog.show();
    }

    /**
     * Clears the same stored credentials as Logout, then opens MainActivity with NEW_TASK and
     * CLEAR_TOP so screens above it are removed; LOGIN_WALLET is not refreshed here.
     */
    void LogoutPass() {
        try {
            Freshchat.resetUser(this);
            UnSubscribeService.start(this, globalState.getUserId(mContext));
            securePreferences.put(Constant.JWTTOKEN, "");
            securePreferences.put(Constant.LoginInfo, "");
            securePreferences.put(Constant.Password, "");
            securePreferences.put(Constant.CSASD, "");
            securePreferences.put(Constant.ASASD, "");

            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setErrorDialogue(String error) {

    }


    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Pass a copy of the new configuration to adjustFontScale
        Configuration correctedConfiguration = new Configuration(configuration);
        // A copy is changed so the configuration object handed in by the framework stays as it
        // was.
        adjustFontScale(getApplicationContext(), correctedConfiguration);
    }

    /**
     * Only acts when the scale is not 1.0; for example, a scale of 1.3 becomes 1.0 and
     * scaledDensity becomes equal to density, so sp and dp sizes match again.
     */
    public static void adjustFontScale(Context context, Configuration configuration) {
        if (configuration.fontScale != 1.0f) {
            // Reset the font scale to normal (1.0)
            configuration.fontScale = 1.0f;

            // Get the display metrics
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;

            // Apply the updated configuration to the resources
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    /**
     * Unlike the static overload this always runs, and it updates the base context's resources;
     * onCreate calls it before setContentView so the layout inflates at scale 1.0.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

    }

    /**
     * Rebuilds the query with each parameter name once, giving key the new value; as
     * getQueryParameterNames is a set and getQueryParameter returns the first value, "a=1&a=2"
     * becomes "a=1".
     */
    private static Uri replaceUriParameter(Uri uri, String key, String newValue) {
        final Set<String> params = uri.getQueryParameterNames();
        final Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (String param : params) {
            newUri.appendQueryParameter(param, param.equals(key) ? newValue : uri.getQueryParameter(param));
        }
        return newUri.build();
    }

    /**
     * Appends session parameters to lin; without a token the text starts with "&", so lin must
     * already have a query, and with a token it starts with "?", so lin must have none.
     */
    public String ExchangeLink(String lin) {

        statusJWTToken = globalState.getJWTToken(mContext);
        if (statusJWTToken == null || statusJWTToken.isEmpty()) {
            lin += "&lan=" + Uri.encode(globalState.getLanguage(mContext)) +
                    "&idfa=" + Uri.encode(IDFA)
                    + "&os=android" +
                    "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID)) +
                    "&cou=" + Uri.encode(globalState.getCountryCode(mContext));

        } else {
            // With a token, the stored Password goes out as sss alongside the JWT; every value is
            // passed through Uri.encode.
            lin += "?" +
                    "sss=" + Uri.encode(securePreferences.getString(Constant.Password))
                    + "&token=" + Uri.encode(statusJWTToken)
                    + "&lan=" + Uri.encode(globalState.getLanguage(mContext))
                    + "&idfa=" + Uri.encode(IDFA)
                    + "&os=android" +
                    "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME)) + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID)) +
                    "&cou=" + Uri.encode(globalState.getCountryCode(mContext));
        }
        return lin;
    }

    /**
     * Prefixes the wallet pages base and expects lin to end with "?", so "login/Index?" becomes
     * base + "login/Index?lan=...&idfa=...&os=android&uid=...&did=...&cou=...".
     */
    public String commonLink(String lin) {
        statusJWTToken = globalState.getJWTToken(mContext);
        if (statusJWTToken == null || statusJWTToken.isEmpty()) {
            lin = globalState.getWalletPages(mContext) + lin +
                    "lan=" + Uri.encode(globalState.getLanguage(mContext)) +
                    "&idfa=" + Uri.encode(IDFA)
                    + "&os=android" +
                    "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME))
                    + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID))
                    + "&cou=" + Uri.encode(globalState.getCountryCode(mContext));
        } else {
            // The signed-in form starts with sss and token before the same language, device and
            // country values.
            lin = globalState.getWalletPages(mContext) + lin +
                    "sss=" + Uri.encode(securePreferences.getString(Constant.Password))
                    + "&token=" + Uri.encode(statusJWTToken)
                    + "&lan=" + Uri.encode(globalState.getLanguage(mContext))
                    + "&idfa=" + Uri.encode(IDFA)
                    + "&os=android" +
                    "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME))
                    + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID))
                    + "&cou=" + Uri.encode(globalState.getCountryCode(mContext));
        }
        return lin;
    }


    /**
     * Without a token no mobile or country values are added; with one, the text starts with
     * "&token", so lin must already end inside a query, and mCode is sent as both code and mcode.
     */
    public String linkMobile(String lin, String mobile, String mCode) {
        statusJWTToken = globalState.getJWTToken(mContext);
        if (statusJWTToken == null || statusJWTToken.isEmpty()) {
            lin = globalState.getWalletPages(mContext) + lin +
                    "lan=" + Uri.encode(globalState.getLanguage(mContext)) +
                    "&idfa=" + Uri.encode(IDFA)
                    + "&os=android" +
                    "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME))
                    + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
        } else {
            lin = globalState.getWalletPages(mContext) + lin +
                    "&token=" + Uri.encode(statusJWTToken)
                    + "&lan=" + Uri.encode(globalState.getLanguage(mContext))
                    + "&idfa=" + Uri.encode(IDFA)
                    + "&os=android" +
                    "&code=" + Uri.encode(mCode) + "&mobile=" + Uri.encode(mobile)
                    + "&mcode=" + Uri.encode(mCode) +
                    "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME))
                    + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));

        }
        return lin;
    }

    /**
     * Without a token lin is ignored and the login page is returned; otherwise walletCode, tid and
     * tab captured by update() are replayed.
     */
    public String linkTransferAfterAuth(String lin, String authStatus) {

        statusJWTToken = globalState.getJWTToken(mContext);
        if (statusJWTToken == null || statusJWTToken.isEmpty()) {
            lin = commonLink("login/Index?");
        } else {
            String password = globalState.getPLogin(mContext);
            // Only an "authorized" status (any case) adds the PLogin value as v, and that branch
            // starts with "lan=", so lin must end with "?"; the other branch starts with "&lan=".
            if (authStatus.equalsIgnoreCase("authorized")) {
                lin = globalState.getWalletPages(mContext) + lin +
                        "lan=" + Uri.encode(globalState.getLanguage(mContext)) +
                        "&auth=" + Uri.encode(authStatus)
                        + "&code=" + Uri.encode(walletCode)
                        + "&v=" + Uri.encode(password)
                        + "&token=" + Uri.encode(statusJWTToken)
                        + "&idfa=" + Uri.encode(IDFA)
                        + "&os=android" +
                        "&tid=" + Uri.encode(tid) + "&tab=" + Uri.encode(tab)
                        + "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME))
                        + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
            } else {
                lin = globalState.getWalletPages(mContext) + lin +
                        "&lan=" + Uri.encode(globalState.getLanguage(mContext)) +
                        "&auth=" + Uri.encode(authStatus)
                        + "&code=" + Uri.encode(walletCode)
                        + "&token=" + Uri.encode(statusJWTToken)
                        + "&idfa=" + Uri.encode(IDFA)
                        + "&os=android" +
                        "&tid=" + Uri.encode(tid) + "&tab=" + Uri.encode(tab)
                        + "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME))
                        + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
            }
        }
        return lin;
    }

    /**
     * Same shape as linkTransferAfterAuth, but sends the new mobile and country code instead of
     * the transfer values; only an "authorized" status adds v.
     */
    public String linkChangeMobile(String lin, String mobile, String authStatus, String mcode) {
        statusJWTToken = globalState.getJWTToken(mContext);
        if (statusJWTToken == null || statusJWTToken.isEmpty()) {
            lin = commonLink("login/Index?");
        } else {
            String password = globalState.getPLogin(mContext);
            if (authStatus.equalsIgnoreCase("authorized")) {
                lin = globalState.getWalletPages(mContext) + lin +
                        "lan=" + Uri.encode(globalState.getLanguage(mContext)) +
                        "&idfa=" + Uri.encode(IDFA)
                        + "&os=android" +
                        "&auth=" + Uri.encode(authStatus)
                        + "&v=" + Uri.encode(password)
                        + "&token=" + Uri.encode(statusJWTToken)
                        + "&mobile=" + Uri.encode(mobile)
                        + "&mcode=" + Uri.encode(mcode) +
                        "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME))
                        + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID));
            } else {
                lin = globalState.getWalletPages(mContext) + lin +
                        "lan=" + Uri.encode(globalState.getLanguage(mContext)) +
                        "&auth=" + Uri.encode(authStatus)
                        + "&token=" + Uri.encode(statusJWTToken)
                        + "&idfa=" + Uri.encode(IDFA)
                        + "&os=android" +
                        "&mobile=" + Uri.encode(mobile)
                        + "&mcode=" + Uri.encode(mcode) +
                        "&uid=" + Uri.encode(securePreferences.getString(globalState.APPUSERNAME))
                        + "&did=" + Uri.encode(securePreferences.getString(Constant.UUID))
                ;
            }
        }
        return lin;
    }

    private void onImagePicked(ActivityResult result) {
        try {
            if (result.getResultCode() == Activity.RESULT_CANCELED && result.getResultCode() == Activity.RESULT_FIRST_USER) {
                file_path.onReceiveValue(null);
                return;
            }
            Uri[] dataUris = null;
            // Any result other than RESULT_OK leaves dataUris null, and the page is answered with
            // null below.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (file_path == null) {
                    return;
                }
                ClipData clipData = null;
                String stringData = null;
                // A missing result intent makes these lookups throw, which is ignored and leaves
                // both values null.
                try {
                    clipData = result.getData().getClipData();
                    stringData = result.getData().getDataString();
                } catch (Exception ignored) {
                }
                // With neither clip data nor a data string, the camera's target file is returned;
                // with clip data, each item's Uri is returned; otherwise the single data string is
                // parsed.
                if (clipData == null && stringData == null && cam_file_data != null) {
                    dataUris = new Uri[]{Uri.parse(cam_file_data)};
                } else if (clipData != null) {
                    dataUris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        dataUris[i] = item.getUri();
                    }
                } else {
                    dataUris = new Uri[]{Uri.parse(stringData)};
                }
            }
            // The callback is answered once and then cleared, so a later result cannot answer it
            // again.
            file_path.onReceiveValue(dataUris);
            file_path = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Names look like "img_<yyyyMMdd_HHmmss>_<random>.jpg" in the app-specific pictures directory.
     */
    private File create_image() throws IOException {
        @SuppressLint("SimpleDateFormat")
        String file_name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String new_name = "img_" + file_name + "_";
        File sd_directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(new_name, "." + IMAGE_EXTENSION, sd_directory);
    }

    /**
     * Below Android 10 both storage and camera are needed; from 10 on, only the camera; false
     * always means a prompt was just shown and the caller must try again later.
     */
    public boolean file_permission() {
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, file_req_code);
            return false;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, file_req_code);
            return false;
        } else return true;
    }

    /**
     * Closes the screen without checking the WebView's history.
     */
    public void backclickedUrl() {
        finish();
    }

    /**
     * Asks before cancelling; confirming reloads the wallet home by running initControls again,
     * which wipes and rebuilds the WebView.
     */
    public void back() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.userCancel).setTitle("");
        builder.setMessage(getResources().getString(R.string.userCancel))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        webUrl = commonLink("Wallet/Index?");
                        initControls(webUrl);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows call, mail and messaging options from stored support contacts; a row whose contact is
     * empty is disabled and dimmed, so it does not respond to taps.
     */
    void supportDialogue() {
        final BottomSheetDialog dialogue = new BottomSheetDialog(mContext);
        dialogue.setContentView(R.layout.dialogue_contactus);
        RelativeLayout relativemail = dialogue.findViewById(R.id.relativemail);
        RelativeLayout relativewhatsapp = dialogue.findViewById(R.id.relativewhatsapp);
        RelativeLayout relativecall = dialogue.findViewById(R.id.relativecall);

        String support = securePreferences.getString(Constant.SUPPORT);
        String whatsappsupport = securePreferences.getString(Constant.WHATSAPPSUPPORT);
        String supportemail = securePreferences.getString(Constant.SUPPORTEMAIL);

        if (whatsappsupport == null || whatsappsupport.isEmpty()) {
            relativewhatsapp.setEnabled(false);
            relativewhatsapp.setAlpha(0.5f);
        }
        if (supportemail == null || supportemail.isEmpty()) {
            relativemail.setEnabled(false);
            relativemail.setAlpha(0.5f);
        }
        if (support == null || support.isEmpty()) {
            relativecall.setEnabled(false);
            relativecall.setAlpha(0.5f);
        }


        relativecall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "+" is put in front of the stored number, so the stored value must not carry
                // its own.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + "+" + support));
                mContext.startActivity(intent);
            }
        });
        relativemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a transaction number was passed in, the mail body carries the transaction
                // id label and that number; otherwise the body is empty.
                if (mailTransactionNo != null && !mailTransactionNo.isEmpty()) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("mailto:" + supportemail + "?" + "subject=" + getResources().getString(R.string.app_name) + "&" + "body=" + mContext.getResources().getText(R.string.transactionid) + ": " + mailTransactionNo));
                    startActivity(intent);

                } else {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("mailto:" + supportemail + "?" + "subject=" + getResources().getString(R.string.app_name) + "&" + "body="));
                    startActivity(intent);

                }
            }
        });

        relativewhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send link is opened only if the messaging app's package is installed;
                // otherwise a toast is shown.
                String url = "https://api.whatsapp.com/send?phone=" + whatsappsupport;
                PackageManager packageManager = mContext.getPackageManager();
                try {

                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);

                } catch (PackageManager.NameNotFoundException e) {

                    Toast.makeText(mContext, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        dialogue.show();
    }

    /**
     * The receipt fetch goes through the presenter, whose answer arrives in setResponse; offline,
     * only an error dialog is shown.
     */
    public void webTransactionDetails(String id) {

        TransactionDetailsRequest transactionDetailsRequest = new TransactionDetailsRequest();

        TransactionDetailsInput transactionDetailsInput = new TransactionDetailsInput();
        transactionDetailsInput.setId(id);

        transactionDetailsRequest.setInput(transactionDetailsInput);
        transactionDetailsRequest.setParam(globalState.getWebGlobalParamObject(mContext));

        if (globalState.isNetworkAvailable(mContext)) {

            presenter.transactionDetails(transactionDetailsRequest);

        } else {

            globalState.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    @Override
    public void setResponse(TransactionDetailsResponse transactionDetailsResponse) {

        // The response field is kept because the invoice markup builders read the track id and
        // translations from it.
        this.transactionDetailsResponse = transactionDetailsResponse;

        Gson gson = new Gson();
        // The response carries the receipt as a JSON string, which is parsed into its own object
        // before rendering.
        receiptResponseObj = gson.fromJson(transactionDetailsResponse.getResponse(), ReceiptResponseObj.class);
        mainDownload();
    }

    /**
     * StorageVolume.getDirectory needs API 30, so this must only run on Android 11 or newer.
     */
    private String getPrimaryStorageVolumeForAndroid11AndAbove() {
        StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        String path = (storageManager.getPrimaryStorageVolume().getDirectory().getPath());
        return path;
    }

    public void savePdf() {

        // allowSave blocks overlapping saves; it is cleared here and set again by the PdfPrint
        // callbacks, a granted permission or onResume.
        if (allowSave) {

            allowSave = false;
            // Once mainDownload has built the receipt view, every later save prints the receipt
            // instead of the visible page.
            WebView webView = receiptWebView != null ? receiptWebView : this.webView;

            // Android 11 and above: print through the system print service
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                if (webView != null) {

                    PrintTheWebPage(webView);
                }
            } else if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                // Android 10 and below: write the PDF straight to external storage
                final String fileName = String.format("%s.pdf", new SimpleDateFormat("dd_MM_yyyyHH_mm_ss", Locale.US).format(new Date()));
                PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(fileName);

                // A4 paper, 600 dpi and no margins are used for the PDF written below.
                PrintAttributes printAttrs = new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

                // The PDF goes to a "WalletReceipts" folder at the root of external storage, which
                // is created if missing.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "WalletReceipts");
                if (!file.exists()) {
                    file.mkdirs();
                }

                final PdfPrint pdfPrint = new PdfPrint(printAttrs);

                pdfPrint.print(printAdapter, file, fileName, new PdfPrint.CallbackPrint() {

                    @Override
                    public void onSuccess(String path) {
                        // Both outcomes set allowSave back so the user can save again.
                        allowSave = true;
                        Toast.makeText(getApplicationContext(), String.format(mContext.getResources().getString(R.string.yourfilesavedin) + "%s",
                                path), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        allowSave = true;
                        Toast.makeText(getApplicationContext(), String.format("Exception while saving the file and the exception is %s", e.getMessage()), Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                // Without storage permission, onRequestPermissionsResult calls savePdf again once
                // it is granted.
                ActivityCompat.requestPermissions(ExchangeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
            }
        }
    }

    private void PrintTheWebPage(WebView webView) {
        // Set so onResume checks this job once the user comes back from the print UI.
        printBtnPressed = true;
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // The job name is the app name plus the same timestamp format as the PDF file name.
        String jobName = getString(R.string.app_name) + "_" + String.format("%s", new SimpleDateFormat("dd_MM_yyyyHH_mm_ss", Locale.US).format(new Date()));
        printJob = printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST) {
            // The storage entry is found by name rather than position, and only a grant for it
            // restarts the save.
            int index = Arrays.asList(permissions).indexOf(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (index >= 0 && index < grantResults.length && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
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
     * Builds one header cell with name, mobile and email; Arabic aligns it left and other
     * languages right, mirroring the two templates; a null name becomes empty, while null mobile
     * or email would appear as the text "null".
     */
    public String getMarkupTagWithUserDetails() {

        String result;
        String name = "";
        if (globalState.getName(mContext) != null) {
            name = globalState.getName(mContext);
        }
        if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {
            result = "<th class=\"text-left\"><div class=\"col-lg-12\"><span class=\"text-primary\">" + name + "</span></div><div class=\"col-lg-12\"><span class=\"text-left\">" + globalState.getMobileNumber(mContext) + "</span></div><div class=\"col-lg-12\"><span class=\"text-left\">" + globalState.getEmail(mContext) + "</span></div>";
        } else {
            result = "<th class=\"text-right\"><div class=\"col-lg-12\"><span class=\"text-primary\">" + name + "</span></div><div class=\"col-lg-12\"><span class=\"text-right\">" + globalState.getMobileNumber(mContext) + "</span></div><div class=\"col-lg-12\"><span class=\"text-right\">" + globalState.getEmail(mContext) + "</span></div>";
        }
        result += "</th>";

        return result;
    }

    /**
     * Builds two header cells: the receipt title with the track id, and the payment date aligned
     * to the opposite side; a missing response or receipt throws, and mainDownload then keeps the
     * placeholder.
     */
    public String getMarkupTagWithTransactionDetails() {

        String result;

        if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {

            result = "<th style=\"border: 0px;\" class=\"text-right\"><div class=\"row\">";
            result += "<div class=\"col-lg-12\"><span class=\"kt-widget5__title text-mute text-dark\">" + getResources().getString(R.string.receiptnew) + "</span></div><div class=\"col-lg-12 kt-margin-10\"></div><div class=\"col-lg-12\"><span class=\"\">" + getResources().getString(R.string.transNo) + " " + transactionDetailsResponse.getTrackId() + " </span></div></div>";
        } else {

            result = "<th style=\"border: 0px;\" class=\"text-left\"><div class=\"row\">";
            result += "<div class=\"col-lg-12\"><span class=\"kt-widget5__title text-mute text-dark\">" + getResources().getString(R.string.receiptnew) + "</span></div><div class=\"col-lg-12 kt-margin-10\"></div><div class=\"col-lg-12\"><span class=\"\">" + getResources().getString(R.string.transNo) + " " + transactionDetailsResponse.getTrackId() + " </span></div></div>";
        }
        result += "</th>";

        String data;
        if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {

            data = "<th style=\"border: 0px;\" class=\"text-left\"><span class=\"value text-mute\">" + receiptResponseObj.getPaymentDate() + "</span><span class=\"kt-small text-primary\"></span>";
        } else {

            data = "<th style=\"border: 0px;\" class=\"text-right\"><span class=\"value text-mute\">" + receiptResponseObj.getPaymentDate() + "</span><span class=\"kt-small text-primary\"></span>";
        }
        data += "</th>";
        return result += data;
    }

    /**
     * Builds one table row with five cells: mobile, service name, denomination, quantity and cost;
     * each value falls back to an empty string when its lookup fails.
     */
    public String createMarkupTagWithOrder() {

        String result = "";

        String msisdn = "";
        String serviceName = "";
        String denominationDisplay = "";
        String quantity = "";
        String cost = "";

        try {

            msisdn = receiptResponseObj.getMobileNumber();

        } catch (Exception e) {

        }

        try {

            serviceName = globalState.getString(mContext, receiptResponseObj.getPaymentServiceName(), transactionDetailsResponse.getTranslations());

        } catch (Exception e) {

        }

        try {

            String data = "";
            // Display text wins over the plain denomination; in Arabic the Arabic display text is
            // used when present.
            if (receiptResponseObj != null && receiptResponseObj.getDenominationDisplay() != null && !receiptResponseObj.getDenominationDisplay().isEmpty()) {
                TextView tv = new TextView(this);
                tv.setTextDirection(View.TEXT_DIRECTION_LTR);
                if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    if (receiptResponseObj != null && receiptResponseObj.getDenominationDisplayAr() != null && !receiptResponseObj.getDenominationDisplayAr().isEmpty()) {
                        // The left-to-right mark (U+200E) and the BidiFormatter wrap for an Arabic
                        // context keep the amount text in its own order inside right-to-left
                        // content.
                        data = "\u200e" + receiptResponseObj.getDenominationDisplayAr();
                    } else {
                        data = "\u200e" + receiptResponseObj.getDenominationDisplay();

                    }
                } else {
                    data = "\u200e" + receiptResponseObj.getDenominationDisplay();
                }
                denominationDisplay = BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(data, TextDirectionHeuristics.RTL);
            } else if (receiptResponseObj.getDenomination() != null && !receiptResponseObj.getDenomination().isEmpty()) {
                denominationDisplay = receiptResponseObj.getDenomination();
            }

            try {

                if (receiptResponseObj.getQuantity() != null && !receiptResponseObj.getQuantity().isEmpty()) {

                    quantity = receiptResponseObj.getQuantity();
                }

            } catch (Exception e) {

            }

        } catch (Exception e) {
            // A failure in the denomination block returns an empty string, so the service
            // placeholder is replaced with nothing.
            return result;
        }

        try {

            try {
                // When info4 ends with "-M", the denomination is shown as the cost; for example
                // "X-M" picks the denomination, while any other value picks the total amount.
                if (receiptResponseObj != null && receiptResponseObj.getInfo4() != null && receiptResponseObj.getInfo4().endsWith("-M")) {
                    cost = receiptResponseObj.getDenomination();
                } else {
                    cost = receiptResponseObj.getTotalAmount();
                }
            } catch (Exception e) {
            }

            if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {

                result = "<tr><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"kt-widget5__title text-mute text-dark\">" + msisdn + "</span><span class=\"kt-small\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + serviceName + "</span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\" style=\"display: block;/ position: absolute; /direction: ltr;\">" + denominationDisplay + "</span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + quantity + "</span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + cost + "</span><span class=\"kt-small text-primary\"></span></th></tr> \n";

            } else {

                result = "<tr><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"kt-widget5__title text-mute text-dark\">" + msisdn + "</span><span class=\"kt-small\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + serviceName + "</span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + denominationDisplay + "</span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + quantity + "</span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + cost + "</span><span class=\"kt-small text-primary\"></span></th></tr> \n";

            }
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Builds one row with five cells: payment channel, amount to pay, charges, discount with any
     * coupon code, and final amount; it reads the receipt without a guard, so a missing receipt
     * throws and mainDownload keeps the placeholder.
     */
    String getMarkupTagWithPaymnetDetails() {

        String paymentMethod = receiptResponseObj.getPaymentChannel();
        String totalAmountToBePaid = "";
        String chargersApplied = receiptResponseObj.getTransactionCharges();
        String discount = "";
        String finalTotalAmount = receiptResponseObj.getAmount();


        String result = "";
        String coupon = "";

        // A coupon code is shown under the discount with a "Code: " label, or its Arabic form in
        // Arabic.
        if (receiptResponseObj.getCoupenCode() != null && !receiptResponseObj.getCoupenCode().isEmpty()) {

            coupon = receiptResponseObj.getCoupenCode();
            if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {
                coupon = "الرمز: " + coupon;
            } else {
                coupon = "Code: " + coupon;
            }
        }

        // Uses the same "-M" rule as createMarkupTagWithOrder to choose between denomination and
        // total amount.
        if (receiptResponseObj != null && receiptResponseObj.getInfo4() != null && receiptResponseObj.getInfo4().endsWith("-M")) {
            totalAmountToBePaid = receiptResponseObj.getDenomination();
        } else {
            totalAmountToBePaid = receiptResponseObj.getTotalAmount();
        }


        if (receiptResponseObj != null && receiptResponseObj.getDiscountAmount() != null) {

            discount = receiptResponseObj.getDiscountAmount();
        }

        if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {

            result = "<tr><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"kt-widget5__title text-mute text-dark\">" + paymentMethod + "</span><span class=\"kt-small\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + totalAmountToBePaid + "</span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + chargersApplied + " </span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + discount + "</span><span class=\"kt-small text-primary\">" + coupon + "</span></th><th class=\"text-center\"><span class=\"value text-mute\" style=\"font-weight: 400;\">" + finalTotalAmount + " </span><span class=\"kt-small text-primary\"></span></th></tr>";

        } else {

            result = "<tr><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"kt-widget5__title text-mute text-dark\">" + paymentMethod + "</span><span class=\"kt-small\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + totalAmountToBePaid + " </span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + chargersApplied + " </span><span class=\"kt-small text-primary\"></span></th><th class=\"text-center\" style=\"font-weight: 400;\"><span class=\"value text-mute\">" + discount + "</span><span class=\"kt-small text-primary\">" + coupon + "</span></th><th class=\"text-center\"><span class=\"value text-mute\" style=\"font-weight: 400;\">" + finalTotalAmount + " </span><span class=\"kt-small text-primary\"></span></th></tr>";

        }

        return result;
    }

    /**
     * Reads the language's invoice template from assets, replaces each placeholder independently,
     * and renders the result into a new off-screen WebView that savePdf prints later; rendering
     * alone saves nothing.
     */
    public void mainDownload() {

        StringBuilder buf = new StringBuilder();
        InputStream is = null;
        BufferedReader in = null;
        try {
            if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {

                is = getAssets().open("invoice_ar.html");
            } else {

                is = getAssets().open("invoice.html");
            }
            in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String str;

            // readLine drops line breaks, so the template's lines are joined with no separator and
            // it must not depend on them.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String htmlData = "";


        try {
            new StringBuilder().append(buf);
            htmlData = buf.toString();

        } catch (Exception exx) {
            exx.printStackTrace();
            return;
        }

        // Each placeholder has its own try, so one failing builder leaves only its own marker in
        // the page while the others are still filled.
        try {
            htmlData = htmlData.replace("####USERDETAILS####", getMarkupTagWithUserDetails());
        } catch (Exception exx) {

        }
        try {
            htmlData = htmlData.replace("####TRANSACTIONDETAILS####", getMarkupTagWithTransactionDetails());
        } catch (Exception exx) {

        }
        try {
            htmlData = htmlData.replace("####SERIVCEDETAILS####", createMarkupTagWithOrder());
        } catch (Exception exx) {

        }

        try {
            htmlData = htmlData.replace("####PAYMENTDETAILS####", getMarkupTagWithPaymnetDetails());
        } catch (Exception exx) {
            exx.printStackTrace();
        }

        try {
            // Support email, number and address come from the contact data parsed in onCreate;
            // Arabic uses the Arabic address.
            htmlData = htmlData.replace("##EMAIL##", contactUsModel.getSupportEmail());
        } catch (Exception exx) {
            exx.printStackTrace();
        }

        try {
            htmlData = htmlData.replace("##CUSTSUPPORT##", contactUsModel.getSupportNumber());
        } catch (Exception exx) {
            exx.printStackTrace();
        }
        try {
            if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {
                htmlData = htmlData.replace("##ADDRESS##", contactUsModel.getAddressar());
            } else {
                htmlData = htmlData.replace("##ADDRESS##", contactUsModel.getAddress());
            }
        } catch (Exception exx) {
            exx.printStackTrace();
        }


        try {
            // A new receipt view replaces any earlier one each time a receipt arrives, and it is
            // never attached to the layout.
            receiptWebView = new WebView(this);
            receiptWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

            });
            // With a null base URL, relative links in the template resolve against about:blank.
            receiptWebView.loadDataWithBaseURL(null, htmlData, "text/HTML", "UTF-8", null);
        } catch (Exception execx) {
            execx.printStackTrace();
        }

    }


    /**
     * Builds an "order" verification request with quantity "1", the transfer status as info1 and
     * the stored wallet username and password; getSecure is called only after input and param are
     * filled in, so it sees the complete request.
     */
    public void verifyDetails(String transferStatus) {

        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        verifyServiceDetailsInput.setAmount("");
        verifyServiceDetailsInput.setCid("");
        verifyServiceDetailsInput.setCurrency(globalState.getCurrencyCode(mContext));
        verifyServiceDetailsInput.setTransCurrency(globalState.getCurrencyCode(mContext));
        verifyServiceDetailsInput.setCountrycode(globalState.getCountryCode(mContext));
        verifyServiceDetailsInput.setDenomination("");
        verifyServiceDetailsInput.setInfo1(transferStatus);
        verifyServiceDetailsInput.setInfo2("");
        verifyServiceDetailsInput.setLocalmobileno("");
        verifyServiceDetailsInput.setMobileno(globalState.getMobileNumber(mContext));
        verifyServiceDetailsInput.setPaymentchannelcode("");
        verifyServiceDetailsInput.setPromotionid("");
        verifyServiceDetailsInput.setQuantity("1");
        verifyServiceDetailsInput.setRlink(globalState.FakeLink);
        verifyServiceDetailsInput.setServicecode("order");
        verifyServiceDetailsInput.setTrackid("");
        verifyServiceDetailsInput.setUseridentifier(globalState.getUserId(mContext));
        verifyServiceDetailsInput.setWithdiscountamount("");
        //Add walletAppUsername and walletAppPassword
        verifyServiceDetailsInput.setWalletAppUsername(globalState.getCsasd(mContext));
        verifyServiceDetailsInput.setWalletAppPassword(globalState.getAsasd(mContext));
        verifyServiceDetailsInput.setServicetype("");

        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(globalState.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(globalState.getSecure(verifyServiceDetailsRequest, mContext));


        // Offline, no request is sent and only an error dialog is shown.
        if (globalState.isNetworkAvailable(mContext)) {

            verifyServiceDetails(verifyServiceDetailsRequest);

        } else {

            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
        }

    }

    public void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest) {

        // A new Retrofit client is built per call from GlobalState's base link and HTTP client;
        // both callbacks cancel the progress dialog first.
        final Dialog dialog = globalState.showDialog(mContext);
        OkHttpClient okHttpClient = globalState.getClient(mContext);
        Retrofit retro = new Retrofit.Builder().baseUrl(globalState.getMainLink(mContext)).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi api = retro.create(ProductApi.class);
        Call<TrackIdResponse> call = api.verifyServiceDetails(verifyServiceDetailsRequest);

        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {

                    if (response.body() != null) {

                        try {

                            TrackIdResponse trackIdResponse = response.body();
                            // Status "0" means success; sign-out, inactive, consecutive-error
                            // codes and "4" use GlobalState's QR error dialog; any other code
                            // shows its translated description.
                            if (trackIdResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                trackIdSuccess(trackIdResponse);
                            } else if (trackIdResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || trackIdResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || trackIdResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError) || trackIdResponse.getStatus().getStatuscode().equalsIgnoreCase("4")) {
                                String error = trackIdResponse.getStatus().getStatusdescription();

                                globalState.qRShowErrorDialogString(globalState.getString(mContext, error, trackIdResponse.getStatus().getTranslations()), mContext);
                            } else {

                                try {
                                    String error = trackIdResponse.getStatus().getStatusdescription();
                                    globalState.ShowErrorDialogString(globalState.getString(mContext, error, trackIdResponse.getStatus().getTranslations()), mContext);

                                } catch (Exception exx) {

                                    if (globalState.printStackTrace) {
                                        exx.printStackTrace();
                                    }
                                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                }
                            }

                        } catch (Exception e) {
                            if (globalState.printStackTrace) {
                                e.printStackTrace();
                            }
                            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                        }

                    } else {
                        globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                } else if (response.code() == 500) {

                    // A server error uses the dialog variant that also finishes the screen.
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {

                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {

                dialog.cancel();
                if (globalState.printStackTrace) {
                    Log.d("devlog", "" + t.getMessage());

                }
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }


    /**
     * Closes the screen first, then reads the track id from the response into a new
     * FinalTelecomEntity.
     */
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {

        finish();
        String trackId = trackIdResponse.getResponse().getTrackid();
        FinalTelecomEntity finalTelecomEntity = new FinalTelecomEntity();
        finalTelecomEntity.TrackID = trackId;
    }

    @Override
    protected void onResume() {
        super.onResume();

        //we use this Boolean to check if the downloading finished or not
        allowSave = true;
        //we check if the Print Job we did is completed or not
        if (printJob != null && printBtnPressed) {
            // Only a completed job shows the saved message; other states show nothing, and the
            // flag is cleared so the check runs once per print.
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

    /**
     * Decodes twice, so "%2526" becomes "%26" and then "&"; a stray "%" makes URLDecoder throw and
     * the original text is returned.
     */
    public String safeDecode(String encodedUrl)  {
        try {
            String decodedUrl = URLDecoder.decode(encodedUrl, "UTF-8");
            String decodedUrl2 = URLDecoder.decode(decodedUrl, "UTF-8");
            return decodedUrl2;
        } catch (Exception e) {
            return encodedUrl;
        }
    }

    /**
     * Compares the URL's host, ignoring case, with the wallet pages host and the start URL host; a
     * null host on either side never matches.
     */
    private boolean isWalletPage(Uri uri) {
        String walletHost = Uri.parse(globalState.getWalletPages(mContext)).getHost();
        String startHost = webUrl != null ? Uri.parse(webUrl).getHost() : null;
        return (walletHost != null && walletHost.equalsIgnoreCase(uri.getHost()))
                || (startHost != null && startHost.equalsIgnoreCase(uri.getHost()));
    }

    /**
     * Runs for every intercepted URL before routing; each check below uses a plain substring test
     * on the whole decoded URL, so several branches can fire for one URL.
     */
    public void update(String url) {

        // The stored language is reapplied on every navigation.
        setLanguage(globalState.getLanguage(mContext));
        try {
            // After double decoding, an encoded "&" inside a value becomes a real separator when
            // the URL is parsed below.
            url = safeDecode(url);
        } catch (Exception e) {
        }

        statusJWTToken = globalState.getJWTToken(mContext);

        Uri currentUrl = Uri.parse(url);

        // A token update from a wallet host is stored and its payload decoded; a malformed token
        // is only printed.
        if (url.contains("tokenUpdate=true") && isWalletPage(currentUrl)) {
            tokenData = currentUrl.getQueryParameter("token");
            try {
                if (tokenData != null && !tokenData.isEmpty() && tokenData != null) {
                    securePreferences.put(Constant.JWTTOKEN, tokenData);
                    decoded(tokenData);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Transfer and change-mobile values are captured only from authorization URLs that do not
        // contain "password" anywhere.
        if (!url.contains("password")) {
            if ((url.contains("auth=authorization")) || (url.contains("auth=cmauthorization"))) {

                if (url.contains("mobile")) {
                    walletTransferMobileNumber = currentUrl.getQueryParameter("mobile");
                }

                if (url.contains("mcode")) {
                    walletCountryCode = currentUrl.getQueryParameter("mcode");
                }
                // The substring test also matches "mcode", so a URL with only
                // "auth=authorization&mcode=1" sets walletCode to null.
                if (url.contains("code")) {
                    walletCode = currentUrl.getQueryParameter("code");
                }
                if (url.contains("tid")) {
                    tid = currentUrl.getQueryParameter("tid");
                }
                if (url.contains("tab")) {
                    tab = currentUrl.getQueryParameter("tab");
                }
            }
        }

        // Only a wallet host may set the stored Password; a non-empty sss also resets the chat
        // user, an empty one blanks Password, and a missing one throws inside the try and is only
        // printed.
        if (url.contains("sss") && isWalletPage(currentUrl)) {
            pLogin = currentUrl.getQueryParameter("sss");

            try {
                if (!pLogin.isEmpty() && pLogin != null) {

                    Freshchat.resetUser(this);

                    securePreferences.put(Constant.Password, pLogin);
                } else {
                    securePreferences.put(Constant.Password, "");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The error parameter becomes the dialog text; when absent, the dialog shows empty text.
        if (url.contains("logout=True")) {
            String error = currentUrl.getQueryParameter("error");
            CommissionDialogue(error);
        }

        // A receipt id starts the fetch that ends in setResponse and mainDownload.
        if (url.contains("rptrackid")) {

            String id = currentUrl.getQueryParameter("rptrackid");
            if (id != null && !id.isEmpty()) {
                webTransactionDetails(id);
            }
        }
        // The substring test is case-sensitive, so "maction=DownloadPdf" must match exactly.
        if (url.contains("maction=DownloadPdf")) {


            savePdf();
        }


        if (url.contains("maction=OpenContactOgSupport")) {

            // The receipt id, if any, goes into the support mail body.
            mailTransactionNo = currentUrl.getQueryParameter("rptrackid");

            supportDialogue();

        }

        if (url.contains("mAction=Sharelink")) {

            // The WebView goes back first so it does not stay on the action URL.
            webView.goBack();
            if (url.contains("paymeLink")) {
                payMeLink = currentUrl.getQueryParameter("paymeLink");
                // The payment link is decoded, and RefID is set back to its own value, which only
                // re-encodes the query through replaceUriParameter.
                Uri myUri = Uri.parse(Uri.decode(payMeLink));
                String RefID = myUri.getQueryParameter("RefID");
                myUri = replaceUriParameter(myUri, "RefID", RefID);

                String sharing = myUri.toString();

                String messageLink = "";
                try {

                    globalState = GlobalState.GetGlobalState();

                    // The message names the sender by name, or by mobile number when the name is
                    // empty or reading it fails; the language is appended to the shared link.
                    if (!globalState.getName(mContext).isEmpty()) {

                        messageLink = "You have received a Payment request from " + globalState.getName(mContext) + ".Pay Using: " + sharing + "&language=" + globalState.getLanguage(mContext);

                    } else {

                        messageLink = "You have received a Payment request from " + globalState.getMobileNumber(mContext) + ".Pay Using: " + sharing + "&language=" + globalState.getLanguage(mContext);
                    }
                } catch (Exception exx) {

                    messageLink = "You have received a Payment request from " + globalState.getMobileNumber(mContext) + ".Pay Using: " + sharing + "&language=" + globalState.getLanguage(mContext);

                }

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, messageLink);

                // The clipboard activity is offered as an extra choice and receives the undecoded
                // payment link.
                Intent clipboard = new Intent(mContext, CopyToClipboardActivity.class);
                clipboard.setData(Uri.parse(payMeLink));

                Intent chooser = Intent.createChooser(shareIntent, "Share with");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{clipboard});
                startActivity(chooser);
            }
        }

        // The transaction list opens as a native screen after the WebView backs out of the action
        // URL.
        if (url.contains("action=viewall")) {
            webView.goBack();
            webView.stopLoading();
            startActivity(new Intent(this, TransactionActivity.class));
        }


        // This branch also fires for "tokenUpdate" URLs, but stores the token only when a
        // non-empty sss is present as well.
        if (url.contains("token") && isWalletPage(currentUrl)) {

            tokenData = currentUrl.getQueryParameter("token");

            try {
                if (tokenData != null && !tokenData.isEmpty() && tokenData != null && url.contains("sss")) {
                    pLogin = currentUrl.getQueryParameter("sss");

                    if (pLogin != null && !pLogin.isEmpty() && pLogin != null) {

                        securePreferences.put(Constant.JWTTOKEN, tokenData);
                        decoded(tokenData);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Scanning needs the camera; without it, code 102 is requested and the scan continues from
        // onRequestPermissionsResult.
        if (url.contains("maction=ScanPay")) {
            try {
                int permissionCheck = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA);

                String[] permission_list = new String[1];
                permission_list[0] = Manifest.permission.CAMERA;
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permission_list, 102);
                } else {
                    CallQR();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same permission flow as ScanPay, but opens the inner-transfer scanner.
        if (url.contains("action=InnerScanPay")) {
            try {
                int permissionCheck = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA);

                String[] permission_list = new String[1];
                permission_list[0] = Manifest.permission.CAMERA;
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permission_list, 102);
                } else {
                    CallQRInnerTransfer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // csasd and asasd from a wallet host are stored for verifyDetails, which sends them as the
        // wallet username and password.
        if (url.contains("csasd") && isWalletPage(currentUrl)) {

            String walletUsername = currentUrl.getQueryParameter("csasd");
            securePreferences.put(Constant.CSASD, walletUsername);
        }

        if (url.contains("asasd") && isWalletPage(currentUrl)) {

            String walletPassword = currentUrl.getQueryParameter("asasd");
            securePreferences.put(Constant.ASASD, walletPassword);
        }
    }

    /**
     * Lets the WebView load every URL itself, with none of the routing done by the client in
     * initControls.
     */
    private class CallbackNew extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
}
