/*
 * Runs an international mobile recharge screen. It loads one service's details, lets the user pick
 * a country and enter a local and a destination number, looks up the account's denominations, may
 * confirm a one-time code, and then sends a verification request for the chosen amount. Requests
 * go out through a CommonPresenter, and its answers come back through the CommonContract.View
 * callbacks implemented here. The shared isValid flag gates the flow: it turns true only after a
 * lookup answer or a confirmed code, and it is cleared whenever a number, the country or an error
 * resets the inputs. The FinalTelecomEntity FTE collects the order on Next, may have a commission
 * added, and is handed to PaymentWebActivity with the track id.
 */
package com.Fenrero.Payitv2.services.intl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.InternationalReachargeLayoutBinding;
import com.Fenrero.Payitv2.model.Secure;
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
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.common.CommonContract;
import com.Fenrero.Payitv2.services.common.CommonPresenter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * Activity and presenter view in one object. Every presenter callback runs on this instance, so
 * the callbacks read and write the same selection fields as the click handlers.
 */
public class InternationalRechargeActivity extends AppCompatActivity implements CommonContract.View{

    /**
     * Inflated in onCreate. initialse copies its nested views into the fields below, so the
     * binding must exist before initialse runs.
     */
    InternationalReachargeLayoutBinding binding;
    /**
     * Created in defaultLoad with this activity as both context and view. The service-details,
     * account, code and verification requests all go through it.
     */
    private CommonContract.presenter presenter;
    ImageView serviceImage;
    TextView txtTittle;
    TextView textDesc;
    RelativeLayout relBack;
    Button btCountry;
    Button btAmount;
    AutoCompleteTextView edtLocalMobile;
    EditText edtMobile;
    /**
     * True only after an account lookup answer or a confirmed code. Edits to either number, a new
     * country pick and either error callback reset it, and both Next and verifyDetails refuse to
     * proceed while it is false.
     */
    private boolean isValid = false;
    /**
     * Filled by getAccountDetails only when the service needs verification. verifyDone reads its
     * number, service code and name back to record the verified number.
     */
    Otpse otpse = new Otpse();
    Button btn_next;
    /**
     * Country entries reuse the Products type. getAmount holds the prefix shown in txtCountryCode
     * and placed before the destination number, and getDisplayAmount is the country name sent to
     * the server and checked by Next.
     */
    Products selectedCountryObj = new Products();
    int selectedCountry = -1;

    /**
     * First service from the service-details answer. It is null until setServiceData runs, which
     * is why the country button checks it first.
     */
    GetServicesDetailsInfo selectedServiceData;
    /**
     * Chosen denomination. It is reset to an empty Products with index -1 when the destination
     * number or country changes, and preset to the first product when account details arrive.
     */
    Products selectedDenominationObj = new Products();
    int selectedDenomination = -1;
    TextView txtCountryCode;
    /**
     * Taken from info1 of the lookup answer in setPopUp. ShowPopup compares the user's entry
     * against it exactly.
     */
    String zotp = "";
    /**
     * Last account-details answer. Its product list feeds both the amount sheet and the default
     * denomination.
     */
    GetAccountDetailsResponse getAccountDetailsResponse = new GetAccountDetailsResponse();
    /**
     * Order being built. Next fills it, CommissionDialogue may raise its amount, verifyDetails
     * reads it for the request, and trackIdSuccess adds the track id before passing it on.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    GlobalState gs;
    Context mContext;

    /**
     * Category service passed in the launching intent. Its service code selects which details to
     * load, and its category and segment names go into the analytics JSON.
     */
    ServiceData serviceData;
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    SecurePreferences securePreferences;
    ImageView login_profile_contacts;
    View transView;
    /**
     * Only copies views out of the binding. It must follow inflation and precede defaultLoad,
     * which registers listeners on these fields.
     */
    void initialse(){
        serviceImage = binding.ltserviceImg.serviceImage;
        txtTittle = binding.ltTittle.txtTittle;
        textDesc = binding.ltserviceImg.textDesc;
        relBack = binding.ltTittle.relBack;
        btCountry = binding.ltCountry.btCountry;
        btAmount = binding.btAmount;
        transView =  binding.transView;
        edtLocalMobile = binding.ltMobi.edtLocalMobile;
        edtMobile = binding.edtMobile;
        btn_next = binding.ltButton.btnNext;
        txtCountryCode = binding.txtCountryCode;
        login_profile_contacts = binding.loginProfileContacts;
    }

