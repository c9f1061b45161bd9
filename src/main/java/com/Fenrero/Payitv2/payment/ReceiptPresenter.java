/*
 * Sends receipt and quick-pay requests to a remote API with Retrofit and routes each reply to a
 * ReceiptContract.View. Each method shows a progress dialog from GlobalState, builds a Retrofit
 * instance from GlobalState's base link and OkHttp client, and enqueues one call. On completion it
 * cancels the dialog and checks the HTTP code, then the body, then the body's status code. Status
 * "0" goes to that method's success callback, and session-ending codes go to the logout dialog.
 * Other status codes show the server's description, while HTTP 500, other HTTP codes and network
 * failures go to GlobalState's own error dialogs. The four methods share no per-call state beyond
 * the fields set in the constructor, so they can be called in any order.
 */
package com.Fenrero.Payitv2.payment;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.AddQuickPayUserServiecsRequest;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.request.RemainderServicesRequest;
import com.Fenrero.Payitv2.model.response.QuickPayUserServicesResponse;
import com.Fenrero.Payitv2.model.response.QuickResponse;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.utility.GlobalState;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReceiptPresenter implements ReceiptContract.presenter {

    /**
     * Used for the progress dialog, the HTTP client, the base URL and every error string looked up
     * from resources.
     */
    Context mContext;
    /**
     * Only ReceiptCall writes this field; the other methods use a local final dialog of the same
     * name that shadows it.
     */
    Dialog dialog;
    /**
     * Supplies the dialogs, HTTP client, base link, status-code constants, message translation and
     * the printStackTrace flag.
     */
    GlobalState gs;
    ReceiptContract.View receiptView;


    /**
     * The view and context are stored as given, so all callbacks later report to this view.
     */
    public ReceiptPresenter(ReceiptContract.View MainFragment, Context mContext) {
        this.receiptView = MainFragment;
        this.mContext = mContext;
        gs = GlobalState.GetGlobalState();
    }



    @Override
    public void ReceiptCall(ReceiptRequest receiptRequest) {
        // If showDialog throws, the request still goes out without a dialog of its own,
        // which is why onResponse checks it for null.
        Dialog shown = null;
        try {
            shown = gs.showDialog(mContext);
            // The dialog is also kept in the field, but the callbacks below only use the final
            // local copy.
            dialog = shown;
        }catch (Exception e){
            e.printStackTrace();
        }
        // The anonymous callback can only capture an effectively final variable; this copy is null
        // when showDialog threw.
        final Dialog requestDialog = shown;

        OkHttpClient httpClient = gs.getClient(mContext);

        // A new Retrofit instance is built on every call, with Gson turning the request into JSON
        // and the reply into ReceiptResponse.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ProductApi service = retrofit.create(ProductApi.class);

        Call<ReceiptResponse> call = service.receiptApi(receiptRequest);

        // enqueue returns at once; on Android, Retrofit by default runs these callbacks on the
        // main thread, which lets them touch the dialog and the view directly.
        call.enqueue(new Callback<ReceiptResponse>() {
            @Override
            public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {

                // The dialog is dismissed before any result handling, and a failure in cancelling
                // is caught so the reply is still processed.
                try {
                    if (requestDialog != null) {
                        requestDialog.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Only exactly 200 counts as success; for example a 204 reply falls through to the
                // generic error dialog at the end.
                if (response.code() == 200) {

                    // A 200 reply with no parseable body, such as an empty one, gets the generic
                    // message instead of a receipt.
                    if (response.body() != null) {

                        // This outer catch covers a missing status or status code, whose getter
                        // calls would otherwise throw a NullPointerException inside the callback.
                        try {
                            ReceiptResponse receiptResponse = response.body();

                            // Success is the string "0", compared ignoring case, while the session
                            // codes below use exact equals against the GlobalState constants.
                            if (receiptResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                receiptView.setReceipt(receiptResponse);
                            } else if (receiptResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || receiptResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || receiptResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                // Session-ending status codes go to the logout dialog
                                String output = receiptResponse.getStatus().getStatusdescription();
                                receiptView.setErrorDialogueLogout(gs.getString(mContext, output, receiptResponse.getStatus().getTranslations()));
                            } else {
                                // A failure while building the translated message falls back to
                                // the generic resource string, so the user always sees some error.
                                try{
                                    String output = receiptResponse.getStatus().getStatusdescription();
                                    receiptView.setErrorDialogue(gs.getString(mContext, output, receiptResponse.getStatus().getTranslations()));
                                }catch (Exception e){
                                    // Stack traces are printed only when GlobalState's
                                    // printStackTrace flag is set.
                                    if (gs.printStackTrace){
                                        e.printStackTrace();
                                    }
                                    receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace){
                                e.printStackTrace();
                            }
                            receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // A server error bypasses the view and uses ShowErrorDialogStringfinish with
                    // the serverError string.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    // Covers every other HTTP code, for example 401 or 404, with the generic
                    // message shown by GlobalState rather than the view.
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }

            }

            // Retrofit calls this when no HTTP reply arrives or the reply cannot be converted, so
            // no status code is available here.
            @Override
            public void onFailure(Call<ReceiptResponse> call, Throwable t) {

                try {
                    // When showDialog threw, requestDialog is null, and the resulting
                    // NullPointerException is caught just below.
                    requestDialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The empty-string prefix makes a null message log as "null" rather than failing.
                if (gs.printStackTrace)
                    Log.d("devtag", "" + t.getMessage());

                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }

        });
    }



    /**
     * Same flow as ReceiptCall, but sends a RemainderServicesRequest and passes a status-"0" reply
     * to remainderservice.
     */
    @Override
    public void RemainderServices(RemainderServicesRequest receiptRequest) {
        final Dialog dialog;
        // showDialog is not wrapped here, so an exception from it reaches the caller and no
        // request is sent.
        dialog = gs.showDialog(mContext);
        OkHttpClient httpClient = gs.getClient(mContext);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ProductApi service = retrofit.create(ProductApi.class);

        // Calls the remainderServices endpoint, which answers with the same ReceiptResponse type
        // as the receipt call.
        Call<ReceiptResponse> call = service.remainderServices(receiptRequest);

        call.enqueue(new Callback<ReceiptResponse>() {
            @Override
            public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {

                // Dismissed first, before any view callback or GlobalState error dialog appears.
                dialog.cancel();
                if (response.code() == 200) {

                    if (response.body() != null) {

                        try {
                            ReceiptResponse receiptResponse = response.body();

                            if (receiptResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                receiptView.remainderservice(receiptResponse);
                            } else if (receiptResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || receiptResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || receiptResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String output = receiptResponse.getStatus().getStatusdescription();
                                receiptView.setErrorDialogueLogout(gs.getString(mContext, output, receiptResponse.getStatus().getTranslations()));
                            } else {

                                try{
                                    String output = receiptResponse.getStatus().getStatusdescription();
                                    receiptView.setErrorDialogue(gs.getString(mContext, output, receiptResponse.getStatus().getTranslations()));
                                }catch (Exception e){
                                    if (gs.printStackTrace){
                                        e.printStackTrace();
                                    }
                                    receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }

                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace){
                                e.printStackTrace();
                            }
                            receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 is handled the same way as in ReceiptCall.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }


            }

            @Override
            public void onFailure(Call<ReceiptResponse> call, Throwable t) {
                // The dialog is dismissed on failure too, so it never stays open after the call
                // ends.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtag", "" + t.getMessage());

                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }

        });
    }


    /**
     * Sends an AddQuickPayUserServiecsRequest to the addQuickPayUserServiecs endpoint and passes a
     * status-"0" QuickPayUserServicesResponse to addquickpayservice.
     */
    @Override
    public void AddQuickPayReceipt(AddQuickPayUserServiecsRequest receiptRequest) {
        final Dialog dialog;
        dialog = gs.showDialog(mContext);
        OkHttpClient httpClient = gs.getClient(mContext);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ProductApi service = retrofit.create(ProductApi.class);

        // The endpoint name matches the other presenter method's name, but that method calls
        // addQuickPayUserServiecsMain instead.
        Call<QuickPayUserServicesResponse> call = service.addQuickPayUserServiecs(receiptRequest);

        call.enqueue(new Callback<QuickPayUserServicesResponse>() {
            @Override
            public void onResponse(Call<QuickPayUserServicesResponse> call, Response<QuickPayUserServicesResponse> response) {

                dialog.cancel();
                if (response.code() == 200) {

                    if (response.body() != null) {

                        try {
                            QuickPayUserServicesResponse receiptResponse = response.body();

                            // Only this branch passes the parsed reply to the view; every other
                            // outcome shows a message.
                            if (receiptResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                receiptView.addquickpayservice(receiptResponse);
                            } else if (receiptResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || receiptResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || receiptResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String output = receiptResponse.getStatus().getStatusdescription();
                                receiptView.setErrorDialogueLogout(gs.getString(mContext, output, receiptResponse.getStatus().getTranslations()));
                            } else {

                                try{
                                    String output = receiptResponse.getStatus().getStatusdescription();
                                    receiptView.setErrorDialogue(gs.getString(mContext, output, receiptResponse.getStatus().getTranslations()));
                                }catch (Exception e){
                                    if (gs.printStackTrace){
                                        e.printStackTrace();
                                    }
                                    receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }

                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace){
                                e.printStackTrace();
                            }
                            receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // Server errors again go to ShowErrorDialogStringfinish rather than to the
                    // view.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }


            }

            @Override
            public void onFailure(Call<QuickPayUserServicesResponse> call, Throwable t) {
                // The dialog captured at the start of this method is cancelled before the generic
                // error is shown.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtag", "" + t.getMessage());

                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }

        });
    }





    /**
     * Sends an AddQuickPayRequest to addQuickPayUserServiecsMain; on status "0" it only calls
     * quickSuccess, so no reply data reaches the view.
     */
    @Override
    public void addQuickPayUserServiecs(AddQuickPayRequest receiptRequest) {
        final Dialog dialog;
        dialog = gs.showDialog(mContext);
        OkHttpClient httpClient = gs.getClient(mContext);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ProductApi service = retrofit.create(ProductApi.class);

        // QuickResponse is read only for its status code, description and translations.
        Call<QuickResponse> call = service.addQuickPayUserServiecsMain(receiptRequest);

        call.enqueue(new Callback<QuickResponse>() {
            @Override
            public void onResponse(Call<QuickResponse> call, Response<QuickResponse> response) {

                dialog.cancel();
                if (response.code() == 200) {

                    if (response.body() != null) {

                        try {
                            QuickResponse receiptResponse = response.body();

                            if (receiptResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // quickSuccess takes no arguments, so the view learns only that
                                // the server accepted the request.
                                receiptView.quickSuccess();
                            } else if (receiptResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || receiptResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || receiptResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String output = receiptResponse.getStatus().getStatusdescription();
                                receiptView.setErrorDialogueLogout(gs.getString(mContext, output, receiptResponse.getStatus().getTranslations()));
                            } else {

                                try{
                                    String output = receiptResponse.getStatus().getStatusdescription();
                                    // A non-zero, non-session status shows the server's
                                    // description, passed through gs.getString together with its
                                    // translations.
                                    receiptView.setErrorDialogue(gs.getString(mContext, output, receiptResponse.getStatus().getTranslations()));
                                }catch (Exception e){
                                    if (gs.printStackTrace){
                                        e.printStackTrace();
                                    }
                                    receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }

                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace){
                                e.printStackTrace();
                            }
                            receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        receiptView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 ends in the same serverError dialog as in the other three methods.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }


            }

            @Override
            public void onFailure(Call<QuickResponse> call, Throwable t) {
                // Failure handling matches the other methods: dismiss the dialog, optionally log,
                // then show the generic message.
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devtag", "" + t.getMessage());

                // The message comes from GlobalState rather than the view, so the view gets no
                // callback when the request fails.
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }

        });
    }
}
