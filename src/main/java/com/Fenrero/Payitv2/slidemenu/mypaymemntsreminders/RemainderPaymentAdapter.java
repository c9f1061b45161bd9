/*
 * Shows each reminder in a fixed style: reminder icon and label, service name, mobile number and
 * amount, with the merchant image, or the merchant name in capitals when there is no image. An
 * unpaid reminder offers pay and delete: pay hands the reminder to pay, which picks the screen
 * from the code in the merchant name, and delete confirms through ShowErrorDialogDelete before
 * handing the reminder and its row position to homeView.cancelorder. The adapter itself never
 * removes rows.
 */
package com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.CustomRemainderPaymentBinding;
import com.Fenrero.Payitv2.deal.CircleTransform;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.telecom.TelecomTabActivity;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists the payment reminders. Pay opens the reminder's service (the telecom tab of the operator,
 * or the voucher screen); delete asks, then hands the removal to the view.
 */
public class RemainderPaymentAdapter extends RecyclerView.Adapter<RemainderPaymentAdapter.ViewHolder> {
    GlobalState gs = GlobalState.GetGlobalState();
    ArrayList<GetCustomerOrderResponseObj.OrderDetails> orderDetails;
    private Context mContext;
    /**
     * The main screen's view performs the actual removal in cancelorder.
     */
    MainContract.View homeView;

    public RemainderPaymentAdapter(Context mContext, ArrayList<GetCustomerOrderResponseObj.OrderDetails> orderDetails, MainContract.View homeView) {
        this.mContext = mContext;
        this.orderDetails = orderDetails;
        this.homeView = homeView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CustomRemainderPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than throwing.
        return orderDetails != null ? orderDetails.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final GetCustomerOrderResponseObj.OrderDetails item = orderDetails.get(position);
        CustomRemainderPaymentBinding b = holder.binding;
        b.tvDatetime.setText(item.getOrderDate());
        // Icon and label are set on every bind, so each row reads as a reminder whatever its data.
        b.order.setImageResource(R.mipmap.remainderblue);
        b.myorders.setText(mContext.getResources().getString(R.string.reminder));
        b.tvOrderName.setText(item.getServiceName());
        b.orderid.setText(item.getCustomerMobile());
        b.orderAmount.setText(item.getPaidAmount());
        // A null or empty image URL falls back to the merchant name as text.
        if (item.getMerchantImage() != null && !item.getMerchantImage().isEmpty()) {
            b.tvName.setVisibility(View.GONE);
            b.imgWhiteProfile.setVisibility(View.VISIBLE);
            Picasso.get().load(item.getMerchantImage()).transform(new CircleTransform())
                    .placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(b.imgWhiteProfile);
        } else {
            b.imgWhiteProfile.setVisibility(View.GONE);
            b.tvName.setVisibility(View.VISIBLE);
            b.tvName.setText(item.getMerchantName());
            b.tvName.setAllCaps(true);
        }
        // Only an explicit "true" counts as paid: then the delete and pay controls give way to
        // the success mark.
        boolean paid = item.getIsPaid() != null && item.getIsPaid().equalsIgnoreCase("true");
        b.relativeOrderDelete.setVisibility(paid ? View.GONE : View.VISIBLE);
        b.tvPay.setVisibility(paid ? View.GONE : View.VISIBLE);
        b.success.setVisibility(paid ? View.VISIBLE : View.GONE);

        b.relativeOrderDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the reminder and the position it was bound at.
                ShowErrorDialogDelete(item, position);
            }
        });
        b.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay(item);
            }
        });
    }

    /**
     * For reminders the merchant name holds the service code. Each telecom code opens its own
     * operator tab (TELTYPE) with the reminder's mobile number.
     */
    void pay(GetCustomerOrderResponseObj.OrderDetails item) {
        String code = item.getMerchantName();
        // The array index is the operator tab sent as TELTYPE: ZAIN-P is 0, Wataniya-P is 1,
        // Viva-P is 2.
        String[] telecoms = {"ZAIN-P", "Wataniya-P", "Viva-P"};
        for (int i = 0; i < telecoms.length; i++) {
            // Matching ignores case, but the canonical spelling is sent: a code "zain-p" opens tab
            // 0 with SERVICECODE "ZAIN-P".
            if (telecoms[i].equalsIgnoreCase(code)) {
                Intent intent = new Intent(mContext, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, i);
                intent.putExtra(Constant.SERVICECODE, telecoms[i]);
                intent.putExtra(Constant.MOBILE, item.getCustomerMobile());
                mContext.startActivity(intent);
                // Returning here keeps a telecom match from also opening the voucher screen.
                return;
            }
        }
        // The constant comes first, so a null service type counts as no match; a reminder that is
        // neither a listed operator nor PIN opens nothing.
        if ("PIN".equalsIgnoreCase(item.getServiceType())) {
            // The voucher screen expects a ServiceData, so one is built from the reminder, with
            // the merchant name used as the service code.
            ServiceData data = new ServiceData();
            data.setServiceType(item.getServiceType());
            data.setServiceDesc(item.getServiceDesc());
            data.setServiceLogo(item.getServiceLogo());
            data.setServiceName(item.getServiceName());
            data.setServiceCode(code);
            data.setMobilenumber(item.getCustomerMobile());
            Intent intent = new Intent(mContext, VoucherActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, data);
            mContext.startActivity(intent);
        }
    }

    public void ShowErrorDialogDelete(final GetCustomerOrderResponseObj.OrderDetails item, final int position) {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.Theme_Holo_Dialog_Alert).create();
        // Not cancelable, so only yes or no close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.setMessage(mContext.getString(R.string.areyousuredelremainder));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancelorder runs before the dialog is dismissed; this adapter neither removes
                // the row nor notifies of a change.
                homeView.cancelorder(item, position);
                dialog.dismiss();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomRemainderPaymentBinding binding;

        public ViewHolder(CustomRemainderPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
