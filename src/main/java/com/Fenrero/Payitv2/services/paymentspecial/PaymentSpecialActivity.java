/*
 * Runs the checkout screen for one "special" service: it fetches the service's details, lets the
 * user choose an item and a quantity, checks the mobile number, and hands a filled
 * FinalTelecomEntity (FTE) to PaymentWebActivity. onCreate must call initialise before
 * defaultLoad, because defaultLoad adds filters and watchers to the cached views and sets gs and
 * mContext, which every later step uses. defaultLoad asks CommonPresenter for service details. The
 * presenter then calls back into the CommonContract.View methods here: setServiceData,
 * setAccountDetailsResponse, setPopUp, verifyDone and trackIdSuccess. FTE, isValid and the
 * selection fields are shared by the click handlers and these callbacks; isValid decides whether
 * Next does an account lookup or goes straight to verifyDetails.
 */
package com.Fenrero.Payitv2.services.paymentspecial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.PaymentSpecialLayoutBinding;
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
import com.Fenrero.Payitv2.model.response.ArrayListOffersGreetings;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.QuantityEntity;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.common.CommonContract;
import com.Fenrero.Payitv2.services.common.CommonPresenter;
import com.Fenrero.Payitv2.telecom.DenominationRecyclerAdapter;
import com.Fenrero.Payitv2.telecom.TelecomQuantityAdapter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentSpecialActivity extends AppCompatActivity implements CommonContract.View {
    Context mContext;
    GlobalState gs;
    Gson gson;
    SecurePreferences securePreferences;
    ImageView serviceImage;
    AutoCompleteTextView edtMobile;
    EditText edt_Email;
    TextView txtTittle, textDesc;
    RelativeLayout relBack, relativeminus, relativeplus;
    ImageView minus, plus;
    EditText edtQty;
    RelativeLayout relQuantity;
    RelativeLayout quantity_variable;
    private boolean more = false;
    private TelecomQuantityAdapter telecomQuantityAdapter;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    ArrayList<QuantityStatus> quantityStatuses;
    GetServicesDetailsInfo selectedServiceData;
    TextView qtytext;
    private CommonContract.presenter presenter;
    PaymentSpecialLayoutBinding binding;
    TextView btItemCatogory, btQuantity;
    /**
     * Index of the chosen product in the service's product list; -1 means nothing has been picked
     * yet, and onNextClick stops on that value.
     */
    int selectedDenomination = -1;
    /**
     * Index into quantities of the entry picked in the quantity sheet; -1 means no pick, which
     * onNextClick rejects for every quantity type except "userdefined".
     */
    int selectedQuantity = -1;
    /**
     * Starts as an empty Products rather than null, so setAmount and onNextClick can call
     * getAmount before a pick; onNextClick treats a null or empty amount as "nothing chosen".
     */
    Products selectedDenominationObj = new Products();
    /**
     * Stays null until the quantity sheet is used; the "static" branch of setAmount then fails
     * inside its try and clears the amount label.
     */
    QuantityEntity selectedQuantityObj;
    /**
     * True once the current mobile number has passed an account lookup, OTP entry or verification;
     * every edit of the number resets it to false, and onNextClick reads it to choose between
     * getAccountDetails and verifyDetails.
     */
    private boolean isValid = false;
    /**
     * Filled by getAccountDetails only when verification is required for all numbers; verifyDone
     * then reads it to record the verified number.
     */
    Otpse otpse = new Otpse();
    /**
     * Collects the payment data step by step: amounts and texts in onNextClick, balance, TID and
     * TrackID in setAccountDetailsResponse, and the final track id in trackIdSuccess, before the
     * whole object goes to PaymentWebActivity.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Rebuilt with the same three entries each time the quantity sheet opens; selectedQuantity is
     * an index into this list.
     */
    ArrayList<QuantityEntity> quantities = new ArrayList<>();
    ImageView login_profile_contacts;
    /**
     * Holds the stored country; the "KW" code gives an 8-digit number limit and account lookups
     * that start as the user types, while any other code gives a 15-digit limit and lookups only
     * from Next.
     */
    CountryData countryData = new CountryData();
    /**
     * The service passed in the launching intent; its service code keys the details request, and
     * its category and segment names go into the analytics JSON.
     */
    ServiceData serviceData;
    TextView address_txt;
    LinearLayout textarea_layout;
    EditText address;
    View transView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses view binding, so initialise reads every widget from the binding instead of calling
        // findViewById.
        binding = PaymentSpecialLayoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        initialise();
        onClicks();
        defaultLoad();
        ImageView ogBot = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);
        // gs is first assigned inside defaultLoad, so this call has to stay after defaultLoad.
        gs.isChatBootEnabled(mContext, ogBot);
    }

    /**
     * Caches the bound widgets in fields; this must run before defaultLoad, which adds an input
     * filter to edtMobile, text watchers to edtQty and edtMobile, and hides
     * login_profile_contacts.
     */
    void initialise() {
        serviceImage = binding.ltserviceImg.serviceImage;
        txtTittle = binding.ltTittle.txtTittle;
        textDesc = binding.ltserviceImg.textDesc;
        relBack = binding.ltTittle.relBack;
        edtMobile = binding.ltMobile.edtMobile;
        edt_Email = binding.edtEmail;
        minus = binding.minus;
        plus = binding.plus;
        quantity_variable = binding.quantityVariable;
        relQuantity = binding.relQuantity;
        btQuantity = binding.btQuantity;
        textarea_layout = binding.textareaLayout;
        address_txt = binding.addressTxt;
        edtQty = binding.edtQty;
        qtytext = binding.qtytext;
        transView = binding.transView;
        btItemCatogory = binding.btItemCatogory;
        address = binding.address;
        relativeminus = binding.relativeminus;
        relativeplus = binding.relativeplus;
        login_profile_contacts = binding.ltMobile.loginProfileContacts;

    }

    /**
     * Attaches click handlers. The plus icon and its surrounding layout run the same increment
     * logic, and the same holds for minus, so a tap anywhere on either control works.
     */
    void onClicks() {
        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botClick(v);
            }
        });
        binding.ltTittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btItemCatogory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonCatogoryClick(v);
            }
        });
        btQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonQuantityClick(v);
            }
        });
        binding.ltNext.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick(v);
            }
        });
        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlusClick(v);
            }
        });
        relativeplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlusRootClick(v);
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMinusClick(v);
            }
        });
        relativeminus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMinusRootClick(v);
            }
        });
    }


    /**
     * Raises the typed quantity by one and recomputes the amount label; empty text counts as 1, so
     * the first tap on an empty field shows 2.
     */
    public void onPlusClick(View view) {
        try {
            String sqty = edtQty.getText().toString();
            sqty = sqty.isEmpty() ? "1" : sqty;

            int x = Integer.parseInt(sqty);
            x += 1;
            // setText also fires the edtQty watcher added in defaultLoad, which calls setAmount as
            // well, so the label is recomputed from the new value either way.
            edtQty.setText(String.valueOf(x));
            setAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPlusRootClick(View view) {
        try {
            String sqty = edtQty.getText().toString();
            sqty = sqty.isEmpty() ? "1" : sqty;

            int x = Integer.parseInt(sqty);
            x += 1;
            edtQty.setText(String.valueOf(x));
            setAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lowers the quantity by one but never below 1: "5" becomes 4, "1" stays 1, and empty text is
     * written back as 1. A typed "0" stays 0, because only values above 1 are decremented.
     */
    public void onMinusClick(View view) {
        try {
            String sqty = edtQty.getText().toString();
            sqty = sqty.isEmpty() ? "1" : sqty;
            int x = Integer.parseInt(sqty);
            if (x > 1) {
                x -= 1;
            }

            edtQty.setText(String.valueOf(x));
            setAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Does the same as onMinusClick for taps on the larger layout around the minus icon.
     */
    public void onMinusRootClick(View view) {
        try {
            String sqty = edtQty.getText().toString();
            sqty = sqty.isEmpty() ? "1" : sqty;
            int x = Integer.parseInt(sqty);
            if (x > 1) {
                x -= 1;
            }
            edtQty.setText(String.valueOf(x));
            setAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing until setServiceData has stored the service details. After that it lists the
     * service's products in a bottom sheet.
     */
    public void buttonCatogoryClick(View view) {
        if (selectedServiceData != null) {
            final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
            dialog.setContentView(R.layout.bottomsheet_layout);
            final TextView sheetTittle;
            final RecyclerView recyclerView;
            RelativeLayout sheetClose;
            sheetTittle = dialog.findViewById(R.id.sheetTittle);
            recyclerView = dialog.findViewById(R.id.recycleItems);
            sheetClose = dialog.findViewById(R.id.sheetClose);
            sheetClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
            sheetTittle.setText(this.getResources().getString(R.string.ItemCategory));
            ItemCatogoryAdapter adapter = new ItemCatogoryAdapter(mContext, selectedServiceData.getProductList().getProducts());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            // The tapped position indexes the same product list the adapter was built from.
            // Tapping stores the index and the product, shows its localised display amount on the
            // button, closes the sheet and refreshes the amount label.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    selectedDenomination = position;
                    selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);
                    btItemCatogory.setText(gs.getString(mContext, selectedServiceData.getProductList().getProducts().get(position).getDisplayAmount(), selectedServiceData.getProductList().getProducts().get(position).getTranslations()));
                    dialog.cancel();
                    setAmount();
                }
            }));
        }

    }


    /**
     * The quantity choices are always the fixed values 1, 2 and 3, with the shown text equal to
     * the value sent. The list is rebuilt on every open, so an earlier selectedQuantity index
     * still points at the same value.
     */
    public void buttonQuantityClick(View view) {
        quantities = new ArrayList<>();
        QuantityEntity quantityEntity = new QuantityEntity();
        quantityEntity.Quantity = "1";
        quantityEntity.DisplayQuantity = "1";
        quantities.add(quantityEntity);
        QuantityEntity quantityEntity1 = new QuantityEntity();
        quantityEntity1.Quantity = "2";
        quantityEntity1.DisplayQuantity = "2";
        quantities.add(quantityEntity1);
        QuantityEntity quantityEntity2 = new QuantityEntity();
        quantityEntity2.Quantity = "3";
        quantityEntity2.DisplayQuantity = "3";
        quantities.add(quantityEntity2);
        // The list is rebuilt even before the service details arrive, but the sheet only opens
        // once they have.
        if (selectedServiceData != null) {
            final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
            dialog.setContentView(R.layout.botton_sheet_layout_amnt);
            final TextView sheetTittle;
            final RecyclerView recyclerView;
            RelativeLayout sheetClose;
            sheetTittle = dialog.findViewById(R.id.sheetTittleNew);
            recyclerView = dialog.findViewById(R.id.recycleItemsNew);
            sheetClose = dialog.findViewById(R.id.sheetCloseNew);
            sheetClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
            sheetTittle.setText(this.getResources().getString(R.string.quantity));
            QuantityAdapter adapter = new QuantityAdapter(mContext, quantities);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // onNextClick later reads quantities.get(selectedQuantity).Quantity, so the
                    // index and the list must stay in step.
                    selectedQuantity = position;
                    selectedQuantityObj = quantities.get(position);
                    btQuantity.setText(quantities.get(position).DisplayQuantity);
                    dialog.cancel();
                    setAmount();
                }
            }));
        }
    }

    public void botClick(View view) {
        try {
            gs.openChatBot(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the presenter and the shared helpers, sets the mobile-number length limit for the
     * country, attaches the quantity and mobile watchers, and sends the service-details request.
     * Any exception shows the generic error dialog.
     */
    public void defaultLoad() {
        try {

            presenter = new CommonPresenter(this, this);
            gs = GlobalState.GetGlobalState();
            // mContext and gs are set here instead of in onCreate, so no field access that needs
            // them can run earlier.
            mContext = this;
            gs.fullScreen(this);
            gson = new Gson();
            countryData = new CountryData();

            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

            try {
                // Gson returns null for a missing preference string, so the next line throws.
                // That, or malformed JSON, lands in the catch, which falls back to the "KW"
                // country code.
                countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                countryData.setCountryCode(countryData.getCountryCode());
            } catch (Exception e) {
                countryData = new CountryData();
                countryData.setCountryCode("KW");
            }

            // Copies the existing filters and appends a LengthFilter so earlier filters keep
            // working: 8 characters for "KW", 15 for any other country.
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

            // Recomputes the amount label only when the whole text parses as an int; empty or
            // non-numeric text throws, which is caught and printed.
            edtQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        Integer.parseInt(edtQty.getText().toString());
                        setAmount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            login_profile_contacts.setVisibility(View.GONE);
            // If the extra is missing, serviceData is null and the next use throws, which ends in
            // the generic error dialog in the outer catch.
            serviceData = (ServiceData) PaymentSpecialActivity.this.getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            // The request carries user id, country code and service code. Input and global param
            // are set before getSecure is handed the request, the same order every request in this
            // class uses.
            GetServiceDetailsRequest getServiceDetails = new GetServiceDetailsRequest();
            GetServiceDetailsInput input = new GetServiceDetailsInput();
            input.setUserid(gs.getUserId(mContext));
            input.setCountrycode(gs.getCountryCode(mContext));
            input.setServicename(serviceData.getServiceCode());
            getServiceDetails.setInput(input);
            getServiceDetails.setParam(gs.getGlobalParamObject(mContext));//set global param object
            getServiceDetails.setSecure(gs.getSecure(getServiceDetails, mContext));//set secure
            // Without a network, an error dialog is shown and no request is sent, so
            // setServiceData never runs and the category and quantity buttons stay inactive.
            if (gs.isNetworkAvailable(mContext)) {
                presenter.serviceDetails(getServiceDetails);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }

            // Attached before the details arrive. The later edtMobile.setText calls in
            // setServiceData and setServiceDescLogo fire this watcher, which in "KW" can start an
            // account lookup at once.
            mobileListner();
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
            String Msg = this.getResources().getString(R.string.ERRSomeProblemOccured);
            gs.ShowErrorDialogString(Msg, mContext);
        }


    }

    @Override
    public void setErrorDialogueLogout(String msg) {
        try {
            GlobalState.ShowErrorDialogLogOut(msg, mContext);
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
            String Msg = this.getResources().getString(R.string.ERRSomeProblemOccured);
            gs.ShowErrorDialogString(Msg, mContext);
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
            String Msg = this.getResources().getString(R.string.ERRSomeProblemOccured);
            gs.ShowErrorDialogString(Msg, mContext);
        }
    }

    @Override
    public void setServiceData(GetServiceDetailsResponse resposnse) {
        if (resposnse.getResponse().getServices().size() > 0) {
            selectedServiceData = resposnse.getResponse().getServices().get(0);
            try {
                // Any exception from this gs call is ignored so the rest of the setup still runs.
                gs.serviceClicked(mContext, serviceData, selectedServiceData.getCategoryName(), "");
            } catch (Exception e) {

            }

            // Previously saved numbers become autocomplete suggestions, shown from the first typed
            // character.
            String[] numbers = gs.getNumbers(mContext);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_dropdown_item_1line, numbers);
            edtMobile.setThreshold(1);
            edtMobile.setAdapter(adapter);
            String logininfo = securePreferences.getString(Constant.LoginInfo);
            Gson gson = new GsonBuilder().create();
            LoginReponseModel loginReponseObj = gson.fromJson(logininfo, LoginReponseModel.class);
            String jwt = securePreferences.getString(Constant.JWTTOKEN);
            // The login number is pre-filled only when a JWT exists and the login record has a
            // country code that matches the current country. replaceFirst removes the first match
            // of the ISD code, for example "9912345678" with ISD code "99" becomes "12345678",
            // which at 8 digits triggers a "KW" lookup.
            if (jwt != null && !jwt.isEmpty() && loginReponseObj != null && loginReponseObj.getCountrycode() != null && !loginReponseObj.getCountrycode().isEmpty()) {
                try {
                    if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseObj.getCountrycode())) {
                        if (gs.getMobileNumber(mContext) != null && !gs.getMobileNumber(mContext).isEmpty()) {
                            edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseObj.getCountryisdcode(), ""));
                        }

                    }
                } catch (Exception e) {

                }

            }
            if (gs.getEmail(mContext) != null && !gs.getEmail(mContext).isEmpty()) {
                edt_Email.setText(gs.getEmail(mContext));
            }
            // setServiceDescLogo runs after the login pre-fill, so a mobile number passed with the
            // intent replaces the pre-filled one.
            setServiceDescLogo();
            setDenomination();
            setQuanity();
            // The quantity type picks the control: "userdefined" shows the plus/minus field, while
            // "dynamic" and "static" show the picker button. Any other or missing value leaves
            // both views as the layout defines them.
            if (selectedServiceData!= null && selectedServiceData.getVsconfig()!= null && selectedServiceData.getVsconfig().getQuantityType()!= null && selectedServiceData.getVsconfig().getQuantityType().equals("userdefined")){
                quantity_variable.setVisibility(View.VISIBLE);
                relQuantity.setVisibility(View.GONE);
            }
            else if (selectedServiceData!= null && selectedServiceData.getVsconfig()!= null && selectedServiceData.getVsconfig().getQuantityType()!= null && selectedServiceData.getVsconfig().getQuantityType().equals("dynamic")){
                relQuantity.setVisibility(View.VISIBLE);
                quantity_variable.setVisibility(View.GONE);
            }
            else if (selectedServiceData!= null && selectedServiceData.getVsconfig()!= null && selectedServiceData.getVsconfig().getQuantityType()!= null && selectedServiceData.getVsconfig().getQuantityType().equals("static")){
                relQuantity.setVisibility(View.VISIBLE);
                quantity_variable.setVisibility(View.GONE);
            }
            // The address-style text area is shown only when the flag equals "True" exactly. Its
            // label and hint both use the localised configured text.
            if (selectedServiceData!= null && selectedServiceData.getVsconfig()!= null && selectedServiceData.getVsconfig().getIsTextAreaNeeded()!= null && selectedServiceData.getVsconfig().getIsTextAreaNeeded().equals("True")){
                textarea_layout.setVisibility(View.VISIBLE);
                address_txt.setText(gs.getString(mContext, selectedServiceData.getVsconfig().getTextAreaText(), selectedServiceData.getVsconfig().getTranslations()));
                address.setHint(gs.getString(mContext, selectedServiceData.getVsconfig().getTextAreaText(), selectedServiceData.getVsconfig().getTranslations()));
            }

            // Flattens the promos into OfferList with one entry per promo detail, copying the
            // promo's own fields into each. For example, two promos with three and one details
            // give four entries; onNextClick matches these by display amount and quantity.
            if (selectedServiceData!=null && selectedServiceData.getPromos()!=null){
                selectedServiceData.OfferList=new ArrayList<>();
                for (int j=0;j<selectedServiceData.getPromos().getPromos().size();j++){
                    for (int k=0;k<selectedServiceData.getPromos().getPromos().get(j).getPromoDetails().size();k++){
                        ArrayListOffersGreetings arrayListOffersGreetings=new ArrayListOffersGreetings();
                        arrayListOffersGreetings.PromoID=selectedServiceData.getPromos().getPromos().get(j).getPromoID();
                        arrayListOffersGreetings.Title=selectedServiceData.getPromos().getPromos().get(j).getTitle();
                        arrayListOffersGreetings.Desc=selectedServiceData.getPromos().getPromos().get(j).getDesc();
                        arrayListOffersGreetings.ServiceType=selectedServiceData.getPromos().getPromos().get(j).getServiceType();
                        arrayListOffersGreetings.ContentType=selectedServiceData.getPromos().getPromos().get(j).getContentType();
                        arrayListOffersGreetings.ServiceCode=selectedServiceData.getPromos().getPromos().get(j).getServiceCode();
                        arrayListOffersGreetings.ImageURL=selectedServiceData.getPromos().getPromos().get(j).getImageURL();
                        arrayListOffersGreetings.translations=selectedServiceData.getPromos().getPromos().get(j).getTranslations();
                        arrayListOffersGreetings.service=selectedServiceData.getPromos().getPromos().get(j).getService();
                        arrayListOffersGreetings.isSingleOffer=selectedServiceData.getPromos().getPromos().get(j).getIsSingleOffer();
                        arrayListOffersGreetings.DisplayAmount=selectedServiceData.getPromos().getPromos().get(j).getPromoDetails().get(k).getDisplayAmount();
                        arrayListOffersGreetings.PromoDetailOriginalValue=selectedServiceData.getPromos().getPromos().get(j).getPromoDetails().get(k).getOriginalValue();
                        arrayListOffersGreetings.PromoDetailOfferValue=selectedServiceData.getPromos().getPromos().get(j).getPromoDetails().get(k).getOfferValue();
                        arrayListOffersGreetings.PromoDetailQuantity=selectedServiceData.getPromos().getPromos().get(j).getPromoDetails().get(k).getQuantity();
                        arrayListOffersGreetings.PromoDetailInfo1=selectedServiceData.getPromos().getPromos().get(j).getPromoDetails().get(k).getInfo1();
                        arrayListOffersGreetings.PromoDetailInfo2=selectedServiceData.getPromos().getPromos().get(j).getPromoDetails().get(k).getInfo2();
                        arrayListOffersGreetings.PromoDetailInfo3=selectedServiceData.getPromos().getPromos().get(j).getPromoDetails().get(k).getInfo3();
                        selectedServiceData.OfferList.add(arrayListOffersGreetings);
                    }

                }
            }

        }
    }

    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse resposnse) {
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = resposnse.getResponse().getBalance();
        FTE.TID = resposnse.getResponse().getTID();
        FTE.TrackID = resposnse.getResponse().getTrackID();
        isValid = true;
        if (!countryData.getCountryCode().equalsIgnoreCase("KW")){
            verifyDetails();
        }

    }

    @Override
    public void setPopUp(GetAccountDetailsResponse resposnse) {
        ShowPopup(resposnse);
    }

    @Override
    public void verifyDone() {
        isValid = true;
        try {
            JSONObject object = new JSONObject();
            object.put("MobileNumber", otpse.getMobileNumber());
            object.put("ServiceCode", otpse.getServiceCode());
            object.put("ServiceName", otpse.ServiceName);
            object.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext, object);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception ex) {

        }
    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse resposnse) {

    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse resposnse) {

    }

    @Override
    public void trackIdSuccess(TrackIdResponse resposnse) {
        FTE.TrackID = resposnse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }

    @Override
    public void quickSuccess() {

    }

    public void setDenomination() {

    }

    public void setQuanity(){
        quantityStatuses = new ArrayList<>();
    }

    /**
     * Loads the logo with Picasso, using the grey image as placeholder and on error, or sets that
     * image directly when there is no logo URL. It also localises description and title through
     * the service translations. Any exception stops the rest of the method without a message.
     */
    public void setServiceDescLogo() {
        try {
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get().load(selectedServiceData.getServiceLogo()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(serviceImage);
            } else {
                serviceImage.setImageDrawable(getResources().getDrawable(R.mipmap.grey_m));
            }
            if (selectedServiceData.getServiceDesc() != null) {
                textDesc.setText(gs.getString(mContext, selectedServiceData.getServiceDesc(), selectedServiceData.getTranslations()));
            }
            txtTittle.setText(gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations()));
            if (serviceData.getMobilenumber() != null && !serviceData.getMobilenumber().isEmpty()) {
                edtMobile.setText(serviceData.getMobilenumber());
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Any change to the number clears isValid, so a lookup or OTP done for an earlier number is
     * not reused. In "KW", reaching exactly 8 characters with service details loaded starts a
     * lookup; since the filter caps input at 8, that is the full length.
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
                    if (s.length() == 8 && selectedServiceData != null) {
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
     * isVerified starts as "true" and is sent unchanged when the service needs no verification.
     * When verification is needed for all numbers, it is checked for this number and service code
     * and otpse is filled for verifyDone. Otherwise it comes from whether any number is verified.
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
        GetAccountDetailsRequest request = new GetAccountDetailsRequest();
        GetAccountDetailsInput input = new GetAccountDetailsInput();
        input.setServicetype(selectedServiceData.getServiceType());
        input.setMobilenumber(edtMobile.getText().toString());
        input.setCountry(gs.getCountryCode(mContext));
        input.setIsVerified(isVerified);
        input.setLocalMobileNumber("");
        input.setServicecode(selectedServiceData.getServiceCode());
        request.setInput(input);
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        request.setSecure(gs.getSecure(request, mContext));
        // Without a network, only an error dialog is shown and isValid stays false, so a later
        // Next tries the lookup again.
        if (gs.isNetworkAvailable(mContext)) {
            presenter.accountDetails(request);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }

    }

    /**
     * Shows a non-cancelable OTP dialog with the typed number put into the activation message. The
     * code is compared with Info1 of the lookup response.
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog dialog = new Dialog(mContext);
        // requestFeature must come before setContentView on the dialog, which happens at the end
        // of this method.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.otp_popup, null, false);
        TextView textView = dialogView.findViewById(R.id.text);
        textView.setText(this.getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        final TextView otp = dialogView.findViewById(R.id.otp);
        Button ok = dialogView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enteredOtp = otp.getText().toString();
                // Empty input and a wrong code each show an error and keep the dialog open. A
                // match sets isValid, sends the verifyUser request and closes the dialog; Cancel
                // only closes it.
                if (enteredOtp.length() > 0) {
                    if (enteredOtp.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            isValid = true;
                            OtpServiceRequest request = new OtpServiceRequest();
                            OtpServiceInput input = new OtpServiceInput();
                            input.setServiceCode(selectedServiceData.getServiceCode());
                            input.setMobilenumber(edtMobile.getText().toString());
                            request.setInput(input);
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
                        dialog.cancel();
                    } else
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidCode), mContext);
                } else
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            }
        });
        Button cancel = dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Checks the inputs in a fixed order (mobile, email, item, quantity, text area) and returns at
     * the first failure with an error dialog. It then fills FTE and either looks up the account or
     * verifies. The whole body is in a try whose catch ends the tap silently.
     */
    public void onNextClick(View view) {
        try {
            if (edtMobile.getText().toString().trim().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }
            // The 8-character minimum applies to every country, even where the filter allows up to
            // 15.
            if (edtMobile.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                return;
            }
            String email = edt_Email.getText().toString().trim();
            // An email is required, not optional: empty text and an invalid address both stop
            // here.
            if (email.length() > 0) {
                if (!GlobalState.isEmailValid(edt_Email.getText().toString().trim())) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidEmail), mContext);
                    return;
                } else {
                    FTE.email = email;
                }
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }

            if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            } else {

                FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                // Commas are stripped for the amount sent, so "1,250" becomes "1250"; the
                // denomination keeps the raw text.
                FTE.amount = selectedDenominationObj.getAmount().replace(",", "");
                FTE.denomination = selectedDenominationObj.getAmount();

                // For "userdefined" the total is item amount times typed quantity, for example
                // "2.5" times "4" is 10.0, passed through FormatNumber with commas removed. Zero
                // or a negative quantity is rejected.
                if ("userdefined".equals(selectedServiceData.getVsconfig().getQuantityType())){
                    if (edtQty.getText().toString().isEmpty()) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    } else {
                        Double qty = Double.parseDouble(edtQty.getText().toString());
                        if (qty > 0) {
                            Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", "")) * qty;
                            FTE.amount = (gs.FormatNumber(amount)).replace(",", "");
                            FTE.userAmount = gs.FormatNumber(amount);
                            FTE.quantity = edtQty.getText().toString();
                        } else {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                            return;
                        }
                    }
                }
                else {
                    if (selectedQuantity == -1) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    } else {
                        // Each OfferList entry with the same display amount is checked. A matching
                        // promo quantity sets the offer price and stops the loop; any other entry
                        // writes the plain amount times quantity, which a later match can still
                        // replace.
                        if (selectedServiceData.OfferList.size()>0) {
                            for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                                if (selectedServiceData.OfferList.get(i).DisplayAmount.equals(selectedDenominationObj.getDisplayAmount())) {
                                    if (selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(quantities.get(selectedQuantity).Quantity)) {
                                        // Example: item "10", quantity "2", and an entry with that
                                        // display amount, promo quantity "2" and offer value "18"
                                        // gives amount "18". Without such an entry the amount is
                                        // "20" after FormatNumber, and userAmount is "20.0" from
                                        // String.valueOf.
                                        FTE.amount = ((selectedServiceData.OfferList.get(i).PromoDetailOfferValue).replace(",", ""));
                                        FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                                        FTE.quantity = quantities.get(selectedQuantity).Quantity;
                                        break;
                                    } else {
                                        Double amountToBeCalculated = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                                        Double qty = Double.parseDouble(quantities.get(selectedQuantity).Quantity);
                                        Double amount = amountToBeCalculated * qty;
                                        FTE.amount = gs.FormatNumber(amount).replace(",", "");
                                        FTE.userAmount = String.valueOf(amount);
                                        FTE.quantity = quantities.get(selectedQuantity).Quantity;
                                    }

                                } else {
                                    Double amountToBeCalculated = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                                    Double qty = Double.parseDouble(quantities.get(selectedQuantity).Quantity);
                                    Double amount = amountToBeCalculated * qty;
                                    FTE.amount = gs.FormatNumber(amount).replace(",", "");
                                    FTE.userAmount = String.valueOf(amount);
                                    FTE.quantity = quantities.get(selectedQuantity).Quantity;
                                }
                            }
                        }
                        else {
                            Double amountToBeCalculated = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                            Double qty = Double.parseDouble(quantities.get(selectedQuantity).Quantity);
                            Double amount = amountToBeCalculated * qty;
                            FTE.amount = gs.FormatNumber(amount).replace(",", "");
                            FTE.userAmount = String.valueOf(amount);
                            FTE.quantity = quantities.get(selectedQuantity).Quantity;
                        }
                    }
                }
                // Uses a case-insensitive check here; an empty text area stops the flow when it is
                // required.
                if ("True".equalsIgnoreCase(selectedServiceData.getVsconfig().getIsTextAreaNeeded())){
                    String addr = address.getText().toString();
                    if (addr.length() > 0){
                        FTE.textarea = addr ;
                    }else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }
                }
                FTE.mobileno = edtMobile.getText().toString();
                FTE.servicecode = selectedServiceData.getServiceCode();

                FTE.serviceNameEng = selectedServiceData.getServiceName();
                FTE.rlink = gs.FakeLink;
                FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                FTE.Note = gs.getString(mContext, selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations());
                FTE.servicetype = selectedServiceData.getServiceType();
                // The success note is stored with its Arabic form only when vsconfig has
                // translations; otherwise successNoteAr keeps its earlier value.
                if (selectedServiceData != null && selectedServiceData.getVsconfig() != null && selectedServiceData.getVsconfig().getSuccessNote() != null) {
                    FTE.successNote = selectedServiceData.getVsconfig().getSuccessNote();
                    if (selectedServiceData.getVsconfig().getTranslations() != null) {
                        FTE.successNoteAr = gs.getStringAr(mContext, selectedServiceData.getVsconfig().getSuccessNote(), selectedServiceData.getVsconfig().getTranslations());
                    }
                }
                FTE.currency = gs.getCurrencyCode(mContext);
                FTE.transCurrency = selectedServiceData.getServiceCurrency();
                FTE.serviceLogo = selectedServiceData.getServiceLogo();
                FTE.rlink = gs.FakeLink;

                // Analytics data is serialised to JSON for the verify request; a failure here is
                // ignored and leaves the earlier analyticInfo in place.
                try {
                    AnalyticInfo analyticInfo = new AnalyticInfo();
                    analyticInfo.setCategoryName(serviceData.getCategoryName());
                    analyticInfo.setLanguage(gs.getLanguage(mContext));
                    analyticInfo.setCountry(gs.getCountryCode(mContext));
                    analyticInfo.setSegmentName(serviceData.getSegmentName());
                    analyticInfo.setServiceName(selectedServiceData.getServiceName());
                    Gson gson = new Gson();
                    FTE.analyticInfo = gson.toJson(analyticInfo);
                } catch (Exception e) {

                }
                // Both branches amount to "not valid, look up; valid, verify". Outside "KW" the
                // lookup response goes on to verifyDetails by itself; in "KW" a second Next tap is
                // needed after the lookup succeeds.
                if (countryData.getCountryCode().equalsIgnoreCase("KW") && edtMobile.getText().toString().length() == 8 && !isValid) {
                    getAccountDetails();
                } else {
                    if (!isValid) {
                        getAccountDetails();
                    } else {
                        verifyDetails();
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Writes a label such as "2,500 <currency> * 2 = <FormatNumber(5000.0)> <currency>" for
     * "userdefined" (typed quantity) or "static" (picked quantity). "dynamic" leaves the label
     * untouched.
     */
    void setAmount(){
        try {
            if (selectedServiceData.getVsconfig().getQuantityType().equals("userdefined")){
                // Empty or non-numeric quantity text throws here and reaches the outer catch,
                // leaving the previous label.
                int i = Integer.parseInt(edtQty.getText().toString());
                try {
                    Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                    Double finalAmount = amount * i;
                    String text = selectedDenominationObj.getAmount() + " " + gs.getCurrencyCode(mContext) + " * " + String.valueOf(i) + " = " + gs.FormatNumber(finalAmount) + " " + gs.getCurrencyCode(mContext);
                    qtytext.setText(text);
                } catch (Exception e) {
                    qtytext.setText("");
                    e.printStackTrace();
                }
            }

            else if (selectedServiceData.getVsconfig().getQuantityType().equals("dynamic")){

            }
            else if (selectedServiceData.getVsconfig().getQuantityType().equals("static")){
                try {
                    Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                    // Before a quantity is picked, selectedQuantityObj is null, so this throws and
                    // the catch clears the label.
                    Double finalAmount = amount * Double.parseDouble(selectedQuantityObj.Quantity);
                    String text = selectedDenominationObj.getAmount() + " " + gs.getCurrencyCode(mContext) + " * " + selectedQuantityObj.Quantity + " = " + gs.FormatNumber(finalAmount) + " " + gs.getCurrencyCode(mContext);
                    qtytext.setText(text);
                } catch (Exception e) {
                    qtytext.setText("");
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the verify request from FTE and the current fields. It only runs after onNextClick
     * has set FTE.amount, FTE.quantity and the service texts, and after a lookup has filled
     * FTE.TID.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        // Amount, discounted amount and original amount all carry the same comma-free FTE.amount;
        // promotion id and track id are sent empty.
        verifyServiceDetailsInput.setAmount(FTE.amount.replace(",", ""));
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
        verifyServiceDetailsInput.setWithdiscountamount(FTE.amount.replace(",", ""));
        verifyServiceDetailsInput.setServiceName(FTE.servicename);
        verifyServiceDetailsInput.setDenominationDisplay(FTE.denominationtext);
        verifyServiceDetailsInput.setName(gs.getName(mContext));
        verifyServiceDetailsInput.setWalletAppUsername(gs.getCsasd(mContext));
        verifyServiceDetailsInput.setWalletAppPassword(gs.getAsasd(mContext));
        verifyServiceDetailsInput.setOriginalAmount(FTE.amount.replace(",", ""));
        verifyServiceDetailsInput.setServicetype(selectedServiceData.getServiceType());
        verifyServiceDetailsInput.setTextarea(FTE.textarea);
        verifyServiceDetailsInput.setUserEmail(edt_Email.getText().toString());
        verifyServiceDetailsInput.setDenominationDisplayAr(gs.getStringAr(mContext, selectedDenominationObj.getDisplayAmount(), selectedDenominationObj.getTranslations()));
        verifyServiceDetailsInput.setAnalyticsInfo(FTE.analyticInfo);
        verifyServiceDetailsInput.setSuccessNote(FTE.successNote);
        verifyServiceDetailsInput.setSuccessNoteAr(FTE.successNoteAr);
        verifyServiceDetailsInput.setProjectName(FTE.projectName);
        verifyServiceDetailsInput.setProjectNameAr(FTE.projectNameAr);
        verifyServiceDetailsInput.setSubProjectName(FTE.subProjectName);
        verifyServiceDetailsInput.setSubProjectNameAr(FTE.subProjectNameAr);

        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));

        // Without a network, only the error dialog is shown; isValid stays true, so the next Next
        // tap retries verification directly.
        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(verifyServiceDetailsRequest);
        else
            gs.ShowErrorDialogString(this.getResources().getString(R.string.ERRInternet), mContext);
    }
}
