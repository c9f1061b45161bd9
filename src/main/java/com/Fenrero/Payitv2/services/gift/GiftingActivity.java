/*
 * Runs a gift-card purchase screen with two modes: buying a card for the user's own number, or
 * gifting it to a receiver with sender and receiver details. onCreate binds the views, wires the
 * clicks and calls defaultLoad, which sets up the shared helpers, number length limits and the
 * mode radio listener, then requests service details. setServiceData uses the reply to fill the
 * denomination grid, quantity row, occasion, redemption link and default mode. The Next button
 * validates the form and writes the totals into FTE through nextCall or nextGiftCall, then moves
 * through account lookup, commission confirmation and service verification, or hands FTE to
 * GiftingOtherActivityTwo for gifts. For "KW" the lookups fire while numbers are typed; other
 * countries run them from the Next path and continue in the CommonContract.View callbacks. An OTP
 * registration sheet in a WebView can interrupt self-purchase and writes tokens and login data
 * into SecurePreferences from the URLs it visits.
 */
package com.Fenrero.Payitv2.services.gift;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityGiftingBinding;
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
 * The overridden CommonContract.View methods below are the view side of the contract whose
 * CommonPresenter is created in defaultLoad with this activity as both arguments. Most screen
 * state lives in fields that are shared between those callbacks, the click handlers and the text
 * watchers, so a value written in one place is often read much later in another.
 */
public class GiftingActivity extends AppCompatActivity implements CommonContract.View {
    /**
     * Occasion picker row; it is shown only in gifting mode and opens buttonOcasions when tapped.
     */
    RelativeLayout relativeOcasions;
    //Recycle Denomitation
    RecyclerView recyclerViewDenomination;
    /**
     * Rebuilt by setDenomination and by the position-8 tap; other code changes the products'
     * selected flags and then calls notifyDataSetChanged on whichever instance is current.
     */
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    /**
     * Rebuilt as a fresh list on every setQuanity call. The quantity click listener reads this
     * field at tap time, so it always indexes the latest list. setQuanity runs before any
     * setChecked in setServiceData, so the radio listener finds it filled.
     */
    ArrayList<QuantityStatus> quantityStatuses;
    RecyclerView recyclerQuantity;
    private TelecomQuantityAdapter telecomQuantityAdapter;
    /**
     * Filled by getAccountDetails and getAccountDetailsMobileDeepLinking only when verification is
     * required for every number, and read by verifyDone to store the verified number.
     */
    Otpse otpse = new Otpse();
    /**
     * Holds the buyer number row; the radio listener shows it for self-purchase and hides it for
     * gifting.
     */
    LinearLayout linearmobilenumbersetUp;
    RelativeLayout relBack;
    TextView txtTittle;
    /**
     * Contacts icons for the buyer and receiver numbers; each sets selectedContactBook before
     * opening the picker so the result lands in the right field.
     */
    ImageView login_profile_contacts, login_profile_contacts_receiver;
    //mobile no
    AutoCompleteTextView edtMobile;
    EditText edtReceiverMobileNumbner,
            edtSenderMobileNumber, edtReceiverName, edtSenderName;
    /**
     * Passed to DenominationRecyclerAdapter. It is false when the product list has more than 8
     * entries, and becomes true after a tap at position 8 rebuilds the adapter; the click handler
     * treats position 8 as an ordinary product only while it is true.
     */
    private boolean more = false;
    //Denomination variable
    int selectedDenomination = -1;
    //Quantity Variables
    int selectedQuantity = -1;
    /**
     * Assigned in defaultLoad rather than in onCreate, so nothing that runs before defaultLoad can
     * use it.
     */
    Context mContext;
    Button btn_next;
    /**
     * Set true when the redemption dialog opens and false at its first page start, so that
     * dialog's onPageFinished dismisses the loading dialog only after a load has begun;
     * initControls also clears it.
     */
    boolean first = true;
    //Servicr Objects
    ServiceData serviceData;
    /**
     * First service of the details reply after gs.setOffer; it is null until setServiceData has
     * run, and most methods below dereference it without checking.
     */
    GetServicesDetailsInfo selectedServiceData;
    //Selectedobject
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();
    //selectedOcasion
    LinearLayout bottom_sheetNew;
    TextView sheetTittleNew;
    TextView selected_ocasion;
    /**
     * Cleared whenever the buyer or sender number changes or an error dialog is shown; set after
     * an account lookup reply, a verification, a verified lookup or a correct OTP.
     */
    private boolean isValid = false;
    /**
     * Set when a receiver lookup replies and cleared whenever the receiver number changes.
     */
    private boolean isValidReceiver = false;
    /**
     * defaultLoad runs again each time an occasion is picked, and setDenomination and setQuanity
     * run on every reply. These flags stop the text watchers and recycler touch listeners from
     * being added twice, which would run each lookup or selection more than once per event.
     */
    private boolean mobileListenersAdded = false;
    private boolean denominationListenerAdded = false;
    private boolean quantityListenerAdded = false;
    Dialog dialog;
    private CommonContract.presenter presenter;
    int RESULT_PICK_CONTACT = 1;
    /**
     * Collects everything the payment or gifting step needs: lookup results, totals, service
     * details, sender and receiver data. It is passed whole to CommissionDialogue,
     * GiftingOtherActivityTwo and PaymentWebActivity, so a field written early survives into later
     * steps unless something overwrites it.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Read from SecurePreferences in defaultLoad. Its code decides whether lookups run as numbers
     * are typed ("KW") and which length limit the number fields get.
     */
    CountryData countryData = new CountryData();
    /**
     * Replaced in setServiceDescLogo from stored login info and in decoded from a token payload;
     * the mode listener uses its country code, ISD code and full name to prefill the number and
     * name fields.
     */
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    /**
     * Written by the OTP sheet's doUpdateVisitedHistory: the URL being visited and the last token
     * and sss query values read from it.
     */
    String currentLoadingUrl = "", tokenData = "", pLogin = "";
    String statusJWTToken;
    /**
     * Index of the last occasion tapped in the occasion sheet.
     */
    int selectedFirstFilter = -1;
    /**
     * Decides which mode setServiceData checks: 1 for gifting, 0 for self. It starts at 1, is set
     * back to 1 on each occasion pick, and drops to 0 when the service does not allow buying for
     * others.
     */
    private int defaultSelect = 1;
    LinearLayout lieanrQuantity;
    GiftingOccasions giftingOccasions;
    GlobalState gs;
    TextView infoAMountquaantity;
    /**
     * Last account lookup reply. onNextClick reads its OTP login flags,
     * statusOtpDialogueDisplauyCheck its dates and counts, and the gifting hand-off passes it on;
     * it is null until a lookup has answered.
     */
    GetAccountDetailsResponse getAccountDetailsResponseForDialogue;
    /* Gifting */
    LinearLayoutCompat receiverLayout;
    LinearLayoutCompat senderLayout;
    ActivityGiftingBinding binding;
    RadioGroup radioGroup;
    RadioButton buyforme;
    RadioButton giftothers;
    ImageView cardImg;
    ImageView knowmore;
    Gson gson;
    TextView linktextDescription;
    RelativeLayout redemptionLayout;
    SecurePreferences securePreferences;
    /**
     * 0 routes a picked contact into the buyer number and 1 into the receiver number; -1 until a
     * contacts icon has been tapped.
     */
    int selectedContactBook = -1;
    RelativeLayout relBal;
    TextView txtBalance;
    String specialCharsRegex = "[!@#$%^&*()_+=[\\\\]{}|;:'\",./<>?]";
    /**
     * Copies view references out of the binding into fields. It must run before onClicks and
     * defaultLoad, which read these fields.
     */
    @SuppressLint("CutPasteId")
    void initialise() {
        //Give id to combo Deomination
        recyclerViewDenomination = binding.ltDenomination.recyclerViewDenomination;
        //give id to quantity
        recyclerQuantity = binding.ltQty.recyclerQuantity;
        lieanrQuantity = binding.ltQty.lieanrQuantity;
        txtTittle = binding.ltTittle.txtTittle;
        relBack = binding.ltTittle.relBack;
        //give id to mobile number
        edtMobile = binding.ltMobile.edtMobile;
        btn_next = binding.ltNext.btnNext;
        login_profile_contacts = binding.ltMobile.loginProfileContacts;
        login_profile_contacts_receiver = binding.ltReceiver.loginProfileContactsReceiver;
        infoAMountquaantity = binding.ltOffer.infoAMountquaantity;
        linktextDescription = binding.ltRedemption.linktextDescription;
        //Redemption Layout
        redemptionLayout = binding.ltRedemption.redemptionLayout;
        //radio Button Selection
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
        txtBalance = binding.ltGiftCard.txtBalance;
        relBal = binding.ltOffer.relBal;
    }


