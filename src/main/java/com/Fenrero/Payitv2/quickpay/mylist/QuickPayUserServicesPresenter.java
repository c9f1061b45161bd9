/*
 * Presenter for the quick-pay service screens that sends four server calls through Retrofit:
 * loading the user's saved quick-pay services, adding a named group of services, verifying service
 * details and removing a service. Each call shows a Dialog, builds a Retrofit client from the
 * GlobalState base link and OkHttp client, and enqueues the request asynchronously. Each callback
 * cancels the dialog first, then sorts the outcome by HTTP code and then by the body's status
 * code. A status of "0" goes to a success method on the view. The sign-out, inactive and
 * consecutive-error codes go to the view's logout dialog, and any other status goes to its error
 * dialog. The view, context and preferences are set once in the constructor and shared by every
 * call.
 */
package com.Fenrero.Payitv2.quickpay.mylist;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.AddGroupQuickPayUserServiecsInput;
import com.Fenrero.Payitv2.model.request.AddGroupQuickPayUserServiecsRequest;
import com.Fenrero.Payitv2.model.request.AddQuickPayUserServices;
import com.Fenrero.Payitv2.model.request.QuickPayUserServicesInput;
import com.Fenrero.Payitv2.model.request.QuickPayUserServicesRequest;
import com.Fenrero.Payitv2.model.request.RemoveQuickRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.AddGroupQuickPayUserServiecsResponse;
import com.Fenrero.Payitv2.model.response.CheckForUpdateResponse;
import com.Fenrero.Payitv2.model.response.QuickPayUser;
import com.Fenrero.Payitv2.model.response.QuickPayUserServicesResponse;
import com.Fenrero.Payitv2.model.response.QuickResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the contract's presenter side; all results flow back through the view passed to the
 * constructor, so this object holds no response state between calls.
 */
public class QuickPayUserServicesPresenter implements QuickPayUserServicesContract.presenter {
    /**
     * Receives every success result and every status-level error; HTTP 500, other non-200 codes
     * and transport failures bypass it and are shown through GlobalState instead.
     */
    QuickPayUserServicesContract.View homeView;

    GlobalState gs;
    Context mContext;
    SecurePreferences securePreferences;
    /**
     * Read once in the constructor, so a language change saved to preferences later is not
     * reflected in this field for the life of the presenter.
     */
    String lang;
    CheckForUpdateResponse checkForUpdateResponse;


    /**
     * Requires a context that can show dialogs and resolve string resources, because every request
     * method and callback uses it for both.
     */
    public QuickPayUserServicesPresenter(QuickPayUserServicesContract.View view, Context c) {
        this.homeView = view;
        this.mContext = c;
        gs = GlobalState.GetGlobalState();
        // Opened with the GlobalState preference name and keys; the same instance later supplies
        // the APPUSERNAME value copied into request inputs as udid_id.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);

        lang = securePreferences.getString(Constant.Language);
    }

