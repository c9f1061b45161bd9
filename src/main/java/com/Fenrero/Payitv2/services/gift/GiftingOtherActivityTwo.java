/*
 * Runs the final step of buying a gift card for someone else: it shows the card preview and a
 * message box, then submits the purchase. onCreate takes the purchase entity, account details and
 * service info from the launching Intent. The Next button either calls nextCall directly or, when
 * no JWT is stored and the account says the mobile is unregistered and OTP login is on, first
 * shows a web registration sheet. That sheet is capped to a number of showings per day, and the
 * URLs it visits can store tokens and values or end the flow. nextCall can put a commission dialog
 * in front of verifyDetails, which builds the verify request and hands it to the presenter;
 * trackIdSuccess then opens the payment screen. FTE.amount is shared state: the commission dialogs
 * overwrite it, while baseAmount keeps the amount that arrived in the Intent.
 */
package com.Fenrero.Payitv2.services.gift;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityGiftingOtherTwoBinding;
import com.Fenrero.Payitv2.fcm.SubscribeService;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GiftCardDetails;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.AIMessages;
import com.Fenrero.Payitv2.model.response.AdData;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.gift.viewmodel.GiftContract;
import com.Fenrero.Payitv2.services.gift.viewmodel.GiftPresenter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.OtpRegisterHelper;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.webengage.sdk.android.bridge.WebEngageMobileBridge;
import com.yariksoffice.lingver.Lingver;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GiftingOtherActivityTwo extends AppCompatActivity implements GiftContract.View {
    /**
     * View binding inflated in onCreate; initialise copies its child views into the fields below.
     */
    ActivityGiftingOtherTwoBinding binding;
    GlobalState gs;
    Context mContext;
    /**
     * Created in defaultLoad with this activity as its view, so the presenter's results come back
     * through the GiftContract.View callbacks further down.
     */
    private GiftContract.presenter presenter;
    ImageView knowmore;
    RelativeLayout relBack;
    EditText edtMsg;
    TextView txtNO, txtTittle;
    Button btn_AI, btn_next;
    /**
     * Read from the "GETACCOUNTDETAILSRES" extra; its registration flags decide whether the OTP
     * sheet is offered, and its otplogininfo supplies the sheet URL, the date window and the
     * per-day showing limit.
     */
    GetAccountDetailsResponse getAccountDetailsResponseForDialogue;
    TextView txtBalance;
    ImageView cardImg;
    /**
     * Filled by aiMsgSuccess; its message list is cycled through by the AI button.
     */
    AIMessages giftCardResponseMessage;
    /**
     * -1 means no suggestions have been fetched yet, so the AI button calls the presenter; after
     * that it is the index of the next message to show, wrapping back to 0.
     */
    int firsttimemsg = -1;
    GetServicesDetailsInfo selectedServiceData;
    /**
     * Replaced in onCreate by the "FTE" Intent extra. Its amount field is overwritten when a
     * commission is accepted or declined.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Snapshot of FTE.amount taken before any commission is added, so each commission total is
     * computed from the original amount and not from an already increased one.
     */
    String baseAmount;
    LetterCountTextWatcher letterCountTextWatcher;
    SecurePreferences securePreferences;
    boolean first = true;
    /**
     * Last URL reported by doUpdateVisitedHistory in the registration sheet.
     */
    String currentLoadingUrl = "";
    Gson gson;
    /**
     * Values pulled out of sheet URLs: the token query parameter and the sss parameter.
     */
    String statusJWTToken, tokenData = "", pLogin = "";
    /**
     * Holds the JWT payload parsed by decoded.
     */
    LoginReponseModel loginReponseModel = new LoginReponseModel();

    /**
     * Caches views from the binding; it must run after the binding is inflated and before
     * onClicks, which attaches listeners to these fields.
     */
    void initialise() {
        cardImg = binding.ltGiftCard.cardImg;
        knowmore = binding.ltGiftCard.knowmore;
        edtMsg = binding.edtMsg;
        txtNO = binding.txtNO;
        btn_AI = binding.btnAI;
        btn_next = binding.ltNext.btnNext;
        txtBalance = binding.ltGiftCard.txtBalance;
        txtTittle = binding.ltTittle.txtTittle;
        relBack = binding.ltTittle.relBack;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftingOtherTwoBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);
        // The listeners set by onClicks only use gs and presenter when clicked, so defaultLoad can
        // still run after them here.
        initialise();
        onClicks();
        btn_next.setText(getResources().getString(R.string.gift));
        // Sets gs, mContext, securePreferences and presenter; the service-name code at the end of
        // onCreate depends on gs and mContext being set by this call.
        defaultLoad();
        letterCountTextWatcher = new LetterCountTextWatcher(edtMsg, txtNO);
        edtMsg.addTextChangedListener(letterCountTextWatcher);

        // The launching Intent must carry "FTE"; if it is absent, getSerializableExtra returns
        // null and reading amount on the next line throws.
        FTE = (FinalTelecomEntity) getIntent().getSerializableExtra("FTE");
        baseAmount = FTE.amount;
        getAccountDetailsResponseForDialogue = (GetAccountDetailsResponse) getIntent().getSerializableExtra("GETACCOUNTDETAILSRES");
        selectedServiceData = (GetServicesDetailsInfo) getIntent().getSerializableExtra("GetServicesDetailsInfo");
        // The Know More icon shows only when the entity's flag asks for it.
        if (FTE.knowMoreVisible)
            knowmore.setVisibility(View.VISIBLE);
        else
            knowmore.setVisibility(View.GONE);

        // If the font cannot be loaded, the exception is only printed and the balance text keeps
        // its default typeface.
        try {
            Typeface typeface = ResourcesCompat.getFont(GiftingOtherActivityTwo.this, R.font.lato_regular);
            txtBalance.setTypeface(typeface);
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Denomination text is shown only when non-empty; a null denominationtext throws, the
        // catch swallows it, and the view keeps its layout visibility.
        try {
            if (!FTE.denominationtext.isEmpty()) {
                txtBalance.setVisibility(View.VISIBLE);
                txtBalance.setText(FTE.denominationtext);
            }
        } catch (Exception e) {

        }
        // Picasso loads the front image and uses the grey placeholder both while loading and on
        // error; with no URL the same grey image is set directly.
        if (FTE.gfIconFront != null && !FTE.gfIconFront.isEmpty()) {
            Picasso.get()
                    .load(FTE.gfIconFront)
                    .placeholder(R.mipmap.grey_m)
                    .error(R.mipmap.grey_m)
                    .into(cardImg);
        } else
            cardImg.setImageDrawable(getResources().getDrawable(R.mipmap.grey_m));

        // The title is the service name resolved through gs.getString with the service's
        // translations.
        String srviceName = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
        new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).getString("Language");
        // For Arabic in an RTL context, unicodeWrap adds Unicode direction marks with the
        // ANYRTL_LTR heuristic (RTL if any RTL character is present), so mixed Arabic and Latin
        // names display in the right order.
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar") && BidiFormatter.getInstance().isRtlContext()) {
            srviceName = BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(srviceName, TextDirectionHeuristics.ANYRTL_LTR);
        }
        txtTittle.setText(srviceName);
    }

    void onClicks() {
        relBack.setOnClickListener(view -> finish());
        // Opens KnowMoreActicvity with the entity's know-more content and title under the key
        // names held by gs.
        knowmore.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(GiftingOtherActivityTwo.this, KnowMoreActicvity.class);
                intent.putExtra(gs.knowmore, FTE.knowmore);
                intent.putExtra(gs.knowmoreTittle, FTE.knowmoreTittle);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        btn_AI.setOnClickListener(view -> {
            try {
                // The first tap fetches suggestions for the occasion's service code; aiMsgSuccess
                // shows message 0 and sets the index to 1.
                if (firsttimemsg == -1) {
                    if (gs.isNetworkAvailable(mContext))
                        presenter.AiMsgCall(FTE.giftingOccasions.serviceCode);
                    else
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                } else {
                    if (firsttimemsg == -1)
                        firsttimemsg = 1;
                    // Worked example with three messages: after the fetch the index is 1; taps
                    // show message 1, then message 2 (the index reaches 3, equals the size and
                    // resets to 0), then message 0 again.
                    if (firsttimemsg >= giftCardResponseMessage.getMessage().size())
                        firsttimemsg = 0;
                    // Each message is localised through gs.getString with the response's
                    // translations before being placed in the message box.
                    edtMsg.setText(gs.getString(mContext, giftCardResponseMessage.getMessage().get(firsttimemsg), giftCardResponseMessage.getTranslations()));
                    firsttimemsg++;
                    if (giftCardResponseMessage.getMessage().size() == firsttimemsg)
                        firsttimemsg = 0;
                }
            } catch (Exception ex) {

            }
        });


        // The OTP sheet is considered only when no JWT is stored and the account says the mobile
        // is not registered and OTP login is enabled; every other case goes straight to nextCall.
        btn_next.setOnClickListener(view -> {
            try {
                if (gs.getJWTToken(mContext).isEmpty()) {
                    if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("false")
                            && getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true")) {
                        statusOtpDialogueDisplauyCheck(mContext);
                    } else {
                        nextCall();
                    }
                } else {
                    nextCall();
                }
            } catch (Exception e) {
                // Any failure, such as missing account details, falls back to nextCall, so the
                // purchase still goes ahead without the sheet.
                e.printStackTrace();
                nextCall();
            }
        });
    }

    /**
     * Exceptions here are swallowed; if it fails, gs or presenter stay null and later calls on
     * them throw.
     */
    public void defaultLoad() {
        try {
            gs = GlobalState.GetGlobalState();
            mContext = GiftingOtherActivityTwo.this;
            gs.fullScreen(GiftingOtherActivityTwo.this);
            gson = new Gson();
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            presenter = new GiftPresenter((GiftContract.View) this, mContext);

        } catch (Exception e) {

        }
    }

    /**
     * Limits how often the OTP sheet appears. Outside the start/end date window it calls nextCall.
     * Inside the window it uses row 1 of OtpRegisterHelper, which stores a date string and a shown
     * count, and compares them with today and the occurrence count. Example with an occurrence
     * count of 2: the first tap today shows the sheet (count 1), the second shows it again (count
     * 2), and the third goes straight to nextCall.
     */
    public void statusOtpDialogueDisplauyCheck(Context mContext) {
        try {
            boolean statusBetweenDate = GlobalState.isTodayBetweenDates(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(),
                    getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate());

            if (statusBetweenDate) {

                OtpRegisterHelper topicHelper = new OtpRegisterHelper(GiftingOtherActivityTwo.this);

                // readCourses(1) is called once as a check and again to read the row; both calls
                // fetch the same record.
                if (topicHelper.readCourses(1) != null) {
                    Date currentDate = Calendar.getInstance().getTime();
                    // The date is stored and compared as an "MM/dd/yyyy" string, so same-day
                    // detection is a plain string match between this value and the stored one.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String reportDate = dateFormat.format(currentDate);
                    AdData adData = topicHelper.readCourses(1);
                    int occCount = Integer.parseInt(GiftingOtherActivityTwo.this.getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                    int showCountInDb = adData.getShowncount();
                    // Same day: show the sheet and increment the count, or skip to nextCall once
                    // the count reaches the limit.
                    if (reportDate.equalsIgnoreCase(adData.getCurrentDate())) {

                        if (showCountInDb < occCount) {
                            bottomDialogue(mContext);
                            topicHelper.updateData(adData.getAddid(), reportDate, showCountInDb + 1);

                        } else {
                            nextCall();
                        }
                    } else {
                        // A new day resets the stored count to 1, counting the showing made on
                        // this line.
                        bottomDialogue(mContext);
                        topicHelper.updateData(adData.getAddid(), reportDate, 1);
                    }
                } else {
                    // No row yet: any leftover rows are deleted, a fresh row is inserted with the
                    // server's window, occurrence type, limit and a count of 0, and then read
                    // back.
                    Date currentDate = Calendar.getInstance().getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String reportDate = dateFormat.format(currentDate);
                    try {
                        topicHelper.deleteData();
                    } catch (Exception exception) {
                        if (GlobalState.LOG)
                            exception.printStackTrace();
                    }

                    // Both occurrence values are parsed as integers; non-numeric values throw, and
                    // the outer catch sends the user on to nextCall.
                    boolean inserted = topicHelper.insertData(1, getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(), getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate(), reportDate, Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccuranceType()), Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount()), 0);

                    if (inserted) {
                        AdData activeAdd = topicHelper.readCourses(1);
                        int occCount = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                        int showCountInDb = activeAdd.getShowncount();

                        // The row was just written with today's date, so this branch shows the
                        // sheet and stores a count of 1 unless the limit is 0. If insertData
                        // returns false, neither the sheet nor nextCall runs on this tap.
                        if (reportDate.equalsIgnoreCase(activeAdd.getCurrentDate())) {

                            if (showCountInDb < occCount) {
                                bottomDialogue(mContext);
                                topicHelper.updateData(activeAdd.getAddid(), reportDate, showCountInDb + 1);

                            } else {
                                nextCall();
                            }
                        } else {
                            nextCall();
                        }
                    }
                }
            } else {
                nextCall();
            }
        } catch (Exception e) {
            nextCall();

        }
    }

    /**
     * Builds the registration sheet. It cannot be dismissed by tapping outside it, and its close
     * button only cancels it and reports to gs.popupClosedOtp. The purchase continues only when
     * the page navigates to a Register/Skip or Register/Success URL.
     */
    public void bottomDialogue(Context mContext) {
        BottomSheetDialog bottomSheetDialog;
        WebView webview;
        ProgressBar progress_bar;
        RelativeLayout sheetcancel;

        bottomSheetDialog = new BottomSheetDialog(mContext);

        bottomSheetDialog.setContentView(R.layout.otp_registration);
        bottomSheetDialog.setCancelable(false);

        sheetcancel = bottomSheetDialog.findViewById(R.id.sheetCloseNew);
        webview = bottomSheetDialog.findViewById(R.id.webview);

        // Exposes the bridge object to the page's JavaScript under this name; initControls adds it
        // again under the same name.
        webview.addJavascriptInterface(new WebEngageMobileBridge(this),
                "__WEBENGAGE_MOBILE_BRIDGE__");

        progress_bar = bottomSheetDialog.findViewById(R.id.progress_bar);
        sheetcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                gs.popupClosedOtp(GiftingOtherActivityTwo.this);

            }
        });

        String idfa = securePreferences.getString(Constant.IDFA);

        // The sheet URL is the server-supplied base plus query values for language, IDFA, OS, user
        // name, device id, country and the recipient mobile from FTE.
        String getUrl = getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getUrl() + "?lan=" + gs.getLanguage(mContext) +
                "&idfa=" + idfa + "&os=android" + "&uid=" + securePreferences.getString(gs.APPUSERNAME) + "&did=" + securePreferences.getString(Constant.UUID) +
                "&cou=" + gs.getCountryCode(mContext) + "&mobilenumber=" + FTE.mobileno;
        initControls(webview, getUrl, bottomSheetDialog, progress_bar);
        bottomSheetDialog.show();

    }

    /**
     * Configures the sheet's WebView: navigation handling, URL watching, settings, cookies and the
     * first load.
     */
    @SuppressLint("JavascriptInterface")
    private void initControls(WebView webView, String getUrl, BottomSheetDialog bottomSheetDialog, ProgressBar progress_bar) {
        progress_bar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with a scheme other than http or https are passed to another app through
                // ACTION_VIEW; if no app can take them the error is ignored. http and https links
                // load inside this WebView.
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    try {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);

                    } catch (Exception e) {
                    }
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Apply the stored app language
                setLanguage(gs.getLanguage(mContext));
                // The progress bar stays visible from each page start until onPageFinished hides
                // it.
                try {
                    first = false;
                    if (GlobalState.LOG)
                        Log.d("PageLoad", "" + (url != null ? Uri.parse(url).getPath() : null));
                    progress_bar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Called on every history change and reads the view's current URL. Token and
                // credential parameters are accepted only when the URL's host matches the sheet
                // URL's host; the Login, Register and logout checks match on any host.
                currentLoadingUrl = view.getUrl();
                statusJWTToken = gs.getJWTToken(mContext);
                Uri uri = Uri.parse(currentLoadingUrl);
                String tempToken;
                boolean fromOtpHost = isSameHost(uri, getUrl);
                // A tokenUpdate=true URL stores the token and decodes it. Because "token" is also
                // a substring of "tokenUpdate", the later token check matches the same URL too.
                if (fromOtpHost && currentLoadingUrl.contains("tokenUpdate" + "=" + "true")) {
                    tempToken = uri.getQueryParameter("token");
                    tokenData = tempToken;
                    try {
                        // If the token parameter is absent, tokenData is null and isEmpty throws;
                        // the catch prints the error and nothing is stored.
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, (tokenData));
                            decoded(tokenData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // A login page URL sends the user to the wallet home with NEW_TASK and CLEAR_TOP
                // flags and closes the sheet.
                if (currentLoadingUrl.contains("Login/Index" + "?")) {
                    Intent intent = new Intent(GiftingOtherActivityTwo.this, WalletV2Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                    startActivity(intent);
                    bottomSheetDialog.dismiss();
                }
                // Skipping registration continues the purchase exactly as a successful
                // registration does.
                if (currentLoadingUrl.contains("Register/Skip")) {
                    nextCall();
                    bottomSheetDialog.dismiss();
                }
                if (currentLoadingUrl.contains("Register/Success")) {
                    nextCall();
                    bottomSheetDialog.dismiss();
                }
                // The server's error text is shown in a dialog that cannot be cancelled, and both
                // of its buttons log the user out.
                if (currentLoadingUrl.contains("logout=True")) {
                    String error = uri.getQueryParameter("error");
                    CommissionDialogueLogoutError(error);
                }
                // The sss value is stored under Constant.Password; an empty value stores "", and a
                // missing parameter throws inside the try, so nothing is stored.
                if (fromOtpHost && currentLoadingUrl.contains("sss")) {
                    pLogin = uri.getQueryParameter("sss");
                    try {
                        if (!pLogin.isEmpty() && pLogin != null) {
                            securePreferences.put(Constant.Password, (pLogin));
                        } else {
                            securePreferences.put(Constant.Password, "");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Any same-host URL containing "token" stores the token, but it is decoded into
                // login info only when the URL also carries sss.
                if (fromOtpHost && currentLoadingUrl.contains("token")) {
                    tempToken = uri.getQueryParameter("token");
                    tokenData = tempToken;
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, (tokenData));
                            if (currentLoadingUrl.contains("sss")) {
                                decoded(tokenData);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Repeats the tokenUpdate handling from the top of this method, so such a URL
                // stores and decodes the same token again.
                if (fromOtpHost && currentLoadingUrl.contains("tokenUpdate" + "=" + "true")) {
                    tempToken = uri.getQueryParameter("token");
                    tokenData = tempToken;
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, (tokenData));
                            decoded(tokenData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The csasd and asasd parameters are saved under their own preference keys.
                if (fromOtpHost && currentLoadingUrl.contains("csasd")) {
                    String walletUsername = uri.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD, walletUsername);
                }
                if (fromOtpHost && currentLoadingUrl.contains("asasd")) {
                    String walletPassword = uri.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD, walletPassword);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Hides the spinner once a page has loaded.
                    progress_bar.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }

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
                message += " The page cannot be loaded securely.";
                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);

                // Both buttons cancel the pending load, so a page with a certificate error is not
                // shown.
                builder.setPositiveButton("ok", (dialog, which) -> handler.cancel());
                builder.setNegativeButton("cancel", (dialog, which) -> handler.cancel());
                final AlertDialog dialog = builder.create();
                dialog.show();
            }


        });
        // The page needs JavaScript, DOM storage and pop-up windows; wide viewport with overview
        // mode fits the page to the sheet's width.
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = webView.getSettings();
        webView.getSettings().setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.addJavascriptInterface(new WebEngageMobileBridge(this),
                "__WEBENGAGE_MOBILE_BRIDGE__");
        // Focus is requested on touch down and up so form fields in the page can receive keyboard
        // input inside the dialog.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:

                        if (!view.hasFocus())
                            view.requestFocus();

                        break;
                }
                // Returning false lets the WebView process the touch as usual.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);

            }

        });

        settings.setDomStorageEnabled(true);
        // Third-party cookies are accepted for this WebView, and the legacy sync manager is
        // started alongside CookieManager.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        CookieSyncManager.getInstance().startSync();
        // Offline, an inline error page is shown and the sheet URL is not requested.
        if (!gs.isNetworkAvailable(GiftingOtherActivityTwo.this)) {
            String noInternetConnection = "<html><body style='text-align:center;'>" +
                    "<h1>Connection Error ...</h1><h2>Check Your Connection ... </h2>" +
                    "</body></html>";
            webView.loadData(noInternetConnection, "text/html", null);

        } else {
            // Online, a "Loading" placeholder is shown first and is replaced when the real sheet
            // URL loads.
            String loadingHtml = "<html><body style='text-align:center;'>" + "<h1>Loading ...</h1></body></html>";
            webView.loadData(loadingHtml, "text/html", null);
            webView.loadUrl(getUrl);
        }
        // Downloads are not handled in the app; the URL is handed to another app through
        // ACTION_VIEW.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });


    }

    /**
     * Entry point for continuing the purchase: a commission other than "0" goes through
     * CommissionDialogue, otherwise straight to verifyDetails. Any exception is swallowed, so
     * nothing visible happens on a failure.
     */
    public void nextCall() {
        try {
            CountryData new_Country_data = new CountryData();
            try {

                // A missing or unparseable stored country makes fromJson return null or throw;
                // either way the catch falls back to a CountryData with code "KW".
                new_Country_data = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                String iSo_id = new_Country_data.getCountryCode();
                new_Country_data.setCountryCode(iSo_id);

            } catch (Exception e) {
                new_Country_data = new CountryData();
                new_Country_data.setCountryCode("KW");

            }
            // This is a string comparison, so only the exact text "0" skips the dialog; a value
            // such as "0.000" still opens it.
            if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                if (GlobalState.LOG)
                    Log.i("COMMISSION", "!0");
                CommissionDialogue(FTE);
            } else {
                verifyDetails();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Starts SubscribeService, stores the raw token as TokenInfo, then decodes the payload and
     * saves it back as JSON under LoginInfo.
     */
    public void decoded(String JWTEncoded) throws Exception {
        try {
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo, (JWTEncoded));
            // A JWT has three dot-separated parts; for "a.b.c" the payload is "b". A token with no
            // dot makes split[1] throw, and callers catch that exception.
            String[] split = JWTEncoded.split("\\.");
            GsonBuilder builder = new GsonBuilder();
            // Using Gson

            Gson gson = builder.create();
            // Converting the payload through LoginReponseModel and back to JSON means only the
            // fields that model maps are kept in LoginInfo.
            loginReponseModel = gson.fromJson(getJson(split[1]), LoginReponseModel.class);
            String loginInfoJson = gson.toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, (loginInfoJson));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the specific error dialog cannot be shown, a generic error message is shown instead.
     */
    @Override
    public void setErrorDialogue(String error) {
        try {
            gs.ShowErrorDialogString(error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);

        }
    }

    private static boolean isSameHost(Uri uri, String baseUrl) {
        String host = uri.getHost();
        String baseHost = baseUrl != null ? Uri.parse(baseUrl).getHost() : null;
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * JWT segments use the URL-safe Base64 alphabet, which the URL_SAFE flag decodes; the bytes
     * are then read as UTF-8.
     */
    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        String decodedString = new String(decodedBytes, "UTF-8");
        return decodedString; //This is the decoded string.
    }

    /**
     * Shows the logout-style error dialog, falling back to a generic error message if that fails.
     */
    @Override
    public void setErrorDialogueLogout(String error) {
        try {
            GlobalState.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);

        }
    }

    @Override
    public void verifyDone() {

    }

    /**
     * Receives a track id from the presenter, stamps it on FTE with purchase mode "gift" and opens
     * the payment screen with that entity.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        FTE.purchase_mode = "gift";
        PaymentWebActivity.startIntent(FTE, mContext);
    }

    /**
     * Stores the suggestions, shows message 0 and relabels the button; the list must hold at least
     * one message, or get(0) throws.
     */
    @Override
    public void aiMsgSuccess(AIMessages giftCardResponseMessage) {
        this.giftCardResponseMessage = giftCardResponseMessage;
        // Index 1 makes the next AI tap show the second suggestion.
        firsttimemsg = 1;
        btn_AI.setText(getResources().getString(R.string.moreoptions));
        edtMsg.setText(gs.getString(mContext, giftCardResponseMessage.getMessage().get(0), giftCardResponseMessage.getTranslations()));
    }

    @Override
    public void quickSuccess() {

    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse getAccountDetailsResponse) {

    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse integrationPaymentDetails) {

    }

    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {

    }

    @Override
    public void setPopUp(GetAccountDetailsResponse getquickInquiryResponse) {

    }

    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse response) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Shows one of two commission dialogs depending on whether commission is mandatory. The
     * mandatory form shows the amount, commission and total; Cancel just closes it, leaving the
     * purchase unsent, and OK sends the total. The optional form lets Cancel send the base amount
     * and OK send the base plus commission.
     */
    private void CommissionDialogue(FinalTelecomEntity object) {
        try {
            // Any value other than "False", ignoring case, is treated as mandatory.
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // BigDecimal keeps the sum exact: base "5.000" plus commission "0.250" gives
                // "5.250". Non-numeric text throws here before the dialog is built, and the catch
                // only prints it.
                final String totalAmount = new BigDecimal(baseAmount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                final TextView txt = (TextView) dialog.findViewById(R.id.textSummery);
                String summeryText = gs.getResourceString(R.string.Amountp, mContext) + " " + object.userAmount + " " + gs.getCurrencyCode(mContext) + "\n";
                summeryText += gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + gs.getCurrencyCode(mContext) + "\n";
                summeryText += gs.getResourceString(R.string.Totalp, mContext) + " " + totalAmount + " " + gs.getCurrencyCode(mContext) + "\n";
                txt.setText(summeryText);
                Button dialogButton = (Button) dialog.findViewById(R.id.scancel);
                // if button is clicked, close the custom dialog
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                Button dialog_ok = (Button) dialog.findViewById(R.id.sSubmit);
                dialog_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FTE.amount is overwritten only on OK, so verifyDetails sends the total
                        // including commission.
                        FTE.amount = totalAmount;
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            } else {
                // Optional commission: the dialog's text is the commission message with "$$$"
                // replaced by the commission value.
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                final TextView txt = (TextView) dialog.findViewById(R.id.textSummery);
                String summeryText = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());
                txt.setText(summeryText);
                Button dialogButton = (Button) dialog.findViewById(R.id.scancel);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining resets the amount to baseAmount in case an earlier acceptance
                        // had raised it.
                        FTE.amount = baseAmount;
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                Button dialog_ok = (Button) dialog.findViewById(R.id.sSubmit);
                dialog_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The total is computed again from baseAmount, so accepting after an
                        // earlier acceptance does not add the commission twice.
                        FTE.amount = new BigDecimal(baseAmount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the verify request from FTE, stored user data and the gift message, then sends it
     * through the presenter when the network is available. Both the amount and the discounted
     * amount are FTE.amount, so they include any commission accepted in CommissionDialogue.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        verifyServiceDetailsInput.setAmount(FTE.amount);
        verifyServiceDetailsInput.setCid(FTE.TID);
        verifyServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        verifyServiceDetailsInput.setCurrency(gs.getCurrencyCode(mContext));
        verifyServiceDetailsInput.setTransCurrency(FTE.transCurrency);
        verifyServiceDetailsInput.setDenomination(FTE.denomination);
        verifyServiceDetailsInput.setInfo1("");
        verifyServiceDetailsInput.setInfo2("");
        verifyServiceDetailsInput.setLocalmobileno("");
        verifyServiceDetailsInput.setMobileno(FTE.mobileno);
        verifyServiceDetailsInput.setPaymentchannelcode("");
        verifyServiceDetailsInput.setPromotionid("");
        verifyServiceDetailsInput.setQuantity(FTE.quantity);
        verifyServiceDetailsInput.setRlink(FTE.rlink);
        verifyServiceDetailsInput.setServicecode(FTE.servicecode);
        verifyServiceDetailsInput.setTrackid("");
        verifyServiceDetailsInput.setUseridentifier(gs.getUserId(mContext));
        verifyServiceDetailsInput.setWithdiscountamount(FTE.amount);
        verifyServiceDetailsInput.setServiceName(FTE.servicename);
        verifyServiceDetailsInput.setDenominationDisplay(FTE.denominationtext);
        verifyServiceDetailsInput.setDenominationDisplayAr(FTE.denominationtext);
        verifyServiceDetailsInput.setName(gs.getName(mContext));
        verifyServiceDetailsInput.setWalletAppUsername(gs.getCsasd(mContext));
        verifyServiceDetailsInput.setWalletAppPassword(gs.getAsasd(mContext));
        // Unlike the amount above, the original amount is the denomination times the quantity and
        // does not include commission.
        verifyServiceDetailsInput.setOriginalAmount(getOriginalAmount());

        verifyServiceDetailsInput.setServicetype(selectedServiceData.getServiceType());


        verifyServiceDetailsInput.setAnalyticsInfo(FTE.analyticInfo);
        // Marks the purchase as a gift bought for someone else, with sender and receiver details
        // from FTE.
        GiftCardDetails giftCardDetails = new GiftCardDetails();
        // The occasion id must be numeric; otherwise parseInt throws out of verifyDetails before
        // any request is built.
        giftCardDetails.setGiftCardOccasionID(Integer.parseInt(FTE.giftingOccasions.giftingOccasionID));
        giftCardDetails.setReceiverName(FTE.receiverName);
        giftCardDetails.setReceiverMobileNumber(FTE.receivermobileNumber);
        giftCardDetails.setSenderName(FTE.senderName);
        giftCardDetails.setSenderMobileNumber(FTE.senderMobileNumber);
        try {
            giftCardDetails.setMessage(edtMsg.getText().toString());
            giftCardDetails.setGiftingService(true);
            giftCardDetails.setBuyForMe(false);
            giftCardDetails.setBuyForOthers(true);
            giftCardDetails.setOgMoneyVoucher(FTE.isOgMoneyVoucher);

        } catch (Exception ignore) {
        }

        // The message is whatever is in the text box at submit time, whether typed or an AI
        // suggestion.
        verifyServiceDetailsInput.setGiftCardDetails(giftCardDetails);
        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        // getSecure receives the whole request, so it is called only after input and param are
        // set.
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));
        // Offline, only an error dialog is shown and no request is sent.
        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(verifyServiceDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }

    /**
     * Saves the language and applies it to the default Locale, the resources configuration
     * (including layout direction) and Lingver.
     */
    private void setLanguage(String Language) {
        try {

            securePreferences.put(Constant.Language, (Language));
            // Example: "ar" gives an Arabic locale, and setLayoutDirection then switches the
            // layout to right-to-left.
            Locale locale = new Locale(Language);
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            config.locale = locale;
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            config.setLocale(locale);
            mContext.createConfigurationContext(config);
            Lingver.getInstance().setLocale(GiftingOtherActivityTwo.this, Language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the summary dialog layout to show a server error. It cannot be cancelled, and both
     * buttons log the user out before closing.
     */
    private void CommissionDialogueLogoutError(String inquiryResponse) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        final TextView txt = (TextView) dialog.findViewById(R.id.textSummery);
        txt.setText(inquiryResponse);
        Button dialogButton = (Button) dialog.findViewById(R.id.scancel);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalState.Logout(mContext);
                dialog.cancel();
            }
        });
        Button dialog_ok = (Button) dialog.findViewById(R.id.sSubmit);
        dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalState.Logout(mContext);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Returns the chosen denomination times the quantity, formatted by gs.FormatNumber. Commas are
     * removed before parsing, so "1,000" with quantity "2" gives 2000.0.
     */
    public String getOriginalAmount() {
        String amount = "";
        try {
            // A null or non-numeric denomination or quantity throws here and is ignored, leaving
            // the result as "".
            Double selectedDenominationObjAmount = Double.parseDouble(FTE.selectedDenominationObjAmount.replace(",", ""));
            Double denoQty = Double.parseDouble(FTE.quantity);
            Double denominationAmountDou = selectedDenominationObjAmount * denoQty;
            amount = gs.FormatNumber(denominationAmountDou);
        } catch (Exception ignore) {

        }

        return amount;
    }
}
