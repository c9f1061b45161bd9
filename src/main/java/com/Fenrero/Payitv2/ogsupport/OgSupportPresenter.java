/*
 * Implements the support screen's presenter: each method shows a progress dialog, builds a
 * Retrofit client on gs's main link and enqueues an asynchronous ProductApi call. Each callback
 * first cancels the dialog, then routes the result by HTTP code and by the body's status code.
 * Status "0" goes to the view's success method, three session codes from gs go to
 * setErrorDialogueLogout, and any other code goes to setErrorDialogue. HTTP 500, other non-200
 * codes and transport failures are reported through gs's dialog helpers rather than the view.
 */
package com.Fenrero.Payitv2.ogsupport;

import android.app.Dialog;
import android.content.Context;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.SubmitComplaintInput;
import com.Fenrero.Payitv2.model.request.SubmitComplaintRequest;
import com.Fenrero.Payitv2.model.response.CommonResponse;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;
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

/**
 * The view and context passed in are used again inside the Retrofit callbacks after the request
 * returns, so both must still be usable at that point.
 */
public class OgSupportPresenter implements OgSupportContract.presenter {
    OgSupportContract.View homeView;
    Context mContext;
    GlobalState gs;
    SecurePreferences securePreferences;
    /**
     * Read once, in the constructor, so a later language change is not seen by this instance.
     */
    String lang;

    public OgSupportPresenter(OgSupportContract.View homeView, Context mContext) {
        this.homeView = homeView;
        this.mContext = mContext;
        gs = GlobalState.GetGlobalState();
        // The preference store is opened with the name and keys held by the GlobalState singleton,
        // so it reads the same store the rest of the app set up through gs.
        securePreferences =  new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        lang = securePreferences.getString(Constant.Language);
    }

    @Override
    public void getOgSupport(String mobileNo, String emailId, String trackId, String complaint, String countryCode) {
        // Kept final so both anonymous callbacks can cancel it; onResponse and onFailure each
        // cancel it before doing anything else.
        final Dialog dialog = gs.showDialog(mContext);
        SubmitComplaintRequest request = new SubmitComplaintRequest();
        SubmitComplaintInput submitComplaintInput = new SubmitComplaintInput();
        submitComplaintInput.setMobileNo(mobileNo);
        // The name is not a parameter; it is taken from gs for the current context.
        submitComplaintInput.setName(gs.getName(mContext));
        submitComplaintInput.setEmailID(emailId);
        submitComplaintInput.setComplaint(complaint);
        submitComplaintInput.setTrackID(trackId);
        submitComplaintInput.setCountrycode(countryCode);
        request.setInput(submitComplaintInput);
        request.setParam(gs.getGlobalParamObject(mContext));
        // getSecure receives the request itself, so keeping this call after setInput and setParam
        // lets it see both.
        request.setSecure(gs.getSecure(request, mContext));

        // This call uses gs.getClient, while getCountries uses gs.getClientRecommendedService.
        final OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()) //Here we are using the GsonConverterFactory to directly convert json data to object
                .build();
        ProductApi api = retrofit.create(ProductApi.class);
        Call<CommonResponse> call = api.getSubmitComplaintRequest(request);
        // enqueue returns at once; the result arrives later in onResponse or onFailure.
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> responses) {
                dialog.cancel();
                if (responses.code() == 200) {
                    if (responses.body() != null) {
                        try {
                            CommonResponse commonResponse = responses.body();
                            // A body with a null status throws here, and the outer catch turns
                            // that into the generic error message. Only "0" counts as success; the
                            // session codes below are matched with exact equals.
                            if (commonResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                homeView.setDeals(commonResponse);
                            } else if (commonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {

                                String error = commonResponse.getStatus().getStatusdescription();
                                Gson gson = new GsonBuilder().create();
                                String pieceListJson = gson.toJson(commonResponse.getStatus().getTranslations());

                                homeView.setErrorDialogueLogout(gs.getString(mContext, error, commonResponse.getStatus().getTranslations()));
                            } else {
                                // This inner try means an exception thrown while building the
                                // message still reaches the view, as the generic error, instead of
                                // escaping the callback.
                                try {

                                    String error = commonResponse.getStatus().getStatusdescription();
                                    Gson gson = new GsonBuilder().create();
                                    String pieceListJson = gson.toJson(commonResponse.getStatus().getTranslations());

                                    homeView.setErrorDialogue(gs.getString(mContext,error,commonResponse.getStatus().getTranslations()));
                                } catch (Exception exception) {
                                    if (GlobalState.printStackTrace)
                                        exception.printStackTrace();
                                    homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception exception) {
                            if (GlobalState.printStackTrace)
                                exception.printStackTrace();
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        // An HTTP 200 with an empty body is treated as a generic failure.
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (responses.code() == 500) {
                    // Here the error goes straight to a gs dialog rather than through the view, so
                    // the view's error callbacks are not told.
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                dialog.cancel();
                // A network or conversion failure shows the same generic message as a non-500
                // error code.
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }

    @Override
    public void getCountries() {

        // No request body is built here; the call carries no input.
        final Dialog dialog = gs.showDialog(mContext);

        final OkHttpClient client = gs.getClientRecommendedService(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()) //Here we are using the GsonConverterFactory to directly convert json data to object
                .build();
        ProductApi api = retrofit.create(ProductApi.class);
        Call<GetCountriesResponse> call = api.getCountries();
        call.enqueue(new Callback<GetCountriesResponse>() {
            @Override
            public void onResponse(Call<GetCountriesResponse> call, Response<GetCountriesResponse> responses) {
                dialog.cancel();
                if (responses.code() == 200) {
                    if (responses.body() != null) {
                        try {
                            GetCountriesResponse countriesResponse = responses.body();
                            if (countriesResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // This passes responses.body(), the same object already held in
                                // countriesResponse.
                                homeView.countriesResponse(responses.body());

                            } else if (countriesResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || countriesResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || countriesResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {

                                String error = countriesResponse.getStatus().getStatusdescription();
                                homeView.setErrorDialogueLogout(gs.getString(mContext, error, countriesResponse.getStatus().getTranslations()));
                            } else {
                                try {

                                    String error = countriesResponse.getStatus().getStatusdescription();


                                    homeView.setErrorDialogue(gs.getString(mContext,error,countriesResponse.getStatus().getTranslations()));
                                } catch (Exception exception) {
                                    // Unlike in getOgSupport, the stack trace here is printed
                                    // whether or not GlobalState.printStackTrace is set.
                                    exception.printStackTrace();
                                    homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception exception) {
                            // This outer catch prints nothing and only shows the generic message,
                            // which covers, for example, a body whose status is null.
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (responses.code() == 500) {
                    // On a 500 this method calls ShowErrorDialogStringfinish, whereas getOgSupport
                    // calls ShowErrorDialogString.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetCountriesResponse> call, Throwable t) {
                dialog.cancel();
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }
}
