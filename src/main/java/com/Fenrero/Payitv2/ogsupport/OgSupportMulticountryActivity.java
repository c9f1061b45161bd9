/*
 * Loads the country list when the screen opens, preselects one, and lets the user change it from a
 * bottom sheet before sending a complaint. The countries list and selectedCountry are shared
 * between countriesResponse, the sheet and send, so a country must be chosen, either preselected
 * or picked, before send will submit. send validates the fields in a fixed order and hands them to
 * the presenter, which answers through setDeals on success or one of the error callbacks. The
 * success dialog is the only path that closes the screen after sending.
 */
package com.Fenrero.Payitv2.ogsupport;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.OgSupportMulticountriesBinding;
import com.Fenrero.Payitv2.databinding.SuccessogsupportBinding;
import com.Fenrero.Payitv2.model.response.CommonResponse;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Support form of the drawer: the user picks the country, gives mobile, email, an optional
 * transaction reference and the message, and the complaint is sent through the presenter.
 */
public class OgSupportMulticountryActivity extends AppCompatActivity implements OgSupportContract.View {
    OgSupportMulticountriesBinding binding;
    OgSupportContract.presenter presenter;
    GlobalState gs;
    Context mContext;
    /**
     * Starts empty so the sheet can open before the reply arrives; countriesResponse replaces the
     * whole list rather than adding to it.
     */
    ArrayList<CountryData> countries = new ArrayList<>();
    /**
     * Null until a country is preselected or picked; send refuses to submit while it is null.
     */
    CountryData selectedCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OgSupportMulticountriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        binding.ltTool.toolbarTitle.setText(getResources().getString(R.string.ogsupport));
        Glide.with(this).asGif().load(R.mipmap.chat).into(binding.ltTool.ogBot);
        gs.isChatBootEnabled(mContext, binding.ltTool.ogBot);
        // Built before onClicks and the countries request, because both the send button and that
        // request go through it.
        presenter = new OgSupportPresenter(this, mContext);
        onClicks();
        // Offline, no countries are fetched, so the sheet stays empty and send stops at the
        // missing-country check once the other fields pass.
        if (gs.isNetworkAvailable(mContext)) {
            presenter.getCountries();
        } else {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    void onClicks() {
        binding.ltTool.linearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.ltTool.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // One listener is shared by the button, the row and the flag, so tapping any of them opens
        // the picker.
        View.OnClickListener country = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountries();
            }
        };
        binding.btCountry.setOnClickListener(country);
        binding.relCountry.setOnClickListener(country);
        binding.imgFlag.setOnClickListener(country);
        binding.btnSendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
    }

    void showCountries() {
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(R.layout.botton_sheet_layout_amnt);
        TextView sheetTitle = dialog.findViewById(R.id.sheetTittleNew);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycleItemsNew);
        RelativeLayout sheetClose = dialog.findViewById(R.id.sheetCloseNew);
        sheetTitle.setText(getResources().getString(R.string.selectCountry));
        sheetClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // A new adapter is made over the current list each time the sheet opens, so it shows
        // whatever countriesResponse stored last.
        recyclerView.setAdapter(new SupportCountryAdapter(mContext, countries, gs.getLanguage(mContext)));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same list the adapter was given, so the tapped row and the
                // chosen country match.
                setCountry(countries.get(position));
                dialog.cancel();
            }
        }));
        dialog.show();
    }

    void setCountry(CountryData country) {
        selectedCountry = country;
        // The button shows the country's ISD text, passed through gs.getString together with the
        // translations.
        binding.btCountry.setText(gs.getString(mContext, country.getIsd(), country.getTranslations()));
        // A missing or empty flag path shows the grey placeholder rather than leaving the previous
        // country's flag.
        if (country.getFlagPath() != null && !country.getFlagPath().isEmpty()) {
            Picasso.get().load(country.getFlagPath()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(binding.imgFlag);
        } else {
            binding.imgFlag.setImageResource(R.mipmap.grey_m);
        }
    }

    /**
     * The name is not asked for: the presenter sends the signed-in user's. Mobile numbers have at
     * least 8 digits, as on the other forms.
     */
    void send() {
        // Checks run in order and only the first failure is shown; e.g. a 7-digit mobile fails the
        // length check before the email is looked at.
        String mobile = binding.evMobilenumber.getText().toString().trim();
        String email = binding.evEmailaddress.getText().toString().trim();
        String complaint = binding.evTouch.getText().toString().trim();
        if (mobile.isEmpty()) {
            gs.ShowErrorDialogString(getResources().getString(R.string.entermobile), mContext);
        } else if (mobile.length() < 8) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRNotValidMobileNumber), mContext);
        } else if (!GlobalState.isEmailValid(email)) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInvalidEmail), mContext);
        } else if (complaint.isEmpty() || selectedCountry == null) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRFillProperDetials), mContext);
        } else if (!gs.isNetworkAvailable(mContext)) {
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
        } else {
            // The transaction reference is optional and is sent as trimmed text, empty when left
            // blank.
            presenter.getOgSupport(mobile, email, binding.evTransactionreference.getText().toString().trim(), complaint, selectedCountry.getCountryCode());
        }
    }

    /**
     * The complaint was taken: a confirmation whose button closes the screen.
     */
    @Override
    public void setDeals(CommonResponse deals) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        SuccessogsupportBinding success = SuccessogsupportBinding.inflate(getLayoutInflater());
        dialog.setContentView(success.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back or an outside tap does nothing and the screen closes only
        // through the OK button.
        dialog.setCancelable(false);
        success.okMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * The user's own country is chosen first, else the first in the list.
     */
    @Override
    public void countriesResponse(GetCountriesResponse response) {
        // The reply's list replaces the field, and the next opening of the sheet uses it.
        countries = response.getResponse();
        for (CountryData country : countries) {
            // Codes are compared ignoring case; the first match is selected and the method returns
            // at once.
            if (country.getCountryCode().equalsIgnoreCase(gs.getCountryCode(mContext))) {
                setCountry(country);
                return;
            }
        }
        // With no match the first entry is taken; an empty list leaves selectedCountry as it was.
        if (!countries.isEmpty()) {
            setCountry(countries.get(0));
        }
    }

    @Override
    public void setErrorDialogue(String value) {
        gs.ShowErrorDialogString(value, mContext);
    }

    @Override
    public void setErrorDialogueLogout(String value) {
        // Unlike setErrorDialogue this goes through the static logout dialog on GlobalState.
        GlobalState.ShowErrorDialogLogOut(value, mContext);
    }
}
