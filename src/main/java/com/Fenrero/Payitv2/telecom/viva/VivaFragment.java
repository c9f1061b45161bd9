/*
 * Drives a telecom purchase screen where four radio buttons choose one of the services listed in
 * ServiceCodes, a grid chooses a denomination, an optional row chooses a quantity and an 8-digit
 * number is checked with the server. defaultLoad creates the presenter and requests service
 * details and recent transactions. The presenter answers through the TelecomContract.View
 * callbacks, which fill the shared fields selectedServiceData, selectedDenominationObj,
 * selectedQuantityObj, isValid and FTE. nextCall refuses to go on until an account lookup or OTP
 * check has set isValid, then copies the selections into FTE and sends them through verifyDetails,
 * passing through CommissionDialogue when a commission applies. When gs.getJWTToken is empty, a
 * bottom sheet WebView may show a registration page first; its URL changes store tokens and resume
 * nextCall.
 */
package com.Fenrero.Payitv2.telecom.viva;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextDirectionHeuristics;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.TelecomFragmentBinding;
import com.Fenrero.Payitv2.fcm.SubscribeService;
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
import com.Fenrero.Payitv2.model.response.AdData;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetRecentOrderResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.telecom.DenominationRecyclerAdapter;
import com.Fenrero.Payitv2.telecom.TelecomContract;
import com.Fenrero.Payitv2.telecom.TelecomPresenter;
import com.Fenrero.Payitv2.telecom.TelecomQuantityAdapter;
import com.Fenrero.Payitv2.telecom.zain.RecentsAdapter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.OtpRegisterHelper;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.webengage.sdk.android.bridge.WebEngageMobileBridge;
import com.yariksoffice.lingver.Lingver;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class VivaFragment extends Fragment implements TelecomContract.View {

    int RESULT_PICK_CONTACT = 1;
    RecyclerView recyclerViewDenomination,recyclerQuantity;
    LinearLayout lieanrQuantity;
    /**
     * Passed to DenominationRecyclerAdapter. setDenomination sets it to false when the product
     * list has more than 8 entries and to true otherwise. While it is false, a tap at position 8
     * rebuilds the adapter with true instead of selecting a product.
     */
    private boolean more=false;
    AutoCompleteTextView edtMobile;
    Button btn_next;
    Context mContext;
    ImageView serviceImage,login_profile_contacts;
    private TelecomContract.presenter presenter;
    GlobalState gs;
    /**
     * Starts as an empty response and is replaced in setServiceData. getSelectedService searches
     * it, so a selection made before setServiceData runs searches this empty object.
     */
    GetServiceDetailsResponse getServiceDetailsResponse = new GetServiceDetailsResponse();
    /**
     * Index into the current product list, or -1 for no selection. The radio listener resets it,
     * and nextCall rejects -1 for every service except the one at index 1 of ServiceCodes.
     */
    int selectedDenomination = -1;
    /**
     * Index into quantityStatuses, or -1. nextCall rejects -1 only for the services at indexes 2
     * and 3 of ServiceCodes.
     */
    int selectedQuantity = -1;
    AppCompatRadioButton prepaid,postpaid,vouchers,mynet;
    RelativeLayout statusRelative;
    TextView status,infotext,infotextDueAmount,infoAMountquaantity;
    ShimmerRecyclerView rv_list;
    RecentsAdapter recentsAdapter;
    /**
     * Both start as empty instances rather than null. setDenomination, its tap listener and
     * setQuanity replace them with the chosen list entries.
     */
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();
    /**
     * Null until a radio button is checked, then set through getSelectedService, which returns an
     * empty GetServicesDetailsInfo rather than null when the code has no active entry.
     */
    GetServicesDetailsInfo selectedServiceData;
    /**
     * Last account-details reply, read by the next button and by statusOtpDialogueDisplauyCheck.
     * While it is still null, those reads throw and their catch blocks fall through to nextCall.
     */
    GetAccountDetailsResponse getAccountDetailsResponseForDialogue;
    /**
     * Gate for nextCall. setAccountDetailsResponse, verifyDone and a matching OTP in ShowPopup set
     * it to true, and every edit of edtMobile sets it back to false.
     */
    private boolean isValid = false;
    /**
     * Filled in getAccountDetails only on the verification-for-all path, and read later by
     * verifyDone to store the verified number.
     */
    Otpse otpse = new Otpse();
    /**
     * Code relies on this index order throughout: 0 pairs with prepaid, 1 with postpaid, 2 with
     * vouchers and 3 with mynet, both when setServiceData enables buttons and when the radio
     * listener looks a service up. All four codes are also sent with the recent-transactions
     * request.
     */
    String[] ServiceCodes = { "Viva-X", "Viva-P", "Viva-O" , "VIVAInternet-O"};
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    TextView finalAmount,discountedFinalAmount;
    String statusJWTToken;
    EditText postPaidAmount;
    ScrollView scrollView;
    /**
     * Preset values read from the fragment arguments in onCreateView. The end of setServiceData
     * applies them to preselect a service, a number and a postpaid amount.
     */
    String selectedMobile="",selectedServiceCode="",selectedAmount="";
    /**
     * Set by onTextChanged and consumed by afterTextChanged, so the lookup logic runs once for
     * each real edit.
     */
    boolean isOnTextChanged=false;
    SecurePreferences securePreferences;
    /**
     * Written by the registration WebView in doUpdateVisitedHistory: the URL being handled, plus
     * the token and sss query values taken from it.
     */
    String currentLoadingUrl = "", tokenData = "", pLogin = "";

    RelativeLayout relBal,relativeamountinfo;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    private TelecomQuantityAdapter telecomQuantityAdapter;
    /**
     * Listener and watcher fields keep the last registered instance. setDenomination, dealsSet,
     * setQuanity and mobileListner can then remove it before adding a new one. These methods run
     * again on every reload or selection, and without the removal every older handler would also
     * fire.
     */
    private RecyclerItemClickListener denominationTouchListener;
    private RecyclerItemClickListener recentTouchListener;
    private RecyclerItemClickListener quantityTouchListener;
    private TextWatcher mobileWatcher;
    /**
     * Rebuilt by setQuanity. The radio listener indexes it only when selectedQuantity is not -1,
     * and setQuanity sets that index together with this list.
     */
    ArrayList<QuantityStatus> quantityStatuses;
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    TelecomFragmentBinding binding;

    //Functions for creating the view of the app
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.telecom_fragment, container, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            v.invalidate();
            v.requestLayout();
        }

        recyclerQuantity = v.findViewById(R.id.recyclerQuantity);
        lieanrQuantity = v.findViewById(R.id.lieanrQuantity);


        relBal = v.findViewById(R.id.relBal);
        finalAmount = (TextView) v.findViewById(R.id.finalAmount);

        discountedFinalAmount = (TextView) v.findViewById(R.id.discountedFinalAmount);

        infoAMountquaantity=(TextView) v.findViewById(R.id.infoAMountquaantity);
        statusRelative = v.findViewById(R.id.statusRelative);
        status = v.findViewById(R.id.status);
        infotext = v.findViewById(R.id.infotext);
        recyclerViewDenomination = v.findViewById(R.id.recyclerViewDenomination);
        recyclerQuantity = v.findViewById(R.id.recyclerQuantity);
        lieanrQuantity = v.findViewById(R.id.lieanrQuantity);
        edtMobile = v.findViewById(R.id.edtMobile);
        btn_next = v.findViewById(R.id.btn_next);
        login_profile_contacts = v.findViewById(R.id.login_profile_contacts);
        infotextDueAmount = v.findViewById(R.id.infotextDueAmount);
        serviceImage = v.findViewById(R.id.serviceImage);
        rv_list = v.findViewById(R.id.rv_list);
        scrollView= v.findViewById(R.id.scroll);
        postPaidAmount = v.findViewById(R.id.edt_post_paid_amount);
        relativeamountinfo=v.findViewById(R.id.relativeamountinfo);
        // onClicks needs only btn_next and login_profile_contacts, which are already looked up.
        // Its listeners read fields such as gs that defaultLoad assigns, but only when clicked.
        onClicks();


        prepaid = v.findViewById(R.id.prepaid);
        postpaid = v.findViewById(R.id.postpaid);
        mynet = v.findViewById(R.id.mynet);
        vouchers = v.findViewById(R.id.vouchers);
        // Must follow every findViewById above, because defaultLoad attaches the radio listeners,
        // filters edtMobile and hides relBal.
        defaultLoad();
        // With no arguments, getArguments() returns null and the catch resets the mobile and
        // service code to empty, while selectedAmount keeps its initial empty value. A missing key
        // yields null instead; setServiceData tolerates that because its preset block sits inside
        // a try.
        try {
            selectedMobile = getArguments().getString(Constant.MOBILE);
            selectedServiceCode = getArguments().getString(Constant.SERVICECODE);
            selectedAmount = getArguments().getString(Constant.AMOUNT);
        }catch (Exception e){
            selectedMobile="";
            selectedServiceCode="";
        }
        return v;
    }

    //Function to invoke actions
    void onClicks()
    {

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty value from gs.getJWTToken takes the OTP-login path only when the
                    // last account reply says the number is not registered and OTP login is shown.
                    // Every other case, and any exception such as a missing reply, goes straight
                    // to nextCall, which still applies its own checks.
                    if (gs.getJWTToken(mContext).isEmpty()) {
                        if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("false") && getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true")) {
                            statusOtpDialogueDisplauyCheck(mContext);
                        } else {
                            nextCall();
                        }
                    }else {
                        nextCall();
                    }

                }catch (Exception e){
                    nextCall();
                }
            }
        });


        login_profile_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();

            }
        });


    }

    public void defaultLoad(){

        // Runs from onCreateView and again from setUserVisibleHint, so each call builds a new
        // presenter and requests the data again. mContext is the hosting activity.
        mContext = getActivity();
        presenter = new TelecomPresenter(this, mContext);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(getActivity());

        // Appends an 8-character LengthFilter and keeps any filters set in the layout. 8 is the
        // same length that afterTextChanged and nextCall require.
        InputFilter[] FilterArray = edtMobile.getFilters();
        InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
        System.arraycopy(FilterArray, 0, newFilterArray, 0,FilterArray.length);
        newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(8);
        edtMobile.setFilters(newFilterArray);


        // FTE is replaced on every load, so values from an earlier purchase do not carry over into
        // this one.
        FTE = new FinalTelecomEntity();
        relBal.setVisibility(View.GONE);
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        // All four buttons share one listener, which checks the button id to decide what to show.
        prepaid.setOnCheckedChangeListener(radioCheckedChanged);
        postpaid.setOnCheckedChangeListener(radioCheckedChanged);
        vouchers.setOnCheckedChangeListener(radioCheckedChanged);
        mynet.setOnCheckedChangeListener(radioCheckedChanged);
        mynet.setText(getResources().getString(R.string.vivaInternet));
        // Only for English are the prepaid and postpaid labels replaced with literal text; other
        // languages keep the labels from resources.
        if(gs.getLanguage(mContext).equalsIgnoreCase("en")){
            prepaid.setText("Prepaid");
            postpaid.setText("Postpaid");

        }
        // The service-details request carries the user id, the country code and the service name
        // from gs. setSecure is called last, so gs.getSecure receives the request with input and
        // param already set.
        GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
        GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
        getServiceDetailsInput.setUserid(gs.getUserId(mContext));
        getServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        getServiceDetailsInput.setServicename(gs.Viva);
        getServiceDetailsRequest.setInput(getServiceDetailsInput);
        getServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getServiceDetailsRequest.setSecure(gs.getSecure(getServiceDetailsRequest, mContext));
        // Without a network no request is sent, so setServiceData does not run and no service gets
        // selected.
        if (gs.isNetworkAvailable(mContext)) {
            presenter.serviceDetails(getServiceDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }

        // Builds one GetRecentTransactionServiceName per entry in ServiceCodes, four in all. The
        // shimmer placeholder stays until dealsSet hides it.
        if (gs.isNetworkAvailable(mContext)) {
            ArrayList<GetRecentTransactionServiceName> serviceDataList = new ArrayList<>();
            for (int i = 0; i< ServiceCodes.length; i++){
                GetRecentTransactionServiceName temp = new GetRecentTransactionServiceName();
                temp.setServicename(ServiceCodes[i]);
                serviceDataList.add(temp);
            }
            rv_list.showShimmerAdapter();
            presenter.getRecentTransactionApiCall(serviceDataList);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }

        // The watcher fires for both typed changes and changes made by code to edtMobile.
        mobileListner();
    }

//Error Dialogue for logout
    @Override
    public void setErrorDialogueLogout(String error) {
        // Clearing the number also triggers the watcher, which resets isValid.
        edtMobile.setText("");
        try {
            GlobalState.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if(GlobalState.printStackTrace){
            e.printStackTrace();
            }
            // If the logout dialog itself throws, a generic error dialog is shown instead.
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }
//Error Dialogue
    @Override
    public void setErrorDialogue(String error) {
        try {
            gs.ShowErrorDialogString(error, mContext);
        } catch (Exception e) {
            if(GlobalState.printStackTrace){
            e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

//Function to setservice details data
    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {
        try {
            // The logo comes from the first service in the list, or a grey placeholder when the
            // list is empty. Any exception in this block, such as a null response, is swallowed.
            if (getServiceDetailsResponse.getResponse().getServices() != null && getServiceDetailsResponse.getResponse().getServices().size() > 0) {
                Glide.with(getActivity())
                        .load(getServiceDetailsResponse.getResponse().getServices().get(0).getServiceLogo())
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.logo_m)
                        .error(R.mipmap.logo_m)
                        .into(serviceImage);
            } else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
        } catch (Exception e) {
        }

        // Stored before the loop so that radio listeners fired by the setChecked calls below can
        // find services through getSelectedService.
        this.getServiceDetailsResponse = getServiceDetailsResponse;
        scrollView.scrollTo(0, 0);
        // Only entries whose status is "0" enable their button. Postpaid is checked as soon as it
        // is found, while vouchers and mynet are checked only when they are the sole service. Each
        // setChecked runs radioCheckedChanged at once, and that sets selectedServiceData.
        for (int i = 0; i < getServiceDetailsResponse.getResponse().getServices().size(); i++) {
            if (getServiceDetailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")) {
                if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[0])) {
                    prepaid.setEnabled(true);
                    prepaid.setAlpha(1f);
                } else if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[1])) {
                    postpaid.setEnabled(true);
                    postpaid.setAlpha(1f);
                    FTE.servicename = gs.getResourceString(R.string.viva,mContext)+" "+gs.getResourceString(R.string.postpaidspace,mContext);
                    postpaid.setChecked(true);
                } else if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[2])) {
                    vouchers.setEnabled(true);
                    vouchers.setAlpha(1f);
                    if (getServiceDetailsResponse.getResponse().getServices().size() == 1) {
                        vouchers.setChecked(true);
                    }
                } else if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[3])) {
                    mynet.setEnabled(true);
                    mynet.setAlpha(1f);
                    if (getServiceDetailsResponse.getResponse().getServices().size() == 1) {
                        mynet.setChecked(true);
                    }
                }
            }

        }

        // Fallback when postpaid was not auto-checked: prepaid is preferred, then vouchers.
        // Example: active prepaid and vouchers entries with no postpaid entry leave nothing
        // checked after the loop, so prepaid is checked here. mynet is not part of this fallback.
        if(getServiceDetailsResponse.getResponse().getServices().size()>0){
            if(!postpaid.isChecked())
            {
                if(prepaid.isEnabled()){
                    prepaid.setChecked(true);
                }else if(vouchers.isEnabled()){
                    vouchers.setChecked(true);
                }
            }
        }

        // selectedServiceData is the service chosen just above. The info button appears only when
        // that service has non-empty LongInfoIOS text.
        if (selectedServiceData!=null && selectedServiceData.getMoreDeatils()!=null && selectedServiceData.getMoreDeatils().getLongInfoIOS()!=null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()){
            relativeamountinfo.setVisibility(View.VISIBLE);

            if(selectedServiceData.getMoreDeatils()!=null && selectedServiceData.getMoreDeatils().getInformation()!=null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()){
                infotext.setVisibility(View.VISIBLE);
                infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
            }else {
                infotext.setVisibility(View.GONE);
            }

        }else {
            relativeamountinfo.setVisibility(View.GONE);
            infotext.setVisibility(View.GONE);
        }

        // infotext is decided again, separately from the info button, so a short information text
        // can show even when there is no long text.
        if(selectedServiceData!=null && selectedServiceData.getMoreDeatils()!=null && selectedServiceData.getMoreDeatils().getInformation()!=null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()){
            infotext.setVisibility(View.VISIBLE);
            infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
        }else {
            infotext.setVisibility(View.GONE);
        }

        // The click reads selectedServiceData at tap time, so the popup shows the long text of
        // whichever service is checked then.
        relativeamountinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
                    View popup = inflater.inflate(R.layout.information_popup2, null, false);
                    TextView title = popup.findViewById(R.id.title);

                    WebView content = popup.findViewById(R.id.text);
                    WebSettings webSettings = content.getSettings();
                    try {
                        // The long text is loaded as HTML, with the charset given in the MIME type
                        // and a null encoding argument. A failure leaves the WebView empty, but
                        // the dialog still opens.
                        content.loadData(selectedServiceData.getMoreDeatils().getLongInfoIOS(), "text/html; charset=UTF-8", null);
                    } catch (Exception e) {
                    }

                    content.getSettings().setBuiltInZoomControls(true);
                    content.getSettings().setLoadWithOverviewMode(true);
                    content.getSettings().setUseWideViewPort(true);
                    webSettings.setDefaultFontSize(20);


                    Button button = popup.findViewById(R.id.cancel);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    dialog.setContentView(popup);
                    dialog.show();
                }catch (Exception e){

                }
            }
        });

        // Applies the preset from the arguments. setChecked runs first because the radio listener
        // clears edtMobile and postPaidAmount; setting the number afterwards lets the watcher
        // start an account lookup when it has 8 characters. If the button was already checked,
        // setChecked changes nothing and the listener does not run.
        try{
            if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[0])){
                prepaid.setChecked(true);
                edtMobile.setText(selectedMobile);
            }else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[1])){
                postpaid.setChecked(true);
                edtMobile.setText(selectedMobile);
                // This preset postpaid amount may later be replaced by Info4 when the account
                // reply arrives.
                postPaidAmount.setText(selectedAmount);
            }else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[2])){
                vouchers.setChecked(true);
            }else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[3])){
                mynet.setChecked(true);
            }
        }catch (Exception e){

        }
    }

    //Function to setaccount details
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        getAccountDetailsResponseForDialogue = getAccountDetailsResponse;
        // gs.SaveNumbers receives the service code and the typed number. The radio listener later
        // feeds gs.getNumbers for that code into the autocomplete list.
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        // Balance is copied only when present, so otherwise FTE.Balance keeps its earlier value.
        // TID and TrackID are copied without such a check.
        if (getAccountDetailsResponse != null && getAccountDetailsResponse.getResponse() != null && getAccountDetailsResponse.getResponse().getBalance() != null)
            FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();


        // Only the postpaid service (index 1) shows a due-amount line and prefills the amount box
        // from Info4. A missing Info4, or any error, clears the box.
        if (selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[1])) {
            infotextDueAmount.setVisibility(View.VISIBLE);
            infotextDueAmount.setText(getResources().getString(R.string.dueamount) + " " + FTE.Balance + " " + selectedServiceData.getServiceCurrency());
            try {
                if (getAccountDetailsResponse != null && getAccountDetailsResponse.getResponse() != null && getAccountDetailsResponse.getResponse().getInfo4() != null) {
                    postPaidAmount.setText(getAccountDetailsResponse.getResponse().getInfo4());
                }else {
                    postPaidAmount.setText("");
                }
            }catch (Exception e){
                postPaidAmount.setText("");
            }
        } else {
            infotextDueAmount.setVisibility(View.GONE);
            infotextDueAmount.setText("");
        }

        // Marks the number as checked so nextCall can proceed. The next edit of edtMobile clears
        // it again.
        isValid = true;
    }

    //Function to setpopup
    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        ShowPopup(getAccountDetailsResponse);
    }

    @Override
    public void verifyDone() {
        // Besides setting isValid, hands gs.setMobileNumber a JSON object holding the number, code
        // and name from otpse with an empty translations array, then saves the typed number for
        // the selected service code. Exceptions after isValid is set are swallowed, so the gate
        // stays open.
        isValid = true;
        try {
            JSONObject mobileNumberObj = new JSONObject();
            mobileNumberObj.put("MobileNumber", otpse.getMobileNumber());
            mobileNumberObj.put("ServiceCode", otpse.getServiceCode());
            mobileNumberObj.put("ServiceName", otpse.ServiceName);
            mobileNumberObj.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext,mobileNumberObj);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception e) {

        }
    }

    @Override
    public void trackIdSuccess(TrackIdResponse response) {
        try
        {
            // The track id must be copied into FTE before PaymentWebActivity.startIntent receives
            // FTE. A null response or a missing field ends in the generic error dialog instead.
            FTE.TrackID = response.getResponse().getTrackid();
            PaymentWebActivity.startIntent(FTE, mContext);
        }catch (Exception e){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void quickSuccess() {

    }

    @Override
    public void setUpRepeatRecentList(GetRecentOrderResponse getRecentOrderResponse) {
        dealsSet(getRecentOrderResponse);
    }

    public void dealsSet(GetRecentOrderResponse response) {

        // Hides the shimmer in both branches. A non-empty list replaces the adapter and layout
        // manager on each call, and the divider is added only when none exists yet, since this can
        // run again after a reload.
        rv_list.hideShimmerAdapter();
        // A null or empty list shows the no-recent-transactions status in place of the list.
        if(response.getResponse().getRecentTransactions()!=null && !response.getResponse().getRecentTransactions().isEmpty() && response.getResponse().getRecentTransactions().size()>0){
            rv_list.setVisibility(View.VISIBLE);
            statusRelative.setVisibility(View.GONE);
        recentsAdapter = new RecentsAdapter(mContext, response.getResponse().getRecentTransactions());
        if (rv_list.getItemDecorationCount() == 0)
            rv_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setAdapter(recentsAdapter);
        rv_list.setNestedScrollingEnabled(false);
        if (recentTouchListener != null) rv_list.removeOnItemTouchListener(recentTouchListener);
        rv_list.addOnItemTouchListener(recentTouchListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.recentsetClickedService(position);
            }
        }));
        }else {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.norecenttransctions));
            rv_list.setVisibility(View.GONE);

        }
    }

    /**
     * Shared listener for the four service buttons. The setChecked calls inside it re-enter it
     * synchronously.
     */
    private CompoundButton.OnCheckedChangeListener radioCheckedChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Only the button becoming checked does any work. The unchecked events produced by the
            // setChecked(false) calls below arrive with b false and are ignored.
            if (b) {
                // Clears the highlight on the product and quantity chosen for the previous
                // service. getSelectedService returns the same objects from the stored response
                // each time, so the flag has to be reset on them or it would show again when that
                // service returns.
                if (selectedDenomination != -1 && selectedServiceData != null && selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null) {
                    selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(false);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                }

               if(selectedQuantity!=-1){

                   quantityStatuses.get(selectedQuantity).setSelected(false);
                   telecomQuantityAdapter.notifyDataSetChanged();
                }

                // Clearing edtMobile fires the watcher, so isValid also goes back to false on
                // every service switch.
                selectedDenomination = -1;
                selectedQuantity = -1;
                edtMobile.setText("");
                infotextDueAmount.setVisibility(View.GONE);
                infotextDueAmount.setText("");
                postPaidAmount.setText("");


                // Prepaid: the name built here is replaced further down by the translated service
                // name when gs.getString succeeds.
                if (compoundButton.getId() == R.id.prepaid) {
                    try {
                        FTE.servicename = gs.getResourceString(R.string.viva,mContext)+" "+gs.getResourceString(R.string.prepaid,mContext);
                        String textfinal= gs.getResourceString(R.string.viva,mContext)+" "+"Prepaid";
                        // For Arabic the suffix comes from resources. In an RTL context the text
                        // is wrapped with BidiFormatter so the mixed-direction name displays in
                        // the right order.
                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            textfinal = gs.getResourceString(R.string.viva,mContext)+" "+gs.getResourceString(R.string.topup,mContext);
                            if (BidiFormatter.getInstance().isRtlContext()){
                                // We're an Arabic user and the language is RTL.
                                Locale locale = new Locale("ar");
                                BidiFormatter bidi = BidiFormatter.getInstance(locale);
                                textfinal=bidi.unicodeWrap(textfinal, TextDirectionHeuristics.ANYRTL_LTR);
                            }

                        }
                    FTE.servicename=textfinal;
                    prepaid.setChecked(true);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.GONE);
                    lieanrQuantity.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    // When the code has no active entry this is an empty object, and an exception
                    // from it ends the branch through the outer catch without a message.
                    selectedServiceData = getSelectedService(ServiceCodes[0]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    }catch (Exception e){

                    }
                    try {
                        ServiceData sd = new ServiceData();
                        sd.setServiceCode(selectedServiceData.getServiceCode());
                        sd.setServiceName(selectedServiceData.getServiceName());
                        // Reports the selection to gs.serviceClicked under the category "Telecom".
                        // Failures are ignored so they cannot block the selection.
                        gs.serviceClicked(mContext, sd, "Telecom", "");
                    } catch (Exception e) {
                    }
                    try {
                        if (selectedServiceData != null && selectedServiceData.getServiceCode() != null) {
                            // The autocomplete suggestions are the numbers gs.getNumbers returns
                            // for this service code, offered after one typed character.
                            String[] service_numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                            ArrayAdapter arrayAdapter_service = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, service_numbers);
                            edtMobile.setThreshold(1);
                            edtMobile.setAdapter(arrayAdapter_service);
                        }
                    } catch (Exception e) {
                    }
                    // setDenomination preselects the first product and rewires the grid's tap
                    // listener.
                    setDenomination();

                    // relBal is shown only for the vouchers service.
                    relBal.setVisibility(View.GONE);
                        if (selectedServiceData.getMoreDeatils()!=null && selectedServiceData.getMoreDeatils().getInformation()!=null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()){
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                        }else {
                            infotext.setVisibility(View.GONE);
                        }

                    }catch (Exception e){

                    }
                } else if (compoundButton.getId() == R.id.postpaid) {
                    // Postpaid: the amount box replaces the denomination grid and setDenomination
                    // is not called, so selectedDenomination stays -1. nextCall reads the amount
                    // box for this service instead.
                    try {
                    String textfinal= gs.getResourceString(R.string.viva,mContext)+" "+"Postpaid";
                    SecurePreferences securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
                    String ln = securePreferences.getString("Language");
                    if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {

                        textfinal = gs.getResourceString(R.string.viva,mContext)+" "+gs.getResourceString(R.string.postpaid,mContext);
                        if (BidiFormatter.getInstance().isRtlContext()){
                            // We're an Arabic user and the language is RTL.
                            Locale locale = new Locale("ar");
                            BidiFormatter bidi = BidiFormatter.getInstance(locale);
                            textfinal=bidi.unicodeWrap(textfinal, TextDirectionHeuristics.ANYRTL_LTR);
                        }
                    }
                        FTE.servicename=textfinal;
                    prepaid.setChecked(false);
                    postpaid.setChecked(true);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.GONE);
                    selectedServiceData = getSelectedService(ServiceCodes[1]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    }catch (Exception e){

                    }
                    try {
                        ServiceData sd = new ServiceData();
                        sd.setServiceCode(selectedServiceData.getServiceCode());
                        sd.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, sd, "Telecom", "");
                    } catch (Exception e) {
                    }
                    if (selectedServiceData != null && selectedServiceData.getServiceCode() != null) {
                        String[] service_numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter arrayAdapter_service = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, service_numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(arrayAdapter_service);
                    }
                    relBal.setVisibility(View.GONE);
                    if (selectedServiceData.getMoreDeatils()!=null && selectedServiceData.getMoreDeatils().getInformation()!=null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()){
                        infotext.setVisibility(View.VISIBLE);
                        infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                    }else {
                        infotext.setVisibility(View.GONE);
                    }
                    }catch (Exception e){

                    }
                } else if (compoundButton.getId() == R.id.vouchers) {
                    // Vouchers: both the grid and the quantity row are shown. setDenomination runs
                    // before setQuanity so that selectedDenominationObj is already set when
                    // setQuanity computes the offer value for each quantity.
                    try {
                    String textfinal= gs.getResourceString(R.string.viva,mContext)+" "+gs.getResourceString(R.string.vouchers,mContext);
                    SecurePreferences securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
                    String ln = securePreferences.getString("Language");
                    if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                        if (BidiFormatter.getInstance().isRtlContext()){
                            // We're an Arabic user and the language is RTL.
                            Locale locale = new Locale("ar");
                            BidiFormatter bidi = BidiFormatter.getInstance(locale);
                            textfinal=bidi.unicodeWrap(textfinal, TextDirectionHeuristics.ANYRTL_LTR);
                        }
                    }
                        FTE.servicename=textfinal;
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(true);
                    mynet.setChecked(false);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    postPaidAmount.setVisibility(View.GONE);
                    selectedServiceData = getSelectedService(ServiceCodes[2]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    }catch (Exception e){

                    }
                    try {
                        ServiceData sd = new ServiceData();
                        sd.setServiceCode(selectedServiceData.getServiceCode());
                        sd.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, sd, "Telecom", "");
                    } catch (Exception e) {
                    }
                    if (selectedServiceData != null && selectedServiceData.getServiceCode() != null) {
                        String[] service_numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter arrayAdapter_service = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, service_numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(arrayAdapter_service);
                    }

                    relBal.setVisibility(View.VISIBLE);
                    setDenomination();
                    if (selectedServiceData.getMoreDeatils()!=null && selectedServiceData.getMoreDeatils().getInformation()!=null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()){
                        infotext.setVisibility(View.VISIBLE);
                        infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                    }else {
                        infotext.setVisibility(View.GONE);
                    }
                    try {
                        // setQuanity then uses the service object returned by gs.setOffer. On
                        // failure the previous object is kept.
                        selectedServiceData = gs.setOffer(selectedServiceData);
                    } catch (Exception e) {
                    }
                    setQuanity();
                    }catch (Exception e){

                    }
                }else if (compoundButton.getId() == R.id.mynet) {
                    // mynet uses the grid and the quantity row like vouchers, but skips
                    // gs.setOffer and hides relBal.
                    String textfinal= gs.getResourceString(R.string.vivaInternet,mContext);
                    FTE.servicename=textfinal;
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(true);

                    postPaidAmount.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    selectedServiceData = getSelectedService(ServiceCodes[3]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    }catch (Exception e){
                    }
                    try {
                        ServiceData sd = new ServiceData();
                        sd.setServiceCode(selectedServiceData.getServiceCode());
                        sd.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, sd, "Telecom", "");
                    } catch (Exception e) {
                    }
                    String[] service_numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                    ArrayAdapter arrayAdapter_service = new ArrayAdapter(mContext, R.layout.simple_dropdown_item_1line, service_numbers);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(arrayAdapter_service);


                    setDenomination();
                    setQuanity();

                    try {
                        if (selectedServiceData.getMoreDeatils()!=null && selectedServiceData.getMoreDeatils().getInformation()!=null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()){
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                        }else {
                            infotext.setVisibility(View.GONE);
                        }
                        relBal.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                }
            }
        }
    };

    public void setDenomination() {
        try {
            // Preselects the first product so a denomination is chosen without a tap; with an
            // empty list nothing is chosen and selectedDenomination stays -1. A null product list
            // throws here, and the catch then skips the rest of the method, including the adapter
            // and the listener.
            if (selectedServiceData.getProductList().getProducts().size() > 0) {
                selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
                selectedDenomination = 0;
                selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);
            }
            recyclerViewDenomination.setHasFixedSize(true);
            recyclerViewDenomination.setNestedScrollingEnabled(true);
            // Three columns per row.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),3);
            recyclerViewDenomination.setLayoutManager(mLayoutManager);
            recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());
            if (selectedServiceData.getProductList() != null &&
                    selectedServiceData.getProductList().getProducts() != null) {
                // Example: 12 products give more = false, and a tap at position 8 expands the
                // grid. 5 products give more = true, so no position acts as an expander.
                if (selectedServiceData.getProductList().getProducts().size()>8){
                    more = false;
                    denominationRecyclerAdapter = new DenominationRecyclerAdapter(getActivity(), more,selectedServiceData.getProductList());
                    recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                }else { more = true;
                    denominationRecyclerAdapter = new DenominationRecyclerAdapter(getActivity(), more,selectedServiceData.getProductList());
                    recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);

                }

            }
            if (denominationTouchListener != null) recyclerViewDenomination.removeOnItemTouchListener(denominationTouchListener);
            recyclerViewDenomination.addOnItemTouchListener(denominationTouchListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // While the list is collapsed, item 8 expands it instead of being selected
                    if(position==8){

                        // After expanding, nothing is selected yet and more becomes true, so the
                        // next tap on position 8 selects that product.
                        if (more == false) {

                            denominationRecyclerAdapter = new DenominationRecyclerAdapter(getActivity(), true, selectedServiceData.getProductList());
                            recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                            more = true;

                        } else {

                            for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                                selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                            }
                            selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                            denominationRecyclerAdapter.notifyDataSetChanged();
                            selectedDenomination = position;
                            selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);

                        }
                    }else {

                        // Leaves exactly one product flagged as selected, refreshes the adapter,
                        // and records the index and object for nextCall.
                        for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                            selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                        }
                        selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                        denominationRecyclerAdapter.notifyDataSetChanged();
                        selectedDenomination = position;
                        selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);
                    }

                    // Every service except prepaid rebuilds the quantity list on each tap, because
                    // the offer values that setQuanity computes depend on selectedDenominationObj.
                    if(!selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[0])){
                        setQuanity();
                    }
                }
            }));

        } catch (Exception e) {
        }


    }


    public void setQuanity() {
        // Called on service selection and on every denomination tap. Each call starts a new list
        // and replaces the tap listener.
        quantityStatuses = new ArrayList<>();
        if (quantityTouchListener != null) recyclerQuantity.removeOnItemTouchListener(quantityTouchListener);
        recyclerQuantity.addOnItemTouchListener(quantityTouchListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {

                // A tap leaves exactly one entry selected and recomputes the totals through
                // getAmountQuantityStatus.
                for (int t = 0; t < quantityStatuses.size(); t++) {
                    quantityStatuses.get(t).setSelected(false);
                }
                quantityStatuses.get(position).setSelected(true);
                selectedQuantity = position;
                selectedQuantityObj = quantityStatuses.get(position);
                telecomQuantityAdapter.notifyDataSetChanged();
                getAmountQuantityStatus();
            }
        }));


        recyclerQuantity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getQuantity() != null) {

            // First pass: builds one entry per quantity with an empty offer. An entry that fails
            // is skipped.
            for (int i = 0; i < selectedServiceData.getProductList().getQuantity().size(); i++) {
                try {
                    QuantityStatus ms = new QuantityStatus();
                    ms.setQuantity(selectedServiceData.getProductList().getQuantity().get(i));
                    ms.setSelected(false);
                    ms.setOfferValue("");
                    quantityStatuses.add(ms);
                } catch (Exception e) {
                }
            }
            // Offer values are filled in a second pass because gs.data receives the complete
            // quantityStatuses list along with the index. A failure leaves that entry's offer
            // empty.
            for (int i = 0; i < quantityStatuses.size(); i++) {
                try {
                    quantityStatuses.get(i).setOfferValue(gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses));
                } catch (Exception f) {
                    quantityStatuses.get(i).setOfferValue("");
                }
            }
            // The row is only made visible here; the radio listener is what hides it.
            if(selectedServiceData.getProductList().getQuantity().size()>0){
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        }
        telecomQuantityAdapter = new TelecomQuantityAdapter(getActivity(), quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);
        // Preselects the first quantity and updates the total. With no quantities nothing is
        // selected and the totals are not recomputed.
        if(quantityStatuses.size()>0){
            for (int t = 0; t < quantityStatuses.size(); t++){
                quantityStatuses.get(t).setSelected(false);
            }
            quantityStatuses.get(0).setSelected(true);
            selectedQuantity = 0;
            selectedQuantityObj = quantityStatuses.get(0);
            getAmountQuantityStatus();
        }
    }

    /**
     * Returns the first entry that is active (status "0") and whose code matches, ignoring case.
     * The fallback is a new empty object rather than null, so the result itself is not null.
     */
    GetServicesDetailsInfo getSelectedService(String serviceCode) {
        for (int i = 0; i < getServiceDetailsResponse.getResponse().getServices().size(); i++) {
            if (getServiceDetailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0") &&
                    getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(serviceCode)) {
                return getServiceDetailsResponse.getResponse().getServices().get(i);
            }

        }
        return new GetServicesDetailsInfo();
    }

    /**
     * Reloads the screen whenever the fragment becomes visible while resumed. This reruns the
     * requests and the listener setup in defaultLoad.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isResumed())
        {

        defaultLoad();

        }
    }

    public void getAccountDetails() {
        // Does nothing until a service is selected.
        if (selectedServiceData!=null){
            // IsVerified defaults to "true" and stays so when the service needs no verification,
            // for example when getiSVerificationReq is "false". When both flags are "true", it
            // sends gs.CheckMobileVerification's answer for this number and code, and fills otpse
            // for verifyDone. Otherwise gs.IsAnyMobileVrified decides.
            String isVerificationReq = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                isVerificationReq = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                isVerificationReq = gs.IsAnyMobileVrified(mContext);
            }
        }
        GetAccountDetailsRequest accountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput input = new GetAccountDetailsInput();
        input.setServicetype(selectedServiceData.getServiceType());
        input.setMobilenumber(edtMobile.getText().toString());
        input.setCountry(gs.getCountryCode(mContext));
        input.setIsVerified(isVerificationReq);
        input.setLocalMobileNumber("");
        input.setServicecode(selectedServiceData.getServiceCode());
        accountDetailsRequest.setInput(input);
        // The secure value is computed last, after input and param are set.
        accountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        accountDetailsRequest.setSecure(gs.getSecure(accountDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.accountDetails(accountDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
        }
    }

    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View popup = inflater.inflate(R.layout.otp_popup, null, false);

        TextView text = (TextView) popup.findViewById(R.id.text);
        // The "###" placeholder in the activation message is replaced with the typed number.
        text.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        final TextView otp = (TextView) popup.findViewById(R.id.otp);


        Button button = (Button) popup.findViewById(R.id.ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String otpvalue = otp.getText().toString();
                // Empty input shows a fill-details error. Input equal to Info1 from the account
                // reply sets isValid, sends verifyUser and closes the dialog. Any other input
                // shows an invalid-code error and leaves the dialog open.
                if (otpvalue.length() > 0) {
                    if (otpvalue.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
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
                        } catch (Exception e) {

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

        Button b = (Button) popup.findViewById(R.id.cancel);
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Not cancelable, so back presses and outside taps do not close it; only the ok and cancel
        // buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(popup);
        dialog.show();
    }


    public void mobileListner() {
        // Removes the previous watcher, because defaultLoad, and with it this method, can run more
        // than once.
        if (mobileWatcher != null) edtMobile.removeTextChangedListener(mobileWatcher);
        edtMobile.addTextChangedListener(mobileWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, typed or set by code, invalidates the last lookup. The due-amount
                // line is emptied but left visible.
                isOnTextChanged = true;
                isValid = false;
                infotextDueAmount.setVisibility(View.VISIBLE);
                infotextDueAmount.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a full 8-character number starts a lookup. Example: typing the eighth digit
                // calls getAccountDetails, while deleting one leaves isValid false until it is
                // typed again. The LengthFilter keeps longer input from reaching this check.
                if (isOnTextChanged) {
                    isOnTextChanged = false;
                    isValid = false;
                    if (s.length() == 8) {
                        getAccountDetails();
                    } else {
                        isValid = false;
                    }
                }
            }
        });
    }

    public void nextCall() {
        try {
            // The checks run in order: empty number, fewer than 8 characters, then a number not
            // yet validated. The last two share one message.
            if (edtMobile.getText().toString().trim().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.entermobile), mContext);
                return;
            } else if (edtMobile.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                return;
            } else if (!isValid) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                return;
            }
            // Defaults for services without a quantity; the quantity branch below overwrites them.
            FTE.denominationtext = "";
            FTE.quantity = "1";
            // Postpaid uses the typed amount. Example: "0" or "abc" is rejected, and "12.5"
            // becomes the amount, userAmount and denomination. The display text is the parsed
            // double plus the service currency, so "10" shows as "10.0" followed by the currency.
            if (selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[1])) {
                String amount = postPaidAmount.getText().toString();

                if (amount.length() > 0) {

                    try {


                        if (Double.parseDouble(amount) <= 0) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                            return;
                        }
                    }catch (Exception e){
                        gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                        return;
                    }



                    FTE.amount = amount;
                    FTE.userAmount = amount;
                    FTE.denomination = amount;
                    try{
                        FTE.denominationtext = Double.parseDouble(FTE.amount)+ " "+ selectedServiceData.getServiceCurrency();}
                        catch (Exception e){
                        FTE.denominationtext = FTE.amount+ " "+ selectedServiceData.getServiceCurrency();
                    }
                } else {

                    gs.ShowErrorDialogString(getResources().getString(R.string.ErrEnterProperAmountForPostpaid), mContext);
                    return;
                }
            } else {
                // Other services need a selected product with a non-empty amount. Its amount fills
                // the amount fields and its display amount fills the display text.
                if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                } else {
                    FTE.denomination = selectedDenominationObj.getAmount();
                    FTE.amount = selectedDenominationObj.getAmount();
                    FTE.userAmount = selectedDenominationObj.getAmount();
                    FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                    FTE.DenominationAmount = selectedDenominationObj.getAmount();
                }
            }

            // Services at indexes 2 and 3 multiply the denomination by the quantity. Example:
            // denomination "1,000" loses its comma, and times quantity "3" gives 3000.0, which
            // gs.FormatNumber formats for amount and userAmount.
            if (selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[2]) ||
                    selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[3])) {
                if (selectedQuantity == -1) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                } else {
                    Double denomination = Double.parseDouble(FTE.denomination.replace(",",""));
                    Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                    Double finalPrice = denomination*quantity;
                    FTE.amount = gs.FormatNumber(finalPrice);
                    FTE.userAmount = gs.FormatNumber(finalPrice);
                    FTE.quantity = selectedQuantityObj.getQuantity();
                }
            }



            FTE.mobileno = edtMobile.getText().toString();
            FTE.servicecode = selectedServiceData.getServiceCode();
            FTE.serviceNameEng=selectedServiceData.getServiceName();
            FTE.rlink = gs.FakeLink;
            FTE.isfavourite = selectedServiceData.getIsfavourite();
            FTE.currency = gs.getCurrencyCode(mContext);
            FTE.serviceLogo=selectedServiceData.getServiceLogo();
            FTE.translations=selectedServiceData.getTranslations();
            FTE.serviceLogo = selectedServiceData.getServiceLogo();
            FTE.servicetype=selectedServiceData.getServiceType();
            FTE.transCurrency = selectedServiceData.getServiceCurrency();

            // The analytics info is sent as a JSON string. If building it fails, FTE.analyticInfo
            // keeps whatever it held before.
            try {
                AnalyticInfo analyticInfo = new AnalyticInfo();
                analyticInfo.setCategoryName("Telecom");
                analyticInfo.setLanguage(gs.getLanguage(mContext));
                analyticInfo.setCountry(gs.getCountryCode(mContext));
                analyticInfo.setSegmentName("Telecom");
                analyticInfo.setServiceName(FTE.servicename);
                String analyticInfoString = new Gson().toJson(analyticInfo);
                FTE.analyticInfo=analyticInfoString;


            } catch (Exception e) {

            }

            // A commission other than "0" goes through CommissionDialogue, which calls
            // verifyDetails itself. The comparison is on the string, so "0.0" also counts as a
            // commission. Missing service controls throw and end in the generic error below.
            if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                if(GlobalState.LOG){
                    Log.i("COMMISSION","!0");
                }
                CommissionDialogue(FTE);
            } else {
                verifyDetails();
            }
        } catch (Exception e) {
            // Any other failure, such as a non-numeric quantity, ends in the generic error dialog.
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    public void statusOtpDialogueDisplauyCheck(Context context) {
        try {
            // The sheet is limited to the start and end window in otplogininfo. Outside that
            // window, or on any exception such as a non-numeric count, the purchase continues
            // through nextCall.
            String startDate = getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate();
            String endtDate = getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate();

            if (GlobalState.isTodayBetweenDates(startDate,endtDate)) {
                /**************dialogue type*****************/
                int dialogueType = 1;
                // OtpRegisterHelper keeps the display counts under record 1, compared against the
                // day formatted as MM/dd/yyyy.
                OtpRegisterHelper otpRegisterHelper = new OtpRegisterHelper(getActivity());
                if (otpRegisterHelper.readCourses(1) != null) {

                    Date d = Calendar.getInstance().getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String currentDate = sdf.format(d);
                    AdData adData1 = otpRegisterHelper.readCourses(1);

                    int otpOccurCount = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());

                    int shownCount = adData1.getShowncount();

                    // Same day: the sheet is shown while the stored count is below the allowed
                    // count, and the count is then incremented. Example with an allowed count of
                    // 2: the first two taps show the sheet (count 0 to 1, then 1 to 2), and the
                    // third goes to nextCall. A new day shows the sheet and restarts the count at
                    // 1.
                    if (currentDate.equalsIgnoreCase(adData1.getCurrentDate())) {

                        if (shownCount < otpOccurCount) {

                            // When the sheet is shown, nextCall is not called here; the
                            // registration page's skip or success URL calls it from
                            // doUpdateVisitedHistory.
                            bottomDialogue(context);
                            otpRegisterHelper.updateData(adData1.getAddid(),currentDate,shownCount+1);
                        }
                        else{
                            nextCall();
                        }
                    } else {
                        bottomDialogue(context);
                        otpRegisterHelper.updateData(adData1.getAddid(), currentDate, 1);


                    }

                } else {
                    // No stored record: any old data is deleted, a fresh record with today's date
                    // and a count of 0 is inserted, and it is read back. Since its date is today,
                    // the first pass shows the sheet and stores 1, unless the allowed count is 0.
                    // A failed insert does nothing further.
                    Date d = Calendar.getInstance().getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String currentDate = sdf.format(d);

                    try {
                        otpRegisterHelper.deleteData();
                    } catch (Exception e) {
                        if (GlobalState.LOG) {
                            e.printStackTrace();
                        }
                    }

                    boolean insert = otpRegisterHelper.insertData(
                            dialogueType,
                            getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(),
                            getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate(),
                            currentDate,
                            Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccuranceType()),
                            Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount()),
                            0);

                    if (insert) {
                        AdData adData1 = otpRegisterHelper.readCourses(1);


                        int otpOccurCount = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                        int shownCount = adData1.getShowncount();

                        if (currentDate.equalsIgnoreCase(adData1.getCurrentDate())) {

                            if (shownCount<otpOccurCount){
                                bottomDialogue(context);
                                otpRegisterHelper.updateData(adData1.getAddid(),currentDate,shownCount+1);
                            }else { nextCall();}

                        } else {
                            nextCall();

                        }

                    }
                }
            }else {
                nextCall();
            }

        } catch (Exception e) {
            nextCall();
        }

    }
    public void bottomDialogue(Context context) {

        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(R.layout.otp_registration);
        RelativeLayout sheetClose =  mBottomSheetDialog.findViewById(R.id.sheetCloseNew);
        WebView banner =  mBottomSheetDialog.findViewById(R.id.webview);
        ProgressBar progressBar =  mBottomSheetDialog.findViewById(R.id.progress_bar);
        // Closing the sheet only cancels it and reports the close to gs.popupClosedOtp; it does
        // not continue the purchase.
        sheetClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.cancel();
                gs.popupClosedOtp(getActivity());
            }
        });

        String IDFAIDENTIFIER = securePreferences.getString(Constant.IDFA);
         // The registration page sits under gs.getWalletPages. It receives these query parameters:
         // the language, the stored IDFA value, the os, the stored user name, the stored device
         // id, the country and the typed number.
         String url = gs.getWalletPages(context)+"Register/MobileNumberRegistration?&lan="+gs.getLanguage(context)+"&idfa="+IDFAIDENTIFIER+"&os="+"android"+"&uid="+securePreferences.getString(gs.APPUSERNAME)+"&did="+securePreferences.getString(Constant.UUID)+"&cou="+gs.getCountryCode(context)+"&mobilenumber="+edtMobile.getText().toString();
            // The WebView is wired and starts loading before the sheet is shown.
            initControls(banner,url,mBottomSheetDialog,progressBar);


        mBottomSheetDialog.show();
    }

    //Function to verify details of the service
    public void verifyDetails() {
        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        final VerifyServiceDetailsRequest verifyRequest = new VerifyServiceDetailsRequest();
        // Built entirely from FTE as nextCall left it, possibly raised by CommissionDialogue. The
        // same FTE.amount goes into the amount, the with-discount amount and the original amount,
        // and cid comes from the TID of the last account reply.
        input.setAmount(FTE.amount);
        input.setCid(FTE.TID);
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
        // The track id is sent empty; trackIdSuccess is where FTE receives a track id before
        // payment starts.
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

        verifyRequest.setInput(input);
        verifyRequest.setParam(gs.getGlobalParamObject(mContext));
        // The secure value is set last, after input and param.
        verifyRequest.setSecure(gs.getSecure(verifyRequest, mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.verifyServiceDetails(verifyRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * Its only caller passes FTE itself, so temp and FTE are the same object here.
     */
    private void CommissionDialogue(final FinalTelecomEntity temp) {
        try {
            // Unless IsCommissionMandatory is "False" (in any case), the commission is added at
            // once, with BigDecimal adding the decimal strings exactly. Example: amount "10.5" and
            // commission "0.25" give "10.75". Cancel closes without a request; nextCall recomputes
            // the amount before coming here again, so the raised value does not accumulate.
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                String text;
                FTE.amount = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();

                // The summary shows the amount before commission from userAmount, a commission
                // line with its translated message, and the new total.
                text = gs.getResourceString(R.string.Amountp, mContext) + " " + temp.userAmount + " " + selectedServiceData.getServiceCurrency() + "\n";
                text += gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + selectedServiceData.getServiceCurrency() + "\n";
                text += gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";

                TextView answer = (TextView) dialog.findViewById(R.id.textSummery);
                answer.setText(text);

                Button button = (Button) dialog.findViewById(R.id.scancel);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                Button submit = (Button) dialog.findViewById(R.id.sSubmit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            } else {
                // Optional commission: "$$$" in the message is replaced with the commission. The
                // scancel button proceeds at the base amount, while sSubmit adds the commission
                // first; both then call verifyDetails.
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);

                String text = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());

                TextView answer = (TextView) dialog.findViewById(R.id.textSummery);
                answer.setText(text);

                Button button = (Button) dialog.findViewById(R.id.scancel);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FTE.amount = temp.amount;
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                Button submit = (Button) dialog.findViewById(R.id.sSubmit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            // A non-numeric amount or commission makes BigDecimal throw and ends here.
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }
    public void pickContact() {

            // With the contacts permission the picker opens directly; otherwise the permission
            // request opens it once access is granted.
            if (gs.hasContactsPermission(getActivity()) ) {
                pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));

        }
        // We don't have the required permission so we'll
        // request the permission here
        else {
                requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }

    }

  /**
   * Both launchers are registered in field initializers, because registerForActivityResult has to
   * be called before the fragment is created, not later from a click.
   */
  private ActivityResultLauncher<String> requestPermissionLauncher =
          registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
              @Override
              public void onActivityResult(Boolean isGranted) {
                  // A denial with no rationale to show means the user asked not to be asked again,
                  // so gs.ShowErrorDialogPermission is shown. A plain denial does nothing.
                  if (isGranted) {
                          pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));

                  } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
                      // The permission was denied without a rationale being offered.
                      gs.ShowErrorDialogPermission(getActivity());

                  }

              }
          });

    private final ActivityResultLauncher<Intent> pickContactLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                        // A cancelled pick does nothing.
                        if (result.getResultCode() == Activity.RESULT_OK) {

                               // The '+' is stripped and gs.removeEncodedCharacters is applied.
                               // setText passes through the 8-character LengthFilter, so a longer
                               // number is cut to its first 8 characters, and the watcher then
                               // starts a lookup.
                               String contactNumber = GlobalState.getContactPhone(result.getData().getData(),getActivity()).replace("+","");
                                String Number = gs.removeEncodedCharacters(contactNumber);
                                edtMobile.setText(Number);
                        }

            });


    public void getAmountQuantityStatus() {
        String language = gs.getLanguage(mContext);
        try {
            // Example: amount "1,500" with quantity "2" gives 3000.0. The amount goes through
            // gs.FormatNumber, while userAmount is String.valueOf, giving "3000.0". nextCall
            // recomputes both for these services anyway.
            Double denomination = Double.parseDouble(selectedDenominationObj.getAmount().replace(",",""));
            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
            Double finalPrice = denomination*quantity;
            FTE.amount = gs.FormatNumber(finalPrice);
            FTE.userAmount = String.valueOf(finalPrice);
            FTE.quantity = selectedQuantityObj.getQuantity();
            String amountt;
            // English puts the equals sign after the text; other languages put it in front.
            if (language.equalsIgnoreCase("en")) {
                amountt = selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()+" "+getResources().getString(R.string.quantity) + "  = ";
            } else {
                amountt =   " =  " +(selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()+" "+getResources().getString(R.string.quantity)) ;
            }
            infoAMountquaantity.setText(amountt);


        // setPaintFlags(0) clears any strike-through or other paint flags on the total, and the
        // discounted total is hidden. A parse failure skips all of these display updates and
        // leaves the previous text.
        finalAmount.setText(gs.FormatNumber(finalPrice) + " " + gs.getCurrencyCode(mContext));
        finalAmount.setPaintFlags(0);
        discountedFinalAmount.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    private void initControls(WebView webview, String url, final BottomSheetDialog mBottomSheetDialog, ProgressBar progressBar) {
        // The progress bar is shown at once and hidden again in onPageFinished.
        progressBar.setVisibility(ProgressBar.VISIBLE);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Non-web schemes are handed to other apps
                if (url != null && !(url.startsWith("http://") || url.startsWith("https://"))) {
                    // If no app can open the link, the exception is ignored; either way the
                    // WebView does not load it.
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(in);
                    } catch (Exception e) {
                    }
                    return true;
                }
                // http and https links load inside this same WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {

                // Both buttons cancel the handler, so neither choice loads the page. The message
                // names the primary error, with a general text for any other code.
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);

                String message = "SSL Certificate error.";
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }
                message += " The page will not be loaded.";

                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                // Reapplies the app language on every page start.
                setLanguage(gs.getLanguage(mContext));
                try {
                    // The URL carries tokens and credentials, so it is not logged
                    if(GlobalState.LOG)
                    Log.d("Dorianx", "page started");
                    progressBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }



            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    progressBar.setVisibility(View.GONE);


                } catch (Exception e) {

                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {

                // Reads the WebView's current URL rather than the url argument. It stops unless
                // that URL's host and scheme match the wallet pages base from gs.
                currentLoadingUrl = webView.getUrl();
                statusJWTToken = gs.getJWTToken(mContext);
                Uri uri = Uri.parse(currentLoadingUrl);
                if (uri.getHost() == null || !uri.getHost().equalsIgnoreCase(Uri.parse(gs.getWalletPages(mContext)).getHost())
                        || uri.getScheme() == null || !uri.getScheme().equalsIgnoreCase(Uri.parse(gs.getWalletPages(mContext)).getScheme())) {
                    return;
                }




                // The checks below are separate substring tests on the whole URL, so one URL can
                // trigger several of them.
                if (currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);
                        }
                    } catch (Exception e) {

                    }

                }

                // Login page: opens the wallet activity at its home feature with
                // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP, then closes the sheet.
                if (currentLoadingUrl.contains("Login/Index?")) {
                    Intent intent = new Intent(getActivity(), WalletV2Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                    startActivity(intent);
                    mBottomSheetDialog.dismiss();
                }

                // Skip and success both resume the purchase through nextCall and close the sheet.
                if(currentLoadingUrl.contains("Register/Skip")){
                    nextCall();
                    mBottomSheetDialog.dismiss();
                }

                if(currentLoadingUrl.contains("Register/Success?")){
                    nextCall();
                    mBottomSheetDialog.dismiss();
                }


                // The error query value is shown in a dialog whose buttons both log out.
                if (currentLoadingUrl.contains("logout=True")) {
                    String error = uri.getQueryParameter("error");
                    CommissionDialogueLogoutError(error);
                }


                // An empty sss value stores an empty string. A missing one throws inside the try
                // and stores nothing.
                if (currentLoadingUrl.contains("sss")) {
                    pLogin = uri.getQueryParameter("sss");
                    try {
                        if (!pLogin.isEmpty() && pLogin != null) {
                            securePreferences.put(Constant.Password, pLogin);
                        } else
                            securePreferences.put(Constant.Password, "");

                    } catch (Exception e) {

                    }
                }



                // Any URL containing "token" stores the token query value. It is decoded here only
                // when the URL also contains "sss".
                if (currentLoadingUrl.contains("token")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            if (currentLoadingUrl.contains("sss")) {
                                decoded(tokenData);
                            }

                        }
                    } catch (Exception e) {

                    }

                }

                if (currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);

                            decoded(tokenData);
                        }
                    } catch (Exception e) {

                    }

                }

                if (currentLoadingUrl.contains("csasd")) {
                    String walletUsername = uri.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD, walletUsername);
                }
                if (currentLoadingUrl.contains("asasd")) {
                    String walletPassword = uri.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD, walletPassword);
                }
            }
        });

        // JavaScript, DOM storage, automatic window opening and multiple windows are enabled for
        // the registration page, and zoom controls are off.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setSupportMultipleWindows(true);
        WebEngageMobileBridge webEngageWebBridge = new WebEngageMobileBridge(getActivity());
        // Bridge used by the WebEngage scripts of the loaded page
        webview.addJavascriptInterface(webEngageWebBridge, "__WEBENGAGE_MOBILE_BRIDGE__");



        // Focus is requested on touch down and up. Returning false lets the WebView still handle
        // the touch itself.
        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!view.hasFocus()) {
                            view.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);

            }


        });

        webview.getSettings().setDomStorageEnabled(true);
        // Third-party cookies are accepted for this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        if (!gs.isNetworkAvailable(getActivity())) { //Checking for the internet
            //if network is not available then loading web page with an alert message.
            String noInternetConnection = "<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>";
            webview.loadData(noInternetConnection, "text/html", null);

        } else {
            // A short loading page is shown first, and then the real URL replaces it.
            String loader = "<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>";
            webview.loadData(loader, "text/html", null);
            webview.loadUrl(url);
        }
        // Downloads are handed to whatever app handles ACTION_VIEW for the URL.
        webview.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
    }


    /**
     * Reuses the summary dialog layout. It cannot be cancelled, and both of its buttons call
     * GlobalState.Logout before closing.
     */
    private void CommissionDialogueLogoutError(String error) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);


        TextView answer = dialog.findViewById(R.id.textSummery);
        answer.setText(error);

        Button button = dialog.findViewById(R.id.scancel);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalState.Logout(mContext);
                dialog.cancel();
            }
        });
        Button submit = dialog.findViewById(R.id.sSubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalState.Logout(mContext);
                dialog.cancel();
            }
        });
        dialog.show();
    }


    /**
     * Stores the language and makes it the default Locale. It then updates the resources
     * configuration with that locale and its layout direction, and passes the language to Lingver
     * for the activity. Any failure is ignored.
     */
    private void setLanguage(String language) {
        try {
            securePreferences.put(Constant.Language, language);
            Locale locale2 = new Locale(language);
            Locale.setDefault(locale2);
            Resources res = mContext.getResources();
            Configuration conf = new Configuration(res.getConfiguration());
            conf.locale = locale2;
            conf.setLayoutDirection(locale2);
            res.updateConfiguration(conf, res.getDisplayMetrics());

            conf.setLocale(locale2);
            mContext.createConfigurationContext(conf);
            Lingver.getInstance().setLocale(getActivity(), language);
        } catch (Exception e) {
        }

    }



    /**
     * Starts SubscribeService and stores the raw token. It then parses the second dot-separated
     * part as JSON into a LoginReponseModel and stores that re-serialized. A token without a dot
     * throws ArrayIndexOutOfBoundsException, which the callers' catch blocks absorb; only
     * UnsupportedEncodingException is caught here.
     */
    public void decoded(String JWTEncoded) throws Exception {
        try {
            // Split the token into its parts; the payload is the second one
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo, JWTEncoded);
            String[] split = JWTEncoded.split("\\.");
            loginReponseModel = new GsonBuilder()
                    .create()
                    .fromJson(getJson(split[1]), LoginReponseModel.class);
            String json = new GsonBuilder()
                    .create().toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, json);

        } catch (UnsupportedEncodingException e) {
        }
    }

    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        // URL_SAFE decodes the base64url alphabet, which uses '-' and '_', and the resulting bytes
        // are read as UTF-8.
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

}
