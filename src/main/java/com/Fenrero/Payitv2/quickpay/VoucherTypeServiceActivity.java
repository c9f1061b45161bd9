/*
 * Lets the user pick a voucher denomination and, for most services, a quantity, enter a mobile
 * number, get that number checked by the backend and submit the purchase details, ending by adding
 * or updating a quick-pay entry. onCreate binds the views, defaultLoad requests the service
 * details, and the CommonContract.View callbacks below build the denomination and quantity lists
 * and preselect values passed in by the launching intent. The Next button runs nextCall, which
 * either starts an account-details lookup or goes on to the commission dialog or verifyDetails;
 * mobileVerifySuccessNext stores the account fields and calls nextCall again. Shared state is the
 * FTE entity, filled step by step, the selection indices with their objects, and the isValid flag,
 * which text edits and error callbacks clear and successful checks set.
 */
package com.Fenrero.Payitv2.quickpay;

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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityQuickVoucherBinding;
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
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.model.response.QuickPayUser;
import com.Fenrero.Payitv2.model.response.Services;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.common.CommonContract;
import com.Fenrero.Payitv2.services.common.CommonPresenter;
import com.Fenrero.Payitv2.services.rulesgovt.LayoutWithLogion;
import com.Fenrero.Payitv2.services.rulesgovt.LayoutWithoutLogin;
import com.Fenrero.Payitv2.telecom.DenominationRecyclerAdapter;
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
 * Serves as the view for CommonPresenter, which receives this activity in defaultLoad; every
 * backend step is started by a presenter call here, and results come back only through the
 * overridden callbacks.
 */
public class VoucherTypeServiceActivity extends AppCompatActivity implements CommonContract.View {
    Button btn_next;
    Context mContext;
    RecyclerView recyclerViewDenomination, recyclerQuantity;
    ImageView serviceImage, login_profile_contacts;
    TextView txtTittle, textDesc, discountedFinalAmount;
    RelativeLayout relBack, relBal;
    AutoCompleteTextView edtMobile;
    GlobalState gs;
    SecurePreferences securePreferences;
    LinearLayout lieanrQuantity;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    private TelecomQuantityAdapterQuickPay telecomQuantityAdapter;
    ArrayList<QuantityStatus> quantityStatuses;
    Gson gson;
    private RecyclerView.OnItemTouchListener quantityClickListener;
    GetServicesDetailsInfo selectedServiceData;
    Services serviceData;
    /**
     * True when the denomination adapter shows the full product list; false while a list of more
     * than eight products is collapsed and the ninth tile (position 8) expands it instead of
     * selecting.
     */
    private boolean more = false;
    /**
     * Index into the product list; -1 means nothing is chosen and makes nextCall reject the form.
     * It is always set together with selectedDenominationObj so the two stay in step.
     */
    int selectedDenomination = -1;
    /**
     * Index into quantityStatuses, -1 when none; nextCall requires it only for services outside
     * the -X group.
     */
    int selectedQuantity = -1;
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();
    /**
     * Whether the current mobile number has passed the account check; set true by
     * setAccountDetailsResponse, mobileVerifySuccessNext, verifyDone and a matching OTP, and
     * cleared on every text change and by both error callbacks. nextCall uses it to choose between
     * a fresh lookup and moving on.
     */
    private boolean isValid = false;
    /**
     * Filled by the account-details builders only when verification is required for all numbers,
     * and read back by verifyDone to record the number as verified.
     */
    Otpse otpse = new Otpse();
    /**
     * Request code compared in onActivityResult to recognise a contact-picker result.
     */
    int RESULT_PICK_CONTACT = 1;
    /**
     * Accumulates the transaction: nextCall and getAmountQuantityStatus set amounts and names, the
     * account callbacks add balance, TID, track id and info3, CommissionDialogue may raise the
     * amount, verifyDetails reformats it, and trackIdSuccess sends it on.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Read from the "TYPE" extra; "NEW" in any case makes trackIdSuccess add a quick-pay entry,
     * and any other value updates the entry named by the "QUICKID" extra.
     */
    String TYPE = "";
    /**
     * Stays this initial instance when the intent's extra is not a QuickPayUser;
     * setServiceDescLogo preselects from its denominationcur and quantity only when those are
     * non-empty.
     */
    QuickPayUser quickPayUser = new QuickPayUser();
    ActivityQuickVoucherBinding binding;
    /**
     * Only the country code is used: "KW" turns on the 8-character input limit, the live lookup on
     * the eighth character, and the KW branch of nextCall.
     */
    CountryData countryData = new CountryData();
    /**
     * finalAmount is looked up by id on each getAmountQuantityStatus call rather than in
     * initialise.
     */
    TextView infoAMountquaantity ,finalAmount;

    private CommonContract.presenter presenter;

