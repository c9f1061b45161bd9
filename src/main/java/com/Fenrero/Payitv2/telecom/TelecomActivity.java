/*
 * Drives a telecom top-up screen: it picks a sub-service, collects a mobile number and an amount,
 * and prepares a FinalTelecomEntity order for payment. onCreate reads the category from the
 * intent, and defaultLoad asks the presenter for service details and recent orders. setServiceData
 * then enables and checks a tab, and that tab's listener loads the chosen sub-service, its
 * denominations and its quantities. The Next button validates input into FTE, then either verifies
 * the account first (outside KW) or goes straight to the commission dialog or verifyDetails.
 * Presenter callbacks feed results back, and trackIdSuccess hands FTE to the payment screen.
 */
package com.Fenrero.Payitv2.telecom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.TelecomActivityBinding;
import com.Fenrero.Payitv2.model.request.AnalyticInfo;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsInput;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetRecentTransactionServiceName;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceInput;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.Otpse;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetRecentOrderResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.telecom.zain.RecentsAdapter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.bumptech.glide.Glide;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TelecomActivity extends AppCompatActivity implements TelecomContract.View {

    /**
     * The four tabs map to sub-service code suffixes: prepaid to "-X", postpaid to "-P", and both
     * vouchers and mynet to "-O".
     */
    AppCompatRadioButton prepaid, postpaid, vouchers, mynet;
    /**
     * True when the denomination grid shows every product; false while it starts collapsed because
     * the service has more than eight products.
     */
    private boolean more = false;
    TelecomActivityBinding binding;
    /**
     * Values for a repeated order passed in the intent; setServiceData uses the code's suffix to
     * pick the tab and prefills the number and, for postpaid, the amount.
     */
    String selectedMobile = "", selectedServiceCode = "", selectedAmount = "";
    ShimmerRecyclerView rv_list;
    TextView txtTittle;
    TextView finalAmount, discountedFinalAmount, infoAMountquaantity, status;
    RecentsAdapter recentsAdapter;
    RelativeLayout relBal, statusRelative;
    ServiceData serviceData;
    Context mContext;
    EditText postPaidAmount;
    /**
     * Holds the latest service list from the presenter; getSelectedService searches it, so
     * setServiceData must fill it before any tab is chosen.
     */
    GetServiceDetailsResponse getServiceDetailsResponse = new GetServiceDetailsResponse();
    GetServicesDetailsInfo selectedServiceData;
    /**
     * Indexes into the current product list and quantityStatuses, with -1 meaning nothing chosen;
     * the Next handler rejects -1 wherever a choice is required.
     */
    int selectedDenomination = -1, selectedQuantity = -1;
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();
    /**
     * Rebuilt by setQuanity for each service, so selectedQuantity stays meaningful only until the
     * next rebuild.
     */
    ArrayList<QuantityStatus> quantityStatuses = new ArrayList<>();
    LinearLayout radioTwo, lieanrQuantity;
    /**
     * Set true only after an account lookup or OTP check succeeds, and reset to false on every
     * edit of the number; in KW the Next button refuses to continue while it is false.
     */
    private boolean isValid = false;
    ImageView login_profile_contacts;
    int RESULT_PICK_CONTACT = 1;
    ImageView serviceImage;
    RelativeLayout relativeamountinfo;
    TextView infotext;
    Button btn_next;
    /**
     * Filled by getAccountDetails when per-number verification is required, and read by verifyDone
     * to store the verified number.
     */
    Otpse otpse = new Otpse();
    /**
     * The order under construction; the Next handler, the account lookup, the commission dialog
     * and the quantity totals all write into this one object, which verifyDetails and the payment
     * screen then read.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    AutoCompleteTextView edtMobile;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    private TelecomQuantityAdapter telecomQuantityAdapter;
    private RecyclerItemClickListener denominationTouchListener;
    private RecyclerItemClickListener quantityTouchListener;
    RecyclerView recyclerViewDenomination, recyclerQuantity;
    Gson gson;
    ScrollView scrollView;
    private TelecomContract.presenter presenter;
    GlobalState gs;
    SecurePreferences securePreferences;
    RelativeLayout relBack;
    /**
     * Flags that onTextChanged ran, so afterTextChanged handles each edit once.
     */
    boolean isOnTextChanged = false;
    /**
     * Country from secure preferences; "KW" switches on the eight-character length cap, the lookup
     * while typing and the isValid gate on Next.
     */
    CountryData countryData = new CountryData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TelecomActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rv_list = binding.layoutRecent.rvList;
        radioTwo = binding.radioTwo;
        scrollView = binding.scroll;
        relativeamountinfo = binding.relativeamountinfo;
        txtTittle = binding.tittle.txtTittle;
        prepaid = findViewById(R.id.prepaid);
        postpaid = findViewById(R.id.postpaid);
        vouchers = findViewById(R.id.vouchers);
        mynet = findViewById(R.id.mynet);
        serviceImage = findViewById(R.id.serviceImage);
        postPaidAmount = findViewById(R.id.edt_post_paid_amount);
        recyclerQuantity = findViewById(R.id.recyclerQuantity);
        lieanrQuantity = findViewById(R.id.lieanrQuantity);
        relBal = findViewById(R.id.relBal);
        finalAmount = findViewById(R.id.finalAmount);
        discountedFinalAmount = findViewById(R.id.discountedFinalAmount);
        infoAMountquaantity = findViewById(R.id.infoAMountquaantity);
        statusRelative = findViewById(R.id.statusRelative);
        status = findViewById(R.id.status);
        infotext = findViewById(R.id.infotext);
        recyclerViewDenomination = findViewById(R.id.recyclerViewDenomination);
        recyclerQuantity = findViewById(R.id.recyclerQuantity);
        lieanrQuantity = findViewById(R.id.lieanrQuantity);
        edtMobile = findViewById(R.id.edtMobile);
        btn_next = findViewById(R.id.btn_next);
        login_profile_contacts = findViewById(R.id.login_profile_contacts);
        ImageView ogBot = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);
        // The second radio row and the postpaid tab start hidden; setServiceData shows them only
        // when a matching active sub-service exists.
        radioTwo.setVisibility(View.GONE);
        postpaid.setVisibility(View.GONE);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        // A missing or wrong-typed extra falls back to an empty ServiceData, so later code has an
        // object to read.
        try {
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
        } catch (Exception ex) {
            serviceData = new ServiceData();
        }
        // When these extras are absent, getStringExtra returns null, so these fields can end up
        // null rather than empty.
        try {
            selectedMobile = getIntent().getStringExtra(Constant.MOBILE);
            selectedServiceCode = getIntent().getStringExtra(Constant.SERVICECODE);
            selectedAmount = getIntent().getStringExtra(Constant.AMOUNT);
        } catch (Exception ex) {
            selectedMobile = "";
            selectedServiceCode = "";
        }
        // defaultLoad assigns mContext and the presenter, so it has to run before onClicks and the
        // chatbot check, which both use mContext.
        defaultLoad();
        onClicks();
        gs.isChatBootEnabled(mContext, ogBot);


    }

    /**
     * Wires the chatbot, contact picker, back and Next buttons; Next is where the order is
     * validated and assembled.
     */
    void onClicks() {
        binding.tittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        login_profile_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });
        binding.tittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back simply closes this screen, discarding the order being built.
                finish();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {

                    // The number is checked in two stages: empty text and anything shorter than
                    // eight characters are both refused before any service-specific logic runs.
                    if (edtMobile.getText().toString().trim().isEmpty()) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }
                    if (edtMobile.getText().toString().length() < 8) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                        return;
                    }

                    // In KW the number must already have passed the lookup started from the text
                    // watcher; isValid turns false after any edit and stays false until that
                    // lookup returns.
                    if (!isValid && countryData.getCountryCode().equalsIgnoreCase("KW")) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                        return;
                    }
                    // Reset on each press so that a previous attempt's values do not carry into
                    // this one; this includes a commission that was added to amount.
                    FTE.denominationtext = "";
                    FTE.quantity = "1";
                    // Products present or a postpaid code lead here; within it, a non-empty
                    // product list needs a chosen denomination, and otherwise the typed amount is
                    // used.
                    if ((selectedServiceData != null && selectedServiceData.getProductList() != null) || selectedServiceData.getServiceCode().endsWith("-P")) {
                        //check denomination products
                        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts().size() > 0) {
                            if (selectedDenomination == -1) {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                                return;
                            }

                            // The chosen product's amount becomes the order amount, the user
                            // amount and the denomination; its display string becomes the text
                            // shown on summaries.
                            if ((GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount()))) {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                                return;
                            }

                            FTE.denomination = selectedDenominationObj.getAmount();
                            FTE.amount = selectedDenominationObj.getAmount();
                            FTE.userAmount = selectedDenominationObj.getAmount();
                            FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                            FTE.DenominationAmount = selectedDenominationObj.getAmount();

                        } else {
                            // Free-amount path: the text must parse as a number above zero. For
                            // example "0" and "abc" are refused, while "2.5" passes and becomes
                            // denominationtext "2.5" plus the currency code.
                            if (GlobalState.isNullOrEmpty(postPaidAmount.getText().toString())) {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ErrEnterProperAmountForPostpaid), mContext);
                                return;
                            }
                            String amount = postPaidAmount.getText().toString();
                            if (amount.length() <= 0) {
                                gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                                return;
                            }
                            try {
                                double userAmt = Double.parseDouble(amount);
                                if (userAmt <= 0) {
                                    gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                                    return;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                                return;
                            }
                            FTE.amount = amount;
                            FTE.userAmount = amount;
                            FTE.denomination = amount;
                            try {
                                // Double.parseDouble normalises the text, so "5" is shown as
                                // "5.0"; the catch falls back to the raw text.
                                FTE.denominationtext = Double.parseDouble(FTE.amount) + " " + gs.getCurrencyCode(mContext);
                            } catch (Exception ex2) {
                                FTE.denominationtext = FTE.amount + " " + gs.getCurrencyCode(mContext);
                            }
                        }
                    } else {
                        // Same typed-amount checks as the postpaid branch, used when the service
                        // has no product list and is not postpaid.
                        if (GlobalState.isNullOrEmpty(postPaidAmount.getText().toString())) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ErrEnterProperAmountForPostpaid), mContext);
                            return;
                        }
                        String amount = postPaidAmount.getText().toString();
                        if (amount.length() <= 0) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                            return;
                        }
                        try {
                            double userAmt = Double.parseDouble(amount);
                            if (userAmt <= 0) {
                                gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                                return;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                            return;
                        }
                        FTE.amount = amount;
                        FTE.userAmount = amount;
                        FTE.denomination = amount;
                        try {
                            FTE.denominationtext = Double.parseDouble(FTE.amount) + " " + gs.getCurrencyCode(mContext);
                        } catch (Exception ex2) {
                            FTE.denominationtext = FTE.amount + " " + gs.getCurrencyCode(mContext);
                        }
                    }

                    //check quantity
                    if (selectedServiceData.getServiceCode().endsWith("-O") || selectedServiceData.getServiceCode().equalsIgnoreCase("-O")) {
                        if (selectedQuantity == -1) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                            return;
                        }
                        // Commas are stripped so that grouped amounts such as "1,000" parse.
                        Double amt = Double.parseDouble(FTE.denomination.replace(",", ""));
                        Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double finalamt = amt * quantity;
                        FTE.amount = gs.FormatNumber(finalamt);
                        FTE.userAmount = gs.FormatNumber(finalamt);
                        FTE.quantity = selectedQuantityObj.getQuantity();
                    }
                    // Service fields are copied from the selected sub-service, so verifyDetails
                    // and the payment screen can read everything from FTE.
                    FTE.mobileno = edtMobile.getText().toString();
                    FTE.servicecode = selectedServiceData.getServiceCode();
                    FTE.serviceNameEng = selectedServiceData.getServiceName();
                    FTE.isfavourite = selectedServiceData.getIsfavourite();
                    FTE.transCurrency = selectedServiceData.getServiceCurrency();
                    FTE.rlink = gs.FakeLink;
                    FTE.serviceLogo = selectedServiceData.getServiceLogo();
                    FTE.currency = gs.getCurrencyCode(mContext);
                    FTE.translations = selectedServiceData.getTranslations();
                    FTE.servicetype = selectedServiceData.getServiceType();

                    // Analytics data is optional; a failure here leaves analyticInfo unchanged and
                    // the order still proceeds.
                    try {
                        AnalyticInfo analyticInfo = new AnalyticInfo();
                        analyticInfo.setCategoryName(serviceData.getCategoryName());
                        analyticInfo.setLanguage(gs.getLanguage(mContext));
                        analyticInfo.setCountry(gs.getCountryCode(mContext));
                        analyticInfo.setSegmentName(serviceData.getSegmentName());
                        analyticInfo.setServiceName(selectedServiceData.getServiceName());
                        FTE.analyticInfo = new Gson().toJson(analyticInfo);
                    } catch (Exception ex) {


                    }
                    // KW already checked the number while typing, so it goes straight to the
                    // commission dialog when the commission is not "0", and otherwise to
                    // verifyDetails. Elsewhere the account lookup runs now, and
                    // setAccountDetailsResponse makes the same choice when the lookup returns.
                    if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                        if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                            if (GlobalState.LOG)
                                Log.i("COMMISSION", "!0");
                            CommissionDialogue(FTE);
                        } else {
                            verifyDetails();
                        }
                    } else {
                        // Cleared so that only the lookup started by this press can mark the
                        // number valid.
                        isValid = false;
                        getAccountDetails();
                    }
                } catch (Exception ex) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }

            }
        });
    }

    /**
     * Returns the first active service (status "0") whose code matches, ignoring case. When none
     * matches, it returns a new, empty GetServicesDetailsInfo instead of null, so callers get an
     * object whose fields are unset.
     */
    GetServicesDetailsInfo getSelectedService(String servicecode) {
        for (int i = 0; i < getServiceDetailsResponse.getResponse().getServices().size(); i++) {
            if (getServiceDetailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")) {
                if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(servicecode)) {
                    return getServiceDetailsResponse.getResponse().getServices().get(i);
                }
            }
        }
        return new GetServicesDetailsInfo();
    }

    /**
     * Finds the first sub-service whose code ends with the suffix, e.g. "ABC-X" for "-X", and
     * returns "" if none does.
     */
    private String serviceCode(String code) {
        String value = "";
        for (int i = 0; i < serviceData.getSubServices().size(); i++) {
            if (serviceData.getSubServices().get(i).getServiceCode().endsWith(code)) {
                return serviceData.getSubServices().get(i).getServiceCode();
            }
        }
        return value;
    }

    /**
     * Preselects the first product so that a denomination is chosen as soon as products exist,
     * then builds a three-column grid and its tap handler.
     */
    public void setDenomination() {
        try {
            if (selectedServiceData != null && selectedServiceData.getProductList() != null) {
                if (selectedServiceData.getProductList().getProducts().size() > 0) {
                    selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
                    selectedDenomination = 0;
                    selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);
                }
            }

            recyclerViewDenomination.setHasFixedSize(true);
            recyclerViewDenomination.setNestedScrollingEnabled(true);
            GridLayoutManager lLayout = new GridLayoutManager(TelecomActivity.this, 3);
            recyclerViewDenomination.setLayoutManager(lLayout);
            recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());
            // With more than eight products the grid starts collapsed (more=false); otherwise
            // every product is shown and more is true.
            if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null) {
                if (selectedServiceData.getProductList().getProducts().size() > 8) {
                    more = false;
                    denominationRecyclerAdapter = new DenominationRecyclerAdapter(TelecomActivity.this, more, selectedServiceData.getProductList());
                    recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                } else {
                    more = true;
                    denominationRecyclerAdapter = new DenominationRecyclerAdapter(TelecomActivity.this, more, selectedServiceData.getProductList());
                    recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                }
            }
            // The old listener is removed before a new one is added; otherwise each call would
            // stack another listener on the same grid and one tap would run several handlers.
            if (denominationTouchListener != null) {
                recyclerViewDenomination.removeOnItemTouchListener(denominationTouchListener);
            }
            denominationTouchListener = new RecyclerItemClickListener(TelecomActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        //Default 8 denomination

                        if (position == 8) {


                            // Index 8 is special only while the grid is collapsed: tapping it
                            // rebuilds the adapter expanded and sets more, without selecting
                            // anything. Once the grid is expanded, index 8 is an ordinary product
                            // and is selected like any other.
                            if (more) {

                                for (int j = 0; j < selectedServiceData.getProductList().getProducts().size(); j++) {
                                    selectedServiceData.getProductList().getProducts().get(j).setSelected(false);
                                }
                                selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                                denominationRecyclerAdapter.notifyDataSetChanged();
                                selectedDenomination = position;
                                selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);

                            } else {
                                denominationRecyclerAdapter = new DenominationRecyclerAdapter(TelecomActivity.this, true, selectedServiceData.getProductList());
                                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                                more = true;
                            }
                        } else {
                            // Clearing every flag before setting one keeps a single product
                            // marked; the index and object are stored for the Next handler.
                            for (int j = 0; j < selectedServiceData.getProductList().getProducts().size(); j++) {
                                selectedServiceData.getProductList().getProducts().get(j).setSelected(false);
                            }
                            selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                            denominationRecyclerAdapter.notifyDataSetChanged();
                            selectedDenomination = position;
                            selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);
                        }
                        // Unless the current service is the one serviceCode("-X") names, each
                        // product tap rebuilds the quantity list, since offer values depend on the
                        // chosen denomination.
                        if (!selectedServiceData.getServiceCode().equalsIgnoreCase(serviceCode("-X"))) {
                            setQuanity();
                        }

                    } catch (Exception ex) {

                    }
                }
            });
            recyclerViewDenomination.addOnItemTouchListener(denominationTouchListener);
        } catch (Exception ex) {

        }
    }

    /**
     * Initialises shared state and starts both network requests; results arrive later through
     * setServiceData and setUpRepeatRecentList.
     */
    public void defaultLoad() {
        mContext = this;
        presenter = new TelecomPresenter(this, mContext);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        relBal.setVisibility(View.GONE);
        gson = new Gson();
        countryData = new CountryData();
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        // Any failure reading or parsing the stored country falls back to a CountryData with code
        // "KW".
        try {
            countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
            countryData.setCountryCode(countryData.getCountryCode());
        } catch (Exception ex) {
            countryData = new CountryData();
            countryData.setCountryCode("KW");
        }


        // KW numbers are capped at eight characters and others at fifteen; the existing filters
        // are copied, so the length filter is added rather than replacing them.
        if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
            //set limited length to editText
            InputFilter[] fArray = edtMobile.getFilters(); // get original input filters
            InputFilter[] editLength = new InputFilter[fArray.length + 1];  //get new set with empty filter
            System.arraycopy(fArray, 0, editLength, 0, fArray.length); //copy old filter in new filter, length adjustment
            editLength[fArray.length] = new InputFilter.LengthFilter(8); //add length filter
            edtMobile.setFilters(editLength);//set filter to editText
        } else {
            //set limited length to editText
            InputFilter[] fArray = edtMobile.getFilters(); // get original input filters
            InputFilter[] editLength = new InputFilter[fArray.length + 1];  //get new set with empty filter
            System.arraycopy(fArray, 0, editLength, 0, fArray.length); //copy old filter in new filter, length adjustment
            editLength[fArray.length] = new InputFilter.LengthFilter(15); //add length filter
            edtMobile.setFilters(editLength);//set filter to editText
        }

        // A fresh FTE per load; the tab listeners are attached before service data arrives, so the
        // checks made in setServiceData run the tab setup.
        FTE = new FinalTelecomEntity();
        prepaid.setOnCheckedChangeListener(radioCheckedChanged);
        postpaid.setOnCheckedChangeListener(radioCheckedChanged);
        vouchers.setOnCheckedChangeListener(radioCheckedChanged);
        mynet.setOnCheckedChangeListener(radioCheckedChanged);
        GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
        GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
        // The country is read again here with the same fallback; this second value is the one the
        // rest of the screen uses.
        countryData = new CountryData();
        try {
            countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
            countryData.setCountryCode(countryData.getCountryCode());
        } catch (Exception ex) {
            countryData = new CountryData();
            countryData.setCountryCode("KW");
        }
        // Requests every sub-service of the category code passed in the intent.
        getServiceDetailsInput.setUserid(gs.getUserId(mContext));
        getServiceDetailsInput.setCountrycode(countryData.getCountryCode());
        getServiceDetailsInput.setServicename(serviceData.getServiceCode());
        getServiceDetailsRequest.setInput(getServiceDetailsInput);
        getServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getServiceDetailsRequest.setSecure(gs.getSecure(getServiceDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.serviceDetails(getServiceDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }

        if (gs.isNetworkAvailable(mContext)) {
            // One recent-order entry per sub-service code; the shimmer placeholder stays until
            // dealsSet hides it.
            ArrayList<GetRecentTransactionServiceName> list = new ArrayList<>();
            for (int i = 0; i < serviceData.getSubServices().size(); i++) {
                if (!serviceData.getSubServices().isEmpty()) {
                    GetRecentTransactionServiceName getRecentTransactionServiceName = new GetRecentTransactionServiceName();
                    getRecentTransactionServiceName.setServicename(serviceData.getSubServices().get(i).getServiceCode());
                    list.add(getRecentTransactionServiceName);
                }
            }
            rv_list.showShimmerAdapter();
            presenter.getRecentTransactionApiCall(list);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
        // The watcher is added last, after the length filter is in place.
        mobileListner();
    }

    /**
     * Runs only for the newly checked tab. It first clears the old denomination and quantity
     * flags, because the stored indexes point into the previous service's lists. It then empties
     * the number, which also resets isValid through the watcher.
     */
    private CompoundButton.OnCheckedChangeListener radioCheckedChanged = new CompoundButton.OnCheckedChangeListener() {
        @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {

                // The product list and its products are null-checked because services without
                // products leave them unset.
                if (selectedDenomination != -1) {
                    if (selectedServiceData.getProductList() != null) {
                        if (selectedServiceData.getProductList().getProducts() != null) {
                            selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(false);
                            denominationRecyclerAdapter.notifyDataSetChanged();
                        }
                    }
                }
                if (selectedQuantity != -1) {
                    quantityStatuses.get(selectedQuantity).setSelected(false);
                    telecomQuantityAdapter.notifyDataSetChanged();
                }
                selectedDenomination = -1;
                selectedQuantity = -1;
                edtMobile.setText("");

                // Prepaid shows fixed denominations from the "-X" sub-service, with no quantity
                // row and no typed amount unless the service has no products.
                if (buttonView.getId() == R.id.prepaid) {

                    for (int i = 0; i < serviceData.getSubServices().size(); i++) {
                        if (serviceData.getSubServices().get(i).getServiceCode().endsWith("-X")) {
                            FTE.servicename = gs.getString(mContext, serviceData.getSubServices().get(i).getServiceName(), serviceData.getSubServices().get(i).getTranslations());
                            break;
                        }
                    }
                    // Unchecking the other tabs fires this listener with isChecked false, which is
                    // ignored; prepaid is already checked, so setting it again fires nothing.
                    prepaid.setChecked(true);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.GONE);
                    lieanrQuantity.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    // The suffix lookup gives a code, and getSelectedService swaps in that active
                    // service; everything after this reads selectedServiceData.
                    String servicecode = serviceCode("-X");
                    selectedServiceData = getSelectedService(servicecode);

                    // An analytics call whose failures are ignored, so it never blocks the tab
                    // setup.
                    try {
                        ServiceData serviceCat = new ServiceData();
                        serviceCat.setServiceCode(selectedServiceData.getServiceCode());
                        serviceCat.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceCat, "Telecom", "");
                    } catch (Exception ex) {
                    }
                    // Numbers previously saved under this service code feed the dropdown, which
                    // appears after one typed character.
                    String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                    ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, numbers);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);

                    // The info row appears only when the service has long HTML text; the short
                    // information line appears inside it only when that text is also present.
                    if (selectedServiceData != null && selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
                        relativeamountinfo.setVisibility(View.VISIBLE);
                        if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    } else {
                        relativeamountinfo.setVisibility(View.GONE);
                        infotext.setVisibility(View.GONE);
                    }
                    // Without products, the denomination grid gives way to the free-amount field.
                    if (selectedServiceData != null && selectedServiceData.getProductList() != null) {
                        if (selectedServiceData.getProductList().getProducts().size() > 0) {
                            setDenomination();
                        } else {
                            postPaidAmount.setVisibility(View.VISIBLE);
                            recyclerViewDenomination.setVisibility(View.GONE);
                        }
                    } else {
                        postPaidAmount.setVisibility(View.VISIBLE);
                        recyclerViewDenomination.setVisibility(View.GONE);
                    }
                    relBal.setVisibility(View.GONE);


                } else if (buttonView.getId() == R.id.postpaid) {
                    // Postpaid always takes a typed amount, so the grid and the quantity row are
                    // hidden.
                    for (int i = 0; i < serviceData.getSubServices().size(); i++) {
                        if (serviceData.getSubServices().get(i).getServiceCode().endsWith("-P")) {
                            FTE.servicename = gs.getString(mContext, serviceData.getSubServices().get(i).getServiceName(), serviceData.getSubServices().get(i).getTranslations());
                            break;
                        }
                    }
                    prepaid.setChecked(false);
                    postpaid.setChecked(true);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.VISIBLE);

                    lieanrQuantity.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.GONE);
                    String servicecode = serviceCode("-P");
                    selectedServiceData = getSelectedService(servicecode);

                    try {
                        ServiceData serviceCat = new ServiceData();
                        serviceCat.setServiceCode(selectedServiceData.getServiceCode());
                        serviceCat.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceCat, "Telecom", "");
                    } catch (Exception ex) {
                    }
                    String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                    ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, numbers);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                    if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
                        relativeamountinfo.setVisibility(View.VISIBLE);
                        if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }

                    } else {
                        relativeamountinfo.setVisibility(View.GONE);
                        infotext.setVisibility(View.GONE);
                    }
                    relBal.setVisibility(View.GONE);
                } else if (buttonView.getId() == R.id.vouchers) {
                    // Vouchers show the grid plus the quantity row. setDenomination runs first so
                    // that selectedDenominationObj is set, then gs.setOffer may replace
                    // selectedServiceData, and setQuanity builds quantities from the result.
                    for (int i = 0; i < serviceData.getSubServices().size(); i++) {
                        if (serviceData.getSubServices().get(i).getServiceCode().endsWith("-O")) {
                            FTE.servicename = gs.getString(mContext, serviceData.getSubServices().get(i).getServiceName(), serviceData.getSubServices().get(i).getTranslations());
                            break;
                        }
                    }
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(true);
                    mynet.setChecked(false);

                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    String servicecode = serviceCode("-O");
                    selectedServiceData = getSelectedService(servicecode);
                    try {
                        ServiceData serviceCat = new ServiceData();
                        serviceCat.setServiceCode(selectedServiceData.getServiceCode());
                        serviceCat.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceCat, "Telecom", "");
                    } catch (Exception ex) {
                    }
                    String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                    ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, numbers);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                    if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
                        relativeamountinfo.setVisibility(View.VISIBLE);
                        if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    } else {
                        relativeamountinfo.setVisibility(View.GONE);
                        infotext.setVisibility(View.GONE);
                    }
                    setDenomination();
                    relBal.setVisibility(View.VISIBLE);
                    try {
                        selectedServiceData = gs.setOffer(selectedServiceData);
                    } catch (Exception ex) {
                    }
                    setQuanity();

                } else if (buttonView.getId() == R.id.mynet) {
                    // Like vouchers, mynet loads the "-O" sub-service and its grid, but it does
                    // not call setQuanity here, so its quantities come only from a later product
                    // tap.
                    for (int i = 0; i < serviceData.getSubServices().size(); i++) {
                        if (serviceData.getSubServices().get(i).getServiceCode().endsWith("-O")) {
                            FTE.servicename = gs.getString(mContext, serviceData.getSubServices().get(i).getServiceName(), serviceData.getSubServices().get(i).getTranslations());
                            break;
                        }
                    }
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(true);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    postPaidAmount.setVisibility(View.GONE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    String servicecode = serviceCode("-O");
                    selectedServiceData = getSelectedService(servicecode);
                    try {
                        ServiceData serviceCat = new ServiceData();
                        serviceCat.setServiceCode(selectedServiceData.getServiceCode());
                        serviceCat.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceCat, "Telecom", "");
                    } catch (Exception ex) {
                    }
                    String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                    ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, numbers);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                    if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
                        relativeamountinfo.setVisibility(View.VISIBLE);

                        if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }

                    } else {
                        relativeamountinfo.setVisibility(View.GONE);
                        infotext.setVisibility(View.GONE);
                    }
                    setDenomination();
                    relBal.setVisibility(View.GONE);

                }
            }
        }
    };

    /**
     * Each edit clears isValid. In KW, reaching exactly eight characters starts the account
     * lookup, and setAccountDetailsResponse sets isValid back to true on success. Programmatic
     * setText calls also pass through here, such as clearing on a tab change, filling from a
     * contact or a preset.
     */
    public void mobileListner() {
        edtMobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                isOnTextChanged = true;
                isValid = false;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The flag pairs onTextChanged with afterTextChanged so that the check runs once
                // per change.
                if (isOnTextChanged) {

                    isOnTextChanged = false;

                    isValid = false;

                    if (countryData.getCountryCode().equalsIgnoreCase("KW")) {

                        // Eight matches the KW length cap, so the lookup fires once the number is
                        // complete; shorter numbers stay invalid. Outside KW, nothing is looked up
                        // while typing.
                        if (s.length() == 8) {
                            // verify Mobile Name api call
                            getAccountDetails();
                        } else {
                            isValid = false;
                        }

                    }
                }

            }

        });
    }

    /**
     * Builds the account lookup for the typed number. isVerified defaults to "true" and changes
     * only when the service requires verification: it is checked per number when verification is
     * required for all, and otherwise reflects whether any number is verified. Nothing is sent
     * while no service is selected.
     */
    public void getAccountDetails() {
        try {
            String isVerified = "true";
            if (selectedServiceData != null) {
                if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
                    if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                        isVerified = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                        // otpse is prepared here so that verifyDone can save this number once its
                        // code check passes.
                        otpse.setMobileNumber(edtMobile.getText().toString());
                        otpse.setServiceCode(selectedServiceData.getServiceCode());
                        otpse.setServiceName(selectedServiceData.getServiceName());
                        otpse.setTranslations("[]");
                    } else {
                        isVerified = gs.IsAnyMobileVrified(mContext);
                    }
                }

                GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
                GetAccountDetailsInput input = new GetAccountDetailsInput();
                input.setServicetype(selectedServiceData.getServiceType());
                input.setMobilenumber(edtMobile.getText().toString());
                input.setCountry(gs.getCountryCode(mContext));
                input.setIsVerified(isVerified);
                input.setLocalMobileNumber("");
                input.setServicecode(selectedServiceData.getServiceCode());
                getAccountDetailsRequest.setInput(input);
                getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
                getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));
                if (gs.isNetworkAvailable(mContext)) {
                    presenter.accountDetails(getAccountDetailsRequest);
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                }
            }
        } catch (Exception ex) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogueLogout(String btnMsg) {
        // Clears the number before showing the logout dialog; if showing it fails, a generic error
        // is shown instead.
        edtMobile.setText("");
        try {
            GlobalState.ShowErrorDialogLogOut(btnMsg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogue(String btnMsg) {
        try {
            gs.ShowErrorDialogString(btnMsg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Enables a tab for each active sub-service by its code suffix, then checks one, which runs
     * radioCheckedChanged and fills selectedServiceData. The order matters: the info block and the
     * preset below read the service that the checked tab selected.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {
        this.getServiceDetailsResponse = getServiceDetailsResponse;
        scrollView.scrollTo(0, 0);
        for (int i = 0; i < getServiceDetailsResponse.getResponse().getServices().size(); i++) {
            if (getServiceDetailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")) {
                if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().endsWith("-X")) {
                    prepaid.setEnabled(true);
                    prepaid.setAlpha(1f);
                } else if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().endsWith("-P")) {
                    postpaid.setEnabled(true);
                    postpaid.setVisibility(View.VISIBLE);
                    postpaid.setAlpha(1f);
                    // Unchecking first guarantees a state change, so the listener fires even if
                    // postpaid was already checked by an earlier response.
                    postpaid.setChecked(false);
                    postpaid.setChecked(true);
                } else if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().endsWith("-O")) {
                    radioTwo.setVisibility(View.VISIBLE);
                    vouchers.setEnabled(true);
                    vouchers.setAlpha(1f);
                    // A lone voucher service is checked immediately.
                    if (getServiceDetailsResponse.getResponse().getServices().size() == 1) {
                        vouchers.setChecked(true);
                    }
                } else if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().endsWith("")) {
                    mynet.setEnabled(true);
                    radioTwo.setVisibility(View.VISIBLE);
                    mynet.setAlpha(1f);
                    if (getServiceDetailsResponse.getResponse().getServices().size() == 1) {
                        mynet.setChecked(true);
                    }
                }
            }
        }
        // mynet is hidden after the loop, whatever the loop found.
        mynet.setVisibility(View.GONE);
        // If postpaid was not checked above, prepaid is preferred, then vouchers.
        if (getServiceDetailsResponse.getResponse().getServices().size() > 0) {
            if (!postpaid.isChecked()) {
                if (prepaid.isEnabled()) {
                    prepaid.setChecked(true);
                } else if (vouchers.isEnabled()) {
                    vouchers.setChecked(true);
                }
            }
        }
        if (selectedServiceData != null && selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
            relativeamountinfo.setVisibility(View.VISIBLE);
            if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                infotext.setVisibility(View.VISIBLE);
                infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
            } else {
                infotext.setVisibility(View.GONE);
            }
        } else {
            relativeamountinfo.setVisibility(View.GONE);

            infotext.setVisibility(View.GONE);
        }
        // Opens a dialog that renders the service's long HTML text in a WebView, with zoom
        // controls, a wide viewport and a default font size of 20.
        relativeamountinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    final Dialog settingsDialog = new Dialog(TelecomActivity.this, R.style.CustomDialog);
                    settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = (LayoutInflater) TelecomActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout2 = inflater.inflate(R.layout.information_popup2, null, false);

                    TextView title = layout2.findViewById(R.id.title);
                    WebView text = layout2.findViewById(R.id.text);
                    WebSettings webSettings = text.getSettings();
                    try {
                        text.loadData(selectedServiceData.getMoreDeatils().getLongInfoIOS(), "text/html; charset=UTF-8", null);
                        text.loadDataWithBaseURL(null, selectedServiceData.getMoreDeatils().getLongInfoIOS(), "text/HTML", "UTF-8", null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    text.getSettings().setBuiltInZoomControls(true);
                    text.getSettings().setLoadWithOverviewMode(true);
                    text.getSettings().setUseWideViewPort(true);
                    webSettings.setDefaultFontSize(20);

                    Button cancel = layout2.findViewById(R.id.cancel);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            settingsDialog.cancel();
                        }
                    });

                    settingsDialog.setContentView(layout2);
                    settingsDialog.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Replays a recent order: the intent's service code suffix picks the tab, and the number
        // (plus the amount for postpaid) is filled after the tab's listener has cleared the
        // fields. Any failure here is ignored.
        try {
            if (selectedServiceCode.endsWith("-X")) {
                prepaid.setChecked(true);
                edtMobile.setText(selectedMobile);
            } else if (selectedServiceCode.endsWith("-P")) {
                postpaid.setChecked(true);
                edtMobile.setText(selectedMobile);
                postPaidAmount.setText(selectedAmount);
            } else if (selectedServiceCode.endsWith("-O")) {
                vouchers.setChecked(true);
            } else if (selectedServiceCode.endsWith("")) {
                mynet.setChecked(true);
            }

        } catch (Exception ex) {

        }
        // Runs last, so a mobile number stored on serviceData overrides the one set just above.
        setServiceDescLogo();
    }


    /**
     * Saves the number under the service code, copies the balance and transaction identifiers into
     * FTE, and marks the number valid. Outside KW this lookup was started by Next, so it continues
     * to the commission dialog or verifyDetails; in KW the lookup came from typing and stops here.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        FTE.info3 = getAccountDetailsResponse.getResponse().getInfo3();
        isValid = true;

        if (!countryData.getCountryCode().equalsIgnoreCase("KW")) {
            if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                if (GlobalState.LOG)
                    Log.i("COMMISSION", "!0");
                CommissionDialogue(FTE);
            } else {
                verifyDetails();
            }
        }
    }

    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        // Asks for a one-time code before the number is accepted.
        ShowPopup(getAccountDetailsResponse);
    }


    @Override
    public void quickSuccess() {

    }

    @Override
    public void verifyDone() {
        // Marks the number valid, stores the verified number prepared in otpse, and saves it in
        // the number history for this service. Errors are swallowed, so isValid stays true even if
        // saving fails.
        isValid = true;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MobileNumber", otpse.getMobileNumber());
            jsonObject.put("ServiceCode", otpse.getServiceCode());
            jsonObject.put("ServiceName", otpse.ServiceName);
            jsonObject.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext, jsonObject);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);

        } catch (Exception ex) {

        }
    }

    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        // The track id from the presenter completes FTE, which is then handed to the payment
        // screen.
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }

    @Override
    public void setUpRepeatRecentList(GetRecentOrderResponse getRecentOrderResponse) {
        dealsSet(getRecentOrderResponse);

    }

    /**
     * Hides the shimmer and shows recent orders as a vertical list with dividers, or a
     * no-recent-transactions message when the list is null or empty. A tap passes only its
     * position to the presenter.
     */
    public void dealsSet(GetRecentOrderResponse getRecentOrderResponse) {
        rv_list.hideShimmerAdapter();
        if (getRecentOrderResponse.getResponse().getRecentTransactions() != null && !getRecentOrderResponse.getResponse().getRecentTransactions().isEmpty() && getRecentOrderResponse.getResponse().getRecentTransactions().size() > 0) {
            rv_list.setVisibility(View.VISIBLE);
            statusRelative.setVisibility(View.GONE);
            recentsAdapter = new RecentsAdapter(mContext, getRecentOrderResponse.getResponse().getRecentTransactions());
            rv_list.addItemDecoration(new DividerItemDecoration(this, 1));
            RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this);
            ((LinearLayoutManager) layoutManager1).setOrientation(RecyclerView.VERTICAL);
            rv_list.setLayoutManager(layoutManager1);
            rv_list.setAdapter(recentsAdapter);
            rv_list.setNestedScrollingEnabled(false);
            rv_list.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    presenter.recentsetClickedService(position);
                }
            }));
        } else {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.norecenttransctions));
            rv_list.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the quantity options from the product list and computes each option's offer text
     * for the current denomination. It then preselects the first option and updates the totals.
     * The old touch listener is removed first so that taps are handled once.
     */
    public void setQuanity() {
        quantityStatuses = new ArrayList<>();
        if (quantityTouchListener != null) {
            recyclerQuantity.removeOnItemTouchListener(quantityTouchListener);
        }
        quantityTouchListener = new RecyclerItemClickListener(TelecomActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Single selection: every flag is cleared, the tapped one is set, and the totals
                // are recomputed.
                for (int i = 0; i < quantityStatuses.size(); i++) {
                    quantityStatuses.get(i).setSelected(false);
                }
                quantityStatuses.get(position).setSelected(true);
                selectedQuantity = position;
                selectedQuantityObj = quantityStatuses.get(position);
                telecomQuantityAdapter.notifyDataSetChanged();
                getAmountQuantityStatus();

            }
        });
        recyclerQuantity.addOnItemTouchListener(quantityTouchListener);
        recyclerQuantity.setLayoutManager(new LinearLayoutManager(TelecomActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getQuantity() != null) {
            for (int i = 0; i < selectedServiceData.getProductList().getQuantity().size(); i++) {
                // A quantity that can't be read is skipped rather than failing the whole list.
                try {
                    QuantityStatus s = new QuantityStatus();
                    s.setQuantity(selectedServiceData.getProductList().getQuantity().get(i));
                    s.setSelected(false);
                    s.setOfferValue("");
                    quantityStatuses.add(s);
                } catch (Exception ex) {

                }
            }

            for (int i = 0; i < quantityStatuses.size(); i++) {
                try {
                    // Offer text comes from gs.data using the index, the service, the chosen
                    // denomination and the whole list; a failure leaves that entry with "".
                    String offervalue = gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses);
                    quantityStatuses.get(i).setOfferValue(offervalue);
                } catch (Exception ex) {
                    quantityStatuses.get(i).setOfferValue("");
                }
            }
            // The row is shown when quantities exist but is not hidden here otherwise; the tab
            // handlers set its visibility.
            if (selectedServiceData.getProductList().getQuantity().size() > 0) {
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        }

        telecomQuantityAdapter = new TelecomQuantityAdapter(TelecomActivity.this, quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);
        // Preselecting index 0 means a quantity is chosen as soon as the list is built, and the
        // totals are shown at once.
        if (quantityStatuses.size() > 0) {
            for (int i = 0; i < quantityStatuses.size(); i++) {
                quantityStatuses.get(i).setSelected(false);
            }
            quantityStatuses.get(0).setSelected(true);
            selectedQuantity = 0;
            selectedQuantityObj = quantityStatuses.get(0);
            getAmountQuantityStatus();
        }
    }

    /**
     * Code dialog: the entered code is compared on the device with Info1 of the account response.
     * On a match, isValid is set and presenter.verifyUser is called. A wrong code shows an error
     * and keeps the dialog open, and so does empty input. Back can't dismiss it; only its buttons
     * can.
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout2 = inflater.inflate(R.layout.otp_popup, null, false);

        TextView textView = layout2.findViewById(R.id.text);
        // "###" in the message is replaced by the typed number.
        String str = getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString());
        textView.setText(str);
        final TextView otp = layout2.findViewById(R.id.otp);

        Button cancel = layout2.findViewById(R.id.ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputfromUser = otp.getText().toString();
                if (inputfromUser.length() > 0) {
                    if (inputfromUser.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            isValid = true;
                            OtpServiceRequest request = new OtpServiceRequest();
                            OtpServiceInput model = new OtpServiceInput();
                            model.setServiceCode(selectedServiceData.getServiceCode());
                            model.setMobilenumber(edtMobile.getText().toString());
                            request.setInput(model);
                            request.setParam(gs.getGlobalParamObject(mContext));
                            request.setSecure(gs.getSecure(request, mContext));
                            if (gs.isNetworkAvailable(mContext)) {
                                presenter.verifyUser(request);
                            } else {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidCode), mContext);
                        return;
                    }
                    // The dialog closes only after a matching code, because the mismatch branch
                    // returns before reaching this line.
                    settingsDialog.cancel();
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                }
            }
        });

        Button cancel1 = layout2.findViewById(R.id.cancel);
        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.cancel();
            }
        });

        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(layout2);
        settingsDialog.show();
    }


    /**
     * Loads the sub-service logo, showing a grey placeholder when the logo is absent or fails. It
     * sets the translated category title and fills in any mobile number carried by serviceData.
     * Failures are ignored.
     */
    public void setServiceDescLogo() {
        try {
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get().load(selectedServiceData.getServiceLogo()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(serviceImage);
            } else {
                serviceImage.setImageDrawable(getResources().getDrawable(R.mipmap.grey_m));
            }
            txtTittle.setText(gs.getString(mContext, serviceData.getServiceName(), serviceData.getTranslations()));
            if (serviceData.getMobilenumber() != null && !serviceData.getMobilenumber().isEmpty()) {
                edtMobile.setText(serviceData.getMobilenumber());
            }
        } catch (Exception ex) {

        }

    }


    /**
     * Sends FTE to the presenter for verification. amount, withdiscountamount and originalamount
     * all carry FTE.amount, which includes any commission already added. The serial comes from
     * info3 only outside KW, where the account lookup supplied it.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        input.setAmount(FTE.amount);
        input.setCid(FTE.TID);
        if (!countryData.getCountryCode().equalsIgnoreCase("KW")) {
            input.setSerial(FTE.info3);
        }
        // Country and currency here come from gs, not from countryData.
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
        input.setWithdiscountamount(FTE.amount);
        input.setServiceName(FTE.servicename);
        input.setDenominationDisplay(FTE.denominationtext);
        input.setName(gs.getName(mContext));
        input.setWalletAppUsername(gs.getCsasd(mContext));
        input.setWalletAppPassword(gs.getAsasd(mContext));
        input.setOriginalAmount(FTE.amount);
        input.setServicetype(selectedServiceData.getServiceType());
        input.setAnalyticsInfo(FTE.analyticInfo);
        VerifyServiceDetailsRequest request = new VerifyServiceDetailsRequest();
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        request.setSecure(gs.getSecure(request, mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.verifyServiceDetails(request);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * Shows the commission before submitting.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void CommissionDialogue(final FinalTelecomEntity temp) {
        try {

            // Anything other than "False" (ignoring case) counts as mandatory. In that case the
            // commission is added at once and the dialog shows the amount, the commission and the
            // total. Cancel only closes the dialog, and the next press of Next recomputes the
            // amount from scratch.
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                // BigDecimal keeps the sum exact: for example, "5.000" plus "0.250" gives "5.250"
                // through toPlainString. The summary still shows the pre-commission userAmount.
                BigDecimal amount = new BigDecimal(temp.amount.trim());
                BigDecimal commission = new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim());
                BigDecimal finalammount = amount.add(commission);
                FTE.amount = finalammount.toPlainString();
                String summery = gs.getResourceString(R.string.Amountp, mContext) + " " + temp.userAmount + " " + gs.getCurrencyCode(mContext) + "\n";
                summery = summery + gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + gs.getCurrencyCode(mContext) + "\n";
                summery = summery + gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + gs.getCurrencyCode(mContext) + "\n";
                TextView Summery = dialog.findViewById(R.id.textSummery);
                Summery.setText(summery);
                Button cancelDialog = dialog.findViewById(R.id.scancel);
                Button sSubmit = dialog.findViewById(R.id.sSubmit);
                cancelDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            } else {
                // Optional commission: the message substitutes the commission for "$$$". Submit
                // adds the commission before verifyDetails, while the other button submits the
                // unchanged amount.
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue2);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                String summery = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());
                TextView Summery = dialog.findViewById(R.id.textSummery);
                Summery.setText(summery);
                Button cancelDialog = dialog.findViewById(R.id.scancel);
                Button sSubmit = dialog.findViewById(R.id.sSubmit);

                cancelDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Callers pass FTE itself, so temp.amount is the same field, and the order
                        // goes ahead without the commission.
                        FTE.amount = temp.amount;
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BigDecimal amount = new BigDecimal(FTE.amount.trim());
                        BigDecimal commission = new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim());
                        BigDecimal finalammount = amount.add(commission);
                        FTE.amount = finalammount.toPlainString();
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With contacts permission the picker opens directly; otherwise the permission request opens
     * it once permission is granted.
     */
    public void pickContact() {
        if (gs.hasContactsPermission(this)) {
            @SuppressLint("IntentReset") Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            pickContactLauncher.launch(pickContact);

        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity starts. On denial with no rationale to show, the permission error dialog
     * appears; when a rationale is available, nothing is shown.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
                    } else {
                        // Permission denied and no rationale to show: show the permission error dialog
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(TelecomActivity.this, Manifest.permission.READ_CONTACTS);
                        if (!showRationale) {
                            gs.ShowErrorDialogPermission(TelecomActivity.this);
                        }
                    }
                }
            });

    /**
     * The picked contact's number has "+" removed and encoded characters stripped before it goes
     * into the field, where the watcher may start a KW lookup.
     */
    final private ActivityResultLauncher<Intent> pickContactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Uri contactData = result.getData().getData();
                        String phoneNo = GlobalState.getContactPhone(contactData, this);
                        phoneNo = phoneNo.replace("+", "");
                        phoneNo = gs.removeEncodedCharacters(phoneNo);
                        edtMobile.setText(phoneNo);

                    } catch (Exception ex) {

                    }
                }
            }
    );

    /**
     * Multiplies the chosen denomination by the chosen quantity. For "1,500" and quantity "2",
     * 1500 × 2 = 3000, so amount becomes gs.FormatNumber(3000.0) and userAmount becomes "3000.0".
     * English puts the equals sign after the text and other languages put it before. A parse
     * failure leaves the labels and FTE unchanged.
     */
    public void getAmountQuantityStatus() {
        String WhichLang = gs.getLanguage(mContext);
        try {
            Double amt = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
            Double finalamt = amt * quantity;
            FTE.amount = gs.FormatNumber(finalamt);
            FTE.userAmount = String.valueOf(finalamt);
            FTE.quantity = selectedQuantityObj.getQuantity();
            String amountStatus;
            //set text amount and quantity status
            if (WhichLang.equalsIgnoreCase("en")) {
                amountStatus = selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
            } else {
                amountStatus = " =  " + selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
            }
            //set text total amount
            infoAMountquaantity.setText(amountStatus);
            finalAmount.setText(gs.FormatNumber(finalamt.doubleValue()) + " " + gs.getCurrencyCode(mContext));
            // Resets all paint flags on the total and hides the discounted amount line.
            finalAmount.setPaintFlags(0);
            discountedFinalAmount.setVisibility(View.GONE);

        } catch (Exception ex) {

        }

    }
}
