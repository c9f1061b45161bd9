/*
 * Runs the purchase screen for one service. It asks the server for the service's details, then
 * builds a denomination grid, a quantity strip, one text row for each type-1 parameter and one
 * bottom-sheet picker for each type-2 parameter. It turns the user's choices into a
 * FinalTelecomEntity that is verified and then handed to payment. defaultLoad sends the first
 * request, and the presenter answers through setServiceData, setAccountDetailsResponse,
 * mobileVerifySuccessNext, setPopUp, verifyDone and trackIdSuccess. The pickers, the mobile-field
 * watcher and nextCall share fields such as selectedDenominationObj, selectedQuantityObj,
 * quantityStatuses, isValid and FTE. The saved country changes the flow: for KW the mobile field
 * is capped at 8 characters and a lookup starts as soon as 8 are typed, while for other countries
 * the lookup waits for the Next button.
 */
package com.Fenrero.Payitv2.services.mintroute;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextDirectionHeuristics;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.LayoutMintrootServiceBinding;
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
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceParamsInfo;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.QuantityStatus;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.common.CommonContract;
import com.Fenrero.Payitv2.services.common.CommonPresenter;
import com.Fenrero.Payitv2.telecom.DenominationRecyclerAdapter;
import com.Fenrero.Payitv2.telecom.TelecomQuantityAdapter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MintRootServiceActivity extends AppCompatActivity implements CommonContract.View {
    /**
     * Starts true and is set false in onPageStarted of the redemption WebView. onPageFinished
     * dismisses the progress dialog only once this is false, so a finish callback that arrives
     * before any start is ignored.
     */
    boolean first = true;
    LayoutMintrootServiceBinding binding;
    private DenominationRecyclerAdapter denominationRecyclerAdapter;
    /**
     * Passed to DenominationRecyclerAdapter. setDenomination sets it false when there are more
     * than 8 products and true otherwise. A tap on position 8 while it is false rebuilds the
     * adapter with true instead of selecting a product.
     */
    private boolean more = false;

    /**
     * -1 means no denomination or quantity has been chosen. nextCall rejects -1 before it builds
     * any amount, and the pickers replace it with a list index.
     */
    int selectedDenomination = -1;
    int selectedQuantity = -1;

    /**
     * These start as empty objects rather than null so that nextCall's isNullOrEmpty checks on
     * amount and quantity can run before any selection without a NullPointerException.
     */
    QuantityStatus selectedQuantityObj = new QuantityStatus();
    Products selectedDenominationObj = new Products();

    ImageView serviceImage, login_profile_contacts;
    TextView txtTittle, textDesc;
    RelativeLayout redemptionLayout;
    RelativeLayout relBack;
    TextView linktextDescription;
    Button btn_next;

    Dialog dialog;
    private TelecomQuantityAdapter telecomQuantityAdapter;
    RecyclerView recyclerViewDenomination, recyclerQuantity;
    /**
     * Replaced with a new list on every setQuanity call. The quantity touch listener reads this
     * field when a tap happens, not when the listener is created, so it always sees the current
     * list even though the listener is added only once.
     */
    ArrayList<QuantityStatus> quantityStatuses;
    LinearLayout lieanrQuantity;
    /**
     * Becomes true after a successful account lookup, a matching OTP or verifyDone. Any edit to
     * the mobile field and either error callback set it back to false. On the KW path nextCall
     * uses it to choose between a new lookup and going on to commission or verification.
     */
    private boolean isValid = false;
    /**
     * setQuanity runs many times (at load, after each denomination tap and during preselection).
     * Without this flag each run would stack another touch listener on recyclerQuantity, and one
     * tap would then be handled several times.
     */
    private boolean quantityListenerAdded = false;
    TextView infoAMountquaantity;
    private CommonContract.presenter presenter;

    /**
     * Filled by getAccountDetails and getAccountDetailsMobileDeepLinking only when the service
     * requires verification. verifyDone later reads its number, service code and name to record
     * the verified mobile.
     */
    Otpse otpse = new Otpse();
    Context mContext;
    GlobalState gs;
    /**
     * Request code that onActivityResult compares with the incoming code before it reads a picked
     * contact.
     */
    int RESULT_PICK_CONTACT = 1;

    /**
     * Builds up the purchase. getAmountQuantityStatus, nextCall, the account-lookup callbacks and
     * CommissionDialogue write to it; verifyDetails reads it, and trackIdSuccess passes it to
     * PaymentWebActivity.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    /**
     * Replaced in defaultLoad by the stored country, or by a KW fallback. Every country branch in
     * this screen reads its code.
     */
    CountryData countryData = new CountryData();
    LoginReponseModel loginReponseModel = new LoginReponseModel();

    SecurePreferences securePreferences;
    Gson gson;
    GetServicesDetailsInfo selectedServiceData;
    ServiceData serviceData;
    View transView;
    AutoCompleteTextView edtMobile;





    //-----------------------------------------------dynamic View------------------------------------------------------------------------------------------

    LinearLayout linearLayout;
    /**
     * Sized to the total number of service parameters in setServiceData. It holds the inflated
     * rows that are added to ltDynamic.
     */
    LinearLayout[] linearLayoutBrands;
    LinearLayout[] linearLayoutBottomSheet;
    /**
     * Index i here lines up with index i of txtGetServiceParamsInfos. nextCall relies on this to
     * copy each typed value into the matching parameter.
     */
    EditText[] edtTextField;
    /**
     * btMintProject[i] lines up with dropServiceParamsInfos[i]. Its text is the chosen option that
     * nextCall copies into the parameter value, and an empty text means nothing has been picked.
     */
    TextView[] txtRefName, txtMint, btMintProject;
    RelativeLayout[] relmint;


    /**
     * The service parameters split by getParameterType: 1 goes to the text list and 2 to the
     * dropdown list. Any other type is left out of both lists and never rendered or sent.
     */
    ArrayList<GetServiceParamsInfo> txtGetServiceParamsInfos, dropServiceParamsInfos;


    /**
     * Caches the views from the binding. It must run after the binding is inflated and before
     * defaultLoad, because defaultLoad adds filters and a watcher to edtMobile.
     */
    void initialise(){
        recyclerViewDenomination = binding.ltDenomination.recyclerViewDenomination;
        recyclerQuantity = binding.ltQty.recyclerQuantity;
        lieanrQuantity = binding.ltQty.lieanrQuantity;
        serviceImage = binding.ltserviceImg.serviceImage;
        txtTittle = binding.ltTittle.txtTittle;
        textDesc = binding.ltserviceImg.textDesc;
        relBack = binding.ltTittle.relBack;

        edtMobile = binding.ltMobile.edtMobile;

        btn_next = binding.ltNext.btnNext;
        login_profile_contacts = binding.ltMobile.loginProfileContacts;
        infoAMountquaantity = binding.ltOffer.infoAMountquaantity;

        linktextDescription = binding.ltRedemption.linktextDescription;
        redemptionLayout = binding.ltRedemption.redemptionLayout;
        transView = binding.transView;





    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: defaultLoad is what assigns gs and mContext, so the chat-bot check on
        // the next lines works only after it has run.
        super.onCreate(savedInstanceState);
        binding = LayoutMintrootServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialise();
        defaultLoad();
        ImageView ogBot = findViewById(R.id.ogBot);
        // Loads the chat animation as a GIF into ogBot. gs.isChatBootEnabled then receives that
        // view so it can decide whether to show it.
        Glide.with(this).asGif().load(R.mipmap.chat).into(ogBot);
        gs.isChatBootEnabled(mContext,ogBot);

        onClicks();

    }

    /**
     * Wires the tap handlers for the chat bot, back, contact picker and Next. Next goes to
     * nextCall, which holds every check made before a purchase.
     */
    void onClicks() {

        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure while opening the chat bot is only printed, so a tap cannot close
                // the screen.
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        login_profile_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pickContact first checks the contacts permission and only then opens the picker.
                pickContact();
            }
        });


        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextCall();
            }
        });

    }


    /**
     * Registered as a field initialiser so that registration happens before the activity starts,
     * which the Activity Result API requires. If permission is granted, the contact picker opens
     * at once. If it is denied and the system would not show a rationale,
     * gs.ShowErrorDialogPermission is shown instead.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
                    } else {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(MintRootServiceActivity.this, Manifest.permission.READ_CONTACTS)) {
                            gs.ShowErrorDialogPermission(MintRootServiceActivity.this);
                        }
                    }
                }
            });

    /**
     * Reads the phone number of the picked contact, strips every '+' and passes the result through
     * gs.removeEncodedCharacters. For example, "+12345678" becomes "12345678" before that call.
     * Setting the text fires the mobile watcher, so on the KW path a number of 8 characters starts
     * a lookup. Any failure, such as a missing result intent, is ignored and the field keeps its
     * value.
     */
    private final ActivityResultLauncher<Intent> pickContactLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        Uri contactUri = result.getData().getData();
                        String number = GlobalState.getContactPhone(contactUri, this);
                        number = number.replace("+", "");
                        number = gs.removeEncodedCharacters(number);
                        edtMobile.setText(number);
                    } catch (Exception ignored) {

                    }
                }
            });


    /**
     * Opens the system contact picker directly when gs reports that the permission is held.
     * Otherwise it asks for READ_CONTACTS, and requestPermissionLauncher continues from there.
     */
    public void pickContact() {
        if (gs.hasContactsPermission(this)) {
            pickContactLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
    }


    /**
     * Sets up shared state and sends the service-details request. presenter, gs, mContext, gson
     * and securePreferences are assigned first because every later step uses them. Any exception
     * in the whole method ends in the generic error dialog.
     */
    public void defaultLoad() {
        try {

            presenter = new CommonPresenter(this, this);
            gs = GlobalState.GetGlobalState();
            mContext = this;
            gs.fullScreen(this);

            gson = new Gson();

            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

            countryData = new CountryData();

            // Gson returns null for a null string, so a missing saved country makes getCountryCode
            // throw. The catch then falls back to a new CountryData with code KW, and the checks
            // below always have a code to compare.
            try {
                countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                countryData.setCountryCode(countryData.getCountryCode());
            } catch (Exception e) {
                countryData = new CountryData();
                countryData.setCountryCode("KW");
            }

            // Appends a LengthFilter to the filters edtMobile already has, rather than replacing
            // them. The old array is copied and the new filter goes in the last slot. The limit is
            // 8 characters for KW and 15 for any other country.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] filterArray = edtMobile.getFilters();
                InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
                System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
                newFilterArray[filterArray.length] = new InputFilter.LengthFilter(8);
                edtMobile.setFilters(newFilterArray);
            } else {
                InputFilter[] filterArray = edtMobile.getFilters();
                InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
                System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
                newFilterArray[filterArray.length] = new InputFilter.LengthFilter(15);
                edtMobile.setFilters(newFilterArray);
            }

            // The service chosen on the previous screen. If the extra is absent, getServiceCode on
            // the next lines throws and the outer catch shows the generic error.
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);

            // The input and param are filled before getSecure is called, because getSecure
            // receives the request object itself.
            GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
            GetServiceDetailsInput input = new GetServiceDetailsInput();

            input.setUserid(gs.getUserId(mContext));
            input.setCountrycode(gs.getCountryCode(mContext));
            input.setServicename(serviceData.getServiceCode());

            getServiceDetailsRequest.setInput(input);

            getServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
            getServiceDetailsRequest.setSecure(gs.getSecure(getServiceDetailsRequest, mContext));

            // With no network the request is not sent and only the internet error is shown, so
            // setServiceData never runs and the screen stays unfilled.
            if (gs.isNetworkAvailable(mContext))
                presenter.serviceDetails(getServiceDetailsRequest);
            else
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

            // The watcher is attached here, before any code fills the field. Later setText calls
            // from the contact picker or from setServiceDescLogo therefore go through it too.
            mobileListner();
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * use this method whenever there are any errors, to show error popups
     */
    @Override
    public void setErrorDialogueLogout(String msg) {
        isValid = false;
        edtMobile.setText("");
        try {
            GlobalState.ShowErrorDialogLogOut(msg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * use this method whenever there are any errors, to show error popups
     */
    @Override
    public void setErrorDialogue(String msg) {
        // Same reset as the logout variant, but it shows a plain error dialog. If showing that
        // dialog throws, the generic error message is tried instead.
        isValid = false;
        edtMobile.setText("");

        try {
            gs.ShowErrorDialogString(msg, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }


    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Acts only on RESULT_OK together with request code RESULT_PICK_CONTACT (1). The number
        // comes from gs.contactPicked and is written into the field, which fires the mobile
        // watcher.
        if (resultCode == Activity.RESULT_OK && reqCode == RESULT_PICK_CONTACT) {
            String pickedNumber = gs.contactPicked(data, mContext);
            edtMobile.setText(pickedNumber);
        }
    }



    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {
        if (getServiceDetailsResponse.getResponse().getServices().size() > 0) {
            selectedServiceData = getServiceDetailsResponse.getResponse().getServices().get(0);

            try {
                // Reports the service visit through gs. A failure here is ignored so that building
                // the screen continues.
                gs.serviceClicked(mContext, serviceData, selectedServiceData.getCategoryName(), "");
            } catch (Exception ignored) {
            }

            try {
                // Suggests the numbers gs has saved. With a threshold of 1, suggestions appear
                // after the first typed character.
                String[] numbers = gs.getNumbers(mContext);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_dropdown_item_1line, numbers);
                edtMobile.setThreshold(1);
                edtMobile.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }



//-------------------------------------------------dynamic View -------------------------------------------------------------------------

            try{
                linearLayout = findViewById(R.id.ltDynamic);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                // Sized to the total number of parameters, so it always has room for both the text
                // rows and the dropdown rows.
                linearLayoutBrands = new LinearLayout[selectedServiceData.getServiceParams().size()];
                txtGetServiceParamsInfos = new ArrayList<>();
                dropServiceParamsInfos = new ArrayList<>();


                int i = 0;
                int textCount = 0;
                int dropCount = 0;
                // Counts and splits the parameters in a single pass. For example, types [1, 2, 1]
                // give textCount 2 and dropCount 1, and the arrays below are sized from those
                // counts.
                for (i = 0; i < selectedServiceData.getServiceParams().size(); i++) {
                    if (selectedServiceData.getServiceParams().get(i).getParameterType() == 1) {
                        textCount++;
                        txtGetServiceParamsInfos.add(selectedServiceData.getServiceParams().get(i));

                    }else if (selectedServiceData.getServiceParams().get(i).getParameterType() == 2){
                        dropCount++;
                        dropServiceParamsInfos.add(selectedServiceData.getServiceParams().get(i));
                    }
                }
                txtRefName = new TextView[textCount];
                edtTextField = new EditText[textCount];

                txtMint = new TextView[dropCount];
                relmint = new RelativeLayout[dropCount];

                btMintProject = new TextView[dropCount];
                linearLayoutBottomSheet = new LinearLayout[dropCount];




                for (i = 0; i < txtGetServiceParamsInfos.size(); i++) {
                    // Each text row is inflated from createedittextview. Its EditText takes the
                    // parameter id as its view id, and its label is resolved through gs.getString
                    // with the parameter's translations.
                    linearLayoutBrands[i] = (LinearLayout) View.inflate(this, R.layout.createedittextview, null);
                    txtRefName[i] = linearLayoutBrands[i].findViewById(R.id.txtRefName);
                    edtTextField[i] = linearLayoutBrands[i].findViewById(R.id.edtTextField);
                    edtTextField[i].setId(txtGetServiceParamsInfos.get(i).getParameterId());

                    txtRefName[i].setText(gs.getString(this, txtGetServiceParamsInfos.get(i).getLableName(), txtGetServiceParamsInfos.get(i).getTranslations()));


                    // The row's view id is its list index, and the row fills the width and height
                    // given by layoutParams.
                    linearLayoutBrands[i].setId(i);
                    linearLayoutBrands[i].setLayoutParams(layoutParams);

                    linearLayout.addView(linearLayoutBrands[i]);

                }

                for (i=0; i< dropServiceParamsInfos.size(); i++){
                    // Each dropdown row is inflated from layout_mintroute_dropdown. Its tappable
                    // area is relmint[i], and btMintProject[i] shows the chosen value.
                    linearLayoutBrands[i] = (LinearLayout) View.inflate(this, R.layout.layout_mintroute_dropdown, null);
                    txtMint[i] = linearLayoutBrands[i].findViewById(R.id.txtMint);
                    relmint[i] = linearLayoutBrands[i].findViewById(R.id.relmint);


                    btMintProject[i] = linearLayoutBrands[i].findViewById(R.id.btMintProject);

                    // The value view takes the parameter id as its view id, like the text fields
                    // do.
                    btMintProject[i].setId(dropServiceParamsInfos.get(i).getParameterId());


                    // A copy of i for the listener below. An anonymous class may only capture
                    // effectively final locals, and i keeps changing in the loop.
                    int p = i;
                    relmint[i].setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // A new bottom sheet is built on every tap. Its list adapter receives
                            // the parameter's parameterData, the btMintProject view for this row
                            // and the dialog itself.
                            final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                            dialog.setContentView(R.layout.bottomsheet_layout);

                            TextView bottomSheetTittle = dialog.findViewById(R.id.sheetTittle);
                            RecyclerView rvOptions = dialog.findViewById(R.id.recycleItems);


                            // The close control cancels the sheet without changing the value that
                            // is shown.
                            RelativeLayout sheetClose = dialog.findViewById(R.id.sheetClose);
                            sheetClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    dialog.cancel();
                                }
                            });
                            // The sheet is shown before the adapter is attached, so the option
                            // list fills in right after the sheet appears.
                            dialog.show();

                            MintrouteDropAdapter mintrouteDropAdapter = new MintrouteDropAdapter(mContext, dropServiceParamsInfos.get(p).parameterData,btMintProject[p],dialog);

                            bottomSheetTittle.setText(dropServiceParamsInfos.get(p).getLableName());
                            rvOptions.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
                            rvOptions.setAdapter(mintrouteDropAdapter);

                        }
                    });

                    // The row label is resolved through gs.getString with the parameter's
                    // translations, the same way as for text rows.
                    txtMint[i].setText(gs.getString(this,dropServiceParamsInfos.get(i).getLableName(), dropServiceParamsInfos.get(i).getTranslations()));

                    linearLayoutBrands[i].setId(i);
                    linearLayoutBrands[i].setLayoutParams(layoutParams);

                    linearLayout.addView(linearLayoutBrands[i]);
                }

            } catch (Exception e){
                // A failure while building the rows is only printed. The offer, denomination,
                // quantity and logo setup below still runs.
                e.printStackTrace();
            }

            //------------------------------------------------------dynamic View END----------------------------------------------------------------------------------------------------



            selectedServiceData = gs.setOffer(selectedServiceData);


            // The order matters. setQuanity computes offer values from the selectedDenominationObj
            // that setDenomination has just set. setServiceDescLogo then calls
            // notifyDataSetChanged on both adapters, so both must already exist.
            setDenomination();
            setQuanity();
            setServiceDescLogo();



            // Preselects the product whose display amount equals the one passed in by the intent.
            // Each mismatch sets index 0 and a match breaks out of the loop, so no match leaves 0.
            // For example, displays ["5","10","20"] and intent "10": i=0 sets 0, i=1 matches and
            // sets 1.
            if (selectedServiceData.getProductList().getProducts().size() > 0 &&
                    serviceData.getDisplayAmount() != null) {
                for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                    if (serviceData.getDisplayAmount().
                            equals(selectedServiceData.getProductList().getProducts().get(i).getDisplayAmount())) {
                        selectedDenomination = i;
                        selectedQuantity = 0;
                        break;
                    } else {
                        selectedDenomination = 0;
                        selectedQuantity = 0;
                    }
                }
                // Clears every selected flag before marking the chosen product, so the grid shows
                // exactly one selection.
                for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                    selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                }
                selectedServiceData.getProductList().getProducts().get(selectedDenomination).setSelected(true);
                denominationRecyclerAdapter.notifyDataSetChanged();
                selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(selectedDenomination);
                // Quantities are rebuilt for the newly chosen denomination before quantity index 0
                // is marked. setQuanity gives the list at least a default entry when the product
                // list has no quantities.
                setQuanity();
                for (int i = 0; i < quantityStatuses.size(); i++) {
                    quantityStatuses.get(i).setSelected(false);
                }
                quantityStatuses.get(selectedQuantity).setSelected(true);
                selectedQuantityObj = quantityStatuses.get(selectedQuantity);
                telecomQuantityAdapter.notifyDataSetChanged();
            }


            // The redemption link is shown only when both the link text and the link are
            // non-empty. The text is underlined by adding UNDERLINE_TEXT_FLAG to the existing
            // paint flags. If either value is missing, the layout is hidden.
            if (selectedServiceData.getLinkText() != null && !selectedServiceData.getLinkText().isEmpty()) {
                if (selectedServiceData.getLink() != null && !selectedServiceData.getLink().isEmpty()) {
                    redemptionLayout.setVisibility(View.VISIBLE);
                    linktextDescription.setText(gs.getString(mContext, selectedServiceData.getLinkText(), selectedServiceData.getTranslations()));
                    linktextDescription.setPaintFlags(linktextDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                    linktextDescription.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            urlRedemption();

                        }
                    });

                } else {

                    redemptionLayout.setVisibility(View.GONE);
                }
            } else {
                redemptionLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Opens a dialog with a WebView that loads the service's redemption link. While pages load it
     * shows the progress dialog from gs.showDialog, and the WebViewClient callbacks show and hide
     * it. Any exception during setup is printed and no dialog appears.
     */
    private void urlRedemption() {
        try {
            final Dialog settingsDialog = new Dialog(mContext, R.style.CustomDialog);
            settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.information_popup2, null, false);
            TextView title = v.findViewById(R.id.title);

            // Stored in the field so that the WebViewClient callbacks below can show and dismiss
            // the same progress dialog.
            dialog = gs.showDialog(mContext);

            final WebView webView = (WebView) v.findViewById(R.id.text);
            WebSettings webViewSettings = webView.getSettings();

            // Several settings are applied twice. The later call wins, so built-in zoom ends up
            // disabled by the call after the scroll-bar style.
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webViewSettings.setLoadsImagesAutomatically(true);
            webViewSettings.setAllowContentAccess(true);
            webViewSettings.setJavaScriptEnabled(true);
            webViewSettings.setDisplayZoomControls(true);
            webViewSettings.setDefaultFontSize(14);
            webViewSettings.setDomStorageEnabled(true);
            webViewSettings.setLoadWithOverviewMode(true);
            webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webViewSettings.setPluginState(WebSettings.PluginState.ON);
            webViewSettings.setMediaPlaybackRequiresUserGesture(false);
            // File access is switched off for this WebView while JavaScript and DOM storage are
            // on.
            webViewSettings.setAllowFileAccess(false);
            webView.getSettings().setJavaScriptEnabled(true);

            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            webView.getSettings().setBuiltInZoomControls(false);
            // Both shouldOverrideUrlLoading overrides return the superclass result, so the WebView
            // follows links itself rather than handing them to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onLoadResource(WebView view, String url) {

                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                }

                // Runs for each page start, including the placeholder HTML. It clears first so
                // that the next onPageFinished may dismiss the progress dialog.
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    try {
                        first = false;
                        if (dialog != null)
                            dialog.show();
                    } catch (Exception ignored) {

                    }
                }


                @Override
                public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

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
                    message += " The page will not be loaded.";

                    builder.setTitle("SSL Certificate Error");
                    builder.setMessage(message);
                    builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Do not load the page over an untrusted connection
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

                // Dismisses the progress dialog only after some page has started. Exceptions are
                // ignored, for example when the dialog has already been dismissed.
                public void onPageFinished(WebView view, String url) {
                    try {

                        if (!first && dialog != null)

                            dialog.dismiss();
                    } catch (Exception ignored) {

                    }
                }
            });
            try {
                // When a network is present, a "Loading" page is shown first and then the real
                // link is requested. Offline, only the connection-error page is loaded and the
                // link is never requested.
                if (isNetworkConnected()) {
                    String summary = "<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>";
                    webView.loadData(summary, "text/html", null);
                    webView.loadUrl(selectedServiceData.getLink());

                } else {
                    String summary = "<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>";
                    webView.loadData(summary, "text/html", null);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            // This listener only logs the vertical scroll position and changes nothing on screen.
            webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    Log.v("Scroll", "+++ scrollchanged " + webView.getScrollY());
                }
            });

            final Button cancel = v.findViewById(R.id.cancel);

            // Cancels only the redemption dialog. The progress dialog is controlled by the page
            // callbacks.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingsDialog.cancel();
                }
            });
            // The content view is set only after all of the views inside it have been wired.
            settingsDialog.setContentView(v);
            settingsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Treats any active network as connected. It does not check that the network actually reaches
     * the internet.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }


    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        isValid = true;

        if (!countryData.getCountryCode().equalsIgnoreCase("KW")) {
            if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                if (GlobalState.LOG)
                    Log.i("COMMISSION", "!0");
                CommissionDialogue(FTE);
            } else
                verifyDetails();
        }
    }

    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
        ShowPopup(getAccountDetailsResponse);
    }

    @Override
    public void verifyDone() {

        isValid = true;
        try {
            JSONObject obj = new JSONObject();
            obj.put("MobileNumber", otpse.getMobileNumber());
            obj.put("ServiceCode", otpse.getServiceCode());
            obj.put("ServiceName", otpse.ServiceName);
            obj.put("Translations", new JSONArray());
            gs.setMobileNumber(mContext, obj);
            gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        } catch (Exception e) {

        }
    }

    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }



    /**
     * Selects the first product by default and shows all products in a three-column grid. The
     * value passed as more depends on whether there are more than 8 products. It also adds a tap
     * listener that keeps exactly one product selected and rebuilds the quantities after every
     * tap.
     */
    public void setDenomination() {


        if (selectedServiceData.getProductList().getProducts().size() > 0) {
            selectedServiceData.getProductList().getProducts().get(0).setSelected(true);
            selectedDenomination = 0;
            selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(0);

            for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                if (i == 0)
                    selectedServiceData.getProductList().getProducts().get(i).setSelected(true);
                else
                    selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
            }
        }

        recyclerViewDenomination.setHasFixedSize(true);
        recyclerViewDenomination.setNestedScrollingEnabled(true);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerViewDenomination.setLayoutManager(layoutManager);
        recyclerViewDenomination.setItemAnimator(new DefaultItemAnimator());

        // The null checks here guard only the adapter setup. The block above already calls
        // getProducts without them, so a null product list throws before this point.
        if (selectedServiceData.getProductList() != null)
            if (selectedServiceData.getProductList().getProducts() != null) {
                if (selectedServiceData.getProductList().getProducts().size() > 8) {
                    more = false;
                    denominationRecyclerAdapter = new DenominationRecyclerAdapter(mContext, more, selectedServiceData.getProductList());
                    recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                } else {
                    more = true;
                    denominationRecyclerAdapter = new DenominationRecyclerAdapter(mContext, more, selectedServiceData.getProductList());
                    recyclerViewDenomination.setAdapter(denominationRecyclerAdapter);
                    denominationRecyclerAdapter.notifyDataSetChanged();
                }

                if (selectedServiceData.getProductList().getProducts().size() > 0) {
                    recyclerViewDenomination.setVisibility(View.VISIBLE);
                }
            }


        recyclerViewDenomination.addOnItemTouchListener(
                new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {


                        // Position 8 is treated specially. While more is false, a tap there
                        // rebuilds the adapter with true and selects nothing. Once more is true,
                        // position 8 is selected like any other product.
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
                                denominationRecyclerAdapter = new DenominationRecyclerAdapter(mContext, true, selectedServiceData.getProductList());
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
                        // Runs after every tap, including the expanding tap at position 8. It
                        // rebuilds the quantity list so that offer values match the current
                        // denomination.
                        setQuanity();

                    }
                })
        );

    }

    /**
     * Rebuilds quantityStatuses from the product list's quantities. If there are none, it uses a
     * single quantity of "1". Each entry gets the offer value from gs.data, the first entry is
     * selected, and the amount label is refreshed. A new TelecomQuantityAdapter is attached on
     * every call, so callers that notify afterwards must use the telecomQuantityAdapter field.
     */
    public void setQuanity() {


        quantityStatuses = new ArrayList<>();
        if (!quantityListenerAdded) {
        quantityListenerAdded = true;
        recyclerQuantity.addOnItemTouchListener(
                new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Keeps exactly one quantity selected. It then recomputes FTE.amount and
                        // the amount label for the new quantity.
                        for (int i = 0; i < quantityStatuses.size(); i++) {
                            quantityStatuses.get(i).setSelected(false);
                        }
                        quantityStatuses.get(position).setSelected(true);
                        selectedQuantity = position;
                        selectedQuantityObj = quantityStatuses.get(position);
                        telecomQuantityAdapter.notifyDataSetChanged();
                        getAmountQuantityStatus();


                    }
                })
        );
        }
        recyclerQuantity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerQuantity.setItemAnimator(new DefaultItemAnimator());

        // Each configured quantity becomes an unselected QuantityStatus with an empty offer value.
        // A quantity that fails to convert is skipped and the rest are kept.
        if (selectedServiceData.getProductList() != null && selectedServiceData.getProductList().getQuantity() != null
                && selectedServiceData.getProductList().getQuantity().size() > 0) {

            for (int i = 0; i < selectedServiceData.getProductList().getQuantity().size(); i++) {
                try {
                    QuantityStatus quantityStatus = new QuantityStatus();
                    quantityStatus.setQuantity(selectedServiceData.getProductList().getQuantity().get(i));
                    quantityStatus.setSelected(false);
                    quantityStatus.setOfferValue("");
                    quantityStatuses.add(quantityStatus);
                } catch (Exception ignored) {
                }

            }
            // Offer values are filled only after the whole list is built, because gs.data receives
            // the list as well as the index. Any failure leaves that entry's offer value empty.
            for (int j = 0; j < quantityStatuses.size(); j++) {
                try {
                    String offerValue = gs.data(j, selectedServiceData, selectedDenominationObj, quantityStatuses);
                    quantityStatuses.get(j).setOfferValue(offerValue);
                } catch (Exception ignored) {
                    quantityStatuses.get(j).setOfferValue("");
                }
            }


            if (selectedServiceData.getProductList().getQuantity().size() > 0) {
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        } else {
            // If the product list defines no quantities, a single quantity of "1" is used and it
            // starts out selected.
            try {
                QuantityStatus quantityStatus = new QuantityStatus();
                quantityStatus.setQuantity("1");
                quantityStatus.setSelected(true);
                quantityStatus.setOfferValue("");
                quantityStatuses.add(quantityStatus);
            } catch (Exception ignored) {
            }

            for (int j = 0; j < quantityStatuses.size(); j++) {
                try {
                    String offerValue = gs.data(j, selectedServiceData, selectedDenominationObj, quantityStatuses);
                    quantityStatuses.get(j).setOfferValue(offerValue);
                } catch (Exception ignored) {
                    quantityStatuses.get(j).setOfferValue("");
                }
            }


            if (selectedServiceData.getProductList().getQuantity() != null
                    && selectedServiceData.getProductList().getQuantity().size() > 0) {
                lieanrQuantity.setVisibility(View.VISIBLE);
            }
        }

        // Selects the first quantity and refreshes the amount label. This happens even when the
        // caller later picks another quantity, so the label always reflects some valid pair.
        if (quantityStatuses.size() > 0) {
            for (int i = 0; i < quantityStatuses.size(); i++) {
                quantityStatuses.get(i).setSelected(false);
            }
            quantityStatuses.get(0).setSelected(true);
            selectedQuantity = 0;
            selectedQuantityObj = quantityStatuses.get(0);
            getAmountQuantityStatus();
        }

        // The adapter is created only after the list has been fully filled and the selection made.
        telecomQuantityAdapter = new TelecomQuantityAdapter(mContext, quantityStatuses);
        recyclerQuantity.setAdapter(telecomQuantityAdapter);
        recyclerQuantity.setNestedScrollingEnabled(false);

    }

    /**
     * Sets the logo, description and title, prefills the mobile number and applies any amount or
     * quantity that came with the intent. The whole method sits in one try block that ignores
     * errors, so a failure part-way leaves the later steps undone.
     */
    public void setServiceDescLogo() {
        try {
            // Picasso loads the logo with grey_m as both the placeholder and the error image. An
            // empty or missing URL shows grey_m directly.
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty())
                Picasso.get()
                        .load(selectedServiceData.getServiceLogo())
                        .placeholder(R.mipmap.grey_m)
                        .error(R.mipmap.grey_m)
                        .into(serviceImage);
            else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }


            if (selectedServiceData.getServiceDesc() != null) {
                textDesc.setText(gs.getString(mContext, selectedServiceData.getServiceDesc(), selectedServiceData.getTranslations()));
            }

            String serviceName = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());

            new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).getString("Language");

            // Only for language "ar" in a right-to-left context is the service name wrapped by
            // BidiFormatter, using the any-RTL heuristic, so that mixed-direction names display in
            // the correct order.
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar") && BidiFormatter.getInstance().isRtlContext()) {
                mContext.getResources();
                BidiFormatter bidiFormatter = BidiFormatter.getInstance(new Locale("ar"));
                serviceName = bidiFormatter.unicodeWrap(serviceName, TextDirectionHeuristics.ANYRTL_LTR);
            }

            txtTittle.setText(serviceName);

            // The number from the intent wins. Otherwise, when a JWT is stored and the saved
            // login's country equals the current country, the saved mobile is used with its ISD
            // code removed. replaceFirst treats that code as a regex, so "4412345678" with ISD
            // "44" becomes "12345678". setText fires the watcher, so on the KW path an 8-character
            // result starts a lookup.
            if (serviceData.getMobilenumber() != null && !serviceData.getMobilenumber().isEmpty())
                edtMobile.setText(serviceData.getMobilenumber());
            else {
                String value = securePreferences.getString(Constant.LoginInfo);

                GsonBuilder gsonBuilder = new GsonBuilder();
                Gson gson = gsonBuilder.create();
                loginReponseModel = gson.fromJson(value, LoginReponseModel.class);

                String jwtToken = securePreferences.getString(Constant.JWTTOKEN);
                if (jwtToken != null && !jwtToken.isEmpty()) {
                    if (loginReponseModel != null) {
                        if (loginReponseModel.getCountrycode() != null && !loginReponseModel.getCountrycode().isEmpty())
                            try {
                                if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode())) {
                                    String mNo = gs.getMobileNumber(mContext);
                                    if (mNo != null && !mNo.isEmpty())
                                        edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                                }
                            } catch (Exception ignored) {
                            }

                    }
                }
            }

            // Runs when the intent carries an amount or a display denomination. The first product
            // whose amount or display amount matches, ignoring case, is selected, and the
            // quantities are rebuilt for it. Products checked before the match are unselected as
            // the loop goes.
            if ((serviceData.getAmount() != null && !serviceData.getAmount().isEmpty()) ||
                    (serviceData.getDenominationDisplay() != null && !serviceData.getDenominationDisplay().isEmpty())) {
                for (int i = 0; i < selectedServiceData.getProductList().getProducts().size(); i++) {
                    selectedServiceData.getProductList().getProducts().get(i).setSelected(false);
                    if (selectedServiceData.getProductList().getProducts().get(i).getAmount().equalsIgnoreCase(serviceData.getAmount())
                            ||
                            selectedServiceData.getProductList().getProducts().get(i).getDisplayAmount().equalsIgnoreCase(serviceData.getDenominationDisplay())) {
                        selectedServiceData.getProductList().getProducts().get(i).setSelected(true);
                        selectedDenomination = i;
                        selectedDenominationObj = selectedServiceData.getProductList().getProducts().get(i);
                        denominationRecyclerAdapter.notifyDataSetChanged();

                        setQuanity();
                        telecomQuantityAdapter.notifyDataSetChanged();

                        break;
                    }
                }
            }

            // Selects the quantity whose text equals the intent's quantity, ignoring case. It then
            // refreshes FTE.amount and the label for that pair.
            if (serviceData.getQuantity() != null && !serviceData.getQuantity().isEmpty()) {
                if (quantityStatuses.size() > 0) {
                    for (int i = 0; i < quantityStatuses.size(); i++) {
                        quantityStatuses.get(i).setSelected(false);
                        if (quantityStatuses.get(i).getQuantity().equalsIgnoreCase(serviceData.getQuantity())) {

                            quantityStatuses.get(i).setSelected(true);
                            selectedQuantity = i;
                            selectedQuantityObj = quantityStatuses.get(i);
                            telecomQuantityAdapter.notifyDataSetChanged();
                            getAmountQuantityStatus();
                            break;
                        }

                    }
                }
            }
        } catch (Exception ignored) {
        }

    }


    /**
     * Sends the account lookup for the typed number. isVerified is "true" unless the service
     * requires verification. In that case it is read from gs, either for this number and service
     * or for any saved number, depending on iSVerificationReqForAll, and otpse is filled for
     * verifyDone. The presenter's reply comes back through this view's callbacks.
     */
    public void getAccountDetails() {
        String isVerified = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                isVerified = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                isVerified = gs.IsAnyMobileVrified(mContext);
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
        getAccountDetailsInput.setIsVerified(isVerified);
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        // getSecure receives the request after input and param are set, so both must be filled
        // before it.
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));

        // With no network nothing is sent and only the internet error is shown.
        if (gs.isNetworkAvailable(mContext))
            presenter.accountDetails(getAccountDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

    }

    /**
     * Shows an OTP dialog that can be closed only with its buttons, since it is not cancelable.
     * The code is compared with Info1 on the device. A match sets isValid, sends verifyUser for
     * this service and number, and closes the dialog. A mismatch shows the invalid-code error and
     * leaves the dialog open.
     */
    void ShowPopup(final GetAccountDetailsResponse getAccountDetailsResponse) {
        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.otp_popup, null, false);
        TextView text = v.findViewById(R.id.text);
        String activationMsg = getResources().getString(R.string.ActivationMsg);
        // "###" in the activation message is replaced by the typed number.
        activationMsg = activationMsg.replace("###", edtMobile.getText().toString());
        text.setText(activationMsg);

        final TextView otp = v.findViewById(R.id.otp);
        Button ok = v.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String str = otp.getText().toString();
                // An empty entry shows the fill-details error rather than the invalid-code error.
                if (str.length() > 0) {
                    if (str.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            isValid = true;
                            OtpServiceRequest otpServiceRequest = new OtpServiceRequest();
                            OtpServiceInput input = new OtpServiceInput();
                            input.setServiceCode(selectedServiceData.getServiceCode());
                            input.setMobilenumber(edtMobile.getText().toString());
                            otpServiceRequest.setInput(input);
                            otpServiceRequest.setParam(gs.getGlobalParamObject(mContext));
                            otpServiceRequest.setSecure(gs.getSecure(otpServiceRequest, mContext));

                            if (gs.isNetworkAvailable(mContext))
                                presenter.verifyUser(otpServiceRequest);
                            else
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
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
        Button cancel = v.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDialog.cancel();
            }
        });


        settingsDialog.setCancelable(false);
        settingsDialog.setContentView(v);
        settingsDialog.show();
    }

    /**
     * Any change to the mobile field clears isValid. For KW only, a length of exactly 8 starts
     * getAccountDetails, whether the characters are typed, picked from contacts or set by code.
     * Because the filter caps KW input at 8, the lookup starts when the eighth character is
     * entered.
     */
    public void mobileListner() {
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isValid = false;
                if (countryData.getCountryCode().equalsIgnoreCase("KW")) {

                    if (s.length() == 8) {
                        getAccountDetails();
                    } else {
                        isValid = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Builds the verify request from FTE. FTE.amount, which may already include a commission, is
     * used both as the amount and as the discounted amount. The original amount is the
     * undiscounted price times quantity. Info2, the track id and the payment channel are sent
     * empty.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        input.setAmount(FTE.amount);
        input.setCid(FTE.TID);
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setCurrency(gs.getCurrencyCode(mContext));
        input.setTransCurrency(FTE.transCurrency);
        input.setDenomination(FTE.denomination);
        input.setInfo1(FTE.info1);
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
        input.setDenominationDisplayAr(FTE.denominationtext);
        input.setName(gs.getName(mContext));
        input.setWalletAppUsername(gs.getCsasd(mContext));
        input.setWalletAppPassword(gs.getAsasd(mContext));
        input.setOriginalAmount(getOriginalAmount());
        input.setServicetype(selectedServiceData.getServiceType());
        VerifyServiceDetailsRequest request = new VerifyServiceDetailsRequest();
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        // The analytics JSON is set on the input before getSecure runs, so it is part of the
        // request object that getSecure receives.
        input.setAnalyticsInfo(FTE.analyticInfo);
        request.setSecure(gs.getSecure(request, mContext));

        if (gs.isNetworkAvailable(mContext))
            presenter.verifyServiceDetails(request);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
    }


    /**
     * Shows a commission summary before verifying. Any value other than "False", ignoring case,
     * counts as mandatory: the dialog adds the commission, and Cancel only closes it. Otherwise
     * the user chooses: Cancel verifies without the commission and Submit verifies with it. Any
     * exception, such as a non-numeric commission, is printed and no dialog appears.
     */
    private void CommissionDialogue(final FinalTelecomEntity temp) {

        try {
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                //mandatory Commission
                final Dialog dialog = new Dialog(mContext);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // Exact decimal addition through BigDecimal. For example, amount "10.500" plus
                // commission "0.250" gives "10.750". The result is written to FTE before the
                // dialog is shown.
                FTE.amount = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                String textTvTextSummery = "";
                // The summary has three lines: the user amount, the commission message with the
                // commission value, and the new total, each followed by the currency code.
                String amountLine = gs.getResourceString(R.string.Amountp, mContext) + " " + temp.userAmount + " " + gs.getCurrencyCode(mContext) + "\n";
                textTvTextSummery += amountLine;
                String commissionMsg = selectedServiceData.getServiceControls().getCommissionMsg();
                String s;
                s = gs.getString(mContext, commissionMsg, selectedServiceData.getServiceControls().getTranslations());
                s += ":" + selectedServiceData.getServiceControls().getCommission() + " " + gs.getCurrencyCode(mContext) + "\n";

                textTvTextSummery += s;
                textTvTextSummery += gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + gs.getCurrencyCode(mContext) + "\n";

                TextView tvTextSummery = (TextView) dialog.findViewById(R.id.textSummery);
                tvTextSummery.setText(textTvTextSummery);

                Button scancel = (Button) dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        dialog.cancel();
                    }
                });
                Button sSubmit = (Button) dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {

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

                String textTvTextSummery = "";
                String commissionMsg = selectedServiceData.getServiceControls().getCommissionMsg();
                String s;
                s = gs.getString(mContext, commissionMsg, selectedServiceData.getServiceControls().getTranslations());
                // "$$$" in the translated commission message is replaced by the commission value.
                s = s.replace("$$$",selectedServiceData.getServiceControls().getCommission());

                textTvTextSummery += s;

                TextView tvTextSummery = (TextView) dialog.findViewById(R.id.textSummery);
                tvTextSummery.setText(textTvTextSummery);


                Button scancel = (Button) dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The amount is left as it was before the commission, and verification
                        // still runs.
                        FTE.amount = temp.amount;

                        verifyDetails();
                        dialog.cancel();
                    }
                });
                Button sSubmit = (Button) dialog.findViewById(R.id.sSubmit);
                sSubmit.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // The commission is added to the current FTE.amount with BigDecimal only
                        // when the user accepts.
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
     * Identical to getAccountDetails except that the request goes to presenter.accountDetailsNext.
     * nextCall uses this on the KW path while the number is not yet valid.
     */
    public void getAccountDetailsMobileDeepLinking() {
        String isVerified = "true";
        if (selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
                isVerified = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
                otpse.setMobileNumber(edtMobile.getText().toString());
                otpse.setServiceCode(selectedServiceData.getServiceCode());
                otpse.setServiceName(selectedServiceData.getServiceName());
                otpse.setTranslations("[]");
            } else {
                isVerified = gs.IsAnyMobileVrified(mContext);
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
        getAccountDetailsInput.setIsVerified(isVerified);
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, mContext));

        if (gs.isNetworkAvailable(mContext))
            presenter.accountDetailsNext(getAccountDetailsRequest);
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse getAccountDetailsResponse) {
        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        isValid = true;
        nextCall();
    }

    /**
     * Checks the input, builds FTE and chooses the next request. The checks run in this order: the
     * number must be non-empty and at least 8 characters for every country; mandatory text and
     * dropdown parameters must be filled; a denomination and a quantity must be chosen. The first
     * check that fails shows its error and stops.
     */
    public void nextCall() {
        try {

            if (edtMobile.getText().toString().isEmpty())
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
            else {
                if (edtMobile.getText().toString().length() < 8) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
                } else {
                    ArrayList<GetServiceParamsInfo> getServiceParamsInfos = new ArrayList<>();
                    // Every text parameter, mandatory or not, gets the current text of its field
                    // as its value. An empty mandatory field stops everything at once.
                    for (int i = 0; i < txtGetServiceParamsInfos.size(); i++) {
                        if (txtGetServiceParamsInfos.get(i).isMandatory()) {
                            if (edtTextField[i].getText().toString().isEmpty()) {

                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                                return;
                            }
                        }
                        txtGetServiceParamsInfos.get(i).setParameterValue(edtTextField[i].getText().toString());
                        getServiceParamsInfos.add(txtGetServiceParamsInfos.get(i));
                    }
                    ArrayList<GetServiceParamsInfo> getserviceInfo = new ArrayList<>();
                    // Dropdown parameters take the text shown in their value view. An empty text
                    // in a mandatory dropdown means nothing was picked.
                    for (int i=0; i<dropServiceParamsInfos.size(); i++){
                        if (dropServiceParamsInfos.get(i).isMandatory()){
                            if (btMintProject[i].getText().toString().isEmpty()){
                                gs.ShowErrorDialogString((getResources().getString(R.string.ERRFillProperDetials)),mContext);
                                return;
                            }
                        }
                        dropServiceParamsInfos.get(i).setParameterValue(btMintProject[i].getText().toString());
                        getserviceInfo.add(dropServiceParamsInfos.get(i));
                    }

                    ArrayList<GetServiceParamsInfo> finalelist = new ArrayList<>();
                    finalelist.addAll(getServiceParamsInfos);
                    finalelist.addAll(getserviceInfo);

                    Gson gson = new Gson();

                    // The text values come first, then the dropdown values, wrapped in a
                    // serviceParams object, for example {"serviceParams":[{...},{...}]}. This
                    // string goes into FTE.info1.
                    String finalDataToSend = "{\"serviceParams\":"+  gson.toJson(finalelist) + "}" ;


                    if (selectedDenomination == -1 || GlobalState.isNullOrEmpty(selectedDenominationObj.getAmount())) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    } else if (selectedQuantity == -1 || GlobalState.isNullOrEmpty(selectedQuantityObj.getQuantity())) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    } else {





                        // FTE.amount starts at the single product price and is overwritten by the
                        // offer or multiplication logic below.
                        FTE.amount = selectedDenominationObj.getAmount();
                        FTE.denomination = selectedDenominationObj.getAmount();
                        FTE.info1 = finalDataToSend;
                        // The loop stops at the first offer that matches the display amount and
                        // the quantity, and uses its offer value. Each mismatch before that
                        // recomputes price times quantity. For example, amount "1,000" and
                        // quantity "2" give 1000.0 × 2 = 2000.0: FTE.amount takes
                        // gs.FormatNumber(2000.0) and userAmount takes "2000.0".
                        if (selectedServiceData.OfferList.size() > 0) {
                            for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                                if (selectedServiceData.OfferList.get(i).DisplayAmount.equals(selectedDenominationObj.getDisplayAmount()) &&
                                        selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {
                                    FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                                    FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                                    FTE.quantity = selectedQuantityObj.getQuantity();
                                    break;
                                } else {
                                    Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                                    Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                                    Double multi = amount * quantity;
                                    FTE.amount = gs.FormatNumber(multi);
                                    FTE.userAmount = String.valueOf(multi);
                                    FTE.quantity = selectedQuantityObj.getQuantity();
                                }
                            }

                        } else {
                            // With no offers at all, the amount is always price times quantity,
                            // with commas removed from the price before parsing.
                            Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                            Double multi = amount * quantity;
                            FTE.amount = gs.FormatNumber(multi);
                            FTE.userAmount = String.valueOf(multi);
                            FTE.quantity = selectedQuantityObj.getQuantity();
                        }

                        FTE.discountedAmount = FTE.discountedAmount;
                        FTE.servicetype = selectedServiceData.getServiceType();

                        FTE.mobileno = edtMobile.getText().toString();
                        FTE.servicecode = selectedServiceData.getServiceCode();
                        FTE.serviceNameEng = selectedServiceData.getServiceName();
                        FTE.rlink = gs.FakeLink;
                        FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
                        FTE.denominationtext = selectedDenominationObj.getDisplayAmount();
                        FTE.isfavourite = selectedServiceData.getIsfavourite();
                        FTE.currency = gs.getCurrencyCode(mContext);
                        FTE.DenominationAmount = selectedDenominationObj.getAmount();
                        FTE.serviceLogo = selectedServiceData.getServiceLogo();
                        FTE.translations = selectedServiceData.getTranslations();
                        FTE.serviceDesc = serviceData.getServiceDesc();
                        FTE.rlink = gs.FakeLink;
                        FTE.transCurrency = selectedServiceData.getServiceCurrency();

                        // Analytics details are collected as JSON for verifyDetails. If this
                        // fails, FTE.analyticInfo keeps its earlier value.
                        try {
                            AnalyticInfo analyticInfo = new AnalyticInfo();
                            analyticInfo.setCategoryName(serviceData.getCategoryName());
                            analyticInfo.setLanguage(gs.getLanguage(mContext));
                            analyticInfo.setCountry(gs.getCountryCode(mContext));
                            analyticInfo.setSegmentName(serviceData.getSegmentName());
                            analyticInfo.setServiceName(selectedServiceData.getServiceName());


                            String json = new Gson().toJson(analyticInfo);
                            FTE.analyticInfo = json;
                        } catch (Exception ignored) {
                        }


                        // For KW, a number that has not been looked up goes through the deep-link
                        // lookup first, and its callback re-enters this method. A number already
                        // marked valid goes to commission or straight to verification. For other
                        // countries isValid is reset and a fresh lookup always runs, and
                        // setAccountDetailsResponse then makes that choice.
                        if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                            if (!isValid)
                                getAccountDetailsMobileDeepLinking();
                            else if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {
                                if (GlobalState.LOG)
                                    Log.i("COMMISSION", "!0");
                                CommissionDialogue(FTE);
                            } else
                                verifyDetails();

                        } else {
                            isValid = false;
                            getAccountDetails();
                        }


                    }


                }

            }


        } catch (Exception e) {
            // Any exception here, for example a quantity that is not a number, is only printed, so
            // the tap has no visible effect.
            e.printStackTrace();
        }
    }


    /**
     * Recomputes FTE.amount, userAmount and quantity for the current pair and writes an HTML
     * summary to infoAMountquaantity. A matching offer shows the offer price in bold next to the
     * struck-through full price and returns at once. Every mismatch writes the plain price times
     * quantity, so when nothing matches the last offer checked leaves the plain total. Exceptions
     * are ignored and the label keeps its old text.
     */
    public void getAmountQuantityStatus() {
        String currentLanguage = gs.getLanguage(mContext);
        try {
            if (selectedServiceData.OfferList.size() > 0) {
                for (int i = 0; i < selectedServiceData.OfferList.size(); i++) {
                    if (selectedServiceData.OfferList.get(i).DisplayAmount.equals(selectedDenominationObj.getDisplayAmount())
                            && selectedServiceData.OfferList.get(i).PromoDetailQuantity.equalsIgnoreCase(selectedQuantityObj.getQuantity())) {
                        FTE.amount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.userAmount = selectedServiceData.OfferList.get(i).PromoDetailOfferValue;
                        FTE.quantity = selectedQuantityObj.getQuantity();

                        Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double multi = amount * quantity;


                        // For "en" the equals sign ends the text. For every other language it
                        // starts the text, so that once the amount is placed before it the reading
                        // order is correct.
                        String text = "";
                        // === en ===

                        if (currentLanguage.equalsIgnoreCase("en")) {
                            text += selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()
                                    + " " + getResources().getString(R.string.quantity) + "  = ";
                        } else {
                            text += " =  " + selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()
                                    + " " + getResources().getString(R.string.quantity);

                        }

                        // In Arabic the amounts come before the description. For other languages
                        // the description comes first and the prices follow.
                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            String htmlText = "<p><b><strong>" + FTE.amount + " " + gs.getCurrencyCode(mContext) + "</strong></b> <s>" + gs.FormatNumber(multi) + " " + gs.getCurrencyCode(mContext)
                                    + "</s> " + text + "</p>";

                            infoAMountquaantity.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));

                        } else {
                            String htmlText = "<p>" + text + " <s>" + gs.FormatNumber(multi) + " " + gs.getCurrencyCode(mContext) + "</s> <b><strong>"
                                    + FTE.amount + " " + gs.getCurrencyCode(mContext) + "</strong></p>";
                            infoAMountquaantity.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
                        }
                        return;
                    } else {
                        Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                        Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                        Double multi = amount * quantity;
                        FTE.amount = gs.FormatNumber(multi);
                        FTE.userAmount = String.valueOf(multi);

                        FTE.quantity = selectedQuantityObj.getQuantity();

                        String text = "";
                        if (currentLanguage.equalsIgnoreCase("en")) {
                            text += selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()
                                    + " " + getResources().getString(R.string.quantity) + "  = ";
                        } else {
                            text += " =  " + selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()
                                    + " " + getResources().getString(R.string.quantity);
                        }

                        if (currentLanguage.equalsIgnoreCase("en")) {
                            text = selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()
                                    + " " + getResources().getString(R.string.quantity) + "  = ";
                        } else {
                            text = " =  " + selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()
                                    + " " + getResources().getString(R.string.quantity);
                        }
                        // No offer matched at this index, so only the plain total is shown, placed
                        // on the side that suits the language.
                        if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                            String htmlText = "<p>" + gs.FormatNumber(multi) + " " + gs.getCurrencyCode(mContext) + " " + text + " </p>";
                            infoAMountquaantity.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            String htmlText = "<p>" + text + " " + gs.FormatNumber(multi) + " " + gs.getCurrencyCode(mContext) + " </p>";
                            infoAMountquaantity.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
                        }
                    }
                }
            } else {
                // With no offers, the total is price times quantity. For example, "5.000" × "3"
                // gives 15.0, which is formatted by gs.FormatNumber for FTE.amount and the label,
                // while userAmount keeps "15.0".
                Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
                Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
                Double multi = amount * quantity;
                FTE.amount = gs.FormatNumber(multi);
                FTE.userAmount = String.valueOf(multi);
                FTE.quantity = selectedQuantityObj.getQuantity();

                String text = "";

                if (currentLanguage.equalsIgnoreCase("en")) {
                    text += selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()
                            + " " + getResources().getString(R.string.quantity) + "  = ";
                } else {
                    text += " =  " + selectedDenominationObj.getDisplayAmount() + " , " + selectedQuantityObj.getQuantity()
                            + " " + getResources().getString(R.string.quantity);
                }

                if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                    String htmlText = "<p>" + gs.FormatNumber(multi) + " " + gs.getCurrencyCode(mContext) + " " + text + " </p>";
                    infoAMountquaantity.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    String htmlText = "<p>" + text + " " + gs.FormatNumber(multi) + " " + gs.getCurrencyCode(mContext) + " </p>";
                    infoAMountquaantity.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT));
                }
            }
        } catch (Exception e) {

        }


    }

    /**
     * Returns price times quantity without any offer, formatted by gs.FormatNumber. For example,
     * "2,500" and "2" give 5000.0. Any parse failure returns the empty string instead.
     */
    public String getOriginalAmount() {
        String originalAmount = "";
        try {


            Double amount = Double.parseDouble(selectedDenominationObj.getAmount().replace(",", ""));
            Double quantity = Double.parseDouble(selectedQuantityObj.getQuantity());
            Double total = amount * quantity;
            originalAmount = gs.FormatNumber(total);
        } catch (Exception ignored) {
        }
        return originalAmount;
    }


    @Override
    public void quickSuccess() {

    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse integrationPaymentDetailsResponse) {

    }
}
