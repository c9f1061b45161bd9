/*
 * Runs the telecom screen's server calls and a self-contained repeat-purchase chain. Each network
 * method builds a Retrofit client from the base link and OkHttp client held by GlobalState,
 * enqueues one ProductApi call, and checks the reply in a fixed order: HTTP status, then a
 * non-null body, then the body's status code. Within that check, "0" means success and three gs
 * codes mean the session is ending; in every method except getRecentTransactionApiCall, any other
 * code shows the server's localised description. The interface methods report to the
 * TelecomContract view. The repeat chain, begun by recentsetClickedService, reports only through
 * gs dialogs and carries data from service details to account details to verification, then opens
 * PaymentWebActivity. That chain reads getRecentOrderResponse, so getRecentTransactionApiCall must
 * have stored a reply before it can start.
 */
package com.Fenrero.Payitv2.telecom;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsInput;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetRecentTransactionServiceName;
import com.Fenrero.Payitv2.model.request.GetRecentTransactionsInput;
import com.Fenrero.Payitv2.model.request.GetRecentTransactionsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.CommonResponse;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetRecentOrderResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.QuickResponse;
import com.Fenrero.Payitv2.model.response.RecentTransactions;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Apart from getRecentOrderResponse, every field is set once, either in the constructor or at
 * declaration, and is only read afterwards. That one response is therefore the only mutable state
 * the methods share.
 */
public class TelecomPresenter implements TelecomContract.presenter {
    /**
     * Process-wide GlobalState from GlobalState.GetGlobalState(). It supplies the HTTP client, the
     * base link, user, country and currency data, the session-ending status codes and the error
     * dialogs used below.
     */
    GlobalState gs;
    /**
     * Language preference, read once at construction, so a later change in preferences is not seen
     * by this presenter instance.
     */
    String lang;
    /**
     * Receiver for the interface methods' results. The repeat chain from recentsetClickedService
     * onward never calls it and uses gs dialogs instead.
     */
    TelecomContract.View telecomView;
    /**
     * Used for dialogs, string resources, preferences and every gs lookup. The same context is
     * handed to PaymentWebActivity.startIntent at the end of the repeat chain.
     */
    Context mContext;
    /**
     * Opened with the preference name and keys held by gs. This class reads only the language
     * value from it.
     */
    SecurePreferences securePreferences;

