/*
 * Runs a recharge screen in which the user enters an 18-character reference number, picks an
 * amount from the products the server returns for it, and is sent on to payment. Startup asks the
 * presenter for service details, and setServiceData keeps the first service as
 * selectedServiceData. Typing the 18th character asks for account details, and
 * setAccountDetailsResponse stores the product list and shows the amount picker. Next checks the
 * input, fills the shared FinalTelecomEntity, and asks for account details again with
 * finalTimeCall set. That final answer leads through an optional commission dialog to
 * verifyDetails, and trackIdSuccess then opens the payment screen.
 */
package com.Fenrero.Payitv2.services.rechargespecial;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LayoutRechargeSpecialBinding;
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
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.Status;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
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
 * Implements the view side of RechargeContract. Network work goes through the presenter, which
 * answers on the set… callbacks below, and those callbacks move the screen to its next step.
 */
public class RechargeSpecialActivity extends AppCompatActivity implements RechargeContract.View {
    Context mContext;
    GlobalState gs;
    private RechargeContract.presenter presenter;
    /**
     * Collects every value the payment step needs. It is filled in onNextClick and the account
     * callback, changed by the commission dialog, and passed whole to PaymentWebActivity.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    ImageView serviceImage;
    TextView txtTittle,txtDesc,desc,txtDescService,successnote,txtCardNumber;
    String txtrefLabelName;
    AutoCompleteTextView edtCardNumber;
    /**
     * Tells setAccountDetailsResponse whether the answer belongs to the lookup made while typing
     * (false) or the one made from Next (true). Only the true case goes on to commission and
     * verification.
     */
    boolean finalTimeCall = false;
    /**
     * Set true after a final lookup, an OTP match or verifyDone. Set false whenever the reference
     * number changes or an error clears it.
     */
    private boolean isValid = false;
    /**
     * Holds the number, service code and name checked for verification. getAccountDetails fills it
     * only when both verification flags are "true", and verifyDone saves it.
     */
    Otpse otpse = new Otpse();
    GetServicesDetailsInfo selectedServiceData;
    ServiceData serviceData;
    /**
     * -1 means no amount has been picked yet. Otherwise it is the index into the current product
     * list; an error status or a failed length check sets it back to -1.
     */
    int selectedDenomination =-1;TextView btAmount,tv_amount,txtLocalMobile;
    GetAccountDetailsResponse getAccountDetailsResponse;
    /**
     * Starts as an empty Products rather than null, so onNextClick can test its amount with
     * isNullOrEmpty before any pick is made.
     */
    Products selectedDenominationObj = new Products();
    RelativeLayout relDownArrow,relAmount;
    LinearLayout layout_mobilenumber;
    TextView edtLocalMobile;
    /**
     * Commission sent as ServiceCharge in verifyDetails. It stays "0" unless the user accepts a
     * commission, and onResume resets it.
     */
    private String serviceCharge="0";
    LayoutRechargeSpecialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initialise binds the views, onClicks attaches listeners, and
        // defaultLoad sets gs and mContext. The chatbot lines below use gs, so they must run after
        // defaultLoad.
        super.onCreate(savedInstanceState);
        binding = LayoutRechargeSpecialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialise();
        onClicks();
        defaultLoad();

