/*
 * Fetches the quick-pay services over Retrofit and hands the result to the view. It keeps the last
 * response body so that clickedService can turn a tapped position into a service.
 * getQuickPayServices shows a progress dialog, which both callbacks cancel. It then routes the
 * result by HTTP code and status code: a successful list goes to setDeals, session-ending codes go
 * to the logout dialog, other statuses go to setErrorDialogue, and server or transport failures go
 * to gs's error dialog.
 */
package com.Fenrero.Payitv2.quickpay.addquickpay;

import android.app.Dialog;
import android.content.Context;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.QuickPayServicesInput;
import com.Fenrero.Payitv2.model.request.QuickPayServicesRequest;
import com.Fenrero.Payitv2.model.response.QuickPayServicesResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddQuickPayPresenter implements AddQuickPayContractor.presenter {
    Context mContext;
    SecurePreferences securePreferences;
    AddQuickPayContractor.View homeView;
    QuickPayServicesResponse quickPayServicesResponse;

    GlobalState gs;
    String lang;

    /**
     * Builds SecurePreferences with gs's name and keys and reads the stored language when the
     * presenter is created.
     */
    public AddQuickPayPresenter(AddQuickPayContractor.View view, Context mContext) {
        homeView = view;
        this.mContext = mContext;
        gs = GlobalState.GetGlobalState();
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        lang = securePreferences.getString(Constant.Language);
    }
    @Override
    public void getQuickPayServices() {
        // The dialog is kept so both onResponse and onFailure can cancel it.
        Dialog dialog = gs.showDialog(mContext);

        QuickPayServicesRequest quickPayServices = new QuickPayServicesRequest();

        QuickPayServicesInput quickPayServicesInput = new QuickPayServicesInput();
        quickPayServices.setInput(quickPayServicesInput);
        quickPayServices.setParam(gs.getGlobalParamObject(mContext));
        // getSecure receives the whole request, so the input and the global parameters are set on
        // it before the secure value is computed.
        quickPayServices.setSecure(gs.getSecure(quickPayServices, mContext));

        OkHttpClient okHttpClient = gs.getClient(mContext);

        // A new Retrofit instance is built on each call, from gs's base URL and client, with Gson
        // conversion.
        ProductApi mainApi = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ProductApi.class);
        Call<QuickPayServicesResponse> login = mainApi.getQuickPayServices(quickPayServices);
        login.enqueue(new Callback<QuickPayServicesResponse>() {
            @Override
            public void onResponse(Call<QuickPayServicesResponse> call, Response<QuickPayServicesResponse> response) {
                // The progress dialog is cancelled first, on every HTTP result, before any
                // branching.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            // The body is stored before its status is checked, so clickedService
                            // later works with whatever the last body was, even one that did not
                            // have status "0".
                            quickPayServicesResponse = response.body();
                            // Status code "0" means success. A null status or status code throws
                            // here and lands in the outer catch, which shows the generic error.
                            if (quickPayServicesResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                homeView.setDeals(quickPayServicesResponse);
                            } else if (quickPayServicesResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) ||
                                    quickPayServicesResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) ||
                                    quickPayServicesResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String Status = quickPayServicesResponse.getStatus().getStatusdescription();
                                Gson gson = new GsonBuilder().create();
                                gson.toJson(quickPayServicesResponse.getStatus().getTranslations());
                                // The error text comes from gs.getString, using the status
                                // description and its translations.
                                String errorMessage = gs.getString(mContext, Status, quickPayServicesResponse.getStatus().getTranslations());
                                homeView.setErrorDialogueLogout(errorMessage);
                            } else {
                                try {
                                    String status = quickPayServicesResponse.getStatus().getStatusdescription();
                                    Gson gson = new GsonBuilder().create();
                                    gson.toJson(quickPayServicesResponse.getStatus().getTranslations());
                                    String errorMessage = gs.getString(mContext, status, quickPayServicesResponse.getStatus().getTranslations());
                                    homeView.setErrorDialogue(errorMessage);
                                } catch (Exception e) {
                                    if (GlobalState.printStackTrace) {
                                        e.printStackTrace();
                                    }
                                    homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            if (GlobalState.printStackTrace) {
                                e.printStackTrace();
                            }
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    String msg = mContext.getResources().getString(R.string.serverError);
                    gs.ShowErrorDialogString(msg, mContext);
                } else {
                    String msg = mContext.getResources().getString(R.string.ERRSomeProblemOccured);
                    gs.ShowErrorDialogString(msg, mContext);
                }
            }

            @Override
            public void onFailure(Call<QuickPayServicesResponse> call, Throwable t) {
                dialog.cancel();
                String msg = mContext.getResources().getString(R.string.ERRSomeProblemOccured);
                gs.ShowErrorDialogString(msg, mContext);
            }
        });
    }

    @Override
    public void clickedService(int position) {
        // Before the first response the stored body is null, and setnavigate then does nothing.
        homeView.setnavigate(position,quickPayServicesResponse);
    }
}
