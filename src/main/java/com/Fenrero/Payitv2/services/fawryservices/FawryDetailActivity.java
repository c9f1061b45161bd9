/*
 * Collects an account number and the extra keyed fields a chosen bill service needs, looks the
 * account up through the presenter, then shows either a product list or an editable amount with a
 * fee breakdown, and on a second confirmation sends a verify request. onCreate binds views, wires
 * clicks and then defaultLoad reads two serializable intent extras and builds one input row per
 * extra key. The Next button works in two stages driven by isValid: nextCall leads to
 * getAccountDetails and presenter.accountDetails, whose answer arrives in
 * setAccountDetailsResponse and sets isValid; nextCallFinal then runs finalfixedAmountCheck with
 * isVerify true, which calls verifyDetails and presenter.verifyServiceDetails. Any edit to the
 * account or extra fields clears isValid and the amount views, so a fresh lookup is needed before
 * verifying. getAccountDetailsResponse, selectedProduct_AmountListItem, calculation,
 * finalFixedAmount and FTE are the state these steps share.
 */
package com.Fenrero.Payitv2.services.fawryservices;

import android.content.Context;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.Html;
import android.text.TextDirectionHeuristics;
import android.text.TextWatcher;
import android.view.View;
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
import com.Fenrero.Payitv2.databinding.ActivityFawryDetailBinding;
import com.Fenrero.Payitv2.model.request.AnalyticInfo;
import com.Fenrero.Payitv2.model.request.FawryServiceExtraKeys;
import com.Fenrero.Payitv2.model.request.FawryServiceverify;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsInput;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.BillingFeeTierList;
import com.Fenrero.Payitv2.model.response.FawryServicesModel;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

/**
 * View side of FawryContractor; the presenter is built with this activity, and the overridden
 * methods are the contract's callbacks that feed lookup results, errors and the track id back into
 * this screen.
 */
public class FawryDetailActivity extends AppCompatActivity implements FawryContractor.View {

