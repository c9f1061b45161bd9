/*
 * Drives the main screen of a payments app as the presenter behind MainContract.View: it calls the
 * backend with Retrofit for countries, home service circles, promos, customer orders, recent
 * transactions, recommended services and service categories, and hands each result or failure back
 * to homeView. From the home-services response it fills four expandable buttons, one per circle
 * id, and fetches each service logo with Picasso. Taps on recommended or recent items are routed
 * to a service screen chosen by service type. Some recent items instead start a chain: service
 * details, then account details, then a verify call, and the track id it returns opens
 * PaymentWebActivity. The click handlers read the response fields stored by the recommended and
 * recent API callbacks, so those calls must have finished first. The voucher menu reads the wallet
 * frame that setClickableTrue or setClickableFalse stores.
 */
package com.Fenrero.Payitv2.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.insurance.InsuranceActivity;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.CancelOrderInput;
import com.Fenrero.Payitv2.model.request.CancelOrderRequest;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsInput;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetCustomerOrderInput;
import com.Fenrero.Payitv2.model.request.GetCustomerOrderRequest;
import com.Fenrero.Payitv2.model.request.GetHomeServiceInput;
import com.Fenrero.Payitv2.model.request.GetHomeServiceRequest;
import com.Fenrero.Payitv2.model.request.GetRecentTransactionsInput;
import com.Fenrero.Payitv2.model.request.GetRecentTransactionsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.Promo;
import com.Fenrero.Payitv2.model.request.PromoRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetRecentTransactionServiceName;
import com.Fenrero.Payitv2.model.response.CancelOrderResponse;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.GetHomeServicesResponse;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.GetRecentOrderResponse;
import com.Fenrero.Payitv2.model.response.GetRecommendedServiceResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.HomeServices;
import com.Fenrero.Payitv2.model.response.PromosResponse;
import com.Fenrero.Payitv2.model.response.RecentTransactions;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.exchange.ExchangeActivity;
import com.Fenrero.Payitv2.services.exchange.OgCardsActivity;
import com.Fenrero.Payitv2.services.exchange.WebViewActivity;
import com.Fenrero.Payitv2.services.fawryservices.FawryServiceActivity;
import com.Fenrero.Payitv2.services.gift.GiftingActivity;
import com.Fenrero.Payitv2.services.gift.servicegift.GiftServiceActivity;
import com.Fenrero.Payitv2.services.intl.InternationalRechargeActivity;
import com.Fenrero.Payitv2.services.noor.NoorActivity;
import com.Fenrero.Payitv2.services.otherinternational.OtherInternationalRechargeActivity;
import com.Fenrero.Payitv2.services.paymentspecial.PaymentSpecialActivity;
import com.Fenrero.Payitv2.services.rechargepayment.RechargePaymentActivity;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeSpecialActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.services.zakat.ZakatActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.fangxu.allangleexpandablebutton.ButtonData;
import com.fangxu.allangleexpandablebutton.ButtonEventListener;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Nearly every network call here handles its response the same way. HTTP 200 with a body whose
 * status code equals "0", ignoring case, counts as success. The status codes SIGNOUTERRORCODE,
 * INACTIVECODE and ConsecutiveError from GlobalState are grouped for logout handling. HTTP 500
 * goes to ShowErrorDialogStringfinish with the server-error text, and any other HTTP code goes to
 * a generic error dialog. Some list loaders send every non-success path to an "empty" view
 * callback instead of a dialog.
 */
public class MainPresenter implements MainContract.presenter {

    /**
     * Holds the last view passed to preventTwoClick.
     */
    View view;
    ArrayList<Integer> iconList;
    ArrayList<String> slideTextList;
    MainSlideMenuAdapter mainSlideMenuAdapter;
    MainSlidemenuAdapterWithoutLogin mainSlidemenuAdapterWithoutLogin;
    /**
     * Starts as a fresh instance so the field is never null. getRecommendedApiCall replaces it
     * with each 200 response body. recommendedsetClickedService indexes into its recommended list
     * with the adapter position.
     */
    GetRecommendedServiceResponse getRecommendedServiceResponse = new GetRecommendedServiceResponse();
    MainRecommendationAdapter mainRecommendationAdapter;
    /**
     * Replaced by getRecentTransactionApiCall with each 200 response body. recentsetClickedService
     * reads the transaction at the clicked position from it. That position therefore has to refer
     * to the same list that was handed to MainRecentAdapter.
     */
    GetRecentOrderResponse getRecentOrderResponse = new GetRecentOrderResponse();
    GlobalState globalState;
    String lang;
    MainContract.View homeView;
    Context mContext;
    /**
     * Encrypted preference store opened with the PREF_NAME, SHAREDKEY and KEYSEC values from
     * GlobalState. The constructor reads the saved language from it.
     */
    SecurePreferences pref;
    /**
     * setClickableFalse stores these two frames. Nothing in this class reads them back after that.
     */
    FrameLayout ftmOne, ftmTwo;
    /**
     * Stored by both setClickableTrue and setClickableFalse. setListenerVoucher toggles its
     * clickability when the voucher menu opens and closes, so one of those setters must run before
     * that menu is used.
     */
    FrameLayout ftmWallet;
    /**
     * Picasso keeps only a weak reference to a Target. This list holds each pending logo target
     * strongly until Picasso reports success or failure, so a target cannot be collected in the
     * middle of a load and leave its button grey.
     */
    private final List<Target> imageTargets = new ArrayList<>();

    /**
     * The second argument is the Context that every resource lookup, dialog, intent and preference
     * read in this class uses. GlobalState is a singleton obtained through GetGlobalState. The
     * preferences must be opened before the language can be read on the next line.
     */
    public MainPresenter(MainContract.View view, Context view1) {
        homeView = view;
        this.mContext = view1;
        globalState =GlobalState.GetGlobalState();
        pref = new SecurePreferences(mContext,globalState.PREF_NAME,globalState.SHAREDKEY,globalState.KEYSEC);
        lang = pref.getString(Constant.Language);

    }

    /**
     * Required by MainContract.presenter. The body is empty, so a call has no effect.
     */
    @Override
    public void getWallet() {
    }

    /**
     * Required by MainContract.presenter. The body is empty, so a call has no effect.
     */
    @Override
    public void getServiceData() {
    }

