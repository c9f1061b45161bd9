/*
 * Shows an insurance purchase screen: it loads one service's details, lets the user choose a
 * policy type, a policy option, a product radio button, a policy period and a start date, then
 * opens InsuranceSummaryBasicInfo. defaultLoad sends a service-details request through
 * CommonPresenter, and setServiceData takes the response, fills the radio buttons and both grids,
 * then runs setFilterPolicy. setFilterPolicy keeps the promos whose localized type, product and
 * option text all match the current choices, and picks the first one as the default period. The
 * selection fields are shared by all click handlers and rebuilt after each change. A separate
 * helper opens a language-specific package page in a WebView.
 */
package com.Fenrero.Payitv2.insurance;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityInsuranceBinding;
import com.Fenrero.Payitv2.insurance.adapter.FilterPolicyPeriodAdapter;
import com.Fenrero.Payitv2.insurance.adapter.InsurancePolicyOptionAdapter;
import com.Fenrero.Payitv2.insurance.adapter.InsurancePolicyTypeAdapter;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.Products;
import com.Fenrero.Payitv2.model.response.Projects;
import com.Fenrero.Payitv2.model.response.Promos;
import com.Fenrero.Payitv2.model.response.Quantity;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.common.CommonContract;
import com.Fenrero.Payitv2.services.common.CommonPresenter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The activity is passed to CommonPresenter as its View, so the presenter's results and errors
 * come back through the overridden contract methods below.
 */
public class InsuranceActivity extends AppCompatActivity implements CommonContract.View{
    RecyclerView  recyclerViewpolicytype,recyclerViewpolicyoption,recycleAmount;

    InsurancePolicyTypeAdapter insurancePolicyTypeAdapter;
    InsurancePolicyOptionAdapter insurancePolicyOptionAdapter;
    /**
     * Indices into the lists they select from. -1 means nothing is selected yet.
     * selectedFirstFilter is set only by a tap in the period sheet.
     */
    int selectedDenomination=-1,selectedFirstFilter=-1;
    RadioButton radioBtn1,radioBtn2,radioBtn3,radioBtn4,selected_rd;
    RadioGroup radioGrouptype;
    Button btn_next;
    TextView policyyperiodtime;
    /**
     * Starts true and is set false by the first onPageStarted, so the loading dialog is dismissed
     * only after at least one page has started loading.
     */
    boolean first = true;
    Products selectedDenominationObj = new Products();
    Quantity selectedPolicyTypeObj=new Quantity();
    LinearLayout bottom_sheetNew;
    TextView sheetTittleNew;
    /**
     * Periods that match the current type, product and option. setFilterPolicy replaces it with a
     * new list, and the period sheet and setFilterPolicyDisplayAMount read it.
     */
    ArrayList<Promos> policyPeriodList=new ArrayList<>();
    String policyPeriodSearch;
    int selectedPolicyOption=-1;
    Projects selectedPolicyTypeOptionObj = new Projects();
    /**
     * Null until a period matches, and reset to null when none does. btn_next does nothing while
     * it is null.
     */
    Promos selectedPolicyPeriod;

    SecurePreferences securePreferences;

    TextView infoAMountquaantity;

    String LANGUAGE;
    Context mContext;
    Dialog dialog;
    GlobalState gs;
    ImageView serviceImage;
    ServiceData serviceData;
    GetServicesDetailsInfo selectedServiceData;

    /**
     * False only while the type grid holds more than 8 entries and has not been expanded. It
     * controls what a tap on position 8 does.
     */
    private boolean more = false;
    /**
     * Same role as more, but for the policy option grid.
     */
    private boolean moreOptionType=false;
    private CommonContract.presenter presenter;
    TextView txtTittle;
    TextView textDesc;
    private ActivityInsuranceBinding binding;

    TextView result_policystartdate;
    DatePickerDialog picker;


    RelativeLayout relativedateofbirth,relativePolicyPackage;
    /**
     * Start date in dd-MMM-yyyy form, sent to the summary screen. The dd/MM/yyyy form is shown on
     * screen and stored in preferences.
     */
    String localStartDate="";
    String url;