    /**
     * Last recent-transactions reply, written by getRecentTransactionApiCall's callback and read
     * by recentsetClickedService, whose clickedPosition indexes its transaction list. It starts as
     * a fresh instance, so a click before any reply dereferences an object rather than a null
     * field.
     */
    GetRecentOrderResponse getRecentOrderResponse = new GetRecentOrderResponse();
    public TelecomPresenter(TelecomContract.View telecomView, Context mContext){
        this.telecomView = telecomView;
        this.mContext = mContext;
        // Order matters here: gs must be fetched before securePreferences, because the store is
        // opened with gs.PREF_NAME, gs.SHAREDKEY and gs.KEYSEC, and lang can only be read once
        // that store exists.
        gs = GlobalState.GetGlobalState();
        securePreferences = new SecurePreferences(mContext,gs.PREF_NAME,gs.SHAREDKEY,gs.KEYSEC);
        lang = securePreferences.getString(Constant.Language);
    }

//    api interface
    @Override
    public void serviceDetails(GetServiceDetailsRequest getServiceDetailsRequest) {

        // The progress dialog is shown before the request. Both callbacks cancel it as their first
        // step, so it closes whatever the outcome, even if later handling in onResponse throws.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient productClient = gs.getClient(mContext);

        // A new Retrofit instance and ProductApi proxy are built on every call rather than cached.
        // The base link is read fresh each time, so a changed gs.getMainLink value applies from
        // the next request. Gson turns the request object into JSON and the reply into
        // GetServiceDetailsResponse.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        // create returns a proxy whose methods map to ProductApi's annotated endpoints. The proxy
        // is local to this call and is dropped once the callback has run.
        ProductApi productapi = retrofit.create(ProductApi.class);
        // The request arrives fully built by the caller, including its param and secure parts, and
        // nothing here adds to it.
        Call<GetServiceDetailsResponse> call = productapi.getServiceDetails(getServiceDetailsRequest);
        // enqueue runs the HTTP exchange off the main thread and returns at once. On Android,
        // Retrofit delivers onResponse and onFailure on the main thread, which lets them touch
        // dialogs and the view.
        call.enqueue(new Callback<GetServiceDetailsResponse>() {
            @Override
            public void onResponse(Call<GetServiceDetailsResponse> call, Response<GetServiceDetailsResponse> response) {
                dialog.cancel();

                // Three layers of checking, in order: the HTTP code, then a non-null body, then
                // the body's own status code string.
                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            GetServiceDetailsResponse verifyCommonResponse  = response.body();
                            // A null status or null status code throws here or on the next line
                            // and lands in the outer catch, which shows the generic problem
                            // message.
                            String responseCode = verifyCommonResponse.getStatus().getStatuscode();
                            // Status "0" is the only success value. Because the code is all
                            // digits, ignoring case changes nothing.
                            if(responseCode.equalsIgnoreCase("0")){
                                // The whole decoded response goes to the view unchanged.
                                telecomView.setServiceData(verifyCommonResponse);
                            }
                            else if(verifyCommonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                // The three session-ending codes held by gs. The description is
                                // localised by gs.getString using the server's translations, then
                                // shown through the view's logout dialog rather than its plain
                                // error dialog.
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                // The presenter only supplies the localised text; how the logout
                                // is presented is up to the view.
                                telecomView.setErrorDialogueLogout(statusDescription);
                            }

                            else if(verifyCommonResponse.getStatus().getStatuscode().equals("1060"))
                            {
                                // Status "1060" only reads the description. No dialog or view call
                                // follows, and the progress dialog has already been cancelled, so
                                // the screen stays as it was.
                                verifyCommonResponse.getStatus().getStatusdescription();
                            }
                            else{
                                // The inner try means a failure while reading or translating the
                                // description still yields a message: the generic
                                // ERRSomeProblemOccured text takes its place.
                                try {
                                    String message =verifyCommonResponse.getStatus().getStatusdescription();
                                    String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                    telecomView.setErrorDialogue(statusDescription);
                                }catch (Exception e){
                                    // Stack traces print only when the gs.printStackTrace flag is
                                    // set. The user-facing fallback is shown either way.
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                    telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        }
                        catch (Exception e){
                            if(gs.printStackTrace)
                                e.printStackTrace();
                            // This catch also covers exceptions thrown by the view callbacks
                            // above, such as setServiceData, so a failure inside the view ends as
                            // the generic error dialog.
                            telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    }
                    else{
                        // A 200 reply with an empty body counts as an error and is shown through
                        // the view like other server-side errors.
                        telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                }
                else {
                    // Non-200 replies bypass the view. HTTP 500 goes to
                    // ShowErrorDialogStringfinish with the serverError text; any other code, for
                    // example 401 or 404, goes to ShowErrorDialogString with the generic text.
                    if(response.code() == 500)
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                    else
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<GetServiceDetailsResponse> call, Throwable t) {
                // Transport failures such as no connection, a timeout or a body Gson cannot parse
                // arrive here instead of in onResponse. The dialog is closed before anything is
                // reported.
                dialog.cancel();

                // The empty-string concatenation keeps Log.d from receiving null: a Throwable
                // without a message logs the text "null".
                if(gs.printStackTrace)
                    Log.d("netlog", "" + t.getMessage());

                // Failures always use the generic gs dialog, never the view's error callback.
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Same request pipeline as serviceDetails, but against getAccountDetails2, with an extra "900"
     * branch placed before the session-ending check.
     */
    @Override
    public void accountDetails(GetAccountDetailsRequest getAccountDetailsRequest) {

        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient productClient = gs.getClient(mContext);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        ProductApi productapi = retrofit.create(ProductApi.class);
        // getAccountDetails2 is also the endpoint used by the repeat chain's accountDetails
        // overload, so both paths read the same response shape.
        Call<GetAccountDetailsResponse> call = productapi.getAccountDetails2(getAccountDetailsRequest);
        call.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                dialog.cancel();

                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            GetAccountDetailsResponse verifyCommonResponse  = response.body();
                            String responseCode = verifyCommonResponse.getStatus().getStatuscode();
                            if(responseCode.equalsIgnoreCase("0")){
                                // On success the view receives the full account-details response.
                                telecomView.setAccountDetailsResponse(verifyCommonResponse);

                            }
                            else if (responseCode.equalsIgnoreCase("900")){
                                // Status "900" hands the entire response to the view's popup
                                // instead of an error dialog. Because this test comes first, "900"
                                // is settled before the session-ending codes are compared.
                                telecomView.setPopUp(verifyCommonResponse);

                            }
                            else if(verifyCommonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                telecomView.setErrorDialogueLogout(statusDescription);
                            }
                            else{
                                try {
                                    String message =verifyCommonResponse.getStatus().getStatusdescription();
                                    String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                    telecomView.setErrorDialogue(statusDescription);
                                }catch (Exception e){
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                    telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        }
                        catch (Exception e){
                            if(gs.printStackTrace)
                                e.printStackTrace();
                            // As in serviceDetails, an exception thrown by
                            // setAccountDetailsResponse or setPopUp in the view is caught here and
                            // becomes the generic message.
                            telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    }
                    else{
                        telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                    }
                }
                else {
                    if(response.code() == 500)
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                    else
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                dialog.cancel();

                if(gs.printStackTrace)
                    Log.d("netlog", "" + t.getMessage());

                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Sends the OTP request to verifyUser. Success carries no data to the view, only the
     * verifyDone signal.
     */
    @Override
    public void verifyUser(OtpServiceRequest otpServiceRequest) {


        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient productClient = gs.getClient(mContext);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        ProductApi productapi = retrofit.create(ProductApi.class);
        // The reply is a CommonResponse, and only its status block is read.
        Call<CommonResponse> call = productapi.verifyUser(otpServiceRequest);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                dialog.cancel();

                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            CommonResponse verifyCommonResponse  = response.body();
                            String responseCode = verifyCommonResponse.getStatus().getStatuscode();
                            if(responseCode.equalsIgnoreCase("0")){
                               // Status "0" ends the flow by notifying the view; anything else the
                               // body holds is ignored.
                               telecomView.verifyDone();

                            }

                            else if(verifyCommonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                telecomView.setErrorDialogueLogout(statusDescription);
                            }
                            else{
                                try {
                                    String message =verifyCommonResponse.getStatus().getStatusdescription();
                                    String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                    telecomView.setErrorDialogue(statusDescription);
                                }catch (Exception e){
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                    telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        }
                        catch (Exception e){
                            if(gs.printStackTrace)
                                e.printStackTrace();
                            telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    }
                    else{
                        telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                    }
                }
                else {
                    if(response.code() == 500)
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                    else
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                dialog.cancel();

                if(gs.printStackTrace)
                    Log.d("netlog", "" + t.getMessage());

                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }






    /**
     * Interface version of the verify step. It sends a ready-made request and passes the
     * TrackIdResponse to the view, whereas the two-argument overload below keeps the result inside
     * the presenter.
     */
    @Override
    public void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest) {

        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient productClient = gs.getClient(mContext);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        ProductApi productapi = retrofit.create(ProductApi.class);
        Call<TrackIdResponse> call = productapi.verifyServiceDetails(verifyServiceDetailsRequest);
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();

                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            TrackIdResponse verifyCommonResponse  = response.body();
                            String responseCode = verifyCommonResponse.getStatus().getStatuscode();
                            if(responseCode.equalsIgnoreCase("0")){
                                // The view receives the reply carrying the track id, and what
                                // happens after the verify step is left to it.
                                telecomView.trackIdSuccess(verifyCommonResponse);

                            }
                            else if(verifyCommonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                telecomView.setErrorDialogueLogout(statusDescription);
                            }
                            else{
                                try {
                                    String message =verifyCommonResponse.getStatus().getStatusdescription();
                                    String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                    telecomView.setErrorDialogue(statusDescription);
                                }catch (Exception e){
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                    telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        }
                        catch (Exception e){
                            if(gs.printStackTrace)
                                e.printStackTrace();
                            telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    }
                    else{
                        telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                    }
                }
                else {
                    if(response.code() == 500)
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                    else
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                dialog.cancel();

                if(gs.printStackTrace)
                    Log.d("netlog", "" + t.getMessage());

                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Adds a quick-pay entry through addQuickPayUserServiecsMain. The view is told only that it
     * succeeded.
     */
    @Override
    public void addQuickPayUserServiecs(AddQuickPayRequest addQuickPayRequest) {


        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient productClient = gs.getClient(mContext);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        ProductApi productapi = retrofit.create(ProductApi.class);
        Call<QuickResponse> call = productapi.addQuickPayUserServiecsMain(addQuickPayRequest);
        call.enqueue(new Callback<QuickResponse>() {
            @Override
            public void onResponse(Call<QuickResponse> call, Response<QuickResponse> response) {
                dialog.cancel();

                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            QuickResponse verifyCommonResponse  = response.body();
                            String responseCode = verifyCommonResponse.getStatus().getStatuscode();
                            if(responseCode.equalsIgnoreCase("0")){
                                // Nothing in the QuickResponse is used beyond its status.
                                telecomView.quickSuccess();

                            }
                            else if(verifyCommonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                telecomView.setErrorDialogueLogout(statusDescription);
                            }
                            else{
                                try {
                                    String message =verifyCommonResponse.getStatus().getStatusdescription();
                                    String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                    telecomView.setErrorDialogue(statusDescription);
                                }catch (Exception e){
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                    telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        }
                        catch (Exception e){
                            if(gs.printStackTrace)
                                e.printStackTrace();
                            telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    }
                    else{
                        telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                    }
                }
                else {
                    if(response.code() == 500)
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                    else
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<QuickResponse> call, Throwable t) {
                dialog.cancel();

                if(gs.printStackTrace)
                    Log.d("netlog", "" + t.getMessage());

                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Same request type, parsing and error routing as addQuickPayUserServiecs. Only the endpoint
     * differs (updateQuickPayUserServiecsMain), and both end in the same quickSuccess callback.
     */
    @Override
    public void updateQuickPayUserServiecs(AddQuickPayRequest addQuickPayRequest) {


        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient productClient = gs.getClient(mContext);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        ProductApi productapi = retrofit.create(ProductApi.class);
        Call<QuickResponse> call = productapi.updateQuickPayUserServiecsMain(addQuickPayRequest);
        call.enqueue(new Callback<QuickResponse>() {
            @Override
            public void onResponse(Call<QuickResponse> call, Response<QuickResponse> response) {
                dialog.cancel();

                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            QuickResponse verifyCommonResponse  = response.body();
                            String responseCode = verifyCommonResponse.getStatus().getStatuscode();
                            if(responseCode.equalsIgnoreCase("0")){
                                telecomView.quickSuccess();

                            }
                            else if(verifyCommonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());
                                telecomView.setErrorDialogueLogout(statusDescription);
                            }
                            else{
                                try {
                                    String message =verifyCommonResponse.getStatus().getStatusdescription();
                                    String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                    telecomView.setErrorDialogue(statusDescription);
                                }catch (Exception e){
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                    telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        }
                        catch (Exception e){
                            if(gs.printStackTrace)
                                e.printStackTrace();
                            telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    }
                    else{
                        telecomView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                    }
                }
                else {
                    if(response.code() == 500)
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                    else
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<QuickResponse> call, Throwable t) {
                dialog.cancel();

                if(gs.printStackTrace)
                    Log.d("netlog", "" + t.getMessage());

                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }


//    recent functions

    @Override
    public void getRecentTransactionApiCall(ArrayList<GetRecentTransactionServiceName> getRecentTransactionServiceNames) {
        // Builds its request itself instead of receiving one. The input holds the user id from gs,
        // the fixed last id "0" and the given list of service names as service codes.
        GetRecentTransactionsRequest getRecentOrderRequest = new GetRecentTransactionsRequest();

        GetRecentTransactionsInput getRecentOrderInput = new GetRecentTransactionsInput();
        getRecentOrderInput.setUseridentifier(gs.getUserId(mContext));
        // The last id is always the constant "0"; callers have no parameter to change it.
        getRecentOrderInput.setLastid("0");

        getRecentOrderInput.setServiceCodes(getRecentTransactionServiceNames);
        getRecentOrderRequest.setInput(getRecentOrderInput);
        // Param and secure are set last, in this order, because gs.getSecure is given the request
        // object only after its input and param are in place.
        getRecentOrderRequest.setParam(gs.getGlobalParamObject(mContext));
        getRecentOrderRequest.setSecure(gs.getSecure(getRecentOrderRequest,mContext));

//        calling api
        OkHttpClient productClient = gs.getClient(mContext);

        // No progress dialog is opened for this call. It runs in the background, and only a
        // successful reply reaches the user.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        ProductApi productapi = retrofit.create(ProductApi.class);
        Call<GetRecentOrderResponse> call = productapi.getRecentService(getRecentOrderRequest);
        call.enqueue(new Callback<GetRecentOrderResponse>() {
            // Only the response code and body are inspected. This callback closes no dialog
            // because none was opened.
            @Override
            public void onResponse(Call<GetRecentOrderResponse> call, Response<GetRecentOrderResponse> response) {


                // Non-200 codes and a null body fall through here without calling the view or gs.
                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            // The field is replaced before the status is checked, so a non-"0"
                            // reply still becomes the response that recentsetClickedService reads.
                            // If that reply has no response block, later clicks do nothing.
                            getRecentOrderResponse  = response.body();
                            String responseCode = getRecentOrderResponse.getStatus().getStatuscode();
                            if(responseCode.equalsIgnoreCase("0")){
                                // The view is given the same object that stays in the field, so
                                // the view and the presenter refer to one transaction list.
                                telecomView.setUpRepeatRecentList(getRecentOrderResponse);

                            }
                            else if(getRecentOrderResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || getRecentOrderResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || getRecentOrderResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                // For session-ending and other error codes, only the description
                                // is read. Nothing is shown, and the stored response keeps this
                                // error reply.
                                getRecentOrderResponse.getStatus().getStatusdescription();
                            }

                            else{
                                try {
                                    getRecentOrderResponse.getStatus().getStatusdescription();
                                }catch (Exception e){
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                }
                            }
                        }
                        catch (Exception e){
                            // Exceptions here, for example from a null status, are only printed
                            // when gs.printStackTrace is set. By then the field may already hold
                            // the reply that caused them.
                            if(gs.printStackTrace)
                                e.printStackTrace();
                        }
                    }
                }
            }

            // A transport failure leaves getRecentOrderResponse as it was and tells neither the
            // view nor the user.
            @Override
            public void onFailure(Call<GetRecentOrderResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Starts the repeat chain for the transaction at clickedPosition in the stored recent list.
     * Both null checks return silently. A position outside the list makes get throw
     * IndexOutOfBoundsException, which nothing here catches. Example: clickedPosition 0 uses the
     * first transaction's service code as the service name in the details request.
     */
    @Override
    public void recentsetClickedService(int clickedPosition) {
        if(getRecentOrderResponse.getResponse()!=null) {
            if (getRecentOrderResponse.getResponse().getRecentTransactions() != null) {

                // Reuses the service-details request shape: user id and country code come from gs,
                // and the service name comes from the clicked transaction's service code.
                GetServiceDetailsRequest getCountryRequest= new GetServiceDetailsRequest();

                GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
                getServiceDetailsInput.setUserid(gs.getUserId(mContext));
                getServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
                // get(clickedPosition) runs here and again for the call below. Both read the same
                // stored list and so return the same transaction.
                getServiceDetailsInput.setServicename(getRecentOrderResponse.getResponse().getRecentTransactions().get(clickedPosition).getServiceCode());
                getCountryRequest.setInput(getServiceDetailsInput);
                getCountryRequest.setParam(gs.getGlobalParamObject(mContext));
                getCountryRequest.setSecure(gs.getSecure(getCountryRequest,mContext));
                // The network check comes before any dialog. When offline, only the ERRInternet
                // dialog appears and the chain stops here.
                if(gs.isNetworkAvailable(mContext))
                    serviceDetails(getCountryRequest,getRecentOrderResponse.getResponse().getRecentTransactions().get(clickedPosition));
                else
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet),mContext);




            }

    }}

    /**
     * Second step of the repeat chain. Request and status handling match the interface
     * serviceDetails, but the result stays in the presenter: success goes to setServiceData with
     * the clicked transaction, session-ending codes to gs.ShowErrorDialogLogOut, and other errors
     * to gs.ShowErrorDialogString. The transaction parameter is final so the anonymous callback
     * can capture it.
     */
    public void serviceDetails(GetServiceDetailsRequest getCountryRequest, final RecentTransactions selectedTransaction){


        // The dialog opened here is closed in this step's callbacks; the next step opens its own,
        // so the user sees one dialog per request in turn.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient productClient = gs.getClient(mContext);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        ProductApi productapi = retrofit.create(ProductApi.class);
        Call<GetServiceDetailsResponse> call = productapi.getServiceDetails(getCountryRequest);
        call.enqueue(new Callback<GetServiceDetailsResponse>() {
            @Override
            public void onResponse(Call<GetServiceDetailsResponse> call, Response<GetServiceDetailsResponse> response) {
                dialog.cancel();

                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            GetServiceDetailsResponse verifyCommonResponse  = response.body();
                            String responseCode = verifyCommonResponse.getStatus().getStatuscode();
                            if(responseCode.equalsIgnoreCase("0")){
                                // setServiceData and everything it calls synchronously run inside
                                // this try, up to the point where the next request is enqueued. An
                                // exception anywhere in that span ends in the generic dialog
                                // below.
                                setServiceData(verifyCommonResponse,selectedTransaction);

                            }
                            else if(verifyCommonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                // Unlike the interface version, logout handling goes straight to
                                // gs instead of the view.
                                gs.ShowErrorDialogLogOut(statusDescription,mContext);
                            }
                            else{
                                try {
                                    String message =verifyCommonResponse.getStatus().getStatusdescription();
                                    String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());
                                    gs.ShowErrorDialogString(statusDescription,mContext);


                                }catch (Exception e){
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                                }
                            }
                        }
                        catch (Exception e){
                            if(gs.printStackTrace)
                                e.printStackTrace();
                            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);

                        }
                    }
                    else{
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);

                    }
                }
                else {
                    if(response.code() == 500)
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                    else
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<GetServiceDetailsResponse> call, Throwable t) {
                // This handler does not log the throwable. It only closes the dialog and shows the
                // generic text.
                dialog.cancel();
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Takes only the first service of the reply; an empty list ends the chain with no message. A
     * null response block throws, and the caller's catch turns that into the generic dialog.
     * Example: a reply listing three services uses index 0 and ignores the other two.
     */
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse, RecentTransactions selectedTransaction){
        if(getServiceDetailsResponse.getResponse().getServices().size()>0) {
            GetServicesDetailsInfo selectedServiceData = null;
            selectedServiceData= getServiceDetailsResponse.getResponse().getServices().get(0);
            // here we need to call the api call
           getAccountDetails(selectedServiceData, selectedTransaction);
        }
    }

    /**
     * Third step: builds the account-details request from the chosen service's type and code and
     * the clicked transaction's mobile number, with the country taken from gs.
     */
    public void getAccountDetails(GetServicesDetailsInfo selectedServiceData, RecentTransactions selectedTransaction){

        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsInput = new GetAccountDetailsInput();
        // Service type and code come from the fresh details reply rather than from the stored
        // transaction; only the mobile number comes from history.
        getAccountDetailsInput.setServicetype(selectedServiceData.getServiceType());
        getAccountDetailsInput.setMobilenumber(selectedTransaction.getMobilenumber());
        getAccountDetailsInput.setCountry(gs.getCountryCode(mContext));
        // The verification flag is sent as the string "True" and the local mobile number as an
        // empty string, the same for every repeat.
        getAccountDetailsInput.setIsVerified("True");
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest,mContext));

        // When offline, the chain stops with the ERRInternet dialog. No progress dialog has been
        // opened yet in this step, so nothing needs closing.
        if(gs.isNetworkAvailable(mContext)) {

            accountDetails(getAccountDetailsRequest,selectedServiceData, selectedTransaction);
        }

        else
            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet),mContext);

    }

    /**
     * Fourth step. It uses the same endpoint as the interface accountDetails, but "900" and the
     * session-ending codes show the localised description in a plain gs dialog, and success
     * continues the chain in setAccountDetailsResponse. Both extra parameters are final so the
     * callback can capture them.
     */
    public void accountDetails(GetAccountDetailsRequest getAccountDetailsRequest,final GetServicesDetailsInfo selectedServiceData,final RecentTransactions selectedTransaction){

        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient productClient = gs.getClient(mContext);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        ProductApi productapi = retrofit.create(ProductApi.class);
        Call<GetAccountDetailsResponse> call = productapi.getAccountDetails2(getAccountDetailsRequest);
        call.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                dialog.cancel();

                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            GetAccountDetailsResponse verifyCommonResponse  = response.body();
                            String responseCode = verifyCommonResponse.getStatus().getStatuscode();
                            if(responseCode.equalsIgnoreCase("0")){
                                // setAccountDetailsResponse and verifyDetails run synchronously
                                // within this try, up to the moment the verify call is enqueued.
                                setAccountDetailsResponse(verifyCommonResponse,selectedServiceData, selectedTransaction);

                            }
                            else if (responseCode.equalsIgnoreCase("900")){
                                // The interface version passes "900" replies to the view's popup;
                                // here the description is localised and shown like any other
                                // error.
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());
                               gs.ShowErrorDialogString(statusDescription,mContext);

                            }

                            else if(verifyCommonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                // Session-ending codes get the ordinary error dialog here, not a
                                // logout dialog.
                                gs.ShowErrorDialogString(statusDescription,mContext);
                            }
                            else{
                                try {
                                    String message =verifyCommonResponse.getStatus().getStatusdescription();
                                    String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                    gs.ShowErrorDialogString(statusDescription,mContext);
                                }catch (Exception e){
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                                }
                            }
                        }
                            catch (Exception e){
                            if(gs.printStackTrace)
                                e.printStackTrace();
                           gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);


                        }
                    }
                    else{
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);

                    }
                }
                else {
                    if(response.code() == 500)
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                    else
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                dialog.cancel();

                if(gs.printStackTrace)
                    Log.d("netlog", "" + t.getMessage());

                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Fifth step: merges three sources into one FinalTelecomEntity. From the account-details
     * reply: Balance, TID, TrackID and info3. From the clicked transaction: amounts, denomination,
     * display text, mobile number and quantity. From the service info: type, code, names, logo,
     * favourite flag, transaction currency and translations.
     */
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse, GetServicesDetailsInfo selectedServiceData, RecentTransactions selectedTransaction){
        FinalTelecomEntity FTE = new FinalTelecomEntity();
        FTE.Balance = getAccountDetailsResponse.getResponse().getBalance();
        FTE.TID = getAccountDetailsResponse.getResponse().getTID();
        // The TrackID set here is provisional: trackIdSuccess overwrites it with the verify
        // reply's track id before the payment screen opens.
        FTE.TrackID = getAccountDetailsResponse.getResponse().getTrackID();
        // amount takes the transaction's original amount, while DenominationAmount takes
        // getAmount. verifyDetails sends amount three times, as amount, original amount and
        // withdiscountamount.
        FTE.amount = selectedTransaction.getOriginalAmount();
        FTE.denomination = selectedTransaction.getDenomination();
        FTE.discountedAmount = FTE.discountedAmount;
        FTE.servicetype = selectedServiceData.getServiceType();
        FTE.mobileno = selectedTransaction.getMobilenumber();
        FTE.servicecode = selectedServiceData.getServiceCode();
        // serviceNameEng keeps the raw service name, whereas servicename below is localised
        // through gs.getString with the service's translations.
        FTE.serviceNameEng = selectedServiceData.getServiceName();
        FTE.servicetype = selectedServiceData.getServiceType();

        // rlink is taken from gs.FakeLink and later sent as the verify request's rlink field.
        FTE.rlink = gs.FakeLink;
        FTE.info3 = getAccountDetailsResponse.getResponse().getInfo3();
        FTE.quantity = selectedTransaction.getQuanitiy();
        FTE.servicename = gs.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
        FTE.isfavourite = selectedServiceData.getIsfavourite();
        // currency is the user's currency from gs, and transCurrency is the service's own.
        // verifyDetails reads gs.getCurrencyCode again for its currency field and sends
        // transCurrency from this entity.
        FTE.currency = gs.getCurrencyCode(mContext);
        FTE.transCurrency = selectedServiceData.getServiceCurrency();
        // denominationtext is the display form and is sent as the denomination display.
        // DenominationAmount and Balance are carried in the entity but not sent by verifyDetails.
        FTE.denominationtext = selectedTransaction.getDenominationDisplay();
            FTE.DenominationAmount = selectedTransaction.getAmount();
        FTE.serviceLogo = selectedServiceData.getServiceLogo();
        FTE.translations = selectedServiceData.getTranslations();

       // Hands straight on. Nothing is shown between the account-details reply and the verify
       // request unless verifyDetails stops for lack of network.
       verifyDetails(FTE);
    }

    /**
     * Sixth step: maps the entity onto the verify input. cid carries TID and serial carries info3.
     * info1, info2, localmobileno, paymentchannelcode and promotionid are sent empty, and trackid
     * is also sent empty, to be filled from the reply in trackIdSuccess.
     */
    public void verifyDetails(FinalTelecomEntity FTE){


        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        // Example: a transaction whose original amount is 5 sends 5 as amount, original amount and
        // withdiscountamount alike, so the three amount fields always match on this path.
        verifyServiceDetailsInput.setAmount(FTE.amount);
        verifyServiceDetailsInput.setCid(FTE.TID);
        verifyServiceDetailsInput.setCountrycode(gs.getCountryCode(mContext));
        verifyServiceDetailsInput.setCurrency(gs.getCurrencyCode(mContext));
        verifyServiceDetailsInput.setTransCurrency(FTE.transCurrency);
        verifyServiceDetailsInput.setDenomination(FTE.denomination);
        verifyServiceDetailsInput.setDenominationDisplay(FTE.denominationtext);
        verifyServiceDetailsInput.setSerial(FTE.info3);
        verifyServiceDetailsInput.setInfo1("");
        verifyServiceDetailsInput.setInfo2("");
        // servicename here is the localised name, not serviceNameEng.
        verifyServiceDetailsInput.setServiceName(FTE.servicename);
        verifyServiceDetailsInput.setLocalmobileno("");
        verifyServiceDetailsInput.setMobileno(FTE.mobileno);
        verifyServiceDetailsInput.setPaymentchannelcode("");
        verifyServiceDetailsInput.setPromotionid("");
        verifyServiceDetailsInput.setQuantity(FTE.quantity);
        verifyServiceDetailsInput.setRlink(FTE.rlink);
        verifyServiceDetailsInput.setOriginalAmount(FTE.amount);
        verifyServiceDetailsInput.setServicecode(FTE.servicecode);
        verifyServiceDetailsInput.setTrackid("");
        // The user identifier is read from gs again here, not from the entity.
        verifyServiceDetailsInput.setUseridentifier(gs.getUserId(mContext));
        verifyServiceDetailsInput.setWithdiscountamount(FTE.amount);
        // The wallet app username and password fields take the values of gs.getCsasd and
        // gs.getAsasd, read fresh for each request.
        verifyServiceDetailsInput.setWalletAppUsername(gs.getCsasd(mContext));
        verifyServiceDetailsInput.setWalletAppPassword(gs.getAsasd(mContext));
        verifyServiceDetailsInput.setServicetype(FTE.servicetype);

        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest,mContext));

        // When offline, the chain ends here with ERRInternet and the assembled entity is
        // discarded.
        if(gs.isNetworkAvailable(mContext))
            verifyServiceDetails(verifyServiceDetailsRequest,FTE);
        else
            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet),mContext);

    }

    /**
     * Seventh step. It calls the same verifyServiceDetails endpoint as the interface method, but
     * the entity travels with the callback so a successful reply can complete it. Session-ending
     * codes show only an ordinary gs dialog.
     */
    public void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest, final FinalTelecomEntity FTE){

        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient productClient = gs.getClient(mContext);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(productClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        ProductApi productapi = retrofit.create(ProductApi.class);
        Call<TrackIdResponse> call = productapi.verifyServiceDetails(verifyServiceDetailsRequest);
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();

                int statusCode = response.code();
                if(statusCode == 200){
                    if(response.body() != null){
                        try {
                            TrackIdResponse verifyCommonResponse  = response.body();
                            String responseCode = verifyCommonResponse.getStatus().getStatuscode();
                            if(responseCode.equalsIgnoreCase("0")){
                                // Success hands the reply and the entity on, and the payment
                                // screen opens from inside this callback.
                                trackIdSuccess(verifyCommonResponse,FTE);


                            }

                            else if(verifyCommonResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || verifyCommonResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError))
                            {
                                String message =verifyCommonResponse.getStatus().getStatusdescription();
                                String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                gs.ShowErrorDialogString(statusDescription,mContext);
                            }

                            else{
                                try {
                                    String message =verifyCommonResponse.getStatus().getStatusdescription();
                                    String statusDescription = gs.getString(mContext,message,verifyCommonResponse.getStatus().getTranslations());

                                    gs.ShowErrorDialogString(statusDescription,mContext);
                                }catch (Exception e){
                                    if(gs.printStackTrace)
                                        e.printStackTrace();
                                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                                }
                            }
                        }
                        catch (Exception e){
                            if(gs.printStackTrace)
                                e.printStackTrace();
                            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);

                        }
                    }
                    else{
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);

                    }
                }
                else {
                    if(response.code() == 500)
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);
                    else
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                dialog.cancel();

                if(gs.printStackTrace)
                    Log.d("netlog", "" + t.getMessage());

               gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Last step: swaps the provisional TrackID for the verify reply's track id, then opens
     * PaymentWebActivity with the completed entity and this presenter's context. A reply without a
     * response block throws, and the verify callback's catch turns that into the generic dialog.
     */
    public void trackIdSuccess(TrackIdResponse trackIdResponse,FinalTelecomEntity FTE) {


        // getTrackid on the verify reply is a different getter from the getTrackID used on the
        // account-details reply.
        FTE.TrackID = trackIdResponse.getResponse().getTrackid();
        // Runs on the main thread inside the verify callback, after that step's progress dialog
        // has been cancelled.
        PaymentWebActivity.startIntent(FTE, mContext);

    }

}
