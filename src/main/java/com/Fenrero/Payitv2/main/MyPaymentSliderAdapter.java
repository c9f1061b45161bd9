/*
 * Shows a customer's orders and payment reminders as swipeable pages, and turns a tap on a page
 * into a payment screen. instantiateItem builds one page for each entry of the order-details list
 * held in getCustomerOrderResponse, and every tap target on that page calls clickPay with the
 * page's position. clickPay picks one of two server chains. A plain order has its track id
 * verified and then opens OrderPaymentWebActivity. A reminder whose code ends in -X or -P goes
 * through service details, account details and verification before PaymentWebActivity opens. Each
 * network step is an asynchronous Retrofit call that shows a dialog, cancels it on any outcome,
 * and starts the next step only on status "0".
 */
package com.Fenrero.Payitv2.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsInput;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServicesDetailsInfo;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.OrderPaymentWebActivity;
import com.Fenrero.Payitv2.payment.PaymentWebActivity;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.services.gift.GiftingActivity;
import com.Fenrero.Payitv2.services.gift.servicegift.GiftServiceActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The pager asks getCount for the number of pages and asks instantiateItem and destroyItem for
 * single pages. All of them read the same response object passed to the constructor.
 */
public class MyPaymentSliderAdapter extends PagerAdapter {
    /**
     * Holds what GlobalState.GetGlobalState() returns. Every request below reads its user id,
     * country, currency, base link, HTTP client, param object and dialogs through it.
     */
    GlobalState gs = GlobalState.GetGlobalState();

    /**
     * Serves as the Context for dialogs and intents and as the source of resources and strings.
     * The network callbacks use it after their call returns.
     */
    private Activity activity;
    /**
     * Source of every page. Its getResponse().getOrderDetails() list is indexed by pager position,
     * so each position must stay within the list's size.
     */
    GetCustomerOrderResponse getCustomerOrderResponse;

    /**
     * Both references are stored as given, with no check. A null response or a null order list
     * makes getCount throw when the pager first asks for the count.
     */
    public MyPaymentSliderAdapter(Activity activity, GetCustomerOrderResponse getCustomerOrderResponse) {
        this.activity = activity;
        this.getCustomerOrderResponse = getCustomerOrderResponse;

    }

