package com.Fenrero.Payitv2.telecom.zain;

import android.Manifest;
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
import androidx.annotation.NonNull;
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

/**
 * Acts as the view half of TelecomContract: the presenter answers its network calls through
 * setServiceData, setUpRepeatRecentList, setAccountDetailsResponse, setPopUp, verifyDone,
 * trackIdSuccess and the error methods, and each of these reads or writes the shared selection
 * fields below.
 */
public class ZainFragment extends Fragment implements TelecomContract.View {

    TextView discountedFinalAmount;
    TextView finalAmount;
    TextView infoAMountquaantity;
    RecyclerView recyclerQuantity;
    LinearLayout lieanrQuantity;
    RelativeLayout relBal;
    ScrollView scrollView;
    RelativeLayout statusRelative, relativeamountinfo;
    TextView status;
    TextView infotext;
    RecyclerView recyclerViewDenomination;
    AutoCompleteTextView edtMobile;
    EditText postPaidAmount;
    Button btn_next;
    AppCompatRadioButton prepaid, postpaid, mynet, vouchers;
    ImageView serviceImage;
    RecentsAdapter recentsAdapter;
    GlobalState gs;
    SecurePreferences securePreferences;
    ImageView login_profile_contacts;
    Context mContext;
    GetServiceDetailsResponse getServiceDetailsResponse = new GetServiceDetailsResponse();
    GetAccountDetailsResponse getAccountDetailsResponseForDialogue;
    /**
     * Index into selectedServiceData's product list, or -1 for none. setDenomination sets it to 0
     * when products exist, a tap moves it, and radioCheckedChanged uses it to clear the old
     * product's flag before resetting it; nextCall refuses a non-postpaid payment while it is -1.
     */
    int selectedDenomination = -1;
    /**
     * Index into quantityStatuses, or -1 for none. setQuanity sets it to 0 when at least one
     * quantity exists and a tap moves it; for ServiceCodes[2] and ServiceCodes[3] nextCall stops
     * with an error while it is -1.
     */
    int selectedQuantity = -1;

    /**
     * Both start as empty objects rather than null, so getAmountQuantityStatus can call their
     * getters before any selection; a missing amount or quantity then fails to parse and the
     * exception is caught there.
     */
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();
    ShimmerRecyclerView rv_list;
    private TelecomQuantityAdapter telecomQuantityAdapter;
    String statusJWTToken;
    TelecomFragmentBinding binding;
    ArrayList<QuantityStatus> quantityStatuses;
    private TelecomContract.presenter presenter;
    /**
     * Passed to DenominationRecyclerAdapter. setDenomination sets it false when the service has
     * more than eight products and true otherwise; while it is false, a tap at position 8 only
     * flips it to true and rebuilds the adapter instead of selecting a product.
     */
    private boolean more = false;
    /**
     * True once the typed number has passed the lookup, through setAccountDetailsResponse,
     * verifyDone or a matching code in ShowPopup; every edit of edtMobile sets it back to false,
     * and nextCall will not build a payment while it is false.
     */
    private boolean isValid = false;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    /**
     * Each listener is kept so its list can drop the old one before adding a new one; without the
     * removal every reload or service switch would stack another listener and a single tap would
     * run the handler several times.
     */
    RecyclerItemClickListener recentClickListener, denominationClickListener, quantityClickListener;
    int RESULT_PICK_CONTACT = 1;


    /**
     * Filled by getAccountDetails only when the service requires verification for every number;
     * verifyDone reads it back to record the verified number, so a lookup has to precede
     * verifyDone.
     */
    Otpse otpse = new Otpse();

    /**
     * Order matters: index 0 drives the prepaid radio, 1 postpaid, 2 vouchers and 3 mynet in
     * setServiceData, radioCheckedChanged and the argument preselection, and nextCall treats index
     * 1 as a typed amount and indices 2 and 3 as priced by quantity. Empty entries are left out of
     * the recent-transactions request.
     */
    String[] ServiceCodes = new String[]{"ZAIN-X", "ZAIN-P", "ZAIN-O", ""};
    /**
     * The payment being assembled. The account lookup writes Balance, TID and TrackID, nextCall
     * and getAmountQuantityStatus write amounts, quantity and service fields, CommissionDialogue
     * may add the commission to amount, and trackIdSuccess hands the whole object to
     * PaymentWebActivity.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Null until the first radio is checked; after that it comes from getSelectedService, which
     * returns an empty GetServicesDetailsInfo rather than null when no active service has the
     * code.
     */
    GetServicesDetailsInfo selectedServiceData;

    /**
     * Preselection values read from the fragment arguments in onCreateView and applied at the end
     * of setServiceData.
     */
    String selectedMobile = "";
    String selectedServiceCode = "";
    String selectedAmount = "";
    /**
     * Set in onTextChanged and consumed in afterTextChanged, so the length check and lookup run
     * once per edit.
     */
    boolean isOnTextChanged = false;
    /**
     * Written by doUpdateVisitedHistory in the registration WebView: the page URL, and the token
     * and sss query values it last read.
     */
    String currentLoadingUrl = "";
    String tokenData = "";
    String pLogin = "";
    LoginReponseModel loginReponseModel = new LoginReponseModel();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TelecomFragmentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        initialise();
        recyclerQuantity = (RecyclerView) view.findViewById(R.id.recyclerQuantity);
        lieanrQuantity = (LinearLayout) view.findViewById(R.id.lieanrQuantity);
        relBal = (RelativeLayout) view.findViewById(R.id.relBal);
        finalAmount = (TextView) view.findViewById(R.id.finalAmount);
        discountedFinalAmount = (TextView) view.findViewById(R.id.discountedFinalAmount);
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
        prepaid = (AppCompatRadioButton) view.findViewById(R.id.prepaid);
        postpaid = (AppCompatRadioButton) view.findViewById(R.id.postpaid);
        mynet = (AppCompatRadioButton) view.findViewById(R.id.mynet);
        vouchers = (AppCompatRadioButton) view.findViewById(R.id.vouchers);
        serviceImage = (ImageView) view.findViewById(R.id.serviceImage);
        rv_list = (ShimmerRecyclerView) view.findViewById(R.id.rv_list);
        scrollView = (ScrollView) view.findViewById(R.id.scroll);
        postPaidAmount = (EditText) view.findViewById(R.id.edt_post_paid_amount);
        relativeamountinfo = (RelativeLayout) view.findViewById(R.id.relativeamountinfo);


