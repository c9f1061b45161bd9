/*
 * Collects one family member's name, date of birth, passport number and relation for an insurance
 * service, either adding a new member or editing one passed in, and hands it back to the calling
 * screen. onCreate binds the views, then defaultLoad reads the service details, the member being
 * edited, the passports already in use and the current member list from the launching Intent.
 * setRelation then builds a three-column relation grid and picks the first selection. The grid's
 * click listener and defaulValueSet keep the Relations' selected flags, selectedDenomination and
 * selectedPolicyTypeObj in step. The next button checks the inputs in a fixed order, including age
 * limits counted from a policy start date in SecurePreferences, and on success returns the filled
 * FamilyMembers under "addFamilyInfo" with RESULT_OK.
 */
package com.Fenrero.Payitv2.insurance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityInsuranceAddfamilymemberBinding;
import com.Fenrero.Payitv2.insurance.adapter.InsuranceFamilyRelationAdapter;
import com.Fenrero.Payitv2.model.request.FamilyMembers;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.Relations;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class InsuranceFamilyDetailActivity extends AppCompatActivity {

    GlobalState gs;
    Context mContext;
    ActivityInsuranceAddfamilymemberBinding binding;

    String str_relationName;
    GetServicesDetailsInfo selectedServiceData;
    SecurePreferences securePreferences;
    InsuranceFamilyRelationAdapter insuranceFamilyRelationAdapter;
    /**
     * Replaced in defaultLoad by the Intent's extra, which may be null; in that case setRelation
     * puts a fresh instance back before any setter runs.
     */
    FamilyMembers familyMembers = new FamilyMembers();
    /**
     * Read from the same extra as familyMembers; isRelationValid uses it to tell whether the
     * member being edited already held relation code 001.
     */
    FamilyMembers familyMembersSpouse = new FamilyMembers();
    ArrayList<FamilyMembers> familyDetailArrayList;
    /**
     * Passport numbers the caller treats as taken; isPassportValid compares the typed number
     * against them.
     */
    ArrayList<String> passportList;

    DatePickerDialog picker;
    String str_dob;
    String str_result_first;
    String str_result_passportnumber;

    TextView txtTittle;
    EditText result_first;
    RelativeLayout relativedateofbirth;
    Button btn_next;
    EditText result_passportnumber;
    TextView result_dateofbirth;
    RecyclerView recyclerViewpolicytype;

    /**
     * Copies binding views into fields so the rest of the class can use short names; it must run
     * before defaultLoad, which writes to txtTittle.
     */
    void initialise() {
        txtTittle = binding.ltTittle.txtTittle;
        result_first = binding.resultFirst;
        relativedateofbirth = binding.relativedateofbirth;
        btn_next = binding.btnNext;
        result_passportnumber = binding.resultPassportnumber;
        result_dateofbirth = binding.resultDateofbirth;
        recyclerViewpolicytype = binding.recyclerViewpolicytype;
    }

    /**
     * The relation the next button saves. It starts as an empty Relations and is replaced by the
     * first relation, the edited member's relation, or a tapped grid item.
     */
    Relations selectedPolicyTypeObj = new Relations();
    /**
     * Index of the selected relation in selectedServiceData.getRelations(); -1 until one is
     * chosen.
     */
    int selectedDenomination = -1;
    /**
     * The value last given to the adapter's flag. It is false only while the list has more than 8
     * relations and the grid has not yet been expanded by a tap on position 8.
     */
    private boolean more = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceAddfamilymemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialise();
        // Must follow initialise, because setRelation and defaulValueSet write to the bound views,
        // and must precede onclicks, which reads gs and mContext set here.
        defaultLoad();
        onclicks();
    }

    public void defaultLoad() {
        try {
            gs = GlobalState.GetGlobalState();
            mContext = InsuranceFamilyDetailActivity.this;
            gs.fullScreen(InsuranceFamilyDetailActivity.this);

            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

            // Each extra is read in its own try so that a failed cast of one leaves the others
            // still loaded.
            try{
                selectedServiceData = (GetServicesDetailsInfo) getIntent().getSerializableExtra(Constant.SelectedServiceEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                familyMembers = (FamilyMembers) getIntent().getSerializableExtra(Constant.family);
                familyMembersSpouse = (FamilyMembers) getIntent().getSerializableExtra(Constant.family);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                passportList = (ArrayList<String>) getIntent().getSerializableExtra("PASSPORTLIST");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                familyDetailArrayList = (ArrayList<FamilyMembers>) getIntent().getSerializableExtra("FAMILYDETAILARRAYLIST");
            } catch (Exception e) {
                e.printStackTrace();
            }

            txtTittle.setText(getResources().getString(R.string.addfamilymember));
            // Runs inside the outer try, so an exception in setRelation (for example a null
            // selectedServiceData reaching the else branch) ends setup silently, and the grid gets
            // no adapter.
            setRelation();
        } catch (Exception ex) {
        }
    }

    /**
     * Chooses edit or add mode from the incoming member, then builds the relation grid and its
     * click handling. In edit mode the selection comes from defaulValueSet. In add mode the first
     * relation is marked and remembered, so a relation is already chosen when the form opens.
     */
    public void setRelation() {

        if (familyMembers != null && familyMembers.getRelation() != null && !familyMembers.getRelation().isEmpty()) {
            defaulValueSet();
        } else {
            familyMembers = new FamilyMembers();
            if (selectedServiceData.getRelations().size() > 0) {
                selectedServiceData.getRelations().get(0).setSelected(true);
                selectedDenomination = 0;
                selectedPolicyTypeObj = selectedServiceData.getRelations().get(0);
            }
        }

        recyclerViewpolicytype.setHasFixedSize(true);
        recyclerViewpolicytype.setNestedScrollingEnabled(true);
        GridLayoutManager gridManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerViewpolicytype.setLayoutManager(gridManager);
        recyclerViewpolicytype.setItemAnimator(new DefaultItemAnimator());
        // The adapter is only created when the service data, its product list and its relations
        // are all present. With more than 8 relations it starts collapsed (flag false); with 8 or
        // fewer the flag is true from the start.
        if (selectedServiceData != null && selectedServiceData.getProductList() != null && selectedServiceData.getRelations() != null) {
            if (selectedServiceData.getRelations().size() > 8) {
                more = false;
                insuranceFamilyRelationAdapter = new InsuranceFamilyRelationAdapter(getApplicationContext(), more, selectedServiceData.getRelations());
                recyclerViewpolicytype.setAdapter(insuranceFamilyRelationAdapter);
            } else {
                more = true;
                insuranceFamilyRelationAdapter = new InsuranceFamilyRelationAdapter(getApplicationContext(), more, selectedServiceData.getRelations());
                recyclerViewpolicytype.setAdapter(insuranceFamilyRelationAdapter);
            }
        }
        recyclerViewpolicytype.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // While collapsed, position 8 only rebuilds the adapter with the flag true and
                // leaves the selection unchanged. Once more is true, position 8 is selected like
                // any other item.
                if (position == 8) {
                    if (more) {
                        // Clears every flag before setting the tapped one, so exactly one relation
                        // stays marked. notifyDataSetChanged then redraws all cells with the new
                        // state.
                        for (int i = 0; i < selectedServiceData.getRelations().size(); i++) {
                            selectedServiceData.getRelations().get(i).setSelected(false);
                        }
                        selectedServiceData.getRelations().get(position).setSelected(true);
                        insuranceFamilyRelationAdapter.notifyDataSetChanged();
                        selectedDenomination = position;
                        selectedPolicyTypeObj = selectedServiceData.getRelations().get(position);
                    } else {
                        // The new adapter gets the same relations list, so the selected flags made
                        // so far carry over into the expanded grid.
                        insuranceFamilyRelationAdapter = new InsuranceFamilyRelationAdapter(getApplicationContext(), true, selectedServiceData.getRelations());
                        recyclerViewpolicytype.setAdapter(insuranceFamilyRelationAdapter);
                        more = true;
                    }
                } else {
                    for (int i = 0; i < selectedServiceData.getRelations().size(); i++) {
                        selectedServiceData.getRelations().get(i).setSelected(false);
                    }
                    selectedServiceData.getRelations().get(position).setSelected(true);
                    insuranceFamilyRelationAdapter.notifyDataSetChanged();
                    selectedDenomination = position;
                    selectedPolicyTypeObj = selectedServiceData.getRelations().get(position);
                }
            }
        }));
    }

    /**
     * Wires the date-of-birth picker to both the row and its text, the validating next button, and
     * the back arrow, which closes the screen without a result.
     */
    void onclicks() {
        relativedateofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Calendar cldr = Calendar.getInstance();
                    int day = cldr.get(Calendar.DAY_OF_MONTH);
                    int month = cldr.get(Calendar.MONTH);
                    int year = cldr.get(Calendar.YEAR);

                    // Sets the process-wide default locale before the date is formatted, so the
                    // text shows Latin digits that isDateofBirth's split and Integer.parseInt can
                    // read.
                    Locale.setDefault(Locale.US);

                    // Opens on today's date. The chosen date is written as dd/MM/yyyy, the same
                    // layout the age checks split on "/".
                    picker = new DatePickerDialog(InsuranceFamilyDetailActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    Calendar cal = Calendar.getInstance();
                                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    cal.set(Calendar.YEAR, year);
                                    cal.set(Calendar.MONTH, monthOfYear);
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    result_dateofbirth.setText(dateFormat.format(cal.getTime()));
                                }
                            }, year, month, day);
                    // Caps the picker at the current moment, so a birth date in the future cannot
                    // be chosen.
                    picker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                    picker.show();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Same picker as the row above, so tapping the text itself also opens it.
        result_dateofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final Calendar cldr = Calendar.getInstance();
                    int day = cldr.get(Calendar.DAY_OF_MONTH);
                    int month = cldr.get(Calendar.MONTH);
                    int year = cldr.get(Calendar.YEAR);

                    Locale.setDefault(Locale.US);

                    picker = new DatePickerDialog(InsuranceFamilyDetailActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    Calendar cal = Calendar.getInstance();
                                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    cal.set(Calendar.YEAR, year);
                                    cal.set(Calendar.MONTH, monthOfYear);
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    result_dateofbirth.setText(dateFormat.format(cal.getTime()));
                                }
                            }, year, month, day);
                    picker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                    picker.show();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four inputs are trimmed, so text made only of spaces counts as empty in the
                // first check.
                str_dob = result_dateofbirth.getText().toString().trim();
                str_result_first = result_first.getText().toString().trim();
                str_result_passportnumber = result_passportnumber.getText().toString().trim();
                // The relation's display name is taken from gs using the relation and its
                // translations, and is saved with the member as relationName.
                str_relationName = (gs.getString(mContext, selectedPolicyTypeObj.getRelation(), selectedPolicyTypeObj.getTranslations()));
                // Checks run in this order and only the first failure is shown: empty fields; the
                // age limit for relation codes 001, 002 and 003; a passport shorter than 6
                // characters; a passport found in passportList; a second member with code 001.
                // Other relation codes skip the age check.
                if (str_dob.isEmpty() || str_result_first.isEmpty() || str_result_passportnumber.isEmpty() || str_relationName.isEmpty()) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                } else if (selectedPolicyTypeObj.getCode().equalsIgnoreCase("001") && (!isDateofBirth(str_dob))) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.errpolicytimeperiod), mContext);
                } else if (selectedPolicyTypeObj.getCode().equalsIgnoreCase("002") && (!isDateofBirthSonDaughter(str_dob))) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.sonanddaugter), mContext);
                } else if (selectedPolicyTypeObj.getCode().equalsIgnoreCase("003") && (!isDateofBirthSonDaughter(str_dob))) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.sonanddaugter), mContext);
                } else if (str_result_passportnumber.length() < 6) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRPassport), mContext);
                } else if (isPassportValid(str_result_passportnumber)) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRduplicatPassport), mContext);
                } else if (isRelationValid()) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRSpouse), mContext);
                } else {
                    // Writes into the incoming object in edit mode, or the fresh one in add mode,
                    // so the caller gets back the same kind of FamilyMembers it sent.
                    familyMembers.setRelation(selectedPolicyTypeObj.getCode());
                    familyMembers.setDob(str_dob);
                    familyMembers.setFullName(str_result_first);
                    familyMembers.setPassportNo(str_result_passportnumber);
                    familyMembers.setRelationName(str_relationName);
                    Intent intent = new Intent();
                    intent.putExtra("addFamilyInfo", familyMembers);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        binding.ltTittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fills the form from the member being edited and switches the title and button to edit
     * wording. It marks the relation whose code matches the member's relation, ignoring case, and
     * clears every other flag. If no code matches, the selection stays as it was and every flag
     * ends false.
     */
    public void defaulValueSet() {
        try {
            txtTittle.setText(getResources().getString(R.string.editfamilymember));
            btn_next.setText(getResources().getString(R.string.updateinsu));
            result_dateofbirth.setText(familyMembers.getDob());
            result_first.setText(familyMembers.getFullName());
            result_passportnumber.setText(familyMembers.getPassportNo());
            for (int i = 0; i < selectedServiceData.getRelations().size(); i++) {
                if (selectedServiceData.getRelations().get(i).getCode().equalsIgnoreCase(familyMembers.getRelation())) {
                    selectedDenomination = i;
                    selectedPolicyTypeObj = selectedServiceData.getRelations().get(i);
                    selectedServiceData.getRelations().get(i).setSelected(true);
                } else {
                    selectedServiceData.getRelations().get(i).setSelected(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the number matches an entry in passportList, ignoring case, which the next
     * button reports as a duplicate. A null list throws inside the try, is caught, and returns
     * false, so the check passes.
     */
    public boolean isPassportValid(String passportNo) {
        try {
            for (int i = 0; i < passportList.size(); i++) {
                if (passportList.get(i).equalsIgnoreCase(passportNo)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true, which the next button treats as an error, only when the chosen code is 001,
     * the member being edited did not already have 001, and some member in familyDetailArrayList
     * has 001. Editing a member who was already 001 therefore never fails here. A null list is
     * caught and gives false.
     */
    public boolean isRelationValid() {
        try {
            if (selectedPolicyTypeObj.getCode().equalsIgnoreCase("001")) {
                if (!(familyMembersSpouse != null && familyMembersSpouse.getRelation() != null && !familyMembersSpouse.getRelation().isEmpty() && familyMembersSpouse.getRelation().equalsIgnoreCase("001"))) {
                    for (int i = 0; i < familyDetailArrayList.size(); i++) {
                        if (selectedPolicyTypeObj.getCode().equalsIgnoreCase(familyDetailArrayList.get(i).getRelation())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Counts the age from the birth date to the policy start date stored as POLICYSTARTDATE, both
     * dd/MM/yyyy. It accepts ages under one year only when they are at least one month or 30 days,
     * and accepts 1 to 74 whole years. A bad format or missing preference is caught and gives
     * false.
     */
    public boolean isDateofBirth(String dateOfBirth) {
        try {
            String[] parts = dateOfBirth.split("/");
            int d = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            int y = Integer.parseInt(parts[2]);

            final Calendar cldr = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String policyStartDate = securePreferences.getString("POLICYSTARTDATE");
            String[] parts2 = policyStartDate.split("/");
            int d1 = Integer.parseInt(parts2[0]);
            int m1 = Integer.parseInt(parts2[1]);
            int y1 = Integer.parseInt(parts2[2]);

            // Days per month, with February always 28. The borrow step below uses the length of
            // the birth month.
            int[] month = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

            // borrow a month when d > d1 days
            if (d > d1) {
                // Example: birth 15/08/2000, start 10/03/2024. Since 15 > 10, d1 becomes 10+31=41
                // and m1 becomes 2. Then 8 > 2 makes y1 2023 and m1 14, so ageY is 23 and the date
                // is accepted.
                d1 = d1 + month[m - 1];
                m1--;
            }

            // calculation of month when m > m1
            if (m > m1) {
                y1--;
                m1 = m1 + 12;
            }
            // calculate age of a person
            int ageY = y1 - y;
            int ageM, ageD;
            // Example: birth 20/02/2024, start 10/03/2024. The borrow gives d1=38 and m1=2, so
            // ageY=0 and ageM=0. ageD is 38-20=18, which is below 30, so the method falls through
            // to return false.
            if (ageY == 0) {
                ageM = m1 - m;
                if (ageM == 0) {
                    ageD = d1 - d;
                    if (ageD >= 30) {
                        return true;
                    }
                } else {
                    return true;
                }
            } else if (ageY < 75) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Same age count as isDateofBirth, against the same POLICYSTARTDATE, but it accepts 1 to 17
     * whole years instead of 1 to 74. Under one year it still needs at least one month or 30 days.
     * The next button uses it for relation codes 002 and 003.
     */
    public boolean isDateofBirthSonDaughter(String dateOfBirth) {
        try {
            String[] parts = dateOfBirth.split("/");
            int d = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            int y = Integer.parseInt(parts[2]);

            final Calendar cldr = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String policyStartDate = securePreferences.getString("POLICYSTARTDATE");
            String[] parts2 = policyStartDate.split("/");
            int d1 = Integer.parseInt(parts2[0]);
            int m1 = Integer.parseInt(parts2[1]);
            int y1 = Integer.parseInt(parts2[2]);


            int[] month = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

            // borrow a month when d > d1 days
            if (d > d1) {
                d1 = d1 + month[m - 1];
                m1--;
            }

            // calculation of month when m > m1
            if (m > m1) {
                y1--;
                m1 = m1 + 12;
            }
            // calculate age of a person
            int ageY = y1 - y;
            int ageM, ageD;
            if (ageY == 0) {
                ageM = m1 - m;
                if (ageM == 0) {
                    ageD = d1 - d;
                    if (ageD >= 30) {
                        return true;
                    }
                } else {
                    return true;
                }
            } else if (ageY < 18) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

}