    /**
     * Loads the country list behind a blocking progress dialog. This call sends no request body,
     * so no param or secure block is built. On status "0" the whole body goes to
     * homeView.countriesResponse. Error statuses go to the view's own dialog methods instead of
     * GlobalState's dialogs.
     */
    @Override
    public void getCountries() {
        // The dialog is cancelled first thing in both onResponse and onFailure, so it is closed on
        // every outcome.
        Dialog progressDialog = globalState.showDialog(mContext);

        // Uses getClientRecommendedService rather than getClient. getRecommendedApiCall uses the
        // same client, and it is the other call here that sends no body.
        OkHttpClient okHttpClient  = globalState.getClientRecommendedService(mContext);
        // Each network method builds its own Retrofit instance with the base URL from getMainLink,
        // the chosen OkHttp client and a Gson converter. Nothing is cached between calls, so a
        // change to the base URL or client takes effect on the next call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit2.Call<GetCountriesResponse> call = retrofit.create(ProductApi.class).getCountries();
        call.enqueue(new Callback<GetCountriesResponse>() {
            @Override
            public void onResponse(retrofit2.Call<GetCountriesResponse> call, Response<GetCountriesResponse> response) {
                progressDialog.cancel();
                if ( response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetCountriesResponse getCountryResponse = response.body();
                            // A status object with a null status or status code throws here. The
                            // outer catch turns that into the generic error message.
                            if (getCountryResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                homeView.countriesResponse(response.body());

                            } else {
                                // The three GlobalState codes get the logout variant of the view's
                                // dialog. The text comes from globalState.getString, fed with the
                                // server's default description and its translations. The class
                                // uses the same helper to pick service names and logo URLs.
                                if (getCountryResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getCountryResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) ||getCountryResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)){
                                    String temp = getCountryResponse.getStatus().getStatusdescription();
                                    homeView.setErrorDialogueLogout(globalState.getString(mContext,temp,getCountryResponse.getStatus().getTranslations()));
                                } else {
                                    // Any other status code shows the translated description. A
                                    // failure while building that text falls back to
                                    // ERRSomeProblemOccured.
                                    try {
                                        String temp = getCountryResponse.getStatus().getStatusdescription();
                                        homeView.setErrorDialogue(globalState.getString(mContext,temp,getCountryResponse.getStatus().getTranslations()));

                                    }
                                    catch (Exception xx)
                                    {
                                        xx.printStackTrace();
                                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }
                                }
                            }
                        }
                        catch (Exception xx)
                        {
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    } else {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 uses the "finish" variant of the GlobalState dialog. The other HTTP
                    // errors use the plain variant.
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);

                } else {
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<GetCountriesResponse> call, Throwable t) {
                // A transport failure, such as no connection or a parse error, gets the generic
                // dialog after the progress dialog is closed.
                progressDialog.cancel();
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });


    }

    /**
     * Fetches the home service circles that setTelecom, setTravelMate, setDeal and setVoucher
     * later turn into expandable buttons. This call shows no progress dialog. On status "0" the
     * body goes to homeView.setServiceData.
     */
    @Override
    public void getHomeServices() {
        GetHomeServiceRequest getHomeServiceRequest = new GetHomeServiceRequest();
        GetHomeServiceInput getHomeServiceInput = new GetHomeServiceInput();
        // The only input field is the app user name constant from GlobalState.
        getHomeServiceInput.setAppusernamename(globalState.APPUSERNAME);
        getHomeServiceRequest.setInput(getHomeServiceInput);

        // Param is set before secure. getSecure then receives the request with input and param
        // already filled. Every request built in this class keeps this input, param, secure order.
        getHomeServiceRequest.setParam(globalState.getGlobalParamObject(mContext));
        getHomeServiceRequest.setSecure(globalState.getSecure(getHomeServiceRequest, mContext));


        // Authenticated calls use getClient. The two calls that send no body use
        // getClientRecommendedService.
        OkHttpClient okHttpClient = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit2.Call<GetHomeServicesResponse> call = retrofit.create(ProductApi.class).getHomeServices(getHomeServiceRequest);
        call.enqueue(new Callback<GetHomeServicesResponse>() {
            @Override
            public void onResponse(retrofit2.Call<GetHomeServicesResponse> call, Response<GetHomeServicesResponse> response) {
                if(response.code() == 200)
                {
                    if(response.body()!=null)
                    {
                         try {
                             GetHomeServicesResponse getCountryResponse = response.body();
                             if (getCountryResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                 homeView.setServiceData(response.body());

                             } else {
                                 if (getCountryResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getCountryResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getCountryResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                     String temp = getCountryResponse.getStatus().getStatusdescription();
                                     new GsonBuilder().create().toJson(getCountryResponse.getStatus().getTranslations());
                                     homeView.setErrorDialogueLogout(globalState.getString(mContext, temp, getCountryResponse.getStatus().getTranslations()));
                                 } else {
                                     try {
                                         String temp = getCountryResponse.getStatus().getStatusdescription();
                                         new GsonBuilder().create().toJson(getCountryResponse.getStatus().getTranslations());
                                         homeView.setErrorDialogue(globalState.getString(mContext, temp, getCountryResponse.getStatus().getTranslations()));
                                     } catch (Exception xx) {
                                         // Stack traces print only when the GlobalState
                                         // printStackTrace flag is on.
                                         if (globalState.printStackTrace)
                                             xx.printStackTrace();
                                         homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                     }
                                 }
                             }
                         }
                        catch (Exception xx)
                        {
                            if (globalState.printStackTrace)
                                xx.printStackTrace();
                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                        }
                    }
                    else
                    {
                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                    }
                }else if (response.code() == 500) {
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError),mContext);

                } else {
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<GetHomeServicesResponse> call, Throwable t) {
                // A transport failure shows the generic dialog and does not call any view method.
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured),mContext);
            }
        });
    }

    /**
     * Builds the logged-in side menu. The names come from the slideNames string array and are
     * paired with icons by position. Adding, removing or reordering a menu entry needs the same
     * change in both the array resource and this icon list.
     */
    @Override
    public void setSlideDataWithLogin() {
        // The iconList declared a few lines below is a local that shadows this field. The field
        // therefore stays the empty list created here, and the adapter receives the local list.
        iconList = new ArrayList<>();
        slideTextList = new ArrayList<>();

        String[] array = mContext.getResources().getStringArray(R.array.slideNames);
        ArrayList<String> arrList = new ArrayList<String>(Arrays.asList(array));

        ArrayList<Integer> iconList = new ArrayList<>();
        iconList.add(R.mipmap.icon_transactions);
        iconList.add(R.mipmap.icon_mypayment);
        iconList.add(R.mipmap.langeagenew);
        iconList.add(R.mipmap.icon_welisten);
        iconList.add(R.mipmap.icon_faq);
        iconList.add(R.mipmap.chat_);
        iconList.add(R.mipmap.icon_terms);
        iconList.add(R.mipmap.icon_aboutus);
        iconList.add(R.mipmap.icon_contactus);
        // The logged-in list ends with a logout icon, giving ten icons. The list without login
        // stops at nine.
        iconList.add(R.mipmap.icon_logout);


        mainSlideMenuAdapter = new MainSlideMenuAdapter(mContext);
        mainSlideMenuAdapter.setModelsList(arrList, iconList);
        homeView.setSlideMenuAdapter(mainSlideMenuAdapter);
    }

    /**
     * Same as setSlideDataWithLogin, but the names come from slideNameswithoutlogin and the logout
     * icon is left out, so it has nine icons. The result goes to the view's without-login adapter
     * setter.
     */
    @Override
    public void setSlideDataWithOutLogin() {
        iconList = new ArrayList<>();
        slideTextList = new ArrayList<>();

        String[] array = mContext.getResources().getStringArray(R.array.slideNameswithoutlogin);
        ArrayList<String> arrList = new ArrayList<String>(Arrays.asList(array));

        ArrayList<Integer> iconList = new ArrayList<>();
        iconList.add(R.mipmap.icon_transactions);
        iconList.add(R.mipmap.icon_mypayment);
        iconList.add(R.mipmap.langeagenew);
        iconList.add(R.mipmap.icon_welisten);
        iconList.add(R.mipmap.icon_faq);
        iconList.add(R.mipmap.chat_);
        iconList.add(R.mipmap.icon_terms);
        iconList.add(R.mipmap.icon_aboutus);
        iconList.add(R.mipmap.icon_contactus);


        mainSlidemenuAdapterWithoutLogin = new MainSlidemenuAdapterWithoutLogin(mContext);
        mainSlidemenuAdapterWithoutLogin.setModelsList(arrList, iconList);
        homeView.setSlideMenuAdapterWithoutLogin(mainSlidemenuAdapterWithoutLogin);
    }

    /**
     * Debounces taps. The view is disabled at once and re-enabled by a Runnable posted to the view
     * with a 200 ms delay, so a second tap inside that window is ignored. The view is also kept in
     * the view field.
     */
    @Override
    public void preventTwoClick(final View view2)
    {
        view = view2;
        view2.setEnabled(false);
        view2.postDelayed(new Runnable() {
            @Override
            public void run() {
                view2.setEnabled(true);
            }
        }, 200);
    }

    /**
     * Fills the button for circle id 2. Position 0 of buttonDatas is the centre toggle, and
     * position i from 1 onward shows service i-1. If several entries share this circle id, the
     * last one wins, because each match replaces both the button data and the listener.
     */
    @Override
    public void setTelecom(final AllAngleExpandableButton button, final RelativeLayout shadowView, GetHomeServicesResponse getHomeServicesResponse) {


        for (int j = 0; j < getHomeServicesResponse.getResponse().size(); j++) {

            if (getHomeServicesResponse.getResponse().get(j).getCircleId()==2) {
                final List<ButtonData> buttonDatas = new ArrayList<>();
                // Only slots 0 and 4 of this table are read here: the transparent centre icon and
                // the "more" icon at position 4.
                int[] drawable = {android.R.color.transparent, R.mipmap.zain,R.mipmap.oredo,R.mipmap.oredo,R.mipmap.more};
                // color is indexed by i for every button. The six slots therefore allow at most
                // five services in this circle before the index goes out of range.
                int[] color = {android.R.color.transparent, R.color.white,R.color.white,R.color.white,R.color.white, R.color.white};
                // The loop builds one button more than there are services, because position 0 is
                // the centre toggle. Example: four services with getMore() true give i = 0 for the
                // centre, 1 to 3 for services 0 to 2, and 4 for the "more" icon.
                for (int i = 0; i < getHomeServicesResponse.getResponse().get(j).getServices().size()+1; i++) {


                    // Every button starts with the grey placeholder and no padding. The branches
                    // below either replace it or start an async logo load onto it.
                    ButtonData buttonData = ButtonData.buildIconButton(mContext, R.mipmap.grey_m, 0);
                    if (i == 0) {
                        // The centre toggle gets a transparent icon with padding 5. The listener
                        // swaps it for a cross when the menu expands.
                        buttonData = ButtonData.buildIconButton(mContext, drawable[0], 5);

                    } else if (i == 4 && getHomeServicesResponse.getResponse().get(j).getMore()) {
                        // At position 4, when the circle reports more services, the "more" icon
                        // with padding 15 takes the slot, and the fifth service's logo is not
                        // shown.
                        buttonData = ButtonData.buildIconButton(mContext, drawable[i], 15);
                    } else {
                        try {
                            // The logo URL is resolved through globalState.getString from the
                            // service's logo text and translations. setImageData then loads it
                            // into this button asynchronously. If resolving throws, the button
                            // keeps the grey placeholder.
                            setImageData(buttonData, globalState.getString( mContext, getHomeServicesResponse.getResponse().get(j).getServices().get(i - 1).getServiceLogo(),
                                    getHomeServicesResponse.getResponse().get(j).getServices().get(i - 1).getTranslations() ));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    buttonData.setBackgroundColorId(mContext, color[i]);
                    buttonDatas.add(buttonData);
                }
                // The full list is set only once it is complete. Logos that arrive later change
                // icons inside these same ButtonData objects.
                button.setButtonDatas(buttonDatas);
                setListenerTelecom(button, shadowView, getHomeServicesResponse.getResponse().get(j));



            }


        }


    }

    /**
     * Taps on index 0 only toggle the menu, so they are not forwarded. Any other index is
     * forwarded unchanged with the circle's HomeServices to homeView.telecomClick. Index i
     * corresponds to services.get(i-1), or to the "more" button where that slot took over.
     */
    private void setListenerTelecom(final AllAngleExpandableButton button, final RelativeLayout shadowView, final HomeServices servicesList) {
        button.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                if(index != 0) {
                    homeView.telecomClick(index,servicesList);
                }
            }

            @Override
            public void onExpand() {
                // A zero-length Fade aimed at R.id.shadowView is started on the shadow layout
                // before its visibility changes, so the change runs inside a transition that ends
                // at once.
                Transition transition = new Fade();
                transition.setDuration(0);
                transition.addTarget(R.id.shadowView);
                TransitionManager.beginDelayedTransition(shadowView, transition);
                shadowView.setVisibility(View.VISIBLE);
                // While open, the centre button shows the cross drawable with no padding. Collapse
                // restores a transparent icon but does not reset the padding.
                button.getButtonDatas().get(0).setIcon(mContext.getResources().getDrawable(R.drawable.trans_cross));
                button.getButtonDatas().get(0).setIconPaddingDp(0);
            }

            @Override
            public void onCollapse() {
                Transition transition = new Fade();
                transition.setDuration(0);
                transition.addTarget(R.id.shadowView);
                TransitionManager.beginDelayedTransition(shadowView, transition);
                shadowView.setVisibility(View.GONE);
                button.getButtonDatas().get(0).setIcon(mContext.getResources().getDrawable(android.R.color.transparent));

            }
        });
    }

    /**
     * Fills the button for circle id 3 the same way setTelecom does. Here the "more" slot is
     * position 3 and drawable[3] holds the "more" icon. color has five slots, so at most four
     * services fit. Taps go to homeView.travelClick.
     */
    @Override
    public void setTravelMate(final AllAngleExpandableButton button, final RelativeLayout shadowView, GetHomeServicesResponse getHomeServicesResponse) {


        for (int j = 0; j < getHomeServicesResponse.getResponse().size(); j++) {

            if (getHomeServicesResponse.getResponse().get(j).getCircleId()==3) {
                final List<ButtonData> buttonDatas = new ArrayList<>();
                int[] drawable = {android.R.color.transparent, R.mipmap.zain,R.mipmap.oredo,R.mipmap.more};
                int[] color = {android.R.color.transparent, R.color.white,R.color.white,R.color.white, R.color.white};
                for (int i = 0; i < getHomeServicesResponse.getResponse().get(j).getServices().size()+1; i++) {


                    ButtonData buttonData = ButtonData.buildIconButton(mContext, R.mipmap.grey_m, 0);
                    if (i == 0) {
                        buttonData = ButtonData.buildIconButton(mContext, drawable[0], 5);

                    } else if (i == 3 && getHomeServicesResponse.getResponse().get(j).getMore()) {
                        buttonData = ButtonData.buildIconButton(mContext, drawable[i], 15);
                    } else {
                        try {
                            setImageData(buttonData, globalState.getString( mContext, getHomeServicesResponse.getResponse().get(j).getServices().get(i - 1).getServiceLogo(),getHomeServicesResponse.getResponse().get(j).getServices().get(i - 1).getTranslations()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    buttonData.setBackgroundColorId(mContext, color[i]);
                    buttonDatas.add(buttonData);
                }

                button.setButtonDatas(buttonDatas);

                setListenerTravelMate(button, shadowView, getHomeServicesResponse.getResponse().get(j));



            }


        }


    }

    /**
     * Fills the button for circle id 1 with the same layout as setTravelMate: "more" at position
     * 3, at most four services because color has five slots. Taps go to homeView.dealClick. If
     * several entries share circle id 1, the last one wins.
     */
    @Override
    public void setDeal(AllAngleExpandableButton button, RelativeLayout relativeLayout, GetHomeServicesResponse getHomeServicesResponse) {

        for (int j = 0; j < getHomeServicesResponse.getResponse().size(); j++) {

            if (getHomeServicesResponse.getResponse().get(j).getCircleId()==1) {
                final List<ButtonData> buttonDatas = new ArrayList<>();
                int[] drawable = {android.R.color.transparent, R.mipmap.zain,R.mipmap.oredo,R.mipmap.more};
                int[] color = {android.R.color.transparent, R.color.white,R.color.white,R.color.white, R.color.white};
                for (int i = 0; i < getHomeServicesResponse.getResponse().get(j).getServices().size()+1; i++) {


                    ButtonData buttonData = ButtonData.buildIconButton(mContext, R.mipmap.grey_m, 0);
                    if (i == 0) {
                        buttonData = ButtonData.buildIconButton(mContext, drawable[0], 5);

                    } else if (i == 3 && getHomeServicesResponse.getResponse().get(j).getMore()) {
                        buttonData = ButtonData.buildIconButton(mContext, drawable[i], 15);
                    } else {
                        try {
                            setImageData(buttonData, globalState.getString( mContext, getHomeServicesResponse.getResponse().get(j).getServices().get(i - 1).getServiceLogo(),getHomeServicesResponse.getResponse().get(j).getServices().get(i - 1).getTranslations()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    buttonData.setBackgroundColorId(mContext, color[i]);
                    buttonDatas.add(buttonData);
                }

                button.setButtonDatas(buttonDatas);

                setListenerDeal(button, relativeLayout, getHomeServicesResponse.getResponse().get(j));



            }


        }


    }

    /**
     * Re-enables the three home frames. It stores only the wallet frame, which the voucher menu
     * toggles later. ftmOne and ftmTwo are stored only by setClickableFalse.
     */
    @Override
    public void setClickableTrue(FrameLayout firstButton, FrameLayout secondButton,FrameLayout ftmWallet) {
        this.ftmWallet = ftmWallet;

        firstButton.setClickable(true);
        secondButton.setClickable(true);
        ftmWallet.setClickable(true);
    }

    /**
     * Disables the three frames and stores all of them. Either this method or setClickableTrue
     * must run before the voucher menu opens, because the voucher listener dereferences ftmWallet.
     */
    @Override
    public void setClickableFalse(FrameLayout firstButton, FrameLayout secondButton,FrameLayout ftmWallet) {

        firstButton.setClickable(false);
        secondButton.setClickable(false);
        ftmWallet.setClickable(false);

        ftmOne = firstButton;
        ftmTwo = secondButton;
        this.ftmWallet = ftmWallet;
    }

    /**
     * Opens the screen that matches the recommended service at position. Checks run in this order,
     * and the first match wins: PIN, Payment or Recharge, PaymentSpecial, Intl, ZakatProject,
     * Exchange, then the remaining typed branches. Each branch passes the service entity under
     * Constant.CategoryServiceEntity. A type matching no branch starts nothing.
     */
    @Override
    public void recommendedsetClickedService(int position) {

        // Guards against a call before getRecommendedApiCall has filled the response. A position
        // outside the list still throws.
        if (getRecommendedServiceResponse.getResponse() != null && getRecommendedServiceResponse.getResponse().getRecommendedService()!=null) {

            if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("PIN")) {
                // Inside the outer PIN branch the repeated PIN tests always hold. The choice
                // therefore rests on isGiftingService, and among gifting services on
                // isOgMoneyVoucher. Non-gifting PIN services go to VoucherActivity.
                if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("PIN") && getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).isGiftingService()) {
                    if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).isOgMoneyVoucher()) {
                        Intent i = new Intent(mContext, GiftingActivity.class);
                        i.putExtra(Constant.CategoryServiceEntity,getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an
                        // existing instance of the target in the task and deliver the intent to
                        // that instance, so repeated taps do not stack copies. Every launch in
                        // this class uses it.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(i);
                    } else {
                        Intent i = new Intent(mContext, GiftServiceActivity.class);
                        i.putExtra(Constant.CategoryServiceEntity, getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(i);
                    }
                } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("PIN")) {
                    Intent intent = new Intent(mContext, VoucherActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("Payment") || getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("Recharge")) {
                Intent intent = new Intent(mContext, RechargePaymentActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("PaymentSpecial")) {
                Intent intent = new Intent(mContext, PaymentSpecialActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("Intl")) {
                Intent intent = new Intent(mContext, InternationalRechargeActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equals("ZakatProject")) {
                Intent intent = new Intent(mContext, ZakatActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("Exchange")) {
                // Exchange services go to one of three screens. A service help text containing
                // "isLoginRequired=true" wins first, then a specific service code opens
                // OgCardsActivity, and everything else opens WebViewActivity.
                if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceHelp().contains("isLoginRequired=true")) {
                    Intent i = new Intent(mContext, ExchangeActivity.class);
                    i.putExtra(Constant.CategoryServiceEntity, getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(i);
                }
                else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceCode().equalsIgnoreCase("OgCards-E")) {
                    Intent i = new Intent(mContext, OgCardsActivity.class);
                    i.putExtra(Constant.CategoryServiceEntity, getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(i);
                }
                else {
                    Intent i = new Intent(mContext, WebViewActivity.class);
                    i.putExtra(Constant.CategoryServiceEntity, getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(i);
                }
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equals("FawryEG") && getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceCode().endsWith("-FEG")) {
                Intent i = new Intent(mContext, FawryServiceActivity.class);
                // The explicit cast makes Java pick the putExtra(String, Serializable) overload.
                i.putExtra(Constant.CategoryServiceEntity, (Serializable) getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("Intl Recharge")) {
                Intent i = new Intent(mContext, OtherInternationalRechargeActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, (Serializable) getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("RechargeSpecial")) {
                Intent i = new Intent(mContext, RechargeSpecialActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, (Serializable) getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equalsIgnoreCase("insurance")) {
                Intent i = new Intent(mContext, InsuranceActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, (Serializable) getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else if (getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceType().equals("IntegratedPayments") && getRecommendedServiceResponse.getResponse().getRecommendedService().get(position).getServiceCode().equalsIgnoreCase("Noor-IP")) {
                Intent i = new Intent(mContext, NoorActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, (Serializable) getRecommendedServiceResponse.getResponse().getRecommendedService().get(position));
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            }
        }
    }

    /**
     * Rebuilds a ServiceData from the recent transaction at position and opens that service's
     * screen. Six listed service codes, and any service type not handled below, instead go through
     * the server chain that starts at serviceDetails and ends in the payment web page.
     */
    @Override
    public void recentsetClickedService(int position) {
        ServiceData servicesDetailsInfo = new ServiceData();
        // The response and transaction list are read here without a null check. A call before
        // getRecentTransactionApiCall has stored a loaded list reaches these getters first.
        servicesDetailsInfo.setServiceCode(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode());
        servicesDetailsInfo.setServiceName(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceName());
        servicesDetailsInfo.setServiceLogo(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceLogo());
        servicesDetailsInfo.setServiceDesc(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceDesc());

        servicesDetailsInfo.setTranslations(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getTranslations());
        servicesDetailsInfo.setMobilenumber(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getMobilenumber());
        servicesDetailsInfo.setServiceHelp(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceHelp());
        // These six codes are matched ignoring case and are checked before the service type. A
        // matching item therefore always takes the service-details chain, even if its type would
        // also match a screen below.
        if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().equalsIgnoreCase("ZAIN-X") || getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().equalsIgnoreCase("ZAIN-P") || getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().equalsIgnoreCase("Wataniya-X") || getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().equalsIgnoreCase("Wataniya-P") || getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().equalsIgnoreCase("Viva-X") || getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().equalsIgnoreCase("Viva-P")) {
            if (getRecentOrderResponse.getResponse() != null && getRecentOrderResponse.getResponse().getRecentTransactions() != null) {
                GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
                GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
                // The lookup asks for one service by code, for the current user and country. Its
                // first result then drives the account-details request.
                getServiceDetailsInput.setUserid(globalState.getUserId(mContext));
                getServiceDetailsInput.setCountrycode(globalState.getCountryCode(mContext));
                getServiceDetailsInput.setServicename(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode());
                getServiceDetailsRequest.setInput(getServiceDetailsInput);
                getServiceDetailsRequest.setParam(globalState.getGlobalParamObject(mContext));
                getServiceDetailsRequest.setSecure(globalState.getSecure(getServiceDetailsRequest, mContext));
                // The network is checked before the chain starts. Without a connection only the
                // ERRInternet dialog is shown and no request is sent.
                if (globalState.isNetworkAvailable(mContext)) {
                    serviceDetails(getServiceDetailsRequest, getRecentOrderResponse.getResponse().getRecentTransactions().get(position));
                } else {
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
                }
            }
        } else {

            // From here the routing follows service type. Only the PIN branch also copies
            // denomination display and quantity into the ServiceData. The other screens get only
            // code, name, logo, description, translations, help and mobile number.
            if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equalsIgnoreCase("PIN")) {

                servicesDetailsInfo.setDenominationDisplay(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getDenominationDisplay());
                servicesDetailsInfo.setQuantity(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getQuanitiy());
                Intent intent = new Intent(mContext, VoucherActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equalsIgnoreCase("Payment") || getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equalsIgnoreCase("Recharge")) {

                // Payment and Recharge share a screen, as in the recommended routing.
                Intent intent = new Intent(mContext, RechargePaymentActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equalsIgnoreCase("PaymentSpecial")) {

                Intent intent = new Intent(mContext, PaymentSpecialActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equalsIgnoreCase("Intl")) {

                Intent intent = new Intent(mContext, InternationalRechargeActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equals("ZakatProject")) {
                Intent intent = new Intent(mContext, ZakatActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equalsIgnoreCase("Exchange")) {
                // These checks read the ServiceData copy. It holds the same help text and code as
                // the transaction, copied above.
                if (servicesDetailsInfo.getServiceHelp().contains("isLoginRequired=true")) {
                    Intent i = new Intent(mContext, ExchangeActivity.class);
                    i.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(i);
                }
                else if (servicesDetailsInfo.getServiceCode().equalsIgnoreCase("OgCards-E")) {
                    Intent i = new Intent(mContext, OgCardsActivity.class);
                    i.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(i);
                }
                else {
                    Intent i = new Intent(mContext, WebViewActivity.class);
                    i.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(i);
                }
            } else if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equals("FawryEG") && getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode().endsWith("-FEG")) {
                Intent i = new Intent(mContext, FawryServiceActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equalsIgnoreCase("Intl Recharge")) {
                Intent i = new Intent(mContext, OtherInternationalRechargeActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equalsIgnoreCase("RechargeSpecial")) {
                Intent i = new Intent(mContext, RechargeSpecialActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else if (getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceType().equalsIgnoreCase("insurance")) {
                Intent i = new Intent(mContext, InsuranceActivity.class);
                i.putExtra(Constant.CategoryServiceEntity, (Serializable) servicesDetailsInfo);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else {
                // Unlike recommendedsetClickedService, an unmatched type is not dropped. It goes
                // through the same server chain as the six listed codes.
                if (getRecentOrderResponse.getResponse() != null && getRecentOrderResponse.getResponse().getRecentTransactions() != null) {
                    GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
                    GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
                    getServiceDetailsInput.setUserid(globalState.getUserId(mContext));
                    getServiceDetailsInput.setCountrycode(globalState.getCountryCode(mContext));
                    getServiceDetailsInput.setServicename(getRecentOrderResponse.getResponse().getRecentTransactions().get(position).getServiceCode());
                    getServiceDetailsRequest.setInput(getServiceDetailsInput);
                    getServiceDetailsRequest.setParam(globalState.getGlobalParamObject(mContext));
                    getServiceDetailsRequest.setSecure(globalState.getSecure(getServiceDetailsRequest, mContext));
                    if (globalState.isNetworkAvailable(mContext)) {
                        serviceDetails(getServiceDetailsRequest, getRecentOrderResponse.getResponse().getRecentTransactions().get(position));
                    } else {
                        globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
                    }
                }
            }
        }


    }

    /**
     * Loads the promo banners with an empty promo id. Every failure after a response, whatever the
     * status or HTTP code, calls setPromoEmpty, so the section hides quietly. A transport failure
     * instead shows the generic dialog and does not call setPromoEmpty.
     */
    @Override
    public void getPromosApiCall() {
//        call promos api
        Promo promo = new Promo();
        promo.setPromoid("");

        PromoRequest promoRequest = new PromoRequest();
        promoRequest.setInput(promo);

        promoRequest.setParam(globalState.getGlobalParamObject(mContext));
        promoRequest.setSecure(globalState.getSecure(promoRequest, mContext));

        OkHttpClient okHttpClient = globalState.getClient(mContext);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit2.Call<PromosResponse> call = retrofit.create(ProductApi.class).getPromos(promoRequest);
        call.enqueue(new Callback<PromosResponse>() {
            @Override
            public void onResponse(retrofit2.Call<PromosResponse> call, Response<PromosResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            PromosResponse promosResponse = response.body();
                            if (promosResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                // Promos are shown only when the response, its inner object and a
                                // non-empty promo list are all present. Status "0" with an empty
                                // or missing list counts as empty.
                                if( promosResponse!=null && promosResponse.getResponse()!=null && promosResponse.getResponse().getPromos()!=null && promosResponse.getResponse().getPromos().size()>0){
                                    homeView.setPromos(promosResponse);
                                }
                                else{
                                    homeView.setPromoEmpty();

                                }

                            } else {
                                // Here the logout codes do not log the user out. They only empty
                                // the promo section, the same as any other error status.
                                if (promosResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || promosResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || promosResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                    promosResponse.getStatus().getStatusdescription();
                                    homeView.setPromoEmpty();

                                } else {
                                    try {
                                        promosResponse.getStatus().getStatusdescription();
                                        homeView.setPromoEmpty();

                                    } catch (Exception xx) {
                                        if (globalState.printStackTrace)
                                            xx.printStackTrace();
                                        homeView.setPromoEmpty();

                                    }
                                }
                            }
                        } catch (Exception xx) {
                            if (globalState.printStackTrace)
                                xx.printStackTrace();
                            homeView.setPromoEmpty();

                        }
                    } else {
                        homeView.setPromoEmpty();

                    }
                } else if (response.code() == 500) {
                    homeView.setPromoEmpty();

                } else {
                    homeView.setPromoEmpty();

                }
            }

            @Override
            public void onFailure(retrofit2.Call<PromosResponse> call, Throwable t) {
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }

        });
    }

    /**
     * Loads the first page of the user's orders for the home screen, with no progress dialog.
     * Counter "0" and quantity "5" ask for the first five entries, with reminder type "all" and
     * the caller's order type. Every failure, transport errors included, ends in
     * setmyPaymentEmpty, never a dialog.
     */
    @Override
    public void getCustomerOrdersApiCall(String orderType) {
//        call my payment api
        GetCustomerOrderRequest getCustomerOrderRequest = new GetCustomerOrderRequest();

        GetCustomerOrderInput getCustomerOrderInput = new GetCustomerOrderInput();
        // The request identifies the user by both the stored mobile number and the user id.
        getCustomerOrderInput.setMobileNumber(globalState.getMobileNumber(mContext));
        getCustomerOrderInput.setCounter("0");
        getCustomerOrderInput.setQuantity("5");
        getCustomerOrderInput.setType(orderType);
        getCustomerOrderInput.setReminderType("all");
        getCustomerOrderInput.setUserid(globalState.getUserId(mContext));

        getCustomerOrderRequest.setInput(getCustomerOrderInput);
        getCustomerOrderRequest.setParam(globalState.getGlobalParamObject(mContext));
        getCustomerOrderRequest.setSecure(globalState.getSecure(getCustomerOrderRequest, mContext));

        OkHttpClient okHttpClient = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit2.Call<GetCustomerOrderResponse> call = retrofit.create(ProductApi.class).getCustomerOrders(getCustomerOrderRequest);
        call.enqueue(new Callback<GetCustomerOrderResponse>() {
            @Override
            public void onResponse(retrofit2.Call<GetCustomerOrderResponse> call, Response<GetCustomerOrderResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetCustomerOrderResponse getCustomerOrderResponse = response.body();
                            if (getCustomerOrderResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                homeView.setOrders(getCustomerOrderResponse);
                            } else {
                                // Logout codes are treated like any other error status here and
                                // only empty the "my payments" section.
                                // getCustomerOrdersWithDialogueApiCall handles them differently.
                                if (getCustomerOrderResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getCustomerOrderResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getCustomerOrderResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                    getCustomerOrderResponse.getStatus().getStatusdescription();
                                    homeView.setmyPaymentEmpty();

                                } else {
                                    try {
                                        getCustomerOrderResponse.getStatus().getStatusdescription();
                                        homeView.setmyPaymentEmpty();

                                    } catch (Exception xx) {
                                        if (globalState.printStackTrace)
                                            xx.printStackTrace();
                                        homeView.setmyPaymentEmpty();

                                    }
                                }
                            }
                        } catch (Exception xx) {
                            if (globalState.printStackTrace)
                                xx.printStackTrace();
                            homeView.setmyPaymentEmpty();

                        }
                    } else {
                        homeView.setmyPaymentEmpty();

                    }
                } else if (response.code() == 500) {
                    homeView.setmyPaymentEmpty();

                } else {
                    homeView.setmyPaymentEmpty();

                }
            }

            @Override
            public void onFailure(retrofit2.Call<GetCustomerOrderResponse> call, Throwable t) {
                homeView.setmyPaymentEmpty();

            }
        });
    }

    /**
     * Loads the recent transactions for the current user, starting from last id "0" with an empty
     * list of service codes. A non-empty result becomes a MainRecentAdapter for the view. Every
     * failure, transport errors included, ends in setRecentEmpty.
     */
    @Override
    public void getRecentTransactionApiCall() {
        GetRecentTransactionsRequest getRecentTransactionsRequest = new GetRecentTransactionsRequest();

        GetRecentTransactionsInput getRecentTransactionsInput = new GetRecentTransactionsInput();
        getRecentTransactionsInput.setUseridentifier(globalState.getUserId(mContext));

        getRecentTransactionsInput.setLastid("0");

        // The request carries an empty service-code list, not a null one.
        ArrayList<GetRecentTransactionServiceName> serviceCodes = new ArrayList<>();

        getRecentTransactionsInput.setServiceCodes(serviceCodes);

        getRecentTransactionsRequest.setInput(getRecentTransactionsInput);

        getRecentTransactionsRequest.setParam(globalState.getGlobalParamObject(mContext));
        getRecentTransactionsRequest.setSecure(globalState.getSecure(getRecentTransactionsRequest, mContext));


        OkHttpClient okHttpClient = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit2.Call<GetRecentOrderResponse> call = retrofit.create(ProductApi.class).getRecentService(getRecentTransactionsRequest);
        call.enqueue(new Callback<GetRecentOrderResponse>() {
            @Override
            public void onResponse(retrofit2.Call<GetRecentOrderResponse> call, Response<GetRecentOrderResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            // The field is replaced before the status is checked. After an error
                            // status it therefore holds that error body, and
                            // recentsetClickedService will read from it.
                            getRecentOrderResponse = response.body();
                            if (getRecentOrderResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // A missing inner response or transaction list throws here. The
                                // outer catch then calls setRecentEmpty.
                                if (getRecentOrderResponse.getResponse().getRecentTransactions().size() > 0) {
                                    MainRecentAdapter mainRecentAdapter = new MainRecentAdapter(mContext);
                                    // The adapter gets the same response object stored in the
                                    // field, which keeps adapter positions and the indexes used by
                                    // recentsetClickedService in step.
                                    mainRecentAdapter.setRecentModelsList(getRecentOrderResponse);
                                    homeView.setUpRepeatRecentList(mainRecentAdapter);
                                } else {
                                    homeView.setRecentEmpty();

                                }
                            } else {
                                if (getRecentOrderResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getRecentOrderResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getRecentOrderResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                    getRecentOrderResponse.getStatus().getStatusdescription();
                                    homeView.setRecentEmpty();

                                } else {
                                    try {
                                        getRecentOrderResponse.getStatus().getStatusdescription();
                                        homeView.setRecentEmpty();

                                    } catch (Exception xx) {
                                        if (globalState.printStackTrace)
                                            xx.printStackTrace();
                                        homeView.setRecentEmpty();

                                    }
                                }
                            }
                        } catch (Exception xx) {
                            if (globalState.printStackTrace)
                                xx.printStackTrace();
                            homeView.setRecentEmpty();

                        }
                    } else {
                        homeView.setRecentEmpty();

                    }
                } else if (response.code() == 500) {
                    homeView.setRecentEmpty();

                } else {
                    homeView.setRecentEmpty();

                }
            }

            @Override
            public void onFailure(retrofit2.Call<GetRecentOrderResponse> call, Throwable t) {
                homeView.setRecentEmpty();

            }


        });
    }

    /**
     * Loads recommended services with no request body, using the recommended-service client. A
     * non-empty list becomes a MainRecommendationAdapter for the view. Every failure ends in
     * setRecommendedEmpty, and a transport failure also shows the generic dialog.
     */
    @Override
    public void getRecommendedApiCall() {
        OkHttpClient okHttpClient  = globalState.getClientRecommendedService(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit2.Call<GetRecommendedServiceResponse> call = retrofit.create(ProductApi.class).getRecommendedService();
        call.enqueue(new Callback<GetRecommendedServiceResponse>() {
            @Override
            public void onResponse(retrofit2.Call<GetRecommendedServiceResponse> call, Response<GetRecommendedServiceResponse> response) {
                if ( response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            // As with recent transactions, the field is replaced before the status
                            // check, so recommendedsetClickedService sees whatever body arrived
                            // last.
                            getRecommendedServiceResponse = response.body();
                            if (getRecommendedServiceResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // A status "0" response whose inner object or list is null throws
                                // here, and the outer catch empties the section.
                                if(getRecommendedServiceResponse.getResponse().getRecommendedService().size()>0) {
                                    MainRecommendationAdapter recommendationAdapter = new MainRecommendationAdapter(mContext);
                                    recommendationAdapter.setRecommendationModelsList(getRecommendedServiceResponse);
                                    homeView.setUpRecommendationsList(recommendationAdapter);
                                }else {
                                    homeView.setRecommendedEmpty();

                                }
                            } else {
                                if (getRecommendedServiceResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getRecommendedServiceResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getRecommendedServiceResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                    getRecommendedServiceResponse.getStatus().getStatusdescription();

                                    homeView.setRecommendedEmpty();

                                } else {
                                    try {
                                        getRecommendedServiceResponse.getStatus().getStatusdescription();
                                        homeView.setRecommendedEmpty();

                                    } catch (Exception xx) {
                                        if (globalState.printStackTrace)
                                            xx.printStackTrace();
                                        homeView.setRecommendedEmpty();

                                    }
                                }
                            }
                        } catch (Exception xx) {
                            if (globalState.printStackTrace)
                                xx.printStackTrace();
                            homeView.setRecommendedEmpty();

                        }
                    } else {
                        homeView.setRecommendedEmpty();

                    }
                } else if (response.code() == 500) {
                    homeView.setRecommendedEmpty();

                } else {
                    homeView.setRecommendedEmpty();

                }
            }

            @Override
            public void onFailure(retrofit2.Call<GetRecommendedServiceResponse> call, Throwable t) {
                // This is the only list loader here that both empties its section and shows an
                // error dialog on a transport failure.
                homeView.setRecommendedEmpty();

                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }


    /**
     * First network step of the repeat-payment chain for a recent transaction. It looks up the
     * service by code behind a progress dialog and, on status "0", passes the details and the
     * original transaction to setServiceData. Errors in this step and the later ones go through
     * GlobalState dialogs, not the view.
     */
    public void serviceDetails(GetServiceDetailsRequest getServiceDetailsRequest, RecentTransactions item) {

        Dialog progressDialog = globalState.showDialog(mContext);
        OkHttpClient okHttpClient = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        retrofit2.Call<GetServiceDetailsResponse> call = retrofit.create(ProductApi.class).getServiceDetails(getServiceDetailsRequest);
        call.enqueue(new Callback<GetServiceDetailsResponse>() {
            @Override
            public void onResponse(retrofit2.Call<GetServiceDetailsResponse> call, Response<GetServiceDetailsResponse> response) {
                // Each step in the chain opens and closes its own progress dialog, so consecutive
                // steps show consecutive dialogs.
                progressDialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetServiceDetailsResponse getServiceDetailsResponse = response.body();
                            if (getServiceDetailsResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                setServiceData(getServiceDetailsResponse, item);
                            } else {
                                if (getServiceDetailsResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getServiceDetailsResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getServiceDetailsResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                    String temp = getServiceDetailsResponse.getStatus().getStatusdescription();
                                    // In this step and the later steps in the chain the
                                    // sign-out, inactive and consecutive-error codes get the
                                    // logout dialog.
                                    globalState.ShowErrorDialogLogOut(globalState.getString(mContext, temp, getServiceDetailsResponse.getStatus().getTranslations()), mContext);

                                } else {
                                    try {
                                        String temp = getServiceDetailsResponse.getStatus().getStatusdescription();
                                        globalState.ShowErrorDialogString(globalState.getString(mContext, temp, getServiceDetailsResponse.getStatus().getTranslations()), mContext);

                                    } catch (Exception xx) {
                                        if (globalState.printStackTrace)
                                            xx.printStackTrace();
                                        globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                    }
                                }
                            }
                        } catch (Exception xx) {
                            if (globalState.printStackTrace)
                                xx.printStackTrace();
                            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                        }
                    } else {
                        globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 anywhere in the chain uses the "finish" dialog variant, like the
                    // other calls here.
                    globalState.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<GetServiceDetailsResponse> call, Throwable t) {
                progressDialog.cancel();
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }


    /**
     * Only the first returned service is used. An empty services list ends the chain here with no
     * message. A null inner response throws to the caller, which is serviceDetails' try block.
     */
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse, RecentTransactions item) {

        if (getServiceDetailsResponse.getResponse().getServices().size()>0)
        {
            getAccountDetails(getServiceDetailsResponse.getResponse().getServices().get(0), item);

        }
    }


    /**
     * Builds the account-details request. The service type and code come from the looked-up
     * service, the mobile number from the recent transaction, and the country from GlobalState.
     * IsVerified is the literal "True" and localMobileNumber is an empty string. The call is sent
     * only when a network is available.
     */
    public void getAccountDetails(GetServicesDetailsInfo servicesDetailsInfo, RecentTransactions item) {

        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput getAccountDetailsInput = new GetAccountDetailsInput();
        getAccountDetailsInput.setServicetype(servicesDetailsInfo.getServiceType());

        // The mobile number comes from the recent transaction, not from the user's profile, so the
        // account that is queried and later paid is the one used last time.
        getAccountDetailsInput.setMobilenumber(item.getMobilenumber());

        getAccountDetailsInput.setCountry(globalState.getCountryCode(mContext));

        getAccountDetailsInput.setIsVerified("True");

        getAccountDetailsInput.setLocalMobileNumber("");

        getAccountDetailsInput.setServicecode(servicesDetailsInfo.getServiceCode());

        getAccountDetailsRequest.setInput(getAccountDetailsInput);


        getAccountDetailsRequest.setInput(getAccountDetailsInput);

        // As in the other requests, param is set before the secure block computed over the
        // request.
        getAccountDetailsRequest.setParam(globalState.getGlobalParamObject(mContext));
        getAccountDetailsRequest.setSecure(globalState.getSecure(getAccountDetailsRequest, mContext));

        if (globalState.isNetworkAvailable(mContext)) {

            accountDetails(getAccountDetailsRequest, servicesDetailsInfo, item);
        } else {
            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
        }
    }


    /**
     * Second network step of the chain. It calls getAccountDetails2 behind a progress dialog and,
     * on status "0", passes the response, the service and the transaction to
     * setAccountDetailsResponse.
     */
    public void accountDetails(GetAccountDetailsRequest nonverifiedCardRequest, GetServicesDetailsInfo serviceEntity1, RecentTransactions item) {

        Dialog progressDialog = globalState.showDialog(mContext);


        OkHttpClient okHttpClient = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<GetAccountDetailsResponse> call = retrofit.create(ProductApi.class).getAccountDetails2(nonverifiedCardRequest);
        call.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(retrofit2.Call<GetAccountDetailsResponse> call, final Response<GetAccountDetailsResponse> response) {
                progressDialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            final GetAccountDetailsResponse nonverifiedCardResponse = response.body();

                            if (nonverifiedCardResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                setAccountDetailsResponse(nonverifiedCardResponse,serviceEntity1,item);

                            } else if (nonverifiedCardResponse.getStatus().getStatuscode().equalsIgnoreCase("900")) {
                                String temp = nonverifiedCardResponse.getStatus().getStatusdescription();
                                globalState.ShowErrorDialogString(globalState.getString(mContext, temp, nonverifiedCardResponse.getStatus().getTranslations()), mContext);

                            } else {
                                if (nonverifiedCardResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || nonverifiedCardResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || nonverifiedCardResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                    String temp = nonverifiedCardResponse.getStatus().getStatusdescription();
                                    globalState.ShowErrorDialogLogOut(globalState.getString(mContext, temp, nonverifiedCardResponse.getStatus().getTranslations()), mContext);


                                } else {
                                    try {
                                        String temp = nonverifiedCardResponse.getStatus().getStatusdescription();
                                        globalState.ShowErrorDialogString(globalState.getString(mContext, temp, nonverifiedCardResponse.getStatus().getTranslations()), mContext);

                                    } catch (Exception xx) {
                                        if (globalState.printStackTrace)
                                            xx.printStackTrace();
                                        globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                    }


                                }
                            }
                        } catch (Exception xx) {
                            if (globalState.printStackTrace)
                                xx.printStackTrace();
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
            public void onFailure(retrofit2.Call<GetAccountDetailsResponse> call, Throwable t) {
                progressDialog.cancel();
                if (globalState.printStackTrace)
                    Log.d("trace", "" + t.getMessage());
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });
    }



    /**
     * Listener for the deal circle. Index 0 is the centre toggle and is not forwarded. Other
     * indexes go to homeView.dealClick with the circle's HomeServices. Expand and collapse run the
     * same zero-length fade, shadow and centre-icon swap as the telecom listener.
     */
    private void setListenerDeal(final AllAngleExpandableButton button, final RelativeLayout shadowView, final HomeServices servicesList) {
        button.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                if(index != 0) {
                    homeView.dealClick(index,servicesList);
                }
            }

            @Override
            public void onExpand() {
                Transition transition = new Fade();
                transition.setDuration(0);
                transition.addTarget(R.id.shadowView);
                TransitionManager.beginDelayedTransition(shadowView, transition);
                shadowView.setVisibility(View.VISIBLE);
                button.getButtonDatas().get(0).setIcon(mContext.getResources().getDrawable(R.drawable.trans_cross));
                button.getButtonDatas().get(0).setIconPaddingDp(0);
            }

            @Override
            public void onCollapse() {
                Transition transition = new Fade();
                transition.setDuration(0);
                transition.addTarget(R.id.shadowView);
                TransitionManager.beginDelayedTransition(shadowView, transition);
                shadowView.setVisibility(View.GONE);
                button.getButtonDatas().get(0).setIcon(mContext.getResources().getDrawable(android.R.color.transparent));

            }
        });
    }

    /**
     * Fills the button for circle id 4. The "more" button sits at position 4, and drawable[4]
     * holds the "more" icon. color has five slots, indexed by i, so at most four services fit. The
     * listener set here also toggles the wallet frame.
     */
    @Override
    public void setVoucher(final AllAngleExpandableButton button, final RelativeLayout shadowView, GetHomeServicesResponse getHomeServicesResponse) {


        for (int j = 0; j < getHomeServicesResponse.getResponse().size(); j++) {

            if (getHomeServicesResponse.getResponse().get(j).getCircleId()==4) {
                final List<ButtonData> buttonDatas = new ArrayList<>();
                // Only slots 0 and 4 of this table are read: the transparent centre icon and the
                // "more" icon.
                int[] drawable = {android.R.color.transparent, R.mipmap.itunes,R.mipmap.google_play_icon,R.mipmap.plusplay,R.mipmap.more,R.mipmap.country_icon};
                int[] color = {android.R.color.transparent, R.color.white,R.color.white,R.color.white,R.color.white};
                for (int i = 0; i < getHomeServicesResponse.getResponse().get(j).getServices().size()+1; i++) {


                    ButtonData buttonData = ButtonData.buildIconButton(mContext, R.mipmap.grey_m, 0);
                    if (i == 0) {
                        buttonData = ButtonData.buildIconButton(mContext, drawable[0], 5);

                    } else if (i == 4 && getHomeServicesResponse.getResponse().get(j).getMore()) {
                        buttonData = ButtonData.buildIconButton(mContext, drawable[i], 15);
                    } else {
                        try {
                            setImageData(buttonData, globalState.getString( mContext, getHomeServicesResponse.getResponse().get(j).getServices().get(i - 1).getServiceLogo(),getHomeServicesResponse.getResponse().get(j).getServices().get(i - 1).getTranslations()  ));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    buttonData.setBackgroundColorId(mContext, color[i]);
                    buttonDatas.add(buttonData);
                }

                button.setButtonDatas(buttonDatas);

                setListenerVoucher(button, shadowView,getHomeServicesResponse.getResponse().get(j));



            }


        }


    }

            /**
             * Voucher listener. Taps other than index 0 go to homeView.voucherClick. Beyond the
             * shared fade and icon swap, expanding makes ftmWallet unclickable and collapsing
             * restores it, so ftmWallet must have been stored before the menu is used.
             */
            private void setListenerVoucher(
            final AllAngleExpandableButton button, final RelativeLayout shadowView, final HomeServices servicesList) {
        button.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                if(index != 0) {
                    homeView.voucherClick(index,servicesList);
                }
            }

            @Override
            public void onExpand() {
                Transition transition = new Fade();
                transition.setDuration(0);
                transition.addTarget(R.id.shadowView);
                TransitionManager.beginDelayedTransition(shadowView, transition);
                shadowView.setVisibility(View.VISIBLE);
                button.getButtonDatas().get(0).setIcon(mContext.getResources().getDrawable(R.drawable.trans_cross));
                button.getButtonDatas().get(0).setIconPaddingDp(0);
                // The wallet button is made unclickable while this menu is open, and clickable
                // again when it closes.
                ftmWallet.setClickable(false);
            }



            @Override
            public void onCollapse() {
                Transition transition = new Fade();
                transition.setDuration(0);
                transition.addTarget(R.id.shadowView);
                TransitionManager.beginDelayedTransition(shadowView, transition);
                shadowView.setVisibility(View.GONE);
                button.getButtonDatas().get(0).setIcon(mContext.getResources().getDrawable(android.R.color.transparent));
                ftmWallet.setClickable(true);
            }

        });
    }

    /**
     * Loads an image synchronously. It opens the URL's content as a stream, decodes it with
     * Drawable.createFromStream and closes the stream through try-with-resources. A null decode or
     * any exception gives the grey placeholder instead, so the result is never null. It does
     * network I/O on the calling thread, so it must not run on Android's main thread.
     * DownloadImage calls it from doInBackground.
     */
    public Drawable LoadImageFromWebURL(String url) {
        try (InputStream is = (InputStream) new URL(url).getContent()) {
            Drawable d = Drawable.createFromStream(is, "src name");

            if (d != null)
                return d;

            else
                return mContext.getResources().getDrawable(R.mipmap.grey_m);
        } catch (Exception e) {
            return mContext.getResources().getDrawable(R.mipmap.grey_m);
        }
    }

    /**
     * AsyncTask wrapper around LoadImageFromWebURL. The download runs in doInBackground and the
     * resulting drawable is delivered on the UI thread in onPostExecute.
     */
    public class DownloadImage extends AsyncTask<String, Void, Drawable> {
        int iconResId;

        /**
         * The constructor only stores the given id in iconResId. The download does not read it.
         */
        public DownloadImage(int r)
        {
            iconResId = r;
        }

        @Override
        protected Drawable doInBackground(String... uurl) {
            // Only the first URL passed to execute is loaded. Any further arguments are ignored.
            String url = uurl[0];
            Drawable
                    icon = LoadImageFromWebURL(url);

            return icon;
        }

        @Override
        protected void onPostExecute(Drawable icon) {

            // Runs on the UI thread, so the view can apply the drawable directly. A failed
            // download delivers the grey placeholder, not null.
            homeView.setVoucherDrawable(icon);
        }
    }



    /**
     * Travel-mate circle listener. Taps other than index 0 go to homeView.travelClick. Expand and
     * collapse follow the same fade, shadow and centre-icon steps as the telecom and deal
     * listeners. Unlike those, this method is public.
     */
    public void setListenerTravelMate(final AllAngleExpandableButton button, final RelativeLayout shadowView, final HomeServices servicesList) {
        button.setButtonEventListener(new ButtonEventListener() {
            @Override
            public void onButtonClicked(int index) {
                if(index != 0) {
                    homeView.travelClick(index,servicesList);
                }
            }

            @Override
            public void onExpand() {
                Transition transition = new Fade();
                transition.setDuration(0);
                transition.addTarget(R.id.shadowView);
                TransitionManager.beginDelayedTransition(shadowView, transition);
                shadowView.setVisibility(View.VISIBLE);
                button.getButtonDatas().get(0).setIcon(mContext.getResources().getDrawable(R.drawable.trans_cross));
                button.getButtonDatas().get(0).setIconPaddingDp(0);
            }

            @Override
            public void onCollapse() {
                Transition transition = new Fade();
                transition.setDuration(0);
                transition.addTarget(R.id.shadowView);
                TransitionManager.beginDelayedTransition(shadowView, transition);
                shadowView.setVisibility(View.GONE);
                button.getButtonDatas().get(0).setIcon(mContext.getResources().getDrawable(android.R.color.transparent));

            }
        });
    }

    /**
     * Loads a logo URL into a button icon through a Picasso Target. The icon is the grey
     * placeholder while loading and again on failure. A loaded bitmap is wrapped in a
     * BitmapDrawable built with Resources.getSystem(). The target stays in imageTargets until one
     * of the two terminal callbacks removes it.
     */
    public void setImageData(final ButtonData buttonData, final String url1) {

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The button keeps this ButtonData, so setting the icon after the list was handed
                // to the button changes what it draws.
                buttonData.setIcon(new BitmapDrawable(Resources.getSystem(), bitmap));
                imageTargets.remove(this);
            }

            @Override
            public void onBitmapFailed(Exception errorDrawable, Drawable placeHolderDrawable) {
                buttonData.setIcon(mContext.getResources().getDrawable(R.mipmap.grey_m));
                imageTargets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                // onPrepareLoad does not remove the target, because the load is still pending.
                buttonData.setIcon(mContext.getResources().getDrawable(R.mipmap.grey_m));

            }

        };
        // The target is added before into(). On a memory-cache hit Picasso calls onBitmapLoaded
        // synchronously inside into(), so that callback's remove then finds the entry. Adding it
        // afterwards would leave it in the list for good.
        imageTargets.add(target);
        Picasso.get().load(url1).into(target);

    }


    /**
     * Third step of the chain. It builds the FinalTelecomEntity that the verify call and the
     * payment screen use. The balance, TID, track id and info3 come from the account response, the
     * amounts, quantity, denomination text and mobile number from the recent transaction, and the
     * type, code, names, logo, translations, currency and favourite flag from the looked-up
     * service.
     */
    public void setAccountDetailsResponse(GetAccountDetailsResponse accountResponse, GetServicesDetailsInfo serviceEntity1, RecentTransactions item) {
        {
            FinalTelecomEntity paymentEntity = new FinalTelecomEntity();
            paymentEntity.Balance = accountResponse.getResponse().getBalance();

            paymentEntity.TID = accountResponse.getResponse().getTID();
            // This track id is temporary. trackIdSuccess overwrites it with the one returned by
            // the verify call before the payment screen opens.
            paymentEntity.TrackID = accountResponse.getResponse().getTrackID();

            paymentEntity.denominationtext = item.getDenominationDisplay();
            // The mapping crosses over. amount and denomination both take the transaction's
            // original amount, while originalAmount and DenominationAmount take its amount. The
            // verify request sends amount as its amount, original amount and discounted amount.
            paymentEntity.amount = item.getOriginalAmount();
            paymentEntity.denomination = item.getOriginalAmount();
            paymentEntity.quantity = item.getQuanitiy();
            paymentEntity.originalAmount = item.getAmount();
            paymentEntity.info3 = accountResponse.getResponse().getInfo3();
            paymentEntity.discountedAmount = paymentEntity.discountedAmount;
            paymentEntity.servicetype = serviceEntity1.getServiceType();

            paymentEntity.mobileno = item.getMobilenumber();
            paymentEntity.servicecode = serviceEntity1.getServiceCode();
            paymentEntity.serviceNameEng = serviceEntity1.getServiceName();
            paymentEntity.rlink = globalState.FakeLink;
            // The service name is resolved through globalState.getString from the default name and
            // its translations.
            String temp = globalState.getString(mContext, serviceEntity1.getServiceName(), serviceEntity1.getTranslations());

            // The wrapping happens only when the app language is "ar" and BidiFormatter's default
            // instance reports an RTL context. The name is then wrapped by an Arabic-locale
            // formatter with the ANYRTL_LTR heuristic, which adds Unicode direction marks so mixed
            // Arabic and Latin text keeps its order when placed in other strings.
            if (globalState.getLanguage(mContext).equalsIgnoreCase("ar")) {
                if (BidiFormatter.getInstance().isRtlContext()) {
                    BidiFormatter bidiFormatter = BidiFormatter.getInstance(new Locale("ar"));
                    temp = bidiFormatter.unicodeWrap(temp, TextDirectionHeuristics.ANYRTL_LTR);
                }

            }
            paymentEntity.servicename = temp;
            paymentEntity.isfavourite = serviceEntity1.getIsfavourite();
            paymentEntity.currency = globalState.getCurrencyCode(mContext);
            paymentEntity.servicetype = serviceEntity1.getServiceType();
            paymentEntity.DenominationAmount = item.getAmount();

            paymentEntity.serviceLogo = serviceEntity1.getServiceLogo();
            paymentEntity.translations = serviceEntity1.getTranslations();


            paymentEntity.transCurrency = serviceEntity1.getServiceCurrency();

            // The entity is fully built before the verify step, which reads it and passes it on to
            // trackIdSuccess.
            verifyDetails(paymentEntity);


        }

    }

    /**
     * Builds the verify request from the entity. The amount goes into amount, originalAmount and
     * withdiscountamount. TID becomes cid, info3 becomes serial, and the track id is sent empty.
     * info1, info2, local mobile number, payment channel code and promotion id are sent as empty
     * strings. The wallet app fields come from getCsasd and getAsasd.
     */
    public void verifyDetails(FinalTelecomEntity finalTelecomEntity) {
        VerifyServiceDetailsInput verifyCardsInput = new VerifyServiceDetailsInput();

        verifyCardsInput.setAmount(finalTelecomEntity.amount);
        verifyCardsInput.setOriginalAmount(finalTelecomEntity.amount);


        verifyCardsInput.setCid(finalTelecomEntity.TID);
        verifyCardsInput.setSerial(finalTelecomEntity.info3);
        verifyCardsInput.setCountrycode(globalState.getCountryCode(mContext));

        verifyCardsInput.setCurrency(globalState.getCurrencyCode(mContext));
        verifyCardsInput.setTransCurrency(finalTelecomEntity.transCurrency);
        verifyCardsInput.setDenomination(finalTelecomEntity.denomination);
        verifyCardsInput.setInfo1("");

        verifyCardsInput.setInfo2("");

        verifyCardsInput.setServiceName(finalTelecomEntity.servicename);

        verifyCardsInput.setLocalmobileno("");

        verifyCardsInput.setMobileno(finalTelecomEntity.mobileno);

        verifyCardsInput.setPaymentchannelcode("");

        verifyCardsInput.setPromotionid("");
        verifyCardsInput.setQuantity(finalTelecomEntity.quantity);

        // rlink is the GlobalState FakeLink value set in setAccountDetailsResponse.
        verifyCardsInput.setRlink(finalTelecomEntity.rlink);

        verifyCardsInput.setServicecode(finalTelecomEntity.servicecode);


        verifyCardsInput.setTrackid("");

        verifyCardsInput.setDenominationDisplay(finalTelecomEntity.denominationtext);

        verifyCardsInput.setUseridentifier(globalState.getUserId(mContext));
        verifyCardsInput.setWithdiscountamount(finalTelecomEntity.amount);
        verifyCardsInput.setWalletAppUsername(globalState.getCsasd(mContext));

        verifyCardsInput.setWalletAppPassword(globalState.getAsasd(mContext));
        verifyCardsInput.setQuantity(finalTelecomEntity.quantity);
        verifyCardsInput.setServicetype(finalTelecomEntity.servicetype);


        VerifyServiceDetailsRequest verifyCardsRequest = new VerifyServiceDetailsRequest();
        verifyCardsRequest.setInput(verifyCardsInput);

        verifyCardsRequest.setParam(globalState.getGlobalParamObject(mContext));
        verifyCardsRequest.setSecure(globalState.getSecure(verifyCardsRequest, mContext));


        // As in the earlier steps, a missing network stops the chain with the ERRInternet dialog.
        if (globalState.isNetworkAvailable(mContext)) {
            verifyServiceDetails(verifyCardsRequest, finalTelecomEntity);
        } else {
            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * Fourth network step. It posts the verify request behind a progress dialog and, on status
     * "0", hands the TrackIdResponse and the entity to trackIdSuccess. Error statuses and HTTP
     * errors end the chain with the same GlobalState dialogs as the earlier steps.
     */
    public void verifyServiceDetails(VerifyServiceDetailsRequest request, FinalTelecomEntity paymentEntity) {
        Dialog progressDialog = globalState.showDialog(mContext);


        OkHttpClient okHttpClient = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Call<TrackIdResponse> call = retrofit.create(ProductApi.class).verifyServiceDetails(request);
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(retrofit2.Call<TrackIdResponse> call, final Response<TrackIdResponse> response) {
                progressDialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            final TrackIdResponse trackIdResponse = response.body();

                            if (trackIdResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                trackIdSuccess(trackIdResponse, paymentEntity);

                            } else {
                                if (trackIdResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || trackIdResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || trackIdResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                    String temp = trackIdResponse.getStatus().getStatusdescription();
                                    globalState.ShowErrorDialogLogOut(globalState.getString(mContext, temp, trackIdResponse.getStatus().getTranslations()), mContext);


                                } else {
                                    try {
                                        String temp = trackIdResponse.getStatus().getStatusdescription();
                                        globalState.ShowErrorDialogString(globalState.getString(mContext, temp, trackIdResponse.getStatus().getTranslations()), mContext);

                                    } catch (Exception xx) {
                                        if (globalState.printStackTrace)
                                            xx.printStackTrace();
                                        globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                    }


                                }
                            }
                        } catch (Exception xx) {
                            if (globalState.printStackTrace)
                                xx.printStackTrace();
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
            public void onFailure(retrofit2.Call<TrackIdResponse> call, Throwable t) {
                progressDialog.cancel();
                if (globalState.printStackTrace)
                    Log.d("trace", "" + t.getMessage());
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });


    }


    /**
     * Final step of the chain. The track id from the verify response replaces the one from the
     * account step, and PaymentWebActivity.startIntent then opens the payment page for the entity.
     */
    public void trackIdSuccess(TrackIdResponse trackIdResponse, FinalTelecomEntity paymentEntity) {
        paymentEntity.TrackID = trackIdResponse.getResponse().getTrackid();
        PaymentWebActivity.startIntent(paymentEntity, mContext);
    }


    /**
     * Loads one page of pending orders behind a progress dialog. The counter is the caller's page
     * offset, the page size is 20, the type is "ispending" and the reminder type comes from the
     * caller. Success goes to homeView.setOrders, the same as getCustomerOrdersApiCall, but
     * failures show dialogs here instead of emptying the section.
     */
    @Override
    public void getCustomerOrdersWithDialogueApiCall(int counter,String remindertype) {
        Dialog progressDialog = globalState.showDialog(mContext);

        GetCustomerOrderRequest getCustomerOrderRequest = new GetCustomerOrderRequest();

        GetCustomerOrderInput getCustomerOrderInput = new GetCustomerOrderInput();
        getCustomerOrderInput.setMobileNumber(globalState.getMobileNumber(mContext));
        // The counter is sent as a decimal string, for example 20 becomes "20".
        getCustomerOrderInput.setCounter(String.valueOf(counter));
        getCustomerOrderInput.setQuantity("20");
        getCustomerOrderInput.setType("ispending");
        getCustomerOrderInput.setReminderType(remindertype);
        getCustomerOrderInput.setUserid(globalState.getUserId(mContext));

        getCustomerOrderRequest.setInput(getCustomerOrderInput);
        getCustomerOrderRequest.setParam(globalState.getGlobalParamObject(mContext));
        getCustomerOrderRequest.setSecure(globalState.getSecure(getCustomerOrderRequest, mContext));


            OkHttpClient okHttpClient = globalState.getClient(mContext);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(globalState.getMainLink(mContext))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            retrofit2.Call<GetCustomerOrderResponse> call = retrofit.create(ProductApi.class).getCustomerOrders(getCustomerOrderRequest);
            call.enqueue(new Callback<GetCustomerOrderResponse>() {
                @Override
                public void onResponse(retrofit2.Call<GetCustomerOrderResponse> call, Response<GetCustomerOrderResponse> response) {
                    progressDialog.cancel();

                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                GetCustomerOrderResponse getCustomerOrderResponse = response.body();

                                if (getCustomerOrderResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {

                                    homeView.setOrders(getCustomerOrderResponse);
                                } else {
                                    // Unlike getCustomerOrdersApiCall, the logout codes here reach
                                    // the view's logout dialog.
                                    if (getCustomerOrderResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getCustomerOrderResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getCustomerOrderResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                        String temp = getCustomerOrderResponse.getStatus().getStatusdescription();
                                        homeView.setErrorDialogueLogout(globalState.getString(mContext,temp,getCustomerOrderResponse.getStatus().getTranslations()));

                                    } else {
                                        try {
                                            String temp = getCustomerOrderResponse.getStatus().getStatusdescription();
                                            homeView.setErrorDialogue(globalState.getString(mContext,temp,getCustomerOrderResponse.getStatus().getTranslations()));

                                        } catch (Exception xx) {
                                            if (globalState.printStackTrace)
                                                xx.printStackTrace();
                                            homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                        }
                                    }
                                }
                            } catch (Exception xx) {
                                if (globalState.printStackTrace)
                                    xx.printStackTrace();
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
                public void onFailure(retrofit2.Call<GetCustomerOrderResponse> call, Throwable t) {
                    progressDialog.cancel();
                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }

            });
    }

    /**
     * Cancels either a reminder or an order behind a progress dialog. On status "0" the view gets
     * a success message and the list position so it can drop that row. Error statuses use the
     * GlobalState dialogs, with the logout codes getting the logout variant.
     */
    @Override
    public void cancelOrder(GetCustomerOrderResponseObj.OrderDetails orderDetails, int position) {

                    Dialog progressDialog = globalState.showDialog(mContext);
                    CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
                    CancelOrderInput getDealsInput = new CancelOrderInput();
                    // An item counts as a reminder only when getIsreminder() is non-null and
                    // equals "true", ignoring case. A reminder is cancelled by ReminderID with
                    // order type "1". Anything else, null included, is treated as an order and
                    // cancelled by OrderReference with order type "2".
                    if(orderDetails.getIsreminder()!=null && orderDetails.getIsreminder().equalsIgnoreCase("true") )
                    {
                        getDealsInput.setMyorderid(orderDetails.getReminderID());
                        getDealsInput.setOrdertype("1");
                    }
                    else
                    {
                        getDealsInput.setMyorderid(orderDetails.getOrderReference());
                        getDealsInput.setOrdertype("2");

                    }

                    cancelOrderRequest.setInput(getDealsInput);
                    cancelOrderRequest.setParam(globalState.getGlobalParamObject(mContext));
                    cancelOrderRequest.setSecure(globalState.getSecure(cancelOrderRequest, mContext));

                    OkHttpClient okHttpClient = globalState.getClient(mContext);
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(globalState.getMainLink(mContext))
                            .client(okHttpClient)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();

                    Call<CancelOrderResponse> call = retrofit.create(ProductApi.class).cancelOrder(cancelOrderRequest);
                    call.enqueue(new Callback<CancelOrderResponse>() {
                        @Override
                        public void onResponse(Call<CancelOrderResponse> call, Response<CancelOrderResponse> response) {
                            progressDialog.cancel();
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    try {
                                        CancelOrderResponse cancelOrderResponse = response.body();
                                        if (cancelOrderResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                            // The callback reads the order type back from the
                                            // input object it captured, which decides between the
                                            // reminder and order success messages.
                                            if(getDealsInput.getOrdertype().equalsIgnoreCase("1"))
                                            {
                                                homeView.deletedStatus( mContext.getResources().getString(R.string.deleteReminderSuccessful),position);

                                            }
                                            else
                                            {
                                                homeView.deletedStatus( mContext.getResources().getString(R.string.deleteOrderSuccessful),position);

                                            }


                                        } else {
                                            if (cancelOrderResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || cancelOrderResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || cancelOrderResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                                String temp = cancelOrderResponse.getStatus().getStatusdescription();
                                                globalState.ShowErrorDialogLogOut(globalState.getString(mContext, temp, cancelOrderResponse.getStatus().getTranslations()), mContext);
                                            } else {
                                                try {
                                                    String temp = cancelOrderResponse.getStatus().getStatusdescription();
                                                    globalState.ShowErrorDialogString(globalState.getString(mContext, temp, cancelOrderResponse.getStatus().getTranslations()), mContext);

                                                } catch (Exception xx) {
                                                    if (globalState.printStackTrace)
                                                        xx.printStackTrace();
                                                    globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                                                }
                                            }
                                        }
                                    } catch (Exception xx) {
                                        if (globalState.printStackTrace)
                                            xx.printStackTrace();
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
                        public void onFailure(Call<CancelOrderResponse> call, Throwable t) {
                            progressDialog.cancel();
                            globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                        }
                    });



    }

    /**
     * Builds the same request as getHomeServices, with the app user name, param and secure, but
     * hands it to getServicesInfo, which calls the category endpoint instead.
     */
    @Override
    public void getServicesv2() {
        GetHomeServiceRequest getHomeServiceRequest = new GetHomeServiceRequest();
        GetHomeServiceInput getHomeServiceInput = new GetHomeServiceInput();
        getHomeServiceInput.setAppusernamename(globalState.APPUSERNAME);
        getHomeServiceRequest.setInput(getHomeServiceInput);

        getHomeServiceRequest.setParam(globalState.getGlobalParamObject(mContext));
        getHomeServiceRequest.setSecure(globalState.getSecure(getHomeServiceRequest, mContext));

        getServicesInfo(getHomeServiceRequest);
    }

    /**
     * Posts the home-services request to getHomeCatogories with no progress dialog. On status "0"
     * the body goes to homeView.setUpServices. Error statuses use the view's dialogs, with the
     * logout codes getting the logout variant, and HTTP errors use the GlobalState dialogs.
     */
    public void getServicesInfo(GetHomeServiceRequest getHomeServiceRequest) {

        OkHttpClient okHttpClient = globalState.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(globalState.getMainLink(mContext))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Call<GetOtherServicesResponseObj> call = retrofit.create(ProductApi.class).getHomeCatogories(getHomeServiceRequest);
        call.enqueue(new Callback<GetOtherServicesResponseObj>() {
            @Override
            public void onResponse(Call<GetOtherServicesResponseObj> call, Response<GetOtherServicesResponseObj> response) {

                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {

                            GetOtherServicesResponseObj getServicesResponse = response.body();

                            if (getServicesResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                homeView.setUpServices(response.body());
                            } else {
                                if (getServicesResponse.getStatus().getStatuscode().equals(globalState.SIGNOUTERRORCODE) || getServicesResponse.getStatus().getStatuscode().equals(globalState.INACTIVECODE) || getServicesResponse.getStatus().getStatuscode().equals(globalState.ConsecutiveError)) {
                                    String temp = getServicesResponse.getStatus().getStatusdescription();

                                    homeView.setErrorDialogueLogout(globalState.getString(mContext, temp, getServicesResponse.getStatus().getTranslations()));


                                } else {
                                    try {
                                        String temp = getServicesResponse.getStatus().getStatusdescription();
                                        homeView.setErrorDialogue(globalState.getString(mContext, temp, getServicesResponse.getStatus().getTranslations()));

                                    } catch (Exception xx) {
                                        // This inner catch prints its stack trace whatever the
                                        // printStackTrace flag says. The outer catch below prints
                                        // nothing.
                                        xx.printStackTrace();
                                        homeView.setErrorDialogue(mContext.getResources().getString(R.string.ERRSomeProblemOccured));
                                    }
                                }
                            }
                        } catch (Exception xx) {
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
            public void onFailure(Call<GetOtherServicesResponseObj> call, Throwable t) {
                // A transport failure shows the generic dialog and leaves the view unchanged.
                globalState.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
            }
        });

    }


}
