/*
 * Runs a single payment screen: it loads one service's details and lets the user pick an area and
 * enter a mobile number and an amount. It then goes through an optional commission dialog, an
 * account lookup, an optional code check and service verification, and finally hands the payment
 * entity to PaymentWebActivity. Every request goes through the CommonContract presenter, and
 * results come back through the View callbacks implemented here, so control alternates between
 * user actions and presenter callbacks. Shared state lives in fields: FTE collects the payment
 * data, isValid decides whether an integration-details response moves the flow on, and
 * serviceCharge carries the accepted commission.
 */
package com.Fenrero.Payitv2.services.noor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import com.Fenrero.Payitv2.databinding.NoorPaymentsBinding;
import com.Fenrero.Payitv2.model.request.AnalyticInfo;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsInput;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetIntegrationPaymentDetailsInput;
import com.Fenrero.Payitv2.model.request.GetIntegrationPaymentDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceInput;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.Otpse;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.Areas;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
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
 * Implements CommonContract.View so the presenter created in defaultLoad can report service
 * details, account lookups, verification results and track ids back to this screen.
 */
public class NoorActivity extends AppCompatActivity implements CommonContract.View {
    ImageView serviceImage;
    TextView txtTittle, textDesc;
    GetServicesDetailsInfo selectedServiceData;
    TextView btProject;
    RelativeLayout relProject;
    TextView tv_Project;
    TextView subText;
    RelativeLayout relSubProject;
    TextView subProject;
    AutoCompleteTextView edtMobile;
    /**
     * Index of the chosen area in the service's area list; -1 means no area has been picked yet,
     * which onNextClick rejects.
     */
    int selectedProject = -1;
    int selectedSubProject = -1;
    EditText edt_amount;
    GlobalState gs;
    Context mContext;
    Gson gson;
    /**
     * Filled by getAccountDetails with the number, service code and name being checked, then read
     * by verifyDone to record that number as verified.
     */
    Otpse otpse = new Otpse();
    /**
     * Set false whenever the mobile field changes focus or an error dialog is shown.
     * integrationPaymentDetails only moves on to commission or verification when it is already
     * true, and sets it true at the end of each response it handles.
     */
    private boolean isValid = false;
    /**
     * Payment entity built up across onNextClick, CommissionDialogue and trackIdSuccess, then
     * passed whole to PaymentWebActivity.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Commission the user accepted, sent as the service charge in verifyDetails; starts as "0" and
     * goes back to "0" in onResume and when an optional commission is declined.
     */
    String serviceCharge = "0";
    SecurePreferences securePreferences;
    CountryData countryData = new CountryData();
    ServiceData serviceData;
    TextView sheetTittle;
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    GetAccountDetailsResponse getAccountDetailsResponse;
    View transView;
    private CommonContract.presenter presenter;
    /**
     * Area object matching selectedProject; its code is sent as the serial in requests and stored
     * as FTE.product.
     */
    Areas selectedProjectObj;
    String projectTitle;
    String subProjectTitle;
    NoorPaymentsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NoorPaymentsBinding.inflate(getLayoutInflater());
        setContentView( binding.getRoot());
        // initialise copies the bound views into fields first, because onClicks and defaultLoad
        // both use those fields.
        initialise();
        onClicks();
        // defaultLoad assigns gs and mContext; the listeners registered just above only read them
        // when tapped, which is after this call has run.
        defaultLoad();

