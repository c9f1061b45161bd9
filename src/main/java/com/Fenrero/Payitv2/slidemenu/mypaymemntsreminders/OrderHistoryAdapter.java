/*
 * Lists a customer's orders and payment reminders in a RecyclerView and handles each row's delete
 * and pay actions. Binding picks one of two row layouts depending on whether the item is a
 * reminder. Delete shows a confirmation dialog and passes the item to the main view's cancelorder.
 * Pay on a reminder opens a telecom or voucher screen. Pay on an order takes a track id from the
 * order link, posts a verify request through Retrofit and, on status "0", opens the payment web
 * screen with the server's track id. All of this works on the shared orderDetails list, mContext
 * and the GlobalState singleton.
 */
package com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.deal.CircleTransform;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.OrderPaymentWebActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.telecom.TelecomTabActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder> {
    String samount;
    /**
     * Shared singleton used here for error and progress dialogs, the network check, the HTTP
     * client and base URL, user and country settings, and the debug stack-trace flag.
     */
    GlobalState gs = GlobalState.GetGlobalState();
    /**
     * Holds the list reference the caller passed in; it may be null, in which case the adapter
     * shows no rows.
     */
    ArrayList<GetCustomerOrderResponseObj.OrderDetails> orderDetails;
    private Context mContext;
    /**
     * Receives cancel requests from the delete dialog, and the removal happens on that side.
     */
    MainContract.View homeView;

    public OrderHistoryAdapter(Context mContext, ArrayList<GetCustomerOrderResponseObj.OrderDetails> orderDetails, MainContract.View homeView) {
        this.mContext = mContext;
        this.orderDetails = orderDetails;
        this.homeView = homeView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it to the parent twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_mypayments_order, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against a null list.
        if (orderDetails != null) {
            return orderDetails.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tv_datetime.setText(orderDetails.get(position).getOrderDate());
        // A row is a reminder only when the flag text equals "True" ignoring case, so "true"
        // qualifies, while null, empty or any other value falls through to the order layout.
        if (orderDetails.get(position).getIsreminder() != null && !orderDetails.get(position).getIsreminder().isEmpty() && orderDetails.get(position).getIsreminder().equalsIgnoreCase("True")) {
            holder.order.setImageResource(R.mipmap.remainderblue);
            holder.myorders.setText(mContext.getResources().getString(R.string.reminder));
            holder.tv_orderName.setText(orderDetails.get(position).getServiceName());
            // Reminder rows show the customer's mobile number where order rows show the order
            // reference.
            holder.orderid.setText(orderDetails.get(position).getCustomerMobile());
            if (orderDetails.get(position).getServiceDesc() != null)
                holder.tv_orderdescription.setText(orderDetails.get(position).getServiceDesc());
            else
                holder.tv_orderdescription.setText("");
        } else {
            holder.tv_orderName.setText(orderDetails.get(position).getMerchantName());
            // Builds the reference line from the localized prefix, a space and the order
            // reference, for example prefix plus " 12345".
            holder.orderid.setText(mContext.getResources().getString(R.string.orderidsref) + " " + orderDetails.get(position).getOrderReference());
            holder.order.setImageResource(R.mipmap.odderpayment);
            holder.myorders.setText(mContext.getResources().getString(R.string.myorder));
            if (orderDetails.get(position).getDescription() != null)
                holder.tv_orderdescription.setText(orderDetails.get(position).getDescription());
            else
                holder.tv_orderdescription.setText("");
        }
        // The paid amount is shown exactly as the server's text, with no formatting.
        holder.order_amount.setText(orderDetails.get(position).getPaidAmount());
        // Each branch sets the visibility of both the logo and the letter avatar, because a
        // recycled holder still carries the previous row's state.
        if (orderDetails.get(position).getMerchantImage() != null && !orderDetails.get(position).getMerchantImage().isEmpty()) {
            holder.tv_name.setVisibility(View.GONE);
            holder.imgWhiteProfile.setVisibility(View.VISIBLE);
            // The placeholder and the error image are the same grey image, so a slow or failed
            // load still fills the circle.
            Picasso.get()
                    .load(orderDetails.get(position).getMerchantImage())
                    .transform(new CircleTransform())
                    .placeholder(R.mipmap.grey_m)
                    .error(R.mipmap.grey_m)
                    .into(holder.imgWhiteProfile);
        } else {
            holder.imgWhiteProfile.setVisibility(View.GONE);
            holder.tv_name.setVisibility(View.VISIBLE);
            if (orderDetails.get(position).getMerchantName() != null && !orderDetails.get(position).getMerchantName().isEmpty()) {
                // Uppercases the first character, and setAllCaps then displays the whole name in
                // capitals, so "acme" shows as "ACME".
                StringBuilder builder = new StringBuilder(orderDetails.get(position).getMerchantName());
                builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
                holder.tv_name.setText(builder);
                holder.tv_name.setAllCaps(true);
            } else {
                // An empty name clears the text left over from a recycled row.
                holder.tv_name.setText("");
            }
        }
        // "false" shows delete and pay, and "true" shows only the success label; null or any other
        // value is treated like unpaid.
        if (orderDetails.get(position).getIsPaid() != null && orderDetails.get(position).getIsPaid().equalsIgnoreCase("false")) {
            holder.relative_order_delete.setVisibility(View.VISIBLE);
            holder.success.setVisibility(View.GONE);
            holder.tv_pay.setVisibility(View.VISIBLE);
        } else if (orderDetails.get(position).getIsPaid() != null && orderDetails.get(position).getIsPaid().equalsIgnoreCase("true")) {
            holder.relative_order_delete.setVisibility(View.GONE);
            holder.success.setVisibility(View.VISIBLE);
            holder.tv_pay.setVisibility(View.GONE);
        } else {
            holder.relative_order_delete.setVisibility(View.VISIBLE);
            holder.success.setVisibility(View.GONE);
            holder.tv_pay.setVisibility(View.VISIBLE);
        }

        // Listeners are reassigned on every bind, so a recycled holder acts on the row it now
        // displays.
        holder.relative_order_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Delete(orderDetails.get(position).getOrderReference(), position);

            }
        });
        holder.tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // This check omits the isEmpty test, but an empty string can never equal
                    // "True", so the result matches the binding check.
                    if (orderDetails.get(position).getIsreminder() != null && orderDetails.get(position).getIsreminder().equalsIgnoreCase("True")) {
                        ServiceData data = new ServiceData();
                        data.setServiceType(orderDetails.get(position).getServiceType());
                        data.setServiceDesc(orderDetails.get(position).getServiceDesc());
                        data.setServiceLogo(orderDetails.get(position).getServiceLogo());
                        data.setServiceName(orderDetails.get(position).getServiceName());
                        // For reminders the merchant name field holds the service code, and the
                        // checks below compare against it. If it is null, equalsIgnoreCase throws,
                        // and the outer catch shows the generic error.
                        data.setServiceCode(orderDetails.get(position).getMerchantName());
                        data.setMobilenumber(orderDetails.get(position).getCustomerMobile());
                        // The three telecom codes map to tab indexes 0, 1 and 2; the match ignores
                        // case, so "viva-p" opens tab 2 with the canonical "Viva-P" passed on.
                        if (data.getServiceCode().equalsIgnoreCase("ZAIN-P")) {
                            Intent intent = new Intent(mContext, TelecomTabActivity.class);
                            intent.putExtra(Constant.TELTYPE, 0);
                            intent.putExtra(Constant.SERVICECODE, "ZAIN-P");
                            intent.putExtra(Constant.MOBILE, orderDetails.get(position).getCustomerMobile());
                            mContext.startActivity(intent);
                        } else if (data.getServiceCode().equalsIgnoreCase("Wataniya-P")) {
                            Intent intent = new Intent(mContext, TelecomTabActivity.class);
                            intent.putExtra(Constant.TELTYPE, 1);
                            intent.putExtra(Constant.SERVICECODE, "Wataniya-P");
                            intent.putExtra(Constant.MOBILE, orderDetails.get(position).getCustomerMobile());
                            mContext.startActivity(intent);
                        } else if (data.getServiceCode().equalsIgnoreCase("Viva-P")) {
                            Intent intent = new Intent(mContext, TelecomTabActivity.class);
                            intent.putExtra(Constant.TELTYPE, 2);
                            intent.putExtra(Constant.SERVICECODE, "Viva-P");
                            intent.putExtra(Constant.MOBILE, orderDetails.get(position).getCustomerMobile());
                            mContext.startActivity(intent);
                        } else if (data.getServiceType().equalsIgnoreCase("PIN")) {
                            Intent intent = new Intent(mContext, VoucherActivity.class);
                            intent.putExtra(Constant.CategoryServiceEntity, data);
                            mContext.startActivity(intent);
                        }

                    } else {
                        String orderlink = orderDetails.get(position).getOrderLink();
                        if (orderlink != null && !orderlink.isEmpty()) {
                            // The track id is the text after the last "/", so ".../order/ABC123"
                            // gives "ABC123"; a link without a slash yields the whole string,
                            // since lastIndexOf returns -1. A null or empty link makes the tap do
                            // nothing.
                            String orderTrackId = orderlink.substring(orderlink.lastIndexOf("/") + 1);
                            verifyDetails(orderDetails.get(position), orderTrackId);
                        }
                    }

                } catch (Exception ex) {
                    // Any failure while building the navigation, such as a null service type, ends
                    // here and shows the generic error dialog.
                    if (gs.printStackTrace) {
                        ex.printStackTrace();
                    }
                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                }
            }
        });
    }

    /**
     * Wraps dialog creation so that a failure shows the generic error instead of crashing the
     * click.
     */
    void Delete(String orderReference, int position) {
        try {
            ShowErrorDialogDelete(orderReference, mContext, position);
        } catch (Exception e) {
            e.printStackTrace();
            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }

    /**
     * Builds a confirmation dialog whose message depends on the reminder flag; because it is not
     * cancelable, only Yes or No can close it.
     */
    public void ShowErrorDialogDelete(String orderReference, Context ct, int position) {
        AlertDialog alertDialog = new AlertDialog.Builder(ct, R.style.Theme_Holo_Dialog_Alert).create();
        alertDialog.setCancelable(false); // This blocks the 'BACK' button
        if (orderDetails.get(position).getIsreminder() != null && !orderDetails.get(position).getIsreminder().isEmpty() && orderDetails.get(position).getIsreminder().equalsIgnoreCase("True")) {
            alertDialog.setMessage(ct.getString(R.string.areyousuredelremainder));

        } else {
            alertDialog.setMessage(ct.getString(R.string.areyousuredel));
        }
        // Yes hands the item and its position to homeView; this adapter does not change its own
        // list here.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, ct.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    if (orderDetails.get(position).getIsreminder() != null && !orderDetails.get(position).getIsreminder().isEmpty() && orderDetails.get(position).getIsreminder().equalsIgnoreCase("True")) {
                        homeView.cancelorder(orderDetails.get(position), position);
                    } else {
                        homeView.cancelorder(orderDetails.get(position), position);
                    }
                } catch (Exception e) {
                    // Errors from cancelorder are only printed, and the dialog is still dismissed
                    // below.
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        // No closes the dialog without changing anything.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, ct.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Looks up every row view once when the holder is created, so binding never repeats
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_orderName, tv_orderdescription, orderid, tv_pay, tv_datetime, tv_name, success, myorders, order_amount;
        ImageView imgWhiteProfile, order;
        RelativeLayout relative_order_delete;

        public ViewHolder(@NonNull View ItemView) {
            super(ItemView);
            tv_orderName = (TextView) ItemView.findViewById(R.id.tv_orderName);
            tv_orderdescription = (TextView) ItemView.findViewById(R.id.tv_orderdescription);
            orderid = (TextView) ItemView.findViewById(R.id.orderid);
            tv_pay = (TextView) ItemView.findViewById(R.id.tv_pay);
            tv_datetime = (TextView) ItemView.findViewById(R.id.tv_datetime);
            tv_name = (TextView) ItemView.findViewById(R.id.tv_name);
            success = (TextView) ItemView.findViewById(R.id.success);
            myorders = (TextView) ItemView.findViewById(R.id.myorders);
            order_amount = (TextView) ItemView.findViewById(R.id.order_amount);
            imgWhiteProfile = (ImageView) ItemView.findViewById(R.id.imgWhiteProfile);
            order = (ImageView) ItemView.findViewById(R.id.order);
            relative_order_delete = (RelativeLayout) ItemView.findViewById(R.id.relative_order_delete);
        }
    }

    /**
     * Fills a verify request for an order payment: the order amount is used as amount,
     * denomination and discounted amount; quantity is "1" and the service code is "order"; info1
     * carries the track id, and unused fields are sent as empty strings.
     */
    public void verifyDetails(GetCustomerOrderResponseObj.OrderDetails details, String orderTrackId) {
        VerifyServiceDetailsInput verifyrequest = new VerifyServiceDetailsInput();
        verifyrequest.setAmount(details.getAmount());
        verifyrequest.setCid("");
        verifyrequest.setCountrycode(gs.getCountryCode(mContext));
        verifyrequest.setCurrency(gs.getCurrencyCode(mContext));
        verifyrequest.setDenomination(details.getAmount());
        verifyrequest.setInfo1(orderTrackId);
        verifyrequest.setInfo2("");
        verifyrequest.setLocalmobileno("");
        verifyrequest.setMobileno(details.getCustomerMobile());
        verifyrequest.setPaymentchannelcode("");
        verifyrequest.setPromotionid("");
        verifyrequest.setQuantity("1");
        verifyrequest.setRlink(gs.FakeLink);
        verifyrequest.setServicecode("order");
        verifyrequest.setTrackid("");
        verifyrequest.setUseridentifier(gs.getUserId(mContext));
        verifyrequest.setWithdiscountamount(details.getAmount());
        verifyrequest.setWalletAppUsername(gs.getCsasd(mContext));
        verifyrequest.setWalletAppPassword(gs.getAsasd(mContext));
        verifyrequest.setServicetype(details.getServiceType());

        VerifyServiceDetailsRequest request = new VerifyServiceDetailsRequest();
        request.setInput(verifyrequest);
        request.setParam(gs.getGlobalParamObject(mContext));
        // getSecure is passed the request only after input and param are set, so it sees the
        // populated request.
        request.setSecure(gs.getSecure(request, mContext));


        // When offline, the internet error is shown and no request is sent.
        if (gs.isNetworkAvailable(mContext)) {
            verifyServiceDetails(request);
        } else {
            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
        }
    }

    /**
     * Shows a progress dialog, builds a Retrofit instance for this call from the shared client and
     * base URL, and sends the request asynchronously; the result arrives in the callbacks below.
     */
    public void verifyServiceDetails(VerifyServiceDetailsRequest entity) {
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ProductApi myGetAPI = retrofit.create(ProductApi.class);
        Call<TrackIdResponse> call = myGetAPI.verifyServiceDetails(entity);
        call.enqueue(new Callback<TrackIdResponse>() {
            @Override
            public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                // The progress dialog is cancelled before any outcome is handled, so it never
                // stays on screen.
                dialog.cancel();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // A body with a null status or status code throws inside this try and ends
                        // in the generic error dialog.
                        try {
                            TrackIdResponse entity = response.body();
                            // Status "0" means success; the sign-out, inactive and
                            // consecutive-error codes force the logout dialog, and any other code
                            // shows the server's description through gs.getString with its
                            // translations.
                            if (entity.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                trackIdSuccess(entity);
                            } else if (entity.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE)
                                    || entity.getStatus().getStatuscode().equals(gs.INACTIVECODE)
                                    || entity.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                String statusdesc = entity.getStatus().getStatusdescription();
                                GlobalState.ShowErrorDialogLogOut(gs.getString(mContext, statusdesc, entity.getStatus().getTranslations()), mContext);
                            } else {
                                try {
                                    String statusdesc = entity.getStatus().getStatusdescription();
                                    gs.ShowErrorDialogString(gs.getString(mContext, statusdesc, entity.getStatus().getTranslations()), mContext);
                                } catch (Exception ex) {
                                    if (gs.printStackTrace) {
                                        ex.printStackTrace();
                                    }
                                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                }

                            }

                        } catch (Exception ex) {
                            if (gs.printStackTrace) {
                                ex.printStackTrace();
                            }
                            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                        }

                    } else {
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);


                    }

                } else if (response.code() == 500) {
                    // HTTP 500 uses the variant of the error dialog named with "finish"; every
                    // other non-200 code shows the generic error.
                    gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);

                } else {

                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

                }
            }

            @Override
            public void onFailure(Call<TrackIdResponse> call, Throwable t) {

                // Called on transport or conversion failure; the message is logged under "devlog"
                // only when the debug flag is on.
                dialog.cancel();
                if (gs.printStackTrace) {
                    Log.d("devlog", "" + t.getMessage());
                }
                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);

            }
        });
    }

    /**
     * Copies the track id returned by the server, not the one taken from the order link, into the
     * entity and starts the payment web screen with it.
     */
    public void trackIdSuccess(TrackIdResponse response) {
        FinalTelecomEntity finalTelecomEntity = new FinalTelecomEntity();
        finalTelecomEntity.TrackID = response.getResponse().getTrackid();
        OrderPaymentWebActivity.startIntent(finalTelecomEntity, mContext);
    }
}
