/*
 * Drives a screen where the user picks a voucher denomination and quantity, enters a mobile
 * number, and is taken through an account lookup, an optional commission confirmation and service
 * verification before payment. On creation it asks the presenter for the service's details. The
 * presenter answers through the CommonContract.View callbacks here, which fill the denomination
 * and quantity lists and store results in fields. The chosen indices and objects, the purchase
 * record in FTE and the last account-details response are shared by the click handlers, the
 * presenter callbacks and the pricing code. Country "KW" looks up the account as soon as eight
 * characters are typed, so Next goes straight to commission or verification; other countries look
 * up the account from Next and continue in the response callback. A bottom-sheet registration page
 * can appear before checkout, and the URLs it visits drive token storage, navigation and resuming
 * the purchase.
 */
package com.Fenrero.Payitv2.services.voucher;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextDirectionHeuristics;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityVoucherBinding;
import com.Fenrero.Payitv2.fcm.SubscribeService;
import com.Fenrero.Payitv2.model.request.AnalyticInfo;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsInput;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceInput;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.Otpse;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.AdData;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.common.CommonContract;
import com.Fenrero.Payitv2.services.common.CommonPresenter;
import com.Fenrero.Payitv2.services.rulesgovt.LayoutWithLogion;
import com.Fenrero.Payitv2.services.rulesgovt.LayoutWithoutLogin;
import com.Fenrero.Payitv2.telecom.DenominationRecyclerAdapter;
import com.Fenrero.Payitv2.telecom.TelecomQuantityAdapter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.OtpRegisterHelper;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.webengage.sdk.android.bridge.WebEngageMobileBridge;
import com.yariksoffice.lingver.Lingver;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every service request built here goes through the presenter created in defaultLoad, after its
 * param and secure parts are filled from gs; results come back through the overridden view methods
 * below, on which this screen's flow depends.
 */
public class VoucherActivity extends AppCompatActivity implements CommonContract.View {
    ActivityVoucherBinding binding;
    /**
     * Denomination
     */
    RecyclerView recyclerViewDenomination;
    /**
     * Built in setDenomination and rebuilt when the ninth cell expands the list. Other code only
     * asks it to redraw after changing the Products' selected flags, so it must exist before
     * setServiceData marks a preselected denomination.
     */
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    /**
     * Quantity
     */
    RecyclerView recyclerQuantity;
    /**
     * Replaced by a new instance on every setQuanity call; code here always reads the field
     * afresh, so redraw calls reach the list currently shown.
     */
    private TelecomQuantityAdapter telecomQuantityAdapter;
    LinearLayout lieanrQuantity;

    /**
     * Service logo and description
     */
    ImageView serviceImage;
    TextView txtTittle, textDesc;
    RelativeLayout relBack;
    /**
     * edit text mobile number
     */
    AutoCompleteTextView edtMobile;
    /**
     * button next
     */
    Button btn_next;
    /**
     * Set true before the redemption page opens and false in each onPageStarted; the redemption
     * client dismisses its progress dialog in onPageFinished only once this is false.
     */
    boolean first = true;
    /**
     * Service data
     */
    GetServicesDetailsInfo selectedServiceData;
    ServiceData serviceData;
    ImageView login_profile_contacts;
    /**
     * Passed to DenominationRecyclerAdapter as its expanded flag: false when there are more than
     * eight products, so the ninth cell (position 8) acts as an expand control until tapped, after
     * which it is true and position 8 selects a product.
     */
    private boolean more = false;
    /**
     * -1 means nothing chosen, and both nextCall and onNextClick stop while either is -1;
     * otherwise they are positions in the product list and in quantityStatuses.
     */
    int selectedDenomination = -1, selectedQuantity = -1;
    /**
     * Start as empty objects rather than null so the getters in the validation chains can be
     * called before any selection is made.
     */
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();
    /**
     * Set true after an account lookup or a matching OTP, and false whenever the mobile text
     * changes or an error dialog is shown.
     */
    private boolean isValid = false;
    /**
     * Filled by getAccountDetails only when verification is required for every number; verifyDone
     * later puts its number, code and name into the JSON passed to gs.setMobileNumber.
     */
    Otpse otpse = new Otpse();
    int RESULT_PICK_CONTACT = 1;
    /**
     * FinalTelecomEntity
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Country data
     */
    CountryData countryData = new CountryData();
    /**
     * Quantity
     */
    ArrayList<QuantityStatus> quantityStatuses;
    /**
     * Remembers the touch listener installed by the last setQuanity call so the next call can
     * remove it; without that, each denomination change would stack another listener on
     * recyclerQuantity and one tap would run all of them.
     */
    RecyclerItemClickListener quantityClickListener;

    /**
     * GlobalState
     */
    GlobalState gs;
    Context mContext;
    TextView infoAMountquaantity;
    Gson gson;
    /**
     * CommonPresenter
     */
    private CommonContract.presenter presenter;
    /**
     * SecurePreferences
     */
    SecurePreferences securePreferences;
    /**
     * Redemption
     */
    RelativeLayout redemptionLayout;
    TextView linktextDescription;
    /**
     * Login response
     */
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    /**
     * Overwritten on each registration-page history update with the WebView's current URL, which
     * then drives the substring checks in doUpdateVisitedHistory.
     */
    String currentLoadingUrl = "";
    /**
     * Last token query parameter read from the registration page; it is null when the URL contains
     * the text but lacks the parameter.
     */
    String tokenData = "";
    /**
     * Refreshed from gs.getJWTToken on each registration-page history update.
     */
    String statusJWTToken;
    /**
     * Last value of the sss query parameter, which is written under Constant.Password.
     */
    String pLogin = "";
    /**
     * Progress dialog from gs.showDialog for the redemption page, shown when a page starts and
     * dismissed when it finishes.
     */
    Dialog dialog;
    /**
     * Dialogue
     */
    GetAccountDetailsResponse getAccountDetailsResponseForDialogue;

