/*
 * Presenter for the transaction history screen: it loads pages of past transactions, opens
 * receipts, and runs a multi-step repeat-payment chain. Both list calls store the last response
 * body in getRecentOrderResponse and pass successful bodies to the view through
 * setUpAdaterMainData. repeatService reads that stored response and, for non-PIN transactions,
 * starts a fixed sequence: serviceDetails, setServiceData, getAccountDetails, accountDetails,
 * setAccountDetailsResponse, verifyDetails, verifyServiceDetails and trackIdSuccess, which opens
 * PaymentWebActivity. Each network step shows a progress dialog, cancels it first in both
 * callbacks, and only moves to the next step when the status code is "0"; otherwise the chain
 * stops at an error dialog.
 */
package com.Fenrero.Payitv2.slidemenu.transaction;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsInput;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetQuickUserTransactionsByDeviceIDInput;
import com.Fenrero.Payitv2.model.request.GetQuickUserTransactionsByDeviceIDRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetUserTransactionsInput;
import com.Fenrero.Payitv2.model.request.GetUserTransactionsRequest;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.request.ServiceCodes;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.CheckForUpdateResponse;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.GetUserTransactionsResponse;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.model.response.ReceiptResponseObj;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.model.response.UserTransactions;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.payment.ReceiptActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Responses from the list and receipt calls are reported through homeView. The repeat chain
 * reports its errors through GlobalState dialogs instead, so the view never learns that a repeat
 * failed.
 */
public class GetUserTransactionsPresenter implements GetUserTransactionsContract.presenter {
    /**
     * Starts as an empty response so repeatService can call getResponse() on it before any page
     * has loaded. Both list calls overwrite it with every 200 body, even one whose status is not
     * "0", so it always holds whichever list call answered last.
     */
    GetUserTransactionsResponse  getRecentOrderResponse = new GetUserTransactionsResponse();
    GetUserTransactionsContract.presenter presenter;
    /**
     * Receives the loaded list through setDeals, and the error or logout messages from the two
     * list calls and from ReceiptCall.
     */
    GetUserTransactionsContract.View homeView;

    /**
     * Used to build progress and error dialogs, to read string resources and to start the voucher,
     * receipt and payment activities.
     */
    Context mContext;
    GlobalState globalState;
    SecurePreferences securePreferences;
    /**
     * Read once when the presenter is built, so a later language change is not seen by this field.
     */
    String lang;
    /**
     * Holds the inner receipt parsed by the latest successful ReceiptCall. It is reset to null at
     * the start of each success so that an older receipt cannot decide whether a new one is shown.
     */
    ReceiptResponseObj receiptResponseObj;
    CheckForUpdateResponse checkForUpdateResponse;

    /**
     * Builds SecurePreferences from GlobalState's preference name and keys, the same three values
     * setAccountDetailsResponse uses for its own local instance.
     */
    public GetUserTransactionsPresenter(GetUserTransactionsContract.View homeView, Context mContext) {
        this.homeView = homeView;
        this.mContext = mContext;
        globalState = GlobalState.GetGlobalState();
        securePreferences = new SecurePreferences(mContext, globalState.PREF_NAME, globalState.SHAREDKEY, globalState.KEYSEC);
        lang = securePreferences.getString(Constant.Language);
    }

