/*
 * Collects a mobile number and a postpaid amount (or a product denomination) for one service and
 * saves them as a quick-pay entry. onCreate binds the views, wires the clicks and sends a
 * service-details request. The presenter answers through the TelecomContract.View callbacks,
 * starting with setServiceData. A number is validated by an account-details lookup, sometimes
 * followed by an entered code and a verifyUser request, before verifyDetails runs, optionally
 * through a commission dialog. The shared FinalTelecomEntity FTE and the isValid flag carry state
 * between these asynchronous steps. When a track id arrives, trackIdSuccess adds or updates the
 * entry, and quickSuccess returns the result.
 */
package com.Fenrero.Payitv2.quickpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextDirectionHeuristics;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.PostpaidTypeQuickpayBinding;
import com.Fenrero.Payitv2.model.request.AddQuickPayObj;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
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
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetRecentOrderResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.model.response.Services;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.telecom.DenominationRecyclerAdapter;
import com.Fenrero.Payitv2.telecom.TelecomContract;
import com.Fenrero.Payitv2.telecom.TelecomPresenter;
import com.Fenrero.Payitv2.telecom.TelecomQuantityAdapter;
import com.Fenrero.Payitv2.telecom.zain.RecentsAdapter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the TelecomContract.View for the TelecomPresenter created in defaultLoad. Each
 * overridden callback below runs in answer to one of the requests this activity sends through that
 * presenter.
 */
public class PostpaidTypeServiceActivity extends AppCompatActivity implements TelecomContract.View {

    /**
     * Assigned in defaultLoad, not in initialise. Every dialog, preference and GlobalState call
     * below passes it, so defaultLoad must have run before any of them.
     */
    Context mContext;
    GlobalState gs;
    SecurePreferences securePreferences;
    /**
     * Records which flag the denomination adapter was given. setDenomination starts it false only
     * when there are more than 8 products. A tap on position 8 while it is false rebuilds the
     * adapter with true.
     */
    private boolean more = false;
    Gson gson;

    TextView txtTittle;
    AutoCompleteTextView edtMobile;
    ImageView serviceImage;
    Button btn_next;

    EditText postPaidAmount;

    PostpaidTypeQuickpayBinding binding;

    /**
     * Replaced in setServiceData by the presenter's response. getSelectedService searches the
     * service list of this object, so that lookup only sees real data after the callback.
     */
    GetServiceDetailsResponse getServiceDetailsResponse = new GetServiceDetailsResponse();

    /**
     * Index of the chosen denomination and quantity, where -1 means nothing is chosen. The Next
     * handler rejects a -1 denomination when it takes the denomination path.
     */
    int selectedDenomination = -1;
    int selectedQuantity = -1;
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();

    private TelecomContract.presenter presenter;

    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    private TelecomQuantityAdapter telecomQuantityAdapter;

    RecyclerView recyclerViewDenomination;

    /**
     * True once the current number has passed an account lookup or code verification. Every edit
     * to the mobile field resets it, and while it is false Next sends a fresh lookup instead of
     * proceeding.
     */
    private boolean isValid = false;
    RecyclerView rv_list;
    RecentsAdapter recentsAdapter;

    LinearLayout lieanrQuantity;
    RecyclerView recyclerQuantity;
    RadioButton prepaid, postpaid, vouchers, mynet;
    /**
     * Request code for the contact picker. onActivityResult matches the literal 1, which equals
     * this value.
     */
    int RESULT_PICK_CONTACT = 1;
    /**
     * Filled in getAccountDetails when the service requires verification for every number.
     * verifyDone later reads it to store that number as verified.
     */
    Otpse otpse = new Otpse();

    /**
     * Accumulates the transaction across callbacks. Next fills the amount and service fields, and
     * setAccountDetailsResponse adds balance, TID, TrackID and info3. CommissionDialogue may raise
     * the amount, and verifyDetails and trackIdSuccess send what it holds.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    Services serviceData;
    String selectedMobile = "";
    String selectedServiceCode = "";
    /**
     * Quick-pay mode, read from the TYPE extra in setServiceData. "NEW" in any case makes
     * trackIdSuccess add an entry; any other value updates the entry named by the QUICKID extra.
     */
    String TYPE = "";
    ArrayList<QuantityStatus> quantityStatuses;
    /**
     * Stored country settings. Its code decides the mobile length limit and whether an 8-character
     * number is looked up while it is typed.
     */
    CountryData countryData = new CountryData();

