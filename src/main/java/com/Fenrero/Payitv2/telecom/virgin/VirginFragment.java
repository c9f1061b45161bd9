/*
 * Runs a mobile recharge screen for one operator: it fetches the operator's services, enables one
 * radio button per active service code, and collects an 8-digit number plus either a typed amount
 * or a denomination and quantity. Requests go out through a TelecomPresenter built with this
 * fragment, and results come back through the TelecomContract.View methods overridden here. Those
 * methods fill the shared FinalTelecomEntity FTE, which trackIdSuccess finally hands to
 * PaymentWebActivity. An 8-character number triggers an account lookup that sets isValid, and
 * nextCall requires that flag. With no stored JWT token, btn_next may first show a registration
 * WebView whose URLs store tokens and values in SecurePreferences before nextCall resumes.
 */
package com.Fenrero.Payitv2.telecom.virgin;

import android.Manifest;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class VirginFragment extends Fragment implements TelecomContract.View {
    TelecomFragmentBinding binding;
    /**
     * Passed to each DenominationRecyclerAdapter and read by the denomination click handler.
     * setDenomination sets it false for more than eight products and true otherwise, and a tap at
     * position 8 while it is false rebuilds the adapter and sets it true.
     */
    private boolean more = false;
    /**
     * Holds the latest service list. setServiceData replaces it, and getSelectedService searches
     * it for the active entry of a given code.
     */
    GetServiceDetailsResponse getServiceDetailsResponse = new GetServiceDetailsResponse();
    RecyclerView recyclerViewDenomination, recyclerQuantity;
    LinearLayout lieanrQuantity;
    RelativeLayout relBal;
    TextView finalAmount, discountedFinalAmount, infoAMountquaantity, status, infotext;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    ScrollView scrollView;
    private TelecomContract.presenter presenter;
    EditText  postPaidAmount;
    Context mContext;
    /**
     * Index of the chosen product in selectedServiceData's product list, or -1 for none. The radio
     * listener resets it to -1 after clearing the old product's selected flag, and nextCall
     * rejects the grid-based services while it is -1.
     */
    int selectedDenomination = -1;
    /**
     * Index into quantityStatuses of the chosen quantity, or -1 for none. setQuanity sets it to 0
     * whenever the rebuilt list is non-empty.
     */
    int selectedQuantity = -1;
    GlobalState gs;
    Button btn_next;
    /**
     * Starts as an empty object so getAmountQuantityStatus and nextCall have something to read
     * before any tap. The quantity click handler and setQuanity replace it with a list element.
     */
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    /**
     * Rebuilt from the product list's quantity values by setQuanity. The quantity click handler
     * and the radio listener index into it.
     */
    ArrayList<QuantityStatus> quantityStatuses;
    /**
     * Product chosen in the denomination grid. nextCall copies its amount and display amount into
     * FTE for the grid-based services.
     */
    Products selectedDenominationObj = new Products();
    private TelecomQuantityAdapter telecomQuantityAdapter;
    /**
     * Gate checked by nextCall. It is set true by setAccountDetailsResponse, by verifyDone or by a
     * matching code in ShowPopup, and set false by every change to edtMobile through the
     * TextWatcher.
     */
    private boolean isValid = false;
    /**
     * Last account lookup result; the btn_next handler reads its registration and OTP-login
     * fields. While it is still null and no JWT token is stored, reading it throws, and the click
     * handler's catch falls back to nextCall.
     */
    GetAccountDetailsResponse getAccountDetailsResponseForDialogue;
    ShimmerRecyclerView rv_list;
    int RESULT_PICK_CONTACT = 1;
    /**
     * Opened in defaultLoad. The registration WebView writes tokens and other URL values here, and
     * bottomDialogue reads identifiers from it.
     */
    SecurePreferences securePreferences;
    AutoCompleteTextView edtMobile;
    /**
     * Filled by getAccountDetails when every number must be verified for the service. verifyDone
     * turns its number, code and name into the JSON stored by gs.setMobileNumber.
     */
    Otpse otpse = new Otpse();
    RelativeLayout statusRelative;
    RecentsAdapter recentsAdapter;
    /**
     * Kept so the previous listener can be removed before a new one is added. Without this, each
     * reload would stack another listener on the same RecyclerView, and one tap would run the
     * handler several times.
     */
    private RecyclerItemClickListener recentsClickListener;
    private RecyclerItemClickListener denominationClickListener;
    private RecyclerItemClickListener quantityClickListener;
    /**
     * Kept for the same reason as the listeners. dealsSet removes the old divider before adding a
     * new one, so repeated loads do not draw doubled separators.
     */
    private DividerItemDecoration recentsDivider;
    // Define your array of ServicesCodes have used static value
    String[] ServiceCodes = {"VIRGINMOBILE-X", "VIRGINMOBILE-P", "VIRGINMOBILE-O", ""};
    /**
     * Written by doUpdateVisitedHistory from gs.getJWTToken. The btn_next handler reads the token
     * into a local variable of the same name instead.
     */
    String statusJWTToken;
    GetServicesDetailsInfo selectedServiceData;
    /**
     * Payment details assembled across the screen. The radio listener sets servicename,
     * setAccountDetailsResponse adds balance, TID and track id, and nextCall and
     * CommissionDialogue set the amounts. trackIdSuccess then sends it to PaymentWebActivity.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    ImageView login_profile_contacts, serviceImage;
    RelativeLayout relativeamountinfo;
    /**
     * Preselection from the fragment arguments. onCreateView reads these values, and
     * setServiceData applies them at its end, once the service buttons are set up.
     */
    String selectedMobile = "";
    String selectedServiceCode = "";
    String selectedAmount = "";
    AppCompatRadioButton prepaid,postpaid,vouchers,mynet;
    /**
     * Set in onTextChanged and consumed in afterTextChanged, so the length check and the lookup
     * run once per edit.
     */
    boolean isOnTextChanged=false;
    /**
     * Registration WebView state: the URL last recorded in history and the values pulled from its
     * token and sss query parameters.
     */
    String currentLoadingUrl="";
    String tokenData="";
    String pLogin="";
    /**
     * Replaced by decoded with the parsed JWT payload, which is then serialized back into
     * SecurePreferences.
     */
    LoginReponseModel loginReponseModel=new LoginReponseModel();

    /**
     * Shared by the four service buttons and acts only when a button becomes checked. The
     * setChecked(false) calls inside a branch can re-enter this listener with isChecked false, and
     * those calls are ignored, which keeps the branches from recursing.
     */
    private CompoundButton.OnCheckedChangeListener radioCheckedChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // clear the previous denomination and quantity choice
                if (selectedDenomination != -1) {
                    selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(false);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                }
                // Same clean-up for the previously chosen quantity row.
                if (selectedQuantity != -1) {
                    quantityStatuses.get(selectedQuantity).setSelected(false);
                    telecomQuantityAdapter.notifyDataSetChanged();
                }
                selectedDenomination = -1;
                selectedQuantity = -1;
                // Clearing the number fires the TextWatcher, which sets isValid false. A number
                // validated under one service must therefore be looked up again under the new one.
                // An empty field is shorter than 8 characters, so no lookup starts.
                edtMobile.setText("");
                // Each branch checks its own button and unchecks the other three itself. It then
                // shows either the free amount field or the denomination grid with quantities, and
                // loads the chosen service's data.
                if (buttonView.getId() == R.id.prepaid) {
                    // Fallback name built from string resources. The service's translated name
                    // replaces it below when that lookup succeeds.
                    FTE.servicename = gs.getResourceString(R.string.virgin, mContext) + " " + gs.getResourceString(R.string.prepaid, mContext);
                    prepaid.setChecked(true);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.VISIBLE);
                    recyclerViewDenomination.setVisibility(View.GONE);
                    lieanrQuantity.setVisibility(View.GONE);
                    // getSelectedService does not return null. A code with no active entry yields
                    // an empty GetServicesDetailsInfo, so the null checks on selectedServiceData
                    // further down pass even on a miss.
                    selectedServiceData = getSelectedService(ServiceCodes[0]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    } catch (Exception e) {
                    }
                    try {
                        ServiceData serviceData = new ServiceData();
                        serviceData.setServiceCode(selectedServiceData.getServiceCode());
                        serviceData.setServiceName(selectedServiceData.getServiceName());
                        // Reports the tapped service to gs.serviceClicked under the Telecom
                        // category. A failure here does not stop the switch.
                        gs.serviceClicked(mContext, serviceData, "Telecom", "");
                    } catch (Exception e) {
                    }
                    try {
                        // Offers numbers stored by gs.SaveNumbers for this service code as
                        // suggestions, starting from the first typed character.
                        String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                    } catch (Exception e) {
                    }
                    // Preselects the first product even though the grid stays hidden for prepaid.
                    // nextCall ignores that product for this code and uses the typed amount.
                    setDenomination();
                    relBal.setVisibility(View.GONE);
                    if (selectedServiceData != null) {
                        // The information text is shown when the service has non-empty
                        // information, translated through gs.getString. Otherwise it is hidden.
                        if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && selectedServiceData.getMoreDeatils().getInformation().isEmpty() == false) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    }
                } else if (buttonView.getId() == R.id.postpaid) {
                    // Postpaid mirrors prepaid but skips setDenomination, so selectedDenomination
                    // stays -1. nextCall reads the typed amount for this code.
                    FTE.servicename = gs.getResourceString(R.string.virgin, mContext) + " " + gs.getResourceString(R.string.postpaidspace, mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(true);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setVisibility(View.VISIBLE);
                    postPaidAmount.setText("");
                    lieanrQuantity.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.GONE);
                    selectedServiceData = getSelectedService(ServiceCodes[1]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    } catch (Exception e) {
                    }
                    try {
                        ServiceData serviceData = new ServiceData();
                        serviceData.setServiceCode(selectedServiceData.getServiceCode());
                        serviceData.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceData, "Telecom", "");
                    } catch (Exception e) {
                    }
                    try {
                        String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                    } catch (Exception e) {
                    }
                    relBal.setVisibility(View.GONE);
                    if (selectedServiceData != null) {
                        if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && selectedServiceData.getMoreDeatils().getInformation().isEmpty() == false) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    }
                } else if (buttonView.getId() == R.id.vouchers) {
                    // Vouchers show the grid and the quantity row. setDenomination runs before
                    // gs.setOffer and setQuanity, so the quantity offers are computed with the
                    // first product already chosen.
                    FTE.servicename = gs.getResourceString(R.string.virgin, mContext) + " " + gs.getResourceString(R.string.vouchers, mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(true);
                    mynet.setChecked(false);
                    postPaidAmount.setVisibility(View.GONE);
                    postPaidAmount.setText("");
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    selectedServiceData = getSelectedService(ServiceCodes[2]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    } catch (Exception e) {
                    }
                    try {
                        ServiceData serviceData = new ServiceData();
                        serviceData.setServiceCode(selectedServiceData.getServiceCode());
                        serviceData.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceData, "Telecom", "");
                    } catch (Exception e) {
                    }
                    try {
                        String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                    } catch (Exception e) {
                    }
                    relBal.setVisibility(View.VISIBLE);
                    setDenomination();
                    if (selectedServiceData != null) {
                        if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && selectedServiceData.getMoreDeatils().getInformation().isEmpty() == false) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    }
                    try {
                        // gs.setOffer may return a different object, which becomes
                        // selectedServiceData for setQuanity. A failure keeps the previous one.
                        selectedServiceData = gs.setOffer(selectedServiceData);
                    } catch (Exception e) {
                    }
                    setQuanity();
                } else if (buttonView.getId() == R.id.mynet) {
                    // The fourth service shows the grid but builds no quantity list in this
                    // branch. The grid's click handler runs setQuanity on the first denomination
                    // tap.
                    FTE.servicename = gs.getResourceString(R.string.virgin, mContext) + " " + gs.getResourceString(R.string.mynet, mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(true);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    selectedServiceData = getSelectedService(ServiceCodes[3]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    } catch (Exception e) {
                    }
                    try {
                        ServiceData serviceData = new ServiceData();
                        serviceData.setServiceCode(selectedServiceData.getServiceCode());
                        serviceData.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceData, "Telecom", "");
                    } catch (Exception e) {
                    }
                    try {
                        String[] numbers = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_dropdown_item_1line, numbers);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                        // Here the information text is updated inside the same try block as the
                        // suggestion adapter, so a failure while building the adapter also skips
                        // it.
                        if (selectedServiceData != null) {
                            if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && selectedServiceData.getMoreDeatils().getInformation().isEmpty() == false) {
                                infotext.setVisibility(View.VISIBLE);
                                infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                            } else {
                                infotext.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                    }
                    setDenomination();
                    relBal.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root;
        root = inflater.inflate(R.layout.telecom_fragment, container, false);
        this.recyclerQuantity = (RecyclerView) root.findViewById(R.id.recyclerQuantity);
        this.lieanrQuantity = (LinearLayout) root.findViewById(R.id.lieanrQuantity);
        this.relBal = (RelativeLayout) root.findViewById(R.id.relBal);
        this.finalAmount = (TextView) root.findViewById(R.id.finalAmount);
        this.discountedFinalAmount = (TextView) root.findViewById(R.id.discountedFinalAmount);
        this.infoAMountquaantity = (TextView) root.findViewById(R.id.infoAMountquaantity);
        this.statusRelative = (RelativeLayout) root.findViewById(R.id.statusRelative);
        this.status = (TextView) root.findViewById(R.id.status);
        this.infotext = (TextView) root.findViewById(R.id.infotext);

        this.recyclerViewDenomination = (RecyclerView) root.findViewById(R.id.recyclerViewDenomination);
        this.recyclerQuantity = (RecyclerView) root.findViewById(R.id.recyclerQuantity);
        this.lieanrQuantity = (LinearLayout) root.findViewById(R.id.lieanrQuantity);
        this.edtMobile = (AutoCompleteTextView) root.findViewById(R.id.edtMobile);

        this.btn_next = (Button) root.findViewById(R.id.btn_next);
        this.login_profile_contacts = (ImageView) root.findViewById(R.id.login_profile_contacts);
        this.rv_list = (ShimmerRecyclerView) root.findViewById(R.id.rv_list);
        this.scrollView = (ScrollView) root.findViewById(R.id.scroll);

        this.postPaidAmount = (EditText) root.findViewById(R.id.edt_post_paid_amount);
        this.relativeamountinfo = (RelativeLayout) root.findViewById(R.id.relativeamountinfo);
        prepaid = (AppCompatRadioButton) root.findViewById(R.id.prepaid);
        postpaid = (AppCompatRadioButton) root.findViewById(R.id.postpaid);
        mynet = (AppCompatRadioButton) root.findViewById(R.id.mynet);
        vouchers = (AppCompatRadioButton) root.findViewById(R.id.vouchers);
        serviceImage = (ImageView) root.findViewById(R.id.serviceImage);
        onClicks();
        // On API 26 and later, the root view is invalidated and laid out again before loading
        // starts.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            root.invalidate();
            root.requestLayout();
        }
        defaultLoad();


        try {
            this.selectedMobile = getArguments().getString(Constant.MOBILE);
            this.selectedServiceCode = getArguments().getString(Constant.SERVICECODE);
            this.selectedAmount = getArguments().getString(Constant.AMOUNT);
        } catch (Exception e) {
            this.selectedMobile = "";
            this.selectedServiceCode = "";
            this.selectedAmount = "";
        }
        return root;
    }
    /**
     * Builds the presenter, adds the 8-character limit, wires the radio listener, and sends the
     * service-details and recent-transaction requests. setUserVisibleHint calls it again when the
     * fragment becomes visible while resumed.
     */
    public void defaultLoad(){
        mContext = getActivity();
        presenter = new TelecomPresenter(this, mContext);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(getActivity());
        // Appends a LengthFilter of 8 to the filters already on edtMobile instead of replacing
        // them. For example, with one existing filter the new array has two slots: the old filter
        // at 0 and the limit at 1. The limit matches the 8-character lookup trigger in
        // mobileListner and the minimum length in nextCall.
        InputFilter[] fArray = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(8);
        InputFilter[] fArray1 = new InputFilter[edtMobile.getFilters().length + fArray.length];
        System.arraycopy(edtMobile.getFilters(), 0, fArray1, 0, edtMobile.getFilters().length);
        System.arraycopy(fArray, 0, fArray1, edtMobile.getFilters().length, fArray.length);
        edtMobile.setFilters(fArray1);
        relBal.setVisibility(View.GONE);
        // Opened with the preference name and keys held by GlobalState. bottomDialogue and the
        // WebView handlers read and write it.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

        prepaid.setOnCheckedChangeListener(radioCheckedChanged);
        postpaid.setOnCheckedChangeListener(radioCheckedChanged);
        vouchers.setOnCheckedChangeListener(radioCheckedChanged);
        mynet.setOnCheckedChangeListener(radioCheckedChanged);


        // Asks for the operator's service list by user id, country and gs.virginmobile. The secure
        // value is computed last, from the request with its input and param already set.
        GetServiceDetailsRequest request = new GetServiceDetailsRequest();
        GetServiceDetailsInput input = new GetServiceDetailsInput();
        input.setUserid(gs.getUserId(mContext));
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setServicename(gs.virginmobile);
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        request.setSecure(gs.getSecure(request, mContext));
        // Offline, no request is sent and an internet error dialog is shown.
        if (gs.isNetworkAvailable(mContext))
            presenter.serviceDetails(request);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        // Requests recent transactions for the four codes, showing the shimmer placeholder until
        // dealsSet hides it.
        if (gs.isNetworkAvailable(mContext)) {
            ArrayList<GetRecentTransactionServiceName> getRecentTransactionServiceNames = new ArrayList<>();
            // Iterate over the ServiceCodes array and add each code to the ArrayList
            for (int i = 0; i < ServiceCodes.length; i++) {
                GetRecentTransactionServiceName getRecentTransactionServiceName = new GetRecentTransactionServiceName();
                getRecentTransactionServiceName.setServicename(ServiceCodes[i]);
                getRecentTransactionServiceNames.add(getRecentTransactionServiceName);

            }
            rv_list.showShimmerAdapter();
            presenter.getRecentTransactionApiCall(getRecentTransactionServiceNames);
        } else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);


        // Adds the TextWatcher that triggers the account lookup.
        mobileListner();
    }

    @Override
    public void setErrorDialogueLogout(String error) {
        edtMobile.setText("");
        try {
            GlobalState.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setErrorDialogue(String error) {
        try {
            gs.ShowErrorDialogString(error, mContext);
        } catch (Exception e) {
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void setServiceData(GetServiceDetailsResponse response) {
        this.getServiceDetailsResponse = response;
        scrollView.scrollTo(0, 0);
        try{
            if(response.getResponse().getServices() != null && response.getResponse().getServices().size()> 0){
                // Glide loads the first service's logo as a circle, cached on disk, with the app
                // logo as placeholder and error image. An empty list shows the grey logo instead.
                Glide.with(getActivity()).
                        load(response.getResponse().getServices().get(0).getServiceLogo())
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.logo_m)
                        .error(R.mipmap.logo_m)
                        .into(serviceImage);
            }
            else{
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
        }
        catch (Exception e){}
        for (int i = 0; i < response.getResponse().getServices().size(); i++) {
            // A button is enabled only for a service with status "0"; the code comparison ignores
            // case.
            if (response.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")) {
                if (response.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[0])) {
                    prepaid.setEnabled(true);
                    prepaid.setAlpha(1.0f);

                }
                else if (response.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[1])) {
                    postpaid.setEnabled(true);
                    postpaid.setAlpha(1.0f);
                    // Calling setChecked(false) before setChecked(true) forces a real state
                    // change. The radio listener therefore runs the postpaid branch even if the
                    // button was already checked.
                    FTE.servicename = gs.getResourceString(R.string.virgin, mContext) + " " + gs.getResourceString(R.string.postpaidspace, mContext);
                    postpaid.setChecked(false);
                    postpaid.setChecked(true);
                }
                else if (response.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[2])) {
                    vouchers.setEnabled(true);
                    vouchers.setAlpha(1.0f);
                    // Vouchers and the fourth service are checked in this loop only when they are
                    // the sole service in the response.
                    if(response.getResponse().getServices().size() == 1){
                        vouchers.setChecked(true);
                    }
                }
                else if (response.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[3])) {
                    mynet.setEnabled(true);
                    mynet.setAlpha(1.0f);
                    if(response.getResponse().getServices().size() == 1){
                        mynet.setChecked(true);
                    }
                }
            }
        }
        // Fallback choice when postpaid did not claim the screen: prepaid if its button is
        // enabled, else vouchers. For example, a list with active prepaid and voucher codes
        // enables both, checks neither in the loop, then checks prepaid here.
        if (response.getResponse().getServices().size() > 0) {
            if (!postpaid.isChecked()) {
                if (prepaid.isEnabled()) {
                    prepaid.setChecked(true);
                } else if (vouchers.isEnabled()) {
                    vouchers.setChecked(true);

                }
            }
        }
        // Shows the information icon when the selected service has a non-empty long HTML text, and
        // refreshes the short information text.
        if (selectedServiceData != null) {
            if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty() == false) {
                relativeamountinfo.setVisibility(View.VISIBLE);
                if (selectedServiceData.getMoreDeatils().getInformation() != null && selectedServiceData.getMoreDeatils().getInformation().isEmpty() == false) {
                    infotext.setVisibility(View.VISIBLE);
                    infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));

                } else {
                    infotext.setVisibility(View.GONE);
                }
            } else {
                relativeamountinfo.setVisibility(View.GONE);
            }
            if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && selectedServiceData.getMoreDeatils().getInformation().isEmpty() == false) {
                infotext.setVisibility(View.VISIBLE);
                infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));

            } else {
                infotext.setVisibility(View.GONE);
            }

        }
        // Opens a dialog whose WebView renders the selected service's long HTML text. It uses zoom
        // controls, a wide viewport and a default font size of 20. Any failure leaves the dialog
        // unopened.
        relativeamountinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Dialog settingsDialog = new Dialog(getActivity(), R.style.CustomDialog);
                    settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

                    View view = ((LayoutInflater) getActivity().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.information_popup2, null, false);
                    TextView tittle = (TextView) view.findViewById(R.id.title);
                    WebView txt = (WebView) view.findViewById(R.id.text);
                    final WebSettings webSettings = txt.getSettings();

                    try {
                        txt.loadData(selectedServiceData.getMoreDeatils().getLongInfoIOS(), "text/html; charset=UTF-8", null);
                    } catch (Exception e) {
                    }

                    txt.getSettings().setBuiltInZoomControls(true);
                    txt.getSettings().setLoadWithOverviewMode(true);
                    txt.getSettings().setUseWideViewPort(true);

                    final int defaultFontSize = 20;
                    webSettings.setDefaultFontSize(defaultFontSize);

                    Button cancel = (Button) view.findViewById(R.id.cancel);
                    cancel.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            settingsDialog.cancel();

                        }
                    });
                    settingsDialog.setContentView(view);
                    settingsDialog.show();
                } catch (Exception e) {

                }
            }


        });

        // Applies the preselection after the buttons are set up. The number and amount are written
        // after setChecked because the radio listener clears edtMobile. An 8-character number then
        // triggers the lookup through the TextWatcher. A null code throws here, and the catch
        // skips the preselection.
        try {
            if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[0])) {
                prepaid.setChecked(true);
                edtMobile.setText(selectedMobile);
                postPaidAmount.setText(selectedAmount);
            } else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[1])) {
                postpaid.setChecked(true);
                edtMobile.setText(selectedMobile);
                postPaidAmount.setText(selectedAmount);
            } else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[2])) {
                vouchers.setChecked(true);

            } else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[3])) {
                mynet.setChecked(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        this.getAccountDetailsResponseForDialogue = getAccountDetailsResponse;
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        isValid = true;



    }

    @Override
    public void setPopUp(GetAccountDetailsResponse r) {
        // Shows the code-entry popup built from this lookup response.
        ShowPopup(r);
    }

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

    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }


    @Override
    public void setUpRepeatRecentList(GetRecentOrderResponse getRecentOrderResponse) {
        dealsSet(getRecentOrderResponse);
    }

    /**
     * Hides the shimmer, then either binds the recent transactions to rv_list or shows the
     * no-recent message. The divider and click listener are swapped rather than added, and a tap
     * passes the position to presenter.recentsetClickedService.
     */
    public void dealsSet(GetRecentOrderResponse recentOrderResponse) {
        rv_list.hideShimmerAdapter();
        if (recentOrderResponse.getResponse().getRecentTransactions() != null && !recentOrderResponse.getResponse().getRecentTransactions().isEmpty() && recentOrderResponse.getResponse().getRecentTransactions().size() > 0) {
            statusRelative.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            recentsAdapter = new RecentsAdapter(mContext, recentOrderResponse.getResponse().getRecentTransactions());
            if (recentsDivider != null)
                rv_list.removeItemDecoration(recentsDivider);
            recentsDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            rv_list.addItemDecoration(recentsDivider);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv_list.setLayoutManager(layoutManager);
            rv_list.setAdapter(recentsAdapter);
            rv_list.setNestedScrollingEnabled(false);
            if (recentsClickListener != null)
                rv_list.removeOnItemTouchListener(recentsClickListener);
            recentsClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    presenter.recentsetClickedService(position);
                }
            });
            rv_list.addOnItemTouchListener(recentsClickListener);
        } else {
            statusRelative.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            status.setText(getResources().getString(R.string.norecenttransctions));
        }
    }

    /**
     * Preselects the first product, lays the grid out in three columns, and installs the adapter
     * and click handler. More than eight products gives an adapter built with more false; eight or
     * fewer gives one built with true.
     */
    public void setDenomination() {

        if (selectedServiceData != null && selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null && selectedServiceData.getProductList().getProducts().size() > 0) {
            selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
            selectedDenomination = 0;
            selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);
        }

        recyclerViewDenomination.setHasFixedSize(true);
        recyclerViewDenomination.setNestedScrollingEnabled(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerViewDenomination.setLayoutManager(layoutManager);
        recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());

        if (selectedServiceData != null && selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null) {
            if (selectedServiceData.getProductList().getProducts().size() > 8) {
                more = false;
                denominationRecyclerAdapter = new DenominationRecyclerAdapter(getActivity(), more, selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
            } else {
                more = true;
                denominationRecyclerAdapter = new DenominationRecyclerAdapter(getActivity(), more, selectedServiceData.getProductList());
                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
            }
        }

        if (denominationClickListener != null)
            recyclerViewDenomination.removeOnItemTouchListener(denominationClickListener);
        // A tap clears every product's flag and selects the tapped one. The exception is position
        // 8 while more is false: a fresh adapter built with more true replaces the old one and the
        // selection stays. With twelve products, the first tap at 8 rebuilds the grid and a second
        // tap at 8 selects product 8. Either way, setQuanity then rebuilds the quantities.
        denominationClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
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
                        denominationRecyclerAdapter = new DenominationRecyclerAdapter(getActivity(), true, selectedServiceData.getProductList());
                        recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                        more = true;
                    }

                } else {

                    for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                        selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                    }
                    selectedServiceData.getProductList().getProducts().get(position).setSelected(true);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                    selectedDenomination = position;
                    selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(position);

                }
                setQuanity();
            }
        });
        recyclerViewDenomination.addOnItemTouchListener(denominationClickListener);

    }

    /**
     * Rebuilds quantityStatuses from the service's quantity values, computes an offer value for
     * each row, binds the horizontal list and selects the first entry, which also recomputes the
     * totals. For example, quantities 1, 2 and 5 give three rows with row 0 selected and a total
     * equal to one denomination.
     */
    public void setQuanity() {
        quantityStatuses = new ArrayList<>();

        if (quantityClickListener != null)
            recyclerQuantity.removeOnItemTouchListener(quantityClickListener);
        // A tap marks the tapped row alone as selected, stores it as the selection and
        // recalculates the amounts through getAmountQuantityStatus.
        quantityClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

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
        recyclerQuantity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());
        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getQuantity() != null) {
            for (int i = 0; i < selectedServiceData.getProductList().getQuantity().size(); i++) {

                try {
                    QuantityStatus q = new QuantityStatus();
                    q.setQuantity(selectedServiceData.getProductList().getQuantity().get(i));
                    q.setSelected(false);
                    q.setOfferValue("");
                    quantityStatuses.add(q);
                } catch (Exception e) {

                }
            }
            // Offer values are filled in a second pass because gs.data receives the whole list. A
            // failure for one row leaves that row's offer empty.
            for (int i = 0; i < quantityStatuses.size(); i++) {
                try {
                    quantityStatuses.get(i).setOfferValue(gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses));
                } catch (Exception e) {
                    quantityStatuses.get(i).setOfferValue("");
                }
            }
            // The row is made visible when quantities exist; nothing here hides it when they do
            // not.
            if (selectedServiceData.getProductList().getQuantity().size() > 0) {
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        }

        telecomQuantityAdapter = new TelecomQuantityAdapter(getActivity(), quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);

        // Clears every flag, then selects row 0, so choosing another product resets the quantity
        // to the first entry.
        if (quantityStatuses.size() > 0) {
            for (int i = 0; i < quantityStatuses.size(); i++) {
                quantityStatuses.get(i).setSelected(false);
            }
            quantityStatuses.get(0).setSelected(true);
            selectedQuantity = 0;
            selectedQuantityObj = quantityStatuses.get(0);
            getAmountQuantityStatus();
        }


    }

    /**
     * Returns the first service whose status is "0" and whose code matches, ignoring case. With no
     * match it returns a new empty GetServicesDetailsInfo rather than null.
     */
    GetServicesDetailsInfo getSelectedService(String code) {
        for (int i = 0; i < getServiceDetailsResponse.getResponse().getServices().size(); i++) {
            if (getServiceDetailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")) {
                if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(code)) {
                    return getServiceDetailsResponse.getResponse().getServices().get(i);
                }
            }
        }
        GetServicesDetailsInfo getServicesDetailsInfo = new GetServicesDetailsInfo();
        return getServicesDetailsInfo;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            defaultLoad();
        }
    }

    /**
     * Sends the account lookup for the typed number, with isVerified starting as "true". When the
     * service requires verification, isVerified becomes this number's stored status for this code
     * if every number must be verified, or whether any number is verified otherwise. Only the
     * first case fills otpse for verifyDone.
     */
    public void getAccountDetails() {
        if (selectedServiceData != null) {
            String isVerifyed = "true";
            if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
                if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                    isVerifyed = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                    otpse.setMobileNumber(edtMobile.getText().toString());
                    otpse.setServiceCode(selectedServiceData.getServiceCode());
                    otpse.setServiceName(selectedServiceData.getServiceName());
                    otpse.setTranslations("[]");
                } else {
                    isVerifyed = gs.IsAnyMobileVrified(mContext);
                }
            }
            GetAccountDetailsRequest request = new GetAccountDetailsRequest();
            GetAccountDetailsInput input = new GetAccountDetailsInput();
            input.setServicetype(selectedServiceData.getServiceType());
            input.setMobilenumber(edtMobile.getText().toString());
            input.setCountry(gs.getCountryCode(mContext));
            input.setIsVerified(isVerifyed);
            input.setLocalMobileNumber("");
            input.setServicecode(selectedServiceData.getServiceCode());
            request.setInput(input);
            request.setParam(gs.getGlobalParamObject(mContext));
            request.setSecure(gs.getSecure(request, mContext));
            if (gs.isNetworkAvailable(mContext))
                presenter.accountDetails(request);
            else
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * Non-cancelable popup asking for a code, with ### in the message replaced by the number. The
     * entry is compared with info1 of the lookup response. A match sets isValid, sends verifyUser
     * and closes the popup; a mismatch or an empty entry shows an error and keeps it open.
     */
    void ShowPopup(final GetAccountDetailsResponse r) {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = ((LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.otp_popup, null, false);
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        final TextView otp = (TextView) view.findViewById(R.id.otp);
        Button ok = (Button) view.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String val = otp.getText().toString();
                if (val.length() > 0) {
                    if (val.equals(r.getResponse().getInfo1())) {
                        try {

                            isValid = true;
                            OtpServiceRequest request = new OtpServiceRequest();
                            OtpServiceInput input = new OtpServiceInput();
                            input.setServiceCode(selectedServiceData.getServiceCode());
                            input.setMobilenumber(edtMobile.getText().toString());
                            request.setInput(input);
                            request.setParam(gs.getGlobalParamObject(mContext));
                            request.setSecure(gs.getSecure(request, mContext));
                            if (gs.isNetworkAvailable(mContext))
                                presenter.verifyUser(request);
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

            @Override
            public void onClick(View view) {

                settingsDialog.cancel();

            }
        });
        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(view);
        settingsDialog.show();
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. Granting the permission goes straight to the contact picker. A
     * denial with no rationale to show opens the app's permission dialog.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean granted) {
                    if (granted) {
                        // Permission granted, proceed with picking a contact
                        pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
                            gs.ShowErrorDialogPermission(getActivity());
                        }
                    }
                }
            });

    /**
     * On RESULT_OK the contact's number is read, '+' is removed and encoded characters are
     * stripped, then the result is written to edtMobile. The length filter keeps at most 8
     * characters there: "+12345678901" becomes "12345678901" and then "12345678", which triggers
     * the lookup.
     */
    private final ActivityResultLauncher<Intent> pickContactLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    String number = gs.getContactPhone(data.getData(), getActivity()).replace("+", "");
                    number = gs.removeEncodedCharacters(number);
                    edtMobile.setText(number);
                }
            });

    /**
     * Every edit clears isValid, and after the edit exactly 8 characters start getAccountDetails.
     * Typing the eighth digit sends the lookup; deleting one leaves 7, and the number stays
     * invalid until a new lookup succeeds.
     */
    public void mobileListner() {
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isOnTextChanged =true;
                isValid = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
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

    // NEXT pressed
    public void nextCall() {
        // Validates the number and amount, fills FTE, then either verifies directly or shows the
        // commission dialog. denominationtext and quantity are reset first so values from an
        // earlier attempt do not carry over. Any exception ends in a generic error dialog.
        try {
            FTE.denominationtext = "";
            FTE.quantity = "1";

            if (edtMobile.getText().toString().trim().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.entermobile), mContext);
                return;
            }
            if (edtMobile.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                return;
            }
            // Requires a successful lookup or verification for the current text, and shows the
            // same message as for a short number.
            if (!isValid) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                return;
            }
            // Prepaid and postpaid codes take the typed amount, which must parse and be above
            // zero. "0" and "-5" are rejected, and "abc" fails parsing; both cases show the same
            // message. Amount, user amount and denomination keep the typed string.
            if (selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[1]) || selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[0])) {
                if (gs.isNullOrEmpty(postPaidAmount.getText().toString())) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ErrEnterProperAmountForPostpaid), mContext);
                    return;
                } else {
                    String s = postPaidAmount.getText().toString();
                    if (s.length() > 0) {
                        try {
                            Double a = Double.parseDouble(s);
                            if (a <= 0.0) {
                                gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                                return;
                            }
                        } catch (Exception e) {
                            gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                            return;
                        }
                        FTE.amount = s;
                        FTE.userAmount = s;
                        FTE.denomination = s;
                        try {
                            // The display text uses the parsed value, so "10" becomes "10.0"
                            // followed by the service currency.
                            FTE.denominationtext = Double.parseDouble(FTE.amount) + " " + selectedServiceData.getServiceCurrency();
                        } catch (Exception e) {
                            FTE.denominationtext = FTE.amount + " " + selectedServiceData.getServiceCurrency();
                        }
                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                        return;
                    }
                }
            } else {
                // Grid-based services need a chosen product. Its amount fills the amount fields,
                // and its display amount becomes the denomination text.
                if (selectedDenomination == -1) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                } else {
                    FTE.denomination = selectedDenominationObj.getAmount();
                    FTE.amount = selectedDenominationObj.getAmount();
                    FTE.userAmount= selectedDenominationObj.getAmount();
                    FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                    FTE.DenominationAmount = selectedDenominationObj.getAmount();
                }
            }

            // For vouchers and the fourth service, the amount is denomination times quantity, with
            // commas removed first. For example, "1,000" and quantity "3" give 3000.0, which
            // gs.FormatNumber then formats.
            if (selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[2]) || selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[3])) {
                if (selectedQuantity == -1) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                } else {
                    Double denomination = Double.parseDouble(FTE.denomination.replace(",", ""));
                    Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                    Double totalAmount = denomination * quantity;
                    FTE.amount = gs.FormatNumber(totalAmount);
                    FTE.userAmount = String.valueOf(gs.FormatNumber(totalAmount));
                    FTE.quantity = selectedQuantityObj.getQuantity();
                }
            }
            // Copies the number and the service's code, name, logo, type, currencies and
            // translations into FTE.
            FTE.mobileno = edtMobile.getText().toString();
            FTE.servicecode = selectedServiceData.getServiceCode();
            FTE.serviceNameEng = selectedServiceData.getServiceName();
            FTE.rlink = gs.FakeLink;
            FTE.isfavourite = selectedServiceData.getIsfavourite();
            FTE.serviceLogo = selectedServiceData.getServiceLogo();
            FTE.currency = gs.getCurrencyCode(mContext);
            FTE.translations = selectedServiceData.getTranslations();
            FTE.serviceLogo = selectedServiceData.getServiceLogo();
            FTE.servicetype = selectedServiceData.getServiceType();
            FTE.transCurrency = selectedServiceData.getServiceCurrency();
            try {
                // Analytics info is serialized to JSON with Gson; a failure leaves analyticInfo as
                // it was.
                AnalyticInfo analyticInfo = new AnalyticInfo();
                analyticInfo.setCategoryName("Telecom");
                analyticInfo.setLanguage(gs.getLanguage(mContext));
                analyticInfo.setCountry(gs.getCountryCode(mContext));
                analyticInfo.setSegmentName("Telecom");
                analyticInfo.setServiceName(FTE.servicename);
                FTE.analyticInfo = new Gson().toJson(analyticInfo);
            } catch (Exception e) {
            }
            // The commission is compared as the exact string "0", so "0.0" still goes to the
            // commission dialog.
            if (selectedServiceData.getServiceControls().getCommission().equals("0")) {
                verifyDetails();
            } else {
                if (gs.LOG) {
                    Log.i("COMMISSION", "!0");
                }
                CommissionDialogue(FTE);
            }


        } catch (Exception e) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Without a stored JWT token, the registration check runs when the lookup says the number is
     * not registered and OTP login is shown. Otherwise, or when anything in this check throws,
     * nextCall runs directly.
     */
    void onClicks() {
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String statusJWTToken = "";
                    statusJWTToken = gs.getJWTToken(mContext);
                    if (statusJWTToken.isEmpty()) {
                        if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("false") &&
                                getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true")) {
                            statusOtpDialogueDisplauyCheck(mContext);
                        } else {
                            nextCall();
                        }
                    } else {
                        nextCall();
                    }

                } catch (Exception e) {
                    nextCall();
                }

            }


        });

        // The contacts icon starts the permission check and then the picker.
        login_profile_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });
    }

    /**
     * Decides whether to show the registration sheet before paying. Inside the response's
     * OTP-login date window, record 1 of OtpRegisterHelper tracks the day (MM/dd/yyyy) and how
     * often the sheet was shown. On the same day the sheet shows while the count is below the
     * occurrence count; on a new day it shows and the count resets to 1. Outside the window, at
     * the limit or on any exception, nextCall runs instead.
     */
    public void statusOtpDialogueDisplauyCheck(Context mContext) {
        try {
            if (gs.isTodayBetweenDates(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(),
                    getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate()) == true) {
                OtpRegisterHelper vrHelper = new OtpRegisterHelper(getActivity());
                if (vrHelper.readCourses(1) != null) {
                    // Creating date format
                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);
                    AdData data = vrHelper.readCourses(1);
                    // Example: with an occurrence count of 2, the first two presses on the same
                    // day show the sheet and store counts 1 and 2. The third press goes to
                    // nextCall.
                    int occurancecount = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                    int shoninCount = data.getShowncount();
                    if (formattedDate.equalsIgnoreCase(data.getCurrentDate())) {
                        if (shoninCount < occurancecount) {
                            bottomDialogue(mContext);
                            vrHelper.updateData(data.getAddid(), formattedDate, shoninCount + 1);
                        } else {
                            nextCall();
                        }

                    } else {
                        bottomDialogue(mContext);
                        vrHelper.updateData(data.getAddid(), formattedDate, 1);

                    }
                } else {
                    // No stored record: deleteData runs, then record 1 is inserted for today with
                    // a shown count of 0. If the insert succeeds, the same same-day check as above
                    // runs on the re-read record.
                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);
                    try {
                        vrHelper.deleteData();
                    } catch (Exception e) {
                        if (gs.LOG)
                            e.printStackTrace();
                    }

                    if (vrHelper.insertData(1, getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(), getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate(), formattedDate,
                            Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccuranceType()),
                            Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount()), 0)) {
                        AdData data = vrHelper.readCourses(1);
                        int occurancecount = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                        int shoninCount = data.getShowncount();
                        if (formattedDate.equalsIgnoreCase(data.getCurrentDate())) {
                            if (shoninCount < occurancecount) {
                                bottomDialogue(mContext);
                                vrHelper.updateData(data.getAddid(), formattedDate, shoninCount + 1);
                            } else {
                                nextCall();
                            }
                        } else {
                            nextCall();
                        }
                    }
                }
            } else {
                nextCall();
            }
        } catch (Exception e) {
            nextCall();
        }
    }

    /**
     * Shows a bottom sheet whose WebView opens the registration page on the wallet host. The URL
     * passes the language, the stored IDFA, APPUSERNAME and UUID values, the country and the typed
     * number. Closing the sheet calls gs.popupClosedOtp; payment continues through the WebView's
     * skip and success URLs.
     */
    public void bottomDialogue(Context mContext) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(R.layout.otp_registration);
        RelativeLayout sheetCloseNew = bottomSheetDialog.findViewById(R.id.sheetCloseNew);
        WebView webview = (WebView) bottomSheetDialog.findViewById(R.id.webview);
        ProgressBar progress_bar = (ProgressBar) bottomSheetDialog.findViewById(R.id.progress_bar);
        sheetCloseNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
                gs.popupClosedOtp(getActivity());
            }
        });

        String uuid = securePreferences.getString(Constant.IDFA);
        String webUrl = gs.getWalletPages(mContext) + "Register/MobileNumberRegistration?" + "&lan=" + gs.getLanguage(mContext) + "&idfa=" + uuid + "&os=android&uid=" + securePreferences.getString(gs.APPUSERNAME) + "&did=" + securePreferences.getString(Constant.UUID) + "&cou=" + gs.getCountryCode(mContext)
                + "&mobilenumber=" + edtMobile.getText().toString();
        initControls(webview,
                webUrl,
                bottomSheetDialog,
                progress_bar);

        bottomSheetDialog.show();
    }

    /**
     * Builds the verification request from FTE. The amount, the amount with discount and the
     * original amount all send FTE.amount, which already includes the commission when
     * CommissionDialogue added it. cid carries the TID from the account lookup.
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
        input.setLocalmobileno("");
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

    /**
     * Shows the commission before verification; temp is the same FTE object that nextCall passed
     * in. When the commission is mandatory, FTE.amount gains it at once, and the summary shows
     * amount, commission and total. Otherwise the user chooses, and the commission is added only
     * by the submit button.
     */
    private void CommissionDialogue(FinalTelecomEntity temp) {

        try {
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog infoDialog = new Dialog(mContext);
                infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                infoDialog.setContentView(R.layout.summerydialogue1);
                infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                infoDialog.getWindow().setGravity(Gravity.CENTER);
                // BigDecimal keeps the decimal digits exact: amount "1,000" with commission
                // "0.250" gives "1000.250". Cancel leaves this raised amount in FTE, but the next
                // nextCall resets FTE.amount before any new verification.
                FTE.amount = new BigDecimal(temp.amount.replace(",", "").trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();

                String summary = "";
                summary = gs.getResourceString(R.string.Amountp, mContext) + " " + temp.userAmount + " " + selectedServiceData.getServiceCurrency() + "\n";
                summary = summary + gs.getString(mContext,selectedServiceData.getServiceControls().getCommissionMsg(),selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + selectedServiceData.getServiceCurrency() + "\n";
                summary = summary + gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";

                ((TextView) infoDialog.findViewById(R.id.textSummery))
                        .setText(summary);

                Button cancelButton = (Button) infoDialog.findViewById(R.id.scancel);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        infoDialog.cancel();
                    }
                });
                Button submitButton = (Button) infoDialog.findViewById(R.id.sSubmit);
                submitButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        verifyDetails();
                        infoDialog.cancel();
                    }
                });

                infoDialog.show();
            } else {
                final Dialog infoDialog = new Dialog(mContext);
                infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                infoDialog.setContentView(R.layout.summerydialogue2);
                infoDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                infoDialog.getWindow().setGravity(Gravity.CENTER);
                String commissionText = gs.getString(mContext,selectedServiceData.getServiceControls().getCommissionMsg(),selectedServiceData.getServiceControls().getTranslations());
                // The commission message has $$$ replaced by the commission value.
                commissionText = commissionText.replace("$$$", selectedServiceData.getServiceControls().getCommission());
                ((TextView) infoDialog.findViewById(R.id.text)).setText(commissionText);
                Button cancelButton = (Button) infoDialog.findViewById(R.id.scancel);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Since temp is FTE, this keeps the amount without commission before
                        // verifying.
                        FTE.amount = temp.amount;
                        verifyDetails();
                        infoDialog.cancel();
                    }
                });
                Button submitButton = (Button) infoDialog.findViewById(R.id.sSubmit);
                submitButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        FTE.amount = new BigDecimal(FTE.amount.replace(",", "").trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        verifyDetails();
                        infoDialog.cancel();
                    }
                });

                infoDialog.show();
            }
        } catch (Exception e) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }


    }

    /**
     * Opens the picker directly when contacts permission is held, otherwise requests it.
     * requestPermissionLauncher continues to the picker when the permission is granted.
     */
    public void pickContact() {
        if (gs.hasContactsPermission(getActivity())) {
            // Launch the intent to pick a contact
            pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
        } else {
            // Request READ_CONTACTS permission if not granted
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Recomputes the voucher total from the chosen product and quantity, then updates the labels.
     * FTE.amount gets the formatted total, while userAmount keeps the raw double text; for amount
     * "2.500" and quantity "4" the total is 10.0. English puts the equals sign after the
     * breakdown, other languages before it. Parse failures leave the labels unchanged.
     */
    public void getAmountQuantityStatus() {
        String lanHome = gs.getLanguage(mContext);
        String value = "";
        try {
            Double denomination = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());

            Double totalAmount = denomination * quantity;
            FTE.amount = gs.FormatNumber(totalAmount);
            FTE.userAmount = String.valueOf(totalAmount);
            FTE.quantity = selectedQuantityObj.getQuantity();


            if (lanHome.equalsIgnoreCase("en")) {
                value = selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
            } else {
                value =   " =  "+ selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
            }

            infoAMountquaantity.setText(value);


            finalAmount.setText(gs.FormatNumber(totalAmount) + " " + gs.getCurrencyCode(mContext));
            // Clears every paint flag on the total and hides the discounted amount view.
            finalAmount.setPaintFlags(0);
            discountedFinalAmount.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Prepares the registration WebView: it routes links and watches visited URLs for results. It
     * enables JavaScript, DOM storage and popups, then loads the page or an offline message.
     */
    private void initControls(WebView webView, String url, BottomSheetDialog bottomSheetDialog, ProgressBar progress_bar) {
        progress_bar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links without an http or https scheme go to an ACTION_VIEW intent, and failures
                // to start it are ignored; web links load in the same view. Returning true in both
                // cases keeps the WebView from handling the link itself.
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } catch (Exception e) {
                        return true;
                    }
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // never load a page whose certificate failed validation
                handler.cancel();
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The app language is applied again at each page start.
                setLanguage(gs.getLanguage(mContext));

                try {
                    // the query string may carry tokens, so it is left out of the log
                    if (gs.LOG)
                        Log.d("OtpWebView", "" + (url == null ? null : url.split("\\?")[0]));
                    progress_bar.setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }

            }
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Reacts to each URL added to history, ignoring URLs whose host or scheme differ
                // from the wallet pages base. The rest are checked by plain substring, so several
                // blocks can match one URL.
                currentLoadingUrl = view.getUrl();
                statusJWTToken = gs.getJWTToken(mContext);
                Uri r = Uri.parse(currentLoadingUrl);
                if (r.getHost() == null || !r.getHost().equalsIgnoreCase(Uri.parse(gs.getWalletPages(mContext)).getHost())
                        || r.getScheme() == null || !r.getScheme().equalsIgnoreCase(Uri.parse(gs.getWalletPages(mContext)).getScheme())) {
                    return;
                }
                // A tokenUpdate URL stores the token under JWTTOKEN and decodes it. It also
                // contains "token", so the generic token block below handles it again.
                if (currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = r.getQueryParameter("token");
                    try {
                        if (tokenData.isEmpty() == false && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);
                        }
                    } catch (Exception e1) {

                    }
                }

                // The login page opens the wallet home screen with the new-task and clear-top
                // flags and closes the sheet.
                if (currentLoadingUrl.contains("Login/Index?")) {
                    Intent intent = new Intent(getActivity(), WalletV2Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                    startActivity(intent);
                    bottomSheetDialog.dismiss();
                }
                // Skipping or finishing registration continues the payment through nextCall and
                // closes the sheet.
                if (currentLoadingUrl.contains("Register/Skip")) {
                    nextCall();
                    bottomSheetDialog.dismiss();
                }

                if (currentLoadingUrl.contains("Register/Success?")) {
                    nextCall();
                    bottomSheetDialog.dismiss();

                }
                // A logout URL shows its error parameter in a dialog whose buttons both log out.
                if (currentLoadingUrl.contains("logout=True")) {
                    String errorMessage = r.getQueryParameter("error");
                    CommissionDialogueLogoutError(errorMessage);
                }

                // The sss query value is stored under Constant.Password when it is non-empty;
                // otherwise the stored value is cleared.
                if (currentLoadingUrl.contains("sss")) {
                    pLogin = r.getQueryParameter("sss");
                    try {
                        if (pLogin.isEmpty() == false && pLogin != null) {
                            securePreferences.put(Constant.Password, pLogin);
                        } else {
                            securePreferences.put(Constant.Password, "");
                        }
                    } catch (Exception e1) {

                    }
                }
                // Any URL containing token stores the token, and decodes it here only when the URL
                // also contains sss.
                if (currentLoadingUrl.contains("token")) {
                    tokenData = r.getQueryParameter("token");
                    try {
                        if (tokenData.isEmpty() == false && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            if (currentLoadingUrl.contains("sss")) {
                                decoded(tokenData);
                            }
                        }
                    } catch (Exception e1) {

                    }
                }
                if (currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = r.getQueryParameter("token");
                    try {
                        if (tokenData.isEmpty() == false && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);
                        }
                    } catch (Exception e1) {

                    }
                }

                // The csasd and asasd query values are stored under their matching constants.
                if (currentLoadingUrl.contains("csasd")) {
                    String walletUsername = r.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD, walletUsername);
                }
                if (currentLoadingUrl.contains("asasd")) {
                    String walletPassword = r.getQueryParameter("asasd");
                    securePreferences.put(Constant.ASASD, walletPassword);
                }

            }
            @Override
            public void onPageFinished(WebView view, String url) {

                try {
                    progress_bar.setVisibility(View.GONE);
                } catch (Exception e) {
                }

            }
        });
        // JavaScript, DOM storage, automatic window opening and multiple windows are enabled for
        // the registration page; zoom controls stay off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);
        // Exposes a WebEngageMobileBridge to the page's JavaScript.
        webView.addJavascriptInterface(new WebEngageMobileBridge(getActivity()), "__WEBENGAGE_MOBILE_BRIDGE__");
        // Gives the WebView focus on touch down or up, then returns false so the WebView still
        // receives the touch.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        webView.getSettings().setDomStorageEnabled(true);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // Offline, a static error page is shown and no URL is requested. Online, a loading page is
        // shown until loadUrl replaces it.
        if (!gs.isNetworkAvailable(getActivity())) {
            webView.loadData("<html><body style='text-align:center;'>" +
                    "<h1>Connection Error ...</h1>" +
                    "<h2>Check Your Connection ... </h2>" +
                    "</body></html>", "text/html", null);
        } else {
            webView.loadData("<html><body style='text-align:center;'>" +
                    "<h1>Loading ...</h1>" +
                    "</body></html>", "text/html", null);
            webView.loadUrl(url);
        }
        // Downloads are handed to an ACTION_VIEW intent.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

    }

    /**
     * Non-cancelable dialog showing the logout error taken from the WebView URL; both buttons call
     * gs.Logout.
     */
    private void CommissionDialogueLogoutError(String data){
        final Dialog infoDialog = new Dialog(mContext);
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(R.layout.summerydialogue1);
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.getWindow().setGravity(Gravity.CENTER);
        infoDialog.setCancelable(false);

        ((TextView) infoDialog.findViewById(R.id.textSummery))
                .setText(data);
        Button cancelButton = (Button) infoDialog.findViewById(R.id.scancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gs.Logout(mContext);
                infoDialog.cancel();
            }
        });
        Button submitButton = (Button) infoDialog.findViewById(R.id.sSubmit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gs.Logout(mContext);
                infoDialog.cancel();
            }
        });
        infoDialog.show();
    }

    /**
     * Stores the language and sets it as the JVM default locale. It updates the resources
     * configuration, including layout direction, and passes the language to Lingver. Failures are
     * ignored.
     */
    private void setLanguage(String string_language) {
        try {
            securePreferences.put(Constant.Language, string_language);
            Locale locale = new Locale(string_language);
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            configuration.setLocale(locale);
            mContext.createConfigurationContext(configuration);
            Lingver.getInstance().setLocale(getActivity(), string_language);

        } catch (Exception e) {

        }
    }
    /**
     * Starts SubscribeService and stores the raw token under TokenInfo. It then parses the JWT
     * payload, the second dot-separated segment, into LoginReponseModel and stores it
     * re-serialized under LoginInfo. A token with no dot throws ArrayIndexOutOfBoundsException,
     * which this method does not catch; its callers in the WebView ignore it.
     */
    public void decoded(String JWTToken) throws Exception {
        try {
            SubscribeService.start(mContext);

            securePreferences.put(Constant.TokenInfo,JWTToken);
            String[] split = JWTToken.split("\\.");
            loginReponseModel = new GsonBuilder().create().fromJson(getJson(split[1]), LoginReponseModel.class);
            String loginInfo = new GsonBuilder().create().toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, loginInfo);
        } catch (UnsupportedEncodingException e) {
        }

    }
    /**
     * Decodes URL-safe Base64 and reads the bytes as UTF-8.
     */
    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    void initialise() {


    }
}
