/*
 * Presenter that turns each view request into one asynchronous HTTP call and routes the decoded
 * reply back to the view by its status code. Every public method runs the same sequence: show a
 * progress dialog from GlobalState, build a Retrofit instance with GlobalState's client and base
 * link plus a Gson converter, create the ProductApi call and enqueue it. In the callback it
 * cancels the dialog and then branches. HTTP 200 with a body and status "0" goes to a
 * method-specific success callback. Sign-out, inactive and consecutive-error codes go to the
 * logout dialog, other codes to a localized error. HTTP 500, other HTTP codes and transport
 * failures fall to GlobalState error dialogs.
 */
package com.Fenrero.Payitv2.services.common;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetIntegrationPaymentDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.ValidateMobileNumberRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.CommonResponse;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.QuickResponse;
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

public class CommonPresenter implements CommonContract.presenter {
    /**
     * Shared GlobalState singleton; it supplies the dialogs, HTTP client, base link, status-code
     * constants, translation lookup and the printStackTrace flag used in every method.
     */
    GlobalState gs;
    /**
     * Receiver of every outcome except the HTTP-level errors, the 1060 case and some
     * receiver-check errors, which go straight to GlobalState dialogs.
     */
    CommonContract.View commonView;
    /**
     * Context used for dialogs, the HTTP client, string resources and translations; GlobalState
     * error dialogs also take it.
     */
    Context mContext;
    /**
     * Encrypted preference store, opened once in the constructor; here it is only read for the
     * language.
     */
    SecurePreferences securePreferences;
    /**
     * Language read once at construction, so a language change made later is not seen by this
     * instance.
     */
    String lang;

