/*
 * Collects a person's basic details for an insurance flow and returns them to the calling screen.
 * onCreate inflates the binding, then initialise caches the views, defaultLoad fills them and
 * onClicks wires the handlers. That order matters because the later two steps read the cached
 * views. Fields are first prefilled from the stored login info; when the caller passes an existing
 * model, the screen switches to edit mode and that model's values replace the prefill. On submit,
 * the validated values go back to the caller through setResult.
 */
package com.Fenrero.Payitv2.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityInsuranceAddbasicdetailesBinding;
import com.Fenrero.Payitv2.insurance.model.AddBasicDetailModel;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.gson.GsonBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InsuranceBasicDetailActivity extends AppCompatActivity {
    LoginReponseModel loginReponseModel;
    TextView txtTittle, result_first,result_secondname, result_last, result_contactnumber, result_emailaddress;
    Button btn_next;
    Context mContext;
    GlobalState gs;
    ActivityInsuranceAddbasicdetailesBinding binding;
    /**
     * defaultLoad overwrites this with the intent extra, which is null when none was passed. A
     * non-null value afterwards is what selects edit mode.
     */
    AddBasicDetailModel addBasicDetailModel = new AddBasicDetailModel();
    String strfirst_Name, strlast_Name, strcontactnumber, stremailaddress, strSeconName;
    SecurePreferences securePreferences;

    /**
     * Must run after binding is assigned and before defaultLoad and onClicks, which dereference
     * these fields.
     */
    void initialise() {
        txtTittle = binding.ltTittle.txtTittle;
        result_first = binding.resultFirst;
        result_secondname = binding.resultSecondname;
        result_last = binding.resultLast;
        result_contactnumber = binding.resultContactnumber;
        result_emailaddress = binding.resultEmailaddress;
        btn_next = binding.btnNext;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceAddbasicdetailesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        initialise();
        defaultLoad();
        onClicks();

    }


    /**
     * The second name is never prefilled from the login info, only from a passed model. In edit
     * mode, all five fields take the model's values, even where the model holds null or empty
     * strings.
     */
    public void defaultLoad() {
        try {
            gs = GlobalState.GetGlobalState();
            mContext = InsuranceBasicDetailActivity.this;
            gs.fullScreen(this);
            // gs is assigned first because the preferences are opened with its name and key
            // constants.
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            String strLoginInfo = securePreferences.getString(Constant.LoginInfo);
            // Gson returns null for a null or empty string, so loginReponseModel may be null here.
            // That is why each prefill below checks it first.
            loginReponseModel = new GsonBuilder().create().fromJson(strLoginInfo, LoginReponseModel.class);
            // The extra is read under "ADDBASICDETAILDATA", while the result is returned under
            // "addBasicInfo". Callers must use the matching key for each direction.
            addBasicDetailModel = (AddBasicDetailModel) getIntent().getSerializableExtra("ADDBASICDETAILDATA");
            txtTittle.setText(getResources().getString(R.string.addbasic));
            if (loginReponseModel != null) {
                if (loginReponseModel.getMobile() != null && !loginReponseModel.getMobile().isEmpty()) {
                    result_contactnumber.setText(loginReponseModel.getMobile());
                }
            }
            if (loginReponseModel != null) {
                if (loginReponseModel.getEmail() != null && !loginReponseModel.getEmail().isEmpty()) {
                    result_emailaddress.setText(loginReponseModel.getEmail());
                }
            }
            if (loginReponseModel != null) {
                if (loginReponseModel.getFirstname() != null && !loginReponseModel.getFirstname().isEmpty()) {
                    result_first.setText(loginReponseModel.getFirstname());
                }
            }
            if (loginReponseModel != null) {
                if (loginReponseModel.getLastname() != null && !loginReponseModel.getLastname().isEmpty()) {
                    result_last.setText(loginReponseModel.getLastname());
                }
            }

            if (addBasicDetailModel != null) {
                txtTittle.setText(getResources().getString(R.string.editbasic));
                btn_next.setText(getResources().getString(R.string.updateinsu));
                result_first.setText(addBasicDetailModel.getStrfirst_Name());
                result_last.setText(addBasicDetailModel.getStrlast_Name());
                result_contactnumber.setText(addBasicDetailModel.getStrcontactnumber());
                result_emailaddress.setText(addBasicDetailModel.getStremailaddress());
                result_secondname.setText(addBasicDetailModel.getStrSeconName());
            }

        } catch (Exception e) {

        }
    }


    void onClicks() {
        // Finishing here never calls setResult, so the caller receives Android's default
        // RESULT_CANCELED and no data.
        binding.ltTittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Checks run in this order: required fields, email format, contact length. The first
        // failure shows a dialog and returns without finishing. The second name is the only
        // optional field.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strfirst_Name = result_first.getText().toString().trim();
                strSeconName = result_secondname.getText().toString().trim();
                strlast_Name = result_last.getText().toString().trim();
                strcontactnumber = result_contactnumber.getText().toString().trim();
                stremailaddress = result_emailaddress.getText().toString().trim();
                if (strfirst_Name.isEmpty() || strlast_Name.isEmpty() || strcontactnumber.isEmpty() || stremailaddress.isEmpty()) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
                    return;
                }
                if (!isEmailValid(stremailaddress)) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidEmail), mContext);
                    return;
                }
                // This requires at least 8 characters in the trimmed number, so "1234567" is rejected.
                if (strcontactnumber.length() < 8) {
                    gs.ShowErrorDialogString(getResources().getString(R.string.errcontactnumber), mContext);
                    return;
                }
                // A fresh model is built on each submit rather than mutating the one passed in for
                // editing.
                addBasicDetailModel = new AddBasicDetailModel();

                addBasicDetailModel.setStrfirst_Name(strfirst_Name);
                addBasicDetailModel.setStrlast_Name(strlast_Name);
                addBasicDetailModel.setStrcontactnumber(strcontactnumber);
                addBasicDetailModel.setStremailaddress(stremailaddress);
                addBasicDetailModel.setStrSeconName(strSeconName);
                Intent intent = new Intent();
                intent.putExtra("addBasicInfo", addBasicDetailModel);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    public static boolean isEmailValid(String email) {
        String mailRegex =
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+" +
                        "(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(mailRegex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }
}