    /**
     * Order matters here: initialise fills the view fields, onClicks attaches handlers, and
     * defaultLoad assigns gs and mContext, which the chat-bot lines right after it need. The name
     * watchers are added last and are not part of the reload that defaultLoad repeats.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialise();
        onClicks();
        defaultLoad();
        ImageView ivgif = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(ivgif);
        // gs and mContext are only assigned inside defaultLoad, so this line depends on the call
        // above having run first.
        gs.isChatBootEnabled(mContext, ivgif);
        edtReceiverName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }

        });
        // Strips every character that is neither a letter nor a space after each edit; for
        // example, "Ann3 B!" becomes "Ann B".
        edtReceiverName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < s.length(); i++) {
                    char character = s.charAt(i);
                    // Keep letters and spaces
                    if (!Character.isLetter(character) && character != ' ' && (Character.isDigit(character) || isSpecialCharacter(character))) {
                        // Digits and special characters are removed

                        s.delete(i, i + 1);
                        // Deleting shifts the later characters left, so the index steps back to
                        // read the same position again. The edit re-enters this watcher, which
                        // then finds nothing more to remove.
                        i--;
                    }
                }
            }
        });
        // Same letters-and-spaces filter as the receiver name, applied to the sender name; for
        // example, "Bo_b 2" becomes "Bob ".
        edtSenderName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < s.length(); i++) {
                    char character = s.charAt(i);
                    // Keep letters and spaces
                    if (!Character.isLetter(character) && character != ' ' && (Character.isDigit(character) || isSpecialCharacter(character))) {
                        // Digits and special characters are removed

                        s.delete(i, i + 1);
                        i--;
                    }
                }
            }
        });
    }

    /**
     * The handlers read fields at click time, so they see the data that setServiceData loads later
     * rather than what existed when they were attached.
     */
    void onClicks() {

        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any failure while opening the chat bot is printed and otherwise ignored.
                    gs.openChatBot(mContext);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        knowmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(GiftingActivity.this, KnowMoreActicvity.class);
                    // The page address is the service's know-more link with a lang query appended,
                    // e.g. a link ending in /card with language en gives /card?lang=en. Before
                    // details load, selectedServiceData is null and the catch swallows the tap.
                    i.putExtra(gs.knowmore, selectedServiceData.getGfKnowMore() + "?lang=" + gs.getLanguage(mContext));
                    i.putExtra(gs.knowmoreTittle, gs.getString(GiftingActivity.this, selectedServiceData.getKnowMoreTitle(), selectedServiceData.getTranslations()));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        login_profile_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before pickContact, because pickContactLauncher reads it
                // when the result comes back.
                selectedContactBook = 0;
                pickContact();
            }
        });
        login_profile_contacts_receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 sends the picked number to the receiver field instead of the buyer field.
                selectedContactBook = 1;
                pickContact();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClick();
            }
        });
        relativeOcasions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonOcasions();
            }
        });
    }

    /**
     * Shows a bottom sheet listing the service's gifting occasions. Picking one stores it in FTE,
     * switches serviceData's code and name to the occasion's, clears the offer text and both
     * selections, and reruns defaultLoad to request details for the new code. The sheet is shown
     * before it is filled and stays empty when the service has no occasions.
     */
    public void buttonOcasions() {
        BottomSheetDialog dialog1 = new BottomSheetDialog(mContext);
        dialog1.setContentView(R.layout.botton_sheet_layout_amnt);
        TextView sheetTittleNew = dialog1.findViewById(R.id.sheetTittleNew);
        RecyclerView recycleItemsNew = dialog1.findViewById(R.id.recycleItemsNew);
        RelativeLayout sheetCloseNew = dialog1.findViewById(R.id.sheetCloseNew);
        sheetCloseNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.cancel();
            }
        });
        dialog1.show();
        if (selectedServiceData != null) {
            if (selectedServiceData.getGiftCardOccasions() != null) {
                if (selectedServiceData.getGiftCardOccasions().giftingOccasion != null) {
                    try {
                        sheetTittleNew.setText(getResources().getString(R.string.selectOcasion));
                        OcasionAdapter ocasionAdapter = new OcasionAdapter(mContext, selectedServiceData.getGiftCardOccasions());
                        recycleItemsNew.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        recycleItemsNew.setAdapter(ocasionAdapter);
                        recycleItemsNew.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // defaultSelect goes back to 1 so the reloaded service opens in
                                // gifting mode when gifting is allowed.
                                selectedFirstFilter = position;
                                defaultSelect = 1;
                                giftingOccasions = selectedServiceData.getGiftCardOccasions().giftingOccasion.get(position);
                                FTE.giftingOccasions = giftingOccasions;
                                serviceData.setServiceCode(giftingOccasions.serviceCode);
                                serviceData.setServiceName(giftingOccasions.giftingOccasionName);
                                // The occasion name is translated through the occasions' own
                                // translations, and trimmed before display.
                                selected_ocasion.setText(gs.getString(mContext, giftingOccasions.giftingOccasionName, selectedServiceData.getGiftCardOccasions().translations).trim());
                                infoAMountquaantity.setText("");
                                // Fresh empty objects make the Next checks fail until
                                // setServiceData selects new entries for the new service code.
                                selectedQuantityObj = new QuantityStatus();
                                selectedDenominationObj = new Products();
                                defaultLoad();
                                dialog1.cancel();
                            }
                        }));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * Gifting runs nextGiftCall directly. For self-purchase it checks the number (at least 8
     * characters), the denomination and the quantity; then, if no JWT is stored, it may show the
     * OTP registration sheet chosen by the last account lookup instead of continuing. A logged-in
     * user, or a lookup reply that asks for no OTP login, goes straight to nextCall.
     */
    public void onNextClick() {
        try {
            if (giftothers.isChecked()) {
                nextGiftCall();
            } else if (buyforme.isChecked()) {
                if (edtMobile.getText().toString().isEmpty()) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                } else if (edtMobile.getText().toString().length() < 8) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);

                } else if ((selectedDenomination == -1) || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);

                } else if ((selectedQuantity == -1) || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity())) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                } else {
                    // An empty JWT decides the "not logged in" case; the registered and OTP flags
                    // are compared as text, ignoring case.
                    if (gs.getJWTToken(mContext).isEmpty()) {
                        // Unregistered numbers get the notRegisteredUrl sheet and registered ones
                        // the registeredUrl sheet. When the matching URL or gifting info is
                        // missing, the click ends here with no message and no nextCall.
                        if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("false")
                                && getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true")) {
                            if (getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getGiftingInfo() != null) {
                                if (getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getGiftingInfo().notRegisteredUrl != null) {

                                    statusOtpDialogueDisplauyCheck(mContext, getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getGiftingInfo().notRegisteredUrl);

                                }
                            }
                        } else if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("true") &&
                                getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true")) {
                            if (getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getGiftingInfo() != null) {
                                if (getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getGiftingInfo().registeredUrl != null) {
                                    statusOtpDialogueDisplauyCheck(mContext, getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getGiftingInfo().registeredUrl);

                                }
                            }

                        } else {
                            nextCall();
                        }
                    } else {
                        nextCall();
                    }
                }

            }
        } catch (Exception e) {
            // Any exception, including a null lookup reply when none has arrived yet, falls back
            // to nextCall, which repeats the form checks itself.
            e.printStackTrace();
            nextCall();
        }


    }

    /**
     * True for anything that is not a letter or digit, spaces included; e.g. '!' and ' ' give
     * true, while 'a' and '7' give false.
     */
    public boolean isSpecialCharacter(char ch) {
        // Check if the character is a letter or a digit
        return !Character.isLetterOrDigit(ch);
    }

    /**
     * Runs from onCreate and again after each occasion pick. Each run recreates the presenter,
     * Gson and SecurePreferences, reloads the country, reinstalls the mode listener, appends
     * length filters to the three number fields, rereads serviceData from the intent and requests
     * service details. Any failure shows a generic error dialog.
     */
    public void defaultLoad() {
        try {
            relBal.setVisibility(View.GONE);
            presenter = new CommonPresenter(GiftingActivity.this, GiftingActivity.this);
            // gs and mContext are first assigned here; onCreate and every handler depend on this
            // run having happened.
            gs = GlobalState.GetGlobalState();
            mContext = GiftingActivity.this;
            gs.fullScreen(GiftingActivity.this);
            lieanrQuantity.setVisibility(View.GONE);
            // Watchers are added on the first run only. They read countryData at each keystroke,
            // so a country reloaded on a later run still applies to them.
            if (!mobileListenersAdded) {
                mobileListenersAdded = true;
                mobileListnerSender();
                mobileListner();
                mobileListnerReceiverDetails();
            }

            gson = new Gson();
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            countryData = new CountryData();
            try {
                // A missing stored value makes Gson return null, so the next line throws; a
                // malformed value throws inside fromJson. Either way the catch falls back to "KW".
                countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                countryData.setCountryCode(countryData.getCountryCode());
            } catch (Exception e) {
                countryData = new CountryData();
                countryData.setCountryCode("KW");
            }
            // Fires on every checked change, including the setChecked calls in setServiceData.
            // Self mode shows only the buyer number and prefills it when the login country
            // matches; gifting mode shows the sender, receiver and occasion parts, reselects the
            // first quantity and prefills the sender details when a JWT is stored.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                RadioButton radioButton = findViewById(checkedId);
                // Both labels go back to normal weight first, so only the checked one ends up
                // bold.
                buyforme.setTypeface(null, Typeface.NORMAL);
                giftothers.setTypeface(null, Typeface.NORMAL);
                if (radioButton.getId() == buyforme.getId()) {
                    buyforme.setTypeface(null, Typeface.BOLD);
                    lieanrQuantity.setVisibility(View.GONE);
                    receiverLayout.setVisibility(View.GONE);
                    receiverLayout.setVisibility(View.GONE);
                    senderLayout.setVisibility(View.GONE);
                    linearmobilenumbersetUp.setVisibility(View.VISIBLE);
                    relativeOcasions.setVisibility(View.GONE);
                    login_profile_contacts.setClickable(true);
                    if (loginReponseModel != null && loginReponseModel.getCountrycode() != null
                            && !loginReponseModel.getCountrycode().isEmpty()) {
                        try {
                            // The stored number loses its first match of the ISD code; e.g. ISD
                            // code "99" and stored number "9912345678" give "12345678".
                            // replaceFirst takes a regular expression, so the ISD code is matched
                            // as a pattern.
                            if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode())) {
                                if (gs.getMobileNumber(mContext) != null) {
                                    if (!gs.getMobileNumber(mContext).isEmpty()) {
                                        edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                        // With the prefilled number in place, the field is locked
                                        // and the contacts icon disabled and hidden.
                                        edtMobile.setEnabled(false);
                                        login_profile_contacts.setClickable(false);
                                        login_profile_contacts.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }

                    } else {
                        // Without usable login info the buyer field is cleared and unlocked for
                        // typing.
                        edtMobile.setText("");
                        edtMobile.setEnabled(true);
                        login_profile_contacts.setClickable(true);

                    }
                } else if (radioButton.getId() == giftothers.getId()) {
                    receiverLayout.setVisibility(View.VISIBLE);
                    senderLayout.setVisibility(View.VISIBLE);
                    relativeOcasions.setVisibility(View.VISIBLE);
                    //oncheckRadioButton
                    linearmobilenumbersetUp.setVisibility(View.GONE);
                    // Leaving self mode unlocks and clears the buyer field and shows its contacts
                    // icon again.
                    edtMobile.setEnabled(true);
                    login_profile_contacts.setClickable(true);
                    login_profile_contacts.setVisibility(View.VISIBLE);
                    edtMobile.setText("");
                    giftothers.setTypeface(null, Typeface.BOLD);
                    lieanrQuantity.setVisibility(View.GONE);
                    receiverLayout.setVisibility(View.VISIBLE);
                    // Gifting always resets to the first quantity and refreshes the amount text
                    // through getAmountQuantityStatus.
                    if (quantityStatuses.size() > 0) {
                        for (int iq = 0; iq < quantityStatuses.size(); iq++) {
                            quantityStatuses.get(iq).setSelected(false);
                        }
                        quantityStatuses.get(0).setSelected(true);
                        selectedQuantity = 0;
                        selectedQuantityObj = quantityStatuses.get(0);
                        getAmountQuantityStatus();
                    }

                    // Sender prefill needs a stored JWT as well as a matching login country; the
                    // sender name is locked only when the login info has a full name.
                    String tokenExist = securePreferences.getString(Constant.JWTTOKEN);
                    if (tokenExist != null) {
                        if (!tokenExist.isEmpty()) {
                            if (loginReponseModel != null && loginReponseModel.getCountrycode() != null) {
                                if (!loginReponseModel.getCountrycode().isEmpty()) {
                                    try {
                                        if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode())) {
                                            if (gs.getMobileNumber(mContext) != null) {
                                                if (!gs.getMobileNumber(mContext).isEmpty()) {
                                                    edtSenderMobileNumber.setEnabled(false);
                                                    // Setting edtMobile here fires its watcher too, so
                                                    // in "KW" an 8-character result starts an account
                                                    // lookup.
                                                    edtSenderMobileNumber.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                                    edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                                    if (loginReponseModel.getFullname() != null) {
                                                        edtSenderName.setText(loginReponseModel.getFullname());
                                                        edtSenderName.setEnabled(false);
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {

                                    }

                                }

                            }
                        }

                    }
                }
            });

            // Adds a maximum length of 8 for "KW" and 15 otherwise. The new array copies the
            // field's existing filters first, so earlier filters stay in force after this one is
            // added.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] FilterArray = edtMobile.getFilters();
                InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
                newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(8);
                edtMobile.setFilters(newFilterArray);
            } else {
                InputFilter[] FilterArray = edtMobile.getFilters();
                InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
                newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(15);
                edtMobile.setFilters(newFilterArray);
            }
            //sender
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] FilterArray = edtSenderMobileNumber.getFilters();
                InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
                newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(8);
                edtSenderMobileNumber.setFilters(newFilterArray);
            } else {
                InputFilter[] FilterArray = edtSenderMobileNumber.getFilters();
                InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
                newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(15);
                edtSenderMobileNumber.setFilters(newFilterArray);
            }
            // Same length rule for the receiver number.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] FilterArray = edtReceiverMobileNumbner.getFilters();
                InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
                newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(8);
                edtReceiverMobileNumbner.setFilters(newFilterArray);
            } else {
                InputFilter[] FilterArray = edtReceiverMobileNumbner.getFilters();
                InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
                System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
                newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(15);
                edtReceiverMobileNumbner.setFilters(newFilterArray);
            }
            // Reread from the intent on every run of this method.
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            // Before the first reply selectedServiceData is null, so this call stops at its first
            // line inside its own catch; on later runs it reapplies the intent's preselections.
            setServiceDescLogo();
            GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
            GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
            getServiceDetailsInput.setUserid(gs.getUserId(mContext));
            getServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
            getServiceDetailsInput.setServicename(serviceData.getServiceCode());
            getServiceDetailsRequest.setInput(getServiceDetailsInput);
            getServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
            getServiceDetailsRequest.setSecure(gs.getSecure(getServiceDetailsRequest, mContext));
            // Without a network no request is sent; only the error dialog appears and the form
            // stays empty.
            if (gs.isNetworkAvailable(mContext))
                presenter.serviceDetails(getServiceDetailsRequest);
            else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }


    /**
     * Clears both number fields and the valid flag before showing the logout dialog, so the user
     * must enter a number again. Clearing edtMobile fires its watcher, which for the empty text
     * only clears isValid again.
     */
    @Override
    public void setErrorDialogueLogout(String msg) {
        isValid = false;
        edtMobile.setText("");
        edtSenderMobileNumber.setText("");
        try {
            gs.ShowErrorDialogLogOut(msg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Same clearing as the logout variant, followed by a plain error dialog with the given
     * message.
     */
    @Override
    public void setErrorDialogue(String msg) {
        isValid = false;
        edtMobile.setText("");
        edtSenderMobileNumber.setText("");
        try {
            gs.ShowErrorDialogString(msg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }


    /**
     * Opens the contacts picker when the permission is already held; otherwise it asks for
     * READ_CONTACTS, and the permission callback opens the picker after a grant.
     */
    public void pickContact() {
        if (gs.hasContactsPermission(GiftingActivity.this)) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            pickContactLauncher.launch(intent);
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires. A grant opens the
     * picker at once; a denial that the system will no longer explain shows the permission dialog.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    // The qualified name is needed because pickContactLauncher is declared further
                    // down; a simple-name forward reference inside this initializer would not
                    // compile.
                    GiftingActivity.this.pickContactLauncher.launch(intent);
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(GiftingActivity.this, Manifest.permission.READ_CONTACTS)) {
                        gs.ShowErrorDialogPermission(GiftingActivity.this);
                    }
                }
            });

    /**
     * Reads the phone of the picked contact, removes '+' signs and passes it through
     * gs.removeEncodedCharacters, then writes it into the field chosen by selectedContactBook.
     * Setting the text fires that field's watcher, so in "KW" an 8-character result starts a
     * lookup at once. A cancelled pick or any failure leaves both fields unchanged.
     */
    private final ActivityResultLauncher<Intent> pickContactLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    try {
                        // Handle the picked contact
                        Uri contactUri = result.getData().getData();
                        String text = GlobalState.getContactPhone(contactUri, GiftingActivity.this);
                        // For example "+12 345" becomes "12 345" before the encoded-character
                        // step.
                        text = text.replace("+", "");
                        text = gs.removeEncodedCharacters(text);
                        if (selectedContactBook == 0) {
                            edtMobile.setText(text);
                        } else if (selectedContactBook == 1) {
                            edtReceiverMobileNumbner.setText(text);
                        }
                    } catch (Exception e) {

                    }

                }
            }
    );

    /**
     * Handles the service details reply. Two status codes send the user to LayoutWithoutLogin or
     * LayoutWithLogion and close this screen. Otherwise the first service becomes
     * selectedServiceData, and the method matches the occasion, fills number suggestions, builds
     * the lists, reapplies preselections, sets up the redemption link and title, and checks the
     * default mode.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse response) {
        if (response.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHOUTLOGIN)) {
            Intent intent = new Intent(GiftingActivity.this, LayoutWithoutLogin.class);
            // The title passed on is serviceData's name translated through its own translations.
            intent.putExtra("tittle", gs.getString(mContext, serviceData.getServiceName(), serviceData.getTranslations()));
            startActivity(intent);
            finish();
        } else if (response.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHLOGIN)) {
            Intent intent = new Intent(GiftingActivity.this, LayoutWithLogion.class);
            intent.putExtra("tittle", gs.getString(mContext, serviceData.getServiceName(), serviceData.getTranslations()));
            startActivity(intent);
            finish();
        } else {
            // An empty service list leaves the screen as it was, with nothing selectable.
            if (response.getResponse().getServices().size() > 0) {
                selectedServiceData = response.getResponse().getServices().get(0);
                if (selectedServiceData != null) {
                    try {
                        if (selectedServiceData.getGiftCardOccasions() != null) {
                            if (selectedServiceData.getGiftCardOccasions().giftingOccasion != null) {
                                for (int i = 0; i < selectedServiceData.getGiftCardOccasions().giftingOccasion.size(); i++) {
                                    // The occasion whose service code equals the current one is
                                    // selected; if several match, the last one wins.
                                    if (serviceData.getServiceCode().equalsIgnoreCase(selectedServiceData.getGiftCardOccasions().giftingOccasion.get(i).serviceCode)) {
                                        giftingOccasions = selectedServiceData.getGiftCardOccasions().giftingOccasion.get(i);
                                        FTE.giftingOccasions = giftingOccasions;
                                        selected_ocasion.setText(gs.getString(mContext, giftingOccasions.giftingOccasionName, selectedServiceData.getGiftCardOccasions().translations).trim());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }

                }
                try {
                    String[] searchList = gs.getNumbers(mContext);
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,
                            R.layout.simple_dropdown_item_1line, searchList);
                    // Suggestions from gs.getNumbers appear after one typed character.
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // gs.setOffer's return value replaces selectedServiceData, so every list built
                // below comes from it.
                selectedServiceData = gs.setOffer(selectedServiceData);
                // setDenomination must come first: setQuanity reads selectedDenominationObj for
                // the offer values, and setServiceDescLogo notifies the adapters these two calls
                // create.
                setDenomination();
                setQuanity();
                setServiceDescLogo();
                // When the intent carries a display amount, the first product with that display
                // amount is selected; each miss before it sets index 0, so no match means the
                // first product. For example, display amounts [A, B, C] with intent B give index 1
                // after one miss. Quantity is set back to the first entry.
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
                    for (int j = 0; j < selectedServiceData.getProductList().getProducts().size(); j++) {
                        selectedServiceData.getProductList().getProducts().get(j).setSelected(false);
                    }
                    // All flags are cleared before one is set, so exactly one product shows as
                    // selected.
                    selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(true);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                    selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(selectedDenomination);
                    // The quantity list is rebuilt for the chosen denomination because its offer
                    // values depend on it.
                    setQuanity();
                    // The bounds check protects the selection when the service has no quantities.
                    if (quantityStatuses != null && selectedQuantity >= 0 && selectedQuantity < quantityStatuses.size()) {
                        for (int j = 0; j < quantityStatuses.size(); j++) {
                            quantityStatuses.get(j).setSelected(false);
                        }
                        quantityStatuses.get(selectedQuantity).setSelected(true);
                        selectedQuantityObj = quantityStatuses.get(selectedQuantity);
                        telecomQuantityAdapter.notifyDataSetChanged();
                    }
                }
                // The redemption row appears only when both the link text and the link are
                // non-empty; otherwise it is hidden.
                if (selectedServiceData.getLinkText() != null && !selectedServiceData.getLinkText().isEmpty()) {
                    if (selectedServiceData.getLink() != null && !selectedServiceData.getLink().isEmpty()) {
                        redemptionLayout.setVisibility(View.VISIBLE);
                        linktextDescription.setText(gs.getString(mContext, selectedServiceData.getLinkText(), selectedServiceData.getTranslations()));
                        // Adds the underline flag to the existing paint flags so the text looks
                        // like a link.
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
                //Header Set
                String headerText = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).getString("Language");
                // For Arabic in a right-to-left context, the title is wrapped with direction marks
                // from BidiFormatter so mixed Latin and Arabic text keeps its order.
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    if (BidiFormatter.getInstance().isRtlContext()) {
                        Locale locale = new Locale("ar");
                        BidiFormatter bidiFormatter = BidiFormatter.getInstance(locale);
                        headerText = bidiFormatter.unicodeWrap(headerText, TextDirectionHeuristics.ANYRTL_LTR);
                    }
                }
                txtTittle.setText(headerText);
                // defaultSelect falls to 0 when gifting is not offered; otherwise it keeps its
                // value, normally 1.
                if (!selectedServiceData.isBuyForOthers()) {
                    defaultSelect = 0;
                }
                // Checking a button fires the radio listener that lays out the form, and the
                // matching gs.serviceClicked call receives "self" or "gift". When both modes are
                // offered, only the one named by defaultSelect is checked.
                if (selectedServiceData.isBuyForMySelf()) {
                    radioGroup.setVisibility(View.VISIBLE);
                    buyforme.setVisibility(View.VISIBLE);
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
            }
        }
    }

    /**
     * Shows the service's redemption link in a WebView inside a dialog. A separate loading dialog
     * from gs.showDialog appears when a page starts and is dismissed when it finishes; a
     * certificate error cancels the load after the user answers the alert. Without a network a
     * short connection-error page is shown instead.
     */
    private void urlRedemption() {
        try {
            // Reset for each dialog; onPageStarted clears it, and onPageFinished dismisses the
            // loading dialog only once it is clear.
            first = true;
            final Dialog settingsDialog = new Dialog(mContext, R.style.CustomDialog);
            settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptView = layoutInflater.inflate(R.layout.information_popup2, null, false);
            TextView tittle = (TextView) promptView.findViewById(R.id.title);
            // Stored in the shared dialog field, which the WebView callbacks read when pages start
            // and finish.
            dialog = gs.showDialog(mContext);
            final WebView text = (WebView) promptView.findViewById(R.id.text);

            // Later calls win: built-in zoom is turned on here and off again further down, so the
            // WebView ends without built-in zoom controls.
            WebSettings webSettings = text.getSettings();
            text.getSettings().setBuiltInZoomControls(true);
            text.getSettings().setLoadWithOverviewMode(true);
            text.getSettings().setUseWideViewPort(true);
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
            text.getSettings().setJavaScriptEnabled(true);
            text.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            text.getSettings().setBuiltInZoomControls(false);
            text.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }

                @Override
                public void onLoadResource(WebView view, String url) {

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
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    // Default text
                    String message = "SSL Certificate error.";
                    switch (sslError.getPrimaryError()) {
                        case SslError.SSL_NOTYETVALID:
                            message = "The certificate is not yet valid.";
                            break;
                        case SslError.SSL_EXPIRED:
                            message = "The certificate has expired.";
                            break;
                        case SslError.SSL_IDMISMATCH:
                            message = "The certificate Hostname mismatch.";
                            break;
                        case SslError.SSL_UNTRUSTED:
                            message = "The certificate authority is not trusted.";
                            break;
                    }
                    message += " The page will not be loaded.";
                    builder.setTitle("SSL Certificate Error");
                    builder.setMessage(message);
                    builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Certificate errors are not ignored
                            sslErrorHandler.cancel();
                        }
                    });
                    builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            sslErrorHandler.cancel();
                        }
                    });
                    // This local alert hides the loading-dialog field of the same name only inside
                    // this callback.
                    final AlertDialog dialog = builder.create();
                    dialog.show();

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        if (!first) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {

                    }

                }
            });
            try {
                if (isNetworkConnected()) {
                    // The placeholder page shows while loadUrl fetches the link; the second load
                    // replaces it.
                    text.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
                    text.loadUrl(selectedServiceData.getLink());
                } else {
                    text.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                text.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                    @Override
                    public void onScrollChanged() {
                        // Logs the vertical scroll position on every scroll change of the view
                        // tree.
                        Log.v("Scroll", "+++ scrollchanged " + text.getScrollY());
                    }
                });
                Button cancel = (Button) promptView.findViewById(R.id.cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        settingsDialog.cancel();
                    }
                });
                // The content is set just before show, so the dialog appears only if everything
                // above succeeded.
                settingsDialog.setContentView(promptView);
                settingsDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the system reports any active network; it does not test whether that network
     * reaches the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Stores the lookup reply for onNextClick and the gifting hand-off, saves the typed number
     * under the service code, and copies balance, TID and TrackID into FTE. For "KW" that is all,
     * since lookups there run while typing. For other countries this reply continues the Next
     * flow: gifting goes to the receiver check, and self-purchase goes to the commission dialog or
     * straight to verifyDetails.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse response) {
        getAccountDetailsResponseForDialogue = response;
        // gs.SaveNumbers runs before the null check, so selectedServiceData must already be set
        // when a reply arrives.
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        if (response != null && response.getResponse() != null) {
            if (response.getResponse().getBalance() != null) {
                // A null balance keeps whatever balance FTE already held.
                FTE.Balance = response.getResponse().getBalance();
            }
            FTE.TID = response.getResponse().getTID();
            FTE.TrackID = response.getResponse().getTrackID();
        }
        isValid = true;
        if (!countryData.getCountryCode().equalsIgnoreCase("KW")) {

            if (giftothers.isChecked()) {
                getReceiverDetails();
            } else {
                // The commission is compared as text, so "0.000" counts as non-zero here and still
                // shows the commission dialog.
                if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                    if (GlobalState.LOG)
                        Log.i("COMMISSION", "!0");
                    CommissionDialogue(FTE);
                } else {
                    verifyDetails();
                }
            }

        }

    }

    /**
     * Shows the OTP entry popup for the given lookup reply; the expected code comes from that
     * reply.
     */
    @Override
    public void setPopUp(GetAccountDetailsResponse response) {
        ShowPopup(response);
    }

    /**
     * Marks the number valid and stores it through gs.setMobileNumber as a JSON object built from
     * the otpse fields with an empty translations array; failures are ignored.
     */
    @Override
    public void verifyDone() {
        isValid = true;
        try {
            JSONObject obj = new JSONObject();
            obj.put("MobileNumber", otpse.getMobileNumber());
            obj.put("ServiceCode", otpse.getServiceCode());
            obj.put("ServiceName", otpse.ServiceName);
            obj.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext, obj);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception e) {
        }
    }

    @Override
    public void quickSuccess() {
    }

    /**
     * Takes the track id from the reply, records the purchase mode from the checked radio button,
     * and opens PaymentWebActivity with FTE. With neither button checked, purchase_mode keeps its
     * previous value.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse response) {
        FTE.TrackID = response.getResponse().getTrackid();
        if (radioGroup.getCheckedRadioButtonId() == buyforme.getId()) {
            FTE.purchase_mode = "self";
        } else {
            if (radioGroup.getCheckedRadioButtonId() == giftothers.getId()) {
                FTE.purchase_mode = "gift";
            }
        }
        PaymentWebActivity.startIntent(FTE, mContext);

    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse response) {
    }


    /**
     * Marks the first product selected, builds a 3-column grid with a new adapter and, on the
     * first call only, adds the tap listener. With more than 8 products the adapter starts with
     * more false; with 8 or fewer it starts true. An empty list leaves selectedDenomination and
     * selectedDenominationObj unchanged.
     */
    public void setDenomination() {
        if (selectedServiceData.getProductList().getProducts().size() > 0) {
            selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
            selectedDenomination = 0;
            selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);
            // Clears every flag except index 0, so a product left selected from an earlier reply
            // does not stay highlighted.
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
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerViewDenomination.setLayoutManager(layoutManager);
        recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null) {
            if (selectedServiceData.getProductList().getProducts() != null) {
                // For example, 12 products give more false and 5 products give more true; the same
                // product list is passed either way.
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
        }

        // Added once: the listener reads selectedServiceData, the current adapter and
        // quantityStatuses at tap time, so it stays valid after later reloads replace them.
        if (!denominationListenerAdded) {
        denominationListenerAdded = true;
        recyclerViewDenomination.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 8 is special while more is false: the tap rebuilds the adapter with
                // true and selects nothing. Once more is true, position 8 is an ordinary product,
                // e.g. the ninth of twelve.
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
                // In gifting mode the quantity is forced back to the first entry and the amount
                // text refreshed; in self mode setQuanity rebuilds the list so offer values follow
                // the new denomination.
                if (radioGroup.getCheckedRadioButtonId() == giftothers.getId()) {
                    giftothers.setTypeface(null, Typeface.BOLD);
                    lieanrQuantity.setVisibility(View.GONE);
                    if (quantityStatuses.size() > 0) {
                        for (int iq = 0; iq < quantityStatuses.size(); iq++) {
                            quantityStatuses.get(iq).setSelected(false);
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
        }));
        }
    }

    /**
     * Rebuilds quantityStatuses from the service's quantity list, asks gs.data for each entry's
     * offer value (an empty string on failure), selects the first entry, refreshes the amount text
     * and installs a new horizontal adapter. The quantity row itself stays hidden here either way.
     */
    public void setQuanity() {
        quantityStatuses = new ArrayList<>();
        if (!quantityListenerAdded) {
        quantityListenerAdded = true;
        // Added once for the same reason as the denomination listener; it indexes the current
        // quantityStatuses field and refreshes the amount text after each tap.
        recyclerQuantity.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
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
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,
                false);
        recyclerQuantity.setLayoutManager(layoutManager);
        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null) {
            if (selectedServiceData.getProductList().getQuantity() != null) {
                for (int i = 0; i < selectedServiceData.getProductList().getQuantity().size(); i++) {
                    try {
                        QuantityStatus quantityStatus = new QuantityStatus();
                        // An entry that fails to build is skipped, so list positions can differ
                        // from the service's quantity positions.
                        quantityStatus.setQuantity(selectedServiceData.getProductList().getQuantity().get(i));
                        quantityStatus.setSelected(false);
                        quantityStatus.setOfferValue("");
                        quantityStatuses.add(quantityStatus);
                    } catch (Exception e) {

                    }
                }
                for (int i = 0; i < quantityStatuses.size(); i++) {
                    try {
                        // Offer values are filled after the whole list exists, since gs.data
                        // receives the index, the full list and the selected denomination.
                        quantityStatuses.get(i).setOfferValue(gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses));
                    } catch (Exception e) {
                        quantityStatuses.get(i).setOfferValue("");
                    }
                }
                if (selectedServiceData.getProductList().getQuantity().size() > 0) {
                    lieanrQuantity.setVisibility(View.GONE);
                }
            }
        }
        // An empty quantity list leaves selectedQuantity and the amount text as they were.
        if (quantityStatuses.size() > 0) {
            for (int iq = 0; iq < quantityStatuses.size(); iq++) {
                quantityStatuses.get(iq).setSelected(false);
            }
            quantityStatuses.get(0).setSelected(true);
            selectedQuantity = 0;
            selectedQuantityObj = quantityStatuses.get(0);
            getAmountQuantityStatus();
        }
        telecomQuantityAdapter = new TelecomQuantityAdapter(mContext, quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);
    }

    /**
     * Loads the card's front image, falling back to a grey placeholder, prefills buyer and sender
     * numbers from stored login info, and reapplies preselections from serviceData. All failures
     * are swallowed, including those before setServiceData has run, when selectedServiceData is
     * null or the adapters do not yet exist.
     */
    public void setServiceDescLogo() {
        try {
            if (selectedServiceData.getGfIconFront() != null && !selectedServiceData.getGfIconFront().isEmpty()) {
                Picasso.get()
                        .load(selectedServiceData.getGfIconFront())
                        .placeholder(R.mipmap.grey_m)
                        .error(R.mipmap.grey_m)
                        .fit()
                        .into(cardImg);
            } else {

                cardImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
            // Login prefill runs only when serviceData has no mobile number; loginReponseModel is
            // replaced from the stored login info here.
            if (serviceData.getMobilenumber() == null || serviceData.getMobilenumber().isEmpty()) {
                String strJSON = securePreferences.getString(Constant.LoginInfo);
                GsonBuilder gsonBuilder = new GsonBuilder();
                Gson gson = gsonBuilder.create();
                loginReponseModel = gson.fromJson(strJSON, LoginReponseModel.class);
                String tokenExist = securePreferences.getString(Constant.JWTTOKEN);
                if (tokenExist != null) {
                    if (!tokenExist.isEmpty()) {
                        if (loginReponseModel != null && loginReponseModel.getCountrycode() != null) {
                            if (!loginReponseModel.getCountrycode().isEmpty()) {
                                try {
                                    if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode())) {
                                        if (gs.getMobileNumber(mContext) != null) {
                                            if (!gs.getMobileNumber(mContext).isEmpty()) {
                                                // The ISD code is stripped as in the mode listener;
                                                // setting edtMobile fires its watcher, so in "KW" an
                                                // 8-character stored number starts an account
                                                // lookup.
                                                edtSenderMobileNumber.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                                edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                                if (loginReponseModel.getFullname() != null) {
                                                    edtSenderName.setText(loginReponseModel.getFullname());
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }

                            }

                        }
                    }
                }
            }

            // The first product whose amount matches the intent amount, or whose display amount
            // matches the intent display amount (both ignoring case), is selected and the quantity
            // list is rebuilt for it.
            if (((serviceData.getAmount() != null && !serviceData.getAmount().isEmpty()))
                    || (serviceData.getDenominationDisplay() != null && !serviceData.getDenominationDisplay().isEmpty())) {
                for (int j = 0; j < selectedServiceData.getProductList().getProducts().size(); j++) {
                    selectedServiceData.getProductList().getProducts().get(j).setSelected(false);
                    if (selectedServiceData.getProductList().getProducts().get(j).getAmount().equalsIgnoreCase(serviceData.getAmount())
                            || selectedServiceData.getProductList().getProducts().get(j).getDisplayAmount().equalsIgnoreCase(serviceData.getDenominationDisplay())) {
                        selectedServiceData.getProductList().getProducts().get(j).setSelected(true);
                        selectedDenomination = j;
                        selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(j);
                        denominationRecyclerAdapter.notifyDataSetChanged();
                        setQuanity();
                        telecomQuantityAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            // The first quantity entry equal to the intent quantity, ignoring case, is selected
            // and the amount text refreshed; flags of entries before it are cleared on the way.
            if (serviceData.getQuantity() != null && !serviceData.getQuantity().isEmpty()) {
                if (quantityStatuses.size() > 0) {
                    for (int j = 0; j < quantityStatuses.size(); j++) {
                        quantityStatuses.get(j).setSelected(false);
                        if (quantityStatuses.get(j).getQuantity().equalsIgnoreCase(serviceData.getQuantity())) {
                            quantityStatuses.get(j).setSelected(true);
                            selectedQuantity = j;
                            selectedQuantityObj = quantityStatuses.get(j);
                            telecomQuantityAdapter.notifyDataSetChanged();
                            getAmountQuantityStatus();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * For "KW", an 8-character sender number is copied into edtMobile, whose own watcher then
     * starts the account lookup; in gifting mode getAccountDetails sends the sender field. Other
     * countries only clear isValid.
     */
    public void mobileListnerSender() {
        edtSenderMobileNumber.addTextChangedListener(new TextWatcher() {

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
     * Works out the verified flag: "true" when the service needs no verification; otherwise
     * gs.CheckMobileVerification for the typed number when verification covers every number, or
     * gs.IsAnyMobileVrified. It then sends an account lookup for the sender number in gifting mode
     * or the buyer number otherwise.
     */
    public void getAccountDetails() {
        String isVerifed = "";
        String isReq = selectedServiceData.getiSVerificationReq();
        // The flags are compared as text ignoring case; a null flag throws, and callers without a
        // catch pass that on.
        if (isReq.equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                isVerifed = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                // otpse is filled only in the verification-for-all case, which is the case
                // verifyDone later saves.
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                isVerifed = gs.IsAnyMobileVrified(mContext);
            }
        } else {
            isVerifed = "true";
        }
        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsInput = new GetAccountDetailsInput();
        getAccountDetailsInput.setServicetype(selectedServiceData.getServiceType());
        if (giftothers.isChecked()) {
            getAccountDetailsInput.setMobilenumber(edtSenderMobileNumber.getText().toString());
        } else {
            getAccountDetailsInput.setMobilenumber(edtMobile.getText().toString());
        }
        getAccountDetailsInput.setCountry(gs.getCountryCode(mContext));
        getAccountDetailsInput.setIsVerified(isVerifed);
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));
        // Without a network no lookup is sent and only the error dialog shows.
        if (gs.isNetworkAvailable(mContext))
            presenter.accountDetails(getAccountDetailsRequest);
        else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }

    /**
     * Shows a non-cancellable OTP dialog whose message has "###" replaced by the buyer number. A
     * code equal to the lookup reply's info1 marks the number valid and sends a verifyUser
     * request; a wrong code or an empty field shows an error and keeps the dialog open.
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptView = layoutInflater.inflate(R.layout.otp_popup, null, false);
        TextView text = (TextView) promptView.findViewById(R.id.text);
        String str = getResources().getString(R.string.ActivationMsg);
        str = str.replace("###", edtMobile.getText().toString());
        text.setText(str);
        final TextView otp = (TextView) promptView.findViewById(R.id.otp);
        Button ok = (Button) promptView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String value = otp.getText().toString();
                if (value.length() > 0) {
                    // The comparison is exact text equality, so leading or trailing spaces in the
                    // entered code fail it.
                    if (value.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            isValid = true;
                            OtpServiceRequest otpServiceRequest = new OtpServiceRequest();
                            OtpServiceInput otpServiceInput = new OtpServiceInput();

                            otpServiceInput.setServiceCode(selectedServiceData.getServiceCode());
                            otpServiceInput.setMobilenumber(edtMobile.getText().toString());
                            otpServiceRequest.setInput(otpServiceInput);
                            otpServiceRequest.setParam(gs.getGlobalParamObject(mContext));
                            otpServiceRequest.setSecure(gs.getSecure(otpServiceRequest, mContext));
                            if (gs.isNetworkAvailable(mContext)) {
                                presenter.verifyUser(otpServiceRequest);
                            } else {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        // The dialog closes after a matching code even if the request could not be
                        // built or sent.
                        settingsDialog.cancel();
                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidCode), mContext);
                    }
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                }
            }
        });
        Button cancel = (Button) promptView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDialog.cancel();
            }
        });
        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(promptView);
        settingsDialog.show();
    }

    /**
     * For "KW", every change that leaves exactly 8 characters starts an account lookup, e.g.
     * typing the eighth digit or picking an 8-character suggestion. Other lengths, and other
     * countries, only clear isValid.
     */
    public void mobileListner() {
        edtMobile.addTextChangedListener(new TextWatcher() {

            @Override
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

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * For "KW", an 8-character receiver number starts a receiver lookup at once; other lengths and
     * other countries only clear isValidReceiver.
     */
    public void mobileListnerReceiverDetails() {
        edtReceiverMobileNumbner.addTextChangedListener(new TextWatcher() {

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
     * Sends the receiver number with the service and country codes for validation, passing the
     * receiver field along to the presenter as well.
     */
    public void getReceiverDetails() {
        ValidateMobileNumberRequest validateMobileNumberRequest = new ValidateMobileNumberRequest();
        ValidateMobileNumberBody body = new ValidateMobileNumberBody();
        body.setServicecode(selectedServiceData.getServiceCode());
        body.setMobilenumber(edtReceiverMobileNumbner.getText().toString());
        body.setCountrycode(gs.getCountryCode(mContext));
        validateMobileNumberRequest.setInput(body);
        validateMobileNumberRequest.setInput(body);
        validateMobileNumberRequest.setParam(gs.getGlobalParamObject(mContext));
        validateMobileNumberRequest.setSecure(gs.getSecure(body, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.VerifyReceiverMobile(validateMobileNumberRequest, edtReceiverMobileNumbner);
        else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }

    /**
     * Marks the receiver valid. Outside "KW", in gifting mode, this is the last step of the gift
     * flow: it flags FTE for the gift voucher screen and opens GiftingOtherActivityTwo with FTE,
     * the last account lookup reply and the service details. In "KW" it only sets the flag, since
     * the hand-off happens in nextGiftCall or the commission dialog.
     */
    @Override
    public void setReceiverDetailsResponse(GetAccountDetailsResponse response) {
        isValidReceiver = true;
        if (!countryData.getCountryCode().equalsIgnoreCase("KW")) {
            if (giftothers.isChecked()) {
                FTE.knowMoreVisible = true;
                FTE.isOgMoneyVoucher = true;
                Intent i = new Intent(GiftingActivity.this, GiftingOtherActivityTwo.class);
                i.putExtra("FTE", FTE);
                i.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                i.putExtra("GetServicesDetailsInfo", selectedServiceData);
                startActivity(i);
            }
        }

    }

    /**
     * Builds the service verification request from FTE and the buyer number for self-purchase,
     * with empty info, promotion and track fields and gift-card details marking a buy-for-me
     * purchase. Nothing is sent without a network.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        input.setAmount(FTE.amount);
        input.setCid(FTE.TID);
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setCurrency(gs.getCurrencyCode(mContext));
        input.setTransCurrency(FTE.transCurrency);
        input.setDenomination(FTE.denomination);
        input.setInfo1("");
        input.setInfo2("");
        input.setLocalmobileno("");
        input.setMobileno(edtMobile.getText().toString());
        input.setPaymentchannelcode("");
        input.setPromotionid("");
        input.setQuantity(FTE.quantity);
        input.setRlink(FTE.rlink);
        input.setServicecode(FTE.servicecode);
        input.setTrackid("");
        input.setUseridentifier(gs.getUserId(mContext));
        // The discounted amount is FTE.amount as it stands after any commission, while the
        // original amount from getOriginalAmount is the plain denomination times quantity.
        input.setWithdiscountamount(FTE.amount);
        input.setServiceName(FTE.servicename);
        input.setDenominationDisplay(FTE.denominationtext);
        input.setDenominationDisplayAr(FTE.denominationtext);
        input.setName(gs.getName(mContext));
        // Wallet user name and password come from gs.getCsasd and gs.getAsasd.
        input.setWalletAppUsername(gs.getCsasd(mContext));
        input.setWalletAppPassword(gs.getAsasd(mContext));
        input.setOriginalAmount(getOriginalAmount());
        input.setServicetype(selectedServiceData.getServiceType());
        input.setAnalyticsInfo(FTE.analyticInfo);
        GiftCardDetails giftCardDetails = new GiftCardDetails();
        giftCardDetails.setMessage("");
        giftCardDetails.setGiftingService(true);
        giftCardDetails.setBuyForMe(true);
        giftCardDetails.setBuyForOthers(false);
        giftCardDetails.setOgMoneyVoucher(true);
        input.setGiftCardDetails(giftCardDetails);
        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(input);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(verifyServiceDetailsRequest);
        else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

    }

    /**
     * Asks the user to accept the service commission. Unless getIsCommissionMandatory is "False"
     * (any case), the commission is added at once and a summary is shown; submit continues and
     * cancel just closes. When optional, "$$$" in the message becomes the commission and both
     * buttons continue: cancel without it, submit after adding it. Continuing means
     * GiftingOtherActivityTwo in gifting mode, otherwise verifyDetails.
     */
    private void CommissionDialogue(FinalTelecomEntity entity) {
        try {
            if (!(selectedServiceData.getServiceControls().getIsCommissionMandatory()).equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                // Worked example: amount "10.000" and commission "0.250" give 10.25 as a double,
                // so FTE.amount becomes "10.25". Every caller passes FTE itself as entity, so the
                // summary's total line reads the new value.
                double finalAmount = new BigDecimal(entity.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).doubleValue();
                // Cancelling keeps the raised amount in FTE; nextCall and nextGiftCall rebuild
                // FTE.amount from the selection before they can reach this dialog again.
                FTE.amount = String.valueOf(finalAmount);
                // The first summary line uses userAmount, the amount before commission, followed
                // by the currency code.
                String messageString = gs.getResourceString(R.string.Amountp, mContext) + " " + entity.userAmount + " " + gs.getCurrencyCode(mContext) + "\n";
                messageString = messageString + gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + gs.getCurrencyCode(mContext) + "\n";
                messageString = messageString + gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + gs.getCurrencyCode(mContext) + "\n";
                TextView textBox = dialog.findViewById(R.id.textSummery);
                textBox.setText(messageString);
                Button scancel = dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                Button ssubmit = dialog.findViewById(R.id.sSubmit);
                ssubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (giftothers.isChecked()) {
                            FTE.knowMoreVisible = true;
                            FTE.isOgMoneyVoucher = true;
                            Intent i = new Intent(GiftingActivity.this, GiftingOtherActivityTwo.class);
                            i.putExtra("FTE", FTE);
                            i.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                            i.putExtra("GetServicesDetailsInfo", selectedServiceData);
                            startActivity(i);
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
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                String messageString = "";
                // The optional message is translated first and then has every "$$$" replaced by
                // the raw commission text.
                messageString = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());
                TextView textBox = dialog.findViewById(R.id.textSummery);
                textBox.setText(messageString);
                Button scancel = dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FTE.amount = entity.amount;
                        if (giftothers.isChecked()) {
                            FTE.knowMoreVisible = true;
                            FTE.isOgMoneyVoucher = true;
                            Intent i = new Intent(GiftingActivity.this, GiftingOtherActivityTwo.class);
                            i.putExtra("FTE", FTE);
                            i.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                            i.putExtra("GetServicesDetailsInfo", selectedServiceData);
                            startActivity(i);
                        } else {
                            verifyDetails();
                        }
                        dialog.cancel();
                    }
                });
                Button ssubmit = dialog.findViewById(R.id.sSubmit);
                ssubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // toPlainString keeps the scale of the sum, e.g. "10.000" plus "0.250"
                        // gives "10.250", unlike the mandatory branch's "10.25".
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        if (giftothers.isChecked()) {
                            FTE.knowMoreVisible = true;
                            FTE.isOgMoneyVoucher = true;
                            Intent i = new Intent(GiftingActivity.this, GiftingOtherActivityTwo.class);
                            i.putExtra("FTE", FTE);
                            i.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                            i.putExtra("GetServicesDetailsInfo", selectedServiceData);
                            startActivity(i);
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
     * Same verified-flag logic and request as getAccountDetails, but always for the buyer number,
     * and sent through presenter.accountDetailsNext instead.
     */
    public void getAccountDetailsMobileDeepLinking() {
        String isVerifed = "";
        String isReq = selectedServiceData.getiSVerificationReq();
        if (isReq.equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                isVerifed = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                isVerifed = gs.IsAnyMobileVrified(mContext);
            }
        } else {
            isVerifed = "true";
        }
        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsInput = new GetAccountDetailsInput();
        getAccountDetailsInput.setServicetype(selectedServiceData.getServiceType());
        getAccountDetailsInput.setMobilenumber(edtMobile.getText().toString());
        getAccountDetailsInput.setCountry(gs.getCountryCode(mContext));
        getAccountDetailsInput.setIsVerified(isVerifed);
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.accountDetailsNext(getAccountDetailsRequest);
        else gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }

    /**
     * Decides whether to show the OTP registration sheet or go on to nextCall. The sheet is shown
     * only inside the lookup's start and end dates, and at most getOccurrenceCount times per day,
     * counted in the OtpRegisterHelper record with id 1 and keyed by the date as MM/dd/yyyy. Any
     * failure, such as a non-numeric count, falls back to nextCall.
     */
    public void statusOtpDialogueDisplauyCheck(Context context, String url) {
        try {
            GetAccountDetailsResponse getAccountDetailsResponse = getAccountDetailsResponseForDialogue;
            boolean status = gs.isTodayBetweenDates(getAccountDetailsResponse.getResponse().getOtplogininfo().getStartDate(),
                    getAccountDetailsResponse.getResponse().getOtplogininfo().getEndDate());
            if (status) {
                OtpRegisterHelper otpRegisterHelper = new OtpRegisterHelper(GiftingActivity.this);
                if (otpRegisterHelper.readCourses(1) != null) {
                    Date currentTime = Calendar.getInstance().getTime();
                    String getCurrentDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);
                    AdData adData = otpRegisterHelper.readCourses(1);
                    int occuranceCount = Integer.parseInt(getAccountDetailsResponse.getResponse().getOtplogininfo().getOccurrenceCount());
                    int showncount = adData.getShowncount();
                    // Same day: show while the count is below the limit and add one; e.g. limit 3
                    // and stored count 2 show the sheet and store 3, and the next tap with 3 goes
                    // to nextCall. A new day shows the sheet and restarts the count at 1.
                    if (getCurrentDate.equalsIgnoreCase(adData.getCurrentDate())) {
                        if (showncount < occuranceCount) {
                            bottomDialogue(context, url);
                            otpRegisterHelper.updateData(adData.getAddid(), getCurrentDate, showncount + 1);
                        } else {
                            nextCall();
                        }
                    } else {
                        bottomDialogue(context, url);
                        otpRegisterHelper.updateData(adData.getAddid(), getCurrentDate, 1);
                    }
                } else {
                    // No record yet: old rows are cleared, a record with count 0 and today's date
                    // is inserted and read back. Its date is today, so the sheet shows and the
                    // count becomes 1, unless the limit is 0, which goes to nextCall. If the
                    // insert fails, the click ends with neither the sheet nor nextCall.
                    Date currentTime = Calendar.getInstance().getTime();
                    String getCurrentDate = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);
                    try {
                        otpRegisterHelper.deleteData();
                    } catch (Exception e) {
                        if (GlobalState.LOG)
                            e.printStackTrace();
                    }
                    if (otpRegisterHelper.insertData(1,
                            getAccountDetailsResponse.getResponse().getOtplogininfo().getStartDate(),
                            getAccountDetailsResponse.getResponse().getOtplogininfo().getEndDate(),
                            getCurrentDate, Integer.parseInt(getAccountDetailsResponse.getResponse().getOtplogininfo().getOccuranceType()),
                            Integer.parseInt(getAccountDetailsResponse.getResponse().getOtplogininfo().getOccurrenceCount()), 0)) {

                        AdData adData = otpRegisterHelper.readCourses(1);
                        int occuranceCount = Integer.parseInt(getAccountDetailsResponse.getResponse().getOtplogininfo().getOccurrenceCount());
                        int showncount = adData.getShowncount();
                        if (getCurrentDate.equalsIgnoreCase(adData.getCurrentDate())) {
                            if (showncount < occuranceCount) {
                                bottomDialogue(context, url);
                                otpRegisterHelper.updateData(adData.getAddid(), getCurrentDate, showncount + 1);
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
     * Opens a non-cancellable bottom sheet with a WebView on the given URL plus query parameters
     * holding the language, the stored IDFA, app user name and UUID, the country code and the
     * buyer number. Only the close icon, which also calls gs.popupClosedOtp, or a navigation
     * handled in initControls closes it.
     */
    public void bottomDialogue(Context context, String url) {
        BottomSheetDialog dialog1 = new BottomSheetDialog(context);
        dialog1.setContentView(R.layout.otp_registration);
        dialog1.setCancelable(false);
        RelativeLayout sheetCloseNew = dialog1.findViewById(R.id.sheetCloseNew);
        WebView webview = dialog1.findViewById(R.id.webview);
        // WebEngageMobileBridge is exposed to the page's scripts under this name; initControls
        // adds it again under the same name.
        webview.addJavascriptInterface(new WebEngageMobileBridge(GiftingActivity.this), "__WEBENGAGE_MOBILE_BRIDGE__");

        final ProgressBar progress_bar = dialog1.findViewById(R.id.progress_bar);
        sheetCloseNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.cancel();
                gs.popupClosedOtp(GiftingActivity.this);

            }
        });
        String idfa = securePreferences.getString(Constant.IDFA);
        String finalUrlText = url + "?lan=" + gs.getLanguage(context) + "&idfa=" + idfa + "&os=android&uid=" + securePreferences.getString(gs.APPUSERNAME)
                + "&did=" + securePreferences.getString(Constant.UUID) + "&cou=" + gs.getCountryCode(context) + "&mobilenumber=" + edtMobile.getText().toString();
        initControls(webview, finalUrlText, dialog1, progress_bar);
        dialog1.show();
    }

    /**
     * Saves the number under the service code, copies balance, TID and TrackID from the reply into
     * FTE, marks the number valid and continues with nextCall.
     */
    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse response) {
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = response.getResponse().getBalance();
        FTE.TID = response.getResponse().getTID();
        FTE.TrackID = response.getResponse().getTrackID();
        isValid = true;
        nextCall();
    }

    /**
     * Validates gifting input in order and shows the first error found: names need 3 to 40
     * characters, numbers at least 8, sender and receiver numbers must differ, and a denomination
     * and quantity must be chosen. It then fills FTE with the parties, card and service details
     * and the total. For "KW" it shows the commission dialog or opens GiftingOtherActivityTwo;
     * other countries start a sender lookup.
     */
    public void nextGiftCall() {
        try {
            if (edtReceiverName.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.plsfillsenderreceiver), mContext);
            } else if (edtReceiverName.getText().toString().length() < 3) {
                gs.ShowErrorDialogString(getResources().getString(R.string.short_receiver_sender_name), mContext);
            } else if (edtReceiverName.getText().toString().length() > 40) {
                gs.ShowErrorDialogString(getResources().getString(R.string.long_receiver_sender_name), mContext);
            } else if (edtReceiverMobileNumbner.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.plsfillsenderreceiver), mContext);
            } else if (edtReceiverMobileNumbner.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.giftInvalidmobilenumber), mContext);
            } else if (edtSenderMobileNumber.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.plsfillsenderreceiver), mContext);
            } else if (edtSenderName.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.plsfillsenderreceiver), mContext);
            } else if (edtSenderName.getText().toString().length() < 3) {
                gs.ShowErrorDialogString(getResources().getString(R.string.short_receiver_sender_name), mContext);
            } else if (edtSenderMobileNumber.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.giftInvalidmobilenumber), mContext);
            } else if (edtSenderName.getText().toString().length() > 40) {
                gs.ShowErrorDialogString(getResources().getString(R.string.long_receiver_sender_name), mContext);
            } else if (edtSenderMobileNumber.getText().toString().equalsIgnoreCase(edtReceiverMobileNumbner.getText().toString())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.recsendermatch), mContext);
            } else if ((selectedDenomination == -1) || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            } else if ((selectedQuantity == -1) || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            } else {
                FTE.senderMobileNumber = edtSenderMobileNumber.getText().toString();
                FTE.senderName = edtSenderName.getText().toString();
                FTE.receivermobileNumber = edtReceiverMobileNumbner.getText().toString();
                FTE.receiverName = edtReceiverName.getText().toString();
                FTE.gfIconFront = selectedServiceData.getGfIconFront();
                FTE.knowmore = selectedServiceData.getGfKnowMore();
                FTE.knowmoreTittle = gs.getString(GiftingActivity.this, selectedServiceData.getKnowMoreTitle(), selectedServiceData.getTranslations());


                // Default totals are denomination amount times quantity with commas removed, e.g.
                // "1,250.5" and "2" give 2501.0, kept raw as userAmount "2501.0" and formatted by
                // gs.FormatNumber as amount. FTE.denomination keeps the single-card amount.
                FTE.amount = selectedDenominationObj.getAmount();
                FTE.denomination = selectedDenominationObj.getAmount();
                // An offer whose display amount and quantity both match overrides the default with
                // its offer value and stops the loop; each miss recomputes the default, so no
                // match leaves the default.
                if (selectedServiceData.OfferList.size() > 0) {
                    for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                        if ((selectedServiceData.OfferList.get(i).DisplayAmount).equals(selectedDenominationObj.getDisplayAmount()) && selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {
                            FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                            FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                            FTE.quantity = selectedQuantityObj.getQuantity();
                            break;
                        } else {
                            Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                            Double totalAmount = denominationAmount * quantity;
                            FTE.amount = gs.FormatNumber(totalAmount);
                            FTE.userAmount = String.valueOf(totalAmount);
                            FTE.quantity = selectedQuantityObj.getQuantity();
                        }
                    }
                } else {
                    Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                    Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                    Double totalAmount = denominationAmount * quantity;
                    FTE.amount = gs.FormatNumber(totalAmount);
                    FTE.userAmount = String.valueOf(totalAmount);
                    FTE.quantity = selectedQuantityObj.getQuantity();
                }
                FTE.discountedAmount = FTE.discountedAmount;
                FTE.servicetype = selectedServiceData.getServiceType();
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
                try {
                    // Analytics are stored as a JSON string; a failure here leaves the previous
                    // analyticInfo in FTE.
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

                // "KW" skips the lookup, because the numbers were already checked while typing,
                // and goes to the commission dialog or, with a "0" commission, straight to the
                // gift details screen.
                if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                    if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                        if (GlobalState.LOG)
                            Log.i("COMMISSION", "!0");
                        CommissionDialogue(FTE);
                    } else {
                        FTE.knowMoreVisible = true;
                        FTE.isOgMoneyVoucher = true;
                        Intent i = new Intent(GiftingActivity.this, GiftingOtherActivityTwo.class);
                        i.putExtra("FTE", FTE);
                        i.putExtra("GETACCOUNTDETAILSRES", getAccountDetailsResponseForDialogue);
                        i.putExtra("GetServicesDetailsInfo", selectedServiceData);
                        startActivity(i);

                    }
                } else {
                    // Other countries clear isValid and run the sender lookup; the flow resumes
                    // once its reply reaches setAccountDetailsResponse.
                    isValid = false;
                    getAccountDetails();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Self-purchase counterpart of nextGiftCall: it checks the buyer number, denomination and
     * quantity, fills FTE with the total and service details, and then shows the commission dialog
     * or calls verifyDetails for "KW", or starts an account lookup for other countries. Any
     * exception is swallowed, so a failure ends the click silently.
     */
    public void nextCall() {
        try {
            if (edtMobile.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            } else if (edtMobile.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
            } else if ((selectedDenomination == -1) || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            } else if ((selectedQuantity == -1) || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            } else {
                FTE.amount = selectedDenominationObj.getAmount();
                FTE.denomination = selectedDenominationObj.getAmount();
                // Same offer and default-total rules as in nextGiftCall; a matching offer wins and
                // stops the loop.
                if (selectedServiceData.OfferList.size() > 0) {
                    for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                        if ((selectedServiceData.OfferList.get(i).DisplayAmount).equals(selectedDenominationObj.getDisplayAmount()) && selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {
                            FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                            FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                            FTE.quantity = selectedQuantityObj.getQuantity();
                            break;
                        } else {
                            Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                            Double totalAmount = denominationAmount * quantity;
                            FTE.amount = gs.FormatNumber(totalAmount);
                            FTE.userAmount = String.valueOf(totalAmount);
                            FTE.quantity = selectedQuantityObj.getQuantity();
                        }
                    }
                } else {
                    Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                    Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                    Double totalAmount = denominationAmount * quantity;
                    FTE.amount = gs.FormatNumber(totalAmount);
                    FTE.userAmount = String.valueOf(totalAmount);
                    FTE.quantity = selectedQuantityObj.getQuantity();
                }
                FTE.discountedAmount = FTE.discountedAmount;
                FTE.servicetype = selectedServiceData.getServiceType();
                // In self mode the number sent on is the buyer number, not the sender field.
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
                    Gson gson = new Gson();
                    String json = gson.toJson(analyticInfo);
                    FTE.analyticInfo = json;
                } catch (Exception e) {
                }

                if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                    if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                        if (GlobalState.LOG) Log.i("COMMISSION", "!0");
                        CommissionDialogue(FTE);
                    } else {
                        verifyDetails();
                    }
                } else {
                    isValid = false;
                    getAccountDetails();
                }

            }
        } catch (Exception e) {
        }
    }


    /**
     * Recomputes the FTE totals for the current denomination and quantity and writes a summary
     * into infoAMountquaantity; with a matching offer it shows the offer value in bold and the
     * plain total struck through. It then shows the denomination's display amount in txtBalance in
     * the Lato font. Parse failures, e.g. a non-numeric quantity, end the method silently with the
     * old text.
     */
    public void getAmountQuantityStatus() {
        String lang = gs.getLanguage(mContext);
        try {
            if (selectedServiceData.OfferList.size() > 0) {
                for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                    if ((selectedServiceData.OfferList.get(i).DisplayAmount).equals(selectedDenominationObj.getDisplayAmount()) && selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {
                        FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.quantity = selectedQuantityObj.getQuantity();
                        Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double totalAmount = denominationAmount * quantity;
                        String stringAr = " ";
                        String stringData = gs.getString(mContext, selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());
                        // The "en" check orders the words of the sentence part and the "ar" check
                        // orders the HTML; any other language gets the leading "=" form with the
                        // non-Arabic layout.
                        if (lang.equalsIgnoreCase("en")) {
                            stringAr = stringData + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
                        } else {
                            stringAr = " =  " + stringData + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
                        }
                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            // Example in English with display "10", quantity "2" and offer "18":
                            // the text reads the sentence part, then 20 (formatted by
                            // gs.FormatNumber) struck through, then 18 in bold, each followed by
                            // the currency code.
                            infoAMountquaantity.setText(Html.fromHtml("<p>" + "<b><strong>" + FTE.amount + " " + gs.getCurrencyCode(mContext) + "</strong></b>" + " <s>"
                                    + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + "</s> " + stringAr + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                        } else {
                            infoAMountquaantity.setText(Html.fromHtml("<p>" + stringAr + " <s>"
                                    + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + "</s> " + "<b><strong>" + FTE.amount + " " + gs.getCurrencyCode(mContext) + "</strong></p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                        }
                        break;
                    } else {

                        // Each non-matching offer rewrites the plain text and totals, so the last
                        // miss decides them unless a later entry matches and breaks out.
                        Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double totalAmount = denominationAmount * quantity;
                        FTE.amount = gs.FormatNumber(totalAmount);
                        FTE.userAmount = String.valueOf(totalAmount);
                        FTE.quantity = selectedQuantityObj.getQuantity();
                        String stringAr = " ";
                        String stringData = gs.getString(mContext, selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());
                        if (lang.equalsIgnoreCase("en")) {
                            stringAr = stringData + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
                        } else {
                            stringAr = " =  " + stringData + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
                        }
                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            infoAMountquaantity.setText(Html.fromHtml(
                                    "<p>" + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + " " + stringAr + " " + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));

                        } else {
                            infoAMountquaantity.setText(Html.fromHtml(
                                    "<p>" + stringAr + " " + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + " " + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));

                        }
                    }
                }
            } else {

                // With no offers at all, the plain total is the only figure shown.
                Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                Double totalAmount = denominationAmount * quantity;
                FTE.amount = gs.FormatNumber(totalAmount);
                FTE.userAmount = String.valueOf(totalAmount);
                FTE.quantity = selectedQuantityObj.getQuantity();
                String stringAr = " ";
                String stringData = gs.getString(mContext, selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());
                if (lang.equalsIgnoreCase("en")) {
                    stringAr = stringData + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
                } else {
                    stringAr = " =  " + stringData + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
                }
                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    infoAMountquaantity.setText(Html.fromHtml(
                            "<p>" + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + " " + stringAr + " " + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));

                } else {
                    infoAMountquaantity.setText(Html.fromHtml(
                            "<p>" + stringAr + " " + gs.FormatNumber(totalAmount.doubleValue()) + " " + gs.getCurrencyCode(mContext) + " " + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));

                }
            }
            try {
                Typeface lato_regular = ResourcesCompat.getFont(this, R.font.lato_regular);
                txtBalance.setTypeface(lato_regular);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The balance label shows the selected display amount and stays as it was when that
            // amount is missing or empty.
            if (selectedDenominationObj != null && selectedDenominationObj.getDisplayAmount() != null) {
                if (!selectedDenominationObj.getDisplayAmount().isEmpty()) {
                    txtBalance.setVisibility(View.VISIBLE);
                    txtBalance.setText(selectedDenominationObj.getDisplayAmount());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the formatted plain total, denomination times quantity with commas removed, ignoring
     * offers and commission; e.g. "1,250.5" times "2" formats 2501.0. It returns an empty string
     * if either value is missing or not a number.
     */
    public String getOriginalAmount() {
        String orignalSelectedamountee = "";
        try {
            Double denominationAmount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
            Double totalAmount = denominationAmount * quantity;
            orignalSelectedamountee = gs.FormatNumber(totalAmount);
        } catch (Exception e) {
        }
        return orignalSelectedamountee;
    }

    /**
     * Configures the OTP registration WebView and loads the URL, or a connection-error page when
     * offline. The client keeps http and https navigation inside the WebView, hands other schemes
     * to another app, refuses pages with certificate errors, and checks each visited URL to store
     * values in SecurePreferences or to close the sheet and move on.
     */
    private void initControls(WebView webView, String finalUrlText, BottomSheetDialog dialog1, ProgressBar progress_bar) {
        progress_bar.setVisibility(View.VISIBLE);
        // Host of the starting URL; token, sss, csasd and asasd values are stored only from URLs
        // on this same host, compared ignoring case. A URL with no host gives null, and then none
        // of those values are stored.
        final String pageHost = Uri.parse(finalUrlText).getHost();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links that are not http(s) are handed to another app
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    // A missing app for the scheme is ignored, but the URL still counts as handled
                    // and is not loaded here.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {

                    }

                    return true; // Indicates that the URL has been handled
                }

                // Let the WebView load the URL in the same WebView for standard HTTP and HTTPS links
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Same certificate handling as the redemption dialog: both buttons cancel the load
                // after the message names the primary error.
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // Default text
                String message = "SSL Certificate error.";
                switch (sslError.getPrimaryError()) {
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                }
                message += " The page will not be loaded.";
                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Certificate errors are not ignored
                        sslErrorHandler.cancel();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        sslErrorHandler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start reapplies the app's language to the resources and to Lingver.
                setLanguage(gs.getLanguage(mContext));
                try {
                    first = false;
                    if (GlobalState.LOG)
                        Log.d("WebPage", ("" + url).split("\\?")[0]);
                    progress_bar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

                // Runs for each history entry, so every navigation is checked against all the
                // markers below in turn, and several can fire for one URL. It reads view.getUrl()
                // rather than the url argument.
                currentLoadingUrl = view.getUrl();
                statusJWTToken = gs.getJWTToken(mContext);
                Uri uri = Uri.parse(currentLoadingUrl);
                boolean fromPageHost = pageHost != null && pageHost.equalsIgnoreCase(uri.getHost());
                // An absent token parameter makes the emptiness check throw on null, and the catch
                // skips storing.
                if (fromPageHost && currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            // store
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Login/Index on any host opens WalletV2Activity at its home feature, clearing
                // activities above it, and closes the sheet.
                if (currentLoadingUrl.contains("Login/Index?")) {
                    Intent i = new Intent(GiftingActivity.this, WalletV2Activity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                    startActivity(i);
                    dialog1.dismiss();
                }
                // Register/Skip and Register/Success on any host both continue the purchase with
                // nextCall and close the sheet.
                if (currentLoadingUrl.contains("Register/Skip")) {
                    nextCall();
                    dialog1.dismiss();

                }
                if (currentLoadingUrl.contains("Register/Success")) {
                    nextCall();
                    dialog1.dismiss();

                }
                // A logout=True URL shows its error query value in a dialog whose buttons both log
                // out.
                if (currentLoadingUrl.contains("logout=True")) {
                    String textTittle = uri.getQueryParameter("error");
                    CommissionDialogueLogoutError(textTittle);
                }
                if (fromPageHost && currentLoadingUrl.contains("sss")) {
                    // The sss query value is stored under Constant.Password; an empty value stores
                    // an empty string, and an absent one ends in the catch with nothing stored.
                    pLogin = uri.getQueryParameter("sss");
                    try {
                        if (!pLogin.isEmpty() && pLogin != null) {
                            // store
                            securePreferences.put(Constant.Password, pLogin);
                        } else {
                            securePreferences.put(Constant.Password, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // contains("token") also matches URLs carrying tokenUpdate=true, so such a token
                // is stored here as well; here the payload is decoded only when the URL also
                // contains "sss".
                if (fromPageHost && currentLoadingUrl.contains("token")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            // store
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            if (currentLoadingUrl.contains("sss")) {
                                decoded(tokenData);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fromPageHost && currentLoadingUrl.contains("tokenUpdate=true")) {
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
                // The csasd and asasd query values are stored under Constant.CSASD and
                // Constant.ASASD as they are, including null when the parameter is absent.
                if (fromPageHost && currentLoadingUrl.contains("csasd")) {
                    String walletUsername = uri.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD, walletUsername);

                }
                if (fromPageHost && currentLoadingUrl.contains("asasd")) {
                    String walletPassword = uri.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD, walletPassword);

                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Hides the progress bar once any page, including the placeholder, finishes
                    // loading.
                    progress_bar.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // Multiple windows are enabled together with script-opened windows, both set before the
        // first load.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.addJavascriptInterface(new WebEngageMobileBridge(this), "__WEBENGAGE_MOBILE_BRIDGE__");

        // Gives the WebView focus on press and release when it lacks it; returning false lets the
        // WebView still handle the touch itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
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
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        webView.getSettings().setDomStorageEnabled(true);
        // Third-party cookies are accepted for this WebView before the URL loads.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieSyncManager.getInstance().startSync();
        if (!gs.isNetworkAvailable(GiftingActivity.this)) {
            webView.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
        } else {
            // The placeholder page shows while loadUrl fetches the registration page, which then
            // replaces it.
            webView.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
            webView.loadUrl(finalUrlText);
        }
        // Downloads are handed to another app through a view intent on the download URL.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }

    /**
     * Reuses the commission summary layout for a non-cancellable message whose two buttons both
     * call gs.Logout and close it.
     */
    private void CommissionDialogueLogoutError(String msg) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.setCancelable(false);
        String messageString = msg;
        TextView textBox = dialog.findViewById(R.id.textSummery);
        textBox.setText(messageString);
        Button scancel = dialog.findViewById(R.id.scancel);
        scancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gs.Logout(mContext);
                dialog.cancel();
            }
        });
        Button ssubmit = dialog.findViewById(R.id.sSubmit);
        ssubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gs.Logout(mContext);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Stores the language and applies it to the default Locale, to the resources' configuration
     * including layout direction, and to Lingver for this activity. Failures are printed and
     * otherwise ignored.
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
            Lingver.getInstance().setLocale(this, language);}
        catch (Exception e){
            e.printStackTrace();}
    }
    /**
     * Starts SubscribeService, stores the raw token, and replaces loginReponseModel with the
     * token's middle segment decoded as JSON, which it also stores as login info. For
     * "aaa.bbb.ccc" the part used is "bbb". A token without a dot throws
     * ArrayIndexOutOfBoundsException, which this catch does not handle; the callers in
     * initControls catch it.
     */
    public void decoded(String JWTEncoded) throws Exception {
        try {
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo, JWTEncoded);
            String[] split = JWTEncoded.split("\\.");
            String jsonstr = split[1];
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            loginReponseModel =
                    gson.fromJson(getJson(jsonstr), LoginReponseModel.class);
            String json = gson.toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, json);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    private String getJson(String strEncoded) throws UnsupportedEncodingException{
        // URL_SAFE decoding accepts the '-' and '_' alphabet that token segments use; the decoded
        // bytes are read as UTF-8.
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    void bottomDialogue() {
        BottomSheetDialog dialog1 = new BottomSheetDialog(mContext);
        dialog1.setContentView(R.layout.botton_sheet_layout_amnt);
    }
}
