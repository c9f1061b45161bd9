/*
 * Drives the splash screen's network work: it builds signed requests and sends them with Retrofit.
 * Those requests fetch a secure key, check for an app update, resolve a deep link, re-verify a
 * track id and load a receipt. Each public entry point fills an input object and a Param from
 * GlobalState, then attaches the secure value. It sends the request asynchronously with a fresh
 * Retrofit instance over the OkHttpClient from GlobalState. Every call shows a progress dialog
 * that both callbacks cancel, then routes the HTTP code and body status code to the splash view or
 * to GlobalState error dialogs. The four fields are set once in the constructor and shared by
 * every call.
 */
package com.Fenrero.Payitv2.splash;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.request.CheckForUpdateInput;
import com.Fenrero.Payitv2.model.request.CheckForUpdateRequest;
import com.Fenrero.Payitv2.model.request.DeepLinkInfoInput;
import com.Fenrero.Payitv2.model.request.DeepLinkInfoRequest;
import com.Fenrero.Payitv2.model.request.GetSecureKeyInput;
import com.Fenrero.Payitv2.model.request.GetSecureKeyRequest;
import com.Fenrero.Payitv2.model.request.ReTrackId;
import com.Fenrero.Payitv2.model.request.ReTracvkIdInput;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.response.CheckForUpdateResponse;
import com.Fenrero.Payitv2.model.response.GetDeepLinkInfoResponseObj;
import com.Fenrero.Payitv2.model.response.GetSecureKeyResponse;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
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
 * Holds no per-request state: each method builds its own request, dialog, Retrofit instance and
 * callback, so several calls can be in flight at once without sharing anything but the fields
 * below.
 */
public class SplashPresenter implements SplashContract.presenter {

    /**
     * Receives every success result and most error messages; only 500s, other non-200 codes and
     * transport failures in some methods go to GlobalState dialogs instead.
     */
    SplashContract.View splasView;
    Context mContext;
    /**
     * Singleton obtained once; it supplies the app credentials, the status-code constants compared
     * in every callback, the HTTP client, base URLs, dialogs and localized message lookup.
     */
    GlobalState gs;
    /**
     * Opened with the preference name and keys taken from GlobalState; only checkForUpdateApiCall
     * reads from it, for the FCM token and version number.
     */
    SecurePreferences securePreferences;

    /**
     * The same context is used for string resources, GlobalState dialogs and the secure
     * preferences, so it must be able to host dialogs for the whole life of any pending call.
     */
    public SplashPresenter(SplashContract.View splasView, Context mContext) {
        this.splasView = splasView;
        this.mContext = mContext;
        gs = GlobalState.GetGlobalState();
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
    }

    /**
     * Sends the app username, password and environment from GlobalState, so the request never
     * depends on user input.
     */
    @Override
    public void getSecureKeyCall() {

        GetSecureKeyInput input = new GetSecureKeyInput();
        input.setApppassword(gs.APPPASSWORD);
        input.setAppusername(gs.APPUSERNAME);

        input.setEnv(gs.APPENV);

        Param param = gs.getGlobalParamObject(mContext);
        GetSecureKeyRequest request = new GetSecureKeyRequest();
        request.setInput(input);
        request.setParam(param);
        // The secure value is computed last and receives the whole request, so input and param
        // must already be set; setting them after this line would leave them out of what getSecure
        // was given.
        request.setSecure(gs.getSecure(request, mContext));
        getSecureApiCall(request);
    }


