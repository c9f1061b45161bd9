/*
 * Runs four backend requests for the mintroute screens and turns each reply into one outcome for
 * the MiniRouteContract.View or a GlobalState dialog. Each public method shows a dialog from
 * GlobalState, builds Retrofit from gs.getClient and gs.getMainLink, enqueues one ProductApi call
 * and cancels the dialog first in both callbacks. Replies are routed first by HTTP code, then by
 * the body's status code: "0" passes the parsed body or a done signal to the view, three
 * GlobalState codes trigger the logout dialog, and the rest become error dialogs. Network failures
 * and non-200 HTTP codes use GlobalState's own error dialogs and bypass the view.
 */
package com.Fenrero.Payitv2.services.mintroute;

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
import com.Fenrero.Payitv2.model.response.Translations;
import java.util.ArrayList;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MiniRoutePresenter implements MiniRouteContract.presenter{
    /**
     * Receives every success and every status-level error; HTTP-level failures and transport
     * errors never reach it and are shown through gs instead.
     */
    MiniRouteContract.View commonView;
    /**
     * Used inside the asynchronous callbacks for resources, dialogs and translation lookup, so
     * this reference is held until each enqueued call returns.
     */
    Context mContext;

    /**
     * Shared GlobalState singleton; supplies the preference name and keys, the logout status codes
     * compared below, and the printStackTrace switch that gates all logging here.
     */
    GlobalState gs;
    SecurePreferences securePreferences;
    String lang;
    public MiniRoutePresenter(MiniRouteContract.View commonView, Context mContext) {
        this.commonView = commonView;
        this.mContext=mContext;
        gs = GlobalState.GetGlobalState();
        // Opened with the preference name and both keys taken from GlobalState, so it reads the
        // same store as any other SecurePreferences built from those values.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

        // Read once at construction; a language changed in preferences afterwards is not reflected
        // in this field for the life of the presenter.
        lang = securePreferences.getString(Constant.Language);
    }

    /**
     * Fetches service details; on status "0" the whole response goes to setServiceData, otherwise
     * the status is routed to the logout dialog, a raw-Status error or a translated error text.
     */
    @Override
    public void serviceDetails(GetServiceDetailsRequest request) {
        // Shown before the request is built; both callbacks cancel it as their very first step, so
        // it closes on every outcome, including exceptions thrown later in the handler.
        final Dialog myDialog = gs.showDialog(mContext);
        final OkHttpClient client = gs.getClient(mContext);
        // A new Retrofit instance is built on every call, so whatever client and base URL gs
        // returns at that moment is what this request uses.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ProductApi service = retrofit.create(ProductApi.class);
        Call<GetServiceDetailsResponse> call = service.getServiceDetails(request);
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers
        // onResponse and onFailure on the main thread, which the dialog and view calls rely on.
        call.enqueue(new Callback<GetServiceDetailsResponse>() {
            @Override
            public void onResponse(Call<GetServiceDetailsResponse> call, Response<GetServiceDetailsResponse> response) {
                myDialog.cancel();
                // Only exactly 200 is parsed; another success code such as 201 falls to the
                // generic branch at the end, and 500 is singled out for the finishing server-error
                // dialog.
                if(response.code() == 200){
                    if (response.body() != null) {
                        // Guards the whole status dispatch: a null status or status code makes the
                        // getters throw, which lands in the outer catch and shows the generic
                        // error through the view.
                        try {
                            //0 - able to get response from payit server
                            final GetServiceDetailsResponse getServiceDetailsResponse = response.body();

                            // "0" is compared case-insensitively and tested first, while the
                            // logout codes below use exact equals, so a success reply can never
                            // reach the logout branch.
                            if (getServiceDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")){
                                commonView.setServiceData(getServiceDetailsResponse);
                            }
                            //logs out when either session of token expires or account status become invalid
                            else if (getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)||getServiceDetailsResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                // The raw description and its translation list are handed to
                                // gs.getString together with the context, and its result is the
                                // text the logout dialog shows.
                                String statusDescription = getServiceDetailsResponse.getStatus().getStatusdescription();
                                ArrayList<Translations> statusTranslations = getServiceDetailsResponse.getStatus().getTranslations();

                                commonView.setErrorDialogueLogout(gs.getString(mContext,statusDescription,statusTranslations));
                            }
                            //for all other error codes - shows error dialogue
                            else {
                                // A null description makes startsWith throw; it is caught here and
                                // shown as the generic error instead of escaping to the outer
                                // handler.
                                try {
                                    String statusDescription = getServiceDetailsResponse.getStatus().getStatusdescription();
                                    // The three prefix checks are case-sensitive and each passes
                                    // the full Status object, not a translated string; e.g.
                                    // "FAILED TO CONNECT" matches the third test, while "Failed"
                                    // matches none and takes the translated path.
                                    if (statusDescription.startsWith("INVALID MOBILE NUMBER")){
                                        commonView.setErrorDialogueStatus(getServiceDetailsResponse.getStatus());
                                    }
                                    else if (statusDescription.startsWith("REFERENCE NUMBER NOT FOUND")) {
                                        commonView.setErrorDialogueStatus(getServiceDetailsResponse.getStatus());
                                    }
                                    else if (statusDescription.startsWith("FAILED")){
                                        commonView.setErrorDialogueStatus(getServiceDetailsResponse.getStatus());
                                    }
                                    else {
                                        // Descriptions matching no prefix are resolved through
                                        // gs.getString with the status translations, the same path
                                        // the logout branch uses.
                                        String dummyError1 = getServiceDetailsResponse.getStatus().getStatusdescription();
                                        ArrayList<Translations> statusTranslations = getServiceDetailsResponse.getStatus().getTranslations();

                                        commonView.setErrorDialogue(gs.getString(mContext,dummyError1,statusTranslations));
                                    }
                                }catch (Exception e){
                                    // Stack traces are printed only when gs.printStackTrace is
                                    // set; the user sees the same generic message either way.
                                    if (gs.printStackTrace) {
                                        e.printStackTrace();
                                    }
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        }catch (Exception e){
                            if (gs.printStackTrace) {
                                e.printStackTrace();
                            }
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }

                    }else{
                        // A 200 with an empty body is reported through the view's generic error,
                        // unlike non-200 codes, which go through gs.
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                }else if (response.code()==500) {
                    // 500 uses the finishing variant with the serverError text; the view is not
                    // notified of this outcome.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    // Any other HTTP code, e.g. 401 or 404, shows the generic message through gs
                    // without telling the view.
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetServiceDetailsResponse> call, Throwable t) {
                // Transport failures such as timeouts or lost connectivity end here; the message
                // is logged under the devlog tag only when logging is enabled.
                myDialog.cancel();
                if(gs.printStackTrace) {
                    Log.d("devlog", "" + t.getMessage());
                }
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Same flow as serviceDetails against getAccountDetails2, with an extra "900" status that
     * hands the response to setPopUp and no prefix-based routing for other errors.
     */
    @Override
    public void accountDetails(GetAccountDetailsRequest request) {
        final Dialog myDialog = gs.showDialog(mContext);
        final OkHttpClient client = gs.getClient(mContext);
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ProductApi service = retrofit.create(ProductApi.class);
        Call<GetAccountDetailsResponse> call = service.getAccountDetails2(request);
        call.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                myDialog.cancel();
                if(response.code() == 200){
                    if (response.body() != null) {
                        try {
                            //0 - able to get response from payit server
                            final GetAccountDetailsResponse getAccountDetailsResponse = response.body();

                            if (getAccountDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")){
                                commonView.setAccountDetailsResponse(getAccountDetailsResponse);
                            }
                            else if (getAccountDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("900")){
                                // Checked right after success and before the logout codes, so a
                                // "900" status always goes to setPopUp with the full response
                                // rather than to any error dialog.
                                commonView.setPopUp(getAccountDetailsResponse);
                            }
                            //logs out when either session of token expires or account status become invalid
                            else if (getAccountDetailsResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || getAccountDetailsResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)||getAccountDetailsResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String statusDescription = getAccountDetailsResponse.getStatus().getStatusdescription();
                                ArrayList<Translations> statusTranslations = getAccountDetailsResponse.getStatus().getTranslations();

                                commonView.setErrorDialogueLogout(gs.getString(mContext,statusDescription,statusTranslations));
                            }
                            //for all other error codes - shows error dialogue
                            else {
                                // Every remaining status, whatever its description, becomes
                                // translated text via gs.getString; a null status here falls into
                                // the generic message.
                                try {
                                    String dummyError1 = getAccountDetailsResponse.getStatus().getStatusdescription();
                                    ArrayList<Translations> statusTranslations = getAccountDetailsResponse.getStatus().getTranslations();

                                    commonView.setErrorDialogue(gs.getString(mContext,dummyError1,statusTranslations));
                                }catch (Exception e){
                                    if (gs.printStackTrace) {
                                        e.printStackTrace();
                                    }
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        }catch (Exception e){
                            if (gs.printStackTrace) {
                                e.printStackTrace();
                            }
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }

                    }else{
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                }else if (response.code()==500) {
                    // HTTP handling matches serviceDetails: 500 finishes with serverError, any
                    // other code shows the generic text through gs.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                // Dialog is closed first so it does not stay open while the error dialog is shown.
                myDialog.cancel();
                if(gs.printStackTrace) {
                    Log.d("devlog", "" + t.getMessage());
                }
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }


    /**
     * Verifies service details and expects a TrackIdResponse; on "0" the response goes to
     * trackIdSuccess, and other statuses use the plain logout-or-translated routing of
     * accountDetails without the "900" branch.
     */
    @Override
    public void verifyServiceDetails(VerifyServiceDetailsRequest request) {
        final Dialog myDialog = gs.showDialog(mContext);
        final OkHttpClient client = gs.getClient(mContext);
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ProductApi service = retrofit.create(ProductApi.class);
        Call<TrackIdResponse> call = service.verifyServiceDetails(request);
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                myDialog.cancel();
                if(response.code() == 200){
                    if (response.body() != null) {
                        try {
                            //0 - able to get response from payit server
                            final TrackIdResponse trackIdResponse = response.body();

                            if (trackIdResponse.getStatus().getStatuscode().equalsIgnoreCase("0")){
                                // The whole response is forwarded, so the view reads whatever it
                                // needs from it; nothing is extracted here.
                                commonView.trackIdSuccess(trackIdResponse);
                            }
                            //logs out when either session of token expires or account status become invalid
                            else if (trackIdResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || trackIdResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)||trackIdResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String statusDescription = trackIdResponse.getStatus().getStatusdescription();
                                ArrayList<Translations> statusTranslations = trackIdResponse.getStatus().getTranslations();

                                commonView.setErrorDialogueLogout(gs.getString(mContext,statusDescription,statusTranslations));
                            }
                            //for all other error codes - shows error dialogue
                            else {
                                // No prefix checks here: each status that is neither success nor a
                                // logout code becomes translated text through gs.getString.
                                try {
                                    String dummyError1 = trackIdResponse.getStatus().getStatusdescription();
                                    ArrayList<Translations> statusTranslations = trackIdResponse.getStatus().getTranslations();

                                    commonView.setErrorDialogue(gs.getString(mContext,dummyError1,statusTranslations));
                                }catch (Exception e){
                                    if (gs.printStackTrace) {
                                        e.printStackTrace();
                                    }
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        }catch (Exception e){
                            if (gs.printStackTrace) {
                                e.printStackTrace();
                            }
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }

                    }else{
                        // An empty 200 body means trackIdSuccess is never called; the view gets
                        // only the generic error.
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                }else if (response.code()==500) {
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                // Cancelled before logging so the dialog closes even when the failure carries no
                // message.
                myDialog.cancel();
                if(gs.printStackTrace) {
                    Log.d("devlog", "" + t.getMessage());
                }
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Sends an OtpServiceRequest to verifyUser; success carries no data, only verifyDone(), while
     * error routing matches serviceDetails, including the three description prefixes that pass the
     * raw Status.
     */
    @Override
    public void verifyUser(OtpServiceRequest request) {
        final Dialog myDialog = gs.showDialog(mContext);
        final OkHttpClient client = gs.getClient(mContext);
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        final ProductApi service = retrofit.create(ProductApi.class);
        Call<CommonResponse> call = service.verifyUser(request);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                myDialog.cancel();
                if(response.code() == 200){
                    if (response.body() != null) {
                        try {
                            //0 - able to get response from payit server
                            final CommonResponse commonResponse = response.body();

                            if (commonResponse.getStatus().getStatuscode().equalsIgnoreCase("0")){
                                // Nothing from the response body beyond its status is forwarded;
                                // the view only learns that verification succeeded.
                                commonView.verifyDone();
                            }
                            //logs out when either session of token expires or account status become invalid
                            else if (commonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)||commonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String statusDescription = commonResponse.getStatus().getStatusdescription();
                                ArrayList<Translations> statusTranslations = commonResponse.getStatus().getTranslations();

                                commonView.setErrorDialogueLogout(gs.getString(mContext,statusDescription,statusTranslations));
                            }
                            //for all other error codes - shows error dialogue
                            else {
                                try {
                                    String statusDescription = commonResponse.getStatus().getStatusdescription();

                                    // Same case-sensitive prefixes as serviceDetails; e.g.
                                    // "REFERENCE NUMBER NOT FOUND FOR ID" goes to
                                    // setErrorDialogueStatus, while "INVALID OTP" goes to the
                                    // translated dialog.
                                    if (statusDescription.startsWith("INVALID MOBILE NUMBER")){
                                        commonView.setErrorDialogueStatus(commonResponse.getStatus());
                                    }
                                    else if (statusDescription.startsWith("REFERENCE NUMBER NOT FOUND")) {
                                        commonView.setErrorDialogueStatus(commonResponse.getStatus());
                                    }
                                    else if (statusDescription.startsWith("FAILED")){
                                        commonView.setErrorDialogueStatus(commonResponse.getStatus());
                                    }
                                    else {
                                        String dummyError1 = commonResponse.getStatus().getStatusdescription();
                                        ArrayList<Translations> statusTranslations = commonResponse.getStatus().getTranslations();

                                        commonView.setErrorDialogue(gs.getString(mContext,dummyError1,statusTranslations));
                                    }
                                }catch (Exception e){
                                    if (gs.printStackTrace) {
                                        e.printStackTrace();
                                    }
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        }catch (Exception e){
                            if (gs.printStackTrace) {
                                e.printStackTrace();
                            }
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }


                    }else{
                        // An empty 200 body is shown as the generic error and verifyDone is not
                        // called.
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                }else if (response.code()==500) {
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                myDialog.cancel();
                if(gs.printStackTrace) {
                    Log.d("devlog", "" + t.getMessage());
                }
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }
}
