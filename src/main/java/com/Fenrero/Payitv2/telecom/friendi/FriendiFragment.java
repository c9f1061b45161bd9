/*
 * Drives one operator's recharge screen. Radio buttons pick one of four services keyed by
 * ServiceCodes, a mobile number is entered, and then either an amount or a denomination and
 * quantity is chosen before payment. Requests go out through TelecomPresenter and come back
 * through the TelecomContract.View callbacks here, which enable services, list recent transactions
 * and mark the number valid. Typing the eighth digit starts an account lookup that sets isValid;
 * the next button checks the form, fills the shared FinalTelecomEntity FTE, may show a commission
 * dialog and sends a verify request, and trackIdSuccess opens PaymentWebActivity with FTE. Users
 * without a JWT token may first get a bottom-sheet registration WebView, whose wallet-page URLs
 * carry a token and other values that are written to SecurePreferences.
 */
package com.Fenrero.Payitv2.telecom.friendi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class FriendiFragment extends Fragment implements TelecomContract.View {

    TelecomFragmentBinding binding;
    GlobalState gs;
    /**
     * Passed to DenominationRecyclerAdapter. setDenomination sets it true for lists of 8 or fewer
     * products and false for longer ones, and the grid click handler turns it true when position 8
     * is tapped while it is false.
     */
    private boolean more = false;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    /**
     * Created in defaultLoad with this fragment as its view, so every request made here answers
     * through the overridden TelecomContract.View methods below.
     */
    private TelecomContract.presenter presenter;
    TextView finalAmount;
    TextView discountedFinalAmount;
    TextView infoAMountquaantity;
    TextView status;
    TextView infotext;
    RecyclerView recyclerViewDenomination;
    RecyclerView recyclerQuantity;
    LinearLayout lieanrQuantity;
    AutoCompleteTextView edtMobile;
    Button btn_next;
    Context mContext;
    ImageView login_profile_contacts;
    ShimmerRecyclerView rv_list;
    ScrollView scrollView;

    EditText postPaidAmount;
    RecentsAdapter recentsAdapter;
    RecyclerView.ItemDecoration recentsDivider;
    RecyclerView.OnItemTouchListener recentsClickListener, denominationClickListener, quantityClickListener;
    RelativeLayout relBal;
    RelativeLayout statusRelative;
    /**
     * Starts as an empty response and is replaced by setServiceData; getSelectedService searches
     * the last response stored here.
     */
    GetServiceDetailsResponse getServiceDetailsResponse = new GetServiceDetailsResponse();
    /**
     * Index of the chosen product in selectedServiceData's product list, or -1 for none. The radio
     * listener uses it to clear that product's selected flag before switching services, and
     * nextCall rejects -1 for services that have no typed amount.
     */
    int selectedDenomination = -1;
    /**
     * Index into quantityStatuses, or -1 for none; nextCall requires it to be set for the voucher
     * and mynet services.
     */
    int selectedQuantity = -1;
    /**
     * Start as empty objects rather than null, so getAmountQuantityStatus can read them before any
     * tap; setDenomination and setQuanity replace them with the chosen items.
     */
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();

    /**
     * Service behind the checked radio button, taken from getSelectedService. It stays null until
     * the first radio change runs, and getAccountDetails and setServiceData check for that.
     */
    GetServicesDetailsInfo selectedServiceData;
    /**
     * Rebuilt by each setQuanity call. The quantity click listener reads this field rather than a
     * captured list, so it always sees the latest list.
     */
    ArrayList<QuantityStatus> quantityStatuses;
    private TelecomQuantityAdapter telecomQuantityAdapter;
    SecurePreferences securePreferences;
    /**
     * Gate checked by nextCall. setAccountDetailsResponse, verifyDone and a matching OTP set it
     * true. Every edit of the mobile field sets it false, so a number must be looked up again
     * after any change.
     */
    private boolean isValid = false;
    /**
     * Last account lookup reply, read by the next button to decide whether the registration sheet
     * is offered. Before any lookup it is null, and the resulting exception sends the click
     * straight to nextCall.
     */
    GetAccountDetailsResponse getAccountDetailsResponseForDialogue;
    RelativeLayout relativeamountinfo;

    int RESULT_PICK_CONTACT = 1;
    /**
     * Filled by getAccountDetails when every number needs verification, and read back by
     * verifyDone to record the verified number.
     */
    Otpse otpse = new Otpse();
    /**
     * Index 0 is matched to the prepaid button, 1 to postpaid, 2 to vouchers and 3 to mynet.
     * defaultLoad also sends all four entries in the recent-transactions request.
     */
    String[] ServiceCodes = new String[]{"FRIENDI-X", "FRIENDI-P", "FRIENDI-O", ""};
    /**
     * Order being assembled for payment. setAccountDetailsResponse, the radio listener, nextCall,
     * getAmountQuantityStatus and CommissionDialogue all write to it, and trackIdSuccess hands it
     * to PaymentWebActivity.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();

    /**
     * Preselection read from the fragment arguments and applied at the end of setServiceData.
     */
    String selectedMobile = "", selectedServiceCode = "", selectedAmount = "";
    AppCompatRadioButton prepaid, postpaid, mynet, vouchers;
    ImageView serviceImage;
    /**
     * Set by onTextChanged and cleared by afterTextChanged, so each lookup decision follows an
     * actual text change.
     */
    boolean isOnTextChanged = false;
    //WebView
    String currentLoadingUrl = "";
    /**
     * State of the registration WebView, updated in doUpdateVisitedHistory for each visited page.
     */
    String statusJWTToken;
    String tokenData = "";
    String pLogin = "";
    /**
     * Replaced by decoded with the payload of each token it handles.
     */
    LoginReponseModel loginReponseModel = new LoginReponseModel();

    /**
     * Inflates the layout, binds the views, wires the buttons and starts loading, and only then
     * reads the arguments. If there are no arguments, getArguments() returns null; the exception
     * is caught and all three preselection values become empty strings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.telecom_fragment, container, false);
        recyclerQuantity = (RecyclerView) view.findViewById(R.id.recyclerQuantity);
        lieanrQuantity = (LinearLayout) view.findViewById(R.id.lieanrQuantity);
        relBal = (RelativeLayout) view.findViewById(R.id.relBal);
        finalAmount = (TextView) view.findViewById(R.id.finalAmount);
        discountedFinalAmount = (TextView)view.findViewById(R.id.discountedFinalAmount);
        infoAMountquaantity = (TextView) view.findViewById(R.id.infoAMountquaantity);
        statusRelative = (RelativeLayout) view.findViewById(R.id.statusRelative);
        status = (TextView) view.findViewById(R.id.status);
        infotext = (TextView) view.findViewById(R.id.infotext);
        recyclerViewDenomination = (RecyclerView) view.findViewById(R.id.recyclerViewDenomination);
        recyclerQuantity = (RecyclerView) view.findViewById(R.id.recyclerQuantity);
        lieanrQuantity = (LinearLayout) view.findViewById(R.id.lieanrQuantity);
        edtMobile = (AutoCompleteTextView) view.findViewById(R.id.edtMobile);
        btn_next = (Button) view.findViewById(R.id.btn_next);
        login_profile_contacts = (ImageView) view.findViewById(R.id.login_profile_contacts);
        rv_list = (ShimmerRecyclerView) view.findViewById(R.id.rv_list);
        scrollView = (ScrollView) view.findViewById(R.id.scroll);
        postPaidAmount = (EditText) view.findViewById(R.id.edt_post_paid_amount);

        relativeamountinfo = (RelativeLayout) view.findViewById(R.id.relativeamountinfo);

        prepaid = (AppCompatRadioButton) view.findViewById(R.id.prepaid);
        postpaid = (AppCompatRadioButton) view.findViewById(R.id.postpaid);
        mynet = (AppCompatRadioButton) view.findViewById(R.id.mynet);
        vouchers = (AppCompatRadioButton) view.findViewById(R.id.vouchers);
        serviceImage = view.findViewById(R.id.serviceImage);
        // Must run after btn_next and login_profile_contacts are bound, since it sets listeners on
        // them.
        onClicks();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.invalidate();
            view.requestLayout();
        }
        // defaultLoad reads edtMobile, relBal and the radio buttons, so it runs only after every
        // findViewById above.
        defaultLoad();

        try {
            selectedMobile = getArguments().getString(Constant.MOBILE);
            selectedServiceCode = getArguments().getString(Constant.SERVICECODE);
            selectedAmount = getArguments().getString(Constant.AMOUNT);
        } catch (Exception ex) {
            selectedMobile = "";
            selectedServiceCode = "";
            selectedAmount = "";
        }

        return view;
    }

    /**
     * Sets up the presenter and preferences, then fires the service-details and
     * recent-transactions requests. With no network, each request shows its own error, so two
     * error dialogs appear. The method also runs again from setUserVisibleHint whenever the
     * fragment becomes visible while resumed.
     */
    public void defaultLoad() {

        mContext = getActivity();
        presenter = new TelecomPresenter(this,mContext);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(getActivity());
        // Appends an 8-character LengthFilter to whatever filters the layout already set. A field
        // with one filter ends with two, the new one at index 1. This cap matches the 8-character
        // checks in the text watcher and nextCall.
        InputFilter[] filters = edtMobile.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[filters.length] = new InputFilter.LengthFilter(8);
        edtMobile.setFilters(newFilters);

        relBal.setVisibility(View.GONE);

        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

        // One listener serves all four buttons and tells them apart by view id.
        prepaid.setOnCheckedChangeListener(radioCheckedChanged);
        postpaid.setOnCheckedChangeListener(radioCheckedChanged);
        vouchers.setOnCheckedChangeListener(radioCheckedChanged);
        mynet.setOnCheckedChangeListener(radioCheckedChanged);

        // Asks for the details of every service under the name held in gs.friendi; the reply
        // arrives in setServiceData.
        GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
        GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
        getServiceDetailsInput.setUserid(gs.getUserId(mContext));
        getServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        getServiceDetailsInput.setServicename(gs.friendi);
        getServiceDetailsRequest.setInput(getServiceDetailsInput);
        getServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));

        // setSecure receives the request only after input and param are set on it; every request
        // built here keeps that order.
        getServiceDetailsRequest.setSecure(gs.getSecure(getServiceDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext)) {
            presenter.serviceDetails(getServiceDetailsRequest);
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }

        if (gs.isNetworkAvailable(mContext)) {
            // Builds one entry per service code, four in all. The shimmer placeholder stays until
            // dealsSet hides it.
            ArrayList<GetRecentTransactionServiceName> getRecentTransactionServiceNames = new ArrayList<>();
            for (int i = 0; i < ServiceCodes.length; i++) {
                GetRecentTransactionServiceName getRecentTransactionServiceName = new GetRecentTransactionServiceName();
                getRecentTransactionServiceName.setServicename(ServiceCodes[i]);
                getRecentTransactionServiceNames.add(getRecentTransactionServiceName);
            }
            rv_list.showShimmerAdapter();
            presenter.getRecentTransactionApiCall(getRecentTransactionServiceNames);


        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
        // Adds the text watcher that triggers account lookups as the number is typed.
        mobileListner();
    }

    /**
     * Clears the mobile field, which also clears isValid through the watcher, then shows the
     * logout dialog. If that throws, a generic error is shown instead.
     */
    @Override
    public void setErrorDialogueLogout(String error) {
        edtMobile.setText("");
        try {
            GlobalState.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);

        }
    }

    /**
     * Shows the presenter's message, falling back to a generic error message if showing it fails.
     */
    @Override
    public void setErrorDialogue(String error)
    {
        try {
            gs.ShowErrorDialogString(error, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Applies the service-details reply: the logo, which radio buttons are enabled, which one is
     * checked, the info panel and any preselection from the arguments.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse1) {

        try {
            // Only the logo uses the first service, and failures while loading it are ignored.
            if (getServiceDetailsResponse1.getResponse().getServices() != null && getServiceDetailsResponse1.getResponse().getServices().size() > 0) {
                Glide.with(getActivity()).load(getServiceDetailsResponse1.getResponse().getServices().get(0).getServiceLogo()).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.logo_m).error(R.mipmap.logo_m).into(serviceImage);
            } else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
        } catch (Exception ex) {

        }
        // Stored before the loop because checking a radio button runs the listener, which calls
        // getSelectedService, and that searches this field.
        getServiceDetailsResponse = getServiceDetailsResponse1;
        scrollView.scrollTo(0, 0);
        // Only services with status "0" enable a button. Example: active FRIENDI-X and FRIENDI-O
        // enable prepaid and vouchers. With two services in the reply neither is checked in this
        // loop, so the block below checks prepaid.
        for (int i = 0; i < getServiceDetailsResponse1.getResponse().getServices().size(); i++) {
            if (getServiceDetailsResponse1.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")) {
                if (getServiceDetailsResponse1.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[0])) {
                    prepaid.setEnabled(true);
                    prepaid.setAlpha(1.0f);
                } else if (getServiceDetailsResponse1.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[1])) {
                    postpaid.setEnabled(true);
                    postpaid.setAlpha(1.0f);
                    FTE.servicename = gs.getResourceString(R.string.friendi,mContext)+" "+gs.getResourceString(R.string.postpaidspace,mContext);
                    // Unchecking first turns the second call into a real change. The listener then
                    // runs with isChecked true even when postpaid was already checked, because
                    // setChecked(true) on a checked button does not fire it.
                    postpaid.setChecked(false);
                    postpaid.setChecked(true);
                } else if (getServiceDetailsResponse1.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[2])) {
                    vouchers.setEnabled(true);
                    vouchers.setAlpha(1.0f);
                    // Vouchers and mynet are auto-checked only when the reply holds exactly one
                    // service.
                    if (getServiceDetailsResponse1.getResponse().getServices().size() == 1) {
                        vouchers.setChecked(true);
                    }
                } else if (getServiceDetailsResponse1.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[3])) {
                    mynet.setEnabled(true);
                    mynet.setAlpha(1.0f);
                    if (getServiceDetailsResponse1.getResponse().getServices().size() == 1) {
                        mynet.setChecked(true);
                    }
                }
            }
        }
        // Fallback when postpaid was not chosen: prepaid if it is enabled, otherwise vouchers.
        // Mynet is never picked here.
        if (getServiceDetailsResponse1.getResponse().getServices().size() > 0) {
            if (!postpaid.isChecked()) {
                if (prepaid.isEnabled()) {
                    prepaid.setChecked(true);
                } else if (vouchers.isEnabled()) {
                    vouchers.setChecked(true);
                }
            }
        }

        // The info panel is shown only when LongInfoIOS has text. Visibility of infotext is then
        // settled by the second block, which depends only on the Information text.
        if(selectedServiceData!=null) {
            if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
                relativeamountinfo.setVisibility(View.VISIBLE);
                if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                    infotext.setVisibility(View.VISIBLE);
                    infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                } else {
                    infotext.setVisibility(View.GONE);
                }
            } else {
                relativeamountinfo.setVisibility(View.GONE);
            }

            if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                infotext.setVisibility(View.VISIBLE);
                infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
            } else {
                infotext.setVisibility(View.GONE);
            }
        }

        // Replaces any earlier listener. The dialog shows LongInfoIOS as HTML in a WebView at
        // default font size 20, and any failure to build the dialog is ignored.
        relativeamountinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Dialog settingsDialog = new Dialog(getActivity(), R.style.CustomDialog);
                    settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialogView = inflater.inflate(R.layout.information_popup2, null, false);
                    TextView title = dialogView.findViewById(R.id.title);
                    WebView text = dialogView.findViewById(R.id.text);
                    WebSettings webSettings = text.getSettings();
                    try {
                        // If the service has no MoreDeatils, the exception is caught and the
                        // dialog opens with an empty WebView.
                        text.loadData(selectedServiceData.getMoreDeatils().getLongInfoIOS(), "text/html; charset=UTF-8", null);
                    } catch (Exception ex) {

                    }
                    text.getSettings().setBuiltInZoomControls(true);
                    text.getSettings().setLoadWithOverviewMode(true);
                    text.getSettings().setUseWideViewPort(true);
                    webSettings.setDefaultFontSize(20);

                    Button cancel = dialogView.findViewById(R.id.cancel);
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            settingsDialog.cancel();
                        }
                    });
                    settingsDialog.setContentView(dialogView);
                    settingsDialog.show();
                } catch (Exception ex) {
                }

            }
        });

        // The radio button is checked before the text is set, because the listener clears
        // edtMobile and postPaidAmount. Setting an 8-digit number afterwards also starts an
        // account lookup through the watcher.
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
        }catch (Exception ex){

        }
    }

    /**
     * Called after a successful lookup. It keeps the reply for the next button, saves the number
     * under the service code, copies Balance, TID and TrackID into FTE and marks the number valid.
     * verifyDetails later sends TID as cid.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        getAccountDetailsResponseForDialogue = getAccountDetailsResponse;
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        isValid = true;
    }

    /**
     * Reply that needs OTP confirmation before the number counts as valid.
     */
    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        ShowPopup(getAccountDetailsResponse);
    }

    /**
     * Marks the number valid first, so a failure while saving the verified number is ignored
     * without undoing it. The JSON uses the number, code and name that getAccountDetails put in
     * otpse.
     */
    @Override
    public void verifyDone() {
        isValid = true;
        try {
            JSONObject object = new JSONObject();
            object.put("MobileNumber", otpse.getMobileNumber());
            object.put("ServiceCode", otpse.getServiceCode());
            object.put("ServiceName", otpse.ServiceName);
            object.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext, object);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the TrackID from the account lookup with this one and opens payment with the whole
     * FTE.
     */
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
     * Hides the shimmer, then shows either the list or the no-recent-transactions text. The old
     * divider and touch listener are removed before new ones are added, so repeated replies
     * neither stack dividers nor deliver one tap twice. Taps are passed to the presenter by
     * position.
     */
    public void dealsSet(GetRecentOrderResponse getRecentOrderResponse) {
        rv_list.hideShimmerAdapter();
        if (getRecentOrderResponse.getResponse().getRecentTransactions() != null && !getRecentOrderResponse.getResponse().getRecentTransactions().isEmpty() && getRecentOrderResponse.getResponse().getRecentTransactions().size() > 0) {
            statusRelative.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
            recentsAdapter = new RecentsAdapter(mContext, getRecentOrderResponse.getResponse().getRecentTransactions());
            if (recentsDivider != null) rv_list.removeItemDecoration(recentsDivider);
            recentsDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            rv_list.addItemDecoration(recentsDivider);
            LinearLayoutManager lmm = new LinearLayoutManager(getActivity());
            lmm.setOrientation(RecyclerView.VERTICAL);
            rv_list.setLayoutManager(lmm);
            rv_list.setAdapter(recentsAdapter);
            rv_list.setNestedScrollingEnabled(false);
            if (recentsClickListener != null) rv_list.removeOnItemTouchListener(recentsClickListener);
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
     * Reacts only to a button becoming checked. Each branch unchecks the other three, and those
     * calls fire with isChecked false and are ignored; setChecked(true) on the tapped button fires
     * nothing. One tap therefore runs exactly one branch.
     */
    private CompoundButton.OnCheckedChangeListener radioCheckedChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Old selection flags are cleared on the previous service's lists before
                // selectedServiceData is replaced below, since the stored indices refer to those
                // lists.
                if (selectedDenomination != -1) {
                    selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(false);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                }
                if (selectedQuantity != -1) {
                    quantityStatuses.get(selectedQuantity).setSelected(false);
                    telecomQuantityAdapter.notifyDataSetChanged();
                }
                selectedDenomination = -1;
                selectedQuantity = -1;
                // Clearing the number goes through the watcher, which sets isValid false, so a new
                // lookup is needed for the new service.
                edtMobile.setText("");

                // Every branch first builds a name from string resources, then replaces it with
                // the service's translated name when that succeeds.
                if (buttonView.getId() == R.id.prepaid) {
                    FTE.servicename = gs.getResourceString(R.string.friendi,mContext)+ " "+gs.getResourceString(R.string.prepaid,mContext);
                    prepaid.setChecked(true);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.VISIBLE);
                    recyclerViewDenomination.setVisibility(View.GONE);
                    lieanrQuantity.setVisibility(View.GONE);
                    selectedServiceData = getSelectedService(ServiceCodes[0]);
                    try{
                        FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
                    }catch (Exception ex){

                    }
                    try {
                        ServiceData selectedServiceData2 = new ServiceData();
                        selectedServiceData2.setServiceCode(selectedServiceData.getServiceCode());
                        selectedServiceData2.setServiceName(selectedServiceData.getServiceName());
                        // Reports the chosen service through gs.serviceClicked; errors there are
                        // ignored.
                        gs.serviceClicked(mContext, selectedServiceData2, "Telecom", "");
                    } catch (Exception ex) {
                    }
                    try {
                        // Saved numbers for this service code feed the dropdown, which opens after
                        // one typed character.
                        String[] dictionary = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                                R.layout.simple_dropdown_item_1line, dictionary);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                    } catch (Exception ex) {
                    }
                    // Runs even though the denomination grid is hidden for prepaid, so product 0
                    // gets preselected. nextCall still uses the typed amount for this service.
                    setDenomination();
                    relBal.setVisibility(View.GONE);
                    if(selectedServiceData!=null) {
                        if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    }
                } else if (buttonView.getId() == R.id.postpaid) {

                    FTE.servicename = gs.getResourceString(R.string.friendi,mContext)+ " "+gs.getResourceString(R.string.postpaidspace,mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(true);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setVisibility(View.VISIBLE);
                    postPaidAmount.setText("");
                    lieanrQuantity.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.GONE);
                    selectedServiceData = getSelectedService(ServiceCodes[1]);
                    try{
                        FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
                    }catch (Exception ex){

                    }
                    try {
                        ServiceData selectedServiceData2 = new ServiceData();
                        selectedServiceData2.setServiceCode(selectedServiceData.getServiceCode());
                        selectedServiceData2.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, selectedServiceData2, "Telecom", "");
                    } catch (Exception ex) {
                    }
                    try {
                        String[] dictionary = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                                R.layout.simple_dropdown_item_1line, dictionary);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                    } catch (Exception ex) {
                    }
                    relBal.setVisibility(View.GONE);
                    if(selectedServiceData!=null) {
                        if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    }
                } else if (buttonView.getId() == R.id.vouchers) {

                    FTE.servicename = gs.getResourceString(R.string.friendi,mContext)+ " "+gs.getResourceString(R.string.vouchers,mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(true);
                    mynet.setChecked(false);
                    postPaidAmount.setVisibility(View.GONE);
                    postPaidAmount.setText("");
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    selectedServiceData = getSelectedService(ServiceCodes[2]);
                    try{
                        FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
                    }catch (Exception ex){

                    }
                    try {
                        ServiceData selectedServiceData2 = new ServiceData();
                        selectedServiceData2.setServiceCode(selectedServiceData.getServiceCode());
                        selectedServiceData2.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, selectedServiceData2, "Telecom", "");
                    } catch (Exception ex) {
                    }
                    try {
                        String[] dictionary = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                                R.layout.simple_dropdown_item_1line, dictionary);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);
                    } catch (Exception ex) {
                    }
                    relBal.setVisibility(View.VISIBLE);
                    setDenomination();
                    if(selectedServiceData!=null) {
                        if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    }
                    //SetToZero And Get Quantity Status
                    try {
                        // The returned service replaces selectedServiceData before setQuanity
                        // reads its quantities; if the call fails, the current one is kept.
                        selectedServiceData = gs.setOffer(selectedServiceData);
                    } catch (Exception ex) {
                    }
                    setQuanity();
                } else if (buttonView.getId() == R.id.mynet) {

                    FTE.servicename = gs.getResourceString(R.string.friendi,mContext)+ " "+gs.getResourceString(R.string.mynet,mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(true);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);
                    selectedServiceData = getSelectedService(ServiceCodes[3]);
                    try{
                        FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
                    }catch (Exception ex){

                    }
                    try {
                        ServiceData selectedServiceData2 = new ServiceData();
                        selectedServiceData2.setServiceCode(selectedServiceData.getServiceCode());
                        selectedServiceData2.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, selectedServiceData2, "Telecom", "");
                    } catch (Exception ex) {
                    }
                    try {

                        String[] dictionary = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                                R.layout.simple_dropdown_item_1line, dictionary);
                        edtMobile.setThreshold(1);
                        edtMobile.setAdapter(adapter);

                        if(selectedServiceData!=null) {
                            if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                                infotext.setVisibility(View.VISIBLE);
                                infotext.setText(gs.getString(mContext,selectedServiceData.getMoreDeatils().getInformation(),selectedServiceData.getMoreDeatils().getTranslations()));
                            } else {
                                infotext.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ex) {
                    }
                    setDenomination();
                    relBal.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Preselects the first product, lays the products out three per row and installs a click
     * listener that replaces the previous one. Every tap ends in setQuanity, which resets the
     * quantity to its first entry.
     */
    public void setDenomination() {
        // An empty or missing product list leaves selectedDenomination at -1, so nextCall asks for
        // the missing details.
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

        // When the product list is missing, no adapter is set and the grid keeps its previous one.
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
        // Removing the old listener first means one tap does not select twice after repeated
        // calls.
        if (denominationClickListener != null) recyclerViewDenomination.removeOnItemTouchListener(denominationClickListener);
        denominationClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Example with 12 products: the adapter starts with more false. Tapping position 8
                // swaps in an adapter built with true and sets more true without selecting
                // anything; a later tap on position 8 selects that product. With 8 or fewer
                // products, more is true from the start.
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
                    // Clears every flag and then marks the tapped product, so exactly one stays
                    // selected.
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
     * Rebuilds quantityStatuses from the product list's quantity values and fills each offer label
     * from gs.data, or an empty label when that throws. It then selects the first entry and
     * updates the amount labels. The row is made visible only when quantities exist; an empty list
     * never hides it.
     */
    public void setQuanity() {

        quantityStatuses = new ArrayList<>();
        // The new listener replaces the old one, so taps are not handled twice.
        if (quantityClickListener != null) recyclerQuantity.removeOnItemTouchListener(quantityClickListener);
        quantityClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < quantityStatuses.size(); i++) {
                    quantityStatuses.get(i).setSelected(false);
                }
                // Clears every flag and marks the tapped quantity, then recomputes the total for
                // it.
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
                // A quantity value that fails to wrap is skipped, so the list may be shorter than
                // the source.
                try {
                    QuantityStatus quantityStatus = new QuantityStatus();
                    quantityStatus.setQuantity(selectedServiceData.getProductList().getQuantity().get(i));
                    quantityStatus.setSelected(false);
                    quantityStatus.setOfferValue("");
                    quantityStatuses.add(quantityStatus);
                } catch (Exception ex) {

                }
            }
            for (int i = 0; i < quantityStatuses.size(); i++) {
                try {
                    // Offer values are computed only after the whole list is built, because
                    // gs.data also receives quantityStatuses.
                    quantityStatuses.get(i).setOfferValue(gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses));
                } catch (Exception ex) {
                    quantityStatuses.get(i).setOfferValue("");
                }
            }
            if (selectedServiceData.getProductList().getQuantity().size() > 0) {
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        }
        telecomQuantityAdapter = new TelecomQuantityAdapter(getActivity(), quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);

        // With no quantities, selectedQuantity keeps its previous value and no amount is computed.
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
     * Returns the first service whose status is "0" and whose code matches, ignoring case.
     * Otherwise it returns a new empty GetServicesDetailsInfo, so callers never get null.
     */
    GetServicesDetailsInfo getSelectedService(String serviceCode) {
        for (int i = 0; i < getServiceDetailsResponse.getResponse().getServices().size(); i++) {
            if (getServiceDetailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")) {
                if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(serviceCode)) {
                    return getServiceDetailsResponse.getResponse().getServices().get(i);
                }
            }
        }
        return new GetServicesDetailsInfo();
    }

    /**
     * Reloads service data and recent transactions when a pager shows this fragment again. The
     * isResumed check keeps the reload from running before the views are set up.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            defaultLoad();
        }
    }

    /**
     * Sends the account lookup for the number in edtMobile; the reply comes back as
     * setAccountDetailsResponse or setPopUp. IsVerified stays "true" unless the service requires
     * verification. It then comes from a per-number check when verification is required for all
     * numbers, or from gs.IsAnyMobileVrified otherwise. Nothing is sent before a radio change has
     * set selectedServiceData.
     */
    public void getAccountDetails()
    {
        if(selectedServiceData!=null){
            GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();

            String IsVerified = "true";

            if(selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")){
                if(selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")){
                    IsVerified = gs.CheckMobileVerification(mContext,edtMobile.getText().toString(),selectedServiceData.getServiceCode());
                    // otpse is filled only in the per-number case; verifyDone later saves these
                    // values.
                    otpse.setMobileNumber(edtMobile.getText().toString());
                    otpse.setServiceCode(selectedServiceData.getServiceCode());
                    otpse.setServiceName(selectedServiceData.getServiceName());
                    otpse.setTranslations("[]");
                } else{
                    IsVerified = gs.IsAnyMobileVrified(mContext);
                }
            }

            GetAccountDetailsInput getAccountDetailsInput = new GetAccountDetailsInput();
            getAccountDetailsInput.setServicetype(selectedServiceData.getServiceType());
            getAccountDetailsInput.setMobilenumber(edtMobile.getText().toString());
            getAccountDetailsInput.setCountry(gs.getCountryCode(mContext));
            getAccountDetailsInput.setIsVerified(IsVerified);
            getAccountDetailsInput.setLocalMobileNumber("");
            getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
            getAccountDetailsRequest.setInput(getAccountDetailsInput);
            getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
            getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));

            if (gs.isNetworkAvailable(mContext)) {
                presenter.accountDetails(getAccountDetailsRequest);
            }
            else
            {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet),mContext);
            }
        }
    }

    /**
     * Shows a non-cancelable OTP dialog whose text has ### replaced by the number. The typed code
     * is compared with the reply's Info1. A match marks the number valid, sends verifyUser and
     * closes the dialog. A mismatch shows an invalid-code error and keeps it open, and an empty
     * field asks for details.
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse)
    {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.otp_popup, null, false);
        TextView text = dialogView.findViewById(R.id.text);
        text.setText(getResources().getString(R.string.ActivationMsg).replace("###",edtMobile.getText().toString()));

        final TextView otp = dialogView.findViewById(R.id.otp);

        Button pay = dialogView.findViewById(R.id.ok);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String code = otp.getText().toString();
                if (code.length() > 0) {
                    if (code.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            // isValid is set before the request is sent, so nextCall accepts the
                            // number whatever verifyUser later returns.
                            isValid=true;
                            OtpServiceRequest otpServiceRequest = new OtpServiceRequest();
                            OtpServiceInput otpServiceInput = new OtpServiceInput();
                            otpServiceInput.setServiceCode(selectedServiceData.getServiceCode());
                            otpServiceInput.setMobilenumber(edtMobile.getText().toString());
                            otpServiceRequest.setInput(otpServiceInput);
                            otpServiceRequest.setParam(gs.getGlobalParamObject(mContext));
                            otpServiceRequest.setSecure(gs.getSecure(otpServiceRequest, mContext));
                            if (gs.isNetworkAvailable(mContext)) {
                                presenter.verifyUser(otpServiceRequest);
                            } else {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }
                        } catch (Exception ex) {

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

        Button cancel = dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.cancel();
            }
        });

        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(dialogView);
        settingsDialog.show();
    }

    /**
     * Any edit sets isValid false, and a lookup starts when the text length is exactly 8 after the
     * change. Example: typing the eighth digit sends one request, while deleting a digit leaves 7
     * characters and only clears isValid. Programmatic setText, from the contact picker or
     * preselection, takes the same path.
     */
    public void mobileListner() {
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isOnTextChanged = true;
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

    /**
     * Checks the form and fills FTE, then either shows the commission dialog or sends the verify
     * request. Each check shows its message and returns: empty number, fewer than 8 characters,
     * number not validated, then the amount rules for the chosen service. Any exception, such as
     * selectedServiceData still being null, ends in a generic error.
     */
    public void nextCall()
    {
        try {
            // Reset on every press so values from an earlier attempt do not carry over; later
            // steps overwrite them per service.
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
            if (!isValid) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                return;
            }

            //Check Amount Post Paid
            if(selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[1]) || selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[0])) {
                // Prepaid and postpaid take the typed amount, which must parse as a number above
                // zero. Empty text shows the postpaid amount error, while "0" or "abc" shows
                // PleaseentervalidAmount. "12.5" is accepted and stored as amount, userAmount and
                // denomination.
                if (GlobalState.isNullOrEmpty(postPaidAmount.getText().toString())) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ErrEnterProperAmountForPostpaid), mContext);
                    return;
                }
                String amount = postPaidAmount.getText().toString();

                if (amount.length() > 0) {

                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                    return;
                }

                try {
                    double amt = Double.parseDouble(amount);
                    if (amt > 0) {

                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                        return;
                    }
                } catch (Exception ex) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                    return;
                }
                FTE.amount = amount;
                FTE.userAmount = amount;
                FTE.denomination = amount;
                try {
                    // The display text uses the parsed double, so "10" becomes "10.0" followed by
                    // the service currency; if parsing fails here, the raw text is used.
                    double amt = Double.parseDouble(FTE.amount);
                    FTE.denominationtext = amt + " " + selectedServiceData.getServiceCurrency();
                }catch(Exception ex){
                    FTE.denominationtext= FTE.amount+ " " + selectedServiceData.getServiceCurrency();
                }
            }else {
                // Other services need a chosen product, whose amount and display amount fill FTE.
                if (selectedDenomination == -1) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                }
                FTE.denomination = selectedDenominationObj.getAmount();
                FTE.amount = selectedDenominationObj.getAmount();
                FTE.userAmount = selectedDenominationObj.getAmount();
                FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                FTE.DenominationAmount = selectedDenominationObj.getAmount();
            }

            // Vouchers and mynet multiply the product amount, with commas removed, by the chosen
            // quantity. Example: "1,000" with quantity "2" gives 2000.0, which gs.FormatNumber
            // turns into the stored amount and userAmount.
            if (selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[2]) || selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[3])) {
                if (selectedQuantity == -1) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                } else {
                    Double ServiceCost = Double.parseDouble(FTE.denomination.replace(",", ""));
                    Double ServiceQuantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                    Double finalServiceCost = ServiceCost * ServiceQuantity;
                    FTE.amount = gs.FormatNumber(finalServiceCost);
                    FTE.userAmount = gs.FormatNumber(finalServiceCost);
                    FTE.quantity = selectedQuantityObj.getQuantity();
                }
            }

            // Fields copied for the payment screen and the verify request.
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
                // Analytics data is stored in FTE as a JSON string; if building it fails, the
                // previous value stays.
                AnalyticInfo analyticInfo = new AnalyticInfo();
                analyticInfo.setCategoryName("Telecom");
                analyticInfo.setLanguage(gs.getLanguage(mContext));
                analyticInfo.setCountry(gs.getCountryCode(mContext));
                analyticInfo.setSegmentName("Telecom");
                analyticInfo.setServiceName(FTE.servicename);
                FTE.analyticInfo = new Gson().toJson(analyticInfo);
            } catch (Exception ex) {

            }

            // The commission is compared as text, so only the exact string "0" skips the dialog.
            if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                if(GlobalState.LOG)
                    Log.i("COMMISSION","!0");
                CommissionDialogue(FTE);

            } else {
                verifyDetails();
            }

        } catch (Exception ex) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Wires the next button and the contact icon; called once from onCreateView.
     */
    void onClicks() {

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Without a stored JWT token, a number that the last lookup reports as not
                    // registered, with ShowOTPLogin "true", goes through the registration offer.
                    // All other cases go straight to nextCall, including a missing lookup reply
                    // that throws.
                    if (gs.getJWTToken(mContext).isEmpty()) {
                        if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("false") && getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true")) {
                            statusOtpDialogueDisplauyCheck(mContext);
                        }else{
                            nextCall();
                        }
                    } else {
                        nextCall();
                    }
                }catch(Exception ex){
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

    /**
     * Limits how often the registration sheet appears, using one local record with id 1 that holds
     * the last date shown and a count. Inside the campaign dates: on the same day, a count below
     * the limit shows the sheet and adds one, and a count at the limit goes to nextCall; on a new
     * day the sheet is shown and the count set to 1. Example with limit 2: the first two presses
     * on one day show the sheet and the third goes to nextCall. Outside the dates, or on any
     * exception, nextCall runs.
     */
    public void statusOtpDialogueDisplauyCheck(Context context) {
        try {
            if (GlobalState.isTodayBetweenDates(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(), getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate())) {
                OtpRegisterHelper otpRegisterHelper = new OtpRegisterHelper(getActivity());
                if (otpRegisterHelper.readCourses(1) != null) {
                    Date date = Calendar.getInstance().getTime();
                    // Dates are kept as MM/dd/yyyy text in the default locale and compared as
                    // strings.
                    String today = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date);
                    AdData adData = otpRegisterHelper.readCourses(1);
                    // The limit is parsed from the reply's text each time, so a non-numeric value
                    // throws and falls through to nextCall.
                    int occurrenceLimit = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                    int shownCount = adData.getShowncount();
                    if (today.equalsIgnoreCase(adData.getCurrentDate())) {
                        if (shownCount < occurrenceLimit) {
                            bottomDialogue(context);
                            otpRegisterHelper.updateData(adData.getAddid(), today, shownCount + 1);
                        } else {
                            nextCall();
                        }
                    } else {
                        bottomDialogue(context);
                        otpRegisterHelper.updateData(adData.getAddid(), today, 1);
                    }
                } else {
                    Date date = Calendar.getInstance().getTime();
                    String today = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(date);
                    try {
                        // With no record, the table is cleared and a fresh record with count 0 and
                        // today's date is written. The check below then shows the sheet and stores
                        // count 1.
                        otpRegisterHelper.deleteData();
                    } catch (Exception ex) {
                        if (GlobalState.LOG)
                            ex.printStackTrace();
                    }
                    if (otpRegisterHelper.insertData(1, getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(), getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate(), today, Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccuranceType()), Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount()), 0)) {
                        AdData adData = otpRegisterHelper.readCourses(1);
                        int occurrenceLimit = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                        int shownCount = adData.getShowncount();

                        if (today.equalsIgnoreCase(adData.getCurrentDate())) {
                            if (shownCount < occurrenceLimit) {
                                bottomDialogue(context);
                                otpRegisterHelper.updateData(adData.getAddid(), today, shownCount + 1);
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
        } catch (Exception ex) {
            nextCall();
        }
    }

    /**
     * Opens the registration page in a bottom sheet. The URL is the wallet-pages base plus the
     * registration path, with language, idfa, user name, device id, country and the typed number
     * appended as query values. Closing the sheet with its own button calls gs.popupClosedOtp; the
     * page can also close it through doUpdateVisitedHistory.
     */
    public void bottomDialogue(Context context) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.otp_registration);
        RelativeLayout sheetCloseNew = dialog.findViewById(R.id.sheetCloseNew);
        WebView webView = dialog.findViewById(R.id.webview);
        ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);

        sheetCloseNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                gs.popupClosedOtp(getActivity());
            }
        });
        String idfs = securePreferences.getString(Constant.IDFA);
        String url = gs.getWalletPages(context) + "Register/MobileNumberRegistration?" +
                "&lan=" + gs.getLanguage(context) + "&idfa=" + idfs + "&os=android&uid=" + securePreferences.getString(gs.APPUSERNAME) +
                "&did=" + securePreferences.getString(Constant.UUID) + "&cou=" + gs.getCountryCode(context) + "&mobilenumber=" + edtMobile.getText().toString();

        initControls(webView, url, dialog, progress_bar);
        dialog.show();
    }

    /**
     * Builds the verify request from FTE and the field values. amount, withdiscountamount and
     * originalamount all take FTE.amount, which by now includes any commission added by
     * CommissionDialogue, and cid takes the TID from the account lookup. The result comes back
     * through the presenter.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        verifyServiceDetailsInput.setAmount(FTE.amount);
        verifyServiceDetailsInput.setCid(FTE.TID);
        verifyServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        verifyServiceDetailsInput.setCurrency(gs.getCurrencyCode(mContext));
        verifyServiceDetailsInput.setTransCurrency(FTE.transCurrency);
        verifyServiceDetailsInput.setDenomination(FTE.denomination);

        verifyServiceDetailsInput.setInfo1("");
        verifyServiceDetailsInput.setInfo2("");
        verifyServiceDetailsInput.setLocalmobileno("");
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
        verifyServiceDetailsInput.setServicetype(selectedServiceData.getServiceType());
        verifyServiceDetailsInput.setAnalyticsInfo(FTE.analyticInfo);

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
     * Shows the commission before the verify request. Unless IsCommissionMandatory is "False",
     * ignoring case, the commission is added at once and the dialog only lists amount, commission
     * and total; cancel just closes it. Otherwise the user chooses: submit adds the commission,
     * cancel keeps the amount, and both send the request. Any exception, such as a commission that
     * is not a number, shows a generic error.
     */
    private void CommissionDialogue(FinalTelecomEntity temp) {
        try {
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
                // BigDecimal keeps the sum exact; for example, "2.000" plus "0.250" gives "2.250".
                // A cancelled dialog leaves this total in FTE.amount, but the next nextCall sets
                // the amount again before coming here.
                FTE.amount = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();

                String summery = "";
                summery += gs.getResourceString(R.string.Amountp,mContext) + " " + temp.userAmount + " " + selectedServiceData.getServiceCurrency() + "\n";
                summery += gs.getString(mContext,selectedServiceData.getServiceControls().getCommissionMsg(),selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + selectedServiceData.getServiceCurrency() + "\n";
                summery += gs.getResourceString(R.string.Totalp,mContext) + " " + FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";

                TextView textSummery = dialog.findViewById(R.id.textSummery);
                textSummery.setText(summery);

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
                        verifyDetails();
                        dialog.cancel();
                    }
                });

                dialog.show();
            } else {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

                String summery = gs.getString(mContext,selectedServiceData.getServiceControls().getCommissionMsg(),selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());
                TextView textSummery = dialog.findViewById(R.id.text);
                textSummery.setText(summery);

                Button scancel = dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Proceeds without the commission. temp is the FTE passed in by nextCall,
                        // so the amount is unchanged.
                        FTE.amount = temp.amount;
                        verifyDetails();
                        dialog.cancel();
                    }
                });

                Button sSubmit = dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        verifyDetails();
                        dialog.cancel();
                    }
                });

                dialog.show();
            }
        } catch (Exception ex) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Both launchers are created in field initializers because registerForActivityResult must be
     * called before the fragment is created. If permission is granted, the contact picker opens.
     * If it is refused and no rationale should be shown, as after the user chose not to be asked
     * again, the permission dialog appears.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        Intent chooseContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        pickContactLauncher.launch(chooseContactIntent);
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
                            gs.ShowErrorDialogPermission(getActivity());
                        }
                    }
                }
            });

    /**
     * On RESULT_OK, the picked contact's number has "+" removed and is cleaned by
     * gs.removeEncodedCharacters before it goes into the field. The length filter keeps only the
     * first 8 characters, so an 11-digit number is cut to its first 8, and the watcher then starts
     * a lookup.
     */
    private final ActivityResultLauncher<Intent> pickContactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    Uri contactUri = intent.getData();
                    String number = GlobalState.getContactPhone(contactUri, getActivity());
                    number = number.replace("+", "");
                    number = gs.removeEncodedCharacters(number);
                    edtMobile.setText(number);
                }
            });

    /**
     * Requests READ_CONTACTS only when it is not already held; the picker opens either here or
     * from the permission callback.
     */
    public void pickContact() {
        if (gs.hasContactsPermission(getActivity())) {
            Intent chooseContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            pickContactLauncher.launch(chooseContactIntent);
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * Multiplies the chosen product amount by the chosen quantity for the summary labels and FTE.
     * Example: "1.5" with quantity "3" gives 4.5; amount gets the gs.FormatNumber form and
     * userAmount the plain "4.5". English puts the equals sign after the denomination and
     * quantity, other languages before them. A parse failure leaves the previous labels and FTE
     * values.
     */
    public void getAmountQuantityStatus() {
        String lang = gs.getLanguage(mContext);
        try {
            Double ServiceCost = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
            Double ServiceQuantity = Double.parseDouble(selectedQuantityObj.getQuantity());
            Double finalServiceCost = ServiceCost * ServiceQuantity;
            FTE.amount = gs.FormatNumber(finalServiceCost);
            FTE.userAmount = String.valueOf(finalServiceCost);
            FTE.quantity = selectedQuantityObj.getQuantity();
            String infoData;
            if (lang.equalsIgnoreCase("en")) {
                infoData = selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
            } else {
                infoData = " =  " + selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
            }

            infoAMountquaantity.setText(infoData);
            finalAmount.setText(gs.FormatNumber(finalServiceCost.doubleValue()) + " " + gs.getCurrencyCode(mContext));
            // Clears any paint flags left on the total, and the discounted label is hidden, since
            // no discount is applied here.
            finalAmount.setPaintFlags(0);
            discountedFinalAmount.setVisibility(View.GONE);

        } catch (Exception ex) {

        }
    }

        void initialise() {

        }

        /**
         * Configures the registration WebView and loads url. Links with a scheme other than http
         * or https go to an ACTION_VIEW intent, and http or https links load in the same view.
         * Both return true, so the WebView never handles the link itself.
         */
        @SuppressLint("SetJavaScriptEnabled")
        private void initControls(WebView webView, String url, BottomSheetDialog bottomSheetDialog, ProgressBar progress_bar) {

            progress_bar.setVisibility(View.VISIBLE);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }

                // Both buttons cancel the handler, so a page with a certificate error is never
                // loaded; the message names the error type.
                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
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
                    message += " The page cannot be loaded securely.";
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
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    // The app language is applied again at the start of each page.
                    setLanguage(gs.getLanguage(mContext));

                    try {
                        // the URL carries tokens and credentials, so it is not logged
                        if (GlobalState.LOG)
                            Log.d("RegisterWebView", "page started");
                        progress_bar.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                    }
                }

                // Runs on each history update and acts on the current URL. Route checks for
                // Login/Index, Register/Skip, Register/Success and logout=True apply to any host.
                // Values read from the query are stored only when isWalletPagesUrl matches the
                // wallet-pages host and scheme. Login opens the wallet home in a new task and
                // closes the sheet; Skip and Success continue with nextCall and close it.
                @Override
                public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

                    currentLoadingUrl = view.getUrl();
                    statusJWTToken = gs.getJWTToken(mContext);
                    Uri uri = Uri.parse(currentLoadingUrl);
                    boolean walletPage = isWalletPagesUrl(uri);

                    if (walletPage && currentLoadingUrl.contains("tokenUpdate=true")) {
                        // getQueryParameter returns null when the parameter is absent. The isEmpty
                        // call then throws, the exception is caught and nothing is stored.
                        tokenData = uri.getQueryParameter("token");
                        try {
                            if (!tokenData.isEmpty() && tokenData != null) {
                                securePreferences.put(Constant.JWTTOKEN, tokenData);
                                decoded(tokenData);
                            }
                        } catch (Exception ex) {
                        }
                    }
                    if (currentLoadingUrl.contains("Login/Index?")) {
                        Intent intent = new Intent(getActivity(), WalletV2Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                        startActivity(intent);
                        bottomSheetDialog.dismiss();
                    }

                    if (currentLoadingUrl.contains("Register/Skip")) {
                        // OTP Screen
                        nextCall();
                        bottomSheetDialog.dismiss();
                    }

                    if (currentLoadingUrl.contains("Register/Success?")) {
                        //OTP Screen
                        nextCall();
                        bottomSheetDialog.dismiss();
                    }

                    // Shows the URL's error parameter in a dialog whose buttons log out.
                    if (currentLoadingUrl.contains("logout=True")) {
                        String error = uri.getQueryParameter("error");
                        CommissionDialogueLogoutError(error);
                    }
                    // An empty sss value stores an empty string under the password key.
                    if (walletPage && currentLoadingUrl.contains("sss")) {
                        pLogin = uri.getQueryParameter("sss");
                        try {
                            if (!pLogin.isEmpty() && pLogin != null) {
                                securePreferences.put(Constant.Password, pLogin);
                            } else {
                                securePreferences.put(Constant.Password, "");
                            }
                        } catch (Exception ex) {
                        }
                    }

                    // This check also matches URLs containing tokenUpdate=true. The token is
                    // stored here but decoded only when sss is also present, while the tokenUpdate
                    // blocks always decode it.
                    if (walletPage && currentLoadingUrl.contains("token")) {
                        tokenData = uri.getQueryParameter("token");
                        try {
                            if (!tokenData.isEmpty() && tokenData != null) {
                                securePreferences.put(Constant.JWTTOKEN, tokenData);
                                if (currentLoadingUrl.contains("sss"))
                                    decoded(tokenData);
                            }
                        } catch (Exception ex) {
                        }
                    }
                    if (walletPage && currentLoadingUrl.contains("tokenUpdate=true")) {
                        tokenData = uri.getQueryParameter("token");
                        try {
                            if (!tokenData.isEmpty() && tokenData != null) {
                                securePreferences.put(Constant.JWTTOKEN, tokenData);
                                decoded(tokenData);
                            }
                        } catch (Exception ex) {
                        }
                    }
                    // csasd and asasd values each go into their own preference key.
                    if (walletPage && currentLoadingUrl.contains("csasd")) {
                        String walletUsername = uri.getQueryParameter("csasd");
                        securePreferences.put(Constant.CSASD, walletUsername);
                    }
                    if (walletPage && currentLoadingUrl.contains("asasd")) {
                        String walletPassword = uri.getQueryParameter("asasd");
                        securePreferences.put(Constant.ASASD, walletPassword);
                    }

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        progress_bar.setVisibility(View.GONE);
                    } catch (Exception ex) {
                    }
                }
            });
            // Settings enable JavaScript and DOM storage, let scripts open windows, and scale the
            // page to the view width without zoom controls.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setSupportMultipleWindows(true);

            // Exposes the WebEngage bridge to page scripts under this name.
            webView.addJavascriptInterface(new WebEngageMobileBridge(getActivity()), "__WEBENGAGE_MOBILE_BRIDGE__");
            // Requests focus on touch so page fields can take keyboard input; returning false lets
            // the WebView handle the touch as usual.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_UP:
                            if (!v.hasFocus()) {
                                v.requestFocus();
                            }
                            break;
                    }
                    return false;
                }
            });
            // The chrome client keeps the default JavaScript alert handling.
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

            });
            webView.getSettings().setDomStorageEnabled(true);
            // Third-party cookies are accepted for this WebView only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

            // Without a network an inline error page is shown; otherwise a loading page is shown
            // until loadUrl replaces it.
            if (!gs.isNetworkAvailable(getActivity())) {
                String unavailable = "<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>";
                webView.loadData(unavailable, "text/html", null);
            } else {
                String loading = "<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>";
                webView.loadData(loading, "text/html", null);
                webView.loadUrl(url);
            }


            // Downloads are handed to whatever app handles ACTION_VIEW for the URL.
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            });
        }

    /**
     * Matches when the host and scheme equal those of the wallet-pages base, ignoring case; path,
     * port and query are not compared. A host in different letter case still matches, while http
     * against an https base does not. Parse errors give false.
     */
    private boolean isWalletPagesUrl(Uri uri) {
        try {
            Uri base = Uri.parse(gs.getWalletPages(mContext));
            return uri.getHost() != null && uri.getScheme() != null
                    && uri.getHost().equalsIgnoreCase(base.getHost())
                    && uri.getScheme().equalsIgnoreCase(base.getScheme());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Non-cancelable dialog showing the error from the URL, and both buttons log out through
     * GlobalState.Logout. A missing error parameter leaves the text empty.
     */
    private void CommissionDialogueLogoutError(String error) {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        dialog.setCancelable(false);
        TextView textSummery = dialog.findViewById(R.id.textSummery);
        textSummery.setText(error);

        Button scancel = dialog.findViewById(R.id.scancel);
        scancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalState.Logout(mContext);
                dialog.cancel();
            }
        });

        Button sSubmit = dialog.findViewById(R.id.sSubmit);
        sSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalState.Logout(mContext);
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Stores the language, sets the process default Locale and updates the resources
     * configuration, including layout direction, before Lingver applies it to the activity. Errors
     * are ignored, so a page load never fails because of this step.
     */
    private void setLanguage(String language) {
        try {
            securePreferences.put(Constant.Language, language);

            Locale defaultBritishLocale;
            defaultBritishLocale = new Locale(language);
            Locale.setDefault(defaultBritishLocale);

            Resources resources = mContext.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.locale = defaultBritishLocale;
            configuration.setLayoutDirection(defaultBritishLocale);
            resources
                    .updateConfiguration(configuration, resources.getDisplayMetrics());

            configuration.setLocale(defaultBritishLocale);
            mContext.createConfigurationContext(configuration);
            Lingver.getInstance().setLocale(getActivity(), language);
        } catch (Exception ex) {
        }
    }

    /**
     * A JWT has three dot-separated parts. The raw token is stored under TokenInfo before parsing,
     * so it is kept even if parsing fails. The middle part, the payload, is decoded by getJson,
     * parsed into LoginReponseModel and written back as JSON under LoginInfo. A token without a
     * dot throws ArrayIndexOutOfBoundsException, which is not caught here; the callers in
     * doUpdateVisitedHistory catch it.
     */
    public void decoded(String JWTToken) throws Exception {
        try {

            SubscribeService.start(mContext);

            securePreferences.put(Constant.TokenInfo, JWTToken);
            String[] split = JWTToken.split("\\.");
            loginReponseModel = new GsonBuilder().create().fromJson(getJson(split[1]), LoginReponseModel.class);
            String login = new GsonBuilder().create().toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, login);

        } catch (UnsupportedEncodingException e) {
        }
    }

    /**
     * URL_SAFE decoding uses the '-' and '_' alphabet of JWT parts, and the bytes are read as
     * UTF-8.
     */
    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodeBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodeBytes, "UTF-8");
    }
    /**
     * Contract callback with no effect on this screen.
     */
    @Override
    public void quickSuccess() {
    }

    }