    /**
     * Copies view references out of the nested binding layouts; it must run after the binding is
     * inflated and before defaultLoad, which uses edtMobile at once.
     */
    void initialise() {
        recyclerQuantity = binding.ltQty.recyclerQuantity;
        lieanrQuantity = binding.ltQty.lieanrQuantity;
        serviceImage = binding.ltserviceImg.serviceImage;
        recyclerViewDenomination = binding.ltDenomination.recyclerViewDenomination;
        txtTittle = binding.ltTittle.txtTittle;
        textDesc = binding.ltserviceImg.textDesc;
        relBack = binding.ltTittle.relBack;
        edtMobile = binding.ltMobile.edtMobile;
        btn_next = binding.ltNext.btnNext;
        login_profile_contacts = binding.ltMobile.loginProfileContacts;
        discountedFinalAmount = binding.ltOffer.discountedFinalAmount;
        infoAMountquaantity = binding.ltOffer.infoAMountquaantity;
        relBal = binding.ltOffer.relBal;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuickVoucherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: views first, then defaultLoad (presenter, preferences, input filter,
        // service request, text watcher), then the click listeners that call into state the first
        // two set up.
        initialise();
        defaultLoad();
        onClicks();

    }

    void onClicks() {
        // Back returns RESULT_OK with "back"="back", so the caller can tell a plain exit from a
        // completed quick-pay, which quickSuccess reports as "noback".
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.putExtra("back", "back");
                setResult(RESULT_OK, i);
                finish();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception escaping nextCall is dropped here, so a failed Next tap shows
                // nothing.
                try {
                    nextCall();
                } catch (Exception e) {

                }
            }
        });
    }

    public void defaultLoad() {
        try {
            // The presenter must exist before any request below; it is given this activity as the
            // view its results come back to.
            presenter = new CommonPresenter(this, this);
            gs = GlobalState.GetGlobalState();
            mContext = this;
            gs.fullScreen(this);
            gson = new Gson();
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

            countryData = new CountryData();
            // If the stored country does not parse to an object, the dereference on the next line
            // throws and the catch falls back to "KW"; a Gson result of null ends the same way.
            try {
                countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                countryData.setCountryCode(countryData.getCountryCode());
            } catch (Exception e) {
                countryData = new CountryData();
                countryData.setCountryCode("KW");
            }

            // The length limit is appended to the filters already on the field, copied into an
            // array one longer, rather than replacing them: 8 characters for KW, 15 otherwise.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] filters = edtMobile.getFilters();
                InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[filters.length] = new InputFilter.LengthFilter(8);
                edtMobile.setFilters(newFilters);
            } else {
                InputFilter[] filters = edtMobile.getFilters();
                InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, filters.length);
                newFilters[filters.length] = new InputFilter.LengthFilter(15);
                edtMobile.setFilters(newFilters);
            }
            // The extra may be a QuickPayUser wrapping the service or a bare Services; a failed
            // cast or a null wrapper drops to the catch, which reads the same extra as Services
            // and leaves quickPayUser unchanged.
            try {
                quickPayUser = (QuickPayUser) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
                serviceData = quickPayUser.getService();
            } catch (Exception e) {
                serviceData = (Services) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            }
            TYPE = (String) getIntent().getSerializableExtra("TYPE");
            try {
                // Prefills the number before mobileListner attaches its watcher at the end of this
                // method, so this text does not start an account lookup.
                String phone = (String) getIntent().getSerializableExtra("MOBILE");
                edtMobile.setText(phone);
            } catch (Exception ignored) {

            }

            // Requests the service's details by its code; setSecure is handed the request only
            // after its input and param are filled.
            GetServiceDetailsRequest request = new GetServiceDetailsRequest();
            GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
            getServiceDetailsInput.setUserid(gs.getUserId(mContext));
            getServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
            getServiceDetailsInput.setServicename(serviceData.getServiceCode());
            request.setInput(getServiceDetailsInput);
            request.setParam(gs.getGlobalParamObject(mContext));
            request.setSecure(gs.getSecure(request, mContext));
            // Offline, no request is sent, so the denomination and quantity lists stay empty.
            if (gs.isNetworkAvailable(mContext)) {
                presenter.serviceDetails(request);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
            // Attached last, so later setText calls (contact pick, the service's own number, error
            // clearing) all go through the watcher.
            mobileListner();
        } catch (Exception ex) {
            // Any setup failure, such as a null service from the intent, ends in the generic error
            // dialog.
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogueLogout(String msg) {
        // Clearing the field runs the watcher, which sees length 0 and sends no lookup; the number
        // has to be entered and checked again.
        isValid = false;
        edtMobile.setText("");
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
        // Same reset as the logout variant: the number is cleared and must pass the account check
        // again before nextCall moves on.
        isValid = false;
        edtMobile.setText("");
        try {
            gs.ShowErrorDialogString(msg, mContext);
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only the contact-pick request code is handled; the picked number passes through the text
        // watcher, so in KW an 8-character result starts a lookup at once.
        if (resultCode == RESULT_OK && reqCode == RESULT_PICK_CONTACT) {
            String phoneNumber = gs.contactPicked(data, mContext);
            edtMobile.setText(phoneNumber);
        }
    }


    @Override
    public void setServiceData(GetServiceDetailsResponse response) {
        // The two special status codes open the rule screens with the localised service name as
        // "tittle", and this screen closes.
        if (response.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHOUTLOGIN)) {
            Intent intent = new Intent(VoucherTypeServiceActivity.this, LayoutWithoutLogin.class);
            intent.putExtra("tittle", gs.getString(mContext, serviceData.getServiceName(), serviceData.getTranslations()));
            startActivity(intent);
            finish();
        } else if (response.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHLOGIN)) {
            Intent intent = new Intent(VoucherTypeServiceActivity.this, LayoutWithLogion.class);
            intent.putExtra("tittle", gs.getString(mContext, serviceData.getServiceName(), serviceData.getTranslations()));
            startActivity(intent);
            finish();
        } else {

            // Only the first returned service is used; with an empty list nothing is built and
            // only the description step runs.
            if (response.getResponse().getServices().size() > 0) {
                selectedServiceData = response.getResponse().getServices().get(0);
                // Numbers saved earlier for this service code feed the autocomplete, which
                // suggests from the first typed character.
                String[] mNumbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                ArrayAdapter arrayAdapter = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, mNumbers);
                edtMobile.setThreshold(1);
                edtMobile.setAdapter(arrayAdapter);
                // The denomination list and its adapter are built from the object in the response;
                // the result of gs.setOffer then replaces selectedServiceData, and later steps
                // read that result.
                setDenomination();
                selectedServiceData = gs.setOffer(selectedServiceData);
                // The -X group is a code equal, ignoring case, to either listed code, or ending in
                // "-X" (case-sensitive); it has no quantity, so the quantity and total panel is
                // hidden and no quantity list is built. The single | evaluates all three tests.
                if (serviceData.getServiceCode().equalsIgnoreCase("ZAIN-X") | serviceData.getServiceCode().equalsIgnoreCase("Viva-X") | serviceData.getServiceCode().endsWith("-X")) {
                    relBal.setVisibility(View.GONE);
                } else {
                    relBal.setVisibility(View.VISIBLE);
                    setQuanity();
                }
                if (selectedServiceData.getProductList().getProducts().size() > 0) {
                    // Preselects from serviceData.ars when it names a display amount: the loop
                    // stops at the first product whose display amount matches, and each product
                    // before it resets both indices to 0, so no match leaves 0 and 0.
                    if (serviceData.ars.DisplayAmount != null) {
                        for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                            if (serviceData.ars.DisplayAmount.equals(selectedServiceData.getProductList().getProducts().get(i).getDisplayAmount())) {
                                selectedDenomination = i;
                                selectedQuantity = 0;
                                // The promo quantity is matched by one-based position, not by
                                // value: with quantities ["1","5","10"] and PromoDetailQuantity
                                // "2", selectedQuantity becomes 1, the "5" entry; no match keeps
                                // 0.
                                for (int j = 0; j < selectedServiceData.getProductList().getQuantity().size(); j++) {
                                    if (serviceData.ars.PromoDetailQuantity.equals((j + 1) + "")) {
                                        selectedQuantity = j;
                                        break;

                                    }
                                }
                                break;
                            } else {
                                selectedDenomination = 0;
                                selectedQuantity = 0;
                            }
                        }
                        // Clears every selection flag first so only the chosen tile is highlighted
                        // after the adapter refresh.
                        for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                            selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                        }
                        selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(true);
                        denominationRecyclerAdapter.notifyDataSetChanged();
                        selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(selectedDenomination);

                        // The quantity list is rebuilt for the newly chosen denomination because
                        // offer values depend on selectedDenominationObj; that rebuild resets the
                        // quantity choice to index 0, which is why the promo quantity is applied
                        // only afterwards.
                        if (serviceData.getServiceCode().equalsIgnoreCase("ZAIN-X") | serviceData.getServiceCode().equalsIgnoreCase("Viva-X") | serviceData.getServiceCode().endsWith("-X")) {
                            relBal.setVisibility(View.GONE);

                        } else {
                            relBal.setVisibility(View.VISIBLE);
                            setQuanity();
                        }

                        // Covers the -X group, where quantityStatuses may never have been built,
                        // and a promo index past the end of the list.
                        if (quantityStatuses != null && selectedQuantity >= 0 && selectedQuantity < quantityStatuses.size()) {
                            for (int i = 0; i < quantityStatuses.size(); i++) {
                                quantityStatuses.get(i).setSelected(false);
                            }
                            quantityStatuses.get(selectedQuantity).setSelected(true);
                            selectedQuantityObj = quantityStatuses.get(selectedQuantity);

                            telecomQuantityAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }
            // Runs after the lists exist so that its restore of saved choices can find their
            // entries.
            setServiceDescLogo();

        }
    }

    @Override
    public void verifyDone() {
        // Set before the try, so the number counts as valid even if saving the verified-number
        // record throws.
        isValid = true;
        try {
            // Records the number as verified for this service code in the JSON shape
            // gs.setMobileNumber takes, then adds it to the saved numbers that feed the
            // autocomplete.
            JSONObject mobileNumberJson = new JSONObject();
            mobileNumberJson.put("MobileNumber", otpse.getMobileNumber());
            mobileNumberJson.put("ServiceCode", otpse.getServiceCode());
            mobileNumberJson.put("ServiceName", otpse.ServiceName);
            mobileNumberJson.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext, mobileNumberJson);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception ex) {

        }
    }

    @Override
    public void trackIdSuccess(TrackIdResponse response) {
        // The returned track id replaces the one stored from the account-details reply before the
        // quick-pay entry is built.
        FTE.TrackID = response.getResponse().getTrackid();
        // Both branches send the same fields and differ only in the quick-pay id: empty for a new
        // entry, the "QUICKID" extra for an update. Here getSecure is given the input object
        // rather than the whole request as in the other builders.
        if (TYPE.equalsIgnoreCase("NEW")) {
            AddQuickPayRequest request = new AddQuickPayRequest();
            AddQuickPayObj input = new AddQuickPayObj();
            input.setUserid(gs.getUserId(mContext));
            SecurePreferences pref = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            input.setUdid_id(pref.getString(gs.APPUSERNAME));
            input.setServicecode(selectedServiceData.getServiceCode());
            // FTE.amount here is the value verifyDetails formatted as "#,##0.000", including any
            // commission added in CommissionDialogue.
            input.setAmount(FTE.amount);
            input.setSerial(FTE.info3);
            input.setAmountcur(gs.getCurrencyCode(mContext));
            input.setDenomination(FTE.denomination);
            input.setDenominationcur(FTE.denominationtext);
            input.setQuickpayserviceid("");
            input.setMobileNo(FTE.mobileno);
            input.setQuantity(selectedQuantityObj.getQuantity());
            request.setInput(input);
            request.setParam(gs.getGlobalParamObject(mContext));
            request.setSecure(gs.getSecure(input, mContext));
            if (gs.isNetworkAvailable(mContext)) {
                presenter.addQuickPayUserServiecs(request);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } else {
            AddQuickPayRequest request = new AddQuickPayRequest();
            AddQuickPayObj input = new AddQuickPayObj();
            input.setUserid(gs.getUserId(mContext));
            SecurePreferences pref = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            input.setUdid_id(pref.getString(gs.APPUSERNAME));
            input.setServicecode(selectedServiceData.getServiceCode());
            input.setAmount(FTE.amount);
            input.setSerial(FTE.info3);
            input.setAmountcur(gs.getCurrencyCode(mContext));
            input.setDenomination(FTE.denomination);
            input.setDenominationcur(FTE.denominationtext);
            input.setQuickpayserviceid(getIntent().getStringExtra("QUICKID"));
            input.setMobileNo(FTE.mobileno);
            input.setQuantity(selectedQuantityObj.getQuantity());
            request.setInput(input);
            request.setParam(gs.getGlobalParamObject(mContext));
            request.setSecure(gs.getSecure(input, mContext));
            if (gs.isNetworkAvailable(mContext)) {
                presenter.updateQuickPayUserServiecs(request);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        }
    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse response) {
        // Stores the number and the account fields the same way as setAccountDetailsResponse, then
        // calls nextCall, which with isValid now true goes on to the commission dialog or
        // verifyDetails.
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = response.getResponse().getBalance();
        FTE.TID = response.getResponse().getTID();
        FTE.TrackID = response.getResponse().getTrackID();
        FTE.info3 = response.getResponse().getInfo3();
        isValid = true;
        nextCall();
    }

    @Override
    public void quickSuccess() {
        try {
            // A failure in the completion hook is ignored so the screen still closes with the
            // "noback" result.
            gs.AddQuickPayComplted(VoucherTypeServiceActivity.this);
        } catch (Exception ex) {
        }
        Intent i = new Intent();
        i.putExtra("back", "noback");
        setResult(RESULT_OK, i);
        finish();
    }

    public void setDenomination() {
        // Preselects the first product so a valid denomination exists before any tap.
        if (selectedServiceData.getProductList().getProducts().size() > 0) {
            selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
            selectedDenomination = 0;
            selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);
        }
        recyclerViewDenomination.setHasFixedSize(true);
        recyclerViewDenomination.setNestedScrollingEnabled(true);
        // With three columns the ninth tile, position 8, is the first tile of the third row.
        int numberOfColumns = 3;
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mContext, numberOfColumns);
        recyclerViewDenomination.setLayoutManager(mLayoutManager);
        recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null) {
            // More than eight products start collapsed (more false) and the ninth tile acts as an
            // expand control; eight or fewer are shown in full. Example: 12 products start
            // collapsed, while 9 products start in full and position 8 selects the ninth product
            // normally.
            if (selectedServiceData.getProductList().getProducts().size() > 8) {
                more = false;
                denominationRecyclerAdapter = new DenominationRecyclerAdapter(mContext, more, selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
            } else {
                more = true;
                denominationRecyclerAdapter = new DenominationRecyclerAdapter(mContext, more, selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
            }
            if (selectedServiceData.getProductList().getProducts().size() > 0) {
                recyclerViewDenomination.setVisibility(View.VISIBLE);
            }
        }
        // setServiceData calls setDenomination once per service-details reply, and each call
        // attaches this listener.
        recyclerViewDenomination.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // Position 8 depends on state: with the full list shown it selects that product;
                // when collapsed, the tap swaps in a full-list adapter and leaves the selection
                // unchanged.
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
                        // Ninth tile acts as "show more": expand to the full list
                        denominationRecyclerAdapter = new DenominationRecyclerAdapter(mContext, true, selectedServiceData.getProductList());
                        recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                        more = true;
                    }
                } else {
                    // Any other tap clears all flags, flags the tapped product and records its
                    // index and object.
                    for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                        selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                    }
                    selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                    selectedDenomination = position;
                    selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);
                }

                // Outside the -X group a new denomination rebuilds the quantity list so offer
                // values follow it, which also resets the quantity to the first entry and
                // recalculates the total.
                if (serviceData.getServiceCode().equalsIgnoreCase("ZAIN-X") | serviceData.getServiceCode().equalsIgnoreCase("Viva-X") | serviceData.getServiceCode().endsWith("-X")) {
                    relBal.setVisibility(View.GONE);
                } else {
                    relBal.setVisibility(View.VISIBLE);
                    setQuanity();
                }

            }
        }));
    }

    public void setQuanity() {
        // A fresh list on every call; the previous touch listener is removed first so only one
        // handler reacts to quantity taps.
        quantityStatuses = new ArrayList<>();
        if (quantityClickListener != null) {
            recyclerQuantity.removeOnItemTouchListener(quantityClickListener);
        }
        quantityClickListener = new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // A quantity tap moves the single selection, refreshes the tiles and recalculates
                // the shown total.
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
        recyclerQuantity.addOnItemTouchListener(quantityClickListener);
        RecyclerView.LayoutManager rLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerQuantity.setLayoutManager(rLayoutManager);
        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());
        // One unselected status per quantity string; a failure building one entry skips it without
        // stopping the rest.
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
            // Offer texts come in a second pass because gs.data takes the index, the whole list
            // and the current denomination; an entry whose offer cannot be computed gets an empty
            // offer.
            for (int i = 0; i < quantityStatuses.size(); i++) {
                try {
                    quantityStatuses.get(i).setOfferValue(gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses));
                } catch (Exception e) {
                    quantityStatuses.get(i).setOfferValue("");
                }
            }
            if (selectedServiceData.getProductList().getQuantity().size() > 0) {
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        }
        // Defaults the selection to the first quantity and computes its total, so a rebuilt list
        // always starts at index 0.
        if (quantityStatuses.size() > 0) {
            for (int i = 0; i < quantityStatuses.size(); i++) {
                quantityStatuses.get(i).setSelected(false);
            }
            quantityStatuses.get(0).setSelected(true);
            selectedQuantity = 0;
            selectedQuantityObj = quantityStatuses.get(0);
            getAmountQuantityStatus();
        }
        // A new adapter for every rebuild, bound to the new list.
        telecomQuantityAdapter = new TelecomQuantityAdapterQuickPay(mContext, quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);
    }

    public void setServiceDescLogo() {
        try {
            // Picasso shows the grey placeholder while loading and on error; a null or empty logo
            // uses it directly.
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get().load(selectedServiceData.getServiceLogo()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(serviceImage);
            } else {
                serviceImage.setImageDrawable(getResources().getDrawable(R.mipmap.grey_m));
            }
            if (selectedServiceData.getServiceDesc() != null) {
                textDesc.setText(gs.getString(mContext, selectedServiceData.getServiceDesc(), selectedServiceData.getTranslations()));
            }

            // The title is forced right-to-left, and for Arabic it is also wrapped with RTL
            // direction marks so mixed Latin text orders correctly; the same localised title goes
            // into FTE.servicename.
            String tittle = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
            txtTittle.setTextDirection(View.TEXT_DIRECTION_RTL);
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                tittle = BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(tittle, TextDirectionHeuristics.RTL);
            }
            FTE.servicename = tittle;
            txtTittle.setText(tittle);
            // A number carried by the service data replaces the intent's MOBILE; the watcher is
            // attached by now, so in KW an 8-character number starts a lookup.
            if (serviceData.getMobilenumber() != null && !serviceData.getMobilenumber().isEmpty()) {
                edtMobile.setText(serviceData.getMobilenumber());
            }

            denominationRecyclerAdapter.notifyDataSetChanged();

            // Restores a saved denomination by case-insensitive display-amount match; the loop
            // does not stop at a match, so with duplicates the last match becomes the selected
            // index.
            if (quickPayUser.denominationcur != null && !quickPayUser.denominationcur.isEmpty()) {
                for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                    selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                    if (selectedServiceData.getProductList().getProducts().get(i).getDisplayAmount().equalsIgnoreCase(quickPayUser.denominationcur)) {
                        selectedServiceData.getProductList().getProducts().get(i).setSelected(true);
                        selectedDenomination = i;
                        selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(i);
                        denominationRecyclerAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Restores a saved quantity by value, unlike the position match in setServiceData,
            // stopping at the first match and recalculating the total.
            if (quickPayUser.getQuantity() != null && !quickPayUser.getQuantity().isEmpty()) {
                if (quantityStatuses.size() > 0) {
                    for (int i = 0; i < quantityStatuses.size(); i++) {
                        quantityStatuses.get(i).setSelected(false);
                        if (quantityStatuses.get(i).getQuantity().equalsIgnoreCase(quickPayUser.getQuantity())) {
                            quantityStatuses.get(i).setSelected(true);
                            selectedQuantity = i;
                            selectedQuantityObj = quantityStatuses.get(i);
                            telecomQuantityAdapter.notifyDataSetChanged();
                            getAmountQuantityStatus();
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    public void getAccountDetails() {
        // Stays "true" unless the service requires verification. If it is required for all
        // numbers, this number and service are checked and otpse is filled for verifyDone;
        // otherwise gs.IsAnyMobileVrified decides.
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

        // Sent with presenter.accountDetails, while the Next path uses accountDetailsNext; only
        // mobileVerifySuccessNext continues to nextCall.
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
        if (gs.isNetworkAvailable(mContext)) {
            presenter.accountDetails(request);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse response) {
        // Saves the number for autocomplete and stores the account fields that verifyDetails and
        // trackIdSuccess send later; it marks the number valid without advancing the flow.
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = response.getResponse().getBalance();
        FTE.TID = response.getResponse().getTID();
        FTE.TrackID = response.getResponse().getTrackID();
        FTE.info3 = response.getResponse().getInfo3();
        isValid = true;
    }

    @Override
    public void setPopUp(GetAccountDetailsResponse response) {
        // Opens the code-entry dialog for the number currently in the field.
        ShowPopup(response);
    }

    void ShowPopup(GetAccountDetailsResponse response) {

        final Dialog settingsDialog = new Dialog(mContext);
        // requestFeature has to come before setContentView below, as the platform requires it
        // before any content is added.
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myView = inflater.inflate(R.layout.otp_popup, null, false);
        TextView txtText = (TextView) myView.findViewById(R.id.text);

        // "###" in the activation message is replaced by the current number.
        txtText.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        final TextView otp = (TextView) myView.findViewById(R.id.otp);


        Button btnOk = (Button) myView.findViewById(R.id.ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String enteredOtp = otp.getText().toString();
                // Empty input and a wrong code both keep the dialog open with an error; the entry
                // is compared with info1 of the reply that opened the dialog, and only a match
                // sends verifyUser and closes it.
                if (enteredOtp.length() > 0) {
                    if (enteredOtp.equals(response.getResponse().getInfo1())) {
                        try {
                            // isValid is set before verifyUser is sent, so the number counts as
                            // valid whatever that request later returns.
                            isValid = true;
                            OtpServiceRequest otpServiceRequest = new OtpServiceRequest();
                            OtpServiceInput input = new OtpServiceInput();
                            input.setServiceCode(selectedServiceData.getServiceCode());
                            input.setMobilenumber(edtMobile.getText().toString());
                            otpServiceRequest.setInput(input);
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

        Button btnCancel = (Button) myView.findViewById(R.id.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDialog.cancel();
            }
        });
        // Back and outside touches do not close it; only OK with the right code or Cancel does.
        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(myView);
        settingsDialog.show();
    }

    public void mobileListner() {
        // Mobile Change Listner
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit clears isValid. In KW the eighth character starts one lookup: typing
                // digit by digit sends a request only when the length reaches 8, and deleting one
                // digit clears the flag again; other countries are checked only from nextCall.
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
     * Same request as getAccountDetails, but sent through presenter.accountDetailsNext instead of
     * accountDetails.
     */
    public void getAccountDetailsMobileDeepLinking() {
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
        if (gs.isNetworkAvailable(mContext)) {
            presenter.accountDetailsNext(request);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    public void nextCall() {
        try {
            // Each failed check shows the same fill-details error and stops: empty number, fewer
            // than 8 characters in any country, no denomination or an empty amount, and outside
            // the -X group no quantity.
            if (edtMobile.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            } else if (edtMobile.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            } else if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            } else if (!(selectedServiceData.getServiceCode().equalsIgnoreCase("ZAIN-X") | serviceData.getServiceCode().equalsIgnoreCase("Viva-X") | serviceData.getServiceCode().endsWith("-X")) && (selectedQuantity == -1 || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity()))) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            } else {
                FTE.discountedAmount = FTE.discountedAmount;
                // FTE is refilled from the current selections on each Next tap, so an amount
                // raised by an earlier commission dialog is recomputed from scratch.
                FTE.servicetype = selectedServiceData.getServiceType();
                FTE.mobileno = edtMobile.getText().toString();
                FTE.servicecode = selectedServiceData.getServiceCode();
                FTE.serviceNameEng = selectedServiceData.getServiceName();
                FTE.rlink = gs.FakeLink;
                FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                FTE.isfavourite = selectedServiceData.getIsfavourite();
                FTE.currency = gs.getCurrencyCode(mContext);
                FTE.transCurrency = selectedServiceData.getServiceCurrency();
                FTE.DenominationAmount = selectedDenominationObj.getAmount();
                FTE.serviceLogo = selectedServiceData.getServiceLogo();
                FTE.translations = selectedServiceData.getTranslations();
                FTE.serviceDesc = serviceData.getServiceDesc();

                FTE.rlink = gs.FakeLink;

                // In the -X group the amount is the denomination's own amount with no quantity;
                // otherwise it is amount times quantity, e.g. "1,500" and "3" parse to 1500.0 and
                // 3.0, giving userAmount "4500.0" and FTE.amount as gs.FormatNumber(4500.0).
                if (selectedServiceData.getServiceCode().equalsIgnoreCase("ZAIN-X") | serviceData.getServiceCode().equalsIgnoreCase("Viva-X") | serviceData.getServiceCode().endsWith("-X")) {
                    FTE.denomination = selectedDenominationObj.getAmount();
                    FTE.amount = selectedDenominationObj.getAmount();
                    FTE.userAmount = selectedDenominationObj.getAmount();
                    FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                    FTE.DenominationAmount = selectedDenominationObj.getAmount();
                } else {
                    FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                    Double amountWithOutQnt = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                    Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                    Double amountWithQuantity = amountWithOutQnt * quantity;
                    FTE.amount = gs.FormatNumber(amountWithQuantity);
                    FTE.userAmount = String.valueOf(amountWithQuantity);
                    FTE.quantity = selectedQuantityObj.getQuantity();
                    FTE.denomination = selectedDenominationObj.getAmount();
                    FTE.denominationtext = selectedDenominationObj.getDisplayAmount();

                }
                // In both country branches an unchecked number starts the lookup, and
                // mobileVerifySuccessNext later re-enters this method with isValid set; a checked
                // number goes to the commission dialog when the commission text is not exactly "0"
                // (so "0.000" still opens it), otherwise straight to verifyDetails.
                if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                    if (edtMobile.getText().toString().length() == 8 && !isValid) {
                        getAccountDetailsMobileDeepLinking();
                    } else if (!isValid) {
                        getAccountDetailsMobileDeepLinking();
                    } else if (!isValid) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                    } else if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                        if (GlobalState.LOG) {
                            Log.i("COMMISSION", "!0");
                        }
                        CommissionDialogue(FTE);
                    } else {
                        verifyDetails();
                    }
                } else if (!isValid) {
                    getAccountDetailsMobileDeepLinking();
                } else if (!isValid) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                } else if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                    if (GlobalState.LOG) {
                        Log.i("COMMISSION", "!0");
                    }
                    CommissionDialogue(FTE);
                } else {
                    verifyDetails();
                }

            }
        } catch (Exception ex) {
            // A parse failure, such as a non-numeric quantity, ends here with a stack trace and
            // nothing shown.
            ex.printStackTrace();
        }
    }

    public void verifyDetails() {
        // An English-locale DecimalFormat keeps ',' and '.' as separators whatever the device
        // locale; commas are stripped before parsing, so formatted values parse back, e.g.
        // "4,500.25" becomes 4500.25 and then "4,500.250".
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
        df.applyPattern("#,##0.000");
        double amount = Double.parseDouble(FTE.amount.replace(",", ""));
        FTE.amount = df.format(amount);
        double denomination = Double.parseDouble(FTE.denomination.replace(",", ""));
        FTE.denomination = df.format(denomination);
        VerifyServiceDetailsInput verifyServiceDetailsRequest = new VerifyServiceDetailsInput();
        // The same formatted amount goes into amount, withdiscountamount and originalamount; cid
        // is the TID stored from the account reply, and trackid is sent empty.
        verifyServiceDetailsRequest.setAmount(FTE.amount);
        verifyServiceDetailsRequest.setCid(FTE.TID);
        verifyServiceDetailsRequest.setCountrycode(gs.getCountryCode(mContext));
        verifyServiceDetailsRequest.setCurrency(gs.getCurrencyCode(mContext));
        verifyServiceDetailsRequest.setTransCurrency(FTE.transCurrency);
        verifyServiceDetailsRequest.setDenomination(FTE.denomination);
        verifyServiceDetailsRequest.setInfo1("");
        verifyServiceDetailsRequest.setInfo2("");
        verifyServiceDetailsRequest.setLocalmobileno("");
        verifyServiceDetailsRequest.setMobileno(edtMobile.getText().toString());
        verifyServiceDetailsRequest.setPaymentchannelcode("");
        verifyServiceDetailsRequest.setPromotionid("");
        verifyServiceDetailsRequest.setQuantity(FTE.quantity);
        verifyServiceDetailsRequest.setRlink(FTE.rlink);
        verifyServiceDetailsRequest.setServicecode(FTE.servicecode);
        verifyServiceDetailsRequest.setTrackid("");
        verifyServiceDetailsRequest.setUseridentifier(gs.getUserId(mContext));
        verifyServiceDetailsRequest.setWithdiscountamount(FTE.amount);
        verifyServiceDetailsRequest.setServiceName(FTE.servicename);
        verifyServiceDetailsRequest.setDenominationDisplay(FTE.denominationtext);
        verifyServiceDetailsRequest.setName(gs.getName(mContext));
        verifyServiceDetailsRequest.setWalletAppUsername(gs.getCsasd(mContext));
        verifyServiceDetailsRequest.setWalletAppPassword(gs.getAsasd(mContext));
        verifyServiceDetailsRequest.setOriginalAmount(FTE.amount);
        verifyServiceDetailsRequest.setServicetype(selectedServiceData.getServiceType());
        VerifyServiceDetailsRequest request = new VerifyServiceDetailsRequest();
        request.setInput(verifyServiceDetailsRequest);
        request.setParam(gs.getGlobalParamObject(mContext));
        request.setSecure(gs.getSecure(request, mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.verifyServiceDetails(request);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }

    }

    private void CommissionDialogue(FinalTelecomEntity temp) {
        try {
            // Any value other than "False" (ignoring case) makes the commission mandatory: the
            // total is raised at once, Submit proceeds with it, and Cancel only closes the dialog
            // without sending anything.
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialogue = new Dialog(mContext);
                dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogue.setContentView(R.layout.summerydialogue1);
                dialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogue.getWindow().setGravity(Gravity.CENTER);
                // temp is the same object as FTE, since nextCall passes FTE, so temp.amount is
                // read before it is overwritten; BigDecimal adds exactly, e.g. "4,500" plus
                // "0.250" gives "4500.250". The summary shows the base userAmount, the commission
                // and this total.
                FTE.amount = new BigDecimal(temp.amount.replace(",", "").trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                String balance = "";
                balance = gs.getResourceString(R.string.Amountp, mContext) + " " + temp.userAmount + " " + selectedServiceData.getServiceCurrency() + "\n";
                balance = balance + gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + selectedServiceData.getServiceCurrency() + "\n";
                balance = balance + gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";

                TextView info = (TextView) dialogue.findViewById(R.id.textSummery);
                info.setText(balance);
                Button scancel = (Button) dialogue.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogue.cancel();
                    }
                });

                Button submit = (Button) dialogue.findViewById(R.id.sSubmit);
                submit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        verifyDetails();
                        dialogue.cancel();
                    }
                });
                dialogue.show();

            } else {
                // Optional commission: the message's "$$$" is replaced by the commission; Cancel
                // proceeds with the base amount and Submit adds the commission, and both then call
                // verifyDetails.
                final Dialog dialogue = new Dialog(mContext);
                dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogue.setContentView(R.layout.summerydialogue2);
                dialogue.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogue.getWindow().setGravity(Gravity.CENTER);
                String info = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations());
                info = info.replace("$$$", selectedServiceData.getServiceControls().getCommission());
                TextView txtInfo = (TextView) dialogue.findViewById(R.id.textSummery);
                txtInfo.setText(info);
                Button scancel = (Button) dialogue.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Because temp and FTE are the same object, this keeps the base amount
                        // nextCall computed.
                        FTE.amount = temp.amount;
                        verifyDetails();
                        dialogue.cancel();
                    }
                });

                Button submit = (Button) dialogue.findViewById(R.id.sSubmit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adds the commission to the base amount, e.g. "1,000" and "0.500" give
                        // "1000.500", which verifyDetails then formats as "1,000.500".
                        FTE.amount = new BigDecimal(FTE.amount.replace(",", "").trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        verifyDetails();
                        dialogue.cancel();
                    }
                });
                dialogue.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void getAmountQuantityStatus() {
        // Same amount-times-quantity calculation as nextCall, run on every quantity change so FTE
        // and the shown total follow the selection.
        String language=gs.getLanguage(mContext);
        // A missing or non-numeric amount or quantity throws into the empty catch, and the shown
        // texts keep their previous values.
        try {
            Double amountWithOutQnt = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
            Double amountWithQuantity = amountWithOutQnt * quantity;
            FTE.amount = gs.FormatNumber(amountWithQuantity);
            FTE.userAmount = String.valueOf(amountWithQuantity);
            FTE.quantity = selectedQuantityObj.getQuantity();

            String info = "";

            // English puts "=" after the description; other languages put it in front, matching
            // right-to-left reading.
            if (language.equalsIgnoreCase("en")) {
                info = selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
            } else {
                info = " =  " + selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
            }

            infoAMountquaantity.setText(info);

            finalAmount = findViewById(R.id.finalAmount);
            finalAmount.setText(gs.FormatNumber(amountWithQuantity)
                    + " " + gs.getCurrencyCode(mContext));
            // Clearing the paint flags removes decorations such as strike-through from the total,
            // and the discounted total is hidden, so only the plain total shows.
            finalAmount.setPaintFlags(0);
            discountedFinalAmount.setVisibility(View.GONE);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {
        // Same "back" result as the back arrow, so both exits look alike to the caller.
        Intent i = new Intent();
        i.putExtra("back", "back");
        setResult(RESULT_OK, i);
        finish();
        super.onBackPressed();
    }

	/**
	 * Required by CommonContract.View; this screen takes no action on integration payment details.
	 */
	@Override public void integrationPaymentDetails(IntegrationPaymentDetailsResponse response) {

	}
}
