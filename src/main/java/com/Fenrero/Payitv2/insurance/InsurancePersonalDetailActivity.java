/*
 * Collects an insurance applicant's date of birth, nationality, passport number and civil ID, and
 * returns them to the calling activity as an AddpersonalDetailModel under the "addPersonalInfo"
 * extra with RESULT_OK. It opens in edit mode when the intent carries an existing model, and in
 * add mode otherwise. Pressing next runs the checks in a fixed order: required fields, date of
 * birth against the stored policy start date, passport length, civil ID against the date of birth,
 * and passport against the passed list. The date pickers write both the shown dd/MM/yyyy text and
 * the two-digit-year copy that the civil ID check reads.
 */
package com.Fenrero.Payitv2.insurance;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityInsuranceAddpersonaldetailsBinding;
import com.Fenrero.Payitv2.insurance.adapter.NationalitiesAdapter;
import com.Fenrero.Payitv2.insurance.model.AddpersonalDetailModel;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.Nationalities;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Screen state lives in fields set by defaultLoad and the click listeners, so onCreate must run
 * initialise before defaultLoad and onclicks.
 */
public class InsurancePersonalDetailActivity extends AppCompatActivity {
    TextView txtTittle;
    TextView result_dateofbirth;
    RelativeLayout relativeNationality;
    TextView result_nationality;
    EditText result_passportnumber;
    Button btn_next;
    /**
     * Holds the most recently opened date picker; each tap on the date row or text builds a new
     * one.
     */
    DatePickerDialog picker;
    RelativeLayout relativedateofbirth;

    EditText result_civilid;
    String str_civilid;
    String str_dob;
    String str_natinality;
    String str_passport;
    RecyclerView recycleAmount;
    LinearLayout bottom_sheetNew;
    Context mContext;
    TextView sheetTittleNew;
    GlobalState gs;
    SecurePreferences securePreferences;
    GetServicesDetailsInfo selectedServiceData;
    /**
     * Passports passed in by the caller under "PASSPORTLIST"; it stays null when that extra is
     * absent.
     */
    ArrayList<String> passportList;
    /**
     * Starts as an empty Nationalities so that getCode() in the next handler has an object even if
     * nothing was chosen.
     */
    Nationalities selectedNationality = new Nationalities();
    AddpersonalDetailModel addpersonalDetailModel = new AddpersonalDetailModel();
    ActivityInsuranceAddpersonaldetailsBinding binding;
    /**
     * Date of birth as dd/MM/yy, for example "05/03/88"; isCivilIdValid splits it on "/", so it
     * must be filled before that check runs.
     */
    String localdateOfBirth = "";