        // onClicks and defaultLoad both dereference the views looked up above, so they must stay
        // after the findViewById calls; defaultLoad also fires the requests whose answers arrive
        // in setServiceData and dealsSet.
        onClicks();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.invalidate();
            view.requestLayout();

        }
        defaultLoad();
        // The arguments are read after defaultLoad has sent its requests; setServiceData, which
        // runs when the service answer arrives, uses them to preselect a radio and fill the
        // fields. With no arguments getArguments() returns null, the exception is caught, mobile
        // and service code become empty, and selectedAmount keeps its initial empty value.
        try {
            selectedMobile = getArguments().getString(Constant.MOBILE);
            selectedServiceCode = getArguments().getString(Constant.SERVICECODE);
            selectedAmount = getArguments().getString(Constant.AMOUNT);
        } catch (Exception e) {
            selectedMobile = "";
            selectedServiceCode = "";
        }
        return view;
    }

    /**
     * Builds the presenter, limits edtMobile to eight characters, wires the shared radio listener,
     * sends the service-details and recent-transactions requests and attaches the number watcher.
     * It runs from onCreateView and again from setUserVisibleHint when the page becomes visible
     * while already resumed.
     */
    public void defaultLoad() {
        mContext = getActivity();
        presenter = new TelecomPresenter(this, mContext);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(getActivity());
        relBal.setVisibility(View.GONE);
        // Appends a LengthFilter(8) to the filters edtMobile already has instead of replacing
        // them; with one filter from the layout the new array holds two. Eight is also the length
        // at which mobileListner starts the lookup and the minimum nextCall accepts.
        InputFilter[] FilterArray = edtMobile.getFilters();
        InputFilter[] newFilterArray = new InputFilter[FilterArray.length + 1];
        System.arraycopy(FilterArray, 0, newFilterArray, 0, FilterArray.length);
        newFilterArray[FilterArray.length] = new InputFilter.LengthFilter(8);
        edtMobile.setFilters(newFilterArray);
        FTE = new FinalTelecomEntity();
        // Opened here because bottomDialogue and the WebView callbacks read and write tokens and
        // credentials through it, and those paths only run after defaultLoad.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

        // One listener serves all four radios; it unchecks the other three itself, so the set
        // behaves as a single choice.
        prepaid.setOnCheckedChangeListener(radioCheckedChanged);
        postpaid.setOnCheckedChangeListener(radioCheckedChanged);
        vouchers.setOnCheckedChangeListener(radioCheckedChanged);
        mynet.setOnCheckedChangeListener(radioCheckedChanged);

        GetServiceDetailsRequest serviceDetailsRequest = new GetServiceDetailsRequest();
        GetServiceDetailsInput serviceDetailsInput = new GetServiceDetailsInput();
        serviceDetailsInput.setUserid(gs.getUserId(mContext));
        serviceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        serviceDetailsInput.setServicename(gs.Zain);
        serviceDetailsRequest.setInput(serviceDetailsInput);
        serviceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        serviceDetailsRequest.setSecure(gs.getSecure(serviceDetailsRequest, mContext));
        // Without a network only an error is shown; setServiceData then never runs and no radio
        // gets enabled or checked by this code.
        if (gs.isNetworkAvailable(mContext))
            presenter.serviceDetails(serviceDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

        if (gs.isNetworkAvailable(mContext)) {
            ArrayList<GetRecentTransactionServiceName> serviceNames = new ArrayList<>();
            // One name per non-empty entry, so with the array above three names are sent.
            for (int i = 0; i < ServiceCodes.length; i++) {
                if (!ServiceCodes[i].isEmpty()) {
                    GetRecentTransactionServiceName serviceName = new GetRecentTransactionServiceName();
                    serviceName.setServicename(ServiceCodes[i]);
                    serviceNames.add(serviceName);
                }
            }
            // The shimmer placeholder stays until dealsSet hides it when the presenter answers.
            rv_list.showShimmerAdapter();
            presenter.getRecentTransactionApiCall(serviceNames);
        } else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

        mobileListner();

    }


    @Override
    public void setErrorDialogueLogout(String error) {
        // Clearing the number runs the text watcher, so isValid is false before the logout dialog
        // appears; if that dialog throws, a generic error is shown instead.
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
        // Falls back to a generic message if showing the server's text throws.
        try {
            gs.ShowErrorDialogString(error, mContext);
        } catch (Exception ex) {
            if (gs.printStackTrace)
                ex.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void quickSuccess() {

    }

    @Override
    public void setServiceData(GetServiceDetailsResponse detailsResponse) {
        // The logo comes from the first service in the list; any load or resource error is
        // swallowed so the rest of the setup still runs.
        try {
            if (detailsResponse.getResponse().getServices() != null && detailsResponse.getResponse().getServices().size() > 0) {
                Glide.with(getActivity())
                        .load(detailsResponse.getResponse().getServices().get(0).getServiceLogo())
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.logo_m)
                        .error(R.mipmap.logo_m)
                        .into(serviceImage);
            } else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
        } catch (Exception ex) {

        }
        // Stored before the loop below because checking a radio there fires radioCheckedChanged,
        // which looks the service up through getSelectedService on this field.
        getServiceDetailsResponse = detailsResponse;
        scrollView.scrollTo(0, 0);

        for (int i = 0; i < detailsResponse.getResponse().getServices().size(); i++) {
            // Only services with status "0" enable a radio, and the service code picks the radio
            // by its position in ServiceCodes; other services leave the radios untouched here.
            if (detailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")) {
                if (detailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[0])) {
                    prepaid.setEnabled(true);
                    prepaid.setAlpha(1.0f);
                } else if (detailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[1])) {
                    postpaid.setEnabled(true);
                    postpaid.setAlpha(1.0f);
                    FTE.servicename = gs.getResourceString(R.string.zain, mContext) + " " + gs.getResourceString(R.string.postpaidspace, mContext);
                    // Unchecking and then checking forces onCheckedChanged(true) even when
                    // postpaid was already checked, so the postpaid setup in radioCheckedChanged
                    // always runs.
                    postpaid.setChecked(false);
                    postpaid.setChecked(true);
                } else if (detailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[2])) {
                    vouchers.setEnabled(true);
                    vouchers.setAlpha(1.0f);
                    // Vouchers and mynet are checked here only when they are the single service
                    // returned.
                    if (detailsResponse.getResponse().getServices().size() == 1)
                        vouchers.setChecked(true);
                } else if (detailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(ServiceCodes[3])) {
                    mynet.setEnabled(true);
                    mynet.setAlpha(1.0f);
                    if (detailsResponse.getResponse().getServices().size() == 1)
                        mynet.setChecked(true);
                }
            }

        }
        // mynet is hidden whatever the loop above did with it.
        mynet.setVisibility(View.GONE);
        // When postpaid was not checked, prepaid wins over vouchers. For example services
        // ServiceCodes[0] and ServiceCodes[2], both with status "0": the loop checks neither (the
        // list size is 2 and postpaid is absent), so prepaid is checked here.
        if (detailsResponse.getResponse().getServices().size() > 0 && !postpaid.isChecked()) {
            if (prepaid.isEnabled())
                prepaid.setChecked(true);
            else if (vouchers.isEnabled())
                vouchers.setChecked(true);
        }

        // By now selectedServiceData holds the service picked by the radio checks above. The info
        // row shows only when getLongInfoIOS has text, and the short text beneath it only when
        // getInformation has text.
        if (selectedServiceData != null && selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
            relativeamountinfo.setVisibility(View.VISIBLE);
            if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                infotext.setVisibility(View.VISIBLE);
                infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
            } else {
                infotext.setVisibility(View.GONE);
            }
        } else {
            relativeamountinfo.setVisibility(View.GONE);
            infotext.setVisibility(View.GONE);
        }
        // Tapping the info row opens a dialog whose WebView renders getLongInfoIOS as HTML with
        // zoom controls and a 20-point default font; any failure while building it is swallowed
        // and no dialog appears.
        relativeamountinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    final Dialog settingsDialog = new Dialog(getActivity(), R.style.CustomDialog);
                    settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View settingsDialogView = inflater.inflate(R.layout.information_popup2, null, false);
                    TextView title = settingsDialogView.findViewById(R.id.title);
                    WebView txtMsg = settingsDialogView.findViewById(R.id.text);
                    WebSettings webSettings = txtMsg.getSettings();

                    try {


                        txtMsg.loadData(selectedServiceData.getMoreDeatils().getLongInfoIOS(), "text/html; charset=UTF-8", null);

                        txtMsg.loadDataWithBaseURL(null, selectedServiceData.getMoreDeatils().getLongInfoIOS(), "text/HTML", "UTF-8", null);

                    } catch (Exception ex) {

                    }
                    txtMsg.getSettings().setBuiltInZoomControls(true);
                    txtMsg.getSettings().setLoadWithOverviewMode(true);
                    txtMsg.getSettings().setUseWideViewPort(true);
                    webSettings.setDefaultFontSize(20);

                    Button settings = settingsDialogView.findViewById(R.id.cancel);

                    settings.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            settingsDialog.cancel();
                        }
                    });

                    settingsDialog.setContentView(settingsDialogView);
                    settingsDialog.show();
                } catch (Exception ex) {

                }

            }
        });
        // Runs last so it overrides the default choice above. The radio is checked before the
        // number and amount are written because radioCheckedChanged empties edtMobile and
        // postPaidAmount; the other order would wipe the values just filled in.
        try {
            if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[0])) {
                prepaid.setChecked(true);
                edtMobile.setText(selectedMobile);
            } else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[1])) {
                postpaid.setChecked(true);
                edtMobile.setText(selectedMobile);
                postPaidAmount.setText(selectedAmount);
            } else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[2])) {
                vouchers.setChecked(true);
            } else if (selectedServiceCode.equalsIgnoreCase(ServiceCodes[3])) {
                mynet.setChecked(true);
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Acts only on the checked event, so the unchecked events fired by its own setChecked(false)
     * calls on the siblings fall through without effect. For the chosen service it resets the
     * selections, loads the service data, fills number suggestions and info text, and rebuilds the
     * lists.
     */
    private CompoundButton.OnCheckedChangeListener radioCheckedChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {

                // Clears the flags on the previously chosen product and quantity while
                // selectedServiceData and quantityStatuses still refer to the old service, before
                // the indices are reset and the new service is loaded.
                if (selectedDenomination != -1 && selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null) {
                    selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(false);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                }
                if (selectedQuantity != -1) {
                    quantityStatuses.get(selectedQuantity).setSelected(false);
                    telecomQuantityAdapter.notifyDataSetChanged();
                }
                selectedDenomination = -1;
                selectedQuantity = -1;
                // Emptying the number runs the watcher, which sets isValid to false, so a lookup
                // made under one service is never reused for another.
                edtMobile.setText("");

                if (buttonView.getId() == R.id.prepaid) {
                    // A resource-based name is set first and then replaced by the translated
                    // service name; if the translation call throws, the resource name stays in
                    // FTE.servicename.
                    FTE.servicename = gs.getResourceString(R.string.zain, mContext) + " " + gs.getResourceString(R.string.prepaid, mContext);
                    prepaid.setChecked(true);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);
                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.GONE);
                    lieanrQuantity.setVisibility(View.GONE);

                    recyclerViewDenomination.setVisibility(View.VISIBLE);

                    selectedServiceData = getSelectedService(ServiceCodes[0]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    } catch (Exception ex) {

                    }
                    try {
                        ServiceData serviceData = new ServiceData();
                        serviceData.setServiceCode(selectedServiceData.getServiceCode());
                        serviceData.setServiceName(selectedServiceData.getServiceName());
                        // Reports the selection through gs.serviceClicked under the "Telecom"
                        // category; failures are ignored so they cannot stop the setup.
                        gs.serviceClicked(mContext, serviceData, "Telecom", "");
                    } catch (Exception ex) {

                    }
                    // Suggestions are the numbers saved for this service code by
                    // setAccountDetailsResponse and verifyDone; a threshold of 1 shows them after
                    // the first typed character.
                    String[] stringArray = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_dropdown_item_1line, stringArray);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                    if (selectedServiceData != null && selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
                        relativeamountinfo.setVisibility(View.VISIBLE);
                        if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    } else {
                        relativeamountinfo.setVisibility(View.GONE);
                        infotext.setVisibility(View.GONE);
                    }
                    // Rebuilds the product grid and preselects the first product of the new
                    // service.
                    setDenomination();
                    relBal.setVisibility(View.GONE);
                } else if (buttonView.getId() == R.id.postpaid) {
                    FTE.servicename = gs.getResourceString(R.string.zain, mContext) + " " + gs.getResourceString(R.string.postpaidspace, mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(true);
                    vouchers.setChecked(false);
                    mynet.setChecked(false);

                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.GONE);

                    // Postpaid has no product grid or quantity row; the user types the amount into
                    // postPaidAmount instead.
                    recyclerViewDenomination.setVisibility(View.GONE);

                    selectedServiceData = getSelectedService(ServiceCodes[1]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    } catch (Exception ex) {

                    }
                    try {
                        ServiceData serviceData = new ServiceData();
                        serviceData.setServiceCode(selectedServiceData.getServiceCode());
                        serviceData.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceData, "Telecom", "");
                    } catch (Exception ex) {

                    }
                    String[] stringArray = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_dropdown_item_1line, stringArray);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                    if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
                        relativeamountinfo.setVisibility(View.VISIBLE);
                        if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    } else {
                        relativeamountinfo.setVisibility(View.GONE);
                        infotext.setVisibility(View.GONE);
                    }
                    relBal.setVisibility(View.GONE);
                } else if (buttonView.getId() == R.id.vouchers) {
                    FTE.servicename = gs.getResourceString(R.string.zain, mContext) + " " + gs.getResourceString(R.string.vouchers, mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(true);
                    mynet.setChecked(false);


                    postPaidAmount.setText("");
                    postPaidAmount.setVisibility(View.GONE);
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    lieanrQuantity.setVisibility(View.VISIBLE);

                    selectedServiceData = getSelectedService(ServiceCodes[2]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    } catch (Exception ex) {

                    }
                    try {
                        ServiceData serviceData = new ServiceData();
                        serviceData.setServiceCode(selectedServiceData.getServiceCode());
                        serviceData.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceData, "Telecom", "");
                    } catch (Exception ex) {

                    }
                    String[] stringArray = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_dropdown_item_1line, stringArray);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                    if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
                        relativeamountinfo.setVisibility(View.VISIBLE);
                        if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    } else {
                        relativeamountinfo.setVisibility(View.GONE);
                        infotext.setVisibility(View.GONE);
                    }
                    setDenomination();
                    // The balance row is shown only for vouchers.
                    relBal.setVisibility(View.VISIBLE);
                    try {
                        // setOffer replaces selectedServiceData before setQuanity, so the offer
                        // values are computed on the returned object; if it throws, the unmodified
                        // service is kept.
                        selectedServiceData = gs.setOffer(selectedServiceData);
                    } catch (Exception ex) {

                    }
                    setQuanity();

                } else if (buttonView.getId() == R.id.mynet) {
                    FTE.servicename = gs.getResourceString(R.string.zain, mContext);
                    prepaid.setChecked(false);
                    postpaid.setChecked(false);
                    vouchers.setChecked(false);
                    mynet.setChecked(true);

                    // Unlike vouchers, mynet does not build quantities here; they appear after the
                    // first product tap, whose handler calls setQuanity for every service other
                    // than ServiceCodes[0].
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                    postPaidAmount.setVisibility(View.GONE);
                    lieanrQuantity.setVisibility(View.VISIBLE);

                    selectedServiceData = getSelectedService(ServiceCodes[3]);
                    try {
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                    } catch (Exception ex) {

                    }
                    try {
                        ServiceData serviceData = new ServiceData();
                        serviceData.setServiceCode(selectedServiceData.getServiceCode());
                        serviceData.setServiceName(selectedServiceData.getServiceName());
                        gs.serviceClicked(mContext, serviceData, "Telecom", "");
                    } catch (Exception ex) {

                    }
                    String[] stringArray = gs.getNumbers(selectedServiceData.getServiceCode(), mContext);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_dropdown_item_1line, stringArray);
                    edtMobile.setThreshold(1);
                    edtMobile.setAdapter(adapter);
                    if (selectedServiceData.getMoreDeatils() != null && selectedServiceData.getMoreDeatils().getLongInfoIOS() != null && !selectedServiceData.getMoreDeatils().getLongInfoIOS().isEmpty()) {
                        relativeamountinfo.setVisibility(View.VISIBLE);
                        if (selectedServiceData.getMoreDeatils().getInformation() != null && !selectedServiceData.getMoreDeatils().getInformation().isEmpty()) {
                            infotext.setVisibility(View.VISIBLE);
                            infotext.setText(gs.getString(mContext, selectedServiceData.getMoreDeatils().getInformation(), selectedServiceData.getMoreDeatils().getTranslations()));
                        } else {
                            infotext.setVisibility(View.GONE);
                        }
                    } else {
                        relativeamountinfo.setVisibility(View.GONE);
                        infotext.setVisibility(View.GONE);
                    }
                    setDenomination();
                    relBal.setVisibility(View.GONE);
                }
            }
        }
    };


    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse accountDetailsResponse) {
        // Kept for btn_next and statusOtpDialogueDisplauyCheck, which read its OTP-login fields.
        // The number is saved under the service code so it is suggested next time, and TID later
        // goes out as cid in verifyDetails.
        getAccountDetailsResponseForDialogue = accountDetailsResponse;
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = accountDetailsResponse.getResponse().getBalance();
        FTE.TID = accountDetailsResponse.getResponse().getTID();
        FTE.TrackID = accountDetailsResponse.getResponse().getTrackID();
        isValid = true;
    }

    @Override
    public void setPopUp(GetAccountDetailsResponse accountDetailsResponse) {
        ShowPopup(accountDetailsResponse);
    }

    @Override
    public void verifyDone() {
        // isValid is set before the try so a JSON failure cannot block payment. The saved record
        // carries the number, code and name that getAccountDetails put into otpse, with an empty
        // translations array.
        isValid = true;
        try {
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
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        // Final step of the flow: the returned track id replaces the one from the lookup, and the
        // full FTE is handed to PaymentWebActivity.
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }

    @Override
    public void setUpRepeatRecentList(GetRecentOrderResponse repeatRecentListResponse) {
        dealsSet(repeatRecentListResponse);
    }

    public void dealsSet(GetRecentOrderResponse recentListResponse) {
        // The shimmer is hidden whether or not transactions came back; a null or empty list shows
        // the no-recent-transactions status instead of the list.
        rv_list.hideShimmerAdapter();
        if (recentListResponse.getResponse().getRecentTransactions() != null && !recentListResponse.getResponse().getRecentTransactions().isEmpty() && recentListResponse.getResponse().getRecentTransactions().size() > 0) {
            rv_list.setVisibility(View.VISIBLE);
            statusRelative.setVisibility(View.GONE);
            recentsAdapter = new RecentsAdapter(mContext, recentListResponse.getResponse().getRecentTransactions());
            // Only the first load adds a divider; without the count check each reload would draw
            // another line under every row.
            if (rv_list.getItemDecorationCount() == 0)
                rv_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            LinearLayoutManager categorieslistManager = new LinearLayoutManager(getActivity());
            categorieslistManager.setOrientation(RecyclerView.VERTICAL);
            rv_list.setLayoutManager(categorieslistManager);
            rv_list.setAdapter(recentsAdapter);
            rv_list.setNestedScrollingEnabled(false);
            if (recentClickListener != null)
                rv_list.removeOnItemTouchListener(recentClickListener);
            rv_list.addOnItemTouchListener(recentClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only the tapped position goes to the presenter, which holds the transactions
                    // and decides what to do with the chosen one.
                    presenter.recentsetClickedService(position);
                }
            }));
        } else {
            statusRelative.setVisibility(View.VISIBLE);
            status.setText(getResources().getString(R.string.norecenttransctions));
            rv_list.setVisibility(View.GONE);
        }
    }

    public void setDenomination() {
        try {
            // Preselects the first product when the list is non-empty, so nextCall has an amount
            // even if the user never taps; with no products the indices stay as
            // radioCheckedChanged left them.
            if (selectedServiceData != null && selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts().size() > 0) {
                selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
                selectedDenomination = 0;
                selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);
            }
            recyclerViewDenomination.setHasFixedSize(true);
            recyclerViewDenomination.setNestedScrollingEnabled(true);
            // Three products per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerViewDenomination.setLayoutManager(gridLayoutManager);
            recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());
            if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getProducts() != null) {
                // Example: 12 products give more = false; 6 products give more = true from the
                // start, so position 8 never exists and every tap selects directly.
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
            recyclerViewDenomination.addOnItemTouchListener(denominationClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    try {

                        // Position 8 is special only while more is false: the tap then flips it to
                        // true and rebuilds the adapter without selecting. With more true it
                        // selects product 8 like any other position. Every selection clears all
                        // flags first so exactly one product is marked.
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
                                more = true;
                                denominationRecyclerAdapter = new DenominationRecyclerAdapter(getActivity(), more, selectedServiceData.getProductList());
                                recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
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
                        // Any service other than ServiceCodes[0] rebuilds the quantity row after a
                        // tap, because offer values and the total depend on the chosen product. An
                        // exception inside the tap is swallowed and the earlier selection fields
                        // stay as far as they were set.
                        if (!selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[0]))
                            setQuanity();
                    } catch (Exception ex) {

                    }
                }
            }));

        } catch (Exception ex) {
        }
    }

    public void setQuanity() {
        // A fresh list each call, so the adapter created below never shares items with an earlier
        // one.
        quantityStatuses = new ArrayList<>();
        if (quantityClickListener != null)
            recyclerQuantity.removeOnItemTouchListener(quantityClickListener);
        recyclerQuantity.addOnItemTouchListener(quantityClickListener = new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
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
        }));

        recyclerQuantity.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());
        // One QuantityStatus per quantity string, then offer values in a second pass because
        // gs.data receives the complete list; a failure there leaves that item's offer empty.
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

            for (int i = 0; i < quantityStatuses.size(); i++) {
                try {
                    quantityStatuses.get(i).setOfferValue(gs.data(i, selectedServiceData, selectedDenominationObj, quantityStatuses));
                } catch (Exception ex) {
                    quantityStatuses.get(i).setOfferValue("");
                }
            }


            // The row is made visible when quantities exist but is never hidden here; hiding is
            // done in radioCheckedChanged.
            if (selectedServiceData.getProductList().getQuantity().size() > 0) {
                lieanrQuantity.setVisibility(View.VISIBLE);
            }

        }
        telecomQuantityAdapter = new TelecomQuantityAdapter(getActivity(), quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);
        // Preselects the first quantity and computes the total, so the summary and FTE amount are
        // filled before any tap. With no quantities, selectedQuantity keeps whatever value it had.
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
     * Returns the first service whose status is "0" and whose code equals scode ignoring case;
     * when none matches it returns a new empty GetServicesDetailsInfo rather than null.
     */
    GetServicesDetailsInfo getSelectedService(String scode) {
        for (int i = 0; i < getServiceDetailsResponse.getResponse().getServices().size(); i++) {
            if (getServiceDetailsResponse.getResponse().getServices().get(i).getStatus().equalsIgnoreCase("0")) {
                if (getServiceDetailsResponse.getResponse().getServices().get(i).getServiceCode().equalsIgnoreCase(scode)) {
                    return getServiceDetailsResponse.getResponse().getServices().get(i);
                }
            }
        }
        return new GetServicesDetailsInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads when the page becomes visible while the fragment is already resumed; the first
        // display is covered by onCreateView.
        if (isVisibleToUser && isResumed()) {
            defaultLoad();
        }
    }

    public void getAccountDetails() {
        try {
            // isVerified stays "true" unless the service requires verification: if it applies to
            // every number, the typed number itself is checked and otpse is filled for verifyDone;
            // otherwise the result is whether any number is verified. For example
            // iSVerificationReq "true" with iSVerificationReqForAll "false" sends
            // gs.IsAnyMobileVrified's answer. A null flag throws inside the try, the catch
            // swallows it and no lookup is sent, so isValid stays false.
            String isVerified = "true";
            if (selectedServiceData != null) {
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
                GetAccountDetailsRequest accountDetailsRequest = new GetAccountDetailsRequest();
                GetAccountDetailsInput accountDetailsInput = new GetAccountDetailsInput();
                accountDetailsInput.setServicetype(selectedServiceData.getServiceType());
                accountDetailsInput.setMobilenumber(edtMobile.getText().toString());
                accountDetailsInput.setCountry(gs.getCountryCode(mContext));
                accountDetailsInput.setIsVerified(isVerified);
                accountDetailsInput.setLocalMobileNumber("");
                accountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
                accountDetailsRequest.setInput(accountDetailsInput);
                accountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
                accountDetailsRequest.setSecure(gs.getSecure(accountDetailsRequest, mContext));
                // The presenter answers through setAccountDetailsResponse or setPopUp.
                if (gs.isNetworkAvailable(mContext))
                    presenter.accountDetails(accountDetailsRequest);
                else
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

            }
        } catch (Exception ex) {

        }
    }

    void ShowPopup(GetAccountDetailsResponse accountDetailsResponse) {
        // The entered code is compared with getInfo1 from the lookup response; only a match sets
        // isValid, sends verifyUser and closes the dialog, while an empty or wrong code shows an
        // error and leaves it open. The dialog cannot be dismissed from outside, only by cancel or
        // a match.
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View settingsDialogView = inflater.inflate(R.layout.otp_popup, null, false);
        TextView txtMsg = (TextView) settingsDialogView.findViewById(R.id.text);
        // "###" in the activation message is replaced by the typed number.
        txtMsg.setText(getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString()));
        final TextView otp = (TextView) settingsDialogView.findViewById(R.id.otp);
        Button ok = (Button) settingsDialogView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = otp.getText().toString();
                if (code.length() > 0) {
                    if (code.equals(accountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            isValid = true;
                            OtpServiceRequest otpServiceRequest = new OtpServiceRequest();
                            OtpServiceInput otpsServiceReq = new OtpServiceInput();
                            otpsServiceReq.setServiceCode(selectedServiceData.getServiceCode());
                            otpsServiceReq.setMobilenumber(edtMobile.getText().toString());
                            otpServiceRequest.setInput(otpsServiceReq);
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

        Button cancel = (Button) settingsDialogView.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.cancel();
            }
        });
        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(settingsDialogView);
        settingsDialog.show();


    }

    /**
     * Starts the lookup when the number becomes exactly eight characters long. Typing the eighth
     * digit calls getAccountDetails; deleting one leaves seven and only clears isValid; text
     * written by setText, such as a picked contact, takes the same path.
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

    public void nextCall() {
        try {
            // Checks run in order: empty, shorter than eight, then not validated by a lookup; the
            // first failure shows its error and stops.
            if (edtMobile.getText().toString().trim().isEmpty()) {
                gs.ShowErrorDialogString(getResources().getString(R.string.entermobile), mContext);
            } else if (edtMobile.getText().toString().length() < 8) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
            } else if (!isValid) {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
            } else {

                // Defaults are no display text and quantity "1"; the quantity branch below
                // overwrites them for ServiceCodes[2] and ServiceCodes[3].
                FTE.denominationtext = "";
                FTE.quantity = "1";

                // Postpaid takes the typed amount, which must parse as a number above zero: "0" or
                // "-1" is rejected, "abc" throws and is rejected, "5" is accepted.
                if (selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[1])) {
                    if (GlobalState.isNullOrEmpty(postPaidAmount.getText().toString())) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ErrEnterProperAmountForPostpaid), mContext);
                        return;
                    } else {
                        String postPaidAmountValue = postPaidAmount.getText().toString();
                        if (postPaidAmountValue.length() > 0) {
                            try {
                                double postPaidAmout = Double.parseDouble(postPaidAmountValue);
                                if (postPaidAmout <= 0) {
                                    gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                                    return;
                                }
                            } catch (Exception ex) {
                                gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                                return;
                            }
                        } else {
                            gs.ShowErrorDialogString(getResources().getString(R.string.PleaseentervalidAmount), mContext);
                            return;
                        }
                        FTE.amount = postPaidAmountValue;
                        FTE.userAmount = postPaidAmountValue;
                        FTE.denomination = postPaidAmountValue;
                        try {
                            // The display text uses the parsed double, so "5" becomes "5.0"
                            // followed by the service currency; if parsing fails the raw text is
                            // used with a trailing newline.
                            FTE.denominationtext = Double.parseDouble(FTE.amount) + " " + selectedServiceData.getServiceCurrency();
                        } catch (Exception ex) {
                            FTE.denominationtext = FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";
                        }
                    }
                } else {
                    // Other services take amount, display text and denomination from the selected
                    // product, which must exist and have a non-empty amount.
                    if (selectedDenomination != -1 && !GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                        FTE.denomination = selectedDenominationObj.getAmount();
                        FTE.amount = selectedDenominationObj.getAmount();
                        FTE.userAmount = selectedDenominationObj.getAmount();
                        FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                        FTE.DenominationAmount = selectedDenominationObj.getAmount();
                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }
                }

                // Vouchers and ServiceCodes[3] price by quantity: commas are stripped from the
                // denomination before parsing and the value is multiplied by the quantity. For
                // example "1,000" with quantity "3" gives 3000.0, which gs.FormatNumber turns into
                // amount and userAmount.
                if (selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[2]) || selectedServiceData.getServiceCode().equalsIgnoreCase(ServiceCodes[3])) {
                    if (selectedQuantity != -1) {
                        Double amount = (Double.parseDouble(FTE.denomination.replace(",", "")));
                        Double qty = Double.parseDouble(selectedQuantityObj.getQuantity());
                        amount = amount * qty;
                        FTE.amount = gs.FormatNumber(amount);
                        FTE.userAmount = gs.FormatNumber(amount);
                        FTE.quantity = selectedQuantityObj.getQuantity();
                    } else {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        return;
                    }
                }

                // Copies the remaining service fields into FTE; rlink is gs.FakeLink on this path.
                FTE.mobileno = edtMobile.getText().toString();
                FTE.servicecode = selectedServiceData.getServiceCode();
                FTE.serviceNameEng = selectedServiceData.getServiceName();
                FTE.isfavourite = selectedServiceData.getIsfavourite();
                FTE.rlink = gs.FakeLink;
                FTE.serviceLogo = selectedServiceData.getServiceLogo();
                FTE.currency = gs.getCurrencyCode(mContext);
                FTE.translations = selectedServiceData.getTranslations();
                FTE.servicetype = selectedServiceData.getServiceType();
                FTE.transCurrency = selectedServiceData.getServiceCurrency();
                AnalyticInfo analyticInfo;
                // The analytics info is stored as a Gson JSON string; if building it fails,
                // FTE.analyticInfo keeps its previous value.
                try {
                    analyticInfo = new AnalyticInfo();
                    analyticInfo.setCategoryName("Telecom");
                    analyticInfo.setLanguage(gs.getLanguage(mContext));
                    analyticInfo.setCountry(gs.getCountryCode(mContext));
                    analyticInfo.setSegmentName("Telecom");
                    analyticInfo.setServiceName(FTE.servicename);
                    FTE.analyticInfo = new Gson().toJson(analyticInfo);
                } catch (Exception ex) {

                }

                // Only the exact string "0" skips the commission dialog; a value such as "0.5"
                // opens CommissionDialogue, and verifyDetails is then called from that dialog's
                // buttons.
                if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                    if (GlobalState.LOG)
                        Log.i("COMMISSION", "!0");
                    CommissionDialogue(FTE);
                } else {
                    verifyDetails();
                }
            }
        } catch (Exception ex) {
            // Any exception while building the payment, such as a quantity that fails to parse,
            // ends in the generic error.
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    public void statusOtpDialogueDisplauyCheck(Context context) {
        try {

            // Limits how often the registration sheet appears. Inside the start/end date window,
            // record 1 of OtpRegisterHelper keeps the last shown date and a count: same day with
            // the count below getOccurrenceCount shows the sheet and adds one, a reached count
            // continues with nextCall, a new day shows the sheet and resets the count to 1.
            // Outside the window, or on any exception such as a non-numeric count, nextCall runs
            // directly.
            if (GlobalState.isTodayBetweenDates(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(), getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate())) {
                OtpRegisterHelper databaseHelper = new OtpRegisterHelper(getActivity());
                if (databaseHelper.readCourses(1) != null) {

                    Date c = Calendar.getInstance().getTime();
                    // Dates are compared as "MM/dd/yyyy" strings in the default locale, matching
                    // how updateData and insertData store them here.
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                    String formattedDate = df.format(c);
                    AdData adData = databaseHelper.readCourses(1);
                    int reachCount = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                    int showncount = adData.getShowncount();
                    if (formattedDate.equalsIgnoreCase(adData.getCurrentDate())) {
                        if (showncount < reachCount) {
                            bottomDialogue(context);
                            databaseHelper.updateData(adData.getAddid(), formattedDate, showncount + 1);
                        } else {
                            nextCall();
                        }
                    } else {
                        bottomDialogue(context);
                        databaseHelper.updateData(adData.getAddid(), formattedDate, 1);
                    }
                } else {
                    // With no record yet, old rows are deleted and a fresh row with count 0 is
                    // inserted and read back; its date is today, so the sheet shows when 0 is
                    // below the occurrence count. Example: occurrence count 2 gives the sheet on
                    // the first two Next taps of a day and nextCall from the third.
                    Date c = Calendar.getInstance().getTime();
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

                    String formattedDate = df.format(c);
                    try {
                        databaseHelper.deleteData();
                    } catch (Exception ex) {
                        if (GlobalState.LOG)
                            ex.printStackTrace();
                    }
                    if (databaseHelper.insertData(1, getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getStartDate(), getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getEndDate(), formattedDate, Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccuranceType()), Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount()), 0)) {

                        AdData adData = databaseHelper.readCourses(1);
                        int reachCount = Integer.parseInt(getAccountDetailsResponseForDialogue.getResponse().getOtplogininfo().getOccurrenceCount());
                        int showncount = adData.getShowncount();
                        if (formattedDate.equalsIgnoreCase(adData.getCurrentDate())) {
                            if (showncount < reachCount) {
                                bottomDialogue(context);
                                databaseHelper.updateData(adData.getAddid(), formattedDate, showncount + 1);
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
     * Closing the sheet with its own button calls gs.popupClosedOtp and does not continue the
     * payment; the page's skip or success URLs continue through nextCall in initControls.
     */
    public void bottomDialogue(Context context) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.otp_registration);
        RelativeLayout sheetClose = (RelativeLayout) dialog.findViewById(R.id.sheetCloseNew);
        WebView webView = (WebView) dialog.findViewById(R.id.webview);
        ProgressBar progress_bar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
        sheetClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                gs.popupClosedOtp(getActivity());
            }
        });


        String idfa = securePreferences.getString(Constant.IDFA);
        // The page address is the wallet-pages base plus query values for language, idfa, os, user
        // name, device id, country and the typed number, taken from SecurePreferences and gs.
        String locURL = gs.getWalletPages(context) + "Register/MobileNumberRegistration?&lan=" + gs.getLanguage(context) + "&idfa=" + idfa + "&os=" + "android" + "&uid=" + securePreferences.getString(gs.APPUSERNAME) + "&did=" + securePreferences.getString(Constant.UUID) + "&cou=" + gs.getCountryCode(context) + "&mobilenumber=" + edtMobile.getText().toString();
        initControls(webView, locURL, dialog, progress_bar);
        dialog.show();
    }

    public void verifyDetails() {
        // amount, withdiscountamount and originalAmount all carry FTE.amount, which already
        // includes the commission when CommissionDialogue added it; cid is the TID stored by the
        // account lookup.
        VerifyServiceDetailsInput verifyInput = new VerifyServiceDetailsInput();
        verifyInput.setAmount(FTE.amount);
        verifyInput.setCid(FTE.TID);
        verifyInput.setCountrycode(gs.getCountryCode(mContext));
        verifyInput.setCurrency(gs.getCurrencyCode(mContext));
        verifyInput.setTransCurrency(FTE.transCurrency);
        verifyInput.setDenomination(FTE.denomination);
        verifyInput.setInfo1("");
        verifyInput.setInfo2("");
        verifyInput.setLocalmobileno("");
        verifyInput.setMobileno(edtMobile.getText().toString());
        verifyInput.setPaymentchannelcode("");
        verifyInput.setPromotionid("");
        verifyInput.setQuantity(FTE.quantity);
        verifyInput.setRlink(FTE.rlink);
        verifyInput.setServicecode(FTE.servicecode);
        verifyInput.setTrackid("");
        verifyInput.setUseridentifier(gs.getUserId(mContext));
        verifyInput.setWithdiscountamount(FTE.amount);
        verifyInput.setServiceName(FTE.servicename);
        verifyInput.setDenominationDisplay(FTE.denominationtext);
        verifyInput.setName(gs.getName(mContext));
        verifyInput.setWalletAppUsername(gs.getCsasd(mContext));
        verifyInput.setWalletAppPassword(gs.getAsasd(mContext));
        verifyInput.setOriginalAmount(FTE.amount);
        verifyInput.setServicetype(selectedServiceData.getServiceType());
        verifyInput.setAnalyticsInfo(FTE.analyticInfo);
        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));
        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(verifyServiceDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }

    private void CommissionDialogue(final FinalTelecomEntity temp) {
        try {
            // temp is the FTE object passed by nextCall. Unless the mandatory flag is "False" in
            // any case, the commission is added at once and the dialog only confirms; otherwise
            // the user chooses. nextCall recomputes FTE.amount before calling here, so cancelling
            // and tapping Next again does not add the commission twice.
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // BigDecimal keeps the decimal digits exact: amount "3.000" plus commission
                // "0.250" gives "3.250". The summary shows userAmount, the translated commission
                // message with its value, and this total.
                FTE.amount = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                String summery = gs.getResourceString(R.string.Amountp, mContext) + " " + temp.userAmount + " " + selectedServiceData.getServiceCurrency() + "\n";
                summery += gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + selectedServiceData.getServiceCurrency() + "\n";
                summery += gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";
                TextView text = (TextView) dialog.findViewById(R.id.textSummery);
                text.setText(summery);
                Button cancel = (Button) dialog.findViewById(R.id.scancel);
                cancel.setOnClickListener(new View.OnClickListener() {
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
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue2);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);


                // "$$$" in the translated commission message is replaced by the commission value.
                String text = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());
                TextView t = (TextView) dialog.findViewById(R.id.textSummery);
                t.setText(text);
                Button cancel = (Button) dialog.findViewById(R.id.scancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel still sends the payment, without the commission; temp and FTE are
                        // the same object here, so amount stays as nextCall set it.
                        FTE.amount = temp.amount;
                        verifyDetails();
                        dialog.cancel();
                    }
                });
                Button submit = (Button) dialog.findViewById(R.id.sSubmit);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Submit adds the commission to the current amount, so "3.000" and "0.250"
                        // become "3.250", then verifies.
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

    //region onClicks
    void onClicks() {
        // Next shows the OTP registration sheet only when no JWT is stored, the last lookup says
        // the number is not registered and OTP login is requested. Before any lookup the response
        // field is null, the exception is caught and nextCall runs, which then stops on isValid.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if (gs.getJWTToken(mContext).isEmpty()) {
                        if (getAccountDetailsResponseForDialogue.getResponse().getIsMobileAlreadyRegistered().equalsIgnoreCase("false") && getAccountDetailsResponseForDialogue.getResponse().getShowOTPLogin().equalsIgnoreCase("true")) {
                            statusOtpDialogueDisplauyCheck(mContext);
                        } else {
                            nextCall();
                        }
                    } else {
                        nextCall();
                    }
                } catch (Exception ex) {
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
    //endregion

    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                // Both launchers are created as field initializers, so they are registered while
                // the fragment is constructed, as the Activity Result API requires. Granting opens
                // the contact picker; on a denial with no rationale to show,
                // gs.ShowErrorDialogPermission is used.
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        pickContactLauncher.launch(new Intent(Intent.ACTION_PICK,
                                ContactsContract.Contacts.CONTENT_URI));
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_CONTACTS)) {
                            gs.ShowErrorDialogPermission(getActivity());
                        }
                    }
                }
            });

    public void pickContact() {
        // READ_CONTACTS is requested only when gs.hasContactsPermission reports it missing.
        if (gs.hasContactsPermission(getActivity())) {
            pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
        } else {
            requestPermissionLauncher.launch(
                    Manifest.permission.READ_CONTACTS);
        }
    }

    private final ActivityResultLauncher<Intent> pickContactLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    //getting contact data from intent
                    Intent intent = result.getData();
                    Uri contactData = intent.getData();
                    // The picked number loses its "+" and encoded characters; writing it into
                    // edtMobile runs the watcher, so an eight-character result starts the lookup
                    // at once.
                    String phoneData = GlobalState.getContactPhone(contactData, getActivity()).replace("+", "");
                    phoneData = gs.removeEncodedCharacters(phoneData);
                    //setting contact data to edittext
                    edtMobile.setText(phoneData);
                }
            });


    public void getAmountQuantityStatus() {
        String currentLangage = gs.getLanguage(mContext);
        try {
            // The total is denomination times quantity after stripping commas. FTE.amount gets the
            // formatted total and userAmount the raw double text: "1.500" and "2" give 3.0, so
            // userAmount is "3.0". Any parse failure leaves the summary and FTE unchanged.
            Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
            Double qty = Double.parseDouble(selectedQuantityObj.getQuantity());
            final double total = amount * qty;
            FTE.amount = gs.FormatNumber(total);
            FTE.userAmount = String.valueOf(total);
            FTE.quantity = selectedQuantityObj.getQuantity();
            String summaryText;
            // In English the "=" ends the summary; every other language puts it first.
            if (currentLangage.equalsIgnoreCase("en")) {
                summaryText = selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity) + "  = ";
            } else {
                summaryText = " =  " + selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity() + " " + getResources().getString(R.string.quantity);
            }
            infoAMountquaantity.setText(summaryText);
            finalAmount.setText(gs.FormatNumber(total) + " " + gs.getCurrencyCode(mContext));
            // Clears paint flags such as strike-through and hides the discounted amount, since no
            // discount is applied here.
            finalAmount.setPaintFlags(0);
            discountedFinalAmount.setVisibility(View.GONE);

        } catch (Exception ex) {

        }
    }

    //region webview
    private void initControls(WebView webView, String url, BottomSheetDialog bottomSheetDialog, ProgressBar progress_bar) {

        // Sets up navigation, page and certificate callbacks, URL-driven token and credential
        // capture, script settings, focus handling and downloads, then loads the page; the
        // progress bar shows until onPageFinished.
        progress_bar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http(s) schemes go to another app through ACTION_VIEW, ignoring failures
                // when no app handles them; http and https stay inside this WebView. Both paths
                // return true.
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(url));
                        view.getContext().startActivity(intent);
                    } catch (Exception ex) {
                    }
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // The app language is applied again on every page start.
                setLanguage(gs.getLanguage(mContext));
                try {
                    if (gs.LOG) {
                        // the query carries tokens and credentials, so only the part before it is logged
                        Log.d("OtpRegistration", "" + (url == null ? null : url.split("\\?")[0]));
                    }
                    progress_bar.setVisibility(View.VISIBLE);
                } catch (Exception ex) {

                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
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
                final AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void doUpdateVisitedHistory (WebView view, String url, boolean isReload){

                // Reads view.getUrl() rather than the url argument and tests it against several
                // markers; more than one block can run for the same URL.
                currentLoadingUrl = view.getUrl();
                statusJWTToken = gs.getJWTToken(mContext);
                Uri uri = Uri.parse(currentLoadingUrl);
                // Token, sss, csasd and asasd values are stored only when the page's host and
                // scheme match the wallet-pages base.
                boolean fromWalletPages = isWalletPage(uri);
                if (fromWalletPages && currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);

                        }
                    } catch (Exception e) {
                    }
                }
                // A login page opens WalletV2Activity on its home feature and closes the sheet.
                if (currentLoadingUrl.contains("Login/Index?")) {
                    Intent intent = new Intent(getActivity(), WalletV2Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                    startActivity(intent);
                    bottomSheetDialog.dismiss();
                }
                // Skip and success pages both continue the payment with nextCall and close the
                // sheet.
                if (currentLoadingUrl.contains("Register/Skip")) {
                    nextCall();
                    bottomSheetDialog.dismiss();
                }
                if (currentLoadingUrl.contains("Register/Success?")) {
                    nextCall();
                    bottomSheetDialog.dismiss();
                }
                // A URL carrying logout=True shows its error parameter in a dialog whose buttons
                // log the user out.
                if (currentLoadingUrl.contains("logout=True")) {
                    String error = uri.getQueryParameter("error");
                    CommissionDialogueLogoutError(error);

                }
                if (fromWalletPages && currentLoadingUrl.contains("sss")) {
                    // The sss value is stored under Constant.Password; an empty value stores an
                    // empty string.
                    pLogin = uri.getQueryParameter("sss");
                    try {
                        if (!pLogin.isEmpty() && pLogin != null) {
                            securePreferences.put(Constant.Password, pLogin);
                        } else {
                            securePreferences.put(Constant.Password, "");
                        }
                    } catch (Exception e) {
                    }
                }
                // Any wallet URL containing "token" stores the token; it is decoded here only when
                // sss is also present.
                if (fromWalletPages && currentLoadingUrl.contains("token")) {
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
                if (fromWalletPages && currentLoadingUrl.contains("tokenUpdate=true")) {
                    tokenData = uri.getQueryParameter("token");
                    try {
                        if (!tokenData.isEmpty() && tokenData != null) {
                            securePreferences.put(Constant.JWTTOKEN, tokenData);
                            decoded(tokenData);

                        }
                    } catch (Exception e) {
                    }
                }
                // csasd and asasd are stored as given, under Constant.CSASD and Constant.ASASD.
                if (fromWalletPages && currentLoadingUrl.contains("csasd")) {
                    String walletUsername = uri.getQueryParameter("csasd");
                    securePreferences.put(Constant.CSASD, walletUsername);
                }
                if (fromWalletPages && currentLoadingUrl.contains("asasd")) {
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

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);
        // Exposes WebEngageMobileBridge to page scripts under the name
        // __WEBENGAGE_MOBILE_BRIDGE__.
        webView.addJavascriptInterface(new WebEngageMobileBridge(getActivity()), "__WEBENGAGE_MOBILE_BRIDGE__");
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The WebView takes focus on touch down and up; returning false lets it still
                // handle the touch itself.
                switch (motionEvent.getAction()) {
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
        // A local placeholder page shows while the real page loads; without a network only the
        // connection message is shown and the URL is never requested.
        if (!gs.isNetworkAvailable(getActivity())) {
            webView.loadData("<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>", "text/html", null);
        } else {
            webView.loadData("<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>", "text/html", null);
            webView.loadUrl(url);
        }


        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to an external viewer by URL instead of being saved by the
                // WebView.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
    }
    //endregion

    private void CommissionDialogueLogoutError(String errorMsg) {
        // Shown for a logout=True page; it cannot be dismissed from outside and both buttons call
        // gs.Logout.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.summerydialogue1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);

        TextView text = (TextView) dialog.findViewById(R.id.textSummery);
        text.setText(errorMsg);
        Button cancel = (Button) dialog.findViewById(R.id.scancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gs.Logout(mContext);
                dialog.cancel();
            }
        });
        Button submit = (Button) dialog.findViewById(R.id.sSubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gs.Logout(mContext);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void setLanguage(String lan) {
        try {
            // Saves the language, makes it the default Locale, updates the resource configuration
            // including layout direction, and passes it to Lingver; any failure is ignored.
            securePreferences.put(Constant.Language, lan);
            Locale locale;
            locale = new Locale(lan);
            Locale.setDefault(locale);
            Resources resources = mContext.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            config.locale = locale;
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            config.setLocale(locale);
            mContext.createConfigurationContext(config);

            Lingver.getInstance().setLocale(getActivity(), lan);

        } catch (Exception ex) {

        }
    }

    //region token
    public void decoded(String JWTEncoded) throws Exception {
        // Starts SubscribeService, stores the raw token, decodes the payload (the second
        // dot-separated part) into LoginReponseModel and stores it again as JSON. A token without
        // a dot makes split[1] throw an index error, which is not caught here and reaches the
        // caller's own catch.
        try {
            SubscribeService.start(mContext);
            securePreferences.put(Constant.TokenInfo, JWTEncoded);
            String[] split = JWTEncoded.split("\\.");
            String json = getJson(split[1]);
            loginReponseModel = new GsonBuilder().create().fromJson(json, LoginReponseModel.class);
            String logInfo = new GsonBuilder().create().toJson(loginReponseModel);
            securePreferences.put(Constant.LoginInfo, logInfo);
        } catch (UnsupportedEncodingException e) {
        }
    }

    private String getJson(String strEncoded) throws UnsupportedEncodingException {
        // Decodes with the URL alphabet, which uses '-' and '_' in place of '+' and '/'.
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }

    private boolean isWalletPage(Uri uri) {
        try {
            Uri base = Uri.parse(gs.getWalletPages(mContext));
            // Host and scheme must both match the wallet base, ignoring case; the same host under
            // a different scheme returns false, as do a null uri and any parse failure.
            return uri != null && base.getHost() != null
                    && base.getHost().equalsIgnoreCase(uri.getHost())
                    && base.getScheme() != null
                    && base.getScheme().equalsIgnoreCase(uri.getScheme());
        } catch (Exception ex) {
            return false;
        }
    }
    //endregion
    void initialise() {

    }
}