    /**
     * Copies the binding's views into fields. It must run before onclicks, which attaches
     * listeners to these fields.
     */
    void initialise(){
        serviceImage = binding.serviceLogo.serviceImage;
        recyclerViewpolicytype = binding.recyclerViewpolicytype;
        recyclerViewpolicyoption = binding.recyclerViewpolicyoption;
        policyyperiodtime = binding.policyyperiodtime;
        btn_next = binding.layoutNxt.btnNext;
        textDesc = binding.serviceLogo.textDesc;
        txtTittle = binding.tittleLayout.txtTittle;
        radioBtn1 = binding.radioBtn1;
        radioBtn2 = binding.radioBtn2;
        radioBtn3 = binding.radioBtn3;
        radioBtn4 = binding.radioBtn4;
        radioGrouptype = binding.radioGrouptype;
        infoAMountquaantity = binding.infoAMountquaantity;


        relativedateofbirth = binding.relativedateofbirth;

        relativePolicyPackage = binding.relativePolicyPackage;
        result_policystartdate = binding.resultPolicystartdate;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Order matters: views are bound first, listeners are attached next, and defaultLoad then
        // sets gs and mContext. The chat-bot call below dereferences gs, so it must come after
        // defaultLoad.
        initialise();

        onclicks();

        defaultLoad();
        ImageView gif = findViewById(R.id.ogBot);

        // Plays the animated chat icon in the ogBot view through Glide.
        Glide.with(this).asGif().load(R.mipmap.chat).into(gif);

        // gs decides from mContext whether the chat icon applies and is given the view to act on.
        gs.isChatBootEnabled(mContext, gif);

    }

