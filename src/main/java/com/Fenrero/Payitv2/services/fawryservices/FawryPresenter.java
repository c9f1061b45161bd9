/*
 * Fetches account details and verifies service details on the server, then reports each result
 * back to a FawryContractor.View. Both public methods follow the same path. They show a progress
 * dialog from GlobalState and build a Retrofit client on the shared OkHttp client and main link.
 * They then send the request asynchronously and, in the callback, close the dialog and route the
 * outcome. HTTP 200 responses are routed by the body's status code, while other HTTP codes and
 * transport failures go to GlobalState error dialogs. The view, context, GlobalState singleton and
 * preferences are fixed at construction and shared by every call.
 */
package com.Fenrero.Payitv2.services.fawryservices;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FawryPresenter implements FawryContractor.presenter {

    Context mContext;

    FawryContractor.View commonView;
    GlobalState gs;
    SecurePreferences securePreferences;

    String lang;


    /**
     * gs must be assigned before the SecurePreferences line, because the preference name and both
     * keys are read from it; the stored language comes from those preferences.
     */
    public FawryPresenter(FawryContractor.View view, Context context) {
        commonView = view;
        mContext = context;
        gs = GlobalState.GetGlobalState();
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        lang = securePreferences.getString(Constant.Language);

    }

    @Override
    public void accountDetails(GetAccountDetailsRequest request) {
        // The dialog is opened before the request is queued; both onResponse and onFailure cancel
        // it first, so it closes on every outcome.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        // A fresh Retrofit instance is built on each call, so a change to the main link or client
        // in GlobalState takes effect on the next request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi productApi = retrofit.create(ProductApi.class);
        Call<GetAccountDetailsResponse> call = productApi.getAccountDetails2(request);

        // enqueue returns at once; the result arrives later in one of the two callbacks below,
        // never as a return value of accountDetails.
        call.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                dialog.cancel();
                // Only HTTP 200 looks at the body; 500 gets the server-error text through
                // ShowErrorDialogStringfinish, and any other code, for example 404, gets the
                // generic message through ShowErrorDialogString.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // The outer catch turns any exception while reading the status into the
                        // generic error, for example a body whose getStatus() returns null.
                        try {

                            GetAccountDetailsResponse res = (response.body());
                            // Status "0" goes to setAccountDetailsResponse and "900" to setPopUp;
                            // the three GlobalState codes below lead to the logout dialog, and
                            // every other code to a plain error dialog.
                            if (res.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                commonView.setAccountDetailsResponse(res);
                            } else if (res.getStatus().getStatuscode().equalsIgnoreCase("900")) {
                                commonView.setPopUp(res);
                            } else if (res.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || res.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || res.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String disMsg = res.getStatus().getStatusdescription();
                                // The status description is passed with its translations to
                                // gs.getString, and the view receives the resulting text.
                                commonView.setErrorDialogueLogout(gs.getString(mContext, disMsg, res.getStatus().getTranslations()));
                            } else {
                                // The inner try makes a failure while building the translated
                                // message still reach the view as the generic error text.
                                try {
                                    String disMsg = res.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext, disMsg, res.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                dialog.cancel();
                // Appending "" gives Log.d a non-null String even when the throwable has no
                // message.
                if (gs.printStackTrace)
                    Log.d("devtag", t.getMessage() + "");
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });

    }

    /**
     * Follows the same flow as accountDetails with a TrackIdResponse. It has no "900" branch, so
     * that code falls through to the plain error dialog, and success goes to trackIdSuccess.
     */
    @Override
    public void verifyServiceDetails(VerifyServiceDetailsRequest request) {

        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi productApi = retrofit.create(ProductApi.class);
        Call<TrackIdResponse> call = productApi.verifyServiceDetails(request);

        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();
                // The HTTP-code routing matches accountDetails: 200 reads the body, 500 uses the
                // finishing server-error dialog, and anything else uses the generic dialog.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            TrackIdResponse res = (response.body());
                            // Status "0" is matched case-insensitively, while the sign-out,
                            // inactive and consecutive-error codes are compared with exact equals
                            // against the GlobalState values.
                            if (res.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                commonView.trackIdSuccess(res);
                            } else if (res.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || res.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || res.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String disMsg = res.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext, disMsg, res.getStatus().getTranslations()));
                            } else {
                                try {
                                    String disMsg = res.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext, disMsg, res.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                // The dialog is closed here too, so a network failure does not leave the progress
                // dialog open.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtag", t.getMessage() + "");
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }
}
