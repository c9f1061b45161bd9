/*
 * Runs a mobile top-up screen with four service radios: prepaid and postpaid take a typed amount,
 * while vouchers and the fourth radio take a product from a denomination grid multiplied by a
 * count from a quantity list. Creating the view sends requests for service details and recent
 * transactions through the presenter, and the overridden TelecomContract.View methods receive the
 * replies. An 8-character number triggers an account lookup that sets isValid. The next button
 * then validates, fills the shared FinalTelecomEntity FTE, may show a commission dialog and sends
 * a verify request; a WebView registration sheet can run before that.
 */
package com.Fenrero.Payitv2.telecom.ooredo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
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
import com.bumptech.glide.RequestBuilder;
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

/**
 * Serves as the View side of TelecomContract. Every request it builds sets its input and the
 * global param object before calling getSecure on the finished request, and only then hands it to
 * the presenter.
 */
public class OoredoFragment extends Fragment implements TelecomContract.View {

    TelecomFragmentBinding binding;
    private TelecomContract.presenter presenter;
    Context mContext;
    /**
     * Filled only by setAccountDetailsResponse and read by the next-button handler and
     * statusOtpDialogueDisplauyCheck. Before any lookup succeeds it is null, so those readers
     * throw, and their catch blocks fall through to nextCall.
     */
    GetAccountDetailsResponse getAccountDetailsResponseForDialogue;
    TextView status;
    AutoCompleteTextView edtMobile;
    Button btn_next;
    ShimmerRecyclerView rv_list;
    /**
     * Tracks which form the denomination adapter was built in. setDenomination sets it false when
     * there are more than 8 products and true otherwise. A tap at position 8 in the false state
     * rebuilds the adapter with true instead of selecting a product.
     */
    private boolean more=false;
    int  RESULT_PICK_CONTACT =1;
    ImageView login_profile_contacts;
    SecurePreferences securePreferences;
    RecyclerView recyclerViewDenomination;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    /**
     * Starts as an empty response and is replaced by setServiceData. getSelectedService searches
     * its service list, so the radio handlers depend on this having been replaced first.
     */
    GetServiceDetailsResponse getServiceDetailsResponse=new GetServiceDetailsResponse();
    /**
     * The service behind the checked radio, reassigned by each radio branch through
     * getSelectedService. When no active service matches, it becomes an empty
     * GetServicesDetailsInfo rather than null, so its getters may return null. The try blocks
     * around its use absorb that.
     */
    GetServicesDetailsInfo selectedServiceData;
    /**
     * Index into the current product list, with -1 meaning no selection. The radio handler uses it
     * to clear the old highlight before it switches services.
     */
    int selectedDenomination=-1;
    /**
     * Index into quantityStatuses, with -1 meaning no selection. It follows the same reset rules
     * as selectedDenomination and gates vouchers and the fourth radio in nextCall.
     */
    int selectedQuantity=-1;
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();
    RecentsAdapter recentsAdapter;
    /**
     * Each listener is kept so the matching rebuild can remove it before adding a new one. Without
     * that, every rebuild would stack another listener and one tap would run several handlers.
     */
    private RecyclerItemClickListener recentTouchListener, denominationTouchListener, quantityTouchListener;
    /**
     * True only after setAccountDetailsResponse, verifyDone or a matching code in ShowPopup. Any
     * edit to edtMobile sets it back to false, and nextCall refuses to continue while it is false.
     */
    private boolean isValid = false;
    GlobalState gs;
    ScrollView scrollView;
    EditText postPaidAmount;
    RelativeLayout relativeamountinfo;
    RecyclerView recyclerQuantity;
    private TelecomQuantityAdapter telecomQuantityAdapter;
    AppCompatRadioButton prepaid,postpaid,mynet,vouchers;
    TextView infotext;
    Otpse otpse=new Otpse();

    LinearLayout lieanrQuantity;
    RelativeLayout relBal;

    /**
     * Indices 0 to 3 pair with the prepaid, postpaid, vouchers and mynet radios in every
     * comparison in this class. Index 4 appears only in the recent-transactions request built in
     * defaultLoad.
     */
    String[] ServiceCodes;
    {
        ServiceCodes = new String[]{"Wataniya-X","Wataniya-P","Wataniya-O","MyNet-O", "Ooredoo-Store"};
    }
    /**
     * Shared payment record built up across the lookup callbacks, nextCall, CommissionDialogue and
     * verifyDetails. trackIdSuccess passes it to PaymentWebActivity. nextCall resets its amount
     * fields on every run, so values left by an abandoned dialog do not carry over.
     */
    FinalTelecomEntity FTE=new FinalTelecomEntity();
    /**
     * Rebuilt by each setQuanity call and null before the first one. The radio handler indexes
     * into it only when selectedQuantity is not -1, and that value is set only inside setQuanity.
     */
    ArrayList<QuantityStatus> quantityStatuses;
    ImageView serviceImage;
    RelativeLayout statusRelative;
    TextView finalAmount,discountedFinalAmount,infoAMountquaantity;

    /**
     * Preselection values read from the fragment arguments in onCreateView. setServiceData uses
     * them to check a radio and, for prepaid and postpaid, to refill the number and amount.
     */
    String selectedMobile="";
    String selectedServiceCode="";
    String selectedAmount="";



    /**
     * Set by onTextChanged so that afterTextChanged acts once per real change. afterTextChanged
     * clears it before running the lookup.
     */
    boolean isOnTextChanged=false;

    /**
     * Both are written by doUpdateVisitedHistory on every history update; currentLoadingUrl is the
     * address that is then checked for markers.
     */
    String currentLoadingUrl = "";
    String statusJWTToken;


    /**
     * Hold the last values read from the token and sss query parameters of a wallet page URL in
     * doUpdateVisitedHistory.
     */
    String tokenData = "", pLogin="";
    LoginReponseModel loginReponseModel = new LoginReponseModel();

