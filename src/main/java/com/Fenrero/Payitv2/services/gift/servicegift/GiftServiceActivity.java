/*
 * Lets a user buy a gift-card service for their own mobile number or as a gift to someone else,
 * then passes the finished purchase on to verification, payment or a gift-details screen. onCreate
 * binds views and requests the service details. The presenter answers through the
 * CommonContract.View callbacks, which fill the denomination grid and quantity strip and move the
 * flow on. FTE collects amount, quantity, numbers and names step by step, next to the selected
 * denomination and quantity indices. For country "KW", typing an 8-digit number starts lookups at
 * once; elsewhere Next requests account details and carries on from the callback.
 */
package com.Fenrero.Payitv2.services.gift.servicegift;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityGiftingServiceBinding;
import com.Fenrero.Payitv2.fcm.SubscribeService;
import com.Fenrero.Payitv2.model.request.AnalyticInfo;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsInput;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.GiftCardDetails;
import com.Fenrero.Payitv2.model.request.OtpServiceInput;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.Otpse;
import com.Fenrero.Payitv2.model.request.ValidateMobileNumberBody;
import com.Fenrero.Payitv2.model.request.ValidateMobileNumberRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.AdData;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.GiftingOccasions;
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
import com.Fenrero.Payitv2.services.gift.GiftingOtherActivityTwo;
import com.Fenrero.Payitv2.services.gift.KnowMoreActicvity;
import com.Fenrero.Payitv2.services.gift.adapter.OcasionAdapter;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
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
 * Screen acting as the CommonContract.View of the CommonPresenter built in defaultLoad. The
 * request methods here only build and send requests; the follow-up logic lives in the overridden
 * callbacks further down.
 */
public class GiftServiceActivity extends AppCompatActivity implements CommonContract.View {
    /**
     * Assigned in defaultLoad and null until then; every request method in this class sends
     * through it.
     */
    private CommonContract.presenter presenter;
    ActivityGiftingServiceBinding binding;
    TextView txtTittle;
    RelativeLayout relBack;
    ImageView login_profile_contacts;
    RecyclerView recyclerViewDenomination;
    RecyclerView recyclerQuantity;
    /**
     * Records whether the denomination adapter was built with its more flag on. While it is false,
     * a tap on grid position 8 rebuilds the adapter with true instead of selecting a product.
     */
    private boolean more = false;
    /**
     * Index of the chosen product in the product list, -1 until one is chosen; the Next checks
     * treat -1 as nothing chosen.
     */
    int selectedDenomination = -1;
    /**
     * Index into quantityStatuses of the chosen quantity, -1 until one is chosen. setQuanity
     * resets it to 0 whenever it rebuilds a non-empty list.
     */
    int selectedQuantity = -1;
    Dialog dialog;
    /**
     * Both start as empty objects rather than null, so the Next checks can call their getters
     * before any selection. An empty amount or quantity still fails those checks through
     * isNullOrEmpty.
     */
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();
    /**
     * Set true by the account and verification callbacks. Cleared by every edit of a mobile field
     * and by both error callbacks.
     */
    private boolean isValid = false;
    /**
     * Holds the number, service code and service name that getAccountDetails may need verified;
     * verifyDone later saves these as a verified number.
     */
    Otpse otpse = new Otpse();
    int RESULT_PICK_CONTACT = 1;
    /**
     * The purchase being assembled. nextCall, nextGiftCall, getAmountQuantityStatus, the
     * commission dialog and the account callbacks all write into this one object, and it is handed
     * to the payment, verify and gift screens.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    Context mContext;
    Button btn_next;
    GlobalState gs;
    Gson gson;
    CountryData countryData = new CountryData();
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    /**
     * Address last reported by the registration web view's history callback; it is searched for
     * the login, register, logout and token markers.
     */
    String currentLoadingUrl = "";
    /**
     * Last token query value read by the registration web view; stored in secure preferences only
     * when non-empty.
     */
    String tokenData = "";
    String pLogin = "";
    SecurePreferences securePreferences;
    RadioButton buyforme, giftothers;
    AutoCompleteTextView edtMobile;
    EditText edtReceiverMobileNumbner, edtReceiverName;
    ImageView cardImg, knowmore, arrow_down , login_profile_contacts_receiver;
    TextView txtBalance, infoAMountquaantity, linktextDescription, selected_ocasion;
    LinearLayoutCompat receiverLayout;
    LinearLayout linearmobilenumbersetUp;
    RelativeLayout redemptionLayout, relativeOcasions;
    RadioGroup radioGroup;
    ServiceData serviceData;
    LinearLayout lieanrQuantity;
    GetServicesDetailsInfo selectedServiceData;
    private BottomSheetBehavior sheetBehaviorAmount;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    GiftingOccasions giftingOccasions;
    /**
     * Last account-details response. onNextClick reads its registration and OTP-login flags, and
     * every gift hand-off passes it to GiftingOtherActivityTwo. Stays null until an account lookup
     * returns.
     */
    GetAccountDetailsResponse getAccountDetailsResponseForDialogue;
    String statusJWTToken;
    LinearLayoutCompat senderLayout;
    EditText edtSenderMobileNumber, edtSenderName;
    /**
     * Quantity options built by setQuanity from the product list's quantity strings. Each call
     * replaces the list with a new one, so listeners and adapters must read this field rather than
     * keep their own copy.
     */
    ArrayList<QuantityStatus> quantityStatuses;
    private TelecomQuantityAdapter telecomQuantityAdapter;
    /**
     * Turns false once any page starts loading in a web view here. urlRedemption resets it to
     * true, so its progress dialog is only dismissed after a page has actually begun.
     */
    boolean first = true;
    int selectedFirstFilter = -1;
    /**
     * Selects which radio button setServiceData checks: 0 for buy-for-me, 1 for gift. Picking an
     * occasion sets it to 1.
     */
    private int defaultSelect = 0;
    /**
     * Target field for the contact picker result: 0 fills edtMobile, 1 fills the receiver number.
     * The two contact icons set it just before calling pickContact.
     */
    int selectedContactBook = -1;
    /**
     * True once a receiver lookup has returned; every edit of the receiver number clears it again.
     */
    private boolean isValidReceiver = false;
    /**
     * Keeps setQuanity from adding more than one touch listener to the quantity strip, however
     * often it rebuilds the list. The listener reads quantityStatuses and the adapter field at tap
     * time, so it always follows the newest list.
     */
    private boolean quantityListenerAdded = false;