    @Override
    public void getQuickPayUserServices() {

        // Shown before the request is built; every branch of both callbacks cancels it as its
        // first step, so success, error and failure all close it.
        final Dialog d = gs.showDialog(mContext);
        QuickPayUserServicesRequest request = new QuickPayUserServicesRequest();
        QuickPayUserServicesInput input = new QuickPayUserServicesInput();
        // The user id, stored app user name and mobile number identify whose saved services the
        // server should return.
        input.setUserid(gs.getUserId(mContext));
        input.setUdid_id(securePreferences.getString(gs.APPUSERNAME));
        input.setMobileno(gs.getMobileNumber(mContext));

        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        // getSecure receives the whole request object, so it is called only after setInput and
        // setParam have filled it in.
        request.setSecure(gs.getSecure(request, mContext));

        // A new Retrofit instance and ProductApi proxy are built on every call; the Gson converter
        // maps the JSON body into the response class.
        OkHttpClient okClient = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi service = retrofit.create(ProductApi.class);
        Call<QuickPayUserServicesResponse> call = service.quickPayMobileServices(request);
        // enqueue returns at once; the request runs in the background and Retrofit delivers
        // onResponse or onFailure on Android's main thread, where the view and dialogs can be
        // touched.
        call.enqueue(new Callback<QuickPayUserServicesResponse>() {
            @Override
            public void onResponse(Call<QuickPayUserServicesResponse> call, retrofit2.Response<QuickPayUserServicesResponse> response) {
                d.cancel();
                // Routing by HTTP code: 200 is parsed further, 500 shows the server-error string,
                // and anything else, for example 404 or 401, shows the generic problem string.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // The try covers the whole body handling, so a missing status object or
                        // null status code raises a NullPointerException that lands in the catch
                        // below and shows the generic message.
                        try {
                            QuickPayUserServicesResponse quickPayUserServicesResponse = response.body();
                            // The server signals success with status code "0"; the comparison
                            // ignores case, which only matters if the code ever contains letters.
                            if (quickPayUserServicesResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                homeView.setDeals(quickPayUserServicesResponse);
                            } else {
                                // The three session-related codes skip this branch and go to the
                                // logout dialog in the else; all other non-zero codes are handled
                                // here.
                                if (!quickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) && !quickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) && !quickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                    // Unlike the other three calls, the two data-error codes (with
                                    // and without login) are still passed to setDeals, so the view
                                    // receives the response and must inspect its status itself.
                                    if (quickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHOUTLOGIN) || quickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.DATAERRCODEWITHLOGIN)) {
                                        homeView.setDeals(quickPayUserServicesResponse);

                                    } else {
                                        try {
                                            String statusDes = quickPayUserServicesResponse.getStatus().getStatusdescription();
                                            new GsonBuilder().create().toJson(quickPayUserServicesResponse.getStatus().getTranslations());

                                            // The text shown is built from the status description
                                            // together with its translations; if building it
                                            // throws, the catch falls back to the generic problem
                                            // string.
                                            homeView.setErrorDialogue(gs.getString(mContext, statusDes, quickPayUserServicesResponse.getStatus().getTranslations()));
                                        } catch (Exception e) {
                                            if (gs.printStackTrace) {
                                                e.printStackTrace();
                                            }
                                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                        }


                                    }
                                } else {
                                    // response.body() is read again; it returns the same parsed
                                    // object already checked above.
                                    QuickPayUserServicesResponse quickPayUserServicesResponse1 = response.body();
                                    String statusDes = quickPayUserServicesResponse1.getStatus().getStatusdescription();
                                    new GsonBuilder().create().toJson(quickPayUserServicesResponse1.getStatus().getTranslations());

                                    // Used for the sign-out, inactive and consecutive-error codes,
                                    // so the view can end the session rather than just show a
                                    // message.
                                    homeView.setErrorDialogueLogout(gs.getString(mContext, statusDes, quickPayUserServicesResponse1.getStatus().getTranslations()));

                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace) {
                                e.printStackTrace();
                            }
                            // Reached for any unexpected exception while reading the body,
                            // including a null status, so the user always sees some message.
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else {
                        // A 200 response with an empty or unparseable-to-null body still produces
                        // the generic error rather than silence.
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 is shown through GlobalState with the server-error string;
                    // setErrorDialogue on the view is not called here.
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<QuickPayUserServicesResponse> call, Throwable t) {
                // onFailure covers transport errors such as no network or timeout, and conversion
                // errors; the throwable is discarded and only the generic message is shown.
                d.cancel();
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }

    /**
     * Sends one request holding the group name and one entry per QuickPayUser; a null list, or a
     * user whose getService() returns null, throws here before any request is sent.
     */
    @Override
    public void getAddGroupQuickPayUserServiecs(String groupName,ArrayList<QuickPayUser> quickPayUsers) {
        final Dialog d = gs.showDialog(mContext);
        AddGroupQuickPayUserServiecsRequest addGroupQuickPayUserServiecsRequest = new AddGroupQuickPayUserServiecsRequest();
        AddGroupQuickPayUserServiecsInput addGroupQuickPayUserServiecsInput = new AddGroupQuickPayUserServiecsInput();
        addGroupQuickPayUserServiecsInput.setUserid(gs.getUserId(mContext));
        addGroupQuickPayUserServiecsInput.setGroupname(groupName);
        // Entries are added in list order, so three users produce three entries in the same order;
        // an empty list still sends a request with an empty entry list.
        ArrayList<AddQuickPayUserServices> addQuickPayUserServicesArrayList=new ArrayList<>();

        for (int i=0;i<quickPayUsers.size();i++){
            AddQuickPayUserServices addQuickPayUserServices=new AddQuickPayUserServices();
            // The user id and udid_id are the same on every entry; only the amount, denomination,
            // mobile number, service id and service code vary per user.
            addQuickPayUserServices.setUserid(gs.getUserId(mContext));
            addQuickPayUserServices.setAmountcur(quickPayUsers.get(i).getAmountcur());
            addQuickPayUserServices.setDenomination(quickPayUsers.get(i).getDenomination());
            addQuickPayUserServices.setDenominationcur(quickPayUsers.get(i).getDenominationcur());
            addQuickPayUserServices.setMobileNo(quickPayUsers.get(i).getMobilenumber());
            addQuickPayUserServices.setQuickpayserviceid(quickPayUsers.get(i).getQuickpayserviceid());
            addQuickPayUserServices.setUdid_id(securePreferences.getString(gs.APPUSERNAME));
            // The service code comes from the nested service object rather than from the
            // QuickPayUser itself.
            addQuickPayUserServices.setServicecode(quickPayUsers.get(i).getService().getServiceCode());
            addQuickPayUserServices.setAmount(quickPayUsers.get(i).getAmount());
            addQuickPayUserServicesArrayList.add(addQuickPayUserServices);
        }
        addGroupQuickPayUserServiecsInput.setAddQuickPayUserServices(addQuickPayUserServicesArrayList);
        addGroupQuickPayUserServiecsRequest.setInput(addGroupQuickPayUserServiecsInput);
        addGroupQuickPayUserServiecsRequest.setParam(gs.getGlobalParamObject(mContext));
        // As in the list call, the secure value is derived after input and param are filled, so
        // the entry list built above is already in the request.
        addGroupQuickPayUserServiecsRequest.setSecure(gs.getSecure(addGroupQuickPayUserServiecsRequest, mContext));

        OkHttpClient okClient = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi service = retrofit.create(ProductApi.class);
        Call<AddGroupQuickPayUserServiecsResponse> call = service.getAddGroupQuickPayUserServiecs(addGroupQuickPayUserServiecsRequest);
        call.enqueue(new Callback<AddGroupQuickPayUserServiecsResponse>() {
            @Override
            public void onResponse(Call<AddGroupQuickPayUserServiecsResponse> call, retrofit2.Response<AddGroupQuickPayUserServiecsResponse> response) {
                d.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            AddGroupQuickPayUserServiecsResponse addGroupQuickPayUserServicesResponse = response.body();
                            // Success passes the whole response to the view; there is no
                            // data-error branch here, so those codes fall through to the error
                            // dialog below.
                            if (addGroupQuickPayUserServicesResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                homeView.setAddGroupQuickPayUserServiecsResponse(addGroupQuickPayUserServicesResponse);
                            } else {
                                if (!addGroupQuickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) && !addGroupQuickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) && !addGroupQuickPayUserServicesResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                    try {
                                        String statusDes = addGroupQuickPayUserServicesResponse.getStatus().getStatusdescription();
                                        new GsonBuilder().create().toJson(addGroupQuickPayUserServicesResponse.getStatus().getTranslations());

                                        homeView.setErrorDialogue(gs.getString(mContext, statusDes, addGroupQuickPayUserServicesResponse.getStatus().getTranslations()));
                                    } catch (Exception e) {
                                        if (gs.printStackTrace) {
                                            e.printStackTrace();
                                        }
                                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }


                                } else {
                                    // Same object as the one checked above; only its description
                                    // and translations are used to build the logout message.
                                    AddGroupQuickPayUserServiecsResponse addGroupQuickPayUserServicesResponse1 = response.body();
                                    String statusDes = addGroupQuickPayUserServicesResponse1.getStatus().getStatusdescription();
                                    new GsonBuilder().create().toJson(addGroupQuickPayUserServicesResponse1.getStatus().getTranslations());

                                    homeView.setErrorDialogueLogout(gs.getString(mContext, statusDes, addGroupQuickPayUserServicesResponse1.getStatus().getTranslations()));

                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace) {
                                e.printStackTrace();
                            }
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // Server errors go through GlobalState with the server-error string, as in the
                    // list call.
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<AddGroupQuickPayUserServiecsResponse> call, Throwable t) {
                d.cancel();
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }

    /**
     * The caller builds the whole request, including any param and secure fields; this method
     * sends it unchanged and adds nothing.
     */
    @Override
    public void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest) {
        final Dialog d = gs.showDialog(mContext);
        OkHttpClient okClient = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi service = retrofit.create(ProductApi.class);
        Call<TrackIdResponse> call = service.verifyServiceDetails(verifyServiceDetailsRequest);
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, retrofit2.Response<TrackIdResponse> response) {
                d.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            TrackIdResponse homeResponse = response.body();
                            if (homeResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // A successful verification hands the full TrackIdResponse to the
                                // view through trackIdSuccess.
                                homeView.trackIdSuccess(homeResponse);
                            } else {
                                if (!homeResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) && !homeResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) && !homeResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                    try {
                                        String statusDes = homeResponse.getStatus().getStatusdescription();
                                        // No discarded JSON conversion precedes this call; the
                                        // message is built straight from the description and
                                        // translations, with the generic string as fallback on any
                                        // exception.
                                        homeView.setErrorDialogue(gs.getString(mContext, statusDes, homeResponse.getStatus().getTranslations()));
                                    } catch (Exception e) {
                                        if (gs.printStackTrace) {
                                            e.printStackTrace();
                                        }
                                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }


                                } else {
                                    TrackIdResponse trackIdResponse = response.body();
                                    String statusDes = trackIdResponse.getStatus().getStatusdescription();
                                    homeView.setErrorDialogueLogout(gs.getString(mContext, statusDes, trackIdResponse.getStatus().getTranslations()));

                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace) {
                                e.printStackTrace();
                            }
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // Unlike the list and add calls, HTTP 500 here uses the finish variant of the
                    // GlobalState error dialog rather than ShowErrorDialogString.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                d.cancel();
                if (gs.printStackTrace) {
                    // The throwable message is logged only when the GlobalState printStackTrace
                    // flag is on; the empty-string prefix turns a null message into the text
                    // "null".
                    Log.d("devtag", "" + t.getMessage());
                }
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }

    /**
     * Like verifyServiceDetails, the request is prepared by the caller and sent as given; the
     * outcome routing matches that method, including the finish variant on HTTP 500.
     */
    @Override
    public void removeService(RemoveQuickRequest removequickservice) {
        final Dialog d = gs.showDialog(mContext);
        OkHttpClient okClient = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ProductApi service = retrofit.create(ProductApi.class);
        Call<QuickResponse> call = service.removeQuickPay(removequickservice);
        call.enqueue(new Callback<QuickResponse>() {
            @Override
            public void onResponse(Call<QuickResponse> call, retrofit2.Response<QuickResponse> response) {
                d.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            QuickResponse homeResponse = response.body();
                            if (homeResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // Success carries no data to the view; removeSuccess is called
                                // with no arguments, so any refresh of the list is left to the
                                // view.
                                homeView.removeSuccess();
                            } else {
                                if (!homeResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) && !homeResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) && !homeResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                    try {
                                        String statusDes = homeResponse.getStatus().getStatusdescription();
                                        homeView.setErrorDialogue(gs.getString(mContext, statusDes, homeResponse.getStatus().getTranslations()));
                                    } catch (Exception e) {
                                        if (gs.printStackTrace) {
                                            e.printStackTrace();
                                        }
                                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }


                                } else {
                                    QuickResponse quickResponse = response.body();
                                    String statusDes = quickResponse.getStatus().getStatusdescription();
                                    // Session-ending status codes on removal also route to the
                                    // logout dialog, with the message built from the body's
                                    // description and translations.
                                    homeView.setErrorDialogueLogout(gs.getString(mContext, statusDes, quickResponse.getStatus().getTranslations()));

                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace) {
                                e.printStackTrace();
                            }
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));

                        }
                    } else {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 on removal also uses the finish variant of the GlobalState error
                    // dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<QuickResponse> call, Throwable t) {
                d.cancel();
                if (gs.printStackTrace) {
                    // Same optional logging as verifyServiceDetails before the generic error
                    // dialog is shown.
                    Log.d("devtag", "" + t.getMessage());
                }
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }
}
