/*
 * Runs an insurance purchase summary screen. It shows the service and policy passed in through the
 * Intent, then gathers basic details, personal details and, for Family policies, family members.
 * Each set comes from a detail activity whose result is read in onActivityResult. Each step
 * unlocks only after the step before it returns a result, and the Next button stays dimmed and
 * unclickable until the last required step is filled. valid() collects the passport numbers of the
 * holder and all family members into passportList; the detail screens receive this list, and it is
 * checked for repeats before submission. verifyDetails packs everything into a
 * VerifyServiceDetailsRequest for the presenter, and trackIdSuccess passes the returned track id
 * on to PaymentWebActivity.
 */
package com.Fenrero.Payitv2.insurance;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityInsuranceSummaryBinding;
import com.Fenrero.Payitv2.insurance.adapter.InsuranceFamilyAdapter;
import com.Fenrero.Payitv2.insurance.model.AddBasicDetailModel;
import com.Fenrero.Payitv2.insurance.model.AddpersonalDetailModel;
import com.Fenrero.Payitv2.interfaces.AddClick;
import com.Fenrero.Payitv2.model.request.FamilyMembers;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.InsuranceDetails;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.Promos;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.common.CommonContract;
import com.Fenrero.Payitv2.services.common.CommonPresenter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Implements CommonContract.View, so the CommonPresenter created in defaultLoad reports errors and
 * results back through the overridden callbacks near the end of the class.
 */
public class InsuranceSummaryBasicInfo extends AppCompatActivity implements CommonContract.View {
    ActivityInsuranceSummaryBinding binding;
    TextView summaryoneresult, summarytworesult, summarythreeresult, summaryfourresult, passportnumbercolonsummarythreeresult, countone, countthree, summaryfive, tv_personaldetails, tv_relativefamilymemberdetails, nationality_summarytworesult, civilidcolonsummaryfour, civilidcolonsummaryfourresult, dob_summaryoneresult, summaryoneresultbasic, summarytworesultbasic, summarythreeresultbasic;
    ImageView img_relativepersonaldetails, serviceImage, img_relativefamilymemberdetails, img_relativebasicdetails, edit_img_relativebasicdetails, edit_img_personaldetails;
    RelativeLayout relativepersonaldetails, relativefamilymemberdetails, relativebasicdetails;
    TextView txtTittle, summarysixresult, textDesc;
    Button btn_next;
    Context mContext;
    /**
     * Request codes for the three detail activities; onActivityResult uses them to tell which step
     * a returned Intent belongs to.
     */
    int RESULT_PICK_BASIC_INFO = 1, RESULT_PERSONAL_DETAIL = 2, RESULT_FAMILY_DETAIL = 3;
    GlobalState gs;
    SecurePreferences securePreferences;
    Promos selectedPolicyPeriod;
    GetServicesDetailsInfo selectedServiceData;
    AddBasicDetailModel addBasicDetailModel;
    AddpersonalDetailModel addpersonalDetailModel;
    String startDate;
    /**
     * Holds the holder's passport followed by each family member's passport. It is rebuilt from
     * scratch by every call to valid(), so it only reflects the models at the time of that call.
     */
    ArrayList<String> passportList;
    LinearLayout result_basucdetails, result_personaldetails;
    private CommonContract.presenter presenter;
    /**
     * Only its TrackID is assigned in this class, in trackIdSuccess, just before it is passed to
     * PaymentWebActivity.startIntent.
     */
    FinalTelecomEntity FTE = new FinalTelecomEntity();
    ShimmerRecyclerView familyRecycler;
    /**
     * Family members in display order; each id is kept equal to the member's position plus one,
     * which onActivityResult and delete rely on when replacing or renumbering entries.
     */
    ArrayList<FamilyMembers> familyDetailArrayList = new ArrayList<>();
    InsuranceFamilyAdapter insuranceFamilyAdapter;
    AddClick clickListener;
    /**
     * Filled by verifyDetails with the description built from the "ar" string resources and
     * gs.getStringAr, then sent as denominationDisplayAr.
     */
    String finalValuear = "";

