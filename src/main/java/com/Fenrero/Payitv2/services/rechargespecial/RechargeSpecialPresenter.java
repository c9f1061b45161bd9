/*
 * Sends four recharge-related requests to the backend through Retrofit and hands each outcome to
 * the RechargeContract view. Each public method shows a progress dialog, builds a Retrofit
 * instance from GlobalState's client and base URL, enqueues one ProductApi call and returns at
 * once. The callback cancels the dialog, then branches first on the HTTP code and then on the
 * status code inside the body. Status "0" goes to a method-specific success callback, the three
 * GlobalState session codes go to the logout dialog, and anything else becomes an error dialog.
 * The methods share only the view, the context and GlobalState, and the code enforces no order
 * between them.
 */
package com.Fenrero.Payitv2.services.rechargespecial;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.CommonResponse;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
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

/**
 * Presenter half of RechargeContract. It keeps the view it reports to and the context it uses for
 * dialogs, string resources and network setup.
 */
public class RechargeSpecialPresenter implements RechargeContract.presenter {
    /**
     * Receives every result. All view calls come from Retrofit callbacks, which on Android run on
     * the main thread by default.
     */
    RechargeContract.View  commonView;
    Context mContext;
    GlobalState gs;
    String lang;
    /**
     * Opened in the constructor with the name and key fields from GlobalState, and read only
     * there.
     */
    SecurePreferences securePreferences;
    public RechargeSpecialPresenter(RechargeContract.View commonView,Context mContext){
        this.commonView=commonView;
        this.mContext=mContext;
        // Obtained through the static GetGlobalState accessor. It supplies the dialog helper, HTTP
        // client, base URL, debug flag and the session status codes compared in every callback.
        gs=GlobalState.GetGlobalState();
        securePreferences=new SecurePreferences(mContext,gs.PREF_NAME,gs.SHAREDKEY,gs.KEYSEC);
        // The language is read once at construction, so a language change made later is not seen
        // by this instance.
        lang=securePreferences.getString(Constant.Language);
    }
    @Override
    public void serviceDetails(GetServiceDetailsRequest getServiceDetailsRequest){
        // The dialog is shown before the call and cancelled first in both onResponse and
        // onFailure, so every outcome closes it.
        final Dialog dialog= gs.showDialog(mContext);
        OkHttpClient client=gs.getClient(mContext);
        // A new Retrofit is built on every call. Gson serialises the request object to JSON and
        // parses the body into GetServiceDetailsResponse.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ProductApi productApi = retrofit.create(ProductApi.class);
        // enqueue runs the request asynchronously, so the result is delivered only through the
        // callback below, never as a return value.
        Call<GetServiceDetailsResponse> login = productApi.getServiceDetails(getServiceDetailsRequest);
        login.enqueue(new Callback<GetServiceDetailsResponse>() {
            @Override
            public void onResponse(Call<GetServiceDetailsResponse> call, Response<GetServiceDetailsResponse> response) {
                dialog.cancel();
                // Only HTTP 200 reads the body. A 500 goes to ShowErrorDialogStringfinish with the
                // server error text, and any other code goes to ShowErrorDialogString with the
                // generic message.
                if (response.code()==200) {
                    if (response.body() != null) {

                        // Catches any exception while reading the status, for example a body
                        // without a status or status code, and shows the generic error instead.
                        try {
                            GetServiceDetailsResponse getServiceDetailsResponse = response.body();
                            // "0" is the backend's success code. Every other code, including a
                            // blank one, falls through to the error branches.
                            if (getServiceDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")){
                               commonView.setServiceData(getServiceDetailsResponse);
                            } else {
                                // Matching any of the three GlobalState codes with case-sensitive
                                // equals sends the view to setErrorDialogueLogout. The text is the
                                // description localised by gs.getString from the response's
                                // translations.
                                if (getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)||getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                        ||getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                    String  statusdescription=getServiceDetailsResponse.getStatus().getStatusdescription();
                                    commonView.setErrorDialogueLogout(gs.getString(mContext,statusdescription,getServiceDetailsResponse.getStatus().getTranslations()));

                                }
                                else {
                                    // A null description makes startsWith throw. This inner try
                                    // turns that into the generic error message.
                                    try {
                                        // These fixed English prefixes are matched
                                        // case-sensitively. For example, "INVALID MOBILE NUMBER
                                        // 0123" matches the first test, while "Failed" matches
                                        // none of them and reaches the translated else branch.
                                        if (getServiceDetailsResponse.getStatus().getStatusdescription().startsWith("INVALID MOBILE NUMBER")){
                                            // These branches pass the whole status object, not a
                                            // translated string, so the view decides how to
                                            // present it.
                                            commonView.setErrorDialogueStatus(getServiceDetailsResponse.getStatus());

                                        }else if (getServiceDetailsResponse.getStatus().getStatusdescription().startsWith("REFERENCE NUMBER NOT FOUND")) {
                                            commonView.setErrorDialogueStatus(getServiceDetailsResponse.getStatus());
                                        }else if (getServiceDetailsResponse.getStatus().getStatusdescription().startsWith("FAILED")) {
                                            commonView.setErrorDialogueStatus(getServiceDetailsResponse.getStatus());
                                        }

                                        else {

                                            // All remaining descriptions are localised with the
                                            // response's translations and shown through
                                            // setErrorDialogue.
                                            String statusdescription = getServiceDetailsResponse.getStatus().getStatusdescription();
                                            commonView.setErrorDialogue(gs.getString(mContext, statusdescription, getServiceDetailsResponse.getStatus().getTranslations()));
                                        }
                                    }catch (Exception e){
                                        if (gs.printStackTrace)e.printStackTrace();
                                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }
                                }

                            }

                        } catch (Exception e) {
                            if (gs.printStackTrace)e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }


                    } else {
                        // A 200 with an empty body gets the generic error through the view, not
                        // through GlobalState's dialog.
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code()==500)
                {
                    // Unlike the status-code errors above, HTTP-level errors are shown by
                    // GlobalState directly and bypass the view.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                }else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetServiceDetailsResponse> call, Throwable t) {
                dialog.cancel();
                // Logs only when gs.printStackTrace is set. The empty-string concatenation makes a
                // null message print as "null" instead of failing.
                if (gs.printStackTrace) Log.d("debug_tag","" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });

    }

    @Override
    public void accountDetails(GetAccountDetailsRequest getAccountDetailsRequest) {

        // Same dialog rule: shown here, cancelled at the top of both callbacks.
        final Dialog dialog= gs.showDialog(mContext);
        OkHttpClient client=gs.getClient(mContext);
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ProductApi productApi = retrofit.create(ProductApi.class);
        // The response is parsed into GetAccountDetailsResponse. Success hands the whole object to
        // setAccountDetailsResponse.
        Call<GetAccountDetailsResponse> login =productApi.getAccountDetails2(getAccountDetailsRequest);
        login.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                dialog.cancel();
                // HTTP handling matches serviceDetails: 200 reads the body, 500 shows the server
                // error, and any other code shows the generic error.
                if (response.code()==200) {
                    if (response.body() != null) {

                        try {
                            GetAccountDetailsResponse getAccountDetailsResponse = response.body();
                            if (getAccountDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")){
                                commonView.setAccountDetailsResponse(getAccountDetailsResponse);
                            } else if (getAccountDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("900")){
                                commonView.setPopUp(getAccountDetailsResponse);

                            }
                            else {
                                // The session codes are checked only after "0" and "900", so if a
                                // GlobalState code equalled either of those, the earlier branch
                                // would win.
                                if (getAccountDetailsResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)||getAccountDetailsResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                        ||getAccountDetailsResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                    String  statusdescription=getAccountDetailsResponse.getStatus().getStatusdescription();
                                    commonView.setErrorDialogueLogout(gs.getString(mContext,statusdescription,getAccountDetailsResponse.getStatus().getTranslations()));

                                }
                                else {
                                    // If reading the description or localising it throws, the
                                    // generic message is shown instead.
                                    try {

                                        String statusdescription = getAccountDetailsResponse.getStatus().getStatusdescription();
                                        commonView.setErrorDialogue(gs.getString(mContext,statusdescription,getAccountDetailsResponse.getStatus().getTranslations()));
                                    }catch (Exception e){
                                        if (gs.printStackTrace)e.printStackTrace();
                                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }
                                }

                            }

                        } catch (Exception e) {
                            // Covers a missing status or status code in the body.
                            if (gs.printStackTrace)e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }


                    } else {
                        // Empty 200 body: generic error through the view.
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code()==500)
                {
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                }else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                dialog.cancel();
                // Logged only in debug mode, then the generic dialog is shown.
                if (gs.printStackTrace) Log.d("debug_tag","" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });

    }

    @Override
    public void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest) {
        // Dialog shown here and cancelled first in each callback.
        final Dialog dialog= gs.showDialog(mContext);
        OkHttpClient client=gs.getClient(mContext);
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ProductApi productApi = retrofit.create(ProductApi.class);
        // The call type is TrackIdResponse, so Gson parses the body into that class.
        Call<TrackIdResponse> login = productApi.verifyServiceDetails(verifyServiceDetailsRequest);
        login.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();
                // Same HTTP-code split as the other methods.
                if (response.code()==200) {
                    if (response.body() != null) {

                        try {
                            TrackIdResponse trackIdResponse= response.body();
                            // Only "0" counts as success. There is no extra code branch and no
                            // prefix check.
                            if (trackIdResponse.getStatus().getStatuscode().equalsIgnoreCase("0")){
                                commonView.trackIdSuccess(trackIdResponse);


                            } else {
                                // Session codes go to the logout dialog with the localised
                                // description.
                                if (trackIdResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)||trackIdResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                        ||trackIdResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                    String  statusdescription=trackIdResponse.getStatus().getStatusdescription();
                                    commonView.setErrorDialogueLogout(gs.getString(mContext,statusdescription,trackIdResponse.getStatus().getTranslations()));

                                }
                                else {
                                    // Guards the localisation of the description and falls back to
                                    // the generic message if it throws.
                                    try {

                                        String statusdescription = trackIdResponse.getStatus().getStatusdescription();
                                        commonView.setErrorDialogue(gs.getString(mContext,statusdescription,trackIdResponse.getStatus().getTranslations()));
                                    }catch (Exception e){
                                        if (gs.printStackTrace)e.printStackTrace();
                                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }
                                }

                            }

                        } catch (Exception e) {
                            // Any failure while reading the status falls back to the generic
                            // error.
                            if (gs.printStackTrace)e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }


                    } else {
                        // Empty 200 body: generic error through the view.
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code()==500)
                {
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                }else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                dialog.cancel();
                // Debug-only log of the failure message, then the generic dialog.
                if (gs.printStackTrace) Log.d("debug_tag","" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }

    @Override
    public void verifyUser(OtpServiceRequest otpServiceRequest) {
        // Dialog shown before the call and closed in both callbacks.
        final Dialog dialog= gs.showDialog(mContext);
        OkHttpClient client=gs.getClient(mContext);
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ProductApi productApi = retrofit.create(ProductApi.class);
        // Parsed into CommonResponse; only its status fields are read below.
        Call<CommonResponse> login = productApi.verifyUser(otpServiceRequest);
        login.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                dialog.cancel();
                // HTTP 200 reads the body, 500 shows the server error, and other codes show the
                // generic error.
                if (response.code()==200) {
                    if (response.body() != null) {

                        try {
                            CommonResponse commonResponse= response.body();
                            // "0" means the user is verified, and the view is told with no
                            // payload.
                            if (commonResponse.getStatus().getStatuscode().equalsIgnoreCase("0")){
                                commonView.verifyDone();
                            } else {
                                // Session codes lead to the logout dialog with the localised
                                // description.
                                if (commonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)||commonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                        ||commonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                    String  statusdescription=commonResponse.getStatus().getStatusdescription();
                                    commonView.setErrorDialogueLogout(gs.getString(mContext,statusdescription,commonResponse.getStatus().getTranslations()));

                                }
                                else {
                                    // The same three prefixes as serviceDetails, checked
                                    // case-sensitively. Here there is no inner try, so a null
                                    // description throws to the outer catch, which shows the same
                                    // generic message.
                                    if (commonResponse.getStatus().getStatusdescription().startsWith("INVALID MOBILE NUMBER")){
                                        commonView.setErrorDialogueStatus(commonResponse.getStatus());

                                    }else if (commonResponse.getStatus().getStatusdescription().startsWith("REFERENCE NUMBER NOT FOUND")) {
                                        commonView.setErrorDialogueStatus(commonResponse.getStatus());
                                    }else if (commonResponse.getStatus().getStatusdescription().startsWith("FAILED")) {
                                        commonView.setErrorDialogueStatus(commonResponse.getStatus());
                                    }

                                else {

                                    // Descriptions without a listed prefix are localised from the
                                    // response's translations.
                                    String statusdescription = commonResponse.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext,statusdescription,commonResponse.getStatus().getTranslations()));
                                }
                            }

                            }

                        } catch (Exception e) {
                            // Catches missing status fields and the null-description case above.
                            if (gs.printStackTrace)e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }


                    } else {
                        // Empty 200 body: generic error through the view.
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code()==500)
                {
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                }else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                dialog.cancel();
                // Logs only when gs.printStackTrace is set, then shows the generic dialog.
                if (gs.printStackTrace) Log.d("debug_tag","" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });

    }
}
