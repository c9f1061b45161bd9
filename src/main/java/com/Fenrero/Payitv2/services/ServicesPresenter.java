/*
 * Loads the list of extra services from the backend and, when the user taps one, opens the screen
 * that handles it. The constructor stores the view and context and reads GlobalState, secure
 * preferences and the saved language once. getServices builds a request and passes it to
 * getServicesInfo, which sends it asynchronously through Retrofit; the callback gives a successful
 * result to the view's setUpServices or shows an error or logout dialog. setClickedService works
 * separately: it checks the tapped item's service type and code and starts at most one activity.
 */
package com.Fenrero.Payitv2.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.insurance.InsuranceActivity;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.GetServicesRequest;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.exchange.ExchangeActivity;
import com.Fenrero.Payitv2.services.exchange.OgCardsActivity;
import com.Fenrero.Payitv2.services.exchange.WebViewActivity;
import com.Fenrero.Payitv2.services.fawryservices.FawryServiceActivity;
import com.Fenrero.Payitv2.services.gift.GiftingActivity;
import com.Fenrero.Payitv2.services.gift.servicegift.GiftServiceActivity;
import com.Fenrero.Payitv2.services.intl.InternationalRechargeActivity;
import com.Fenrero.Payitv2.services.mintroute.MintRootServiceActivity;
import com.Fenrero.Payitv2.services.noor.NoorActivity;
import com.Fenrero.Payitv2.services.otherinternational.OtherInternationalRechargeActivity;
import com.Fenrero.Payitv2.services.paymentspecial.PaymentSpecialActivity;
import com.Fenrero.Payitv2.services.rechargepayment.RechargePaymentActivity;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeSpecialActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.services.zakat.ZakatActivity;
import com.Fenrero.Payitv2.telecom.TelecomActivity;
import com.Fenrero.Payitv2.telecom.TelecomTabActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every field is set in the constructor, and both the network call and the click routing read the
 * same fields.
 */
public class ServicesPresenter implements ServiceContract.presenter {

    /**
     * Singleton that supplies the HTTP client, base URL, request params, secure value, status
     * codes, localized strings and dialog helpers.
     */
    GlobalState gs;
    /**
     * Used to resolve string resources, build intents and call startActivity.
     */
    Context mContext;
    ServiceContract.View servicesView;
    /**
     * Opened with the preference name and keys held by GlobalState.
     */
    SecurePreferences securePreferences;
    /**
     * Read once at construction, so a language saved later is not seen by this instance.
     */
    String lang;


    public ServicesPresenter(ServiceContract.View servicesView, Context context) {
        this.servicesView = servicesView;
        this.mContext = context;
        gs = GlobalState.GetGlobalState();
        // The preferences must exist before the language can be read on the next line.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        lang = securePreferences.getString(Constant.Language);
    }

    @Override
    public void getServices() {
        GetServicesRequest getServicesRequestObj = new GetServicesRequest();
        // The services request carries an empty input.
        getServicesRequestObj.setInput("");
        getServicesRequestObj.setParam(gs.getGlobalParamObject(mContext));
        // getSecure is passed the request only after input and param are set, so whatever it
        // derives includes those values; it must stay after the two setters.
        getServicesRequestObj.setSecure(gs.getSecure(getServicesRequestObj, mContext));
        getServicesInfo(getServicesRequestObj);
    }