    @Override
    public int getCount() {
        // The page count equals the number of order details. An empty list gives a pager with no
        // pages, and instantiateItem is then never called.
        return getCustomerOrderResponse.getResponse().getOrderDetails().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so a view matches a
        // key only by identity.
        return view == object;

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater layoutInflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with attachToRoot false because the view is added to the
        // container explicitly further down.
        final View view = layoutInflater.inflate(R.layout.main_layout_mypaymements_custom, container, false);
        CircleImageView imageView = (CircleImageView) view.findViewById(R.id.LinearImg);
        TextView txtMypayTittle = (TextView) view.findViewById(R.id.txtMypayTittle);
        TextView txtMyPayMobile = (TextView) view.findViewById(R.id.txtMyPayMobile);
        TextView txtMyPayBal = (TextView) view.findViewById(R.id.txtMyPayBal);
        RelativeLayout LinearPay = (RelativeLayout) view.findViewById(R.id.LinearPay);
        // order and pay are final so the anonymous listeners below can reference local views; the
        // icon is chosen from the reminder flag right after the image.
        final ImageView order = (ImageView) view.findViewById(R.id.order);
        final TextView pay = (TextView) view.findViewById(R.id.pay);

        // A non-empty merchant image address is loaded asynchronously by Picasso. A null or empty
        // address falls back to the bundled grey drawable instead.
        if (getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getMerchantImage() != null && !getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getMerchantImage().isEmpty()) {
            Picasso.get().load(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getMerchantImage()).into(imageView);

        } else {
            imageView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.grey_m));
        }

        // An entry counts as a reminder when isreminder equals "True" ignoring case, so "true" and
        // "TRUE" also match. Null or any other text is treated as a plain order. The same test
        // picks the icon here, the text below and the route in clickPay.
        if(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getIsreminder()!=null && getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getIsreminder().equalsIgnoreCase("True")){
            order.setImageResource(R.mipmap.remainderwhite);
        }
        else {
            order.setImageResource(R.mipmap.orderwhite);

        }

        // Both kinds of page show the paid amount on the balance line. A reminder shows the
        // customer mobile under the title and uses the service name as the title.
        if(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getIsreminder()!=null && getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getIsreminder().equalsIgnoreCase("True")){
            txtMyPayBal.setText(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getPaidAmount());
            txtMyPayMobile.setText(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getCustomerMobile());

            // gs.getString receives the base name together with the entry's translations, and its
            // result is the text shown as the title.
            String businessname = gs.getString(activity, getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getServiceName(), getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getTranslations());
            SecurePreferences preferences = new SecurePreferences(activity, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            String language = preferences.getString("Language");
            // The name is wrapped only when the app language is "ar" and the current Bidi context
            // is right-to-left. unicodeWrap with ANYRTL_LTR treats the name as right-to-left if it
            // has any strong RTL character, and adds direction marks when that differs from the
            // context, so a Latin name keeps its order inside Arabic text. In every other case the
            // name is set unchanged.
            if (gs.getLanguage(activity).equalsIgnoreCase("ar")) {
                if (BidiFormatter.getInstance().isRtlContext()) {
                    Resources rs = activity.getResources();
                    businessname = BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(businessname, TextDirectionHeuristics.ANYRTL_LTR);

                    txtMypayTittle.setText(businessname);
                } else {
                    txtMypayTittle.setText(businessname);
                }
            } else {

                txtMypayTittle.setText(businessname);
            }
        }else {
            // A plain order shows its description under the title and uses the merchant name,
            // translated, as the title.
            txtMyPayBal.setText(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getPaidAmount());
            txtMyPayMobile.setText(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getDescription());
            // If building the title throws, the exception is dropped. The title keeps its layout
            // default, while the amount and description set just above stay in place.
            try {
                String businessname = "";

                businessname = gs.getString(activity, getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getMerchantName(), getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getTranslations());


                SecurePreferences preferences = new SecurePreferences(activity, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
                String language = preferences.getString("Language");
                if (gs.getLanguage(activity).equalsIgnoreCase("ar")) {
                    if (BidiFormatter.getInstance().isRtlContext()) {
                        Resources rs = activity.getResources();
                        businessname = BidiFormatter.getInstance(new Locale("ar")).unicodeWrap(businessname, TextDirectionHeuristics.ANYRTL_LTR);

                        txtMypayTittle.setText(businessname);
                    } else {
                        txtMypayTittle.setText(businessname);
                    }
                } else {

                    txtMypayTittle.setText(businessname);
                }
            } catch (Exception e) {
            }
        }

        // The page is attached to the pager container here because the inflate call did not attach
        // it.
        container.addView(view);
        // The pay button, the inner layout and the whole page all route to clickPay. Each listener
        // captures this page's final position, so it always acts on its own page.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPay(getCustomerOrderResponse,position);
            }
        });

        LinearPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The tracking calls run first, and any exception from them is ignored so the
                    // payment flow still starts.
                    gs.segmentClicked(activity,"My Payments");
                    gs.mypymentClicked(activity);
                } catch (Exception e) {

                }
                clickPay(getCustomerOrderResponse,position);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPay(getCustomerOrderResponse,position);
            }
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view that instantiateItem returned as this position's key.
        container.removeView((LinearLayout) object);
    }

    /**
     * Chooses the route for a tapped page. Any exception raised while choosing, or while building
     * the next request, is caught at the end of this method and nothing is shown.
     */
    void clickPay(GetCustomerOrderResponse getCustomerOrderResponse, int position) {
        try {
            // The null checks cover only the response and the list. An index outside the list
            // throws and lands in the outer catch.
            if(getCustomerOrderResponse.getResponse()!=null && getCustomerOrderResponse.getResponse().getOrderDetails()!=null && getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getIsreminder()!=null && getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getIsreminder().equalsIgnoreCase("True")){
                // ServiceData is copied field by field from the order entry. It feeds the suffix
                // test and the screens opened for PIN reminders.
                ServiceData serviceData = new ServiceData();
                serviceData.setServiceType(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getServiceType());
                serviceData.setServiceDesc(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getServiceDesc());
                serviceData.setServiceLogo(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getServiceLogo());
                serviceData.setServiceName(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getServiceName());
                // The merchant name is stored as the service code. The suffix test and the
                // service-details request below both read it from there.
                serviceData.setServiceCode( getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getMerchantName());
                serviceData.setMobilenumber(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getCustomerMobile());
                serviceData.setQuantity(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getQuantity());
                serviceData.setDenominationDisplay(getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getOrginaleAmount());

                // A code such as "ABC-X" or "ABC-P" starts the server chain that begins with
                // service details. The test is case-sensitive, so "abc-x" does not take this path,
                // and a null code throws into the outer catch.
                if(serviceData.getServiceCode().endsWith("-X") || serviceData.getServiceCode().endsWith("-P") ) {
                    GetServiceDetailsRequest getServiceDetailsRequest = new GetServiceDetailsRequest();
                    GetServiceDetailsInput getServiceDetailsInput = new GetServiceDetailsInput();
                    getServiceDetailsInput.setUserid(gs.getUserId(activity));
                    getServiceDetailsInput.setCountrycode(gs.getCountryCode(activity));
                    // The service is looked up by the reminder's code, together with the user id
                    // and country code.
                    getServiceDetailsInput.setServicename(serviceData.getServiceCode());
                    getServiceDetailsRequest.setInput(getServiceDetailsInput);
                    getServiceDetailsRequest.setParam(gs.getGlobalParamObject(activity));
                    // getSecure is handed the request after input and param are filled in, so this
                    // assignment has to stay last.
                    getServiceDetailsRequest.setSecure(gs.getSecure(getServiceDetailsRequest, activity));
                    // Without a network the chain never starts, and only the internet error dialog
                    // appears.
                    if (gs.isNetworkAvailable(activity)) {
                        // The order entry travels with the request so that later steps can read
                        // its mobile number and amounts.
                        serviceDetails(getServiceDetailsRequest, getCustomerOrderResponse.getResponse().getOrderDetails().get(position));
                    } else {
                        gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRInternet), activity);
                    }
                }
                else if (serviceData.getServiceType().equalsIgnoreCase("PIN")) {
                    // The inner PIN test repeats the outer one, so only isGiftingService chooses
                    // between the gifting screens and VoucherActivity.
                    if (serviceData.getServiceType().equalsIgnoreCase("PIN") && serviceData.isGiftingService()) {
                        try {
                            // isOgMoneyVoucher picks GiftingActivity over GiftServiceActivity. If
                            // either check or the start throws, VoucherActivity is opened instead.
                            if (serviceData.isOgMoneyVoucher()) {
                                Intent backToMain = new Intent(activity, GiftingActivity.class);
                                backToMain.putExtra(Constant.CategoryServiceEntity, serviceData);
                                // CLEAR_TOP closes any activities above an existing instance of
                                // the target in the task, instead of stacking another copy on top.
                                backToMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(backToMain);
                            } else {
                                Intent backToMain = new Intent(activity, GiftServiceActivity.class);
                                backToMain.putExtra(Constant.CategoryServiceEntity, serviceData);
                                backToMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(backToMain);
                            }
                        } catch (Exception e) {
                            Intent backToMain = new Intent(activity, VoucherActivity.class);
                            backToMain.putExtra(Constant.CategoryServiceEntity, serviceData);
                            backToMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(backToMain);
                        }
                    } else {
                        Intent backToMain = new Intent(activity, VoucherActivity.class);
                        backToMain.putExtra(Constant.CategoryServiceEntity, serviceData);
                        backToMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(backToMain);

                    }
                }
            }
            else {
                // A plain order needs a non-empty order link. With a null or empty link the tap
                // does nothing.
                String orderlink =getCustomerOrderResponse.getResponse().getOrderDetails().get(position).getOrderLink();
                if(orderlink !=null && !orderlink.isEmpty()){
                    // the order's track id is the last path segment of its link
                    String ordertrackid = orderlink.substring(orderlink.lastIndexOf("/") + 1);
                    // For "a/b/XYZ", lastIndexOf returns 3 and the id is "XYZ". A link without "/"
                    // gives -1 + 1 = 0, so the whole link is sent, and a link ending in "/" sends
                    // an empty id.
                    verifyDetails(getCustomerOrderResponse.getResponse().getOrderDetails().get(position),ordertrackid);
                }

            }
        } catch (Exception e) {
        }
    }
    /**
     * Verification for a plain order. It sends the order amount as amount, denomination and
     * discounted amount, with quantity "1" and the fixed service code "order". The track id cut
     * from the link goes in info1, while the trackid field stays empty.
     */
    public void verifyDetails(GetCustomerOrderResponseObj.OrderDetails orderDetails,String trackID) {
        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        verifyServiceDetailsInput.setAmount(orderDetails.getAmount());
        verifyServiceDetailsInput.setCid("");
        verifyServiceDetailsInput.setCountrycode(gs.getCountryCode(activity));
        verifyServiceDetailsInput.setCurrency(gs.getCurrencyCode(activity));
        verifyServiceDetailsInput.setDenomination(orderDetails.getAmount());
        verifyServiceDetailsInput.setInfo1(trackID);
        verifyServiceDetailsInput.setInfo2("");
        verifyServiceDetailsInput.setLocalmobileno("");
        verifyServiceDetailsInput.setMobileno(orderDetails.getCustomerMobile());
        verifyServiceDetailsInput.setPaymentchannelcode("");
        verifyServiceDetailsInput.setPromotionid("");
        // Quantity is always "1" on this route, whatever the order entry holds.
        verifyServiceDetailsInput.setQuantity("1");
        verifyServiceDetailsInput.setRlink(gs.FakeLink);
        // "order" as service code is what tells this request apart from the reminder route, which
        // sends the real service code.
        verifyServiceDetailsInput.setServicecode("order");
        verifyServiceDetailsInput.setTrackid("");
        verifyServiceDetailsInput.setUseridentifier(gs.getUserId(activity));
        verifyServiceDetailsInput.setWithdiscountamount(orderDetails.getAmount());
        verifyServiceDetailsInput.setWalletAppUsername(gs.getCsasd(activity));
        verifyServiceDetailsInput.setWalletAppPassword(gs.getAsasd(activity));
        verifyServiceDetailsInput.setServicetype(orderDetails.getServiceType());
        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(activity));
        // As in clickPay, secure is computed from the finished request, so it is set after input
        // and param.
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, activity));
        if (gs.isNetworkAvailable(activity)) {
            verifyServiceDetails(verifyServiceDetailsRequest);
        } else {
            gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRInternet), activity);
        }
    }

    /**
     * Sends the order verification asynchronously. A new Retrofit instance and ProductApi proxy
     * are built on each call from the current base link and client, with Gson converting the JSON.
     */
    public void verifyServiceDetails(final VerifyServiceDetailsRequest getData) {
        final Dialog dialog = gs.showDialog(activity);
        OkHttpClient client = gs.getClient(activity);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(activity))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi api = retrofit.create(ProductApi.class);
        // Both verification routes use this same ProductApi endpoint and differ only in the
        // request they send.
        Call<TrackIdResponse> call = api.verifyServiceDetails(getData);
        // Retrofit on Android delivers these callbacks on the main thread, which lets them show
        // dialogs and start activities directly.
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                // The progress dialog is cancelled first in both callbacks, so it closes whatever
                // the outcome.
                dialog.cancel();
                // Only HTTP 200 with a body is parsed. Status "0" goes on to the next step. The
                // sign-out, inactive and consecutive-error codes go to the log-out dialog, and any
                // other status shows its description translated through gs.getString.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            TrackIdResponse getData = response.body();
                            // A null status or status code throws here and lands in the outer
                            // catch, which shows the generic message.
                            if (getData.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                trackIdSuccess(getData);
                            } else if (getData.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || getData.getStatus().getStatuscode().equals(gs.INACTIVECODE) || getData.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String statusdescription = getData.getStatus().getStatusdescription();
                                gs.ShowErrorDialogLogOut(gs.getString(activity, statusdescription, getData.getStatus().getTranslations()), activity);
                            } else {
                                try {
                                    String statusdescription = getData.getStatus().getStatusdescription();
                                    // If translating or showing the server's description throws,
                                    // the generic message is shown instead.
                                    gs.ShowErrorDialogString(gs.getString(activity, statusdescription, getData.getStatus().getTranslations()), activity);

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                        }
                    } else {
                        gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                    }
                } else if (response.code() == 500) {
                    // HTTP 500 goes to the separate ShowErrorDialogStringfinish helper with the
                    // server-error text. Any other HTTP code shows the generic message.
                    gs.ShowErrorDialogStringfinish(activity.getResources().getString(R.string.serverError), activity);
                } else {
                    gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);

                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                dialog.cancel();
                // The failure message is logged only when printStackTrace is on, and the user gets
                // the generic message either way.
                if (gs.printStackTrace)
                    Log.d("devlog", "" + t.getMessage());
                gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
            }
        });
    }

    /**
     * End of the plain-order route. A fresh entity is filled only with the TrackID from the
     * verification reply, then OrderPaymentWebActivity is started with it.
     */
    public void trackIdSuccess(TrackIdResponse getData) {
        FinalTelecomEntity finalTelecomEntity = new FinalTelecomEntity();
        finalTelecomEntity.TrackID = getData.getResponse().getTrackid();
        OrderPaymentWebActivity.startIntent(finalTelecomEntity, activity);

    }

    /**
     * First call of the reminder chain. It asks for the service named by the reminder's code, and
     * on status "0" passes the reply and the same order entry to setServiceData. Error handling
     * matches verification, except that onFailure logs nothing.
     */
    public void serviceDetails(GetServiceDetailsRequest getData, GetCustomerOrderResponseObj.OrderDetails Recenttarsaction) {
        final Dialog dialog = gs.showDialog(activity);
        OkHttpClient client = gs.getClient(activity);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(activity))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi api = retrofit.create(ProductApi.class);
        Call<GetServiceDetailsResponse> call = api.getServiceDetails(getData);
        call.enqueue(new Callback<GetServiceDetailsResponse>() {
            @Override
            public void onResponse(Call<GetServiceDetailsResponse> call, Response<GetServiceDetailsResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetServiceDetailsResponse getData = response.body();
                            if (getData.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                setServiceData(getData, Recenttarsaction);
                            } else if (getData.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || getData.getStatus().getStatuscode().equals(gs.INACTIVECODE) || getData.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String statusdescription = getData.getStatus().getStatusdescription();
                                gs.ShowErrorDialogLogOut(gs.getString(activity, statusdescription, getData.getStatus().getTranslations()), activity);

                            } else {
                                try {
                                    String statusdescription = getData.getStatus().getStatusdescription();
                                    gs.ShowErrorDialogString(gs.getString(activity, statusdescription, getData.getStatus().getTranslations()), activity);

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                        }
                    } else {
                        gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                    }
                } else if (response.code() == 500) {
                    // As in the other calls, HTTP 500 uses the ShowErrorDialogStringfinish helper,
                    // while other codes show the generic message.
                    gs.ShowErrorDialogStringfinish(activity.getResources().getString(R.string.serverError), activity);
                } else {
                    gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                }
            }

            @Override
            public void onFailure(Call<GetServiceDetailsResponse> call, Throwable t) {
                dialog.cancel();
                gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
            }
        });
    }

    /**
     * If the service list is empty, the loop body never runs and the chain ends with no dialog and
     * no screen.
     */
    public void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse, GetCustomerOrderResponseObj.OrderDetails Recenttarsaction) {
        // only the first returned service is used
        for (int i = 0; i < getServiceDetailsResponse.getResponse().getServices().size(); i++) {
            if (i == 0) {
                getAccountDetails(getServiceDetailsResponse.getResponse().getServices().get(i), Recenttarsaction);
            }

        }
    }
    /**
     * Builds the account-details request from the chosen service's type and code, the reminder's
     * customer mobile and the user's country. isVerified is sent as "True" and the local number as
     * an empty string.
     */
    public void getAccountDetails(GetServicesDetailsInfo getServicesDetailsInfo, GetCustomerOrderResponseObj.OrderDetails Recenttarsaction) {
        GetAccountDetailsRequest getAccountDetailsRequest = new GetAccountDetailsRequest();
        GetAccountDetailsInput p = new GetAccountDetailsInput();
        p.setServicetype(getServicesDetailsInfo.getServiceType());
        p.setMobilenumber(Recenttarsaction.getCustomerMobile());
        p.setCountry(gs.getCountryCode(activity));
        p.setIsVerified("True");
        p.setLocalMobileNumber("");
        p.setServicecode(getServicesDetailsInfo.getServiceCode());
        getAccountDetailsRequest.setInput(p);
        getAccountDetailsRequest.setInput(p);
        getAccountDetailsRequest.setParam(gs.getGlobalParamObject(activity));
        getAccountDetailsRequest.setSecure(gs.getSecure(getAccountDetailsRequest, activity));
        if (gs.isNetworkAvailable(activity)) {
            // The chosen service and the order entry both travel on, because
            // setAccountDetailsResponse needs fields from each.
            accountDetails(getAccountDetailsRequest, getServicesDetailsInfo, Recenttarsaction);
        } else {
            gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRInternet), activity);
        }
    }

    /**
     * Second call of the reminder chain, through getAccountDetails2. On status "0" it passes the
     * reply, the chosen service and the order entry to setAccountDetailsResponse.
     */
    public void accountDetails(final GetAccountDetailsRequest getAccountDetailsRequest, GetServicesDetailsInfo selectedServiceData, GetCustomerOrderResponseObj.OrderDetails Recenttarsaction) {
        final Dialog dialog = gs.showDialog(activity);
        OkHttpClient client = gs.getClient(activity);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(activity))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi api = retrofit.create(ProductApi.class);
        Call<GetAccountDetailsResponse> call = api.getAccountDetails2(getAccountDetailsRequest);
        call.enqueue(new Callback<GetAccountDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAccountDetailsResponse> call, Response<GetAccountDetailsResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            GetAccountDetailsResponse getData = response.body();
                            if (getData.getStatus().getStatuscode().equalsIgnoreCase("0")) {
        setAccountDetailsResponse(getData,selectedServiceData, Recenttarsaction);
                            } else if (getData.getStatus().getStatuscode().equalsIgnoreCase("900")) {
                                String statusdescription = getData.getStatus().getStatusdescription();
                                gs.ShowErrorDialogString(gs.getString(activity, statusdescription, getData.getStatus().getTranslations()), activity);
                            } else if (getData.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || getData.getStatus().getStatuscode().equals(gs.INACTIVECODE) || getData.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String statusdescription = getData.getStatus().getStatusdescription();
                                gs.ShowErrorDialogLogOut(gs.getString(activity, statusdescription, getData.getStatus().getTranslations()), activity);
                            } else {
                                try {
                                    String statusdescription = getData.getStatus().getStatusdescription();
                                    gs.ShowErrorDialogString(gs.getString(activity, statusdescription, getData.getStatus().getTranslations()), activity);

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);

                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);

                        }
                    } else {
                        gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);

                    }
                } else if (response.code() == 500) {
                    gs.ShowErrorDialogStringfinish(activity.getResources().getString(R.string.serverError), activity);
                } else {
                    gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                }
            }

            @Override
            public void onFailure(Call<GetAccountDetailsResponse> call, Throwable t) {
                dialog.cancel();

                if (gs.printStackTrace)
                    Log.d("devlog", "" + t.getMessage());
                gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);

            }
        });
    }

    /**
     * Merges three sources into the entity that later reaches PaymentWebActivity. The account
     * reply gives Balance, TID, TrackID and info3, and the order entry gives mobile, amounts and
     * display text. The chosen service gives type, code, names, currency, logo, translations and
     * the favourite flag.
     */
    public void setAccountDetailsResponse(GetAccountDetailsResponse getData, GetServicesDetailsInfo getServicesDetailsInfo, GetCustomerOrderResponseObj.OrderDetails Recenttarsaction) {
        FinalTelecomEntity finalTelecomEntity = new FinalTelecomEntity();
        finalTelecomEntity.Balance = getData.getResponse().getBalance();
        finalTelecomEntity.TID = getData.getResponse().getTID();
        finalTelecomEntity.TrackID = getData.getResponse().getTrackID();
        // The paid amount becomes denominationtext, a display value; the amounts sent for
        // verification come from commAmount just below.
        finalTelecomEntity.denominationtext =Recenttarsaction.getPaidAmount();
        finalTelecomEntity.info3 = getData.getResponse().getInfo3();
        // commAmount fills amount, denomination and originalAmount, while getAmount is kept apart
        // as DenominationAmount. With amount 10 and commAmount 10.5, verification sends 10.5 in
        // all three fields.
        finalTelecomEntity.amount = Recenttarsaction.getCommAmount();
        finalTelecomEntity.denomination  =Recenttarsaction.getCommAmount();
        // Quantity is fixed at "1" here and read back from the entity when the verification
        // request is built.
        finalTelecomEntity.quantity ="1";
        finalTelecomEntity.originalAmount =Recenttarsaction.getCommAmount();;
        finalTelecomEntity.servicetype = getServicesDetailsInfo.getServiceType();
        finalTelecomEntity.mobileno =Recenttarsaction.getCustomerMobile();
        finalTelecomEntity.servicecode = getServicesDetailsInfo.getServiceCode();
        finalTelecomEntity.serviceNameEng = getServicesDetailsInfo.getServiceName();
        finalTelecomEntity.rlink = gs.FakeLink;
        // servicename holds the name translated through gs.getString for display, while
        // serviceNameEng keeps the name exactly as the service returned it.
        finalTelecomEntity.servicename = gs.getString(activity, getServicesDetailsInfo.getServiceName(), getServicesDetailsInfo.getTranslations());
        finalTelecomEntity.isfavourite = getServicesDetailsInfo.getIsfavourite();
        finalTelecomEntity.currency = gs.getCurrencyCode(activity);
        finalTelecomEntity.transCurrency = getServicesDetailsInfo.getServiceCurrency();
        finalTelecomEntity.servicetype = getServicesDetailsInfo.getServiceType();
        finalTelecomEntity.DenominationAmount=Recenttarsaction.getAmount();


        finalTelecomEntity.serviceLogo = getServicesDetailsInfo.getServiceLogo();
        finalTelecomEntity.translations = getServicesDetailsInfo.getTranslations();
        // The argument is a FinalTelecomEntity, so this calls the entity-based overload rather
        // than the order one.
        verifyDetails(finalTelecomEntity, Recenttarsaction);

    }

    /**
     * Verification for a reminder. cid carries the account TID and serial the account info3.
     * denominationDisplay is the order's original amount, and originalAmount repeats the
     * denomination. info1, info2 and trackid go out empty, unlike the order route, which puts its
     * track id in info1.
     */
    public void verifyDetails(FinalTelecomEntity finalTelecomEntity,  GetCustomerOrderResponseObj.OrderDetails Recenttarsaction) {
        VerifyServiceDetailsInput verifyServiceDetailsInput = new VerifyServiceDetailsInput();
        verifyServiceDetailsInput.setAmount(finalTelecomEntity.amount);
        verifyServiceDetailsInput.setCid(finalTelecomEntity.TID);
        verifyServiceDetailsInput.setCountrycode(gs.getCountryCode(activity));
        verifyServiceDetailsInput.setCurrency(gs.getCurrencyCode(activity));
        verifyServiceDetailsInput.setTransCurrency(finalTelecomEntity.transCurrency);
        verifyServiceDetailsInput.setDenomination(finalTelecomEntity.denomination);
        verifyServiceDetailsInput.setDenominationDisplay(Recenttarsaction.getOrginaleAmount());
        verifyServiceDetailsInput.setOriginalAmount(finalTelecomEntity.denomination);
        verifyServiceDetailsInput.setInfo1("");
        verifyServiceDetailsInput.setInfo2("");
        verifyServiceDetailsInput.setSerial(finalTelecomEntity.info3);
        verifyServiceDetailsInput.setLocalmobileno("");
        verifyServiceDetailsInput.setMobileno(finalTelecomEntity.mobileno);
        verifyServiceDetailsInput.setPaymentchannelcode("");
        verifyServiceDetailsInput.setPromotionid("");
        verifyServiceDetailsInput.setQuantity(finalTelecomEntity.quantity);
        verifyServiceDetailsInput.setRlink(finalTelecomEntity.rlink);
        // Here the service code is the real one from the chosen service, not the fixed "order" of
        // the other route.
        verifyServiceDetailsInput.setServicecode(finalTelecomEntity.servicecode);
        verifyServiceDetailsInput.setTrackid("");
        verifyServiceDetailsInput.setUseridentifier(gs.getUserId(activity));
        verifyServiceDetailsInput.setWithdiscountamount(finalTelecomEntity.amount);
        verifyServiceDetailsInput.setWalletAppUsername(gs.getCsasd(activity));
        verifyServiceDetailsInput.setWalletAppPassword(gs.getAsasd(activity));
        verifyServiceDetailsInput.setQuantity(finalTelecomEntity.quantity);
        verifyServiceDetailsInput.setServicetype(finalTelecomEntity.servicetype);
        verifyServiceDetailsInput.setServiceName(finalTelecomEntity.servicename);
        VerifyServiceDetailsRequest verifyServiceDetailsRequest = new VerifyServiceDetailsRequest();
        verifyServiceDetailsRequest.setInput(verifyServiceDetailsInput);
        verifyServiceDetailsRequest.setParam(gs.getGlobalParamObject(activity));
        // The same ordering rule applies here: secure is computed last, from the complete request.
        verifyServiceDetailsRequest.setSecure(gs.getSecure(verifyServiceDetailsRequest, activity));
        if (gs.isNetworkAvailable(activity)) {
            verifyServiceDetails(verifyServiceDetailsRequest, finalTelecomEntity);
        } else {
            gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRInternet), activity);
        }
    }

    /**
     * Response handling is the same as for order verification, but this version keeps the entity
     * built by the earlier steps and passes it to the two-argument trackIdSuccess.
     */
    public void verifyServiceDetails(final VerifyServiceDetailsRequest getData, final FinalTelecomEntity FTE) {
        final Dialog dialog = gs.showDialog(activity);
        OkHttpClient client = gs.getClient(activity);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(activity))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
        ProductApi api = retrofit.create(ProductApi.class);
        Call<TrackIdResponse> call = api.verifyServiceDetails(getData);
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        try {
                            TrackIdResponse getData = response.body();
                            if (getData.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                // The entity is passed along as the same object, so the track id
                                // set in trackIdSuccess is what PaymentWebActivity receives.
                                trackIdSuccess(getData, FTE);
                            } else if (getData.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) || getData.getStatus().getStatuscode().equals(gs.INACTIVECODE) || getData.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String statusdescription = getData.getStatus().getStatusdescription();
                                gs.ShowErrorDialogLogOut(gs.getString(activity, statusdescription, getData.getStatus().getTranslations()), activity);
                            } else {
                                try {
                                    String statusdescription = getData.getStatus().getStatusdescription();
                                    gs.ShowErrorDialogString(gs.getString(activity, statusdescription, getData.getStatus().getTranslations()), activity);

                                } catch (Exception e) {
                                    if (gs.printStackTrace)
                                        e.printStackTrace();
                                    gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                                }
                            }
                        } catch (Exception e) {
                            if (gs.printStackTrace)
                                e.printStackTrace();
                            gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                        }
                    } else {
                        gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                    }
                } else if (response.code() == 500) {
                    gs.ShowErrorDialogStringfinish(activity.getResources().getString(R.string.serverError), activity);
                } else {
                    gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);
                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                dialog.cancel();
                if (gs.printStackTrace)
                    Log.d("devlog", "" + t.getMessage());
                gs.ShowErrorDialogString(activity.getResources().getString(R.string.ERRSomeProblemOccured), activity);

            }
        });
    }

    /**
     * Replaces the TrackID copied from the account reply with the one returned by verification,
     * then opens PaymentWebActivity with the whole entity. The entity is changed in place.
     */
    public void trackIdSuccess(TrackIdResponse getData, FinalTelecomEntity FTE) {
        FTE.TrackID = getData.getResponse().getTrackid();
        PaymentWebActivity.startIntent(FTE, activity);
    }
}