    /**
     * Permission
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                // Granted opens the contact picker at once. After a denial, a false rationale
                // result means the platform will not show the request again, so
                // gs.ShowErrorDialogPermission is shown; a denial that still allows a rationale
                // does nothing and the user can tap again.
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
                    } else {
                        boolean shouldProvideRationale =
                                ActivityCompat.shouldShowRequestPermissionRationale(VoucherActivity.this, Manifest.permission.READ_CONTACTS);
                        if (!shouldProvideRationale) {
                            gs.ShowErrorDialogPermission(VoucherActivity.this);
                        }
                    }
                }
            });
    /**
     * Both launchers are field initializers, so they are registered before onCreate, as AndroidX
     * requires registerForActivityResult to be called before the activity is started.
     */
    private final ActivityResultLauncher<Intent> pickContactLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // If the returned intent or its URI is missing, or the lookup throws, the
                        // exception is swallowed and the field keeps its text.
                        String id = GlobalState.getContactPhone(result.getData().getData(), VoucherActivity.this);
                        String modifiedMobileNumber = id;
                        // Every plus sign is removed, so an international form like "+12 345"
                        // becomes "12 345" before the remaining cleanup.
                        modifiedMobileNumber = modifiedMobileNumber.replace("+", "");
                        String cleanedMobileNumber = gs.removeEncodedCharacters(modifiedMobileNumber);
                        // Setting the text fires the watcher from mobileListner, so for KW an
                        // eight-character result immediately starts an account lookup. The length
                        // filter also applies to setText, cutting longer numbers to eight or
                        // fifteen characters.
                        edtMobile.setText(cleanedMobileNumber);
                    } catch (Exception e) {

                    }
                }
            }
    );


    /**
     * oncreate
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initialise reads its nested
        // layouts.
        binding = ActivityVoucherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Translucent and fullscreen flags are cleared and system-bar backgrounds enabled so the
        // status-bar colour set below is drawn.
        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        int flags = window.getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Order matters: initialise binds the view fields, onClicks only registers listeners that
        // read gs and mContext at click time, and defaultLoad assigns gs, mContext and the
        // presenter before sending the first request.
        initialise();
        onClicks();
        defaultLoad();

        ImageView ogBot = (ImageView) findViewById(R.id.ogBot);

        // The chat icon is loaded as an animated GIF from the mipmap resource.
        Glide.with(this)
                .asGif()
                .load(R.mipmap.chat)
                .into(ogBot);

        // Must run after defaultLoad, because gs is only assigned there.
        gs.isChatBootEnabled(mContext, ogBot);


    }

    /**
     * initialise
     */
    void initialise() {
        // Only caches view references from the binding; it reads neither gs nor mContext, so it
        // can run before defaultLoad.
        recyclerViewDenomination = binding.ltDenomination.recyclerViewDenomination;
        recyclerQuantity = binding.ltQty.recyclerQuantity;
        lieanrQuantity = binding.ltQty.lieanrQuantity;
        serviceImage = binding.ltserviceImg.serviceImage;
        txtTittle = binding.ltTittle.txtTittle;
        textDesc = binding.ltserviceImg.textDesc;
        relBack = binding.ltTittle.relBack;
        edtMobile = binding.ltMobile.edtMobile;
        btn_next = binding.ltNext.btnNext;
        login_profile_contacts = binding.ltMobile.loginProfileContacts;
        infoAMountquaantity = binding.ltOffer.infoAMountquaantity;
        linktextDescription = binding.ltRedemption.linktextDescription;
        redemptionLayout = binding.ltRedemption.redemptionLayout;
    }

    /**
     * clicks
     */
    void onClicks() {
        // Exceptions from opening the chat are printed and otherwise ignored, so a failed open
        // leaves the screen as it is.
        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back simply closes the screen; no state is saved.
                finish();
            }
        });
        login_profile_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next goes through onNextClick, which decides whether the registration sheet
                // comes before checkout.
                onNextClick(v);
            }
        });
    }

    /**
     * next
     *
     * @param v
     */
    public void onNextClick(View v) {
        // Only an anonymous user whose number the stored lookup reported as not registered, and
        // for whom OTP login is offered, goes through the registration prompt; every other case
        // goes straight to nextCall. If no lookup has been stored yet, the null response throws
        // and the catch falls back to nextCall, as it does for any other exception here.
        try {
            if (gs.getJWTToken(mContext).isEmpty()) {
                if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("false")) {
                    if (getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true")) {
                        // These checks repeat nextCall's validation so the registration prompt is
                        // not shown for an incomplete order.
                        if (edtMobile.getText().toString().isEmpty()) {// mobile empty
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                            return;
                        } else if (edtMobile.getText().toString().length() < 8) {// mobile less
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                            return;
                        } else if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                            return;
                        } else if (selectedQuantity == -1 || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity())) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                            return;
                        }
                        // Either shows the registration sheet or, when the date window or daily
                        // limit rules it out, calls nextCall itself.
                        statusOtpDialogueDisplauyCheck(mContext);
                    } else {
                        nextCall();
                    }
                } else {
                    nextCall();
                }
            } else {
                nextCall();
            }
        } catch (Exception e) {
            e.printStackTrace();
            nextCall();
        }
    }

    /**
     * pick contacts
     */
    public void pickContact() {
        // With permission, the picker opens directly; otherwise the request result decides, in the
        // permission launcher's callback, whether the picker opens.
        if (gs.hasContactsPermission(this)) {
            // Contacts permission is already granted. Launch contact picker.
            pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
        } else {
            // Contacts permission is not granted. Request it.
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * default
     */
    public void defaultLoad() {
        try {
            // The presenter is created first, then gs, mContext and gson; every later step here
            // and every click handler depends on these fields.
            presenter = new CommonPresenter(this, this);
            gs = GlobalState.GetGlobalState();
            mContext = this;
            gson = new Gson();

            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            countryData = new CountryData();

            try {
                // Stored country JSON; if it is missing, fromJson yields null and the getter
                // throws, and if it is malformed parsing throws, so in both cases the catch
                // substitutes KW.
                countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                countryData.setCountryCode(countryData.getCountryCode());
            } catch (Exception e) {
                countryData = new CountryData();
                countryData.setCountryCode("KW");
            }


            // A LengthFilter is appended rather than replacing the array, keeping any filters the
            // layout already set: 8 characters for KW, 15 otherwise. KW's 8 also matches the exact
            // length at which mobileListner starts a lookup.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] fArray = edtMobile.getFilters();
                InputFilter[] newFilters = new InputFilter[fArray.length + 1];
                System.arraycopy(fArray, 0, newFilters, 0, fArray.length);
                newFilters[fArray.length] = new InputFilter.LengthFilter(8);
                edtMobile.setFilters(newFilters);
            } else {
                InputFilter[] fArray = edtMobile.getFilters();
                InputFilter[] newFilters = new InputFilter[fArray.length + 1];
                System.arraycopy(fArray, 0, newFilters, 0, fArray.length);
                newFilters[fArray.length] = new InputFilter.LengthFilter(15);
                edtMobile.setFilters(newFilters);
            }

            // The launching screen must pass a ServiceData under Constant.CategoryServiceEntity;
            // without it getServiceCode throws and the generic error dialog is shown.
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
            GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
            getServiceDetailsInput.setUserid(gs.getUserId(mContext));
            getServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
            getServiceDetailsInput.setServicename(serviceData.getServiceCode());
            getServiceDetailsRequest.setInput(getServiceDetailsInput);
            getServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
            getServiceDetailsRequest.setSecure(gs.getSecure(getServiceDetailsRequest, mContext));
            // Offline, no request is sent and the screen stays empty apart from the internet
            // error.
            if (gs.isNetworkAvailable(mContext))
                presenter.serviceDetails(getServiceDetailsRequest);
            else
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            // The watcher is attached before setServiceData can prefill the number, so that
            // prefill also triggers the KW lookup.
            mobileListner();
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * setErrorDialogue for logout
     *
     * @param msg
     */
    @Override
    public void setErrorDialogueLogout(String msg) {
        // Clearing the text fires the watcher with length zero, which only resets isValid; a new
        // lookup needs the number typed again.
        isValid = false;
        edtMobile.setText("");
        try {

            GlobalState.ShowErrorDialogLogOut(msg, mContext);

        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * set error message
     *
     * @param msg
     */
    @Override
    public void setErrorDialogue(String msg) {
        // Every presenter error lands here and wipes the typed number, so after a failed lookup
        // the user starts the number over.
        isValid = false;
        edtMobile.setText("");
        try {
            gs.ShowErrorDialogString(msg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * set Service data
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {
        // Two status codes mean the service needs a login state the user lacks; each opens its own
        // screen titled with the translated service name and closes this one, so nothing below
        // runs.
        if (getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHOUTLOGIN)) {
            Intent strLoginWithoutLogin = new Intent(VoucherActivity.this, LayoutWithoutLogin.class);
            strLoginWithoutLogin.putExtra("tittle", gs.getString
                    (mContext, serviceData.getServiceName(), serviceData.getTranslations()));
            startActivity(strLoginWithoutLogin);
            finish();
        } else if (getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHLOGIN)) {
            Intent strLoginWithoutLogin = new Intent(VoucherActivity.this, LayoutWithLogion.class);
            strLoginWithoutLogin.putExtra("tittle", gs.getString
                    (mContext, serviceData.getServiceName(), serviceData.getTranslations()));
            startActivity(strLoginWithoutLogin);
            finish();
        } else {
            // Only the first service in the reply is used; an empty list leaves the screen without
            // products and selectedServiceData null.
            if (getServiceDetailsResponse.getResponse().getServices().size() > 0) {
                this.selectedServiceData = getServiceDetailsResponse.getResponse().getServices().get(0);
                try {
                    // Analytics for the opened service; any failure is ignored so it cannot stop
                    // the screen from loading.
                    gs.serviceClicked(mContext, serviceData, selectedServiceData.getCategoryName(), "");
                } catch (Exception e) {
                }
                try {
                    // Previously saved numbers feed the autocomplete, which starts suggesting
                    // after one typed character.
                    String[] valueName = gs.getNumbers(mContext);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>
                            (mContext, R.layout.simple_dropdown_item_1line, valueName);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // gs.setOffer returns the service object the lists below are built from, so it
                // must run before setDenomination and setQuanity.
                selectedServiceData = gs.setOffer(selectedServiceData);
                // setDenomination creates the adapter the preselection below redraws, and
                // setQuanity builds quantityStatuses for the default first product.
                setDenomination();
                setQuanity();
                setServiceDescLogo();
                // Preselects the product whose display amount equals the one passed in
                // serviceData. The loop writes 0 on each mismatch and stops on a match, so with
                // display amounts "1", "5", "10" a requested "5" ends at index 1 and a requested
                // "7" ends at 0.
                if (selectedServiceData.getProductList().getProducts().size() > 0 && serviceData.getDisplayAmount() != null) {
                    for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                        if (serviceData.getDisplayAmount().equals(selectedServiceData.getProductList().getProducts().get(i).getDisplayAmount())) {
                            selectedDenomination = i;
                            selectedQuantity = 0;
                            break;
                        } else {
                            selectedDenomination = 0;
                            selectedQuantity = 0;
                        }
                    }
                    // All flags are cleared first so exactly one product is marked before the
                    // adapter redraws.
                    for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                        selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                    }
                    selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(true);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                    selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(selectedDenomination);
                    // Rebuilt for the chosen product because offer values depend on the
                    // denomination; this also resets the quantity choice to the first entry.
                    setQuanity();
                    // The bounds check keeps index 0 from being used when the product has no
                    // quantities.
                    if (quantityStatuses != null && selectedQuantity >= 0 && selectedQuantity < quantityStatuses.size()) {
                        for (int i = 0; i < quantityStatuses.size(); i++) {
                            quantityStatuses.get(i).setSelected(false);
                        }
                        quantityStatuses.get(selectedQuantity).setSelected(true);
                        selectedQuantityObj = quantityStatuses.get(selectedQuantity);
                        telecomQuantityAdapter.notifyDataSetChanged();
                    }
                }
                // The redemption row is shown only when both link text and link are non-empty;
                // otherwise it is hidden.
                if (selectedServiceData.getLinkText() != null && !selectedServiceData.getLinkText().isEmpty()) {
                    if (selectedServiceData.getLink() != null && !selectedServiceData.getLink().isEmpty()) {
                        redemptionLayout.setVisibility(View.VISIBLE);
                        linktextDescription.setText(gs.getString(mContext, selectedServiceData.getLinkText(), selectedServiceData.getTranslations()));
                        linktextDescription.setPaintFlags(linktextDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        linktextDescription.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                urlRedemption();
                            }
                        });
                    } else {
                        redemptionLayout.setVisibility(View.GONE);
                    }
                } else {
                    redemptionLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * redemption link
     */
    private void urlRedemption() {
        try {
            // Reset so onPageFinished ignores finish events until a page has started in this
            // dialog.
            first = true;
            final Dialog settingsDialog = new Dialog(mContext, R.style.CustomDialog);
            settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) mContext.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog content is the information_popup2 layout, whose WebView shows the
            // service's redemption link.
            View dialogView = inflater.inflate(R.layout.information_popup2, null, false);
            TextView title = (TextView) dialogView.findViewById(R.id.title);
            // The progress dialog is created up front and kept in the field that the WebView
            // client below reads.
            dialog = gs.showDialog(mContext);
            final WebView webView = (WebView) dialogView.findViewById(R.id.text);
            WebSettings settings = webView.getSettings();
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setAllowContentAccess(true);
            settings.setJavaScriptEnabled(true);
            settings.setDisplayZoomControls(true);
            settings.setDefaultFontSize(14);
            settings.setDomStorageEnabled(true);
            settings.setLoadWithOverviewMode(true);


            // Several settings are written twice; the later calls take effect, so built-in zoom
            // ends disabled and JavaScript enabled.
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setAllowFileAccess(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.getSettings().setBuiltInZoomControls(false);

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }


                // Shows the progress dialog at every page start, including redirects and the
                // placeholder page.
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    try {

                        first = false;

                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception o) {
                    }
                }


                @Override
                public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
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
                    builder.setPositiveButton("ok", (dialog, which) -> handler.cancel());
                    builder.setNegativeButton("cancel", (dialog, which) -> handler.cancel());

                    final AlertDialog dialog = builder.create();
                    dialog.show();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        // Dismissal waits until a start has been seen; while first is still true,
                        // a finish event leaves the dialog alone.
                        if (!first) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception o) {
                    }
                }

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


                }

                @Override
                public void onLoadResource(WebView view, String url) {
                }


            });

            try {
                // The placeholder HTML gives the dialog content while the link loads; offline,
                // only an error page is shown and the link is not requested.
                boolean connected = isNetworkConnected();
                if (connected) {
                    webView.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
                    webView.loadUrl(selectedServiceData.getLink());
                } else {

                    webView.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Scroll changes are only logged.
            webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    Log.v("Scroll", "+++ scrollchanged " + webView.getScrollY());
                }
            });
            // The button with id cancel closes the whole dialog, taking the WebView with it.
            Button ok = (Button) dialogView.findViewById(R.id.cancel);

            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    settingsDialog.cancel();
                }
            });
            settingsDialog.setContentView(dialogView);
            settingsDialog.show();
        } catch (Exception o) {
            o.printStackTrace();
        }
    }

    private boolean isNetworkConnected() {
        // Any active network counts as connected, whether or not it can reach the internet.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * setAccount Details
     *
     * @param getAccountDetailsResponse
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        // The response is kept for onNextClick's registration check even when null, and the typed
        // number is saved under the service code before any null checks.
        this.getAccountDetailsResponseForDialogue = getAccountDetailsResponse;
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        // Balance is copied only when present, while TID and TrackID are copied whenever the inner
        // response exists, even as null.
        if (getAccountDetailsResponse != null && getAccountDetailsResponse.getResponse() != null) {
            if (getAccountDetailsResponse.getResponse().getBalance() != null) {
                FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
            }
            FTE.TID = getAccountDetailsResponse.getResponse().getTID();
            FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        }
        isValid = true;

        // For KW this lookup came from the text watcher, so nothing more happens; for other
        // countries it came from nextCall, which has already priced FTE, so the purchase continues
        // to the commission dialog or straight to verification.
        if (!countryData.getCountryCode().equalsIgnoreCase("KW")) {
            // Commission is compared as the text "0"; a value such as "0.000" counts as non-zero
            // and shows the dialog.
            if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                if (GlobalState.LOG)
                    Log.i("COMMISSION", "!0");
                CommissionDialogue(FTE);

            } else {
                verifyDetails();
            }
        }
    }

    /**
     * set popup
     *
     * @param getAccountDetailsResponse
     */
    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        // Delegates to ShowPopup, which checks the typed code against this response.
        ShowPopup(getAccountDetailsResponse);
    }

    /**
     * verify done
     */
    @Override
    public void verifyDone() {
        // Builds a JSON record of the verified number from otpse with an empty Translations array,
        // hands it to gs.setMobileNumber and saves the number for autocomplete; failures are
        // ignored.
        isValid = true;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MobileNumber", otpse.getMobileNumber());
            jsonObject.put("ServiceCode", otpse.getServiceCode());
            jsonObject.put("ServiceName", otpse.ServiceName);
            jsonObject.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext, jsonObject);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception e) {

        }
    }

    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        // The new track id overwrites the one from the account lookup before FTE is passed to
        // PaymentWebActivity.startIntent.
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }

    /**
     * set denomination
     */
    public void setDenomination() {
        // Marks the first product selected and records it as the current choice; an empty list
        // leaves selectedDenomination and the object unchanged.
        if (selectedServiceData.getProductList().getProducts().size() > 0) {
            selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
            selectedDenomination = 0;
            selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);
            for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                if (i == 0) {
                    selectedServiceData.getProductList().getProducts().get(i).setSelected(true);
                } else {
                    selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                }
            }
        }
        recyclerViewDenomination.setHasFixedSize(true);
        recyclerViewDenomination.setNestedScrollingEnabled(true);
        RecyclerView.LayoutManager mLayoutManager;
        // Products are laid out three to a row.
        int noOfColumns = 3;
        mLayoutManager = new GridLayoutManager(mContext, noOfColumns);
        recyclerViewDenomination.setLayoutManager(mLayoutManager);
        recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null) {
            // More than eight products start collapsed (more false) and eight or fewer start
            // expanded; with twelve products the ninth cell, position 8, is then treated as the
            // expand control by the click listener below.
            if (selectedServiceData.getProductList().getProducts().size() > 8) {
                more = false;
                denominationRecyclerAdapter = new DenominationRecyclerAdapter(mContext, more, selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                denominationRecyclerAdapter.notifyDataSetChanged();
            } else {
                more = true;
                denominationRecyclerAdapter = new DenominationRecyclerAdapter(mContext, more, selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                denominationRecyclerAdapter.notifyDataSetChanged();
            }
            if (selectedServiceData.getProductList().getProducts().size() > 0) {
                recyclerViewDenomination.setVisibility(View.VISIBLE);
            }
        }
        // This touch listener is added once per setDenomination call, which setServiceData makes
        // once per successful reply.
        recyclerViewDenomination.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 8 is special only while collapsed: the tap swaps in an expanded adapter
                // without changing the selection. Once expanded, or when the list was short from
                // the start, it selects product 8 like any other position.
                if (position == 8) {
                    if (more) {
                        for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                            selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                        }
                        selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                        denominationRecyclerAdapter.notifyDataSetChanged();
                        selectedDenomination = position;
                        selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);
                    } else {
                        denominationRecyclerAdapter = new DenominationRecyclerAdapter(mContext, true, selectedServiceData.getProductList());
                        recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                        more = true;
                    }
                } else {
                    for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                        selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                    }
                    selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                    selectedDenomination = position;
                    selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);
                }
                // Quantities are rebuilt after every tap, including the expand tap, so the
                // quantity resets to the first entry and the summary is repriced.
                setQuanity();
            }
        }));

    }

    /**
     * set quantity
     */
    public void setQuanity() {
        // A fresh list each time; the old adapter keeps showing the previous list until it is
        // replaced below.
        quantityStatuses = new ArrayList<>();

        // Removing the previous listener before adding the new one keeps exactly one handler on
        // recyclerQuantity, and that handler reads the newest quantityStatuses.
        if (quantityClickListener != null)
            recyclerQuantity.removeOnItemTouchListener(quantityClickListener);
        recyclerQuantity.addOnItemTouchListener(quantityClickListener = new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {


            @Override
            public void onItemClick(View view, int position) {
                // Choosing a quantity clears the other flags, redraws, and reprices the summary
                // through getAmountQuantityStatus.
                for (int i = 0; i < quantityStatuses.size(); i++) {
                    quantityStatuses.get(i).setSelected(false);
                }
                quantityStatuses.get(position).setSelected(true);
                selectedQuantity = position;
                selectedQuantityObj = quantityStatuses.get(position);
                telecomQuantityAdapter.notifyDataSetChanged();
                getAmountQuantityStatus();
            }

        }));
        recyclerQuantity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getQuantity() != null) {

            // Each raw quantity becomes an unselected QuantityStatus with an empty offer; an entry
            // that throws is skipped.
            for (int i = 0; i < selectedServiceData.getProductList().getQuantity().size(); i++) {
                try {
                    QuantityStatus quantityStatus = new QuantityStatus();
                    quantityStatus.setQuantity(selectedServiceData.getProductList().getQuantity().get(i));
                    quantityStatus.setSelected(false);
                    quantityStatus.setOfferValue("");
                    quantityStatuses.add(quantityStatus);
                } catch (Exception ex) {
                }
            }
            // Offer text is filled in a second pass because gs.data receives the whole list; any
            // failure leaves that entry's offer empty.
            for (int i = 0; i < quantityStatuses.size(); i++) {
                try {
                    quantityStatuses.get(i).setOfferValue(gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses));
                } catch (Exception e) {
                    quantityStatuses.get(i).setOfferValue("");
                }
            }
            // The quantity row is shown only when the product list has quantities; this method
            // does not hide it again.
            if (selectedServiceData.getProductList().getQuantity().size() > 0)
                lieanrQuantity.setVisibility(View.VISIBLE);
        }

        // The first quantity becomes the default and the summary is priced; with no quantities,
        // selectedQuantity and its object keep their earlier values.
        if (quantityStatuses.size() > 0) {
            for (int i = 0; i < quantityStatuses.size(); i++) {
                quantityStatuses.get(i).setSelected(false);
            }
            quantityStatuses.get(0).setSelected(true);
            selectedQuantity = 0;
            selectedQuantityObj = quantityStatuses.get(0);
            getAmountQuantityStatus();
        }
        // The new adapter replaces the field, so later redraw calls reach this list.
        telecomQuantityAdapter = new TelecomQuantityAdapter(mContext, quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);
    }

    /**
     * set service desc and logo
     */
    public void setServiceDescLogo() {
        try {
            // Picasso shows the grey placeholder while loading and on error; an empty logo URL
            // uses the same image directly.
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get()
                        .load(selectedServiceData.getServiceLogo())
                        .placeholder(R.mipmap.grey_m)
                        .error(R.mipmap.grey_m)
                        .into(serviceImage);
            } else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
            if (selectedServiceData.getServiceDesc() != null) {
                textDesc.setText(gs.getString(mContext, selectedServiceData.getServiceDesc(), selectedServiceData.getTranslations()));
            }
            String serviceName = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
            String language = new SecurePreferences(mContext, gs.PREF_NAME,
                    gs.SHAREDKEY, gs.KEYSEC).getString("Language");
            final BidiFormatter bidiFormatter = BidiFormatter.getInstance();
            // For Arabic in an RTL context the title is wrapped with direction marks so embedded
            // left-to-right text keeps its order; otherwise it is shown as returned.
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                if (bidiFormatter.isRtlContext()) {
                    Resources resources = mContext.getResources();

                    BidiFormatter bidi = BidiFormatter.getInstance(new Locale("ar"));
                    serviceName = bidi.unicodeWrap(serviceName, TextDirectionHeuristics.ANYRTL_LTR);
                }
            }
            txtTittle.setText(serviceName);
            // A number passed with the service wins. Otherwise, for a logged-in user whose stored
            // country matches the current one, the stored mobile is used with the first match of
            // the ISD code removed, so ISD "12" turns "1298765432" into "98765432"; replaceFirst
            // treats the ISD code as a regular expression.
            if (serviceData.getMobilenumber() != null && !serviceData.getMobilenumber().isEmpty()) {
                edtMobile.setText(serviceData.getMobilenumber());
            } else {
                String loadInfo = securePreferences.getString(Constant.LoginInfo);
                loginReponseModel = new GsonBuilder().create().fromJson(loadInfo, LoginReponseModel.class);
                String jwt = securePreferences.getString(Constant.JWTTOKEN);
                if (jwt != null && !jwt.isEmpty()) {
                    if (loginReponseModel != null && loginReponseModel.getCountrycode() != null && !loginReponseModel.getCountrycode().isEmpty()) {
                        try {
                            if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode()))
                                if (gs.getMobileNumber(mContext) != null && !gs.getMobileNumber(mContext).isEmpty()) {
                                    edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                }
                        } catch (Exception ex2) {
                        }
                    }
                }
            }
            // A requested amount or display text preselects the first matching product. If a
            // product's amount or display amount is null, the comparison throws and the outer
            // catch silently ends the method.
            if ((serviceData.getAmount() != null && !serviceData.getAmount().isEmpty()) || (serviceData.getDenominationDisplay() != null && !serviceData.getDenominationDisplay().isEmpty())) {
                for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                    selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                    if (selectedServiceData.getProductList().getProducts().get(i).getAmount().equalsIgnoreCase(serviceData.getAmount()) || selectedServiceData.getProductList().getProducts().get(i).getDisplayAmount().equalsIgnoreCase(serviceData.getDenominationDisplay())) {
                        selectedServiceData.getProductList().getProducts().get(i).setSelected(true);
                        selectedDenomination = i;
                        selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(i);
                        denominationRecyclerAdapter.notifyDataSetChanged();
                        setQuanity();
                        telecomQuantityAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            // A requested quantity then selects its entry and returns; this runs after the
            // denomination pass because setQuanity there resets the quantity to the first entry.
            if (serviceData.getQuantity() != null && !serviceData.getQuantity().isEmpty()) {
                if (quantityStatuses.size() > 0) {
                    for (int i2 = 0; i2 < quantityStatuses.size(); i2++) {
                        quantityStatuses.get(i2).setSelected(false);
                        if (quantityStatuses.get(i2).getQuantity().equalsIgnoreCase(serviceData.getQuantity())) {
                            quantityStatuses.get(i2).setSelected(true);
                            selectedQuantity = i2;
                            selectedQuantityObj = quantityStatuses.get(i2);
                            telecomQuantityAdapter.notifyDataSetChanged();
                            getAmountQuantityStatus();
                            return;
                        }
                    }
                }
            }
        } catch (Exception e2) {
        }
    }

    /**
     * get details
     */
    public void getAccountDetails() {
        // isVerified stays "true" unless verification is required. When it is required for every
        // number, the result of gs.CheckMobileVerification for this number and service is sent and
        // otpse is filled for verifyDone; otherwise the result of gs.IsAnyMobileVrified is sent.
        String isVerified = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                isVerified = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());

                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                isVerified = gs.IsAnyMobileVrified(mContext);
            }
        }
        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsInput = new GetAccountDetailsInput();
        getAccountDetailsInput.setServicetype(selectedServiceData.getServiceType());
        getAccountDetailsInput.setMobilenumber(edtMobile.getText().toString());
        getAccountDetailsInput.setCountry(gs.getCountryCode(mContext));
        getAccountDetailsInput.setIsVerified(isVerified);
        // The local number is always sent empty; the typed number goes in the mobilenumber field.
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));
        // Offline, only the internet error is shown and the stored lookup response stays as it
        // was.
        if (gs.isNetworkAvailable(mContext))
            presenter.accountDetails(getAccountDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }

    /**
     * show popup
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {
        // A non-cancelable dialog with the ActivationMsg text, in which ### is replaced by the
        // typed number.
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.otp_popup, null, false);
        TextView textpop = (TextView) dialogView.findViewById(R.id.text);
        textpop.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        final TextView otp = (TextView) dialogView.findViewById(R.id.otp);
        Button ok = (Button) dialogView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String input = otp.getText().toString();
                if (input.length() > 0) {

                    // The entered code is compared with Info1 from the same account-details
                    // response. On a match the user verification request is sent and the dialog
                    // closes; on a mismatch it stays open and ERRInvalidCode is shown.
                    if (input.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            isValid = true;
                            OtpServiceRequest otpServiceRequest = new OtpServiceRequest();
                            OtpServiceInput otpServiceInput = new OtpServiceInput();
                            otpServiceInput.setServiceCode(selectedServiceData.getServiceCode());
                            otpServiceInput.setMobilenumber(edtMobile.getText().toString());
                            otpServiceRequest.setInput(otpServiceInput);
                            otpServiceRequest.setParam(gs.getGlobalParamObject(mContext));
                            otpServiceRequest.setSecure(gs.getSecure(otpServiceRequest, mContext));
                            if (gs.isNetworkAvailable(mContext))
                                presenter.verifyUser(otpServiceRequest);
                            else
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        settingsDialog.cancel();
                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidCode), mContext);
                    }
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                }
            }
        });
        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancel closes the dialog without sending anything, leaving isValid unchanged.
                settingsDialog.cancel();
            }
        });
        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(dialogView);
        settingsDialog.show();
    }

    /**
     * mobile number listner
     */
    public void mobileListner() {
        this.edtMobile.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Every edit clears isValid. For KW only, reaching exactly eight characters starts an
            // account lookup; since the filter caps input at eight, this fires once per completed
            // number, and again if a digit is deleted and retyped. Other countries do nothing
            // here.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isValid = false;
                if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                    if (s.length() == 8) {
                        getAccountDetails();
                    } else {
                        isValid = false;
                    }
                }
            }
        });
    }

    /**
     * verify details
     */
    public void verifyDetails() {
        // The request is assembled entirely from FTE and stored values, so nextCall, plus any
        // commission change, must have filled FTE first. Both amount and withdiscountamount carry
        // FTE.amount, while originalAmount is the plain price: with a 1.000 product, quantity 5
        // and an offer of 4.500, both amounts are 4.500 and the original is gs.FormatNumber(5.0).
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
        verifyServiceDetailsInput.setMobileno(edtMobile.getText().toString());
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
        verifyServiceDetailsInput.setOriginalAmount(getOriginalAmount());
        verifyServiceDetailsInput.setServicetype(selectedServiceData.getServiceType());
        verifyServiceDetailsInput.setAnalyticsInfo(FTE.analyticInfo);

        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));
        // Offline, only the internet error is shown and FTE keeps its values for a retry from
        // Next.
        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(verifyServiceDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }

    /**
     * Commission
     *
     * @param temp
     */
    private void CommissionDialogue(FinalTelecomEntity temp) {
        // Any IsCommissionMandatory value other than "False", in any case, makes commission
        // mandatory. Both call sites pass FTE itself, so temp and FTE are the same object.
        try {
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {

                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // The total is added with BigDecimal on trimmed text before the dialog shows, so
                // "5.000" plus " 0.250" becomes "5.250" without floating-point rounding. nextCall
                // recomputes amount from scratch, so opening the dialog again does not add the
                // commission twice.
                FTE.amount = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                String msg = "";
                // Summary lines: the amount as the user sees it (userAmount), the commission label
                // and value, then the new total, each with the currency code.
                msg += gs.getResourceString(R.string.Amountp, mContext) + " " + temp.userAmount + " " + gs.getCurrencyCode(mContext) + "\n";
                msg += gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(),
                        selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + gs.getCurrencyCode(mContext) + "\n";
                msg += gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + gs.getCurrencyCode(mContext) + "\n";
                ((TextView) dialog.findViewById(R.id.textSummery)).setText(msg);
                ((Button) dialog.findViewById(R.id.scancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling leaves FTE.amount including the commission, but nothing
                        // proceeds until Next runs nextCall again, which resets it.
                        dialog.cancel();

                    }
                });
                ((Button) dialog.findViewById(R.id.sSubmit)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            } else {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                String msg = "";

                // Optional commission: the translated message has $$$ replaced by the commission
                // value; scancel continues without it and sSubmit adds it first.
                msg = gs.getString(mContext,
                        selectedServiceData.getServiceControls().getCommissionMsg(),
                        selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());

                ((TextView) dialog.findViewById(R.id.textSummery)).setText(msg);
                ((Button) dialog.findViewById(R.id.scancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Because temp is FTE, this keeps the amount nextCall computed.
                        FTE.amount = temp.amount;
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                ((Button) dialog.findViewById(R.id.sSubmit)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same BigDecimal addition as the mandatory branch, applied only when the
                        // user accepts.
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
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
     * Builds the same request as getAccountDetails, including the otpse update, but sends it
     * through presenter.accountDetailsNext.
     */
    public void getAccountDetailsMobileDeepLinking() {
        String isVerified = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                isVerified = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(),
                        selectedServiceData.getServiceCode());

                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                isVerified = gs.IsAnyMobileVrified(mContext);
            }
        }
        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsInput = new GetAccountDetailsInput();
        getAccountDetailsInput.setServicetype(selectedServiceData.getServiceType());
        getAccountDetailsInput.setMobilenumber(edtMobile.getText().toString());
        getAccountDetailsInput.setCountry(gs.getCountryCode(mContext));
        getAccountDetailsInput.setIsVerified(isVerified);
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.accountDetailsNext(getAccountDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }

    /**
     * Date validation
     *
     * @param mContext
     */
    public void statusOtpDialogueDisplauyCheck(Context mContext) {
        // Shows the registration sheet at most OccurrenceCount times per calendar day while today
        // lies between StartDate and EndDate, counting in the record with id 1 kept by
        // OtpRegisterHelper. With a limit of 2, the first two Next taps on a day show the sheet
        // and the third goes straight to nextCall; the next day the count restarts at 1. Any
        // exception, including a non-numeric count, falls back to nextCall.
        try {
            if (GlobalState.isTodayBetweenDates(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(),
                    getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate()
            )) {
                OtpRegisterHelper helper = new OtpRegisterHelper(VoucherActivity.this);
                AdData data = helper.readCourses(1);
                if (data != null) {
                    Date calendar = Calendar.getInstance().getTime();
                    // Dates are compared as MM/dd/yyyy text formatted in the default locale, which
                    // setLanguage changes.
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String formattedDate = format.format(calendar);
                    AdData currentDatabaseAddId = helper.readCourses(1);
                    int occurrenceLimit = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                    int shownCount = currentDatabaseAddId.getShowncount();
                    int addId = currentDatabaseAddId.getAddid();
                    String dbDate = currentDatabaseAddId.getCurrentDate();
                    // Same day: show and increment until the limit is reached. A different day:
                    // show and reset the count to 1.
                    if (formattedDate.equalsIgnoreCase(dbDate)) {
                        if (shownCount < occurrenceLimit) {
                            bottomDialogue(mContext);
                            helper.updateData(addId, formattedDate, shownCount + 1);
                        } else {
                            nextCall();
                        }
                    } else {
                        bottomDialogue(mContext);
                        helper.updateData(addId, formattedDate, 1);
                    }
                } else {
                    // No record yet: old data is deleted and a record is inserted with today's
                    // date and a shown count of 0, then read back so the same limit check applies;
                    // with a limit of 0 it goes straight to nextCall.
                    Date calendar = Calendar.getInstance().getTime();
                    SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String formattedDate = format.format(calendar);
                    try {
                        helper.deleteData();
                    } catch (Exception ex) {
                        if (GlobalState.LOG)
                            ex.printStackTrace();
                    }
                    boolean insertData = helper.insertData(1,
                            getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(),
                            getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate(), formattedDate,
                            Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccuranceType()),
                            Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount()),
                            0);
                    if (insertData) {
                        AdData currentDatabaseAddId = helper.readCourses(1);
                        int occurrenceLimit = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                        int shownCount = currentDatabaseAddId.getShowncount();
                        int addId = currentDatabaseAddId.getAddid();
                        String dbDate = currentDatabaseAddId.getCurrentDate();
                        if (formattedDate.equalsIgnoreCase(dbDate)) {
                            if (shownCount < occurrenceLimit) {
                                bottomDialogue(mContext);
                                helper.updateData(addId, formattedDate, shownCount + 1);
                            } else {
                                nextCall();
                            }
                        } else {
                            // Reached only if the record read back carries a different date than
                            // the one just inserted.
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
     * bottom dialogue
     */
    public void bottomDialogue(Context context) {
        // The sheet cannot be dismissed by back or outside taps; only the close control cancels
        // it, and that also calls gs.popupClosedOtp.
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.otp_registration);
        dialog.setCancelable(false);
        RelativeLayout imageClose = dialog.findViewById(R.id.sheetCloseNew);
        WebView webView = dialog.findViewById(R.id.webview);
        // The bridge is added under the name the page script uses; initControls adds it again to
        // the same view under the same name, which replaces this one.
        webView.addJavascriptInterface(new WebEngageMobileBridge(this), "__WEBENGAGE_MOBILE_BRIDGE__");
        ProgressBar bar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                gs.popupClosedOtp(VoucherActivity.this);
            }
        });
        String idfa = securePreferences.getString(Constant.IDFA);
        // The registration URL carries language, idfa, os, user name, device UUID, country and the
        // typed number as query parameters built by string concatenation.
        initControls(webView, gs.getWalletPages(context) + "Register/MobileNumberRegistration?&lan=" + gs.getLanguage(context) +
                "&idfa=" + idfa +
                "&os=android&uid=" + securePreferences.getString(gs.APPUSERNAME) + "&did=" +
                securePreferences.getString(Constant.UUID) + "&cou=" + gs.getCountryCode(context) + "&mobilenumber="
                + edtMobile.getText().toString(), dialog, bar);
        dialog.show();
    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse getAccountDetailsResponse) {
        // Unlike setAccountDetailsResponse, Balance is copied without a null check and nextCall
        // runs directly: for KW this leads to commission or verification, for other countries
        // nextCall sends another account lookup.
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        isValid = true;
        nextCall();
    }

    public void nextCall() {
        try {
            // Validation order: empty number, fewer than eight characters, no denomination, no
            // quantity; each shows one message and stops. For KW the eight-character filter makes
            // the length check equal to requiring exactly eight.
            if (edtMobile.getText().toString().isEmpty()) {// mobile empty
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            } else if (edtMobile.getText().toString().length() < 8) {// mobile less
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                return;
            } else if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            } else if (selectedQuantity == -1 || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }
            // Starts from the unit price, then prices the order. When offers exist each is checked
            // in turn: a match on display amount and quantity sets the offer value and stops, a
            // miss writes the plain price, so the result is the matching offer or, with no match,
            // denomination times quantity. Example: "1,000" and quantity "3" give 3000.0, with
            // userAmount "3000.0" and amount from gs.FormatNumber.
            FTE.amount = selectedDenominationObj.getAmount();
            FTE.denomination = selectedDenominationObj.getAmount();
            if (selectedServiceData.OfferList.size() > 0) {
                for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                    if (selectedServiceData.OfferList.get(i).DisplayAmount.equals(selectedDenominationObj.getDisplayAmount())
                            &&
                            selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {
                        FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.quantity = selectedQuantityObj.getQuantity();
                        break;
                    } else {
                        // Commas are stripped only from the denomination; a quantity that is not a
                        // plain number throws NumberFormatException, which the outer catch
                        // swallows, so Next then does nothing visible.
                        Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantityAmount = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double calculatedAmount = denominationAmount * quantityAmount;
                        FTE.amount = gs.FormatNumber(calculatedAmount);
                        FTE.userAmount = String.valueOf(calculatedAmount);
                        FTE.quantity = selectedQuantityObj.getQuantity();
                    }
                }
            } else {
                Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                Double quantityAmount = Double.parseDouble(selectedQuantityObj.getQuantity());
                Double calculatedAmount = denominationAmount * quantityAmount;
                FTE.amount = gs.FormatNumber(calculatedAmount);
                FTE.userAmount = String.valueOf(calculatedAmount);
                FTE.quantity = selectedQuantityObj.getQuantity();
            }
            FTE.discountedAmount = FTE.discountedAmount;
            FTE.servicetype = selectedServiceData.getServiceType();
            FTE.mobileno = edtMobile.getText().toString();
            FTE.servicecode = selectedServiceData.getServiceCode();
            FTE.serviceNameEng = selectedServiceData.getServiceName();
            FTE.rlink = gs.FakeLink;
            FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
            FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
            FTE.isfavourite = selectedServiceData.getIsfavourite();
            FTE.currency = gs.getCurrencyCode(mContext);
            FTE.DenominationAmount = selectedDenominationObj.getAmount();
            FTE.serviceLogo = selectedServiceData.getServiceLogo();
            FTE.translations = selectedServiceData.getTranslations();
            FTE.serviceDesc = serviceData.getServiceDesc();
            FTE.rlink = gs.FakeLink;
            FTE.transCurrency = selectedServiceData.getServiceCurrency();
            FTE.CategoryName = serviceData.getCategoryName();
            FTE.SEGMENT = serviceData.getSegmentName();

            try {
                // Category, language, country, segment and service name are serialised with Gson
                // into FTE.analyticInfo, which verifyDetails sends; a failure keeps the previous
                // value.
                AnalyticInfo analyticInfo = new AnalyticInfo();
                analyticInfo.setCategoryName(serviceData.getCategoryName());
                analyticInfo.setLanguage(gs.getLanguage(mContext));
                analyticInfo.setCountry(gs.getCountryCode(mContext));
                analyticInfo.setSegmentName(serviceData.getSegmentName());
                analyticInfo.setServiceName(selectedServiceData.getServiceName());
                Gson gson = new Gson();
                String json = gson.toJson(analyticInfo);
                FTE.analyticInfo = json;
            } catch (Exception e) {
            }

            // KW already looked up the account while typing, so it moves to commission or
            // verification now; other countries clear isValid and look up the account, continuing
            // in setAccountDetailsResponse.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                    if (GlobalState.LOG)
                        Log.i("COMMISSION", "!0");

                    CommissionDialogue(FTE);
                } else {
                    verifyDetails();
                }
            } else {
                isValid = false;
                getAccountDetails();
            }
        } catch (Exception e) {

        }
    }

    /**
     * offer status
     */
    public void getAmountQuantityStatus() {
        // Prices the current selection the same way nextCall does and writes a summary into
        // infoAMountquaantity. English puts the description before the amounts, ending in " = ";
        // other languages put " =  " before the description, and Arabic also moves the amounts to
        // the front.
        String language = gs.getLanguage(mContext);
        try {

            if (selectedServiceData.OfferList.size() > 0) {
                for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                    // On an offer match the summary shows the offer price in bold and the
                    // undiscounted price struck through; an offer of 4.500 for quantity 5 of a
                    // 1.000 product shows 4.500 bold next to the formatted 5.0 struck out, and
                    // scanning stops.
                    if (selectedServiceData.OfferList.get(i).DisplayAmount.equals(selectedDenominationObj.getDisplayAmount())
                            && selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {

                        FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.quantity = selectedQuantityObj.getQuantity();

                        Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantityAmount = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double calculatedAmount = denominationAmount * quantityAmount;

                        String value = gs.getString(mContext,
                                selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());

                        String messageDescription = "";
                        if (language.equalsIgnoreCase("en")) {
                            messageDescription = value + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
                        } else {
                            messageDescription = " =  " + value + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
                        }

                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            infoAMountquaantity.setText(Html.fromHtml
                                    ("<p><b><strong>" + FTE.amount + " " + gs.getCurrencyCode(mContext) + "</strong></b> <s>" +
                                            gs.FormatNumber(calculatedAmount) + " " +
                                            gs.getCurrencyCode(mContext) + "</s> " + messageDescription + "</p>", Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            infoAMountquaantity.setText(Html.fromHtml
                                    ("<p>" + messageDescription + " <s>" +
                                            gs.FormatNumber(calculatedAmount) +
                                            " " + gs.getCurrencyCode(mContext) + "</s> <b>" + "<strong>" + FTE.amount + " " +
                                            gs.getCurrencyCode(mContext) + "</strong></p>", Html.FROM_HTML_MODE_COMPACT));
                        }
                        break;
                    } else {
                        // A non-matching offer writes the plain price and text; a later match
                        // overwrites both, so the final state is the matching offer or the plain
                        // price.
                        Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantityAmount = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double calculatedAmount = denominationAmount * quantityAmount;
                        FTE.amount = gs.FormatNumber(calculatedAmount);
                        FTE.userAmount = String.valueOf(calculatedAmount);
                        FTE.quantity = selectedQuantityObj.getQuantity();

                        String value = gs.getString(mContext,
                                selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());

                        String messageDescription = "";
                        if (language.equalsIgnoreCase("en")) {
                            messageDescription = value + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
                        } else {
                            messageDescription = " =  " + value + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
                        }

                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            infoAMountquaantity.setText(Html.fromHtml("<p>" + gs.FormatNumber(calculatedAmount) + " " + gs.getCurrencyCode(mContext) + " "
                                    + messageDescription + " </p>", Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            infoAMountquaantity.setText(Html.fromHtml("<p>" +
                                    messageDescription + " " + gs.FormatNumber(calculatedAmount) + " " + gs.getCurrencyCode(mContext)
                                    + " </p>", Html.FROM_HTML_MODE_COMPACT));
                        }
                    }
                }
            } else {
                // Without offers only the plain price is shown.
                Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                Double quantityAmount = Double.parseDouble(selectedQuantityObj.getQuantity());
                Double calculatedAmount = denominationAmount * quantityAmount;
                FTE.amount = gs.FormatNumber(calculatedAmount);
                FTE.userAmount = String.valueOf(calculatedAmount);
                FTE.quantity = selectedQuantityObj.getQuantity();

                String value = gs.getString(mContext,
                        selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());
                String messageDescription = "";
                if (language.equalsIgnoreCase("en")) {
                    messageDescription = value + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
                } else {
                    messageDescription = " =  " + value + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
                }

                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    infoAMountquaantity.setText(Html.fromHtml("<p>" + gs.FormatNumber(calculatedAmount) + " " + gs.getCurrencyCode(mContext) + " " + messageDescription + " </p>", Html.FROM_HTML_MODE_COMPACT));
                } else {
                    infoAMountquaantity.setText(Html.fromHtml("<p>" +
                            messageDescription + " " + gs.FormatNumber(calculatedAmount) + " " + gs.getCurrencyCode(mContext) + " </p>", Html.FROM_HTML_MODE_COMPACT));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Denomination times quantity without offers, formatted by gs.FormatNumber; returns an empty
     * string if either value is missing or not numeric.
     */
    public String getOriginalAmount() {
        String orginalAmount = "";
        try {
            Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
            Double quantityAmount = Double.parseDouble(selectedQuantityObj.getQuantity());
            Double calculatedAmount = denominationAmount * quantityAmount;
            orginalAmount = gs.FormatNumber(calculatedAmount);
        } catch (Exception e) {

        }
        return orginalAmount;
    }

    /**
     * Sets up the registration web view shown in the bottom sheet
     */
    private void initControls(final WebView Wview, String serviceCodeUrl, BottomSheetDialog dialog, ProgressBar bar) {

        // The progress bar shows from the start and is hidden when a page finishes.
        bar.setVisibility(View.VISIBLE);

        Wview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Non-HTTP schemes such as tel: or mailto: are handed to the system with
                // ACTION_VIEW, and a missing handler is ignored; HTTP and HTTPS URLs stay in this
                // WebView.
                if (url != null && !(url.startsWith("http://") || url.startsWith("https://"))) {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);

                    } catch (Exception e) {

                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(VoucherActivity.this.mContext);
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
                builder.setPositiveButton("ok", (dialog, which) -> handler.cancel());
                builder.setNegativeButton("cancel", (dialog, which) -> handler.cancel());
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start reapplies the saved language through setLanguage, which writes
                // it back to preferences and updates the activity locale.
                setLanguage(gs.getLanguage(mContext));
                try {
                    first = false;

                    // the query may carry the session token or password, so only the part before it is logged
                    if (gs.LOG)
                        Log.d("VoucherWeb", "" + (url == null ? null : url.split("\\?")[0]));
                    bar.setVisibility(View.VISIBLE);
                } catch (Exception o) {
                    o.printStackTrace();
                }
            }

            public void onPageFinished(WebView view, String url) {
                try {

                    bar.setVisibility(View.GONE);

                } catch (Exception o) {
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

                // Reads the view's current URL rather than the url argument and ignores every host
                // other than the wallet pages' host, so parameters from other sites are not
                // stored.
                currentLoadingUrl = view.getUrl();
                statusJWTToken = gs.getJWTToken(mContext);
                Uri uri = Uri.parse(currentLoadingUrl);
                String walletHost = Uri.parse(gs.getWalletPages(mContext)).getHost();
                if (uri.getHost() == null || !uri.getHost().equalsIgnoreCase(walletHost)) {
                    return;
                }
                // The checks below are independent substring tests, so one URL can trigger
                // several. A URL containing tokenUpdate=true also contains token, so its token is
                // stored three times and decoded twice. A URL with the text but no such parameter
                // gives a null token, which throws inside the try and stores nothing.
                if (currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Login/Index opens WalletV2Activity on its home feature with the activities above
                // it cleared, and closes the sheet.
                if (currentLoadingUrl.contains("Login/Index?")) {
                    Intent i = new Intent(VoucherActivity.this, WalletV2Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                    startActivity(i);
                    dialog.dismiss();
                }
                // Skip and Success both close the sheet and resume the purchase through nextCall,
                // so skipping or finishing registration leads to the same checkout path.
                if (currentLoadingUrl.contains("Register/Skip")) {
                    nextCall();
                    dialog.dismiss();
                }
                if (currentLoadingUrl.contains("Register/Success")) {
                    nextCall();
                    dialog.dismiss();
                }
                // A logout=True URL shows its error parameter in a dialog whose buttons both log
                // out.
                if (currentLoadingUrl.contains("logout=True")) {
                    String error = uri.getQueryParameter("error");
                    CommissionDialogueLogoutError(error);
                }
                // Any URL containing sss, even inside another word, stores that parameter under
                // Constant.Password, or an empty string when it is empty; a missing parameter
                // throws and stores nothing.
                if (currentLoadingUrl.contains("sss")) {
                    pLogin = uri.getQueryParameter("sss");
                    try {
                        if (!pLogin.isEmpty() && pLogin != null) {
                            securePreferences.put(Constant.Password, pLogin);
                        } else {
                            securePreferences.put(Constant.Password, "");
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // The token is decoded here only when the same URL also carries sss.
                if (currentLoadingUrl.contains("token")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            if (currentLoadingUrl.contains("sss")) {
                                decoded(tokenData);
                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // csasd and asasd values are stored as they arrive; a URL with the text but
                // without the parameter passes null to securePreferences.put.
                if (currentLoadingUrl.contains("csasd")) {
                    String walletUsername = uri.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD, walletUsername);
                }
                if (currentLoadingUrl.contains("asasd")) {
                    String walletPassword = uri.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD, walletPassword);
                }
            }
        });
        // JavaScript, DOM storage, page-opened windows and wide viewport are enabled for the
        // registration page.
        Wview.getSettings().setJavaScriptEnabled(true);
        Wview.getSettings().setBuiltInZoomControls(false);
        Wview.getSettings().setDomStorageEnabled(true);
        Wview.getSettings().setJavaScriptEnabled(true);
        Wview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        Wview.getSettings().setLoadWithOverviewMode(true);
        Wview.getSettings().setUseWideViewPort(true);
        Wview.getSettings().setBuiltInZoomControls(false);
        Wview.getSettings().setSupportMultipleWindows(true);
        Wview.addJavascriptInterface(new WebEngageMobileBridge(this), "__WEBENGAGE_MOBILE_BRIDGE__");

        // Gives the view focus on press and release; returning false lets the WebView still handle
        // the touch itself.
        Wview.setOnTouchListener(new View.OnTouchListener() {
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

        // JavaScript alerts use the default WebChromeClient handling.
        Wview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final
            JsResult result) {
                return super.onJsAlert(view, url, message, result);

            }
        });
        Wview.getSettings().setDomStorageEnabled(true);
        // Third-party cookies are accepted for this view and cookie syncing is started.
        CookieManager.getInstance().setAcceptThirdPartyCookies(Wview, true);
        CookieSyncManager.getInstance().startSync();

        // Offline, only the connection error page is loaded and the registration URL is not
        // requested.
        if (!gs.isNetworkAvailable(VoucherActivity.this)) {


            Wview.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
        } else {

            Wview.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
            Wview.loadUrl(serviceCodeUrl);
        }
        // Downloads are handed to the system as an ACTION_VIEW intent for the URL.
        Wview.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });

    }

    private void CommissionDialogueLogoutError(String message) {
        // Reuses the summary layout; the dialog is not cancelable and both buttons call gs.Logout,
        // so the only way out is logging out.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.textSummery)).setText(message);
        ((Button) dialog.findViewById(R.id.scancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gs.Logout(mContext);
                dialog.cancel();
            }
        });
        ((Button) dialog.findViewById(R.id.sSubmit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gs.Logout(mContext);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Persists the language, sets the default Locale (which also affects the date text used by the
     * registration counter), updates the resources' locale and layout direction, and has Lingver
     * apply the same locale to the activity.
     */
    private void setLanguage(String language) {
        try {
            securePreferences.put(Constant.Language, language);
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            config.locale = locale;
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            config.setLocale(locale);
            mContext.createConfigurationContext(config);
            Lingver.getInstance().setLocale(this, language);
        } catch (Exception o) {
            o.printStackTrace();
        }

    }

    /**
     * Treats the token as a JWT: splits on dots, decodes the middle payload segment, parses it
     * into LoginReponseModel and stores it re-serialised under Constant.LoginInfo, with the raw
     * token under Constant.TokenInfo. For "aaa.bbb.ccc" only "bbb" is decoded; a token without a
     * dot throws ArrayIndexOutOfBoundsException, which is not caught here and reaches the caller's
     * catch.
     */
    public void decoded(String JWTToken) throws Exception {
        try {
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo, JWTToken);
            String[] split = JWTToken.split("\\.");
            // share preference
            loginReponseModel = new GsonBuilder().create().fromJson(getJson(split[1]), LoginReponseModel.class);
            String loadInfoObject = new GsonBuilder().create().toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, loadInfoObject);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        // URL_SAFE decoding expects - and _ in place of + and /, and missing trailing padding is
        // accepted; the bytes are read as UTF-8 JSON.
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        String strData = new String(decodedBytes, "UTF-8");
        return strData;
    }

    /**
     * Declared by the view contract; this screen takes no action when it fires.
     */
    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse response) {

    }


    /**
     * Declared by the view contract; this screen takes no action when it fires.
     */
    @Override
    public void quickSuccess() {

    }
}
