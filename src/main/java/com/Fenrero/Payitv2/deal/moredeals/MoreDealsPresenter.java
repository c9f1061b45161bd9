/*
 * Fetches the user's deals from the server and hands the result to a view. The constructor binds
 * the view and the context and opens the encrypted preferences. getDeals shows a progress dialog,
 * builds a request and sends it asynchronously through Retrofit. In the callback it cancels the
 * dialog and routes the status code to one of several outcomes: the view's deal list, a logout
 * dialog, an error dialog, closing the activity, or a GlobalState error dialog.
 */
package com.Fenrero.Payitv2.deal.moredeals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.GetDealsInput;
import com.Fenrero.Payitv2.model.request.GetDealsRequest;
import com.Fenrero.Payitv2.model.response.GetDealsResponse;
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

public class MoreDealsPresenter implements MoreDealsContract.presenter {
    Context mContext;
    MoreDealsContract.View homeView;
    GlobalState gs;
    String lang;
    SecurePreferences securePreferences;

    public MoreDealsPresenter(MoreDealsContract.View homeView, Context mContext) {
        this.homeView = homeView;
        this.mContext = mContext;
        this.gs = GlobalState.GetGlobalState();
        // The preferences are opened with the name and keys that GlobalState holds.
        this.securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        lang = securePreferences.getString(Constant.Language);
    }

    @Override
    public void getDeals() {
        // The dialog is shown before the request is built. Both onResponse and onFailure cancel it
        // as their first step, so every outcome dismisses it.
        final Dialog dialog = gs.showDialog(mContext);
        GetDealsRequest request = new GetDealsRequest();

        GetDealsInput input = new GetDealsInput();
        input.setUserID(gs.getUserId(mContext));
        input.setReference("");

        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        // getSecure is handed the request itself, so it runs only after input and param are set.
        // Moving it earlier would give it a request without them.
        request.setSecure(gs.getSecure(request, mContext));
        OkHttpClient client = gs.getClient(mContext);

        // A new Retrofit instance is built for each call, using the main link and the client from
        // GlobalState, with Gson for request and response bodies.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi service = retrofit.create(ProductApi.class);
        Call<GetDealsResponse> call = service.getDeals(request);
        // enqueue runs the call off the main thread and delivers the callback later, so getDeals
        // returns at once.
        call.enqueue(new Callback<GetDealsResponse>() {
            @Override
            public void onResponse(Call<GetDealsResponse> call, Response<GetDealsResponse> response) {

                dialog.cancel();

                // Only HTTP 200 with a body reads the app status. Any other code shows
                // GlobalState's own error dialog instead of going through the view.
                if (response.code() == 200) {
                    if (response.body() != null) {

                        try {
                            GetDealsResponse dealsResponse = response.body();
                            // Status "0" means success, and the whole response goes to the view.
                            // This check ignores case, while the codes checked below compare
                            // exactly.
                            if (dealsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                homeView.setDeals(dealsResponse);

                            } else if (dealsResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || dealsResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || dealsResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                // Sign-out, inactive and consecutive-error codes show a logout
                                // dialog. Its text is the status description resolved through
                                // gs.getString with the server's translations.
                                String s = dealsResponse.getStatus().getStatusdescription();
                                String translationsJson = new GsonBuilder().create().toJson(dealsResponse.getStatus().getTranslations());
                                homeView.setErrorDialogueLogout(gs.getString(mContext, s, dealsResponse.getStatus().getTranslations()));
                            } else {
                                // Status "5100" closes the screen without a dialog. The cast
                                // requires mContext to be an Activity; otherwise the
                                // ClassCastException is caught by the outer handler and the
                                // generic error is shown.
                                if (dealsResponse.getStatus().getStatuscode().equalsIgnoreCase("5100")) {
                                    ((Activity) mContext).finish();
                                } else {
                                    // Any other status shows the translated description. If
                                    // resolving it throws, the generic problem message is shown
                                    // instead.
                                    try {
                                        String s = dealsResponse.getStatus().getStatusdescription();
                                        String translationsJson = new GsonBuilder().create().toJson(dealsResponse.getStatus().getTranslations());
                                        homeView.setErrorDialogue(gs.getString(mContext, s, dealsResponse.getStatus().getTranslations()));
                                    } catch (Exception ex) {
                                        if (gs.printStackTrace)
                                            ex.printStackTrace();
                                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while reading the body, such as a missing status, ends
                            // in the generic problem message.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        // A 200 response with no body is treated as a generic problem.
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else {
                    // HTTP 500 gets the server-error text; every other non-200 code gets the
                    // generic text.
                    if (response.code() == 500) {
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.serverError), mContext);
                    } else {
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }

                }
            }

            @Override
            public void onFailure(Call<GetDealsResponse> call, Throwable t) {
                // Network and conversion failures land here: the dialog is cancelled and the
                // generic message is shown.
                dialog.cancel();
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }
}
