/*
 * Drives an international mobile recharge screen: it loads one service's details and
 * denominations, lets the user pick a dialing prefix, a number and an amount, then walks a server
 * flow toward payment. defaultLoad sends the service-details request, and setServiceData fills the
 * screen and preselects the first product. onNextClick validates input, copies the choice into the
 * shared FinalTelecomEntity FTE and calls getAccountDetails. setAccountDetailsResponse stores
 * balance, TID and TrackID, sets isValid, and either shows a commission dialog or goes straight to
 * verifyDetails, which sends nothing unless isValid is true; trackIdSuccess then opens
 * PaymentWebActivity with FTE.
 */
package com.Fenrero.Payitv2.services.otherinternational;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LayoutOtherInternationalBinding;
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
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.common.CommonContract;
import com.Fenrero.Payitv2.services.common.CommonPresenter;
import com.Fenrero.Payitv2.services.paymentspecial.ItemCatogoryAdapter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * Implements CommonContract.View and passes itself twice to CommonPresenter, as context and as
 * view; most fields are mutable state shared between click handlers and the view callbacks.
 */
public class OtherInternationalRechargeActivity extends AppCompatActivity implements CommonContract.View {

    /**
     * Assigned only in fullScreen, which defaultLoad calls after building the presenter, so gs and
     * mContext are null until defaultLoad has run.
     */
    GlobalState gs;
    Context mContext;
    LayoutOtherInternationalBinding binding;
    private CommonContract.presenter presenter;
    RelativeLayout relCountry;
    View transView;
    /**
     * Prefix state: Countrycode is prepended to the typed number in every request and in
     * FTE.mobileno. Both values start as shown and are replaced by a country sheet selection.
     */
    String Countryname = "KW";
    String Countrycode = "965";

    ImageView serviceImage;
    TextView txtTittle, textDesc;

    Button btCountry, btAmount, btn_next;
    AutoCompleteTextView edtMobile;
    TextView txtMoney;

    /**
     * Loaded from the CountryCodes string array in defaultLoad; each entry is split on commas, the
     * first part being the dialing code and the second the name.
     */
    String[] countryCodes;

    /**
     * serviceData is the entry passed in the intent; selectedServiceData is the first service from
     * the details reply and stays null until setServiceData succeeds, which is why
     * buttonAmountClick checks it.
     */
    ServiceData serviceData;
    GetServicesDetailsInfo selectedServiceData;

    /**
     * -1 means no amount chosen; otherwise it is the index into selectedServiceData's product list
     * and is always updated together with selectedDenominationObj.
     */
    int selectedDenomination = -1;
    RecyclerView recycleAmount;
    Products selectedDenominationObj = new Products();

    /**
     * Collects everything the payment flow needs across onNextClick, the account-details reply,
     * the commission dialog and trackIdSuccess; it is one long-lived object, so a new attempt
     * overwrites fields rather than starting fresh.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();

    /**
     * Gate for verifyDetails; set true by the account-details reply, a matched OTP and verifyDone,
     * and never set back to false in this class.
     */
    private boolean isValid = false;