    /**
     * Inflated in onCreate; every view field assigned in initialiose is taken from this binding or
     * its included layouts.
     */
    ActivityFawryDetailBinding binding;
    /**
     * infoAMountquaantity holds the "amount + fee = total" line, and infotextDueAmount shows the
     * balance returned by the lookup.
     */
    TextView txtServiceName, txtTittle, textDesc, txtMobile, infoAMountquaantity, txt_amount, txt_AmountDropdown, infotextDueAmount;
    RelativeLayout rel_editAmountlayout, rel_dropdownAmountlayout;
    EditText editAmount, edtMobile;
    Button btn_next;
    ImageView serviceImage;
    /**
     * Read from the intent in defaultLoad; supplies service type, code, currency, logo and
     * analytics names for both requests.
     */
    ServiceData serviceData;
    /**
     * Assigned in defaultLoad, after initialiose and onClicks have run; the listeners read it only
     * when they fire, by which time it is set.
     */
    Context mContext;
    LinearLayout bottom_sheet, linearLayout;
    RelativeLayout relBal;
    /**
     * Also assigned in defaultLoad, before setData, which needs it for translated labels and the
     * language check.
     */
    GlobalState gs;
    /**
     * edtTextField, txtRefName and linearLayoutBrands are parallel arrays: index i in each refers
     * to the same inflated row and to entry i of txtGetServiceParamsInfos.
     */
    EditText[] edtTextField;
    TextView[] txtRefName;
    LinearLayout[] linearLayoutBrands;
    /**
     * Built in setData from the model's extra keys in order; nextCall writes typed values into
     * these same entries, and getAccountDetails replaces the reference with the list it is given.
     */
    ArrayList<FawryServiceExtraKeys> txtGetServiceParamsInfos;
    FawryServicesModel fawryServicesModel;
    private FawryContractor.presenter presenter;
    /**
     * False until a lookup response arrives; selects lookup or verify in onNextClick, and is
     * cleared by any edit to the input fields and by both error callbacks.
     */
    private boolean isValid = false;
    /**
     * One instance reused for the life of the screen; verifyDetails fills it, nextCallFinal sets
     * denominationtext, and trackIdSuccess passes it to the payment screen, so values from an
     * earlier attempt stay until overwritten.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Replaced by each lookup response; finalfixedAmountCheck reads fee tiers from it, and
     * verifyDetails reads ids, balance and amount bounds.
     */
    GetAccountDetailsResponse getAccountDetailsResponse = new GetAccountDetailsResponse();
    /**
     * Reset to an empty product on every field edit, set to the first product by a lookup
     * response, and changed by a pick in the amount bottom sheet.
     */
    Products selectedProduct_AmountListItem = new Products();
    /**
     * Set when a fee tier has produced a fee in the current finalfixedAmountCheck run; it decides
     * whether tiers with both bounds at 0 may still apply.
     */
    boolean calculation = false;
    /**
     * Amount plus the chosen fee from the latest finalfixedAmountCheck run; equals the plain
     * amount when no tier applies.
     */
    double finalFixedAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFawryDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initialiose must come first because onClicks attaches a listener to
        // rel_dropdownAmountlayout, and defaultLoad fills the views it assigns.
        initialiose();
        onClicks();
        defaultLoad();
    }

    /**
     * Copies views out of the binding, including the title, bottom sheet, service image, offer and
     * next-button includes; no view is created here.
     */
    void initialiose() {
        txtTittle = binding.ltTittle.txtTittle;
        bottom_sheet = binding.ltbootomsheet.bottomSheet;
        textDesc = binding.ltserviceImg.textDesc;
        serviceImage = binding.ltserviceImg.serviceImage;
        txtServiceName = binding.ltserviceImg.txtServiceName;
        txtMobile = binding.txtMobile;
        txt_amount = binding.txtAmount;
        rel_editAmountlayout = binding.relEditAmountlayout;
        rel_dropdownAmountlayout = binding.relDropdownAmountlayout;
        editAmount = binding.editAmount;
        txt_AmountDropdown = binding.txtAmountDropdown;
        relBal = binding.ltOffer.relBal;
        btn_next = binding.ltNext.btnNext;
        edtMobile = binding.edtMobile;
        infoAMountquaantity = binding.ltOffer.infoAMountquaantity;
        infotextDueAmount = binding.infotextDueAmount;
    }

    /**
     * Title-bar bot icon opens the chat bot, back closes the screen, Next runs the two-stage flow,
     * and the amount row opens the product picker.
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
        binding.ltNext.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick(v);
            }
        });
        rel_dropdownAmountlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onProjectClick(v);
            }
        });
    }

    /**
     * Opens a bottom sheet listing the products from the last lookup; nothing happens when the
     * list is null. Picking a row updates the label and the selected product and refreshes the fee
     * line without verifying.
     */
    public void onProjectClick(View view) {
        if (getAccountDetailsResponse != null && getAccountDetailsResponse.getResponse().getProductList() != null) {
            BottomSheetDialog dialog = new BottomSheetDialog(mContext);
            dialog.setContentView(R.layout.botton_sheet_layout_amnt);
            TextView sheetTittle = dialog.findViewById(R.id.sheetTittle);
            RelativeLayout sheetClose = dialog.findViewById(R.id.sheetClose);
            RecyclerView recycleItems = dialog.findViewById(R.id.recycleItems);
            sheetClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            // The dialog is shown first and its list is filled afterwards with an adapter over the
            // same product list the click handler indexes into.
            dialog.show();
            FawryAmountDropdownAdapter adapter = new FawryAmountDropdownAdapter(mContext, getAccountDetailsResponse.getResponse().getProductList());
            sheetTittle.setText(getResources().getString(R.string.selectAmount));
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            recycleItems.setLayoutManager(layoutManager);
            recycleItems.setAdapter(adapter);
            // The listener reports the tapped adapter position, which is used directly as the
            // index into getProductList(), so the list must not change while the sheet is open.
            recycleItems.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    dialog.cancel();
                    txt_AmountDropdown.setText(gs.getString(mContext, getAccountDetailsResponse.getResponse().getProductList().get(position).getDisplayAmount(), getAccountDetailsResponse.getResponse().getProductList().get(position).getTranslations()));
                    selectedProduct_AmountListItem = getAccountDetailsResponse.getResponse().getProductList().get(position);

                    // isVerify false only recomputes and shows the fee breakdown; verification
                    // waits for Next.
                    finalfixedAmountCheck(selectedProduct_AmountListItem.getAmount(),
                            selectedProduct_AmountListItem.getDisplayAmount(), false);
                }
            }));
        }
    }



    /**
     * Any exception from opening the chat bot is printed and ignored, so a tap never closes the
     * screen.
     */
    public void botClick(View view) {
        try {
            gs.openChatBot(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First press (isValid false) validates fields and looks the account up; once a response has
     * set isValid, the next press verifies the chosen amount.
     */
    public void onNextClick(View view) {
        if (isValid) {
            nextCallFinal();
        } else {
            nextCall();
        }

    }

    /**
     * Order matters: presenter, gs and mContext are all set before setData uses them. A failure
     * here, such as an intent extra of the wrong type, ends in the generic error dialog instead of
     * a crash.
     */
    public void defaultLoad() {
        try {
            presenter = new FawryPresenter(this, this);
            gs = GlobalState.GetGlobalState();
            mContext = this;
            gs.fullScreen(this);
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            fawryServicesModel = (FawryServicesModel) getIntent().getSerializableExtra(Constant.FawryDetailServiceEntity);
            setData(serviceData, fawryServicesModel);
            mobileListner();
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Sets title and description from the translated service name, fills the account label, then
     * inflates one labelled input row per extra key into the ltDynamic container.
     */
    public void setData(ServiceData serviceData, FawryServicesModel fawryServicesModel) {
        relBal.setVisibility(View.GONE);
        String tittle = gs.getString(mContext, fawryServicesModel.getFawryServiceTypeName(), fawryServicesModel.getTranslations());
        new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).getString("Language");
        // When the app language is ar and the default formatter reports a right-to-left context,
        // the title is wrapped with Unicode direction marks so mixed Arabic and Latin text keeps
        // its order.
        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
            if (BidiFormatter.getInstance().isRtlContext()) {
                BidiFormatter bidiFormatter = BidiFormatter.getInstance(new Locale("ar"));
                tittle = bidiFormatter.unicodeWrap(tittle, TextDirectionHeuristics.ANYRTL_LTR);
            }
        }
        txtTittle.setText(tittle);
        textDesc.setText(tittle);
        setServiceDescLogo(fawryServicesModel);
        // The account label is used as both caption and hint only when non-empty; otherwise the
        // layout's own text stays.
        if (fawryServicesModel.getFawryServiceTypeAcctLabel() != null && !fawryServicesModel.getFawryServiceTypeAcctLabel().isEmpty()) {
            txtMobile.setText(gs.getString(mContext, fawryServicesModel.getFawryServiceTypeAcctLabel(), fawryServicesModel.getTranslations()));
            edtMobile.setHint(gs.getString(mContext, fawryServicesModel.getFawryServiceTypeAcctLabel(), fawryServicesModel.getTranslations()));
        }


        LinearLayout.LayoutParams layoutParams;
        try {
            linearLayout = (LinearLayout) findViewById(R.id.ltDynamic);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            // All three arrays have one slot per extra key, since count ends equal to the list
            // size; an empty key list gives zero rows and nextCall then checks only the account
            // field.
            linearLayoutBrands = new LinearLayout[fawryServicesModel.getFawryServiceExtraKeys().size()];
            int count = 0;
            txtGetServiceParamsInfos = new ArrayList<>();
            for (int i = 0; i < fawryServicesModel.getFawryServiceExtraKeys().size(); i++) {
                count = count + 1;

                txtGetServiceParamsInfos.add(fawryServicesModel.getFawryServiceExtraKeys().get(i));
            }

            txtRefName = new TextView[count];
            edtTextField = new EditText[count];

            for (int index = 0; index < txtGetServiceParamsInfos.size(); index++) {
                // Inflated with a null root, so the layout params are applied explicitly before
                // the row is added to the container.
                linearLayoutBrands[index] = (LinearLayout) View.inflate(FawryDetailActivity.this, R.layout.createedittextview, null);
                txtRefName[index] = linearLayoutBrands[index].findViewById(R.id.txtRefName);
                edtTextField[index] = linearLayoutBrands[index].findViewById(R.id.edtTextField);

                txtRefName[index].setText(gs.getString(FawryDetailActivity.this, txtGetServiceParamsInfos.get(index).getLabel(), txtGetServiceParamsInfos.get(index).getTranslations()));
                edtTextField[index].setHint(gs.getString(FawryDetailActivity.this, txtGetServiceParamsInfos.get(index).getLabel(), txtGetServiceParamsInfos.get(index).getTranslations()));
                linearLayoutBrands[index].setId(index);
                linearLayoutBrands[index].setLayoutParams(layoutParams);
                linearLayout.addView(linearLayoutBrands[index]);
                // Each extra field gets the same reset as the account field, so any keystroke
                // hides the amount views and clears isValid, and a stale lookup can never be
                // verified.
                edtTextField[index].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        editAmount.setText("");
                        txt_amount.setVisibility(View.GONE);
                        rel_editAmountlayout.setVisibility(View.GONE);
                        rel_dropdownAmountlayout.setVisibility(View.GONE);
                        relBal.setVisibility(View.GONE);
                        infotextDueAmount.setVisibility(View.GONE);
                        selectedProduct_AmountListItem = new Products();
                        isValid = false;
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows the logo through Picasso with a grey placeholder that is also used on load error;
     * without a logo URL it hides the image and shows the translated service name instead.
     */
    public void setServiceDescLogo(FawryServicesModel fawryServicesModel) {
        try {
            if (fawryServicesModel != null && fawryServicesModel.getFawryServiceLogo() != null && !fawryServicesModel.getFawryServiceLogo().isEmpty()) {
                serviceImage.setVisibility(View.VISIBLE);
                txtServiceName.setVisibility(View.GONE);
                Picasso.get().load(fawryServicesModel.getFawryServiceLogo()).
                        placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(serviceImage);
            } else {
                serviceImage.setVisibility(View.GONE);
                txtServiceName.setVisibility(View.VISIBLE);
                txtServiceName.setText(gs.getString(mContext, fawryServicesModel.getFawryServiceTypeName(), fawryServicesModel.getTranslations()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches two watchers: the account field resets the flow like the extra fields do, and the
     * amount field recomputes the fee line on every change.
     */
    public void mobileListner() {
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing editAmount here also fires the amount watcher below, which hides the
                // fee line for empty text.
                editAmount.setText("");
                txt_amount.setVisibility(View.GONE);
                rel_editAmountlayout.setVisibility(View.GONE);
                rel_dropdownAmountlayout.setVisibility(View.GONE);
                infotextDueAmount.setVisibility(View.GONE);
                relBal.setVisibility(View.GONE);
                selectedProduct_AmountListItem = new Products();
                isValid = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Typed amounts only refresh the breakdown; verification happens only through
        // nextCallFinal.
        editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calculation = false;
                if (!s.toString().isEmpty()) {
                    finalfixedAmountCheck(s.toString(), s.toString(), false);
                } else {
                    // Empty text hides the breakdown; text that is not a number, such as ".",
                    // makes parsing fail inside finalfixedAmountCheck, which prints the error and
                    // leaves the views as they were.
                    relBal.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Builds the lookup request from the service data, the trimmed account number, the country and
     * the filled extra keys, then sends it only when the network is available; otherwise it shows
     * the internet error and isValid stays false.
     */
    public void getAccountDetails(ArrayList<FawryServiceExtraKeys> txtGetServiceParamsInfos) {
        this.txtGetServiceParamsInfos = txtGetServiceParamsInfos;
        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput input = new GetAccountDetailsInput();
        input.setServicetype(serviceData.getServiceType());
        input.setMobilenumber(edtMobile.getText().toString().trim());
        input.setCountry(gs.getCountryCode(mContext));
        input.setFawryServiceExtraKeys(txtGetServiceParamsInfos);
        // The verified flag and local mobile number go out as empty strings on every lookup.
        input.setIsVerified("");
        input.setLocalMobileNumber("");
        input.setServicecode(serviceData.getServiceCode());
        input.setServicecurrency(serviceData.getServiceCurrency());
        input.setFawryServiceTypeCode(fawryServicesModel.getFawryServiceTypeCode());
        input.setFawryServicepaymentType(fawryServicesModel.getPaymentType());

        getAccountDetailsRequest.setInput(input);
        getAccountDetailsRequest.setInput(input);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        // getSecure is handed the fully populated request, so it is called after input and param
        // are set.
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));

        if (gs.isNetworkAvailable(mContext)) {
            presenter.accountDetails(getAccountDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * Lookup result: with a non-empty product list the dropdown is shown with the first product
     * preselected; otherwise the editable amount is shown, prefilled with the due balance. Either
     * way the fee line is then computed without verifying.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        isValid = true;
        this.getAccountDetailsResponse = getAccountDetailsResponse;
        if (getAccountDetailsResponse.getResponse().getProductList() != null && !getAccountDetailsResponse.getResponse().getProductList().isEmpty() && getAccountDetailsResponse.getResponse().getProductList().size() > 0) {
            // Preselecting the first product means Next can verify straight away without opening
            // the picker.
            selectedProduct_AmountListItem = getAccountDetailsResponse.getResponse().getProductList().get(0);

            txt_amount.setVisibility(View.VISIBLE);
            rel_editAmountlayout.setVisibility(View.GONE);
            rel_dropdownAmountlayout.setVisibility(View.VISIBLE);
            txt_AmountDropdown.setText(gs.getString(mContext, getAccountDetailsResponse.getResponse().getProductList().get(0).getDisplayAmount(), getAccountDetailsResponse.getResponse().getProductList().get(0).getTranslations()));

            finalfixedAmountCheck(selectedProduct_AmountListItem.getAmount(),
                    selectedProduct_AmountListItem.getDisplayAmount(), false);
        } else {
            try {
                txt_amount.setVisibility(View.VISIBLE);
                rel_dropdownAmountlayout.setVisibility(View.GONE);
                rel_editAmountlayout.setVisibility(View.VISIBLE);
                if (getAccountDetailsResponse.getResponse().getBalance() != null && !getAccountDetailsResponse.getResponse().getBalance().isEmpty()) {

                    // Only the exact strings "0" and "0.00" count as nothing due; any other
                    // balance text, for example "0.0", is prefilled and announced as due.
                    if (getAccountDetailsResponse.getResponse().getBalance().equalsIgnoreCase("0") ||
                            getAccountDetailsResponse.getResponse().getBalance().equalsIgnoreCase("0.00")) {
                        editAmount.setText("");
                    } else {
                        editAmount.setText(getAccountDetailsResponse.getResponse().getBalance());
                        infotextDueAmount.setVisibility(View.VISIBLE);
                        // For a balance of 150.5 this reads the dueamount string, then "150.5",
                        // then the service currency, joined by spaces.
                        infotextDueAmount.setText(getResources().getString(R.string.dueamount) + " " + getAccountDetailsResponse.getResponse().getBalance() + " " + serviceData.getServiceCurrency());
                    }
                } else {
                    infotextDueAmount.setVisibility(View.GONE);
                }
                // Run with whatever editAmount now holds; an empty field makes
                // finalfixedAmountCheck return without showing anything.
                finalfixedAmountCheck(editAmount.getText().toString().trim(), editAmount.getText().toString().trim(), false);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {

    }

    /**
     * Fills FTE from the service model, the lookup response and the service data, then sends a
     * verify request. denomination is the entered amount and discounted is the total with fee; for
     * 100 with a fee of 5 they arrive as "100.0" and "105.0".
     */
    public void verifyDetails(String denomination, String displayTextDenomination, String discounted) {
        FTE.info1 = fawryServicesModel.getFawryServiceID();
        FTE.info2 = fawryServicesModel.getFawryServiceTypeCode();
        FTE.info3 = fawryServicesModel.getFawryServiceTypeName();
        // The lookup's info4 becomes fawryTrackID and is sent as trackid below; TrackID from the
        // lookup is replaced later by trackIdSuccess.
        FTE.fawryTrackID = getAccountDetailsResponse.getResponse().getInfo4();
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        FTE.amount = discounted;
        FTE.denomination = denomination;
        FTE.DenominationAmount = denomination;
        FTE.discountedAmount = FTE.discountedAmount;
        FTE.servicetype = serviceData.getServiceType();
        FTE.mobileno = edtMobile.getText().toString().trim();
        FTE.servicecode = serviceData.getServiceCode();
        FTE.serviceNameEng = fawryServicesModel.getFawryServiceTypeName();
        FTE.rlink = gs.FakeLink;
        FTE.servicename = gs.getString(mContext, fawryServicesModel.getFawryServiceTypeName(), fawryServicesModel.getTranslations());
        FTE.isfavourite = "";
        FTE.currency = gs.getCurrencyCode(mContext);
        FTE.serviceLogo = serviceData.getServiceLogo();
        FTE.translations = serviceData.getTranslations();
        FTE.serviceDesc = serviceData.getServiceDesc();
        FTE.rlink = gs.FakeLink;
        FTE.transCurrency = serviceData.getServiceCurrency();
        // Analytics names are serialized to JSON with Gson; if that throws, FTE.analyticInfo keeps
        // whatever value it already had.
        try {
            AnalyticInfo analyticInfo = new AnalyticInfo();
            analyticInfo.setCategoryName(serviceData.getCategoryName());
            analyticInfo.setLanguage(gs.getLanguage(mContext));
            analyticInfo.setCountry(gs.getCountryCode(mContext));
            analyticInfo.setSegmentName(serviceData.getSegmentName());
            analyticInfo.setServiceName(serviceData.getServiceName());
            FTE.analyticInfo = new Gson().toJson(analyticInfo);
        } catch (Exception ex) {

        }

        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        // amount and withdiscountamount both carry the fee-inclusive total, while denomination and
        // originalAmount carry the amount before fees.
        input.setAmount(FTE.amount);
        input.setCid(FTE.TID);
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setCurrency(gs.getCurrencyCode(mContext));
        input.setTransCurrency(FTE.transCurrency);
        input.setDenomination(FTE.denomination);
        input.setInfo1(FTE.info1);
        input.setInfo2(FTE.info2);
        input.setSerial("");
        input.setProjectName(FTE.info3);
        input.setTextarea(fawryServicesModel.getFawryServiceTypeAcctLabel());
        input.setLocalmobileno("");
        input.setMobileno(edtMobile.getText().toString().trim());
        input.setPaymentchannelcode("");
        input.setPromotionid("");
        input.setQuantity(FTE.quantity);
        input.setRlink(FTE.rlink);
        input.setServicecode(FTE.servicecode);
        input.setTrackid(FTE.fawryTrackID);
        input.setUseridentifier(gs.getUserId(mContext));
        input.setWithdiscountamount(FTE.amount);
        input.setServiceName(FTE.servicename);
        // denominationtext was set by nextCallFinal just before this call: the product's display
        // amount, or the typed amount followed by the currency.
        input.setDenominationDisplay(FTE.denominationtext);
        input.setDenominationDisplayAr(FTE.denominationtext);
        input.setName(gs.getName(mContext));
        input.setWalletAppUsername(gs.getCsasd(mContext));
        input.setWalletAppPassword(gs.getAsasd(mContext));
        input.setOriginalAmount(FTE.denomination);
        input.setServicetype(serviceData.getServiceType());
        input.setAnalyticsInfo(FTE.analyticInfo);

        // The lookup's lower and upper bounds, its fee tiers and the filled extra keys travel with
        // the verify request.
        FawryServiceverify fawryserviceverify = new FawryServiceverify();
        fawryserviceverify.setLowerAmnt(getAccountDetailsResponse.getResponse().getInfo1());
        fawryserviceverify.setUpperAmnt(getAccountDetailsResponse.getResponse().getInfo2());
        fawryserviceverify.setBillingFeeTierList(getAccountDetailsResponse.getResponse().getBillingFeeTierList());
        fawryserviceverify.setFawryServiceExtraKeys(txtGetServiceParamsInfos);
        input.setFawryserviceverify(fawryserviceverify);

        VerifyServiceDetailsRequest verifyFASTInputRequest = new VerifyServiceDetailsRequest();
        verifyFASTInputRequest.setInput(input);
        verifyFASTInputRequest.setParam(gs.getGlobalParamObject(mContext));
        // As in the lookup, the secure value is computed last, over the complete request.
        verifyFASTInputRequest.setSecure(gs.getSecure(verifyFASTInputRequest, mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.verifyServiceDetails(verifyFASTInputRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * Clearing isValid means the next Next press repeats the lookup instead of verifying with old
     * data.
     */
    @Override
    public void setErrorDialogueLogout(String message) {
        isValid = false;
        try {
            // If showing the logout dialog throws, the generic error dialog is shown instead.
            GlobalState.ShowErrorDialogLogOut(message, mContext);
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Same reset as the logout variant, so any presenter error sends the user back to the lookup
     * stage.
     */
    @Override
    public void setErrorDialogue(String message) {
        isValid = false;
        try {
            gs.ShowErrorDialogString(message, mContext);
        } catch (Exception ex) {
            if (GlobalState.printStackTrace) {
                ex.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Replaces the lookup's TrackID with the one just returned, then hands the whole FTE to the
     * payment web screen.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }

    /**
     * Stops at the first empty field with an error and sends nothing. Only isEmpty is checked, so
     * a field of spaces passes; the account number is trimmed only when it is put in the request.
     */
    public void nextCall() {
        try {
            if (edtMobile.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }

            ArrayList<FawryServiceExtraKeys> ids_new = new ArrayList<>();
            for (int k = 0; k < txtGetServiceParamsInfos.size(); k++) {
                if (edtTextField[k].getText().toString().isEmpty()) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                } else {
                    // Writes the typed value into the shared key object, so ids_new holds the same
                    // objects as txtGetServiceParamsInfos, now carrying values.
                    txtGetServiceParamsInfos.get(k).setValue(edtTextField[k].getText().toString());
                    ids_new.add(txtGetServiceParamsInfos.get(k));
                }
            }
            getAccountDetails(ids_new);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The path follows the last response rather than what is on screen: a non-empty product list
     * verifies the selected product, otherwise the typed amount is used.
     */
    public void nextCallFinal() {

        try {
            if (edtMobile.getText().toString().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                return;
            }

            if (getAccountDetailsResponse.getResponse().getProductList() != null && !getAccountDetailsResponse.getResponse().getProductList().isEmpty() && getAccountDetailsResponse.getResponse().getProductList().size() > 0) {
                // Set before finalfixedAmountCheck because verifyDetails reads denominationtext
                // when it builds the request.
                FTE.denominationtext = selectedProduct_AmountListItem.getDisplayAmount();
                finalfixedAmountCheck(selectedProduct_AmountListItem.getAmount(),
                        selectedProduct_AmountListItem.getDisplayAmount(), true);
            } else {
                try {
                    // A lone "." is rejected here because Double.parseDouble would throw on it and
                    // nothing would be verified.
                    if (editAmount.getText().toString().isEmpty() || editAmount.getText().toString().equalsIgnoreCase(".")) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }
                    // For input "100" this is "100" followed by a space and the service currency.
                    FTE.denominationtext = editAmount.getText().toString().trim() + " " + serviceData.getServiceCurrency();
                    finalfixedAmountCheck(editAmount.getText().toString().trim(), editAmount.getText().toString().trim(), true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {

        }

    }

    // Adds the matching billing fee tier to the amount, shows the breakdown and, when isVerify is set, sends it for verification.
    void finalfixedAmountCheck(String amount, String displayText, Boolean isVerify) {
        // Locals start at zero on every call, while finalFixedAmount is a field and keeps the last
        // total until overwritten.
        double fee = 0.0, amountL = 0.0, amountU = 0.0, enteredAmount = 0.0;
        String curCode = "";

        try {
            if (amount != null && !amount.isEmpty()) {
                calculation = false;
                // Text that is not a number throws NumberFormatException here; it is caught at the
                // end, so neither the breakdown nor verifyDetails runs.
                finalFixedAmount = Double.parseDouble(amount);
                enteredAmount = Double.parseDouble(amount.trim());
                // With at least one fee tier the loop below picks the fee; with none, the else
                // branch shows a zero fee.
                if (getAccountDetailsResponse.getResponse().getBillingFeeTierList() != null && getAccountDetailsResponse.getResponse().getBillingFeeTierList().size() > 0) {

                    try {
                        // The loop never breaks, so when several range tiers match, the last one's
                        // fee wins; each recomputes from enteredAmount, so fees never add up.
                        for (int a = 0; a < getAccountDetailsResponse.getResponse().getBillingFeeTierList().size(); a++) {
                            // A tier bound that is not a number throws and jumps to the catch
                            // below, which also skips the verify call after the loop.
                            amountL = Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getLowerAmt());
                            amountU = Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getUpperAmt());
                            enteredAmount = Double.parseDouble(amount.trim());
                            // The tier's currency code is used when present, otherwise the service
                            // currency.
                            curCode = getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode();
                            if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode().isEmpty()) {
                                curCode = getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode();
                            } else {
                                curCode = serviceData.getServiceCurrency();
                            }


                            // Both bounds are inclusive: with a tier from 1 to 500 and a fixed fee
                            // of 5, an amount of 500 matches and gives 505.
                            if (enteredAmount >= amountL && enteredAmount <= amountU) {
                                // A tier with either bound at 0 is skipped here; one with both at
                                // 0 is handled by the fallback below, and one like 0 to 500 is
                                // used by neither.
                                if (amountL != 0d && amountU != 0d) {
                                    // A fixed fee takes precedence; the percent fields are read
                                    // only when the fixed amount is missing or empty.
                                    if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getFixedAmt() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getFixedAmt().isEmpty()) {
                                        calculation = true;
                                        fee = Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getFixedAmt());
                                        finalFixedAmount = enteredAmount + fee;

                                        relBal.setVisibility(View.VISIBLE);
                                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                                            infoAMountquaantity.setText(Html.fromHtml("<p>" + enteredAmount + " " + curCode + " + " + fee + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            infoAMountquaantity.setText(Html.fromHtml("<p>" + enteredAmount + " " + curCode + " + " + fee + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                                        }
                                    } else if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentValue() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentValue().isEmpty()) {

                                        try {
                                            // Fee is amount / 100 × percent: 200 at 1.5 gives 3.0,
                                            // and with min 2 and max 10 it stays 3.0, so the total
                                            // is 203.0.
                                            fee = enteredAmount / 100;
                                            fee = fee * Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentValue());
                                            double percentMaxAmount = 0d;
                                            double percentMinAmount = 0d;
                                            if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMinAmt() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMinAmt().isEmpty()) {
                                                percentMinAmount = Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMinAmt());
                                            }
                                            if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMaxAmt() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMaxAmt().isEmpty()) {
                                                percentMaxAmount = Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMaxAmt());
                                            }
                                            // Checked in order: inside the range keeps the fee,
                                            // below the minimum uses the minimum, above the
                                            // maximum uses the maximum. A missing max leaves it at
                                            // 0, so any positive fee is then capped to 0.
                                            if (fee >= percentMinAmount && fee <= percentMaxAmount) {
                                                finalFixedAmount = enteredAmount + fee;
                                                relBal.setVisibility(View.VISIBLE);
                                                calculation = true;
                                            } else if (fee <= percentMinAmount) {
                                                finalFixedAmount = enteredAmount + percentMinAmount;
                                                relBal.setVisibility(View.VISIBLE);
                                                calculation = true;
                                                fee = percentMinAmount;
                                            } else if (fee >= percentMaxAmount) {
                                                finalFixedAmount = enteredAmount + percentMaxAmount;
                                                relBal.setVisibility(View.VISIBLE);
                                                calculation = true;
                                                fee = percentMaxAmount;
                                            } else {
                                                fee = 0d;
                                            }

                                            if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode().isEmpty()) {
                                                curCode = getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode();
                                            } else {
                                                curCode = serviceData.getServiceCurrency();
                                            }
                                            // The line uses default double formatting, e.g. "100.0
                                            // C + 5.0 C (Fees) = 105.0 C" where C is curCode.
                                            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                                                infoAMountquaantity.setText(Html.fromHtml("<p>" + enteredAmount + " " + curCode + " + " + fee + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                                            } else {
                                                infoAMountquaantity.setText(Html.fromHtml("<p>" + enteredAmount + " " + curCode + " + " + fee + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                    }
                                }
                            }

                            // Tiers with both bounds at 0 act as a fallback. They are used only
                            // when no earlier tier has set calculation in this run. calculation
                            // is cleared at the start of every run.
                            if (calculation == false) {
                                // Range tiers are checked whatever calculation says, so order does
                                // not matter: with tiers [0..0 fixed 2] and [100..500 fixed 5],
                                // 200 gives 205 and 50 gives 52.
                                if (amountL == 0d && amountU == 0d) {
                                    if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getFixedAmt() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getFixedAmt().isEmpty()) {
                                        calculation = true;
                                        fee = Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getFixedAmt());
                                        finalFixedAmount = enteredAmount + fee;

                                        relBal.setVisibility(View.VISIBLE);
                                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                                            infoAMountquaantity.setText(Html.fromHtml("<p>" + enteredAmount + " " + curCode + " + " + fee + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                                        } else {
                                            infoAMountquaantity.setText(Html.fromHtml("<p>" + enteredAmount + " " + curCode + " + " + fee + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                                        }
                                    } else if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentValue() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentValue().isEmpty()) {
                                        try {
                                            // Same percent rule and min and max clamping as in the
                                            // range branch above, applied when no range tier has
                                            // matched.
                                            fee = enteredAmount / 100;
                                            fee = fee * Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentValue());
                                            double percentMaxAmount = 0d;
                                            double percentMinAmount = 0d;
                                            if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMinAmt() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMinAmt().isEmpty()) {
                                                percentMinAmount = Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMinAmt());
                                            }
                                            if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMaxAmt() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMaxAmt().isEmpty()) {
                                                percentMaxAmount = Double.parseDouble(getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getPercentMaxAmt());
                                            }
                                            if (fee >= percentMinAmount && fee <= percentMaxAmount) {
                                                finalFixedAmount = enteredAmount + fee;
                                                relBal.setVisibility(View.VISIBLE);
                                                calculation = true;
                                            } else if (fee <= percentMinAmount) {
                                                finalFixedAmount = enteredAmount + percentMinAmount;
                                                relBal.setVisibility(View.VISIBLE);
                                                calculation = true;
                                                fee = percentMinAmount;
                                            } else if (fee >= percentMaxAmount) {
                                                finalFixedAmount = enteredAmount + percentMaxAmount;
                                                relBal.setVisibility(View.VISIBLE);
                                                calculation = true;
                                                fee = percentMaxAmount;
                                            } else {
                                                fee = 0d;
                                            }

                                            if (getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode() != null && !getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode().isEmpty()) {
                                                curCode = getAccountDetailsResponse.getResponse().getBillingFeeTierList().get(a).getCurCode();
                                            } else {
                                                curCode = serviceData.getServiceCurrency();
                                            }
                                            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                                                infoAMountquaantity.setText(Html.fromHtml("<p>" + enteredAmount + " " + curCode + " + " + fee + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                                            } else {
                                                infoAMountquaantity.setText(Html.fromHtml("<p>" + enteredAmount + " " + curCode + " + " + fee + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                    }
                                }
                            }
                        }

                        // Called once after every tier is checked, with the amount before fees and
                        // the final total; if no tier applied, both equal the entered amount.
                        if(isVerify){
                            verifyDetails(String.valueOf(enteredAmount),displayText, String.valueOf(finalFixedAmount));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{
                    // No tiers: the line shows the amount with a fee of 0, e.g. "75.0 C + 0 C
                    // (Fees) = 75.0 C".
                    curCode = serviceData.getServiceCurrency();
                    if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                        infoAMountquaantity.setText(Html.fromHtml("<p>" + finalFixedAmount + " " + curCode + " + " + 0 + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        infoAMountquaantity.setText(Html.fromHtml("<p>" + finalFixedAmount + " " + curCode + " + " + 0 + " " + curCode + " " + "(Fees)  = " + finalFixedAmount + " " + curCode + " </p>", Html.FROM_HTML_MODE_COMPACT));
                    }

                    if(isVerify){
                        // All three arguments are the plain amount, since no fee is added without
                        // tiers.
                        verifyDetails(String.valueOf(finalFixedAmount),String.valueOf(finalFixedAmount), String.valueOf(finalFixedAmount));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