    /**
     * The whole setup is inside one try: if anything throws before enqueue, the trace is printed
     * and neither the view nor a dialog is told.
     */
    public void getSecureApiCall(GetSecureKeyRequest request) {
        try {
            String BASE = "";

            // Bahrain uses its own secure endpoint
            if (gs.getCountryCode(mContext).equalsIgnoreCase("BH"))
                BASE = mContext.getResources().getString(R.string.securelinkbh);
            else
                BASE = mContext.getResources().getString(R.string.securelink);
            // Shown before the call is built so the user sees progress; each callback cancels it
            // before handling the result.
            Dialog dialog = gs.showDialogSplash(mContext);

            OkHttpClient client = gs.getClient(mContext);

            // Retrofit requires a base URL ending in a slash and throws IllegalArgumentException
            // otherwise, which the outer catch here would absorb.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            ProductApi service = retrofit.create(ProductApi.class);


            Call<GetSecureKeyResponse> call = service.getSecureKey(request);
            // Asynchronous; on Android Retrofit delivers these callbacks on the main thread, so
            // the view and dialog calls inside them are made on the UI thread.
            call.enqueue(new Callback<GetSecureKeyResponse>() {
                @Override
                public void onResponse(Call<GetSecureKeyResponse> call, Response<GetSecureKeyResponse> response) {

                    // Cancelling is wrapped so that an exception from the dialog cannot stop the
                    // response from being handled.
                    try {
                        dialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Routing by HTTP code: 200 reads the body, 500 shows the server-error dialog
                    // through the finishing variant, and anything else, for example 404, shows the
                    // generic problem dialog.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                GetSecureKeyResponse response1;
                                response1 = response.body();
                                // Status "0" is matched case-insensitively and passes only the
                                // response payload to the view; the other codes are compared
                                // exactly against GlobalState constants.
                                if (response1.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                    splasView.setSecureKey(response1.getResponse());

                                } else if (response1.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || response1.getStatus().getStatuscode().equals(gs.INACTIVECODE) || response1.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {

                                    // The sign-out, inactive and consecutive-error codes all take
                                    // this path, which asks the view for its logout-style dialog
                                    // instead of the plain one.
                                    String statusdescription = response1.getStatus().getStatusdescription();
                                    Gson gson = new GsonBuilder().create();
                                    String statusdescriptionJson = gson.toJson(response1.getStatus().getTranslations());
                                    // gs.getString picks the message from the status description
                                    // and its translations for the current context.
                                    splasView.setErrorDialogueLogout(gs.getString(mContext, statusdescription, response1.getStatus().getTranslations()));
                                } else {
                                    // If reading the status or translating it throws, the view
                                    // still gets the generic problem text.
                                    try {
                                        String statusdescription = response1.getStatus().getStatusdescription();
                                        Gson gson = new GsonBuilder().create();
                                        String statusdescriptionJson = gson.toJson(response1.getStatus().getTranslations());
                                        splasView.setErrorDialogue(gs.getString(mContext, statusdescription, response1.getStatus().getTranslations()));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        splasView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }
                                }
                            } catch (Exception e) {
                                // Reached when the body has no status or status code, e.g.
                                // getStatus() returns null so getStatuscode() throws, giving the
                                // generic message.
                                splasView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                            }
                        } else {
                            // A 200 with an empty body is treated as a failure, not as success
                            // with no data.
                            splasView.setErrorDialogue( mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else if (response.code() == 500) {
                        // Only a 500 uses the finishing dialog; other non-200 codes use the plain
                        // dialog on the next branch.
                        gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                    } else {
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                    }
                }

                @Override
                public void onFailure(Call<GetSecureKeyResponse> call, Throwable t) {

                    try {
                        dialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Retrofit calls onFailure for I/O errors and for bodies the Gson converter
                    // cannot parse, so both end here with the generic dialog.
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports the stored FCM token and version number to the main endpoint and hands the whole
     * update response to the view.
     */
    @Override
    public void checkForUpdateApiCall() {
        CheckForUpdateRequest checkForUpdateRequest =new CheckForUpdateRequest();
        CheckForUpdateInput input =new CheckForUpdateInput();
        input.setFcmtoken(securePreferences.getString(Constant.FCMTOKEN));
        input.setVersionno(securePreferences.getString(Constant.VERSION));
        Param param = gs.getGlobalParamObject(mContext);
        checkForUpdateRequest.setInput(input);
        checkForUpdateRequest.setParam(param);
        // Computed after input and param are attached, as in the other builders, and before the
        // dialog appears.
        checkForUpdateRequest.setSecure(gs.getSecure(checkForUpdateRequest , mContext));
        Dialog dialog = gs.showDialogSplash(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink( mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi service = retrofit.create(ProductApi.class);
        Call<CheckForUpdateResponse> call = service.checkForUpdateApi(checkForUpdateRequest);
        call.enqueue(new Callback<CheckForUpdateResponse>() {
            @Override
            public void onResponse(Call<CheckForUpdateResponse> call, Response<CheckForUpdateResponse> response) {
                // Any exception from cancelling is swallowed without a trace here.
                try {
                    dialog.cancel();
                } catch (Exception e) {

                }
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {

                            CheckForUpdateResponse updateResponse = response.body();

                            // On status "0" the full response object is passed, so the view reads
                            // the update fields itself.
                            if (updateResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                splasView.setcheckForUpdateResponse(updateResponse);

                            }  else if (updateResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || updateResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || updateResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {

                                // Same logout routing as the secure-key call, using the localized
                                // status description.
                                String statusdescription = updateResponse.getStatus().getStatusdescription();
                                splasView.setErrorDialogueLogout(gs.getString(mContext, statusdescription, updateResponse.getStatus().getTranslations()));
                            } else {
                                // Falls back to the generic message if the status fields or
                                // translation lookup throw.
                                try {
                                    String statusdescription = updateResponse.getStatus().getStatusdescription();
                                    splasView.setErrorDialogue(gs.getString(mContext, statusdescription, updateResponse.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    splasView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }

                        } catch (Exception e) {
                            // Covers a missing status or status code in a 200 body.
                            e.printStackTrace();
                            splasView.setErrorDialogue( mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        splasView.setErrorDialogue( mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                    }
                } else if (response.code() == 500) {
                    // A 500 finishes through GlobalState, while other codes only show a dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }

            }

            @Override
            public void onFailure(Call<CheckForUpdateResponse> call, Throwable t) {
                // The dialog is cancelled before the generic error dialog is shown.
                dialog.cancel();
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });

    }

    /**
     * Builds a deep-link lookup from the link code and type and sends it through getServicesInfo.
     */
    @Override
    public void getServices(String linkcode, String type) {
        DeepLinkInfoRequest deepLinkInfoRequest = new DeepLinkInfoRequest();
        DeepLinkInfoInput input = new DeepLinkInfoInput();
        input.setLinkCode(linkcode);
        input.setLinkType(type);
        deepLinkInfoRequest.setInput(input);
        deepLinkInfoRequest.setParam(gs.getGlobalParamObject(mContext));
        deepLinkInfoRequest.setSecure(gs.getSecure(deepLinkInfoRequest, mContext));
        getServicesInfo(deepLinkInfoRequest);
    }

    public void getServicesInfo(DeepLinkInfoRequest request) {
        // Uses the regular dialog rather than the splash one, unlike the two earlier calls.
        Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi service = retrofit.create(ProductApi.class);
        Call<GetDeepLinkInfoResponseObj> call = service.getDeepLinkInfo(request);
        call.enqueue(new Callback<GetDeepLinkInfoResponseObj>() {
            @Override
            public void onResponse(Call<GetDeepLinkInfoResponseObj> call, Response<GetDeepLinkInfoResponseObj> response) {
                // Cancelled directly, with no try around it.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetDeepLinkInfoResponseObj obj = response.body();
                            // Only status "0" reaches setUpServices; every other outcome in this
                            // callback, including HTTP errors, reports through setNoData.
                            if (obj.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                splasView.setUpServices(response.body());
                            } else if (obj.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || obj.getStatus().getStatuscode().equals(gs.INACTIVECODE) || obj.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                // Unlike the other methods, logout-type codes here produce a
                                // no-data message instead of a logout dialog.
                                String statusdescription = obj.getStatus().getStatusdescription();
                                splasView.setNoData(gs.getString(mContext, statusdescription, obj.getStatus().getTranslations()));
                            }  else if (obj.getStatus().getStatuscode().equals("1000")) {
                                // Code "1000" gets its own branch but is handled the same way as
                                // the logout codes and the final else.
                                String statusdescription = obj.getStatus().getStatusdescription();
                                splasView.setNoData(gs.getString(mContext, statusdescription, obj.getStatus().getTranslations()));
                            } else {

                                // Any exception while reading or translating the status falls back
                                // to the generic message.
                                try {
                                    String statusdescription = obj.getStatus().getStatusdescription();
                                    splasView.setNoData(gs.getString(mContext, statusdescription, obj.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    splasView.setNoData(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            // A body without status lands here with the generic message.
                            splasView.setNoData(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else {
                        splasView.setNoData(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                    }
                } else if (response.code() == 500) {
                    // A 500 is not singled out here; it shows the same no-data message as every
                    // other non-200 code.
                    splasView.setNoData(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else {
                    splasView.setNoData(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                }
            }

            @Override
            public void onFailure(Call<GetDeepLinkInfoResponseObj> call, Throwable t) {
                dialog.cancel();
                // Transport or parse failures still use the GlobalState dialog rather than
                // setNoData.
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });


    }


    /**
     * Wraps the track id in its input object, adds the global Param and secure value, then passes
     * the request on for verification.
     */
    @Override
    public void gettrackID(String trackId) {

        ReTracvkIdInput reTrackIdRequest = new ReTracvkIdInput();
        ReTrackId reTrackId = new ReTrackId();
        reTrackId.setTrackid(trackId);

        reTrackIdRequest.setInput(reTrackId);
        reTrackIdRequest.setParam(gs.getGlobalParamObject(mContext));
        reTrackIdRequest.setSecure(gs.getSecure(reTrackIdRequest, mContext));
        getTrackData(reTrackIdRequest);
    }

    /**
     * Any exception thrown synchronously while building or enqueuing the call is printed and not
     * passed to the caller.
     */
    public void getTrackData(ReTracvkIdInput trackIdInput) {
        try {


            verifyServiceDetails(trackIdInput);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the track-id request to the main endpoint; success goes to trackIdSuccess, status
     * errors to the error dialogs, and HTTP or body failures to setNoData.
     */
    public void verifyServiceDetails(ReTracvkIdInput trackIdInput) {
        Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink( mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi service = retrofit.create(ProductApi.class);
        // The request type is the track-id wrapper built in gettrackID, so its secure value must
        // already be set.
        Call<TrackIdResponse> call = service.METHOD_ReVerifyServiceDetails(trackIdInput);
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {

                            if (response != null) {
                                TrackIdResponse response1;
                                response1 = response.body();
                                // Status "0" passes the full response to trackIdSuccess.
                                if (response1.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                    splasView.trackIdSuccess(response1);


                                } else if (response1.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || response1.getStatus().getStatuscode().equals(gs.INACTIVECODE) || response1.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {

                                    // Logout-type codes use the logout dialog here, as in the
                                    // secure-key and update calls.
                                    String statusdescription = response1.getStatus().getStatusdescription();
                                    splasView.setErrorDialogueLogout(gs.getString(mContext, statusdescription, response1.getStatus().getTranslations()));
                                } else {
                                    try {
                                        String statusdescription = response1.getStatus().getStatusdescription();
                                        splasView.setErrorDialogue(gs.getString(mContext, statusdescription, response1.getStatus().getTranslations()));
                                    } catch (Exception e) {
                                        // Stack traces are printed only when the GlobalState debug
                                        // flag is set.
                                        if (gs.printStackTrace)
                                            e.printStackTrace();
                                        splasView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }
                                }
                            } else {
                                splasView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                            }
                        } catch (Exception e) {

                            // If showing the error through the view itself throws, the nested
                            // catch falls back to a GlobalState dialog so the user still sees an
                            // error.
                            try {
                                if (gs.printStackTrace)
                                    e.printStackTrace();
                                splasView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                            } catch (Exception ee) {
                                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                            }
                        }
                    } else {
                        // An empty 200 body and all non-200 codes report through setNoData in this
                        // method, not through error dialogs.
                        splasView.setNoData(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                    }
                } else if (response.code() == 500) {
                    splasView.setNoData(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                } else {
                    splasView.setNoData(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                }

            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                // A transport or conversion failure cancels the dialog and shows the generic
                // GlobalState error.
                dialog.cancel();
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });


    }

    /**
     * Sends the given request unchanged, with no Param or secure value added here, so the caller
     * must fill them first.
     */
    @Override
    public void ReceiptCall(ReceiptRequest request) {
        Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient( mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink( mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi service = retrofit.create(ProductApi.class);
        Call<ReceiptResponse> call = service.receiptApi(request);
        call.enqueue(new Callback<ReceiptResponse>() {
            @Override
            public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {
                try {
                    // Guarded so a missing dialog does not stop the response handling.
                    if (dialog != null) {
                        dialog.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            ReceiptResponse response1;
                            response1 = response.body();
                            // Status "0" hands the receipt response to the view.
                            if (response1.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                splasView.setReceipt(response1);
                            } else if (response1.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || response1.getStatus().getStatuscode().equals(gs.INACTIVECODE) || response1.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {

                                // Logout-type codes go to the view's logout dialog with the
                                // localized description.
                                String statusdescription = response1.getStatus().getStatusdescription();
                                splasView.setErrorDialogueLogout(gs.getString(mContext, statusdescription, response1.getStatus().getTranslations()));
                            } else {
                                try {
                                    String statusdescription = response1.getStatus().getStatusdescription();
                                    splasView.setErrorDialogue(gs.getString(mContext, statusdescription, response1.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    // Printing is gated on the GlobalState debug flag, as in the
                                    // track-id callback.
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    splasView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            // Catches a body without status or status code and shows the generic
                            // message.
                            splasView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        splasView.setErrorDialogue( mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // As in the first two calls, only a 500 uses the finishing server-error
                    // dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }

            }

            @Override
            public void onFailure(Call<ReceiptResponse> call, Throwable t) {
                try {
                    dialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The failure message is logged only when the debug flag is set; the empty-string
                // prefix turns a null message into the text "null" rather than passing null to
                // Log.d.
                if (gs.printStackTrace) {

                    Log.d("payit_debug", "" + t.getMessage());
                }
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }


}