    /**
     * Filled in getAccountDetails only when the service requires verification; verifyDone reads it
     * to persist the verified number.
     */
    Otpse otpse = new Otpse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutOtherInternationalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: initialise caches view references that onClicks and defaultLoad use, and
        // defaultLoad assigns gs and mContext, which the chat lines below need.
        initialise();
        onClicks();
        defaultLoad();
        // Loads the animated chat image into the ogBot view and then hands that view to
        // gs.isChatBootEnabled.
        ImageView iv = findViewById(R.id.ogBot);
        Glide.with(this)
                .asGif()
                .load(R.mipmap.chat)
                .into(iv);
        gs.isChatBootEnabled(mContext, iv);

    }

    /**
     * Copies view references out of the binding, including ones from included layouts, so later
     * handlers can use the fields directly.
     */
    void initialise() {
        relCountry = binding.relCountry;
        transView = binding.transView;
        serviceImage = binding.ltserviceImg.serviceImage;

        txtTittle = binding.ltTittle.txtTittle;
        textDesc = binding.ltserviceImg.textDesc;
        btCountry = binding.btCountry;

        btAmount = binding.btAmount;
        edtMobile = binding.edtMobile;
        txtMoney = binding.txtMoney;
        btn_next = binding.ltNext.btnNext;
    }

    /**
     * Wires each control to its handler; btCountry and btDown both open a country sheet writing
     * the same prefix fields.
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
            public void onClick(View view) {
                finish();
            }
        });

        btCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCountryClick(view);
            }
        });

        binding.btDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCountryDropClick(v);
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClick(view);
            }
        });


        btAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonAmountClick(v);
            }
        });


    }

    /**
     * An exception while opening the chat bot is only printed, so the tap has no visible effect.
     */
    public void botClick(View view) {
        try {
            gs.openChatBot(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates the input, fills FTE and starts the server flow; each failed check shows the same
     * fill-details error and returns before FTE is touched.
     */
    public void onNextClick(View view) {

        try {
            if (edtMobile.getText().toString().length() <= 0) {
                //validation failed
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }

            // Numbers shorter than eight characters fail, counting only what was typed, without
            // the prefix; the empty check above gives the same message.
            if (edtMobile.getText().toString().length() >= 8) {
            } else {
                //validation failed
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }
            // Both an index and a non-empty amount are required; this fires when no product was
            // ever selected, for instance when the product list came back empty.
            if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);

                return;
            }


            // amount is reset here on each attempt, which undoes any commission a previous
            // CommissionDialogue added; denomination keeps the base product amount.
            FTE.amount = selectedDenominationObj.getAmount();
            FTE.denomination = selectedDenominationObj.getAmount();
            FTE.serviceNameEng = selectedServiceData.getServiceName();
            FTE.currency = gs.getCurrencyCode(mContext);
            FTE.transCurrency = selectedServiceData.getServiceCurrency();
            FTE.serviceLogo = selectedServiceData.getServiceLogo();
            FTE.rlink = gs.FakeLink;
            FTE.denominationtext = selectedDenominationObj.getDisplayAmount();

            FTE.servicetype = selectedServiceData.getServiceType();

            // Stored with the prefix: code 965 and typed 12345678 give 96512345678.
            FTE.mobileno = Countrycode + edtMobile.getText().toString();

            FTE.servicecode = selectedServiceData.getServiceCode();
            // servicename holds the translated display name, while serviceNameEng keeps the raw
            // name.
            FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
            FTE.denominationtext = selectedDenominationObj.getDisplayAmount();


            // Analytics are best effort: any failure, such as serviceData being null, leaves
            // FTE.analyticInfo as it was and the flow continues.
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

                // Looks the product up again by index; if that throws, info1 keeps whatever it
                // held before.
                FTE.info1 = selectedServiceData.getProductList().getProducts().get(selectedDenomination).getDisplayAmount();

            } catch (Exception e) {

            }
            // Sends the account-details request; the rest of the flow continues in the View
            // callbacks such as setAccountDetailsResponse.
            getAccountDetails();


        } catch (Exception e) {
            // Any unexpected exception above, for example from a null selectedServiceData, ends in
            // the generic problem dialog.
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Bottom sheet listing countryCodes in the language saved in SecurePreferences; tapping a row
     * closes the sheet and updates the prefix fields and the button label.
     */
    public void onCountryClick(View view) {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.bottomsheet_layout);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycleItems);
        RelativeLayout txtClose = dialog.findViewById(R.id.sheetClose);

        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
        SecurePreferences securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        String valueLanguage = securePreferences.getString(Constant.Language);
        CountrySelectAdapter adapter = new CountrySelectAdapter(mContext, countryCodes, valueLanguage);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);


        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.cancel();
                // Entries have the form code,name: an entry "965,KW" sets Countrycode to 965,
                // Countryname to KW and the button to +965; an entry without a comma throws on the
                // second split.
                Countrycode = countryCodes[position].split(",")[0];
                Countryname = countryCodes[position].split(",")[1];
                btCountry.setText("+" + Countrycode);

            }
        }));


    }

    /**
     * Same list and selection handling as onCountryClick, but this sheet also gets the
     * select-country title.
     */
    public void onCountryDropClick(View view) {

        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.bottomsheet_layout);
        TextView txtSheetTittle = dialog.findViewById(R.id.sheetTittle);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycleItems);
        RelativeLayout txtClose = dialog.findViewById(R.id.sheetClose);

        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();


        SecurePreferences securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        String valueLanguage = securePreferences.getString(Constant.Language);

        txtSheetTittle.setText(getResources().getString(R.string.selectCountry));
        CountrySelectAdapter adapter = new CountrySelectAdapter(mContext, countryCodes, valueLanguage);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.cancel();
                Countrycode = countryCodes[position].split(",")[0];
                Countryname = countryCodes[position].split(",")[1];
                btCountry.setText("+" + Countrycode);
            }
        }));
    }


    /**
     * Does nothing until setServiceData has stored a service, so taps before the details reply are
     * ignored.
     */
    public void buttonAmountClick(View view) {
        if (selectedServiceData != null) {
            final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
            dialog.setContentView(R.layout.botton_sheet_layout_amnt);
            TextView txtSheetTittle = dialog.findViewById(R.id.sheetTittleNew);
            RecyclerView recyclerView = dialog.findViewById(R.id.recycleItemsNew);
            RelativeLayout txtClose = dialog.findViewById(R.id.sheetCloseNew);

            txtClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
            txtSheetTittle.setText(getResources().getString(R.string.amount));
            ItemCatogoryAdapter adapter = new ItemCatogoryAdapter(mContext, selectedServiceData.getProductList().getProducts());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            // Keeps the sheet's RecyclerView in a field; each opening replaces it with the new
            // sheet's list.
            recycleAmount = recyclerView;
            recycleAmount.setLayoutManager(linearLayoutManager);
            recycleAmount.setAdapter(adapter);
            recycleAmount.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    dialog.cancel();
                    // Index and object change together so the index lookup for info1 in
                    // onNextClick matches the chosen product.
                    selectedDenomination = position;
                    selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);

                    btAmount.setText(selectedDenominationObj.getDisplayAmount());
                    // Preview line: display text D, amount 3.100 and currency code C produce "D =
                    // 3.100 C".
                    txtMoney.setText(selectedDenominationObj.getDisplayAmount() + " = " + selectedDenominationObj.getAmount() + " " + gs.getCurrencyCode(mContext));

                }
            }));

        }
    }

    /**
     * Builds the presenter, assigns gs and mContext, reads ServiceData from the intent and
     * requests details for its service code; any exception, such as a missing intent extra, is
     * swallowed and leaves the screen without service data.
     */
    public void defaultLoad() {
        try {
            this.presenter = new CommonPresenter(this, this);
            fullScreen();
            btCountry.setText("+" + Countrycode);
            this.serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);

            countryCodes = getApplicationContext().getResources().getStringArray(R.array.CountryCodes);

            GetServiceDetailsRequest request = new GetServiceDetailsRequest();
            GetServiceDetailsInput input = new GetServiceDetailsInput();
            input.setUserid(gs.getUserId(mContext));
            input.setCountrycode(gs.getCountryCode(mContext));
            input.setServicename(serviceData.getServiceCode());
            request.setInput(input);
            // getSecure receives the request only after input and param are set; every request
            // built in this class keeps that order.
            request.setParam(gs.getGlobalParamObject(mContext));
            request.setSecure(gs.getSecure(request, mContext));

            // Without a network only an error dialog is shown and no retry is scheduled.
            if (gs.isNetworkAvailable(mContext)) {
                presenter.serviceDetails(request);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Besides switching to full screen it assigns gs and mContext, which every other method relies
     * on.
     */
    private void fullScreen() {
        this.gs = GlobalState.GetGlobalState();
        this.mContext = this;
        gs.fullScreen(this);
    }

    /**
     * Fills logo, description, title and possibly the number from selectedServiceData; any
     * exception is swallowed, leaving the remaining views as they were.
     */
    public void setServiceDescLogo() {
        try {
            // A null or empty URL shows the grey placeholder; Picasso also shows it while loading
            // and on error.
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get().load(selectedServiceData.getServiceLogo())
                        .placeholder(R.mipmap.grey_m)
                        .error(R.mipmap.grey_m)
                        .into(serviceImage);


            } else {
                serviceImage.setImageDrawable(getResources().getDrawable(R.mipmap.grey_m));
            }

            // The description is set only when present, while the title always gets the translated
            // service name.
            if (selectedServiceData.getServiceDesc() != null) {
                textDesc.setText(gs.getString(mContext, selectedServiceData.getServiceDesc(), selectedServiceData.getTranslations()));
            }
            txtTittle.setText(gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations()));


            // Prefills the number field when the intent's ServiceData carries one.
            if (serviceData.getMobilenumber() != null && !serviceData.getMobilenumber().isEmpty()) {
                edtMobile.setText(serviceData.getMobilenumber());
            }

        } catch (Exception e) {

        }
    }

    /**
     * Clears the typed number before showing the message; if that throws, a generic error is shown
     * instead.
     */
    @Override
    public void setErrorDialogue(String Error) {
        try {
            edtMobile.setText("");
            gs.ShowErrorDialogString(Error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }

            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Same as setErrorDialogue but shows the logout dialog.
     */
    @Override
    public void setErrorDialogueLogout(String Error) {
        try {
            edtMobile.setText("");
            GlobalState.ShowErrorDialogLogOut(Error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }

            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }


    /**
     * Only the first returned service is used; an empty list leaves selectedServiceData null, so
     * the amount button stays inert and onNextClick stops at the amount check.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse serviceData) {
        try {
            if (serviceData.getResponse().getServices().size() > 0) {
                this.selectedServiceData = serviceData.getResponse().getServices().get(0);

                try {
                    gs.serviceClicked(mContext, this.serviceData, this.selectedServiceData.getCategoryName(), "");
                } catch (Exception e) {

                }

                // Suggestions are the numbers saved for this service code; threshold 1 shows them
                // from the first typed character.
                String Numbers[] = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.simple_dropdown_item_1line, Numbers);

                edtMobile.setThreshold(1);//will start working from first character
                edtMobile.setAdapter(arrayAdapter);//setting the adapter data into the AutoCompleteTextView


                setServiceDescLogo();
                // Preselects the first product so the user can continue without opening the amount
                // sheet.
                if (selectedServiceData.getProductList().getProducts().size() > 0) {
                    selectedDenomination = 0;
                    selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);

                    btAmount.setText(selectedDenominationObj.getDisplayAmount());
                    txtMoney.setText(selectedDenominationObj.getDisplayAmount() + " = " + selectedDenominationObj.getAmount() + " " + gs.getCurrencyCode(mContext));

                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse serviceData) {

    }


    /**
     * Saves the typed number without prefix, copies balance, TID and TrackID into FTE and marks
     * the input valid, then branches on the commission.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);

        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        isValid = true;


        // The test compares text, so only exactly "0" skips the commission dialog; a value such as
        // "0.000" still opens it.
        if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
            if(GlobalState.LOG) {
                Log.i("COMMISSION", "!0");

            }
            CommissionDialogue(FTE);
        } else {
            verifyDetails();
        }
    }

    /**
     * IsCommissionMandatory chooses the variant: any value other than "False", ignoring case,
     * shows a summary with the commission already included, while "False" lets the user accept or
     * decline it. temp is the same FTE passed in; any exception, such as a non-numeric amount, is
     * only printed and no dialog appears.
     */
    private void CommissionDialogue(FinalTelecomEntity temp) {
        try {
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {

                final Dialog dialogOtp = new Dialog(mContext);
                dialogOtp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogOtp.setContentView(R.layout.summerydialogue1);

                dialogOtp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogOtp.getWindow().setGravity(Gravity.CENTER);

                // The base amount is captured before FTE.amount is overwritten; amount "5.000"
                // plus commission "0.250" gives "5.250", and toPlainString keeps it out of
                // exponent notation.
                String baseAmount = temp.amount;
                BigDecimal FinalAmount = new BigDecimal(temp.amount).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission()));
                // Updated before the user confirms, so cancelling leaves the increased value until
                // onNextClick resets it on the next attempt.
                FTE.amount = FinalAmount.toPlainString();

                // Builds the amount, commission and total segments in sequence, each followed by
                // the currency code.
                String Message = gs.getResourceString(R.string.Amountp, mContext) + " " + baseAmount + " " + gs.getCurrencyCode(mContext);
                Message += gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + gs.getCurrencyCode(mContext);
                Message += gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + gs.getCurrencyCode(mContext);


                TextView textSummery = (TextView) dialogOtp.findViewById(R.id.textSummery);
                textSummery.setText(Message);

                Button scancel = (Button) dialogOtp.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling this variant stops the flow; verifyDetails is not called.
                        dialogOtp.cancel();
                    }
                });


                Button sSubmit = dialogOtp.findViewById(R.id.sSubmit);

                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        verifyDetails();
                        dialogOtp.cancel();
                    }
                });


                dialogOtp.show();
            } else {


                final Dialog dialogOtp = new Dialog(mContext);
                dialogOtp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogOtp.setContentView(R.layout.summerydialogue2);


                dialogOtp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogOtp.getWindow().setGravity(Gravity.CENTER);

                // The translated message carries a $$$ placeholder that is replaced with the
                // commission value.
                String CustomMsg = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations());
                String Message = CustomMsg.replace("$$$", selectedServiceData.getServiceControls().getCommission());

                TextView textSummery = (TextView) dialogOtp.findViewById(R.id.textSummery);
                textSummery.setText(Message);

                Button scancel = (Button) dialogOtp.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining still proceeds, with the amount left at the denomination value
                        // because temp is FTE itself.
                        FTE.amount = temp.amount;
                        verifyDetails();
                        dialogOtp.cancel();
                    }
                });


                Button sSubmit = dialogOtp.findViewById(R.id.sSubmit);

                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Accepting adds the commission after trimming both values; "5.000" and
                        // "0.250" make FTE.amount "5.250".
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        verifyDetails();
                        dialogOtp.cancel();
                    }
                });


                dialogOtp.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse serviceData) {

    }

    /**
     * Hands the account-details response to the OTP popup.
     */
    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        ShowPopup(getAccountDetailsResponse);
    }

    /**
     * Compares the typed code locally with Info1 from the response; only a match sends the
     * verifyUser request and closes the popup, which cannot be dismissed except through its
     * buttons.
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog settingsDialog = new Dialog(mContext);

        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.otp_popup, null, false);


        TextView messageView = view.findViewById(R.id.text);

        // The ### marker in the activation text is replaced with the typed number, without prefix.
        messageView.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        final TextView otp = (TextView) view.findViewById(R.id.otp);
        Button btn_continue = (Button) view.findViewById(R.id.ok);
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String enteredOtp = otp.getText().toString();
                if (enteredOtp.length() > 0) {
                    if (enteredOtp.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {

                            isValid = true;
                            OtpServiceRequest request = new OtpServiceRequest();
                            OtpServiceInput input = new OtpServiceInput();

                            input.setServiceCode(selectedServiceData.getServiceCode());
                            // Sent with the prefix, built by concatenating Countrycode with the
                            // edit text's contents.
                            input.setMobilenumber(Countrycode + edtMobile.getText());
                            request.setInput(input);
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
                        // Closes after a match even if building or sending the request threw.
                        settingsDialog.cancel();
                    } else {
                        // A wrong code keeps the popup open for another try.
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidCode), mContext);

                    }
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                }
            }
        });


        Button btn_cancel = (Button) view.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.cancel();
            }
        });
        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(view);
        settingsDialog.show();
    }

    /**
     * Persists the verified number as JSON built from otpse plus an empty Translations array, then
     * adds it to the suggestions for this service; otpse carries data only if getAccountDetails
     * filled it for a service requiring verification.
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
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);

        } catch (Exception e) {

        }
    }

    @Override
    public void quickSuccess() {

    }

    /**
     * Replaces the TrackID from the account-details reply with the one from this response and
     * opens the payment screen with FTE.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }


    /**
     * Works out IsVerified, then requests account details for the prefixed number; IsVerified
     * stays "true" unless the service requires verification.
     */
    public void getAccountDetails() {
        String IsVerified = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            // When verification applies to every number, the check uses this number and service
            // code; otherwise gs.IsAnyMobileVrified decides without the number. Both paths record
            // number and service in otpse for verifyDone.
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {

                IsVerified = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                IsVerified = gs.IsAnyMobileVrified(mContext);
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            }
        }


        GetAccountDetailsRequest request = new GetAccountDetailsRequest();
        GetAccountDetailsInput input = new GetAccountDetailsInput();
        input.setServicetype(selectedServiceData.getServiceType());
        // The prefixed number goes to the server, while the local number field is sent empty.
        input.setMobilenumber(Countrycode + edtMobile.getText().toString());
        input.setCountry(gs.getCountryCode(mContext));
        input.setIsVerified(IsVerified);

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


    /**
     * Refuses to send until isValid has been set, then builds the verify request mostly from FTE.
     */
    public void verifyDetails() {
        if (!isValid) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
            return;
        }

        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        // FTE.amount feeds the amount, discounted amount and original amount alike, so all three
        // include any accepted commission, while denomination keeps the base product amount.
        input.setAmount(FTE.amount);
        input.setCid(FTE.TID);
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setCurrency(gs.getCurrencyCode(mContext));
        input.setTransCurrency(FTE.transCurrency);
        input.setDenomination(FTE.denomination);
        input.setInfo1(FTE.info1);
        input.setInfo2("");

        input.setLocalmobileno("");
        // Rebuilt from the current prefix and edit text rather than FTE.mobileno, so changes made
        // after onNextClick are sent.
        input.setMobileno(Countrycode + edtMobile.getText());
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
        // The Arabic display field receives the same text as the English one.
        input.setDenominationDisplayAr(FTE.denominationtext);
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

        // Without a network only an error is shown; FTE and isValid keep their values, so pressing
        // next again restarts the flow from onNextClick.
        if (gs.isNetworkAvailable(mContext)) {
            presenter.verifyServiceDetails(request);

        } else {

            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }


}