    /**
     * Order matters here. defaultLoad assigns gs and mContext, so the chat-bot call below and the
     * handlers registered by onClicks depend on it running first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InternationalReachargeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialse();
        defaultLoad();
        ImageView ogBot =  findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);
        gs.isChatBootEnabled(mContext, ogBot );
        onClicks();
    }

    /**
     * Registers the screen's click handlers. They read the selection fields and use gs, so they
     * assume defaultLoad has already run.
     */
    void onClicks(){
        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Failures while opening the chat bot are only printed, so the screen stays
                // usable.
                try {
                    gs.openChatBot(mContext);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Does nothing until setServiceData has filled selectedServiceData. It lists the products
        // of that service's product list as countries.
        btCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedServiceData != null) {
                    final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                    dialog.setContentView(R.layout.bottomsheet_layout);
                    RecyclerView recyclerView = dialog.findViewById(R.id.recycleItems);
                    RelativeLayout sheetClose = dialog.findViewById(R.id.sheetClose);
                    sheetClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                    CountryAdapter countryAdapter = new CountryAdapter(mContext, selectedServiceData.getProductList().getProducts());
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(countryAdapter);
                    recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Picking a country clears everything derived from the old prefix: the
                            // lookup flag, the chosen denomination and the amount label, so the
                            // account must be looked up again. The sheet stays open after a pick
                            // because no cancel is called here.
                            selectedCountryObj = selectedServiceData.getProductList().getProducts().get(position);
                            selectedCountry = -1;
                            isValid = false;
                            selectedDenominationObj = new Products();
                            selectedDenomination = -1;
                            btAmount.setText("");
                            // The button shows the text gs.getString builds from the display name
                            // and its translations. The code label shows getAmount, the prefix
                            // later placed before the number.
                            btCountry.setText(gs.getString(mContext, selectedServiceData.getProductList().getProducts().get(position).getDisplayAmount(), selectedServiceData.getProductList().getProducts().get(position).getTranslations()));
                            txtCountryCode.setText(selectedServiceData.getProductList().getProducts().get(position).getAmount());
                        }
                    }));
                }
            }
        });

        // Serves two purposes. Before a successful lookup a tap starts one; after it, a tap opens
        // the denomination sheet.
        btAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both numbers must be non-empty before any lookup. The eight-character minimum is
                // only applied later by Next.
                if (edtLocalMobile.getText().toString().isEmpty()) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                }
                if (edtMobile.getText().toString().isEmpty()) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                }
                if (!isValid)
                    getAccountDetails();
                else {
                    // The sheet opens only when the stored answer carries a product list;
                    // otherwise the tap does nothing.
                    if (getAccountDetailsResponse.getResponse()!=null && getAccountDetailsResponse.getResponse().getProductList()!= null) {
                        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                        dialog.setContentView(R.layout.botton_sheet_layout_amnt);
                        TextView sheetTitle = dialog.findViewById(R.id.sheetTittleNew);
                        RecyclerView recyclerView = dialog.findViewById(R.id.recycleItemsNew);
                        RelativeLayout sheetClose = dialog.findViewById(R.id.sheetCloseNew);
                        sheetClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                            }
                        });
                        sheetTitle.setText(getResources().getString(R.string.amount));
                        AmountAdapter countryAdapter = new AmountAdapter(mContext, getAccountDetailsResponse.getResponse().getProductList());
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                        recyclerView.setAdapter(countryAdapter);
                        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Records both the index and the object, so verifyDetails later
                                // sends this product's display amount as info1.
                                dialog.cancel();
                                selectedDenominationObj = getAccountDetailsResponse.getResponse().getProductList().get(position);
                                selectedDenomination = position;
                                // Label is the display amount, then the numeric amount and local
                                // currency code in brackets. For example, display 'Pack A' with
                                // amount 20 gives 'Pack A (20 CUR)', where CUR is the code from
                                // gs.getCurrencyCode.
                                btAmount.setText(getAccountDetailsResponse.getResponse().getProductList().get(position).getDisplayAmount() + " (" + getAccountDetailsResponse.getResponse().getProductList().get(position).getAmount() + " " + gs.getCurrencyCode(mContext) + ")");
                            }
                        }));
                        dialog.show();
                    }
                }
            }
        });

        // Checks the inputs in order: country, lookup flag, destination length, local number,
        // denomination. Each failure shows the same generic error; on success it fills FTE and
        // either asks about commission or verifies directly.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // selectedCountry is only ever set to -1 in this class. So this check passes
                    // only once a picked country has given selectedCountryObj a non-empty display
                    // name.
                    if (selectedCountry == -1 && gs.isNullOrEmpty(selectedCountryObj.getDisplayAmount())) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }
                    if (!isValid) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }

                    // Counts only the typed digits, not the prefix. For example, 1234567 (seven
                    // characters) is rejected and 12345678 passes.
                    if (edtMobile.getText().toString().length() < 8) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }

                    if (edtLocalMobile.getText().toString().isEmpty()) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }

                    if (selectedDenomination == -1 && gs.isNullOrEmpty(selectedDenominationObj.getDisplayAmount())) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }

                    // denomination, amount and userAmount all start as the product's amount. Only
                    // amount can later grow by the commission, and each tap of Next resets it here
                    // first, so the commission is never added twice.
                    FTE.denomination = selectedDenominationObj.getAmount();
                    FTE.amount = selectedDenominationObj.getAmount();
                    FTE.userAmount = selectedDenominationObj.getAmount();
                    FTE.denominationtext = btAmount.getText().toString();
                    FTE.servicetype = selectedServiceData.getServiceType();
                    // Prefix plus digits. For example, prefix 44 and 7123456789 give 447123456789,
                    // the same form the account lookup sent.
                    FTE.mobileno = selectedCountryObj.getAmount() + edtMobile.getText().toString();
                    FTE.servicecode = selectedServiceData.getServiceCode();
                    FTE.serviceNameEng = selectedServiceData.getServiceName();
                    FTE.rlink = gs.FakeLink;
                    FTE.localmobileno = edtLocalMobile.getText().toString();
                    FTE.product = selectedDenominationObj.getDisplayAmount();
                    FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    FTE.currency = gs.getCurrencyCode(mContext);
                    FTE.serviceLogo = selectedServiceData.getServiceLogo();
                    FTE.servicetype = selectedServiceData.getServiceType();
                    FTE.mobileno = selectedCountryObj.getAmount() + edtMobile.getText().toString();
                    FTE.servicecode = selectedServiceData.getServiceCode();
                    FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    FTE.transCurrency = selectedServiceData.getServiceCurrency();
                    // Analytics are optional. Any failure, such as a null serviceData, is
                    // swallowed and leaves FTE.analyticInfo as it was.
                    try {
                        AnalyticInfo analyticInfo = new AnalyticInfo();
                        analyticInfo.setCategoryName(serviceData.getCategoryName());
                        analyticInfo.setLanguage(gs.getLanguage(mContext));
                        analyticInfo.setCountry(gs.getCountryCode(mContext));
                        analyticInfo.setSegmentName(serviceData.getSegmentName());
                        analyticInfo.setServiceName(selectedServiceData.getServiceName());
                        Gson gson = new Gson();
                        FTE.analyticInfo = gson.toJson(analyticInfo);
                    } catch (Exception ignored) {
                    }
                    // Only the exact string "0" skips the commission step; any other value,
                    // including "0.00", opens a commission dialog. A null service-controls object
                    // or commission throws and ends in the generic error below.
                    if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {

                        if (gs.LOG)
                            Log.i("COMMISSION", "!0");
                        CommissionDialogue(FTE);

                    } else {
                        verifyDetails();
                    }
                } catch (Exception e) {
                    if (gs.printStackTrace)
                        e.printStackTrace();
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }
        });
    }

    /**
     * Builds the presenter and helpers, reads the category service from the intent, wires the
     * number listeners and requests the service details. Any exception here ends in the generic
     * error dialog.
     */
    public void defaultLoad() {
        try {
            presenter = new CommonPresenter(this, this);
            // gs and mContext are first assigned here, and every later handler and callback
            // depends on them.
            gs = GlobalState.GetGlobalState();
            mContext = this;
            securePreferences = new SecurePreferences(mContext,gs.PREF_NAME,gs.SHAREDKEY,gs.KEYSEC);
            gs.fullScreen(this);
            login_profile_contacts.setVisibility(View.GONE);
            // A missing extra makes the getServiceCode call below throw, and a wrongly typed one
            // fails the cast; the catch at the end reports either case.
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            GetServiceDetailsRequest req = new GetServiceDetailsRequest();
            GetServiceDetailsInput payload = new GetServiceDetailsInput();
            payload.setUserid(gs.getUserId(mContext));
            payload.setCountrycode(gs.getCountryCode(mContext));
            payload.setServicename(serviceData.getServiceCode());
            req.setInput(payload);
            req.setParam(gs.getGlobalParamObject(mContext));
            // The secure value is obtained after input and params are set. It is attached only
            // just before sending, and the listener setup in between does not touch the request.
            Secure secure = gs.getSecure(req, mContext);
            edtLocalMobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Editing the local number only clears the lookup flag. Unlike edits to the
                    // destination number, it keeps the chosen denomination.
                    isValid = false;
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            edtMobile.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The denomination list depends on the destination number. So any edit drops
                    // the chosen product and clears the amount label as well as the flag.
                    isValid = false;
                    selectedDenominationObj = new Products();
                    selectedDenomination = -1;
                    btAmount.setText("");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // A keyboard action on the destination field starts the account lookup directly,
            // without going through the amount button.
            edtMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    try {
                        // With a key event, only the ACTION_DOWN half is handled. The matching up
                        // event returns false, so one Enter press starts at most one lookup.
                        if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                            isValid = false;
                            return false;
                        }
                        // Passes for the search action or the Enter key. With a null event any
                        // action id passes; for example, a Done action sent without a key event
                        // still leads to a lookup.
                        if (actionId != EditorInfo.IME_ACTION_SEARCH && event != null && event.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
                            isValid = false;
                            return false;
                        }
                        if (edtLocalMobile.getText().toString().isEmpty()) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.errLocalMobileNumber), mContext);
                            return false;
                        }
                        if (edtMobile.getText().toString().isEmpty()) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.errMobileNumber), mContext);
                            return false;
                        }
                        getAccountDetails();
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        getAccountDetails();
                        return true;
                    }

                }
            });


            req.setSecure(secure);

            // Without a network the service details never load. selectedServiceData then stays
            // null and the country sheet does nothing.
            if (gs.isNetworkAvailable(mContext))
                presenter.serviceDetails(req);
            else
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

        } catch (Exception e) {
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Both error callbacks clear the lookup flag and both numbers. Clearing edtMobile also fires
     * its watcher, which drops the chosen denomination and the amount label.
     */
    @Override
    public void setErrorDialogueLogout(String msg) {
        isValid = false;
        edtMobile.setText("");
        edtLocalMobile.setText("");
        try {
            // If showing the logout dialog throws, a generic error dialog is shown instead.
            gs.ShowErrorDialogLogOut(msg, mContext);
        } catch (Exception e) {
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogue(String msg) {
        isValid = false;
        edtMobile.setText("");
        edtLocalMobile.setText("");
        try {
            gs.ShowErrorDialogString(msg, mContext);
        } catch (Exception e) {
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse response) {

    }

    /**
     * Handles the service-details answer. Only the first service is used; an empty list leaves
     * selectedServiceData unset and the autocomplete and logo unconfigured.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse serviceData) {

        if (serviceData.getResponse().getServices().size() > 0) {

            // The stored login info and JWT decide below whether the local number is prefilled
            // with the user's stored mobile number.
            String loginData = securePreferences.getString(Constant.LoginInfo);

            selectedServiceData = serviceData.getResponse().getServices().get(0);


            try {
                // Service-click reporting is optional; its failures are ignored so the screen
                // still loads.
                gs.serviceClicked(mContext, this.serviceData, selectedServiceData.getCategoryName(), "");
            } catch (Exception ignored) {

            }

            Gson gson = new GsonBuilder().create();
            loginReponseModel = gson.fromJson(loginData, LoginReponseModel.class);

            String jwtToken = securePreferences.getString(Constant.JWTTOKEN);
            // Prefill happens only when a JWT is stored, the login info parses and carries a
            // country code, and that code equals the current country code, ignoring case.
            if (jwtToken!=null && !jwtToken.isEmpty() && loginReponseModel!=null && loginReponseModel.getCountrycode()!=null && !loginReponseModel.getCountrycode().isEmpty()) {
                try {

                    if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode()) && gs.getMobileNumber(mContext) != null && !gs.getMobileNumber(mContext).isEmpty()) {
                        // replaceFirst treats the ISD code as a regular expression and removes its
                        // first match. For example, stored 971501234567 with ISD code 971 becomes
                        // 501234567. Any exception here is ignored and the field is left
                        // unchanged.
                        edtLocalMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                    }

                }catch (Exception ignored){
                }

            }


            // The numbers from gs.getNumbers feed the local-number autocomplete, which starts
            // suggesting after the first typed character.
            String[] mobileArray = gs.getNumbers(mContext);
            ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, mobileArray);
            edtLocalMobile.setThreshold(1);
            edtLocalMobile.setAdapter(adapter);
            setServiceDescLogo();
        }
    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse response) {

    }

    /**
     * Lookup answer with no code step. It stores the answer, saves the local number for this
     * service, marks the input valid and preselects the first product, so Next can succeed without
     * opening the amount sheet.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse response) {
        this.getAccountDetailsResponse = response;
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtLocalMobile.getText().toString(), mContext);
        isValid = true;
        // An empty or missing product list keeps whatever denomination was selected before.
        if (getAccountDetailsResponse.getResponse().getProductList() != null && getAccountDetailsResponse.getResponse().getProductList().size() > 0) {
            selectedDenominationObj = getAccountDetailsResponse.getResponse().getProductList().get(0);
            selectedDenomination = 0;
            btAmount.setText(getAccountDetailsResponse.getResponse().getProductList().get(0).getDisplayAmount() + " (" + getAccountDetailsResponse.getResponse().getProductList().get(0).getAmount() + " " + gs.getCurrencyCode(mContext) + ")");
        }

    }

    /**
     * Lookup answer that needs a one-time code. It keeps the answer, takes the expected code from
     * info1 and opens the code popup; isValid is left untouched here and is set by verifyDone.
     */
    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {

        this.getAccountDetailsResponse = getAccountDetailsResponse;

        zotp = getAccountDetailsResponse.getResponse().getInfo1();


        ShowPopup();
    }


    /**
     * Runs after code confirmation. It marks the input valid, then stores a JSON record of the
     * verified number and service with an empty Translations array and saves the local number.
     * Errors while storing are ignored, so the flag stays set even if recording fails.
     */
    @Override
    public void verifyDone() {

        isValid = true;

        try {
            JSONObject mobileNumberJson = new JSONObject();
            mobileNumberJson.put("MobileNumber", otpse.getMobileNumber());
            mobileNumberJson.put("ServiceCode", otpse.getServiceCode());
            mobileNumberJson.put("ServiceName", otpse.ServiceName);
            mobileNumberJson.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext, mobileNumberJson);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtLocalMobile.getText().toString(), mContext);
        } catch (Exception ignored) {
        }
    }

    /**
     * Last step of the flow: the track id completes FTE, which is then passed to
     * PaymentWebActivity.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {

        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }

    @Override
    public void quickSuccess() {

    }

    /**
     * Loads the logo with Picasso, using a grey placeholder and error image, or shows that image
     * directly when no logo URL exists. It then sets the translated description and title; any
     * failure is ignored.
     */
    public void setServiceDescLogo() {
        try {
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty())
                Picasso.get()
                        .load(selectedServiceData.getServiceLogo())
                        .placeholder(R.mipmap.grey_m)
                        .error(R.mipmap.grey_m)
                        .into(serviceImage);
            else
                serviceImage.setImageDrawable(getResources().getDrawable(R.mipmap.grey_m));


            if (selectedServiceData.getServiceDesc()!=null)
                textDesc.setText(gs.getString(mContext, selectedServiceData.getServiceDesc(), selectedServiceData.getTranslations()));

            txtTittle.setText(gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations()));
            if (serviceData.getMobilenumber()!=null && !serviceData.getMobilenumber().isEmpty()) {
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Starts the account lookup. isVerified stays "true" unless the service requires verification.
     * In that case it takes the result of a per-number check when verification applies to all
     * numbers, or of an any-number check otherwise.
     */
    public void getAccountDetails() {

        String isVerified = "true";
        String CheckMobileVerificaiton = "";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                CheckMobileVerificaiton= gs.CheckMobileVerification(mContext, edtLocalMobile.getText().toString(), selectedServiceData.getServiceCode());
                isVerified = CheckMobileVerificaiton;
                // otpse is filled only on these branches, so verifyDone can record which number
                // and service were verified.
                otpse.setMobileNumber(edtLocalMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                CheckMobileVerificaiton=gs.IsAnyMobileVrified(mContext);
                isVerified = CheckMobileVerificaiton;
                otpse.setMobileNumber(edtLocalMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            }
        }
        GetAccountDetailsRequest request = new GetAccountDetailsRequest();
        GetAccountDetailsInput payload = new GetAccountDetailsInput();
        payload.setServicetype(selectedServiceData.getServiceType());
        // Uses the same prefix-plus-digits number and country display name that Next later stores
        // in FTE, so the lookup and the order refer to the same destination.
        payload.setMobilenumber(selectedCountryObj.getAmount() + edtMobile.getText().toString());
        payload.setCountry(selectedCountryObj.getDisplayAmount());
        payload.setIsVerified(isVerified);
        payload.setLocalMobileNumber(edtLocalMobile.getText().toString());
        payload.setServicecode(selectedServiceData.getServiceCode());
        request.setInput(payload);
        request.setParam(gs.getGlobalParamObject(mContext));
        request.setSecure(gs.getSecure(request, mContext));
        presenter.accountDetails(request);
    }

    /**
     * Code popup. Its message has ### replaced by the local number, and OK proceeds only when the
     * entered text equals zotp exactly.
     */
    void ShowPopup() {
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Object systemService = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater layoutInflater = (LayoutInflater) systemService;
        View view = layoutInflater.inflate(R.layout.otp_popup_2, null, false);
        TextView dialog_button = view.findViewById(R.id.text);
        TextView cancel = view.findViewById(R.id.cancel);
        dialog_button.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtLocalMobile.getText().toString()));
        Button but_ok = view.findViewById(R.id.ok);
        final TextView otp = view.findViewById(R.id.otp);
        but_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String enteredOtp = otp.getText().toString();
                if (enteredOtp.length() > 0) {
                    // A match sends verifyUser with the service code and local number, then closes
                    // the popup even when no network is available. A mismatch shows the
                    // invalid-code error and keeps the popup open for another try.
                    if (enteredOtp.equals(zotp)) {
                        try {
                            OtpServiceRequest request = new OtpServiceRequest();
                            OtpServiceInput payload = new OtpServiceInput();
                            payload.setServiceCode(selectedServiceData.getServiceCode());
                            payload.setMobilenumber(edtLocalMobile.getText().toString());
                            request.setInput(payload);
                            request.setParam(gs.getGlobalParamObject(mContext));
                            request.setSecure(gs.getSecure(request, mContext));
                            if (gs.isNetworkAvailable(mContext))
                                presenter.verifyUser(request);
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
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // Back presses and outside taps cannot dismiss it; only OK with the right code, or Cancel,
        // closes it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Shows one of two commission dialogs. temp is the FTE passed from Next, so changes to
     * FTE.amount are also visible through temp.
     */
    private void CommissionDialogue(final FinalTelecomEntity temp) {

        try {
            // Any value other than "False", ignoring case, makes the commission mandatory. The
            // amount is raised before the dialog appears; Submit then verifies and Cancel only
            // closes.
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog2 = new Dialog(mContext);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.summerydialogue1);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.getWindow().setGravity(Gravity.CENTER);

                // BigDecimal adds in decimal, with no binary rounding. For example, 10 plus 0.5
                // gives 10.5, and toPlainString avoids exponent notation. A non-numeric value
                // throws and is only printed, so no dialog appears.
                BigDecimal value = new BigDecimal(temp.amount).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission()));
                FTE.amount = value.toPlainString();
                final TextView summaryText = dialog2.findViewById(R.id.textSummery);
                // Message is the translated commission text, a colon, the commission and the
                // service currency, followed by a newline.
                String sumMsg = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + selectedServiceData.getServiceCurrency() + "\n";
                summaryText.setText(sumMsg);
                Button cancel = dialog2.findViewById(R.id.scancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog2.cancel();
                    }
                });
                Button selectLang = dialog2.findViewById(R.id.sSubmit);
                selectLang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        verifyDetails();
                        dialog2.cancel();
                    }
                });
                dialog2.show();
            } else {
                // Optional commission. The message has $$$ replaced by the commission; Cancel
                // verifies with the base amount and Submit adds the commission first.
                final Dialog dialog2 = new Dialog(mContext);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.summerydialogue2);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.getWindow().setGravity(Gravity.CENTER);
                final TextView summaryText = dialog2.findViewById(R.id.textSummery);
                String sumMsg = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());
                summaryText.setText(sumMsg);
                Button cancel = dialog2.findViewById(R.id.scancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // temp is FTE itself, so this keeps the amount Next set and verifies
                        // without a commission.
                        FTE.amount = temp.amount;
                        verifyDetails();
                        dialog2.cancel();
                    }
                });
                Button selectLang = dialog2.findViewById(R.id.sSubmit);
                selectLang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The addition happens at tap time on the amount Next reset. For example,
                        // 20 plus 1.5 sends 21.5, once per tap of Next.
                        BigDecimal value = new BigDecimal(FTE.amount).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission()));
                        FTE.amount = value.toPlainString();
                        verifyDetails();
                        dialog2.cancel();
                    }
                });
                dialog2.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Builds and sends the verification request from FTE and the current inputs. The flag is
     * checked again here because the commission dialogs call this method directly.
     */
    public void verifyDetails() {
        if (!isValid) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
            return;
        }


        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        // amount, withdiscountamount and originalAmount all carry FTE.amount, which already
        // includes any commission added.
        verifyServiceDetailsInput.setAmount(FTE.amount);

        verifyServiceDetailsInput.setCid(FTE.TID);
        verifyServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        verifyServiceDetailsInput.setCurrency(gs.getCurrencyCode(mContext));
        verifyServiceDetailsInput.setTransCurrency(FTE.transCurrency);
        verifyServiceDetailsInput.setDenomination(FTE.denomination);
        // info1 carries the chosen product's display amount, and denominationDisplay carries the
        // amount-button label captured by Next.
        verifyServiceDetailsInput.setInfo1(selectedDenominationObj.getDisplayAmount());
        verifyServiceDetailsInput.setInfo2("");
        verifyServiceDetailsInput.setLocalmobileno(edtLocalMobile.getText().toString());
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
        verifyServiceDetailsInput.setName(gs.getName(mContext));

        // Wallet app username and password are read through gs and sent with the input.
        String username = gs.getCsasd(mContext), password = gs.getAsasd(mContext);

        verifyServiceDetailsInput.setWalletAppUsername(username);
        verifyServiceDetailsInput.setWalletAppPassword(password);
        verifyServiceDetailsInput.setOriginalAmount(FTE.amount);
        verifyServiceDetailsInput.setServicetype(selectedServiceData.getServiceType());
        verifyServiceDetailsInput.setAnalyticsInfo(FTE.analyticInfo);

        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        // As with the other requests, the secure value is obtained only after the input and params
        // have been set.
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(verifyServiceDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

    }

}