    /**
     * Copies the views out of the generated binding into fields. It must run after inflate and
     * before onClicks and defaultLoad, because both use these fields directly.
     */
    void initialiser() {
        recyclerViewDenomination = binding.ltDenomination.recyclerViewDenomination;
        recyclerQuantity = binding.ltQty.recyclerQuantity;
        lieanrQuantity = binding.ltQty.lieanrQuantity;
        txtTittle = binding.ltTittle.txtTittle;
        relBack = binding.ltTittle.relBack;
        edtMobile = binding.ltMobile.edtMobile;
        btn_next = binding.ltNext.btnNext;
        login_profile_contacts = binding.ltMobile.loginProfileContacts;
        txtBalance = binding.ltGiftCard.txtBalance;
        infoAMountquaantity = binding.ltOffer.infoAMountquaantity;
        linktextDescription = binding.ltRedemption.linktextDescription;
        redemptionLayout = binding.ltRedemption.redemptionLayout;
        radioGroup = binding.ltGiftCard.radiouGroupGift;
        buyforme = binding.ltGiftCard.buyforme;
        giftothers = binding.ltGiftCard.giftothers;
        receiverLayout = binding.ltReceiver.receiverLayout;
        senderLayout = binding.ltSender.senderLayout;
        cardImg = binding.ltGiftCard.cardImg;
        knowmore = binding.ltGiftCard.knowmore;
        edtReceiverMobileNumbner = binding.ltReceiver.edtReceiverMobileNumbner;
        edtReceiverName = binding.ltReceiver.edtReceiverName;
        edtSenderMobileNumber = binding.ltSender.edtSenderMobileNumber;
        edtSenderName = binding.ltSender.edtSenderName;
        selected_ocasion = binding.selectedOcasion;
        relativeOcasions = binding.relativeOcasions;
        linearmobilenumbersetUp = binding.ltMobile.linearmobilenumbersetUp;
        arrow_down = binding.arrowDown;
        login_profile_contacts_receiver = binding.ltReceiver.loginProfileContactsReceiver;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate, set the content, then bind the fields; initialiser reads from binding, so this
        // order matters.
        binding = ActivityGiftingServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialiser();
        onClicks();
        defaultLoad();
        // gs and mContext are only assigned inside defaultLoad, so the chat-bot setup has to come
        // after that call.
        ImageView ogBot = this.findViewById(R.id.ogBot);
        // The chat icon is loaded from a resource and played as an animated GIF.
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);
        gs.isChatBootEnabled(mContext, ogBot);
        edtReceiverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable eb) {
                // Deletes every digit and every character that is neither a letter nor a digit,
                // keeping spaces, so the name holds only letters and spaces. After each delete, i
                // steps back so the character that slides into position i is checked too. Example:
                // "Ann3!e" loses '3' at index 3, then '!' which has moved to index 3, leaving
                // "Anne". Letters of any script pass. Changing the Editable here calls
                // afterTextChanged again, and that second pass finds nothing left to delete.
                for (int i = 0; i < eb.length(); i++) {
                    char currItem = eb.charAt(i);
                    if (currItem != ' ')
                        if (Character.isDigit(currItem) || isSpecialCharacter(currItem)) {
                            eb.delete(i, i + 1);
                            i--;
                        }
                }
            }
        });
        edtSenderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable eb) {
                // Same filter for the sender name: digits and non-alphanumeric characters other
                // than space are deleted in place, and i steps back after each delete so no
                // character is skipped.
                for (int i = 0; i < eb.length(); i++) {
                    char currItem = eb.charAt(i);
                    if (currItem != ' ')
                        if (Character.isDigit(currItem) || isSpecialCharacter(currItem)) {
                            eb.delete(i, i + 1);
                            i--;
                        }
                }

            }

        });


    }

    /**
     * Attaches the click handlers. They read gs and mContext only when tapped, so it does not
     * matter that defaultLoad assigns those after this call.
     */
    void onClicks() {
        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Failures opening the chat bot are only printed.
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        knowmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedServiceData is null until the service details arrive. A tap before then
                // throws inside the try, and nothing opens.
                try {
                    Intent intent = new Intent(mContext, KnowMoreActicvity.class);
                    intent.putExtra(gs.knowmore, selectedServiceData.getGfKnowMore());
                    intent.putExtra(gs.knowmoreTittle, gs.getString(GiftServiceActivity.this.mContext, selectedServiceData.getKnowMoreTitle(), selectedServiceData.getTranslations()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back simply closes this screen; nothing entered is kept.
                finish();
            }
        });
        login_profile_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which field should receive the picked number before the picker starts;
                // the picker's result callback reads it.
                selectedContactBook = 0;
                pickContact();
            }
        });
        login_profile_contacts_receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedContactBook = 1;
                pickContact();
            }
        });

        relativeOcasions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a new bottom sheet on every tap. Its list is filled only when the service
                // carries a non-null occasion list; otherwise the sheet opens empty.
                final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                dialog.setContentView(R.layout.botton_sheet_layout_amnt);
                TextView textView = dialog.findViewById(R.id.sheetTittleNew);
                RecyclerView recyclerViewBalance = dialog.findViewById(R.id.recycleItemsNew);
                RelativeLayout button = dialog.findViewById(R.id.sheetCloseNew);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                if (selectedServiceData != null) {
                    if (selectedServiceData.getGiftCardOccasions() != null) {
                        if (selectedServiceData.getGiftCardOccasions().giftingOccasion != null) {
                            try {
                                textView.setText(getResources().getString(R.string.selectOcasion));
                                OcasionAdapter ocasionAdapter = new OcasionAdapter(mContext, selectedServiceData.getGiftCardOccasions());
                                recyclerViewBalance.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                                recyclerViewBalance.setAdapter(ocasionAdapter);
                                recyclerViewBalance.addOnItemTouchListener(
                                        new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                // Picking an occasion stores it on FTE, switches
                                                // defaultSelect to gift mode, and shows the
                                                // translated name. It then restyles the box and
                                                // arrow as selected and closes the sheet.
                                                selectedFirstFilter = position;
                                                defaultSelect = 1;
                                                giftingOccasions = selectedServiceData.getGiftCardOccasions().giftingOccasion.get(position);
                                                FTE.giftingOccasions = giftingOccasions;
                                                selected_ocasion.setText(gs.getString(mContext, giftingOccasions.giftingOccasionName, selectedServiceData.getGiftCardOccasions().translations).trim());
                                                relativeOcasions.setBackgroundResource(R.drawable.backgroung_login);
                                                selected_ocasion.setTextColor(Color.WHITE);
                                                arrow_down.setBackgroundResource(R.mipmap.downl_arrow_white);
                                                dialog.cancel();
                                            }
                                        })
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                ArrayList<GiftingOccasions> gg = new ArrayList<>();
                if (selectedServiceData != null) {
                    if (selectedServiceData.getGiftCardOccasions() != null) {
                        gg = selectedServiceData.getGiftCardOccasions().giftingOccasion;
                    }
                }

                dialog.show();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClick();
            }
        });
    }


    /**
     * Entry point for the Next button. Gift mode goes straight to nextGiftCall, which does its own
     * checks. Buy-for-me checks, in order: number present, at least 8 characters, a denomination
     * chosen, a quantity chosen; the first failure shows its error and stops. A logged-out user
     * whose number the last account response marks as unregistered, with OTP login switched on,
     * goes to the OTP-login check. Everyone else goes to nextCall.
     */
    public void onNextClick() {
        try {
            if (giftothers.isChecked()) {
                nextGiftCall();
            } else if (buyforme.isChecked()) {
                if (edtMobile.getText().toString().isEmpty()) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                }
                // Together with the "KW" length filter of 8, this means exactly 8 digits there; in
                // other countries 8 to 15 are accepted.
                if (edtMobile.getText().toString().length() < 8) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                    return;
                }
                if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                }
                if (selectedQuantity == -1 || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity())) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                }
                // An empty JWT means nobody is logged in; only then can the OTP-login sheet be
                // offered.
                if (gs.getJWTToken(mContext).isEmpty()) {
                    // Both flags are strings compared case-insensitively, so "False" and "TRUE"
                    // count as well.
                    if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("false")
                            && getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true")) {
                        statusOtpDialogueDisplauyCheck(mContext, getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getUrl());
                    } else {
                        nextCall();
                    }
                } else {
                    nextCall();
                }

            }
        } catch (Exception e) {
            // Any exception in the checks above, for example when no account-details response has
            // been stored yet, ends up here. The flow then continues with nextCall, which repeats
            // the field checks.
            e.printStackTrace();
            nextCall();
        }

    }

    /**
     * One-time setup called from onCreate. It creates the presenter, gets the GlobalState instance
     * and the context, and reads the country data. It then installs the radio listener and the
     * mobile length filters, reads the service from the intent and requests its details. Anything
     * that throws shows the generic error dialog.
     */
    public void defaultLoad() {
        try {
            presenter = new CommonPresenter(this, this);
            // gs and mContext are set before anything else here, because every later step and
            // every click handler depends on them.
            gs = GlobalState.GetGlobalState();
            mContext = this;
            gs.fullScreen(this);
            knowmore.setVisibility(View.GONE);
            gson = new Gson();
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            countryData = new CountryData();
            // Country data is stored as JSON in secure preferences. When nothing is stored, Gson
            // returns null and the next line throws, so the catch covers both a missing and an
            // unparsable value by falling back to country code "KW".
            try {
                String countrydata = securePreferences.getString(Constant.CountryCodeSNew);
                countryData = gson.fromJson(countrydata, CountryData.class);
                countryData.setCountryCode(countryData.getCountryCode());
            } catch (Exception e) {
                countryData = new CountryData();
                countryData.setCountryCode("KW");
            }
            // Switches the form between the two modes. Both labels reset to normal weight and the
            // checked one turns bold. Buy-for-me hides the receiver, sender and occasion blocks
            // and shows the single number field. Gift shows those blocks, hides the single number
            // field and clears it.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                RadioButton radioButton = (RadioButton) GiftServiceActivity.this.findViewById(checkedId);
                buyforme.setTypeface(null, Typeface.NORMAL);
                giftothers.setTypeface(null, Typeface.NORMAL);
                if (radioButton.getId() == buyforme.getId()) {
                    buyforme.setTypeface(null, Typeface.BOLD);
                    receiverLayout.setVisibility(View.GONE);
                    receiverLayout.setVisibility(View.GONE);
                    senderLayout.setVisibility(View.GONE);
                    linearmobilenumbersetUp.setVisibility(View.VISIBLE);
                    relativeOcasions.setVisibility(View.GONE);

                    try {

                        // Fills and locks the number field when the logged-in country matches the
                        // current one and a number is stored. The contact icon is hidden. The ISD
                        // prefix is stripped: stored "96512345678" with ISD code "965" becomes
                        // "12345678". replaceFirst reads the ISD code as a regular expression, and
                        // plain digits match themselves. Any failure leaves the field editable.
                        String loginInfoJson = securePreferences.getString(Constant.LoginInfo);
                        GsonBuilder builder2 = new GsonBuilder();
                        Gson gson2 = builder2.create();
                        loginReponseModel = gson2.fromJson(loginInfoJson, LoginReponseModel.class);

                        if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode())) {
                            if (gs.getMobileNumber(mContext) != null && !gs.getMobileNumber(mContext).isEmpty()) {

                                edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                edtMobile.setEnabled(false);
                                login_profile_contacts.setClickable(false);
                                login_profile_contacts.setVisibility(View.INVISIBLE);

                            }
                        }

                    } catch (Exception e) {

                    }

                }
                if (radioButton.getId() == giftothers.getId()) {
                    receiverLayout.setVisibility(View.VISIBLE);
                    senderLayout.setVisibility(View.VISIBLE);
                    relativeOcasions.setVisibility(View.VISIBLE);
                    linearmobilenumbersetUp.setVisibility(View.GONE);
                    // Clearing edtMobile runs its text watcher, which clears isValid.
                    edtMobile.setText("");
                    giftothers.setTypeface(null, Typeface.BOLD);
                    edtMobile.setEnabled(true);
                    login_profile_contacts.setClickable(true);
                    login_profile_contacts.setVisibility(View.VISIBLE);
                    receiverLayout.setVisibility(View.VISIBLE);
                    // Gift mode always starts on the first quantity and refreshes the amount
                    // summary.
                    if (quantityStatuses.size() > 0) {
                        for (int i = 0; i < quantityStatuses.size(); i++) {
                            quantityStatuses.get(i).setSelected(false);
                        }
                        quantityStatuses.get(0).setSelected(true);
                        selectedQuantity = 0;
                        selectedQuantityObj = quantityStatuses.get(0);
                        getAmountQuantityStatus();

                    }
                    // With a stored JWT and a matching country, the sender fields are filled from
                    // the login data and locked. Setting the sender number runs its watcher. For
                    // "KW" that watcher copies an 8-digit number into edtMobile, which in turn
                    // runs the edtMobile watcher and starts an account lookup.
                    String token = securePreferences.getString(Constant.JWTTOKEN);

                    if (token != null && !token.isEmpty()) {
                        if (loginReponseModel != null) {
                            if (loginReponseModel.getCountrycode() != null && !loginReponseModel.getCountrycode().isEmpty()) {
                                try {
                                    if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode())) {
                                        if (gs.getMobileNumber(mContext) != null && !gs.getMobileNumber(mContext).isEmpty()) {
                                            edtSenderMobileNumber.setEnabled(false);
                                            edtSenderMobileNumber.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                            edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                            if (loginReponseModel.getFullname() != null) {
                                                edtSenderName.setText(loginReponseModel.getFullname());
                                                edtSenderName.setEnabled(false);
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        }
                    }

                }
            });
            // Appends a maximum-length filter and keeps whatever filters the field already has: 8
            // characters for "KW", 15 for any other country. The old array is copied because
            // setFilters replaces the whole set.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] FilterArray = edtMobile.getFilters();
                InputFilter[] NewFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, NewFilterArray, 0, FilterArray.length);

                NewFilterArray[FilterArray.length] = new InputFilter.LengthFilter(8);

                edtMobile.setFilters(NewFilterArray);
            } else {
                InputFilter[] FilterArray = edtMobile.getFilters();
                InputFilter[] NewFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, NewFilterArray, 0, FilterArray.length);

                NewFilterArray[FilterArray.length] = new InputFilter.LengthFilter(15);

                edtMobile.setFilters(NewFilterArray);
            }
            // Same length rule for the sender number field.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] FilterArray = edtSenderMobileNumber.getFilters();
                InputFilter[] NewFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, NewFilterArray, 0, FilterArray.length);

                NewFilterArray[FilterArray.length] = new InputFilter.LengthFilter(8);

                edtSenderMobileNumber.setFilters(NewFilterArray);
            } else {
                InputFilter[] FilterArray = edtSenderMobileNumber.getFilters();
                InputFilter[] NewFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, NewFilterArray, 0, FilterArray.length);

                NewFilterArray[FilterArray.length] = new InputFilter.LengthFilter(15);

                edtSenderMobileNumber.setFilters(NewFilterArray);
            }
            // Same length rule for the receiver number field.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] FilterArray = edtReceiverMobileNumbner.getFilters();
                InputFilter[] NewFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, NewFilterArray, 0, FilterArray.length);

                NewFilterArray[FilterArray.length] = new InputFilter.LengthFilter(8);

                edtReceiverMobileNumbner.setFilters(NewFilterArray);
            } else {
                InputFilter[] FilterArray = edtReceiverMobileNumbner.getFilters();
                InputFilter[] NewFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, NewFilterArray, 0, FilterArray.length);

                NewFilterArray[FilterArray.length] = new InputFilter.LengthFilter(15);

                edtReceiverMobileNumbner.setFilters(NewFilterArray);
            }
            // The service chosen on the previous screen. If the extra is missing, getServiceCode
            // below throws and the catch shows the generic error. setServiceDescLogo runs again
            // from setServiceData once the details are loaded.
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            setServiceDescLogo();
            // The secure value is computed last, because getSecure receives the request after its
            // input and param are set. The answer arrives in setServiceData.
            GetServiceDetailsRequest request = new GetServiceDetailsRequest();
            GetServiceDetailsInput getServiceDetailsRequest = new GetServiceDetailsInput();
            getServiceDetailsRequest.setUserid(gs.getUserId(mContext));
            getServiceDetailsRequest.setCountrycode(gs.getCountryCode(mContext));
            getServiceDetailsRequest.setServicename(serviceData.getServiceCode());
            request.setInput(getServiceDetailsRequest);
            request.setParam(gs.getGlobalParamObject(mContext));
            request.setSecure(gs.getSecure(request, mContext));
            if (gs.isNetworkAvailable(mContext)) {
                presenter.serviceDetails(request);
            } else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            // The mobile watchers are attached only at the very end of setup.
            mobileListner();
            mobileListnerReceiverDetails();
            mobileListnerSender();
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }


    }

    /**
     * Both error callbacks clear validity and both mobile fields before showing the message, and
     * clearing the fields runs their watchers too. This one shows the logout variant of the error
     * dialog.
     */
    @Override
    public void setErrorDialogueLogout(String s) {
        isValid = false;
        edtMobile.setText("");
        edtSenderMobileNumber.setText("");
        try {
            GlobalState.ShowErrorDialogLogOut(s, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Same clearing as setErrorDialogueLogout, but shows the plain error dialog.
     */
    @Override
    public void setErrorDialogue(String s) {
        isValid = false;
        edtMobile.setText("");
        edtSenderMobileNumber.setText("");
        try {
            gs.ShowErrorDialogString(s, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Opens the contacts picker at once when READ_CONTACTS is granted. Otherwise it asks for the
     * permission first, and the permission callback opens the picker.
     */
    public void pickContact() {
        if (gs.hasContactsPermission(this)) {
            pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));

        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }

    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires. On denial, ShowErrorDialogPermission
     * appears only when the system no longer offers a rationale for READ_CONTACTS.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    GiftServiceActivity.this.pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                        gs.ShowErrorDialogPermission(mContext);
                    }

                }
            });
    /**
     * On RESULT_OK, reads the contact's phone number, removes every "+" and passes it through
     * removeEncodedCharacters. The result goes into the field chosen by selectedContactBook.
     * Example: "+96512345678" becomes "96512345678" before cleanup. Any failure leaves both fields
     * unchanged.
     */
    private final ActivityResultLauncher<Intent> pickContactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                String pickedNumber = GlobalState.getContactPhone(result.getData().getData(), this).replace("+", "");
                String number = gs.removeEncodedCharacters(pickedNumber);
                if (selectedContactBook == 0) {
                    edtMobile.setText(number);
                } else if (selectedContactBook == 1) {
                    edtReceiverMobileNumbner.setText(number);
                }
            } catch (Exception e) {

            }

        }
    });

    /**
     * Presenter callback carrying the service details. Two status codes redirect to login-related
     * screens and finish this one. Otherwise the first service becomes selectedServiceData, and
     * the radios matching its buy-for-me and buy-for-others flags are shown. Then the
     * denominations, quantities, preselection, redemption link and title are set up.
     */
    @SuppressLint("RtlHardcoded")
    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {
        if (getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHOUTLOGIN)) {
            Intent intent = new Intent(this, LayoutWithoutLogin.class);
            intent.putExtra("tittle", gs.getString(mContext, serviceData.getServiceName(), serviceData.getTranslations()));
            startActivity(intent);
            this.finish();
        } else if (getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHLOGIN)) {
            Intent intent = new Intent(this, LayoutWithLogion.class);
            intent.putExtra("tittle", gs.getString(mContext, serviceData.getServiceName(), serviceData.getTranslations()));
            startActivity(intent);
            this.finish();
        } else {
            // Occasion id "-1" marks "no occasion" in FTE. When the service supplies an occasion
            // list, its first entry replaces this.
            giftingOccasions = new GiftingOccasions();
            giftingOccasions.giftingOccasionID = "-1";
            FTE.giftingOccasions = giftingOccasions;
            if (getServiceDetailsResponse.getResponse().getServices().size() > 0) {
                selectedServiceData = getServiceDetailsResponse.getResponse().getServices().get(0);
                if (selectedServiceData.isBuyForMySelf()) {
                    radioGroup.setVisibility(View.VISIBLE);
                    buyforme.setVisibility(View.VISIBLE);
                    // defaultSelect decides which radio is checked here. Checking it runs the
                    // radio listener and reports which mode the service was opened in.
                    if (defaultSelect == 0) {
                        buyforme.setChecked(true);
                        try {
                            gs.serviceClicked(mContext, serviceData, selectedServiceData.getCategoryName(), "self");
                        } catch (Exception e) {

                        }
                    }
                }
                if (selectedServiceData.isBuyForOthers()) {
                    radioGroup.setVisibility(View.VISIBLE);
                    giftothers.setVisibility(View.VISIBLE);
                    if (defaultSelect == 1) {
                        giftothers.setChecked(true);
                        try {
                            gs.serviceClicked(mContext, serviceData, selectedServiceData.getCategoryName(), "gift");
                        } catch (Exception e) {

                        }
                    }
                }

                try {
                    if (selectedServiceData != null) {
                        if (selectedServiceData.getGiftCardOccasions() != null) {
                            if (selectedServiceData.getGiftCardOccasions().giftingOccasion != null) {
                                if (selectedServiceData.getGiftCardOccasions().giftingOccasion.size() > 0) {
                                    giftingOccasions = selectedServiceData.getGiftCardOccasions().giftingOccasion.get(0);
                                    FTE.giftingOccasions = giftingOccasions;
                                    selected_ocasion.setText(gs.getString(mContext, giftingOccasions.giftingOccasionName, selectedServiceData.getGiftCardOccasions().translations).trim());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Offers previously saved numbers as suggestions; a threshold of 1 shows them
                    // after the first typed character.
                    String[] mobilenumbersArray = gs.getNumbers(mContext);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_dropdown_item_1line, mobilenumbersArray);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Offers are applied first. Then setDenomination builds the denomination adapter
                // and setQuanity the quantity adapter. setServiceDescLogo comes after both because
                // its preselection notifies those adapters.
                selectedServiceData = gs.setOffer(selectedServiceData);
                setDenomination();
                setQuanity();
                setServiceDescLogo();
                // When the opening service names a display amount, the matching product is
                // selected. Each non-matching product resets the index to 0 and a match breaks
                // out, so no match leaves 0. Example: display amounts "5", "10", "20" with "10"
                // requested: index 0 sets 0, index 1 matches and the loop stops at 1. The quantity
                // list is then rebuilt for that product and its first entry selected.
                if (selectedServiceData.getProductList().getProducts().size() > 0) {
                    if (serviceData.getDisplayAmount() != null) {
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
                        for (int j = 0; j < selectedServiceData.getProductList().getProducts().size(); j++) {
                            selectedServiceData.getProductList().getProducts().get(j).setSelected(false);

                        }

                        selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(true);
                        denominationRecyclerAdapter.notifyDataSetChanged();
                        selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(selectedDenomination);
                        setQuanity();

                        for (int i = 0; i < quantityStatuses.size(); i++) {
                            quantityStatuses.get(i).setSelected(false);
                        }
                        quantityStatuses.get(selectedQuantity).setSelected(true);
                        selectedQuantityObj = quantityStatuses.get(selectedQuantity);
                        telecomQuantityAdapter.notifyDataSetChanged();
                    }

                }


                // The redemption row appears only when both the link text and the link are
                // non-empty. A tap opens the link through urlRedemption.
                if (selectedServiceData.getLinkText() != null && !selectedServiceData.getLinkText().isEmpty()) {
                    if (selectedServiceData.getLink() != null && !selectedServiceData.getLink().isEmpty()) {
                        redemptionLayout.setVisibility(View.VISIBLE);
                        linktextDescription.setText(gs.getString(mContext, selectedServiceData.getLinkText(), selectedServiceData.getTranslations()));
                        linktextDescription.setPaintFlags(linktextDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        linktextDescription.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                urlRedemption();
                            }
                        });
                    } else {
                        redemptionLayout.setVisibility(View.GONE);
                    }
                } else {
                    redemptionLayout.setVisibility(View.GONE);
                }

                // In Arabic within an RTL context, the title is wrapped with direction marks so
                // mixed-direction text shows in the right order.
                String serviceTittle = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                SecurePreferences securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
                securePreferences.getString("Language");
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    boolean isRtl = BidiFormatter.getInstance().isRtlContext();
                    if (isRtl) {
                        Resources res = mContext.getResources();
                        BidiFormatter bidiFormatter = BidiFormatter.getInstance(new Locale("ar"));
                        serviceTittle = bidiFormatter.unicodeWrap(serviceTittle, TextDirectionHeuristics.ANYRTL_LTR);
                    }
                }
                txtTittle.setText(serviceTittle);
            }
            // Re-applies the radio visibility and default choice after the service block.
            if (selectedServiceData.isBuyForMySelf()) {
                radioGroup.setVisibility(View.VISIBLE);
                buyforme.setVisibility(View.VISIBLE);
                if (defaultSelect == 0) {
                    buyforme.setChecked(true);
                }
            }
            if (selectedServiceData.isBuyForOthers()) {
                radioGroup.setVisibility(View.VISIBLE);
                giftothers.setVisibility(View.VISIBLE);
                if (defaultSelect == 1) {
                    giftothers.setChecked(true);
                }
            }


        }
    }

    /**
     * Shows the service's redemption link in a dialog that holds a WebView. The field dialog is a
     * separate progress dialog: it is shown when a page starts and dismissed when one finishes.
     * Resetting first to true here ensures the dismissal only follows a real page start. When
     * offline, a static error page is shown instead of the link.
     */
    private void urlRedemption() {
        try {
            first = true;


            final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.information_popup2, null, false);
            TextView title = layout.findViewById(R.id.title);
            // Kept in the field so the WebViewClient callbacks below can reach this progress
            // dialog.
            GiftServiceActivity.this.dialog = gs.showDialog(mContext);

            WebView contentWebView = (WebView) layout.findViewById(R.id.text);
            final WebSettings webSettings = contentWebView.getSettings();
            contentWebView.getSettings().setBuiltInZoomControls(true);
            contentWebView.getSettings().setLoadWithOverviewMode(true);
            contentWebView.getSettings().setUseWideViewPort(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDisplayZoomControls(true);
            webSettings.setDefaultFontSize(14);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccess(false);
            contentWebView.getSettings().setJavaScriptEnabled(true);
            contentWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // This later false call is the setting in effect; it overrides the earlier true.
            contentWebView.getSettings().setBuiltInZoomControls(false);


            contentWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    try {
                        // Marks that a page has started, so onPageFinished may dismiss the
                        // progress dialog.
                        first = false;
                        if (GiftServiceActivity.this.dialog != null) {
                            GiftServiceActivity.this.dialog.show();
                        }
                    } catch (Exception e) {

                    }


                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        if (!first) {
                            if (GiftServiceActivity.this.dialog != null) {
                                GiftServiceActivity.this.dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onLoadResource(WebView view, String url) {

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }

                @Override
                public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                    // Pages with an invalid certificate are not loaded
                    handler.cancel();
                }
            });
            try {
                if (!isNetworkConnected()) {
                    contentWebView.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
                } else {
                    // A short placeholder page shows until loadUrl replaces it with the link.
                    contentWebView.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
                    contentWebView.loadUrl(selectedServiceData.getLink());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            contentWebView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    Log.v("Scroll", "+++ scrollchanged " + contentWebView.getScrollY());
                }
            });
            // Cancel closes only the content dialog; the progress dialog is dismissed when a page
            // finishes.
            Button cancel = (Button) layout.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.cancel();
                }
            });

            dialog.setContentView(layout);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Counts the device as online whenever an active network exists, without checking that the
     * network reaches any server.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo() != null;
    }


    /**
     * Presenter callback after an account lookup. The response is kept for the OTP-login check and
     * the gift hand-off, and the number is saved under the service code. Balance, TID and TrackID
     * are copied into FTE. For "KW" nothing more happens, because there the lookup came from
     * typing. Elsewhere the flow continues: gift mode validates the receiver, and buy-for-me opens
     * the commission dialog or goes to verifyDetails.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        getAccountDetailsResponseForDialogue = getAccountDetailsResponse;

        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        if (getAccountDetailsResponse != null && getAccountDetailsResponse.getResponse() != null) {
            if (getAccountDetailsResponse.getResponse().getBalance() != null) {
                FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
            }
            FTE.TID = getAccountDetailsResponse.getResponse().getTID();
            FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        }
        isValid = true;

        if (!countryData.getCountryCode().equalsIgnoreCase("KW")) {
            if (giftothers.isChecked()) {
                getReceiverDetails();
            } else {
                // Commission is compared as text, so only exactly "0" skips the dialog; "0.000"
                // would still open it.
                if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                    if (GlobalState.LOG) {
                        Log.i("COMMISSION", "!0");
                    }
                    CommissionDialogue(FTE);
                } else {
                    verifyDetails();
                }
            }
        }
    }

    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        ShowPopup(getAccountDetailsResponse);
    }

    /**
     * Called after a code has been verified. Stores the number, service code and name collected in
     * otpse as a verified number, with an empty translations array, and saves the typed number for
     * the service. Failures are ignored.
     */
    @Override
    public void verifyDone() {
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

    /**
     * Final step before payment: stores the returned track id and sets purchase_mode to "self" or
     * "gift" from the checked radio. Then it starts the payment screen with FTE.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        if (radioGroup.getCheckedRadioButtonId() == buyforme.getId()) {
            FTE.purchase_mode = "self";
        } else if (radioGroup.getCheckedRadioButtonId() == giftothers.getId()) {
            FTE.purchase_mode = "gift";
        }

        PaymentWebActivity.startIntent(FTE, mContext);
    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse integrationPaymentDetailsResponse) {

    }

    /**
     * Selects the first product and unselects every other one, lays the grid out in three columns
     * and builds the adapter. More than 8 products starts with more false; 8 or fewer starts with
     * more true.
     */
    public void setDenomination() {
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
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerViewDenomination.setLayoutManager(mLayoutManager);
        recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null) {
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
        recyclerViewDenomination.addOnItemTouchListener(
                new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Position 8 is special while more is false: the tap only rebuilds the
                        // adapter with more true. Example: with 12 products, the first tap on
                        // position 8 just sets more; the next tap there selects product 8. Any
                        // other position always selects that product and clears the rest.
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
                        // After a denomination change, gift mode keeps the current quantity list
                        // and moves to its first entry. Buy-for-me rebuilds the list with
                        // setQuanity, which recomputes the offer labels for the new product.
                        if (radioGroup.getCheckedRadioButtonId() == giftothers.getId()) {

                            giftothers.setTypeface(null, Typeface.BOLD);

                            if (quantityStatuses.size() > 0) {
                                for (int i = 0; i < quantityStatuses.size(); i++) {
                                    quantityStatuses.get(i).setSelected(false);
                                }
                                quantityStatuses.get(0).setSelected(true);
                                selectedQuantity = 0;
                                selectedQuantityObj = quantityStatuses.get(0);
                                getAmountQuantityStatus();

                            }

                        } else {
                            setQuanity();
                        }

                    }
                })
        );

    }

    /**
     * Rebuilds quantityStatuses from the product list's quantity strings and computes each entry's
     * offer label through gs.data against the current denomination. It then selects the first
     * entry, refreshes the amount summary and installs a new adapter. A label that throws is
     * stored as "".
     */
    public void setQuanity() {
        quantityStatuses = new ArrayList<>();
        if (!quantityListenerAdded) {
        quantityListenerAdded = true;
        recyclerQuantity.addOnItemTouchListener(
                new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Selecting a quantity unselects the others, stores the index and object,
                        // redraws the strip and recomputes the amount.
                        for (int i = 0; i < quantityStatuses.size(); i++) {
                            quantityStatuses.get(i).setSelected(false);
                        }
                        quantityStatuses.get(position).setSelected(true);
                        selectedQuantity = position;
                        selectedQuantityObj = quantityStatuses.get(position);
                        telecomQuantityAdapter.notifyDataSetChanged();
                        getAmountQuantityStatus();

                    }
                })
        );
        }
        recyclerQuantity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getQuantity() != null) {


            for (int i = 0; i < selectedServiceData.getProductList().getQuantity().size(); i++) {
                try {
                    QuantityStatus quantityStatus = new QuantityStatus();
                    quantityStatus.setQuantity(selectedServiceData.getProductList().getQuantity().get(i));
                    quantityStatus.setSelected(false);
                    quantityStatus.setOfferValue("");
                    quantityStatuses.add(quantityStatus);
                } catch (Exception e) {

                }
            }
            // Labels are filled in a second pass, after the whole list exists, because gs.data
            // receives the complete list.
            for (int i = 0; i < quantityStatuses.size(); i++) {
                try {
                    quantityStatuses.get(i).setOfferValue(gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses));
                } catch (Exception e) {
                    quantityStatuses.get(i).setOfferValue("");
                }
            }

            // The quantity strip is shown only when the product list has at least one quantity;
            // nothing here hides it again.
            if (selectedServiceData.getProductList().getQuantity().size() > 0) {
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        }

        if (quantityStatuses.size() > 0) {
            for (int i = 0; i < quantityStatuses.size(); i++) {
                quantityStatuses.get(i).setSelected(false);
            }
            quantityStatuses.get(0).setSelected(true);
            selectedQuantity = 0;
            selectedQuantityObj = quantityStatuses.get(0);
            getAmountQuantityStatus();

        }

        // A new adapter is needed because the list above is a new object each call.
        telecomQuantityAdapter = new TelecomQuantityAdapter(mContext, quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);
    }


    /**
     * Loads the card image and pre-fills fields from the opening service or the login data. Then
     * it preselects the denomination and quantity named by the opening service. Everything runs in
     * one try, so the first failure silently skips the remaining steps.
     */
    public void setServiceDescLogo() {
        try {

            if (selectedServiceData.getGfIconFront() != null && !selectedServiceData.getGfIconFront().isEmpty()) {
                Picasso.get()
                        .load(selectedServiceData.getGfIconFront())
                        .placeholder(R.mipmap.grey_m)
                        .error(R.mipmap.grey_m)
                        .into(cardImg);

            } else {
                cardImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
            // A number passed with the service takes priority. Otherwise, with a JWT stored and a
            // matching country, the login number minus its ISD prefix goes into both number fields
            // and the full name into the sender name.
            if (serviceData.getMobilenumber() != null && !serviceData.getMobilenumber().isEmpty()) {
                edtMobile.setText(serviceData.getMobilenumber());
            } else {

                String loginInfoJson = securePreferences.getString(Constant.LoginInfo);
                GsonBuilder builder2 = new GsonBuilder();
                Gson gson2 = builder2.create();
                loginReponseModel = gson2.fromJson(loginInfoJson, LoginReponseModel.class);

                String token = securePreferences.getString(Constant.JWTTOKEN);

                if (token != null && !token.isEmpty()) {
                    if (loginReponseModel != null) {
                        if (loginReponseModel.getCountrycode() != null && !loginReponseModel.getCountrycode().isEmpty()) {
                            try {
                                if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode())) {
                                    if (gs.getMobileNumber(mContext) != null && !gs.getMobileNumber(mContext).isEmpty()) {
                                        edtSenderMobileNumber.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                        edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                        if (loginReponseModel.getFullname() != null) {
                                            edtSenderName.setText(loginReponseModel.getFullname());
                                        }
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
            // The first product whose amount equals the requested amount, or whose display amount
            // equals the requested display text, ignoring case, becomes selected. setQuanity then
            // rebuilds the list, which resets the quantity to its first entry.
            if ((serviceData.getAmount() != null && !serviceData.getAmount().isEmpty()) ||
                    (serviceData.getDenominationDisplay() != null && !serviceData.getDenominationDisplay().isEmpty())) {
                for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                    selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                    if (selectedServiceData.getProductList().getProducts().get(i).getAmount().equalsIgnoreCase(serviceData.getAmount()) ||
                            selectedServiceData.getProductList().getProducts().get(i).getDisplayAmount().equalsIgnoreCase(serviceData.getDenominationDisplay())
                    ) {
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
            // A requested quantity is matched by its text. The first match is selected, the amount
            // recomputed, and the method returns.
            if (serviceData.getQuantity() != null && !serviceData.getQuantity().isEmpty()) {
                if (quantityStatuses.size() > 0) {
                    for (int i = 0; i < quantityStatuses.size(); i++) {
                        quantityStatuses.get(i).setSelected(false);
                        if (quantityStatuses.get(i).getQuantity().equalsIgnoreCase(serviceData.getQuantity())) {
                            quantityStatuses.get(i).setSelected(true);
                            selectedQuantity = i;
                            selectedQuantityObj = quantityStatuses.get(i);
                            telecomQuantityAdapter.notifyDataSetChanged();
                            getAmountQuantityStatus();

                            return;

                        }
                    }
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Any edit of the sender number clears isValid. For "KW", once it reaches 8 characters it is
     * copied into edtMobile, whose own watcher then starts the account lookup. Other countries do
     * nothing more here.
     */
    public void mobileListnerSender() {
        this.edtSenderMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isValid = false;
                if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                    if (s.length() == 8) {
                        edtMobile.setText(edtSenderMobileNumber.getText());
                    } else {
                        isValid = false;
                    }
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends an account-details request for the sender number in gift mode, or the typed number
     * otherwise. verificationStatus starts as "true". When the service requires verification, it
     * is checked for this number and service if the rule covers all users; otherwise it reflects
     * whether any number is verified. In the per-number case otpse is filled, so verifyDone can
     * save it later.
     */
    public void getAccountDetails() {
        String verificationStatus = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                verificationStatus = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                if (giftothers.isChecked()) {
                    otpse.setMobileNumber(edtSenderMobileNumber.getText().toString());
                } else {
                    otpse.setMobileNumber(edtMobile.getText().toString());
                }
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");

            } else {
                verificationStatus = gs.IsAnyMobileVrified(mContext);
            }
        }
        GetAccountDetailsRequest accountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsRequest = new GetAccountDetailsInput();
        getAccountDetailsRequest.setServicetype(selectedServiceData.getServiceType());
        if (giftothers.isChecked()) {
            getAccountDetailsRequest.setMobilenumber(edtSenderMobileNumber.getText().toString());
        } else {
            getAccountDetailsRequest.setMobilenumber(edtMobile.getText().toString());
        }
        getAccountDetailsRequest.setCountry(gs.getCountryCode(mContext));
        getAccountDetailsRequest.setIsVerified(verificationStatus);
        getAccountDetailsRequest.setLocalMobileNumber("");
        getAccountDetailsRequest.setServicecode(selectedServiceData.getServiceCode());
        accountDetailsRequest.setInput(getAccountDetailsRequest);
        accountDetailsRequest.setInput(getAccountDetailsRequest);
        accountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        // The secure value is computed last, after input and param are set.
        accountDetailsRequest.setSecure(gs.getSecure(accountDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.accountDetails(accountDetailsRequest);
        } else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }


    /**
     * Code-entry dialog for confirming a mobile number. The typed code is compared with the
     * response's info1. A match marks the number valid, sends the verify-user request and closes
     * the dialog. A wrong or empty code shows an error and leaves the dialog open.
     * setCancelable(false) means only Cancel closes it.
     */
    void ShowPopup(final GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.otp_popup, null, false);
        TextView text = layout.findViewById(R.id.text);
        // "###" in the activation message is replaced by the typed number.
        String msg = getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString());
        text.setText(msg);
        final TextView otp = (TextView) layout.findViewById(R.id.otp);
        Button submit = (Button) layout.findViewById(R.id.ok);
        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String enteredOtp = otp.getText().toString();
                if (enteredOtp.length() > 0) {
                    if (enteredOtp.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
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
                        dialog.cancel();
                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidCode), mContext);
                    }
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                }

            }
        });


        Button cancel = (Button) layout.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Any edit clears isValidReceiver. For "KW", reaching 8 characters starts the receiver lookup
     * at once.
     */
    public void mobileListnerReceiverDetails() {
        this.edtReceiverMobileNumbner.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isValidReceiver = false;
                if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                    if (s.length() == 8) {
                        getReceiverDetails();
                    } else {
                        isValidReceiver = false;
                    }
                }

            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Asks the presenter to validate the receiver number for this service and country; the
     * receiver field itself is passed along too.
     */
    public void getReceiverDetails() {
        ValidateMobileNumberRequest validateMobileNumberRequest = new ValidateMobileNumberRequest();
        ValidateMobileNumberBody validateMobileNumber = new ValidateMobileNumberBody();
        validateMobileNumber.setServicecode(selectedServiceData.getServiceCode());
        validateMobileNumber.setMobilenumber(edtReceiverMobileNumbner.getText().toString());
        validateMobileNumber.setCountrycode(gs.getCountryCode(mContext));

        validateMobileNumberRequest.setInput(validateMobileNumber);
        validateMobileNumberRequest.setInput(validateMobileNumber);
        validateMobileNumberRequest.setParam(gs.getGlobalParamObject(mContext));
        validateMobileNumberRequest.setSecure(gs.getSecure(validateMobileNumber, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.VerifyReceiverMobile(validateMobileNumberRequest, edtReceiverMobileNumbner);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

    }

    /**
     * Receiver callback that marks the receiver valid. Outside "KW" in gift mode, it ends the
     * chain Next, getAccountDetails, setAccountDetailsResponse, getReceiverDetails. It opens
     * GiftingOtherActivityTwo with FTE, the stored account response and the service info.
     */
    @Override
    public void setReceiverDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        isValidReceiver = true;
        if (!countryData.getCountryCode().equalsIgnoreCase("KW")) {
            if (giftothers.isChecked()) {
                // Both flags are set to false before every hand-off to GiftingOtherActivityTwo in
                // this class.
                FTE.knowMoreVisible = false;
                FTE.isOgMoneyVoucher = false;
                Intent intent = new Intent(GiftServiceActivity.this, GiftingOtherActivityTwo.class);
                intent.putExtra("FTE", FTE);
                intent.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                intent.putExtra("GetServicesDetailsInfo", selectedServiceData);
                startActivity(intent);
            }
        }
    }

    @Override
    public void quickSuccess() { }


    /**
     * Any edit clears isValid. For "KW", reaching 8 characters starts an account lookup, whose
     * callback only records the result.
     */
    public void mobileListner() {
        this.edtMobile.addTextChangedListener(new TextWatcher() {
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

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the verify request for a buy-for-me purchase from FTE. Amount and discounted amount
     * are both FTE.amount, the original amount is denomination times quantity, and the gift-card
     * block marks the purchase as buy-for-me. It is sent only when online.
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
        // Price before offers and commission. Example: amount "5.000" with quantity "3" gives 15,
        // formatted by FormatNumber, while FTE.amount may hold an offer price or a total that
        // includes commission.
        verifyServiceDetailsInput.setOriginalAmount(getOriginalAmount());
        verifyServiceDetailsInput.setServicetype(selectedServiceData.getServiceType());
        verifyServiceDetailsInput.setAnalyticsInfo(FTE.analyticInfo);

        try {
            GiftCardDetails giftCardDetails = new GiftCardDetails();
            giftCardDetails.setMessage("");
            giftCardDetails.setGiftingService(true);
            giftCardDetails.setBuyForMe(true);
            giftCardDetails.setBuyForOthers(false);
            giftCardDetails.setOgMoneyVoucher(false);
            verifyServiceDetailsInput.setGiftCardDetails(giftCardDetails);
        } catch (Exception e) {

        }


        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(verifyServiceDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);


    }

    /**
     * Shows the commission before continuing. It is mandatory unless the flag reads "False" in any
     * case. Mandatory: the commission is added at once, Submit continues and Cancel just closes.
     * Optional: "$$$" in the message becomes the commission; Cancel continues without it and
     * Submit adds it first. Continuing means GiftingOtherActivityTwo in gift mode, verifyDetails
     * otherwise. Callers recompute FTE.amount before each call, so repeated Next taps don't add
     * the commission twice.
     */
    @SuppressLint("SetTextI18n")
    private void CommissionDialogue(final FinalTelecomEntity temp) {
        try {
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // The mandatory commission is added as the dialog opens, so the total shown and
                // FTE.amount agree. Amount "10" with commission "0.5" gives 10.5, stored as
                // "10.5". Both values must parse as decimal numbers; otherwise the catch below ends
                // the method and no dialog appears.
                FTE.amount = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                // The summary lists the base amount from userAmount, the commission under its
                // translated label, and the total that now includes the commission, each followed
                // by the currency code.
                String message = gs.getResourceString(R.string.Amountp, mContext) + " " + temp.userAmount + " " + gs.getCurrencyCode(mContext) + "\n";
                message += gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + gs.getCurrencyCode(mContext) + "\n";
                message += gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + gs.getCurrencyCode(mContext) + "\n";
                TextView textView = (TextView) dialog.findViewById(R.id.textSummery);
                textView.setText(message);
                Button cancel = (Button) dialog.findViewById(R.id.scancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });

                Button submit = (Button) dialog.findViewById(R.id.sSubmit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (giftothers.isChecked()) {
                            FTE.knowMoreVisible = false;
                            FTE.isOgMoneyVoucher = false;
                            Intent intent = new Intent(GiftServiceActivity.this, GiftingOtherActivityTwo.class);
                            intent.putExtra("FTE", FTE);
                            intent.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                            intent.putExtra("GetServicesDetailsInfo", selectedServiceData);
                            startActivity(intent);
                        } else {
                            verifyDetails();
                        }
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

                String message = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations());
                message = message.replace("$$$", selectedServiceData.getServiceControls().getCommission());
                TextView textView = (TextView) dialog.findViewById(R.id.textSummery);
                textView.setText(message);
                Button cancel = (Button) dialog.findViewById(R.id.scancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every caller passes FTE itself as temp, so this keeps the amount as
                        // computed before the dialog, without commission.
                        FTE.amount = temp.amount;
                        if (giftothers.isChecked()) {
                            FTE.knowMoreVisible = false;
                            FTE.isOgMoneyVoucher = false;

                            Intent intent = new Intent(GiftServiceActivity.this, GiftingOtherActivityTwo.class);
                            intent.putExtra("FTE", FTE);
                            intent.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                            intent.putExtra("GetServicesDetailsInfo", selectedServiceData);
                            startActivity(intent);
                        } else {
                            verifyDetails();
                        }
                        dialog.cancel();
                    }
                });
                Button submit = (Button) dialog.findViewById(R.id.sSubmit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adds the optional commission with BigDecimal, which keeps the decimal
                        // scale. Example: "20.000" plus "0.250" gives "20.250". A value that is
                        // not a decimal number throws here, and the click does nothing further.
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        if (giftothers.isChecked()) {
                            FTE.knowMoreVisible = false;
                            FTE.isOgMoneyVoucher = false;
                            Intent intent = new Intent(GiftServiceActivity.this, GiftingOtherActivityTwo.class);
                            intent.putExtra("FTE", FTE);
                            intent.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                            intent.putExtra("GetServicesDetailsInfo", selectedServiceData);
                            startActivity(intent);
                        } else {
                            verifyDetails();
                        }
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
     * Same lookup as getAccountDetails, but always for edtMobile and sent through
     * accountDetailsNext. mobileVerifySuccessNext is the callback in this class that continues
     * from such a lookup with nextCall.
     */
    public void getAccountDetailsMobileDeepLinking() {
        String verificationStatus = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                verificationStatus = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                verificationStatus = gs.IsAnyMobileVrified(mContext);
            }
        }
        GetAccountDetailsRequest accountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsRequest = new GetAccountDetailsInput();
        getAccountDetailsRequest.setServicetype(selectedServiceData.getServiceType());
        getAccountDetailsRequest.setMobilenumber(edtMobile.getText().toString());
        getAccountDetailsRequest.setCountry(gs.getCountryCode(mContext));
        getAccountDetailsRequest.setIsVerified(verificationStatus);
        getAccountDetailsRequest.setLocalMobileNumber("");
        getAccountDetailsRequest.setServicecode(selectedServiceData.getServiceCode());
        accountDetailsRequest.setInput(getAccountDetailsRequest);
        accountDetailsRequest.setInput(getAccountDetailsRequest);
        accountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        accountDetailsRequest.setSecure(gs.getSecure(accountDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.accountDetailsNext(accountDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }


    /**
     * Decides whether to show the OTP-login sheet. It is limited to the offer's date range and to
     * a number of showings per day, kept in local row 1. Example with an occurrence count of 2:
     * the first two Next taps on one day show the sheet and raise the count to 1 and then 2; the
     * third goes straight to nextCall. On a new day the stored date no longer matches, so the
     * sheet shows again and the count restarts at 1. Outside the range, or on any exception such
     * as a non-numeric count, the flow continues with nextCall.
     */
    public void statusOtpDialogueDisplauyCheck(Context context, String url) {
        try {
            boolean statusDateBetween = GlobalState.isTodayBetweenDates(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(), getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate());
            if (statusDateBetween) {
                OtpRegisterHelper adDataset = new OtpRegisterHelper(GiftServiceActivity.this);
                // No row yet: clear the table and insert one for today with a count of 0. The date
                // check below then always matches, and the sheet shows once.
                if (adDataset.readCourses(1) == null) {
                    Date c = Calendar.getInstance().getTime();
                    // Dates are stored as MM/dd/yyyy text and compared as strings.
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);
                    try {
                        adDataset.deleteData();
                    } catch (Exception e) {
                        if (GlobalState.LOG) {
                            e.printStackTrace();
                        }
                    }

                    if (adDataset.insertData(1, getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(),
                            getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate(), formattedDate, Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccuranceType()),
                            Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount()), 0)) {
                        AdData ad = adDataset.readCourses(1);
                        int occurrenceLimit = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                        int shown = ad.getShowncount();
                        if (formattedDate.equalsIgnoreCase(ad.getCurrentDate())) {
                            if (shown < occurrenceLimit) {
                                bottomDialogue(context, url);
                                adDataset.updateData(ad.getAddid(), formattedDate, shown + 1);
                            } else {
                                nextCall();
                            }
                        } else {
                            nextCall();
                        }
                    }
                } else {
                    // Existing row: showings on the same day count up to the limit, and a
                    // different stored date counts as a new day.
                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);
                    AdData ad = adDataset.readCourses(1);
                    int occurrenceLimit = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                    int shown = ad.getShowncount();

                    if (formattedDate.equalsIgnoreCase(ad.getCurrentDate())) {
                        if (shown < occurrenceLimit) {
                            bottomDialogue(context, url);
                            adDataset.updateData(ad.getAddid(), formattedDate, shown + 1);
                        } else {
                            nextCall();
                        }
                    } else {
                        // A new day shows the sheet and stores today's date with a count of 1.
                        bottomDialogue(context, url);
                        adDataset.updateData(ad.getAddid(), formattedDate, 1);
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
     * Opens the registration web page in a bottom sheet that cannot be dismissed by back or
     * outside taps. The close icon cancels it and reports that the popup was closed. The address
     * gets query parameters for language, idfa, platform, user name, device id, country and the
     * typed number, appended as plain text. initControls then loads it and watches where it
     * navigates.
     */
    public void bottomDialogue(Context context, String url) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.otp_registration);
        dialog.setCancelable(false);
        RelativeLayout relBack = dialog.findViewById(R.id.sheetCloseNew);
        WebView webview = dialog.findViewById(R.id.webview);
        // bridges webview to the application
        webview.addJavascriptInterface(new WebEngageMobileBridge(GiftServiceActivity.this), "__WEBENGAGE_MOBILE_BRIDGE__");

        ProgressBar progressBar = dialog.findViewById(R.id.progress_bar);
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                gs.popupClosedOtp(GiftServiceActivity.this);
            }
        });
        String idfa = securePreferences.getString(Constant.IDFA);
        String urlFinal = url + "?lan=" + gs.getLanguage(context) + "&idfa=" + idfa + "&os=android&uid=" + securePreferences.getString(gs.APPUSERNAME) + "&did=" + securePreferences.getString(Constant.UUID) + "&cou=" + gs.getCountryCode(context) + "&mobilenumber=" + edtMobile.getText().toString();
        initControls(webview, urlFinal, dialog, progressBar);
        dialog.show();

    }

    /**
     * A successful follow-up lookup saves the number, copies balance, TID and TrackID into FTE,
     * and continues with nextCall, which validates the fields again.
     */
    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse getAccountDetailsResponse) {
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        isValid = true;
        nextCall();

    }


    /**
     * Next in gift mode. It checks, in this order, and stops at the first failure: receiver name
     * present and 3 to 40 characters; receiver number present and at least 8; sender number
     * present; sender name present and at least 3; sender number at least 8; sender name at most
     * 40; sender and receiver numbers different; denomination and quantity chosen. It then fills
     * FTE. For "KW" it goes to the commission dialog or straight to GiftingOtherActivityTwo;
     * elsewhere it starts the account lookup with the sender number.
     */
    public void nextGiftCall() {
        try {
            if (edtReceiverName.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.plsfillsenderreceiver), mContext);
                return;
            } else
            if (edtReceiverName.getText().toString().length() < 3 ) {
                gs.ShowErrorDialogString(getResources().getString(R.string.short_receiver_sender_name), mContext);
                return;
            }else
            if (edtReceiverName.getText().toString().length() > 40) {
                gs.ShowErrorDialogString(getResources().getString(R.string.long_receiver_sender_name), mContext);
                return;
            }else
            if (edtReceiverMobileNumbner.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.plsfillsenderreceiver), mContext);
                return;
            } else if (edtReceiverMobileNumbner.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.giftInvalidmobilenumber), mContext);
                return;
            } else if (edtSenderMobileNumber.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.plsfillsenderreceiver), mContext);
                return;
            } else if (edtSenderName.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.plsfillsenderreceiver), mContext);
                return;
            } else if (edtSenderName.getText().toString().length() < 3){
                gs.ShowErrorDialogString(getResources().getString(R.string.short_receiver_sender_name), mContext);
                return;
            }else if(edtSenderMobileNumber.getText().toString().length()<8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.giftInvalidmobilenumber), mContext);
                return;
            } else if (edtSenderName.getText().toString().length() > 40 ) {
                gs.ShowErrorDialogString(getResources().getString(R.string.long_receiver_sender_name), mContext);
                return;
            } else if (edtSenderMobileNumber.getText().toString().equalsIgnoreCase(edtReceiverMobileNumbner.getText().toString())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.recsendermatch), mContext);
                return;
            } else if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            } else if (selectedQuantity == -1 || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }

            FTE.senderMobileNumber = edtSenderMobileNumber.getText().toString();
            FTE.senderName = edtSenderName.getText().toString();
            FTE.receivermobileNumber = edtReceiverMobileNumbner.getText().toString();
            FTE.receiverName = edtReceiverName.getText().toString();

            FTE.gfIconFront = selectedServiceData.getGfIconFront();
            FTE.knowmore = selectedServiceData.getGfKnowMore();
            FTE.knowmoreTittle = gs.getString(this, selectedServiceData.getKnowMoreTitle(), selectedServiceData.getTranslations());
            FTE.amount = selectedDenominationObj.getAmount();
            FTE.denomination = selectedDenominationObj.getAmount();
            // The amount comes from offers. A non-matching offer sets the plain total; a match on
            // display amount and quantity overwrites it with the offer value and stops the loop.
            // With no offers, or no match, FTE keeps denomination times quantity. Example: amount
            // "1,250" with quantity "2" gives 2500.0, which becomes FTE.amount after FormatNumber
            // and "2500.0" as userAmount.
            if (selectedServiceData.OfferList.size() > 0) {
                for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                    if (selectedServiceData.OfferList.get(i).DisplayAmount.equals(selectedDenominationObj.getDisplayAmount()) && selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {
                        FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.quantity = selectedQuantityObj.getQuantity();
                        break;
                    } else {
                        // Commas are removed so that grouped amounts such as "1,250" parse.
                        Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double totalAmount = quantity * denominationAmount;
                        FTE.amount = gs.FormatNumber(totalAmount);
                        FTE.userAmount = String.valueOf(totalAmount);
                        FTE.quantity = selectedQuantityObj.getQuantity();
                    }
                }

            } else {
                Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                Double totalAmount = quantity * denominationAmount;
                FTE.amount = gs.FormatNumber(totalAmount);
                FTE.userAmount = String.valueOf(totalAmount);
                FTE.quantity = selectedQuantityObj.getQuantity();

            }

            FTE.discountedAmount = FTE.discountedAmount;
            FTE.servicetype = selectedServiceData.getServiceType();
            // In gift mode, the sender's number is the paying number.
            FTE.mobileno = edtSenderMobileNumber.getText().toString();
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
            FTE.selectedDenominationObjAmount = selectedDenominationObj.getAmount();
            // Analytics details travel in FTE as a JSON string; a failure here leaves the earlier
            // value in place.
            try {
                AnalyticInfo analyticInfo = new AnalyticInfo();
                analyticInfo.setCategoryName(serviceData.getCategoryName());
                analyticInfo.setLanguage(gs.getLanguage(mContext));
                analyticInfo.setCountry(gs.getCountryCode(mContext));
                analyticInfo.setSegmentName(serviceData.getSegmentName());
                analyticInfo.setServiceName(selectedServiceData.getServiceName());
                FTE.analyticInfo = new Gson().toJson(analyticInfo);
            } catch (Exception e) {

            }


            // Only "KW" goes straight on from here. Other countries wait for the account and
            // receiver callbacks.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                    if (GlobalState.LOG) {
                        Log.i("COMMISSION", "!0");
                    }
                    CommissionDialogue(FTE);
                } else {
                    FTE.knowMoreVisible = false;
                    FTE.isOgMoneyVoucher = false;

                    Intent intent = new Intent(GiftServiceActivity.this, GiftingOtherActivityTwo.class);
                    intent.putExtra("FTE", FTE);
                    intent.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                    intent.putExtra("GetServicesDetailsInfo", selectedServiceData);
                    startActivity(intent);


                }
            } else {
                isValid = false;
                getAccountDetails();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Continues a buy-for-me purchase. It repeats the field checks and computes FTE.amount and
     * userAmount with the same offer rule as nextGiftCall, then copies the service details into
     * FTE. For "KW" it opens the commission dialog or verifies directly. Elsewhere it clears
     * isValid and starts the account lookup, whose callback carries on.
     */
    public void nextCall() {
        try {
            if (edtMobile.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            } else if (edtMobile.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                return;
            } else if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            } else if (selectedQuantity == -1 || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }
            FTE.amount = selectedDenominationObj.getAmount();
            FTE.denomination = selectedDenominationObj.getAmount();
            if (selectedServiceData.OfferList.size() > 0) {
                for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                    if (selectedServiceData.OfferList.get(i).DisplayAmount.equals(selectedDenominationObj.getDisplayAmount()) && selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {
                        FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.quantity = selectedQuantityObj.getQuantity();
                        break;
                    } else {
                        Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double totalAmount = quantity * denominationAmount;
                        FTE.amount = gs.FormatNumber(totalAmount);
                        FTE.userAmount = String.valueOf(totalAmount);
                        FTE.quantity = selectedQuantityObj.getQuantity();
                    }
                }

            } else {
                Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                Double totalAmount = quantity * denominationAmount;
                FTE.amount = gs.FormatNumber(totalAmount);
                FTE.userAmount = String.valueOf(totalAmount);
                FTE.quantity = selectedQuantityObj.getQuantity();

            }
            FTE.discountedAmount = FTE.discountedAmount;
            FTE.servicetype = selectedServiceData.getServiceType();
            // Buy-for-me pays from the typed number, unlike gift mode, which uses the sender's
            // number.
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

            try {
                AnalyticInfo analyticInfo = new AnalyticInfo();
                analyticInfo.setCategoryName(serviceData.getCategoryName());
                analyticInfo.setLanguage(gs.getLanguage(mContext));
                analyticInfo.setCountry(gs.getCountryCode(mContext));
                analyticInfo.setSegmentName(serviceData.getSegmentName());
                analyticInfo.setServiceName(selectedServiceData.getServiceName());
                FTE.analyticInfo = new Gson().toJson(analyticInfo);
            } catch (Exception e) {

            }

            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                    if (GlobalState.LOG) {
                        Log.i("COMMISSION", "!0");
                    }
                    CommissionDialogue(FTE);
                } else {
                    verifyDetails();
                }
            } else {
                isValid = false;
                getAccountDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Recomputes FTE.amount, userAmount and quantity for the current selection and writes the
     * summary line. English puts the denomination text and quantity first, ending with "="; other
     * languages start with " =  ". An offer match shows the plain total struck through and the
     * offer price in bold, with the price first in Arabic. Example without an offer in English:
     * display "5", quantity "3" gives "5 , 3 " plus the quantity label and "  = ", then 15 as
     * FormatNumber renders it, then the currency code.
     */
    public void getAmountQuantityStatus() {
        String language = gs.getLanguage(mContext);
        try {
            if (selectedServiceData.OfferList.size() > 0) {
                for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                    if (selectedServiceData.OfferList.get(i).DisplayAmount.equals(selectedDenominationObj.getDisplayAmount()) && selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {
                        FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.quantity = selectedQuantityObj.getQuantity();

                        Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double totalAmount = quantity * denominationAmount;
                        String str = gs.getString(mContext, selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());
                        if (language.equalsIgnoreCase("en")) {
                            str = str + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
                        } else {
                            str = " =  " + str + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
                        }
                        // Only "ar" gets the price-first layout; any language other than "en"
                        // still gets the leading "=" text.
                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            infoAMountquaantity.setText(Html.fromHtml("<p><b><strong>" + FTE.amount + " " + gs.getCurrencyCode(mContext) + "</strong></b> <s>" + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + "</s> " + str + "</p>", Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            infoAMountquaantity.setText(Html.fromHtml("<p>" + str + " <s>" + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + "</s> <b><strong>" + FTE.amount + " " + gs.getCurrencyCode(mContext) + "</strong></p>", Html.FROM_HTML_MODE_COMPACT));
                        }
                        break;
                    } else {
                        Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double totalAmount = quantity * denominationAmount;
                        FTE.amount = gs.FormatNumber(totalAmount);
                        FTE.userAmount = String.valueOf(totalAmount);
                        FTE.quantity = selectedQuantityObj.getQuantity();
                        String str = gs.getString(mContext, selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());
                        if (language.equalsIgnoreCase("en")) {
                            str = str + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
                        } else {
                            str = " =  " + str + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
                        }
                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            infoAMountquaantity.setText(Html.fromHtml("<p>" + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + " " + str + " </p>", Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            infoAMountquaantity.setText(Html.fromHtml("<p>" + str + " " + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + " </p>", Html.FROM_HTML_MODE_COMPACT));
                        }


                    }


                }

            } else {
                Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                Double totalAmount = quantity * denominationAmount;
                FTE.amount = gs.FormatNumber(totalAmount);
                FTE.userAmount = String.valueOf(totalAmount);
                FTE.quantity = selectedQuantityObj.getQuantity();
                String str = gs.getString(mContext, selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());
                if (language.equalsIgnoreCase("en")) {
                    str = str + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
                } else {
                    str = " =  " + str + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
                }
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    infoAMountquaantity.setText(Html.fromHtml("<p>" + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + " " + str + " </p>", Html.FROM_HTML_MODE_COMPACT));
                } else {
                    infoAMountquaantity.setText(Html.fromHtml("<p>" + str + " " + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + " </p>", Html.FROM_HTML_MODE_COMPACT));
                }

            }
            try {
                // The balance label switches to the bundled regular font and shows the selected
                // denomination's display amount whenever there is one.
                Typeface tf = ResourcesCompat.getFont(this, R.font.lato_regular);
                txtBalance.setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (selectedDenominationObj != null) {
                if (selectedDenominationObj.getDisplayAmount() != null) {
                    if (!selectedDenominationObj.getDisplayAmount().isEmpty()) {
                        txtBalance.setVisibility(View.VISIBLE);
                        txtBalance.setText(selectedDenominationObj.getDisplayAmount());
                    }

                }
            }


        } catch (Exception e) {

        }
    }

    /**
     * Returns denomination times quantity before any offer or commission, with commas stripped
     * from the amount. Returns "" when either value is missing or does not parse.
     */
    public String getOriginalAmount() {
        String amount = "";
        try {
            Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
            Double totalAmount = quantity * denominationAmount;
            amount = gs.FormatNumber(totalAmount);
        } catch (Exception e) {

        }
        return amount;
    }


    /**
     * Sets up the registration WebView and loads the given address. Links whose scheme is not http
     * or https go to an ACTION_VIEW intent; http and https links stay in this view.
     * doUpdateVisitedHistory inspects each navigation and can store a token and login data,
     * continue the purchase, open the wallet or log out.
     */
    private void initControls(final WebView webview, final String data, final BottomSheetDialog bottomSheetDialog, final ProgressBar progress_bar) {
        progress_bar.setVisibility(View.VISIBLE);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String urlIntent) {

                // Both branches return true, so this client handles every navigation itself. If no
                // app can open a scheme, the error is ignored.
                if (urlIntent != null && !urlIntent.startsWith("http://") && !urlIntent.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlIntent));
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                    }

                    return true;
                } else {
                    view.loadUrl(urlIntent);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Pages with an invalid certificate are not loaded
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Re-applies the app language through setLanguage, which also persists it, each
                // time a page starts.
                setLanguage(gs.getLanguage(mContext));
                try {

                    first = false;
                    if (GlobalState.LOG) {
                        Log.d("WebPage", "page started");
                    }
                    progress_bar.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Reads the view's current address, not the url argument, on every history update.
                currentLoadingUrl = view.getUrl();
                statusJWTToken = gs.getJWTToken(mContext);
                Uri uri = Uri.parse(currentLoadingUrl);
                // Only a page on the same host as the starting address, compared ignoring case,
                // may write token or login data. The login, register and logout markers are acted
                // on for any host.
                boolean sameHost = isSameHost(currentLoadingUrl, data);


                // "tokenUpdate=true" stores the token query value and decodes it into the saved
                // login info.
                if (sameHost && currentLoadingUrl.contains("tokenUpdate=true")) {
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
                // Reaching the login page leaves for the wallet home, with every activity above it
                // in the task cleared.
                if (currentLoadingUrl.contains("Login/Index?")) {
                    Intent intent = new Intent(GiftServiceActivity.this, WalletV2Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                    startActivity(intent);
                    bottomSheetDialog.dismiss();

                }

                // Both skip and success go back to the purchase through nextCall and close the
                // sheet.
                if (currentLoadingUrl.contains("Register/Skip")) {
                    nextCall();
                    bottomSheetDialog.dismiss();
                }

                if (currentLoadingUrl.contains("Register/Success")) {
                    nextCall();
                    bottomSheetDialog.dismiss();
                }

                // The error query value is shown in a dialog whose buttons both log the user out.
                if (currentLoadingUrl.contains("logout=True")) {
                    String error = uri.getQueryParameter("error");
                    CommissionDialogueLogoutError(error);
                }

                // Stores the "sss" query value under Constant.Password, or "" when it is empty.
                if (sameHost && currentLoadingUrl.contains("sss")) {
                    pLogin = uri.getQueryParameter("sss");
                    try {
                        if (!pLogin.isEmpty() && pLogin != null) {
                            securePreferences.put(Constant.Password, pLogin);
                        } else {
                            securePreferences.put(Constant.Password, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // Any address containing "token", including "tokenUpdate", stores the token. This
                // block decodes it only when "sss" is present too.
                if (sameHost && currentLoadingUrl.contains("token")) {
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

                if (sameHost && currentLoadingUrl.contains("tokenUpdate=true")) {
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


                // The "csasd" and "asasd" query values go to their own secure preference keys
                // unchanged.
                if (sameHost && currentLoadingUrl.contains("csasd")) {
                    String walletUsername = uri.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD, walletUsername);

                }

                if (sameHost && currentLoadingUrl.contains("asasd")) {
                    String walletPassword = uri.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD, walletPassword);

                }


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Hides the progress bar once a page finishes.
                    progress_bar.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }


        });


        // JavaScript, DOM storage, script-opened windows, multiple windows and the wide viewport
        // are on, and zoom controls are off. The bridge object is exposed to page scripts under
        // the same name used in bottomDialogue.
        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.addJavascriptInterface(new WebEngageMobileBridge(this), "__WEBENGAGE_MOBILE_BRIDGE__");
        // Requests focus on touch down and up, so inputs in the page can receive the keyboard.
        // Returning false lets the WebView handle the touch as usual.
        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
        // Script alerts get the default handling.
        webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        webview.getSettings().setDomStorageEnabled(true);
        // Allows third-party cookies for this view and starts cookie syncing.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        CookieSyncManager.getInstance().startSync();
        // Offline, a static error page is shown. Otherwise a loading page shows until the real
        // address replaces it.
        if (!gs.isNetworkAvailable(this)) {
            webview.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
        } else {
            webview.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
            webview.loadUrl(data);
        }

        // Downloads are handed to whichever app handles ACTION_VIEW for that address.
        webview.setDownloadListener(new DownloadListener() {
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

    /**
     * Shows a message in the summary layout; both buttons log the user out. setCancelable(false)
     * means the dialog cannot be dismissed any other way.
     */
    private void CommissionDialogueLogoutError(String msg) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        TextView msgTV = (TextView) dialog.findViewById(R.id.textSummery);
        msgTV.setText(msg);

        Button cancel = (Button) dialog.findViewById(R.id.scancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gs.Logout(mContext);
                dialog.cancel();
            }
        });
        dialog.setCancelable(false);
        Button submit = (Button) dialog.findViewById(R.id.sSubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gs.Logout(mContext);
                dialog.cancel();

            }
        });
        dialog.show();

    }

    /**
     * Saves the language code, makes it the default locale, updates the resources' locale and
     * layout direction, and passes it to Lingver. Any failure is only printed.
     */
    private void setLanguage(String s) {
        try {
            securePreferences.put(Constant.Language, s);
            Locale locale = new Locale(s);
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            config.locale = locale;
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            config.setLocale(locale);
            mContext.createConfigurationContext(config);
            Lingver.getInstance().setLocale(this, s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a new token. It starts SubscribeService, stores the raw token, decodes its middle
     * segment as JSON into a LoginReponseModel and saves that as LoginInfo. Example: "aaa.bbb.ccc"
     * splits on the dots and "bbb" is decoded. A token without a dot throws an index error, which
     * is not an UnsupportedEncodingException, so it reaches the caller's catch and is printed
     * there.
     */
    public void decoded(String JWTEncoded) throws Exception {
        try {
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo, JWTEncoded);
            String[] split = JWTEncoded.split("\\.");
            String SplitData = getJson(split[1]);
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            loginReponseModel = gson.fromJson(SplitData, LoginReponseModel.class);
            GsonBuilder builder2 = new GsonBuilder();
            Gson gson2 = builder2.create();
            String loginInfoJson = gson2.toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, loginInfoJson);


        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes with the Base64.URL_SAFE alphabet, which uses '-' and '_' as token segments do, and
     * reads the bytes as UTF-8.
     */
    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    /**
     * True only when both addresses have a host and the hosts match ignoring case. A null address
     * or a missing host gives false.
     */
    private boolean isSameHost(String url, String baseUrl) {
        if (url == null || baseUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(baseUrl).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * True for any character that is not a letter or digit in any script, space included. The name
     * watchers skip spaces before calling this, so spaces are kept.
     */
    public boolean isSpecialCharacter(char c) {
        return !Character.isLetterOrDigit(c);
    }

    void bottomDialogue() {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.botton_sheet_layout_amnt);


    }


}