    /**
     * Copies views out of the view binding, including nested included layouts. It must run before
     * defaultLoad, because setData and setServiceDescLogo write to these fields.
     */
    void initialise() {
        edit_img_relativebasicdetails = binding.ltInsuranceresultbasicdetails.editImgRelativebasicdetails;
        edit_img_personaldetails = binding.ltInsuranceresultpersonaldet.editImgPersonaldetails;
        serviceImage = binding.ltservice.serviceImage;
        img_relativepersonaldetails = binding.imgRelativepersonaldetails;
        txtTittle = binding.ltTittle.txtTittle;
        tv_relativefamilymemberdetails = binding.tvRelativefamilymemberdetails;
        relativebasicdetails = binding.relativebasicdetails;
        relativepersonaldetails = binding.relativepersonaldetails;
        relativefamilymemberdetails = binding.relativefamilymemberdetails;
        summaryoneresultbasic = binding.ltInsuranceresultbasicdetails.summaryoneresultbasic;
        countone = binding.countone;
        btn_next = binding.ltNext.btnNext;
        img_relativefamilymemberdetails = binding.imgRelativefamilymemberdetails;
        countthree = binding.countthree;
        tv_personaldetails = binding.tvPersonaldetails;
        summarytworesultbasic = binding.ltInsuranceresultbasicdetails.summarytworesultbasic;
        summarythreeresultbasic = binding.ltInsuranceresultbasicdetails.summarythreeresultbasic;

        dob_summaryoneresult = binding.ltInsuranceresultpersonaldet.dobSummaryoneresult;
        nationality_summarytworesult = binding.ltInsuranceresultpersonaldet.nationalitySummarytworesult;
        passportnumbercolonsummarythreeresult = binding.ltInsuranceresultpersonaldet.passportnumbercolonsummarythreeresult;
        civilidcolonsummaryfourresult = binding.ltInsuranceresultpersonaldet.civilidcolonsummaryfourresult;
        civilidcolonsummaryfour = binding.ltInsuranceresultpersonaldet.civilidcolonsummaryfour;
        textDesc = binding.ltservice.textDesc;
        summaryoneresult = binding.summaryoneresult;
        summarytworesult = binding.summarytworesult;
        result_basucdetails = binding.ltInsuranceresultbasicdetails.resultBasucdetails;
        result_personaldetails = binding.ltInsuranceresultpersonaldet.resultPersonaldetails;
        summarythreeresult = binding.summarythreeresult;
        summarysixresult = binding.summarysixresult;
        summaryfourresult = binding.summaryfourresult;
        summaryfive = binding.summaryfive;
        img_relativebasicdetails = binding.imgRelativebasicdetails;
        familyRecycler = binding.recyclerFamily;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceSummaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order matters: views must be bound before data is shown, and onClicks must run last
        // so that its final setClickable(false) calls override the clickability that
        // setOnClickListener turns on.
        initialise();
        defaultLoad();
        onClicks();
    }