        ImageView ogBot = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);
        gs.isChatBootEnabled(mContext, ogBot);

    }

    /**
     * Copies the binding's nested views into fields so the rest of the class can reach them
     * without going through binding.
     */
    void initialise(){
        serviceImage = binding.ltserviceImg.serviceImage;
        txtTittle = binding.ltTittle.txtTittle;
        txtDesc = binding.ltserviceImg.textDesc;
        txtDescService=binding.txtDescService;
        desc = binding.desc;
        edtCardNumber=binding.edtCardNumber;
        txtCardNumber=binding.txtCardNumber;
        successnote=binding.successnote;
        edtLocalMobile = binding.ltMobile.edtLocalMobile;
        relAmount = binding.relAmount;
        btAmount = binding.btAmount;
        tv_amount = binding.tvAmount;
        relDownArrow = binding.relDownArrow;
        layout_mobilenumber= binding.layoutMobilenumber;
        txtLocalMobile = binding.txtLocalMobile;
    }

    /**
     * Wires the chatbot, back, amount picker and Next controls. The handlers read gs and mContext
     * only when clicked, after defaultLoad has set them.
     */
    void onClicks(){
        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    gs.openChatBot(mContext);
                }catch (Exception e){e.printStackTrace();}
            }
        });

        binding.ltTittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Builds a new bottom sheet on every tap. If no account details have arrived yet, the
        // sheet shows without a title or any items.
        btAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                dialog.setContentView(R.layout.bottomsheet_layout);
                TextView sheetTittle = (TextView) dialog.findViewById(R.id.sheetTittle);
                RecyclerView recycleItems = (RecyclerView) dialog.findViewById(R.id.recycleItems);
                RelativeLayout sheetClose = dialog.findViewById(R.id.sheetClose);
                sheetClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                dialog.show();
                if(getAccountDetailsResponse!=null && getAccountDetailsResponse.getResponse()!=null && getAccountDetailsResponse.getResponse().getProductList()!=null) {
                    sheetTittle.setText(getResources().getString(R.string.amount));
                    ItemCatogoryAdapter ca = new ItemCatogoryAdapter(mContext,getAccountDetailsResponse.getResponse().getProductList());
                    recycleItems.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    recycleItems.setAdapter(ca);
                    // A tap on a row stores both its index and its Products object, and shows its
                    // display amount on the button. onNextClick later reads the amount and info1
                    // from that object.
                    recycleItems.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int pos) {
                            selectedDenomination = pos;
                            selectedDenominationObj = getAccountDetailsResponse.getResponse().getProductList().get(pos);
                            btAmount.setText(getAccountDetailsResponse.getResponse().getProductList().get(pos).getDisplayAmount());
                            dialog.cancel();
                        }
                    }));
                }
            }
        });

        relDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downArrowAmountClick();
            }
        });


        binding.ltNext.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick();
            }
        });

    }

    /**
     * Checks the screen in order: reference present, exactly 18 characters, local mobile for
     * "-SR"/"-R" services, an amount picked, and the amount above zero. Each failure shows a
     * dialog and stops. On success it fills FTE and starts the final account lookup, which goes on
     * in setAccountDetailsResponse.
     */
    public void onNextClick() {
        try {
            if(edtCardNumber.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }
            // The length rule matches the text watcher's trigger. For example, 17 characters shows
            // an error here, and the amount picker is reset below.
            if(edtCardNumber.getText().toString().length()!=18){
                try {
                    // A service whose reference label is "Card Number" gets the card-specific
                    // message. Any other label, or an exception while reading it, gets "please
                    // enter" followed by the translated label.
                    if(selectedServiceData.getRefLabelName().equalsIgnoreCase("Card Number")) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.pleaseentervalidCard), mContext);
                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.pleaseenter)+" "+txtrefLabelName, mContext);
                    }
                }catch (Exception e){
                    gs.ShowErrorDialogString(getResources().getString(R.string.pleaseenter)+" "+txtrefLabelName, mContext);
                }
                try{
                    // Clears the picked amount, then shows or hides the amount area by the size of
                    // the current product list. If no account details exist yet, the exception is
                    // caught and printed, and the method still returns.
                    btAmount.setText("");selectedDenomination=-1;
                    if(getAccountDetailsResponse.getResponse().getProductList().size()>0){
                        btAmount.setVisibility(View.VISIBLE);
                        relAmount.setVisibility(View.VISIBLE);
                        tv_amount.setVisibility(View.VISIBLE);
                        if(serviceData.getServiceCode().endsWith("-SR") || serviceData.getServiceCode().endsWith("-R")){
                            layout_mobilenumber.setVisibility(View.VISIBLE);
                            txtLocalMobile.setText(getResources().getString(R.string.login_mobilenumber));
                            edtLocalMobile.setHint(getResources().getString(R.string.login_mobilenumber));
                        }else {
                            layout_mobilenumber.setVisibility(View.GONE);
                        }
                    }else {
                        btAmount.setVisibility(View.GONE);
                        relAmount.setVisibility(View.GONE);
                        tv_amount.setVisibility(View.GONE);
                        if(serviceData.getServiceCode().endsWith("-SR") || serviceData.getServiceCode().endsWith("-R")){
                            layout_mobilenumber.setVisibility(View.GONE);
                        }else {
                            layout_mobilenumber.setVisibility(View.GONE);
                        }
                    }

                }catch (Exception e){e.printStackTrace();}
                return;
            }
            // The empty if-branch means continue. The only case that errors is a service code
            // ending in "-SR" or "-R" with an empty local mobile field. For example, a code ending
            // "-R" with a blank field is rejected, and any other code skips the check.
            if(!(serviceData.getServiceCode().endsWith("-SR") || serviceData.getServiceCode().endsWith("-R")) ||
              !edtLocalMobile.getText().toString().isEmpty()){}else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }
            // Needs both an index and an amount on the picked product. An item with a blank amount
            // is rejected here, before parsing.
            if(selectedDenomination==-1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }

            try{
                // Rejects amounts that parse to zero or less, such as "0" or "-5". Text that is
                // not a number throws, and the catch shows the same "valid amount" message.
                if(Double.parseDouble(selectedDenominationObj.getAmount())<=0){
                    gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
                gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                return;
            }
            // denomination, amount and userAmount all start as the product amount. Only amount may
            // later be raised by a commission, while userAmount keeps the base value shown in the
            // summary.
            FTE.servicetype=selectedServiceData.getServiceType();
            FTE.denomination= selectedDenominationObj.getAmount();FTE.amount=selectedDenominationObj.getAmount();
            FTE.product=selectedDenominationObj.getInfo1();
            FTE.info1= getAccountDetailsResponse.getResponse().getInfo1();
            FTE.userAmount=selectedDenominationObj.getAmount();
            FTE.quantity="1";FTE.mobileno = edtCardNumber.getText().toString();
            FTE.servicecode=selectedServiceData.getServiceCode();FTE.serviceNameEng=selectedServiceData.getServiceName();
            FTE.rlink =gs.FakeLink;
            // servicename is the name translated through the service's translations.
            // serviceNameEng keeps the untranslated name.
            FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());FTE.Service="RECHARGEPAYMENT";
            FTE.serviceLogo=selectedServiceData.getServiceLogo();FTE.servicetype=selectedServiceData.getServiceType();
            FTE.mobileno=edtCardNumber.getText().toString();FTE.servicecode=selectedServiceData.getServiceCode();
            FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
            FTE.denominationtext=selectedDenominationObj.getDisplayAmount();
            // Analytics data is stored as a JSON string. If building it throws, FTE.analyticInfo
            // keeps whatever it held before, and the flow goes on.
            try{
                AnalyticInfo analyticInfo = new AnalyticInfo();
                analyticInfo.setCategoryName(serviceData.getCategoryName());
                analyticInfo.setLanguage(gs.getLanguage(mContext));
                analyticInfo.setCountry(gs.getCountryCode(mContext));
                analyticInfo.setSegmentName(serviceData.getSegmentName());
                analyticInfo.setServiceName(selectedServiceData.getServiceName());
                FTE.analyticInfo = new Gson().toJson(analyticInfo);
            }catch (Exception e){}
            if(selectedServiceData.getVsconfig()!=null && selectedServiceData.getVsconfig().getSuccessNote()!=null){
                FTE.SuccessNote=gs.getString(mContext,selectedServiceData.getVsconfig().getSuccessNote(),selectedServiceData.getVsconfig().getTranslations());
            }
            FTE.currency=gs.getCurrencyCode(mContext);
            FTE.transCurrency=selectedServiceData.getServiceCurrency();
            // Fetches account details again with finalCall=true. The result arrives in
            // setAccountDetailsResponse, which then starts the commission or verification step.
            getAccountDetails(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works the same way as the amount button's sheet and updates the same selection fields.
     * Unlike that handler, it sets no sheet title and does not check whether
     * getAccountDetailsResponse itself is set.
     */
    public void downArrowAmountClick() {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.bottomsheet_layout);
        RecyclerView recycleItems = (RecyclerView) dialog.findViewById(R.id.recycleItems);
        RelativeLayout sheetClose = dialog.findViewById(R.id.sheetClose);
        sheetClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
        if(getAccountDetailsResponse.getResponse()!=null && getAccountDetailsResponse.getResponse().getProductList()!=null) {
            ItemCatogoryAdapter ca = new ItemCatogoryAdapter(mContext,getAccountDetailsResponse.getResponse().getProductList());
            recycleItems.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recycleItems.setAdapter(ca);
            recycleItems.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    selectedDenomination = pos;
                    selectedDenominationObj = getAccountDetailsResponse.getResponse().getProductList().get(pos);
                    RechargeSpecialActivity.this.btAmount.setText(getAccountDetailsResponse.getResponse().getProductList().get(pos).getDisplayAmount());
                    dialog.cancel();
                }
            }));
        }
    }


    /**
     * Sets up the presenter and the shared gs and mContext fields, attaches the text watcher, and
     * asks for service details for the service passed in the intent. The answer arrives in
     * setServiceData.
     */
    public void defaultLoad() {
        try {
            presenter = new RechargeSpecialPresenter(this,RechargeSpecialActivity.this);
            // gs and mContext are first assigned here. Every later method depends on this running
            // first.
            gs = gs.GetGlobalState();mContext=this;gs.fullScreen(this);
            mobileListner();
            // Expects the calling screen to put a ServiceData under
            // Constant.CategoryServiceEntity. Its service code is the name used in the lookup.
            serviceData =(ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            GetServiceDetailsRequest request = new GetServiceDetailsRequest();
            GetServiceDetailsInput input = new GetServiceDetailsInput();
            input.setUserid(gs.getUserId(mContext));
            input.setCountrycode(gs.getCountryCode(mContext));
            input.setServicename(serviceData.getServiceCode());
            request.setInput(input);
            request.setParam(gs.getGlobalParamObject(mContext));
            // getSecure receives the whole request, so it is computed last, after the input and
            // the global params are set.
            request.setSecure(gs.getSecure(request, mContext));

            if (gs.isNetworkAvailable(mContext)) {
                presenter.serviceDetails(request);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Shows the selected service's logo, falling back to the grey placeholder when the URL is null
     * or empty. It also shows the translated description and title, and pre-fills the reference
     * from the intent's ServiceData when one is given. Any exception is ignored.
     */
    public void setServiceDescLogo() {
        try {
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get().load(selectedServiceData.getServiceLogo())
                        .placeholder(R.mipmap.grey_m)
                        .error(R.mipmap.grey_m)
                        .into(serviceImage);
            } else {
                serviceImage.setImageDrawable(getResources().getDrawable(R.mipmap.grey_m));
            }
            if(selectedServiceData.getServiceDesc()!=null) {
                txtDesc.setText(gs.getString(mContext,selectedServiceData.getServiceDesc(),selectedServiceData.getTranslations()));
            }
            txtTittle.setText(gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations()));
            if(serviceData.getMobilenumber()!=null && !serviceData.getMobilenumber().isEmpty()) {
                // Setting the text fires the text watcher. A pre-filled value of 18 characters
                // therefore starts an account lookup straight away.
                edtCardNumber.setText(serviceData.getMobilenumber());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setErrorDialogue(String data) {
        try {
            gs.ShowErrorDialogString(data, mContext);
        } catch (Exception e){
            if(gs.printStackTrace) e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogueLogout(String data) {
        // Clearing the reference fires the text watcher, which hides the amount and mobile
        // sections before the logout dialog appears.
        isValid = false;
        edtCardNumber.setText("");
        try {
            gs.ShowErrorDialogLogOut(data, mContext);
        } catch (Exception e){
            if(gs.printStackTrace) e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Does nothing when the service list is empty. Otherwise it keeps only the first service, and
     * every later request reads from it.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse serviceDetailsResponse) {

        if (serviceDetailsResponse.getResponse().getServices().size() > 0) {
            selectedServiceData=serviceDetailsResponse.getResponse().getServices().get(0);
            try {
                gs.serviceClicked(mContext,serviceData,selectedServiceData.getCategoryName(),"");
            } catch (Exception e) {}
            // Fills the autocomplete with numbers stored for this service code
            // (setAccountDetailsResponse saves them). A threshold of 1 shows suggestions after the
            // first character.
            String[] result = gs.getNumbers(selectedServiceData.getServiceCode(),mContext);
            ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, result);
            edtCardNumber.setThreshold(1);
            edtCardNumber.setAdapter(adapter);

            setServiceDescLogo();
            txtCardNumber.setText(gs.getString(mContext,selectedServiceData.getRefLabelName(),selectedServiceData.getTranslations()));
            txtrefLabelName=gs.getString(mContext,selectedServiceData.getRefLabelName(),selectedServiceData.getTranslations());

            // info1 of the service controls becomes FTE.label. setErrorDialogueStatus puts it into
            // the message for a "FAILED" status.
            if(!selectedServiceData.getServiceControls().getInfo1().equals("")){
                FTE.label = gs.getString(mContext,selectedServiceData.getServiceControls().getInfo1(),selectedServiceData.getServiceControls().getTranslations());
            }
            if(selectedServiceData.getVsconfig()!=null && selectedServiceData.getVsconfig().getSuccessNote()!=null && !selectedServiceData.getVsconfig().getSuccessNote().isEmpty()) {
                successnote.setText(gs.getString(mContext,selectedServiceData.getVsconfig().getSuccessNote(),selectedServiceData.getVsconfig().getTranslations()));
            }}
    }


    /**
     * Serves both the typing lookup and the final lookup. It stores the response, saves the number
     * for autocomplete, and shows the amount section when products exist, and the local mobile row
     * too for "-SR"/"-R" codes. When finalTimeCall is set, it goes on to the commission dialog or
     * straight to verifyDetails.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse accountDetailsResponse) {
        try {
            if (accountDetailsResponse.getResponse() != null) {
                gs.SaveNumbers(selectedServiceData.getServiceCode(),edtCardNumber.getText().toString(),mContext);
                getAccountDetailsResponse = accountDetailsResponse;
                // TID is later sent as the cid in verifyDetails. The TrackID stored here is
                // replaced by the one trackIdSuccess receives.
                FTE.Balance = accountDetailsResponse.getResponse().getBalance();FTE.TID = accountDetailsResponse.getResponse().getTID();
                FTE.TrackID = accountDetailsResponse.getResponse().getTrackID();
                if(accountDetailsResponse.getResponse().getProductList().size()>0){
                    btAmount.setVisibility(View.VISIBLE);
                    relAmount.setVisibility(View.VISIBLE);
                    tv_amount.setVisibility(View.VISIBLE);
                    if(serviceData.getServiceCode().endsWith("-SR") || serviceData.getServiceCode().endsWith("-R")){
                        layout_mobilenumber.setVisibility(View.VISIBLE);
                        txtLocalMobile.setText(getResources().getString(R.string.login_mobilenumber));
                        edtLocalMobile.setHint(getResources().getString(R.string.login_mobilenumber));
                    }else {
                        layout_mobilenumber.setVisibility(View.GONE);
                    }
                }else {
                    btAmount.setVisibility(View.GONE);
                    relAmount.setVisibility(View.GONE);
                    tv_amount.setVisibility(View.GONE);
                    layout_mobilenumber.setVisibility(View.GONE);
                }}
            FTE.servicetype = selectedServiceData.getServiceType();
            // If the response is null, this line throws. The catch prints it, and the commission
            // and verification step is skipped.
            String expDate = accountDetailsResponse.getResponse().getInfo1();
            // "Payment" services show info1 as it is. Other types show two lines, for example
            // "Expiry: X" then "Balance: 25 KWD", built from info1, the balance and the currency
            // code.
            if (selectedServiceData.getServiceType().equalsIgnoreCase("Payment")) {
                desc.setText(expDate);
            } else {
                desc.setText(getString(R.string.cexpiry) + ": " + expDate + "\n" + getString(R.string.cbalance) + ": " + FTE.Balance + " " + gs.getCurrencyCode(mContext));
            }

            if (finalTimeCall) {
                isValid = true;
                // This is plain string equality, so only the exact text "0" skips the commission
                // dialog.
                if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                    if (GlobalState.LOG) Log.i("COMMISSION", "!0");
                    CommissionDialogue(FTE);
                } else {
                    verifyDetails();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setPopUp(GetAccountDetailsResponse accountDetailsResponse) {
        ShowPopup(accountDetailsResponse);
    }

    /**
     * Called after OTP verification succeeds. It stores the verified number as JSON with an empty
     * Translations array, and saves the reference for autocomplete.
     */
    @Override
    public void verifyDone() {
        isValid = true;
        try {
            JSONObject mobileNumberJson = new JSONObject();
            mobileNumberJson.put("MobileNumber",otpse.getMobileNumber());mobileNumberJson.put("ServiceCode",otpse.getServiceCode());mobileNumberJson.put("ServiceName",otpse.ServiceName);mobileNumberJson.put("Translations",new JSONArray());
            gs.setMobileNumber(mContext,mobileNumberJson);

            gs.SaveNumbers(selectedServiceData.getServiceCode(),edtCardNumber.getText().toString(),mContext);
        } catch (Exception e) {}
    }

    /**
     * Takes the track id from the response, then hands the filled FTE to PaymentWebActivity. This
     * is the last step of the flow on this screen.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID=trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE,mContext);
    }

    public void mobileListner(){
        // Every change clears the description and hides the amount and mobile sections. Reaching
        // exactly 18 characters starts a non-final lookup, so typing a 19th character and then
        // deleting it starts a second one.
        edtCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isValid = false;desc.setText("");
                layout_mobilenumber.setVisibility(View.GONE);
                tv_amount.setVisibility(View.GONE);
                relAmount.setVisibility(View.GONE);
                if (s.length() == 18) {
                    finalTimeCall = false;
                    getAccountDetails(false);
                } else {
                    isValid = false;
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
     * finalTimeCall is set before the request goes out, because the callback reads it to decide
     * whether to go on to verification.
     */
    public void getAccountDetails(boolean finalCall) {
        finalTimeCall = finalCall;
        if (!finalCall) {
            desc.setText("");
        }
        // The default is "true". When verification is required, "for all" checks this exact number
        // against this service code and fills otpse for verifyDone. Otherwise the check only asks
        // whether any mobile is verified.
        String isVerify = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                isVerify = gs.CheckMobileVerification(mContext, edtCardNumber.getText().toString(), selectedServiceData.getServiceCode());
                otpse.setMobileNumber(edtCardNumber.getText().toString()); otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());otpse.setTranslations("[]");
            } else {
                isVerify = gs.IsAnyMobileVrified(mContext);
            }
        }


        GetAccountDetailsRequest request = new GetAccountDetailsRequest();
        GetAccountDetailsInput input = new GetAccountDetailsInput();
        input.setServicetype(selectedServiceData.getServiceType());
        input.setMobilenumber(edtCardNumber.getText().toString());
        input.setCountry(gs.getCountryCode(mContext));
        input.setIsVerified(isVerify);
        // The lookup always sends a blank local mobile. The typed local mobile is sent only in
        // verifyDetails.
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
     * Resets the description and the picked amount, maps known status prefixes to local messages,
     * and otherwise shows the server text translated. It then clears the reference, which fires
     * the watcher and hides the amount section.
     */
    @Override
    public void setErrorDialogueStatus(Status status) {
        desc.setText("");btAmount.setText("");selectedDenomination=-1;
            if (status.getStatusdescription().startsWith("INVALID MOBILE NUMBER")) {
                gs.ShowErrorDialogString(this.mContext.getResources().getString(R.string.ERRPaymentRefNotFound), this.mContext);
            } else if (status.getStatusdescription().startsWith("REFERENCE NUMBER NOT FOUND")) {
                gs.ShowErrorDialogString(this.mContext.getResources().getString(R.string.ERRPaymentRefNotFound), this.mContext);
            } else if (status.getStatusdescription().startsWith("FAILED")) {
                // For example, a status "FAILED..." with label "Card Number" puts that label in
                // place of "###" in the invalid-card message.
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidCardNumber).replace("###",this.FTE.label), this.mContext);
            } else {
                gs.ShowErrorDialogString(gs.getString(mContext,status.getStatusdescription(), status.getTranslations()), this.mContext);
            }
            edtCardNumber.setText("");
            isValid = false;
    }


    /**
     * Asks the user for the code sent to the entered number. The code is compared locally with
     * info1 of the account response, and only a match sends the verifyUser request.
     */
    void ShowPopup(GetAccountDetailsResponse accountDetailsResponse) {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.otp_popup, null, false);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtCardNumber.getText().toString()));
        final TextView otp = (TextView) view.findViewById(R.id.otp);
        Button ok = (Button) view.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry does nothing and leaves the dialog open. A wrong code shows an
                // error and also leaves it open.
                if (otp.getText().toString().length() > 0) {
                    if (!otp.getText().toString().equals(accountDetailsResponse.getResponse().getInfo1())) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidCode), mContext);
                        return;
                    }
            try {isValid = true;
                OtpServiceRequest request = new OtpServiceRequest();
                OtpServiceInput input = new OtpServiceInput();
                input.setServiceCode(selectedServiceData.getServiceCode());
                input.setMobilenumber(edtCardNumber.getText().toString());
                request.setInput(input);
                request.setParam(gs.getGlobalParamObject(mContext));
                request.setSecure(gs.getSecure(request, mContext));
                if (gs.isNetworkAvailable(mContext)) {
                    presenter.verifyUser(request);
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                }
            } catch (Exception e){e.printStackTrace();}
                    // The dialog closes only after a code matches, whether or not the request
                    // could be sent.
                    settingsDialog.cancel();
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
        // Not cancelable, so only the OK (after a match) and Cancel buttons close the popup.
        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(view);
        settingsDialog.show();
    }

    /**
     * temp is the same FTE object that setAccountDetailsResponse passes in. Any mandatory value
     * other than "False" shows a summary in which the commission is always added. "False" shows an
     * optional prompt in which the user chooses whether to add it.
     */
    private void CommissionDialogue(final FinalTelecomEntity temp) {
        try {
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));dialog.getWindow().setGravity(Gravity.CENTER);
                final float commission = Float.valueOf(selectedServiceData.getServiceControls().getCommission());
                // The amount is raised before the user chooses. For example, "10.000" plus "0.500"
                // gives "10.500". onNextClick resets FTE.amount to the product amount on each
                // attempt, so a repeat does not add twice.
                FTE.amount = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                String result = "";
                // The summary has three lines: the base amount from userAmount, the commission
                // with its translated label, and the total with the commission added, each
                // followed by the currency code.
                result =gs.getResourceString(R.string.Amountp,mContext)+" " + temp.userAmount + " " + gs.getCurrencyCode(mContext) +
                        "\n" +gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(),selectedServiceData.getServiceControls().getTranslations()) +
                        ":" + selectedServiceData.getServiceControls().getCommission() + " " + gs.getCurrencyCode(mContext) + "\n" +gs.getResourceString(R.string.Totalp,mContext)+ " "+FTE.amount+" " + gs.getCurrencyCode(mContext)+"\n";

                TextView summary = (TextView) dialog.findViewById(R.id.textSummery);summary.setText(result);
                Button scancel = (Button) dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling the mandatory summary only closes it. No verification is
                        // sent, so the user must press Next again to retry.
                        serviceCharge="0";
                        dialog.cancel();
                    }
                });
                Button submitButton = (Button) dialog.findViewById(R.id.sSubmit);
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // String.valueOf of the float, so "0.500" becomes "0.5" as ServiceCharge.
                        serviceCharge=String.valueOf(commission);
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            } else {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(Gravity.CENTER);
                String result = "";
                String msg = gs.getString(mContext,selectedServiceData.getServiceControls().getCommissionMsg(),selectedServiceData.getServiceControls().getTranslations());
                // The translated commission message holds "$$$", which is replaced by the
                // commission text.
                result = msg.replace("$$$", selectedServiceData.getServiceControls().getCommission());
                TextView summary = (TextView) dialog.findViewById(R.id.textSummery);
                summary.setText(result);
                Button scancel = (Button) dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Because temp is FTE, the amount stays at the product amount set in
                        // onNextClick. Verification then goes ahead with no commission and
                        // ServiceCharge "0".
                        FTE.amount = temp.amount;
                        serviceCharge="0";
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                Button submitButton = (Button) dialog.findViewById(R.id.sSubmit);
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        float commission = Float.valueOf(selectedServiceData.getServiceControls().getCommission());
                        serviceCharge=String.valueOf(commission);
                        // Adds the commission to the current amount only when the user accepts the
                        // optional charge, then verifies with that total.
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        verifyDetails();
                        dialog.cancel();

                    }
                });
                dialog.show();
            }
        } catch (Exception e){e.printStackTrace();}
    }


    /**
     * Builds the verification request from FTE and the screen fields, and sends it through the
     * presenter. A successful track id later arrives in trackIdSuccess.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        input.setAmount(FTE.amount);
        input.setCid(FTE.TID);
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setCurrency(gs.getCurrencyCode(mContext));
        input.setTransCurrency(FTE.transCurrency);
        input.setDenomination(FTE.denomination);
        input.setInfo1(FTE.product);
        input.setInfo2("");
        // Only service codes ending in "-SR" or "-R" send the typed local mobile. Others send an
        // empty string, which matches the check in onNextClick.
        if(serviceData.getServiceCode().endsWith("-SR") || serviceData.getServiceCode().endsWith("-R")){
            input.setLocalmobileno(edtLocalMobile.getText().toString());
        }else {
            input.setLocalmobileno("");
        }

        input.setMobileno(edtCardNumber.getText().toString());
        input.setPaymentchannelcode("");
        input.setPromotionid("");
        input.setQuantity(FTE.quantity);
        input.setRlink(FTE.rlink);
        input.setServicecode(FTE.servicecode);
        // The track id is sent empty here. trackIdSuccess stores the one the server returns.
        input.setTrackid("");
        input.setUseridentifier(gs.getUserId(mContext));
        // With-discount, original and amount all carry FTE.amount, which includes the commission
        // when one was added.
        input.setWithdiscountamount(FTE.amount);
        input.setServiceName(FTE.servicename);
        input.setDenominationDisplay(FTE.denominationtext);
        input.setDenominationDisplayAr(FTE.denominationtext);
        input.setName(gs.getName(mContext));
        input.setWalletAppUsername(gs.getCsasd(mContext));
        input.setWalletAppPassword(gs.getAsasd(mContext));
        input.setOriginalAmount(FTE.amount);
        input.setServicetype(selectedServiceData.getServiceType());
        input.setReflabel(selectedServiceData.getRefLabelName());
        input.setServiceCharge(serviceCharge);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the commission on every return to the screen, so a charge accepted earlier is not
        // sent with a later verification unless the dialog is accepted again.
        serviceCharge="0";
    }
}
