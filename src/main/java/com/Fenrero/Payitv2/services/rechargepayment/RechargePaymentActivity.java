/*
 * Runs one recharge or payment purchase, from loading the service setup to sending the final
 * verify request. defaultLoad asks the presenter for the service configuration, and setServiceData
 * stores the first returned service in selectedServiceData and sets up the form. Pressing the
 * keyboard action on the number field calls getAccountDetails(false), which only shows the account
 * info. The Next button calls onNextClick, which validates the input, fills FTE and calls
 * getAccountDetails(true). Because finalTimeCall is then true, setAccountDetailsResponse goes on
 * to CommissionDialogue or verifyDetails. FTE, selectedServiceData, finalTimeCall and
 * serviceCharge are shared across these callbacks, and trackIdSuccess hands FTE to
 * PaymentWebActivity.
 */
package com.Fenrero.Payitv2.services.rechargepayment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.RechargePaymentLayoutBinding;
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
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.Status;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeContract;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeSpecialPresenter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * The view side of RechargeContract: the presenter calls back into the setX, verifyDone and
 * trackIdSuccess methods, and each callback reads or updates the shared fields below.
 */
public class RechargePaymentActivity extends AppCompatActivity implements RechargeContract.View {

    /**
     * Created in defaultLoad; it carries the serviceDetails, accountDetails, verifyUser and
     * verifyServiceDetails requests.
     */
    private RechargeContract.presenter presenter;
    TextView edtLocalMobile,serviceDesc, txtTittle, desc, textDesc, successnote, txtMobile, txtLocalMobile;
    LinearLayout layout_mobilenumber;
    AutoCompleteTextView edtMobile;
    Button btn_next;
    ImageView serviceImage;
    /**
     * Holds the last account lookup whose response body was non-null.
     */
    GetAccountDetailsResponse getAccountDetailsResponse;
    /**
     * Comes from the launching intent; a service code ending in "-SR" or "-R" switches on the
     * extra local mobile number field throughout this class.
     */
    ServiceData serviceData;

    /**
     * Set true once account info or verification succeeds, and set false again on any error or
     * edit of the number.
     */
    private boolean isValid = false;
    /**
     * Filled in getAccountDetails only when verification is required for every number; verifyDone
     * turns it into the saved verified-number JSON.
     */
    Otpse otpse = new Otpse();
    /**
     * True only while the lookup started by the Next button is pending; setAccountDetailsResponse
     * reads it to decide whether to go on to commission and verify.
     */
    boolean finalTimeCall = false;
    /**
     * Collects the transaction in steps: form values in onNextClick, account values in
     * setAccountDetailsResponse, the commission in CommissionDialogue and the track id in
     * trackIdSuccess.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Null until the first setServiceData callback; nearly every handler dereferences it, so those
     * handlers depend on the service details having arrived.
     */
    GetServicesDetailsInfo selectedServiceData;
    RelativeLayout relAmount, relBack;

    GlobalState gs;
    Context mContext;
    TextView tv_amount, edt_amount;
    /**
     * Commission sent as the service charge in verifyDetails; it stays "0" unless the user accepts
     * a commission in the dialog.
     */
    private String serviceCharge="0";

    SecurePreferences securePreferences;

    RechargePaymentLayoutBinding binding;


    /**
     * Copies binding views into fields; it must run after the binding is inflated and before
     * onClicks and defaultLoad, which use these fields.
     */
    void initialise() {
        edtLocalMobile = binding.ltMobile.edtLocalMobile;
        serviceImage = binding.ltserviceImg.serviceImage;
        txtTittle = binding.ltTittle.txtTittle;
        textDesc = binding.ltserviceImg.textDesc;
        relBack = binding.ltTittle.relBack;
        txtMobile = binding.txtMobile;
        edtMobile = binding.edtMobile;
        desc = binding.desc;
        successnote = binding.successnote;
        serviceDesc = binding.serviceDesc;
        edt_amount = binding.edtAmount;
        txtLocalMobile = binding.txtLocalMobile;
        btn_next = binding.ltNext.btnNext;
        layout_mobilenumber = binding.layoutMobilenumber;
        relAmount = binding.relAmount;
        tv_amount= binding.tvAmount;

    }