    /**
     * Creates the presenter and secure preferences, reads the selected service, policy period and
     * start date from the Intent, then fills the screen. Any exception here, such as a missing
     * extra, is logged when GlobalState.printStackTrace is set and ends in the generic error
     * dialog.
     */
    public void defaultLoad() {
        try {
            presenter = new CommonPresenter(this, this);
            gs = GlobalState.GetGlobalState();
            mContext = this;
            gs.fullScreen(this);
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            selectedServiceData = (GetServicesDetailsInfo) getIntent().getSerializableExtra(Constant.SelectedServiceEntity);
            selectedPolicyPeriod = (Promos) getIntent().getSerializableExtra(Constant.SelectedPolicyPeriodObject);
            // This start date goes into the request in verifyDetails; the date shown on screen
            // comes from the POLICYSTARTDATE preference in setData instead.
            startDate = getIntent().getStringExtra("STARTDATE");
            passportList = new ArrayList<>();
            setServiceDescLogo();
            setData();
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Puts the screen in its starting state and fills the policy summary. Next and the personal
     * details step begin disabled, and the family section appears only for a Family content type.
     */
    public void setData() {
        try {
            btn_next.setAlpha(0.5f);
            btn_next.setClickable(false);
            btn_next.setActivated(false);
            // The comparison ignores case, so "family" and "FAMILY" also show the family section.
            // The personal details row is dimmed either way until basic details come back.
            if (selectedPolicyPeriod.getContentType().equalsIgnoreCase("Family")) {
                relativefamilymemberdetails.setVisibility(View.VISIBLE);
                relativepersonaldetails.setAlpha(0.5f);
                relativepersonaldetails.setClickable(false);
            } else {
                relativefamilymemberdetails.setVisibility(View.GONE);
                relativepersonaldetails.setAlpha(0.5f);
                relativepersonaldetails.setClickable(false);
            }

            // Each policy field is passed through gs.getString together with the policy's
            // translations before it is shown, and surrounding whitespace is trimmed off.
            summaryoneresult.setText(gs.getString(mContext, selectedPolicyPeriod.getServiceType(), selectedPolicyPeriod.getTranslations()).trim());
            summarytworesult.setText(gs.getString(mContext, selectedPolicyPeriod.getContentType(), selectedPolicyPeriod.getTranslations()).trim());
            summarythreeresult.setText(gs.getString(mContext, selectedPolicyPeriod.getDesc(), selectedPolicyPeriod.getTranslations()).trim());
            summaryfourresult.setText(gs.getString(mContext, selectedPolicyPeriod.getTitle(), selectedPolicyPeriod.getTranslations()).trim());
            // Wrapped in its own try so that a failed preference read does not skip the amount
            // text and the adapter setup below.
            try {
                summarysixresult.setText(securePreferences.getString("POLICYSTARTDATE"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The amount line joins the finalamount label, the display amount and info1 with
            // single spaces; info1 is the same value that verifyDetails sends as the insurance
            // currency.
            summaryfive.setText(getResources().getString(R.string.finalamount) + " " + gs.getString(mContext, selectedPolicyPeriod.getDisplayAmount(), selectedPolicyPeriod.getTranslations()) + " " + gs.getString(mContext, selectedPolicyPeriod.getInfo1(), selectedPolicyPeriod.getTranslations()));
            // clickListner() must run before the adapter is built, because the adapter receives
            // the clickListener field, which would still be null otherwise.
            clickListner();
            insuranceFamilyAdapter = new InsuranceFamilyAdapter(mContext, familyDetailArrayList, clickListener);
            familyRecycler.setAdapter(insuranceFamilyAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the service logo with Picasso, using the grey placeholder while it loads and on error.
     * It falls back to that same drawable when the logo URL is null or empty, and then sets the
     * description and title through gs.getString.
     */
    public void setServiceDescLogo() {
        try {
            if (selectedServiceData.getServiceLogo() != null && !selectedServiceData.getServiceLogo().isEmpty()) {
                Picasso.get()
                        .load(selectedServiceData.getServiceLogo())
                        .placeholder(R.mipmap.grey_m)
                        .error(R.mipmap.grey_m)
                        .into(serviceImage);
            } else {
                serviceImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
            }
            // The description is set only when present, so a null description leaves whatever text
            // the layout already shows.
            if (selectedServiceData.getServiceDesc() != null) {
                textDesc.setText(gs.getString(mContext, selectedServiceData.getServiceDesc(), selectedServiceData.getTranslations()));
            }
            txtTittle.setText(gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations()));
        } catch (Exception e) {

        }
    }

    /**
     * Wires the back button, the step rows, the edit icons and Next. The rows and icons launch
     * detail activities for a result; Next runs validation and then verifyDetails.
     */
    void onClicks() {
        binding.ltTittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // valid() rebuilds passportList first so the personal detail screen gets the current
        // family passports along with any stored personal model.
        relativepersonaldetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valid();
                Intent i = new Intent(mContext, InsurancePersonalDetailActivity.class);
                i.putExtra("PASSPORTLIST", passportList);
                i.putExtra(Constant.SelectedServiceEntity, selectedServiceData);
                i.putExtra("ADDPERSONALDETAILDATA", addpersonalDetailModel);
                startActivityForResult(i, RESULT_PERSONAL_DETAIL);
            }
        });
        // This row, the arrow image and the edit icon below all open the same basic details
        // screen, passing the current basic model (null on first entry) so earlier input can be
        // prefilled.
        relativebasicdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, InsuranceBasicDetailActivity.class);
                i.putExtra("ADDBASICDETAILDATA", addBasicDetailModel);
                startActivityForResult(i, RESULT_PICK_BASIC_INFO);
            }
        });
        binding.imgRelativebasicdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, InsuranceBasicDetailActivity.class);
                i.putExtra("ADDBASICDETAILDATA", addBasicDetailModel);
                startActivityForResult(i, RESULT_PICK_BASIC_INFO);
            }
        });
        edit_img_relativebasicdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, InsuranceBasicDetailActivity.class);
                i.putExtra("ADDBASICDETAILDATA", addBasicDetailModel);
                startActivityForResult(i, RESULT_PICK_BASIC_INFO);
            }
        });
        // Editing personal details first rebuilds passportList, then removes the first entry
        // matching the holder's passport, ignoring case. The list sent to the detail screen
        // therefore no longer holds that one copy of the holder's own number.
        edit_img_personaldetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valid();
                for (int i = 0; i < passportList.size(); i++) {
                    if (passportList.get(i).equalsIgnoreCase(addpersonalDetailModel.getPassport())) {
                        passportList.remove(i);
                        break;
                    }
                }
                Intent i = new Intent(mContext, InsurancePersonalDetailActivity.class);
                i.putExtra("PASSPORTLIST", passportList);
                i.putExtra(Constant.SelectedServiceEntity, selectedServiceData);
                i.putExtra("ADDPERSONALDETAILDATA", addpersonalDetailModel);
                startActivityForResult(i, RESULT_PERSONAL_DETAIL);
            }
        });

        // A content type that is null or empty falls into the else branch and is handled like
        // Family, so it also needs the family list and the duplicate check. Only a non-empty type
        // other than Family takes the first branch.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (selectedPolicyPeriod != null && selectedPolicyPeriod.getContentType() != null && !selectedPolicyPeriod.getContentType().isEmpty() && !selectedPolicyPeriod.getContentType().equalsIgnoreCase("Family")) {
                        // Non-family path: all four models must be present, or the
                        // fill-proper-details error is shown and no request is sent.
                        if (selectedPolicyPeriod != null && addBasicDetailModel != null && selectedServiceData != null && addpersonalDetailModel != null) {
                            verifyDetails();
                        } else {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                        }
                    } else {
                        if (selectedPolicyPeriod != null && addBasicDetailModel != null && selectedServiceData != null && addpersonalDetailModel != null && familyDetailArrayList != null) {
                            // Family path: any repeated passport among the holder and members
                            // blocks submission with the duplicate-passport error.
                            if (checkDuplicateUsingSet()) {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRduplicatPassport), mContext);
                            } else {
                                verifyDetails();
                            }
                        } else {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // setOnClickListener makes a view clickable, so these two are switched off again here to
        // keep Next and the personal step locked until their results arrive.
        btn_next.setClickable(false);
        relativepersonaldetails.setClickable(false);
    }

    /**
     * Handles results only when resultCode is RESULT_OK; cancelled screens leave every model and
     * view unchanged. Each branch stores the returned model, swaps the entry row for its summary
     * view and unlocks the next step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                if (requestCode == RESULT_PICK_BASIC_INFO) {
                    // Basic result: the entry row is hidden and the summary shows the first,
                    // second and last names joined by single spaces, then the contact number and
                    // email.
                    addBasicDetailModel = (AddBasicDetailModel) data.getExtras().getSerializable("addBasicInfo");
                    relativebasicdetails.setVisibility(View.GONE);
                    result_basucdetails.setVisibility(View.VISIBLE);
                    summaryoneresultbasic.setText(addBasicDetailModel.getStrfirst_Name() + " " + addBasicDetailModel.getStrSeconName() + " " + addBasicDetailModel.getStrlast_Name());
                    summarytworesultbasic.setText(addBasicDetailModel.getStrcontactnumber());
                    summarythreeresultbasic.setText(addBasicDetailModel.getStremailaddress());

                    // Unlocks the personal details step by restoring full alpha, making it
                    // clickable and switching it to the blue background, circle, text colour and
                    // arrow.
                    relativepersonaldetails.setAlpha(1.0f);
                    relativepersonaldetails.setClickable(true);
                    relativepersonaldetails.setBackground(getResources().getDrawable(R.drawable.background_blue_insurance));
                    countone.setBackground(getResources().getDrawable(R.drawable.circle_blue));
                    tv_personaldetails.setTextColor(getResources().getColor(R.color.buynow));
                    img_relativepersonaldetails.setImageResource(R.drawable.bluearrow);

                } else if (requestCode == RESULT_PERSONAL_DETAIL) {
                    // Personal result: the row is replaced by its summary, and the civil id label
                    // and value are shown only when the returned civil id is non-empty.
                    addpersonalDetailModel = (AddpersonalDetailModel) data.getExtras().getSerializable("addPersonalInfo");
                    relativepersonaldetails.setVisibility(View.GONE);
                    result_personaldetails.setVisibility(View.VISIBLE);
                    dob_summaryoneresult.setText(addpersonalDetailModel.getDob());
                    if (!addpersonalDetailModel.getCivilid().isEmpty()) {
                        civilidcolonsummaryfour.setVisibility(View.VISIBLE);
                        civilidcolonsummaryfourresult.setVisibility(View.VISIBLE);
                        civilidcolonsummaryfourresult.setText(addpersonalDetailModel.getCivilid());
                    } else {
                        civilidcolonsummaryfour.setVisibility(View.GONE);
                        civilidcolonsummaryfourresult.setVisibility(View.GONE);
                    }
                    passportnumbercolonsummarythreeresult.setText(addpersonalDetailModel.getPassport());
                    nationality_summarytworesult.setText(addpersonalDetailModel.getNationality());
                    // For Family policies, the family row is styled as active and gets its click
                    // listener only now, so it cannot be opened before personal details exist.
                    if (selectedPolicyPeriod.getContentType().equalsIgnoreCase("Family")) {
                        relativefamilymemberdetails.setClickable(true);
                        relativefamilymemberdetails.setBackground(getResources().getDrawable(R.drawable.background_blue_insurance));
                        countthree.setBackground(getResources().getDrawable(R.drawable.circle_blue));
                        img_relativefamilymemberdetails.setImageResource(R.drawable.bluearrow);
                        relativefamilymemberdetails.setAlpha(1.0f);
                        tv_relativefamilymemberdetails.setTextColor(getResources().getColor(R.color.buynow));
                        relativefamilymemberdetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                valid();
                                Intent i = new Intent(mContext, InsuranceFamilyDetailActivity.class);
                                i.putExtra("FAMILYDETAILARRAYLIST", familyDetailArrayList);
                                i.putExtra("PASSPORTLIST", passportList);
                                i.putExtra(Constant.SelectedServiceEntity, selectedServiceData);
                                startActivityForResult(i, RESULT_FAMILY_DETAIL);
                            }
                        });
                    } else {
                        // For other content types, personal details are the last step, so Next is
                        // enabled once both models are present.
                        if (addBasicDetailModel != null && addpersonalDetailModel != null) {
                            btn_next.setAlpha(1.0f);
                            btn_next.setClickable(true);
                            btn_next.setActivated(true);
                        }
                    }
                } else if (requestCode == RESULT_FAMILY_DETAIL) {
                    // A returned member with id above zero replaces the entry at id − 1, for
                    // example id 2 replaces index 1. A member whose id is not above zero is
                    // appended with the last member's id plus one: after ids 1, 2, 3 it gets 4.
                    FamilyMembers familyMembers = (FamilyMembers) data.getExtras().getSerializable("addFamilyInfo");
                    if (familyDetailArrayList.size() > 0) {
                        if (familyMembers.getId() > 0) {
                            familyDetailArrayList.remove(familyMembers.getId() - 1);
                            familyDetailArrayList.add(familyMembers.getId() - 1, familyMembers);
                        } else {
                            familyMembers.setId((familyDetailArrayList.get(familyDetailArrayList.size() - 1).getId()) + 1);
                            familyDetailArrayList.add(familyMembers);
                        }
                    } else {
                        // The first member added to an empty list always gets id 1, which keeps
                        // ids equal to position plus one.
                        familyMembers.setId(1);
                        familyDetailArrayList.add(familyMembers);
                    }
                    // After any family change, the list is shown in place of the entry row and
                    // Next is enabled, because at least one member now exists.
                    insuranceFamilyAdapter.notifyDataSetChanged();
                    relativefamilymemberdetails.setVisibility(View.GONE);
                    familyRecycler.setVisibility(View.VISIBLE);
                    btn_next.setAlpha(1.0f);
                    btn_next.setClickable(true);
                    btn_next.setActivated(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the listener handed to InsuranceFamilyAdapter. Its three methods add, edit or delete
     * family members and share familyDetailArrayList and passportList with the rest of the
     * activity.
     */
    public void clickListner() {
        clickListener = new AddClick() {
            @Override
            public void onClick() {
                // A fresh FamilyMembers is sent as the family extra for an add, along with the
                // whole list and the rebuilt passport list.
                FamilyMembers familyMembers = new FamilyMembers();
                valid();
                Intent i = new Intent(mContext, InsuranceFamilyDetailActivity.class);
                i.putExtra("FAMILYDETAILARRAYLIST", familyDetailArrayList);
                i.putExtra("PASSPORTLIST", passportList);
                i.putExtra(Constant.SelectedServiceEntity, selectedServiceData);
                i.putExtra(Constant.family, familyMembers);
                startActivityForResult(i, RESULT_FAMILY_DETAIL);
            }

            // Opens the member at this position for editing. After rebuilding passportList, it
            // removes the first passport equal to this member's passport, ignoring case, so that
            // number is absent from the list passed on.
            @Override
            public void onEdit(int position) {
                FamilyMembers familyMembers = familyDetailArrayList.get(position);
                valid();
                for (int i = 0; i < passportList.size(); i++) {
                    if (passportList.get(i).equalsIgnoreCase(familyMembers.getPassportNo())) {
                        passportList.remove(i);
                        break;
                    }
                }
                Intent i = new Intent(mContext, InsuranceFamilyDetailActivity.class);
                i.putExtra("FAMILYDETAILARRAYLIST", familyDetailArrayList);
                i.putExtra("PASSPORTLIST", passportList);
                i.putExtra(Constant.SelectedServiceEntity, selectedServiceData);
                i.putExtra(Constant.family, familyMembers);
                startActivityForResult(i, RESULT_FAMILY_DETAIL);
            }

            // Asks for confirmation in a non-cancelable dialog; only the positive button calls
            // delete, and any exception from it is logged before the dialog closes.
            @Override
            public void onDelete(int position) {
                final AlertDialog builderConfirm = new AlertDialog.Builder(mContext, R.style.Theme_Holo_Dialog_Alert).create();
                builderConfirm.setCancelable(false);
                builderConfirm.setMessage(mContext.getString(R.string.areyousuredeletequickpay));
                builderConfirm.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            delete(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                builderConfirm.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderConfirm.show();

            }
        };
    }

    /**
     * Removes the member at this position and renumbers the rest so their ids stay position plus
     * one. For example, deleting index 0 from ids 1, 2, 3 leaves ids 1, 2.
     */
    public void delete(int position) {
        try {
            familyDetailArrayList.remove(position);
            for (int i = 0; i < familyDetailArrayList.size(); i++) {
                familyDetailArrayList.get(i).setId(i + 1);
            }
            // While members remain, the list stays visible and Next stays enabled.
            if (familyDetailArrayList.size() > 0) {
                insuranceFamilyAdapter.notifyDataSetChanged();
                relativefamilymemberdetails.setVisibility(View.GONE);
                familyRecycler.setVisibility(View.VISIBLE);
                btn_next.setAlpha(1.0f);
                btn_next.setClickable(true);
                btn_next.setActivated(true);
            } else {
                insuranceFamilyAdapter.notifyDataSetChanged();
                // When the last member is removed, the active family entry row comes back with a
                // fresh click listener, and Next is dimmed and disabled again until a member is
                // added.
                relativefamilymemberdetails.setVisibility(View.VISIBLE);
                familyRecycler.setVisibility(View.GONE);
                relativefamilymemberdetails.setClickable(true);
                relativefamilymemberdetails.setBackground(getResources().getDrawable(R.drawable.background_blue_insurance));
                countthree.setBackground(getResources().getDrawable(R.drawable.circle_blue));
                img_relativefamilymemberdetails.setImageResource(R.drawable.bluearrow);
                relativefamilymemberdetails.setAlpha(1.0f);
                tv_relativefamilymemberdetails.setTextColor(getResources().getColor(R.color.buynow));
                relativefamilymemberdetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        valid();
                        Intent i = new Intent(mContext, InsuranceFamilyDetailActivity.class);
                        i.putExtra("FAMILYDETAILARRAYLIST", familyDetailArrayList);
                        i.putExtra("PASSPORTLIST", passportList);
                        i.putExtra(Constant.SelectedServiceEntity, selectedServiceData);
                        startActivityForResult(i, RESULT_FAMILY_DETAIL);
                    }
                });
                btn_next.setAlpha(0.5f);
                btn_next.setClickable(false);
                btn_next.setActivated(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable confirmation; Yes finishes the activity and No only closes the
     * dialog. The message is set twice with the same string resource.
     */
    public void back() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(R.string.userCancel).setTitle("");
        builder.setMessage(getResources().getString(R.string.userCancel))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        InsuranceSummaryBasicInfo.this.finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onBackPressed() {
        // the confirmation dialog decides whether the activity finishes
        back();
    }

    /**
     * Builds the verify request from the policy period, the service data and the basic and
     * personal models, then sends it through the presenter if the network is up. Any exception,
     * including a non-numeric promo id, is caught and logged, so no request goes out.
     */
    public void verifyDetails() {
        try {
            VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
            // The display amount is sent as amount, denomination, discounted amount and original
            // amount, and no discount is applied here.
            verifyServiceDetailsInput.setAmount(selectedPolicyPeriod.getDisplayAmount());
            verifyServiceDetailsInput.setCid("");
            verifyServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
            verifyServiceDetailsInput.setCurrency(gs.getCurrencyCode(mContext));
            verifyServiceDetailsInput.setTransCurrency(selectedServiceData.getServiceCurrency());
            verifyServiceDetailsInput.setDenomination(selectedPolicyPeriod.getDisplayAmount());
            verifyServiceDetailsInput.setInfo1("");
            verifyServiceDetailsInput.setInfo2("");
            verifyServiceDetailsInput.setLocalmobileno("");
            // The user's mobile number in the request is the contact number from the basic details
            // step.
            verifyServiceDetailsInput.setMobileno(addBasicDetailModel.getStrcontactnumber());
            verifyServiceDetailsInput.setPaymentchannelcode("");
            verifyServiceDetailsInput.setPromotionid("");
            verifyServiceDetailsInput.setQuantity("0");
            verifyServiceDetailsInput.setRlink("");
            verifyServiceDetailsInput.setServicecode(selectedServiceData.getServiceCode());
            verifyServiceDetailsInput.setTrackid("");
            verifyServiceDetailsInput.setUseridentifier(gs.getUserId(mContext));
            verifyServiceDetailsInput.setWithdiscountamount(selectedPolicyPeriod.getDisplayAmount());
            verifyServiceDetailsInput.setServiceName(selectedServiceData.getServiceName());
            // The plain description joins service type, desc, the policyforen text, content type,
            // the forthedurationofen text and title, each separated by a space.
            verifyServiceDetailsInput.setDenominationDisplay(selectedPolicyPeriod.getServiceType() + " " + selectedPolicyPeriod.getDesc() + " " + getResources().getString(R.string.policyforen) + " " + selectedPolicyPeriod.getContentType() + " " + getResources().getString(R.string.forthedurationofen) + " " + selectedPolicyPeriod.getTitle());
            // The three branches differ only in the cover phrase: the forfamily resource, the
            // forindividual resource, or the content type run through gs.getStringAr. In each,
            // tier, service type and duration come from fixed resources for known values and from
            // gs.getStringAr for any other value.
            if (selectedPolicyPeriod.getContentType().equalsIgnoreCase("Family")) {
                String coverPhrase = getResources().getString(R.string.forfamily);
                String tier, serviceType, duration;
                // Gold, Silver and Platinum are matched ignoring case; any other desc is looked up
                // through gs.getStringAr with the policy's translations.
                if (selectedPolicyPeriod.getDesc().equalsIgnoreCase("Gold")) {
                    tier = getResources().getString(R.string.goldar);
                } else if (selectedPolicyPeriod.getDesc().equalsIgnoreCase("Silver")) {
                    tier = getResources().getString(R.string.silverar);
                } else if (selectedPolicyPeriod.getDesc().equalsIgnoreCase("Platinum")) {
                    tier = getResources().getString(R.string.platinumar);
                } else {
                    tier = gs.getStringAr(mContext, selectedPolicyPeriod.getDesc(), selectedPolicyPeriod.getTranslations());
                }
                // Only COVID-19 and Regular have fixed resources; other service types go through
                // gs.getStringAr.
                if (selectedPolicyPeriod.getServiceType().equalsIgnoreCase("COVID-19")) {
                    serviceType = getResources().getString(R.string.covid19ar);
                } else if (selectedPolicyPeriod.getServiceType().equalsIgnoreCase("Regular")) {
                    serviceType = getResources().getString(R.string.regularar);
                } else {
                    serviceType = gs.getStringAr(mContext, selectedPolicyPeriod.getServiceType(), selectedPolicyPeriod.getTranslations());
                }
                // Only "Annual multi-trip" has a fixed duration resource; other titles go through
                // gs.getStringAr.
                if (selectedPolicyPeriod.getTitle().equalsIgnoreCase("Annual multi-trip")) {
                    duration = getResources().getString(R.string.annualmultitripar);
                } else {
                    duration = gs.getStringAr(mContext, selectedPolicyPeriod.getTitle(), selectedPolicyPeriod.getTranslations());
                }
                // The final text is policyfor, tier, service type, cover phrase, forthedurationof
                // and duration, separated by spaces.
                finalValuear = getResources().getString(R.string.policyfor) + " " + tier + " " + serviceType + " " + coverPhrase + " " + getResources().getString(R.string.forthedurationof) + " " + duration;
            } else {
                if (selectedPolicyPeriod.getContentType().equalsIgnoreCase("Individual")) {
                    String coverPhrase = getResources().getString(R.string.forindividual);
                    String tier, serviceType, duration;
                    if (selectedPolicyPeriod.getDesc().equalsIgnoreCase("Gold")) {
                        tier = getResources().getString(R.string.goldar);
                    } else if (selectedPolicyPeriod.getDesc().equalsIgnoreCase("Silver")) {
                        tier = getResources().getString(R.string.silverar);
                    } else if (selectedPolicyPeriod.getDesc().equalsIgnoreCase("Platinum")) {
                        tier = getResources().getString(R.string.platinumar);
                    } else {
                        tier = gs.getStringAr(mContext, selectedPolicyPeriod.getDesc(), selectedPolicyPeriod.getTranslations());
                    }
                    if (selectedPolicyPeriod.getServiceType().equalsIgnoreCase("COVID-19")) {
                        serviceType = getResources().getString(R.string.covid19ar);
                    } else if (selectedPolicyPeriod.getServiceType().equalsIgnoreCase("Regular")) {
                        serviceType = getResources().getString(R.string.regularar);
                    } else {
                        serviceType = gs.getStringAr(mContext, selectedPolicyPeriod.getServiceType(), selectedPolicyPeriod.getTranslations());
                    }

                    if (selectedPolicyPeriod.getTitle().equalsIgnoreCase("Annual multi-trip")) {
                        duration = getResources().getString(R.string.annualmultitripar);
                    } else {
                        duration = gs.getStringAr(mContext, selectedPolicyPeriod.getTitle(), selectedPolicyPeriod.getTranslations());
                    }
                    finalValuear = getResources().getString(R.string.policyfor) + " " + tier + " " + serviceType + " " + coverPhrase + " " + getResources().getString(R.string.forthedurationof) + " " + duration;
                } else {
                    String tier, serviceType, duration;
                    if (selectedPolicyPeriod.getDesc().equalsIgnoreCase("Gold")) {
                        tier = getResources().getString(R.string.goldar);
                    } else if (selectedPolicyPeriod.getDesc().equalsIgnoreCase("Silver")) {
                        tier = getResources().getString(R.string.silverar);
                    } else if (selectedPolicyPeriod.getDesc().equalsIgnoreCase("Platinum")) {
                        tier = getResources().getString(R.string.platinumar);
                    } else {
                        tier = gs.getStringAr(mContext, selectedPolicyPeriod.getDesc(), selectedPolicyPeriod.getTranslations());
                    }
                    if (selectedPolicyPeriod.getServiceType().equalsIgnoreCase("COVID-19")) {
                        serviceType = getResources().getString(R.string.covid19ar);
                    } else if (selectedPolicyPeriod.getServiceType().equalsIgnoreCase("Regular")) {
                        serviceType = getResources().getString(R.string.regularar);
                    } else {
                        serviceType = gs.getStringAr(mContext, selectedPolicyPeriod.getServiceType(), selectedPolicyPeriod.getTranslations());
                    }

                    if (selectedPolicyPeriod.getTitle().equalsIgnoreCase("Annual multi-trip")) {
                        duration = getResources().getString(R.string.annualmultitripar);
                    } else {
                        duration = gs.getStringAr(mContext, selectedPolicyPeriod.getTitle(), selectedPolicyPeriod.getTranslations());
                    }
                    // Unlike the two branches above, this one takes its cover phrase from the
                    // content type itself, looked up through gs.getStringAr.
                    finalValuear = getResources().getString(R.string.policyfor) + " " + tier + " " + serviceType + " " + gs.getStringAr(mContext, selectedPolicyPeriod.getContentType(), selectedPolicyPeriod.getTranslations()) + " " + getResources().getString(R.string.forthedurationof) + " " + duration;
                }
            }

            verifyServiceDetailsInput.setDenominationDisplayAr(finalValuear);
            verifyServiceDetailsInput.setName(gs.getName(mContext));
            verifyServiceDetailsInput.setWalletAppUsername(gs.getCsasd(mContext));
            verifyServiceDetailsInput.setWalletAppPassword(gs.getAsasd(mContext));
            verifyServiceDetailsInput.setOriginalAmount(selectedPolicyPeriod.getDisplayAmount());
            verifyServiceDetailsInput.setServicetype(selectedServiceData.getServiceType());

            // The insurance details join the holder's personal and basic data with the policy.
            // Discount and transaction id are zero and the reference number is empty.
            InsuranceDetails insuranceDetails = new InsuranceDetails();
            insuranceDetails.setCivilId(addpersonalDetailModel.getCivilid());
            insuranceDetails.setCurrency(selectedPolicyPeriod.getInfo1());
            insuranceDetails.setDiscount(0);
            insuranceDetails.setDob(addpersonalDetailModel.getDob());
            insuranceDetails.setEmailId(addBasicDetailModel.getStremailaddress());
            insuranceDetails.setFamilyName(addBasicDetailModel.getStrlast_Name());
            insuranceDetails.setFirstName(addBasicDetailModel.getStrfirst_Name());
            // parseInt throws on a promo id that is not a whole number, which ends verifyDetails
            // through the outer catch.
            insuranceDetails.setInsuranceId(Integer.parseInt(selectedPolicyPeriod.getPromoID()));
            insuranceDetails.setInsuranceTransId(0);
            try {
                // When no STARTDATE extra was passed, the start date is left unset.
                if (startDate != null) {
                    insuranceDetails.setStartDate(startDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The comparison ignores case, so a service type of "COVID-19" also turns covid cover
            // on; every other type turns it off.
            if (selectedPolicyPeriod != null && selectedPolicyPeriod.getServiceType() != null && !selectedPolicyPeriod.getServiceType().isEmpty() && selectedPolicyPeriod.getServiceType().equalsIgnoreCase("Covid-19")) {
                insuranceDetails.setCovidCover(true);
            } else {
                insuranceDetails.setCovidCover(false);
            }
            insuranceDetails.setNationality(addpersonalDetailModel.getNationalityCode());
            insuranceDetails.setPassPortNo(addpersonalDetailModel.getPassport());
            insuranceDetails.setPolicyPeriod(selectedPolicyPeriod.getTitle());
            insuranceDetails.setPremiumAmount(selectedPolicyPeriod.getDisplayAmount());
            insuranceDetails.setRefNo("");
            insuranceDetails.setSecondName(addBasicDetailModel.strSeconName);
            insuranceDetails.setTelephone(addBasicDetailModel.strcontactnumber);
            // The whole family list is attached even for non-family policies, where it stays empty
            // because the family step is never shown.
            insuranceDetails.setFamilyMembers(familyDetailArrayList);

            verifyServiceDetailsInput.setInsuranceDetails(insuranceDetails);

            VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
            verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
            verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
            // getSecure receives the request only after input and param are filled in, so this
            // line has to stay after those two calls.
            verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, mContext));

            // Without a network connection the internet error dialog is shown and the presenter is
            // not called.
            if (gs.isNetworkAvailable(mContext))
                presenter.verifyServiceDetails(verifyServiceDetailsRequest);
            else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Presenter error callback. The message is shown as given, and the generic error dialog
     * appears only if showing it throws.
     */
    @Override
    public void setErrorDialogue(String errorMessage) {
        try {
            gs.ShowErrorDialogString(errorMessage, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Same as setErrorDialogue but uses GlobalState's logout dialog for the message.
     */
    @Override
    public void setErrorDialogueLogout(String errorMessage) {
        try {
            GlobalState.ShowErrorDialogLogOut(errorMessage, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace) {
                e.printStackTrace();
            }
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    @Override
    public void verifyDone() {
    }

    /**
     * Stores the returned track id in FTE and starts the payment screen with it; this is the step
     * that moves the flow past this activity after a request.
     */
    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, mContext);
    }

    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {
    }

    @Override
    public void quickSuccess() {
    }

    /**
     * Returns true when any passport occurs twice among the holder and family members. It rebuilds
     * passportList first and compares every pair with i < j using case-sensitive equals. For
     * ["A1", "B2", "A1"], the pair i=0, j=2 matches. The break leaves only the inner loop, but chk
     * stays true.
     */
    public Boolean checkDuplicateUsingSet() {
        Boolean chk = false;
        valid();
        for (int i = 0; i < passportList.size(); i++) {
            for (int j = i + 1; j < passportList.size(); j++) {
                if (passportList.get(i).equals(passportList.get(j))) {
                    chk = true;
                    break;
                }
            }
        }
        return chk;
    }

    /**
     * Rebuilds passportList from the stored models: the holder's passport first, then each family
     * member's passport in list order. If no personal model exists yet, the call on it throws, the
     * exception is logged, and the new list stays empty.
     */
    public ArrayList<String> valid() {
        passportList = new ArrayList<>();
        try {
            String passport = addpersonalDetailModel.getPassport();
            passportList.add(passport);
            // Family passports are appended only when the list has members, so a non-family policy
            // yields just the holder's passport.
            if (familyDetailArrayList != null && !familyDetailArrayList.isEmpty()) {
                for (int i = 0; i < familyDetailArrayList.size(); i++) {
                    String passportNo = familyDetailArrayList.get(i).getPassportNo();
                    passportList.add(passportNo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return passportList;
    }

    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {
    }

    /**
     * Android delivers onActivityResult before onResume, so valid() here rebuilds passportList
     * from any model a detail screen has just returned, undoing the entry removed before an edit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        valid();
    }

    @Override
    public void mobileVerifySuccessNext(GetAccountDetailsResponse getAccountDetailsResponse) {
    }

    @Override
    public void integrationPaymentDetails(IntegrationPaymentDetailsResponse integrationPaymentDetailsResponse) {
    }

    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse) {
    }
}