    @Override
    public void getUserTransactions(String lastid) {
        final Dialog dialog = globalState.showDialog(mContext);

        GetUserTransactionsRequest getUserTransactionsRequest = new GetUserTransactionsRequest();
        GetUserTransactionsInput getUserTransactionsInput = new GetUserTransactionsInput();
        getUserTransactionsInput.setUserid(globalState.getUserId(mContext));
        // lastid is already a String, so String.valueOf returns it unchanged, or the text "null"
        // when it is null.
        getUserTransactionsInput.setLastid(String.valueOf( lastid));
        // The device id is the UUID kept in secure preferences, sent together with the user id.
        getUserTransactionsInput.setDeviceid(securePreferences.getString(Constant.UUID));
        getUserTransactionsRequest.setInput(getUserTransactionsInput);
        getUserTransactionsRequest.setParam(globalState.getGlobalParamObject(mContext));
        // The secure value is computed last, once input and param are already set, so it receives
        // the completed request.
        getUserTransactionsRequest.setSecure(globalState.getSecure(getUserTransactionsRequest, mContext));

        OkHttpClient client = globalState.getClient(mContext);
        // A new Retrofit instance is built for each call, using GlobalState's client and main
        // link, with Gson turning JSON into the response classes.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(globalState.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        retrofit.create(ProductApi.class).getUserTransactions(getUserTransactionsRequest).enqueue(new Callback<GetUserTransactionsResponse>() {
            @Override
            public void onResponse(Call<GetUserTransactionsResponse> call, Response<GetUserTransactionsResponse> response) {
                // Cancelling before any branching closes the progress dialog on every path,
                // including the ones that throw below.
                dialog.cancel();
                // HTTP 200 is parsed; 500 shows the server error through GlobalState's finishing
                // dialog; any other code gets the generic error on the view.
                if (response.code() == 200) {
                    if (response.body() != null) {

                        try {
                            // Stored before the status check, so an error body still replaces the
                            // previously held list that repeatService checks.
                            getRecentOrderResponse = response.body();
                            //Checking status code
                            if (getRecentOrderResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // Status "0" is compared without regard to case; only this branch
                                // shows data.
                                setUpAdaterMainData(response.body());
                            } else if (getRecentOrderResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getRecentOrderResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getRecentOrderResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                String message = getRecentOrderResponse.getStatus().getStatusdescription();
                                // globalState.getString chooses the text for the status
                                // description from the response's translations.
                                homeView.setErrorDialogueLogout(globalState.getString(mContext, message
                                        ,getRecentOrderResponse.getStatus().getTranslations()));
                            } else {
                                // If building the translated message throws, the generic string
                                // below is shown instead, so the user always sees a dialog.
                                try {
                                    String message = getRecentOrderResponse.getStatus().getStatusdescription();
                                    homeView.setErrorDialogue(globalState.getString(mContext, message
                                            ,getRecentOrderResponse.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    if (globalState.printStackTrace)
                                        e.printStackTrace();
                                    homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            // Reached when the status or its code is missing and the comparisons
                            // above throw; the user sees the generic error.
                            if (globalState.printStackTrace)
                                e.printStackTrace();
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }

                    } else {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // Unlike the other failures here, a 500 does not go through the view but uses
                    // GlobalState's finishing dialog.
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                }
            }

            @Override
            public void onFailure(Call<GetUserTransactionsResponse> call, Throwable t) {
                // Retrofit calls this for network errors and for bodies it cannot convert; here
                // only the view is told.
                dialog.cancel();
                homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

            }
        });

    }

    @Override
    public void GetQuickUserTransactionsByDeviceID(int lastid) {
        final Dialog dialog = globalState.showDialog(mContext);

        GetQuickUserTransactionsByDeviceIDRequest getQuickUserTransactionsByDeviceIDRequest = new GetQuickUserTransactionsByDeviceIDRequest();
        GetQuickUserTransactionsByDeviceIDInput getUserTransactionsInput = new GetQuickUserTransactionsByDeviceIDInput();
        getUserTransactionsInput.setUseridentifier(globalState.getUserId(mContext));
        // The int cursor is sent as decimal text, for example 0 becomes "0".
        getUserTransactionsInput.setLastid(String.valueOf( lastid));
        // The service codes list holds exactly one entry, named "quickpay".
        ArrayList<ServiceCodes> serviceCodes = new ArrayList<>();
        ServiceCodes s = new ServiceCodes();
        s.setServicename("quickpay");
        serviceCodes.add(s);
        getUserTransactionsInput.setServiceCodes(serviceCodes);
        getQuickUserTransactionsByDeviceIDRequest.setInput(getUserTransactionsInput);
        getQuickUserTransactionsByDeviceIDRequest.setParam(globalState.getGlobalParamObject(mContext));
        getQuickUserTransactionsByDeviceIDRequest.setSecure(globalState.getSecure(getQuickUserTransactionsByDeviceIDRequest, mContext));

        OkHttpClient client = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(globalState.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        retrofit.create(ProductApi.class).getQuickUserTransactionsByDeviceID(getQuickUserTransactionsByDeviceIDRequest).enqueue(new Callback<GetUserTransactionsResponse>() {
            @Override
            public void onResponse(Call<GetUserTransactionsResponse> call, Response<GetUserTransactionsResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {

                        try {
                            // Same field as in getUserTransactions, so a later quick-pay response
                            // replaces a normal list response and the reverse.
                            getRecentOrderResponse = response.body();
                            //Checking status code
                            if (getRecentOrderResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                setUpAdaterMainData(response.body());
                            } else if (getRecentOrderResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getRecentOrderResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getRecentOrderResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                String message = getRecentOrderResponse.getStatus().getStatusdescription();
                                homeView.setErrorDialogueLogout(globalState.getString(mContext, message
                                        ,getRecentOrderResponse.getStatus().getTranslations()));
                            } else {
                                try {
                                    String message = getRecentOrderResponse.getStatus().getStatusdescription();
                                    homeView.setErrorDialogue(globalState.getString(mContext, message
                                            ,getRecentOrderResponse.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    if (globalState.printStackTrace)
                                        e.printStackTrace();
                                    homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            if (globalState.printStackTrace)
                                e.printStackTrace();
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }

                    } else {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // A 500 closes through GlobalState's finishing dialog, with no view callback.
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    // The view's error callback only clears its paging flag, so the dialog is shown here.
                    homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetUserTransactionsResponse> call, Throwable t) {
                dialog.cancel();
                // On failure the view is told, and a GlobalState dialog is also shown;
                // getUserTransactions only tells the view.
                homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });

    }

    @Override
    public void repeatService(UserTransactions selectedData) {
        try {

        // The service type is read first; every later step depends on which branch it picks.
        if(selectedData.getServiceType().equalsIgnoreCase("PIN")){
            // Copies the five display fields of the transaction into a ServiceData, the extra
            // VoucherActivity is given under Constant.CategoryServiceEntity.
            ServiceData obj = new ServiceData();
            obj.setServiceCode(selectedData.getServiceCode());
            obj.setServiceName(selectedData.getServiceName());
            obj.setServiceLogo(selectedData.getServiceLogo());
            obj.setServiceDesc(selectedData.getServiceDesc());
            obj.setTranslations(selectedData.getTranslations());
            Intent intent = new Intent(mContext, VoucherActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, obj);
            // With CLEAR_TOP, a VoucherActivity already in the task is brought forward and the
            // activities above it are finished, instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }else {

            // The server chain only starts once a list response with transactions is held; with
            // the initial empty response, the tap does nothing.
            if (getRecentOrderResponse.getResponse() != null && getRecentOrderResponse.getResponse().getTransactions() != null)

            {
                //Making ServiceDetailsRequest
                GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
                GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
                getServiceDetailsInput.setUserid(globalState.getUserId(mContext));
                getServiceDetailsInput.setCountrycode(globalState.getCountryCode(mContext));
                // The transaction's service code is sent in the servicename field of the details
                // request.
                getServiceDetailsInput.setServicename(selectedData.getServiceCode());
                getServiceDetailsRequest.setInput(getServiceDetailsInput);
                getServiceDetailsRequest.setParam(globalState.getGlobalParamObject(mContext));
                getServiceDetailsRequest.setSecure(globalState.getSecure(getServiceDetailsRequest, mContext));
                // When there is no network, the request is never sent and only the internet error
                // dialog appears.
                if (globalState.isNetworkAvailable(mContext))
                    serviceDetails(getServiceDetailsRequest,selectedData);
                else
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);

            }
        }
    }catch (Exception e)
    {

    }
    }

    @Override
    public void ReceiptCall(ReceiptRequest Input) {
        final Dialog dialog = globalState.showDialog(mContext);

        OkHttpClient client = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(globalState.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        retrofit.create(ProductApi.class).receiptApi(Input).enqueue(new Callback<ReceiptResponse>() {
            @Override
            public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {

                        try {
                            ReceiptResponse receiptResponse = response.body();
                            //Checking status code
                            if (receiptResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // Cleared on each success so the check below only sees this
                                // receipt's data.
                                receiptResponseObj = null;
                                // For example, an inner string whose order status is "InCompleted"
                                // (any case) opens nothing and shows no message; a null, empty or
                                // any other order status, or no inner string at all, opens the
                                // receipt.
                                if(receiptResponse.getResponse().getRecieptDetails().getResponse()!=null){
                                     // receiptResponseObj is a field, and it is only filled when
                                     // the receipt carries an inner JSON string. With no inner
                                     // string, it stays null and the receipt is shown.
                                     receiptResponseObj =new Gson().fromJson(receiptResponse.getResponse().getRecieptDetails().getResponse(), ReceiptResponseObj.class);
                                }
                                //Checking if the order is incomplete.
                                if (receiptResponseObj==null || receiptResponseObj.getOrderStatus()==null ||receiptResponseObj.getOrderStatus().isEmpty() ||! receiptResponseObj.getOrderStatus().equalsIgnoreCase("InCompleted")) {
                                    // The entity passed to the receipt only marks payCaptureData
                                    // as false. "BACKFINISH" is the mode string
                                    // ReceiptActivity.startIntent is given.
                                    FinalTelecomEntity ScratchData = new FinalTelecomEntity();
                                    ScratchData.payCaptureData=false;
                                    ReceiptActivity.startIntent(receiptResponse, mContext, "BACKFINISH", ScratchData);

                                }

                            } else if (receiptResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || receiptResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || receiptResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                //Show SignOutDialog
                                String message = receiptResponse.getStatus().getStatusdescription();
                                // Receipt sign-out codes go to the view's logout dialog, while the
                                // non-200 failures below use GlobalState dialogs instead of the
                                // view.
                                homeView.setErrorDialogueLogout(globalState.getString(mContext, message
                                        ,receiptResponse.getStatus().getTranslations()));
                            } else {
                                try {
                                    String message = receiptResponse.getStatus().getStatusdescription();
                                    homeView.setErrorDialogue(globalState.getString(mContext, message
                                            ,receiptResponse.getStatus().getTranslations()));
                                } catch (Exception e) {
                                    if (globalState.printStackTrace)
                                        e.printStackTrace();
                                    homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception e) {
                            if (globalState.printStackTrace)
                                e.printStackTrace();
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }

                    } else {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<ReceiptResponse> call, Throwable t) {
                dialog.cancel();
                // The failure message is only logged when GlobalState's printStackTrace flag is
                // on; the user always gets the generic dialog.
                if (globalState.printStackTrace)
                    Log.d("robin", "" + t.getMessage());
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }

    /**
     * First network step of the repeat chain. selectedData is carried through to setServiceData
     * because the later steps need its amount, quantity and mobile number.
     */
    public void serviceDetails(GetServiceDetailsRequest getServiceDetailsRequest,UserTransactions selectedData) {

        final Dialog dialog = globalState.showDialog(mContext);
        OkHttpClient client = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(globalState.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        retrofit.create(ProductApi.class).getServiceDetails(getServiceDetailsRequest).enqueue(new Callback<GetServiceDetailsResponse>() {
            @Override
            public void onResponse(Call<GetServiceDetailsResponse> call, Response<GetServiceDetailsResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetServiceDetailsResponse getServiceDetailsResponse = response.body();
                            //Checking response status code
                            if (getServiceDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // Called inside the try, so an exception in setServiceData or in
                                // the synchronous steps it triggers is caught below and shown as
                                // the generic error.
                                setServiceData(getServiceDetailsResponse,selectedData);
                            } else if (getServiceDetailsResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getServiceDetailsResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getServiceDetailsResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                String message = getServiceDetailsResponse.getStatus().getStatusdescription();
                                // Here the logout dialog comes from the static GlobalState helper,
                                // because this chain does not report through the view.
                                GlobalState.ShowErrorDialogLogOut(globalState.getString(mContext, message, getServiceDetailsResponse.getStatus().getTranslations()), mContext);
                            } else {
                                try {
                                    String message = getServiceDetailsResponse.getStatus().getStatusdescription();
                                    globalState.ShowErrorDialogString(globalState.getString(mContext, message, getServiceDetailsResponse.getStatus().getTranslations()), mContext);
                                } catch (Exception e) {
                                    if (globalState.printStackTrace)
                                        e.printStackTrace();
                                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                }
                            }
                        } catch (Exception e) {
                            if (globalState.printStackTrace)
                                e.printStackTrace();
                            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                        }

                    } else {
                        globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                } else if (response.code() == 500) {
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }
            @Override
            public void onFailure(Call<GetServiceDetailsResponse> call, Throwable t) {
                dialog.cancel();
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }



    /**
     * Uses only the first service returned; for example, with three services only index 0 moves
     * on. An empty list ends the repeat with no message. A missing response object throws into the
     * caller's catch, which shows the generic error.
     */
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse, UserTransactions selectedData) {

            if (getServiceDetailsResponse.getResponse().getServices().size() > 0) {
                getAccountDetails(getServiceDetailsResponse.getResponse().getServices().get(0),selectedData);
            }


    }


    /**
     * Joins the chosen service's type and code with the transaction's mobile number and the
     * current country code into an account-details request.
     */
    public void getAccountDetails(GetServicesDetailsInfo selectedServiceData, UserTransactions selectedData) {
        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsInput = new GetAccountDetailsInput();
        getAccountDetailsInput.setServicetype(selectedServiceData.getServiceType());
        getAccountDetailsInput.setMobilenumber(selectedData.getMobileNumber());
        getAccountDetailsInput.setCountry(globalState.getCountryCode(mContext));
        // The request is always marked verified and sent with an empty local mobile number.
        getAccountDetailsInput.setIsVerified("True");
        getAccountDetailsInput.setLocalMobileNumber("");
        getAccountDetailsInput.setServicecode(selectedServiceData.getServiceCode());
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setInput(getAccountDetailsInput);
        getAccountDetailsRequest.setParam(globalState.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(globalState.getSecure(getAccountDetailsRequest, mContext));
        // When there is no network, the chain stops here with the internet error dialog.
        if (globalState.isNetworkAvailable(mContext))
            accountDetails(getAccountDetailsRequest, selectedServiceData,selectedData);
        else
            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
    }

    /**
     * Calls getAccountDetails2 and, on status "0", passes the account data together with both
     * earlier inputs to setAccountDetailsResponse.
     */
    public void accountDetails(GetAccountDetailsRequest getAccountDetailsRequest, GetServicesDetailsInfo selectedServiceData,UserTransactions selectedData) {
        final Dialog dialog = globalState.showDialog(mContext);
        OkHttpClient client = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(globalState.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        retrofit.create(ProductApi.class).getAccountDetails2(getAccountDetailsRequest).enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetAccountDetailsResponse getAccountDetailsResponse = response.body();
                            //Checking response status code
                            if (getAccountDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // Everything up to the next enqueue runs inside this try, so an
                                // exception while building the payment data is shown as the
                                // generic error.
                                setAccountDetailsResponse(getAccountDetailsResponse,selectedServiceData,selectedData);
                            } else if (getAccountDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("900")) {
                                String message = getAccountDetailsResponse.getStatus().getStatusdescription();
                                globalState.ShowErrorDialogString(globalState.getString(mContext, message, getAccountDetailsResponse.getStatus().getTranslations()), mContext);

                            } else if(getAccountDetailsResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getAccountDetailsResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getAccountDetailsResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                String message = getAccountDetailsResponse.getStatus().getStatusdescription();
                                GlobalState.ShowErrorDialogLogOut(globalState.getString(mContext, message, getAccountDetailsResponse.getStatus().getTranslations()), mContext);
                            }else {
                                try {
                                    String message = getAccountDetailsResponse.getStatus().getStatusdescription();
                                    globalState.ShowErrorDialogString(globalState.getString(mContext, message, getAccountDetailsResponse.getStatus().getTranslations()), mContext);
                                } catch (Exception e) {
                                    if (globalState.printStackTrace)
                                        e.printStackTrace();
                                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                }
                            }
                        } catch (Exception e) {
                            if (globalState.printStackTrace)
                                e.printStackTrace();
                            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                        }

                    } else {
                        globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                } else if (response.code() == 500) {
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                dialog.cancel();
                if (globalState.printStackTrace)
                    Log.d("robin", "" + t.getMessage());
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }

    /**
     * Builds the payment entity from three sources. The balance, TID and TrackID come from the
     * account response. Amounts, quantity, mobile number and denomination text come from the
     * original transaction. Type, code, names, logo, translations, favourite flag and transaction
     * currency come from the service details. The result goes to verifyDetails.
     */
    public void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse, GetServicesDetailsInfo selectedServiceData, UserTransactions selectedData) {
        FinalTelecomEntity ScratchData ;
        ScratchData=new FinalTelecomEntity();
        ScratchData.Balance=getAccountDetailsResponse.getResponse().getBalance();
        ScratchData.TID=getAccountDetailsResponse.getResponse().getTID();
        ScratchData.TrackID=getAccountDetailsResponse.getResponse().getTrackID();
        // Both amount and denomination take the transaction's original amount; DenominationAmount
        // below takes getAmount instead.
        ScratchData.amount=selectedData.getOriginalAmount();
        ScratchData.denomination=selectedData.getOriginalAmount();
        ScratchData.quantity=selectedData.getQuantity();
        ScratchData.discountedAmount=ScratchData.discountedAmount;
        ScratchData.servicetype=selectedServiceData.getServiceType();
        ScratchData.mobileno=selectedData.getMobileNumber();
        ScratchData.servicecode=selectedServiceData.getServiceCode();
        ScratchData.serviceNameEng=selectedServiceData.getServiceName();
        ScratchData.rlink=globalState.FakeLink;
        ScratchData.denominationtext=selectedData.getDenominationDisplay();
        // The display name is the service name translated for the current language, falling back
        // through globalState.getString.
        String servicename_loc= globalState.getString(mContext,selectedServiceData.getServiceName(),selectedServiceData.getTranslations());
        SecurePreferences securePreferences=new SecurePreferences(mContext, globalState.PREF_NAME, globalState.SHAREDKEY, globalState.KEYSEC);
        String lang=securePreferences.getString("Language");
        // Only for Arabic, and only when the default BidiFormatter context is right-to-left, the
        // name is wrapped in directional marks. ANYRTL_LTR treats text with any right-to-left
        // letter as RTL and all other text as LTR, so a Latin-only name is wrapped as an LTR run
        // and shows in the right order inside Arabic text.
        if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {
            if (android.text.BidiFormatter.getInstance().isRtlContext()) {
                servicename_loc = BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(servicename_loc, TextDirectionHeuristics.ANYRTL_LTR);
            }
        }
        ScratchData.servicename=servicename_loc;
        ScratchData.isfavourite=selectedServiceData.getIsfavourite();
        // The user's currency comes from GlobalState, while transCurrency below keeps the
        // service's own currency; verifyDetails sends both.
        ScratchData.currency=globalState.getCurrencyCode(mContext);
        ScratchData.DenominationAmount=selectedData.getAmount();
        ScratchData.serviceLogo=selectedServiceData.getServiceLogo();
        ScratchData.translations=selectedServiceData.getTranslations();
        ScratchData.transCurrency = selectedServiceData.getServiceCurrency();
        verifyDetails(ScratchData);
    }


    /**
     * Turns the entity into the verification request. The single amount fills amount,
     * originalAmount and withdiscountamount, and the denomination text fills both the English and
     * Arabic display fields. Info, promotion, channel, local mobile and track id are sent as empty
     * strings.
     */
    public void verifyDetails(FinalTelecomEntity ScratchData) {
        VerifyServiceDetailsInput Input = new VerifyServiceDetailsInput();
        Input.setAmount(ScratchData.amount);
        // The TID from account details is sent as cid.
        Input.setCid(ScratchData.TID);
        Input.setCountrycode(globalState.getCountryCode(mContext));
        Input.setCurrency(globalState.getCurrencyCode(mContext));
        Input.setTransCurrency(ScratchData.transCurrency);
        Input.setDenomination(ScratchData.denomination);
        Input.setDenominationDisplay (ScratchData.denominationtext);
        Input.setDenominationDisplayAr (ScratchData.denominationtext);
        Input.setServiceName(ScratchData.servicename);
        Input.setOriginalAmount(ScratchData.amount);
        Input.setInfo1("");
        Input.setInfo2("");
        Input.setLocalmobileno("");
        Input.setMobileno(ScratchData.mobileno);
        Input.setPaymentchannelcode("");
        Input.setPromotionid("");
        Input.setQuantity(ScratchData.quantity);
        Input.setRlink(ScratchData.rlink);
        Input.setServicecode(ScratchData.servicecode);
        // The track id is sent empty even though account details returned one; the id used for
        // payment comes back from this verification.
        Input.setTrackid("");
        Input.setUseridentifier(globalState.getUserId(mContext));
        Input.setWithdiscountamount(ScratchData.amount);
        // The wallet username and password fields are filled from GlobalState's getCsasd and
        // getAsasd.
        Input.setWalletAppUsername(globalState.getCsasd(mContext));
        Input.setWalletAppPassword(globalState.getAsasd(mContext));
        Input.setServicetype(ScratchData.servicetype);
        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(Input);
        verifyServiceDetailsRequest.setParam(globalState.getGlobalParamObject(mContext));
        verifyServiceDetailsRequest.setSecure(globalState.getSecure(verifyServiceDetailsRequest, mContext));
        // When there is no network, the chain stops before verification with the internet error
        // dialog.
        if (globalState.isNetworkAvailable(mContext))
            verifyServiceDetails(verifyServiceDetailsRequest, ScratchData);
        else
            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
    }

    /**
     * Last network step of the repeat chain. On status "0" the response and entity go to
     * trackIdSuccess; every other outcome ends in a GlobalState dialog.
     */
    public void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest, FinalTelecomEntity ScratchData) {
        final Dialog dialog = globalState.showDialog(mContext);
        OkHttpClient client = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(globalState.getMainLink(mContext)).client(client).addConverterFactory(GsonConverterFactory.create()).build();
        retrofit.create(ProductApi.class).verifyServiceDetails(verifyServiceDetailsRequest).enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            TrackIdResponse trackIDResponse = response.body();
                            //Checking response status code
                            if (trackIDResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // Inside the try, so a missing response object in trackIdSuccess
                                // shows the generic error instead of opening the payment page.
                                trackIdSuccess(trackIDResponse,ScratchData);
                            } else if (trackIDResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || trackIDResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || trackIDResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                String message = trackIDResponse.getStatus().getStatusdescription();
                                GlobalState.ShowErrorDialogLogOut(globalState.getString(mContext, message, trackIDResponse.getStatus().getTranslations()), mContext);
                            }
                            else {
                                try {
                                    String message = trackIDResponse.getStatus().getStatusdescription();
                                    globalState.ShowErrorDialogString(globalState.getString(mContext, message, trackIDResponse.getStatus().getTranslations()), mContext);
                                } catch (Exception e) {
                                    if (globalState.printStackTrace)
                                        e.printStackTrace();
                                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                }
                            }
                        } catch (Exception e) {
                            if (globalState.printStackTrace)
                                e.printStackTrace();
                            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                        }

                    } else {
                        globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                } else if (response.code() == 500) {
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                dialog.cancel();
                if (globalState.printStackTrace)
                    Log.d("robin", "" + t.getMessage());
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }

    /**
     * Replaces the TrackID taken from account details with the one returned by verification, then
     * opens the payment web page with the full entity. The payment page therefore always receives
     * the verification track id.
     */
    public void trackIdSuccess(TrackIdResponse trackIDResponse,FinalTelecomEntity ScratchData) {
        ScratchData.TrackID=trackIDResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(ScratchData, mContext);
    }


    /**
     * Both list calls route their status "0" body through here, and the view gets the whole
     * response object.
     */
    public void setUpAdaterMainData(GetUserTransactionsResponse response) {
        homeView.setDeals(response);
    }
}