        ImageView viewGif = findViewById(R.id.ogBot);
        Glide.with(NoorActivity.this).asGif().load(R.mipmap.chat).into(viewGif);
        // Uses gs, which is only assigned inside defaultLoad, so this line must stay after that
        // call.
        gs.isChatBootEnabled(mContext,viewGif);
    }

    void initialise() {
       serviceImage = binding.ltserviceImg.serviceImage;
       txtTittle = binding.ltTittle.txtTittle;
       textDesc = binding.ltserviceImg.textDesc;
       btProject = binding.btProject;
       relProject = binding.relProject;
       tv_Project = binding.tvProject;
       subText = binding.subText;
       relSubProject = binding.relSubProject;
       subProject = binding.subProject;
       edtMobile = binding.edtMobile;
       edt_amount = binding.edtAmount;
       transView = binding.transView;
    }

    void onClicks() {
        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                botClick(view);
            }
        });


        relProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProjectClick(view);
            }
        });

        binding.ltTittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.ltNext.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClick(view);
            }
        });
    }

    /**
     * Does nothing until setServiceData has stored a service that has areas, so taps made before
     * the service details arrive are ignored.
     */
    public void onProjectClick(View view) {
        if (selectedServiceData != null && selectedServiceData.getAreas() != null) {
            final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
            dialog.setContentView(R.layout.botton_sheet_layout_amnt);
            sheetTittle = dialog.findViewById(R.id.sheetTittleNew);
            RecyclerView listView = dialog.findViewById(R.id.recycleItemsNew);
            RelativeLayout sheetCloseNew = dialog.findViewById(R.id.sheetCloseNew);
            sheetCloseNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
            dialog.show();
            AreasAdapter areasAdapter = new AreasAdapter(mContext, selectedServiceData.getAreas());
            sheetTittle.setText(getResources().getString(R.string.selectArea));
            listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            listView.setAdapter(areasAdapter);
            // A tap closes the sheet and records the choice: the localized area label goes to the
            // button and the subtitle, the index into selectedProject and the object into
            // selectedProjectObj. Picking again overwrites all three.
            listView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    dialog.cancel();
                    btProject.setText(gs.getString(mContext, selectedServiceData.getAreas().get(position).getText(), selectedServiceData.getAreas().get(position).getTranslations()));
                    selectedProjectObj = selectedServiceData.getAreas().get(position);
                    selectedProject = position;
                    subProjectTitle = gs.getString(mContext, selectedServiceData.getAreas().get(position).getText(), selectedServiceData.getAreas().get(position).getTranslations());
                    subText.setText(subProjectTitle);
                }
            }));
        }
    }

    /**
     * Validates the form, copies it into FTE and picks the next step. A service with a non-zero
     * commission opens the commission dialog. Otherwise an integration-details request is sent,
     * and its response continues to verification only if isValid is already true.
     */
    public void onNextClick(View view) {
        try {
            // The index check comes first, so selectedProjectObj is never read while no area has
            // been chosen.
            if (selectedProject == -1 || GlobalState.isNullOrEmpty(selectedProjectObj.getText())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }
            String amount = edt_amount.getText().toString();
            // Empty input is rejected, and the zero check compares against the literal text "0".
            if (!(amount.length() > 0)) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            } else if (amount.equalsIgnoreCase("0")) {
                gs.ShowErrorDialogString(getResources().getString(R.string.amountValid), mContext);
                return;
            }
            // The same text is stored as denomination, amount and user amount; CommissionDialogue
            // may later raise FTE.amount while denomination keeps the value as entered.
            FTE.denomination = amount;
            FTE.amount = amount;
            FTE.userAmount = amount;
            FTE.quantity = "1";
            FTE.mobileno = edtMobile.getText().toString();
            FTE.localmobileno = edtMobile.getText().toString();
            FTE.info1 = "";
            FTE.product = selectedProjectObj.getCode();
            FTE.servicecode = selectedServiceData.getServiceCode();
            FTE.successNote = "";
            FTE.successNoteAr = "";

            if (selectedProjectObj != null && selectedProjectObj.getText() != null) {
                FTE.projectName = selectedProjectObj.getText();
                // The Arabic project name is only filled when the area carries translations.
                if (selectedProjectObj.getTranslations() != null) {
                    FTE.projectNameAr = gs.getStringAr(mContext, selectedProjectObj.getText(), selectedProjectObj.getTranslations());
                }
            }
            FTE.rlink = gs.FakeLink;
            FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
            FTE.serviceNameEng = selectedServiceData.getServiceName();
            FTE.servicetype = selectedServiceData.getServiceType();
            FTE.ZakatProjectName = gs.getString(mContext, selectedProjectObj.getText(), selectedProjectObj.getTranslations());
            FTE.currency = gs.getCurrencyCode(mContext);
            FTE.transCurrency = selectedServiceData.getServiceCurrency();
            FTE.rlink = gs.FakeLink;
            // The analytics JSON is optional: any failure while building it, such as serviceData
            // being absent, leaves analyticInfo unset and the flow goes on.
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
            try {
                // For "10" this gives "10.0" followed by a space and the service currency; text
                // that does not parse as a number is used as typed, with a trailing newline.
                FTE.denominationtext = Double.parseDouble(FTE.amount) + " " + selectedServiceData.getServiceCurrency();

            } catch (Exception e) {
                FTE.denominationtext = FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";
            }

            // The commission is compared as the exact string "0"; any other text opens the
            // commission dialog.
            if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                if (GlobalState.LOG)
                    Log.i("COMMISSION", "!0");
                CommissionDialogue(FTE);
            } else {
                integratedPaymentDetails();
            }
        } catch (Exception e) {
            // Any exception in this method is only printed, so the tap then has no visible effect.
            e.printStackTrace();
        }
    }

    public void botClick(View view) {
        try {
            // Failures while opening the chat bot are printed and otherwise ignored.
            gs.openChatBot(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the presenter, the shared helpers and the phone-number length limit, then requests
     * details for the service passed in the intent. Any exception here, including a missing intent
     * extra, ends in the generic error dialog.
     */
    public void defaultLoad() {
        try {
            presenter = new CommonPresenter(NoorActivity.this, this);
            gs = GlobalState.GetGlobalState();
            mContext = this;
            gs.fullScreen(this);

            mobileListner();
            gson = new Gson();
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            countryData = new CountryData();
            // When the entry is missing, gson returns null, so the getCountryCode call throws and
            // the catch falls back to a country object with code KW.
            try {
                String string = securePreferences.getString(Constant.CountryCodeSNew);
                CountryData countryDataSelected = gson.fromJson(string, CountryData.class);
                countryData = countryDataSelected;
                countryData.setCountryCode(countryDataSelected.getCountryCode());
            } catch (Exception e) {
                countryData = new CountryData();
                countryData.setCountryCode("KW");
            }
            // Numbers for KW are capped at 8 characters, all other countries at 15.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                // The length filter is added after the field's existing filters rather than
                // replacing them.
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
            // ServiceData from the launching screen; its service code selects which service
            // details are requested.
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);

            GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
            GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
            getServiceDetailsInput.setUserid(gs.getUserId(mContext));
            getServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
            getServiceDetailsInput.setServicename(serviceData.getServiceCode());
            getServiceDetailsRequest.setInput(getServiceDetailsInput);
            getServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
            // getSecure receives the built request, so input and param are set before it.
            getServiceDetailsRequest.setSecure(gs.getSecure(getServiceDetailsRequest, mContext));

            if (gs.isNetworkAvailable(mContext)) {
                presenter.serviceDetails(getServiceDetailsRequest);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void quickSuccess() {

    }

    /**
     * Clears the mobile field and isValid, so after a failed call the number must be entered again
     * before the flow can continue.
     */
    @Override
    public void setErrorDialogue(String error) {
        edtMobile.setText("");
        isValid = false;
        try {
            gs.ShowErrorDialogString(error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Same reset as setErrorDialogue, but shows the log-out variant of the error dialog.
     */
    @Override
    public void setErrorDialogueLogout(String error) {
        edtMobile.setText("");
        isValid = false;
        try {
            GlobalState.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setServiceData(GetServiceDetailsResponse response) {
        // Only the first service in the response is used; an empty list leaves selectedServiceData
        // null, so the area picker stays inactive.
        if (response.getResponse().getServices().size() > 0) {
            selectedServiceData = response.getResponse().getServices().get(0);
            try {
                gs.serviceClicked(mContext, serviceData, selectedServiceData.getCategoryName(), "");
            } catch (Exception e) {

            }
            // Saved numbers feed the autocomplete dropdown, which opens after one typed character.
            String[] Numbers = gs.getNumbers(mContext);
            ArrayAdapter adapterMobile = new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, Numbers);
            edtMobile.setThreshold(1);
            edtMobile.setAdapter(adapterMobile);
            // Login info is read back into loginReponseModel only when a mobile number is stored.
            if (gs.getMobileNumber(mContext) != null && !gs.getMobileNumber(mContext).isEmpty()) {
                String string = securePreferences.getString(Constant.LoginInfo);
                Gson gson = new GsonBuilder().create();
                loginReponseModel = gson.fromJson(string, LoginReponseModel.class);

                String jwtToken = securePreferences.getString(Constant.JWTTOKEN);
                if (jwtToken != null) {
                    if (!jwtToken.isEmpty()) {
                    }
                }
            }
            setServiceDescLogo();
        }
    }

    /**
     * A plain account-lookup success saves the number under this service for the autocomplete and
     * goes straight to verifyDetails.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse response) {
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        verifyDetails();
    }

    /**
     * Reached when the account lookup asks for a code check; shows the code entry popup for that
     * response.
     */
    @Override
    public void setPopUp(GetAccountDetailsResponse response) {
        ShowPopup(response);
    }

    /**
     * Compares the entered code locally with info1 of the account response. On a match it sets
     * isValid, sends a verifyUser request and closes the popup. A wrong code shows an invalid-code
     * error and leaves the popup open.
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sView = layoutInflater.inflate(R.layout.otp_popup, null, false);
        TextView text = sView.findViewById(R.id.text);
        // The ### placeholder in the message is replaced with the current mobile number.
        text.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        TextView otp = sView.findViewById(R.id.otp);
        Button ok = sView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = otp.getText().toString();
                if (string.length() > 0) {
                    if (string.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            isValid = true;
                            OtpServiceRequest request = new OtpServiceRequest();
                            OtpServiceInput otpServiceInput = new OtpServiceInput();
                            otpServiceInput.setServiceCode(selectedServiceData.getServiceCode());
                            otpServiceInput.setMobilenumber(edtMobile.getText().toString());
                            request.setInput(otpServiceInput);
                            request.setParam(gs.getGlobalParamObject(mContext));
                            request.setSecure(gs.getSecure(request, mContext));
                            if (gs.isNetworkAvailable(mContext)) {
                                presenter.verifyUser(request);
                            } else {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }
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
        Button cancel = sView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDialog.cancel();
            }
        });
        // Not cancelable, so only OK with a matching code or the Cancel button closes it.
        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(sView);
        settingsDialog.show();
    }

    /**
     * Called after verifyUser succeeds: stores the number held in otpse as verified, with an empty
     * translations array, and saves it for the autocomplete. Failures here are ignored.
     */
    @Override
    public void verifyDone() {
        isValid = true;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MobileNumber", otpse.getMobileNumber());
            jsonObject.put("ServiceCode", otpse.getServiceCode());
            jsonObject.put("ServiceName", otpse.ServiceName);
            JSONArray jsonArray = new JSONArray();
            jsonObject.put("Translations", jsonArray);
            gs.setMobileNumber(mContext, jsonObject);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception e) {

        }
    }

    /**
     * Puts the track id on FTE and opens the payment page with the complete entity.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse response) {
        FTE.TrackID = response.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }

    /**
     * Prefills the amount with any non-empty balance. Editing is enabled only when isEditable
     * equals "true" in any case; another non-empty value locks the field, and an empty one leaves
     * it unchanged. Example: a focus change sets isValid false, so the first response only
     * prefills and sets isValid true. A later Next tap with commission "0" sends the request
     * again, and that response reaches verifyDetails.
     */
    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse integrationPaymentDetailsResponse) {
        try {
            if (integrationPaymentDetailsResponse.getResponse() != null && integrationPaymentDetailsResponse.getResponse().getBalance() != null && !integrationPaymentDetailsResponse.getResponse().getBalance().isEmpty())
                edt_amount.setText(integrationPaymentDetailsResponse.getResponse().getBalance());
            if (integrationPaymentDetailsResponse.getResponse() != null && integrationPaymentDetailsResponse.getResponse().getIsEditable() != null && !integrationPaymentDetailsResponse.getResponse().getIsEditable().isEmpty()) {
                if (integrationPaymentDetailsResponse.getResponse().getIsEditable().equalsIgnoreCase("TRUE")) {
                    edt_amount.setEnabled(true);
                } else {
                    edt_amount.setEnabled(false);
                }
            }
            // When isValid is already true the flow continues: through CommissionDialogue for a
            // non-zero commission, otherwise straight to verifyDetails.
            if (isValid && !selectedServiceData.getServiceControls().getCommission().equals("0")) {
                if (GlobalState.LOG)
                    Log.i("COMMISSION", "!0");
                CommissionDialogue(FTE);
            } else if (isValid) {
                verifyDetails();
            }
            isValid = true;
        } catch (Exception e) {
        }
    }

    /**
     * Shows the service logo, with a grey image while loading, on error or when no logo URL is
     * given. It then fills the localized description and title and prefills the mobile field from
     * the launching ServiceData. Any exception silently skips the remaining steps.
     */
    public void setServiceDescLogo() {
        try {
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get().load(selectedServiceData.getServiceLogo()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(serviceImage);
            } else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
            if (selectedServiceData.getServiceDesc() != null)
                textDesc.setText(gs.getString(mContext, selectedServiceData.getServiceDesc(), selectedServiceData.getTranslations()));
            txtTittle.setText(gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations()));
            if (serviceData.getMobilenumber() != null && !serviceData.getMobilenumber().isEmpty())
                edtMobile.setText(serviceData.getMobilenumber());
        } catch (Exception e) {
        }
    }

    /**
     * Chooses the verification flag and sends the account lookup. verify stays "true" unless the
     * service requires verification. In that case it comes from a check of this number for this
     * service when verification is required for all, and otherwise from whether any number is
     * verified. Both of those branches fill otpse for verifyDone.
     */
    public void getAccountDetails() {
        String verify = "true";
        String isVerificationReqForAll = selectedServiceData.getiSVerificationReq();
        if (isVerificationReqForAll.equalsIgnoreCase("true")) {
            String isVerificationReqForAllSub = selectedServiceData.getiSVerificationReqForAll();
            if (isVerificationReqForAllSub.equalsIgnoreCase("true")) {
                verify = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                verify = gs.IsAnyMobileVrified(mContext);
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            }
        }
        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsInput = new GetAccountDetailsInput();
        getAccountDetailsInput.setServicetype(selectedServiceData.getServiceType());
        getAccountDetailsInput.setMobilenumber(edtMobile.getText().toString());
        getAccountDetailsInput.setCountry(gs.getCountryCode(mContext));
        getAccountDetailsInput.setIsVerified(verify);
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));

        if (gs.isNetworkAvailable(mContext)) {
            presenter.accountDetails(getAccountDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse response) {

    }

    /**
     * Builds the service verification request from FTE, the current mobile text and stored user
     * values. FTE.amount here already includes any accepted commission, while denomination keeps
     * the entered amount.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        verifyServiceDetailsInput.setAmount(FTE.amount);
        verifyServiceDetailsInput.setCid(FTE.TID);
        verifyServiceDetailsInput.setSerial(FTE.product);
        verifyServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        verifyServiceDetailsInput.setCurrency(gs.getCurrencyCode(mContext));
        verifyServiceDetailsInput.setTransCurrency(FTE.transCurrency);
        verifyServiceDetailsInput.setDenomination(FTE.denomination);
        verifyServiceDetailsInput.setInfo1(FTE.product);
        verifyServiceDetailsInput.setInfo2(FTE.info2);
        verifyServiceDetailsInput.setLocalmobileno(FTE.localmobileno);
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
        verifyServiceDetailsInput.setUserEmail("");
        // serviceCharge is the commission accepted in CommissionDialogue, or "0".
        verifyServiceDetailsInput.setServiceCharge(serviceCharge);
        verifyServiceDetailsInput.setAnalyticsInfo(FTE.analyticInfo);
        verifyServiceDetailsInput.setProjectName(FTE.projectName);
        verifyServiceDetailsInput.setProjectNameAr(FTE.projectNameAr);
        verifyServiceDetailsInput.setSubProjectName(FTE.subProjectName);
        verifyServiceDetailsInput.setSubProjectNameAr(FTE.subProjectNameAr);
        verifyServiceDetailsInput.setSuccessNote(FTE.successNote);
        verifyServiceDetailsInput.setSuccessNoteAr(FTE.successNoteAr);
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
     * Uses one of two layouts, depending on whether the commission is mandatory (any value other
     * than "False", ignoring case). When it is mandatory, the total goes into FTE.amount before
     * the dialog opens and Submit moves on to getAccountDetails. When it is optional, the user can
     * accept, which adds the commission, or decline and still go on without it.
     */
    private void CommissionDialogue(FinalTelecomEntity temp) {
        try {
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // Example: amount "10" and commission "0.250" give 10.250, stored as the plain
                // string "10.250"; non-numeric text throws and is only printed by the outer catch.
                BigDecimal Amount = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim()));
                FTE.amount = Amount.toPlainString();
                serviceCharge = selectedServiceData.getServiceControls().getCommission();
                // The summary lists the entered amount, the localized commission label with its
                // value, and then the total, each followed by the service currency.
                String msg = gs.getResourceString(R.string.Amountp, mContext) +
                        " " + temp.denomination + " " + selectedServiceData.getServiceCurrency() + "\n";
                msg += gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" +
                        selectedServiceData.getServiceControls().getCommission() + " " + selectedServiceData.getServiceCurrency() + "\n";
                msg += gs.getResourceString(R.string.Totalp, mContext) +
                        " " + FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";

                TextView text = dialog.findViewById(R.id.textSummery);
                text.setText(msg);
                Button scancel = dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                Button sSubmit = (Button) dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAccountDetails();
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
                // The $$$ placeholder in the localized commission message is replaced by the
                // commission value.
                String commissionText = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()).
                        replace("$$$", selectedServiceData.getServiceControls().getCommission());
                TextView text = dialog.findViewById(R.id.textSummery);
                text.setText(commissionText);
                Button scancel = dialog.findViewById(R.id.scancel);
                // Declining still moves on to the account lookup, with serviceCharge set back to
                // "0".
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FTE.amount = temp.amount;
                        getAccountDetails();
                        serviceCharge = "0";
                        dialog.cancel();
                    }
                });
                Button sSubmit = (Button) dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Accepting adds the commission to FTE.amount, for example "5" plus "1"
                        // gives "6", and records it as the service charge.
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        serviceCharge = selectedServiceData.getServiceControls().getCommission();
                        getAccountDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onbottomShhetCloseClick(View view) {

    }

    public void onbottomsheetCloseNew(View view) {
    }

    /**
     * Resets the charge on every resume, for example after coming back from the payment page, so
     * an old commission is not sent again; FTE.amount is set afresh on the next Next tap.
     */
    @Override
    protected void onResume() {
        super.onResume();
        serviceCharge = "0";
    }

    /**
     * Each focus change clears isValid. When the field loses focus and an area with a code is
     * chosen, integration details are requested to prefill the amount; without such an area, the
     * fill-details error is shown.
     */
    public void mobileListner() {
        edtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isValid = false;
                if (!hasFocus) {
                    if (selectedProjectObj != null && selectedProjectObj.getCode() != null)
                        integratedPaymentDetails();
                    else
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                }
            }
        });
    }

    /**
     * Sends the entered number, the chosen area's code as serial and the service code. If reading
     * the area code throws, an error dialog is shown and the request is still built and sent.
     */
    public void integratedPaymentDetails() {
        GetIntegrationPaymentDetailsRequest getIntegrationPaymentDetailsRequest = new GetIntegrationPaymentDetailsRequest();
        GetIntegrationPaymentDetailsInput getIntegrationPaymentDetailsInput = new GetIntegrationPaymentDetailsInput();
        getIntegrationPaymentDetailsInput.setCountryCode(gs.getCountryCode(mContext));
        getIntegrationPaymentDetailsInput.setInputControl("");
        getIntegrationPaymentDetailsInput.setMobileNumber(edtMobile.getText().toString());
        getIntegrationPaymentDetailsInput.setParam2("");
        try {
            getIntegrationPaymentDetailsInput.setSerial(selectedProjectObj.getCode());
        } catch (Exception e) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);

        }
        getIntegrationPaymentDetailsInput.setServiceCode(selectedServiceData.getServiceCode());
        getIntegrationPaymentDetailsRequest.setInput(getIntegrationPaymentDetailsInput);
        getIntegrationPaymentDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getIntegrationPaymentDetailsRequest.setSecure(gs.getSecure(getIntegrationPaymentDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.integrationPaymentDetails(getIntegrationPaymentDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

        }
    }
}