    /**
     * Copies view references out of the binding, so it must run after binding is inflated in
     * onCreate.
     */
    void initialise() {
        txtTittle = binding.ltTittle.txtTittle;
        result_dateofbirth = binding.resultDateofbirth;
        relativeNationality = binding.relativeNationality;
        result_nationality = binding.resultNationality;
        result_passportnumber = binding.resultPassportnumber;
        btn_next = binding.btnNext;
        relativedateofbirth = binding.relativedateofbirth;
        result_civilid = binding.resultCivilid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_addpersonaldetails);
       // The binding's root replaces the layout set on the line before, and the fields in
       // initialise point into this inflated tree.
       binding = ActivityInsuranceAddpersonaldetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialise();
        defaultLoad();
        onclicks();
    }

    public void defaultLoad() {
        try {
            gs = GlobalState.GetGlobalState();
            mContext = InsurancePersonalDetailActivity.this;
            gs.fullScreen(this);
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            // Either extra may be missing; a null model selects add mode below.
            selectedServiceData = (GetServicesDetailsInfo) getIntent().getSerializableExtra(Constant.SelectedServiceEntity);
            addpersonalDetailModel = (AddpersonalDetailModel) getIntent().getSerializableExtra("ADDPERSONALDETAILDATA");
            txtTittle.setText(getResources().getString(R.string.addpersonaldetails));
            // Edit mode fills the form from the passed model and keeps its nationality code,
            // because the code is read back from selectedNationality when saving.
            if (addpersonalDetailModel != null) {
                try {
                    txtTittle.setText(getResources().getString(R.string.editpersonaldataa));
                    btn_next.setText(getResources().getString(R.string.updateinsu));
                    result_dateofbirth.setText(addpersonalDetailModel.getDob());
                    result_passportnumber.setText(addpersonalDetailModel.getPassport());
                    result_civilid.setText(addpersonalDetailModel.getCivilid());
                    result_nationality.setText(addpersonalDetailModel.getNationality());
                    selectedNationality.setCode(addpersonalDetailModel.getNationalityCode());
                    // Expects the stored date as day/month/year. For "05/03/1988" this gives day
                    // 5, month 3 and year 1988, and month - 1 converts to Calendar's zero-based
                    // months. A malformed date is caught below and leaves localdateOfBirth as "".
                    String dob[] = addpersonalDetailModel.getDob().split("/");
                    int day = Integer.parseInt(dob[0]);
                    int month = Integer.parseInt(dob[1]);
                    int year = Integer.parseInt(dob[2]);
                    // Sets the process default locale to US, so that the SimpleDateFormat built
                    // without a locale formats with US settings.
                    Locale.setDefault(Locale.US);
                    Calendar calendar = Calendar.getInstance(Locale.US);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month - 1);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
                     localdateOfBirth = dateFormat.format(calendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Add mode preselects the first nationality, so a form that is never touched
                    // still has a nationality text and code.
                    if (selectedServiceData!=null && selectedServiceData.getNationalities()!=null && selectedServiceData.getNationalities().size()>0){
                        selectedNationality = selectedServiceData.getNationalities().get(0);
                        Nationalities nationalities = selectedServiceData.getNationalities().get(0);
                        result_nationality.setText(gs.getString(mContext,nationalities.getNationality(),selectedNationality.getTranslations()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // The unchecked cast succeeds for a missing extra, because the value is then null.
                passportList = (ArrayList<String>) getIntent().getSerializableExtra("PASSPORTLIST");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the next and back buttons, the two date-of-birth views and the nationality picker.
     */
    void onclicks() {
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_dob = result_dateofbirth.getText().toString().trim();
                str_natinality = result_nationality.getText().toString().trim();
                str_passport = result_passportnumber.getText().toString().trim();
                str_civilid = result_civilid.getText().toString().trim();
                // Civil ID is left out of the empty check here because isCivilIdValid reports an
                // empty ID with its own message.
                if (!str_dob.isEmpty() && !str_natinality.isEmpty() && !str_passport.isEmpty()) {
                    if (!isDateofBirth(str_dob)) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.errpolicytimeperiod), mContext);
                    } else if (str_passport.length() < 6) {
                        gs.ShowErrorDialogString(getResources().getString(R.string.ERRPassport), mContext);
                    } else {
                        // Each failed check shows exactly one error dialog and keeps the screen
                        // open.
                        if (!isCivilIdValid(str_civilid)) {
                            // isCivilIdValid has already shown the error
                        } else if (!isPassportValid(str_passport)) {
                            // Only a passport that matches none of the listed passports, ignoring
                            // case, reaches this point. A new model is built, so an edited entry
                            // goes back as a fresh object.
                            addpersonalDetailModel = new AddpersonalDetailModel();
                            addpersonalDetailModel.setDob(str_dob);
                            addpersonalDetailModel.setNationality(str_natinality);
                            addpersonalDetailModel.setPassport(str_passport);
                            addpersonalDetailModel.setCivilid(str_civilid);
                            addpersonalDetailModel.setNationalityCode(selectedNationality.getCode());
                            Intent intent = new Intent();
                            intent.putExtra("addPersonalInfo", addpersonalDetailModel);
                            // The caller receives the model in the result intent under
                            // "addPersonalInfo".
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            gs.ShowErrorDialogString(getResources().getString(R.string.ERRduplicatPassport), mContext);
                        }
                    }
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);

                }

            }
        });
        binding.ltTittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The date row and the date text at 217 carry identical listeners, so a tap on either
        // opens the same picker.
        relativedateofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar cldr = Calendar.getInstance(Locale.US);
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                Locale.setDefault(Locale.US);
                // The picker starts on today's date, and the year, month and day arguments are
                // read from cldr above.
                picker = new DatePickerDialog(InsurancePersonalDetailActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                try {
                                    Calendar calendar = Calendar.getInstance(Locale.US);
                                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    calendar.set(Calendar.YEAR, year);
                                    calendar.set(Calendar.MONTH, monthOfYear);
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    // The shown text keeps a four-digit year for isDateofBirth,
                                    // and the dd/MM/yy copy serves isCivilIdValid. For 5 March
                                    // 1988 these are "05/03/1988" and "05/03/88".
                                    result_dateofbirth.setText(dateFormat.format(calendar.getTime()));
                                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yy");
                                    localdateOfBirth = dateFormat2.format(calendar.getTime());
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }, year, month, day);
                // Future dates cannot be picked.
                picker.getDatePicker().setMaxDate(java.util.Calendar.getInstance().getTimeInMillis());
                picker.show();
            }
        });
        result_dateofbirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar cldr = Calendar.getInstance(Locale.US);
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                Locale.setDefault(Locale.US);
                picker = new DatePickerDialog(InsurancePersonalDetailActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                try {
                                    Calendar calendar = Calendar.getInstance(Locale.US);
                                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                    calendar.set(Calendar.YEAR, year);
                                    calendar.set(Calendar.MONTH, monthOfYear);
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                    result_dateofbirth.setText(dateFormat.format(calendar.getTime()));
                                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yy");
                                    localdateOfBirth = dateFormat2.format(calendar.getTime());
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }, year, month, day);
                picker.getDatePicker().setMaxDate(java.util.Calendar.getInstance().getTimeInMillis());
                picker.show();
            }
        });
        // The nationality list fills only when service data came with the intent; otherwise the
        // sheet opens with its list empty.
        result_nationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
                dialog.setContentView(R.layout.botton_sheet_layout_amnt);
                TextView sheetTitleNew = (TextView) dialog.findViewById(R.id.sheetTittleNew);
                RecyclerView recycleItemsNew = (RecyclerView) dialog.findViewById(R.id.recycleItemsNew);
                RelativeLayout sheetCloseNew = (RelativeLayout) dialog.findViewById(R.id.sheetCloseNew);
                sheetCloseNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                dialog.show();
                if (selectedServiceData != null) {
                    sheetTitleNew.setText(getResources().getString(R.string.nationality));
                    NationalitiesAdapter nationalitiesAdapter = new NationalitiesAdapter(mContext
                            , selectedServiceData.getNationalities());
                    recycleItemsNew.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                    recycleItemsNew.setAdapter(nationalitiesAdapter);
                    recycleItemsNew.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            dialog.cancel();
                            // The position indexes the same list handed to the adapter, so the row
                            // the user tapped maps to that nationality.
                            selectedNationality = selectedServiceData.getNationalities().get(position);
                            result_nationality.setText(gs.getString(mContext,selectedNationality.getNationality(),selectedNationality.getTranslations()));
                        }
                    }));
                }
            }
        });
    }

    /**
     * Returns true only when the ID is at least 12 characters long, starts with "2", and has
     * characters 1-2, 3-4 and 5-6 equal to the two-digit year, month and day of localdateOfBirth.
     * Every false result except the exception path shows an error first.
     */
    public boolean isCivilIdValid(String civil) {
        boolean isValid = false;
        if (civil.isEmpty()) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRCivilId), mContext);
            return isValid;
        } else if (str_civilid.length() < 12) {
            gs.ShowErrorDialogString(getResources().getString(R.string.Errinvalidcivilid), mContext);
            return isValid;
        } else {
            try {
                // If localdateOfBirth is still "", the split gives one element, date[1] throws,
                // and the catch returns false without showing a dialog.
                String date[] = localdateOfBirth.split("/");
                String day = date[0];
                String mon = date[1];
                String yr = date[2];
                char[] civilCnu = civil.toCharArray();
                String yearCnu = Character.toString(civilCnu[1]) + Character.toString(civilCnu[2]);
                String monCnu = Character.toString(civilCnu[3]) + Character.toString(civilCnu[4]);
                String dayCnu = Character.toString(civilCnu[5]) + Character.toString(civilCnu[6]);
                String firstCh = Character.toString(civilCnu[0]);
                // check the cnu and date of birth value
                if (firstCh.equalsIgnoreCase("2") && yearCnu.equalsIgnoreCase(yr) && monCnu.equalsIgnoreCase(mon) && dayCnu.equalsIgnoreCase(day)) {
                    isValid = true;
                    return isValid;
                } else {
                    isValid = false;
                    gs.ShowErrorDialogString(getResources().getString(R.string.Errinvalidcivilid), mContext);
                    return isValid;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return isValid;
            }
        }
    }
    /**
     * Measures the gap between the date of birth and the dd/MM/yyyy policy start date stored in
     * secure preferences, borrowing days and months as in manual subtraction. It returns false on
     * any parse failure, for example when that preference is missing.
     */
    public boolean isDateofBirth(String str_dob){
        boolean isValid = false;
  int passyr = 0, passMon = 0, passday = 0;
        int day =0, month =0, year=0;
        try{
            String str_policystartdate;
            String dateofbirth[] = str_dob.split("/");
            day = Integer.parseInt(dateofbirth[0]);
            month = Integer.parseInt(dateofbirth[1]);
            year = Integer.parseInt(dateofbirth[2]);
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            str_policystartdate = securePreferences.getString("POLICYSTARTDATE");
            String policyStartdate[] = str_policystartdate.split("/");
            passday = Integer.parseInt(policyStartdate[0]);
            passMon = Integer.parseInt(policyStartdate[1]);
            passyr = Integer.parseInt(policyStartdate[2]);
            // Day counts per month, with February fixed at 28. The entry used is the birth month,
            // not the month being borrowed from.
            int monsOfYear[] = {31,28,31,30,31,30,31,31,30,31,30,31};
            // Example: birth date 15/06/1990 and start date 01/01/2024. Since 15 > 1, passday
            // becomes 1 + 30 = 31 and passMon becomes 0. Since 6 > 0, passMon becomes 12 and
            // passyr becomes 2023.
            if (day> passday){
                passday = passday + monsOfYear[(month-1)];
                passMon = passMon-1;
            }
            if (month>passMon){
                passMon = passMon+12;
                passyr = passyr-1;
            }
            // Continuing the example, yr = 2023 - 1990 = 33, which is below 75, so the date is
            // valid. When yr is 0, a different month passes, and the same month needs at least 30
            // days between the two dates. Any other yr below 75 passes, and 75 or more fails.
            int yr = passyr - year;
            if(yr == 0){
                int mon = passMon - month;
                if(mon!=0){
                    isValid = true;
                } else {
                    int days = passday - day;
                    if (days>=30){
                        isValid = true;
                    }
                }
            }else if (yr<75){
                isValid = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isValid;
    }
    /**
     * Returns true when the passport matches a listed one, ignoring case, which the caller treats
     * as a duplicate. A null list throws inside the try and the method returns false, so the
     * passport is accepted.
     */
    public boolean isPassportValid(String str_passport) {
        boolean isValid = false;
        try {
            for (int i = 0; i < passportList.size(); i++) {
                if (passportList.get(i).equalsIgnoreCase(str_passport)) {
                    isValid = true;
                    return isValid;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }
}