    public void onclicks() {


        // Exceptions from opening the chat bot are only printed, so a failure leaves the screen as
        // it is.
        binding.tittleLayout.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Opens a date picker for the policy start date, limited to the range from now to one year
        // ahead. It starts on today's date in the US locale.
        relativedateofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    int mYear, mMonth, mDay;
                    final Calendar c = Calendar.getInstance(Locale.US);
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    // Setting the default locale to US makes the SimpleDateFormat instances below,
                    // which take no explicit locale, print Latin digits and English month
                    // abbreviations.
                    Locale.setDefault(Locale.US);
                    picker = new DatePickerDialog(InsuranceActivity.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                            Calendar newDate = Calendar.getInstance(Locale.US);
                            newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            newDate.set(Calendar.YEAR, year);
                            // monthOfYear is zero-based like Calendar.MONTH, so picking day 5 of
                            // the third month formats as "05/03/..." here and "05-Mar-..." below.
                            newDate.set(Calendar.MONTH, monthOfYear);

                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            result_policystartdate.setText(dateFormat.format(newDate.getTime()));
                            // Stores the dd/MM/yyyy text under the POLICYSTARTDATE key, in the
                            // same form as the visible label.
                            securePreferences.put("POLICYSTARTDATE", dateFormat.format(newDate.getTime()));
                            SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MMM-yyyy");
                            localStartDate=dateFormat1.format(newDate.getTime());
                        }
                    }, mYear, mMonth, mDay);
                    // The lower bound is the current moment, so days before today cannot be
                    // picked.
                    picker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                    Calendar c1 = Calendar.getInstance(Locale.US);
                    // Adding one year to now gives the upper bound. A start date more than a year
                    // out cannot be chosen.
                    c1.add(Calendar.YEAR, 1);
                    picker.getDatePicker().setMaxDate(c1.getTimeInMillis());
                    picker.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });




        // Builds a new bottom sheet on every tap and lists policyPeriodList in it. The list
        // depends on the choices made when the sheet opens.
        policyyperiodtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final BottomSheetDialog dialog;
                dialog = new BottomSheetDialog(mContext);
                dialog.setContentView(R.layout.botton_sheet_layout_amnt);


                final TextView sheetTittleNew = (TextView) dialog.findViewById(R.id.sheetTittleNew);
                final RecyclerView recycleViewItems = dialog.findViewById(R.id.recycleItemsNew);

                RelativeLayout relClose = dialog.findViewById(R.id.sheetCloseNew);

                relClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });

                // The sheet is shown before the data check. With no service data, an empty sheet
                // appears with only its close control working.
                dialog.show();
                if (selectedServiceData != null && policyPeriodList != null) {
                    try {
                        sheetTittleNew.setText(getResources().getString(R.string.selectpolicyperiod));

                        FilterPolicyPeriodAdapter filterAdapter = new FilterPolicyPeriodAdapter(mContext, policyPeriodList);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                        recycleViewItems.setLayoutManager(layoutManager);
                        recycleViewItems.setAdapter(filterAdapter);
                        // A tapped row becomes selectedPolicyPeriod. Its title and amount line
                        // replace whatever setFilterPolicy had shown, and the sheet closes.
                        recycleViewItems.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {


                                dialog.cancel();
                                selectedFirstFilter = position;
                                selectedPolicyPeriod=policyPeriodList.get(selectedFirstFilter);
                                policyyperiodtime.setText(gs.getString(mContext,selectedPolicyPeriod.getTitle(),selectedPolicyPeriod.getTranslations()).trim());

                                // The amount line is the finalamount string, the period's
                                // localized display amount and its localized info1, joined by
                                // single spaces.
                                infoAMountquaantity.setText(getResources().getString(R.string.finalamount)+" "+gs.getString(mContext,selectedPolicyPeriod.getDisplayAmount(),selectedPolicyPeriod.getTranslations())+" "
                                        +gs.getString(mContext,selectedPolicyPeriod.getInfo1(),selectedPolicyPeriod.getTranslations()));

                            }
                        }));
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

            }
        });


        binding.tittleLayout.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Moves on only when service data and a period exist. An empty start-date label shows an
        // error dialog instead.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (selectedServiceData != null && selectedPolicyPeriod!=null) {

                            // The check is on the visible label, which is filled only from the
                            // date picker, so a date must be picked first.
                            if(result_policystartdate.getText().toString().isEmpty()){
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                            }
                            else {
                            Intent in = new Intent(mContext, InsuranceSummaryBasicInfo.class);
                            // Sends the dd-MMM-yyyy form kept in localStartDate, not the
                            // dd/MM/yyyy label text.
                            in.putExtra("STARTDATE",localStartDate);
                            in.putExtra(Constant.SelectedServiceEntity, selectedServiceData);
                            in.putExtra(Constant.SelectedPolicyPeriodObject, selectedPolicyPeriod);
                            mContext.startActivity(in);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Builds the package page URL from gs's payment-pages base plus a language-specific string
        // resource, then shows it through policypachage.
        relativePolicyPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an "ar" language setting, in any letter case, picks packagear. A null or
                // any other value picks packageen.
                if (LANGUAGE != null && LANGUAGE.equalsIgnoreCase("ar")) {
                    url= gs.getPaymentPages(mContext)+getResources().getString(R.string.packagear);
                } else {
                    url= gs.getPaymentPages(mContext)+getResources().getString(R.string.packageen);
                }

                policypachage(url);
            }
        });

    }


    /**
     * Sets up the presenter, gs, mContext and preferences, then requests details for the service
     * code carried in the launching intent. Any exception shows the generic problem dialog.
     */
    public void defaultLoad() {
        try {
            presenter = new CommonPresenter(this, this);



            gs = GlobalState.GetGlobalState();
            // mContext is assigned here, after onclicks has run. The listeners only read it when
            // tapped, so they see this value.
            mContext = this;
            gs.fullScreen(this);



            // LANGUAGE is read once here. A language change while the screen is open only takes
            // effect after it is recreated.
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            LANGUAGE = securePreferences.getString(Constant.Language);


            // The launching intent must carry a ServiceData under CategoryServiceEntity. Its
            // service code selects which service's details are fetched.
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);
            GetServiceDetailsRequest searchServiceDetailsRequest = new GetServiceDetailsRequest();
            GetServiceDetailsInput input = new GetServiceDetailsInput();
            input.setUserid(gs.getUserId(mContext));
            input.setCountrycode(gs.getCountryCode(mContext));
            input.setServicename(serviceData.getServiceCode());

            searchServiceDetailsRequest.setInput(input);
            searchServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
            // The secure field is computed only after input and param are set on the request, so
            // it is built from the filled request.
            searchServiceDetailsRequest.setSecure(gs.getSecure(searchServiceDetailsRequest, mContext));

            // Offline, no request is sent. The error dialog appears and the screen keeps its empty
            // grids.
            if (gs.isNetworkAvailable(mContext)) {
                presenter.serviceDetails(searchServiceDetailsRequest);


            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);

            }

        } catch (Exception e) {
            // gs.printStackTrace only decides whether the trace is printed. The generic error
            // dialog appears in every case.
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }



    /**
     * Looks in policyPeriodList for the entry whose content type, service type, description and
     * title equal the current denomination, radio text, option name and period title, ignoring
     * case. It then rewrites the amount line from that entry.
     */
    public void setFilterPolicyDisplayAMount(){
        try{
            // The checked radio button's text is the product key. With no button checked, the
            // lookup fails and the catch below handles it.
            selected_rd = findViewById(radioGrouptype.getCheckedRadioButtonId());
            String type = selected_rd.getText().toString();

            String denomination = gs.getString(mContext, selectedPolicyTypeObj.getDenomination(), selectedPolicyTypeObj.getTranslations());
            String optionType = gs.getString(mContext, selectedPolicyTypeOptionObj.getProjectName(), selectedPolicyTypeOptionObj.getTranslations());

            String p_period=gs.getString(mContext, selectedPolicyPeriod.getTitle(), selectedPolicyPeriod.getTranslations());

                // The entry's own fields are compared directly, without gs.getString, and the
                // first match replaces selectedPolicyPeriod.
                for(int i=0;i<policyPeriodList.size();i++){
                    if(policyPeriodList.get(i).getContentType().equalsIgnoreCase(denomination)
                            && policyPeriodList.get(i).getServiceType().equalsIgnoreCase(type)
                            && policyPeriodList.get(i).getDesc().equalsIgnoreCase(optionType)
                            && policyPeriodList.get(i).getTitle().equalsIgnoreCase(p_period)){
                        selectedPolicyPeriod=policyPeriodList.get(i);
                        break;
                    }
                }

                // The amount line is rewritten only when the amount and info1 are both present.
                // Otherwise it keeps its earlier text.
                if(selectedPolicyPeriod!=null && selectedPolicyPeriod.getDisplayAmount()!=null &&
                        selectedPolicyPeriod.getInfo1()!=null) {
                    infoAMountquaantity.setText(getResources().getString(R.string.finalamount) + " " + gs.getString(mContext, selectedPolicyPeriod.getDisplayAmount(), selectedPolicyPeriod.getTranslations()) + " "
                            + gs.getString(mContext, selectedPolicyPeriod.getInfo1(), selectedPolicyPeriod.getTranslations()));
                }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Presenter errors are shown as a plain dialog. If showing it throws, the generic problem
     * dialog is shown instead.
     */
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

    /**
     * Same as setErrorDialogue, but through gs's logout variant of the dialog.
     */
    @Override
    public void setErrorDialogueLogout(String error) {
        try {
            gs.ShowErrorDialogLogOut(error, mContext);
        } catch (Exception e) {
            if (gs.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }


    }

    /**
     * These contract callbacks have empty bodies on this screen, so their results have no effect
     * here.
     */
    @Override
    public void quickSuccess() {

    }

    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {

    }

    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {

    }

    /**
     * Takes the service-details response and builds the whole selection UI from it. An empty
     * services list leaves the screen unchanged.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {

        try {
            if(getServiceDetailsResponse!=null
            && getServiceDetailsResponse.getResponse().getServices().size()>0){

                // Only the first returned service is used. Any others are ignored.
                selectedServiceData = getServiceDetailsResponse.getResponse().getServices().get(0);

                try{
                    // Failures inside serviceClicked are swallowed, so they never stop the UI from
                    // being filled.
                    gs.serviceClicked(mContext,serviceData,selectedServiceData.getCategoryName(),"");
                }catch (Exception e){

                }
                setServiceDescLogo();
                // Maps products 0 to 3 onto the four radio buttons, making each visible and
                // labelling it with the product's localized info1. A fifth or later product gets
                // no button.
                for(int i=0;i<selectedServiceData.getProductList().getProducts().size();i++){

                    if(i==0){
                        radioBtn1.setVisibility(View.VISIBLE);
                        radioBtn1.setText(gs.getString(mContext,
                                selectedServiceData.getProductList().getProducts().get(i).getInfo1(),
                                selectedServiceData.getProductList().getProducts().get(i).getTranslations()));
                        // Checking the first button gives setFilterPolicy a selected product text.
                        // This happens before the change listener is attached, so it does not
                        // trigger a filter on its own.
                        radioBtn1.setChecked(true);
                    }else if(i==1){
                        radioBtn2.setVisibility(View.VISIBLE);
                        radioBtn2.setText(gs.getString(mContext,
                                selectedServiceData.getProductList().getProducts().get(i).getInfo1(),
                                selectedServiceData.getProductList().getProducts().get(i).getTranslations()));
                    }else if(i==2){
                        radioBtn3.setVisibility(View.VISIBLE);
                        radioBtn3.setText(gs.getString(mContext,
                                selectedServiceData.getProductList().getProducts().get(i).getInfo1(),
                                selectedServiceData.getProductList().getProducts().get(i).getTranslations()));
                    }else if(i==3){
                        radioBtn4.setVisibility(View.VISIBLE);
                        radioBtn4.setText(gs.getString(mContext,
                                selectedServiceData.getProductList().getProducts().get(i).getInfo1(),
                                selectedServiceData.getProductList().getProducts().get(i).getTranslations()));
                    }

                }

                // The two grid setups pick the first type and first option as defaults, which
                // setFilterPolicy then reads. That is why they run before it.
                setPolicyType();
                setPolicyOption();
                setFilterPolicy();
                // Attached last, so only later user changes refilter the periods against the newly
                // checked product.
                radioGrouptype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        setFilterPolicy();
                    }
                });


            }

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse integrationPaymentDetailsResponse) {

    }

    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {

    }

    @Override
    public void verifyDone() {

    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse getAccountDetailsResponse) {

    }




    /**
     * Fills the policy-type grid from the quantities list, selects entry 0 by default and wires
     * taps to update the selection and refilter periods.
     */
    public void setPolicyType(){
        try{
            // Marks quantity 0 as selected before the adapter is built, so the default shows as
            // highlighted at once.
            if(selectedServiceData.getProductList().getQuantities().size()>0){
                selectedServiceData.getProductList().getQuantities().get(0).setSelected(true);
                selectedDenomination = 0;
                selectedPolicyTypeObj=selectedServiceData.getProductList().getQuantities().get(0);

            }

            recyclerViewpolicytype.setHasFixedSize(true);
            recyclerViewpolicytype.setNestedScrollingEnabled(true);
            // Three columns, so 9 visible cells are three rows.
            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
            recyclerViewpolicytype.setLayoutManager(layoutManager);
            recyclerViewpolicytype.setItemAnimator(new DefaultItemAnimator());

            if (selectedServiceData != null && (selectedServiceData.getProductList() != null)
                    && (selectedServiceData.getProductList().getQuantities()) != null) {


                // With more than 8 types, the adapter starts with more=false. For example, 12
                // types start in this state, and 5 types start with more=true.
                if (selectedServiceData.getProductList().getQuantities().size() > 8) {
                    more = false;
                    insurancePolicyTypeAdapter = new InsurancePolicyTypeAdapter(getApplicationContext(), more,selectedServiceData.getProductList());
                    recyclerViewpolicytype.setAdapter(insurancePolicyTypeAdapter);
                } else {
                    more = true;
                    insurancePolicyTypeAdapter = new InsurancePolicyTypeAdapter(getApplicationContext(), more,  selectedServiceData.getProductList());
                    recyclerViewpolicytype.setAdapter(insurancePolicyTypeAdapter);
                }
            }


            // A tap on any cell other than position 8 clears every selected flag, sets the tapped
            // one, refreshes the grid and refilters periods.
            recyclerViewpolicytype.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Position 8 is special only while more is false. Such a tap selects
                            // nothing: it rebuilds the adapter with true and sets more. Once more
                            // is true, position 8 selects the ninth type like any other cell.
                            if (position == 8) {
                                if (more) {
                                    for (int i = 0; i < selectedServiceData.getProductList().getQuantities().size(); i++) {
                                        selectedServiceData.getProductList().getQuantities().get(i).setSelected(false);
                                    }
                                    selectedServiceData.getProductList().getQuantities().get(position).setSelected(true);
                                    insurancePolicyTypeAdapter.notifyDataSetChanged();
                                    selectedDenomination = position;
                                    selectedPolicyTypeObj=selectedServiceData.getProductList().getQuantities().get(position);
                                    setFilterPolicy();
                                } else {
                                    // The rebuilt adapter gets the same product list, so the
                                    // selected flags set earlier are kept.
                                    insurancePolicyTypeAdapter = new InsurancePolicyTypeAdapter(getApplicationContext(), true,selectedServiceData.getProductList());
                                    recyclerViewpolicytype.setAdapter(insurancePolicyTypeAdapter);
                                    more = true;
                                }

                            } else {

                                // Clearing every flag before setting one keeps exactly one type
                                // marked selected.
                                for (int i = 0; i < selectedServiceData.getProductList().getQuantities().size(); i++) {
                                    selectedServiceData.getProductList().getQuantities().get(i).setSelected(false);
                                }
                                selectedServiceData.getProductList().getQuantities().get(position).setSelected(true);
                                insurancePolicyTypeAdapter.notifyDataSetChanged();
                                selectedDenomination = position;
                                selectedPolicyTypeObj=selectedServiceData.getProductList().getQuantities().get(position);
                                setFilterPolicy();

                            }
                        }
                    }));



        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Does for the policy-option grid what setPolicyType does for types, using the projects list.
     * Projects 0 is the default option.
     */
    public void setPolicyOption(){
        try{
            if(selectedServiceData!=null && selectedServiceData.getProjectsList()!=null &&
            selectedServiceData.getProjectsList().getProjects()!=null && selectedServiceData.getProjectsList().getProjects().size()>0){
                selectedServiceData.getProjectsList().getProjects().get(0).setSelected(true);
                selectedPolicyOption = 0;
                selectedPolicyTypeOptionObj = selectedServiceData.getProjectsList().getProjects().get(0);

            }

            recyclerViewpolicyoption.setHasFixedSize(true);
            recyclerViewpolicyoption.setNestedScrollingEnabled(true);
            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
            recyclerViewpolicyoption.setLayoutManager(layoutManager);
            recyclerViewpolicyoption.setItemAnimator(new DefaultItemAnimator());

            if (selectedServiceData != null && (selectedServiceData.getProjectsList() != null)
                    && (selectedServiceData.getProjectsList().getProjects()) != null) {


                // Same threshold of 8 as the type grid. moreOptionType starts false only when
                // there are more than 8 options.
                if (selectedServiceData.getProjectsList().getProjects().size() > 8) {
                    moreOptionType = false;
                    insurancePolicyOptionAdapter = new InsurancePolicyOptionAdapter(InsuranceActivity.this, moreOptionType,selectedServiceData.getProjectsList().getProjects());
                    recyclerViewpolicyoption.setAdapter(insurancePolicyOptionAdapter);
                } else {
                    moreOptionType = true;
                    insurancePolicyOptionAdapter = new InsurancePolicyOptionAdapter(getApplicationContext(), moreOptionType,  selectedServiceData.getProjectsList().getProjects());
                    recyclerViewpolicyoption.setAdapter(insurancePolicyOptionAdapter);
                }
            }


            recyclerViewpolicyoption.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                    new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Position 8 first expands the grid while moreOptionType is false.
                            // After that it selects the ninth option, as in the type grid.
                            if (position == 8) {
                                if (moreOptionType) {

                                    for (int i = 0; i < selectedServiceData.getProjectsList().getProjects().size(); i++) {
                                        selectedServiceData.getProjectsList().getProjects().get(i).setSelected(false);
                                    }
                                    selectedServiceData.getProjectsList().getProjects().get(position).setSelected(true);
                                    insurancePolicyOptionAdapter.notifyDataSetChanged();
                                    selectedPolicyOption = position;
                                    selectedPolicyTypeOptionObj=selectedServiceData.getProjectsList().getProjects().get(position);
                                    setFilterPolicy();
                                } else {

                                    insurancePolicyOptionAdapter = new InsurancePolicyOptionAdapter(getApplicationContext(), true,selectedServiceData.getProjectsList().getProjects());
                                    recyclerViewpolicyoption.setAdapter(insurancePolicyOptionAdapter);
                                    moreOptionType = true;
                                }

                            } else {

                                for (int i = 0; i < selectedServiceData.getProjectsList().getProjects().size(); i++) {
                                    selectedServiceData.getProjectsList().getProjects().get(i).setSelected(false);
                                }
                                selectedServiceData.getProjectsList().getProjects().get(position).setSelected(true);
                                insurancePolicyOptionAdapter.notifyDataSetChanged();
                                selectedPolicyOption = position;

                                selectedPolicyTypeOptionObj=selectedServiceData.getProjectsList().getProjects().get(position);
                                setFilterPolicy();

                            }
                        }
                    }));



        }catch (Exception e){
            e.printStackTrace();
        }
    }





    /**
     * Rebuilds policyPeriodList from the service's promos for the current type, product and
     * option, sets the default period, then refreshes the amount line.
     */
    public void setFilterPolicy(){
        try{
            // The product key is the checked radio button's label, the same localized info1 text
            // written into the buttons.
            selected_rd = findViewById(radioGrouptype.getCheckedRadioButtonId());
            String type = selected_rd.getText().toString();

            // Each side of every comparison is localized through gs.getString, so the promo and
            // selection texts match in the same language.
            String denomination = gs.getString(mContext, selectedPolicyTypeObj.getDenomination(), selectedPolicyTypeObj.getTranslations());
            String optionType = gs.getString(mContext, selectedPolicyTypeOptionObj.getProjectName(), selectedPolicyTypeOptionObj.getTranslations());


            // The list always starts empty. If promos are null, the loop is skipped and no period
            // matches.
            policyPeriodList=new ArrayList<>();
            if(selectedServiceData.getPromos()!=null && selectedServiceData.getPromos().getPromos()!=null){
                for(int i=0;i<selectedServiceData.getPromos().getPromos().size();i++){
                    // A promo is kept when all three localized fields match, ignoring case. For
                    // example, a type "Gold", product "Family" and option "Basic" keep a promo
                    // whose texts are "gold", "FAMILY" and "basic".
                    if(gs.getString(mContext, selectedServiceData.getPromos().getPromos().get(i).getContentType(), selectedServiceData.getPromos().getPromos().get(i).getTranslations()).equalsIgnoreCase(denomination) &&
                            gs.getString(mContext, selectedServiceData.getPromos().getPromos().get(i).getServiceType(), selectedServiceData.getPromos().getPromos().get(i).getTranslations()).equalsIgnoreCase(type) && gs.getString(mContext, selectedServiceData.getPromos().getPromos().get(i).getDesc(), selectedServiceData.getPromos().getPromos().get(i).getTranslations()).equalsIgnoreCase(optionType)){
                        policyPeriodList.add(selectedServiceData.getPromos().getPromos().get(i));
                    }
                }
            }

            // The first match becomes the default period. If nothing matches, the list is empty
            // and selectedPolicyPeriod, the period label and the amount line are cleared.
            if(policyPeriodList!=null && !policyPeriodList.isEmpty() &&
                    policyPeriodList.size()>0){
                policyyperiodtime.setText(gs.getString(mContext, policyPeriodList.get(0).getTitle(),policyPeriodList.get(0).getTranslations()).trim());
                selectedPolicyPeriod=policyPeriodList.get(0);
            } else {
                selectedPolicyPeriod=null;
                policyyperiodtime.setText("");
                infoAMountquaantity.setText("");
            }

            // Runs after the default period is chosen, so the amount line reflects the current
            // first match.
            setFilterPolicyDisplayAMount();

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Fills the header: the logo through Picasso, with grey_m as placeholder and error image, the
     * localized description when one exists, and the localized service name as the title.
     */
    public void setServiceDescLogo(){
        try {
            // A null or empty logo URL skips the network load and sets grey_m directly.
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get()
                        .load(selectedServiceData.getServiceLogo())
                        .placeholder(R.mipmap.grey_m)
                        .error(R.mipmap.grey_m)
                        .into(serviceImage);
            } else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));

            }
            // With no description, textDesc keeps whatever text it had.
            if (selectedServiceData.getServiceDesc() != null) {
                textDesc.setText(gs.getString(mContext,selectedServiceData.getServiceDesc(),selectedServiceData.getTranslations()));
            }
            txtTittle.setText(gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations()));
        }catch (Exception e){

        }
    }


    /**
     * Loads the package URL in a new WebView, showing gs's loading dialog while pages load.
     */
    public void policypachage(String url) {

        try {
           WebView webview_package=new WebView(this);
            // The dialog comes from gs and is stored in the activity's dialog field. The page
            // callbacks below show and dismiss that field.
            dialog = gs.showDialog(mContext);
            webview_package.getSettings().setJavaScriptEnabled(true);
            webview_package.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webview_package.getSettings().setBuiltInZoomControls(false);
            webview_package.getSettings().setDomStorageEnabled(true);
            webview_package.getSettings().setJavaScriptEnabled(true);
            webview_package.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webview_package.getSettings().setLoadWithOverviewMode(true);
            webview_package.getSettings().setUseWideViewPort(true);

            webview_package.getSettings().setSupportMultipleWindows(true);
            // A plain WebChromeClient is set, since multiple windows are enabled.
            webview_package.setWebChromeClient(new WebChromeClient());
            webview_package.getSettings().setDomStorageEnabled(true);

            // Third-party cookies are accepted for this WebView, and cookie syncing is started.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview_package, true);
            CookieSyncManager.getInstance().startSync();
            webview_package.getSettings().setPluginState(WebSettings.PluginState.ON);
            webview_package.setWebViewClient(new Callback());
            // A WebView holds one WebViewClient, so this anonymous client replaces the Callback
            // set just before. Its two URL overrides defer to the default WebViewClient behaviour.
            webview_package.setWebViewClient(new WebViewClient() {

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

                @Override
                public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                    // Invalid certificates are never accepted
                    handler.cancel();
                }


                // Every page start marks first false and shows the loading dialog.
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    try {
                        first = false;
                        if (dialog != null) dialog.show();

                    } catch (Exception e) {
                    }
                }


                // The dialog is dismissed only once a start has been seen. A finish with first
                // still true leaves it as it is.
                @Override
                public void onPageFinished(WebView view, String url) {
                    try {
                        if (!first) {
                            if (dialog != null) dialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // Offline, an inline connection-error page is loaded and the URL is not requested.
            if (!isNetworkConnected()) {
                String summary = "<html><body style='text-align:center;'><h1>Connection Error ...</h1><h2>Check Your Connection ... </h2></body></html>";
                webview_package.loadData(summary, "text/html", null);
            } else {
                // The inline loading page is displayed first and is then replaced by the real URL.
                String summary = "<html><body style='text-align:center;'><h1>Loading ...</h1></body></html>";
                webview_package.loadData(summary, "text/html", null);
                webview_package.loadUrl(url);
            }

            // Downloads are not handled in the WebView. The URL is handed to any activity that can
            // view it.
            webview_package.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(openLink);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false from the URL override, so the WebView loads the URL itself.
     */
    private class Callback extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return (false);
        }
    }

    /**
     * Reports true when any active network exists. It does not check whether that network is
     * actually connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null;
    }




}