    RelativeLayout relativeamountinfo;
    /**
     * The entry of the service-details response that matches the launched service, or an empty
     * GetServicesDetailsInfo when none matches.
     */
    GetServicesDetailsInfo selectedServiceData;

    RelativeLayout relBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PostpaidTypeQuickpayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: initialise caches the views that onClicks and defaultLoad use, and
        // defaultLoad attaches the mobile TextWatcher last, after the service-details request is
        // sent.
        initialise();
        onClicks();
        defaultLoad();
    }

    /**
     * Copies views out of the binding into fields so the rest of the class can use them directly.
     * The recent list, denomination grid, quantity row and Next button come from included layouts
     * of the binding.
     */
    void initialise() {
        rv_list = binding.layoutRecent.rvList;
        prepaid = binding.prepaid;
        postpaid = binding.postpaid;
        vouchers = binding.vouchers;
        mynet = binding.mynet;

        recyclerViewDenomination = binding.ltDenomination.recyclerViewDenomination;
        recyclerQuantity = binding.ltQty.recyclerQuantity;
        lieanrQuantity = binding.ltQty.lieanrQuantity;
        serviceImage = binding.serviceImage;

        postPaidAmount = binding.edtPostPaidAmount;
        edtMobile = binding.edtMobile;
        btn_next = binding.ltNext.btnNext;
        relativeamountinfo = binding.relativeamountinfo;
        txtTittle = binding.txtTittle;

        relBack = binding.relBack;

    }

    /**
     * Sets up the shared helpers and limits the mobile field length by country. It then reads the
     * launched service from the intent and requests that service's details, which the presenter
     * delivers to setServiceData.
     */
    public void defaultLoad() {
        mContext = PostpaidTypeServiceActivity.this;
        presenter = new TelecomPresenter(this, mContext);
        // GlobalState is taken as a shared instance, and fullScreen is applied here, after
        // setContentView has already run in onCreate.
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(PostpaidTypeServiceActivity.this);
        gson = new Gson();
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

        countryData = new CountryData();
        // The country settings are read as JSON from secure preferences. Any failure falls back to
        // a CountryData with code "KW". If Gson returns null for a missing value, the next line
        // throws and lands in the same fallback.
        try {
            countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
            countryData.setCountryCode(countryData.getCountryCode());
        } catch (Exception ex) {
            countryData = new CountryData();
            countryData.setCountryCode("KW");
        }

        // The length filter is appended to the field's existing filters rather than replacing
        // them: at most 8 characters for "KW", otherwise at most 15. With the limit of 8, a
        // complete number is exactly the length that mobileListner and the Next handler test for.
        if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
            InputFilter[] filterArray = edtMobile.getFilters();
            InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
            System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
            newFilterArray[filterArray.length] = new InputFilter.LengthFilter(8);
            edtMobile.setFilters(newFilterArray);
        } else {
            InputFilter[] filterArray = edtMobile.getFilters();
            InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
            System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
            newFilterArray[filterArray.length] = new InputFilter.LengthFilter(15);
            edtMobile.setFilters(newFilterArray);
        }

        FTE = new FinalTelecomEntity();
        // The service passed by the caller must be present. The logo, the details request and the
        // later lookup by service code all read it.
        serviceData = (Services) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
        setServiceDescLogo();

        com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest getServiceDetailsRequest = new com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest();
        GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
        getServiceDetailsInput.setUserid(gs.getUserId(mContext));
        getServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        getServiceDetailsInput.setServicename(serviceData.getServiceCode());
        getServiceDetailsRequest.setInput(getServiceDetailsInput);
        getServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        // getSecure receives the request after its input and param have been set.
        getServiceDetailsRequest.setSecure(gs.getSecure(getServiceDetailsRequest, mContext));

        // Without a network, nothing is sent and setServiceData is never reached, so the screen
        // stays without service data.
        if (gs.isNetworkAvailable(mContext)) {
            presenter.serviceDetails(getServiceDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }

        // The watcher is attached after the request is sent. From then on, any setText on the
        // field fires it, including the prefilled number and a picked contact.
        mobileListner();
    }

    /**
     * Loads the service logo with Picasso, using the grey image as the placeholder and as the
     * error image. A null or empty logo URL shows the grey image directly without a load.
     */
    public void setServiceDescLogo() {
        if (serviceData.getServiceLogo() != null && !serviceData.getServiceLogo().isEmpty()) {
            Picasso.get().load(serviceData.getServiceLogo()).placeholder(R.mipmap.grey_m)
                    .error(R.mipmap.grey_m).into(serviceImage);
        } else {
            serviceImage.setImageDrawable(getResources().getDrawable(R.mipmap.grey_m));
        }
    }

    /**
     * Both error callbacks fall back to a generic error dialog if showing the given message
     * throws. Stack traces print only when GlobalState.printStackTrace is set.
     */
    @Override
    public void setErrorDialogueLogout(String msg) {
        try {
            GlobalState.ShowErrorDialogLogOut(msg, mContext);
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogue(String msg) {
        try {
            gs.ShowErrorDialogString(msg, mContext);
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }

    }

    /**
     * First presenter callback. It stores the response, resolves selectedServiceData and fills
     * number suggestions and prefilled values from the intent. It also sets the localized title
     * and the info button, then checks the postpaid option.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {
        this.getServiceDetailsResponse = getServiceDetailsResponse;

        // Resolved by the launched service code. If no active entry matches, selectedServiceData
        // is an empty object, and later reads of its fields get whatever that object holds by
        // default.
        selectedServiceData = getSelectedService(serviceData.getServiceCode());
        // Numbers saved earlier by SaveNumbers (in setAccountDetailsResponse and verifyDone)
        // become autocomplete suggestions after one typed character.
        String[] suggest = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);

        // Create the adapter and set it to the AutoCompleteTextView
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, suggest);
        edtMobile.setThreshold(1);
        edtMobile.setAdapter(adapter);

        // Intent extras prefill the form, and TYPE is kept for trackIdSuccess. Setting the mobile
        // text goes through the TextWatcher, so under "KW" an 8-character prefilled number starts
        // an account lookup once the watcher is attached.
        TYPE = (String) getIntent().getSerializableExtra("TYPE");
        String mobilenumber = (String) getIntent().getSerializableExtra("MOBILE");
        edtMobile.setText(mobilenumber);

        String amount = (String) getIntent().getSerializableExtra("AMOUNT");
        postPaidAmount.setText(amount);


        String serviceName = gs.getString(mContext, serviceData.getServiceName(), serviceData.getTranslations());
        // For Arabic, the title is wrapped with right-to-left direction marks so that a name
        // mixing scripts lays out right to left.
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            mContext.getResources();
            BidiFormatter bidiFormatter = BidiFormatter.getInstance(new Locale("ar"));
            serviceName = bidiFormatter.unicodeWrap(serviceName, TextDirectionHeuristics.RTL);
        }
        txtTittle.setText(serviceName);

        // The mynet option is always hidden on this screen. The info button shows only when the
        // service has non-empty long info HTML.
        mynet.setVisibility(View.GONE);
        if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
            relativeamountinfo.setVisibility(View.VISIBLE);
        } else {
            relativeamountinfo.setVisibility(View.GONE);
        }

        // Opens a dialog that renders the long info HTML in a WebView with zoom controls, overview
        // mode and a default font size of 20. Any failure while building it is printed, and the
        // tap then shows nothing.
        relativeamountinfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view1) {
                try {
                    final Dialog settingsDialog = new Dialog(mContext, R.style.CustomDialog);
                    settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater layoutInflater = (LayoutInflater)
                            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View view = layoutInflater.inflate(R.layout.information_popup2, null, false);

                    TextView title = (TextView) view.findViewById(R.id.title);
                    WebView pTextView = (WebView) view.findViewById(R.id.text);
                    WebSettings webSettings = pTextView.getSettings();

                    try {
                        String html = selectedServiceData.getMoreDeatils().getLongInfoIOS();
                        // The HTML is loaded with an explicit UTF-8 charset in the MIME type; a
                        // failure here only prints and the dialog still opens.
                        pTextView.loadData(html, "text/html; charset=UTF-8", null);
                    } catch (Exception n) {
                        n.printStackTrace();
                    }

                    pTextView.getSettings().setBuiltInZoomControls(true);
                    pTextView.getSettings().setLoadWithOverviewMode(true);
                    pTextView.getSettings().setUseWideViewPort(true);
                    webSettings.setDefaultFontSize(20);

                    Button cancel = (Button) view.findViewById(R.id.cancel);

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            settingsDialog.cancel();
                        }
                    });

                    settingsDialog.setContentView(view);
                    settingsDialog.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Postpaid is selected by default; any exception from the radio button is ignored.
        try {
            postpaid.setChecked(true);
        } catch (Exception e) {

        }


    }

    /**
     * Called after a successful account lookup. It saves the number as a suggestion, copies the
     * account data into FTE and marks the number valid. Outside "KW" it continues straight to the
     * commission dialog or verification. Under "KW" it stops here, and the next tap on Next gets
     * through because isValid is now true.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        // TID later becomes the cid of the verification request. The TrackID stored here is
        // overwritten when trackIdSuccess delivers one.
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        FTE.info3 = getAccountDetailsResponse.getResponse().getInfo3();
        isValid = true;

        if (!countryData.getCountryCode().equalsIgnoreCase("KW")) {
            // Commission is compared as text, so only the exact string "0" skips the dialog. A
            // value such as "0.000" still opens it.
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
     * Called when the lookup asks for a code check. The popup compares the typed code with the
     * response's info1.
     */
    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        ShowPopup(getAccountDetailsResponse);
    }

    /**
     * Called after the verifyUser request succeeds. It marks the number valid, stores it as
     * verified using the otpse fields and saves it as a suggestion. Any JSON or storage failure is
     * ignored.
     */
    @Override
    public void verifyDone() {
        isValid = true;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MobileNumber", otpse.getMobileNumber());
            jsonObject.put("ServiceCode", otpse.getServiceCode());
            jsonObject.put("ServiceName", otpse.ServiceName);
            JSONArray translation = new JSONArray();
            jsonObject.put("Translations", translation);

            // The stored record carries MobileNumber, ServiceCode, ServiceName and an empty
            // Translations array.
            gs.setMobileNumber(mContext, jsonObject);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception ex) {

        }
    }

    /**
     * Stores the new track id in FTE, then saves the quick-pay entry. TYPE "NEW" sends an add with
     * an empty quick-pay id; any other TYPE sends an update. Both requests carry amount and
     * denomination exactly as FTE holds them, including any commission and the #,##0.000
     * formatting if verifyDetails ran first.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        if (TYPE.equalsIgnoreCase("NEW")) {
            com.Fenrero.Payitv2.model.request.AddQuickPayRequest addQuickPayRequest = new com.Fenrero.Payitv2.model.request.AddQuickPayRequest();
            AddQuickPayObj addQuickPayObj = new AddQuickPayObj();
            addQuickPayObj.setUserid(gs.getUserId(mContext));
            // The udid field comes from the APPUSERNAME entry, read through a fresh
            // SecurePreferences instance.
            addQuickPayObj.setUdid_id(new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).getString(gs.APPUSERNAME));
            addQuickPayObj.setServicecode(selectedServiceData.getServiceCode());
            addQuickPayObj.setAmount(FTE.amount);
            addQuickPayObj.setAmountcur(gs.getCurrencyCode(mContext));
            addQuickPayObj.setDenomination(FTE.denomination);
            addQuickPayObj.setDenominationcur("");
            addQuickPayObj.setQuickpayserviceid("");
            addQuickPayObj.setMobileNo(FTE.mobileno);
            addQuickPayObj.setQuantity(FTE.quantity);
            addQuickPayObj.setSerial(FTE.info3);
            addQuickPayRequest.setInput(addQuickPayObj);
            addQuickPayRequest.setParam(gs.getGlobalParamObject(mContext));
            addQuickPayRequest.setSecure(gs.getSecure(addQuickPayObj, mContext));
            if (gs.isNetworkAvailable(mContext)) {
                presenter.addQuickPayUserServiecs(addQuickPayRequest);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } else {
            com.Fenrero.Payitv2.model.request.AddQuickPayRequest addQuickPayRequest = new com.Fenrero.Payitv2.model.request.AddQuickPayRequest();
            AddQuickPayObj addQuickPayObj = new AddQuickPayObj();
            addQuickPayObj.setUserid(gs.getUserId(mContext));
            addQuickPayObj.setUdid_id(new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).getString(gs.APPUSERNAME));
            addQuickPayObj.setServicecode(selectedServiceData.getServiceCode());
            addQuickPayObj.setAmount(FTE.amount);
            addQuickPayObj.setSerial(FTE.info3);
            addQuickPayObj.setAmountcur(gs.getCurrencyCode(mContext));
            addQuickPayObj.setDenomination(FTE.denomination);
            addQuickPayObj.setDenominationcur("");
            // On the update path, the entry to change is identified by the QUICKID extra, and the
            // serial comes from info3 of the account lookup.
            addQuickPayObj.setQuickpayserviceid(getIntent().getStringExtra("QUICKID"));
            addQuickPayObj.setMobileNo(FTE.mobileno);
            addQuickPayObj.setQuantity(FTE.quantity);
            addQuickPayRequest.setInput(addQuickPayObj);
            addQuickPayRequest.setParam(gs.getGlobalParamObject(mContext));
            addQuickPayRequest.setSecure(gs.getSecure(addQuickPayObj, mContext));
            if (gs.isNetworkAvailable(mContext)) {
                presenter.updateQuickPayUserServiecs(addQuickPayRequest);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        }
    }

    @Override
    public void setUpRepeatRecentList(GetRecentOrderResponse getRecentOrderResponse) {
        dealsSet(getRecentOrderResponse);
    }

    /**
     * Final success path. It notifies GlobalState, ignoring any error, and returns RESULT_OK with
     * back="noback", which lets the caller tell completion apart from the paths that send "back".
     */
    @Override
    public void quickSuccess() {
        try {
            gs.AddQuickPayComplted(PostpaidTypeServiceActivity.this);
        } catch (Exception ex) {

        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("back", "noback");
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Back also returns RESULT_OK but with back="back", so callers tell the outcomes apart by the
     * extra, not by the result code.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("back", "back");
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        super.onBackPressed();
    }

    /**
     * Shows recent transactions only when the list is non-null and non-empty. A tapped row's
     * position is passed to presenter.recentsetClickedService.
     */
    public void dealsSet(GetRecentOrderResponse getRecentOrderResponse) {
        if (getRecentOrderResponse.getResponse().getRecentTransactions() != null && !getRecentOrderResponse.getResponse().getRecentTransactions().isEmpty()) {
            recentsAdapter = new RecentsAdapter(mContext, getRecentOrderResponse.getResponse().getRecentTransactions());

            rv_list.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_list.setLayoutManager(layoutManager);
            rv_list.setAdapter(recentsAdapter);
            rv_list.setNestedScrollingEnabled(false);

            rv_list.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    presenter.recentsetClickedService(position);
                }
            }));
        }
    }

    /**
     * Builds the denomination grid with three columns and preselects the first product. The
     * adapter receives more=false for over 8 products and true otherwise. Example: with 12
     * products, more starts false; tapping position 8 swaps in an adapter built with true, and a
     * later tap on position 8 selects that product like any other.
     */
    public void setDenomination() {
        // Preselection keeps selectedDenomination and selectedDenominationObj pointing at product
        // 0 until the user taps another.
        if (selectedServiceData.getProductList().getProducts().size() > 0) {
            selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
            selectedDenomination = 0;
            selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);
        }

        recyclerViewDenomination.setHasFixedSize(true);
        recyclerViewDenomination.setNestedScrollingEnabled(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerViewDenomination.setLayoutManager(mLayoutManager);
        recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());

        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null) {
            if (selectedServiceData.getProductList().getProducts().size() > 8) {
                more = false;
                denominationRecyclerAdapter = new DenominationRecyclerAdapter(this, more, selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
            } else {
                more = true;
                denominationRecyclerAdapter = new DenominationRecyclerAdapter(this, more, selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
            }
        }

        recyclerViewDenomination.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 8 is special only while more is false, where the tap rebuilds the
                // adapter instead of selecting. In every other case, all products are cleared and
                // the tapped one is marked selected.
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
                        denominationRecyclerAdapter = new DenominationRecyclerAdapter(PostpaidTypeServiceActivity.this, true, selectedServiceData.getProductList());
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

                // Any tap rebuilds the quantity row for the current denomination and clears the
                // chosen quantity, so a quantity picked under an earlier denomination is not kept.
                setQuanity();
                selectedQuantity = -1;
                selectedQuantityObj = new QuantityStatus();
            }
        }));
    }

    /**
     * Builds one unselected QuantityStatus for each quantity in the product list. It then asks
     * GlobalState for an offer text per row, based on the chosen denomination; a row whose lookup
     * throws gets an empty offer. The quantity row becomes visible only when at least one quantity
     * exists.
     */
    public void setQuanity() {
        quantityStatuses = new ArrayList<>();

        // A tap selects exactly one quantity: all rows are cleared, the tapped one is set, and its
        // index and object are kept in selectedQuantity and selectedQuantityObj.
        recyclerQuantity.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < quantityStatuses.size(); i++) {
                    quantityStatuses.get(i).setSelected(false);
                }
                quantityStatuses.get(position).setSelected(true);
                selectedQuantity = position;
                selectedQuantityObj = quantityStatuses.get(position);
                telecomQuantityAdapter.notifyDataSetChanged();
            }
        }));

        recyclerQuantity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());

        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getQuantity() != null) {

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

            for (int i = 0; i < quantityStatuses.size(); i++) {
                try {
                    String data = gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses);
                    quantityStatuses.get(i).setOfferValue(data);
                } catch (Exception ex) {
                    quantityStatuses.get(i).setOfferValue("");
                }
            }

            if (selectedServiceData.getProductList().getQuantity().size() > 0) {
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        }

        // The adapter gets the same list that the tap listener reads, so selection flags set on a
        // tap show after notifyDataSetChanged.
        telecomQuantityAdapter = new TelecomQuantityAdapter(PostpaidTypeServiceActivity.this, quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);

    }

    /**
     * Linear search for the first service whose status is "0" and whose code equals servicecode,
     * ignoring case; entries with any other status are skipped. No match returns a new empty
     * GetServicesDetailsInfo rather than null.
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
     * Sends an account-details lookup for the typed number. isVerified stays "true" unless the
     * service requires verification. In that case, it comes from a check of this number when
     * verification is required for all numbers, or from whether any number is verified otherwise.
     * Only the per-number case fills otpse for verifyDone.
     */
    public void getAccountDetails() {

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
        // The number is sent as raw field text, and the country comes from GlobalState, not from
        // countryData.
        getAccountDetailsInput.setServicetype(selectedServiceData.getServiceType());
        getAccountDetailsInput.setMobilenumber(edtMobile.getText().toString());
        getAccountDetailsInput.setCountry(gs.getCountryCode(mContext));
        getAccountDetailsInput.setIsVerified(isVerified);
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));

        if (gs.isNetworkAvailable(mContext)) {
            presenter.accountDetails(getAccountDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * Code-entry popup. ok accepts only a non-empty code equal to info1 of the lookup response; it
     * then marks the number valid, sends verifyUser and closes. A wrong or empty code shows an
     * error and keeps the popup open. With setCancelable(false), only the cancel button closes it
     * without a match.
     */
    void ShowPopup(final GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = layoutInflater.inflate(R.layout.otp_popup, null, false);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        final TextView otp = (TextView) view.findViewById(R.id.otp);
        Button ok = (Button) view.findViewById(R.id.ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ResponseCode = otp.getText().toString();
                if (ResponseCode.length() > 0) {
                    // Exact, case-sensitive comparison: typing "1234" passes only when info1 is
                    // exactly "1234".
                    if (ResponseCode.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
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

                        } catch (Exception ex) {
                            ex.printStackTrace();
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

        Button cancel = (Button) view.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDialog.cancel();
            }
        });

        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(view);
        settingsDialog.show();
    }

    /**
     * Any edit marks the number unverified. Under "KW", reaching exactly 8 characters starts a
     * lookup, so pasting a full 8-character number fires one request. Other countries wait for
     * Next.
     */
    public void mobileListner() {
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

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
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Next checks, in order, that the number has at least 8 characters, then that a denomination
     * is selected or a positive postpaid amount is entered. It fills FTE and makes sure the number
     * is validated. Finally it goes to the commission dialog or straight to verification.
     */
    void onClicks() {
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (edtMobile.getText().toString().toString().isEmpty()) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }

                    // The check applies to every country, so under the 15-character limit a number
                    // still needs between 8 and 15 characters.
                    if (edtMobile.getText().toString().length() < 8) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }


                    FTE.denominationtext = "";
                    // Quantity is always 1, and the denomination text stays empty unless a
                    // denomination is chosen.
                    FTE.quantity = "1";
                    // When the resolved service has the same code as the launched one, the typed
                    // postpaid amount is used. Otherwise, the selected denomination supplies the
                    // amount, denomination and display text.
                    if (!selectedServiceData.getServiceCode().equalsIgnoreCase(serviceData.getServiceCode())) {
                        if (selectedDenomination == -1) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                            return;
                        }

                        if (gs.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                            return;
                        }

                        FTE.denomination = selectedDenominationObj.getAmount();
                        FTE.amount = selectedDenominationObj.getAmount();
                        FTE.userAmount = selectedDenominationObj.getAmount();
                        FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                        FTE.DenominationAmount = selectedDenominationObj.getAmount();
                    } else {
                        if (gs.isNullOrEmpty(postPaidAmount.getText().toString())) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ErrEnterProperAmountForPostpaid), mContext);
                            return;
                        }

                        String Amount = postPaidAmount.getText().toString();

                        // The amount must parse as a double greater than 0: "0" and "-3" are
                        // rejected, "abc" throws and is rejected, and "12.5" passes. A passing
                        // amount is stored unchanged in amount, userAmount and denomination.
                        if (Amount.length() > 0) {
                            try {
                                if (Double.parseDouble(Amount) <= 0) {
                                    gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                                    return;
                                }
                            } catch (Exception pr) {
                                pr.printStackTrace();
                                gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                                return;
                            }

                        } else {
                            gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                            return;
                        }

                        FTE.amount = Amount;
                        FTE.userAmount = Amount;
                        FTE.denomination = Amount;
                    }

                    // Service fields are copied from selectedServiceData on every tap, so FTE
                    // reflects the resolved service as it is when Next is pressed.
                    FTE.mobileno = edtMobile.getText().toString();
                    FTE.servicecode = selectedServiceData.getServiceCode();
                    FTE.serviceNameEng = selectedServiceData.getServiceName();
                    FTE.isfavourite = selectedServiceData.getIsfavourite();
                    FTE.rlink = gs.FakeLink;
                    FTE.serviceLogo = selectedServiceData.getServiceLogo();
                    FTE.currency = gs.getCurrencyCode(mContext);
                    FTE.transCurrency = selectedServiceData.getServiceCurrency();
                    FTE.translations = selectedServiceData.getTranslations();
                    FTE.servicetype = selectedServiceData.getServiceType();

                    // An unvalidated number triggers a lookup and stops here. Outside "KW" the
                    // lookup's callback continues by itself; under "KW" it leaves isValid true, so
                    // the next tap passes this point.
                    if (countryData.getCountryCode().equalsIgnoreCase("KW") && edtMobile.getText().toString().length() == 8 && !isValid) {
                        getAccountDetails();
                        return;
                    }

                    if (!isValid) {
                        getAccountDetails();
                        return;
                    }

                    if (!isValid) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                        return;
                    }

                    // Same text comparison as in setAccountDetailsResponse: any commission other
                    // than exactly "0" goes through the dialog.
                    if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                        if (GlobalState.LOG)
                            Log.i("COMMISSION", "!0");
                        CommissionDialogue(FTE);
                    } else {
                        verifyDetails();
                    }

                } catch (Exception ex) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }
        });

        // The back control returns the same "back" result as the system back button.
        binding.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("back", "back");
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }

        });
    }

    /**
     * Formats amount and denomination to three decimals with grouping, then sends a verification
     * request built from FTE and user data. Example: "12.5" becomes "12.500", and "1500" becomes
     * "1,500.000". Both fields must hold plain numbers when this runs, because Double.parseDouble
     * does not accept a value already grouped with a comma.
     */
    public void verifyDetails() {
        // Locale.ENGLISH fixes the separators to ',' and '.' whatever the device locale is.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
        decimalFormat.applyPattern("#,##0.000");
        double amount = Double.parseDouble(FTE.amount);
        FTE.amount = decimalFormat.format(amount);
        double denomination = Double.parseDouble(FTE.denomination);
        FTE.denomination = decimalFormat.format(denomination);
        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        // The formatted amount also fills withdiscountamount and originalAmount. Track id, info
        // fields, local number, payment channel and promotion are sent empty.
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
        verifyServiceDetailsInput.setName(gs.getName(mContext));
        verifyServiceDetailsInput.setWalletAppUsername(gs.getCsasd(mContext));
        verifyServiceDetailsInput.setWalletAppPassword(gs.getAsasd(mContext));
        verifyServiceDetailsInput.setOriginalAmount(FTE.amount);
        verifyServiceDetailsInput.setServicetype(selectedServiceData.getServiceType());
        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));

        if (gs.isNetworkAvailable(mContext)) {
            presenter.verifyServiceDetails(verifyServiceDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * Shows one of two commission dialogs. temp is the same FTE instance at both call sites, so
     * changing FTE.amount also changes temp.amount, while userAmount keeps the pre-commission
     * amount for the summary. Any failure while building a dialog is printed and nothing is sent.
     */
    private void CommissionDialogue(final FinalTelecomEntity temp) {
        try {
            // Unless IsCommissionMandatory is "False" in any case, the commission is added before
            // the dialog and the user can only confirm or abandon. Example: amount "10" plus
            // commission "0.250" gives "10.250". BigDecimal keeps the sum exact, and toPlainString
            // avoids exponent notation.
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(back);
                dialog.getWindow().setGravity(Gravity.CENTER);

                BigDecimal Totalamt = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim()));
                FTE.amount = Totalamt.toPlainString();

                String summery = "";
                summery += gs.getResourceString(R.string.Amountp, mContext) + " " + temp.userAmount + " " + selectedServiceData.getServiceCurrency() + "\n";
                summery += gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + selectedServiceData.getServiceCurrency() + "\n";
                summery += gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";

                TextView tt = (TextView) dialog.findViewById(R.id.textSummery);
                tt.setText(summery);

                Button scancel = (Button) dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling the mandatory dialog sends nothing; the next tap on Next
                        // refills FTE.amount from the form.
                        dialog.cancel();
                    }
                });

                Button sSubmit = (Button) dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {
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
                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                dialog.getWindow().setBackgroundDrawable(back);
                dialog.getWindow().setGravity(Gravity.CENTER);

                String summery = "";
                summery = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());

                TextView tt = (TextView) dialog.findViewById(R.id.textSummery);
                tt.setText(summery);

                Button scancel = (Button) dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // temp and FTE are the same object, so the amount stays as it was, without
                        // commission, when verification is sent.
                        FTE.amount = temp.amount;
                        verifyDetails();
                        dialog.cancel();
                    }
                });

                Button sSubmit = (Button) dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same BigDecimal sum as on the mandatory path, done only when the
                        // user submits.
                        BigDecimal Totalamt = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim()));
                        FTE.amount = Totalamt.toPlainString();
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
     * A picked contact returns under request code 1. GlobalState extracts its number, which is put
     * into the mobile field; that runs the TextWatcher and may start a lookup.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String number = gs.contactPicked(data, mContext);
                    edtMobile.setText(number);
            }
        }
    }
}