    //---------------------------------------request Services Information from API-----------------------------------
    public void getServicesInfo(GetServicesRequest getServicesRequestObj) {
        // A new Retrofit instance is built on each call, using the client and base URL that
        // GlobalState returns for this context.
        OkHttpClient client = gs.getClient(mContext);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        // register api
        ProductApi productApi = retrofit.create(ProductApi.class);
        // ProductApi maps getOtherServices to the endpoint; the Gson converter serializes the
        // request and parses the response body.
        Call<GetOtherServicesResponseObj> call = productApi.getOtherServices(getServicesRequestObj);
        // enqueue returns at once, and on Android Retrofit runs the callback on the main thread,
        // so the view can be updated directly inside it.
        call.enqueue(new Callback<GetOtherServicesResponseObj>() {
            @Override
            public void onResponse(Call<GetOtherServicesResponseObj> call, Response<GetOtherServicesResponseObj> response) {
                // There are three HTTP paths: 200 parses the body, 500 shows the server error
                // through the finishing dialog helper, and any other code shows the generic error.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // Catches failures while reading the body, such as a missing status
                        // object, and shows the generic message instead of crashing.
                        try {
                            GetOtherServicesResponseObj ResponseObj = response.body();
                            String code = ResponseObj.getStatus().getStatuscode();
                            // A status code of "0" means success, and the whole response object
                            // goes to the view to build the list.
                            if (code.equalsIgnoreCase("0")) {
                                servicesView.setUpServices(response.body());
                            } else if (ResponseObj.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || ResponseObj.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || ResponseObj.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                // message and log out
                                String statusdescription = ResponseObj.getStatus().getStatusdescription();
                                // Sign-out, inactive and consecutive-error codes show a dialog
                                // that also logs the user out. The text is localized by
                                // GlobalState from the description and its translations.
                                servicesView.setErrorDialogueLogout(gs.getString(mContext, statusdescription, ResponseObj.getStatus().getTranslations()));
                            } else {
                                // Any other status code shows a plain error dialog. If resolving
                                // the localized text throws, the generic message is shown instead,
                                // so the user always gets a dialog.
                                try {
                                    String statusdescription = ResponseObj.getStatus().getStatusdescription();
                                    servicesView.setErrorDialogue(gs.getString(mContext, statusdescription, ResponseObj.getStatus().getTranslations()));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    servicesView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                }
                            }
                        } catch (Exception exception) {
                            servicesView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        // A 200 response with no body is treated like any other failure.
                        servicesView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // A server error (500) uses a separate resource string and the finishing
                    // variant of the GlobalState dialog.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                } else {
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(Call<GetOtherServicesResponseObj> call, Throwable t) {
                // Transport failures, and responses the converter could not parse, show the same
                // generic dialog as unexpected HTTP codes.
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }


    @Override
    public void setClickedService(ServiceData serviceData) {
        // The first matching branch wins, so order matters: PIN with gifting is checked before
        // plain PIN. Most type checks ignore case, but "ZakatProject", "FawryEG" and
        // "IntegratedPayments" must match exactly. If no branch matches, nothing is started, and a
        // null service type throws at the first comparison.
        Intent i;
        // The tapped type is logged only when GlobalState.LOG is set.
        if (GlobalState.LOG)
            Log.d("ClickServiceType", "" + serviceData.getServiceType());
        // Example: type "pin" with gifting true and OgMoneyVoucher true opens GiftingActivity; the
        // same item with OgMoneyVoucher false opens GiftServiceActivity.
        if (serviceData.getServiceType().equalsIgnoreCase("PIN") && serviceData.isGiftingService()) {
            if (serviceData.isOgMoneyVoucher()) {
                i = new Intent(mContext, GiftingActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, serviceData);
                // CLEAR_TOP means that if this activity is already in the task, the activities
                // above it are closed instead of a second copy being stacked.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else {
                i = new Intent(mContext, GiftServiceActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, serviceData);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            }
        } else if (serviceData.getServiceType().equalsIgnoreCase("PIN")) {
            // A PIN service without gifting opens the voucher screen.
            i = new Intent(mContext, VoucherActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        } else if (serviceData.getServiceType().equalsIgnoreCase("Payment") || serviceData.getServiceType().equalsIgnoreCase("Recharge")) {
            // Payment and Recharge types share one screen; the ServiceData extra tells them apart.
            i = new Intent(mContext, RechargePaymentActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        } else if (serviceData.getServiceType().equalsIgnoreCase("PaymentSpecial")) {
            i = new Intent(mContext, PaymentSpecialActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        } else if (serviceData.getServiceType().equalsIgnoreCase("Intl")) {
            i = new Intent(mContext, InternationalRechargeActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        } else if (serviceData.getServiceType().equals("ZakatProject")) {
            // Only the exact string "ZakatProject" matches; "zakatproject" falls through and opens
            // nothing.
            i = new Intent(mContext, ZakatActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        } else if (serviceData.getServiceType().equalsIgnoreCase("Exchange")) {
            // Exchange items are routed in three steps. If the help text contains
            // "isLoginRequired=true" (a case-sensitive substring), the exchange screen opens.
            // Otherwise, code "OgCards-E" opens the cards screen, and every other Exchange item
            // opens the web view.
            if (serviceData.getServiceHelp().contains("isLoginRequired=true")) {
                i = new Intent(mContext, ExchangeActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, serviceData);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
			}
            else if(serviceData.getServiceCode().equalsIgnoreCase("OgCards-E")){
                i = new Intent(mContext, OgCardsActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, serviceData);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            }
             else {
                i = new Intent(mContext, WebViewActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, serviceData);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            }
        } else if (serviceData.getServiceType().equalsIgnoreCase("Exchange") &&
                serviceData.getIsLoginRequired().toLowerCase().equalsIgnoreCase("true")) {
            i = new Intent(mContext, ExchangeActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        }else if (serviceData.getServiceType().equalsIgnoreCase("Intl Recharge")) {

            // "Intl Recharge", with the space, is a different type from "Intl" above and opens a
            // different screen.
            i = new Intent(mContext, OtherInternationalRechargeActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);

        }else if(serviceData.getServiceType().equals("FawryEG") && serviceData.getServiceCode().endsWith("-FEG")){
            // Both checks are case-sensitive. A FawryEG item whose code does not end in "-FEG"
            // matches no later branch, so nothing opens.
            i = new Intent(mContext, FawryServiceActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        }
        else if(serviceData.getServiceType().equalsIgnoreCase("Mintroute")){
            // Mintroute services have their own screen.
            i = new Intent(mContext, MintRootServiceActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        }
        else if(serviceData.getServiceType().equalsIgnoreCase("RechargeSpecial")){
            // RechargeSpecial is matched as a whole word, separate from the Recharge branch above.
            i = new Intent(mContext, RechargeSpecialActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        }
        else if(serviceData.getServiceType().equalsIgnoreCase("insurance")){
            // "insurance" matches in any case.
            i = new Intent(mContext, InsuranceActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        }else if(serviceData.getServiceType().equals("IntegratedPayments")
&& serviceData.getServiceCode().equalsIgnoreCase("Noor-IP")){
            // Only the Noor-IP code is handled; other IntegratedPayments items open nothing.
            i = new Intent(mContext, NoorActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        }
        else if(serviceData.getServiceType().equalsIgnoreCase("Telecom")
                && serviceData.getServiceCode().equalsIgnoreCase("Zain")
                && gs.getCountryCode(mContext).equalsIgnoreCase("KW")){
            // Kuwait branches: with country code KW, Zain opens the tabbed telecom screen with
            // TELTYPE 0 and service code "ZAIN-P". Unlike the other branches, no ServiceData extra
            // and no CLEAR_TOP flag are added. The country code is fetched again in each branch.
            i = new Intent(mContext, TelecomTabActivity.class);
            i.putExtra(Constant.TELTYPE, 0);
            i.putExtra(Constant.SERVICECODE, "ZAIN-P");
            mContext.startActivity(i);
        }
        else if(serviceData.getServiceType().equalsIgnoreCase("Telecom")
                && serviceData.getServiceCode().equalsIgnoreCase("Ooredo")
                && gs.getCountryCode(mContext).equalsIgnoreCase("KW")){
            // Example: Telecom item "ooredo" in KW opens tab type 1 with service code
            // "Wataniya-P".
            i = new Intent(mContext, TelecomTabActivity.class);
            i.putExtra(Constant.TELTYPE, 1);
            i.putExtra(Constant.SERVICECODE, "Wataniya-P");
            mContext.startActivity(i);
        }
        else if(serviceData.getServiceType().equalsIgnoreCase("Telecom")
                && serviceData.getServiceCode().equalsIgnoreCase("Viva")
                && gs.getCountryCode(mContext).equalsIgnoreCase("KW")){
            // Viva in KW uses tab type 2 and service code "Viva-P".
            i = new Intent(mContext, TelecomTabActivity.class);
            i.putExtra(Constant.TELTYPE, 2);
            i.putExtra(Constant.SERVICECODE, "Viva-P");
            mContext.startActivity(i);
        }
        else if(serviceData.getServiceType().equalsIgnoreCase("Telecom")
                && serviceData.getServiceType().equalsIgnoreCase("Telecom")
                ){
            // Any Telecom item not handled above opens the general telecom screen with the full
            // ServiceData. This covers codes outside the three listed, or any country other than
            // KW.
            i = new Intent(mContext, TelecomActivity.class);
            i.putExtra(Constant.CategoryServiceEntity, serviceData);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(i);
        }
    }


}
