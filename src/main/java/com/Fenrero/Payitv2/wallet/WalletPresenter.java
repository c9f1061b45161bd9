/*
 * Fetches one transaction's details for the wallet screens and routes the outcome.
 * transactionDetails shows a progress dialog, builds a Retrofit client on the wallet base link
 * kept in the encrypted preferences, and enqueues the call. The callback closes the dialog first.
 * A status "0" answer goes to the view's setResponse. The sign-out, inactive and consecutive-error
 * codes go to the log-out dialog. Other failures go either to the view's error dialog or to
 * GlobalState's own dialog.
 */
package com.Fenrero.Payitv2.wallet;

import android.app.Dialog;
import android.content.Context;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.TransactionDetailsRequest;
import com.Fenrero.Payitv2.model.response.TransactionDetailsResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WalletPresenter implements WalletContract.presenter {
    WalletContract.View homeView;
    Context mContext;
    GlobalState gs;

    public WalletPresenter(WalletContract.View homeView, Context mContext) {
        this.homeView = homeView;
        this.mContext = mContext;
        gs = GlobalState.GetGlobalState();
    }

    /**
     * Sends the request as the screen built it (wallet param, no secure block) to
     * Wallet/TransactionDetails of the wallet API, whose base link the key and country answers
     * stored under WALLET_API. Status "0" hands the answer to the view.
     */
    @Override
    public void transactionDetails(TransactionDetailsRequest transactionDetailsRequest) {
        // The dialog is cancelled at the top of both onResponse and onFailure, so it closes
        // whatever the outcome.
        final Dialog dialog = gs.showDialog(mContext);
        // The base link is read from the preferences on every call, so a new value stored under
        // WALLET_API is used by the next request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC).getString(Constant.WALLET_API))
                .client(gs.getClient(mContext))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi api = retrofit.create(ProductApi.class);
        Call<TransactionDetailsResponse> call = api.getTransactionDetailsResponse(transactionDetailsRequest);
        call.enqueue(new Callback<TransactionDetailsResponse>() {
            @Override
            public void onResponse(Call<TransactionDetailsResponse> call, Response<TransactionDetailsResponse> response) {
                dialog.cancel();
                if (response.code() == 200 && response.body() != null) {
                    // Any exception in this block, for example from a body with no status, is
                    // caught below and shown through the view as the general error.
                    try {
                        TransactionDetailsResponse transactionDetailsResponse = response.body();
                        if (transactionDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                            homeView.setResponse(transactionDetailsResponse);
                        } else if (transactionDetailsResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || transactionDetailsResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) || transactionDetailsResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                            // These codes end the session: gs.getString picks the message from the
                            // description and its translations, and GlobalState's log-out dialog
                            // shows it instead of the view.
                            GlobalState.ShowErrorDialogLogOut(gs.getString(mContext, transactionDetailsResponse.getStatus().getStatusdescription(), transactionDetailsResponse.getStatus().getTranslations()), mContext);
                        } else {
                            // Any other status code shows the server's own localized description
                            // through the view.
                            homeView.setErrorDialogue(gs.getString(mContext, transactionDetailsResponse.getStatus().getStatusdescription(), transactionDetailsResponse.getStatus().getTranslations()));
                        }
                    } catch (Exception exception) {
                        if (GlobalState.printStackTrace)
                            exception.printStackTrace();
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<TransactionDetailsResponse> call, Throwable t) {
                // Retrofit calls this when no usable answer arrives, such as a network error or a
                // body Gson cannot read.
                dialog.cancel();
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }
}
