/*
 * Shows the sub-services of one category service passed in the launching Intent, with a search box
 * that narrows the list. onCreate inflates the binding and wires the title-bar buttons, then calls
 * defaultLoad. defaultLoad builds a GetServiceDetailsRequest and hands it to
 * RechargeSpecialPresenter, which answers asynchronously through setServiceData. setServiceData
 * sets the title and installs a FawryAdappter over the first returned service's list. The search
 * listener filters that list through the adapter, but only after setServiceData has stored the
 * data; the other RechargeContract.View callbacks have empty bodies.
 */
package com.Fenrero.Payitv2.services.fawryservices;

import android.content.Context;
import android.os.Bundle;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityFawryBinding;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.FawryServicesModel;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.Status;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeContract;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeSpecialPresenter;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;
import java.util.Locale;

public class FawryServiceActivity extends AppCompatActivity implements RechargeContract.View {

    GlobalState gs;

    Context mContext;
    private RechargeContract.presenter presenter;
    RecyclerView fawryservices_recyclerView;
    FawryAdappter fawryAdappter;

    /**
     * Null until setServiceData receives a non-empty service list; the search listener checks it
     * before filtering.
     */
    GetServicesDetailsInfo selectedServiceData;
    ServiceData serviceData;
    SearchView search_bar;
    ActivityFawryBinding binding;
    TextView txtTittle;

    SecurePreferences securePreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFawryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        search_bar = binding.searchBar;
        txtTittle = binding.ltTittle.txtTittle;


        // The click handlers use gs and mContext, which defaultLoad assigns later in onCreate. No
        // click can arrive before onCreate returns, so both are set by then.
        binding.ltTittle.ogBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                botClick(view);
            }
        });
        binding.ltTittle.relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        defaultLoad();
    }


    public void botClick(View view) {
        try {
            gs.openChatBot(mContext);
        } catch (Exception v) {

            v.printStackTrace();
        }
    }

    public void onBackClick(View view) {
        finish();
    }


    public void defaultLoad() {

        try {

            // The presenter is given this activity as both the view and the context, so its
            // results come back through setServiceData and the other overrides.
            presenter = new RechargeSpecialPresenter(this, this);
            gs = GlobalState.GetGlobalState();
            mContext = this;
            gs.fullScreen(this);
            fawryservices_recyclerView = (RecyclerView) findViewById(R.id.fawryservices_recyclerView);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            fawryservices_recyclerView.setLayoutManager(layoutManager);
            fawryservices_recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Calling setIconified(false) opens the search field expanded instead of as an icon.
            search_bar.setIconified(false);

            // If the extra is missing, serviceData is null, so getServiceCode throws; the catch at
            // the end then shows the generic error.
            serviceData = (ServiceData) getIntent().getSerializableExtra(Constant.CategoryServiceEntity);

            GetServiceDetailsRequest request = new GetServiceDetailsRequest();
            GetServiceDetailsInput input = new GetServiceDetailsInput();
            input.setUserid(gs.getUserId(mContext));
            input.setCountrycode(gs.getCountryCode(mContext));
            input.setServicename(serviceData.getServiceCode());
            request.setInput(input);
            request.setParam(gs.getGlobalParamObject(mContext));
            // setSecure is called last because gs.getSecure receives the request itself, and the
            // input and param must already be filled in when it runs.
            request.setSecure(gs.getSecure(request, mContext));

            // With no network the request is never sent and the internet error dialog is shown;
            // the search listener is still registered.
            if (gs.isNetworkAvailable(mContext)) {
                presenter.serviceDetails(request);
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }

            // Registering here is harmless before data arrives, because onQueryTextChange does
            // nothing while selectedServiceData is null.
            searchListner();
        } catch (Exception ex) {
            if (gs.printStackTrace)
                ex.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    public void searchListner() {
        search_bar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {


            @Override
            public boolean onQueryTextChange(String newText) {

                if (selectedServiceData != null && selectedServiceData.getFawryServices() != null) {
                    ArrayList<FawryServicesModel> fawryServicesArrayList = selectedServiceData.getFawryServices();
                    filter(newText, fawryServicesArrayList, fawryAdappter);
                }


                // Returning false leaves SearchView's default handling in place for both text
                // change and submit.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }
        });
    }


    /**
     * The filter builds a new list on each keystroke from the full service list. An item is kept
     * when its lower-cased type name contains the lower-cased query, or when the gs.getString
     * translation of that name contains it. For example, "Net" keeps "Internet" because "internet"
     * contains "net". An empty query keeps every item, since every string contains "". An item
     * that throws, for example one with a null name, is skipped.
     */
    private void filter(String text, ArrayList<FawryServicesModel> list, FawryAdappter adappter) {
        ArrayList<FawryServicesModel> filteredlist = new ArrayList<>();
        for (FawryServicesModel item : list) {
            try {

                if ((item.getFawryServiceTypeName().toLowerCase().contains(text.toLowerCase()))
                        || gs.getString(mContext, item.getFawryServiceTypeName().toLowerCase(), item.getTranslations())
                        .contains(text.toLowerCase())) {
                    filteredlist.add(item);
                }
            } catch (Exception e) {

            }
        }
        // The adapter's displayed data is replaced with the filtered copy; the list passed in is
        // not changed, so later queries still filter the full list.
        adappter.filterList(filteredlist);

    }


    @Override
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse) {

        // Only the first returned service is used. An empty list leaves the title and the list
        // empty.
        if (getServiceDetailsResponse.getResponse().getServices().size() > 0) {
            selectedServiceData = getServiceDetailsResponse.getResponse().getServices().get(0);
            try {
                // A failure in serviceClicked is ignored so that the title and list are still set.
                gs.serviceClicked(mContext, serviceData, selectedServiceData.getCategoryName(), "");
            } catch (Exception e) {
            }
            String serviceName = gs.getString(mContext, selectedServiceData.getServiceName(), selectedServiceData.getTranslations());
            SecurePreferences securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            String lang = securePreferences.getString("Language");
            // The name is wrapped only when the app language is "ar" and the default BidiFormatter
            // context is RTL. The ANYRTL_LTR heuristic makes the wrapped text right-to-left if it
            // contains any RTL character.
            if (gs.getLanguage(mContext).equalsIgnoreCase("ar")) {
                if (BidiFormatter.getInstance().isRtlContext()) {
                    serviceName = BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(serviceName, TextDirectionHeuristics.ANYRTL_LTR);
                }
            }
            txtTittle.setText(serviceName);

            // The adapter starts with the full list; filter later replaces what it shows through
            // filterList.
            fawryAdappter = new FawryAdappter(mContext, selectedServiceData.getFawryServices(), serviceData);
            fawryservices_recyclerView.setAdapter(fawryAdappter);
            fawryservices_recyclerView.setNestedScrollingEnabled(true);
        }
    }


    /**
     * These overrides have empty bodies, so anything the presenter reports through them leaves
     * this screen unchanged.
     */
    @Override
    public void setErrorDialogue(String errorMsg) {

    }

    @Override
    public void setErrorDialogueStatus(Status status) {

    }

    @Override
    public void setAccountDetailsResponse(GetAccountDetailsResponse res) {

    }

    @Override
    public void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse) {

    }

    @Override
    public void verifyDone() {

    }

    @Override
    public void setErrorDialogueLogout(String errorMsg) {

    }


    @Override
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {

    }
}
