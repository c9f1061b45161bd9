/*
 * Fetches a product's deal and verifies service details over Retrofit, and passes results or
 * errors to a DealContract.View. The constructor keeps the view, the context and the GlobalState
 * singleton, and opens SecurePreferences. Each request method builds its own Retrofit client from
 * GlobalState's base link and OkHttp client, shows a progress dialog, and enqueues the call. Both
 * callbacks follow one path: close the dialog, send status code "0" to a success method on the
 * view, send the sign-out, inactive and consecutive-error codes to a logout dialog, and send
 * everything else to a generic error dialog.
 */
package com.Fenrero.Payitv2.deal;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.GetDealsInput;
import com.Fenrero.Payitv2.model.request.GetDealsRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetDealsResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DealPresenter implements DealContract.presenter {

    /**
     * Receives every success result and every in-app error message from both requests.
     */
    DealContract.View homeView;
    Context mContext;
    GlobalState gs;
    SecurePreferences securePreferences;
    String lang;

    public DealPresenter(DealContract.View view, Context context) {
        this.homeView = view;
        this.mContext = context;
        this.gs = GlobalState.GetGlobalState();

        // The preference name and both keys come from the GlobalState singleton. lang is read only
        // once here, so a language change made after construction is not seen by this instance.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        lang = securePreferences.getString(Constant.Language);

    }

    @Override
    public void getDeals(String productid) {
        // The request wraps the current user's ID and the product ID, as the reference, in an
        // input object next to the global param object.
        GetDealsRequest getDealRequest = new GetDealsRequest();
        GetDealsInput getDeals=new GetDealsInput();
        getDeals.setUserID( gs.getUserId(mContext));
        getDeals.setReference(productid);
        getDealRequest.setInput(getDeals);
        getDealRequest.setParam( gs.getGlobalParamObject(mContext));

        // getSecure is passed the finished request, so input and param are set before it runs.
        getDealRequest.setSecure(gs.getSecure(getDealRequest,mContext));
        OkHttpClient client =  gs.getClient(mContext);
        // The progress dialog appears before the call is made, and each callback cancels it first,
        // so it closes on any HTTP result or network failure.
        Dialog dialog =  gs.showDialog(mContext);

        // A new Retrofit instance is built for each call. Gson turns the request into JSON and
        // turns the response body back into GetDealsResponse.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl( gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ProductApi mProductapi = retrofit.create(ProductApi.class);

        Call<GetDealsResponse> call = mProductapi.getDeals(getDealRequest);

        // enqueue runs the request off the main thread. Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so the dialog and view calls inside them run there.
        call.enqueue(new Callback<GetDealsResponse>(){

            @Override
            public void onResponse(Call<GetDealsResponse> call, Response<GetDealsResponse> response) {
                dialog.cancel();
                // Only HTTP 200 reads the body. A 500 ends with the serverError text in
                // ShowErrorDialogStringfinish, and any other code ends with the generic text in
                // ShowErrorDialogString.
                if (response.code()==200){

                    if(response.body()!=null) {
                        try {
                            GetDealsResponse getDealsResponse = response.body();
                            // The status code is compared with "0" ignoring case. A null status or
                            // null code throws here, and the outer catch shows the generic error.
                            if (getDealsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // Only the first deal of the day reaches the view. An empty list
                                // throws IndexOutOfBoundsException, and the outer catch turns that
                                // into the generic error message.
                                homeView.setProductDealDetailsCustom(getDealsResponse.getResponse().getDealofTheDay().get(0));
                            } else {
                                // These three GlobalState codes are compared case-sensitively with
                                // equals, unlike the success check above. A match sends the user
                                // to the logout dialog instead of a plain error.
                                if (getDealsResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || getDealsResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                        || getDealsResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {

                                    String status = getDealsResponse.getStatus().getStatusdescription();
                                    String translations = new GsonBuilder().create().toJson(getDealsResponse.getStatus().getTranslations());
                                    // The text shown comes from gs.getString, given the raw status
                                    // description and its translations.
                                    homeView.setErrorDialogueLogout(gs.getString(mContext, status, getDealsResponse.getStatus().getTranslations()));

                                } else {
                                    // If building the message for a plain error throws, this inner
                                    // catch shows the generic error string instead, so the outer
                                    // catch is not reached.
                                    try {

                                        String status = getDealsResponse.getStatus().getStatusdescription();
                                        String translations = new GsonBuilder().create().toJson(getDealsResponse.getStatus().getTranslations());
                                        homeView.setErrorDialogue(gs.getString(mContext, status, getDealsResponse.getStatus().getTranslations()));

                                    } catch (Exception ex) {
                                        if ( gs.printStackTrace) {
                                            ex.printStackTrace();
                                        }
                                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                    }

                                }
                            }
                        } catch (Exception ex) {
                            if ( gs.printStackTrace) {
                                ex.printStackTrace();
                            }
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    }
                    else {
                        // A 200 with a null body is reported through the view, not through the
                        // GlobalState dialogs used for codes other than 200.
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                    }
                }
                else if (response.code()==500){
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                }
                else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<GetDealsResponse> call, Throwable t) {
                // Retrofit calls this for network errors and for bodies that Gson cannot convert.
                // The throwable is dropped and the generic error is shown.
                dialog.cancel();
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });

    }

    @Override
    public void verifyServiceDetails(final VerifyServiceDetailsRequest verifyRequest) {

        final Dialog dialog = gs.showDialog(mContext);
        try {
            OkHttpClient client =  gs.getClient(mContext);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(gs.getMainLink(mContext))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            ProductApi mProductapi = retrofit.create(ProductApi.class);
            Call<TrackIdResponse> call = mProductapi.verifyServiceDetails(verifyRequest);

            // Response handling is the same as in getDeals, except that a "0" status passes the
            // whole TrackIdResponse to trackIdSuccess.
            call.enqueue(new Callback<TrackIdResponse>() {
                @Override
                public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                    dialog.cancel();
                    if (response.code() == 200) {
                        if(response.body()!=null) {
                            try {
                                TrackIdResponse verifyResp = response.body();
                                if (verifyResp.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                    homeView.trackIdSuccess(verifyResp);
                                } else {
                                    if (verifyResp.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || verifyResp.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                            || verifyResp.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {

                                        String status = verifyResp.getStatus().getStatusdescription();
                                        homeView.setErrorDialogueLogout(gs.getString(mContext, status, verifyResp.getStatus().getTranslations()));

                                    } else {
                                        try {
                                            String status = verifyResp.getStatus().getStatusdescription();
                                            homeView.setErrorDialogue(gs.getString(mContext, status, verifyResp.getStatus().getTranslations()));

                                        } catch (Exception ex) {
                                            if ( gs.printStackTrace) {
                                                ex.printStackTrace();
                                            }
                                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                        }

                                    }
                                }
                            } catch (Exception ex) {
                                if ( gs.printStackTrace) {
                                    ex.printStackTrace();
                                }
                                homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                            }
                        }
                        else {
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }

                    } else if (response.code() == 500) {
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                    } else {
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                }

                @Override
                public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                    dialog.cancel();
                    // The failure message is logged under the DealPresenter tag only when
                    // GlobalState's printStackTrace flag is on. The "" + prefix makes a null
                    // message print as "null".
                    if ( gs.printStackTrace) {
                        Log.d("DealPresenter", "" + t.getMessage());
                    }
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            });

        } catch (Exception e) {


        }
    }

}