    /**
     * The order matters: defaultLoad assigns gs and mContext, which the chat icon setup below
     * needs; the listeners from onClicks read gs only when clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=RechargePaymentLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialise();
        onClicks();
        defaultLoad();
        ImageView view = findViewById(R.id.ogBot);
        // Plays the chat resource as an animated GIF through Glide; gs then decides whether the
        // icon applies.
        Glide.with(this).asGif().load(R.mipmap.chat).into(view);
        gs.isChatBootEnabled(mContext,view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the charge on every return to the screen, so a commission accepted earlier only
        // reaches verifyDetails if the dialog accepts it again.
        serviceCharge = "0";
    }

    /**
     * Wires the chat icon, back arrow and Next button; errors while opening chat are only printed.
     */
    void onClicks(){
        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                try {
                    gs.openChatBot(mContext);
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


                btn_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onNextClick();
                    }
                });
    }

    /**
     * Validates in a fixed order (number, then the local number for -SR/-R services, then the
     * amount) and stops at the first failure with an error dialog. It then fills FTE and starts
     * the final lookup; any other exception is only printed.
     */
    public void onNextClick() {
        try {
            if (edtMobile.getText().toString().isEmpty()) {
                String msg = getResources().getString(R.string.ERRFillProperDetials);
                gs.ShowErrorDialogString(msg, mContext);
                return;
            }
            // Services ending in -SR / -R also need a local mobile number
            if (serviceData.getServiceCode().endsWith("-SR") || serviceData.getServiceCode().endsWith("-R")) {
                // Only these service types show the local number field, so only they require it.
                if (edtLocalMobile.getText().toString().isEmpty()) {
                    String msg = getResources().getString(R.string.ERRFillProperDetials);
                    gs.ShowErrorDialogString(msg, mContext);
                    return;
                }
                // A local number shorter than 8 characters is rejected, e.g. "1234567" (7) fails
                // and "12345678" passes.
                if (edtLocalMobile.getText().toString().length() < 8) {
                    String msg = getResources().getString(R.string.ERRNotValidMobileNumber);
                    gs.ShowErrorDialogString(msg, mContext);
                    return;
                }
            }

            String value = edt_amount.getText().toString();
            if (value.isEmpty() == true) {
                String msg = getResources().getString(R.string.ERRFillProperDetials);
                gs.ShowErrorDialogString(msg, mContext);
                return;
            } else {
                try {
                    // The amount must parse and be positive: "0" and "-5" get the invalid-amount
                    // message, and "abc" throws and gets the same message from the catch.
                    double val = 0.0;
                    val = Double.parseDouble(value);
                    if (val <= 0.0) {
                        String msg = getResources().getString(R.string.PleaseentervalidAmount);
                        gs.ShowErrorDialogString(msg, mContext);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = getResources().getString(R.string.PleaseentervalidAmount);
                    gs.ShowErrorDialogString(msg, mContext);
                    return;
                }

            }
            FTE.servicetype = selectedServiceData.getServiceType();
            // Normalises the denomination through double, e.g. "10" becomes "10.0"; if parsing
            // fails the raw text is kept.
            try {
                double denomination = Double.parseDouble(edt_amount.getText().toString());
                FTE.denomination = String.valueOf(denomination);
            }catch(Exception e){
                FTE.denomination=edt_amount.getText().toString();
            }

            // amount keeps the raw typed text, e.g. "10"; CommissionDialogue may later add the
            // commission to it. Reassigning it here means each Next press starts again from the
            // typed amount.
            FTE.amount = value;

            FTE.userAmount = value;

                FTE.quantity = "1";
                FTE.mobileno = edtMobile.getText().toString();
                FTE.servicecode = selectedServiceData.getServiceCode();
                // serviceNameEng keeps the untranslated name, while servicename gets the text
                // resolved by gs.getString from the service translations.
                FTE.serviceNameEng = selectedServiceData.getServiceName();
                FTE.rlink = gs.FakeLink;
                FTE.servicename = gs.getString(this.mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                FTE.Service = "RECHARGEPAYMENT";
                FTE.serviceLogo = selectedServiceData.getServiceLogo();
                FTE.servicetype = selectedServiceData.getServiceType();
                FTE.mobileno = edtMobile.getText().toString();
                FTE.servicecode = selectedServiceData.getServiceCode();
                FTE.servicename = gs.getString(this.mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                try {

                    // Category, segment, service, language and country are serialised with Gson
                    // into a JSON string; any failure is ignored, so analytics never stop the
                    // purchase.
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
                try {
                    // Display text is the parsed amount plus the service currency, e.g. amount
                    // "10" with currency X gives "10.0 X"; the fallback keeps the raw amount and
                    // adds a newline.
                    double amountDouble = Double.parseDouble(FTE.amount);
                    FTE.denominationtext = String.valueOf(amountDouble) + " " + selectedServiceData.getServiceCurrency();
                } catch (Exception e) {
                    FTE.denominationtext = FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";
                }

                if (selectedServiceData.getVsconfig() != null && selectedServiceData.getVsconfig().getSuccessNote() != null) {
                    FTE.SuccessNote = gs.getString(this.mContext, selectedServiceData.getVsconfig().getSuccessNote(), selectedServiceData.getVsconfig().getTranslations());
                }

                // currency is the user's currency from gs, and transCurrency is the service's own
                // currency; both are sent to verifyDetails.
                FTE.currency = gs.getCurrencyCode(mContext);
                FTE.transCurrency = selectedServiceData.getServiceCurrency();

                // Repeats the account lookup as the final call, so its response carries on to the
                // commission and verify steps.
                getAccountDetails(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the presenter, gs and mContext, reads the service from the intent and requests its
     * details. Any exception, for example a missing intent extra, ends in the generic error
     * dialog.
     */
    public void defaultLoad() {
        try {
            presenter = new RechargeSpecialPresenter(this, this);
            gs = GlobalState.GetGlobalState();
            mContext = this;
            gs.fullScreen(this);

            Intent intent = getIntent();
            serviceData = (ServiceData) intent.getSerializableExtra(Constant.CategoryServiceEntity);

            // Hides the amount section for -SR/-R services until an account lookup returns.
            if (serviceData.getServiceCode().endsWith("-SR") || serviceData.getServiceCode().endsWith("-R")) {
                relAmount.setVisibility(View.GONE);
                tv_amount.setVisibility(View.GONE);
            }

            GetServiceDetailsRequest serviceDetailsRequest = new GetServiceDetailsRequest();
            GetServiceDetailsInput input = new GetServiceDetailsInput();
            input.setUserid(gs.getUserId(mContext));
            input.setCountrycode(gs.getCountryCode(mContext));
            input.setServicename(serviceData.getServiceCode());

            serviceDetailsRequest.setInput(input);
            serviceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
            // The secure value is computed from the finished request, so it has to be set after
            // the input and param.
            serviceDetailsRequest.setSecure(gs.getSecure(serviceDetailsRequest, mContext));

            if (gs.isNetworkAvailable(mContext)) {
                // Reply arrives through setServiceData; with no network only the internet error is
                // shown and the form stays unconfigured.
                presenter.serviceDetails(serviceDetailsRequest);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }

            // Attached here so that edits to the number clear any earlier lookup result.
            mobileListner();
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            String msg = getResources().getString(R.string.ERRSomeProblemOccured);
            gs.ShowErrorDialogString(msg, mContext);
        }
    }


    /**
     * Clearing the number also fires the text watcher, which hides the amount and description
     * sections.
     */
    @Override
    public void setErrorDialogueLogout(String msg) {
        isValid = false;
        edtMobile.setText("");
        try {
            GlobalState.ShowErrorDialogLogOut(msg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            String msg1 = getResources().getString(R.string.ERRSomeProblemOccured);
            gs.ShowErrorDialogString(msg1, mContext);
        }
    }

    @Override
    public void setErrorDialogue(String msg) {
        isValid = false;
        try {
            gs.ShowErrorDialogString(msg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            String msg1 = getResources().getString(R.string.ERRSomeProblemOccured);
            gs.ShowErrorDialogString(msg1, mContext);
        }
    }


    /**
     * Clears the form, then maps known status prefixes to local messages and falls back to the
     * server description, translated by gs.getString.
     */
    @Override
    public void setErrorDialogueStatus(Status msg) {

        desc.setText("");
        edt_amount.setText("");
        edtMobile.setText("");

        // Both "INVALID MOBILE NUMBER" and "REFERENCE NUMBER NOT FOUND" show the same
        // reference-not-found message.
        if (msg.getStatusdescription().startsWith("INVALID MOBILE NUMBER")) {
            String msg1 = this.getResources().getString(R.string.ERRPaymentRefNotFound);
            gs.ShowErrorDialogString(msg1, mContext);
        } else if (msg.getStatusdescription().startsWith("REFERENCE NUMBER NOT FOUND")) {
            String msg1 = this.getResources().getString(R.string.ERRPaymentRefNotFound);
            gs.ShowErrorDialogString(msg1, mContext);
        } else if (msg.getStatusdescription().startsWith("FAILED")) {
            String msg1 = this.getResources().getString(R.string.ERRInvalidCardNumber);
            // The "###" placeholder becomes the field label stored in FTE.label by setServiceData.
            msg1 = msg1.replace("###", FTE.label);
            gs.ShowErrorDialogString(msg1, mContext);
        } else {
            gs.ShowErrorDialogString((gs.getString(this.mContext, msg.getStatusdescription(), msg.getTranslations())), mContext);
        }

        edtMobile.setText("");

        isValid = false;
    }


    /**
     * Uses only the first service in the response. It configures suggestions, logo, labels,
     * success note, whether the amount can be edited and the amount keyboard type.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse response) {
        if (response.getResponse().getServices().size() > 0) {
            selectedServiceData = response.getResponse().getServices().get(0);

            try {

                // Reports the service click to gs; failures are ignored.
                gs.serviceClicked(mContext, serviceData, selectedServiceData.getCategoryName(), "");
            } catch (Exception e) {

            }

            // Numbers saved per service code feed the dropdown; a threshold of 1 shows suggestions
            // after the first typed character.
            String[] savedNumbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_dropdown_item_1line, savedNumbers);

            edtMobile.setThreshold(1);
            edtMobile.setAdapter(adapter);

            setServiceDescLogo();

            // The reference label sets both label and hint; a non-empty Info1 below then replaces
            // the label text but leaves the hint unchanged.
            if (selectedServiceData.getRefLabelName() != null && !selectedServiceData.getRefLabelName().isEmpty()) {

                String mobile = gs.getString(this.mContext, selectedServiceData.getRefLabelName(), selectedServiceData.getTranslations());
                txtMobile.setText(mobile);
                edtMobile.setHint(mobile);
            }
        }

        if (selectedServiceData.getServiceControls() != null && !selectedServiceData.getServiceControls().getInfo1().equals("")) {
            // FTE.label is set only here, so the "FAILED" status message uses it.
            FTE.label = gs.getString(this.mContext, selectedServiceData.getServiceControls().getInfo1(), selectedServiceData.getServiceControls().getTranslations());
            txtMobile.setText(FTE.label);
        }
        if (selectedServiceData.getVsconfig() != null && selectedServiceData.getVsconfig().getSuccessNote() != null && !selectedServiceData.getVsconfig().getSuccessNote().isEmpty()) {
            successnote.setText(gs.getString(this.mContext, selectedServiceData.getVsconfig().getSuccessNote(), selectedServiceData.getVsconfig().getTranslations()));
        }

        if (selectedServiceData.getServiceControls() != null) {
            // Only "False" in any case disables the amount; any other value, or no controls at
            // all, leaves it editable.
            if (selectedServiceData.getServiceControls().getIsAmountEnabled().equalsIgnoreCase("False")) {
                edt_amount.setEnabled(false);
            } else {
                edt_amount.setEnabled(true);
            }
        }else{
            edt_amount.setEnabled(true);
        }

        if (selectedServiceData.getServiceControls() != null
                && selectedServiceData.getServiceControls().getKeyPadType() != null) {
            // KeyPadType "2" gives a plain text keyboard; any other value gives a numeric one that
            // accepts decimal points and signs.
            if (selectedServiceData.getServiceControls().getKeyPadType().equals("2")) {
                edt_amount.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                edt_amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }
        }
    }


    /**
     * A non-null response saves the number for suggestions and copies balance, TID and TrackID
     * into FTE. The amount section is shown either way, and the description and the final step run
     * only when Info1 is present.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        if (getAccountDetailsResponse.getResponse() != null) {
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
            this.getAccountDetailsResponse = getAccountDetailsResponse;
            FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
            FTE.TID = getAccountDetailsResponse.getResponse().getTID();
            FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
            FTE.servicetype = selectedServiceData.getServiceType();
        }

        // -SR/-R services also show the local mobile number field here, after the lookup, with the
        // login mobile label.
        if (serviceData.getServiceCode().endsWith("-SR") || serviceData.getServiceCode().endsWith("-R")) {
            layout_mobilenumber.setVisibility(View.VISIBLE);
            relAmount.setVisibility(View.VISIBLE);
            tv_amount.setVisibility(View.VISIBLE);
            txtLocalMobile.setText(getResources().getString(R.string.login_mobilenumber));
            edtLocalMobile.setHint(getResources().getString(R.string.login_mobilenumber));
        } else {
            layout_mobilenumber.setVisibility(View.GONE);
            relAmount.setVisibility(View.VISIBLE);
            tv_amount.setVisibility(View.VISIBLE);
        }

        if (getAccountDetailsResponse.getResponse() != null && getAccountDetailsResponse.getResponse().getInfo1() != null) {
            String des = getAccountDetailsResponse.getResponse().getInfo1();
            // Info1 is translated and each "|" becomes a line break, e.g. "Name|Due" shows on two
            // lines.
            des = (gs.getString(mContext, des, getAccountDetailsResponse.getResponse().getTranslations())).replace("|", "\n");

            // For "Payment" services (exact case) the balance is put into the amount field; other
            // types only append the amount and currency to the description.
            if (selectedServiceData.getServiceType().equals("Payment")) {
                desc.setText(des);
                edt_amount.setText(FTE.Balance);
            } else {
                desc.setText(des + "\n" + getString(R.string.amount) + ": " + FTE.Balance + " " + selectedServiceData.getServiceCurrency());
            }
            isValid = true;

            if (finalTimeCall) {
                isValid = true;
                // The commission is compared as text, so only exactly "0" skips the dialog; "0.0"
                // would still open it.
                if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                    if (GlobalState.LOG) {
                        Log.i("COMMISSION","!0");
                    }
                    CommissionDialogue(FTE);
                } else {
                    verifyDetails();
                }
            }
        }

    }

    /**
     * Shows the OTP popup built from this lookup response.
     */
    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        ShowPopup(getAccountDetailsResponse);
    }

    /**
     * Marks the number as verified: it stores a JSON record built from otpse in gs and saves the
     * number for suggestions, ignoring any failure.
     */
    @Override
    public void verifyDone() {
        isValid = true;
        try {
            JSONObject user = new JSONObject();
            user.put("MobileNumber", otpse.getMobileNumber());
            user.put("ServiceCode", otpse.getServiceCode());
            user.put("ServiceName", otpse.ServiceName);
            user.put("Translations", new JSONArray());

            gs.setMobileNumber(mContext, user);

            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception e) {

        }
    }

    /**
     * Replaces the track id from the account lookup with the one returned here, then opens the
     * payment page with the filled FTE.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);

    }

    /**
     * Loads the logo through Picasso with a grey placeholder, which also shows on error. It then
     * sets the description and title and pre-fills the number carried by serviceData; exceptions
     * are ignored.
     */
    public void setServiceDescLogo() {
        try {
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get().load(selectedServiceData.getServiceLogo())
                        .placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(serviceImage);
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

        } catch (Exception e) {

        }
    }

    /**
     * Shows a non-cancelable OTP dialog. The typed code is checked on the device against Info1 of
     * the given response, and only a match sends verifyUser and closes the dialog.
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v1 = inflater.inflate(R.layout.otp_popup, null, false);

        TextView text = v1.findViewById(R.id.text);

        String str = getResources().getString(R.string.ActivationMsg);
        // The activation message's "###" is replaced with the entered number.
        str = str.replace("###", edtMobile.getText().toString());
        text.setText(str);

        final TextView otp = v1.findViewById(R.id.otp);
        Button ok = v1.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String otpText = otp.getText().toString();
                if (otpText.length() > 0) {
                    // A wrong code keeps the dialog open and shows the invalid-code error; an
                    // empty field shows the fill-details error.
                    if (otpText.equals(getAccountDetailsResponse.getResponse().getInfo1())) {

                        try {
                            isValid = true;
                            OtpServiceRequest request = new OtpServiceRequest();
                            OtpServiceInput otpInput = new OtpServiceInput();
                            otpInput.setServiceCode(selectedServiceData.getServiceCode());
                            otpInput.setMobilenumber(edtMobile.getText().toString());
                            request.setInput(otpInput);
                            request.setParam(gs.getGlobalParamObject(mContext));
                            request.setSecure(gs.getSecure(request, mContext));
                            if (gs.isNetworkAvailable(mContext))
                                presenter.verifyUser(request);
                            else
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        settingsDialog.cancel();
                    } else {
                        String msg1 = getResources().getString(R.string.ERRInvalidCode);
                        gs.ShowErrorDialogString(msg1, mContext);
                    }
                } else {
                    String msg1 = getResources().getString(R.string.ERRFillProperDetials);
                    gs.ShowErrorDialogString(msg1, mContext);
                }
            }
        });

        // Cancel just closes the dialog; nothing is verified.
        Button cancel = v1.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                settingsDialog.cancel();
            }
        });

        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(v1);
        settingsDialog.show();
    }

    /**
     * Links the number field to the lookup: any edit clears the result, and the keyboard action
     * starts a new non-final lookup.
     */
    public void mobileListner() {
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit clears the description and amount and hides the amount and local number
                // sections, so a changed number always needs a new lookup.
                desc.setText("");
                edt_amount.setText("");
                layout_mobilenumber.setVisibility(View.GONE);
                relAmount.setVisibility(View.GONE);
                tv_amount.setVisibility(View.GONE);

                isValid = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                try {

                    // Non-down key events, such as the ACTION_UP of an Enter press, are ignored,
                    // so one press triggers one lookup.
                    if ((keyEvent != null && (keyEvent.getAction() != KeyEvent.ACTION_DOWN))) {
                        isValid = false;
                        return false;
                    }

                    // A lookup starts on the search action, on a null key event (soft keyboard
                    // actions usually pass none) or on the Enter key.
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH) || keyEvent == null || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                        if (edtMobile.getText().toString().isEmpty()) {
                            String msg = getResources().getString(R.string.ERRFillProperDetials);
                            try {
                                // Fills "###" in the message with the reference label when the
                                // service is loaded; without it the plain message is kept.
                                msg = msg.replace("###", gs.getString(mContext, selectedServiceData.getRefLabelName(), selectedServiceData.getTranslations()));
                            } catch (Exception e) {

                            }
                            gs.ShowErrorDialogString(msg, mContext);
                            isValid = false;
                            return false;
                        }

                        // Stops when the service details have not arrived yet, since the lookup
                        // needs selectedServiceData.
                        if (selectedServiceData == null) {
                            return false;
                        }

                        // A non-final lookup, so the response only displays the account info.
                        finalTimeCall = false;
                        getAccountDetails(false);
                        return true;
                    }

                    isValid = false;
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached only after an exception in the handler; a lookup is still attempted.
                getAccountDetails(false);
                return true;
            }
        });

    }


    /**
     * Records whether this is the final call, works out the verification flag and sends the
     * account lookup. The reply comes back through setAccountDetailsResponse.
     */
    public void getAccountDetails(boolean isfinalCall) {
        this.finalTimeCall = isfinalCall;
        // Only non-final lookups clear the fields; the final call must keep the amount the user
        // typed.
        if (!isfinalCall) {
            desc.setText("");
            edt_amount.setText("");
        }

        // Stays "true" unless the service requires verification. Then the result is either whether
        // this number is verified for this service, or whether any number is verified, depending
        // on the for-all flag; both flags are compared ignoring case.
        String verified = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                verified = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());

                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                verified = gs.IsAnyMobileVrified(mContext);
            }
        }

        GetAccountDetailsRequest request = new GetAccountDetailsRequest();
        GetAccountDetailsInput input = new GetAccountDetailsInput();
        input.setServicetype(selectedServiceData.getServiceType());
        input.setMobilenumber(edtMobile.getText().toString());
        input.setCountry(gs.getCountryCode(mContext));
        input.setIsVerified(verified);
        // The lookup always sends an empty local number; the real one is sent only by
        // verifyDetails.
        input.setLocalMobileNumber("");
        input.setServicecode(selectedServiceData.getServiceCode());

        request.setInput(input);
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        request.setSecure(gs.getSecure(request, mContext));

        presenter.accountDetails(request);
    }

    /**
     * Offers the service commission in one of two dialogs, depending on whether it is mandatory.
     * Both paths add the commission to FTE.amount with BigDecimal, e.g. "10" + "0.5" = "10.5", to
     * avoid float rounding in the sum.
     */
    private void CommissionDialogue(FinalTelecomEntity fte) {
        final Dialog dialog;
        float commission;
        try {
            // Any value other than "False" (any case) makes the commission mandatory.
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // serviceCharge comes from a Float, so "1" is sent as "1.0" and "0.5" as "0.5".
                commission = Float.valueOf(selectedServiceData.getServiceControls().getCommission());
                String amount = fte.amount;
                // The mandatory path adds the commission before the dialog is shown; cancelling
                // sends nothing, and the next Next press resets the amount in onNextClick.
                FTE.amount = new BigDecimal(amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();

                String commissionText = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) +
                        ": " + selectedServiceData.getServiceControls().getCommission()+ " " + selectedServiceData.getServiceCurrency() + "\n";

                TextView textSummery = dialog.findViewById(R.id.textSummery);
                textSummery.setText(commissionText);

                Button scancel = dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.cancel();
                    }
                });

                Button sSubmit = dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming sends the verify request with the commission as service
                        // charge.
                        serviceCharge = String.valueOf(commission);
                        verifyDetails();
                        dialog.cancel();
                    }
                });

                dialog.show();

            } else {
                dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue2);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);

                String s1 = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations());
                // In the optional message, "$$$" is replaced with the commission value.
                s1 = s1.replace("$$$", selectedServiceData.getServiceControls().getCommission());

                TextView textSummery = dialog.findViewById(R.id.textSummery);
                textSummery.setText(s1);
                Button scancel = dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining still verifies, with a service charge of "0" and no commission
                        // added.
                        FTE.amount = fte.amount;
                        serviceCharge = "0";
                        verifyDetails();
                        dialog.cancel();

                    }
                });

                Button sSubmit = dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Accepting adds the commission only now and records it as the service
                        // charge.
                        float commissionValue = Float.valueOf(selectedServiceData.getServiceControls().getCommission());
                        serviceCharge = String.valueOf(commissionValue);
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        verifyDetails();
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
     * Builds the verify request from FTE and the current form and sends it through the presenter.
     * The same FTE.amount, including any commission, goes out as amount, discounted amount and
     * original amount, next to the serviceCharge chosen in the commission step.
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
        input.setReflabel(selectedServiceData.getRefLabelName());
        input.setServiceCharge(serviceCharge);
        input.setAnalyticsInfo(FTE.analyticInfo);

        // The local mobile number is sent only for -SR/-R services; all others send an empty
        // string.
        if(serviceData.getServiceCode().endsWith("-SR") || serviceData.getServiceCode().endsWith("-R")) {
            input.setLocalmobileno(edtLocalMobile.getText().toString());
        }else{
            input.setLocalmobileno("");
        }

        VerifyServiceDetailsRequest request = new VerifyServiceDetailsRequest();
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        // The secure value is computed after input and param are set, as in the other requests.
        request.setSecure(gs.getSecure(request, mContext));

        if (gs.isNetworkAvailable(mContext)) {

            // When there is no network, only the internet error is shown and FTE stays filled, so
            // pressing Next again repeats the whole final flow.
            presenter.verifyServiceDetails(request);
        } else {
            String msg1 = this.getResources().getString(R.string.ERRInternet);
            gs.ShowErrorDialogString(msg1, mContext);
        }

    }
}