    /**
     * Shared by all four radios and told apart by view id. Each branch unchecks the other three
     * itself, so the radios do not need to sit in a RadioGroup. Those setChecked(false) calls
     * re-enter this listener with isChecked false and do nothing.
     */
    private CompoundButton.OnCheckedChangeListener radioCheckedChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked){
                // Runs while selectedServiceData still points at the previous service. This clears
                // the highlight flag on that service's product object, which would otherwise still
                // show as selected when the user returns to it.
                if (selectedDenomination!=-1){
                    selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(false);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                }
                if (selectedQuantity!=-1){
                    quantityStatuses.get(selectedQuantity).setSelected(false);
                    telecomQuantityAdapter.notifyDataSetChanged();
                }
                // Both indexes go back to -1 before the new service is loaded. setDenomination and
                // setQuanity then set them to 0 again when the new service has products or
                // quantities.
                selectedDenomination=-1;
                selectedQuantity=-1;
                // Clearing the number fires the TextWatcher, which resets isValid. A number
                // validated for one service therefore cannot be submitted under another.
                edtMobile.setText("");
                if (compoundButton.getId()==R.id.prepaid){
                    // Default label built from string resources. The try below replaces it with
                    // the service's translated name when the lookup found a service.
                    FTE.servicename= gs.getResourceString(R.string.ooreedo,mContext)+" " + gs.getResourceString(R.string.prepaid,mContext);
                    prepaid.setChecked(true);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.VISIBLE);
                    recyclerViewDenomination.setVisibility(View.GONE);
                    lieanrQuantity.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    // Prepaid uses ServiceCodes[0]. The amount field stays visible and empty, and
                    // the denomination grid is shown, while the quantity row and balance section
                    // stay hidden.
                    selectedServiceData=getSelectedService(ServiceCodes[0]);
                    // Each step is wrapped separately so that a null field on an empty service
                    // object skips only that step. The rest of the branch still runs.
                    try {
                        FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
                    }catch (Exception e){}
                    try {
                        ServiceData data = new ServiceData();
                        data.setServiceCode(selectedServiceData.getServiceCode());
                        data.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext,data,"Telecom","");
                    }catch (Exception e){}
                    try {
                        // Fills the autocomplete with numbers saved earlier for this service code.
                        // A threshold of 1 shows suggestions from the first typed character.
                        String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(),mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                    }catch (Exception e){}
                    // Preselects the first product and installs the grid's touch listener for the
                    // new service.
                    setDenomination();
                    relBal.setVisibility(View.GONE);
                    if (selectedServiceData!=null){
                        if ((selectedServiceData.getMoreDeatils())!=null&&(selectedServiceData.getMoreDeatils()).getInformation()!=null&&!(selectedServiceData.getMoreDeatils()).getInformation().isEmpty()){
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                        }
                        else {
                            infotext.setVisibility(View.GONE);
                        }
                    }
                }
                else if (compoundButton.getId()==R.id.postpaid){
                    // Postpaid uses ServiceCodes[1]. Only the typed amount is used here: the
                    // denomination grid, quantity row and balance section are all hidden, and
                    // setDenomination and setQuanity are not called.
                    FTE.servicename= gs.getResourceString(R.string.ooreedo,mContext)+" " + gs.getResourceString(R.string.postpaidspace,mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(true);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setVisibility(View.VISIBLE);
                    postPaidAmount.setText("");
                    lieanrQuantity.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.GONE);
                    selectedServiceData=getSelectedService(ServiceCodes[1]);
                    try {
                        FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
                    }catch (Exception e){}
                    try {
                        ServiceData data = new ServiceData();
                        data.setServiceCode(selectedServiceData.getServiceCode());
                        data.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext,data,"Telecom","");
                    }catch (Exception e){}
                    try {
                        String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(),mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                    }catch (Exception e){}
                    relBal.setVisibility(View.GONE);
                    if (selectedServiceData!=null){
                        if ((selectedServiceData.getMoreDeatils())!=null&&(selectedServiceData.getMoreDeatils()).getInformation()!=null&&!(selectedServiceData.getMoreDeatils()).getInformation().isEmpty()){
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                        }
                        else {
                            infotext.setVisibility(View.GONE);
                        }
                    }
                }
                else if (compoundButton.getId()==R.id.vouchers){
                    // Vouchers uses ServiceCodes[2]. It hides the typed amount and shows the grid,
                    // the quantity row and the balance section.
                    FTE.servicename= gs.getResourceString(R.string.ooreedo,mContext)+" " + gs.getResourceString(R.string.vouchers,mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(true);
                    mynet.setChecked(false);
                    postPaidAmount.setVisibility(View.GONE);
                    postPaidAmount.setText("");
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    selectedServiceData=getSelectedService(ServiceCodes[2]);
                    try {
                        FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
                    }catch (Exception e){}
                    try {
                        ServiceData data = new ServiceData();
                        data.setServiceCode(selectedServiceData.getServiceCode());
                        data.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext,data,"Telecom","");
                    }catch (Exception e){}
                    try {
                        String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(),mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                    }catch (Exception e){}
                    relBal.setVisibility(View.VISIBLE);
                    setDenomination();
                    if (selectedServiceData!=null){
                        if ((selectedServiceData.getMoreDeatils())!=null&&(selectedServiceData.getMoreDeatils()).getInformation()!=null&&!(selectedServiceData.getMoreDeatils()).getInformation().isEmpty()){
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                        }
                        else {
                            infotext.setVisibility(View.GONE);
                        }
                    }
                    // setOffer's result replaces selectedServiceData before setQuanity runs. The
                    // per-quantity offer values are therefore computed from the returned object.
                    try {
                        selectedServiceData = gs.setOffer(selectedServiceData);
                    }catch (Exception e){}
                    setQuanity();
                }
                else if (compoundButton.getId()==R.id.mynet){
                    // The fourth radio uses ServiceCodes[3]. The layout matches vouchers except
                    // that the balance section stays hidden and setOffer is not applied.
                    FTE.servicename= gs.getResourceString(R.string.ooreedo,mContext)+" " + gs.getResourceString(R.string.mynet,mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(true);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    selectedServiceData=getSelectedService(ServiceCodes[3]);
                    try {
                        FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
                    }catch (Exception e){}
                    try {
                        ServiceData data = new ServiceData();
                        data.setServiceCode(selectedServiceData.getServiceCode());
                        data.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext,data,"Telecom","");
                    }catch (Exception e){}
                    try {
                        String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(),mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                        // Here the info text update sits inside the same try as the autocomplete
                        // setup. An exception from getNumbers or the adapter therefore also skips
                        // it.
                        if (selectedServiceData!=null){
                            if ((selectedServiceData.getMoreDeatils())!=null&&(selectedServiceData.getMoreDeatils()).getInformation()!=null&&!(selectedServiceData.getMoreDeatils()).getInformation().isEmpty()){
                                infotext.setVisibility(View.VISIBLE);
                                infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                            }
                            else {
                                infotext.setVisibility(View.GONE);
                            }
                        }
                    }catch (Exception e){}
                    setDenomination();
                    relBal.setVisibility(View.GONE);
                    setQuanity();
                }
            }
        }
    };

    @Override
    public void quickSuccess() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up directly from the inflated layout. onClicks must run after this
        // because it attaches listeners to btn_next and login_profile_contacts.
        View  rootView = inflater.inflate(R.layout.telecom_fragment, container, false);
        recyclerQuantity   = (RecyclerView) rootView.findViewById(R.id.recyclerQuantity);
        lieanrQuantity   = (LinearLayout) rootView.findViewById(R.id.lieanrQuantity);
        relBal   = (RelativeLayout) rootView.findViewById(R.id.relBal);
        finalAmount= (TextView)rootView.findViewById(R.id.finalAmount);
        discountedFinalAmount= (TextView)rootView.findViewById(R.id.discountedFinalAmount);
        infoAMountquaantity= (TextView)rootView.findViewById(R.id.infoAMountquaantity);
        statusRelative= (RelativeLayout)rootView.findViewById(R.id.statusRelative);
        status= (TextView)rootView.findViewById(R.id.status);
        infotext = (TextView)rootView.findViewById(R.id.infotext);

        recyclerViewDenomination = (RecyclerView)rootView.findViewById(R.id.recyclerViewDenomination);

        recyclerQuantity   = (RecyclerView)rootView.findViewById(R.id.recyclerQuantity);
        lieanrQuantity   = (LinearLayout) rootView.findViewById(R.id.lieanrQuantity);

        edtMobile = (AutoCompleteTextView)rootView.findViewById(R.id.edtMobile);

        btn_next = (Button)rootView.findViewById(R.id.btn_next);
        login_profile_contacts= (ImageView)rootView.findViewById(R.id.login_profile_contacts);
        rv_list= (ShimmerRecyclerView)rootView.findViewById(R.id.rv_list);
        scrollView = (ScrollView)rootView.findViewById(R.id.scroll);
        postPaidAmount=(EditText)rootView.findViewById(R.id.edt_post_paid_amount);
        relativeamountinfo = (RelativeLayout)rootView.findViewById(R.id.relativeamountinfo);
        prepaid=(AppCompatRadioButton)rootView.findViewById(R.id.prepaid);
        postpaid=(AppCompatRadioButton)rootView.findViewById(R.id.postpaid);
        mynet=(AppCompatRadioButton)rootView.findViewById(R.id.mynet);
        vouchers=(AppCompatRadioButton)rootView.findViewById(R.id.vouchers);
        serviceImage=(ImageView)rootView.findViewById(R.id.serviceImage);

        onClicks();

        // On API 26 and above the root view is invalidated and asked for a new layout pass before
        // the data load starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            rootView.invalidate();
            rootView.requestLayout();
        }
        defaultLoad();

        // getArguments() returns null when the fragment was created without a bundle. The
        // resulting exception lands in the catch, and all three values become empty strings, which
        // match no service code in setServiceData.
        try{
            selectedMobile = this.getArguments().getString(Constant.MOBILE);
            selectedServiceCode =this.getArguments().getString(Constant.SERVICECODE);
            selectedAmount =this.getArguments().getString(Constant.AMOUNT);
        }catch (Exception e){
            selectedMobile ="";
            selectedServiceCode ="";
            selectedAmount ="";

        }
        return rootView;

    }

    /**
     * Also rerun by setUserVisibleHint. It reinitializes the presenter, GlobalState and
     * preferences, then sends the service details and recent-transaction requests again.
     */
    public void defaultLoad() {
        mContext=getActivity();
        presenter=new com.Fenrero.Payitv2.telecom.TelecomPresenter(this,mContext);
        gs=GlobalState.GetGlobalState();
        gs.fullScreen(getActivity());
        // Copies the existing filters and appends an 8-character LengthFilter. This cap lines up
        // with the length-8 lookup trigger in mobileListner and the minimum length checked in
        // nextCall.
        InputFilter[] FilterArray = edtMobile.getFilters();
        InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
        System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
        newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(8);
        edtMobile.setFilters(newFilterArray);

        relBal.setVisibility(View.GONE);
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME,
                gs.SHAREDKEY, gs.KEYSEC);
        // The radio listeners are attached before the service details request goes out. The
        // setChecked calls in setServiceData therefore already reach radioCheckedChanged.
        prepaid.setOnCheckedChangeListener(radioCheckedChanged);
        postpaid.setOnCheckedChangeListener(radioCheckedChanged);
        vouchers.setOnCheckedChangeListener(radioCheckedChanged);
        mynet.setOnCheckedChangeListener(radioCheckedChanged);
        // The service name here comes from GlobalState.Wataniya. setSecure is called last because
        // getSecure receives the request after its input and param are set.
        GetServiceDetailsRequest serviceDetails=new GetServiceDetailsRequest();
        GetServiceDetailsInput services=new GetServiceDetailsInput();
        services.setUserid(gs.getUserId(mContext));
        services.setCountrycode(gs.getCountryCode(mContext));
        services.setServicename(gs.Wataniya);
        serviceDetails.setInput(services);
        serviceDetails.setParam(gs.getGlobalParamObject(mContext));
        serviceDetails.setSecure(gs.getSecure(serviceDetails,mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.serviceDetails(serviceDetails);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet),mContext);

        // Sends one entry per service code, all five of them, and shows the shimmer placeholder
        // until dealsSet hides it when the recent list arrives.
        if (gs.isNetworkAvailable(mContext)){
            ArrayList<GetRecentTransactionServiceName>rlist = new ArrayList<>();
            for(int i=0; i<ServiceCodes.length;i++){
                GetRecentTransactionServiceName temp =new GetRecentTransactionServiceName();
                temp.setServicename(ServiceCodes[i]);
                rlist.add(temp);
            }
            rv_list.showShimmerAdapter();
            presenter.getRecentTransactionApiCall(rlist);
        }
        else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet),mContext);
        }
        mobileListner();
    }

    /**
     * Clears the number first, which fires the TextWatcher and resets isValid. It then shows the
     * logout dialog, falling back to the generic error text if that dialog throws.
     */
    @Override
    public void setErrorDialogueLogout(String error) {
        edtMobile.setText("");
        try {
            GlobalState.ShowErrorDialogLogOut(error,mContext);
        }catch (Exception e){
            if(GlobalState.printStackTrace)e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),mContext);
        }


    }

    /**
     * Shows the error text in a dialog, and shows the generic problem string instead if that
     * dialog throws.
     */
    @Override
    public void setErrorDialogue(String error) {
        try {
            gs.ShowErrorDialogString(error,mContext);
        }catch (Exception e){
            if(GlobalState.printStackTrace)e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),mContext);
        }


    }

    /**
     * Stores the response, enables the radio of each active service (status "0", the same test
     * getSelectedService uses), then decides which radio to check. That check drives
     * radioCheckedChanged to load the chosen service.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {

        // The logo comes from the first service in the list, with a circular crop and full disk
        // caching. An empty or null service list gets the grey placeholder instead.
        try {
            if (getServiceDetailsResponse.getResponse().getServices()!=null&& getServiceDetailsResponse.getResponse().getServices().size()>0){
                Glide.with(getActivity()).load(getServiceDetailsResponse.getResponse().getServices().get(0).getServiceLogo())
                        .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.logo_m)
                        .error(R.mipmap.logo_m).into(serviceImage);
            }
            else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
        }catch (Exception ex){

        }
        this.getServiceDetailsResponse=getServiceDetailsResponse;
        scrollView.scrollTo(0,0);

        // This loop only enables radios. A radio whose service is missing or inactive keeps
        // whatever state the layout gave it.
        for(int i=0; i<getServiceDetailsResponse.getResponse().getServices().size(); i++){
            if (getServiceDetailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")){
                if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[0])){
                    prepaid.setEnabled(true);
                    prepaid.setAlpha(1);
                }
                else if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[1])){
                    postpaid.setEnabled(true);
                    postpaid.setAlpha(1);
                    // Setting false and then true forces a real change, so the postpaid branch of
                    // radioCheckedChanged runs even when postpaid was already checked.
                    FTE.servicename= gs.getResourceString(R.string.ooreedo,mContext)+" " + gs.getResourceString(R.string.postpaidspace,mContext);
                    postpaid.setChecked(false);
                    postpaid.setChecked(true);
                }
                else if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[2])){
                    vouchers.setEnabled(true);
                    vouchers.setAlpha(1);
                    // Vouchers, and the fourth radio just below, are auto-checked only when the
                    // response holds exactly one service. With a single active voucher service,
                    // for example, that radio gets checked here.
                    if(getServiceDetailsResponse.getResponse().getServices().size()==1){
                        vouchers.setChecked(true);
                    }
                }
                else if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[3])){
                    mynet.setEnabled(true);
                    mynet.setAlpha(1);
                    if(getServiceDetailsResponse.getResponse().getServices().size()==1){
                        mynet.setChecked(true);
                    }
                }

            }
        }


        // Fallback when postpaid did not get checked: prefer prepaid if enabled, else vouchers if
        // enabled. The fourth radio is not part of this fallback.
        if(getServiceDetailsResponse.getResponse().getServices().size()>0){
            if (!postpaid.isChecked()){
                if (prepaid.isEnabled())
                    prepaid.setChecked(true);

                else if (vouchers.isEnabled())
                    vouchers.setChecked(true);

            }
        }
        // Uses the service chosen by whichever radio was checked above. The amount-info row shows
        // only when getLongInfoIOS holds text, and the info text is then set again by the block
        // below.
        if (selectedServiceData!=null){
            if ((selectedServiceData.getMoreDeatils())!=null&&(selectedServiceData.getMoreDeatils().getLongInfoIOS())!=null&&!(selectedServiceData.getMoreDeatils().getLongInfoIOS()).isEmpty()){
                relativeamountinfo.setVisibility(View.VISIBLE);
                if ((selectedServiceData.getMoreDeatils()).getInformation()!=null&&!(selectedServiceData.getMoreDeatils()).getInformation().isEmpty()){
                    infotext.setVisibility(View.VISIBLE);
                    infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));

                }
                else {
                    infotext.setVisibility(View.GONE);
                }

            }
            else {
                relativeamountinfo.setVisibility(View.GONE);
            }

            if ((selectedServiceData.getMoreDeatils())!=null&&(selectedServiceData.getMoreDeatils()).getInformation()!=null&&!(selectedServiceData.getMoreDeatils()).getInformation().isEmpty()){
                infotext.setVisibility(View.VISIBLE);

                infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
            }
            else {
                infotext.setVisibility(View.GONE);
            }

        }
        // Opens a dialog whose WebView renders the service's getLongInfoIOS HTML. If that value is
        // missing, the load is skipped and the dialog still opens.
        relativeamountinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    final Dialog settingsDialog = new Dialog(getActivity(), R.style.CustomDialog);
                    settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    View view1 = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.information_popup2, null, false);
                    TextView title = (TextView) view1.findViewById(R.id.title);
                    WebView text = (WebView) view1.findViewById(R.id.text);
                    WebSettings webSettings = text.getSettings();
                    try{
                        // The charset goes in the MIME type because the encoding argument is null.
                        text.loadData(selectedServiceData.getMoreDeatils().getLongInfoIOS(), "text/html; charset=UTF-8", null);
                    }catch (Exception e){}

                    text.getSettings().setBuiltInZoomControls(true);
                    text.getSettings().setLoadWithOverviewMode(true);
                    text.getSettings().setUseWideViewPort(true);

                    webSettings.setDefaultFontSize(20);
                    Button cancel = (Button) view1.findViewById(R.id.cancel);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            settingsDialog.cancel();
                        }
                    });
                    settingsDialog.setContentView(view1);
                    settingsDialog.show();
                }catch (Exception e){        }

            }
        });

        // Order matters here. Checking a radio clears edtMobile through radioCheckedChanged, so
        // the number is restored afterwards. With 8 characters, that restore fires the TextWatcher
        // and starts the account lookup. For vouchers and the fourth radio only the radio is
        // restored.
        try {
            if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[0])) {
                prepaid.setChecked(true);
                edtMobile.setText(selectedMobile);
                postPaidAmount.setText(selectedAmount);
            }
            else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[1])) {
                postpaid.setChecked(true);
                edtMobile.setText(selectedMobile);
                postPaidAmount.setText(selectedAmount);
            }
            else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[2])) {
                vouchers.setChecked(true);
            }
            else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[3])) {
                mynet.setChecked(true);
            }
        }catch (Exception e){}

    }

    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponseForDialogue) {
        this.getAccountDetailsResponseForDialogue = getAccountDetailsResponseForDialogue;
        // Saves the number under the service code for later autocomplete. It relies on
        // selectedServiceData being the service that getAccountDetails sent the request for.
        gs.SaveNumbers(selectedServiceData.getServiceCode(),edtMobile.getText().toString(),mContext);
        FTE.Balance=getAccountDetailsResponseForDialogue.getResponse().getBalance();
        FTE.TID=getAccountDetailsResponseForDialogue.getResponse().getTID();
        FTE.TrackID= getAccountDetailsResponseForDialogue.getResponse().getTrackID();
        isValid = true;
    }

    /**
     * Hands the lookup response to ShowPopup, whose code check compares the entered text against
     * getInfo1 of this response.
     */
    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        ShowPopup(getAccountDetailsResponse);
    }

    /**
     * Marks the number as valid and records it through GlobalState.setMobileNumber as a JSON
     * object. The object is built from the otpse values staged in getAccountDetails, with an empty
     * translations array.
     */
    @Override
    public void verifyDone() {
        isValid=true;
        try {
            JSONObject verfiedNumberObj = new JSONObject();
            verfiedNumberObj.put("MobileNumber", otpse.getMobileNumber());
            verfiedNumberObj.put("ServiceCode", otpse.getServiceCode());
            verfiedNumberObj.put("ServiceName", otpse.ServiceName);
            verfiedNumberObj.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext,verfiedNumberObj);
            gs.SaveNumbers(selectedServiceData.getServiceCode(),edtMobile.getText().toString(),mContext);
        }catch (Exception e){}
    }

    /**
     * Takes the track id from this response in place of the one stored by
     * setAccountDetailsResponse, then starts PaymentWebActivity with the filled FTE.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID=trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE,mContext);

    }

    @Override
    public void setUpRepeatRecentList(GetRecentOrderResponse getRecentOrderResponse) {
        dealsSet(getRecentOrderResponse);

    }

    /**
     * An empty or null transaction list hides the list and shows the no-recent-transactions text.
     * Otherwise the list is rebuilt with a fresh adapter.
     */
    public void dealsSet(GetRecentOrderResponse getRecentOrderResponse){
        rv_list.hideShimmerAdapter();
        if (getRecentOrderResponse.getResponse().getRecentTransactions()!=null&&!getRecentOrderResponse.getResponse().getRecentTransactions().isEmpty()&&getRecentOrderResponse.getResponse().getRecentTransactions().size()>0){
            statusRelative.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            recentsAdapter = new RecentsAdapter(mContext, getRecentOrderResponse.getResponse().getRecentTransactions());
            // The divider is added only while none exists, so repeated calls do not stack
            // dividers.
            if (rv_list.getItemDecorationCount()==0)
                rv_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_list.setLayoutManager(linearLayoutManager);
            rv_list.setAdapter(recentsAdapter);
            rv_list.setNestedScrollingEnabled(false);
            if (recentTouchListener!=null)
                rv_list.removeOnItemTouchListener(recentTouchListener);
            // A tap passes only the row position to the presenter's recentsetClickedService, and
            // that method resolves which transaction it was.
            recentTouchListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                public void onItemClick(View view, int position) {

                    OoredoFragment.this.presenter.recentsetClickedService(position);
                }
            });
            rv_list.addOnItemTouchListener(recentTouchListener);
        }
        else {
            statusRelative.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            status.setText(getResources().getString(R.string.norecenttransctions));
        }
    }

    /**
     * Preselects product 0, builds a 3-column grid, and picks the adapter form from the product
     * count. A list of 12 products, for example, is larger than 8, so more is false.
     */
    public void setDenomination (){


        if (selectedServiceData!=null&&selectedServiceData.getProductList()!=null && selectedServiceData.getProductList().getProducts() !=null&& selectedServiceData.getProductList().getProducts().size()>0){
            selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
            selectedDenomination=0;
            selectedDenominationObj = (selectedServiceData.getProductList().getProducts().get(0));
        }

        recyclerViewDenomination.setHasFixedSize(true);
        recyclerViewDenomination.setNestedScrollingEnabled(true);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(),3);
        recyclerViewDenomination.setLayoutManager(mLayoutManager);
        recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData!=null&&selectedServiceData.getProductList()!=null && selectedServiceData.getProductList().getProducts() !=null){
            // Both branches build the adapter over the same product list; only the more flag
            // differs. With no product list, the previous adapter stays on the grid.
            if (selectedServiceData.getProductList().getProducts().size()>8){
                more=false;
                denominationRecyclerAdapter=new DenominationRecyclerAdapter(getActivity(),more,selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
            }
            else {
                more=true;
                denominationRecyclerAdapter=new DenominationRecyclerAdapter(getActivity(),more,selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
            }

        }
        if (denominationTouchListener!=null)
            recyclerViewDenomination.removeOnItemTouchListener(denominationTouchListener);
        // Clears every product's selected flag and sets only the tapped one, so exactly one
        // product is highlighted. Each tap ends in setQuanity, which recomputes the quantity
        // offers for the new product and reselects quantity 0.
        denominationTouchListener = new RecyclerItemClickListener(getActivity(),new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view,final int position) {
                // Position 8 with more false rebuilds the adapter in the true form and makes no
                // selection. With more true, position 8 selects product index 8 like any other
                // cell. With 12 products, the first tap on the ninth cell expands and the second
                // selects it.
                if (position == 8){
                    if (more){
                        for(int i=0; i<selectedServiceData.getProductList().getProducts().size(); i++){
                            selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                        }
                        selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                        denominationRecyclerAdapter.notifyDataSetChanged();
                        selectedDenomination=position;
                        selectedDenominationObj=selectedServiceData.getProductList().getProducts().get(position);
                    }

                    else {
                        denominationRecyclerAdapter=new DenominationRecyclerAdapter(getActivity(),true,selectedServiceData.getProductList());
                        recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                        more=true;
                    }
                }

                else {

                    for(int i=0; i<selectedServiceData.getProductList().getProducts().size(); i++){
                        selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                    }
                    selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                    selectedDenomination=position;
                    selectedDenominationObj=selectedServiceData.getProductList().getProducts().get(position);
                }
                setQuanity();
            }
        });
        recyclerViewDenomination.addOnItemTouchListener(denominationTouchListener);
    }

    public void setQuanity(){
        // Builds a fresh list each time, so selections from the previous product or service are
        // discarded.
        quantityStatuses=new ArrayList<>();
        // The old touch listener is removed before a new one is added, so one tap selects once.
        if (quantityTouchListener!=null)
            recyclerQuantity.removeOnItemTouchListener(quantityTouchListener);
        quantityTouchListener = new RecyclerItemClickListener(getActivity(),new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view,final int position) {
                for (int i =0 ; i< quantityStatuses.size(); i++){
                    quantityStatuses.get(i).setSelected(false);
                }
                quantityStatuses.get(position).setSelected(true);
                selectedQuantity=position;
                selectedQuantityObj=quantityStatuses.get(position);
                telecomQuantityAdapter.notifyDataSetChanged();
                getAmountQuantityStatus();

            }
        });
        recyclerQuantity.addOnItemTouchListener(quantityTouchListener);
        recyclerQuantity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());

        // Without a product list or quantity list, quantityStatuses stays empty and the adapter
        // shows nothing. The quantity row's visibility is then left as the radio handler set it.
        if (selectedServiceData.getProductList()!=null && selectedServiceData.getProductList().getQuantity() !=null){

            for(int i=0; i<selectedServiceData.getProductList().getQuantity().size(); i++){
                try {
                    QuantityStatus temp = new QuantityStatus();
                    temp.setQuantity(selectedServiceData.getProductList().getQuantity().get(i));
                    temp.setSelected(false);
                    temp.setOfferValue("");
                    quantityStatuses.add(temp);
                }catch (Exception e){}
            }

            // GlobalState.data supplies each entry's offer value from its index, the service, the
            // selected denomination and the full list. A failure blanks only that entry.
            for (int i =0 ; i< quantityStatuses.size(); i++){
                try {
                    quantityStatuses.get(i).setOfferValue(gs.data(i,selectedServiceData,selectedDenominationObj,quantityStatuses));
                }catch (Exception e){
                    quantityStatuses.get(i).setOfferValue("");
                }
            }

            if (selectedServiceData.getProductList().getQuantity().size()>0){
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        }
        telecomQuantityAdapter=new TelecomQuantityAdapter(getActivity(),quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);

        // Selects the first quantity and computes the total for it at once, so the amount summary
        // is never empty while quantities exist.
        if (quantityStatuses.size()>0){
            for(int i=0; i<quantityStatuses.size(); i++){
                quantityStatuses.get(i).setSelected(false);
            }
            quantityStatuses.get(0).setSelected(true);

            selectedQuantity=0;
            selectedQuantityObj=quantityStatuses.get(0);
            getAmountQuantityStatus();
        }

    }

    /**
     * Linear search for the first service that is both active (status "0") and matches the code,
     * ignoring case. When none matches it returns a new empty object, never null.
     */
    GetServicesDetailsInfo getSelectedService(String serviceCode){

        GetServicesDetailsInfo returnService=new GetServicesDetailsInfo();

        for(int i=0; i<getServiceDetailsResponse.getResponse().getServices().size(); i++){
            if (getServiceDetailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")&&getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(serviceCode)){
                returnService=getServiceDetailsResponse.getResponse().getServices().get(i);
                break;
            }
        }
        return returnService;
    }

    /**
     * Reruns defaultLoad each time the fragment becomes visible while resumed, so service details
     * and recent transactions are fetched again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            defaultLoad();
        }
    }

    /**
     * Does nothing while selectedServiceData is null. Otherwise it works out the verification flag
     * and sends the account lookup for the typed number.
     */
    public void getAccountDetails(){

        if(selectedServiceData!=null){
            // Stays "true" unless the service requires verification. When it does and
            // getiSVerificationReqForAll is "true", the per-number check is used; with "false",
            // GlobalState.IsAnyMobileVrified decides instead.
            String isVerificationRequired = "true";
           if(selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")){
               // Only this per-number path stages otpse, which verifyDone later saves as the
               // verified number.
               if(selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true"))
               {
                   isVerificationRequired = gs.CheckMobileVerification(mContext,edtMobile.getText().toString(),selectedServiceData.getServiceCode());
                   otpse.setMobileNumber(edtMobile.getText().toString());
                   otpse.setServiceCode(selectedServiceData.getServiceCode());
                   otpse.setServiceName(selectedServiceData.getServiceName());
                   otpse.setTranslations("[]");
               }
               else {
                   isVerificationRequired = gs.IsAnyMobileVrified(mContext);

               }
            }
            // The local mobile number is sent empty. setSecure runs last, after input and param
            // are set on the request.
            GetAccountDetailsRequest getAccountDetailsRequest=new GetAccountDetailsRequest();
            GetAccountDetailsInput temp=new GetAccountDetailsInput();
            temp.setServicetype(selectedServiceData.getServiceType());
            temp.setMobilenumber(edtMobile.getText().toString());
            temp.setCountry(gs.getCountryCode(mContext));
            temp.setIsVerified(isVerificationRequired);
            temp.setLocalMobileNumber("");
            temp.setServicecode(selectedServiceData.getServiceCode());
            getAccountDetailsRequest.setInput(temp);
            getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
            getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest,mContext));
            if (gs.isNetworkAvailable(mContext))
                presenter.accountDetails(getAccountDetailsRequest);
            else
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet),mContext);
        }
    }

    /**
     * Shows a non-cancelable code dialog, so only its two buttons close it. "###" in the
     * activation message is replaced by the typed number.
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        android.view.View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.otp_popup, null, false);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        final TextView otp = (TextView) view.findViewById(R.id.otp);
        Button submit = (Button) view.findViewById(R.id.ok);
        submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String value = otp.getText().toString();
                // An empty entry or a wrong code shows an error and keeps the dialog open for
                // another try. Only a matching code closes it.
                if (value.length() > 0) {
                    // The code is compared locally against getInfo1 of the lookup response. On a
                    // match isValid is set at once, and verifyUser is sent with the service code
                    // and number.
                    if (value.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            isValid = true;
                            OtpServiceRequest otpServiceRequest = new OtpServiceRequest();
                            OtpServiceInput otpSERVICE = new OtpServiceInput();
                            otpSERVICE.setServiceCode(selectedServiceData.getServiceCode());
                            otpSERVICE.setMobilenumber(edtMobile.getText().toString());
                            otpServiceRequest.setInput(otpSERVICE);
                            otpServiceRequest.setParam(gs.getGlobalParamObject(mContext));
                            otpServiceRequest.setSecure(gs.getSecure(otpServiceRequest, mContext));
                            if (gs.isNetworkAvailable(mContext))
                                presenter.verifyUser(otpServiceRequest);
                            else
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                        } catch (Exception e) {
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
            public void onClick(View view) {
                settingsDialog.cancel();
            }
        });
        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(view);
        settingsDialog.show();
    }

    /**
     * Attaches a TextWatcher to edtMobile. Any change, including setText from code, clears
     * isValid.
     */
    public void mobileListner(){
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isOnTextChanged = true;
                isValid=false;

            }
            @Override
            public void afterTextChanged(Editable editable) {
                if (isOnTextChanged){
                    isOnTextChanged = false;
                    isValid=false;
                    // Because the LengthFilter caps input at 8, length 8 means a complete number.
                    // Typing the 8th character starts the lookup; deleting one drops isValid until
                    // the number is complete again.
                    if (editable.length() == 8){
                        getAccountDetails();
                    }
                    else {
                        isValid=false;
                    }
                }
            }
        });
    }
    /**
     * Validates the number, builds the amount fields in FTE for the current service type, fills
     * the common fields, then either shows CommissionDialogue or calls verifyDetails. Any
     * exception inside shows the generic error.
     */
    public void nextCall(){
        try {
            // Text and quantity are reset so that prepaid and postpaid are submitted with quantity
            // 1 and no stale denomination text.
            FTE.denominationtext=  "";
            FTE.quantity="1";

            // Checked in order: empty, then shorter than 8, then not yet validated by a lookup or
            // code check. The first failure shows its message and stops.
            if (edtMobile.getText().toString().trim().isEmpty()){
                gs.ShowErrorDialogString(getResources().getString(R.string.entermobile),mContext);
                return;
            } else if (edtMobile.getText().toString().length()<8){
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber),mContext);
                return;
            }
            else if ((!isValid)){
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber),mContext);
                return;

            }

            // Prepaid and postpaid need a typed amount that parses to a number above zero. "0" and
            // "abc" are both rejected; "2.5" passes.
            if (selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[1]) || selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[0])){
                if ( GlobalState.isNullOrEmpty(postPaidAmount.getText().toString())){
                    gs.ShowErrorDialogString(getResources().getString(R.string.ErrEnterProperAmountForPostpaid),mContext);
                    return;
                }
                String amount = postPaidAmount.getText().toString();
                if (amount.length()<=0){
                    gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount),mContext);
                    return;
                }
                try{
                    double amt = Double.parseDouble(amount);
                    if(amt<=0){
                        gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount),mContext);
                        return;
                    }
                }catch (Exception e){
                    gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount),mContext);
                    return;
                }

                // The typed text is stored unchanged as amount, userAmount and denomination.
                FTE.amount =  amount;
                FTE.userAmount =  amount;
                FTE.denomination =  amount;
                try {

                    // The text goes through Double, so "5" is shown as "5.0" followed by the
                    // service currency. If parsing fails, the raw text is used.
                    FTE.denominationtext =  Double.parseDouble(FTE.amount )+" "+selectedServiceData.getServiceCurrency();
                }catch (Exception e){
                    FTE.denominationtext =  FTE.amount  +" "+selectedServiceData.getServiceCurrency();

                }

            }else {
                // Other services take their amount and display text from the selected product and
                // need a selection.
                if (selectedDenomination==-1){
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials),mContext);
                    return; }
                FTE.denomination =  selectedDenominationObj.getAmount() ;
                FTE.amount =  selectedDenominationObj.getAmount();
                FTE.userAmount =  selectedDenominationObj.getAmount();
                FTE.denominationtext = selectedDenominationObj.getDisplayAmount() ;
                FTE.DenominationAmount =  selectedDenominationObj.getAmount();

            }
            // Vouchers and the fourth radio multiply the product amount by the selected quantity,
            // with commas stripped first. For example "1,000" with quantity "3" gives 3000.0,
            // which GlobalState.FormatNumber then formats.
            if(selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[2]) || selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[3])){
                if (selectedQuantity==-1){
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials),mContext);
                    return; }
                Double amount=Double.parseDouble(FTE.denomination.replace(",", "")) * Double.parseDouble(selectedQuantityObj.getQuantity());
                FTE.amount = gs.FormatNumber(amount);
                FTE.userAmount = gs.FormatNumber(amount);
                FTE.quantity = selectedQuantityObj.getQuantity();
            }
            // Copies the service's code, names, logo, type, currencies and translations into FTE.
            // verifyDetails and PaymentWebActivity read them from there.
            FTE.mobileno =  edtMobile.getText().toString();
            FTE.servicecode =  selectedServiceData.getServiceCode();
            FTE.serviceNameEng =  selectedServiceData.getServiceName();
            FTE.rlink =  gs.FakeLink;
            FTE.isfavourite =  selectedServiceData.getIsfavourite();
            FTE.serviceLogo =  selectedServiceData.getServiceLogo();
            FTE.currency = gs.getCurrencyCode(mContext);
            FTE.translations = selectedServiceData.getTranslations();
            FTE.serviceLogo = selectedServiceData.getServiceLogo();
            FTE.servicetype = selectedServiceData.getServiceType();
            FTE.transCurrency =  selectedServiceData.getServiceCurrency();
            // The analytics record is serialized to JSON with Gson and later sent as the analytics
            // info in verifyDetails.
            try{
                AnalyticInfo temp = new AnalyticInfo();
                temp.setCategoryName("Telecom");
                temp.setLanguage(gs.getLanguage(mContext));
                temp.setCountry(gs.getCountryCode(mContext));
                temp.setSegmentName("Telecom");
                temp.setServiceName(FTE.servicename);
                Gson gson = new Gson();
                FTE.analyticInfo = gson.toJson(temp);
            }catch (Exception e){}
        // The comparison is an exact string match against "0", so a commission of "0.0" still
        // opens CommissionDialogue.
        if (!(selectedServiceData.getServiceControls().getCommission()).equals("0")){
            if(GlobalState.LOG)Log.i("COMMISSION","!0");
            CommissionDialogue(FTE);
        }
        else {
            verifyDetails();
        }
        }catch (Exception e){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            return;
        }

    }

    void onClicks(){

        // Without a stored JWT token, and when the last lookup reports the number as unregistered
        // with the code login offered, the registration check runs first. Any other case, or any
        // exception such as no lookup yet, goes straight to nextCall.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (gs.getJWTToken(mContext).isEmpty()) {
                        if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("false") && getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true"))
                            statusOtpDialogueDisplauyCheck(mContext);
                        else {
                            nextCall();
                        }
                    } else {
                        nextCall();
                    }
                } catch (Exception e){
                    nextCall();
                }
            }
        });

        // Opens the contact picker, asking for the contacts permission first if needed.
        login_profile_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickContact();
            }
        });
    }

    /**
     * Limits how often the registration sheet appears, using record 1 of the local
     * OtpRegisterHelper store and today's date. When the sheet is shown, nextCall is not called
     * here; the sheet's skip or success pages call it. Outside the date window, or on any
     * exception, nextCall runs directly.
     */
    public void statusOtpDialogueDisplauyCheck(Context mContex){
        try {
            if(GlobalState.isTodayBetweenDates(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(),getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate())){
                OtpRegisterHelper otpRegisterHelper = new OtpRegisterHelper(getActivity());
                // With occurrence count 2: a record for today with 1 shown displays the sheet and
                // stores 2; with 2 shown it calls nextCall. A record from an earlier day displays
                // the sheet and restarts the count at 1.
                if(otpRegisterHelper.readCourses(1) != null)
                {
                    Calendar calendar = Calendar.getInstance();
                    Date currentDatetime = calendar.getTime();
                    // Dates are compared as MM/dd/yyyy strings in the default locale, so the
                    // stored date must use the same pattern.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String todayDate = simpleDateFormat.format(currentDatetime);
                    AdData adData = otpRegisterHelper.readCourses(1);
                    int expectedOccurenceCount = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount()) ;
                    int adOccurenceCount = adData.getShowncount();
                    if (todayDate.equalsIgnoreCase(adData.getCurrentDate())){
                        if (adOccurenceCount<expectedOccurenceCount){
                            bottomDialogue(mContex);
                            otpRegisterHelper.updateData(adData.getAddid(), todayDate, adOccurenceCount +1);
                        }
                        else {
                            nextCall();
                        }
                    }
                    else {
                        bottomDialogue(mContex);
                        otpRegisterHelper.updateData(adData.getAddid(), todayDate, 1);
                    }

                }
                else {
                    Calendar calendar = Calendar.getInstance();
                    Date currentDatetime = calendar.getTime();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String todayDate = simpleDateFormat.format(currentDatetime);
                    AdData adData ;
                    try {
                        // With no record 1, the store is cleared and a fresh record is inserted
                        // with today's date and a shown count of 0. The read below then shows the
                        // sheet whenever the expected count is above 0.
                        otpRegisterHelper.deleteData();
                    }catch (Exception e){
                        if(GlobalState.LOG)e.printStackTrace();
                    }

                    if (otpRegisterHelper.insertData(1,getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(),getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate(),todayDate, Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccuranceType()),
                            Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount()),0)){
                        adData = otpRegisterHelper.readCourses(1);
                        int expectedOccurenceCount = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                        int adOccurenceCount = adData.getShowncount();
                        if (todayDate.equalsIgnoreCase(adData.getCurrentDate())){
                            if (adOccurenceCount<expectedOccurenceCount){
                                bottomDialogue(mContex);
                                otpRegisterHelper.updateData(adData.getAddid(),todayDate, adOccurenceCount +1);
                            }
                            else {
                                nextCall();
                            }
                        }
                        else {
                            nextCall();
                        }
                    }
                }

            }else {
                nextCall();
            }
        }catch (Exception e){
            nextCall();
        }
    }
    /**
     * Opens a bottom sheet whose WebView loads the registration page. Closing the sheet cancels it
     * and calls GlobalState.popupClosedOtp.
     */
    public void bottomDialogue(Context mContex) {

        final BottomSheetDialog dialog = new BottomSheetDialog(mContex);
        dialog.setContentView(R.layout.otp_registration);
        RelativeLayout close = (RelativeLayout) dialog.findViewById(R.id.sheetCloseNew);
        WebView webView = (WebView)dialog.findViewById(R.id.webview);
        final ProgressBar progress_bar = (ProgressBar)dialog.findViewById(R.id.progress_bar);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                gs.popupClosedOtp(getActivity());
            }
        });
        String idfa = securePreferences.getString(Constant.IDFA);
        // The URL is the wallet pages base plus Register/MobileNumberRegistration, with the
        // language, idfa, os, uid, did, country and typed mobile number appended as query values.
        initControls(webView,gs.getWalletPages(mContex)+"Register/MobileNumberRegistration?&lan="+gs.getLanguage(mContex)+"&idfa="+idfa
                +"&os=android"+"&uid="+securePreferences.getString(gs.APPUSERNAME)+"&did="
                +securePreferences.getString(Constant.UUID)+"&cou="+gs.getCountryCode(mContex)+"&mobilenumber="+edtMobile.getText().toString(),dialog,progress_bar);
        dialog.show();
    }
    /**
     * Builds the verification request from FTE and the typed number. FTE.amount is sent as the
     * amount, the discounted amount and the original amount alike, and unused fields go as empty
     * strings.
     */
    public void  verifyDetails(){


        VerifyServiceDetailsInput verifyserviceCheck=new VerifyServiceDetailsInput();
        verifyserviceCheck.setAmount(FTE.amount);
        verifyserviceCheck.setCid(FTE.TID);
        verifyserviceCheck.setCountrycode(gs.getCountryCode(mContext));
        verifyserviceCheck.setCurrency(gs.getCurrencyCode(mContext));
        verifyserviceCheck.setTransCurrency(FTE.transCurrency);
        verifyserviceCheck.setDenomination(FTE.denomination);
        verifyserviceCheck.setInfo1("");
        verifyserviceCheck.setInfo2("");
        verifyserviceCheck.setLocalmobileno("");
        verifyserviceCheck.setMobileno(edtMobile.getText().toString());
        verifyserviceCheck.setPaymentchannelcode("");
        verifyserviceCheck.setPromotionid("");
        verifyserviceCheck.setQuantity(FTE.quantity);
        verifyserviceCheck.setRlink(FTE.rlink);
        verifyserviceCheck.setServicecode(FTE.servicecode);
        verifyserviceCheck.setTrackid("");
        verifyserviceCheck.setUseridentifier(gs.getUserId(mContext));
        verifyserviceCheck.setWithdiscountamount(FTE.amount);
        verifyserviceCheck.setServiceName(FTE.servicename);
        verifyserviceCheck.setDenominationDisplay(FTE.denominationtext);
        verifyserviceCheck.setName(gs.getName(mContext));
        verifyserviceCheck.setWalletAppUsername(gs.getCsasd(mContext));
        verifyserviceCheck.setWalletAppPassword(gs.getAsasd(mContext));
        verifyserviceCheck.setOriginalAmount(FTE.amount);
        verifyserviceCheck.setServicetype(selectedServiceData.getServiceType());
        verifyserviceCheck.setAnalyticsInfo(FTE.analyticInfo);


        VerifyServiceDetailsRequest verifyServiceReq=new VerifyServiceDetailsRequest();
        verifyServiceReq.setInput(verifyserviceCheck);
        verifyServiceReq.setParam(gs.getGlobalParamObject(mContext));
        // The secure value is computed from the finished request, so no field may change after
        // this line.
        verifyServiceReq.setSecure(gs.getSecure(verifyServiceReq,mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(verifyServiceReq);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet),mContext);
    }
    /**
     * Receives FTE itself, so temp and FTE are one object. Any getIsCommissionMandatory other than
     * "False" (ignoring case) adds the commission at once. Otherwise the user may accept or refuse
     * it, and both choices continue to verifyDetails.
     */
    private void CommissionDialogue(FinalTelecomEntity temp) {
        try{
            if(!(selectedServiceData.getServiceControls().getIsCommissionMandatory()).equalsIgnoreCase("False")){
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                double commission = 0d;
                // BigDecimal keeps the sum exact before it is turned into a double. For example
                // "5" plus "0.250" gives 5.25, stored as "5.25".
                commission = new BigDecimal(temp.amount).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission())).doubleValue();
                FTE.amount = String.valueOf(commission);
                // The summary shows the user's amount, the commission message with its value, and
                // the new total, each followed by the service currency. Cancel only closes the
                // dialog; the next nextCall rebuilds the amount.
                String text = gs.getResourceString(R.string.Amountp,mContext)+" " + temp.userAmount+" " + selectedServiceData.getServiceCurrency()+"\n";
                text = text+gs.getString(mContext,selectedServiceData.getServiceControls().getCommissionMsg(),selectedServiceData.getServiceControls().getTranslations())+":"+ selectedServiceData.getServiceControls().getCommission()+" "+selectedServiceData.getServiceCurrency()+"\n";
                text = text+gs.getResourceString(R.string.Totalp, mContext)+" "+ FTE.amount+" "+selectedServiceData.getServiceCurrency()+"\n";
                TextView txtSummery = (TextView) dialog.findViewById(R.id.textSummery);
                txtSummery.setText(text);
                Button scancel = (Button) dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                Button sSubmit = (Button) dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
            else {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // The optional form shows the translated commission message with "$$$" replaced by
                // the commission value.
                String text = gs.getString(mContext,selectedServiceData.getServiceControls().getCommissionMsg(),selectedServiceData.getServiceControls().getTranslations()).replace("$$$",selectedServiceData.getServiceControls().getCommission());
                TextView body = (TextView) dialog.findViewById(R.id.text);
                body.setText(text);
                Button scancel = (Button) dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FTE.amount = temp.amount ;
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                Button sSubmit = (Button) dialog.findViewById(R.id.sSubmit);
                // Accepting adds the commission to FTE.amount with BigDecimal, as in the mandatory
                // form, before verifying.
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        double commission = 0d;
                        commission = new BigDecimal(FTE.amount).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission())).doubleValue();
                        FTE.amount = String.valueOf(commission);
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                dialog.show();
            }
        }catch (Exception e){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        };
    }
    /**
     * Opens the contact picker directly when the permission is held, otherwise requests it. The
     * permission callback opens the picker once access is granted.
     */
    public void pickContact(){
            if (gs.hasContactsPermission(getActivity())) {
                pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
            }
            else {
                requestPermissionLauncher.launch(
                        Manifest.permission.READ_CONTACTS);

        }
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, as the AndroidX result API requires.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
                    } else {
                        // A denial with no rationale to show leads to
                        // GlobalState.ShowErrorDialogPermission; a denial with a rationale pending
                        // shows nothing.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
                            gs.ShowErrorDialogPermission(getActivity());
                        }
                    }
                }
            });

    private final ActivityResultLauncher<Intent> pickContactLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only a successful pick is used; cancelling the picker leaves the number
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    String data = GlobalState.getContactPhone(result.getData().getData(),getActivity());
                    // "+" and encoded characters are removed, and setText then passes through the
                    // 8-character LengthFilter. A 12-digit number such as "123456789012" arrives
                    // as "12345678".
                    data = data.replace("+","");
                    data = gs.removeEncodedCharacters(data);
                    edtMobile.setText(data);
                }
            });

    /**
     * Computes the total for the selected product and quantity, stores it in FTE, and fills the
     * summary row. Any exception, such as an unparsable amount, leaves the previous texts
     * unchanged.
     */
    @SuppressLint("NewApi")
    public  void getAmountQuantityStatus(){
        String language =gs.getLanguage(mContext);
        try{
            // Commas are stripped before parsing. Amount "3" with quantity "4" gives 12.0, which
            // is formatted into FTE.amount, while userAmount keeps "12.0" from String.valueOf.
            Double finalAmount= Double.parseDouble( (selectedDenominationObj.getAmount()).replace(",", "")) * Double.parseDouble(selectedQuantityObj.getQuantity());
            FTE.amount = gs.FormatNumber(finalAmount);
            FTE.userAmount = String.valueOf(finalAmount);
            FTE.quantity = selectedQuantityObj.getQuantity();
            String forInfoText="";
            // English puts "=" after the amount and quantity; other languages put it first.
            if (language.equalsIgnoreCase("en"))
                forInfoText = selectedDenominationObj.getDisplayAmount() +" , "+selectedQuantityObj.getQuantity()+" "+getResources().getString(R.string.quantity)+"  = ";
            else
                forInfoText = " =  " +selectedDenominationObj.getDisplayAmount() +" , "+selectedQuantityObj.getQuantity()+" "+getResources().getString(R.string.quantity);

            infoAMountquaantity.setText(forInfoText);
            this.finalAmount.setText(gs.FormatNumber(finalAmount)+" "+gs.getCurrencyCode(mContext));
            // Paint flags are reset to 0, which removes any strike-through, and the discounted
            // amount is hidden, so only the plain total shows.
            this.finalAmount.setPaintFlags(0);
            discountedFinalAmount.setVisibility(View.GONE);
        }catch (Exception ex){
        }
    }
    /**
     * Configures the registration WebView: page navigation, URL-driven state changes, settings,
     * focus handling, cookies and downloads. It then loads a placeholder followed by the URL.
     */
    @SuppressLint("NewApi")
    private void initControls(final WebView webView, String url,  BottomSheetDialog dialog,final ProgressBar progress) {
        progress.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Addresses without an http or https scheme go to an outside activity through
                // ACTION_VIEW and are not loaded here. Web addresses load in this same view.
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Pages with an invalid certificate are never loaded
                handler.cancel();
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The app language is applied again at every page start.
                setLanguage(gs.getLanguage(mContext));
                try {
                    // The query part may carry tokens, so only the address before it is logged
                    if(GlobalState.LOG)     Log.d("OtpWebView",(""+url).split("\\?")[0]);
                    progress.setVisibility(View.VISIBLE);
                }catch (Exception e){}


            }
            // Runs on each history update. It skips any URL whose host or scheme differs from the
            // wallet pages base, and otherwise reacts to markers in the URL.
            @Override
            public void doUpdateVisitedHistory(final WebView view, String url, boolean isReload) {
                currentLoadingUrl = view.getUrl();
                statusJWTToken = gs.getJWTToken(mContext);
                Uri uri = Uri.parse(currentLoadingUrl);
                if (uri.getHost() == null || !uri.getHost().equalsIgnoreCase(Uri.parse(gs.getWalletPages(mContext)).getHost())
                        || uri.getScheme() == null || !uri.getScheme().equalsIgnoreCase(Uri.parse(gs.getWalletPages(mContext)).getScheme())) {
                    return;
                }
                // Matching uses contains, so a URL with tokenUpdate=true also passes the "token"
                // check below and the second tokenUpdate check, and the token is stored again each
                // time.
                if (currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");

                    try{
                        // A missing token parameter gives null, and the isEmpty call then throws
                        // into the catch, so nothing is stored.
                        if (!tokenData.isEmpty() && tokenData != null){
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);
                        }
                    }catch (Exception e){}

                }

                // A login page opens WalletV2Activity on its home feature with clear-top and
                // single-top flags, then dismisses the sheet.
                if (currentLoadingUrl.contains("Login/Index?")) {
                    Intent intent= new Intent(getActivity(), WalletV2Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra(Constant.WALLET_FEATURE_TYPE,"home");
                    startActivity(intent);
                    dialog.dismiss();

                }
                // Skip and success pages both resume the payment through nextCall and close the
                // sheet.
                if(currentLoadingUrl.contains("Register/Skip")){
                    nextCall();
                    dialog.dismiss();
                }
                if(currentLoadingUrl.contains("Register/Success?")){
                    nextCall();
                    dialog.dismiss();

                }
                // A URL carrying logout=True shows its error parameter in
                // CommissionDialogueLogoutError, and both of that dialog's buttons log out.
                if (currentLoadingUrl.contains("logout=True")) {
                    String val = uri.getQueryParameter("error");
                    CommissionDialogueLogoutError(val);
                }
                // Stores the sss parameter under Constant.Password, or an empty string when the
                // parameter is empty.
                if (currentLoadingUrl.contains("sss")) {
                    pLogin = uri.getQueryParameter("sss");
                    try{
                        if (!pLogin.isEmpty() && pLogin != null)
                            securePreferences.put(Constant.Password, pLogin);
                        else
                            securePreferences.put(Constant.Password, "");
                    }catch (Exception e){}
                }
                // The token is stored under Constant.JWTTOKEN. decoded runs here only when the URL
                // also contains "sss".
                if (currentLoadingUrl.contains("token")) {
                    tokenData = uri.getQueryParameter("token");
                    try{
                        if (!tokenData.isEmpty() && tokenData != null){
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            if (currentLoadingUrl.contains("sss"))
                                decoded(tokenData);
                        }
                    }catch (Exception e){}
                }

                if (currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");
                    try{
                        if (!tokenData.isEmpty() && tokenData != null){
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);
                        }
                    }catch (Exception e){}
                }
                // The csasd and asasd parameter values are stored as read, under Constant.CSASD
                // and Constant.ASASD.
                if (currentLoadingUrl.contains("csasd")) {
                    String walletUsername = uri.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD, walletUsername);
                }
                if (currentLoadingUrl.contains("asasd")) {
                    String walletPassword = uri.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD, walletPassword);
                }
            }
            // Hides the progress bar once a page finishes loading.
            @Override
            public void onPageFinished(WebView view, String url) {

                try {
                    progress.setVisibility(View.GONE);
                }catch (Exception es){

                }

            }
        });
        // Enables JavaScript, DOM storage, automatic window opening and multiple windows, and
        // registers the bridge object under a fixed global name for page scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.addJavascriptInterface(new WebEngageMobileBridge(getActivity()), "__WEBENGAGE_MOBILE_BRIDGE__");

        // Requests focus on touch down and up so that text fields in the page can receive keyboard
        // input. Returning false lets the WebView handle the touch as usual.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    if (!view.hasFocus()) {
                        view.requestFocus();
                    }
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        webView.getSettings().setDomStorageEnabled(true);
        // Third-party cookies are accepted for this WebView only.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // Offline, only the connection-error page is shown. Online, a loading page is shown first,
        // and the real URL then replaces it.
        if (!gs.isNetworkAvailable(getActivity())) {
            webView.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>",
                    "text/html", null);
        }
        else {
            webView.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>",
                    "text/html", null);
            webView.loadUrl(url);
        }

        // Any download the page starts is handed to an outside viewer through ACTION_VIEW.
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    /**
     * Reuses the summary layout to show the logout message, and is non-cancelable. Both buttons
     * call GlobalState.Logout before closing.
     */
    private void CommissionDialogueLogoutError(String text) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        TextView txtSummery = (TextView) dialog.findViewById(R.id.textSummery);
        txtSummery.setText(text);
        Button scancel = (Button) dialog.findViewById(R.id.scancel);
        scancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gs.Logout(mContext);
                dialog.cancel();
            }
        });
        Button sSubmit = (Button) dialog.findViewById(R.id.sSubmit);
        sSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gs.Logout(mContext);
                dialog.cancel();
            }

        });
        dialog.show();
    }

    /**
     * Saves the language, sets it as the default locale, and updates the resources configuration,
     * layout direction included. The same language is then passed to Lingver for the activity.
     */
    private void setLanguage(String currentLanguage) {
        try{
            securePreferences.put(Constant.Language, currentLanguage);
            Locale locale = new Locale(currentLanguage);
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            config.locale = locale;
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            config.setLocale(locale);
            mContext.createConfigurationContext(config);
            Lingver.getInstance().setLocale(getActivity(),currentLanguage);
        }catch (Exception e){}

    }

    /**
     * Starts SubscribeService, stores the raw token, then reads the payload segment of the
     * dot-separated token into LoginReponseModel. The re-serialized model is stored under
     * Constant.LoginInfo.
     */
    public void decoded(String JWTEncoded) throws Exception {
        try {
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo, JWTEncoded);
            // A token without a dot has no index 1, and the resulting exception is not the one
            // caught here. It therefore reaches the caller's try block.
            String[] split = JWTEncoded.split("\\.");
            final Gson gson = new GsonBuilder().create();
            loginReponseModel = gson.fromJson(getJson(split[1]), LoginReponseModel.class);
            String loginReponseModelString = gson.toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, loginReponseModelString);
        } catch (UnsupportedEncodingException e) {
        }
    }
    /**
     * Decodes a URL-safe Base64 segment, as used in token payloads, and reads the bytes as UTF-8
     * text.
     */
    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }


}
