/*
 * Collects a zakat donation (project, optional sub project, mobile number, email and amount) and
 * hands it to a payment web page. onCreate binds the views, attaches the click handlers and then
 * calls defaultLoad, which asks the presenter for the service's details. Presenter callbacks carry
 * the flow forward: setServiceData fills the screen, setAccountDetailsResponse leads to
 * verifyDetails, setPopUp opens an OTP check, and trackIdSuccess opens PaymentWebActivity. Every
 * step reads and writes the shared FTE object and the selection fields, so each step relies on an
 * earlier one having set them.
 */
package com.Fenrero.Payitv2.services.zakat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.Fenrero.Payitv2.databinding.LayoutZakatBinding;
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
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.Projects;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.SubProject;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.common.CommonContract;
import com.Fenrero.Payitv2.services.common.CommonPresenter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * Acts as the view for CommonPresenter, so the presenter's results arrive through the
 * CommonContract.View methods below rather than as return values.
 */
public class ZakatActivity extends AppCompatActivity implements CommonContract.View {

    RecyclerView recycleItems;
    RecyclerView recycleSubCat;
    TextView sheetTittle, sheetTittleNew;
    LinearLayout bottom_sheet, bottom_sheetNew;
    RelativeLayout relProject, relSubProject;

    String projectTitle, subProjectTitle;
    ImageView serviceImage, login_profile_contacts;
    EditText edt_amount, edt_Email;
    AutoCompleteTextView edtMobile;
    LayoutZakatBinding binding;
    TextView textDesc, txtTittle, btProject, tv_Project, subText, subProject;
    View transView;
    ServiceData serviceData;
    Projects selectedProjectObj;
    SubProject selectedSubProjectObj;
    /**
     * These hold the chosen position in the project list and in that project's sub project list,
     * with -1 meaning nothing is chosen; onNextClick and the sheet handlers rely on that value.
     */
    int selectedProject = -1, selectedSubProject = -1;
    private boolean isValid = false;
    GlobalState gs;
    Context mContext;
    Gson gson;
    SecurePreferences securePreferences;
    GetAccountDetailsResponse getAccountDetailsResponse;
    /**
     * Gathers the payment details bit by bit (amount, number, project IDs, names, currency, track
     * ID) and is finally passed whole to PaymentWebActivity, so one instance lives for the whole
     * screen.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    private CommonContract.presenter presenter;
    /**
     * Filled only in getAccountDetails's verify-for-all branch and read back in verifyDone to
     * store the number that was just confirmed.
     */
    Otpse otpse = new Otpse();
    GetServicesDetailsInfo selectedServiceData;
    /**
     * Sent as a separate field in verifyDetails; the commission dialogs set it to the commission,
     * and onResume and the optional-commission cancel button set it back to "0".
     */
    String serviceCharge = "0";
    CountryData countryData = new CountryData();
    LoginReponseModel loginReponseModel = new LoginReponseModel();

    /**
     * Copies the views out of the generated binding, including views inside included layouts such
     * as ltMobile and ltserviceImg, so the rest of the class can use short field names; it must
     * run before onClicks and defaultLoad, which both use these fields.
     */
    void initialise() {
        serviceImage = binding.ltserviceImg.serviceImage;
        txtTittle = binding.ltTittle.txtTittle;
        textDesc = binding.ltserviceImg.textDesc;
        btProject = binding.btProject;
        relProject = binding.relProject;
        tv_Project = binding.tvProject;
        subText = binding.subText;
        relSubProject = binding.relSubProject;
        subProject = binding.subProject;
        edtMobile = binding.ltMobile.edtMobile;
        edt_Email = binding.edtEmail;
        edt_amount = binding.edtAmount;
        transView = binding.transView;
        login_profile_contacts = binding.ltMobile.loginProfileContacts;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutZakatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // onClicks runs before defaultLoad sets gs and mContext, which works because the listeners
        // read those fields only when clicked; gs must be set before the chat bot lines below, so
        // defaultLoad has to come before them.
        initialise();
        onClicks();
        defaultLoad();

        // Loads the animated chat image with Glide, and isChatBootEnabled then gets that view,
        // presumably to choose whether it shows.
        ImageView mGifImageView = findViewById(R.id.ogBot);
        Glide.with(this).asGif().load(R.mipmap.chat).into(mGifImageView);
        gs.isChatBootEnabled(mContext, mGifImageView);
        login_profile_contacts.setVisibility(View.INVISIBLE);
    }