    /**
     * The view and context must be non-null, because every request method and callback
     * dereferences them without checks.
     */
    public CommonPresenter(CommonContract.View commonView, Context context) {
        this.commonView = commonView;
        this.mContext = context;
        // Taken from the singleton accessor, so all presenters share the same constants and
        // helpers.
        gs=GlobalState.GetGlobalState();
        // Opens the preferences with the file name and both keys held by GlobalState; a different
        // name or key would point at a different store.
        securePreferences = new SecurePreferences(context, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        // Reads the stored language under the Constant.Language key when the presenter is built.
        lang = securePreferences.getString(Constant.Language);

    }

    /**
     * Fetches service details. The success data and the two data-error codes both reach
     * setServiceData; code 1060 ends in a finishing error dialog.
     */
    @Override
    public void serviceDetails(GetServiceDetailsRequest request) {
        // The dialog is shown before the request and cancelled first thing in both callbacks, so
        // it is dismissed on every outcome, including branches that later throw.
        final Dialog dialog = gs.showDialog(mContext);
        // The HTTP client comes from GlobalState for each request.
        OkHttpClient client = gs.getClient(mContext);
        // A new Retrofit instance is built per call. Retrofit requires the base link to end with a
        // slash, because endpoint paths are resolved relative to it.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi apiInterface = retrofit.create(ProductApi.class);
        // Creating the Call sends nothing; the request only goes out when enqueue runs.
        Call<GetServiceDetailsResponse> call = apiInterface.getServiceDetails(request);

        // Retrofit on Android delivers these callbacks on the main thread, which is why they may
        // cancel the dialog and touch views directly.
        call.enqueue(new Callback<GetServiceDetailsResponse>() {
            @Override
            public void onResponse(Call<GetServiceDetailsResponse> call, Response<GetServiceDetailsResponse> response) {
                // Cancelled before any branching, so an exception in the branches below cannot
                // leave the progress dialog on screen.
                dialog.cancel();
                // Only exactly 200 counts. A 201 or 204 skips this block and reaches the generic
                // error dialog in the final else.
                if (response.code() == 200) {
                    // A 200 with a null body is reported through the view's generic error rather
                    // than treated as success.
                    if (response.body() != null) {
                        // This outer try catches a null status or status code, and any exception
                        // thrown by the view callbacks, and turns it into the generic error.
                        try {
                            // Status checks run top to bottom and the first match wins, so the "0"
                            // test always takes priority over the GlobalState codes.
                            GetServiceDetailsResponse commonRes = response.body();
                            // equalsIgnoreCase on a digit string matches only "0", so it behaves
                            // like equals here.
                            if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // Hands the whole response to the view; extracting fields from it
                                // is left to the view.
                                commonView.setServiceData(commonRes);
                            } else if(commonRes.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonRes.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonRes.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                // The server description is the fallback text; gs.getString
                                // receives it together with the translations list to pick the text
                                // that is shown.
                                String message = commonRes.getStatus().getStatusdescription();
                                // The translated message goes to the view's logout handler, which
                                // decides what happens after the dialog.
                                commonView.setErrorDialogueLogout(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                            }else if(commonRes.getStatus().getStatuscode().equals("1060")){
                                // The translation is resolved the same way as in the other
                                // branches.
                                String message = commonRes.getStatus().getStatusdescription();
                                // An exception thrown here is caught by the outer catch and shown
                                // as the generic error.
                                gs.ShowErrorDialogStringfinish(gs.getString(mContext,message,commonRes.getStatus().getTranslations()),mContext);
                            }
                            else if(commonRes.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHOUTLOGIN) || commonRes.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHLOGIN)){
                                // The view therefore receives a non-zero status through the same
                                // method as a success and must check the status itself.
                                commonView.setServiceData(commonRes);

                            } else {
                                // This inner try keeps a failed translation lookup from escaping;
                                // it falls back to the fixed resource string below.
                                try {

                                    // The description may be null; whether that throws depends on
                                    // gs.getString, and if it does the catch below handles it.
                                    String message = commonRes.getStatus().getStatusdescription();
                                    // The plain error dialog is used for any status not matched
                                    // above, for example an unknown code.
                                    commonView.setErrorDialogue(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                                } catch (Exception e) {
                                    // Stack traces are printed only when the GlobalState flag is
                                    // set; otherwise the exception is silently replaced by the
                                    // generic message.
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    // Fixed fallback text from resources, independent of the
                                    // server reply.
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        } catch (Exception e) {
                            // Catches failures from any branch above, including a null status
                            // object or an exception from a view callback.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            // Same generic message as the null-body case, so the view cannot tell
                            // the two apart.
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else if (response.code() == 500) {
                    // A 500 uses the finishing variant of the GlobalState dialog with the
                    // server-error resource, not the view.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    // Covers every other HTTP code, for example 401, 404 or 503, with the generic
                    // non-finishing dialog.
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            // Retrofit calls this for network or I/O errors and for failures while converting the
            // response body, so no status code is available here.
            @Override
            public void onFailure(Call<GetServiceDetailsResponse> call, Throwable t) {
                // The dialog is dismissed here too, because onResponse is not called on failure.
                dialog.cancel();
                // Logged only when the GlobalState flag is on, under the "devtrace" tag.
                if (gs.printStackTrace)
                    Log.d("devtrace", "" + t.getMessage());
                // Transport failures get the same generic dialog as unexpected HTTP codes.
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }

    /**
     * Fetches account details through getAccountDetails2. Besides the shared branches, code 900 is
     * sent to setPopUp, and the data-error codes still reach setAccountDetailsResponse.
     */
    @Override
    public void accountDetails(GetAccountDetailsRequest request) {
        // Same dialog lifecycle as the other requests: shown here, cancelled first in both
        // callbacks.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        // A fresh Retrofit instance is built per request, with the GlobalState client and base
        // link.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi apiInterface = retrofit.create(ProductApi.class);
        // Same endpoint that accountDetailsNext calls; the two methods differ only in how they
        // route the reply.
        Call<GetAccountDetailsResponse> call = apiInterface.getAccountDetails2(request);

        call.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                // Cancelled before branching so later exceptions cannot leave the dialog open.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetAccountDetailsResponse commonRes = response.body();
                            // Status "0" is tested first, so it is never confused with the 900 or
                            // GlobalState codes below.
                            if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // The success response goes to the same view method that the
                                // data-error branch uses.
                                commonView.setAccountDetailsResponse(commonRes);
                            } else if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("900")){
                                // The full response is passed, so the view builds the pop-up
                                // content from it.
                                commonView.setPopUp(commonRes);
                            } else if(commonRes.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonRes.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonRes.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                String message = commonRes.getStatus().getStatusdescription();
                                // Logout-style dialog with the translated server description.
                                commonView.setErrorDialogueLogout(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                            }
                            else if(commonRes.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHOUTLOGIN) || commonRes.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHLOGIN)){
                                commonView.setAccountDetailsResponse(commonRes);

                            }
                            else {
                                // Guards the translation lookup; on failure the fixed resource
                                // message is shown.
                                try {

                                    String message = commonRes.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        } catch (Exception e) {
                            // Also catches a null status object, which would otherwise throw on
                            // getStatuscode.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else if (response.code() == 500) {
                    // HTTP 500 closes through the finishing GlobalState dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            // Transport and conversion failures: the dialog is dismissed and the generic dialog is
            // shown.
            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtrace", "" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }



    /**
     * Same request and endpoint as accountDetails, but success goes to mobileVerifySuccessNext.
     * With no data-error branch, those codes fall to the generic error dialog here.
     */
    @Override
    public void accountDetailsNext(GetAccountDetailsRequest request) {
        // The progress dialog is cancelled at the start of both callbacks below.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi apiInterface = retrofit.create(ProductApi.class);
        // Same getAccountDetails2 endpoint as accountDetails; only the routing of the reply
        // differs.
        Call<GetAccountDetailsResponse> call = apiInterface.getAccountDetails2(request);

        call.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                // Cancelled before any branching.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetAccountDetailsResponse commonRes = response.body();
                            if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // Success is delivered to a separate view method, so the same
                                // reply can trigger a different step than accountDetails does.
                                commonView.mobileVerifySuccessNext(commonRes);

                            } else if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("900")){
                                commonView.setPopUp(commonRes);
                            }
                            else if(commonRes.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonRes.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonRes.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                String message = commonRes.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                            } else {
                                try {

                                    String message = commonRes.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        } catch (Exception e) {
                            // Null status or view exceptions become the generic error.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else if (response.code() == 500) {
                    // HTTP 500 uses the finishing dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                // Failure path identical to the other requests.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtrace", "" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }
    /**
     * Sends service details for verification. The reply is a TrackIdResponse that the view gets
     * only on status "0"; every other status becomes an error dialog.
     */
    @Override
    public void verifyServiceDetails(VerifyServiceDetailsRequest request) {
        // Dialog lifecycle and Retrofit setup follow the shared pattern.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi apiInterface = retrofit.create(ProductApi.class);
        // Creating the call sends nothing; enqueue below starts the request.
        Call<TrackIdResponse> call = apiInterface.verifyServiceDetails(request);

        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                // Cancelled first so no branch can leave it showing.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            TrackIdResponse commonRes = response.body();
                            if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // Only this branch passes the track-id response on; failures never
                                // reach trackIdSuccess.
                                commonView.trackIdSuccess(commonRes);
                            }
                            else if(commonRes.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonRes.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonRes.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                String message = commonRes.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                            }
                            else {
                                try {

                                    String message = commonRes.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        } catch (Exception e) {
                            // A null status or an exception from trackIdSuccess is reported as the
                            // generic error.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else if (response.code() == 500) {
                    // HTTP 500 closes through the finishing GlobalState dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                // The failure path dismisses the dialog and shows the generic dialog.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtrace", "" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }

    /**
     * Submits an OTP request. Success only signals the view through verifyDone and passes no
     * response data; errors follow the shared routing.
     */
    @Override
    public void verifyUser(OtpServiceRequest request) {
        // The progress dialog stays up until one of the two callbacks cancels it.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi apiInterface = retrofit.create(ProductApi.class);
        // The reply is decoded as a CommonResponse, which only needs a status here.
        Call<CommonResponse> call = apiInterface.verifyUser(request);

        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Cancelled before any branching.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            CommonResponse commonRes = response.body();
                            if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // verifyDone takes no arguments, so anything else in the response
                                // body is discarded.
                                commonView.verifyDone();
                            }
                            else if(commonRes.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonRes.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonRes.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                String message = commonRes.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                            }
                            else {
                                try {

                                    String message = commonRes.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        } catch (Exception e) {
                            // The generic message covers a null status as well as view exceptions.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else if (response.code() == 500) {
                    // HTTP 500 closes through the finishing dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // The failure path matches the other methods.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtrace", "" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }

    /**
     * Adds a quick-pay service. It shares routing and the success callback with
     * updateQuickPayUserServiecs; only the endpoint differs.
     */
    @Override
    public void addQuickPayUserServiecs(AddQuickPayRequest request) {
        // The progress dialog is cancelled in both callbacks.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi apiInterface = retrofit.create(ProductApi.class);
        // The add endpoint; the update method below calls the update endpoint with the same
        // request type.
        Call<QuickResponse> call = apiInterface.addQuickPayUserServiecsMain(request);

        call.enqueue(new Callback<QuickResponse>() {
            @Override
            public void onResponse(Call<QuickResponse> call, Response<QuickResponse> response) {
                // Cancelled before branching.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            QuickResponse commonRes = response.body();
                            if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // quickSuccess receives no data, and add and update both call it,
                                // so the view cannot tell from this call which operation finished.
                                commonView.quickSuccess();
                            }
                            else if(commonRes.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonRes.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonRes.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                String message = commonRes.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                            }
                            else {
                                try {

                                    String message = commonRes.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        } catch (Exception e) {
                            // Null status or view exceptions fall back to the generic message.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else if (response.code() == 500) {
                    // HTTP 500 closes through the finishing dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            @Override
            public void onFailure(Call<QuickResponse> call, Throwable t) {
                // Transport failures are handled like the other requests.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtrace", "" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }

    /**
     * Updates a quick-pay service with the same AddQuickPayRequest type; on status "0" the view
     * gets the same quickSuccess callback as for an add.
     */
    @Override
    public void updateQuickPayUserServiecs(AddQuickPayRequest request) {
        // Same dialog and Retrofit setup as the other requests.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi apiInterface = retrofit.create(ProductApi.class);
        // Only this endpoint distinguishes the update from the add method above.
        Call<QuickResponse> call = apiInterface.updateQuickPayUserServiecsMain(request);

        call.enqueue(new Callback<QuickResponse>() {
            @Override
            public void onResponse(Call<QuickResponse> call, Response<QuickResponse> response) {
                // Cancelled before any branching.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            QuickResponse commonRes = response.body();
                            if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // No response data is forwarded on success.
                                commonView.quickSuccess();
                            }
                            else if(commonRes.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonRes.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonRes.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                // The translated description is passed to the logout handler.
                                String message = commonRes.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                            }
                            else {
                                try {

                                    String message = commonRes.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        } catch (Exception e) {
                            // A null status or exception ends in the generic error.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else if (response.code() == 500) {
                    // HTTP 500 closes through the finishing dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            @Override
            public void onFailure(Call<QuickResponse> call, Throwable t) {
                // The failure path dismisses the dialog and shows the generic error.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtrace", "" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }
    /**
     * Fetches integration payment details. The full response goes to the view's
     * integrationPaymentDetails only on status "0"; other statuses are shown as errors.
     */
    @Override
    public void integrationPaymentDetails(GetIntegrationPaymentDetailsRequest request) {
        // The progress dialog is shown here and cancelled first in both callbacks.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi apiInterface = retrofit.create(ProductApi.class);
        // Decoded into IntegrationPaymentDetailsResponse by the Gson converter.
        Call<IntegrationPaymentDetailsResponse> call = apiInterface.getIntegrationPaymentDetails(request);

        call.enqueue(new Callback<IntegrationPaymentDetailsResponse>() {
            @Override
            public void onResponse(Call<IntegrationPaymentDetailsResponse> call, Response<IntegrationPaymentDetailsResponse> response) {
                // Cancelled before branching.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            IntegrationPaymentDetailsResponse commonRes = response.body();
                            if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // The whole response goes to the view on success only.
                                commonView.integrationPaymentDetails(commonRes);
                            }
                            else if(commonRes.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonRes.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonRes.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                String message = commonRes.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                            }
                            else {
                                try {

                                    String message = commonRes.getStatus().getStatusdescription();
                                    commonView.setErrorDialogue(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        } catch (Exception e) {
                            // Null status or view exceptions become the generic error.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else if (response.code() == 500) {
                    // HTTP 500 closes through the finishing dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            @Override
            public void onFailure(Call<IntegrationPaymentDetailsResponse> call, Throwable t) {
                // Same failure handling as the other requests.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtrace", "" + t.getMessage());
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }
    /**
     * Validates a receiver mobile number. The caller's EditText is cleared on every non-zero
     * status, and most non-logout errors are shown through GlobalState instead of the view. The
     * field is not cleared on HTTP errors, on a null body or when the outer catch runs.
     */
    @Override
    public void VerifyReceiverMobile(ValidateMobileNumberRequest request,final EditText edtReceiver) {
        // The progress dialog is shown before the call and cancelled in both callbacks.
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(gs.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi apiInterface = retrofit.create(ProductApi.class);
        // The validation reply uses the same response type as the account-details calls.
        Call<GetAccountDetailsResponse> call = apiInterface.validateMobileNumber(request);

        call.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                // Cancelled before branching; the EditText updates below rely on main-thread
                // delivery.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetAccountDetailsResponse commonRes = response.body();
                            if (commonRes.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // Only success passes the response on; the entered number is left
                                // in the field.
                                commonView.setReceiverDetailsResponse(commonRes);
                            }
                            else if(commonRes.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || commonRes.getStatus().getStatuscode().equals(gs.INACTIVECODE) || commonRes.getStatus().getStatuscode().equals(gs.ConsecutiveError)){
                                // The field is emptied before the logout dialog, so the rejected
                                // number does not stay on screen.
                                edtReceiver.setText("");
                                String message = commonRes.getStatus().getStatusdescription();
                                commonView.setErrorDialogueLogout(gs.getString(mContext,message,commonRes.getStatus().getTranslations()));

                            }
                            else {
                                try {

                                    // The field is cleared first so it ends up empty even if the
                                    // dialog call below throws.
                                    edtReceiver.setText("");
                                    String message = commonRes.getStatus().getStatusdescription();
                                    // This innermost try handles a failed translation by showing
                                    // the fixed resource text through GlobalState, still bypassing
                                    // the view.
                                    try {
                                        // Unlike the other methods, this error goes to
                                        // GlobalState's dialog rather than
                                        // commonView.setErrorDialogue.
                                        gs.ShowErrorDialogString(gs.getString(mContext,message,commonRes.getStatus().getTranslations()),mContext);
                                    } catch (Exception e) {
                                        if (gs.printStackTrace)
                                            e.printStackTrace();
                                        // Fallback dialog when translating or showing the server
                                        // message fails.
                                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                    }

                                } catch (Exception e1) {
                                    // Reached only if clearing the field or the fallback dialog
                                    // itself throws; it clears the field again and reports through
                                    // the view.
                                    if (gs.printStackTrace)
                                        e1.printStackTrace();
                                    // Cleared again because the first setText may have been the
                                    // call that threw.
                                    edtReceiver.setText("");
                                    commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                                }
                            }
                        } catch (Exception e) {
                            // Catches a null status or an exception from
                            // setReceiverDetailsResponse; the field is not cleared on this path.
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            // The generic message goes through the view, as in the other methods.
                            commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else
                        commonView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else if (response.code() == 500) {
                    // HTTP 500 closes through the finishing dialog and leaves the EditText
                    // untouched.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    // Other HTTP codes show the generic dialog and do not clear the field.
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            // A transport failure leaves the typed number in place and only shows the generic
            // dialog.
            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                // Dismissed here because onResponse will not run.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtrace", "" + t.getMessage());
                // Same generic message as an unexpected HTTP code.
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }

}