    /**
     * Binds every tap on the screen to the handler that does the work, so each handler below can
     * also be called directly with a view.
     */
    void onClicks() {
        findViewById(R.id.ogBot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The project row opens the project sheet, but the listener for sub projects sits on the
        // subProject text view itself and not on relSubProject.
        relProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onProjectClick(view);
            }
        });
        subProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubProjectClick(view);
            }
        });

        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClick(view);
            }
        });

        findViewById(R.id.relBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



    /**
     * Checks the form in a fixed order and stops at the first failure with one error dialog. If
     * all checks pass, it copies the input into FTE and then goes on to the commission dialog or
     * straight to getAccountDetails.
     */
    public void onNextClick(View view) {
        try {

        // The sub project check applies only when the chosen project has sub projects; because of
        // short-circuiting, selectedSubProjectObj is not read while selectedSubProject is -1.
        if (selectedProject==-1 || gs.isNullOrEmpty(selectedProjectObj.getProjectName())){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);

        } else if ((selectedSubProject==-1 || gs.isNullOrEmpty(selectedSubProjectObj.getSubProjectName())) && selectedProjectObj.getSubProjects().size()>0){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);

        }

        else if (edtMobile.getText().toString().length() < 8){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);

        } else if (countryData.getCountryCode().equalsIgnoreCase("KW") && edtMobile.getText().length() != 8){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
        }
        else if (edt_Email.getText().toString().trim().length() <= 0){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
        }
        else if (!gs.isEmailValid(edt_Email.getText().toString().trim())){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidEmail), mContext);
        }

        else if (edt_amount.getText().toString().length() <= 0){
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
        }

        else if (edt_amount.getText().toString().equalsIgnoreCase(".") || Double.parseDouble(edt_amount.getText().toString()) == 0){
            // Checking for "." first keeps parseDouble from seeing a lone dot, so "0", "0.0" and
            // "." all show the amount error. Any other text that parseDouble rejects throws into
            // the outer catch, which only prints the stack trace.
            gs.ShowErrorDialogString(getResources().getString(R.string.amountValid), mContext);
        }



        else {
            // Denomination, amount and userAmount all start from the raw amount text; only
            // FTE.amount can later have the commission added to it.
            FTE.denomination = edt_amount.getText().toString();
            FTE.amount = edt_amount.getText().toString();
            FTE.userAmount = edt_amount.getText().toString();
            FTE.quantity = "1";
            FTE.mobileno = edtMobile.getText().toString();
            // The email is stored in both localmobileno and info1, and verifyDetails sends
            // localmobileno to the server.
            FTE.localmobileno = edt_Email.getText().toString().trim();
            FTE.info1 = edt_Email.getText().toString().trim();
            FTE.product = selectedProjectObj.getProjectID();
            FTE.servicecode = selectedServiceData.getServiceCode();
            FTE.successNote = "";
            FTE.successNoteAr = "";

            FTE.subProjectName = "";
            FTE.subProjectNameAr = "";
            // The English name is always set here; the Arabic name is looked up through
            // getStringAr only when the sub project has translations, and otherwise stays "".
            if (selectedSubProjectObj != null && selectedSubProjectObj.getSubProjectName() != null ) {
                FTE.subProjectName = selectedSubProjectObj.getSubProjectName();
                if (selectedSubProjectObj.getTranslations() != null)
                    FTE.subProjectNameAr = gs.getStringAr(mContext, selectedSubProjectObj.getSubProjectName(), selectedSubProjectObj.getTranslations());
            }

            if (selectedProjectObj != null && selectedProjectObj.getProjectName() != null) {
                FTE.projectName = selectedProjectObj.getProjectName();
                if (selectedProjectObj.getTranslations() != null)
                    FTE.projectNameAr = gs.getStringAr(mContext, selectedProjectObj.getProjectName(), selectedProjectObj.getTranslations());
            }


            FTE.rlink = gs.FakeLink;


            FTE.servicename = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
            FTE.serviceNameEng = selectedServiceData.getServiceName();
            FTE.servicetype = selectedServiceData.getServiceType();

            FTE.ZakatProjectName = gs.getString(mContext, selectedProjectObj.getProjectName(), selectedProjectObj.getTranslations());

            // info2 carries the sub project ID to the server through verifyDetails, and it is
            // cleared to "" when the chosen project has no sub projects, so a value from an
            // earlier project cannot carry over.
            if (selectedSubProject!=-1) {
                FTE.ZakatSubProjectName = gs.getString(mContext, selectedSubProjectObj.getSubProjectName(), selectedSubProjectObj.getTranslations());
                FTE.info2 = selectedSubProjectObj.getSubProjectID();
            }else {
                FTE.ZakatSubProjectName = "";
                FTE.info2 = "";
            }

            FTE.currency = gs.getCurrencyCode(mContext);
            FTE.transCurrency = selectedServiceData.getServiceCurrency();



            FTE.rlink = gs.FakeLink;


            // Analytics data is optional, so any failure here is ignored and FTE.analyticInfo
            // keeps its earlier value.
            try {
                AnalyticInfo analyticInfo = new AnalyticInfo();
                analyticInfo.setCategoryName(serviceData.getCategoryName());
                analyticInfo.setLanguage(gs.getLanguage(mContext));
                analyticInfo.setCountry(gs.getCountryCode(mContext));
                analyticInfo.setSegmentName(serviceData.getSegmentName());
                analyticInfo.setServiceName(selectedServiceData.getServiceName());
                 FTE.analyticInfo = new Gson().toJson(analyticInfo);

            }catch (Exception ignored) {}






            // parseDouble makes the display consistent: an entered "5" becomes "5.0" followed by a
            // space and the service currency. If parsing fails, the raw text is used with a
            // newline at the end.
            try {
                double temp = Double.parseDouble(FTE.amount);
                FTE.denominationtext = temp + " " + selectedServiceData.getServiceCurrency();
            } catch (Exception e) {
                FTE.denominationtext = FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";
            }

            // Any commission other than the exact string "0" goes through the dialog, so "0.000"
            // still shows it; only CommissionDialogue's buttons then call getAccountDetails.
            if (!selectedServiceData.getServiceControls().getCommission().equals("0")) {

                if (GlobalState.LOG)
                    Log.i("COMMISSION", "!0");

                CommissionDialogue(FTE);

            } else {
                getAccountDetails();
            }


        }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Creates the presenter, the shared GlobalState and the encrypted preferences, sets up the
     * mobile field for the stored country, and then asks for the service details named by the
     * launching intent's ServiceData.
     */
    public void defaultLoad() {
        try {
            // The presenter gets this activity both as its context and as its view, so its results
            // come back through the overridden callbacks.
            presenter = new CommonPresenter(this, this);
            gs = GlobalState.GetGlobalState();
            mContext = ZakatActivity.this;
            gs.fullScreen(this);
            gson = new Gson();
            countryData = new CountryData();
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

            String countrycode ;
            // The local countryData hides the field inside this try. If the stored preference is
            // missing, Gson returns null, the setCountryCode call throws, and the catch makes the
            // field a new CountryData with the "KW" code.
            try {
                CountryData countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                this.countryData = countryData;
                this.countryData.setCountryCode(countryData.getCountryCode());
            } catch (Exception e) {
                countrycode = "KW";
                countryData = new CountryData();
                countryData.setCountryCode(countrycode);
            }

            // The existing filters, for example any set in the layout, are copied and a length
            // filter is added at the end, so earlier limits stay in force; the cap is 8 characters
            // for "KW" and 15 for all other codes.
            if (countryData.getCountryCode().equalsIgnoreCase("KW")) {
                InputFilter[] filters = edtMobile.getFilters(); // keep the existing filters
                int oldLength = filters.length;
                InputFilter[] newFilters = new InputFilter[oldLength + 1];
                System.arraycopy(filters, 0, newFilters, 0, oldLength);
                newFilters[oldLength] = new InputFilter.LengthFilter(8);
                edtMobile.setFilters(newFilters);
            }
            else {
                InputFilter[] filters = edtMobile.getFilters(); // keep the existing filters
                int oldLength = filters.length;
                InputFilter[] newFilters = new InputFilter[oldLength + 1];
                System.arraycopy(filters, 0, newFilters, 0, oldLength);
                newFilters[oldLength] = new InputFilter.LengthFilter(15);
                edtMobile.setFilters(newFilters);
            }



            // A missing extra leaves serviceData null, and the next getServiceCode call throws
            // into the catch below, which shows the general error dialog.
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);

            GetServiceDetailsRequest request = new GetServiceDetailsRequest();
            GetServiceDetailsInput input = new GetServiceDetailsInput();
            input.setUserid(gs.getUserId(mContext));
            input.setCountrycode(gs.getCountryCode(mContext));
            input.setServicename(serviceData.getServiceCode());
            request.setInput(input);
            request.setParam(gs.getGlobalParamObject(mContext));
            request.setSecure(gs.getSecure(request, mContext));
            // The request is sent only when the network is available, and the secure value is
            // computed after input and param are set, since getSecure receives the whole request.
            if (gs.isNetworkAvailable(mContext)) {
                presenter.serviceDetails(request);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }

        } catch (Exception e) {
            // This catch also guards all of the setup above, so a failure anywhere in defaultLoad
            // ends in the same general error dialog.
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }



    @Override
    public void quickSuccess() {

    }

    /**
     * Clears the mobile field and resets isValid before showing the presenter's message, so the
     * user has to enter the number again after any error.
     */
    @Override
    public void setErrorDialogue(String s) {
        edtMobile.setText("");
        isValid = false;
        try {
            gs.ShowErrorDialogString(s, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }

    }

    /**
     * Does the same reset as setErrorDialogue but shows GlobalState's logout-style dialog instead.
     */
    @Override
    public void setErrorDialogueLogout(String s) {
        edtMobile.setText("");
        isValid = false;
        try {
            GlobalState.ShowErrorDialogLogOut(s, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }


    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse response) {

    }

    /**
     * Only the first service in the response is used. If the list is empty nothing happens, so
     * selectedServiceData stays null and the project sheet shows no items.
     */
    @Override
    public void setServiceData(GetServiceDetailsResponse serviceDetailsResponse) {


        if (serviceDetailsResponse.getResponse().getServices().size() > 0) {

            selectedServiceData = serviceDetailsResponse.getResponse().getServices().get(0);

            try {
                // Records the service click for analytics; a failure is ignored so that it cannot
                // stop the screen from filling in.
                gs.serviceClicked(mContext, serviceData, selectedServiceData.getCategoryName(), "");
            } catch (Exception ignored) {
            }

            // The numbers saved earlier for services become the suggestions of the mobile field,
            // and a threshold of 1 shows them after one typed character.
            String[] number = gs.getNumbers(mContext);
            ArrayAdapter<String> _arrAdapter = new ArrayAdapter<String>(this, R.layout.simple_dropdown_item_1line, number);

            edtMobile.setThreshold(1); //will start working from first character
            edtMobile.setAdapter(_arrAdapter);

            // Both the login info and the token come from the encrypted preferences; if the login
            // JSON is missing, Gson returns null, and the check below skips prefilling.
            String StrLoginInfo = securePreferences.getString(com.Fenrero.Payitv2.utility.Constant.LoginInfo);
            loginReponseModel = new GsonBuilder().create().fromJson(StrLoginInfo, LoginReponseModel.class);
            String pToken = securePreferences.getString(com.Fenrero.Payitv2.utility.Constant.JWTTOKEN);

            // This if has no braces and guards the whole block below, so the stored mobile number
            // is prefilled only with a non-empty token, a login model with a country code, and a
            // matching current country.
            if (pToken != null && !pToken.isEmpty())
            if (loginReponseModel != null) {
                if (loginReponseModel.getCountrycode() != null && !loginReponseModel.getCountrycode().isEmpty())
                    try {
                        if (gs.getCountryCode(mContext).equalsIgnoreCase(loginReponseModel.getCountrycode())
                                && gs.getMobileNumber(mContext) != null &&!gs.getMobileNumber(mContext).isEmpty()) {
                            // replaceFirst treats the ISD code as a regular expression and removes
                            // its first match, for example ISD "44" and stored "4412345678" give
                            // "12345678".
                            edtMobile.setText(gs.getMobileNumber(mContext).replaceFirst(loginReponseModel.getCountryisdcode(), ""));
                        }
                    }catch (Exception ignored){}
            }

            if (gs.getEmail(mContext) != null && !gs.getEmail(mContext).isEmpty())
                edt_Email.setText(gs.getEmail(mContext));

            // This runs after the login prefill, so a mobile number that arrives in the intent's
            // ServiceData replaces the one taken from the login.
            setServiceDescLogo();

            // The label above the project picker comes from the service's refLabelName in the
            // current language, not from a fixed string.
            projectTitle = gs.getString(mContext, selectedServiceData.getRefLabelName(), selectedServiceData.getTranslations());
            tv_Project.setText(projectTitle);

        }
    }

    /**
     * Puts the track ID from the response into FTE and starts the payment page with the filled
     * FTE, which makes this the last step of the flow on this screen.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {

        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);

    }


    /**
     * Fills the header with the logo, description and name. Without a logo URL it shows the grey
     * placeholder, and every exception is swallowed, so a bad field only leaves the header partly
     * empty.
     */
    public void setServiceDescLogo() {
        try {
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get().load(selectedServiceData.getServiceLogo()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(serviceImage);
            } else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
            if (selectedServiceData.getServiceDesc() != null)
                textDesc.setText(gs.getString(mContext, selectedServiceData.getServiceDesc(), selectedServiceData.getTranslations()));
            txtTittle.setText(gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations()));

            if (serviceData.getMobilenumber() != null && !serviceData.getMobilenumber().isEmpty())
                edtMobile.setText(serviceData.getMobilenumber());

        } catch (Exception e) {
        }
    }

    /**
     * Opens a bottom sheet listing the service's projects. Picking one sets both
     * selectedProjectObj and selectedProject, and then selects the first sub project by default or
     * hides the sub project row if there are none.
     */
    public void onProjectClick(View v) {

        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.bottomsheet_layout);
        sheetTittle = dialog.findViewById(R.id.sheetTittle);
        recycleItems = dialog.findViewById(R.id.recycleItems);
        RelativeLayout ImgClose = dialog.findViewById(R.id.sheetClose);
        ImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // The sheet is shown before its list is filled; if selectedServiceData or its project list
        // is null, the sheet stays open with an empty list.
        dialog.show();


        if (selectedServiceData != null && selectedServiceData.getProjectsList() != null) {

            ProjectAdapter projectAdapter = new ProjectAdapter(mContext, selectedServiceData.getProjectsList().getProjects());
            sheetTittle.setText(getResources().getString(R.string.selectProject));
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            recycleItems.setLayoutManager(layoutManager);
            recycleItems.setAdapter(projectAdapter);

            // Each sheet is a new dialog with its own RecyclerView, so the touch listener added
            // here acts only for this sheet.
            recycleItems.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    dialog.cancel();
                    btProject.setText(gs.getString(mContext, selectedServiceData.getProjectsList().getProjects().get(position).getProjectName(), selectedServiceData.getProjectsList().getProjects().get(position).getTranslations()));

                    selectedProjectObj = selectedServiceData.getProjectsList().getProjects().get(position);
                    selectedProject = position;
                            subProjectTitle = gs.getString(mContext, selectedServiceData.getProjectsList().getProjects().get(position).getProjectDesc(), selectedServiceData.getProjectsList().getProjects().get(position).getTranslations());

                            subText.setText(subProjectTitle);

                            // Selecting sub project 0 right away means a project that has sub
                            // projects always passes onNextClick's sub project check without a
                            // second choice; for a project without them, the -1 and null values
                            // keep info2 and the names empty.
                            if (selectedServiceData.getProjectsList().getProjects().get(position).getSubProjects().size() > 0) {
                                selectedSubProject = 0;
                                relSubProject.setVisibility(View.VISIBLE);
                                subText.setVisibility(View.VISIBLE);
                                subProject.setText(gs.getString(mContext, selectedServiceData.getProjectsList().getProjects().get(selectedProject).getSubProjects().get(0).getSubProjectName(), selectedServiceData.getProjectsList().getProjects().get(selectedProject).getSubProjects().get(0).getTranslations()));
                                selectedSubProjectObj = selectedServiceData.getProjectsList().getProjects().get(selectedProject).getSubProjects().get(0);
                            }else {
                                selectedSubProject = -1;
                                selectedSubProjectObj = null;
                                relSubProject.setVisibility(View.GONE);
                                subText.setVisibility(View.GONE);
                                subProject.setText("");
                            }


                }
            }));
        }
    }

    /**
     * Opens a second sheet listing the chosen project's sub projects, titled with the project's
     * name or, if that is missing or fails, the default sub project string.
     */
    public void onSubProjectClick(View v) {

        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.botton_sheet_layout_amnt);
        sheetTittleNew = dialog.findViewById(R.id.sheetTittleNew);
        recycleSubCat = dialog.findViewById(R.id.recycleItemsNew);
        RelativeLayout closeButton = dialog.findViewById(R.id.sheetCloseNew);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
        sheetTittleNew.setText(getResources().getString(R.string.subproject));

        if (selectedProjectObj!=null && selectedProjectObj.getProjectName() != null) {
            try {
                sheetTittleNew.setText(gs.getString(mContext, selectedProjectObj.getProjectName(), selectedProjectObj.getTranslations()));
            } catch (Exception ignored) {
                sheetTittleNew.setText(getResources().getString(R.string.subproject));
            }
        }

        // With no project chosen the list is never filled. The items are read again by
        // selectedProject from selectedServiceData, which finds the same project as
        // selectedProjectObj because both are set together in onProjectClick.
        if (selectedServiceData != null && selectedProjectObj != null) {

                SubProjectAdapter subProjectAdapter = new SubProjectAdapter(mContext, selectedProjectObj.getSubProjects());
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                recycleSubCat.setLayoutManager(layoutManager);
                recycleSubCat.setAdapter(subProjectAdapter);
                recycleSubCat.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        dialog.cancel();
                        selectedSubProject = position;
                        relSubProject.setVisibility(View.VISIBLE);
                        subText.setVisibility(View.VISIBLE);
                        subProject.setText(gs.getString(mContext, selectedServiceData.getProjectsList().getProjects().get(selectedProject).getSubProjects().get(position).getSubProjectName(), selectedServiceData.getProjectsList().getProjects().get(selectedProject).getSubProjects().get(position).getTranslations()));
                        selectedSubProjectObj = selectedServiceData.getProjectsList().getProjects().get(selectedProject).getSubProjects().get(position);

                    }
                }));
            }

    }

    /**
     * Works out the verification flag the server expects and then asks the presenter for account
     * details; its results arrive in setAccountDetailsResponse or setPopUp.
     */
    public void getAccountDetails() {
        String isVarified, isMobileVerified = "true";

        // Three cases: verification not required sends "true"; verification required for all
        // checks this number against this service code; otherwise any verified number on the
        // device counts. isMobileVerified starts as "true" for any case these branches do not set.
        if (!selectedServiceData.getiSVerificationReq().equalsIgnoreCase("true")) {
            isMobileVerified = "true";
        } else if (selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {

            // This branch also fills otpse, so that verifyDone can later store this number as
            // verified for this service.
            isVarified = gs.CheckMobileVerification(mContext, edtMobile.getText().toString(), selectedServiceData.getServiceCode());
            isMobileVerified = isVarified;

            otpse.setMobileNumber(edtMobile.getText().toString());
            otpse.setServiceCode(selectedServiceData.getServiceCode());
            otpse.setServiceName(selectedServiceData.getServiceName());
            otpse.setTranslations("[]");

        } else if (!selectedServiceData.getiSVerificationReqForAll().equalsIgnoreCase("true")) {
            isVarified = gs.IsAnyMobileVrified(mContext);
            isMobileVerified = isVarified;
        }

        // The local number is sent as an empty string here, while the email stored in
        // FTE.localmobileno is sent only later in verifyDetails.
        GetAccountDetailsRequest request = new GetAccountDetailsRequest();
        GetAccountDetailsInput input = new GetAccountDetailsInput();
        input.setServicetype(selectedServiceData.getServiceType());
        input.setMobilenumber(edtMobile.getText().toString());
        input.setCountry(gs.getCountryCode(mContext));
        input.setIsVerified(isMobileVerified);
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
     * A successful account lookup saves the number under the service code for later suggestions
     * and then goes on to verifyDetails with the FTE values built in onNextClick.
     */
    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse response) {

        gs.SaveNumbers(selectedServiceData.getServiceCode(), edtMobile.getText().toString(), mContext);
        verifyDetails();
    }

    @Override
    public void setPopUp(GetAccountDetailsResponse respons) {
        ShowPopup(respons);
    }

    /**
     * Shows a dialog that cannot be cancelled by back or outside taps and asks for the code sent
     * to the entered number; the activation message replaces "###" with that number.
     */
    void ShowPopup(GetAccountDetailsResponse getAccountDetailsResponse) {

        final Dialog settingsDialog = new Dialog(mContext);
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.otp_popup, null, false);
        TextView textView = dialogView.findViewById(R.id.text);
        String temp = getResources().getString(R.string.ActivationMsg).replace("###", edtMobile.getText().toString());
        textView.setText(temp);
        final TextView otp = dialogView.findViewById(R.id.otp);
        Button btnOk = dialogView.findViewById(R.id.ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = otp.getText().toString();
                if (code.length() > 0) {
                    // The code is checked on the device against info1 of the account details
                    // response. Only on a match is verifyUser sent and the dialog closed; a wrong
                    // or empty code leaves it open with an error.
                    if (code.equals(getAccountDetailsResponse.getResponse().getInfo1())) {
                        try {
                            isValid = true;
                            OtpServiceRequest request = new OtpServiceRequest();
                            OtpServiceInput input = new OtpServiceInput();
                            input.setServiceCode(selectedServiceData.getServiceCode());
                            input.setMobilenumber(edtMobile.getText().toString());
                            request.setInput(input);
                            request.setParam(gs.getGlobalParamObject(mContext));
                            request.setSecure(gs.getSecure(request, mContext));
                            if (gs.isNetworkAvailable(mContext)) {
                                presenter.verifyUser(request);
                            } else {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }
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
        Button btnCancel = dialogView.findViewById(R.id.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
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
     * Runs once the presenter confirms the user. It stores a JSON record of the verified number
     * and service, built from otpse, and saves the number for suggestions; failures are ignored.
     */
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


    /**
     * Builds the verification request almost entirely from FTE, so it depends on onNextClick and
     * any commission step having run first. Amount, withdiscountamount and originalAmount all send
     * FTE.amount, which may already include the commission, while serviceCharge sends the
     * commission on its own.
     */
    public void verifyDetails() {
        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        input.setAmount(FTE.amount);
        input.setCid(FTE.TID);
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setCurrency(gs.getCurrencyCode(mContext));
        input.setTransCurrency(FTE.transCurrency);

        input.setDenomination(FTE.denomination);
        // The project ID travels as info1 and the sub project ID as info2; the trackid and payment
        // channel are left empty here, and trackIdSuccess later stores a track ID in FTE.
        input.setInfo1(FTE.product);
        input.setInfo2(FTE.info2);

        input.setLocalmobileno(FTE.localmobileno);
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
        input.setUserEmail(edt_Email.getText().toString());
        input.setServiceCharge(serviceCharge);
        input.setAnalyticsInfo(FTE.analyticInfo);

        input.setProjectName(FTE.projectName);
        input.setProjectNameAr(FTE.projectNameAr);
        input.setSubProjectName(FTE.subProjectName);
        input.setSubProjectNameAr(FTE.subProjectNameAr);
        input.setSuccessNote(FTE.successNote);
        input.setSuccessNoteAr(FTE.successNoteAr);
        input.setServicetype(selectedServiceData.getServiceType());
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
     * temp is the same object as FTE, since onNextClick passes FTE, so reading temp.amount after
     * FTE.amount changes gives the changed value. When the commission is mandatory (anything but
     * "False"), it is added at once and shown as a summary; otherwise the user may accept or
     * decline it.
     */
    private void CommissionDialogue(final FinalTelecomEntity temp) {
        try {
            if (!selectedServiceData.getServiceControls().getIsCommissionMandatory().equalsIgnoreCase("False")) {
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.summerydialogue1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);

                // BigDecimal keeps decimal amounts exact: "5.250" plus a commission of "0.500"
                // gives "5.750", and toPlainString avoids exponent notation. The total is stored
                // before any button is pressed, so after Cancel FTE.amount still holds it until
                // onNextClick copies the field again.
                BigDecimal calCommission = new BigDecimal(temp.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim()));
                FTE.amount = calCommission.toPlainString();
                serviceCharge = selectedServiceData.getServiceControls().getCommission();
                String summeryText = "";
                // The summary uses temp.denomination, which is still the entered amount, for the
                // first line and FTE.amount for the total.
                summeryText += gs.getResourceString(R.string.Amountp, mContext) + " " + temp.denomination + " " + selectedServiceData.getServiceCurrency() + "\n";
                summeryText += gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()) + ":" + selectedServiceData.getServiceControls().getCommission() + " " + selectedServiceData.getServiceCurrency() + "\n";
                summeryText += gs.getResourceString(R.string.Totalp, mContext) + " " + FTE.amount + " " + selectedServiceData.getServiceCurrency() + "\n";
                TextView txt = dialog.findViewById(R.id.textSummery);
                txt.setText(summeryText);
                Button scancel = dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                Button Ssubmit = dialog.findViewById(R.id.sSubmit);
                Ssubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getAccountDetails();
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
                // In the optional case the commission message from the service controls is shown
                // with "$$$" replaced by the commission value.
                String message = gs.getString(mContext, selectedServiceData.getServiceControls().getCommissionMsg(), selectedServiceData.getServiceControls().getTranslations()).replace("$$$", selectedServiceData.getServiceControls().getCommission());
                TextView txt = dialog.findViewById(R.id.textSummery);
                txt.setText(message);
                Button scancel = dialog.findViewById(R.id.scancel);
                scancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining keeps the entered amount, because FTE.amount has not changed
                        // in this branch, and sends no service charge. getAccountDetails only
                        // sends the account request, so setting serviceCharge afterwards still
                        // happens before verifyDetails reads it.
                        FTE.amount = temp.amount;
                        getAccountDetails();
                        serviceCharge = "0";
                        dialog.cancel();
                    }
                });
                Button Ssubmit = dialog.findViewById(R.id.sSubmit);
                Ssubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Accepting adds the commission in the same way as the mandatory case, for
                        // example "10" plus "0.250" gives "10.250", and then records the charge
                        // before the account request.
                        FTE.amount = new BigDecimal(FTE.amount.trim()).add(new BigDecimal(selectedServiceData.getServiceControls().getCommission().trim())).toPlainString();
                        serviceCharge = selectedServiceData.getServiceControls().getCommission();
                        getAccountDetails();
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
     * Setting serviceCharge back each time the screen returns, for example after the payment page,
     * stops a commission from an earlier attempt from being sent with a later one that has no
     * commission dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        serviceCharge = "0";
    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse response) {

    }
}
